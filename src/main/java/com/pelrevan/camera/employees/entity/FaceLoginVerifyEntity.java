/*
 * Holds the envelope and a data part whose only content is a list of schools, each with an id,
 * name, pictures, introduction, creation time stamp and domain. A caller reads success, then data,
 * then schoolList, checking each for null, and picks one SchoolListBean from it. The list may hold
 * any number of schools, including none.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

/**
 * Answer of the face login check: the schools the verified face belongs to.
 */
public class FaceLoginVerifyEntity {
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
         * Null until setSchoolList runs; the getter returns this same list, so removing items
         * through it changes the bean.
         */
        private List<SchoolListBean> schoolList;

        public List<SchoolListBean> getSchoolList() {
            return schoolList;
        }

        public void setSchoolList(List<SchoolListBean> schoolList) {
            this.schoolList = schoolList;
        }

        public static class SchoolListBean {
            /**
             * A String, unlike the int ids of the course beans, so compare it with equals and
             * check its form before parsing it into a number.
             */
            private String schoolId;
            private String schoolName;
            private String logo;
            private String cover;
            private String headPortrait;
            private String introduce;
            /**
             * A long, so values past the int range fit; no unit is recorded here and an unset
             * value reads 0.
             */
            private long createTimeStamp;
            /**
             * Kept as plain text; nothing here checks its form or builds an address from it.
             */
            private String secondLevelDomain;

            public String getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(String schoolId) {
                this.schoolId = schoolId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public long getCreateTimeStamp() {
                return createTimeStamp;
            }

            public void setCreateTimeStamp(long createTimeStamp) {
                this.createTimeStamp = createTimeStamp;
            }

            public String getSecondLevelDomain() {
                return secondLevelDomain;
            }

            public void setSecondLevelDomain(String secondLevelDomain) {
                this.secondLevelDomain = secondLevelDomain;
            }
        }
    }
}
