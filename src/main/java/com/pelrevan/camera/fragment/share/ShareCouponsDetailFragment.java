/*
 * Shows one coupon's detail rows as a paged list with pull-to-refresh and load-more. newInstance
 * puts the coupon id and type into the arguments. onCreateView binds the layout, and initView
 * reads the arguments back, builds the adapter, wires the refresh layout and requests page 1.
 * getStats asks for one page of 20 rows. Its callbacks use the refresh layout's footer state to
 * decide whether the rows are appended or replace the list, and mPage is the page counter that the
 * listeners and the error path move.
 */
package com.pelrevan.camera.fragment.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.CouponsDetailItemAdapter;
import com.pelrevan.camera.databinding.FragmentShareCouponsDetailBinding;
import com.pelrevan.camera.entity.CouponDetailItemEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class ShareCouponsDetailFragment extends Fragment {

    FragmentShareCouponsDetailBinding binding;
    CouponsDetailItemAdapter mDetailItemAdapter;
    private String mCouponId;
    private String mType;
    /**
     * Last requested page, counted from 1: load-more raises it before requesting, while refresh
     * and the first load set it back to 1.
     */
    int mPage = 1;

    /**
     * The keys "couponId" and "type" must match the ones initView reads back.
     */
    public static ShareCouponsDetailFragment newInstance(String couponId,
                                                         String type) {

        Bundle args = new Bundle();
        args.putString("couponId", couponId);
        args.putString("type", type);
        ShareCouponsDetailFragment fragment = new ShareCouponsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_share_coupons_detail, container, false);
        // The binding must exist before initView runs, because initView reaches the list and the
        // refresh layout through it.
        binding = DataBindingUtil.bind(root);
        initView();
        return root;
    }

    private void initView() {
        mCouponId = getArguments().getString("couponId");
        mType = getArguments().getString("type");
        mDetailItemAdapter = new CouponsDetailItemAdapter(getContext(), mType);
        binding.RvData.setAdapter(mDetailItemAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // E.g. with page 1 shown, load-more asks for page 2; if that request fails,
                // onError lowers mPage back to 1, so the next load-more asks for page 2 again.
                mPage++;
                getStats(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getStats(mPage);
            }
        });
        // This first load starts without a gesture, so the layout is not in its footer state and
        // onSuccess replaces the rows.
        mPage = 1;
        getStats(mPage);
    }

    public void getStats(final int page){
        EasyHttp.get("/api/coupon/offline/stats")
                .params("couponId",mCouponId)
                .params("currentPage",String.valueOf(page))
                .params("pageSize","20")
                .params("type",mType)
                .execute(new SimpleCallBack<CouponDetailItemEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request takes back a load-more's page and stops the
                        // indicators, so the rows already shown stay.
                        if (binding.Srf.getState().isFooter) mPage--;
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(CouponDetailItemEntity couponListEntity) {
                        if (couponListEntity.isSuccess()) {
                            // Footer state means load-more started this request, so the page is
                            // appended; a refresh or the first load replaces the list instead.
                            if (binding.Srf.getState().isFooter) {
                                mDetailItemAdapter.addLists(couponListEntity.getData());
                            } else {
                                mDetailItemAdapter.setLists(couponListEntity.getData());
                            }
                            // a page shorter than the requested page size means there is nothing more to load
                            if (couponListEntity.getData().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both indicators are finished whatever the result, including when
                        // isSuccess is false and the list is left as it was.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }
}
