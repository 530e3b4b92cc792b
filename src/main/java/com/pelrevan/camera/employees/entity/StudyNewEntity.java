/*
 * Builds a flat JSON object one string field at a time through the chainable jsonObject call and
 * returns it as text with getJsonString.
 */
package com.pelrevan.camera.employees.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class StudyNewEntity {
    private JSONObject jsons;
    /**
     * jsons stays null until the first jsonObject call, so calling this first throws.
     */
    public String getJsonString(){
        return jsons.toString();
    }
    public StudyNewEntity jsonObject(String name, String object){
       if(jsons==null){
           jsons = new JSONObject();
       }
        try {
            // Putting an existing name overwrites its earlier value.
            jsons.put(name,object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }
}
