/*
 * Models a category tree: each node holds an id, a name and a list of nodes of the same type, so
 * the nesting can go to any depth.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * One information category of common/listHomepageSetting, with its sub-categories.
 */
public class SettingChildrenBean {
    private int commonHomepageInfoTypeId;
    private String typeName;
    /**
     * This is null on a node whose setter was never called, so recursive walks must stop on null
     * as well as on an empty list.
     */
    private List<SettingChildrenBean> children;

    public int getCommonHomepageInfoTypeId() {
        return commonHomepageInfoTypeId;
    }

    public void setCommonHomepageInfoTypeId(int commonHomepageInfoTypeId) {
        this.commonHomepageInfoTypeId = commonHomepageInfoTypeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<SettingChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<SettingChildrenBean> children) {
        this.children = children;
    }
}
