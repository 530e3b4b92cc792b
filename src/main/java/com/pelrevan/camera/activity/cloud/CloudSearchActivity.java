/*
 * Search screen that only inflates its layout on creation, relying on BaseEyeActivity for
 * everything else, with no listeners or data loading of its own.
 */
package com.pelrevan.camera.activity.cloud;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;

/**
 * @desc ： 搜索页面
 */
public class CloudSearchActivity extends BaseEyeActivity{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cloud_search);
    }
}
