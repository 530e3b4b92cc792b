// Stand-in for LiteAV's TXLivePusher (its native library can't load here): no camera or encoder; a push opens a TCP connection to the RTMP host, sends the stream's path, and reports the push events through the app's listener on the main thread.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;

public class TXLivePusher {
    public static final int PUSH_EVT_CONNECT_SUCC = 1001;
    public static final int PUSH_EVT_PUSH_BEGIN = 1002;
    public static final int PUSH_EVT_OPEN_CAMERA_SUCC = 1003;
    public static final int PUSH_ERR_NET_DISCONNECT = -1307;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private ITXLivePushListener listener;
    private TXLivePushConfig config = new TXLivePushConfig();
    private TXCloudVideoView preview;
    private volatile Socket socket;
    private volatile boolean pushing;
    private boolean mute;
    private boolean frontCamera = true;
    private int zoom = 1;
    private int renderRotation;

    public TXLivePusher(Context context) {
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    /**
     * The arguments are ignored here, while LiteAV applies a preset resolution and bitrate for the
     * chosen quality.
     */
    public boolean setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        return true;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        preview = view;
        event(PUSH_EVT_OPEN_CAMERA_SUCC);
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        preview = null;
    }

    /** 0 when the push starts (the connection is made afterwards), -1 for an address that is not rtmp. */
    public int startPusher(final String url) {
        if (url == null || !url.startsWith("rtmp://")) {
            return -1;
        }
        pushing = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Socket s = new Socket();
                try {
                    URI uri = URI.create(url);
                    s.connect(new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 1935), 5000);
                    OutputStream out = s.getOutputStream();
                    out.write((uri.getPath() + "\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    socket = s;
                    event(PUSH_EVT_CONNECT_SUCC);
                    event(PUSH_EVT_PUSH_BEGIN);
                } catch (IOException | RuntimeException e) {
                    pushing = false;
                    try {
                        s.close();
                    } catch (IOException ignored) {
                    }
                    event(PUSH_ERR_NET_DISCONNECT);
                }
            }
        }, "TXLivePusher").start();
        return 0;
    }

    public void stopPusher() {
        pushing = false;
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * This does nothing in this stub, while LiteAV's pausePusher stops camera capture and keeps
     * the push going with a pause image.
     */
    public void pausePusher() {
    }

    public void resumePusher() {
    }

    public boolean isPushing() {
        return pushing;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    /** The stand-in's camera zooms from 1 to 5. */
    public int getMaxZoom() {
        return 5;
    }

    public boolean setZoom(int value) {
        if (value < 1 || value > getMaxZoom()) {
            return false;
        }
        zoom = value;
        return true;
    }

    private void event(final int code) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // The Bundle is always empty here, while LiteAV fills it with fields such as
                    // the event message; onNetStatus is never called, where LiteAV calls it about
                    // every two seconds with statistics.
                    listener.onPushEvent(code, new Bundle());
                }
            }
        });
    }
}
