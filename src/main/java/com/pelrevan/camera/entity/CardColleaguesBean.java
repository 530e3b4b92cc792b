/*
 * Holds five strings for one user row: an account id kept as text, a name, a position, an avatar
 * and a sex value; each getter returns exactly what its setter stored.
 */
package com.pelrevan.camera.entity;

/**
 * One user that can be added as a colleague (/api/vcard/findUserForColleague).
 */
public class CardColleaguesBean {

    /**
     * The account id is a string rather than a number, so it is passed around as text and is never
     * parsed here.
     */
    private String cardAccountIdStr;
    private String cardName;
    private String position;
    private String avatar;
    /**
     * Sex is free text; no set of allowed values is enforced.
     */
    private String sex;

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
