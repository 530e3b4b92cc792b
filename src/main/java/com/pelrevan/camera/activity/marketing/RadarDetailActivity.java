/*
 * Shows one radar visitor's profile header and a paged list of that visitor's visit history, and
 * offers actions on the visitor. The MarketDataBaseEntity passed in under "bean" supplies the ids
 * for both requests. getUserInfo fills the header on every onResume and picks its endpoint from
 * the "fromMain" extra. getRadarPageListByTrafficId loads page 1 in initView and again on
 * pull-to-refresh, and loads later pages on load-more. It shares mPage with the refresh listener
 * and reads the refresh layout's state to decide whether to append or replace. The click handlers
 * read mBean and the mClueId that the last profile response stored.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.Util.enlarge.LargeImgLoader;
import com.pelrevan.camera.activity.MainActivity;
import com.pelrevan.camera.adapter.RadarDetailItemAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityRadarDetailBinding;
import com.pelrevan.camera.entity.MarketDataBaseEntity;
import com.pelrevan.camera.entity.MarketingHomePageEntity;
import com.pelrevan.camera.entity.RadarVisitorInfoEntity;
import com.pelrevan.camera.popupwindows.PopupSupplementToClues;
import com.pelrevan.camera.wxapi.WXAPI;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class RadarDetailActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityRadarDetailBinding binding;
    /**
     * Page number of the most recent history request. It starts at 1, is reset to 1 by refresh,
     * moves forward on load-more and moves back when a load-more fails.
     */
    int mPage = 1;
    /**
     * Clue id from the latest profile response, kept as a string. It stays null until the first
     * successful response, and until then the customer-info click falls back to the bean's own
     * clue id.
     */
    private String mClueId;
    RadarDetailItemAdapter mDetailItemAdapter;
    /**
     * Entity read from the launching Intent. It provides the radar id, traffic id, action fields
     * and avatar that the requests and click handlers use.
     */
    private MarketDataBaseEntity mBean;

    /**
     * Launch through this method rather than a bare Intent, because getUserInfo depends on the
     * caller type recorded here.
     */
    public static void start(Context mContext, MarketDataBaseEntity entity) {
        Intent intent = new Intent(mContext, RadarDetailActivity.class);
        // True only when the launching Context is a MainActivity instance. Every other caller gets
        // false.
        intent.putExtra("fromMain", mContext instanceof MainActivity);
        intent.putExtra("bean", entity);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_radar_detail);
        initView();
    }

    private void initView() {
        mBean = (MarketDataBaseEntity) getIntent().getSerializableExtra("bean");
        // Every request below needs mBean, so the activity closes before it sets up any view,
        // adapter or listener.
        if (mBean == null) {
            finish();
            return;
        }
        mDetailItemAdapter = new RadarDetailItemAdapter(this);
        binding.RvData.setAdapter(mDetailItemAdapter);
        // While the adapter holds no items the list shows ImgEmpty in its place.
        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.ImgBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the height grows once and not
                // on every later layout pass.
                binding.ImgBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(binding.ImgBg.getLayoutParams());
                // The current params are copied into FrameLayout.LayoutParams and their height is
                // increased by the bar height. For example, a 200px background with a 60px bar
                // becomes 260px.
                layoutParams.height += ScreenUtils.getBarHeight(RadarDetailActivity.this);
                binding.ImgBg.setLayoutParams(layoutParams);
            }
        });
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(binding.LLTop.getLayoutParams());
                // The top margin is set to the bar height, not added to it, so a margin defined in
                // the layout is replaced.
                layoutParams.topMargin = ScreenUtils.getBarHeight(RadarDetailActivity.this);
                binding.LLTop.setLayoutParams(layoutParams);
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is incremented before the request is sent, and stepped back
                // if the request does not succeed.
                getRadarPageListByTrafficId(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1. The callback then sees a non-footer state
                // and replaces the list.
                mPage = 1;
                getRadarPageListByTrafficId(mPage);
            }
        });
        binding.TvToClues.setOnClickListener(this);
        binding.LLCall.setOnClickListener(this);
        binding.LLWx.setOnClickListener(this);
        binding.LLSms.setOnClickListener(this);
        binding.LLToUserInfo.setOnClickListener(this);
        binding.ImgAvatar.setOnClickListener(this);
        // Loads the first page as soon as the views exist. This is not a load-more, so the
        // adapter's list is set rather than appended.
        mPage = 1;
        getRadarPageListByTrafficId(mPage);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including a return from screens opened here, so the header shows
        // the server's current data each time.
        getUserInfo();
        super.onResume();
    }

    /**
     * 获取雷达访客信息
     */
    public void getUserInfo() {
        GetRequest getRequest;
        // A caller of type MainActivity queries by radar id; any other caller queries by
        // traffic id.
        if (getIntent().getBooleanExtra("fromMain", false)) {
            getRequest = EasyHttp.get("/api/operate/getRadarVisitorInfoByRadarId");
            getRequest.params("radarId", mBean.getRadarId());
        } else {
            getRequest = EasyHttp.get("/api/operate/getTrafficInfoById");
            getRequest.params("trafficId", mBean.getTrafficId());
        }
        getRequest.execute(new SimpleCallBack<RadarVisitorInfoEntity>() {
            @Override
            public void onError(ApiException e) {
                // A failed profile request only shows the error message, and the header keeps
                // whatever it showed before.
                ToastMySystem.makeText(RadarDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(RadarVisitorInfoEntity dataBeanHttpResult) {
                // When isSuccess is false the header is left unchanged and no message is shown.
                if (dataBeanHttpResult.isSuccess()) {
                    RadarVisitorInfoEntity.DataBean.VisitorInfoBean bean = dataBeanHttpResult.getData().getVisitorInfo();
                    // Avatars get the base URL prepended only when the path does not already
                    // start with "http"; SVG ones go through SvgUtils.
                    if (bean.getVisitorAvatar().endsWith("svg")) {
                        // The SVG path is handed to SvgUtils together with the target view. Only
                        // the Glide branch sets an error placeholder.
                        SvgUtils.getdownloadsvgstr(bean.getVisitorAvatar().startsWith("http") ? bean.getVisitorAvatar() : EasyHttp.getBaseUrl() + bean.getVisitorAvatar(), binding.ImgAvatar);
                    } else {
                        GlideUtils.load(RadarDetailActivity.this, bean.getVisitorAvatar().startsWith("http") ? bean.getVisitorAvatar() : EasyHttp.getBaseUrl() + bean.getVisitorAvatar()).centerCrop()
                                .error(R.drawable.bg_default_portrait)
                                .into(binding.ImgAvatar);
                    }
                    // Name display follows three cases. An empty clue name shows the visitor name
                    // alone, and equal names are shown once. Different names show as
                    // "clue(visitor)", so clue "A" with visitor "B" gives "A(B)".
                    if (TextUtils.isEmpty(bean.getClueName())) {
                        binding.TvName.setText(bean.getVisitorName());
                    } else {
                        if (bean.getClueName().equals(bean.getVisitorName())) {
                            binding.TvName.setText(bean.getClueName());
                        } else {
                            binding.TvName.setText(String.format("%s(%s)", bean.getClueName(), bean.getVisitorName()));
                        }
                    }
                    // Sex "0" and "1" each pick an icon. Any other value, null included, hides the
                    // icon, and the literal-first equals calls cannot throw on null.
                    if ("0".equals(dataBeanHttpResult.getData().getVisitorInfo().getSex())) {
                        binding.ImgSex.setVisibility(View.VISIBLE);
                        binding.ImgSex.setImageResource(R.drawable.icon_woman);
                    } else if ("1".equals(dataBeanHttpResult.getData().getVisitorInfo().getSex())) {
                        binding.ImgSex.setVisibility(View.VISIBLE);
                        binding.ImgSex.setImageResource(R.drawable.icon_man);
                    } else {
                        binding.ImgSex.setVisibility(View.GONE);
                    }
                    // The last visit time is formatted down to the minute and placed with the
                    // visit count in a single label.
                    binding.TvTime.setText(String.format("最后访问时间 %s 累计访问%s次", DateTimeUtils.format(bean.getGmtVisit(), "yyyy-MM-dd HH:mm"), bean.getVisitCount()));
                    // A clue id of 0 is stored as "0" and also hides the customer-info row below,
                    // so that row can only be tapped when a non-zero clue id was returned.
                    mClueId = String.valueOf(dataBeanHttpResult.getData().getVisitorInfo().getClueId());
                    if (dataBeanHttpResult.getData().getVisitorInfo().getClueId() == 0) {
                        binding.LLToUserInfo.setVisibility(View.GONE);
                    } else {
                        binding.LLToUserInfo.setVisibility(View.VISIBLE);
                    }
                    // An empty or null source text is replaced by a fixed fallback label.
                    binding.TvSource.setText(String.format("来源：%s", TextUtils.isEmpty(bean.getSourceText()) ? "其他" : bean.getSourceText()));
                }
            }

        });
    }

    /**
     * 通过mTrafficId拉取拜访历史
     *
     * @param currentPage 页码
     */
    public void getRadarPageListByTrafficId(int currentPage) {
        // Requests a fixed page size of 20, which the success callback relies on to detect the
        // last page.
        GetRequest getRequest = EasyHttp.get("/api/operate/getRadarPageListByTrafficId");
        getRequest.params("currentPage", String.valueOf(currentPage))
                .params("pageSize", "20")
                .params("trafficId", mBean.getTrafficId())
                .execute(new SimpleCallBack<MarketingHomePageEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only a failed load-more steps mPage back, and a failed refresh leaves it
                        // at 1. Both finish calls run so that whichever indicator is spinning
                        // stops.
                        if (binding.Srf.getState().isFooter) mPage--;
                        ToastMySystem.makeText(RadarDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(MarketingHomePageEntity dataBeanHttpResult) {
                        if (dataBeanHttpResult.isSuccess()) {
                            // A footer state means the request came from load-more, so the items
                            // are appended. A refresh or the initial load replaces the list.
                            if (binding.Srf.getState().isFooter) {
                                mDetailItemAdapter.addLists(dataBeanHttpResult.getData().getList());
                            } else {
                                mDetailItemAdapter.setLists(dataBeanHttpResult.getData().getList());
                            }
                            // A page with fewer than 20 items is treated as the last one. For
                            // example, page 3 returning 7 items turns off further load-more. A
                            // full page calls resetNoMoreData, which turns load-more back on after
                            // a refresh.
                            if (dataBeanHttpResult.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        } else if (binding.Srf.getState().isFooter) {
                            // An unsuccessful load-more response steps the page back, the same as
                            // a network error.
                            mPage--;
                        }
                        // Runs on every outcome, so the indicators stop even when isSuccess is
                        // false.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Tv_toClues:
                XPopup.Builder builder = new XPopup.Builder(this);
                // Opens the clue supplement popup for this bean's traffic id.
                builder.asCustom(new PopupSupplementToClues(this, mBean.getTrafficId())).show();
                break;
            case R.id.LL_call:
                //打电话
                if (mBean != null && "23".equals(mBean.getActionType()) && !TextUtils.isEmpty(mBean.getActionVal())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + mBean.getActionVal());
                    intent.setData(data);
                    startActivity(intent);
                } else {
                    ToastMySystem.makeText(this, "手机号码为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.LL_wx:
                //微信
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the bean's visitor name to the clipboard as plain text, shows a
                // confirmation message, and then calls WXAPI.shareText with a fixed text.
                ClipData clip = ClipData.newPlainText("wxName", mBean.getVisitorName());//纯文本类型, 方式一, 快捷获取文本剪贴板ClipData对象
                clipboard.setPrimaryClip(clip);
                ToastMySystem.makeText(this, "昵称复制成功!", Toast.LENGTH_SHORT).show();
                WXAPI.shareText("您好");
                break;
            case R.id.LL_sms:
                //短信
                ToastMySystem.makeText(this, "敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.LL_toUserInfo:
                // Prefers the clue id from the latest profile response and uses the bean's clue id
                // only before a response has arrived. The true flag is passed through to
                // CustomerInfoActivity unchanged.
                CustomerInfoActivity.start(this, mClueId != null ? mClueId : String.valueOf(mBean.getClueId()), true);
                break;
            case R.id.Img_avatar:
                //大图预览
                if (mBean != null && !TextUtils.isEmpty(mBean.getVisitorAvatar())) {
                    List<String> keyList = new ArrayList<>();
                    keyList.add(mBean.getVisitorAvatar());
                    // An avatar ending in "svg" always gets the base URL prepended. Any other
                    // avatar gets it only when it does not already start with "http".
                    String imageUrl = mBean.getVisitorAvatar().endsWith("svg") ? EasyHttp.getBaseUrl() + mBean.getVisitorAvatar() : mBean.getVisitorAvatar().startsWith("http") ? mBean.getVisitorAvatar() : (EasyHttp.getBaseUrl() + mBean.getVisitorAvatar());
                    new XPopup.Builder(this).asImageViewer(binding.ImgAvatar, imageUrl, new LargeImgLoader()).show();
                }
                break;
        }
    }
}
