/*
 * Holds one decoded response as a three-level tree. The outer object carries the status fields
 * code, message and success. DataBean carries the count total and the page list. Each ListBean
 * carries one record's display fields plus its picture paths. All classes are plain mutable
 * holders with no logic, and each field keeps its Java default (null, 0 or false) until its setter
 * runs, so readers must handle a null data, list or picPaths.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the media publish records: one page of published pictures, articles and videos.
 */
public class ReleaseMediaRecordEntity {
    private String code;
    private String message;
    /**
     * success is a primitive, so a value that was never set reads as false, the same as an
     * explicit failure.
     */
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
         * total is stored apart from list, and nothing here keeps it equal to list.size(); a
         * caller paging by total must not assume the current list is complete.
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
            // Returns the field itself, not a copy, so changes a caller makes to the list show up
            // in this entity.
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String title;
            private String avatar;
            private String mediaName;
            /**
             * createTime is a long kept exactly as set; no conversion or formatting happens here.
             */
            private long createTime;
            private int praiseCount;
            private int shareCount;
            private int viewCount;
            /**
             * One record can have several pictures; each PicPathsBean wraps a single sourcePath
             * string, so a caller walks this list and calls getSourcePath on each entry.
             */
            private List<PicPathsBean> picPaths;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getMediaName() {
                return mediaName;
            }

            public void setMediaName(String mediaName) {
                this.mediaName = mediaName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public int getShareCount() {
                return shareCount;
            }

            public void setShareCount(int shareCount) {
                this.shareCount = shareCount;
            }

            public int getViewCount() {
                return viewCount;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public List<PicPathsBean> getPicPaths() {
                return picPaths;
            }

            public void setPicPaths(List<PicPathsBean> picPaths) {
                this.picPaths = picPaths;
            }

            public static class PicPathsBean {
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
