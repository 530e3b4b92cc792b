package com.pelrevan.camera.entity;

import java.util.List;

/**
 * The answer of operate/getBusAccessStatsPageList: one page of the items visitors opened.
 */
public class ClairaudientDataEntity {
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
            private String accessBusType;
            private long busId;
            private String busPicPath;
            private String busTitle;
            private String infoType;
            private String viewTitle;
            private String visitorAvatars;
            private String visitorCount;

            public String getAccessBusType() {
                return accessBusType;
            }

            public long getBusId() {
                return busId;
            }

            public String getBusPicPath() {
                return busPicPath;
            }

            public String getBusTitle() {
                return busTitle;
            }

            public String getInfoType() {
                return infoType;
            }

            public String getViewTitle() {
                return viewTitle;
            }

            public String getVisitorAvatars() {
                return visitorAvatars;
            }

            public String getVisitorCount() {
                return visitorCount;
            }
        }
    }
}
