package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of /api/common/getHomepageList.
 */
public class ShareDataHomePageEntity {

    private String code;
    private String message;
    private boolean success;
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

    public static class ComputerPicPath {

        private String sourcePath;

        public String getSourcePath() {
            return sourcePath;
        }

        public void setSourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
        }
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements java.io.Serializable {

            private int commonHomepageInfoId;
            private String title;
            private int userId;
            private String infoType;
            private String associated;
            private int isUrlInfo;
            private String infoUrl;
            private List<ComputerPicPath> computerPicPaths;
            private int viewCount;
            private int shareCount;
            private String realName;
            private int gmtModified;
            private int relationBusId;
            private String thumb;
            private String introduce;
            private boolean favourite;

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

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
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

            public int getIsUrlInfo() {
                return isUrlInfo;
            }

            public void setIsUrlInfo(int isUrlInfo) {
                this.isUrlInfo = isUrlInfo;
            }

            public String getInfoUrl() {
                return infoUrl;
            }

            public void setInfoUrl(String infoUrl) {
                this.infoUrl = infoUrl;
            }

            public List<ComputerPicPath> getComputerPicPaths() {
                return computerPicPaths;
            }

            public void setComputerPicPaths(List<ComputerPicPath> computerPicPaths) {
                this.computerPicPaths = computerPicPaths;
            }

            public int getViewCount() {
                return viewCount;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public int getShareCount() {
                return shareCount;
            }

            public void setShareCount(int shareCount) {
                this.shareCount = shareCount;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public int getGmtModified() {
                return gmtModified;
            }

            public void setGmtModified(int gmtModified) {
                this.gmtModified = gmtModified;
            }

            public int getRelationBusId() {
                return relationBusId;
            }

            public void setRelationBusId(int relationBusId) {
                this.relationBusId = relationBusId;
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

            public boolean isFavourite() {
                return favourite;
            }

            public void setFavourite(boolean favourite) {
                this.favourite = favourite;
            }
        }
    }
}
