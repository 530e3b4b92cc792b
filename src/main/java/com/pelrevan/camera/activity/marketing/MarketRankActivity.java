/*
 * Share ranking screen filtered two ways: timeType comes from radio buttons Rb_1/Rb_2, and type
 * comes from four tabs. Every filter change calls getData, which GETs /api/school/getShareRankList
 * with limit 20. Responses fill the ranking adapter and the "my rank" header. requestSeq lets only
 * the most recent request update the UI, so a slow older response cannot overwrite newer filter
 * results. After the first layout, the top bar is extended to sit under the status bar.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.adapter.ShareMarketRankAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityMarketRankBinding;
import com.pelrevan.camera.entity.ShareRankingListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class MarketRankActivity extends BaseEyeActivity implements CompoundButton.OnCheckedChangeListener {
    ActivityMarketRankBinding binding;
    ShareMarketRankAdapter mRankAdapter;
    /**
     * "1" or "2", set by Rb_1 or Rb_2.
     */
    String timeType = "1";
    /**
     * "1" to "4", tab position plus one; it also picks which count the header shows.
     */
    String type = "1";
    /**
     * Incremented once per request; the latest value marks the only response allowed to update the
     * UI.
     */
    int requestSeq;

    public static void start(Context context) {
        Intent intent = new Intent(context, MarketRankActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_market_rank);
        initView();
    }

    private void initView() {
        mRankAdapter = new ShareMarketRankAdapter(this);
        binding.RvData.setAdapter(mRankAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

        // Extend the top bar by the status bar height once it has been laid out
        binding.FrTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the adjustment runs once; setLayoutParams causes another layout
                // pass that would otherwise add the bar height again.
                binding.FrTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Height and top padding both grow by the status bar height, e.g. a 56px bar with
                // a 24px status bar becomes 80px with 24px top padding, so its content stays below
                // the status bar.
                FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(binding.FrTop.getLayoutParams());
                mLayoutParams.height += ScreenUtils.getBarHeight(MarketRankActivity.this);
                binding.FrTop.setLayoutParams(mLayoutParams);
                binding.FrTop.setPadding(0, ScreenUtils.getBarHeight(MarketRankActivity.this), 0, 0);
            }
        });

        binding.xTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Positions 0 to 3 map to type "1" to "4"; any other position leaves type
                // unchanged but still refetches.
                switch (tab.getPosition()) {
                    case 0:
                        type = "1";
                        break;
                    case 1:
                        type = "2";
                        break;
                    case 2:
                        type = "3";
                        break;
                    case 3:
                        type = "4";
                        break;
                }
                getData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });


        // Both radio buttons report to onCheckedChanged on this activity.
        binding.Rb1.setOnCheckedChangeListener(this);
        binding.Rb2.setOnCheckedChangeListener(this);

        // First load with the defaults timeType "1" and type "1".
        getData();
    }

    public void getData() {
        showTip();
        GetRequest getRequest = EasyHttp.get("/api/school/getShareRankList");
        getRequest.params("timeType", timeType);
        getRequest.params("type", type);
        getRequest.params("limit", "20");
        // seq is captured per request. If a tab change sends request 3 and a radio change sends
        // request 4, a late reply to 3 sees 3 != 4 and is dropped.
        final int seq = ++requestSeq;
        getRequest.execute(new SimpleCallBack<ShareRankingListEntity>() {
            @Override
            public void onError(ApiException e) {
                // dismissTip runs before the staleness check so that every showTip gets a matching
                // dismiss, even for dropped responses.
                dismissTip();
                if (seq != requestSeq)
                    return;
                Toast.makeText(MarketRankActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ShareRankingListEntity shareRankingListEntity) {
                dismissTip();
                if (seq != requestSeq)
                    return;
                if (shareRankingListEntity.isSuccess()) {
                    mRankAdapter.setLists(shareRankingListEntity.getData(), type);
                    ShareRankingListEntity.ReMapBean.MyRankBean entity = shareRankingListEntity.getReMap().getMyRank();
                    // SVG portraits are fetched through SvgUtils with the base URL prepended.
                    // Other portraits go through Glide, which prepends the base URL only when the
                    // path does not start with "http", e.g. "/img/a.png" becomes baseUrl +
                    // "/img/a.png".
                    if (entity.getHeadPortrait().endsWith("svg")) {
                        SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + entity.getHeadPortrait(), binding.ImgHeadPortrait);
                    } else
                        GlideUtils.load(MarketRankActivity.this, entity.getHeadPortrait().startsWith("http") ? entity.getHeadPortrait() : (EasyHttp.getBaseUrl() + entity.getHeadPortrait()))
                                .centerCrop().placeholder(R.drawable.bg_default_portrait)
                                .error(R.drawable.bg_default_portrait).into(binding.ImgHeadPortrait);
                    binding.TvName.setText(entity.getRealName());
                    // Rank 0 hides the rank block (INVISIBLE keeps its space) and removes the name
                    // block (GONE).
                    if (entity.getRank() == 0) {
                        binding.LLMyrank.setVisibility(View.INVISIBLE);
                        binding.LLMyName.setVisibility(View.GONE);
                    } else {
                        binding.TvRank.setText(String.valueOf(entity.getRank()));
                        binding.LLMyrank.setVisibility(View.VISIBLE);
                        binding.LLMyName.setVisibility(View.VISIBLE);
                    }
                    binding.TvPosition.setText(entity.getPosition());
                    // Shows the count matching the selected tab: "1" share count, "2" UV count,
                    // "3" view count, "4" clue count.
                    switch (type) {
                        case "1":
                            binding.TvCount.setText(entity.getShareCount());
                            break;
                        case "2":
                            binding.TvCount.setText(entity.getUvCount());
                            break;
                        case "3":
                            binding.TvCount.setText(entity.getViewCount());
                            break;
                        case "4":
                            binding.TvCount.setText(entity.getClueCount());
                            break;
                    }

                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The radio button being unchecked also fires this callback; ignoring it means one switch
        // causes one fetch, not two.
        if (!isChecked)
            return;
        switch (buttonView.getId()) {
            case R.id.Rb_1:
                timeType = "1";
                break;
            case R.id.Rb_2:
                timeType = "2";
                break;
        }
        getData();
    }
}
