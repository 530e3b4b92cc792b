/*
 * Describes one sellable item with plain fields and no logic. It holds ids, the shopType and
 * shopInfoType texts, a name, a cover, two prices, an int deadline, a double firstLevelScale, a
 * String state, and a choose flag for a mark on screen. It implements Serializable, and all its
 * fields are primitives or Strings, so a whole item can be serialized. LiveShopGoodsEntity uses it
 * as its row type.
 */
package com.pelrevan.camera.employees.entity;

import java.io.Serializable;

/**
 * A goods item or course that can be sold in a live courseware; choose marks it picked on screen.
 */
public class LiveGoodsBean implements Serializable {
    private int shopId;
    private String shopType;
    private String shopInfoType;
    private String shopName;
    private String cover;
    /**
     * price is an int while standardsPrice is a String. The two cannot be compared or added
     * without parsing standardsPrice first.
     */
    private int price;
    private String standardsPrice;
    private int deadline;
    /**
     * A double, so exact equality tests on it can fail through rounding; comparisons need a
     * tolerance.
     */
    private double firstLevelScale;
    private String state;
    /**
     * Defaults to false and changes only through setChoose. It is an ordinary field, so a
     * serialized copy keeps the mark.
     */
    private boolean choose;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getShopInfoType() {
        return shopInfoType;
    }

    public void setShopInfoType(String shopInfoType) {
        this.shopInfoType = shopInfoType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getStandardsPrice() {
        return standardsPrice;
    }

    public void setStandardsPrice(String standardsPrice) {
        this.standardsPrice = standardsPrice;
    }

    public int getDeadline() {
        return deadline;
    }

    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }

    public double getFirstLevelScale() {
        return firstLevelScale;
    }

    public void setFirstLevelScale(double firstLevelScale) {
        this.firstLevelScale = firstLevelScale;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

}
