package com.pelrevan.camera.employees.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.ijkplayer.LiveController2;
import com.pelrevan.camera.employees.ui.activity.H5BuyCarActivity;
import com.pelrevan.camera.employees.ui.activity.H5GoodsDetailActivity;
import com.pelrevan.camera.employees.ui.activity.H5PayCourseActivity;
import com.pelrevan.camera.employees.ui.activity.PayCourseWareActivity;
import com.pelrevan.camera.employees.ui.activity.TimeTableActivity;
import com.pelrevan.camera.employees.utils.PUtil;

import io.reactivex.annotations.Nullable;

/**
 * Floating overlay that plays the stream from the "liveurl" extra. It can be dragged, a tap closes
 * several purchase and course screens, and the close icon stops the service.
 */
public class LittleLiveService extends Service {
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View displayView;
    String getliveurl;
    private LiveController2 liveController;
    /**
     * Static flag readable from other components; it is set when the service is created and cleared when it is destroyed.
     */
    public static boolean isStarted = false;

    @Override
    public void onCreate() {
        super.onCreate();
        isStarted = true;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // Android 8 and later only allow TYPE_APPLICATION_OVERLAY for app overlays. Older versions
        // use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE //不能抢占聚焦点
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL; //排除式触摸事件处理

        // Size and start offset are given in dp and converted to pixels. Gravity LEFT|TOP makes x
        // and y measure from the top-left corner.
        layoutParams.width = PUtil.dip2px(this, 169);
        layoutParams.height = PUtil.dip2px(this, 104);
        layoutParams.x = PUtil.dip2px(this, 214);
        layoutParams.y = PUtil.dip2px(this, 309);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command reads the URL and builds a window from it.
        getliveurl = intent.getStringExtra("liveurl");
        showFloatingWindow(intent);
        return START_NOT_STICKY;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void showFloatingWindow(Intent intent) {
        // Without overlay permission nothing is shown and displayView stays null, which onDestroy
        // checks before removing the view.
        if (Settings.canDrawOverlays(this)) {
            // An earlier start's window and player are released before this start's new ones replace them.
            if (displayView != null) {
                liveController.destroy();
                windowManager.removeViewImmediate(displayView);
            }
            displayView = LayoutInflater.from(this).inflate(R.layout.service_littlelive, null);
            FrameLayout frameLayout = displayView.findViewById(R.id.video_Container);
            ImageView close = displayView.findViewById(R.id.iv_close);


            liveController = new LiveController2(frameLayout, this);
            liveController.init();
            liveController.setDataSource(getliveurl, "");
            // Drags are caught on the controller's control layout, which covers the video, rather
            // than on the whole window.
            liveController.mControllerCover.liveControlLayout.setOnTouchListener(new FloatingOnTouchListener());
            if (liveController != null) {
                liveController.play();
            }

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stopping the service runs onDestroy, which releases the player and removes
                    // the window.
                    stopService(intent);
                }
            });
            windowManager.addView(displayView, layoutParams);

        }
    }

    /**
     * Moves the window by the finger's movement between events. Raw screen coordinates are used
     * because the view itself moves under the finger.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int x;
        private int y;

        @Override
        public boolean onTouch(View view, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.i("李", "ACTION_DOWN: ");
                    timeDown = System.currentTimeMillis();
                    isLongClick = false;
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    Log.i("李", "ACTION_MOVE: nowX:" + nowX + " nowY:" + nowY);
                    timeMove = System.currentTimeMillis();
                    // A move more than 100 ms after the press marks the gesture as a drag.
                    // Example: press at t=0, move at t=150 means a drag, so lifting the finger is
                    // not treated as a tap.
                    if (timeMove - timeDown > 100) {
                        isLongClick = true;
                    }
                    x = nowX;
                    y = nowY;
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;
                    windowManager.updateViewLayout(displayView, layoutParams);
                    break;
                case MotionEvent.ACTION_UP:
                    // Only a tap, meaning no drag, closes the listed screens, and each one only if
                    // it exists.
                    if (!isLongClick) {
                        if (ActivityUtils.isActivityExists("com.videoulimt.android", "com.videoulimt.android.ui.activity.H5GoodsDetailActivity")) {
                            ActivityUtils.finishActivity(H5GoodsDetailActivity.class);
                        }
                        if (ActivityUtils.isActivityExists("com.videoulimt.android", "com.videoulimt.android.ui.activity.PayCourseActivity")) {
                            ActivityUtils.finishActivity(H5PayCourseActivity.class);
                        }
                        if (ActivityUtils.isActivityExists("com.videoulimt.android", "com.videoulimt.android.ui.activity.PayCourseWareActivity")) {
                            ActivityUtils.finishActivity(PayCourseWareActivity.class);
                        }
                        if (ActivityUtils.isActivityExists("com.videoulimt.android", "com.videoulimt.android.ui.activity.TimeTableActivity")) {
                            ActivityUtils.finishActivity(TimeTableActivity.class);
                        }
                        if (ActivityUtils.isActivityExists("com.videoulimt.android", "com.videoulimt.android.ui.activity.H5BuyCarActivity")) {
                            ActivityUtils.finishActivity(H5BuyCarActivity.class);
                        }

                    }
                    break;
            }
            // Every event is consumed so that MOVE and UP keep arriving after DOWN.
            return true;
        }

    }

    /**
     * Gesture state shared with the touch listener and reset on each press.
     */
    long timeDown;
    long timeMove;
    boolean isLongClick;

    @Override
    public void onDestroy() {
        isStarted = false;
        if (liveController != null) {
            liveController.destroy();
            liveController = null;
        }
        // the view is only added when overlay permission was granted
        if (displayView != null) {
            windowManager.removeViewImmediate(displayView);
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
