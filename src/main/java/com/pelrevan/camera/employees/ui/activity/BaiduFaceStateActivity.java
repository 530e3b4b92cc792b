/*
 * Shows a status screen whose title bar back button closes it and whose delete text opens a delete
 * dialog. While the screen exists it is registered with CrashHandler, added in onCreate and
 * removed in onDestroy. It is also registered with ActivityManager under its simple class name.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.ui.dialog.DelBaiduFaceDialog;
import com.pelrevan.camera.employees.utils.ActivityManager;

public class BaiduFaceStateActivity extends BaseEyeActivity {

    @BindView(R.id.tb_title_bar)
    TitleBar mTbTitleBar;
    @BindView(R.id.Img_tips)
    ImageView mImgTips;
    @BindView(R.id.Tv_tips)
    TextView mTvTips;
    @BindView(R.id.Tv_del)
    TextView mTvDel;

    DelBaiduFaceDialog mDelBaiduFaceDialog;

    /**
     * Starts the screen without any extras.
     */
    public static void startToActivity(Context context) {
        Intent intent = new Intent(context, BaiduFaceStateActivity.class);

        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu_face_state);
        ButterKnife.bind(this);

        // Paired with removeActivity in onDestroy, so the handler holds this screen only while it
        // exists.
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        ActivityManager.addDestoryActivity(this, BaiduFaceStateActivity.class.getSimpleName());
        //标题栏
        mTbTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @OnClick(R.id.Tv_del)
    public void onViewClicked() {
        // The dialog is built on the first tap and reused on every later tap, so setDone runs only
        // once.
        if (mDelBaiduFaceDialog == null) {
            mDelBaiduFaceDialog = new DelBaiduFaceDialog(this);
            mDelBaiduFaceDialog.setDone("", 0, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        mDelBaiduFaceDialog.show();

    }
}
