/*
 * Holds code, message, success and a list of ListDataBean day points from the server, plus three
 * transient fields kept beside that data.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the daily info views for a date range. The range and the chosen preset are set by the screen, not sent by the server.
 */
public class InfoChartDateEntity {
    private String code;
    private String message;
    private boolean success;
    private List<ListDataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Null when absent; each entry holds one count for one date string.
     */
    public List<ListDataBean> getData() {
        return data;
    }

    public void setData(List<ListDataBean> data) {
        this.data = data;
    }

    /**
     * Marked transient, so Java serialization and any mapper that honours the modifier skip these
     * three fields; they stay null or 0 unless set by hand after parsing.
     */
    private transient String startTime;
    private transient String endTime;
    /**
     * An int that reads 0 until setSelectPosition is called, so a value of 0 cannot be told apart
     * from one that was never set.
     */
    private transient int selectPosition;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
