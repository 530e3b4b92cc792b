/*
 * Shows website visit statistics. Each tab selects a client type, and the activity fetches that
 * type's data from "/api/school/getDataListByDate". The response fills a chart list with three
 * series and sets the PV, UV and IP totals. If a title is passed in, the activity shows that
 * title, hides the tabs and loads only the all-client data.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.DataDetailDataAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityWebsiteBinding;
import com.pelrevan.camera.entity.ListDataBeanEntity;
import com.pelrevan.camera.entity.WebsiteSchoolDataEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;

public class WebsiteActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityWebsiteBinding binding;

    /**
     * Callers that pass an empty or null title get the tabbed view; any non-empty title hides the
     * tabs.
     */
    public static void start(Context context, String title) {
        Intent it = new Intent(context, WebsiteActivity.class);
        it.putExtra("title", title);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_website);
        initView();
    }

    DataDetailDataAdapter mDetailDataAdapter;

    private void initView() {
        String title = getIntent().getStringExtra("title");
        // An empty title means no fixed view was requested, so the tabs stay visible for switching
        // client types.
        if (TextUtils.isEmpty(title)) {
            binding.xTab.setVisibility(View.VISIBLE);
        } else {
            binding.LLTitle.setTitle(title);
            binding.xTab.setVisibility(View.GONE);
        }
        mDetailDataAdapter = new DataDetailDataAdapter(this);
        binding.RvChart.setAdapter(mDetailDataAdapter);
        binding.xTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Positions 0 to 3 each set their own tip text. Any other position keeps the
                // previous tip but still triggers a fetch.
                switch (tab.getPosition()
                ) {
                    case 0:
                        binding.LLTip.setTip("数据统计：展示所有网站的累计数据");
                        break;
                    case 1:
                        binding.LLTip.setTip("数据统计：展示通过电脑端浏览器访问官网的累计数据");
                        break;
                    case 2:
                        binding.LLTip.setTip("数据统计：展示通过手机等移动设备访问官网的累计数据");
                        break;
                    case 3:
                        binding.LLTip.setTip("数据统计：展示通过微信小程序访问官网的累计数据");
                        break;
                }
                // The tab position is sent as the client type, so selecting tab 2 requests
                // clientType "2".
                getSchoolData(String.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        binding.LLDataTip.setOnClickListener(this);
        // Loads the all-client data at start instead of waiting for a tab selection, so the screen
        // also fills when the tabs are hidden.
        getSchoolData("0");
    }

    public void getSchoolData(String clientType) {
        // The loading tip is dismissed in both the error and success callbacks, so it never stays
        // on screen after a response.
        showTip();
        GetRequest getRequest = EasyHttp.get("/api/school/getDataListByDate");
        // "0" stands for all clients, so no filter is sent
        if (!TextUtils.isEmpty(clientType) && !"0".equals(clientType)) {
            getRequest.params("clientType", clientType);
        }
        getRequest.execute(new SimpleCallBack<WebsiteSchoolDataEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
            }

            @Override
            public void onSuccess(WebsiteSchoolDataEntity data) {
                dismissTip();
                // When the response is not successful, the chart list and the totals keep the
                // values from the previous load.
                if (data.isSuccess()) {
                    // The series always appear in this order: page views, visitors, then IP count.
                    ArrayList<ListDataBeanEntity> lists = new ArrayList<>();
                    lists.add(new ListDataBeanEntity("浏览量(PV)", data.getData().getPvList()));
                    lists.add(new ListDataBeanEntity("访客量(UV)", data.getData().getUvList()));
                    lists.add(new ListDataBeanEntity("IP数", data.getData().getIpList()));
                    mDetailDataAdapter.setLists(lists);
                    binding.TvIpTotal.setText(data.getData().getIpTotal());
                    binding.TvPvTotal.setText(data.getData().getPvTotal());
                    binding.TvUvTotal.setText(data.getData().getUvTotal());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the data-tip row opens the explanation tip. Other clicks routed here are ignored.
        if (v.getId() == R.id.LL_data_tip) {
            binding.LLTip.show();
        }
    }
}
