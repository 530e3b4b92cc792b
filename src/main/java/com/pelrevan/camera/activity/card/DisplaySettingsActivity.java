/*
 * Shows the card's display-item settings in a list, lets the user change them, and posts them
 * back. onCreate binds the layout, builds the adapter and the title-bar handlers, then loads the
 * current settings with a GET. The title's operation button triggers saveSetting, which turns each
 * adapter row into a posted item and closes the page once the server reports success.
 */
package com.pelrevan.camera.activity.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.DisplaySettingAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.ToastCenter;
import com.pelrevan.camera.databinding.ActivityDisplaySettingsBinding;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.CardDisplaySettingEntity;
import com.pelrevan.camera.entity.PostDisplaySettingEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用说明: 名片显示项设置
 */
public class DisplaySettingsActivity extends BaseEyeActivity{
    ActivityDisplaySettingsBinding binding;
    DisplaySettingAdapter mSettingAdapter;

    /**
     * Launches the page with no extras; it needs no input because the settings are fetched in
     * onCreate.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,DisplaySettingsActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads the RecyclerView and title layout
        // from it; initView must run before getSetting so its callback has an adapter to fill.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_display_settings);
        initView();
        getSetting();
    }

    /**
     * Fills the adapter from the server. On error a toast is shown and the list stays as it was, so a
     * later save may hit the empty check below.
     */
    public void getSetting(){
        EasyHttp.get("/api/vcard/showItemSetting")
                .execute(new SimpleCallBack<CardDisplaySettingEntity>() {
                    @Override
                    public void onSuccess(CardDisplaySettingEntity dataBeans) {
                        mSettingAdapter.setLists(dataBeans.getData());
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(DisplaySettingsActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Shows the waiting tip first, so every early exit below must dismiss it. Each adapter row
     * becomes one Display built from its type, mobile flag and show flag, in list order: three
     * rows yield a showItemList of three entries. The page closes only when the response body
     * reports success; otherwise it stays open and shows a message.
     */
    public void saveSetting(){
        showTip();
        if (mSettingAdapter.getLists() == null || mSettingAdapter.getLists().size() == 0){
            ToastCenter.makeText(this,"数据为空",Toast.LENGTH_SHORT).show();
            dismissTip();
            return;
        }
        PostDisplaySettingEntity entity = new PostDisplaySettingEntity();

        List<PostDisplaySettingEntity.Display> list = new ArrayList<>();
        for (CardDisplaySettingEntity.DataBean bean : mSettingAdapter.getLists()){
            list.add(new PostDisplaySettingEntity.Display(bean.getType(),bean.isMobile(),bean.isShow()));
        }
        entity.setShowItemList(list);
        PostRequest request = EasyHttp.post("/api/vcard/showItemSetting/set");
        try {
            // Gson turns the entity into a JSON string, which is parsed into a JSONObject because
            // the request's json call takes one; a parse failure is caught below and only printed.
            request.json(new JSONObject(new Gson().toJson(entity)));
            request.execute(new SimpleCallBack<BaseEntity>() {
                @Override
                public void onError(ApiException e) {
                    dismissTip();
                    Toast.makeText(DisplaySettingsActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    dismissTip();
                    if (baseEntity.isSuccess()) {
                        finish();
                    }else {
                        ToastCenter.makeText(DisplaySettingsActivity.this,"保存失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    private void initView() {
        mSettingAdapter= new DisplaySettingAdapter(this);
        binding.RvData.setAdapter(mSettingAdapter);
        // Only the "back" and "tvoperation1" tags act; any other tag falls through the switch and
        // does nothing.
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tag) {
                switch (tag) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":
                        saveSetting();
                        break;
                }
            }
        });
    }
}
