/*
 * Carries a CourseWareInfoEntity reference: the constructor stores it, the getter hands back the
 * same object, and the setter swaps it without any null check.
 */
package com.pelrevan.camera.eventbus;

import com.pelrevan.camera.entity.CourseWareInfoEntity;

/**
 * 课件的总结课件
 */
public class OnSummaryMessageEvent {
    private CourseWareInfoEntity courseWareInfoEntity;

    public OnSummaryMessageEvent(CourseWareInfoEntity courseWareInfo) {
        courseWareInfoEntity = courseWareInfo;
    }

    public CourseWareInfoEntity getCourseWareInfoEntity() {
        return courseWareInfoEntity;
    }

    public void setCourseWareInfoEntity(CourseWareInfoEntity courseWareInfoEntity) {
        this.courseWareInfoEntity = courseWareInfoEntity;
    }
}
