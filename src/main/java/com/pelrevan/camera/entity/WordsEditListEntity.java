/*
 * Holds a paged list response for the script library: a code, message and success envelope around
 * one data object with a total count and the entries of the current page. Each entry has an int
 * id, an introduce text, a type name and the int id of that type. The nested classes only store
 * values through getters and setters.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of common/listHomepageInfo for the sales-script library: one page of scripts.
 */
public class WordsEditListEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * One object, not a list; null when the answer has none.
     */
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
         * total comes from the answer as is and need not match list's size, which holds only this
         * page.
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
            /**
             * Ids are int primitives, so an entry without one reads 0.
             */
            private int commonHomepageInfoId;
            private String introduce;
            /**
             * typeName and commonHomepageInfoTypeId describe the same type, one as text and one as
             * an id; nothing here keeps them in step.
             */
            private String typeName;
            private int commonHomepageInfoTypeId;

            public int getCommonHomepageInfoId() {
                return commonHomepageInfoId;
            }

            public void setCommonHomepageInfoId(int commonHomepageInfoId) {
                this.commonHomepageInfoId = commonHomepageInfoId;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public int getCommonHomepageInfoTypeId() {
                return commonHomepageInfoTypeId;
            }

            public void setCommonHomepageInfoTypeId(int commonHomepageInfoTypeId) {
                this.commonHomepageInfoTypeId = commonHomepageInfoTypeId;
            }
        }
    }
}
