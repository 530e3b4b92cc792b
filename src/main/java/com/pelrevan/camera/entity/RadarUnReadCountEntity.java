/*
 * Holds a success flag and a data record with one unread count. data is null until set, so reading
 * the count needs a null check first.
 */
package com.pelrevan.camera.entity;

public class RadarUnReadCountEntity {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

    }
}
