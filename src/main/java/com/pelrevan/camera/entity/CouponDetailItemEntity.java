/*
 * Read-only answer: a success flag and a list of DataBean rows, each with the checker's name,
 * share and use time stamps, sex and state, all exposed by getters only.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * The answer of coupon/offline/stats: one page of a coupon's shares, uses and verifications.
 */
public class CouponDetailItemEntity {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String checkName;
        private long gmtShare;
        private long gmtUsed;
        /**
         * sex and state are kept as Strings; no mapping to fixed values is done here.
         */
        private String sex;
        private String state;

        public String getCheckName() {
            return checkName;
        }

        public long getGmtShare() {
            return gmtShare;
        }

        public long getGmtUsed() {
            return gmtUsed;
        }

        public String getSex() {
            return sex;
        }

        public String getState() {
            return state;
        }
    }
}
