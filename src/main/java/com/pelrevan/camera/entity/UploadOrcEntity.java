/*
 * Wraps a nested result in the usual envelope: data, then ocrResult, then a list of contacts, each
 * a type string and a value string. Reaching a contact takes
 * getData().getOcrResult().getContactList(), and each of those three steps may return null until
 * set.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of /api/vcard/upload.
 */
public class UploadOrcEntity {

    private String code;
    private String message;
    private boolean success;
    private long timeStamp;
    /**
     * success and timeStamp are primitives that read false and 0 when absent, while code and
     * message read null.
     */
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

        private OcrResultBean ocrResult;

        public OcrResultBean getOcrResult() {
            return ocrResult;
        }

        public void setOcrResult(OcrResultBean ocrResult) {
            this.ocrResult = ocrResult;
        }

        public static class OcrResultBean {

            private List<ContactListBean> contactList;

            public List<ContactListBean> getContactList() {
                return contactList;
            }

            /**
             * Keeps the list it is given, not a copy, so later changes to that list show here.
             */
            public void setContactList(List<ContactListBean> contactList) {
                this.contactList = contactList;
            }

            /**
             * This ContactListBean has the same two fields as the one in TrafficPageListEntity but
             * is a separate type, so contacts move between them only by copying each field.
             */
            public static class ContactListBean {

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
        }
    }
}
