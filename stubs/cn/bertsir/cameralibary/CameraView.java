// Stand-in for cameralibary's CameraView (cn.bertsir.cameralibary): a camera preview surface that takes photos as Bitmaps.
package cn.bertsir.cameralibary;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class CameraView extends SurfaceView implements SurfaceHolder.Callback {
    private final CameraHelper helper = new CameraHelper();

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /** Opens the front camera if the device has one, else the back one. */
    public void open(Activity activity) {
        if (!helper.open(Camera.CameraInfo.CAMERA_FACING_FRONT, getHolder())) {
            helper.open(Camera.CameraInfo.CAMERA_FACING_BACK, getHolder());
        }
    }

    public void close(Activity activity) {
        helper.release();
    }

    public boolean currentCameraIsFront() {
        return helper.isFront();
    }

    public void ChangeCamera() {
        int next = helper.isFront() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        if (!helper.open(next, getHolder())) {
            helper.open(next == Camera.CameraInfo.CAMERA_FACING_BACK
                    ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK, getHolder());
        }
    }

    public void takePhoto(CameraHelper.takeSuccess callback) {
        helper.take(callback);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        helper.preview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
