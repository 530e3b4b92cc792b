/*
 * Shows the shipping details of one order. start(context, id) passes the id as the "orderId"
 * extra, and onCreate reads it, binds the adapter, then calls getorderdetail. That method sends a
 * GET to /api/operate/getRadarOrderLogistics, showing a loading tip before the request and
 * dismissing it in both callbacks. On success it fills the address text and the logistics list; on
 * error it shows the message as a toast.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.LogisticsAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastOnlyOneUtil;
import com.pelrevan.camera.databinding.ActivityLogisticsDetailsBinding;
import com.pelrevan.camera.entity.MarketingSendDetailEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class LogisticsDetailsActivity extends BaseEyeActivity {
    ActivityLogisticsDetailsBinding binding;
    LogisticsAdapter mLogisticsAdapter;
    int getorderId = 0;

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, LogisticsDetailsActivity.class);
        intent.putExtra("orderId", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logistics_details);
        // A missing extra gives 0, which is still sent to the server as "0".
        getorderId = getIntent().getIntExtra("orderId", 0);
        initView();
        getorderdetail();
    }

    private void initView() {
        // The adapter is attached before the request, so onSuccess only has to hand it the list.
        mLogisticsAdapter = new LogisticsAdapter(this);
        binding.RvLogistics.setAdapter(mLogisticsAdapter);
    }

    public void getorderdetail() {
        showTip();
        GetRequest getRequest = EasyHttp.get("/api/operate/getRadarOrderLogistics");
        getRequest.params("orderId", getorderId + "");
        getRequest.execute(new SimpleCallBack<MarketingSendDetailEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastOnlyOneUtil.showText(LogisticsDetailsActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(MarketingSendDetailEntity marketingSendDetailEntity) {
                dismissTip();
                // When data is null, the address and list keep whatever they showed before, which
                // is empty on first load.
                if (null != marketingSendDetailEntity.getData()) {
                    binding.tvAddress.setText(marketingSendDetailEntity.getData().getExpressAddress());
                    mLogisticsAdapter.setLists(marketingSendDetailEntity.getData().getList());
                }
            }
        });
    }
}
