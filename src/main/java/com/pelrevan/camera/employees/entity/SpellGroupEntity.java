/*
 * Holds a response whose DataBean has a total and a list of ListBean group-buys. Each group-buy
 * carries a name, a picture, a member limit, a member count and an end time. Every type only
 * stores and returns values, so all checks and time handling fall to callers.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

/**
 * Answer of a goods item's open group-buys.
 */
public class SpellGroupEntity {
    private String code;
    private String message;
    private boolean success;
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
        private int total;
        /**
         * Kept apart from total; list.size() is only what this answer carries, so total 8 with 3
         * entries is a valid state.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String realName;
            private String headPortrait;
            private int groupLimit;
            /**
             * groupLimit and groupCount are separate ints with no check between them. A reader
             * wanting the difference computes it, e.g. 5 - 3 = 2. Nothing keeps count at or below
             * limit, so the difference can go negative.
             */
            private int groupCount;
            /**
             * 0 when not set; this class does no time arithmetic and never compares it with the
             * current time.
             */
            private long gmtEnd;

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public int getGroupLimit() {
                return groupLimit;
            }

            public void setGroupLimit(int groupLimit) {
                this.groupLimit = groupLimit;
            }

            public int getGroupCount() {
                return groupCount;
            }

            public void setGroupCount(int groupCount) {
                this.groupCount = groupCount;
            }

            public long getGmtEnd() {
                return gmtEnd;
            }

            public void setGmtEnd(long gmtEnd) {
                this.gmtEnd = gmtEnd;
            }
        }
    }
}
