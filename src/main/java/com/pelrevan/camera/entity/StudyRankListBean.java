/*
 * Holds one ranking row, the element type of StudyRankEntity's list: a head portrait, nickName,
 * realName, an int rank and an int studyTimeLength, each with a getter and a setter.
 */
package com.pelrevan.camera.entity;

public class StudyRankListBean {
    private String headPortrait;
    private String nickName;
    private int rank;
    private String realName;
    /**
     * This is an int, so casting a long total such as StudyRankEntity's studyTimeLength into it
     * wraps once the value passes Integer.MAX_VALUE.
     */
    private int studyTimeLength;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getStudyTimeLength() {
        return studyTimeLength;
    }

    public void setStudyTimeLength(int studyTimeLength) {
        this.studyTimeLength = studyTimeLength;
    }
}
