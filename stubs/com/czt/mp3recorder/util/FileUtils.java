// Stand-in for the MP3Recorder library's FileUtils: folder creation and file deletion.
package com.czt.mp3recorder.util;

import java.io.File;

public class FileUtils {

    public static boolean createFolder(String path) {
        File folder = new File(path);
        return folder.isDirectory() || folder.mkdirs();
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}
