package com.pelrevan.camera.entity;

import java.util.List;

/**
 * One page of the schools a search found.
 */
public class ListSchoolAllBySearchEntity {
    private String code;
    private String message;
    private boolean success;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /** A found school: the learner side's school bean, with the search's creation time. */
        public static class ListBean extends com.pelrevan.camera.employees.entity.SchoolDetailBean {
            private long createTimeStamp;

            public long getCreateTimeStamp() {
                return createTimeStamp;
            }
        }
    }
}
