// Stand-in for Bugly's DownloadListener (com.tencent.bugly.beta.download): progress of the upgrade download.
package com.tencent.bugly.beta.download;

public interface DownloadListener {
    void onReceive(DownloadTask task);

    void onCompleted(DownloadTask task);

    void onFailed(DownloadTask task, int code, String extMsg);
}
