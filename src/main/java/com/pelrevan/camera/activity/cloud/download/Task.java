/*
 * Wraps OkGo and OkDownload into a shared download helper. init stores the Application,
 * initializes OkGo and points OkDownload at the cloud download folder. The getTask overloads then
 * return the download task already registered under a tag, or create one. Every getTask call first
 * makes sure that folder exists.
 */
package com.pelrevan.camera.activity.cloud.download;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.Map;

/**
 * 下载管理
 */
public class Task {

    public static Task mTask;
    public static Application mApplication;

    /**
     * Lazily creates the shared instance; all state lives in the static fields.
     */
    public static Task getInstance(){
        if (mTask == null) {
            mTask = new Task();
        }
        return mTask;
    }

    /**
     * Needs init to have set mApplication first. For example, an external files dir X gives
     * X/Download/cloud.
     */
    public String getParentPath() {
        return getInstance().mApplication.getExternalFilesDir(null).getPath() + "/Download/cloud";
    }

    public DownloadTask getTask(String url) {
        return getTask(url, url);
    }

    public DownloadTask getTask(String url, String tag) {
        return getTask(url, tag, null);
    }

    /**
     * Reuses the task held for progress.tag. Otherwise it builds a task from the Progress and puts
     * it straight into OkDownload's task map, without registering a listener.
     */
    public DownloadTask getTask(Progress progress) {
        createFolder();

        DownloadTask task;
        if (OkDownload.getInstance().hasTask(progress.tag)) {
            task = OkDownload.getInstance().getTask(progress.tag);
        } else {
            Map<String, DownloadTask> taskMap = OkDownload.getInstance().getTaskMap();
            task = new DownloadTask(progress);
            taskMap.put(progress.tag,task);
        }
        return task;
    }

    /**
     * The listener is registered on both a reused and a new task; the shorter overloads pass null.
     */
    public DownloadTask getTask(String url, String tag, DownloadListener downloadListener) {
        createFolder();

        DownloadTask task;

        if (OkDownload.getInstance().hasTask(tag)) {
            task = OkDownload.getInstance().getTask(tag);
        } else {
            // A new task downloads url with a GET and is saved before it is returned.
            task = OkDownload.request(tag, OkGo.get(url)).save();
        }
        task.register(downloadListener);
        return task;
    }

    public static void init(Application application) {
        // mApplication must be assigned before the folder is set, because getParentPath reads it.
        mApplication = application;
        OkGo.getInstance().init(application);
        OkDownload.getInstance().setFolder(getInstance().getParentPath());
    }

    /**
     * Creates any missing parent directories of the download path as well.
     */
    private void createFolder() {
        String path = getParentPath();
        File folder = new File(path);
        if(!folder.exists()){
            folder.mkdirs();
        }
    }
}
