// Stand-in for OkGo's Progress: the state of one transfer (sizes, status, file), as the download list stores it.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    /** bytes per second */
    public transient long speed;
    public int status = NONE;
    public long date;
    public transient Throwable exception;

    private transient long lastRefreshTime;
    private transient long bytesSinceRefresh;

    /**
     * Adds written bytes; returns true when listeners should be told (at most every 300 ms, and
     * at the end).
     */
    public boolean addBytes(long count) {
        currentSize += count;
        bytesSinceRefresh += count;
        fraction = totalSize > 0 ? (float) currentSize / totalSize : 0;
        long now = System.currentTimeMillis();
        if (lastRefreshTime == 0) lastRefreshTime = now;
        long elapsed = now - lastRefreshTime;
        boolean done = totalSize > 0 && currentSize >= totalSize;
        if (elapsed >= 300 || done) {
            if (elapsed > 0) speed = bytesSinceRefresh * 1000 / elapsed;
            lastRefreshTime = now;
            bytesSinceRefresh = 0;
            return true;
        }
        return false;
    }
}
