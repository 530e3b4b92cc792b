/*
 * Shows one coupon passed in as a serializable entity: its value, limits, remaining count and
 * validity period, plus three tabbed record lists whose tab titles get live counts. initView
 * finishes at once when no coupon arrived. Otherwise it builds a menu whose entries depend on the
 * coupon state, offsets the top block by the bar height after layout, attaches the three record
 * fragments and calls setDetail. setDetail fills the fields from the entity, then calls
 * getStatsCount to fetch the counts. The remark dialog is made lazily from the same entity.
 */
package com.pelrevan.camera.activity.share.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.adapter.MyViewPagerTitleAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.databinding.ActivityCouponsDetailBinding;
import com.pelrevan.camera.dialog.ShowCouponRemarkDialog;
import com.pelrevan.camera.entity.CouponListBeanEntity;
import com.pelrevan.camera.entity.CouponStatsCountEntity;
import com.pelrevan.camera.fragment.share.ShareCouponsDetailFragment;
import com.pelrevan.camera.popupwindows.PopupSelectDefault;
import com.pelrevan.camera.popupwindows.PopupWindowShareCoupon;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.Arrays;

public class CouponsDetailActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityCouponsDetailBinding binding;

    CouponListBeanEntity mBean;
    PopupSelectDefault mPopup;
    ShowCouponRemarkDialog mRemarkDialog;

    public static void start(Context context, CouponListBeanEntity bean) {
        Intent intent = new Intent(context, CouponsDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupons_detail);

        initView();
    }

    private void initView() {
        // Everything below reads mBean, so a missing extra ends the activity here before any view,
        // listener or request is set up.
        mBean = (CouponListBeanEntity) getIntent().getSerializableExtra("bean");
        if (mBean == null) {
            finish();
            return;
        }

        // The title keeps its layout default when the coupon has no name.
        if (!TextUtils.isEmpty(mBean.getCouponName())) binding.LLTitle.setTitle(mBean.getCouponName());

        mPopup = new PopupSelectDefault(this, false);
        // Share is offered only while the state is "1"; otherwise the single entry is edit.
        if ("1".equals(mBean.getState()))
            mPopup.setList(Arrays.asList("分享", "编辑"));
        else
            mPopup.setList(Arrays.asList("编辑"));
        mPopup.setOnItemClickListener(new PopupSelectDefault.OnItemClickListener() {
            @Override
            public void onItem(int position, String text) {
                // The one-item list has only position 0, so it is shifted to 1 to reach the edit
                // case. For example, tapping edit on a coupon in state "2" gives position 0, which
                // is incremented to 1.
                if (!"1".equals(mBean.getState())) position++;
                switch (position) {
                    case 0:
                        new XPopup.Builder(CouponsDetailActivity.this)
                                .asCustom(new PopupWindowShareCoupon(CouponsDetailActivity.this, mBean))
                                .show();
                        break;
                    case 1:
                        if (mBean != null) {
                            // Editing hands the same entity to the create screen and closes this
                            // one, so going back returns to the screen before this one.
                            CreateCouponActivity.start(CouponsDetailActivity.this, mBean);
                            finish();
                        }
                        break;
                }
            }
        });

        binding.LLRemark.setOnClickListener(this);
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String field) {
                switch (field) {
                    case "back":
                        finish();
                        break;
                    case "operation1":
                        if (mPopup != null) {
                            mPopup.showAsDropDown(binding.View);
                        }
                        break;
                }
            }
        });

        binding.LLTop.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so the margin is applied once.
                        // Setting new layout params requests another layout pass, which would
                        // otherwise call it again.
                        binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // The new params copy the current ones and change only the top margin,
                        // pushing the block down by ScreenUtils.getBarHeight. They are FrameLayout
                        // params, so the block's parent must be a FrameLayout.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(binding.LLTop.getLayoutParams());
                        params.topMargin = ScreenUtils.getBarHeight(CouponsDetailActivity.this);
                        binding.LLTop.setLayoutParams(params);
                    }
                });

        // The zeros are placeholders shown until getStatsCount replaces these titles. If that
        // request fails, they stay.
        String[] tabList = new String[]{"已使用(0)", "已领取(0)", "分享次数(0)"};

        ArrayList<Fragment> mList = new ArrayList<>();
        // All three fragments get the same coupon id and differ only in the record kind, "1", "2"
        // or "3", in the same order as the tab labels.
        mList.add(ShareCouponsDetailFragment.newInstance(String.valueOf(mBean.getCouponId()), "1"));
        mList.add(ShareCouponsDetailFragment.newInstance(String.valueOf(mBean.getCouponId()), "2"));
        mList.add(ShareCouponsDetailFragment.newInstance(String.valueOf(mBean.getCouponId()), "3"));

        binding.Vp.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), mList, tabList));
        binding.Tab.setupWithViewPager(binding.Vp);

        setDetail();
    }

    /**
     * 设置信息内容
     */
    public void setDetail() {
        // As in the verification screen, "2" shows the discount block and "1" or "3" show the text
        // line. The price is in hundredths, so 1250 prints as 12.50, and the discount is in
        // tenths, so 85 prints as 8.5.
        switch (mBean.getCouponType()) {
            case "1":
                binding.LLType2.setVisibility(View.GONE);
                binding.TvType1.setVisibility(View.VISIBLE);
                binding.TvType1.setText(String.format("%.2f元代金券", mBean.getPrice() / 100f));
                break;
            case "2":
                binding.LLType2.setVisibility(View.VISIBLE);
                binding.TvType1.setVisibility(View.GONE);
                binding.TvDiscount.setText(String.format("%.1f", mBean.getDiscount() / 10f));
                break;
            case "3":
                binding.LLType2.setVisibility(View.GONE);
                binding.TvType1.setVisibility(View.VISIBLE);
                binding.TvType1.setText(mBean.getPrivilege());
                break;
        }

        binding.TvLimitCount.setText(String.format("%d张", mBean.getGetLimit()));
        // Html.fromHtml renders the remaining count plainly and the "/total" part in grey, so 7
        // remaining of 20 shows as 7 followed by a grey /20.
        binding.TvCouponCount.setText(Html.fromHtml(String.format("%d<font color=\"#999999\">/%d</font>", mBean.getRemainSum(), mBean.getCouponSum())));

        binding.TvUserTime.setText(String.format("%s ~ %s", DateTimeUtils.format(mBean.getGmtStart(), "yyyy/MM/dd"), DateTimeUtils.format(mBean.getGmtEnd(), "yyyy/MM/dd")));

        getStatsCount();
    }

    /**
     * 获取统计次数
     */
    public void getStatsCount() {
        // This request runs without the loading tip, and its errors are ignored, leaving the
        // placeholder tab titles in place.
        GetRequest request = EasyHttp.get("/api/coupon/offline/statsCount")
                .params("couponId", String.valueOf(mBean.getCouponId()));

        request.execute(new SimpleCallBack<CouponStatsCountEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(CouponStatsCountEntity response) {
                if (response.isSuccess()) {
                    // The tab count is checked so that getTabAt returns a tab for each of the
                    // three indices used below.
                    if (binding.Tab.getTabCount() == 3) {
                        binding.Tab.getTabAt(0).setText(String.format("已使用(%d)", response.getData().getUsedCount()));
                        binding.Tab.getTabAt(1).setText(String.format("已领取(%d)", response.getData().getRequestCount()));
                        binding.Tab.getTabAt(2).setText(String.format("分享次数(%d)", response.getData().getShareCount()));
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_remark:
                // The remark is set only when the dialog is first created; later clicks reuse that
                // dialog as it is.
                if (mRemarkDialog==null){
                    mRemarkDialog = new ShowCouponRemarkDialog(this);

                    mRemarkDialog.remark(mBean.getRemark());
                }

                mRemarkDialog.show();
                break;
        }
    }
}
