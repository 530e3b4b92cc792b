/*
 * Adds nothing to its parent: both constructors pass every argument straight to the superclass, so
 * all attachment-player behavior lives there.
 */
package com.pelrevan.camera.employees.ijkplayer.control;

import android.content.Context;
import android.widget.FrameLayout;

import com.pelrevan.camera.ijkplayer.listener.CollectToggleListener;

/**
 * The learner side's name for the attachment player (com.pelrevan.camera.ijkplayer.control).
 */
public class AttachmentVideoController extends com.pelrevan.camera.ijkplayer.control.AttachmentVideoController {

    /**
     * Hands the collect toggle listener to the parent unchanged.
     */
    public AttachmentVideoController(FrameLayout v, Context context, CollectToggleListener collectToggleListener) {
        super(v, context, collectToggleListener);
    }

    public AttachmentVideoController(FrameLayout v, Context context) {
        super(v, context);
    }
}
