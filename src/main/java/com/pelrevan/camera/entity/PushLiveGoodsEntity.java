/*
 * Wraps a reply of code, message, success flag and timestamp around a page record. total counts
 * all matching items, while list holds only the LiveGoodsBean entries of this page.
 */
package com.pelrevan.camera.entity;

import com.pelrevan.camera.employees.entity.LiveGoodsBean;
import java.util.List;

/**
 * Answer of course/selectWareLiveShopList: one page of goods and courses.
 */
public class PushLiveGoodsEntity {
    private String code;
    private DataBean data;
    private String message;
    private boolean success;
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public static class DataBean {
        /**
         * A total across all pages, not the list size. With total 25 and pages of 10, pages 1 and
         * 2 hold 10 items and page 3 holds 5, so loading stops once the items seen reach 25.
         */
        private int total;
        private List<LiveGoodsBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<LiveGoodsBean> getList() {
            return list;
        }

        public void setList(List<LiveGoodsBean> list) {
            this.list = list;
        }

    }

}
