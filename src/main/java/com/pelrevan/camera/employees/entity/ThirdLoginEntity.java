package com.pelrevan.camera.employees.entity;

/**
 * A third-party login (type and WeChat code), sent encrypted to user/modify/checkUserChangeSafe.
 */
public class ThirdLoginEntity {
    private int loginType;
    private String code;

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
