/*
 * Holds the details of one notice: its id, text, attached file name and path, send time, a
 * person's real name and head portrait, a questionnaire id, a state and a title. Every field has a
 * plain getter and setter with no checks, so nulls and any numbers pass through unchanged.
 */
package com.pelrevan.camera.entity;

/**
 * Implementing Serializable lets Java serialization write the whole object. All ten fields are
 * primitives or Strings, so no field blocks it.
 */
public class NoticeDetailBean implements java.io.Serializable {
    private int commonNoticeId;
    private String detail;
    private String fileName;
    private String filePath;
    /**
     * Kept as a long, so a value such as 1,600,000,000,000 fits; an int tops out at 2,147,483,647
     * and would overflow.
     */
    private long gmtSend;
    private String headPortrait;
    /**
     * Reads 0 when never set, as do the other numeric fields; String fields stay null.
     */
    private int questionnaireId;
    private String realName;
    private String state;
    private String title;

    public int getCommonNoticeId() {
        return commonNoticeId;
    }

    public void setCommonNoticeId(int commonNoticeId) {
        this.commonNoticeId = commonNoticeId;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getGmtSend() {
        return gmtSend;
    }

    public void setGmtSend(long gmtSend) {
        this.gmtSend = gmtSend;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(int questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
