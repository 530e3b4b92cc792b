/*
 * Plays the teacher's stream through a Live2Controller rooted in mFlTeacher, and reacts to the
 * overlay buttons through onViewClicked. The stream URL prefers the courseware's docPlay and falls
 * back to the base URL plus its source path. Switching moves the child views between the two
 * frames, so the video surface changes frames while the controller keeps running. onDestroy
 * releases the player, then the bindings.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.ijkplayer.Live2Controller;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.setting.AppConstant;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The learner's double-teacher course (courseware type 11): the teacher's stream fills Fl_teacher,
 * the learner's own window LL_Me/Fl_Me floats over it; the buttons swap, hide and resize that window.
 * Started by startToActivity with the course's CourseWareInfoEntity as "courseDetailEntity".
 */
public class DoubleTeacherActivity extends AppCompatActivity {
    FrameLayout mFlTeacher;
    ImageView mImgBack;
    FrameLayout mFlMe;
    ImageView mImgSwitch;
    ImageView mImgCamera;
    ImageView mImgLarge;
    ImageView mImgSmall;
    FrameLayout mLLMe;

    private Unbinder unbinder;
    private Live2Controller liveController;
    private CourseWareInfoEntity mCourseDetailEntity;

    /**
     * Puts the entity in as a Serializable extra, which onCreate reads back under the same key.
     */
    public static void startToActivity(Context context, CourseWareInfoEntity courseDetailEntity) {
        Intent intent = new Intent(context, DoubleTeacherActivity.class);
        intent.putExtra("courseDetailEntity", courseDetailEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double_teacher);
        unbinder = ButterKnife.bind(this);
        // A missing extra or missing data leaves the player initialised but idle.
        mCourseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("courseDetailEntity");
        liveController = new Live2Controller(mFlTeacher, this);
        liveController.init();
        if (mCourseDetailEntity != null && mCourseDetailEntity.getData() != null) {
            CourseWareInfoEntity.DataBean data = mCourseDetailEntity.getData();
            // TextUtils.isEmpty treats null and "" alike, so either one falls back to the base URL
            // joined with sourceUrl.
            String url = !TextUtils.isEmpty(data.getDocPlay()) ? data.getDocPlay()
                    : AppConstant.getBaseUrl(getApplicationContext()) + data.getSourceUrl();
            liveController.setDataSource(url, data.getCourseWareName());
            liveController.play();
        }
    }

    /**
     * Ids not listed fall through with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_back:
                finish();
                break;
            case R.id.Img_switch:
                // The teacher's picture and the learner's window change places.
                swapChildren(mFlTeacher, mFlMe);
                break;
            case R.id.Img_camera:
                // Hides with GONE, so the window takes no space while hidden; the next tap shows
                // it again.
                mLLMe.setVisibility(mLLMe.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.Img_large:
                // 200×150 dp and 120×90 dp share the 4:3 ratio, so the window changes size without
                // changing shape.
                resizeMe(200, 150);
                break;
            case R.id.Img_small:
                resizeMe(120, 90);
                break;
        }
    }

    /**
     * Takes dp and converts it with PUtil.dip2px; setting the changed params back asks for a new
     * layout.
     */
    private void resizeMe(int width, int height) {
        ViewGroup.LayoutParams params = mLLMe.getLayoutParams();
        params.width = PUtil.dip2px(this, width);
        params.height = PUtil.dip2px(this, height);
        mLLMe.setLayoutParams(params);
    }

    /**
     * Children are collected before any removal, because getChildAt indices shift as views go.
     * Both frames are emptied before any addView, since a view still attached to one parent cannot
     * be added to another. Child order and each view's own layout params are kept, and an empty
     * frame simply receives nothing.
     */
    private static void swapChildren(FrameLayout a, FrameLayout b) {
        View[] fromA = new View[a.getChildCount()];
        for (int i = 0; i < fromA.length; i++) fromA[i] = a.getChildAt(i);
        View[] fromB = new View[b.getChildCount()];
        for (int i = 0; i < fromB.length; i++) fromB[i] = b.getChildAt(i);
        a.removeAllViews();
        b.removeAllViews();
        for (View v : fromB) a.addView(v);
        for (View v : fromA) b.addView(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released before unbind clears the bound fields.
        liveController.destroy();
        unbinder.unbind();
    }
}
