package com.pelrevan.camera.websocket;

import java.util.List;

public class TalkExamsEntity {
    private List<String> examList;

    public List<String> getExamList() {
        return examList;
    }

    public void setExamList(List<String> examList) {
        this.examList = examList;
    }
}
