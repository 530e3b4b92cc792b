/*
 * Bean holding one list of integers, examList, which stays null until its setter is called.
 */
package com.pelrevan.camera.websocket;

import java.util.List;

public class TalkExamsEntity {
    private List<Integer> examList;

    public List<Integer> getExamList() {
        return examList;
    }

    public void setExamList(List<Integer> examList) {
        this.examList = examList;
    }
}
