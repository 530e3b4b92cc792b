/*
 * Shows a video whose URL arrives in the "videourl" extra, always playing it from a copy in the
 * app cache directory. If no copy is cached, OkGo downloads it to a ".tmp" file there. Progress
 * goes through the handler to the circular progress view, and on success the temp file is renamed
 * to the cache name and played. The activity joins MyApplication's activity list on create and
 * leaves it on destroy, and the download callback checks that list before starting playback.
 */
package com.pelrevan.camera.activity.marketing;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.customview.WeChatLodingCircleView;
import com.pelrevan.camera.ijkplayer.control.VideoController;
import com.pelrevan.camera.ijkplayer.listener.CollectToggleListener;
import com.pelrevan.camera.myapplication.MyApplication;

import java.io.File;

public class DynamicListVideoShowActivity extends AppCompatActivity implements CollectToggleListener {
    FrameLayout videoContainer;
    ImageView iv_delete;
    String getvideourl;
    WeChatLodingCircleView mprogress_bar;
    VideoController dialogvideoController;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamiclistvideoshow);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        // Registering here matters: onSuccess only starts playback while this activity is still in
        // MyApplication.activityList, and closeactivity in onDestroy takes it out.
        MyApplication.getInstance().addactivity(this);
        getintentdata();
        initview();
    }
    private void getintentdata() {
        getvideourl = getIntent().getStringExtra("videourl");
    }
    private void initview() {
        videoContainer = findViewById(R.id.videoContainer);
        iv_delete = findViewById(R.id.iv_delete);
        mprogress_bar = findViewById(R.id.mprogress_bar);
        // Runs after the views are bound, because both the cached-playback path and the download
        // path touch mprogress_bar and videoContainer.
        downloadMP4(getvideourl);

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void videoplay(String video) {
        // Builds a fresh controller inside videoContainer each time; the data source is set before
        // play, and the controller overlays are hidden only after playback starts.
        dialogvideoController = new VideoController(videoContainer, this, this);
        dialogvideoController.init();
        dialogvideoController.setDataSource(video);
        dialogvideoController.mAssist.play();
        dialogvideoController.hiddenAll();
        dialogvideoController.getMapping().setVisibility(View.INVISIBLE);
        dialogvideoController.getShape().setVisibility(View.INVISIBLE);
        dialogvideoController.mControllerCover.hiddenSwitchScreen();
    }
    // Plays the cached copy if present, otherwise downloads it into the cache dir first
    private void downloadMP4(String videoPath) {
        File videoFile = new File(videoPath);
        String videoFileName = videoFile.getName();
        String cacheFilePath = getCacheDir().getAbsolutePath() + "/" + videoFileName;
        File cacheFile = new File(cacheFilePath);
        if (cacheFile.exists()) {
            videoplay(cacheFile.getAbsolutePath());
        } else {
            mprogress_bar.setVisibility(View.VISIBLE);
            // The download writes to "<name>.tmp", so the exists() check above never sees a
            // partial file; tag(this) lets onDestroy cancel the request.
            OkGo.<File>get(videoPath).tag(this).execute(new FileCallback(getCacheDir().getAbsolutePath(), videoFileName + ".tmp") {
                @Override
                public void onSuccess(Response<File> response) {
                    Log.i("Alex", "localFile onSuccess: 下载成功" + response.body().getAbsolutePath());
                    mprogress_bar.setVisibility(View.GONE);
                    // renameTo's result is not checked here; the cacheFile.exists() test below is
                    // what decides whether playback starts.
                    response.body().renameTo(cacheFile);
                    if (MyApplication.activityList.contains(DynamicListVideoShowActivity.this) && cacheFile.exists()) {
                        videoplay(cacheFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(Response<File> response) {
                    Log.i("Alex", "onError:downloadProgress ---" + response.getException().getMessage());
                    LLog.e("onError: 下载失败");
                }

                @Override
                public void downloadProgress(Progress progress) {
                    // fraction runs from 0 to 1 and is scaled to a whole percent, e.g. 0.427
                    // becomes 42; code 291 is the value the handler matches.
                    Message message = Message.obtain();
                    message.what = 291;
                    message.arg1 = (int) (progress.fraction * 100);
                    handler.sendMessage(message);
                    Log.i("Alex", "进度:downloadProgress ---" + (int) (progress.fraction * 100));
                    Log.i("Alex", "onError:downloadProgress ---" + progress.currentSize);
                }
            });
        }
    }
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                mprogress_bar.setProgress(msg.arg1);
            }
        }
    };

    @Override
    public void onTogglecollect() {

    }
    @Override
    protected void onStop() {
        super.onStop();
        // The controller stays null until videoplay runs, which can be after the download finishes
        // or never if it fails.
        if (dialogvideoController != null) {
            dialogvideoController.pause();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().closeactivity(this);
        // Cancels a download still tagged with this activity so it does not keep running after the
        // screen is gone.
        OkGo.getInstance().cancelTag(this);
        if (dialogvideoController != null) {
            dialogvideoController.destroy();
            dialogvideoController = null;
        }
    }
}
