/*
 * Wraps one TalkExamsEntity from the websocket package. The field and its accessors are named
 * courseWareInfoEntity but hold a TalkExamsEntity, so look them up by type.
 */
package com.pelrevan.camera.employees.ui.listener;

import com.pelrevan.camera.websocket.TalkExamsEntity;

public class OnExamsMessageEvent {

    private TalkExamsEntity courseWareInfoEntity;

    public OnExamsMessageEvent(TalkExamsEntity courseWareInfoEntity) {
        this.courseWareInfoEntity = courseWareInfoEntity;
    }

    public TalkExamsEntity getCourseWareInfoEntity() {
        return courseWareInfoEntity;
    }

    public void setCourseWareInfoEntity(TalkExamsEntity courseWareInfoEntity) {
        this.courseWareInfoEntity = courseWareInfoEntity;
    }
}
