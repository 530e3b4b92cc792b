/*
 * Pairs a uid string with the ishasmic flag; a flag that is never set reads as false, the Java
 * default.
 */
package com.pelrevan.camera.entity;

public class HasmisEntity {
    private String uid;
    private boolean ishasmic;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isIshasmic() {
        return ishasmic;
    }

    public void setIshasmic(boolean ishasmic) {
        this.ishasmic = ishasmic;
    }
}
