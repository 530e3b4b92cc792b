/*
 * Carries one comment as plain fields: who wrote it, its text, two ids and two display names, each
 * read back exactly as last set. Being Serializable with only int and String fields, an instance
 * goes through Java serialization whole.
 */
package com.pelrevan.camera.entity;

/**
 * Answer entity, as its callers read it.
 */
public class DynamicCommentBean implements java.io.Serializable {

    /**
     * Unset int ids read 0, so an absent id cannot be told apart from a real id of 0.
     */
    private int userId;
    private String comment;
    private int squareCommentId;
    private int commentId;
    private String realName;
    private String parentRealName;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getSquareCommentId() {
        return squareCommentId;
    }

    public void setSquareCommentId(int squareCommentId) {
        this.squareCommentId = squareCommentId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getParentRealName() {
        return parentRealName;
    }

    public void setParentRealName(String parentRealName) {
        this.parentRealName = parentRealName;
    }
}
