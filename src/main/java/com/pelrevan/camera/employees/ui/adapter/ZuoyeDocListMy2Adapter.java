package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;

import com.pelrevan.camera.employees.entity.ExamUserBean;

/** The files of the learner's own work, one name a row. */
public class ZuoyeDocListMy2Adapter extends ZuoyeDocList2Adapter {

    public ZuoyeDocListMy2Adapter(Context context, ExamUserBean examUserBean) {
        super(context, examUserBean == null ? null : examUserBean.getFileList());
    }
}
