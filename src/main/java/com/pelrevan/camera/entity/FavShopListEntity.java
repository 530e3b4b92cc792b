/*
 * Holds a reply envelope of code, message and success flag around a DataBean with a total and a
 * list of ListBean goods. Each ListBean gives a shop id, a shop name, two cover strings and a
 * creation time. getData and getList return stored references, so either may be null.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the collected goods list: one page of goods.
 */
public class FavShopListEntity {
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
         * An int independent of list.size(); for example, a total of 23 with 20 entries held
         * leaves a gap of 23 - 20 = 3.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int shopId;
            private String shopName;
            /**
             * coverList and cover are both single Strings. coverList is not a Java list, so any
             * splitting into several covers is left to callers.
             */
            private String coverList;
            private String cover;
            /**
             * A long held unchanged; narrowing it to int would lose values above 2147483647.
             */
            private long gmtCreate;

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getCoverList() {
                return coverList;
            }

            public void setCoverList(String coverList) {
                this.coverList = coverList;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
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
