/*
 * Serializable holder that travels between screens as an Intent extra;
 * EnterpriseInfoNewAddActivity reads it under "ColleaguesBean". It groups three sets of fields
 * used by different lists: card search results, school users with their counts, and a login name
 * with a selection flag. It holds only getters and setters with no logic, so any field the source
 * leaves out keeps its Java default (null, 0 or false).
 */
package com.pelrevan.camera.activity.card.bean;

import java.io.Serializable;

/**
 * A user found by the colleague search.
 */
public class ColleaguesBean implements Serializable {

    /**
     * Kept as a String. No code here parses it as a number.
     */
    private String cardAccountIdStr;
    private String cardName;
    private String remarkName;
    private String avatar;

    public String getCardAccountIdStr() {
        return cardAccountIdStr;
    }

    public void setCardAccountIdStr(String cardAccountIdStr) {
        this.cardAccountIdStr = cardAccountIdStr;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    // a school user as /api/user/getSchoolUserPageList lists them
    private int userId;
    private String realName;
    private String nickname;
    private String headPortrait;
    /**
     * EnterpriseInfoNewAddActivity treats "2" as female and any other value, including null, as
     * not female.
     */
    private String sex;
    /**
     * "2" marks a promoter in EnterpriseInfoNewAddActivity; any other value is handled as an
     * employee.
     */
    private String userType;
    /**
     * Each count is stored twice, as an int and as a separate text field; neither form is derived
     * from the other here.
     */
    private int clueCount;
    private String clueCountTxt;
    private int customerCount;
    private String customerCountTxt;
    private int trafficCount;
    private String trafficCountTxt;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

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

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public int getClueCount() {
        return clueCount;
    }

    public void setClueCount(int clueCount) {
        this.clueCount = clueCount;
    }

    public String getClueCountTxt() {
        return clueCountTxt;
    }

    public void setClueCountTxt(String clueCountTxt) {
        this.clueCountTxt = clueCountTxt;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    public String getCustomerCountTxt() {
        return customerCountTxt;
    }

    public void setCustomerCountTxt(String customerCountTxt) {
        this.customerCountTxt = customerCountTxt;
    }

    public int getTrafficCount() {
        return trafficCount;
    }

    public void setTrafficCount(int trafficCount) {
        this.trafficCount = trafficCount;
    }

    public String getTrafficCountTxt() {
        return trafficCountTxt;
    }

    public void setTrafficCountTxt(String trafficCountTxt) {
        this.trafficCountTxt = trafficCountTxt;
    }

    // the member's login name and, on the department screen, whether the member is checked
    private String loginName;
    /**
     * Defaults to false until a setter changes it. Nothing in this class reads it.
     */
    private boolean haveclick;

    /**
     * EnterpriseInfoNewAddActivity shows it in the mobile field, because new members are created
     * with the mobile number as their login name.
     */
    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public boolean isHaveclick() {
        return haveclick;
    }

    public void setHaveclick(boolean haveclick) {
        this.haveclick = haveclick;
    }
}
