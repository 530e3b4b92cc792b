/*
 * Wraps the homework statistics response: status fields and a data object holding four totals
 * (papers, questions, question banks and submissions), each a String, each paired with a chart
 * list of ListDataBean entries. The class only stores values; no total is derived from its chart.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of school/getAboutHomeworkStats: paper, question, bank and submit totals with a chart of each.
 */
public class AboutHomeworkStatsEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * Null until setData is called; check it before reading.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Held as Strings, so they show as given, need parsing for arithmetic, and are null when
         * never set.
         */
        private String homeworkCount;
        private String questionCount;
        private String qbCount;
        private String submitCount;
        /**
         * Each chart list sits beside its total, such as homeworkChart with homeworkCount; nothing
         * keeps the four lists the same length.
         */
        private List<ListDataBean> homeworkChart;
        private List<ListDataBean> questionChart;
        /**
         * The question bank chart, matching qbCount above.
         */
        private List<ListDataBean> qbChart;
        /**
         * Any of these lists may be null or empty, so draw each one only after checking.
         */
        private List<ListDataBean> submitChart;

        public String getHomeworkCount() {
            return homeworkCount;
        }

        public void setHomeworkCount(String homeworkCount) {
            this.homeworkCount = homeworkCount;
        }

        public String getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(String questionCount) {
            this.questionCount = questionCount;
        }

        public String getQbCount() {
            return qbCount;
        }

        public void setQbCount(String qbCount) {
            this.qbCount = qbCount;
        }

        public String getSubmitCount() {
            return submitCount;
        }

        public void setSubmitCount(String submitCount) {
            this.submitCount = submitCount;
        }

        public List<ListDataBean> getHomeworkChart() {
            return homeworkChart;
        }

        public void setHomeworkChart(List<ListDataBean> homeworkChart) {
            this.homeworkChart = homeworkChart;
        }

        public List<ListDataBean> getQuestionChart() {
            return questionChart;
        }

        public void setQuestionChart(List<ListDataBean> questionChart) {
            this.questionChart = questionChart;
        }

        public List<ListDataBean> getQbChart() {
            return qbChart;
        }

        public void setQbChart(List<ListDataBean> qbChart) {
            this.qbChart = qbChart;
        }

        public List<ListDataBean> getSubmitChart() {
            return submitChart;
        }

        public void setSubmitChart(List<ListDataBean> submitChart) {
            this.submitChart = submitChart;
        }
    }
}
