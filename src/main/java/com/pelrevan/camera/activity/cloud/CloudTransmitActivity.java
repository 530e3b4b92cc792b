/*
 * Shows the transfer screen: a three-column grid of tabs on top and, in fl_layout, one of three
 * fragments. The clicked tab position indexes mFragmentList directly, so tab 0 shows the
 * in-progress download list and tabs 1 and 2 each show their own finished-downloads fragment
 * instance.
 */
package com.pelrevan.camera.activity.cloud;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.activity.cloud.adapter.NavCloudTransmitAdapter;
import com.pelrevan.camera.activity.cloud.adapter.OnItemClickListener;
import com.pelrevan.camera.activity.cloud.fragment.DownloadFinishListFragment;
import com.pelrevan.camera.activity.cloud.fragment.DownloadListFragment;
import com.pelrevan.camera.base.BaseEyeActivity;

import java.util.ArrayList;
import java.util.List;

public class CloudTransmitActivity extends BaseEyeActivity {

    private RecyclerView mRecyclerView;
    /**
     * Fragments are created once and reused across tab switches; their order must match the tab
     * positions, since a position outside 0 to 2 would make the get in switchFragment throw.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Position of the tab currently shown; it starts at 0, so the first switch shows the download
     * list.
     */
    private int index;

    private DownloadListFragment mDownloadListFragment;
    private DownloadFinishListFragment mDownloadFinishListFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_transmit);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        initView();
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        //   创建spanCount=3, 排列方式为垂直排列的网格布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        NavCloudTransmitAdapter navCloudFolderAdapter = new NavCloudTransmitAdapter();
        mRecyclerView.setAdapter(navCloudFolderAdapter);
        mFragmentList.add(new DownloadListFragment());
        mFragmentList.add(new DownloadFinishListFragment());
        mFragmentList.add(new DownloadFinishListFragment());
        switchFragment();

        navCloudFolderAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void itemClick(String s, int itemPosition) {
                // Clicking the tab already shown is ignored, which avoids replacing the fragment
                // with itself.
                if (index == itemPosition) {
                    return;
                }
                index = itemPosition;
                switchFragment();
            }
        });
    }

    /**
     * Replaces whatever fl_layout holds with the fragment at index; because the instances are
     * stored, the same object is attached again each time its tab is chosen.
     */
    private void switchFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_layout, mFragmentList.get(index))
                .commit();
    }


}
