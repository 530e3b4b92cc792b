/*
 * Shows a class course on a player. The course detail comes from the intent or is fetched by id,
 * and it is read again from the server to learn the server's clock. A self-reposting countdown
 * then shows the time left on the player once a second and switches to playback when it reaches
 * zero. onDestroy cancels the pending fetch and the countdown before the player is released.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.ijkplayer.Live2Controller;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Locale;

import io.reactivex.disposables.Disposable;

/**
 * The learner's live course of a class: before the start it counts down on the player, from the
 * start it plays the live stream (the recording once the course is over).
 * Started with "courseDetailEntity" (a CourseWareInfoEntity) or with "coursewareId".
 */
public class Live2CourseActivity extends AppCompatActivity {
    /** What the player's speed button calls on this screen. */
    public interface OnClickListener extends View.OnClickListener {
    }

    protected Live2Controller liveController;
    protected CourseWareInfoEntity mCourseDetailEntity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Server time minus this device's time, in ms. */
    private long serverOffset;
    /**
     * Course id from the intent's entity, else from the "coursewareId" extra, else 0.
     */
    private int cwid;
    private Disposable mDetailRequest;

    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            // Remaining ms are measured against the estimated server time (device clock plus
            // serverOffset), so a wrong device clock does not move the start.
            long left = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp() - (System.currentTimeMillis() + serverOffset);
            if (left > 0) {
                // Example: 3,725,000 ms left gives s = 3725, shown as "01:02:05". Hours are not
                // wrapped, so 100 hours or more print three digits.
                long s = left / 1000;
                liveController.handleStatus(true, -1,
                        String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
                // Reposts itself on the main looper, so the text refreshes once a second until the
                // start passes.
                mHandler.postDelayed(this, 1000);
            } else {
                // At or after the start the text is cleared and play() runs once, because the
                // runnable stops reposting here.
                liveController.handleStatus(false, -1, "");
                play();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video2_course);
        liveController = new Live2Controller(findViewById(R.id.videoContainer), this);
        liveController.init();
        liveController.addLoadding();
        mCourseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("courseDetailEntity");
        if (mCourseDetailEntity != null && mCourseDetailEntity.getData() != null) {
            cwid = mCourseDetailEntity.getData().getCourseWareId();
        } else {
            // Without a usable entity the id comes from the extra, and it is 0 when that is
            // missing too.
            cwid = getIntent().getIntExtra("coursewareId", 0);
        }
        // The detail is read again for the server's time.
        mDetailRequest = EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", "" + cwid)
                .execute(new SimpleCallBack<CourseWareInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // If the fetch fails, a course passed in the intent is still shown, with
                        // serverOffset left at 0 (device time). With no course at all, the error
                        // message takes the name's place.
                        if (mCourseDetailEntity != null) showCourse();
                        else ((TextView) findViewById(R.id.tv_course_name)).setText(e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseWareInfoEntity entity) {
                        if (entity != null && entity.getData() != null) {
                            mCourseDetailEntity = entity;
                            // The offset is set only when the response carries a positive
                            // timestamp; otherwise the device clock alone is used.
                            if (entity.getTimeStamp() > 0) serverOffset = entity.getTimeStamp() - System.currentTimeMillis();
                        }
                        if (mCourseDetailEntity != null) showCourse();
                    }
                });
    }

    private void showCourse() {
        CourseWareInfoEntity.DataBean data = mCourseDetailEntity.getData();
        ((TextView) findViewById(R.id.tv_course_name)).setText(data.getCourseWareName());
        ((TextView) findViewById(R.id.tv_course_introduce)).setText(data.getIntroduce());
        // Removing pending ticks first keeps a single countdown chain, so another showCourse call
        // cannot make it tick twice per second.
        mHandler.removeCallbacks(countdown);
        countdown.run();
    }

    private void play() {
        CourseWareInfoEntity.DataBean data = mCourseDetailEntity.getData();
        // A non-empty docPlay address is played as is; otherwise sourceUrl is treated as a path on
        // the app's base URL.
        String url = !TextUtils.isEmpty(data.getDocPlay()) ? data.getDocPlay()
                : AppConstant.getBaseUrl(getApplicationContext()) + data.getSourceUrl();
        liveController.setDataSource(url, data.getCourseWareName());
        liveController.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the request keeps its callback from calling showCourse on a destroyed screen.
        // Removing the countdown keeps it from calling play() on the released player.
        if (mDetailRequest != null) mDetailRequest.dispose();
        mHandler.removeCallbacks(countdown);
        liveController.destroy();
    }
}
