/*
 * Screen with two swipeable pages, "统计" and "线索", each backed by a fragment, with a tab strip
 * bound to the ViewPager.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.MyViewPagerTitleAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityCluesBusinessBinding;
import com.pelrevan.camera.fragment.ClueBusinessClueFragment;
import com.pelrevan.camera.fragment.ClueBusinessStatisticalFragment;

import java.util.ArrayList;

/**
 * 线索统计
 */
public class CluesBusinessActivity extends BaseEyeActivity {
    ActivityCluesBusinessBinding binding;

    /**
     * Starts the screen with no extras, so nothing is handed to the fragments from here.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CluesBusinessActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before initView, which reads binding.viewPager and
        // binding.xTab.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clues_business);
        initView();
    }

    private void initView() {
        setClickHide(true);
        // List order must match the title array below: index 0 is the statistical fragment under
        // "统计", and index 1 is the clue fragment under "线索".
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ClueBusinessStatisticalFragment.newInstance());
        fragmentList.add(ClueBusinessClueFragment.newInstance());

        MyViewPagerTitleAdapter deviceLogAdapter = new MyViewPagerTitleAdapter(getSupportFragmentManager(), fragmentList, new String[]{"统计", "线索"});
        binding.viewPager.setAdapter(deviceLogAdapter);
        // Called after the adapter is set so the tab strip can build its tabs from the adapter's
        // pages and keep tab and page selection in step.
        binding.xTab.setupWithViewPager(binding.viewPager);
    }
}
