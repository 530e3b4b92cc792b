/*
 * Wraps an envelope of code, message, success flag and timestamp around a DataBean that holds one
 * string. A caller reaches that string through getData().getAssistantTeacher(), and getData()
 * returns null until setData is called.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of course/getCourseAssistantTeacher: the course's assistant teacher.
 */
public class AssistantTeacherEntity {
    private String code;
    private DataBean data;
    private String message;
    private boolean success;
    /**
     * A long that stays 0 when never set.
     */
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public static class DataBean {
        /**
         * A single string, null until set; nothing here splits it into several names or checks it.
         */
        private String assistantTeacher;

        public String getAssistantTeacher() {
            return assistantTeacher;
        }

        public void setAssistantTeacher(String assistantTeacher) {
            this.assistantTeacher = assistantTeacher;
        }

    }

}
