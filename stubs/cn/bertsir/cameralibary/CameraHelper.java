// Stand-in for cameralibary's CameraHelper (cn.bertsir.cameralibary): holds the camera and its photo callback.
package cn.bertsir.cameralibary;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.view.SurfaceHolder;

public class CameraHelper {
    public interface takeSuccess {
        void success(Bitmap bitmap);
    }

    private Camera camera;
    private int cameraId = -1;

    /** Opens the given facing's first camera and previews it on the holder; false if none opens. */
    boolean open(int facing, SurfaceHolder holder) {
        release();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                try {
                    camera = Camera.open(id);
                    cameraId = id;
                    camera.setDisplayOrientation(90);
                    if (holder.getSurface() != null && holder.getSurface().isValid()) {
                        camera.setPreviewDisplay(holder);
                    }
                    camera.startPreview();
                    return true;
                } catch (Exception e) {
                    release();
                    return false;
                }
            }
        }
        return false;
    }

    void preview(SurfaceHolder holder) {
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (Exception ignored) {
            }
        }
    }

    boolean isFront() {
        if (cameraId < 0) {
            return false;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /** Takes a JPEG picture and hands it on decoded; the preview restarts afterwards. */
    void take(final takeSuccess callback) {
        if (camera == null) {
            callback.success(null);
            return;
        }
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                cam.startPreview();
                callback.success(bitmap);
            }
        });
    }

    void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        cameraId = -1;
    }
}
