/*
 * Tree node for a category filter. Each node has a name, an id, a count, a three-state checkParent
 * value and child nodes of the same type. The id and count start at 0. The children start as an
 * empty ArrayList, so a new node can be iterated without a null check.
 */
package com.pelrevan.camera.entity;

import java.util.ArrayList;
import java.util.List;

public class GoodsChildrenFilter {

    /**
     * checkParent : 表示没有选中任何一个孩子，但是有被选中的孩子  2
     * checkParent : 表示被选中 1
     * checkParent : 表示没有任何东西被选中 0
     */
    private int checkParent;
    private String classifyName;
    private int shopClassifyId = 0;
    private int shopCount = 0;
    private List<GoodsChildrenFilter> children = new ArrayList<>();

    public int getCheckParent() {
        return checkParent;
    }

    public void setCheckParent(int checkParent) {
        this.checkParent = checkParent;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public int getShopClassifyId() {
        return shopClassifyId;
    }

    public void setShopClassifyId(int shopClassifyId) {
        this.shopClassifyId = shopClassifyId;
    }

    public int getShopCount() {
        return shopCount;
    }

    public void setShopCount(int shopCount) {
        this.shopCount = shopCount;
    }

    public List<GoodsChildrenFilter> getChildren() {
        return children;
    }

    /**
     * Stores the given list reference as it is, with no copy or merge. Passing null makes
     * getChildren return null.
     */
    public void setChildren(List<GoodsChildrenFilter> children) {
        this.children = children;
    }
}
