package com.pelrevan.camera.activity.card.bean;

/**
 * A user found by the colleague search.
 */
public class ColleaguesBean {

    private String cardAccountIdStr;
    private String cardName;
    private String remarkName;
    private String avatar;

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

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
