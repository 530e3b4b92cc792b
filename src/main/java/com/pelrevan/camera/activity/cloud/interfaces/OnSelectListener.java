package com.pelrevan.camera.activity.cloud.interfaces;

import com.pelrevan.camera.entity.CloudFile;

import java.util.List;

public interface OnSelectListener {
    /**
     * Passes the selected folders, the selected files, their combined count and the all-selected
     * flag.
     */
    void onSelect(List<CloudFile.DTOFile> selectedFolders, List<CloudFile.DTOFile> selectedFiles, int selectedCount, boolean isAll);
}
