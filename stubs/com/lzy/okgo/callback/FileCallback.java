// Stand-in for OkGo's FileCallback: saves a response body to destFileDir/destFileName and reports progress on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class FileCallback {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(Response<File> response);

    public void onError(Response<File> response) {
    }

    public void downloadProgress(Progress progress) {
    }

    /** Writes the body to the target file (on the calling thread); progress goes to the main thread. */
    public File convertResponse(okhttp3.Response response, String url) throws IOException {
        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
        // A null folder is not replaced here, whereas OkGo falls back to a default download
        // folder.
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) throw new IOException("cannot create " + dir);
        // The name is taken from the URL only; OkGo's own converter looks first at the response's
        // Content-Disposition header.
        String name = destFileName == null || destFileName.isEmpty() ? HttpUtils.getNetFileName(url) : destFileName;
        File file = new File(dir, name);
        final Progress progress = new Progress();
        progress.url = url;
        progress.tag = url;
        progress.folder = dir.getAbsolutePath();
        progress.filePath = file.getAbsolutePath();
        progress.fileName = name;
        progress.totalSize = response.body().contentLength();
        progress.status = Progress.LOADING;
        InputStream in = response.body().byteStream();
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                if (progress.addBytes(read)) postProgress(progress);
            }
        }
        progress.status = Progress.FINISH;
        progress.fraction = 1f;
        if (progress.totalSize < 0) progress.totalSize = progress.currentSize;
        postProgress(progress);
        return file;
    }

    private void postProgress(Progress progress) {
        final Progress copy = new Progress();
        copy.url = progress.url;
        copy.tag = progress.tag;
        copy.folder = progress.folder;
        copy.filePath = progress.filePath;
        copy.fileName = progress.fileName;
        copy.totalSize = progress.totalSize;
        copy.currentSize = progress.currentSize;
        copy.fraction = progress.fraction;
        copy.speed = progress.speed;
        copy.status = progress.status;
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                downloadProgress(copy);
            }
        });
    }
}
