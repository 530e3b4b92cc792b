/*
 * Holds a message type and its content, and turns them into a JSONObject with the keys type and
 * content.
 */
package com.pelrevan.camera.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class TalkSendMsgEntity {
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * This constructor leaves type null, and put drops a key whose value is null. The JSON built
     * from such an instance therefore carries no type unless setType runs first.
     */
    public TalkSendMsgEntity() {
    }

    public TalkSendMsgEntity(String content) {
        this.type = "groupMsg";
        this.content = content;
    }

    /**
     * The chat message the room's socket expects; it comes back to everyone as a "groupMsg".
     */
    public JSONObject toJSONObj() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", type);
            obj.put("content", content);
        } catch (JSONException e) {
            // A failed put is printed and swallowed, and the partly built object is still
            // returned.
            e.printStackTrace();
        }
        return obj;
    }
}
