/*
 * Shows a discover screen whose entries each start a different action: a camera scan after a
 * runtime permission request, another app by package, a share sheet, this app's store page, or a
 * fixed launcher component. ButterKnife binds the title bar and routes the five entry clicks into
 * onViewClicked, which dispatches on the view id. When a target app cannot be found, the error is
 * caught and becomes a toast, or an in-app fallback page for the browser entry.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.ResourcesManager;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.LiveHelper;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;

import io.reactivex.functions.Consumer;

public class DiscoverActivity extends BaseEyeActivity {
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover);
        // Binding needs the content view set first. It also wires the click handlers for the five
        // entries to onViewClicked.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initview();
    }

    private void initview() {
        tb_title_bar = findViewById(R.id.tb_title_bar);
        // Only the left button acts, and it closes this screen; title and right clicks are
        // ignored.
        tb_title_bar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }

        });


    }

    @OnClick({R.id.ll_discover_scan, R.id.ll_discover_broswer, R.id.ll_discover_comment, R.id.ll_discover_invate, R.id.ll_discover_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_discover_scan:
                //动态获取相机权限
                requestCameraStorage();
                break;
            case R.id.ll_discover_broswer:
                // Any exception from looking up or launching the hard-coded package, such as that
                // app not being installed, falls back to opening H5BrowserCourseActivity instead.
                try {
                    Intent intent2 = getPackageManager().getLaunchIntentForPackage("cn.xx.browser");
                    startActivity(intent2);
                } catch (Exception e) {
                    AppTools.startForwardActivity(this, H5BrowserCourseActivity.class, false);
                    e.printStackTrace();
                }
                break;
            case R.id.ll_discover_invate:
                String  shareurl = "https://" + SharePreUtil.getData(this, AppConstant.schoolHttp, "");
                LLog.w("showShare  url:  " + shareurl);
                showShare(shareurl);
                break;
            case R.id.ll_discover_comment:
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.makeText(DiscoverActivity.this, "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_discover_wx:
                getWechatApi();
                break;
        }
    }

    /**
     * Launches a fixed package's launcher activity through an explicit component. If that package
     * is not installed, ActivityNotFoundException leads to a toast asking the user to install it.
     */
    private void getWechatApi() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException ex) {
            ToastUtils.makeText(DiscoverActivity.this, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a one-key share whose title comes from ResourcesManager's site, and whose title link,
     * text and link are all the same URL. SSO authorisation is turned off before the share sheet
     * opens.
     */
    private void showShare(String shareurl) {
        OnekeyShare oks = new OnekeyShare();
        ResourcesManager localResourcesManager = ResourcesManager.getInstace(this);
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(localResourcesManager.getSite());
        oks.setTitleUrl(shareurl);
        oks.setText(shareurl);
        oks.setUrl(shareurl);
        // 启动分享GUI
        oks.show(this);
    }
    /**
     * Requests CAMERA through the RxPermissions instance held by a fresh LiveHelper. The result
     * arrives asynchronously: a grant opens ScanActivity and a denial shows a toast. The
     * subscription is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    public void requestCameraStorage() {
        //检查摄像头权限
        LiveHelper mLiveHelper = new LiveHelper(this);
        mLiveHelper.rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            //申请成功，可以拍照
                            Intent intent = new Intent(DiscoverActivity.this, ScanActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.makeText(DiscoverActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
