/*
 * Holds a response whose data part carries four counters of new or unread items, with plain
 * getters and setters and string forms for logging.
 */
package com.pelrevan.camera.employees.entity;

public class StudyPageStatisticEntity {


    /**
     * Prints the nested DataBean through its own toString, or "data=null" when no data was set.
     */
    @Override
    public String toString() {
        return "StudyPageStatisticEntity{" +
                "data=" + data +
                '}';
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Counters default to 0 when never set, since they are primitive ints.
     */
    public static class DataBean {
        private int newReplyCount;
        private int unreadNoticeCount;
        private int newHomeworkCount;
        private int newExamCount;

        public int getNewExamCount() {
            return newExamCount;
        }

        public void setNewExamCount(int newExamCount) {
            this.newExamCount = newExamCount;
        }

        /**
         * The text is labelled with the outer class name and lists newReplyCount,
         * unreadNoticeCount and newHomeworkCount, but not newExamCount.
         */
        @Override
        public String toString() {
            return "StudyPageStatisticEntity{" +
                    "newReplyCount=" + newReplyCount +
                    ", unreadNoticeCount=" + unreadNoticeCount +
                    ", newHomeworkCount=" + newHomeworkCount +
                    '}';
        }

        public int getNewReplyCount() {
            return newReplyCount;
        }

        public void setNewReplyCount(int newReplyCount) {
            this.newReplyCount = newReplyCount;
        }

        public int getUnreadNoticeCount() {
            return unreadNoticeCount;
        }

        public void setUnreadNoticeCount(int unreadNoticeCount) {
            this.unreadNoticeCount = unreadNoticeCount;
        }

        public int getNewHomeworkCount() {
            return newHomeworkCount;
        }

        public void setNewHomeworkCount(int newHomeworkCount) {
            this.newHomeworkCount = newHomeworkCount;
        }
    }
}
