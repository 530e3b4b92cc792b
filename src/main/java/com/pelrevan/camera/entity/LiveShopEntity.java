package com.pelrevan.camera.entity;

public class LiveShopEntity {
    private String isLiveShop;

    public String getIsLiveShop() {
        return isLiveShop;
    }

    public void setIsLiveShop(String isLiveShop) {
        this.isLiveShop = isLiveShop;
    }
}
