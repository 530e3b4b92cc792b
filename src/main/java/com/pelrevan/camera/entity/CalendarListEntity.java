/*
 * Pairs a long start time with a list of course entries typed by LiveCourseEntity's nested
 * ListBean, so renaming or moving that nested type breaks this class too.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class CalendarListEntity {
    private long startTimeStamp;
    private List<LiveCourseEntity.DataBean.ListBean> list;

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public List<LiveCourseEntity.DataBean.ListBean> getList() {
        return list;
    }

    public void setList(List<LiveCourseEntity.DataBean.ListBean> list) {
        this.list = list;
    }
}
