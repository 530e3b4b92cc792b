package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;

import com.pelrevan.camera.entity.AttachmentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The learner side's attachment list adapter: the teacher side's, over a courseware's attachments.
 */
public class CommomSourceAdapter extends com.pelrevan.camera.adapter.CommomSourceAdapter {

    public CommomSourceAdapter(Context mContext, List<? extends AttachmentBean> attachmentList) {
        super(mContext, attachmentList == null ? null : new ArrayList<AttachmentBean>(attachmentList));
    }
}
