/*
 * Wraps a batch of past chat messages as a type string plus a list of TalkMsgEntity. The setter
 * stores the given list reference and the getter returns that same reference, so callers share one
 * list.
 */
package com.pelrevan.camera.websocket;

import com.pelrevan.camera.entity.TalkMsgEntity;

import java.util.List;

/**
 * 聊天信息历史记录的自定义的对象
 */

public class TalkHistoryMsgEntity {

    private String type;
    private List<TalkMsgEntity> chatlist;

    @Override
    public String toString() {
        return "TalkHistoryMsgEntity{" +
                "type='" + type + '\'' +
                ", chatlist=" + chatlist +
                '}';
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<TalkMsgEntity> getChatlist() {
        return chatlist;
    }

    public void setChatlist(List<TalkMsgEntity> chatlist) {
        this.chatlist = chatlist;
    }
}
