/*
 * Wraps a DataBean whose list holds NoticeDetailBean entries; getData and getList can each return
 * null when unset.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class ListNoticeEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The setter keeps the list it is given rather than a copy.
         */
        private List<NoticeDetailBean> list;

        public List<NoticeDetailBean> getList() {
            return list;
        }

        public void setList(List<NoticeDetailBean> list) {
            this.list = list;
        }

    }
}
