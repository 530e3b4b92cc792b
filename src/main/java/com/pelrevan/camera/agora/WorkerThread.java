/*
 * Owns one RtcEngine and a Handler bound to this thread's Looper, so every engine call a room
 * makes is posted here and runs in order. The caller starts the thread and calls waitForReady.
 * Only then may it call openCamera, configEngine, preview, joinChannel or leaveChannel. Because
 * run() creates the engine before setting mReady, getRtcEngine is not null once waitForReady
 * returns without interrupt. exit destroys the engine and stops the loop, which ends the thread.
 */
package com.pelrevan.camera.agora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * Runs a live room's Agora engine on a thread of its own: the room's calls are queued to that thread, which
 * makes the engine before it is ready (app id: the string agora_app_id) and reports its events to eventHandler().
 */
public class WorkerThread extends Thread {
    private final Context mContext;
    private final MyEngineEventHandler mEngineEventHandler;
    /**
     * Set in run() and null until the thread has started, which is why callers wait for ready
     * first.
     */
    private Handler mWorkerHandler;
    /**
     * Guarded by this object's monitor: written in run() and read by waitForReady.
     */
    private boolean mReady;
    private RtcEngine mRtcEngine;

    public WorkerThread(Context context) {
        this.mContext = context;
        this.mEngineEventHandler = new MyEngineEventHandler(context);
    }

    @Override
    public void run() {
        // Must come before new Handler(), which binds to the calling thread's looper.
        Looper.prepare();
        synchronized (this) {
            mWorkerHandler = new Handler();
            // The rooms use getRtcEngine() as soon as waitForReady returns.
            ensureRtcEngineReady();
            mReady = true;
            // Wakes any waitForReady caller at once rather than after its 20 ms wait.
            notifyAll();
        }
        // Blocks here running posted tasks until exit quits the looper. run() then returns and the
        // thread ends.
        Looper.loop();
    }

    /**
     * Blocks until the thread can take calls.
     */
    public synchronized void waitForReady() {
        // Rechecked in a loop with a 20 ms timeout, so it returns within about 20 ms of mReady
        // turning true. An interrupt returns early, with the thread possibly not yet ready.
        while (!mReady) {
            try {
                wait(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void runOnWorker(Runnable task) {
        // On the worker itself the task runs inline, so a task that calls another method here does
        // not queue behind itself.
        if (Thread.currentThread() == this) {
            task.run();
        } else {
            mWorkerHandler.post(task);
        }
    }

    /**
     * Only run on the worker thread (in run() and in posted tasks). A creation failure is rethrown
     * unchecked. The live-broadcast profile and enableVideo are applied only when the engine is
     * first made.
     */
    private RtcEngine ensureRtcEngineReady() {
        if (mRtcEngine == null) {
            try {
                mRtcEngine = RtcEngine.create(mContext, mContext.getString(com.pelrevan.camera.R.string.agora_app_id), mEngineEventHandler.mRtcEventHandler);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            mRtcEngine.enableVideo();
        }
        return mRtcEngine;
    }

    /**
     * Null before run() makes the engine and after exit has run.
     */
    public RtcEngine getRtcEngine() {
        return mRtcEngine;
    }

    public MyEngineEventHandler eventHandler() {
        return mEngineEventHandler;
    }

    public void openCamera() {
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                // enableLocalVideo(true) turns camera capture on. The engine is created first if
                // needed.
                ensureRtcEngineReady().enableLocalVideo(true);
            }
        });
    }

    public void configEngine(final int clientRole, final VideoEncoderConfiguration.VideoDimensions dimensions) {
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                RtcEngine engine = ensureRtcEngineReady();
                // clientRole is one of the engine's Constants roles, such as broadcaster or
                // audience. dimensions might be one of ConstantApp.VIDEO_DIMENSIONS, e.g. 640x360.
                // The encoder is fixed at 15 fps, the standard bitrate for that size, and an
                // orientation that follows the device.
                engine.setClientRole(clientRole);
                engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(dimensions,
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                        VideoEncoderConfiguration.STANDARD_BITRATE,
                        VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE));
            }
        });
    }

    public void preview(final boolean start, final SurfaceView view, final int uid) {
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                RtcEngine engine = ensureRtcEngineReady();
                if (start) {
                    // RENDER_MODE_HIDDEN scales the video to fill the view and crops what
                    // overflows. Stopping leaves the canvas set, and a later start sets it again.
                    engine.setupLocalVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                    engine.startPreview();
                } else {
                    engine.stopPreview();
                }
            }
        });
    }

    public void joinChannel(final String channel, final int uid, final String token) {
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                // The optional info is empty. With uid 0 the engine picks the uid and reports it
                // in onJoinChannelSuccess.
                ensureRtcEngineReady().joinChannel(token, channel, "", uid);
            }
        });
    }

    public void leaveChannel(String channel) {
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                // Does nothing if the engine was never made or exit has already destroyed it.
                if (mRtcEngine != null) {
                    mRtcEngine.leaveChannel();
                }
            }
        });
    }

    /**
     * Leaves the engine and ends the thread.
     */
    public void exit() {
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                if (mRtcEngine != null) {
                    // Destroy comes before quitting the looper because nothing runs on this thread
                    // after the quit.
                    RtcEngine.destroy();
                    mRtcEngine = null;
                }
                // Runs on the worker, so myLooper is this thread's looper. Quitting it ends
                // Looper.loop() in run().
                Looper.myLooper().quit();
            }
        });
    }
}
