/*
 * Tabbed list of marketing orders. A ViewPager holds five MarketingOrderFragment pages, built with
 * status codes "0" to "4" and paired by position with the five tab titles. The TabLayout is then
 * bound to the pager. After the first layout, the top bar is padded once by the status-bar height.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.adapter.MyViewPagerTitleAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityMarketingOrderListBinding;
import com.pelrevan.camera.fragment.marketing.MarketingOrderFragment;

import java.util.ArrayList;

public class MarketingOrderListActivity extends BaseEyeActivity{

    public static void start(Context context){
        Intent intent = new Intent(context,MarketingOrderListActivity.class);
        context.startActivity(intent);
    }
    ActivityMarketingOrderListBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_marketing_order_list);
        initView();
    }

    private void initView(){
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed before resizing so the height is added once, even though
                // layout passes repeat.
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                layoutParams.height += ScreenUtils.getBarHeight(MarketingOrderListActivity.this);
                binding.LLTop.setLayoutParams(layoutParams);

            }
        });
        // The titles and fragments must keep the same order and count, because title i labels
        // fragment i in the adapter.
        String[] title = {"全部","待付款","待发货","待收货","已完成"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MarketingOrderFragment.newInstance("0"));
        fragments.add(MarketingOrderFragment.newInstance("1"));
        fragments.add(MarketingOrderFragment.newInstance("2"));
        fragments.add(MarketingOrderFragment.newInstance("3"));
        fragments.add(MarketingOrderFragment.newInstance("4"));
        MyViewPagerTitleAdapter myViewPagerTitleAdapter = new MyViewPagerTitleAdapter(getSupportFragmentManager(),fragments,title);
        binding.Vp.setAdapter(myViewPagerTitleAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // setAdapter.
        binding.Tab.setupWithViewPager(binding.Vp);
    }
}
