/*
 * Stores one record's settings and result inside data: open and close times, a limit, a state, an
 * id, a name and two scores. Nothing here checks or relates the values; a caller comparing them
 * does so itself.
 */
package com.pelrevan.camera.entity;

public class TestpaperInfoEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * answerLimitTime and answerState are Strings, so any arithmetic or comparison on them
         * needs parsing first, unlike the long and int fields below.
         */
        private String answerLimitTime;
        private String answerState;
        /**
         * gmtOpen and gmtClose are both longs, so a window check such as gmtOpen <= t && t <=
         * gmtClose needs no conversion.
         */
        private long gmtClose;
        private long gmtOpen;
        private int homeworkId;
        private String homeworkName;
        /**
         * passScore and score are ints that read 0 when unset. With passScore 60 and score 72,
         * score >= passScore holds, but an unset pair of 0 and 0 would also pass that test.
         */
        private int passScore;
        private int score;

        public String getAnswerLimitTime() {
            return answerLimitTime;
        }

        public void setAnswerLimitTime(String answerLimitTime) {
            this.answerLimitTime = answerLimitTime;
        }

        public String getAnswerState() {
            return answerState;
        }

        public void setAnswerState(String answerState) {
            this.answerState = answerState;
        }

        public long getGmtClose() {
            return gmtClose;
        }

        public void setGmtClose(long gmtClose) {
            this.gmtClose = gmtClose;
        }

        public long getGmtOpen() {
            return gmtOpen;
        }

        public void setGmtOpen(long gmtOpen) {
            this.gmtOpen = gmtOpen;
        }

        public int getHomeworkId() {
            return homeworkId;
        }

        public void setHomeworkId(int homeworkId) {
            this.homeworkId = homeworkId;
        }

        public String getHomeworkName() {
            return homeworkName;
        }

        public void setHomeworkName(String homeworkName) {
            this.homeworkName = homeworkName;
        }

        public int getPassScore() {
            return passScore;
        }

        public void setPassScore(int passScore) {
            this.passScore = passScore;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

    }
}
