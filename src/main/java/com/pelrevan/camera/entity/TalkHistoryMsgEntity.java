package com.pelrevan.camera.entity;

import java.util.List;

public class TalkHistoryMsgEntity {
    private List<TalkMsgEntity> chatlist;
    private String type;

    public List<TalkMsgEntity> getChatlist() {
        return chatlist;
    }

    public void setChatlist(List<TalkMsgEntity> chatlist) {
        this.chatlist = chatlist;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
