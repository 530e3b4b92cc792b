/*
 * Holds a status reply whose data is a list of LiveGoodsBean items. Only data has a setter, so
 * code, message and success can be read but not set through this class.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

/**
 * Answer of course/getPushWareLiveShopList: the goods put on sale in a live courseware.
 */
public class LiveShopGoodsEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * getData returns this list itself, not a copy. Changes made through it, such as setChoose on
     * an item, show to every holder of the same reply.
     */
    private List<LiveGoodsBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<LiveGoodsBean> getData() {
        return data;
    }

    public void setData(List<LiveGoodsBean> data) {
        this.data = data;
    }
}
