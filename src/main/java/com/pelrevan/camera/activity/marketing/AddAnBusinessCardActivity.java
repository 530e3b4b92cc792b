/*
 * Collects a name, company, position and mobile number for a new business card, creates the card
 * on the server, then makes it the current card. addCard checks the four fields in order, shows a
 * tip and posts them to addNewCard together with the avatar from AppConstant.vCardInfo. A
 * successful reply passes its data string to switchCard, which posts to the switchCard endpoint
 * and closes the screen only when that request also succeeds. The tip shown in addCard stays up
 * across both requests and is dismissed by whichever callback ends the chain.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityAddAnBusinessCardBinding;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.SwitchCardEntity;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class AddAnBusinessCardActivity extends BaseEyeActivity {

    ActivityAddAnBusinessCardBinding binding;

    /**
     * Launches the screen with no extras, since the form starts empty and the avatar comes from
     * AppConstant.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AddAnBusinessCardActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_an_business_card);
        initView();
    }

    private void initView() {
        // The TvDone button is the only trigger for addCard.
        binding.TvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCard();
            }
        });
    }

    /**
     * Each field is trimmed before it is checked, so input made only of spaces counts as empty.
     */
    private void addCard() {
        String name = binding.EtName.getText().toString().trim();
        String company = binding.EtEnterprise.getText().toString().trim();
        String position = binding.EtPosition.getText().toString().trim();
        String phone = binding.EtMobile.getText().toString().trim();

        // Checking stops at the first empty field and shows only that field's prompt; for example,
        // a filled name with a blank company shows the company prompt and sends no request.
        if (TextUtils.isEmpty(name)) {
            ToastMySystem.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(company)) {
            ToastMySystem.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(position)) {
            ToastMySystem.makeText(this, "请输入职称", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastMySystem.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        // This tip is not dismissed on the success path here; switchCard's callbacks dismiss it
        // after the second request.
        showTip();

        EasyHttp.post("/api/vcard/addNewCard")
                .json("cardName", name)
                .json("avatar", AppConstant.vCardInfo.getAvatar())
                .json("enterprise", company)
                .json("position", position)
                .json("mobilePhone", phone)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(AddAnBusinessCardActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // The data string of the add reply is used as the id of the card to switch
                        // to.
                        if (baseEntity.isSuccess()) {
                            switchCard(baseEntity.getData());
                        } else {
                            // A reply that arrives but reports failure ends the chain here, so
                            // switchCard is not called.
                            dismissTip();
                            ToastMySystem.makeText(AddAnBusinessCardActivity.this, "添加名片失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Makes cardIdStr the current card. A reply that reaches onSuccess and reports success closes
     * the screen.
     */
    public void switchCard(String cardIdStr) {
        EasyHttp.post("/api/vcard/switchCard")
                .json("cardIdStr", cardIdStr)
                .execute(new SimpleCallBack<SwitchCardEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        Toast.makeText(AddAnBusinessCardActivity.this, "切换失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(SwitchCardEntity switchCardEntity) {
                        // The tip is dismissed before the result is checked, so it closes on both
                        // outcomes.
                        dismissTip();
                        // If the card was added but switching fails, the screen stays open and
                        // shows the switch-failed message, so the new card exists without being
                        // current.
                        if (!switchCardEntity.isSuccess()) {
                            Toast.makeText(AddAnBusinessCardActivity.this, "切换失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        ToastMySystem.makeText(AddAnBusinessCardActivity.this, "添加名片成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }
}
