/*
 * Models one page of entries: a reply envelope of code, message and success flag, whose DataBean
 * holds a total and a list of ListBean entries. Each ListBean carries an id, text fields,
 * counters, a modification time, five int employment fields and two lists of nested items:
 * ComputerPicPath for source paths and FileDetailList for source suffixes. ListBean and both
 * nested item types implement Serializable, so a whole entry can pass through Java serialization.
 * The outer envelope and DataBean do not implement it, and serializing them would throw
 * NotSerializableException.
 */
package com.pelrevan.camera.entity;

import java.util.List;
import java.io.Serializable;

/**
 * Answer of the enterprise website lists (encyclopedia, photos, hiring, brochures): one page of entries.
 */
public class EnterpriseListEntity {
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
         * Kept apart from list, so it can differ from list.size(). If it counts all entries and
         * each page holds 10, a total of 45 gives (45 + 9) / 10 = 5 pages.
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
         * Implements Serializable, yet its two List fields serialize only if the runtime lists are
         * serializable too. Both element types implement Serializable, so an ArrayList of them
         * serializes along with the entry.
         */
        public static class ListBean implements Serializable {
            private int commonHomepageInfoId;
            private String title;
            private String introduce;
            private String realName;
            /**
             * shareCount and viewCount are Strings here, unlike the int counts in
             * EnterPriseEntity, so parse them before arithmetic: "7" + 1 yields "71", while
             * Integer.parseInt("7") + 1 yields 8.
             */
            private String shareCount;
            private String viewCount;
            /**
             * Held as a long, so values past the int limit of 2147483647 fit.
             */
            private long gmtModified;
            /**
             * The five employ fields are bare ints. Unset, they read 0, which this class does not
             * tell apart from a real 0.
             */
            private int employDegree;
            private int employExp;
            private int employFrom;
            private int employNature;
            private int employWage;
            /**
             * Both lists read null when never set, so check them before iterating; the setters
             * keep the passed reference without copying.
             */
            private List<ComputerPicPath> computerPicPaths;
            private List<FileDetailList> fileDetailList;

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

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getShareCount() {
                return shareCount;
            }

            public void setShareCount(String shareCount) {
                this.shareCount = shareCount;
            }

            public String getViewCount() {
                return viewCount;
            }

            public void setViewCount(String viewCount) {
                this.viewCount = viewCount;
            }

            public long getGmtModified() {
                return gmtModified;
            }

            public void setGmtModified(long gmtModified) {
                this.gmtModified = gmtModified;
            }

            public int getEmployDegree() {
                return employDegree;
            }

            public void setEmployDegree(int employDegree) {
                this.employDegree = employDegree;
            }

            public int getEmployExp() {
                return employExp;
            }

            public void setEmployExp(int employExp) {
                this.employExp = employExp;
            }

            public int getEmployFrom() {
                return employFrom;
            }

            public void setEmployFrom(int employFrom) {
                this.employFrom = employFrom;
            }

            public int getEmployNature() {
                return employNature;
            }

            public void setEmployNature(int employNature) {
                this.employNature = employNature;
            }

            public int getEmployWage() {
                return employWage;
            }

            public void setEmployWage(int employWage) {
                this.employWage = employWage;
            }

            public List<ComputerPicPath> getComputerPicPaths() {
                return computerPicPaths;
            }

            public void setComputerPicPaths(List<ComputerPicPath> computerPicPaths) {
                this.computerPicPaths = computerPicPaths;
            }

            public List<FileDetailList> getFileDetailList() {
                return fileDetailList;
            }

            public void setFileDetailList(List<FileDetailList> fileDetailList) {
                this.fileDetailList = fileDetailList;
            }
        }
    }

    /**
     * Declared at the top level of the entity rather than inside ListBean, so its name is
     * EnterpriseListEntity.ComputerPicPath.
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

    /**
     * Carries only a suffix string. Like ComputerPicPath, it is Serializable, so it can sit inside
     * a serialized ListBean.
     */
    public static class FileDetailList implements Serializable {
        private String sourceSuffix;

        public String getSourceSuffix() {
            return sourceSuffix;
        }

        public void setSourceSuffix(String sourceSuffix) {
            this.sourceSuffix = sourceSuffix;
        }
    }
}
