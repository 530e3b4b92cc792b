/*
 * Holds one contact entry: its type, its content, a default flag and a hasWxCode flag. Both
 * strings start empty and isDefault starts true, so any constructor that omits them gives an empty
 * default entry. hasWxCode is false unless the four-argument constructor or setHasWxCode sets it.
 */
package com.pelrevan.camera.entity;

public class EditClueConnectInfoEntity {

    /**
     * {
     * "infoContent"："",  本次内容
     * "infoType"："",        电话、微信
     * “isDefault": 是否为默认信息
     * }
     */
    private String infoType = "";
    private String infoContent = "";
    private boolean isDefault = true;
    /**
     * 是否有微信群活码
     */
    private boolean hasWxCode = false;

    public EditClueConnectInfoEntity() {
    }

    /**
     * Only the type is given here; the content stays empty and isDefault stays true.
     */
    public EditClueConnectInfoEntity(String infoType) {
        this.infoType = infoType;
    }


    /**
     * Lets a caller build an entry of a given type that is not the default, with the content still
     * empty.
     */
    public EditClueConnectInfoEntity(String infoType, boolean isDefault) {
        this.infoType = infoType;
        this.isDefault = isDefault;
    }

    /**
     * This is the only constructor that sets hasWxCode.
     */
    public EditClueConnectInfoEntity(String infoType, String infoContent, boolean isDefault, boolean hasWxCode) {
        this.infoType = infoType;
        this.infoContent = infoContent;
        this.isDefault = isDefault;
        this.hasWxCode = hasWxCode;
    }

    /**
     * Same as the four-argument form, except that hasWxCode stays false.
     */
    public EditClueConnectInfoEntity(String infoType, String infoContent, boolean isDefault) {
        this.infoType = infoType;
        this.infoContent = infoContent;
        this.isDefault = isDefault;
    }

    public boolean isHasWxCode() {
        return hasWxCode;
    }

    public void setHasWxCode(boolean hasWxCode) {
        this.hasWxCode = hasWxCode;
    }

    /**
     * hasWxCode is left out, so two entries that differ only in that flag print the same.
     */
    @Override
    public String toString() {
        return "EditClueConnectInfoEntity{" +
                "infoType='" + infoType + '\'' +
                ", infoContent='" + infoContent + '\'' +
                ", isDefault=" + isDefault +
                '}';
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Named setDefault to match the bean getter isDefault(); it writes the isDefault field.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
