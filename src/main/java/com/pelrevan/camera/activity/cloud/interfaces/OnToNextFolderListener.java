package com.pelrevan.camera.activity.cloud.interfaces;

public interface OnToNextFolderListener {
    /**
     * Requests opening the folder given by name and directoryId.
     */
    void onNextFolder(String name, String directoryId);
}
