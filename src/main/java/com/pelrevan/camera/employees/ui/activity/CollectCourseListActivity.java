/*
 * Shows saved items on two swipeable pages, one for courses and one for courseware, with a tab
 * strip kept in step with the pager. onCreate binds the views, wires the title bar's back button,
 * and then builds the pager in initView.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.adapter.MyViewPagerTitleAdapter;
import com.pelrevan.camera.employees.ui.fragment.CollectProjectFragment;
import com.pelrevan.camera.employees.ui.fragment.CollectWareFragment;

import java.util.ArrayList;

public class CollectCourseListActivity extends BaseEyeActivity {

    @BindView(R.id.Tab_collect)
    XTabLayout mTabCollect;
    @BindView(R.id.Vp_collect)
    ViewPager mVpCollect;
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;

    /**
     * Holds the two fragments and their tab titles; it is created once in initView.
     */
    MyViewPagerTitleAdapter mPagerTitleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_course_list);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        tb_title_bar.setOnTitleBarListener(new MeTitleBarListener());
        initView();
    }

    private void initView() {
        ArrayList<Fragment> fragmentsList = new ArrayList<>();
        // Fragment order must match the title array: index 0 is "课程" and index 1 is "课件".
        fragmentsList.add(CollectProjectFragment.newInstance());
        fragmentsList.add(CollectWareFragment.newInstance());
        mPagerTitleAdapter = new MyViewPagerTitleAdapter(getSupportFragmentManager(),
                fragmentsList, new String[]{"课程", "课件"});
        mVpCollect.setAdapter(mPagerTitleAdapter);
        // The tabs are linked after the adapter is set, so they take their titles from it.
        mTabCollect.setupWithViewPager(mVpCollect);
    }

    @Override
    protected void onDestroy() {
        // Removes the registration that onCreate added, before the base class tears down.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 标题栏点击监听
     */
    private class MeTitleBarListener implements OnTitleBarListener {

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
    }
}
