/*
 * Shows a school's remaining balance and paged recharge records for three categories picked with
 * tabs, and opens a recharge dialog or the card-refill screen. A tab change sets mType and the
 * allowance text, then loads page 1 through getFlowRechargeList for tabs 0 and 1 or getSmsList for
 * tab 2. Pull-to-refresh and load-more branch on mType in the same way and share the mPage
 * counter. onResume reloads the balance and page 1 each time the screen comes to the foreground.
 * getBalanceInfo caches the balance strings in fields, so a tab switch can show them without
 * another request.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.DataRechargeRecordAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityRechargeBinding;
import com.pelrevan.camera.dialog.DataRechargeDialog;
import com.pelrevan.camera.entity.CheckBalanceHintEntity;
import com.pelrevan.camera.entity.RechargeListEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.DecimalFormat;

public class RechargeActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityRechargeBinding binding;
    DataRechargeRecordAdapter mRecordAdapter;
    /**
     * Page number of the latest list request: reset to 1 on refresh, tab change and resume, raised
     * before each load-more, and lowered again by the callbacks when that load fails.
     */
    int mPage = 1;

    boolean getclosetablayout;
    DataRechargeDialog mRechargeDialog;
    /**
     * Category sent as the type parameter: "2" for tab 0, "3" for tab 1, "4" for tab 2. The value
     * "4" also sends refresh, load-more and resume to getSmsList instead of getFlowRechargeList.
     */
    String mType = "2";
    /**
     * Balance texts from the last successful getBalanceInfo. They are empty until it returns, so a
     * tab picked before then shows a blank allowance until the reply fills in the selected tab.
     */
    String liveFlow = "", smallClassTime = "", smsBalance = "";

    /**
     * Passing true for closetablayout hides the tab bar, which leaves mType at its default and
     * shows only the tab-0 flow records.
     */
    public static void start(Context context, boolean closetablayout) {
        Intent starter = new Intent(context, RechargeActivity.class);
        starter.putExtra("closetablayout", closetablayout);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        initView();
    }

    private void initView() {
        getclosetablayout = getIntent().getBooleanExtra("closetablayout", false);
        if (getclosetablayout) {
            binding.xTab.setVisibility(View.GONE);
        }
        binding.TvRecharge.setOnClickListener(this);
        mRecordAdapter = new DataRechargeRecordAdapter(this);
        binding.RvData.setAdapter(mRecordAdapter);

        binding.xTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                binding.Srf.setEnableLoadMore(true);
                switch (tab.getPosition()) {
                    case 0:
                        mType = "2";
                        binding.TvAllowance.setText(liveFlow);
                        binding.TvAllowanceTip.setText("GB");
                        // Each tab starts again at page 1. The layout is not in its footer state
                        // here, so the reply replaces the adapter list instead of appending to it.
                        mPage = 1;
                        getFlowRechargeList(mPage);
                        break;
                    case 1:
                        mType = "3";
                        binding.TvAllowance.setText(smallClassTime);
                        binding.TvAllowanceTip.setText("分钟");
                        mPage = 1;
                        getFlowRechargeList(mPage);
                        break;
                    case 2:
                        mType = "4";
                        binding.TvAllowance.setText(smsBalance);
                        binding.TvAllowanceTip.setText("条");
                        mPage = 1;
                        getSmsList(mPage);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if ("4".equals(mType)) {
                    getSmsList(++mPage);
                } else {
                    getFlowRechargeList(++mPage);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if ("4".equals(mType)) {
                    mPage = 1;
                    getSmsList(mPage);
                } else {
                    mPage = 1;
                    getFlowRechargeList(mPage);
                }
            }
        });

        binding.TvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the card-refill form; when it closes, onResume here reloads the balance
                // and the records.
                startActivity(new Intent(RechargeActivity.this, RefillCardActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so the balance and the first
        // page of the current category are fetched again each time.
        getBalanceInfo();
        if ("4".equals(mType)) {
            mPage = 1;
            getSmsList(mPage);
        } else {
            mPage = 1;
            getFlowRechargeList(mPage);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Tv_recharge:
                // The dialog is built once and reused; every click sets its type again from the
                // selected tab: 0 gives cdn, 1 gives smallClass, 2 gives sms.
                if (mRechargeDialog == null) {
                    mRechargeDialog = new DataRechargeDialog(this);
                }
                switch (binding.xTab.getSelectedTabPosition()) {
                    case 0:
                        mRechargeDialog.setType("cdn");
                        break;
                    case 1:
                        mRechargeDialog.setType("smallClass");
                        break;
                    case 2:
                        mRechargeDialog.setType("sms");
                        break;
                    default:
                        break;
                }
                mRechargeDialog.show();
                break;
            default:
        }
    }

    /**
     * Loads one page of 30 SMS recharge records for the school id kept in preferences (0 when
     * absent). A progress tip shows until either callback runs.
     */
    public void getSmsList(int currentPage) {
        showTip();
        EasyHttp.get("/api/school/listSmsRechargeWithPage")
                .params("currentPage", String.valueOf(currentPage))
                .params("pageSize", "30")
                .params("schoolId", String.valueOf(MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0)))
                .execute(new SimpleCallBack<RechargeListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        // Lowers the page counter only for a failed load-more whose page is still
                        // the current one. A failed page 1, or a reply for a page that a newer
                        // request has replaced, leaves mPage as it is.
                        if (currentPage > 1 && mPage == currentPage) {
                            mPage--;
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(RechargeListEntity response) {
                        dismissTip();
                        if (response.isSuccess()) {
                            // The footer state means the request came from load-more, so the rows
                            // are appended. Otherwise (refresh, tab change, resume) the list is
                            // replaced and tagged "sms".
                            if (binding.Srf.getState().isFooter) {
                                mRecordAdapter.addLists(response.getData().getList());
                            } else {
                                mRecordAdapter.setLists(response.getData().getList(), "sms");
                            }
                            // A page shorter than the 30-row page size counts as the last one: 12
                            // rows mark no more data, while exactly 30 rows turn load-more back on
                            // even if the next page turns out empty.
                            if (response.getData().getList().size() < 30) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both finish calls run on every outcome, including a response that is not
                        // a success, so neither spinner stays open.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * Fetches the three balances, stores them as display strings and updates the allowance for
     * whichever tab is selected when the reply arrives. Errors are ignored, and the earlier
     * strings stay.
     */
    public void getBalanceInfo() {
        EasyHttp.get("/api/school/getflowBalanceInfo")
                .execute(new SimpleCallBack<CheckBalanceHintEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(CheckBalanceHintEntity response) {
                        if (response.isSuccess()) {

                            if (response.getData().getCdnFlow() == 0) {
                                liveFlow = "0";
                            } else {
                                // The raw CDN value is divided by 1024 twice and shown with two
                                // decimals: 1572864 gives 1.5, formatted as "1.50". A zero value
                                // shows "0" rather than "0.00".
                                float flowSize = Float.valueOf(response.getData().getCdnFlow()) / 1024 / 1024;
                                DecimalFormat format = new DecimalFormat("0.00");
                                liveFlow = format.format(flowSize);
                            }
                            smallClassTime = String.valueOf(response.getData().getSmallClassTime());
                            smsBalance = String.valueOf(response.getData().getSmsBalance());
                            if (binding.xTab.getSelectedTabPosition() == 0) {
                                binding.TvAllowance.setText(liveFlow);
                                binding.TvAllowanceTip.setText("GB");
                            } else if (binding.xTab.getSelectedTabPosition() == 1) {
                                binding.TvAllowance.setText(smallClassTime);
                                binding.TvAllowanceTip.setText("分钟");
                            } else if (binding.xTab.getSelectedTabPosition() == 2) {
                                binding.TvAllowance.setText(smsBalance);
                                binding.TvAllowanceTip.setText("条");
                            }
                        }
                    }
                });
    }

    /**
     * Loads one 30-row page of flow records for the current mType. pageNum plays the role that
     * currentPage plays in getSmsList, and the callbacks handle rollback, appending and end of
     * data the same way.
     */
    public void getFlowRechargeList(int currentPage) {
        showTip();
        EasyHttp.get("/api/order/pay/flowRechargeList")
                .params("pageNum", String.valueOf(currentPage))
                .params("pageSize", "30")
                .params("type", mType)
                .params("schoolId", String.valueOf(MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0)))
                .execute(new SimpleCallBack<RechargeListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        if (currentPage > 1 && mPage == currentPage) {
                            mPage--;
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(RechargeListEntity response) {
                        dismissTip();
                        if (response.isSuccess()) {
                            String type = "";
                            // The adapter tag comes from the tab selected when the reply arrives,
                            // not from mType at request time. Tab 0 gives "cdn", tab 1 gives
                            // "smallClass", and any other position leaves it empty.
                            switch (binding.xTab.getSelectedTabPosition()) {
                                case 0:
                                    type = "cdn";
                                    break;
                                case 1:
                                    type = "smallClass";
                                    break;
                                default:
                                    break;
                            }
                            if (binding.Srf.getState().isFooter) {
                                mRecordAdapter.addLists(response.getData().getList());
                            } else {
                                mRecordAdapter.setLists(response.getData().getList(), type);
                            }
                            if (response.getData().getList().size() < 30) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }
}
