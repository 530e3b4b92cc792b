/*
 * Carries the int position of a comment, set at construction and changeable afterward; nothing
 * checks that it lies within any list's bounds.
 */
package com.pelrevan.camera.employees.ui.listener;

public class OnDeleteItemAnswerEvent {
    private int commonCommentPosition;

    public OnDeleteItemAnswerEvent(int commonCommentPosition){
        this.commonCommentPosition = commonCommentPosition;
    }

    public int getCommonCommentPosition() {
        return commonCommentPosition;
    }

    public void setCommonCommentPosition(int commonCommentPosition) {
        this.commonCommentPosition = commonCommentPosition;
    }
}
