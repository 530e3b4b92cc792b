/*
 * Callback carrying the SortSelectPop.SortSelectBean built by that popup.
 */
package com.pelrevan.camera.activity.cloud.interfaces;

import com.pelrevan.camera.activity.cloud.pop.SortSelectPop;

public interface OnCloudRefreshListener {
    void onRefresh(SortSelectPop.SortSelectBean sortSelectBean);
}
