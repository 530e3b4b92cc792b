/*
 * Holds one coupon as a mutable bean with a getter and setter for each field. It implements
 * Serializable, so a whole coupon can be passed where a Serializable is accepted, such as an
 * Intent extra. It declares no serialVersionUID, so the default computed id applies, and that id
 * changes when the class's shape changes.
 */
package com.pelrevan.camera.entity;

import java.io.Serializable;

/**
 * One offline coupon: its kind (1 cash, 2 discount, 3 privilege), value, stock, limit, dates and state.
 */
public class CouponListBeanEntity implements Serializable {
    /**
     * couponId is a long, while couponCode and couponNum are Strings.
     */
    private long couponId;
    private String couponName;
    private String couponCode;
    private String couponNum;
    /**
     * couponType holds the kind code named in the class comment as text, so compare it as a
     * String: "2" for a discount coupon, not the int 2.
     */
    private String couponType;
    private String state;
    private String privilege;
    private String remark;
    /**
     * price and discount are separate ints. couponType selects the one that applies, and privilege
     * carries the text for kind 3.
     */
    private int price;
    private int discount;
    /**
     * Because the field is named getLimit, its accessors read getGetLimit and setGetLimit.
     */
    private int getLimit;
    /**
     * remainSum and couponSum are independent ints; nothing here keeps remainSum at or below
     * couponSum.
     */
    private int remainSum;
    private int couponSum;
    /**
     * gmtStart and gmtEnd bound the valid period; nothing here checks that the start comes before
     * the end.
     */
    private long gmtStart;
    private long gmtEnd;

    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPrivilege() {
        return privilege;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getGetLimit() {
        return getLimit;
    }

    public void setGetLimit(int getLimit) {
        this.getLimit = getLimit;
    }

    public int getRemainSum() {
        return remainSum;
    }

    public void setRemainSum(int remainSum) {
        this.remainSum = remainSum;
    }

    public int getCouponSum() {
        return couponSum;
    }

    public void setCouponSum(int couponSum) {
        this.couponSum = couponSum;
    }

    public long getGmtStart() {
        return gmtStart;
    }

    public void setGmtStart(long gmtStart) {
        this.gmtStart = gmtStart;
    }

    public long getGmtEnd() {
        return gmtEnd;
    }

    public void setGmtEnd(long gmtEnd) {
        this.gmtEnd = gmtEnd;
    }
}
