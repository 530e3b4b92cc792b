/*
 * Lists customer clues page by page from getTrafficPageList with visitorType "1". The list is
 * filtered by a level radio group, a sort field and a share user id. Each filter change, becoming
 * visible, onResume and pull-to-refresh reset mPage to 1 and replace the list. Load-more
 * increments mPage and appends, and a failed load-more steps mPage back. A row can leave the list
 * when the adapter reports success or after "return to sea" is confirmed in a dialog, and both
 * cases notify OnRemoveOneClueListener. returnToClueSea casts the host to TheClueActivity to show
 * and dismiss its tip.
 */
package com.pelrevan.camera.fragment.marketing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.marketing.TheClueActivity;
import com.pelrevan.camera.adapter.MarketClueAdapter;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.FragmentCustomerCluesBinding;
import com.pelrevan.camera.dialog.BaseTipDialog;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.TrafficPageListEntity;
import com.pelrevan.camera.popupwindows.PopupWindowShowLevel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class CustomerCluesFragment extends Fragment implements View.OnClickListener {
    /**
     * An empty string means getTrafficPage leaves the shareUserId parameter out of the request.
     */
    String mShareUserId = "";
    String mSortMethod = "asc";

    String mSortField = "";

    String keywords = "";

    /**
     * "-1" means all levels: no clueLevel parameter is sent. Any other value is sent as it is.
     */
    String mClueLevel = "-1";

    /**
     * Page number of the most recent request. Refresh, load-more, the setters and the lifecycle
     * reloads all share it.
     */
    int mPage = 1;

    FragmentCustomerCluesBinding binding;
    MarketClueAdapter mCluesAdapter;

    OnRemoveOneClueListener mOnRemoveOneClueListener;
    /**
     * Row chosen in toHigh. returnToClueSea removes this row on success, and a second toHigh
     * before the response overwrites it.
     */
    private int mPosition;
    BaseTipDialog mTipDialog;

    public static CustomerCluesFragment newInstance() {
        Bundle args = new Bundle();

        CustomerCluesFragment fragment = new CustomerCluesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads from page 1 at once. The request callbacks use binding, which onCreateView sets.
     */
    public void setShareUserId(String shareUserId) {
        mShareUserId = shareUserId;
        mPage = 1;
        getTrafficPage(mPage);
    }

    public void setSortField(String sortField) {
        mSortField = sortField;
        mPage = 1;
        getTrafficPage(mPage);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads only when the fragment becomes visible. Becoming hidden sends no request.
        if (isVisibleToUser){
            mPage = 1;
            getTrafficPage(mPage);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_clues, container, false);
        binding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.Img_levelCount){
            XPopup.Builder b = new XPopup.Builder(getContext());
            PopupWindowShowLevel levelPopupWindow = new PopupWindowShowLevel(getActivity(), "1");
            b.asCustom(levelPopupWindow).show();
        }
    }

    /**
     * remove() fires when the adapter reports a successful row action, and intoHighSeas() fires
     * after a clue is returned to the sea. In both cases it fires just before the row is removed
     * from the adapter.
     */
    public interface OnRemoveOneClueListener {
        void remove();

        void intoHighSeas();
    }

    public void setOnRemoveOneClueListener(OnRemoveOneClueListener onRemoveOneClueListener) {
        mOnRemoveOneClueListener = onRemoveOneClueListener;
    }

    private void initView() {
        mCluesAdapter = new MarketClueAdapter(getContext());
        binding.RvCluesData.setAdapter(mCluesAdapter);
        // ImgEmpty is shown in place of the list while the adapter has no rows.
        binding.RvCluesData.setEmptyView(binding.ImgEmpty);
        mCluesAdapter.setOnItemResultListener(new MarketClueAdapter.OnItemResultListener() {
            @Override
            public void onSuccess(int position) {
                if (mOnRemoveOneClueListener != null) {
                    mOnRemoveOneClueListener.remove();
                }
                mCluesAdapter.removeItem(position);
            }

            @Override
            public void onFail() {

            }

            @Override
            public void toHigh(int position, TrafficPageListEntity.DataBean.ListBean clueBean) {
                // The dialog is created once and reused. setDone is called on every toHigh, so the
                // confirm handler always captures the current clueBean.
                if (mTipDialog == null) {
                    mTipDialog = new BaseTipDialog(getContext());
                }
                mPosition = position;
                mTipDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        returnToClueSea(clueBean.getTrafficId());
                    }
                });
                mTipDialog.setTip("放入公海?");
                mTipDialog.show();
            }
        });
        binding.Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id){
                    case R.id.Rb_all:
                        mClueLevel = "-1";
                        break;
                    case R.id.Rb_a:
                        mClueLevel = "0";
                        break;
                    case R.id.Rb_b:
                        mClueLevel = "1";
                        break;
                    case R.id.Rb_c:
                        mClueLevel = "2";
                        break;
                    case R.id.Rb_d:
                        mClueLevel = "3";
                        break;
                }
                // A level change restarts at page 1, so the result replaces the list instead of
                // being appended.
                mPage = 1;
                getTrafficPage(mPage);
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage is raised before the request. If it fails, onError steps it back. Example:
                // pages 1 to 3 are loaded and load-more asks for 4. After a failure mPage is 3
                // again, so the next load-more asks for 4 once more.
                mPage++;
                getTrafficPage(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getTrafficPage(mPage);
            }
        });
        binding.ImgLevelCount.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPage = 1;
        getTrafficPage(mPage);
    }

    /**
     * The host tip is shown before the request and dismissed in both callbacks. The getActivity
     * check skips all UI work once the fragment is detached. The row is removed only when the
     * response reports success.
     */
    public void returnToClueSea(String trafficId) {
        ((TheClueActivity) getActivity()).showTip();
        EasyHttp.get("/api/operate/returnClueToSea")
                .params("trafficId", trafficId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getActivity() == null) return;
                        ((TheClueActivity) getActivity()).dismissTip();
                        ToastMySystem.makeText(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (getActivity() == null) return;
                        ((TheClueActivity) getActivity()).dismissTip();
                        if (entity.isSuccess()) {
                            if (mOnRemoveOneClueListener != null) {
                                mOnRemoveOneClueListener.intoHighSeas();
                            }
                            mCluesAdapter.removeItem(mPosition);
                            ToastMySystem.makeText(getContext(), "放入公海成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void getTrafficPage(int page) {
        // Optional filters are added only when set, and the paging and visitor parameters always
        // follow.
        GetRequest getRequest = EasyHttp.get("/api/operate/getTrafficPageList");

        if (!"-1".equals(mClueLevel)) {
            //线索等级 0=A、1=B、2=C、3=D
            getRequest.params("clueLevel", mClueLevel);
        }
        if (!TextUtils.isEmpty(mSortField)) {
            getRequest.params("sortField", mSortField);
        }
        if (!TextUtils.isEmpty(mShareUserId)) {
            getRequest.params("shareUserId", mShareUserId);
        }
        // The page size is fixed at 20. The short-page check in onSuccess uses the same number.
        getRequest.params("currentPage", String.valueOf(page))
                .params("pageSize", "20")
                .params("keyword", keywords)
                .params("visitorType", "1")
                .execute(new SimpleCallBack<TrafficPageListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        if (binding.Srf.getState().isFooter) mPage--;
                        ToastMySystem.makeText(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(TrafficPageListEntity entity) {
                        if (entity.isSuccess()) {
                            // The footer state tells a load-more, which appends, apart from a
                            // refresh or a setter-driven reload, which replaces.
                            if (binding.Srf.getState().isFooter) {
                                mCluesAdapter.addLists(entity.getData().getList());
                            } else {
                                mCluesAdapter.setLists(entity.getData().getList());
                            }
                            // A short page marks the end of the data. With 20 rows more may exist.
                            // With 7 rows the footer shows "no more data" and blocks load-more
                            // until a full page resets it.
                            if (entity.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both indicators are finished whichever one started, including when
                        // isSuccess is false, so the active spinner always stops.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }
}
