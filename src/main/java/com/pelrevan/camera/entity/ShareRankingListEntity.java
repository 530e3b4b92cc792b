/*
 * Holds a ranking reply: the envelope fields (code, message, success flag, time stamp), a list of
 * ranked entries under data, and the caller's own entry under reMap.myRank. No method does more
 * than read or write one field, so nothing checks or fills in values. Any field left unset keeps
 * its Java default: null for strings, lists and nested beans, false for success, and 0 for
 * numbers. Code that reads this object walks down through getData() or getReMap().getMyRank(), and
 * must check each step for null.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of /api/school/getShareRankList.
 */
public class ShareRankingListEntity {

    private String code;
    private String message;
    /**
     * A primitive boolean, so an unset flag reads as false, the same as an explicit failure; the
     * two cases cannot be told apart.
     */
    private boolean success;
    /**
     * A primitive long, so it reads 0 when the reply did not set it.
     */
    private long timeStamp;
    /**
     * Holds one DataBean per ranked entry. It is null until setData is called.
     */
    private List<DataBean> data;
    /**
     * Keeps the caller's own standing apart from the ranked list.
     */
    private ReMapBean reMap;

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

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the returned list
     * show up in this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public ReMapBean getReMap() {
        return reMap;
    }

    public void setReMap(ReMapBean reMap) {
        this.reMap = reMap;
    }

    /**
     * One entry of the ranked list.
     */
    public static class DataBean {

        private String headPortrait;
        private String realName;
        private String nickname;
        /**
         * rank is an int and reads 0 when unset, while the counts below are strings. The counts
         * must be parsed before any arithmetic or sort by value; compared as strings, "10" sorts
         * before "9".
         */
        private int rank;
        private String uvCount;
        private String viewCount;
        private String clueCount;
        private String shareCount;

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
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

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getUvCount() {
            return uvCount;
        }

        public void setUvCount(String uvCount) {
            this.uvCount = uvCount;
        }

        public String getViewCount() {
            return viewCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        public String getClueCount() {
            return clueCount;
        }

        public void setClueCount(String clueCount) {
            this.clueCount = clueCount;
        }

        public String getShareCount() {
            return shareCount;
        }

        public void setShareCount(String shareCount) {
            this.shareCount = shareCount;
        }
    }

    /**
     * A wrapper with a single field, so reaching the caller's entry takes getReMap().getMyRank(),
     * and either step may return null.
     */
    public static class ReMapBean {

        private MyRankBean myRank;

        public MyRankBean getMyRank() {
            return myRank;
        }

        public void setMyRank(MyRankBean myRank) {
            this.myRank = myRank;
        }

        /**
         * Has the same fields as DataBean except nickname, and adds position. The two classes
         * share no supertype, so code that shows both must copy their fields one by one.
         */
        public static class MyRankBean {

            private String headPortrait;
            private String realName;
            private int rank;
            private String position;
            private String shareCount;
            private String uvCount;
            private String viewCount;
            private String clueCount;

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getShareCount() {
                return shareCount;
            }

            public void setShareCount(String shareCount) {
                this.shareCount = shareCount;
            }

            public String getUvCount() {
                return uvCount;
            }

            public void setUvCount(String uvCount) {
                this.uvCount = uvCount;
            }

            public String getViewCount() {
                return viewCount;
            }

            public void setViewCount(String viewCount) {
                this.viewCount = viewCount;
            }

            public String getClueCount() {
                return clueCount;
            }

            public void setClueCount(String clueCount) {
                this.clueCount = clueCount;
            }
        }
    }
}
