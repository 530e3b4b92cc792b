/*
 * Holds the card-list response as plain fields: an envelope of code, message, success flag and
 * time stamp around a list of card summaries. Each summary carries the card's string id, its name,
 * avatar, enterprise and position, and a local marker flag. Getters and setters only read and
 * write the fields, with no checks and no copies.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of /api/vcard/getMyCardList: all cards of the user.
 */
public class VCardListEntity {

    private String code;
    private String message;
    /**
     * success is a primitive, so it reads false when never set, never null.
     */
    private boolean success;
    private long timeStamp;
    /**
     * Null until set; the setter keeps the caller's list itself, so later changes to that list
     * show through getData.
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

    /**
     * One of my cards; addCard marks the "add a card" entry the dialog appends.
     */
    public static class DataBean {

        /**
         * The card id is kept as a string, so it is passed on exactly as received.
         */
        private String visitingCardIdStr;
        private String cardName;
        private String avatar;
        private String enterprise;
        private String position;
        /**
         * A primitive that defaults to false, so only entries given setAddCard(true) carry the
         * marker; real cards from the list keep false.
         */
        private boolean addCard;

        public String getVisitingCardIdStr() {
            return visitingCardIdStr;
        }

        public void setVisitingCardIdStr(String visitingCardIdStr) {
            this.visitingCardIdStr = visitingCardIdStr;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getEnterprise() {
            return enterprise;
        }

        public void setEnterprise(String enterprise) {
            this.enterprise = enterprise;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public boolean isAddCard() {
            return addCard;
        }

        public void setAddCard(boolean addCard) {
            this.addCard = addCard;
        }
    }
}
