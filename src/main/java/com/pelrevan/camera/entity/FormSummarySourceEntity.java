/*
 * Holds a reply envelope of code, message and success flag around a DataBean whose list gives, per
 * entry, a source name and a count. The setter and getter keep the list as given, so any order it
 * has comes from whoever set it; nothing here sorts it.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the form submits per source, highest first.
 */
public class FormSummarySourceEntity {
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
            private String sourceName;
            /**
             * A long. To re-sort in descending order, use Long.compare(b.getCount(),
             * a.getCount()), since subtracting two longs and casting the result to int can flip
             * the sign.
             */
            private long count;

            public String getSourceName() {
                return sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            public long getCount() {
                return count;
            }

            public void setCount(long count) {
                this.count = count;
            }
        }
    }
}
