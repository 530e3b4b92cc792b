/*
 * Wraps a RandomAccessFile opened for reading and writing, so callers can write byte ranges
 * starting at a given position and read back blocks of up to 2 MiB. write and getContent are
 * synchronized on the instance, so a seek and its transfer never interleave with another thread's.
 * IO errors are printed and become return values instead of being thrown.
 */
package com.pelrevan.camera.Util.fileUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;

/**
 * 文件随机读取类
 */
public class FileAccessI implements Serializable {
    RandomAccessFile oSavedFile;
    long nPos;

    public FileAccessI() throws IOException {
        this("", 0);
    }

    /**
     * Seeks to nPos at once, so the first write lands there; write never seeks, so each later
     * write continues where the previous one ended.
     */
    public FileAccessI(String filePath, long nPos) throws IOException {
        oSavedFile = new RandomAccessFile(filePath, "rw");
        this.nPos = nPos;
        oSavedFile.seek(nPos);
    }

    /**
     * Returns nLen on success and -1 if the write throws.
     */
    public synchronized int write(byte[] b, int nStart, int nLen) {
        int n = -1;
        try {
            oSavedFile.write(b, nStart, nLen);
            n = nLen;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return n;
    }

    /**
     * Moves the shared file pointer, so a later write continues after the bytes read here. length
     * is the count read, -1 at end of file, or 0 if the read threw; only the first length bytes of
     * b are data.
     */
    public synchronized Detail getContent(long position) {
        Detail detail = new Detail();
        detail.b = new byte[1024 * 1024 * 2];
        try {
            oSavedFile.seek(position);
            detail.length = oSavedFile.read(detail.b);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return detail;
    }

    /**
     * Returns 0 if the length can't be read.
     */
    public long getFileLength() {
        Long length = 0L;

        try {
            length = oSavedFile.length();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return length;
    }

    public class Detail {
        public byte[] b;//数据
        public int length;//长度
    }

}
