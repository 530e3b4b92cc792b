/*
 * Shows the result screen after a face step. Two intent flags pick one of three layouts and decide
 * where leaving the screen goes. startToActivity puts both flags. onCreate reads them and fills
 * the title, button text, tip texts and image. onBack serves as the single exit for both the
 * hardware back key and the right-hand text button.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.utils.ActivityManager;
import com.pelrevan.camera.employees.utils.AppTools;

public class BaiduResultActivity extends BaseEyeActivity {

    @BindView(R.id.Tv_title)
    TextView mTvTitle;
    @BindView(R.id.Tv_right)
    TextView mTvRight;
    @BindView(R.id.Img_tips)
    ImageView mImgTips;
    @BindView(R.id.Tv_tips)
    TextView mTvTips;
    @BindView(R.id.Tv_tips2)
    TextView mTvTips2;

    /**
     * Defaults to false, but onCreate overwrites it with a default of true when the extra is
     * missing.
     */
    boolean discriminate = false;//区分跳转
    private boolean mDelFace = false;//区分是否是删除

    public static void startToActivity(Context context, boolean discriminate, boolean isDel) {
        Intent intent = new Intent(context, BaiduResultActivity.class);
        intent.putExtra("discriminate", discriminate);
        intent.putExtra("delFace", isDel);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu_result);
        ButterKnife.bind(this);

        // A launch without the extra counts as the discriminate path. With delFace also missing,
        // the screen shows the authentication-failure layout.
        discriminate = getIntent().getBooleanExtra("discriminate", true);
        mDelFace = getIntent().getBooleanExtra("delFace", false);

        // discriminate with delFace gives the unbind-success layout. discriminate without delFace
        // gives the failure layout, with the second tip shown. Without discriminate, it gives the
        // bind-success layout.
        if (discriminate) {
            if (mDelFace) {
                mTvRight.setText("完成");
                mTvTitle.setText("人脸识别");
                mTvTips.setText("解绑成功");
                mTvTips2.setVisibility(View.GONE);
                mImgTips.setImageResource(R.drawable.icon_baidu_bindsuccess);

            } else {
                mTvRight.setText("关闭");
                mTvTitle.setText("认证失败");
                mTvTips.setText("无法完成操作");
                mTvTips2.setVisibility(View.VISIBLE);
                mImgTips.setImageResource(R.drawable.icon_baidu_checkfalse);
            }
        } else {
            mTvRight.setText("完成");
            mTvTitle.setText("人脸采集");
            mTvTips.setText("绑定成功");
            mTvTips2.setVisibility(View.GONE);
            mImgTips.setImageResource(R.drawable.icon_baidu_bindsuccess);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onBack so that it closes the same screens as the right-hand
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.Tv_right)
    public void onViewClicked() {
        onBack();
    }

    /**
     * When not discriminating, the BaiduFaceActivity instance registered under its simple class
     * name is destroyed and the app goes forward to MainActivity. When discriminating, this screen
     * finishes. On the delete path, BaiduFaceStateActivity is destroyed first.
     */
    public void onBack() {
        if (!discriminate) {
            ActivityManager.destoryActivity(BaiduFaceActivity.class.getSimpleName());
            AppTools.startForwardActivity(this, MainActivity.class, true);
        } else {
            if (mDelFace) {
                ActivityManager.destoryActivity(BaiduFaceStateActivity.class.getSimpleName());
                finish();
            } else {
                finish();
            }
        }
    }

}
