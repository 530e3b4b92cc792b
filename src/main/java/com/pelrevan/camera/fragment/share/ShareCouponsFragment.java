/*
 * Lists the coupons of one coupon type by chaining two requests, for show types "1" and "4". Each
 * resume and each pull-to-refresh starts the chain with "1". That response, success or error,
 * starts a fresh shared list and requests "4", whose response appends to the list and hands the
 * combined list to the adapter. initView wires the adapter and the refresh listener only when a
 * coupon type was passed in the arguments.
 */
package com.pelrevan.camera.fragment.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.ShareCouponsAdapter;
import com.pelrevan.camera.databinding.FragmentShareCouponsBinding;
import com.pelrevan.camera.entity.CouponListBeanEntity;
import com.pelrevan.camera.entity.CouponListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class ShareCouponsFragment extends Fragment {

    FragmentShareCouponsBinding binding;
    ShareCouponsAdapter mCouponsAdapter;
    /**
     * This accumulator is shared by the two chained requests. Every "1" response, successful or
     * failed, replaces it.
     */
    List<CouponListBeanEntity> lists=new ArrayList<>();
    private String mCouponType;

    /**
     * Stored under "couponType", the key initView reads back.
     */
    public static ShareCouponsFragment newInstance(String couponType) {

        Bundle args = new Bundle();
        args.putString("couponType", couponType);
        ShareCouponsFragment fragment = new ShareCouponsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_share_coupons, container, false);
        binding = DataBindingUtil.bind(root);
        initView();
        return root;
    }

    private void initView() {
        mCouponType = getArguments().getString("couponType");
        // TextUtils.isEmpty treats null and "" alike, so either one skips creating the adapter and
        // the refresh listener.
        if(TextUtils.isEmpty(mCouponType))
            return;
        mCouponsAdapter = new ShareCouponsAdapter(getActivity());
        binding.RvData.setAdapter(mCouponsAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

        binding.Srf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                couponList("1");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen fetches both show types again.
        couponList("1");
    }

    // loads show type "1" first, then appends show type "4" before updating the adapter
    public void couponList(final String  showType) {
        EasyHttp.get("/api/coupon/offline/couponList")
                .params("couponType",mCouponType)
                .params("showType",showType)
                .execute(new SimpleCallBack<CouponListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed "1" request still goes on to "4" with an empty list, so the
                        // type-4 coupons show on their own.
                        if("1".equals(showType)){
                            lists=new ArrayList<>();
                            couponList("4");
                        }else{
                            // A failed "4" request shows whatever the "1" request gathered, which
                            // may be nothing.
                            mCouponsAdapter.setLists(lists);
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(CouponListEntity couponListEntity) {
                        // When isSuccess is false nothing below runs: the chain stops, the adapter
                        // keeps its rows and the indicators are not finished here.
                        if (couponListEntity.isSuccess()) {
                            if("1".equals(showType)){
                                lists=new ArrayList<>();
                                lists.addAll(couponListEntity.getData().getList());
                                couponList("4");
                            }else{
                                // E.g. 3 type-1 coupons followed by 2 type-4 coupons give the
                                // adapter 5 rows, with the type-1 coupons first.
                                lists.addAll(couponListEntity.getData().getList());
                                mCouponsAdapter.setLists(lists);
                            }

                            // These calls also run after the "1" step, so the refresh indicator
                            // stops before the "4" response arrives.
                            binding.Srf.finishRefresh();
                            binding.Srf.finishLoadMore();
                        }
                    }
                });
    }
}
