package com.pelrevan.camera.entity;

import java.util.List;

/**
 * One named series of dated counts, drawn as one line chart.
 */
public class ListDataBeanEntity {
    private String type;
    private List<ListDataBean> list;

    public ListDataBeanEntity() {
    }

    public ListDataBeanEntity(String type, List<ListDataBean> list) {
        this.type = type;
        this.list = list;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ListDataBean> getList() {
        return list;
    }

    public void setList(List<ListDataBean> list) {
        this.list = list;
    }
}
