// Stand-in for librestreaming's StreamLiveCameraView (no camera or encoder here): an empty view that opens a TCP connection to the RTMP host, sends the stream's path, and reports it to the listeners.
package me.lake.librestreaming.ws;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import me.lake.librestreaming.core.listener.RESConnectionListener;

/**
 * init keeps the options without opening a camera or encoder, and onWriteError is never called,
 * since nothing is written after the path.
 */
public class StreamLiveCameraView extends FrameLayout {
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<RESConnectionListener> listeners = new ArrayList<>();
    private StreamAVOption option;
    private volatile boolean streaming;
    private volatile Socket socket;

    public StreamLiveCameraView(Context context) {
        super(context);
    }

    public StreamLiveCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Context context, StreamAVOption option) {
        this.option = option;
    }

    public void addStreamStateListener(RESConnectionListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public boolean isStreaming() {
        return streaming;
    }

    public void startStreaming(final String url) {
        if (option == null) throw new IllegalStateException("init was not called");
        streaming = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                int result = 0;
                Socket s = new Socket();
                try {
                    URI uri = URI.create(url);
                    s.connect(new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 1935), CONNECT_TIMEOUT_MS);
                    // A real RTMP push starts with the protocol's handshake and then sends encoded
                    // audio and video; here the server gets only this one line.
                    s.getOutputStream().write((uri.getPath() + "\n").getBytes(StandardCharsets.UTF_8));
                    socket = s;
                } catch (IOException | RuntimeException e) {
                    result = -1;
                    streaming = false;
                    try {
                        s.close();
                    } catch (IOException ignored) {
                    }
                }
                final int openResult = result;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        for (RESConnectionListener listener : new ArrayList<>(listeners)) listener.onOpenConnectionResult(openResult);
                    }
                });
            }
        }, "StreamLiveCameraView").start();
    }

    public void stopStreaming() {
        if (!streaming) return;
        streaming = false;
        Socket s = socket;
        socket = null;
        int result = 0;
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                result = -1;
            }
        }
        final int closeResult = result;
        main.post(new Runnable() {
            @Override
            public void run() {
                for (RESConnectionListener listener : new ArrayList<>(listeners)) listener.onCloseConnectionResult(closeResult);
            }
        });
    }

    /** There is no preview image to mirror here. */
    public void setMirror(boolean isEnableMirror, boolean isEnablePreviewMirror, boolean isEnableStreamMirror) {
    }

    public void stopPreView() {
    }

    public void destroy() {
        stopStreaming();
        listeners.clear();
    }
}
