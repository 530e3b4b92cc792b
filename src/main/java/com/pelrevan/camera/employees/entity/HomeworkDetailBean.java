/*
 * Describes one homework or exam row with plain fields. It holds two int ids, text fields for
 * name, type and question display way, and a String state. Three long time values hold the opening
 * time, the closing time and the time answers show. There are no checks and no logic, and
 * ListUserHomeworkListEntity uses this class as its row type. Unlike several other row classes, it
 * does not implement Serializable.
 */
package com.pelrevan.camera.employees.entity;

/**
 * One homework or exam of the learner: what it is, when it opens and closes, and its state ("0" to do, "1" handed in, "2" corrected).
 */
public class HomeworkDetailBean {
    private int homeworkId;
    private int userId;
    private String homeworkName;
    private String homeworkType;
    private String questionShowWay;
    /**
     * The state is text, so checks on it must use equals on the String value; an unset state is
     * null.
     */
    private String state;
    /**
     * The three times are longs, so values beyond the int range fit; an unset time reads 0.
     */
    private long gmtOpen;
    private long gmtClose;
    private long answerShowTime;

    public int getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getHomeworkName() {
        return homeworkName;
    }

    public void setHomeworkName(String homeworkName) {
        this.homeworkName = homeworkName;
    }

    public String getHomeworkType() {
        return homeworkType;
    }

    public void setHomeworkType(String homeworkType) {
        this.homeworkType = homeworkType;
    }

    public String getQuestionShowWay() {
        return questionShowWay;
    }

    public void setQuestionShowWay(String questionShowWay) {
        this.questionShowWay = questionShowWay;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public long getGmtOpen() {
        return gmtOpen;
    }

    public void setGmtOpen(long gmtOpen) {
        this.gmtOpen = gmtOpen;
    }

    public long getGmtClose() {
        return gmtClose;
    }

    public void setGmtClose(long gmtClose) {
        this.gmtClose = gmtClose;
    }

    public long getAnswerShowTime() {
        return answerShowTime;
    }

    public void setAnswerShowTime(long answerShowTime) {
        this.answerShowTime = answerShowTime;
    }
}
