/*
 * Wraps a DataBean that holds a userName and password pair as plain strings; getData returns null
 * until data is set or filled.
 */
package com.pelrevan.camera.entity;

public class IMRegisterEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stored and returned exactly as given, with no checks.
         */
        private String password;
        private String userName;

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }
}
