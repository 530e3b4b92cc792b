/*
 * Loads the trigger-count list for module code "1" once, when the screen is created, and shows it
 * in a list that displays an empty image when there are no rows. Error handling is passed to
 * ExSimpleCallBack, which is built with this activity. No paging or refresh is done.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.TriggeringEventAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.databinding.ActivityTriggeringEventBinding;
import com.pelrevan.camera.entity.TriggeringEventEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class TriggeringEventActivity extends BaseEyeActivity {
    ActivityTriggeringEventBinding binding;
    TriggeringEventAdapter mEventAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, TriggeringEventActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_triggering_event);
        initView();
    }

    private void initView() {
        mEventAdapter = new TriggeringEventAdapter(this);
        binding.RvEvent.setAdapter(mEventAdapter);
        binding.RvEvent.setEmptyView(binding.ImgEmpty);
        getaction();
    }

    /**
     * Runs a single request with no page parameters. A successful reply replaces the adapter's
     * whole list.
     */
    private void getaction() {
        EasyHttp.get("/api/operate/getItemTriggerCountList")
                .params("moduleCode","1")
                .execute(new ExSimpleCallBack<TriggeringEventEntity>(this) {

                    @Override
                    public void onError(ApiException e) {
                        // The base callback runs first; the extra line only logs the error
                        // message.
                        super.onError(e);
                        HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(TriggeringEventEntity entity) {
                        // Replies that do not report success leave the list as it was, so the
                        // empty image stays visible.
                        if (entity.isSuccess()){
                            mEventAdapter.setLists(entity.getData().getList());
                        }
                    }
                });
    }
}
