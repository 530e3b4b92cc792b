/*
 * Keeps each user's video in a frame that holds the surface and a stats text, keyed by uid in
 * mUserViewList, while mUidList holds the display order with the local user first. Every add or
 * remove rebuilds all children through requestGridLayout. The container itself is the Runnable
 * that rewrites the stats texts every two seconds while the StatsManager reports statistics as
 * enabled.
 */
package com.pelrevan.camera.activity.tool.rtcTool;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrevan.camera.activity.tool.rtcTool.stats.StatsData;
import com.pelrevan.camera.activity.tool.rtcTool.stats.StatsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The videos of a channel: the local user first, then the remote users, in a grid (one fills the
 * screen, more share it in two columns), each with its statistics over it while they are shown.
 */
public class VideoGridContainer extends RelativeLayout implements Runnable {
    private static final int STATS_REFRESH_INTERVAL = 2000;
    /**
     * In each frame, child 0 is the surface and child 1 the stats TextView; run depends on that
     * order.
     */
    private final Map<Integer, ViewGroup> mUserViewList = new HashMap<>();
    private final List<Integer> mUidList = new ArrayList<>();
    private StatsManager mStatsManager;

    public VideoGridContainer(Context context) {
        super(context);
    }

    public VideoGridContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatsManager(StatsManager manager) {
        mStatsManager = manager;
    }

    public void addUserVideoSurface(int uid, SurfaceView surface, boolean isLocal) {
        if (surface == null) return;
        // Re-adding a uid drops its old frame first, so the uid appears only once in the order
        // list.
        if (mUserViewList.containsKey(uid)) {
            removeUserVideo(uid, isLocal);
        }
        if (isLocal) {
            mUidList.add(0, uid);
        } else {
            mUidList.add(uid);
        }
        FrameLayout layout = new FrameLayout(getContext());
        layout.addView(surface, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView text = new TextView(getContext());
        text.setTextColor(Color.WHITE);
        layout.addView(text, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mUserViewList.put(uid, layout);
        if (mStatsManager != null) {
            mStatsManager.addUserStats(uid, isLocal);
            if (mStatsManager.isEnabled()) {
                // Clearing before posting keeps a single refresh pending however many users join.
                removeCallbacks(this);
                postDelayed(this, STATS_REFRESH_INTERVAL);
            }
        }
        requestGridLayout();
    }

    public void removeUserVideo(int uid, boolean isLocal) {
        // The cast makes this remove the uid by value; with a plain int it would remove by index.
        mUidList.remove((Integer) uid);
        mUserViewList.remove(uid);
        if (mStatsManager != null) {
            mStatsManager.removeUserStats(uid);
        }
        requestGridLayout();
        // No children after the rebuild means no users are left, so the stats refresh stops.
        if (getChildCount() == 0) {
            removeCallbacks(this);
        }
    }

    private void requestGridLayout() {
        removeAllViews();
        int count = mUidList.size();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Three users in a 1080×1920 container give 2 columns and (3+1)/2 = 2 rows, so cells are
        // 540×960 and the third user sits at left 0, top 960.
        int columns = count <= 1 ? 1 : 2;
        int rows = (count + columns - 1) / Math.max(columns, 1);
        for (int i = 0; i < count; i++) {
            View view = mUserViewList.get(mUidList.get(i));
            // Before the first measure the width is 0, so every frame fills the container and they
            // stack on each other instead of forming cells.
            LayoutParams params = count <= 1 || width == 0
                    ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    : new LayoutParams(width / columns, height / rows);
            if (count > 1 && width != 0) {
                params.leftMargin = (i % columns) * (width / columns);
                params.topMargin = (i / columns) * (height / rows);
            }
            addView(view, params);
        }
    }

    /** Refreshes each user's statistics text while statistics are shown. */
    @Override
    public void run() {
        // Returning without reposting ends the loop once statistics are off; adding a user later
        // starts it again.
        if (mStatsManager == null || !mStatsManager.isEnabled()) return;
        for (int uid : mUidList) {
            ViewGroup layout = mUserViewList.get(uid);
            StatsData data = mStatsManager.getStatsData(uid);
            if (layout != null && data != null) {
                ((TextView) layout.getChildAt(1)).setText(data.toString());
            }
        }
        postDelayed(this, STATS_REFRESH_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending refresh so it doesn't keep running for a detached view.
        removeCallbacks(this);
    }
}
