package com.pelrevan.camera.entity;

import java.util.List;

/**
 * One page of visitors, clues or customers.
 */
public class TrafficPageListEntity {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String clueEnterprise;
            private int clueId;
            private String clueLevel;
            private String clueName;
            private String cluePosition;
            private List<ContactListBean> contactList;
            private long gmtVisit;
            private List<LabelListBean> labelList;
            private String lastTime;
            private String mobile;
            private String sex;
            private boolean showHeader;
            private List<SmartLabelList> smartLabelList;
            private String trafficId;
            private int visitCount;
            private String visitorAvatar;
            private String visitorName;
            private int visitorType;

            public String getClueEnterprise() {
                return clueEnterprise;
            }

            public int getClueId() {
                return clueId;
            }

            public String getClueLevel() {
                return clueLevel;
            }

            public String getClueName() {
                return clueName;
            }

            public String getCluePosition() {
                return cluePosition;
            }

            public List<ContactListBean> getContactList() {
                return contactList;
            }

            public long getGmtVisit() {
                return gmtVisit;
            }

            public List<LabelListBean> getLabelList() {
                return labelList;
            }

            public String getLastTime() {
                return lastTime;
            }

            public String getMobile() {
                return mobile;
            }

            public String getSex() {
                return sex;
            }

            public boolean isShowHeader() {
                return showHeader;
            }

            public void setShowHeader(boolean showHeader) {
                this.showHeader = showHeader;
            }

            public List<SmartLabelList> getSmartLabelList() {
                return smartLabelList;
            }

            public String getTrafficId() {
                return trafficId;
            }

            public int getVisitCount() {
                return visitCount;
            }

            public String getVisitorAvatar() {
                return visitorAvatar;
            }

            public String getVisitorName() {
                return visitorName;
            }

            public int getVisitorType() {
                return visitorType;
            }

            public static class ContactListBean {
                private String contactType;
                private String contactVal;

                public String getContactType() {
                    return contactType;
                }

                public String getContactVal() {
                    return contactVal;
                }
            }

            public static class LabelListBean {
                private int commonClueLabelId;
                private String label;

                public int getCommonClueLabelId() {
                    return commonClueLabelId;
                }

                public String getLabel() {
                    return label;
                }
            }

            public static class SmartLabelList {
            }
        }
    }
}
