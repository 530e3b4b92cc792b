/*
 * Holds the single content text of a warning message, with plain accessors.
 */
package com.pelrevan.camera.entity.ws;

public class WsWarnEntity {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
