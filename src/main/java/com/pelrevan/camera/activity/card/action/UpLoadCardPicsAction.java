/*
 * Compresses each image path with Luban and uploads every compressed file as a multipart POST,
 * collecting the source id returned for each success. doInBackground compresses synchronously,
 * then starts an asynchronous upload whose callbacks add the id and count down a latch sized to
 * the path list; the task waits on that latch before returning the ids. The listener gets onStart
 * before the work, onUpdate after each successful upload and onComplete with the final list.
 * setMcontext must be called before execute, because Luban is built from that context.
 */
package com.pelrevan.camera.activity.card.action;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.pelrevan.camera.entity.UploadCardEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UpLoadCardPicsAction extends AsyncTask<List<String>, Integer, List<Integer>> {
    /**
     * Ids gathered across all uploads. The same list object is handed to every onUpdate call, so
     * the listener sees it grow.
     */
    private List<Integer> getidlist=new ArrayList<>();
    private OnUpLoadListener onUpLoadListener;
    private Context mcontext;
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (onUpLoadListener != null) {
            onUpLoadListener.onStart();
        }
    }

    @Override
    public void onPostExecute(List<Integer> integers) {
        super.onPostExecute(integers);
        if (onUpLoadListener != null) {
            onUpLoadListener.onComplete(integers);
        }
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Only the first value is read: it is the input index (finalI) of the upload that just
        // succeeded, not a running count.
        int progress = values[0];
        if (onUpLoadListener != null) {
            onUpLoadListener.onUpdate(progress,getidlist);
        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }

    @Override
    public List<Integer> doInBackground(List<String>... lists) {
        final List<String> strings = lists[0];
        final List<Integer> urlList = new ArrayList<>();
        // Each path counts down exactly once: on compression IOException, on upload error or on
        // upload success. An empty list gives a count of 0, so await returns at once with an empty
        // list.
        final CountDownLatch latch = new CountDownLatch(strings.size());
        for (int i = 0; i < strings.size(); i++) {
            // Copy of i for the callbacks, which run after the loop has moved on.
            final int finalI = i;
            // This listener is never handed to Luban; the loop below calls onSuccess or onError on
            // it directly.
            final OnCompressListener compressListener = new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The token is read from shared preferences for every file and sent as
                            // the "token" header.
                            SharedPreferences preferences = MyApplication.getAppContext().getSharedPreferences(AppConstant.SP_NAME, Context.MODE_MULTI_PROCESS);
                            SharedPreferences.Editor edit = preferences.edit();
                            String token = preferences.getString(AppConstant.SP_TOKEN, "");
                            EasyHttp.post("/api/vcard/upload")
                                    .params("busType", "photo")
                                    .params("file", file, file.getName(), null)
                                    .headers("token",token)

                            .execute(new ProgressDialogCallBack<UploadCardEntity>(null,false,false) {

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    // A failed upload still counts down, so one bad file does not
                                    // block the wait.
                                    latch.countDown();
                                }

                                @Override
                                public void onSuccess(UploadCardEntity response) {
                                    Log.i("Dev", "上传图片response.getData().getVcardSourceId(): "+ response.getData().getVcardSourceId());
                                    urlList.add(response.getData().getVcardSourceId());
                                    getidlist.add(response.getData().getVcardSourceId());
                                    publishProgress(finalI);
                                    // Counting down after the add guarantees the id is already in
                                    // urlList when await returns.
                                    latch.countDown();
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            latch.countDown();
                        }
                    };
            try {
                // get(path) compresses on this background thread and returns the file;
                // ignoreBy(50) leaves images under 50 KB uncompressed. The result is written under
                // getPath().
                compressListener.onSuccess(Luban.with(mcontext)
                        .load(strings.get(i))
                        .ignoreBy(50)
                        .setTargetDir(getPath())
                        .get(strings.get(i)));
            } catch (IOException e) {
                compressListener.onError(e);
            }
        }
        try {
            // Blocks until every path has counted down.
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns whatever ids have arrived so far.
            Thread.currentThread().interrupt();
        }
        return urlList;
    }

    /**
     * 获取压缩图片存储路径
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/cardpic/";
        File file = new File(path);
        // The mkdirs result is ignored, so the path is returned whether the folder existed, was
        // created or could not be made.
        if (file.mkdirs()) {
        }
        return path;
    }

    public interface OnUpLoadListener {
        void onStart();

        /**
         * count is the index of the path in the input list.
         */
        void onUpdate(int count,List<Integer> getidlist);

        void onComplete(List<Integer> urls);
    }

    public OnUpLoadListener getOnUpLoadListener() {
        return onUpLoadListener;
    }

    public void setOnUpLoadListener(OnUpLoadListener onUpLoadListener) {
        this.onUpLoadListener = onUpLoadListener;
    }

    public Context getMcontext() {
        return mcontext;
    }

    public void setMcontext(Context mcontext) {
        this.mcontext = mcontext;
    }
}
