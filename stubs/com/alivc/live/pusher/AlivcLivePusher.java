// Stand-in for Aliyun's live pusher (no camera or encoder here): opens a TCP connection to the push URL's host, sends the stream's path, and reports its states through the app's listeners.
package com.alivc.live.pusher;

import android.content.Context;
import android.view.SurfaceView;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AlivcLivePusher {
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private AlivcLivePushConfig config;
    private AlivcLivePushInfoListener infoListener;
    private AlivcLivePushErrorListener errorListener;
    private AlivcLivePushNetworkListener networkListener;
    private volatile boolean pushing;
    private volatile Socket socket;

    public void init(Context context, AlivcLivePushConfig config) {
        if (config == null) throw new IllegalArgumentException("config is null");
        if (this.config != null) throw new IllegalStateException("already initialised");
        this.config = config;
    }

    public void destroy() {
        if (pushing) stopPush();
        config = null;
        worker.shutdown();
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
        infoListener = listener;
    }

    public void setLivePushErrorListener(AlivcLivePushErrorListener listener) {
        errorListener = listener;
    }

    public void setLivePushNetworkListener(AlivcLivePushNetworkListener listener) {
        networkListener = listener;
    }

    /**
     * The view is ignored and nothing is drawn, whereas the real pusher renders the camera preview
     * into it.
     */
    public void startPreview(SurfaceView view) {
        checkInit();
        worker.execute(new Runnable() {
            @Override
            public void run() {
                if (infoListener != null) infoListener.onPreviewStarted(AlivcLivePusher.this);
            }
        });
    }

    public void startPreviewAysnc(SurfaceView view) {
        startPreview(view);
    }

    public void stopPreview() {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                if (infoListener != null) infoListener.onPreviewStoped(AlivcLivePusher.this);
            }
        });
    }

    public boolean isPushing() {
        return pushing;
    }

    public void startPush(String url) {
        checkInit();
        final URI uri = URI.create(url);
        if (!"rtmp".equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null) {
            throw new IllegalArgumentException("not an rtmp URL: " + url);
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                // This stub only opens a plain TCP connection and writes the URL path and a
                // newline, whereas the real pusher performs an RTMP handshake and then sends
                // encoded audio and video.
                Socket s = new Socket();
                try {
                    s.connect(new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 1935), CONNECT_TIMEOUT_MS);
                    s.getOutputStream().write((uri.getPath() + "\n").getBytes(StandardCharsets.UTF_8));
                    socket = s;
                    pushing = true;
                    if (infoListener != null) infoListener.onPushStarted(AlivcLivePusher.this);
                } catch (IOException e) {
                    try {
                        s.close();
                    } catch (IOException ignored) {
                    }
                    if (networkListener != null) networkListener.onConnectFail(AlivcLivePusher.this);
                }
            }
        });
    }

    public void startPushAysnc(String url) {
        startPush(url);
    }

    public void stopPush() {
        final boolean wasPushing = pushing;
        pushing = false;
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        if (!wasPushing) return;
        worker.execute(new Runnable() {
            @Override
            public void run() {
                if (infoListener != null) infoListener.onPushStoped(AlivcLivePusher.this);
            }
        });
    }

    public void switchCamera() {
        checkInit();
        // Only the camera type stored in the config is flipped here, whereas the real pusher
        // switches the running camera.
        config.setCameraType(config.getCameraType() == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT
                ? AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK : AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT);
    }

    /** There is no camera here, so nothing can be zoomed. */
    public int getMaxZoom() {
        return 0;
    }

    public void setZoom(int zoom) {
    }

    public void setAutoFocus(boolean autoFocus) {
    }

    public boolean isCameraSupportAutoFocus() {
        // Always false in this stub, whereas the real pusher asks the camera.
        return false;
    }

    public void focusCameraAtAdjustedPoint(float x, float y, boolean autoFocus) {
    }

    /** External frames are accepted; with no encoder here they are not sent. */
    public void inputStreamVideoData(byte[] data, int width, int height, int stride, int size, long ptsUs, int rotation) {
    }

    private void checkInit() {
        if (config == null) throw new IllegalStateException("init was not called");
    }
}
