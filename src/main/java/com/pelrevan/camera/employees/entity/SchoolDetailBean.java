/*
 * Carries one school's id, name, pictures, text, creation time and address parts. It is
 * Serializable, so Java serialization can write it whole. Every field is a primitive or a String,
 * so no extra work is needed for that.
 */
package com.pelrevan.camera.employees.entity;

import java.io.Serializable;

/**
 * One school (room) of a school search or login list.
 */
public class SchoolDetailBean implements Serializable {
    private int schoolId;
    private String schoolName;
    private String logo;
    private String cover;
    private String headPortrait;
    private String introduce;
    /**
     * 0 when not set; no time conversion is done here.
     */
    private long gmtCreate;
    /**
     * The two domain parts and https are stored separately; this class never joins them into an
     * address.
     */
    private String secondLevelDomain;
    private String topLevelDomain;
    /**
     * A plain boolean flag, false by default.
     */
    private boolean https;

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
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

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getSecondLevelDomain() {
        return secondLevelDomain;
    }

    public void setSecondLevelDomain(String secondLevelDomain) {
        this.secondLevelDomain = secondLevelDomain;
    }

    public String getTopLevelDomain() {
        return topLevelDomain;
    }

    public void setTopLevelDomain(String topLevelDomain) {
        this.topLevelDomain = topLevelDomain;
    }

    public boolean isHttps() {
        return https;
    }

    public void setHttps(boolean https) {
        this.https = https;
    }
}
