package com.pelrevan.camera.activity.cloud.interfaces;

import com.pelrevan.camera.entity.CloudFile;

import java.util.List;

public interface OnSelectListener {
    /**
     * Passes the full list, the selected subset, the total count and the all-selected flag.
     */
    void onSelect(List<CloudFile.DTOFile> all, List<CloudFile.DTOFile> selects, int allNumber, boolean isAll);
}
