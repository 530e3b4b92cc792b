/*
 * Carries a ranking answer: code, message, success, and a list of DataBean rows. Each row has an
 * int rank, two names, a position, a score and a headPortrait string. Because each row carries its
 * own rank, nothing here sorts the list or checks the ranks against the list order.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of school/getCreditOrScoreRank: the staff ranked by credits or scores.
 */
public class CreditOrScoreRankEntity {
    private String code;
    private String message;
    private boolean success;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A primitive int, so a row without a rank reads as 0 rather than null.
         */
        private int rank;
        /**
         * Both realName and nickname are kept and nothing here picks one, so a caller chooses
         * which to show and falls back to the other when one is null or empty.
         */
        private String realName;
        private String nickname;
        private String position;
        /**
         * A String, so it may carry decimals; for example, "12.5" must be parsed before any sum or
         * comparison.
         */
        private String score;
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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }
    }
}
