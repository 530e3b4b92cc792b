/*
 * Stores one person's realName and nickname, both strings that stay null until set; no envelope or
 * id is kept.
 */
package com.pelrevan.camera.entity;

public class UnReadUserBean {
    private String realName;
    private String nickname;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
