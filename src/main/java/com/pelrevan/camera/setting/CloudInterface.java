package com.pelrevan.camera.setting;

/**
 * 云盘模块接口: the cloud storage's paths and the names of their parameters, in the form of
 * setting.Interface.
 */
public class CloudInterface {

    public static final class getFiles {
        public static final String directoryId = "directoryId";//    目录ID
        public static final String withDirectory = "withDirectory";//    是否包含目录
        public static final String currentPage = "currentPage";//    当前页
        public static final String pageSize = "pageSize";//    分页条数
        public static final String orderType = "orderType";//    排序方式
        public static final String PATH = "/api/common/cloud/getFiles";
    }

    public static final class addDirectory {
        public static final String directoryId = "directoryId";//    上级目录ID
        public static final String directoryName = "directoryName";//    目录名
        public static final String PATH = "/api/common/cloud/addDirectory";
    }

    public static final class renameDirectory {
        public static final String directoryId = "directoryId";
        public static final String directoryName = "directoryName";
        public static final String PATH = "/api/common/cloud/renameDirectory";
    }

    public static final class renameFile {
        public static final String fileId = "fileId";
        public static final String fileName = "fileName";
        public static final String PATH = "/api/common/cloud/renameFile";
    }

    /** Body: the ids of the files and folders to delete. */
    public static final class delFile {
        public static final String PATH = "/api/common/cloud/delFile";
    }

    /** Body: a MoveFileRequest (what, and the folder it goes to). */
    public static final class moveFile {
        public static final String PATH = "/api/common/cloud/moveFile";
    }

    /** Body: a MoveFileRequest. */
    public static final class copyFile {
        public static final String PATH = "/api/common/cloud/copyFile";
    }
}
