/*
 * A two-tab home screen: a ViewPager shows a live fragment at index 0 and a mine fragment at index
 * 1. The fragments come from a list that the inner adapter reads. Two bottom buttons select a
 * page, and a page-change listener keeps the tab icons and text colours in step with swipes. Each
 * click handler also sets the same styles itself.
 */
package com.pelrevan.camera.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.fragment.CameraLiveFragment;
import com.pelrevan.camera.fragment.Main_MineFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeCameraActivity extends BaseEyeActivity {
    private ViewPager mViewpager;
    /**
     * Index in this list is the page index, so 0 is live and 1 is mine. The adapter and both click
     * handlers depend on this order.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private LinearLayout mLl_live;
    private LinearLayout mLl_my;
    private ImageView mIv_live;
    private TextView mTv_live;
    private ImageView mIv_my;
    private TextView mTv_my;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_camera);
        findView();
        initView();
    }
    private void initView() {
        mFragmentList.add(new CameraLiveFragment());
        mFragmentList.add(new Main_MineFragment());
        HomeCameraAdapter homeCameraAdapter = new HomeCameraAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(homeCameraAdapter);
        // Tab icons and colors follow the selected page, whether it was tapped or swiped.
        mViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only two pages exist, so any position other than 0 gets the mine styles.
                boolean live = position == 0;
                mIv_live.setImageResource(live ? R.mipmap.camera_live : R.mipmap.camera_live1);
                mIv_my.setImageResource(live ? R.mipmap.camera_my1 : R.mipmap.camera_my);
                mTv_live.setTextColor(Color.parseColor(live ? "#FF4F91FF" : "#FF333333"));
                mTv_my.setTextColor(Color.parseColor(live ? "#FF333333" : "#FF4F91FF"));
            }
        });
        mLl_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setCurrentItem fires no onPageSelected when the page is already shown. Setting
                // the styles here as well keeps the tab consistent in that case.
                mViewpager.setCurrentItem(0);
                mIv_live.setImageResource(R.mipmap.camera_live);
                mIv_my.setImageResource(R.mipmap.camera_my1);
                mTv_live.setTextColor(Color.parseColor("#FF4F91FF"));
                mTv_my.setTextColor(Color.parseColor("#FF333333"));
            }
        });
        mLl_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewpager.setCurrentItem(1);
                mIv_live.setImageResource(R.mipmap.camera_live1);
                mIv_my.setImageResource(R.mipmap.camera_my);
                mTv_live.setTextColor(Color.parseColor("#FF333333"));
                mTv_my.setTextColor(Color.parseColor("#FF4F91FF"));
            }
        });
    }

    private void findView() {
        mViewpager = findViewById(R.id.viewpager);
        mLl_live = findViewById(R.id.ll_live);
        mLl_my = findViewById(R.id.ll_my);
        mIv_live = findViewById(R.id.iv_live);
        mTv_live = findViewById(R.id.tv_live);
        mIv_my = findViewById(R.id.iv_my);
        mTv_my = findViewById(R.id.tv_my);
    }


    /**
     * Returns the fragment instances held in mFragmentList, so the page count is the list size,
     * two after initView.
     */
    public class HomeCameraAdapter extends FragmentPagerAdapter{

        public HomeCameraAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }
}
