/*
 * Carries one caller-supplied string in the public, mutable field eventstr.
 */
package com.pelrevan.camera.eventbus;

/**
 * 课件列表刷新
 */
public class CoursewareListReflashEvent {
    public String eventstr;

    public CoursewareListReflashEvent(String s) {
        eventstr = s;
    }
}
