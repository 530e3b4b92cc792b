/*
 * Holds the fields of one clue being submitted: id, avatar, enterprise, name and position. It also
 * holds a list of contact entries and a list of photo entries, each entry a pair of strings. The
 * string fields start empty rather than null, while the two lists start null until set. The nested
 * classes have constructors but no accessors, so their fields are reachable only from code in this
 * package.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class PostSubmitClueEntity {

    /**
     * The fields are package-private, so code in this package can read and write them directly,
     * bypassing the accessors.
     */
    String clueId = "";
    String avatar = "";
    String clueEnterprise = "";
    String clueName = "";
    String cluePosition = "";
    /**
     * Both lists are null, not empty, until their setters run.
     */
    List<ContactList> contactList;
    List<PhotoImageList> photoImageList;

    public static class ContactList{
        String contactType = "";
        String contactVal = "";

        public ContactList() {
        }

        /**
         * Assigns the arguments as given, so passing null replaces the empty-string default with
         * null.
         */
        public ContactList(String contactType, String contactVal) {
            this.contactType = contactType;
            this.contactVal = contactVal;
        }
    }

    public static class PhotoImageList{
        String photoId = "";
        String photoPath = "";

        public PhotoImageList() {
        }

        /**
         * Stores the id and path as given, so a null argument replaces the empty-string default.
         */
        public PhotoImageList(String photoId, String photoPath) {
            this.photoId = photoId;
            this.photoPath = photoPath;
        }
    }

    public String getClueId() {
        return clueId;
    }

    public void setClueId(String clueId) {
        this.clueId = clueId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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
        this.contactList = contactList;
    }

    public List<PhotoImageList> getPhotoImageList() {
        return photoImageList;
    }

    public void setPhotoImageList(List<PhotoImageList> photoImageList) {
        this.photoImageList = photoImageList;
    }
}
