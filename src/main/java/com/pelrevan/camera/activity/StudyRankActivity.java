/*
 * Shows a study ranking screen with two swipeable pages, a weekly and a monthly ranking fragment,
 * under a title bar whose left button closes the screen. The tab strip and the pager share one
 * adapter built over the parallel lists mFragment and mTitle, so those two lists must keep the
 * same length and order.
 */
package com.pelrevan.camera.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.fragment.StudyRankMonthFragment;
import com.pelrevan.camera.fragment.StudyRankWeekFragment;
import com.pelrevan.camera.myapplication.MyApplication;

import java.util.ArrayList;
import java.util.List;

//学情排行榜
public class StudyRankActivity extends BaseEyeActivity {

    TitleBar tb_title_bar;
    TabLayout mytablayout;
    ViewPager myviewpager;

    /**
     * Parallel to mTitle: index 0 is the weekly fragment and index 1 the monthly one, and the
     * adapter reads both lists by the same position.
     */
    List<Fragment> mFragment;
    List<String> mTitle;
    StudyRankWeekFragment studyRankFragment;
    StudyRankMonthFragment studyRankMonthFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studyrank);
        // Registers the screen with the application object; onDestroy undoes this with
        // closeactivity, so the two calls stay paired.
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        initview();
    }


    private void initview() {
        tb_title_bar = findViewById(R.id.tb_title_bar);
        mytablayout = findViewById(R.id.mytablayout);
        myviewpager = findViewById(R.id.myviewpager);

        studyRankFragment = new StudyRankWeekFragment();
        studyRankMonthFragment = new StudyRankMonthFragment();
        mTitle = new ArrayList<>();
        mFragment = new ArrayList<>();
        mTitle.add("周榜");
        mTitle.add("月榜");
        mFragment.add(studyRankFragment);
        mFragment.add(studyRankMonthFragment);

        mytablayout.addTab(mytablayout.newTab().setText("周榜"));
        mytablayout.addTab(mytablayout.newTab().setText("月榜"));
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

        // getItem hands back the fragment instances built above instead of creating new ones, and
        // getCount follows the size of mFragment.
        FragmentPagerAdapter fadapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return mFragment.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        };

        myviewpager.setAdapter(fadapter);
        // A limit of 2 covers both pages, so the page that is off screen is kept instead of being
        // torn down on each swipe.
        myviewpager.setOffscreenPageLimit(2);
        // Linking the tab layout to the pager rebuilds its tabs from getPageTitle, so the shown
        // labels come from mTitle and selecting a tab moves the pager.
        mytablayout.setupWithViewPager(myviewpager);
    }


    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
