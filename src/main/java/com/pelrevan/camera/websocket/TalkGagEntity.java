/*
 * Carries one gag notice: a type string, a gag flag and a content string, with plain accessors and
 * a toString for logging. The flag starts false and both strings start null until they are set.
 */
package com.pelrevan.camera.websocket;

/**
 * 禁言自定义的类
 */

public class TalkGagEntity {

    private String content;
    private boolean gag;
    private String type;

    @Override
    public String toString() {
        return "TalkGagEntity{" +
                "content='" + content + '\'' +
                ", gag=" + gag +
                ", type='" + type + '\'' +
                '}';
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isGag() {
        return gag;
    }

    public void setGag(boolean gag) {
        this.gag = gag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
