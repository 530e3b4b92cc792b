/*
 * Wraps a DataBean of six string fields; only DataBean implements Serializable, not the outer
 * class, so only DataBean can pass through Java serialization.
 */
package com.pelrevan.camera.entity;

import java.io.Serializable;

public class LiveInfoEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** The in-room tool screens take it as a Serializable extra. */
    public static class DataBean implements Serializable {
        /**
         * All six fields are Strings with no parsing here; each is null when absent, so callers
         * must check before use.
         */
        private String answersheet;
        private String ask;
        /**
         * attachment_push and survey_push keep their underscores, which gives the accessors
         * getAttachment_push and getSurvey_push.
         */
        private String attachment_push;
        private String checkin;
        private String exam;
        private String survey_push;

        public String getAnswersheet() {
            return answersheet;
        }

        public void setAnswersheet(String answersheet) {
            this.answersheet = answersheet;
        }

        public String getAsk() {
            return ask;
        }

        public void setAsk(String ask) {
            this.ask = ask;
        }

        public String getAttachment_push() {
            return attachment_push;
        }

        public void setAttachment_push(String attachment_push) {
            this.attachment_push = attachment_push;
        }

        public String getCheckin() {
            return checkin;
        }

        public void setCheckin(String checkin) {
            this.checkin = checkin;
        }

        public String getExam() {
            return exam;
        }

        public void setExam(String exam) {
            this.exam = exam;
        }

        public String getSurvey_push() {
            return survey_push;
        }

        public void setSurvey_push(String survey_push) {
            this.survey_push = survey_push;
        }

    }
}
