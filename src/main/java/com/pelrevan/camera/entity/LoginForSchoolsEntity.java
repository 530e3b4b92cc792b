/*
 * Holds the schools an account can log in to, with code, message, success and a tempAuth string at
 * envelope level beside the list. Every field has a getter and none has a setter, so other code
 * can only read these objects once they are filled.
 */
package com.pelrevan.camera.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The schools an account belongs to, each with the domain to log in on.
 */
public class LoginForSchoolsEntity implements Serializable {
    private String code;
    private String message;
    private boolean success;
    private List<DataBean> data;
    /**
     * tempAuth sits on the envelope, not on any school entry, so one value serves the whole list.
     */
    private String tempAuth;

    public String getTempAuth() {
        return tempAuth;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Java serialization of the outer object needs each element of data to be serializable as
     * well, which is why this nested class implements Serializable too.
     */
    public static class DataBean implements Serializable {
        private int schoolId;
        private String schoolName;
        private String logo;
        private String headPortrait;
        private String introduce;
        private String topLevelDomain;
        private String secondLevelDomain;
        /**
         * A long that reads 0 when the answer leaves it out.
         */
        private long createTimeStamp;

        public int getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getLogo() {
            return logo;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getIntroduce() {
            return introduce;
        }

        /** The school's own domain; empty when it has none, then the second-level one is used. */
        public String getTopLevelDomain() {
            return topLevelDomain;
        }

        public String getSecondLevelDomain() {
            return secondLevelDomain;
        }

        public long getCreateTimeStamp() {
            return createTimeStamp;
        }
    }
}
