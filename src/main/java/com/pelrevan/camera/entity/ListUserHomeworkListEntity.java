/*
 * A nested holder for a list of homework rows: data wraps a DataBean, and its list holds ListBean
 * entries. Each row carries gmtOpen and gmtClose as longs, a homeworkId, the names of the course,
 * the homework and the author, strings for state, type and show-way, and several int counters and
 * scores. A row is reached through getData().getList(), and either call may return null.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class ListUserHomeworkListEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when data carries no list; the setter keeps the caller's list itself.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * gmtClose and gmtOpen are independent longs; nothing here checks that open comes
             * before close, and each reads as 0 when absent.
             */
            private long gmtClose;
            private long gmtOpen;
            /**
             * The row's int id; a missing value reads as 0.
             */
            private int homeworkId;
            /**
             * questionShowWay, state and homeworkType are strings, so comparisons need equals, and
             * a missing value is null rather than a default.
             */
            private String questionShowWay;
            private String state;
            /**
             * There is no range check here; it holds whatever int it is given, and 0 when absent.
             */
            private int checkPercent;
            /**
             * courseName, homeworkName and questionsAuthor stay null when absent, so display code
             * needs a fallback before showing them.
             */
            private String courseName;
            private String homeworkName;
            private String homeworkType;
            private String questionsAuthor;
            /**
             * redoRemain, redoStatus and repeatdoNum are separate ints; nothing here keeps
             * redoRemain in step with repeatdoNum.
             */
            private int redoRemain;
            private int redoStatus;
            private int repeatdoNum;
            /**
             * score and stuScore are separate ints; nothing here keeps stuScore at or below score,
             * and both read as 0 when absent.
             */
            private int score;
            private int stuScore;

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

            public int getCheckPercent() {
                return checkPercent;
            }

            public void setCheckPercent(int checkPercent) {
                this.checkPercent = checkPercent;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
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

            public String getQuestionsAuthor() {
                return questionsAuthor;
            }

            public void setQuestionsAuthor(String questionsAuthor) {
                this.questionsAuthor = questionsAuthor;
            }

            public int getRedoRemain() {
                return redoRemain;
            }

            public void setRedoRemain(int redoRemain) {
                this.redoRemain = redoRemain;
            }

            public int getRedoStatus() {
                return redoStatus;
            }

            public void setRedoStatus(int redoStatus) {
                this.redoStatus = redoStatus;
            }

            public int getRepeatdoNum() {
                return repeatdoNum;
            }

            public void setRepeatdoNum(int repeatdoNum) {
                this.repeatdoNum = repeatdoNum;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getStuScore() {
                return stuScore;
            }

            public void setStuScore(int stuScore) {
                this.stuScore = stuScore;
            }

        }

    }
}
