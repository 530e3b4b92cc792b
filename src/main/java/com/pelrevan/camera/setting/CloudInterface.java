package com.pelrevan.camera.setting;

/**
 * Cloud-storage request paths, each nested class grouping one endpoint's path with the keys its
 * parameters are sent under (same layout as Interface).
 */
public class CloudInterface {

    //文件列表
    public static class getFiles {
        public static final String PATH = "/api/cloud/getFiles";
        public static final String directoryId = "directoryId";
        public static final String withDirectory = "withDirectory";
        public static final String currentPage = "currentPage";
        public static final String pageSize = "pageSize";
        public static final String orderType = "orderType";
    }

    //新建文件夹
    public static class addDirectory {
        public static final String PATH = "/api/cloud/addDirectory";
        public static final String directoryId = "directoryId";
        public static final String directoryName = "directoryName";
    }

    //重命名文件夹
    public static class renameDirectory {
        public static final String PATH = "/api/cloud/renameDirectory";
        public static final String directoryId = "directoryId";
        public static final String directoryName = "directoryName";
    }

    //重命名文件
    public static class renameFile {
        public static final String PATH = "/api/cloud/renameFile";
        public static final String fileId = "fileId";
        public static final String fileName = "fileName";
    }

    //删除文件和文件夹
    public static class delFile {
        public static final String PATH = "/api/cloud/delFile";
    }

    //移动
    public static class moveFile {
        public static final String PATH = "/api/cloud/moveFile";
    }

    //复制
    public static class copyFile {
        public static final String PATH = "/api/cloud/copyFile";
    }
}
