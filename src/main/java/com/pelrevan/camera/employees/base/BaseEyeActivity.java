package com.pelrevan.camera.employees.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.utils.SharePreUtil;

/**
 * Base of the learner side's screens: the camera side's base, with the eye-protection switch read
 * from the learner side's settings (NewSettingActivity saves it there).
 */
public class BaseEyeActivity extends com.pelrevan.camera.base.BaseEyeActivity {

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if ("1".equals(SharePreUtil.getData(this, AppConstant.UESR_SET_EYE, ""))) {
            openEye();
        }
    }
}
