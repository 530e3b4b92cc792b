/*
 * Holds the customer-info response for one clue: status fields and a timeStamp at the top, a
 * DataBean wrapper holding a single CustInfoBean, and inside that the clue's profile plus two
 * lists, contacts and photos. CustInfoBean and both list element types implement Serializable
 * while the outer wrappers do not, so only the customer part can be passed on through Java
 * serialization. There is no logic, and every field keeps its Java default until set.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of /api/common/findClueCustInfo.
 */
public class ShareClueDetailEntity {

    private String code;
    private String message;
    private boolean success;
    /**
     * timeStamp is a long set alongside the status fields; nothing here reads or converts it.
     */
    private long timeStamp;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is a single object, not a list, so the response carries one customer.
         */
        private CustInfoBean custInfo;

        public CustInfoBean getCustInfo() {
            return custInfo;
        }

        public void setCustInfo(CustInfoBean custInfo) {
            this.custInfo = custInfo;
        }

        /**
         * No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
         * removing or retyping a field changes it, and copies serialized earlier will then not
         * read back.
         */
        public static class CustInfoBean implements java.io.Serializable {

            private String clueAvatar;
            private String clueLevel;
            /**
             * birthday is an int, not a date type, so it is kept as a plain number, and a value
             * that was never set reads as 0.
             */
            private int birthday;
            private String sex;
            /**
             * isKeyman is an int rather than a boolean, so callers must compare it against a
             * number.
             */
            private int isKeyman;
            private List<PhotoImageListBean> photoImageList;
            private String clueName;
            private String clueEnterprise;
            private String cluePosition;
            private List<ContactListBean> contactList;
            /**
             * clueId is a String here, while ShareCluesEntity stores clueId as an int, so passing
             * an id between the two needs a conversion.
             */
            private String clueId;

            public String getClueAvatar() {
                return clueAvatar;
            }

            public void setClueAvatar(String clueAvatar) {
                this.clueAvatar = clueAvatar;
            }

            public String getClueLevel() {
                return clueLevel;
            }

            public void setClueLevel(String clueLevel) {
                this.clueLevel = clueLevel;
            }

            public int getBirthday() {
                return birthday;
            }

            public void setBirthday(int birthday) {
                this.birthday = birthday;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public int getIsKeyman() {
                return isKeyman;
            }

            public void setIsKeyman(int isKeyman) {
                this.isKeyman = isKeyman;
            }

            public List<PhotoImageListBean> getPhotoImageList() {
                return photoImageList;
            }

            public void setPhotoImageList(List<PhotoImageListBean> photoImageList) {
                this.photoImageList = photoImageList;
            }

            public String getClueName() {
                return clueName;
            }

            public void setClueName(String clueName) {
                this.clueName = clueName;
            }

            public String getClueEnterprise() {
                return clueEnterprise;
            }

            public void setClueEnterprise(String clueEnterprise) {
                this.clueEnterprise = clueEnterprise;
            }

            public String getCluePosition() {
                return cluePosition;
            }

            public void setCluePosition(String cluePosition) {
                this.cluePosition = cluePosition;
            }

            public List<ContactListBean> getContactList() {
                return contactList;
            }

            public void setContactList(List<ContactListBean> contactList) {
                this.contactList = contactList;
            }

            public String getClueId() {
                return clueId;
            }

            public void setClueId(String clueId) {
                this.clueId = clueId;
            }

            /**
             * One entry of contactList; it is Serializable so that a serialized CustInfoBean can
             * carry it.
             */
            public static class ContactListBean implements java.io.Serializable {

                private String contactType;
                private String contactVal;
                /**
                 * isDefault is an int flag, and nothing here stops several entries in one list
                 * from having it set, so a caller that picks one default must decide how to handle
                 * ties.
                 */
                private int isDefault;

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

                public int getIsDefault() {
                    return isDefault;
                }

                public void setIsDefault(int isDefault) {
                    this.isDefault = isDefault;
                }
            }

            /**
             * One entry of photoImageList, made up of a numeric photoId and a photoPath string; it
             * is serializable together with its parent.
             */
            public static class PhotoImageListBean implements java.io.Serializable {

                private int photoId;
                private String photoPath;

                public int getPhotoId() {
                    return photoId;
                }

                public void setPhotoId(int photoId) {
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
    }
}
