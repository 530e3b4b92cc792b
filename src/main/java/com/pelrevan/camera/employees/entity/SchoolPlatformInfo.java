/*
 * Holds the school or platform answer plus its registration flags, read-only through getters.
 * There are no setters or constructors, so instances get their values only through field-level
 * access such as reflective deserialization; an instance built by hand keeps every default. Both
 * levels are Serializable so the whole answer can be written out.
 */
package com.pelrevan.camera.employees.entity;

import java.io.Serializable;

/**
 * What the server says about the school (or the platform) of the address it was asked on, with
 * its registration settings (1 = on, 0 = off).
 */
public class SchoolPlatformInfo implements Serializable {
    private String code;
    private String message;
    private boolean success;
    /**
     * Null unless the answer carried data, so callers check it before reading the flags.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Must implement Serializable itself: the outer class holds a DataBean in data, and writing a
     * non-null one would otherwise throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private int schoolId;
        private String schoolName;
        private String schoolType;
        private String logo;
        private String contactNumber;
        /**
         * These flags are ints, not booleans. Any value other than 1 or 0 is passed through
         * unchecked, and an absent flag reads 0.
         */
        private int isLoginwindowRegister;
        private int isRegisterPhone;
        private int isRegisterRealName;
        private int isRegisterSourceSchool;
        private int isRegisterSourceGrade;
        private int isRegisterSourceClass;

        public int getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSchoolType() {
            return schoolType;
        }

        public String getLogo() {
            return logo;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public int getIsLoginwindowRegister() {
            return isLoginwindowRegister;
        }

        public int getIsRegisterPhone() {
            return isRegisterPhone;
        }

        public int getIsRegisterRealName() {
            return isRegisterRealName;
        }

        public int getIsRegisterSourceSchool() {
            return isRegisterSourceSchool;
        }

        public int getIsRegisterSourceGrade() {
            return isRegisterSourceGrade;
        }

        public int getIsRegisterSourceClass() {
            return isRegisterSourceClass;
        }
    }
}
