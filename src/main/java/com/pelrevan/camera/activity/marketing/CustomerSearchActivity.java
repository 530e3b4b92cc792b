/*
 * Runs a keyword search over traffic entries for one visitor type and shows the results grouped by
 * visitor type. The visitor type arrives as an intent extra from start. The search key is read
 * only when the keyboard's search action fires, which sends a GET request carrying both values. A
 * successful response is rebuilt into a new list ordered by visitor type 2, then 1, then 0, with
 * the first entry of each group flagged to show a header. That list goes to the adapter, and the
 * empty-state image appears while it has no rows. Back and cancel both close the screen.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.adapter.CustomerSearchAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityCustomerSearchBinding;
import com.pelrevan.camera.entity.TrafficPageListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/***
 * 类描述：获客首页搜索
 */
public class CustomerSearchActivity  extends BaseEyeActivity implements View.OnClickListener{

    ActivityCustomerSearchBinding binding;
    CustomerSearchAdapter mSearchAdapter;
    /**
     * Rebuilt from scratch on every successful search, so old results never mix with new ones.
     */
    List<TrafficPageListEntity.DataBean.ListBean> listBeans;
    private String mVisitorType;
    /**
     * Starts empty and is overwritten with the trimmed field text each time the search action is
     * pressed.
     */
    String keywords="";

    /**
     * Passes the visitor type under the "visitorType" extra that initView reads back; without it
     * mVisitorType stays null.
     */
    public static void start(Context context, String visitorType) {
        Intent intent = new Intent(context, CustomerSearchActivity.class);
        intent.putExtra("visitorType", visitorType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_search);
        initView();
    }

    private void initView() {
        mVisitorType = getIntent().getStringExtra("visitorType");
        mSearchAdapter = new CustomerSearchAdapter(this);
        binding.RvData.setAdapter(mSearchAdapter);
        // Shows ImgEmpty instead of the list while the adapter holds no rows, including before the
        // first search.
        binding.RvData.setEmptyView(binding.ImgEmpty);

        binding.EtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action runs a query; returning false for other actions lets the
                // field handle them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords=v.getText().toString().trim();
                    getTrafficPage();
                    return true;
                }
                return false;
            }
        });

        binding.FlSearch.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first callback so the padding is applied once rather than on
                // every later layout pass.
                binding.FlSearch.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Pushes the search bar down by the bar height reported by ScreenUtils, leaving
                // the sides and bottom at zero.
                binding.FlSearch.setPadding(0, ScreenUtils.getBarHeight(CustomerSearchActivity.this), 0, 0);
            }
        });

        binding.ImgBack.setOnClickListener(this);
        binding.TvCancel.setOnClickListener(this);

    }

    public void getTrafficPage(){
        showTip();
        EasyHttp.get("/api/operate/getTrafficPageList")
                .params("keyword", keywords)
                .params("visitorType", mVisitorType)
                .execute(new SimpleCallBack<TrafficPageListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(CustomerSearchActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(TrafficPageListEntity entity) {
                        dismissTip();
                        // When isSuccess is false nothing changes, so the previous results stay on
                        // screen.
                        if (entity.isSuccess()) {
                            listBeans = new ArrayList<>();
                            //分组
                            boolean isFirst2 = true;
                            // Three passes over the same response build the order 2, 1, 0, and
                            // entries with any other visitor type are left out. For example, types
                            // [0, 2, 1, 2] become [2*, 2, 1*, 0*], where * marks an entry whose
                            // header flag is set.
                            for (TrafficPageListEntity.DataBean.ListBean bean : entity.getData().getList()) {
                                if (2 == bean.getVisitorType()) {
                                    if (isFirst2) {
                                        // Only the first match per group is flagged here; later
                                        // entries keep whatever header flag the response entity
                                        // already had.
                                        bean.setShowHeader(true);
                                        isFirst2 = false;
                                    }
                                    listBeans.add(bean);
                                }
                            }

                            boolean isFirst = true;
                            for (TrafficPageListEntity.DataBean.ListBean bean : entity.getData().getList()) {
                                if (1 == bean.getVisitorType()) {
                                    if (isFirst) {
                                        bean.setShowHeader(true);
                                        isFirst = false;
                                    }
                                    listBeans.add(bean);
                                }
                            }

                            boolean isFirst1 = true;
                            for (TrafficPageListEntity.DataBean.ListBean bean : entity.getData().getList()) {
                                if (0 == bean.getVisitorType()) {
                                    if (isFirst1) {
                                        bean.setShowHeader(true);
                                        isFirst1 = false;
                                    }
                                    listBeans.add(bean);
                                }
                            }

                            mSearchAdapter.setLists(listBeans);

                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Both the back arrow and the cancel text close the screen.
        switch (v.getId()) {
            case R.id.Img_back:
                finish();
                break;
            case R.id.Tv_cancel:
                finish();
                break;
        }
    }

}
