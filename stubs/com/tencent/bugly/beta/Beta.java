// Stand-in for Bugly's upgrade module (com.tencent.bugly.beta; its upgrade server can't be reached here): a check asks
// the backend stand-in at the setting -Dbugly.server (default http://127.0.0.1:8080) for this app's newest version,
// the download fetches the file it serves through XUpdate's UpdateManager, which installs it through the app's FileProvider.
package com.tencent.bugly.beta;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Beta {
    /** Told the result of every check; without one a newer version is only kept for getUpgradeInfo(). */
    public static UpgradeListener upgradeListener;

    private static Context context;
    private static UpgradeInfo upgradeInfo;
    private static DownloadTask task;
    private static DownloadListener downloadListener;

    /** Starts the module; checks made before do nothing. */
    public static void init(Context context, boolean isDebug) {
        Beta.context = context.getApplicationContext();
    }

    /** A check the user asked for: its result is told on screen. */
    public static void checkUpgrade() {
        checkUpgrade(true, false);
    }

    public static void checkUpgrade(final boolean isManual, final boolean isSilence) {
        if (context == null) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                UpgradeInfo found = null;
                boolean failed = false;
                try {
                    found = fetchNewest();
                } catch (Exception e) {
                    failed = true;
                }
                final UpgradeInfo info = found;
                final boolean error = failed;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // This stub shows no upgrade dialog when a newer version is found, while
                        // Bugly's Beta shows its own dialog unless upgradeListener is set.
                        if (info != null) {
                            upgradeInfo = info;
                        } else if (isManual && !isSilence) {
                            Toast.makeText(context, error ? "检查更新失败，请稍后重试" : "已经是最新版本", Toast.LENGTH_SHORT).show();
                        }
                        if (upgradeListener != null) {
                            upgradeListener.onUpgrade(error ? -1 : 0, info, isManual, isSilence);
                        }
                    }
                });
            }
        }).start();
    }

    /** The newest version above this one that the server has, or null. */
    private static UpgradeInfo fetchNewest() throws Exception {
        String server = System.getProperty("bugly.server", "http://127.0.0.1:8080");
        int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        HttpUrl url = HttpUrl.get(server + "/bugly/upgrade").newBuilder()
                .addQueryParameter("packageName", context.getPackageName())
                .addQueryParameter("versionCode", String.valueOf(versionCode)).build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (!answer.get("success").getAsBoolean()) {
                throw new IOException(answer.get("message").getAsString());
            }
            JsonElement data = answer.get("data");
            if (data == null || data.isJsonNull()) {
                return null;
            }
            UpgradeInfo info = new Gson().fromJson(data, UpgradeInfo.class);
            if (!info.apkUrl.startsWith("http")) {
                info.apkUrl = server + info.apkUrl;
            }
            return info;
        }
    }

    /** The newer version the last check found, or null. */
    public static UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public static void registerDownloadListener(DownloadListener listener) {
        downloadListener = listener;
    }

    public static void unregisterDownloadListener() {
        downloadListener = null;
    }

    /** Starts downloading the version found (or hands back the download already running or done); null without one. */
    public static synchronized DownloadTask startDownload() {
        if (upgradeInfo == null) {
            return null;
        }
        if (task != null && task.getDownloadUrl().equals(upgradeInfo.apkUrl)
                && (task.getStatus() == DownloadTask.DOWNLOADING || task.getStatus() == DownloadTask.COMPLETE)) {
            return task;
        }
        final DownloadTask started = new DownloadTask(upgradeInfo.apkUrl);
        started.setStatus(DownloadTask.DOWNLOADING);
        task = started;
        XUpdate.newBuild(context).build().download(started.getDownloadUrl(), new OnFileDownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float progress, long total) {
                if (started.getStatus() != DownloadTask.DOWNLOADING) {
                    return;
                }
                started.setTotalLength(total);
                started.setSavedLength(Math.round(progress * total));
                if (downloadListener != null) {
                    downloadListener.onReceive(started);
                }
            }

            @Override
            public boolean onCompleted(File file) {
                if (started.getStatus() != DownloadTask.DOWNLOADING) {
                    return false;
                }
                started.setSaveFile(file);
                started.setSavedLength(file.length());
                started.setTotalLength(file.length());
                started.setStatus(DownloadTask.COMPLETE);
                if (downloadListener != null) {
                    downloadListener.onCompleted(started);
                }
                return true;
            }

            @Override
            public void onError(Throwable throwable) {
                if (started.getStatus() != DownloadTask.DOWNLOADING) {
                    return;
                }
                started.setStatus(DownloadTask.FAILED);
                if (downloadListener != null) {
                    downloadListener.onFailed(started, -1, String.valueOf(throwable.getMessage()));
                }
            }
        });
        return started;
    }

    /** Stops telling and installing the running download. */
    public static synchronized void cancelDownload() {
        if (task != null && task.getStatus() == DownloadTask.DOWNLOADING) {
            task.setStatus(DownloadTask.DELETED);
        }
    }
}
