/*
 * Wraps a code, message and success envelope around a DataBean of study lengths. DataBean gives
 * five of its lengths twice, once as a String and once as a long named with an L suffix, and adds
 * a chart list and two rank lists. The week and month ranks share the nested StudyRankBean type,
 * so one row type serves both.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the study-length statistics: lengths by course kind, the study chart and the week and month ranks.
 */
public class StudyLengthStatisticalEntity {
    /**
     * code is a String, so comparing it against a status value must use equals and not ==. It is
     * null when never set.
     */
    private String code;
    private String message;
    /**
     * Stays false until set, so an instance that was never filled in reads as not successful.
     */
    private boolean success;
    /**
     * Null until set, so callers must check it before reading any length or list.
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
         * Unlike the five lengths below, zbTotalLength and total have no long twin, so any
         * arithmetic on them needs the String parsed first.
         */
        private String zbTotalLength;
        /**
         * videoLength, docLength, zbLength, wzbLength and smallLength each pair with a long field
         * of the same name plus L. Nothing here keeps a pair in step, because each half is set by
         * its own setter.
         */
        private String videoLength;
        private String total;
        private String docLength;
        private String zbLength;
        private String wzbLength;
        private String smallLength;
        /**
         * The long twins read 0 until set, and that can't be told apart from a real zero length.
         */
        private long zbLengthL;
        private long videoLengthL;
        private long docLengthL;
        private long wzbLengthL;
        private long smallLengthL;
        /**
         * The list is held as given and is null until set, so a chart built from it must handle
         * null as well as an empty list.
         */
        private List<ListDataBean> studySumChart;
        /**
         * The week and month ranks use the same StudyRankBean, so a row adapter written for one
         * fits both.
         */
        private List<StudyRankBean> studySumWeekRank;
        private List<StudyRankBean> studySumMouthRank;

        public String getZbTotalLength() {
            return zbTotalLength;
        }

        public void setZbTotalLength(String zbTotalLength) {
            this.zbTotalLength = zbTotalLength;
        }

        public String getVideoLength() {
            return videoLength;
        }

        public void setVideoLength(String videoLength) {
            this.videoLength = videoLength;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getDocLength() {
            return docLength;
        }

        public void setDocLength(String docLength) {
            this.docLength = docLength;
        }

        public String getZbLength() {
            return zbLength;
        }

        public void setZbLength(String zbLength) {
            this.zbLength = zbLength;
        }

        public String getWzbLength() {
            return wzbLength;
        }

        public void setWzbLength(String wzbLength) {
            this.wzbLength = wzbLength;
        }

        public String getSmallLength() {
            return smallLength;
        }

        public void setSmallLength(String smallLength) {
            this.smallLength = smallLength;
        }

        public long getZbLengthL() {
            return zbLengthL;
        }

        public void setZbLengthL(long zbLengthL) {
            this.zbLengthL = zbLengthL;
        }

        public long getVideoLengthL() {
            return videoLengthL;
        }

        public void setVideoLengthL(long videoLengthL) {
            this.videoLengthL = videoLengthL;
        }

        public long getDocLengthL() {
            return docLengthL;
        }

        public void setDocLengthL(long docLengthL) {
            this.docLengthL = docLengthL;
        }

        public long getWzbLengthL() {
            return wzbLengthL;
        }

        public void setWzbLengthL(long wzbLengthL) {
            this.wzbLengthL = wzbLengthL;
        }

        public long getSmallLengthL() {
            return smallLengthL;
        }

        public void setSmallLengthL(long smallLengthL) {
            this.smallLengthL = smallLengthL;
        }

        public List<ListDataBean> getStudySumChart() {
            return studySumChart;
        }

        public void setStudySumChart(List<ListDataBean> studySumChart) {
            this.studySumChart = studySumChart;
        }

        public List<StudyRankBean> getStudySumWeekRank() {
            return studySumWeekRank;
        }

        public void setStudySumWeekRank(List<StudyRankBean> studySumWeekRank) {
            this.studySumWeekRank = studySumWeekRank;
        }

        public List<StudyRankBean> getStudySumMouthRank() {
            return studySumMouthRank;
        }

        public void setStudySumMouthRank(List<StudyRankBean> studySumMouthRank) {
            this.studySumMouthRank = studySumMouthRank;
        }

        /**
         * One rank row. Unlike StudyRankListBean, its study total is a String named studyTimeSum,
         * it adds a position, and its nickname field is spelled with a lowercase n where the other
         * uses nickName.
         */
        public static class StudyRankBean {
            /**
             * An int that reads 0 until set. It is stored as given and is not checked against the
             * row's place in its list.
             */
            private int rank;
            private String realName;
            private String nickname;
            private String position;
            /**
             * A String, not a number, so sorting or summing rows by it needs parsing first.
             */
            private String studyTimeSum;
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

            public String getStudyTimeSum() {
                return studyTimeSum;
            }

            public void setStudyTimeSum(String studyTimeSum) {
                this.studyTimeSum = studyTimeSum;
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
