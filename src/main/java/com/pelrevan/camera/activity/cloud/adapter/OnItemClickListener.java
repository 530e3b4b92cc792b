/*
 * Callback used by the cloud adapters to report a tapped item and its position.
 */
package com.pelrevan.camera.activity.cloud.adapter;

public interface OnItemClickListener<T> {
    void itemClick(T t, int position);
}
