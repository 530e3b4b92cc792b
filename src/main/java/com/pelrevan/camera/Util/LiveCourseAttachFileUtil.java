package com.pelrevan.camera.Util;

import com.pelrevan.camera.Util.fileUtils.FileHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.disposables.Disposable;

/**
 * Uploads a courseware attachment through common/upload in 2 MB chunks, as FileHttpUtils does,
 * sending each chunk under the attachment's own file name so that the server keeps that name.
 */
public class LiveCourseAttachFileUtil extends FileHttpUtils {
    private String mFileName;

    @Override
    public Disposable cutFileUpload(String filePath) {
        mFileName = new File(filePath).getName();
        return super.cutFileUpload(filePath);
    }

    /**
     * Each chunk goes to a folder of its own, so that chunks of one file can share its name.
     */
    @Override
    public File getFileByBytes(byte[] chunkByteDatum) {
        File dir = new File(getSDPath(), "attach" + System.nanoTime());
        dir.mkdirs();
        File file = new File(dir, mFileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(chunkByteDatum);
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return file;
    }
}
