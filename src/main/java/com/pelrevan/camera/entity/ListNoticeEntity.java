package com.pelrevan.camera.entity;

import java.util.List;

public class ListNoticeEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        public static class ListBean {


        }

    }
}
