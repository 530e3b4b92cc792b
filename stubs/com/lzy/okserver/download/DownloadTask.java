// Stand-in for OkServer's DownloadTask: one resumable download over OkHttp, its Progress saved in DownloadManager.
package com.lzy.okserver.download;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.utils.HttpUtils;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Future;

import okhttp3.Call;
import okhttp3.Response;

public class DownloadTask implements Runnable {
    public Progress progress;

    private final GetRequest<File> request;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private volatile boolean pauseRequested;
    private volatile Future<?> future;
    private volatile Call call;

    /** A task rebuilt from a stored record; a transfer that was running when the app stopped counts as paused. */
    public DownloadTask(Progress progress) {
        this.progress = progress;
        this.request = OkGo.get(progress.url);
        // OkServer's DownloadTask(Progress) keeps the stored status as it is.
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
        }
    }

    public DownloadTask(String tag, GetRequest<File> request) {
        this.request = request;
        String folder = OkDownload.getInstance().getFolder();
        if (folder == null) folder = OkGo.getInstance().getContext().getCacheDir().getAbsolutePath();
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = folder;
        progress.fileName = HttpUtils.getNetFileName(request.getUrl());
        progress.filePath = new File(folder, progress.fileName).getAbsolutePath();
        progress.status = Progress.NONE;
        progress.date = System.currentTimeMillis();
    }

    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    public void unRegister(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                // Removes only when the listener stored under this tag is this same object;
                // OkServer removes whatever listener holds the tag.
                if (listeners.get(listener.tag) == listener) listeners.remove(listener.tag);
            }
        }
    }

    public synchronized void start() {
        // Calls save() itself and checks nothing; OkServer's start throws IllegalStateException
        // unless the task was saved and registered first. For a finished task, OkServer reports
        // the file, or an error if the file is gone, instead of downloading again, while this code
        // starts a new download.
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return;
        pauseRequested = false;
        progress.status = Progress.WAITING;
        progress.exception = null;
        save();
        notifyProgress();
        future = OkDownload.getInstance().getExecutor().submit(this);
    }

    public synchronized void pause() {
        if (progress.status != Progress.WAITING && progress.status != Progress.LOADING) return;
        pauseRequested = true;
        if (future != null) future.cancel(false);
        if (call != null) call.cancel();
        progress.status = Progress.PAUSE;
        progress.speed = 0;
        save();
        notifyProgress();
    }

    @Override
    public void run() {
        synchronized (this) {
            if (pauseRequested) return;
            progress.status = Progress.LOADING;
            save();
        }
        dispatch(new Dispatch() {
            @Override
            public void to(DownloadListener listener) {
                listener.onStart(progress);
            }
        });
        File file = new File(progress.filePath);
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) dir.mkdirs();
            long start = file.exists() && progress.currentSize > 0 && file.length() == progress.currentSize ? progress.currentSize : 0;
            call = request.newCall(start);
            Response response = call.execute();
            try {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + progress.url);
                boolean append = start > 0 && response.code() == 206;
                long length = response.body().contentLength();
                progress.currentSize = append ? start : 0;
                progress.totalSize = length < 0 ? -1 : progress.currentSize + length;
                InputStream in = response.body().byteStream();
                try (FileOutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while (!pauseRequested && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        if (progress.addBytes(read)) {
                            save();
                            notifyProgress();
                        }
                    }
                }
            } finally {
                response.close();
            }
            synchronized (this) {
                if (pauseRequested) return;
                if (progress.totalSize < 0) progress.totalSize = progress.currentSize;
                progress.fraction = 1f;
                progress.speed = 0;
                progress.status = Progress.FINISH;
                save();
            }
            notifyProgress();
            final File done = file;
            dispatch(new Dispatch() {
                @Override
                public void to(DownloadListener listener) {
                    listener.onFinish(done, progress);
                }
            });
        } catch (final Exception e) {
            synchronized (this) {
                if (pauseRequested) return;
                progress.status = Progress.ERROR;
                progress.speed = 0;
                progress.exception = e;
                save();
            }
            dispatch(new Dispatch() {
                @Override
                public void to(DownloadListener listener) {
                    listener.onError(progress);
                }
            });
        }
    }

    private void notifyProgress() {
        dispatch(new Dispatch() {
            @Override
            public void to(DownloadListener listener) {
                listener.onProgress(progress);
            }
        });
    }

    private interface Dispatch {
        void to(DownloadListener listener);
    }

    private void dispatch(final Dispatch dispatch) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DownloadListener[] copy;
                synchronized (listeners) {
                    copy = listeners.values().toArray(new DownloadListener[0]);
                }
                for (DownloadListener listener : copy) dispatch.to(listener);
            }
        });
    }
}
