/*
 * Holds a code and a DataBean describing one item: its title, detail text, a start time and two
 * lists, one of files and one of images, each entry pairing an int id with a URL string. Unlike
 * most envelopes here, it has no message or success field, so callers can only judge the reply
 * through code and whether data is null.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class ExamDetailEntity {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both lists read null when never set; treat null and empty alike before iterating.
         */
        private List<FileListBean> fileList;
        private List<ImageListBean> imageList;
        private String detail;
        /**
         * A long, so values beyond 2147483647 are kept; casting it to int would wrap them.
         */
        private long gmtStart;
        private String title;

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public long getGmtStart() {
            return gmtStart;
        }

        public void setGmtStart(long gmtStart) {
            this.gmtStart = gmtStart;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * FileListBean and ImageListBean share the same shape of int id plus URL but are separate
         * types, so one list cannot hold the other's entries.
         */
        public static class FileListBean {
            private int fileId;
            private String fileUrl;

            public int getFileId() {
                return fileId;
            }

            public void setFileId(int fileId) {
                this.fileId = fileId;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

        }

        public static class ImageListBean {
            private int imageId;
            private String imageUrl;

            public int getImageId() {
                return imageId;
            }

            public void setImageId(int imageId) {
                this.imageId = imageId;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

        }

    }
}
