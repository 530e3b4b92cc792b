/*
 * Shows a course-ware attachment in a centred, undecorated window sized to nine tenths of the
 * screen, hosting shared web content in its multi-media container. onCreate reads the entity and
 * the requested orientation from the intent, measures the display once, applies the orientation,
 * picks one of two window-sizing methods and then attaches the content. The rotate button flips
 * between portrait and landscape and resizes the window to match. The activity registers with
 * CrashHandler on create and unregisters on destroy.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.aop.annovation.CheckNet;
import com.pelrevan.camera.employees.aop.annovation.SingleClick;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.web.GloableWebUtils;

public class DocCourDialogActivity extends Activity implements View.OnClickListener {
    private CourseWareInfoEntity mCourseDetailEntity;
    /**
     * The long and short display sides in pixels, filled in onCreate. A value of 0 means not yet
     * measured, which the sizing methods check.
     */
    private int _height = 0, _width = 0;
    /**
     * Passed straight to setRequestedOrientation. A value of 1 is treated as portrait and hides
     * the rotate button, and the intent's default of 2 equals SCREEN_ORIENTATION_USER.
     */
    private int orientation;
    @BindView(R.id.fl_child_container)
    FrameLayout fl_child_container;
    @BindView(R.id.iv_attachment_rec_back)
    ImageView iv_attachment_rec_back;
    @BindView(R.id.iv_attachment_rotate)
    ImageView iv_attachment_rotate;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listView_attachment)
    ListView listView_attachment;
    @BindView(R.id.ll_cant_look_container)
    LinearLayout ll_cant_look_container;
    @BindView(R.id.tv_document_name)
    TextView tv_document_name;
    @BindView(R.id.iv_document_type)
    ImageView iv_document_type;
    @BindView(R.id.bt_document_download)
    Button bt_document_download;
    @BindView(R.id.ll_top_contianer)
    RelativeLayout ll_top_contianer;
    @BindView(R.id.iv_pictures)
    ImageView iv_pictures;
    @BindView(R.id.multi_media_container)
    FrameLayout multi_media_container;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    ///doc
    @BindView(R.id.doc_container)
    FrameLayout doc_container;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_live_dialog_attachment);
        // Registered before the early return below, so removeActivity in onDestroy always has a
        // matching add.
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        title.setText("");
        Intent intent = getIntent();
        if (intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
            orientation = intent.getIntExtra("intOrientation", 2);
        }
        // Without a course entity the dialog stays unsized and empty, with no click listeners and
        // no content attached.
        if (mCourseDetailEntity == null) {
            return;
        }
        Display display = getWindowManager().getDefaultDisplay();
        // The longer side goes in _height and the shorter in _width, however the device is held
        // at launch.
        _height = Math.max(display.getHeight(), display.getWidth());
        _width = Math.min(display.getHeight(), display.getWidth());
        // A fixed portrait request (1) gets no rotate button. Every other value can rotate, which
        // is why the sizing calls in onClick only need the non-portrait branches.
        if (orientation == 1) {
            iv_attachment_rotate.setVisibility(View.GONE);
        } else {
            iv_attachment_rotate.setVisibility(View.VISIBLE);
        }
        //设置屏幕方向
        setRequestedOrientation(orientation);
        //设置窗口
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_USER
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            requestLayoutWindow_2();
        } else {
            requestLayoutWindow_1();
        }
        //监听
        iv_attachment_rec_back.setOnClickListener(this);
        iv_attachment_rotate.setOnClickListener(this);
        getAttachSource();
    }

    /**
     * Hides every content area, shows only the multi-media container and hands it to
     * GloableWebUtils, calling detachSuperContainer before attachContainer.
     */
    private void getAttachSource() {
        setVisible();
        multi_media_container.setVisibility(View.VISIBLE);
        GloableWebUtils.detachSuperContainer();
        GloableWebUtils.attachContainer(multi_media_container);
    }

    private void setVisible() {
        listView_attachment.setVisibility(View.GONE);
        iv_pictures.setVisibility(View.GONE);
        multi_media_container.setVisibility(View.GONE);
        ll_cant_look_container.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);
        doc_container.setVisibility(View.GONE);
    }

    //初始状态的窗口
    private void requestLayoutWindow_1() {
        // Sizes the window to 90% of the measured sides. On a 1080x1920 display, orientation 1
        // gives 972 wide by 1728 tall, and any other value gives 1728 wide by 972 tall. The
        // _height check re-measures only when onCreate has not.
        if (_height == 0) {
            Display display = getWindowManager().getDefaultDisplay();
            _height = display.getHeight() > display.getWidth() ? display.getHeight() : display.getWidth();
            _width = display.getHeight() > display.getWidth() ? display.getWidth() : display.getHeight();
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (orientation == 1) {
            //竖屏
            lp.height = (int) (_height * 0.9f);
            lp.width = (int) (_width * 0.9f);
        } else {
            //横屏
            lp.height = (int) (_width * 0.9f);
            lp.width = (int) (_height * 0.9f);
        }
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
    }

    //切换了状态
    private void requestLayoutWindow_2() {
        // Mirror of requestLayoutWindow_1 with the sides swapped. On a 1080x1920 display,
        // orientation 1 gives 1728 wide by 972 tall, and any other value gives 972 wide by 1728
        // tall, the tall window used for portrait.
        if (_height == 0) {
            Display display = getWindowManager().getDefaultDisplay();
            _height = display.getHeight() > display.getWidth() ? display.getHeight() : display.getWidth();
            _width = display.getHeight() > display.getWidth() ? display.getWidth() : display.getHeight();
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (orientation == 1) {
            //竖屏
            lp.height = (int) (_width * 0.9f);
            lp.width = (int) (_height * 0.9f);
        } else {
            //横屏
            lp.height = (int) (_height * 0.9f);
            lp.width = (int) (_width * 0.9f);
        }
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    @CheckNet
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_attachment_rec_back:
                finish();
                break;
            // Rotation reads the current configuration, not the orientation field, which stays
            // unchanged. Since the button only shows when that field is not 1, a portrait request
            // gets the tall window and a landscape request the wide one.
            case R.id.iv_attachment_rotate:
                //横竖屏根据当前状态设置
                Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
                int ori = mConfiguration.orientation; //获取屏幕方向
                //切换竖屏状态
                if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                    //切换竖屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    //改变窗口
                    requestLayoutWindow_2();
                } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
                    //切换横屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    //改变窗口
                    requestLayoutWindow_1();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

}
