/*
 * Lists customer traffic page by page from getTrafficPageList with visitorType "0". The sort field
 * comes from the arguments set in newInstance, and a share user id can also be set. initView loads
 * the first page itself. Becoming visible, the setters and pull-to-refresh reload page 1 and
 * replace the list. Load-more increments mPage and appends, and a failed load-more steps mPage
 * back. When the adapter reports a successful action on a row, that row is removed and
 * OnTrafficListener is notified.
 */
package com.pelrevan.camera.fragment.marketing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.CustomerTrafficAdapter;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.FragmentCustomerTrafficBinding;
import com.pelrevan.camera.entity.TrafficPageListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class CustomerTrafficFragment extends Fragment {
    /**
     * Notified after the adapter reports success for a row and that row has been removed.
     */
    OnTrafficListener mOnTrafficListener;
    String mShareUserId = "";
    String mSortField = "";

    String keywords = "";

    int mPage = 1;

    FragmentCustomerTrafficBinding binding;
    CustomerTrafficAdapter mCustomerTrafficAdapter;

    /**
     * The sort field is stored in the arguments, and initView reads it back into mSortField.
     */
    public static CustomerTrafficFragment newInstance(String sortField) {
        Bundle args = new Bundle();
        args.putString("sortField", sortField);
        CustomerTrafficFragment fragment = new CustomerTrafficFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSortField(String sortField) {
        mSortField = sortField;
        mPage = 1;
        getTrafficPage(mPage);
    }

    public void setShareUserId(String shareUserId) {
        mShareUserId = shareUserId;
        mPage = 1;
        getTrafficPage(mPage);
    }

    public interface OnTrafficListener {
        void remove();
    }

    public void setOnTrafficListener(OnTrafficListener onTrafficListener) {
        mOnTrafficListener = onTrafficListener;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads page 1 only when the fragment becomes visible.
        if (isVisibleToUser){
            mPage = 1;
            getTrafficPage(mPage);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_traffic, container, false);
        binding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    private void initView() {
        // The arguments come from newInstance. This overwrites mSortField each time the view is
        // created, replacing any value given earlier through setSortField.
        mSortField = getArguments().getString("sortField");
        mCustomerTrafficAdapter = new CustomerTrafficAdapter(getContext());
        mCustomerTrafficAdapter.setOnResultListener(new CustomerTrafficAdapter.OnResultListener() {
            @Override
            public void onResult(int position, boolean isSuccess) {
                // A failed result leaves the list and the listener untouched.
                if (isSuccess) {
                    mCustomerTrafficAdapter.removeItem(position);
                    if (mOnTrafficListener != null) {
                        mOnTrafficListener.remove();
                    }
                }
            }
        });
        binding.RvTrafficData.setAdapter(mCustomerTrafficAdapter);
        binding.RvTrafficData.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getTrafficPage(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getTrafficPage(mPage);
            }
        });
        // First load, once the adapter and the refresh listener are in place.
        mPage = 1;
        getTrafficPage(mPage);
    }

    public void getTrafficPage(int page) {
        GetRequest getRequest = EasyHttp.get("/api/operate/getTrafficPageList");
        if (!TextUtils.isEmpty(mSortField)) {
            getRequest.params("sortField", mSortField);
        }
        if (!TextUtils.isEmpty(mShareUserId)) {
            getRequest.params("shareUserId", mShareUserId);
        }
        // Compared with the clue list, this request differs only in visitorType "0" and in having
        // no clueLevel filter.
        getRequest.params("currentPage", String.valueOf(page))
                .params("pageSize", "20")
                .params("keyword", keywords)
                .params("visitorType", "0")
                .execute(new SimpleCallBack<TrafficPageListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed load-more steps mPage back, so the next load-more asks for the
                        // same page again.
                        if (binding.Srf.getState().isFooter) mPage--;
                        ToastMySystem.makeText(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(TrafficPageListEntity entity) {
                        if (entity.isSuccess()) {
                            // The footer state tells a load-more, which appends, apart from a
                            // refresh or reload, which replaces.
                            if (binding.Srf.getState().isFooter) {
                                mCustomerTrafficAdapter.addLists(entity.getData().getList());
                            } else {
                                mCustomerTrafficAdapter.setLists(entity.getData().getList());
                            }
                            // Fewer than 20 rows marks the last page and blocks load-more. A full
                            // page re-enables it.
                            if (entity.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }
}
