package com.pelrevan.camera.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.fragment.Main_MineFragment;

/**
 * The "mine" page on its own screen, opened from the settings icon of the live lists: it hosts
 * the same Main_MineFragment that HomeCameraActivity shows as its second page.
 */
public class MinActivity extends BaseEyeActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_min);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_min_container, new Main_MineFragment())
                    .commit();
        }
    }
}
