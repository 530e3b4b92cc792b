/*
 * Wraps one page of comments: data holds the AudioCommentBean list and a total count. Unlike most
 * envelopes here it has no code, message or success fields. Both data and list are null until set.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

public class AudioCommentEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<AudioCommentBean> list;
        private int total;

        public List<AudioCommentBean> getList() {
            return list;
        }

        public void setList(List<AudioCommentBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

    }
}
