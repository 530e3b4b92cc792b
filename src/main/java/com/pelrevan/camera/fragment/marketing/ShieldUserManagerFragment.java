/*
 * Lists blocked visitors of one visitor type in pages of 20 and lets the user lift a block from
 * each row. newInstance stores the type in the arguments, and initView reads it and wires the
 * adapter, the swipe layout and the row-click dialog. onResume reloads page 1 each time the screen
 * comes back. Clicking a row records its position in mIndex and opens a confirm dialog; confirming
 * posts the unblock request, and on success that position is removed from the adapter. Unlike the
 * unblock call, the list loads show no HUD.
 */
package com.pelrevan.camera.fragment.marketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.ShieldManagerAdapter;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.FragmentShieldUserManagerBinding;
import com.pelrevan.camera.dialog.CancelShieldUserDialog;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.ShielduserManagerListEntity;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class ShieldUserManagerFragment extends Fragment {
    FragmentShieldUserManagerBinding binding;
    ShieldManagerAdapter mShieldManagerAdapter;
    CancelShieldUserDialog mShieldUserDialog;
    SVProgressHUD mSvp;
    /**
     * Visitor type sent with every list request; read from the arguments in initView.
     */
    private String mVisitorType = "";
    /**
     * Adapter position of the row last clicked; trafficShield's success callback removes the item
     * at this position.
     */
    private int mIndex = 0;
    /**
     * Page last requested, reset to 1 by refresh and onResume and stepped up by load-more.
     */
    int mPage = 1;
    public static ShieldUserManagerFragment newInstance(String visitorType) {
        Bundle args = new Bundle();
        args.putString("visitorType",visitorType);
        ShieldUserManagerFragment fragment = new ShieldUserManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void showTip() {
        if (mSvp == null) {
            mSvp = new SVProgressHUD(getContext());
        }
        if (!mSvp.isShowing()) {
            mSvp.showWithStatus("加载中...");
        }
    }

    public void dismissTip() {
        if (mSvp == null) {
            mSvp = new SVProgressHUD(getContext());
        }
        if (mSvp.isShowing()) {
            mSvp.dismiss();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is inflated before initView because initView uses binding.Srf and
        // binding.RvData.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shield_user_manager, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        mVisitorType = getArguments().getString("visitorType");
        mShieldManagerAdapter = new ShieldManagerAdapter(getContext());
        mShieldManagerAdapter.setOnItemClickListener(new ShieldManagerAdapter.OnItemClickListener() {
            @Override
            public void OnItem(int index, ShielduserManagerListEntity.DataBean.ListBean bean) {
                mIndex = index;
                // One dialog is built lazily and reused, and its done listener is replaced on
                // every click so it captures the current row's bean rather than the first one
                // clicked.
                if (mShieldUserDialog == null){
                    mShieldUserDialog = new CancelShieldUserDialog(getContext());
                }
                mShieldUserDialog.setOnDoneClickListener(new CancelShieldUserDialog.OnDoneClickListener() {
                    @Override
                    public void onDone() {
                        // Confirming sends this row's traffic id; the dialog itself does not
                        // change the list.
                        trafficShield(bean.getTrafficId());
                    }
                });
                mShieldUserDialog.setBean(bean);
                mShieldUserDialog.show();
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment means page 2 is requested after page 1; the error callback steps
                // mPage back if this footer load fails.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(1);
            }
        });
        // The adapter is attached once here, so later loads only change its rows, and the empty
        // image shows while it has none.
        binding.RvData.setAdapter(mShieldManagerAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
    }

    //刷新列表数据
    @Override
    public void onResume() {
        // Loading on every resume rather than in onCreateView also refreshes the list when
        // returning from another screen; the first display is covered because onResume follows
        // onCreateView.
        super.onResume();
        mPage = 1;
        getData(1);
    }

    public void trafficShield(String trafficid){
        showTip();
        // Sends shieldState 0 with the row's id as a JSON body to switch the block off.
        EasyHttp.post("/api/operate/modifyTrafficShieldState")
                .json("shieldState","0")
                .json("trafficId",trafficid)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(getContext(),""+e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissTip();
                    }
                    @Override
                    public void onSuccess(BaseEntity basebean) {
                        // The flag is raised for any answer that reaches onSuccess, even one whose
                        // isSuccess is false.
                        AppConstant.refreshRadar = true;
                        if(basebean.isSuccess()){
                            ToastMySystem.makeText(getContext(),"取消屏蔽成功", Toast.LENGTH_SHORT).show();
                            // Removal uses the saved index, e.g. clicking the third row (index 2)
                            // and confirming removes position 2 without reloading the list.
                            mShieldManagerAdapter.removeItem(mIndex);
                        }else {
                            ToastMySystem.makeText(getContext(),"取消屏蔽失败", Toast.LENGTH_SHORT).show();
                        }
                        dismissTip();
                    }
                });
    }

    public void getData(int page){
        EasyHttp.get("/api/operate/getShieldedClueList")
                .params("currentPage",String.valueOf(page))
                .params("pageSize","20")
                .params("visitorType",mVisitorType)
                .execute(new SimpleCallBack<ShielduserManagerListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // The error path takes back a load-more's page and stops both spinners,
                        // with no message shown and the list kept.
                        if (binding.Srf.getState().isFooter) mPage--;
                        binding.Srf.finishRefresh();  // 刷新结束
                        binding.Srf.finishLoadMore();// 加载结束
                    }
                    @Override
                    public void onSuccess(ShielduserManagerListEntity mShielduserManagerListEntity) {
                        // An unsuccessful body leaves the list untouched; only the spinners are
                        // stopped below.
                        if (mShielduserManagerListEntity.isSuccess()){
                            // Footer state means this answers a load-more, so rows are appended;
                            // otherwise it was a refresh or onResume load and they replace the
                            // list.
                            if (binding.Srf.getState().isFooter){
                                // 上拉加载
                                mShieldManagerAdapter.addLists(mShielduserManagerListEntity.getData().getList());
                            }else {
                                // 下拉刷新
                                mShieldManagerAdapter.setLists(mShielduserManagerListEntity.getData().getList());
                            }
                            // Fewer than 20 rows, e.g. 7, marks the end and disables load-more;
                            // exactly 20 turns it back on in case another page exists.
                            if (mShielduserManagerListEntity.getData().getList().size() < 20){
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            }else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        binding.Srf.finishRefresh();  // 刷新结束
                        binding.Srf.finishLoadMore();// 加载结束
                    }
                });
    }
}
