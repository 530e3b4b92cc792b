/*
 * Takes a refill card number and password, checks them locally, and posts them as JSON to redeem
 * the card. It reports the result with toasts and closes on success.
 */
package com.pelrevan.camera.activity.data;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.entity.BaseEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class RefillCardActivity extends BaseEyeActivity {

    private EditText mEt_cardNo;
    private EditText mEt_password;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_refill_card);
        intiView();
    }

    /**
     * Wires only the submit button; the two fields are read when it is tapped.
     */
    private void intiView() {
        mEt_cardNo = findViewById(R.id.et_cardNo);
        mEt_password = findViewById(R.id.et_password);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Both inputs are trimmed first, so surrounding spaces neither count toward the
        // 11-character length nor reach the server.
        String cardNo = mEt_cardNo.getText().toString().trim();
        String password = mEt_password.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo)) {
            Toast.makeText(this, "卡号不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        // The checks run in order and stop at the first failure: empty card number, then any
        // length other than exactly 11 (10 and 12 both fail), then an empty password. The
        // characters themselves are not checked.
        if (cardNo.length() != 11) {
            Toast.makeText(this, "卡号错误", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "卡密不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        EasyHttp.post("/api/coupon/flowCard/use")
                .json("cardNo", cardNo)
                .json("password", password)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(RefillCardActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        // A reply that arrives but reports failure shows a generic failure toast
                        // and keeps the form open. Transport or API errors show the exception
                        // message instead.
                        if (response.isSuccess()) {
                            Toast.makeText(RefillCardActivity.this, "充值成功", Toast.LENGTH_LONG).show();
                            // Closing returns to the screen that started this one; when that is
                            // RechargeActivity, its onResume reloads the balance and records.
                            finish();
                        } else {
                            Toast.makeText(RefillCardActivity.this, "充值失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
