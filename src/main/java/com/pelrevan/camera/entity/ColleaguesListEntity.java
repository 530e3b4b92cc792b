/*
 * Holds a status envelope with a time stamp whose data is the list of DataBean rows itself, not a
 * wrapper object holding a list. Each row describes one colleague's card by its account id string,
 * name, position, avatar and layout image. All fields have plain getters and setters with no
 * checks.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of /api/vcard/getMyColleague: the colleagues shown on my card.
 */
public class ColleaguesListEntity {

    private String code;
    private String message;
    private boolean success;
    private long timeStamp;
    /**
     * Here data is the list itself, unlike the answers in this package whose data object holds a
     * list field.
     */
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

        /**
         * The account id is kept as text; no numeric parsing is done here.
         */
        private String cardAccountIdStr;
        private String cardName;
        private String position;
        /**
         * avatar and layoutImage are stored exactly as given, with no path or URL handling here.
         */
        private String avatar;
        private String layoutImage;

        public String getCardAccountIdStr() {
            return cardAccountIdStr;
        }

        public void setCardAccountIdStr(String cardAccountIdStr) {
            this.cardAccountIdStr = cardAccountIdStr;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getLayoutImage() {
            return layoutImage;
        }

        public void setLayoutImage(String layoutImage) {
            this.layoutImage = layoutImage;
        }
    }
}
