/*
 * Holds one page of the feed as status fields, a DataBean with total and list, and per-item
 * ListBean entries. ListBean implements Serializable, and its picture list uses ComputerPicPath,
 * which sits at the top level of this class rather than inside ListBean and is Serializable too. A
 * single item can therefore be passed on through Java serialization, while the outer response and
 * DataBean cannot. No logic lives here, and fields hold their Java defaults until set.
 */
package com.pelrevan.camera.entity;

import java.util.List;
import java.io.Serializable;

/**
 * Answer of common/getHomepageList: one page of the promotion feed (information, videos, forms, web pages).
 */
public class ShareDataHomePageEntity {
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
         * total is independent of list, and nothing here checks one against the other.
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

        /**
         * No serialVersionUID is declared, so the JVM computes one from the fields; changing any
         * field changes it, and copies serialized before the change will fail to read back.
         */
        public static class ListBean implements Serializable {
            private int commonHomepageInfoId;
            private int userId;
            /**
             * isUrlInfo is an int, not a boolean, so branches on it compare numbers; a value that
             * was never set reads as 0.
             */
            private int isUrlInfo;
            /**
             * title, thumb, introduce, infoType, realName and infoUrl are plain strings taken as
             * set; none is checked or trimmed here.
             */
            private String title;
            private String thumb;
            private String introduce;
            private String infoType;
            private String associated;
            private String realName;
            private String infoUrl;
            /**
             * relationBusId is a long while commonHomepageInfoId and userId are ints, so moving
             * ids between these fields needs care with range.
             */
            private long relationBusId;
            private long gmtModified;
            /**
             * viewCount and shareCount are longs here, whereas ShareCollectEntity keeps its
             * counters as Strings, so display code shared between the two must convert.
             */
            private long viewCount;
            private long shareCount;
            /**
             * favourite is a primitive boolean, so an item whose value was never set reads as not
             * favourite; flipping it locally changes only this object.
             */
            private boolean favourite;
            /**
             * The elements are the top-level ComputerPicPath of this class, which must stay
             * Serializable or serializing a ListBean with pictures fails.
             */
            private List<ComputerPicPath> computerPicPaths;

            public int getCommonHomepageInfoId() {
                return commonHomepageInfoId;
            }

            public void setCommonHomepageInfoId(int commonHomepageInfoId) {
                this.commonHomepageInfoId = commonHomepageInfoId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getIsUrlInfo() {
                return isUrlInfo;
            }

            public void setIsUrlInfo(int isUrlInfo) {
                this.isUrlInfo = isUrlInfo;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getInfoType() {
                return infoType;
            }

            public void setInfoType(String infoType) {
                this.infoType = infoType;
            }

            public String getAssociated() {
                return associated;
            }

            public void setAssociated(String associated) {
                this.associated = associated;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getInfoUrl() {
                return infoUrl;
            }

            public void setInfoUrl(String infoUrl) {
                this.infoUrl = infoUrl;
            }

            public long getRelationBusId() {
                return relationBusId;
            }

            public void setRelationBusId(long relationBusId) {
                this.relationBusId = relationBusId;
            }

            public long getGmtModified() {
                return gmtModified;
            }

            public void setGmtModified(long gmtModified) {
                this.gmtModified = gmtModified;
            }

            public long getViewCount() {
                return viewCount;
            }

            public void setViewCount(long viewCount) {
                this.viewCount = viewCount;
            }

            public long getShareCount() {
                return shareCount;
            }

            public void setShareCount(long shareCount) {
                this.shareCount = shareCount;
            }

            public boolean isFavourite() {
                return favourite;
            }

            public void setFavourite(boolean favourite) {
                this.favourite = favourite;
            }

            public List<ComputerPicPath> getComputerPicPaths() {
                return computerPicPaths;
            }

            public void setComputerPicPaths(List<ComputerPicPath> computerPicPaths) {
                this.computerPicPaths = computerPicPaths;
            }
        }
    }

    /**
     * ListBean uses this class through its computerPicPaths list; because it is a static nested
     * class of the outer entity, other code refers to it as
     * ShareDataHomePageEntity.ComputerPicPath.
     */
    public static class ComputerPicPath implements Serializable {
        private String sourcePath;

        public String getSourcePath() {
            return sourcePath;
        }

        public void setSourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
        }
    }
}
