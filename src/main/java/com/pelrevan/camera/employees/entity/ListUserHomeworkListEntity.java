/*
 * Holds a paged homework reply: the status fields wrap a DataBean with an int total and a list of
 * HomeworkDetailBean rows.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

/**
 * Answer of homework/getUserHomeworkList: one page of the learner's homework.
 */
public class ListUserHomeworkListEntity {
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
        /**
         * total is stored apart from list, so it need not equal list.size().
         */
        private int total;
        /**
         * The rows reuse HomeworkDetailBean, which does not implement Serializable, so a row
         * cannot be passed by Java serialization as it stands. Any change to that class changes
         * the rows read here.
         */
        private List<HomeworkDetailBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<HomeworkDetailBean> getList() {
            return list;
        }

        public void setList(List<HomeworkDetailBean> list) {
            this.list = list;
        }
    }
}
