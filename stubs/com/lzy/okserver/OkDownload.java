// Stand-in for OkServer's OkDownload: the download task registry and its worker threads.
package com.lzy.okserver;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();

    /**
     * Null until setFolder is called, and tasks then fall back to the app's cache directory;
     * OkDownload starts with a download folder on external storage.
     */
    private String folder;
    private final Map<String, DownloadTask> taskMap = java.util.Collections.synchronizedMap(new LinkedHashMap<String, DownloadTask>());
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** A task for tag that fetches request into the download folder; it is registered at once. */
    public static DownloadTask request(String tag, GetRequest<File> request) {
        Map<String, DownloadTask> map = INSTANCE.getTaskMap();
        DownloadTask task = map.get(tag);
        if (task == null) {
            task = new DownloadTask(tag, request);
            map.put(tag, task);
        }
        return task;
    }

    public OkDownload setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public String getFolder() {
        return folder;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public DownloadTask getTask(String tag) {
        return taskMap.get(tag);
    }

    public Map<String, DownloadTask> getTaskMap() {
        return taskMap;
    }

    public boolean hasTask(String tag) {
        return taskMap.containsKey(tag);
    }

    public void pauseAll() {
        DownloadTask[] tasks;
        synchronized (taskMap) {
            tasks = taskMap.values().toArray(new DownloadTask[0]);
        }
        for (DownloadTask task : tasks) task.pause();
    }
}
