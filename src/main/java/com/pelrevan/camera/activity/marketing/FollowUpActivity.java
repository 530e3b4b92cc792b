/*
 * Lists five customer follow-up categories in a RecyclerView; callers open it through
 * start(context), and initView attaches the adapter and adds one entry per category key.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.CustomerFollowUpAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityFollowUpBinding;
import com.pelrevan.camera.entity.CustomerFollowUpTypeEntity;

public class FollowUpActivity extends BaseEyeActivity {
    ActivityFollowUpBinding binding;
    CustomerFollowUpAdapter mFollowUpAdapter;

    public static void start(Context context){
        Intent intent = new Intent(context,FollowUpActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_up);
        initView();
    }

    private void initView() {
        mFollowUpAdapter = new CustomerFollowUpAdapter(this);
        binding.RvData.setAdapter(mFollowUpAdapter);
        // Entries are added by string key in this order: customer, noFollowUp, customerClue,
        // accurateTraffic, lostOf.
        mFollowUpAdapter.addLists(new CustomerFollowUpTypeEntity("customer"));
        mFollowUpAdapter.addLists(new CustomerFollowUpTypeEntity("noFollowUp"));
        mFollowUpAdapter.addLists(new CustomerFollowUpTypeEntity("customerClue"));
        mFollowUpAdapter.addLists(new CustomerFollowUpTypeEntity("accurateTraffic"));
        mFollowUpAdapter.addLists(new CustomerFollowUpTypeEntity("lostOf"));
    }
}
