/*
 * Models a server reply: a code, message, success flag and timestamp wrap a DataBean holding three
 * count strings and three lists of ListDataBean. Setters store values unchanged. Only the three
 * count getters reshape text: they turn null or empty into "0" and cut anything longer than four
 * characters down to a shortened form ending in "w".
 */
package com.pelrevan.camera.entity;

import android.text.TextUtils;

import java.util.List;

public class WebsiteSchoolDataEntity {

    private String code;
    private DataBean data;
    private String message;
    private boolean success;
    private long timeStamp;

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

    public static class DataBean {

        /**
         * Defaults of "" make each count getter return "0" until a setter supplies a value.
         */
        private String pvTotal = "";
        private String uvTotal = "";
        private String ipTotal = "";
        private List<ListDataBean> pvList;
        private List<ListDataBean> uvList;
        private List<ListDataBean> ipList;


        public String getPvTotal() {
            // TextUtils.isEmpty is true for null as well as "", so a null passed to setPvTotal
            // also reads back as "0".
            if (TextUtils.isEmpty(pvTotal)) {
                return "0";
            }
            // The shortened text is only returned; the field keeps the original value.
            if (pvTotal.length() > 4) {
                // Drops the last four characters, so "123456" becomes "12w" and "12345" becomes
                // "1w"; for digit strings this is division by 10000 rounded down.
                return pvTotal.substring(0, pvTotal.length() - 4) + "w";
            }
            return pvTotal;
        }

        public void setPvTotal(String pvTotal) {
            this.pvTotal = pvTotal;
        }

        public String getUvTotal() {
            if (TextUtils.isEmpty(uvTotal)) {
                return "0";
            }
            // Same rule as getPvTotal: "98765" gives "9w", while "9876" has exactly four
            // characters and is returned unchanged.
            if (uvTotal.length() > 4) {
                return uvTotal.substring(0, uvTotal.length() - 4) + "w";
            }
            return uvTotal;
        }

        public void setUvTotal(String uvTotal) {
            this.uvTotal = uvTotal;
        }

        public String getIpTotal() {
            if (TextUtils.isEmpty(ipTotal)) {
                return "0";
            }
            // A value of five or more characters is cut the same way, and the stored field is not
            // touched.
            if (ipTotal.length() > 4) {
                return ipTotal.substring(0, ipTotal.length() - 4) + "w";
            }
            return ipTotal;
        }

        public void setIpTotal(String ipTotal) {
            this.ipTotal = ipTotal;
        }

        public List<ListDataBean> getPvList() {
            return pvList;
        }

        public void setPvList(List<ListDataBean> pvList) {
            this.pvList = pvList;
        }

        public List<ListDataBean> getUvList() {
            return uvList;
        }

        public void setUvList(List<ListDataBean> uvList) {
            this.uvList = uvList;
        }

        public List<ListDataBean> getIpList() {
            return ipList;
        }

        public void setIpList(List<ListDataBean> ipList) {
            this.ipList = ipList;
        }
    }
}
