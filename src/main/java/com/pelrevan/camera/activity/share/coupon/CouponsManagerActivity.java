/*
 * Lists offline coupons from the server, filters them by status, and lets the user stop, restart
 * or delete each one. initView wires the status popup, title bar, adapter callbacks and
 * pull-to-refresh. onResume, each filter choice and each refresh call couponList, which replaces
 * the adapter's rows. updateCoupon posts a state change and, on success, edits or removes the row
 * at the adapter position it was given. mStateType is the filter state that the popup writes and
 * couponList reads.
 */
package com.pelrevan.camera.activity.share.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.CouponsManagerAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityCouponsManagerBinding;
import com.pelrevan.camera.dialog.BaseTipDialog;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.CouponListBeanEntity;
import com.pelrevan.camera.entity.CouponListEntity;
import com.pelrevan.camera.popupwindows.PopupSelectDefault;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.Arrays;

//优惠券管理
public class CouponsManagerActivity extends BaseEyeActivity {

    /**
     * Opens this screen from any Context; it takes no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CouponsManagerActivity.class);
        context.startActivity(intent);
    }

    //视图布局
    ActivityCouponsManagerBinding binding;
    CouponsManagerAdapter mManagerAdapter;
    PopupSelectDefault mPopup;
    BaseTipDialog mDelDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化DataBinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupons_manager);
        initView();
    }

    private void initView() {
        mPopup = new PopupSelectDefault(this, true, -1);
        mPopup.setList(Arrays.asList("进行中", "已领完", "已停止", "已过期"));
        mPopup.setOnItemClickListener(new PopupSelectDefault.OnItemClickListener() {
            @Override
            public void onItem(int position, String item) {
                // The popup position is 0-based, so the server code is one higher, e.g. "已领完" at
                // position 1 sends stateType "2". The list reloads at once with the new filter.
                mStateType = String.valueOf(position+1);
                couponList();
            }
        });
        //返回 / 筛选
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tage) {
                // Only the "back" and "operation1" tags are handled; any other tag does nothing.
                switch (tage) {
                    case "back":
                        finish();
                        break;
                    case "operation1":
                        if (mPopup!=null)
                            mPopup.showAsDropDown(binding.View);
                        break;
                }
            }
        });
        mManagerAdapter = new CouponsManagerAdapter(this);
        mManagerAdapter.setOnItemClickListener(new CouponsManagerAdapter.OnItemClickListener() {
            @Override
            public void onStop(int position, CouponListBeanEntity entity) {
                // Stopping sends state code "4"; restarting below sends "1".
                updateCoupon(position,String.valueOf(entity.getCouponId()),"4");
            }

            @Override
            public void onStart(int position, CouponListBeanEntity entity) {
                updateCoupon(position,String.valueOf(entity.getCouponId()),"1");
            }

            @Override
            public void onDel(final int index, final CouponListBeanEntity bean) {
                // The dialog and its tip text are made once and reused. setDone is called again on
                // every delete, so confirming acts on the coupon most recently chosen.
                if (mDelDialog == null) {
                    mDelDialog = new BaseTipDialog(CouponsManagerActivity.this);
                    mDelDialog.setTip("确认删除?");
                }
                mDelDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming sends state code "3", which updateCoupon treats as a delete.
                        updateCoupon(index, String.valueOf(bean.getCouponId()),"3");
                    }
                });
                mDelDialog.show();
            }
        });
        binding.Srf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                couponList();
            }
        });
        binding.RvData.setAdapter(mManagerAdapter);
        // The empty image shows whenever the adapter has no rows.
        binding.RvData.setEmptyView(binding.ImgEmpty);
    }

    /**
     * Null until a filter is picked, so the first load sends no stateType and the server's default
     * list comes back.
     */
    private String mStateType;
    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched on every resume, not only on create, so it is refreshed each time
        // the screen comes back into view.
        couponList();
    }

    /**
     * index is the adapter position at click time and is used as-is when the response arrives.
     * couponSum is always sent as 0.
     */
    public void updateCoupon(final int index,String couponId,final String state) {
        // Each path through the callback calls dismissTip to close the tip shown here.
        showTip();
        EasyHttp.post("/api/coupon/offline/update")
                .json("couponId", couponId)
                .json("couponSum", 0)
                .json("state",state)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(CouponsManagerActivity.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {
                            // A delete removes the row. Other codes keep the row and set its new
                            // state locally, without reloading the list.
                            if ("3".equals(state)){
                                mManagerAdapter.removeItem(index);
                            }else{
                                mManagerAdapter.setState(index,state);
                            }
                        }else{
                            // Only delete and stop failures show a message; a failed restart ("1")
                            // shows nothing.
                            switch (state){
                                case "3"://删除
                                    ToastMySystem.makeText(CouponsManagerActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                                    break;
                                case "4":
                                    ToastMySystem.makeText(CouponsManagerActivity.this, "停止失败", Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }
                    }
                });
    }

    public void couponList() {
        GetRequest request = EasyHttp.get("/api/coupon/offline/couponList");
        // TextUtils.isEmpty is true for both null and "", so the parameter is added only after a
        // filter is chosen.
        if (!TextUtils.isEmpty(mStateType)){
            request.params("stateType",mStateType);
        }

        request.execute(new SimpleCallBack<CouponListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Both refresh and load-more are finished so the spinner stops even when
                        // the request fails.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(CouponListEntity entity) {
                        // On a failed response the previous rows stay, but the spinner is still
                        // stopped.
                        if (entity.isSuccess()) {
                            mManagerAdapter.setLists(entity.getData().getList());
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }
}
