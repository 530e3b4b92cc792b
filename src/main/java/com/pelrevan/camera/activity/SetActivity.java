/*
 * A settings screen that shows the app's cache size and clears it after a confirm dialog. It also
 * switches an eye-protection mode and opens the password-change and device-management screens.
 * onCreate registers the activity with the application, makes the status bar transparent, binds
 * the views, builds the dialog and restores the switch; onDestroy undoes the registration. The
 * switch persists its state in the application's shared preferences as "1" or an empty string,
 * then calls openEye or closeEye inherited from BaseEyeActivity.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wj.uikit.WJDeviceManageActivity;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DataCleanManagerUtil;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.dialog.Dialog_twobutton_notitle;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

public class SetActivity extends BaseEyeActivity implements View.OnClickListener {
    ImageView lefttitle_back;
    TextView lefttitle_title;
    ImageView lefttitle_function;
    LinearLayout ll_cache;
    TextView tv_cache;
    Switch switch_protected_eye;

    private Dialog_twobutton_notitle Dialog_twobutton_notitle;
    private Dialog_twobutton_notitle.Builder Dialog_twobutton_notitlebuilder;
    private TextView btn_one;
    private TextView btn_two;
    private TextView dialog_title;
    LinearLayout ll_changepassword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        // Paired with closeactivity in onDestroy, so the application's activity list holds this
        // screen only while it is alive.
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // 0x00000000 is a fully transparent ARGB colour, so the layout shows through the immersive
        // status bar.
        StatusBarUtil.setStatusBarColor(this,0x00000000);
        // Order matters: initview binds tv_cache and the switch, which the dialog's confirm
        // handler and setEye both use.
        initview();
        dialoginit();
        setEye();
    }

    private void initview(){
        lefttitle_back = findViewById(R.id.lefttitle_back);
        lefttitle_title = findViewById(R.id.lefttitle_title);
        lefttitle_function = findViewById(R.id.lefttitle_function);
        ll_cache = findViewById(R.id.ll_cache);
        tv_cache = findViewById(R.id.tv_cache);
        switch_protected_eye = findViewById(R.id.switch_protected_eye);
        ll_changepassword = findViewById(R.id.ll_changepassword);
        ll_changepassword.setOnClickListener(this);
        lefttitle_back.setOnClickListener(this);
        ll_cache.setOnClickListener(this);
        lefttitle_title.setText("设置");
        lefttitle_function.setVisibility(View.GONE);
        // Assigns the field declared near the end of the class; without this the device-management
        // row has no click handler.
        mLl_device_manage = findViewById(R.id.ll_device_manage);
        mLl_device_manage.setOnClickListener(this);

        // getTotalCacheSize is declared to throw, so on failure the label keeps whatever text the
        // layout gave it.
        try {
            String cacheSize = DataCleanManagerUtil.getTotalCacheSize(this);
            tv_cache.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dialog配置
     */
    private void dialoginit(){
        // The dialog is created once and its title and buttons are taken from the builder, so each
        // later show reuses the same wired views.
        Dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(this);
        Dialog_twobutton_notitle = Dialog_twobutton_notitlebuilder.create();
        dialog_title = Dialog_twobutton_notitlebuilder.getDialog_title();
        btn_one = Dialog_twobutton_notitlebuilder.getBtn_one();
        btn_two = Dialog_twobutton_notitlebuilder.getBtn_two();

        dialog_title.setText("确定要清除缓存?");
        btn_one.setText("取消");
        btn_two.setText("确认");

        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_twobutton_notitle.dismiss();
            }
        });

        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears first, then re-reads the size so the label shows what is left; if the
                // re-read throws, dismiss is skipped and the dialog stays open.
                DataCleanManagerUtil.clearAllCache(SetActivity.this);
                try {
                    String cacheSize = DataCleanManagerUtil.getTotalCacheSize(SetActivity.this);
                    tv_cache.setText(cacheSize);
                    Dialog_twobutton_notitle.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置护眼模式以及开关监听
     * 护眼模式在BaseEyeActivity中
     */
    private void setEye(){
        // The empty default means a missing key reads as off; only the exact value "1" turns the
        // switch on.
        String eye = MyApplication.getInstance().getPref().getString(AppConstant.UESR_SET_EYE, "");
        if (!TextUtils.isEmpty(eye) && eye.equals("1")){
            switch_protected_eye.setChecked(true);
        }else{
            switch_protected_eye.setChecked(false);
        }

        // The listener is attached after setChecked, so restoring the saved state neither rewrites
        // the preference nor calls openEye or closeEye.
        switch_protected_eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // commit writes synchronously, and the "1" / empty pair matches what setEye
                    // reads back on the next visit.
                    MyApplication.getInstance().getEditor().putString(AppConstant.UESR_SET_EYE, "1").commit();
                    openEye();
                }else{
                    MyApplication.getInstance().getEditor().putString(AppConstant.UESR_SET_EYE, "").commit();
                    closeEye();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Views whose id has no case here are ignored.
        switch (view.getId()){
            case R.id.lefttitle_back:
                finish();
                break;
            case R.id.ll_cache:
                Dialog_twobutton_notitle.show();
                break;
            case R.id.ll_changepassword:
                startActivity(new Intent(SetActivity.this, ModifyPasswordActivity.class));
                break;
            case R.id.ll_device_manage:
                startActivity(new Intent(SetActivity.this, WJDeviceManageActivity.class));
                break;
        }
    }
    private LinearLayout mLl_device_manage;

    @Override
    protected void onDestroy() {
        // Unregisters from the application before the superclass tears the activity down.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
