/*
 * Groups file and directory ids to move into one target directory.
 */
package com.pelrevan.camera.entity;

import java.io.Serializable;
import java.util.List;

public class MoveFileRequest implements Serializable {
    public List<String> fileIds;
    public List<String> directoryIds;
    public String targetDirectoryId;
}
