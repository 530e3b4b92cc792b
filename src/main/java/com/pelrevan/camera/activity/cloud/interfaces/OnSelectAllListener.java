/*
 * Callback that passes one boolean flag, isAll, to its implementer.
 */
package com.pelrevan.camera.activity.cloud.interfaces;

public interface OnSelectAllListener {
    void onSelectAll(boolean isAll);
}
