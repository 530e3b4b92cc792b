/*
 * Stores one chunk's path, its file, its number and the total count, each set independently.
 */
package com.pelrevan.camera.entity;

import java.io.File;

/**
 * One chunk of a cut video whose upload failed, kept to be sent again.
 */
public class UploadVideoCutBean {

    private String filePath;
    /**
     * chunknum and allchunks are Strings, so compare them only after parsing: as text, "3" sorts
     * after "10".
     */
    private String chunknum;
    private String allchunks;
    /**
     * mfile and filePath are separate fields; setting one does not update the other.
     */
    private File mfile;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getChunknum() {
        return chunknum;
    }

    public void setChunknum(String chunknum) {
        this.chunknum = chunknum;
    }

    public String getAllchunks() {
        return allchunks;
    }

    public void setAllchunks(String allchunks) {
        this.allchunks = allchunks;
    }

    public File getMfile() {
        return mfile;
    }

    public void setMfile(File mfile) {
        this.mfile = mfile;
    }
}
