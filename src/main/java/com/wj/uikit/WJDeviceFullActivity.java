/*
 * Makes a black WJPlayView with error and loading controls the whole content. When a DeviceInfo
 * extra is present, it creates a player for that serial, gives it the device code and starts
 * real-time play. onDestroy releases the view.
 */
package com.wj.uikit;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

import com.videogo.openapi.EZPlayer;
import com.wj.camera.WJCamera;
import com.wj.camera.view.WJDeviceConfig;
import com.wj.camera.view.WJPlayView;
import com.wj.camera.view.control.ErrorControl;
import com.wj.camera.view.control.LoadingControl;
import com.wj.uikit.db.DeviceInfo;

/**
 * One camera's live picture full screen (the DeviceInfo passed as WJDeviceConfig.DEVICE_INFO),
 * with the sound on when "audio" is 1.
 */
public class WJDeviceFullActivity extends Activity {
    private WJPlayView mPlayView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPlayView = new WJPlayView(this);
        mPlayView.setBackgroundColor(Color.BLACK);
        mPlayView.addControl(new ErrorControl(this));
        mPlayView.addControl(new LoadingControl(this));
        setContentView(mPlayView);
        Bundle extras = getIntent().getExtras();
        DeviceInfo info = extras == null ? null : (DeviceInfo) extras.getSerializable(WJDeviceConfig.DEVICE_INFO);
        if (info != null) {
            EZPlayer player = WJCamera.getInstance().createPlayer(info.device_serial, 1);
            player.setPlayVerifyCode(info.device_code);
            mPlayView.setEZPlayer(player);
            mPlayView.startRealPlay();
            // extras is non-null here because info was read from it. getInt returns 0 when "audio"
            // is absent, which leaves the sound off.
            if (extras.getInt("audio") == 1) {
                player.openSound();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPlayView is always created in onCreate, so it exists here even when no camera was
        // passed.
        mPlayView.release();
    }
}
