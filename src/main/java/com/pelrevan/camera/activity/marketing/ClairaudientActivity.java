/*
 * Shows a marketing summary header and a paged list of access statistics, filtered by a
 * business-type code picked from two tab rows and by an optional search keyword. The fields
 * mAccessBusType, keyword and mPage hold the shared query state. Tab, search and refresh listeners
 * set them and then call getBusAccessStatsList, which reads the type and keyword from the fields
 * but the page from its argument. Its callback replaces or appends rows depending on whether a
 * load-more is running, and steps mPage back when a later page fails. getHeader runs once at
 * startup and fills four counters apart from the list.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.adapter.ClairaudientItemAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityClairaudientBinding;
import com.pelrevan.camera.dialog.DefaultSearchDialog;
import com.pelrevan.camera.entity.ClairaudientDataEntity;
import com.pelrevan.camera.entity.OwnRadarSummaryEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

public class ClairaudientActivity extends BaseEyeActivity {

    ActivityClairaudientBinding binding;

    /**
     * Business-type code sent as accessBusType on every list request; it starts at the same code
     * the first top tab sets, so the initial load matches tab 0.
     */
    String mAccessBusType="001002";
    /**
     * Search keyword sent with every list request; only the search dialog changes it, and
     * switching tabs keeps it.
     */
    String keyword="";
    /**
     * Number of the last requested page, starting at 1; load-more raises it before the request and
     * failed requests roll it back.
     */
    int mPage=1;

    ClairaudientItemAdapter mClairaudientItemAdapter;
    DefaultSearchDialog mSearchDialog;

    public static void start(Context context){
        Intent intent=new Intent(context,ClairaudientActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this, R.layout.activity_clairaudient);

        initView();
    }

    private void initView(){
        // Grows the top area by the status-bar height once, after its first layout. The listener
        // removes itself first; otherwise the re-layout that setLayoutParams causes would fire it
        // again and add the height on every pass.
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                params.height+= ScreenUtils.getBarHeight(ClairaudientActivity.this);
                binding.LLTop.setLayoutParams(params);
            }
        });

        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String POS) {
                switch (POS){
                    case "back":
                        finish();
                        break;

                    case "operation1":
                        // The dialog is assigned further down in initView, so this check covers a
                        // click that arrives before that.
                        if(mSearchDialog!=null){
                            mSearchDialog.show();
                        }
                        break;
                }
            }
        });

        mClairaudientItemAdapter=new ClairaudientItemAdapter(ClairaudientActivity.this);
        binding.RvData.setAdapter(mClairaudientItemAdapter);
        // With no rows, the list shows ImgEmpty in place of items.
        binding.RvData.setEmptyView(binding.ImgEmpty);

        binding.Tab1.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Clears the rows before any new query so results for the previous type are not
                // shown while the new page loads.
                mClairaudientItemAdapter.setLists(new ArrayList<>());
                switch (tab.getPosition()){
                    case 0:
                        binding.Tab2.setVisibility(View.GONE);
                        mAccessBusType="001002";
                        mPage=1;
                        getBusAccessStatsList(mPage);
                        break;

                    case 1:
                        binding.Tab2.setVisibility(View.GONE);
                        mAccessBusType="305";
                        mPage=1;
                        getBusAccessStatsList(mPage);
                        break;

                    case 2:
                        binding.Tab2.setVisibility(View.GONE);
                        mAccessBusType="307";
                        mPage=1;
                        getBusAccessStatsList(mPage);
                        break;

                    case 3:
                        binding.Tab2.setVisibility(View.GONE);
                        mAccessBusType="304";
                        mPage=1;
                        getBusAccessStatsList(mPage);
                        break;

                    case 4:
                        // The fifth tab takes its type codes from the second tab row. If that
                        // row's first tab is already selected, select() would not fire
                        // onTabSelected, so the code sets the first sub-tab's code itself and
                        // calls autoRefresh, whose onRefresh resets mPage to 1 and fetches.
                        // Otherwise selecting tab 0 lets the Tab2 listener set the code and fetch.
                        binding.Tab2.setVisibility(View.VISIBLE);
                        if (binding.Tab2.getTabAt(0).isSelected()){
                            mAccessBusType="005";
                            binding.Srf.autoRefresh();
                        }else{
                            binding.Tab2.getTabAt(0).select();
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                //未被选择的时候 回调
            }
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                //在选择的时候再次回调此方法
            }
        });

        binding.Tab2.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Each sub-tab position maps to one type code; a position outside 0–5 keeps the
                // previous code.
                switch (tab.getPosition()){
                    case 0:
                        mAccessBusType="005";
                        break;

                    case 1:
                        mAccessBusType="004";
                        break;

                    case 2:
                        mAccessBusType="006";
                        break;

                    case 3:
                        mAccessBusType="007";
                        break;

                    case 4:
                        mAccessBusType="003";
                        break;

                    case 5:
                        mAccessBusType="014";
                        break;

                }

                // Every sub-tab selection restarts at page 1 with an emptied list.
                mClairaudientItemAdapter.setLists(new ArrayList<>());
                mPage=1;
                getBusAccessStatsList(mPage);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                //未被选择的时候 回调
            }
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                //在选择的时候再次回调此方法
            }
        });

        mSearchDialog=new DefaultSearchDialog(ClairaudientActivity.this);
        mSearchDialog.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String U_KeyWord) {
                // A new keyword restarts at page 1 and keeps the current type; on success the rows
                // are replaced because no load-more is running.
                keyword=U_KeyWord;
                mPage=1;
                getBusAccessStatsList(mPage);
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage=1;
                getBusAccessStatsList(mPage);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; if it fails, the callback steps mPage back so the
                // next load-more asks for the same page again.
                mPage++;
                getBusAccessStatsList(mPage);
            }
        });

        // Hides the second tab row once its first layout pass is done, so it starts hidden. The
        // listener removes itself so that showing the row later from the fifth top tab is not
        // undone.
        binding.Tab2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.Tab2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.Tab2.setVisibility(View.GONE);
            }
        });

        // Initial load: the header counters plus the first page for the default type and an empty
        // keyword.
        getHeader();
        mPage=1;
        getBusAccessStatsList(mPage);
    }


    /**
     * Fills the four summary counters from one request; an error or an unsuccessful response
     * leaves the texts as laid out.
     */
    public void getHeader(){
        EasyHttp.get("/api/operate/getOwnRadarSummary")
                .execute(new SimpleCallBack<OwnRadarSummaryEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(OwnRadarSummaryEntity mOwnRadarSummaryEntity) {
                        if(mOwnRadarSummaryEntity.isSuccess()){
                            String trafficCount=mOwnRadarSummaryEntity.getData().getSummaryInfo().getTrafficCount();
                            String clueCount=mOwnRadarSummaryEntity.getData().getSummaryInfo().getClueCount();
                            String customerCount=mOwnRadarSummaryEntity.getData().getSummaryInfo().getCustomerCount();
                            String shareCount=mOwnRadarSummaryEntity.getData().getSummaryInfo().getShareCount();

                            binding.TvClueCount.setText(clueCount);
                            binding.TvTrafficCount.setText(trafficCount);
                            binding.TvCustomerCount.setText(customerCount);
                            binding.TvShareCount.setText(shareCount);
                        }
                    }
                });
    }


    /**
     * Requests one page of 20 rows for the current type and keyword, with a progress tip shown
     * until either callback runs. Both callbacks end by finishing the refresh and load-more
     * animations, so neither keeps running once a response arrives.
     */
    public void getBusAccessStatsList(int page){
        showTip();
        EasyHttp.get("/api/operate/getBusAccessStatsPageList")
                .params("accessBusType", mAccessBusType)
                .params("keyword", keyword)
                .params("currentPage", String.valueOf(page))
                .params("pageSize",String.valueOf(20))
                .execute(new SimpleCallBack<ClairaudientDataEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(ClairaudientActivity.this,"" + e.getMessage(),Toast.LENGTH_SHORT).show();
                        // Rolls back only a failed later page, and only if no newer request has
                        // changed mPage since. Example: mPage goes from 2 to 3 and page 3 fails,
                        // so mPage returns to 2; if a refresh had reset mPage to 1 meanwhile, 3
                        // differs from 1 and nothing changes.
                        if(page>1 && page==mPage){
                            mPage--;
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ClairaudientDataEntity mClairaudientDataEntity) {
                        dismissTip();
                        if(mClairaudientDataEntity.isSuccess()){
                            // The footer state means a load-more is in progress, so the new rows
                            // are appended; any other state (refresh, tab switch or search)
                            // replaces the list.
                            if(binding.Srf.getState().isFooter){
                                mClairaudientItemAdapter.addLists(mClairaudientDataEntity.getData().getList());
                            }else{
                                mClairaudientItemAdapter.setLists(mClairaudientDataEntity.getData().getList());
                            }
                            // Fewer rows than the page size of 20 marks the last page. For
                            // example, 13 rows turns off further load-more, while a full 20 turns
                            // it back on after an earlier end.
                            if(mClairaudientDataEntity.getData().getList().size()<20){
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            }else{
                                binding.Srf.resetNoMoreData();
                            }
                        }else if(page>1 && page==mPage){
                            mPage--;
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }

    /**
     * Click handler that receives the clicked View. The traffic and clue blocks open
     * TheClueActivity with index 0 or 1, the customer block opens TheCustomerActivity, and any
     * other id does nothing.
     */
    public void OnItemClick(View view){
        switch (view.getId()){
            case R.id.LL_traffic:
                TheClueActivity.start(ClairaudientActivity.this,0);
                break;

            case R.id.LL_clue:
                TheClueActivity.start(ClairaudientActivity.this,1);
                break;

            case R.id.LL_customer:
                TheCustomerActivity.start(ClairaudientActivity.this);
                break;
        }
    }
}
