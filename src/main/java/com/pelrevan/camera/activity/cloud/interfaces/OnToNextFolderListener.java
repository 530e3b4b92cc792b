package com.pelrevan.camera.activity.cloud.interfaces;

public interface OnToNextFolderListener {
    /**
     * Requests opening the folder given by dfsPath and folderName.
     */
    void onNextFolder(String dfsPath, String folderName);
}
