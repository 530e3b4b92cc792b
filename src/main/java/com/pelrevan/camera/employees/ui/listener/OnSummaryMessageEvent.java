/*
 * Holds one CourseWareInfoEntity reference, the same shape as the answer event, so receivers tell
 * the two apart only by the event's type.
 */
package com.pelrevan.camera.employees.ui.listener;

import com.pelrevan.camera.entity.CourseWareInfoEntity;

public class OnSummaryMessageEvent {

    private CourseWareInfoEntity courseWareInfoEntity;

    public OnSummaryMessageEvent(CourseWareInfoEntity courseWareInfoEntity) {
        this.courseWareInfoEntity = courseWareInfoEntity;
    }

    public CourseWareInfoEntity getCourseWareInfoEntity() {
        return courseWareInfoEntity;
    }

    public void setCourseWareInfoEntity(CourseWareInfoEntity courseWareInfoEntity) {
        this.courseWareInfoEntity = courseWareInfoEntity;
    }
}
