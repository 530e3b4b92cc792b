/*
 * Wraps a plain list in data with no DataBean in between; getData() is null until set.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class TestpaperClassifyEntity {
    private List<ClassifyDetailBean> data;

    public List<ClassifyDetailBean> getData() {
        return data;
    }

    public void setData(List<ClassifyDetailBean> data) {
        this.data = data;
    }
}
