package com.pelrevan.camera.adapter;

import android.content.Context;

/**
 * The attachment rows of the attachment list screen: the same rows, listener and progress payload
 * as AttachmentAdapter.
 */
public class AttachmentNewAdapter extends AttachmentAdapter {

    public AttachmentNewAdapter(Context context) {
        super(context);
    }
}
