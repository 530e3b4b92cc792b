/*
 * Wraps a list of count rows in the status envelope. Each ListBean row has both a busType and a
 * sourceType field next to an int count. Nothing here marks which of the two type fields a row
 * uses, so a reader must know which query produced the answer.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the clue counts per business type, or per source type (the same shape serves both).
 */
public class ClueCountByBusTypeEntity {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Both grouping keys are Strings; a key that is never set stays null.
             */
            private String busType;
            private String sourceType;
            /**
             * The count is an int that reads 0 when unset.
             */
            private int clueCount;

            public String getBusType() {
                return busType;
            }

            public void setBusType(String busType) {
                this.busType = busType;
            }

            public String getSourceType() {
                return sourceType;
            }

            public void setSourceType(String sourceType) {
                this.sourceType = sourceType;
            }

            public int getClueCount() {
                return clueCount;
            }

            public void setClueCount(int clueCount) {
                this.clueCount = clueCount;
            }
        }
    }
}
