/*
 * Reads a paged folder listing: the status envelope carries a DataDTO with a total and two lists,
 * one of DirectoryListDTO and one of FileListDTO. Both list types extend DTOFile without adding
 * members, so folders and files share one row shape and differ only by the list they came from.
 * Apart from setData the envelope exposes only getters.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of cloud/getFiles: one page of a folder's sub-folders and files.
 */
public class CloudFile {
    private String code;
    private String message;
    private boolean success;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * One row of the list, a folder (isFolder, set by the list) or a file; isSelect is the row's
     * check state.
     */
    public static class DTOFile {
        /**
         * Both flags are public and are not filled from the row data here. isFolder starts false,
         * so it has to be set before folder rows can be told apart from files.
         */
        public boolean isFolder;
        public boolean isSelect;
        private String directoryId;
        private String directoryName;
        private String fileId;
        private String fileName;
        private String suffix;
        private String downloadUrl;
        private String thumb;
        /**
         * Size and creation time are longs; this class fixes no unit for either.
         */
        private long fileSize;
        private long gmtCreate;

        public String getDirectoryId() {
            return directoryId;
        }

        public String getDirectoryName() {
            return directoryName;
        }

        public String getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public String getSuffix() {
            return suffix;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getThumb() {
            return thumb;
        }

        public long getFileSize() {
            return fileSize;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }
    }

    public static class DataDTO {
        /**
         * total is kept apart from the two lists, and nothing here ties it to their sizes.
         */
        private int total;
        private List<DirectoryListDTO> directoryList;
        private List<FileListDTO> fileList;

        public int getTotal() {
            return total;
        }

        public List<DirectoryListDTO> getDirectoryList() {
            return directoryList;
        }

        public List<FileListDTO> getFileList() {
            return fileList;
        }

        /**
         * These empty subclasses give each list its own element type while reusing every field and
         * getter of DTOFile.
         */
        public static class DirectoryListDTO extends DTOFile {
        }

        public static class FileListDTO extends DTOFile {
        }
    }
}
