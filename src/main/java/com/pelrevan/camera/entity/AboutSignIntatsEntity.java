/*
 * Wraps the sign-in statistics response: status fields plus a data object with a teacher total and
 * a student total, both Strings, and two ranking lists. Both rankings use the same SignInRankBean
 * row, which carries an int rank, a real name, a nickname, a position, a sign count and a head
 * portrait string.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the sign-in statistics: teacher and student totals and their sign-in ranks.
 */
public class AboutSignIntatsEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * Null until setData is called; check it before reading the totals or rankings.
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
        private String studentSignTotal;
        /**
         * The teacher total is named teacherSignInTotal while the student one is studentSignTotal;
         * their getters and setters follow these names exactly, so keep the mismatch when
         * renaming.
         */
        private String teacherSignInTotal;
        /**
         * Neither list is sorted here; rank is stored in each row, so display order follows list
         * order unless a caller sorts by getRank.
         */
        private List<SignInRankBean> teacherSignInRank;
        /**
         * May be null or empty when there is no student ranking to show.
         */
        private List<SignInRankBean> studentSignRank;

        public String getStudentSignTotal() {
            return studentSignTotal;
        }

        public void setStudentSignTotal(String studentSignTotal) {
            this.studentSignTotal = studentSignTotal;
        }

        public String getTeacherSignInTotal() {
            return teacherSignInTotal;
        }

        public void setTeacherSignInTotal(String teacherSignInTotal) {
            this.teacherSignInTotal = teacherSignInTotal;
        }

        public List<SignInRankBean> getTeacherSignInRank() {
            return teacherSignInRank;
        }

        public void setTeacherSignInRank(List<SignInRankBean> teacherSignInRank) {
            this.teacherSignInRank = teacherSignInRank;
        }

        public List<SignInRankBean> getStudentSignRank() {
            return studentSignRank;
        }

        public void setStudentSignRank(List<SignInRankBean> studentSignRank) {
            this.studentSignRank = studentSignRank;
        }

        public static class SignInRankBean {
            /**
             * Defaults to 0 for a row whose rank was never set.
             */
            private int rank;
            /**
             * Both realName and nickname are kept, and either may be null, so a display should
             * fall back from one to the other.
             */
            private String realName;
            private String nickname;
            private String position;
            /**
             * A String, unlike rank, so ordering by sign count needs parsing; comparing as text
             * would place "10" before "9".
             */
            private String signCount;
            private String headPortrait;

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getSignCount() {
                return signCount;
            }

            public void setSignCount(String signCount) {
                this.signCount = signCount;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }
        }
    }
}
