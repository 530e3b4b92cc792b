/*
 * Wraps one CourseWareInfoEntity given to the constructor; the getter returns that same reference
 * and the setter replaces it, storing null as is with no check.
 */
package com.pelrevan.camera.eventbus;

import com.pelrevan.camera.entity.CourseWareInfoEntity;

/**
 * 答复消息界面事件
 */
public class OnGetAnswerMessageEvent {
    private CourseWareInfoEntity courseWareInfoEntity;

    public OnGetAnswerMessageEvent(CourseWareInfoEntity courseWareInfo) {
        courseWareInfoEntity = courseWareInfo;
    }

    public CourseWareInfoEntity getCourseWareInfoEntity() {
        return courseWareInfoEntity;
    }

    public void setCourseWareInfoEntity(CourseWareInfoEntity courseWareInfoEntity) {
        this.courseWareInfoEntity = courseWareInfoEntity;
    }
}
