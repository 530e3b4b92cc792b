/*
 * Holds a status reply whose data is a list of DataBean rows, each pairing an int id with a
 * classifyName text; callers walk getData() for the rows.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

/**
 * Answer of homework/getHomeworkClassifyList: the homework classifies.
 */
public class HomeClassifyEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * The list is null unless set and may also be empty, so a loop over getData() needs a null
     * check first.
     */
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
         * Defaults to 0 when unset, so a 0 here does not tell a missing id from a real one.
         */
        private int homeworkClassifyId;
        private String classifyName;

        public int getHomeworkClassifyId() {
            return homeworkClassifyId;
        }

        public void setHomeworkClassifyId(int homeworkClassifyId) {
            this.homeworkClassifyId = homeworkClassifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }
    }
}
