/*
 * Holds a success flag and a DataBean with one page of ListBean entries, each a real name and a
 * creation time, plus a hasNextPage flag. It has no code or message field.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class FormFillersEntity {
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
        private List<ListBean> list;
        /**
         * Reads false when never set, so a loop that keeps fetching while it is true stops after
         * the first page if the flag is absent.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public static class ListBean {
            private String realName;
            /**
             * A long, passed through unchanged.
             */
            private long gmtCreate;

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

        }

    }
}
