/*
 * Carries the fields the card editor sends to change the user's own card: profile text, avatar,
 * birthday, the card face and back ids, a share title and a list of contact entries. Every field
 * is a String or a list, with plain getters and setters and no checks, so any field left unset
 * stays null. Each contact entry pairs a type with a value and a default marker, and all three are
 * kept as strings too.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Body of /api/vcard/modifyOwnVCard as the card info editor sends it.
 */
public class VCardModifyOwnCardEntity {

    private String avatar;
    /**
     * birthdayStr is text, so its date format is whatever the editor puts in; nothing here parses
     * or checks it.
     */
    private String birthdayStr;
    private String cardBackId;
    private String cardFaceId;
    private String cardName;
    /**
     * The setter stores the given list itself; a null list stays null.
     */
    private List<ContactList> contactList;
    private String enterprise;
    private String position;
    private String identity;
    private String sex;
    private String shareTitle;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthdayStr() {
        return birthdayStr;
    }

    public void setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr;
    }

    public String getCardBackId() {
        return cardBackId;
    }

    public void setCardBackId(String cardBackId) {
        this.cardBackId = cardBackId;
    }

    public String getCardFaceId() {
        return cardFaceId;
    }

    public void setCardFaceId(String cardFaceId) {
        this.cardFaceId = cardFaceId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public List<ContactList> getContactList() {
        return contactList;
    }

    public void setContactList(List<ContactList> contactList) {
        this.contactList = contactList;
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

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    /**
     * ContactList names one entry, not a list; the outer contactList field holds a List of them.
     */
    public static class ContactList {

        private String contactType;
        private String contactVal;
        /**
         * isDefault is a String, not a boolean, so whatever text the caller sets is sent on
         * unchanged.
         */
        private String isDefault;

        public String getContactType() {
            return contactType;
        }

        public void setContactType(String contactType) {
            this.contactType = contactType;
        }

        public String getContactVal() {
            return contactVal;
        }

        public void setContactVal(String contactVal) {
            this.contactVal = contactVal;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }
    }
}
