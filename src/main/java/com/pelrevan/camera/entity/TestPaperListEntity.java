/*
 * Holds a list of homework entries under data.list. Each ListBean gives an id, a name, a state,
 * counts, a detail text and open and close times. Every field is plain with a getter and a setter,
 * and none is derived from another.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class TestPaperListEntity {
    /**
     * Null until set, and the list inside it likewise, so readers must check both before
     * iterating.
     */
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
             * checkCount, compelteStudentCount and sendStudentCount are separate ints that read 0
             * until set. A share computed from them in int arithmetic truncates: 3 of 4 gives 3 /
             * 4 = 0. Dividing by a zero sendStudentCount throws ArithmeticException.
             */
            private int checkCount;
            private int compelteStudentCount;
            /**
             * detailCount is a String although the other counts are ints, so any numeric use needs
             * parsing.
             */
            private String detailCount;
            /**
             * Both timestamps are longs that read 0 until set and are stored without conversion,
             * so an unset value can't be told apart from a real value of zero.
             */
            private long gmtCloseTimeStamp;
            private long gmtOpenTimeStamp;
            private int homeworkId;
            private String homeworkName;
            private int sendStudentCount;
            /**
             * state is kept as free text, and no set of allowed values is checked here.
             */
            private String state;

            public int getCheckCount() {
                return checkCount;
            }

            public void setCheckCount(int checkCount) {
                this.checkCount = checkCount;
            }

            public int getCompelteStudentCount() {
                return compelteStudentCount;
            }

            public void setCompelteStudentCount(int compelteStudentCount) {
                this.compelteStudentCount = compelteStudentCount;
            }

            public String getDetailCount() {
                return detailCount;
            }

            public void setDetailCount(String detailCount) {
                this.detailCount = detailCount;
            }

            public long getGmtCloseTimeStamp() {
                return gmtCloseTimeStamp;
            }

            public void setGmtCloseTimeStamp(long gmtCloseTimeStamp) {
                this.gmtCloseTimeStamp = gmtCloseTimeStamp;
            }

            public long getGmtOpenTimeStamp() {
                return gmtOpenTimeStamp;
            }

            public void setGmtOpenTimeStamp(long gmtOpenTimeStamp) {
                this.gmtOpenTimeStamp = gmtOpenTimeStamp;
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

            public int getSendStudentCount() {
                return sendStudentCount;
            }

            public void setSendStudentCount(int sendStudentCount) {
                this.sendStudentCount = sendStudentCount;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

        }

    }
}
