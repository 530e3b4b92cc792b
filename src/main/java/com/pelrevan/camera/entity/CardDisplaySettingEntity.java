package com.pelrevan.camera.entity;

import com.pelrevan.camera.R;

import java.util.List;

/**
 * Answer of /api/vcard/showItemSetting: the card's display items in their order, each with its type,
 * name, whether it is shown and whether it is shown on mobile.
 */
public class CardDisplaySettingEntity {

    private String code;
    private String message;
    private boolean success;
    private long timeStamp;
    private List<DataBean> data;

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

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int type;
        private String name;
        private boolean mobile;
        private boolean show;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isMobile() {
            return mobile;
        }

        public void setMobile(boolean mobile) {
            this.mobile = mobile;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        /**
         * The item's icon: the server sends only the type, the app keeps the pictures.
         */
        public int getResource() {
            return R.drawable.icon_display_setting_item;
        }
    }
}
