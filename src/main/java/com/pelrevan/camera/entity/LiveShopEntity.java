/*
 * Holds one int property, isLiveShop, which reads 0 until it is set.
 */
package com.pelrevan.camera.entity;

public class LiveShopEntity {
    private int isLiveShop;

    public int getIsLiveShop() {
        return isLiveShop;
    }

    public void setIsLiveShop(int isLiveShop) {
        this.isLiveShop = isLiveShop;
    }
}
