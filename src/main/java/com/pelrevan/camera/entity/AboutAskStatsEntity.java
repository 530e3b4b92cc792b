/*
 * Wraps the Q&A statistics response: code, message and success status plus a data object. The data
 * keeps four totals as strings, two chart lists of ListDataBean entries for asks and answers, and
 * a list of QuestionStateChartBean entries that pair a state type with an int count. There is no
 * timeStamp field here.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the Q&A statistics: asker, question, answer and solved totals, two charts and the questions by state.
 */
public class AboutAskStatsEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * Null until setData is called; check it before reading any total or chart.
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
         * The four totals are Strings, not ints, so they display as given; arithmetic such as a
         * solved share needs parsing first, and each may be null if never set.
         */
        private String answerCount;
        private String askCount;
        private String completeCount;
        private String userCount;
        /**
         * askChart and answerChart hold the same ListDataBean type, so one chart routine can take
         * either list.
         */
        private List<ListDataBean> askChart;
        private List<ListDataBean> answerChart;
        /**
         * One entry per question state; the list may be null or empty, and nothing here requires
         * the counts to add up to askCount.
         */
        private List<QuestionStateChartBean> questionStateChart;

        public String getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(String answerCount) {
            this.answerCount = answerCount;
        }

        public String getAskCount() {
            return askCount;
        }

        public void setAskCount(String askCount) {
            this.askCount = askCount;
        }

        public String getCompleteCount() {
            return completeCount;
        }

        public void setCompleteCount(String completeCount) {
            this.completeCount = completeCount;
        }

        public String getUserCount() {
            return userCount;
        }

        public void setUserCount(String userCount) {
            this.userCount = userCount;
        }

        public List<ListDataBean> getAskChart() {
            return askChart;
        }

        public void setAskChart(List<ListDataBean> askChart) {
            this.askChart = askChart;
        }

        public List<ListDataBean> getAnswerChart() {
            return answerChart;
        }

        public void setAnswerChart(List<ListDataBean> answerChart) {
            this.answerChart = answerChart;
        }

        public List<QuestionStateChartBean> getQuestionStateChart() {
            return questionStateChart;
        }

        public void setQuestionStateChart(List<QuestionStateChartBean> questionStateChart) {
            this.questionStateChart = questionStateChart;
        }

        /**
         * A state label with its count; the type string is kept as given and not checked against a
         * fixed set.
         */
        public static class QuestionStateChartBean {
            private String type;
            /**
             * An int, unlike the string totals above, and 0 when never set.
             */
            private int count;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
