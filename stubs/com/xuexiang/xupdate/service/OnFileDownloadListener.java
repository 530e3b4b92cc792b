// Stand-in for XUpdate's OnFileDownloadListener (com.xuexiang.xupdate.service): progress of one file download.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    /** Returns true if the library should go on to install the file itself. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
