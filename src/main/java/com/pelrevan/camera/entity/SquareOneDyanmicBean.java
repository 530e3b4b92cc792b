/*
 * Holds one item's data as plain fields, each with a getter and a setter: a user id, name and head
 * portrait, the text content, a source list, comments, praise data and several state values.
 * Because it implements Serializable, a whole instance can be written through Java object
 * serialization, together with its nested lists and beans.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer entity, as its callers read it.
 */
public class SquareOneDyanmicBean implements java.io.Serializable {

    private int userId;
    private boolean praise;
    private int infoId;
    /**
     * The list is held by reference, so serializing this bean also writes the list and every
     * String in it. The List implementation itself must therefore be serializable.
     */
    private List<String> sourceList;
    private boolean moreopen;
    /**
     * This field is not transient, so serializing the bean throws NotSerializableException unless
     * the list and every DynamicCommentBean in it are serializable.
     */
    private List<DynamicCommentBean> commentList;
    /**
     * The same serialization rule applies to the single DynamicAllPraiseBean held here. A null
     * value serializes without trouble.
     */
    private DynamicAllPraiseBean praiseDataVO;
    private String headPortrait;
    private String realName;
    /**
     * isShare and textopen are ints, not booleans like praise and moreopen, and both read 0 until
     * set.
     */
    private int isShare;
    private String content;
    private int textopen;
    /**
     * A long that reads 0 until set. No unit or conversion is applied to it here.
     */
    private long gmtCreate;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public List<String> getSourceList() {
        return sourceList;
    }

    public void setSourceList(List<String> sourceList) {
        this.sourceList = sourceList;
    }

    public boolean isMoreopen() {
        return moreopen;
    }

    public void setMoreopen(boolean moreopen) {
        this.moreopen = moreopen;
    }

    public List<DynamicCommentBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<DynamicCommentBean> commentList) {
        this.commentList = commentList;
    }

    public DynamicAllPraiseBean getPraiseDataVO() {
        return praiseDataVO;
    }

    public void setPraiseDataVO(DynamicAllPraiseBean praiseDataVO) {
        this.praiseDataVO = praiseDataVO;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTextopen() {
        return textopen;
    }

    public void setTextopen(int textopen) {
        this.textopen = textopen;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
