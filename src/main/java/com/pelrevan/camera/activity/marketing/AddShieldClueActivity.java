/*
 * Lists visitors from a paged traffic endpoint and lets the user shield one of them from
 * interaction reminders. initView wires the adapter, a confirmation dialog shown on each row tap,
 * and a SmartRefreshLayout whose refresh and load-more both call getTrafficPage; it then loads
 * page 1. getTrafficPage replaces the list on refresh and appends to it on load-more, using the
 * refresh layout's footer state to tell which action is running. trafficShield posts the shield
 * request for the tapped row's trafficId and sets AppConstant.refreshRadar on any reply that
 * reaches onSuccess.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.ShieldManagerAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityAddShieldClueBinding;
import com.pelrevan.camera.dialog.BaseTipDialog;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.ShielduserManagerListEntity;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class AddShieldClueActivity extends BaseEyeActivity {

    ActivityAddShieldClueBinding binding;
    ShieldManagerAdapter mManagerAdapter;
    BaseTipDialog mShieldDialog;

    public static void start(Context context) {
        Intent starter = new Intent(context, AddShieldClueActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_shield_clue);
        initView();
    }

    /**
     * Set to the tapped row's index on each tap; nothing else in this class reads it.
     */
    private int mIndex = 0;

    /**
     * Sends shieldState "1" for one visitor; the row stays in the list after the request.
     */
    public void trafficShield(String trafficId) {
        showTip();
        EasyHttp.post("/api/operate/modifyTrafficShieldState")
                .json("shieldState", "1")
                .json("trafficId", trafficId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(AddShieldClueActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // The flag is set before the result is checked, so a reply that reports
                        // failure also sets it.
                        AppConstant.refreshRadar = true;
                        if (baseEntity.isSuccess()) {
                            ToastMySystem.makeText(AddShieldClueActivity.this, "屏蔽成功", Toast.LENGTH_SHORT).show();
                        } else {
                            ToastMySystem.makeText(AddShieldClueActivity.this, "屏蔽失败", Toast.LENGTH_SHORT).show();
                        }
                        dismissTip();
                    }
                });
    }

    private void initView() {
        mManagerAdapter = new ShieldManagerAdapter(this);
        binding.RvData.setAdapter(mManagerAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

        mManagerAdapter.setOnItemClickListener(new ShieldManagerAdapter.OnItemClickListener() {
            @Override
            public void OnItem(int index, ShielduserManagerListEntity.DataBean.ListBean bean) {
                mIndex = index;
                // The dialog is created on the first tap and then reused, so its tip text is set
                // only once.
                if (mShieldDialog == null) {
                    mShieldDialog = new BaseTipDialog(AddShieldClueActivity.this);
                    mShieldDialog.setTip("确认屏蔽该用户的互动提醒?");
                }

                // The done action is registered again on every tap so that it uses the current
                // row's bean; a handler kept from an earlier tap would shield that earlier
                // visitor.
                mShieldDialog.setDone("屏蔽", Color.parseColor("#4F91FF"), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShieldDialog.dismiss();
                        trafficShield(bean.getTrafficId());
                    }
                });

                mShieldDialog.show();
            }
        });


        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request and is changed back if the
                // request fails.
                mPage++;
                getTrafficPage(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getTrafficPage(mPage);
            }
        });
        // First load after the listeners are in place, starting from page 1.
        mPage = 1;
        getTrafficPage(mPage);
    }

    /**
     * Page number starting at 1: refresh sets it to 1, load-more raises it, and a failed load-more
     * lowers it again.
     */
    int mPage = 1;

    /**
     * Asks for one page of 20 rows with visitorType "1"; the 20 here matches the end-of-data check
     * in onSuccess.
     */
    public void getTrafficPage(int page) {
        EasyHttp.get("/api/operate/getTrafficPageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "20")
                .params("visitorType", "1")
                .execute(new SimpleCallBack<ShielduserManagerListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(AddShieldClueActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Only a failed load-more rolls the page back; for example, a failed
                        // request for page 3 returns mPage to 2, so the next load-more asks for
                        // page 3 again, while a failed refresh leaves it at 1.
                        if (binding.Srf.getState().isFooter) {
                            mPage--;
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(ShielduserManagerListEntity shielduserListEntity) {
                        if (shielduserListEntity.isSuccess()) {
                            // The footer state tells a load-more, whose rows are appended, from a
                            // refresh, whose rows replace the list.
                            if (binding.Srf.getState().isFooter) {
                                mManagerAdapter.addLists(shielduserListEntity.getData().getList());
                            } else {
                                mManagerAdapter.setLists(shielduserListEntity.getData().getList());
                            }
                            // Fewer than 20 rows marks the last page; for example, 13 rows turn
                            // off load-more, while exactly 20 keep it on, so a last page of
                            // exactly 20 allows one more request, which then returns fewer.
                            if (shielduserListEntity.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        } else if (binding.Srf.getState().isFooter) {
                            // A load-more reply that reports failure also rolls the page back,
                            // just as an error does.
                            mPage--;
                        }
                        // Both indicators are finished on each path, so whichever of refresh or
                        // load-more is running stops.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }
}
