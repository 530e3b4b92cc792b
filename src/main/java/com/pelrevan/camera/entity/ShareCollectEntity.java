/*
 * Holds a page of favourites as status fields, a DataBean with total and list, and per-item
 * ListBean entries. Each entry has an int id, a title, String counters, infoType, a long gmtCreate
 * and a list of ComputerPicPath picture paths. These are plain holders without logic, and each
 * field keeps its Java default until set.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of common/getHomepageFavourites: one page of collected information.
 */
public class ShareCollectEntity {
    private String code;
    private String message;
    private boolean success;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * total is stored apart from list and is not kept equal to its size.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * commonHomepageInfoId is an int, the same type ShareDataHomePageEntity.ListBean uses
             * for its field of that name, so the two can be compared directly.
             */
            private int commonHomepageInfoId;
            private String title;
            /**
             * exposureCount and shareCount are Strings here, while
             * ShareDataHomePageEntity.ListBean keeps shareCount as a long, so code shared between
             * the two must convert.
             */
            private String exposureCount;
            private String shareCount;
            private String infoType;
            private long gmtCreate;
            /**
             * Each element is this class's own nested ComputerPicPath. That is a different type
             * from ShareDataHomePageEntity.ComputerPicPath even though both hold only sourcePath,
             * so a list of one cannot be assigned to the other.
             */
            private List<ComputerPicPath> computerPicPaths;

            public int getCommonHomepageInfoId() {
                return commonHomepageInfoId;
            }

            public void setCommonHomepageInfoId(int commonHomepageInfoId) {
                this.commonHomepageInfoId = commonHomepageInfoId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getExposureCount() {
                return exposureCount;
            }

            public void setExposureCount(String exposureCount) {
                this.exposureCount = exposureCount;
            }

            public String getShareCount() {
                return shareCount;
            }

            public void setShareCount(String shareCount) {
                this.shareCount = shareCount;
            }

            public String getInfoType() {
                return infoType;
            }

            public void setInfoType(String infoType) {
                this.infoType = infoType;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public List<ComputerPicPath> getComputerPicPaths() {
                return computerPicPaths;
            }

            public void setComputerPicPaths(List<ComputerPicPath> computerPicPaths) {
                this.computerPicPaths = computerPicPaths;
            }

            /**
             * Not Serializable, unlike the class of the same name in ShareDataHomePageEntity.
             */
            public static class ComputerPicPath {
                private String sourcePath;

                public String getSourcePath() {
                    return sourcePath;
                }

                public void setSourcePath(String sourcePath) {
                    this.sourcePath = sourcePath;
                }
            }
        }
    }
}
