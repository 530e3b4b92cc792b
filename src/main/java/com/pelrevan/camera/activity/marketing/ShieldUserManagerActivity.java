/*
 * Shows three tabs, each backed by a ShieldUserManagerFragment made with type "0", "1" or "2".
 * MyViewPagerTitleAdapter pairs each fragment with the title at the same index. The title bar's
 * back operation closes the screen, and tvoperation1 opens AddShieldClueActivity.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.MyViewPagerTitleAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.databinding.ActivityShieldUserManagerBinding;
import com.pelrevan.camera.fragment.marketing.ShieldUserManagerFragment;

import java.util.ArrayList;

public class ShieldUserManagerActivity extends BaseEyeActivity {
    ActivityShieldUserManagerBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, ShieldUserManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shield_user_manager);
        initView();
    }

    private void initView() {
        // Only the "back" and "tvoperation1" operations are handled, and any other operation
        // string is ignored.
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String operation) {
                switch (operation) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":
                        // 添加屏蔽用户
                        AddShieldClueActivity.start(ShieldUserManagerActivity.this);
                        break;
                }
            }
        });
        // The titles are matched to fragments by index, so both arrays must keep the same order
        // and length.
        String[] strings = {"精准流量", "线索", "客户"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The type argument follows the tab order: "0" for the first tab, "1" for the second and
        // "2" for the third.
        fragments.add(ShieldUserManagerFragment.newInstance("0"));
        fragments.add(ShieldUserManagerFragment.newInstance("1"));
        fragments.add(ShieldUserManagerFragment.newInstance("2"));
        binding.Vp.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), fragments, strings));
        // Builds the tabs from the adapter's pages and titles and keeps the selected tab in step
        // with the ViewPager.
        binding.xTab.setupWithViewPager(binding.Vp);
    }
}
