/*
 * Shows one offline coupon's details, fetched by the coupon number passed in through the launch
 * intent, and lets the user confirm its redemption. start packs the coupon number and check type
 * as extras, and initView reads them back into fields and then calls getDetail. Tapping the check
 * button calls checkCoupon, which posts both values. getDetail closes the screen on a request
 * error, while checkCoupon hands either outcome to VerificationResultActivity. Both requests show
 * the base activity's tip before sending and dismiss it first in every callback.
 */
package com.pelrevan.camera.activity.share.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityCancelVerificationBinding;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.CouponCheckDetailEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

public class CancelVerificationActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityCancelVerificationBinding binding;

    private String mCouponNum;
    private String mCheckType;

    /**
     * The extra keys here must match the ones initView reads. checkType is only stored and sent
     * with the redemption request; it never affects what this screen shows.
     */
    public static void start(Context context, String couponNum,String checkType) {
        Intent intent = new Intent(context, CancelVerificationActivity.class);
        intent.putExtra("couponNum", couponNum);
        intent.putExtra("checkType", checkType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_verification);
        initView();
    }

    private void initView() {
        // Either field is null if the launcher did not set that extra. Both are read before
        // getDetail runs, so the request can use mCouponNum.
        mCouponNum = getIntent().getStringExtra("couponNum");
        mCheckType = getIntent().getStringExtra("checkType");

        binding.TvCheck.setOnClickListener(this);

        getDetail();
    }

    /**
     * 获取卡券详情
     */
    public void getDetail() {
        // The tip stays up until one of the callbacks dismisses it. A failed request closes the
        // activity after the toast, since there is nothing to show. A response that is not
        // successful only dismisses the tip and leaves the layout unfilled.
        showTip();

        GetRequest request = EasyHttp.get("/api/coupon/offline/checkDetail")
                .params("couponNum", mCouponNum);

        request.execute(new SimpleCallBack<CouponCheckDetailEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(CancelVerificationActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();

                finish();
            }

            @Override
            public void onSuccess(CouponCheckDetailEntity response) {
                dismissTip();

                if (response.isSuccess()) {
                    binding.setBean(response.getData());
                    binding.TvGetTime.setText(String.format("领取时间：%s", DateTimeUtils.format(response.getData().getGmtGet(), "yyyy/MM/dd HH:mm")));
                    binding.TvShareUser.setText(String.format("分享人：%s", response.getData().getShareName()));
                    binding.TvUseTime.setText(String.format("%s ~ %s", DateTimeUtils.format(response.getData().getGmtStart(), "yyyy/MM/dd"), DateTimeUtils.format(response.getData().getGmtEnd(), "yyyy/MM/dd")));

                    // The coupon type picks the layout: "2" shows the discount block, while "1"
                    // and "3" show the text line instead. Any other value leaves the visibilities
                    // as the layout defines them.
                    switch (response.getData().getCouponType()) {
                        case "2":
                            binding.LLDiscount.setVisibility(View.VISIBLE);
                            // The discount is divided by ten and printed with one decimal, so 85
                            // becomes 8.5.
                            binding.TvDiscount.setText(String.format("%.1f", response.getData().getDiscount() / 10f));
                            binding.TvContent.setVisibility(View.GONE);
                            break;
                        case "1":
                            // The price is divided by a hundred and printed with two decimals, so
                            // 1250 becomes "12.50" before the voucher suffix.
                            binding.TvContent.setText(String.format("%.2f元代金券", response.getData().getPrice() / 100f));
                            binding.LLDiscount.setVisibility(View.INVISIBLE);
                            binding.TvContent.setVisibility(View.VISIBLE);
                            break;
                        case "3":
                            binding.TvContent.setText(response.getData().getPrivilege());
                            binding.LLDiscount.setVisibility(View.INVISIBLE);
                            binding.TvContent.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 卡券核销
     */
    public void checkCoupon() {
        // On success the activity finishes before the result screen opens, so going back from the
        // result skips this screen. On a rejected response or an error, the result screen opens
        // with false and this one stays on the back stack. Errors also toast the message.
        showTip();

        PostRequest request = EasyHttp.post("/api/coupon/offline/check")
                .json("checkType", mCheckType)
                .json("couponNum", mCouponNum);

        request.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();

                VerificationResultActivity.start(CancelVerificationActivity.this,false);

                ToastMySystem.makeText(CancelVerificationActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity response) {
                dismissTip();

                if (response.isSuccess()) {
                    finish();

                    VerificationResultActivity.start(CancelVerificationActivity.this,true);
                }else {
                    VerificationResultActivity.start(CancelVerificationActivity.this,false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the check button is registered with this listener, in initView.
            case R.id.Tv_check:
                checkCoupon();
                break;
        }
    }
}
