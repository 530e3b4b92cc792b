/*
 * Pairs a type string with a choice string and turns them into an org.json JSONObject with keys
 * "type" and "choice"; choice can only be set through the two-argument constructor.
 */
package com.pelrevan.camera.websocket;

import java.io.Serializable;

import org.json.JSONObject;

public class AnswersheetEntity implements Serializable {

    private String choice;
    private String type;

    public AnswersheetEntity(String type, String choice) {
        this.type = type;
        this.choice = choice;
    }

    public AnswersheetEntity() {
    }

    /**
     * A failing put is printed and swallowed, so the caller still gets an object, possibly missing
     * keys. A null field is left out, because put with a null value removes that key.
     */
    public JSONObject toJSONObj(){
        JSONObject json = new JSONObject();
        try {
            json.put("type",this.type);
            json.put("choice",this.choice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AnswersheetEntity{" +
                "choice='" + choice + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
