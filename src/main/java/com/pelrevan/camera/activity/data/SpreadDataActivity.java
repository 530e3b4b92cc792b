/*
 * Shows promotion statistics as one list built from three GET requests that run strictly one after
 * another: header totals, then website data, then per-channel stats. Each step starts the next
 * from both its success and its error callback, so a failure does not stop the chain. The adapter
 * therefore receives sections in the order header, detail, channel. A loading tip is shown when
 * the chain starts and is dismissed only by the last request. Taps on header items open other
 * screens or a detail dialog, chosen by position.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.adapter.SpreadDataAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivitySpreadDataBinding;
import com.pelrevan.camera.dialog.SpreadDataDetailDialog;
import com.pelrevan.camera.entity.AppMediaChannelStatisticsEntity;
import com.pelrevan.camera.entity.AppMediaHeaderStatisticsEntity;
import com.pelrevan.camera.entity.SpreadDataEntity;
import com.pelrevan.camera.entity.SpreadDataResourceEntity;
import com.pelrevan.camera.entity.WebsiteSchoolDataEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * resourceEntitys collects the six header items inside getHeader's callbacks. One
 * SpreadDataDetailDialog instance is reused by every header position that opens a dialog.
 */
public class SpreadDataActivity extends BaseEyeActivity {
    ActivitySpreadDataBinding binding;
    private SpreadDataAdapter mDataAdapter;
    List<SpreadDataResourceEntity> resourceEntitys = new ArrayList<>();
    SpreadDataDetailDialog mDataDetailDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, SpreadDataActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spread_data);
        // Colour 0 is fully transparent ARGB, so the layout shows through the immersive status
        // bar.
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        initView();
        // Only the first request is started here; the other two follow from its callbacks.
        getHeader();
    }

    /**
     * Shows the loading tip and then fetches the header totals. The tip is closed in
     * mediaAllStatistics at the end of the chain.
     */
    public void getHeader() {
        showTip();
        EasyHttp.get("/api/common/getAppMediaStatistics")
                .execute(new SimpleCallBack<AppMediaHeaderStatisticsEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the header is still added, with the same six icons and labels
                        // and every value set to 0L, so the header section comes before the later
                        // sections.
                        resourceEntitys.add(new SpreadDataResourceEntity(R.drawable.icon_spread_data_channel, "发布渠道（个）", 0L));
                        resourceEntitys.add(new SpreadDataResourceEntity(R.drawable.icon_spread_data_pic, "发布图文（篇）", 0L));
                        resourceEntitys.add(new SpreadDataResourceEntity(R.drawable.icon_spread_data_video, "发布视频（个）", 0L));
                        resourceEntitys.add(new SpreadDataResourceEntity(R.drawable.icon_spread_data_website, "网站访问（次）", 0L));
                        resourceEntitys.add(new SpreadDataResourceEntity(R.drawable.icon_spread_data_read, "媒体号阅读（次）", 0L));
                        resourceEntitys.add(new SpreadDataResourceEntity(R.drawable.icon_spread_data_media, "媒体号播放（次）", 0L));
                        mDataAdapter.addDatas(new SpreadDataEntity("header", resourceEntitys));
                        getSchoolData();
                    }

                    @Override
                    public void onSuccess(AppMediaHeaderStatisticsEntity appMediaHeaderStatisticsEntity) {
                        if (appMediaHeaderStatisticsEntity.isSuccess()) {
                            // Six items are added in a fixed order, and OnHeaderClick in initView
                            // switches on positions 0 to 5.
                            resourceEntitys.add(new SpreadDataResourceEntity(R.drawable.icon_spread_data_channel, "发布渠道（个）", appMediaHeaderStatisticsEntity.getData().getMediaCount()));
                            resourceEntitys.add(new SpreadDataResourceEntity(R.drawable.icon_spread_data_pic, "发布图文（篇）", appMediaHeaderStatisticsEntity.getData().getArticleCount()));
                            resourceEntitys.add(new SpreadDataResourceEntity(R.drawable.icon_spread_data_video, "发布视频（个）", appMediaHeaderStatisticsEntity.getData().getVideoCount()));
                            resourceEntitys.add(new SpreadDataResourceEntity(R.drawable.icon_spread_data_website, "网站访问（次）", appMediaHeaderStatisticsEntity.getData().getTotalVisitCount()));
                            resourceEntitys.add(new SpreadDataResourceEntity(R.drawable.icon_spread_data_read, "媒体号阅读（次）", appMediaHeaderStatisticsEntity.getData().getViewCount()));
                            resourceEntitys.add(new SpreadDataResourceEntity(R.drawable.icon_spread_data_media, "媒体号播放（次）", appMediaHeaderStatisticsEntity.getData().getPlayCount()));
                            mDataAdapter.addDatas(new SpreadDataEntity("header", resourceEntitys));

                        }
                        // Called outside the isSuccess check so that an unsuccessful response
                        // still moves on to the next request, although no header is added in that
                        // case.
                        getSchoolData();
                    }
                });
    }

    /**
     * Second step: fetches website data with isShowList set to "0" and, on a successful response,
     * adds it as the "detail" section. Either outcome continues to mediaAllStatistics.
     */
    public void getSchoolData() {
        GetRequest getRequest = EasyHttp.get("/api/school/getDataListByDate");
        getRequest.params("isShowList", "0");
        getRequest.execute(new SimpleCallBack<WebsiteSchoolDataEntity>() {
            @Override
            public void onError(ApiException e) {
                mediaAllStatistics();

            }

            @Override
            public void onSuccess(WebsiteSchoolDataEntity websiteSchoolDataEntity) {
                if (websiteSchoolDataEntity.isSuccess()) {
                    mDataAdapter.addDatas(new SpreadDataEntity("detail", websiteSchoolDataEntity.getData()));
                }
                mediaAllStatistics();


            }
        });
    }

    /**
     * Last step of the chain. Both callbacks dismiss the loading tip, so it closes whatever the
     * outcome, and on success the per-channel data becomes the "channel" section.
     */
    public void mediaAllStatistics() {
        EasyHttp.get("/api/common/getMediaAllStatistics").
                execute(new SimpleCallBack<AppMediaChannelStatisticsEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(AppMediaChannelStatisticsEntity appMediaChannelStatisticsEntity) {
                        // Dismissed before the isSuccess check so that an unsuccessful response
                        // does not leave the tip on screen.
                        dismissTip();
                        if (appMediaChannelStatisticsEntity.isSuccess()){
                            mDataAdapter.addDatas(new SpreadDataEntity("channel",appMediaChannelStatisticsEntity.getData()));

                        }
                    }
                });
    }

    /**
     * Creates the adapter before getHeader runs, since every callback in the chain adds to it. The
     * dialog is also created up front so that the click cases can reuse it.
     */
    private void initView() {
        mDataAdapter = new SpreadDataAdapter(this);
        binding.RvData.setAdapter(mDataAdapter);
        if (mDataDetailDialog == null) {
            mDataDetailDialog = new SpreadDataDetailDialog(this);
        }
        mDataAdapter.setOnItemClickListener(new SpreadDataAdapter.OnItemClickListener() {
            @Override
            public void OnHeaderClick(int position) {
                // Position 0 does nothing, while 1 and 2 open the publish list with type "0" or
                // "1". Positions 3 to 5 first configure the shared dialog with showDialog and a
                // label, then show it.
                switch (position) {
                    case 0:
                        break;
                    case 1:
                        SpreadDataPublishPicVideoActivity.start(SpreadDataActivity.this, "0");
                        break;
                    case 2:
                        SpreadDataPublishPicVideoActivity.start(SpreadDataActivity.this, "1");
                        break;
                    case 3:
                        if (mDataDetailDialog == null)
                            mDataDetailDialog = new SpreadDataDetailDialog(SpreadDataActivity.this);
                        mDataDetailDialog.showDialog("访问量");
                        mDataDetailDialog.show();
                        break;
                    case 4:
                        if (mDataDetailDialog == null)
                            mDataDetailDialog = new SpreadDataDetailDialog(SpreadDataActivity.this);
                        mDataDetailDialog.showDialog("阅读量");
                        mDataDetailDialog.show();
                        break;
                    case 5:
                        if (mDataDetailDialog == null)
                            mDataDetailDialog = new SpreadDataDetailDialog(SpreadDataActivity.this);
                        mDataDetailDialog.showDialog("播放量");
                        mDataDetailDialog.show();
                        break;

                }
            }
        });

    }
}
