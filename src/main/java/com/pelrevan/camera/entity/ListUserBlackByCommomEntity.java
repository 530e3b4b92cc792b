/*
 * Wraps data, whose list holds rows that carry only a myUserId int.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class ListUserBlackByCommomEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when absent; check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * The only field in each row; a row missing it reads as 0, which cannot be told apart
             * from a real id of 0.
             */
            private int myUserId;

            public int getMyUserId() {
                return myUserId;
            }

            public void setMyUserId(int myUserId) {
                this.myUserId = myUserId;
            }

        }

    }
}
