/*
 * Holds the reply to a feedback questionnaire query as plain fields. The outer object carries the
 * status fields code, message, success and timeStamp. The nested DataBean carries a String state
 * and two int ids. Callers read getData() and then its fields. Nothing here checks any value, so
 * data is null unless it has been set.
 */
package com.pelrevan.camera.employees.entity;

import java.io.Serializable;

/**
 * Answer of common/getFeedbackQuestionnaire: state "1" when a pre-class questionnaire waits for the courseware courseWareId.
 */
public class FeedbackQuestionnaireEntity implements Serializable {
    private String code;
    /**
     * DataBean also implements Serializable, and it has to: serializing this outer object writes
     * the data field too, and a DataBean that could not be serialized would make that fail with
     * NotSerializableException.
     */
    private DataBean data;
    private String message;
    private boolean success;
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

    public static class DataBean implements Serializable {
        /**
         * state is a String, so a test against a code such as "1" needs equals, not ==. A missing
         * state is null.
         */
        private String state;
        /**
         * Both ids are ints, so an unset id reads 0 and cannot be told apart from a real 0.
         */
        private int courseWareId;
        private int questionnaireId;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getCourseWareId() {
            return courseWareId;
        }

        public void setCourseWareId(int courseWareId) {
            this.courseWareId = courseWareId;
        }

        public int getQuestionnaireId() {
            return questionnaireId;
        }

        public void setQuestionnaireId(int questionnaireId) {
            this.questionnaireId = questionnaireId;
        }

    }

}
