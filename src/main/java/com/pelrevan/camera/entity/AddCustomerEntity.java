/*
 * Collects a customer record in one mutable object: identity and job fields, a birthday, contract
 * details, the source method, a level, a sex, a visitor type, and two nested lists, one of contact
 * entries and one of photos. A caller fills it field by field through the setters and reads it
 * back through the matching getters. No field is validated, converted or defaulted beyond Java's
 * own defaults, so empty or null values pass through unchanged.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * The customer form posted by the add/edit customer screen.
 */
public class AddCustomerEntity {

    private String avatar;
    /**
     * Held as a long. When never set it stays 0, which a reader cannot tell apart from a real
     * value of 0.
     */
    private long birthday;
    private String clueEnterprise;
    private String clueName;
    private String cluePosition;
    /**
     * Null until setContactList is called; an empty list and a null list are both possible and
     * stay distinct.
     */
    private List<ContactList> contactList;
    /**
     * Kept as text, so amounts are not parsed or range-checked here.
     */
    private String contractAmount;
    private String contractName;
    private String contractNum;
    private String sourceMethod;
    /**
     * A String rather than a boolean, so it may be null or any text; no values are enforced.
     */
    private String isKeyman;
    private List<PhotoImageList> photoImageList;
    private String clueLevel;
    private String sex;
    private String visitorType;
    /**
     * Stays null unless setClueId is called, since nothing in this class fills it.
     */
    private String clueId;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getClueEnterprise() {
        return clueEnterprise;
    }

    public void setClueEnterprise(String clueEnterprise) {
        this.clueEnterprise = clueEnterprise;
    }

    public String getClueName() {
        return clueName;
    }

    public void setClueName(String clueName) {
        this.clueName = clueName;
    }

    public String getCluePosition() {
        return cluePosition;
    }

    public void setCluePosition(String cluePosition) {
        this.cluePosition = cluePosition;
    }

    public List<ContactList> getContactList() {
        return contactList;
    }

    public void setContactList(List<ContactList> contactList) {
        // Stores the caller's list reference itself, so later edits to that list are seen through
        // getContactList.
        this.contactList = contactList;
    }

    public String getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractNum() {
        return contractNum;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public String getSourceMethod() {
        return sourceMethod;
    }

    public void setSourceMethod(String sourceMethod) {
        this.sourceMethod = sourceMethod;
    }

    public String getIsKeyman() {
        return isKeyman;
    }

    public void setIsKeyman(String isKeyman) {
        this.isKeyman = isKeyman;
    }

    public List<PhotoImageList> getPhotoImageList() {
        return photoImageList;
    }

    public void setPhotoImageList(List<PhotoImageList> photoImageList) {
        this.photoImageList = photoImageList;
    }

    public String getClueLevel() {
        return clueLevel;
    }

    public void setClueLevel(String clueLevel) {
        this.clueLevel = clueLevel;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getVisitorType() {
        return visitorType;
    }

    public void setVisitorType(String visitorType) {
        this.visitorType = visitorType;
    }

    public String getClueId() {
        return clueId;
    }

    public void setClueId(String clueId) {
        this.clueId = clueId;
    }

    /**
     * One contact entry: a type string and its value, both free text and null until set.
     */
    public static class ContactList {

        private String contactType;
        private String contactVal;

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
    }

    /**
     * One photo entry: an id and a path string, neither checked nor filled by this class.
     */
    public static class PhotoImageList {

        private String photoId;
        private String photoPath;

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }
    }
}
