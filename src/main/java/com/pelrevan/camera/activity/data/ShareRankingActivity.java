/*
 * Shows a share leaderboard, filtered by a ranking metric picked with tabs and a time range picked
 * with two radio buttons. Each control updates type or timeType and calls getData. getData
 * requests up to 20 entries, fills the three podium views from the head of the list through
 * setTop3, then hands the remaining entries to the adapter. A sequence counter lets only the reply
 * to the newest request change the screen.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.adapter.ShareRankingAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityShareRankingBinding;
import com.pelrevan.camera.entity.ShareRankingListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class ShareRankingActivity extends BaseEyeActivity implements CompoundButton.OnCheckedChangeListener {
    ActivityShareRankingBinding binding;
    ShareRankingAdapter mRankingAdapter;
    private List<ShareRankingListEntity.DataBean> mBeanList = new ArrayList<>();

    /**
     * Time-range parameter: "1" after Rb_1 is checked, "2" after Rb_2.
     */
    String timeType = "1";
    /**
     * Metric parameter: tab positions 0 to 3 give "1" to "4". setTop3 and the adapter use it to
     * pick which count to show.
     */
    String type = "1";
    /**
     * Raised by each getData call. A callback whose captured number differs from it belongs to an
     * older request.
     */
    int requestSeq;
    public static void start(Context context) {
        Intent starter = new Intent(context, ShareRankingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_ranking);
        initView();
    }

    private void initView() {
        mRankingAdapter = new ShareRankingAdapter(this);
        binding.RvShareRank.setAdapter(mRankingAdapter);

        binding.xTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                switch (tab.getPosition()){
                    case 0:
                        type="1";
                        break;
                    case 1:
                        type="2";
                        break;
                    case 2:
                        type = "3";
                        break;
                    case 3:
                        type = "4";
                        break;
                } getData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

        binding.Rb1.setOnCheckedChangeListener(this);
        binding.Rb2.setOnCheckedChangeListener(this);
        getData();
    }

    public void getData() {
        showTip();

        // The podium views are hidden before each request, and only setTop3 shows them again, so
        // with fewer than three entries the unused slots stay hidden.
        binding.LLTop1.setVisibility(View.INVISIBLE);
        binding.LLTop2.setVisibility(View.INVISIBLE);
        binding.LLTop3.setVisibility(View.INVISIBLE);

        // Example: switching tabs quickly issues seq 1, then seq 2. If the reply for seq 1 arrives
        // afterwards, it only dismisses the progress tip and is otherwise dropped, so an older
        // filter cannot overwrite the newer list.
        final int seq = ++requestSeq;
        EasyHttp.get("/api/school/getShareRankList")
                .params("timeType", timeType)
                .params("type", type)
                .params("limit", "20")
                .execute(new SimpleCallBack<ShareRankingListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        if (seq != requestSeq)
                            return;
                        Toast.makeText(ShareRankingActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(ShareRankingListEntity response) {
                        dismissTip();
                        if (seq != requestSeq)
                            return;
                        if (response.isSuccess()) {
                            mBeanList = response.getData();
                            // An empty list shows the no-data image and hides the centre area;
                            // setTop3 then returns at once for all three slots.
                            if (mBeanList.size() > 0) {
                                binding.ImgNodata.setVisibility(View.GONE);
                                binding.ViewCenter.setVisibility(View.VISIBLE);
                            } else {
                                binding.ViewCenter.setVisibility(View.GONE);
                                binding.ImgNodata.setVisibility(View.VISIBLE);
                            }
                            // each call takes the first entry off the list, so the adapter gets the rest
                            setTop3(binding.LLTop1, binding.ImgHeadPortrait1, binding.TvName1, binding.TvShareCount1);
                            setTop3(binding.LLTop2, binding.ImgHeadPortrait2, binding.TvName2, binding.TvShareCount2);
                            setTop3(binding.LLTop3, binding.ImgHeadPortrait3, binding.TvName3, binding.TvShareCount3);
                            mRankingAdapter.setLists(mBeanList,type);
                        }
                    }
                });
    }

    /**
     * Three calls in order fill first, second and third place from the head of mBeanList. With 5
     * entries the adapter receives entries 4 and 5. With 2 entries the third call returns early
     * and its slot stays hidden.
     */
    public void setTop3(View include, ImageView tvHeadPortrait, TextView tvName, TextView tvShardCount) {
        if (mBeanList.size() <= 0) {
            return;
        }
        ShareRankingListEntity.DataBean data = mBeanList.get(0);
        // Avatar paths ending in svg go to SvgUtils with the base URL prefixed. Other paths load
        // with Glide, which adds the base URL only when the path does not already start with http
        // and falls back to the default portrait on failure.
        if (data.getHeadPortrait().endsWith("svg")) {
            SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + data.getHeadPortrait(), tvHeadPortrait);
        } else {
            GlideUtils.load(this, data.getHeadPortrait().startsWith("http") ? data.getHeadPortrait() : EasyHttp.getBaseUrl() + data.getHeadPortrait())
                    .centerCrop()
                    .placeholder(R.drawable.default_portrait_icon)
                    .error(R.drawable.default_portrait_icon)
                    .into(tvHeadPortrait);
        }
        // The real name is preferred; an empty one falls back to the nickname.
        tvName.setText(TextUtils.isEmpty(data.getRealName()) ? data.getNickname() : data.getRealName());

        // The count shown follows the metric: "1" share count, "2" UV count, "3" view count, "4"
        // clue count.
        switch (type) {
            case "1":
                tvShardCount.setText(data.getShareCount());
                break;
            case "2":
                tvShardCount.setText(data.getUvCount());
                break;
            case "3":
                tvShardCount.setText(data.getViewCount());
                break;
            case "4":
                tvShardCount.setText(data.getClueCount());
                break;

        }
        mBeanList.remove(0);
        include.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecked events are ignored, so only a button that becomes checked changes timeType and
        // reloads.
        if (!isChecked) {
            return;
        }
        switch (button.getId()) {
            case R.id.Rb_1:
                timeType = "1";
                break;
            case R.id.Rb_2:
                timeType = "2";
                break;
            default:
                break;
        }
        getData();
    }
}
