package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Body of cloud/delFile: the folders and files to delete; a list left null is absent from the JSON.
 */
public class ClounRemoveRequest {
    public List<String> fileIds;
    public List<String> directoryIds;
}
