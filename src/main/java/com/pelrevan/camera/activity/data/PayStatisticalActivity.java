/*
 * Loads overall payment statistics once and shows them as four totals and a list of four charts.
 * onCreate creates and attaches the chart adapter before it starts the request, because the
 * success callback passes the chart data straight to that adapter. The order of the titles and the
 * chart series is fixed, with one chart for each total. A failed request only shows the error
 * message in a toast.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.StatisticalChartsAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityPayStatisticalBinding;
import com.pelrevan.camera.entity.ListDataBean;
import com.pelrevan.camera.entity.PayStatisticalEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付统计
 */
public class PayStatisticalActivity extends BaseEyeActivity {

    ActivityPayStatisticalBinding binding;
    /**
     * Created in initView; getData's callback relies on it being non-null.
     */
    StatisticalChartsAdapter mChartsAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, PayStatisticalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_statistical);
        // initView must run before getData so that mChartsAdapter exists when the response
        // arrives.
        initView();
        getData();
    }

    private void getData() {
        EasyHttp.get("/api/school/getPayAmountStats")
                .execute(new SimpleCallBack<PayStatisticalEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(PayStatisticalActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(PayStatisticalEntity payStatisticalEntity) {
                        // A response that is not marked as successful leaves the screen unchanged
                        // and gives no message.
                        if (payStatisticalEntity.isSuccess()) {
                            binding.TvOrderCountTotal.setText(payStatisticalEntity.getData().getOrderCountTotal());
                            binding.TvOrderSumTotal.setText(payStatisticalEntity.getData().getOrderSumTotal());
                            binding.TvPaidUserTotal.setText(payStatisticalEntity.getData().getPaidUserTotal());
                            binding.TvConsumerPrice.setText(payStatisticalEntity.getData().getConsumerPrice());
                            // Each series is paired by index with the title added at the same
                            // position, so the two lists must stay in the same order: order count,
                            // pay amount, paid users, consumer price.
                            List<List<ListDataBean>> listDataBeans = new ArrayList<>();
                            List<String> titles = new ArrayList<>();
                            titles.add("订单数");
                            titles.add("支付金额");
                            titles.add("付费人数");
                            titles.add("人均消费");
                            listDataBeans.add(payStatisticalEntity.getData().getOrderCountChart());
                            listDataBeans.add(payStatisticalEntity.getData().getPayAmountChart());
                            listDataBeans.add(payStatisticalEntity.getData().getPaidUserChart());
                            listDataBeans.add(payStatisticalEntity.getData().getConsumerPriceChart());
                            mChartsAdapter.setLists(listDataBeans, titles);
                        }
                    }
                });
    }

    private void initView() {
        mChartsAdapter = new StatisticalChartsAdapter(this);
        binding.RvChart.setAdapter(mChartsAdapter);
    }
}
