/*
 * Carries a content string, a boolean flag and a type string through plain getters and setters
 * with no checks. toString prints all three for logging, and unlike the answer-sheet classes this
 * one is not Serializable.
 */
package com.pelrevan.camera.websocket;

public class FriendGagEntity {

    private String content;
    private boolean friendGag;
    private String type;

    @Override
    public String toString() {
        return "FriendGagEntity{" +
                "content='" + content + '\'' +
                ", friendGag=" + friendGag +
                ", type='" + type + '\'' +
                '}';
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isFriendGag() {
        return friendGag;
    }

    public void setFriendGag(boolean friendGag) {
        this.friendGag = friendGag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
