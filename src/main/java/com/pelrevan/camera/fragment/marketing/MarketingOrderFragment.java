/*
 * Shows one filtered, paged list of marketing orders fetched from the server. newInstance stores a
 * filter code in the arguments, and onCreateView binds the layout. initView then reads that code
 * and wires the swipe layout, and the first page is requested at once. getorderlist turns the code
 * into the orderState parameter and shows a loading HUD. Its callback replaces or appends the
 * adapter's rows depending on whether the swipe layout is in its footer (load-more) state, and
 * mPage is shared between the listener and the callback so a failed load-more can step back a
 * page.
 */
package com.pelrevan.camera.fragment.marketing;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.MarketingOrderAdapter;
import com.pelrevan.camera.customview.ToastOnlyOneUtil;
import com.pelrevan.camera.databinding.FragmentMarketingOrderBinding;
import com.pelrevan.camera.entity.MerketOrderListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class MarketingOrderFragment extends Fragment {
    FragmentMarketingOrderBinding binding;
    MarketingOrderAdapter mOrderAdapter;
    SVProgressHUD mSvp;
    /**
     * Page last asked for, starting at 1; load-more raises it before the request and the error
     * callback lowers it again.
     */
    int mPage = 1;
    /**
     * Filter code taken from the arguments; "0" means no orderState parameter is sent at all.
     */
    String orderType = "0";

    /**
     * The code is stored under the key "order", which initView reads back, and fragment arguments
     * are kept when the system recreates the fragment.
     */
    public static MarketingOrderFragment newInstance(String orderType){
        Bundle bundle =new Bundle();
        bundle.putString("order",orderType);
        MarketingOrderFragment mof = new MarketingOrderFragment();
        mof.setArguments(bundle);
        return mof;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_marketing_order,container,false);
        binding = DataBindingUtil.bind(view);
        // initView must run before the first request, because getorderlist reads orderType and its
        // callback uses the swipe layout and adapter that initView prepares.
        initView();
        try{
            mPage = 1;
            getorderlist(1);
        }catch (Exception e){
            Log.i("李","错误e: "+e.getMessage());
        }
        return view;
    }

    private void initView() {
        orderType = getArguments().getString("order");
        mOrderAdapter = new MarketingOrderAdapter(getContext());
        binding.RvOrder.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page goes up before the call, so pages 2, 3 and so on are asked for in turn;
                // onError undoes the step if the load fails.
                mPage++;
                getorderlist(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getorderlist(1);
            }
        });
    }

    public void getorderlist(int page){
        showTip();
        String orderType;
        // Maps the tab code to the server's state value, e.g. "3" sends orderState=4; any code
        // outside "1" to "4" falls through to an empty value.
        if ("1".equals(this.orderType)){
            orderType = "0";
        }else if ("2".equals(this.orderType)){
            orderType = "1";
        }else if ("3".equals(this.orderType)){
            orderType = "4";
        }else if ("4".equals(this.orderType)){
            orderType = "5";
        }
        else {
            orderType = "";
        }
        GetRequest request = EasyHttp.get("/api/operate/getRadarOrderPageList")
                .params("currentPage",String.valueOf(page))
                .params("pageSize","20");
        // Tested on the field, not the local copy, so for code "0" the request goes out without a
        // state filter.
        if (!"0".equals(this.orderType)){
            request.params("orderState",orderType);
        }
        request.execute(new SimpleCallBack<MerketOrderListEntity>() {
            @Override
            public void onError(ApiException e) {
                if (binding.Srf.getState().isFooter) mPage--;
                dismissTip();
                ToastOnlyOneUtil.showText(getActivity(),e.getMessage());
                binding.Srf.finishRefresh();  // 刷新结束
                binding.Srf.finishLoadMore();// 加载结束
            }

            @Override
            public void onSuccess(MerketOrderListEntity trackorderlistentity) {
                dismissTip();
                if(trackorderlistentity.getData() != null){
                    // The footer state tells a load-more result, which is appended, from a refresh
                    // or the first load, which replaces the list.
                    if (binding.Srf.getState().isFooter){
                        // 上拉加载
                        mOrderAdapter.addLists(trackorderlistentity.getData().getList());
                    }else{
                        // 下拉刷新
                        mOrderAdapter.setLists(trackorderlistentity.getData().getList());
                        // The adapter is attached only on this replace path, so the list shows
                        // nothing until the first successful non-footer load.
                        binding.RvOrder.setAdapter(mOrderAdapter);
                    }
                    // A page shorter than the requested 20 rows, e.g. 13, is taken as the last one
                    // and turns off further load-more; a full page turns it back on.
                    if (trackorderlistentity.getData().getList().size() < 20){
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    }else {
                        binding.Srf.resetNoMoreData();
                    }
                }
                // Both spinners are stopped on every success, even when data is null and the list
                // is left as it was.
                binding.Srf.finishRefresh();  // 刷新结束
                binding.Srf.finishLoadMore();// 加载结束
            }
        });
    }

    public void showTip(){
        // The HUD is created lazily and shown only if hidden, so back-to-back requests share one
        // indicator.
        if (mSvp == null){
            mSvp = new SVProgressHUD(getContext());
        }
        if (!mSvp.isShowing()) {
            mSvp.showWithStatus("加载中...");
        }
    }

    public void dismissTip() {
        if (mSvp == null) {
            mSvp = new SVProgressHUD(getActivity());
        }
        if (mSvp.isShowing()) {
            mSvp.dismiss();
        }
    }
}
