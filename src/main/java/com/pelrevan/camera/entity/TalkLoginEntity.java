/*
 * Holds three Strings and turns them into a JSONObject with the same three keys.
 */
package com.pelrevan.camera.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class TalkLoginEntity {
    private String token;
    private String type;
    private String c_t;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getC_t() {
        return c_t;
    }

    public void setC_t(String c_t) {
        this.c_t = c_t;
    }

    public TalkLoginEntity() {
    }

    public TalkLoginEntity(String token, String type, String c_t) {
        this.token = token;
        this.type = type;
        this.c_t = c_t;
    }

    /**
     * The login message the room's socket expects.
     */
    public JSONObject toJSONObj() {
        // A new object is built on each call, so later setter calls don't change an object already
        // returned.
        JSONObject obj = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a field left null is simply absent from
            // the message.
            obj.put("type", type);
            obj.put("token", token);
            obj.put("c_t", c_t);
        } catch (JSONException e) {
            // A failed put is printed and swallowed, and the object built so far is still
            // returned, never null.
            e.printStackTrace();
        }
        return obj;
    }
}
