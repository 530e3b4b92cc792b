// Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode.core): camera preview with a scan box; preview frames go to decode().
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

public abstract class QRCodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final SurfaceView surfaceView;
    private final ScanBoxView scanBoxView;
    private final Handler main = new Handler(Looper.getMainLooper());
    protected Delegate delegate;
    private Camera camera;
    private boolean spotting;
    private boolean decoding;
    private Boolean dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        scanBoxView = new ScanBoxView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /**
     * Here this only makes the scan box visible, while in BGAQRCode it switches the scan box from
     * its bar-code style to its QR-code style.
     */
    public void changeToScanQRCodeStyle() {
        scanBoxView.setVisibility(VISIBLE);
    }

    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                throw new RuntimeException("no back camera");
            }
            camera.setDisplayOrientation(90);
            if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
                camera.setPreviewDisplay(surfaceView.getHolder());
            }
            camera.startPreview();
        } catch (Exception e) {
            camera = null;
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
        }
    }

    public void startSpotAndShowRect() {
        spotting = true;
        scanBoxView.setVisibility(VISIBLE);
        if (camera != null) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    public void stopCamera() {
        spotting = false;
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (!spotting || decoding || data == null) {
            return;
        }
        final Camera.Size size = cam.getParameters().getPreviewSize();
        reportBrightness(data, size.width * size.height);
        decoding = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = decode(data, size.width, size.height);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        decoding = false;
                        if (!spotting) {
                            return;
                        }
                        if (result != null) {
                            spotting = false;
                            if (delegate != null) delegate.onScanQRCodeSuccess(result);
                        } else if (camera != null) {
                            camera.setOneShotPreviewCallback(QRCodeView.this);
                        }
                    }
                });
            }
        }).start();
    }

    /** The frame's mean luma (NV21 Y plane) below 60 counts as dark; only changes are reported. */
    private void reportBrightness(byte[] data, int pixels) {
        long sum = 0;
        int step = Math.max(1, pixels / 1000);
        int count = 0;
        for (int i = 0; i < pixels && i < data.length; i += step) {
            sum += data[i] & 0xff;
            count++;
        }
        boolean isDark = count > 0 && sum / count < 60;
        if (dark == null || dark != isDark) {
            dark = isDark;
            if (delegate != null) delegate.onCameraAmbientBrightnessChanged(isDark);
        }
    }

    /** Decodes one NV21 preview frame; null when it holds no code. */
    protected abstract String decode(byte[] data, int width, int height);
}
