/*
 * Holds a reply envelope of code, message and success flag with a list of DataBean entries, each
 * pairing an area code with an area name. getData returns the stored list itself, so a null list
 * stays null and changes a caller makes show in this entity.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of common/getRecruitmentCityList: the cities hiring posts can name.
 */
public class EnterpriseCityEntity {
    private String code;
    private String message;
    private boolean success;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both area fields are Strings, so any leading zeros in a code survive and the value is
         * never treated as a number.
         */
        private String areaCode;
        private String areaName;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
