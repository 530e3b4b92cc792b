/*
 * Wraps a result of code, message and success flag around a data record whose list holds one entry
 * per login. Data and its list stay null until set, so a reader must check for null before walking
 * the list. Each entry keeps the user's names, portrait, ip, system, browser and login time
 * exactly as given, with no parsing.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the login log page: who logged in, from which ip, system and browser, and when.
 */
public class OperatorLogEntity {
    /**
     * The status code is a String, so it is compared as text, not as a number.
     */
    private String code;
    private String message;
    /**
     * Defaults to false when never set, so a result that was never filled in reads as failed.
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
         * May hold zero entries; it is null, not empty, until setList runs.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String headPortrait;
            /**
             * Held as plain text with no format check.
             */
            private String userIp;
            private String operatingSystem;
            private String browser;
            /**
             * A long, so a value such as 1,700,000,000,000 fits; an int would overflow past
             * 2,147,483,647.
             */
            private long gmtLogin;
            /**
             * Two separate names are kept. realName and loginName can differ, and either may be
             * null on its own.
             */
            private String realName;
            private String loginName;

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public String getUserIp() {
                return userIp;
            }

            public void setUserIp(String userIp) {
                this.userIp = userIp;
            }

            public String getOperatingSystem() {
                return operatingSystem;
            }

            public void setOperatingSystem(String operatingSystem) {
                this.operatingSystem = operatingSystem;
            }

            public String getBrowser() {
                return browser;
            }

            public void setBrowser(String browser) {
                this.browser = browser;
            }

            public long getGmtLogin() {
                return gmtLogin;
            }

            public void setGmtLogin(long gmtLogin) {
                this.gmtLogin = gmtLogin;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getLoginName() {
                return loginName;
            }

            public void setLoginName(String loginName) {
                this.loginName = loginName;
            }
        }
    }
}
