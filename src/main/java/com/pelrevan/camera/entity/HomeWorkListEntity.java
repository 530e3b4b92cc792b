/*
 * Three nested holders carry a list of rows: the outer data wraps a DataBean, and that DataBean
 * wraps the ListBean rows. A row is reached through getData().getList().get(i), and either hop can
 * return null when its field was never set. Each ListBean keeps counts, ids, a real name, a title
 * and gmtStart.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class HomeWorkListEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * checkCount, finishedUserCount and userCount are separate ints; nothing here links
             * them or keeps finishedUserCount at or below userCount.
             */
            private int checkCount;
            private int examId;
            private int finishedUserCount;
            /**
             * Held as a long, unlike the int ids; a missing value reads as 0.
             */
            private long gmtStart;
            private String realName;
            private String title;
            private int userCount;
            /**
             * userId sits beside realName in the same row; a missing id reads as 0, which a caller
             * cannot tell apart from a real id of 0.
             */
            private int userId;

            public int getCheckCount() {
                return checkCount;
            }

            public void setCheckCount(int checkCount) {
                this.checkCount = checkCount;
            }

            public int getExamId() {
                return examId;
            }

            public void setExamId(int examId) {
                this.examId = examId;
            }

            public int getFinishedUserCount() {
                return finishedUserCount;
            }

            public void setFinishedUserCount(int finishedUserCount) {
                this.finishedUserCount = finishedUserCount;
            }

            public long getGmtStart() {
                return gmtStart;
            }

            public void setGmtStart(long gmtStart) {
                this.gmtStart = gmtStart;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getUserCount() {
                return userCount;
            }

            public void setUserCount(int userCount) {
                this.userCount = userCount;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

        }

    }
}
