/*
 * Holds a list of day entries, each a date as a long and a sign value as an int, with only getters
 * and setters and none of the envelope fields the other replies carry.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class SignEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A primitive long, so it reads 0 when unset.
         */
        private long date;
        private int sign;

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public int getSign() {
            return sign;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

    }
}
