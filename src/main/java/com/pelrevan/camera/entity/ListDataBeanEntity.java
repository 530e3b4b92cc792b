/*
 * Pairs a type label with a list of ListDataBean points, with getters, setters and two
 * constructors.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * One line chart: its type (title) and its day values.
 */
public class ListDataBeanEntity {

    private List<com.pelrevan.camera.entity.ListDataBean> list;
    private String type;

    public ListDataBeanEntity() {
    }

    /**
     * Takes type before list, the reverse of the field order, and keeps the list it is given, so
     * later edits to that list show through.
     */
    public ListDataBeanEntity(String type, List<com.pelrevan.camera.entity.ListDataBean> list) {
        this.type = type;
        this.list = list;
    }

    public List<com.pelrevan.camera.entity.ListDataBean> getList() {
        return list;
    }

    public void setList(List<com.pelrevan.camera.entity.ListDataBean> list) {
        this.list = list;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
