/*
 * Looks up the coupons held by a typed mobile number and shows them in a list. The search button
 * checks the field and sends one GET with the trimmed number. Each successful answer replaces the
 * rows. An error or a failed answer only shows a toast and leaves the previous results in place.
 */
package com.pelrevan.camera.activity.share.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.ShareCouponsByMobileAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.entity.CouponListEntity;
import com.pelrevan.camera.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Finds the coupons a customer's mobile number holds; tapping one opens its check (type "3").
 */
public class SearchCouponByMobileActivity extends BaseEyeActivity implements View.OnClickListener {
    private EditText mEtMobile;
    private ShareCouponsByMobileAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchCouponByMobileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_search_coupon_by_mobile);
        mEtMobile = findViewById(R.id.Et_mobile);
        RecyclerView rv = findViewById(R.id.Rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShareCouponsByMobileAdapter(this);
        rv.setAdapter(mAdapter);
        findViewById(R.id.Img_close).setOnClickListener(this);
        findViewById(R.id.Tv_search).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_close:
                finish();
                break;
            case R.id.Tv_search:
                // Trimmed so that input of only spaces counts as empty and sends no request; the
                // number is not checked further for length or digits.
                String mobile = mEtMobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                search(mobile);
                break;
        }
    }

    private void search(String mobile) {
        EasyHttp.get(Interface.offlineCoupons.CouponListForMobilePATH)
                .params(Interface.offlineCoupons.mobilePhone, mobile)
                .execute(new SimpleCallBack<CouponListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Appending an empty string makes a null message show as the text "null".
                        Toast.makeText(SearchCouponByMobileActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(CouponListEntity entity) {
                        // All three checks must pass before the list is read; an answer that fails
                        // any of them falls to the message toast and keeps the old rows.
                        if (entity.isSuccess() && entity.getData() != null && entity.getData().getList() != null) {
                            // Replaces rather than appends, so a new number's results never mix
                            // with the previous ones; an empty list clears the rows before the
                            // not-found toast.
                            mAdapter.setLists(entity.getData().getList());
                            if (entity.getData().getList().isEmpty()) {
                                Toast.makeText(SearchCouponByMobileActivity.this, "没有找到优惠券", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(SearchCouponByMobileActivity.this, entity.getMessage() + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
