/*
 * Lets the user choose between the default and smart radar message modes, and opens the
 * shield-user and silent-mode screens. On each resume the current mode is fetched from
 * getMsgSettings, but only when the stored pushNoticeSetting value is above 0. The visibility of
 * ImgDefaultMode and ImgSmartMode is the screen's record of the selected mode and decides whether
 * a tap does anything. A tap posts the new mode to configMsgSettings and also stores it locally, 1
 * for default mode and 2 for smart mode.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityRadarNotificationSettingBinding;
import com.pelrevan.camera.dialog.IntelligendPushInstructionDialog;
import com.pelrevan.camera.dialog.SelectMuteModeDialog;
import com.pelrevan.camera.entity.RadarMsgSettingEntity;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

public class RadarNotificationSettingActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityRadarNotificationSettingBinding binding;
    SelectMuteModeDialog mMuteModeDialog;
    /**
     * Created the first time smart mode is picked, then reused for later picks.
     */
    IntelligendPushInstructionDialog mSmartPushDialog;
    //消息提醒设置返回结果
    private RadarMsgSettingEntity.DataBean mResponseData;

    public static void start(Context context) {
        Intent intent = new Intent(context, RadarNotificationSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_radar_notification_setting);
        initView();
    }

    private void initView() {
        binding.LLShieldManager.setOnClickListener(this);
        binding.LLDefaultMode.setOnClickListener(this);
        binding.LLSmartMode.setOnClickListener(this);
        binding.LLMuteMode.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        // A missing key reads as 1, so a first run still fetches the settings. A stored value of 0
        // or less hides both check marks and sends no request.
        if (SPUtils.getInstance().getInt(AppConstant.pushNoticeSetting, 1) > 0) {
            //网络拉取数据
            getSetting();
        } else {
            binding.ImgDefaultMode.setVisibility(View.GONE);
            binding.ImgSmartMode.setVisibility(View.GONE);
        }
        super.onResume();
    }

    /**
     * 查询线索消息提醒设置
     */
    public void getSetting() {
        GetRequest getRequest = EasyHttp.get("/api/operate/getMsgSettings");
        // An error is ignored, so the check marks keep their earlier state.
        getRequest.execute(new SimpleCallBack<RadarMsgSettingEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(RadarMsgSettingEntity dataBeanHttpResult) {
                if (dataBeanHttpResult.isSuccess()) {
                    mResponseData = dataBeanHttpResult.getData();
                    // Only "0" and "1" are handled. Any other mode leaves the views and the stored
                    // value unchanged.
                    switch (mResponseData.getMsgMode()) {
                        case "0":
                            //默认模式
                            binding.ImgDefaultMode.setVisibility(View.VISIBLE);
                            binding.ImgSmartMode.setVisibility(View.GONE);
                            // The server's mode "0" is stored locally as 1.
                            SPUtils.getInstance().put(AppConstant.pushNoticeSetting, 1);
                            break;
                        case "1":
                            //智能模式
                            binding.ImgSmartMode.setVisibility(View.VISIBLE);
                            binding.ImgDefaultMode.setVisibility(View.GONE);
                            // The server's mode "1" is stored locally as 2.
                            SPUtils.getInstance().put(AppConstant.pushNoticeSetting, 2);
                            break;
                    }
                }
            }
        });
    }

    public void setSilentTime(int fromHour, int fromMin) {

    }

    public void setSetting(String mode) {
        setSilentTime(1, 0);
        PostRequest postRequest = EasyHttp.post("/api/operate/configMsgSettings");
        // Sends the mode as the msgMode field of a JSON body. On success nothing is done. On error
        // a message is shown, and the + "" turns a null message into the text "null".
        postRequest.json("msgMode", mode)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(RadarNotificationSettingActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Object stringHttpResult) {

                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.LL_shieldManager:
                ShieldUserManagerActivity.start(this);
                break;
            //默认模式
            case R.id.LL_default_mode:
                // Acts only when default mode is not already shown, so repeated taps send no extra
                // request. The check marks and the stored value change at once and are not
                // reverted by the request's callback.
                if (binding.ImgDefaultMode.getVisibility() != View.VISIBLE) {
                    setSetting("0");
                    binding.ImgDefaultMode.setVisibility(View.VISIBLE);
                    binding.ImgSmartMode.setVisibility(View.GONE);
                    SPUtils.getInstance().put(AppConstant.pushNoticeSetting, 1);
                }
                break;
            //智能模式
            case R.id.LL_smart_mode:
                // Acts only when smart mode is not already shown. It posts "1", stores 2, switches
                // the check marks, and then shows the smart-push instruction dialog each time the
                // mode is newly picked.
                if (binding.ImgSmartMode.getVisibility() != View.VISIBLE) {
                    setSetting("1");
                    SPUtils.getInstance().put(AppConstant.pushNoticeSetting, 2);
                    binding.ImgSmartMode.setVisibility(View.VISIBLE);
                    binding.ImgDefaultMode.setVisibility(View.GONE);
                    if (mSmartPushDialog == null) {
                        mSmartPushDialog = new IntelligendPushInstructionDialog(RadarNotificationSettingActivity.this);
                    }
                    mSmartPushDialog.show();
                }
                break;
            //免打扰
            case R.id.LL_mute_mode:
                // Silent-mode settings are handled by SilentModeActivity, not by this screen.
                SilentModeActivity.start(this);
                break;
        }

    }
}
