// Stand-in for Bugly's DownloadTask (com.tencent.bugly.beta.download): the state of one upgrade download.
package com.tencent.bugly.beta.download;

import java.io.File;

public class DownloadTask {
    public static final int INIT = 0;
    public static final int COMPLETE = 1;
    /** The status the upgrade page reads as "downloading". */
    public static final int DOWNLOADING = 2;
    /**
     * No PAUSED status (3) is defined here, unlike Bugly's DownloadTask; nothing in this stub
     * pauses a download.
     */
    public static final int DELETED = 4;
    public static final int FAILED = 5;

    private final String downloadUrl;
    private long savedLength;
    private long totalLength;
    private int status = INIT;
    private File saveFile;

    public DownloadTask(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getSavedLength() {
        return savedLength;
    }

    public void setSavedLength(long savedLength) {
        this.savedLength = savedLength;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** The downloaded file, once complete. */
    public File getSaveFile() {
        return saveFile;
    }

    public void setSaveFile(File saveFile) {
        this.saveFile = saveFile;
    }
}
