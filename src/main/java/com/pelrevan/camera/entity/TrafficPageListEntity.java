/*
 * Wraps a list of visitor entries in the usual envelope, reached as getData().getList(). Each
 * entry mixes visitor fields, clue fields and three nested lists: labels, smart labels and
 * contacts. The classes only store values; nothing here sorts, filters or checks them, and every
 * list or object level may be null until set.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of /api/operate/getTrafficPageList.
 */
public class TrafficPageListEntity {

    private String code;
    private String message;
    private boolean success;
    private long timeStamp;
    /**
     * data is null until set, and so is the list inside it, so a caller walks getData() then
     * getList(), checking each before looping.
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * visitorType is an int that reads 0 when unset, so a missing type cannot be told
             * apart from a sent type 0.
             */
            private int visitorType;
            /**
             * showHeader is a primitive boolean kept with each entry and defaults to false; it is
             * not derived from the other fields here.
             */
            private boolean showHeader;
            private String visitorName;
            private String mobile;
            /**
             * trafficId is a String while clueId is an int, so the two ids need different
             * handling: a missing trafficId is null, and a missing clueId is 0.
             */
            private String trafficId;
            private int clueId;
            private String visitorAvatar;
            /**
             * labelList, smartLabelList and contactList are separate lists; any of them may be
             * null rather than empty, so check each before iterating.
             */
            private List<LabelListBean> labelList;
            private String sex;
            /**
             * gmtVisit is a long, while lastTime and visitCount below are Strings. Comparing visit
             * counts as text orders "12" before "3", so parse them first.
             */
            private long gmtVisit;
            private String lastTime;
            private String visitCount;
            /**
             * clueName and clueLevel are separate from visitorName and are stored as given;
             * nothing here keeps them in step.
             */
            private String clueName;
            private String clueLevel;
            private List<SmartLabelList> smartLabelList;
            private String cluePosition;
            /**
             * cluePosition and clueEnterprise are free text with no link to clueName beyond
             * sitting in the same entry.
             */
            private String clueEnterprise;
            private List<ContactListBean> contactList;

            public int getVisitorType() {
                return visitorType;
            }

            public void setVisitorType(int visitorType) {
                this.visitorType = visitorType;
            }

            public boolean isShowHeader() {
                return showHeader;
            }

            public void setShowHeader(boolean showHeader) {
                this.showHeader = showHeader;
            }

            public String getVisitorName() {
                return visitorName;
            }

            public void setVisitorName(String visitorName) {
                this.visitorName = visitorName;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getTrafficId() {
                return trafficId;
            }

            public void setTrafficId(String trafficId) {
                this.trafficId = trafficId;
            }

            public int getClueId() {
                return clueId;
            }

            public void setClueId(int clueId) {
                this.clueId = clueId;
            }

            /**
             * visitorAvatar is a plain String; nothing here checks its form or loads it.
             */
            public String getVisitorAvatar() {
                return visitorAvatar;
            }

            public void setVisitorAvatar(String visitorAvatar) {
                this.visitorAvatar = visitorAvatar;
            }

            public List<LabelListBean> getLabelList() {
                return labelList;
            }

            /**
             * setLabelList keeps the caller's list as is; passing null leaves labels null, not
             * empty.
             */
            public void setLabelList(List<LabelListBean> labelList) {
                this.labelList = labelList;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public long getGmtVisit() {
                return gmtVisit;
            }

            public void setGmtVisit(long gmtVisit) {
                this.gmtVisit = gmtVisit;
            }

            public String getLastTime() {
                return lastTime;
            }

            public void setLastTime(String lastTime) {
                this.lastTime = lastTime;
            }

            public String getVisitCount() {
                return visitCount;
            }

            public void setVisitCount(String visitCount) {
                this.visitCount = visitCount;
            }

            public String getClueName() {
                return clueName;
            }

            public void setClueName(String clueName) {
                this.clueName = clueName;
            }

            public String getClueLevel() {
                return clueLevel;
            }

            public void setClueLevel(String clueLevel) {
                this.clueLevel = clueLevel;
            }

            public List<SmartLabelList> getSmartLabelList() {
                return smartLabelList;
            }

            public void setSmartLabelList(List<SmartLabelList> smartLabelList) {
                this.smartLabelList = smartLabelList;
            }

            public String getCluePosition() {
                return cluePosition;
            }

            public void setCluePosition(String cluePosition) {
                this.cluePosition = cluePosition;
            }

            public String getClueEnterprise() {
                return clueEnterprise;
            }

            public void setClueEnterprise(String clueEnterprise) {
                this.clueEnterprise = clueEnterprise;
            }

            public List<ContactListBean> getContactList() {
                return contactList;
            }

            /**
             * Stores the given list itself, not a copy, so changes the caller later makes to that
             * list show through getContactList().
             */
            public void setContactList(List<ContactListBean> contactList) {
                this.contactList = contactList;
            }

            /**
             * ContactListBean pairs a type string with a value string. It has the same shape as
             * UploadOrcEntity's ContactListBean but is a different class, so lists of one cannot
             * be assigned to the other.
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

            /**
             * LabelListBean pairs the label text with its int commonClueLabelId, which reads 0
             * when unset.
             */
            public static class LabelListBean {

                private String label;
                private int commonClueLabelId;

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public int getCommonClueLabelId() {
                    return commonClueLabelId;
                }

                public void setCommonClueLabelId(int commonClueLabelId) {
                    this.commonClueLabelId = commonClueLabelId;
                }
            }

            public static class SmartLabelList {

            }
        }
    }
}
