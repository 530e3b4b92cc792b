/*
 * Shows an About screen whose back arrow and four rows all send their taps to one onClick switch,
 * which closes the screen, opens an agreement page, opens feedback, or fetches a contact number.
 * The telephone dialog is built once during initview, and each fetch in getphone rewrites its text
 * and click listener from the response before showing it. So initview must run before any fetch
 * can reach the dialog. The activity registers itself with the application in onCreate and removes
 * itself in onDestroy.
 */
package com.pelrevan.camera.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.dialog.Dialog_telephone;
import com.pelrevan.camera.entity.SchoolPlatformInfo;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

public class AboutActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Title bar and row views, looked up in initview; they stay null until it runs.
     */
    ImageView lefttitle_back;
    TextView lefttitle_title;
    ImageView lefttitle_function;

    LinearLayout ll_user_agreement;
    LinearLayout ll_privacy_agreement;
    LinearLayout ll_product_feedback;
    LinearLayout ll_customer_service;

    /**
     * Created once in dialoginit; getphone later changes dialog_tele's text and listener on every
     * fetch.
     */
    private Dialog_telephone.Builder dialog_telephonebuilder;
    private Dialog_telephone dialog_telephone;
    private TextView dialog_tele;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Paired with closeactivity in onDestroy.
        MyApplication.getInstance().addactivity(this);

        //整体沉浸式
        StatusBarUtil.setImmersiveStatusBar(this, true);
        //沉浸式颜色
        StatusBarUtil.setStatusBarColor(this,0);

        // Must come after setContentView, because findViewById finds nothing until the layout is
        // inflated.
        initview();
    }



    private void initview() {
        lefttitle_back = findViewById(R.id.lefttitle_back);
        lefttitle_title = findViewById(R.id.lefttitle_title);
        lefttitle_function = findViewById(R.id.lefttitle_function);

        ll_user_agreement = findViewById(R.id.ll_user_agreement);
        ll_privacy_agreement = findViewById(R.id.ll_privacy_agreement);
        ll_product_feedback = findViewById(R.id.ll_product_feedback);
        ll_customer_service = findViewById(R.id.ll_customer_service);

        lefttitle_back.setOnClickListener(this);
        ll_user_agreement.setOnClickListener(this);
        ll_privacy_agreement.setOnClickListener(this);
        ll_product_feedback.setOnClickListener(this);
        ll_customer_service.setOnClickListener(this);

        lefttitle_title.setText("关于");
        // The title bar's right-hand icon is not used on this screen.
        lefttitle_function.setVisibility(View.GONE);
        // Runs last, so the dialog and its text view exist before any tap can reach getphone.
        dialoginit();
    }

    @Override
    public void onClick(View v) {
        // Views whose ids are not listed fall through and do nothing.
        switch (v.getId()){
            case R.id.lefttitle_back:
                finish();
                break;
            case R.id.ll_user_agreement:
                //用户协议
                startActivity(new Intent(AboutActivity.this, H5AgreementActivity.class).putExtra("type",1));
                break;
            case R.id.ll_privacy_agreement:
                //隐私协议
                startActivity(new Intent(AboutActivity.this,H5AgreementActivity.class).putExtra("type",2));
                break;
            case R.id.ll_product_feedback:
                //意见反馈
                startActivity(new Intent(AboutActivity.this,FeedBackActivity.class));
                break;
            case R.id.ll_customer_service:
                getphone();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Removes the entry added in onCreate before the base class tears down.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
    private void dialoginit() {
        // Keeps the builder's text view so getphone can change the number shown and what a tap on
        // it does.
        dialog_telephonebuilder = new Dialog_telephone.Builder(AboutActivity.this);
        dialog_telephone = dialog_telephonebuilder.create();
        dialog_tele = dialog_telephonebuilder.getDialog_tele();
    }


    /**
     * Fetches the number again on every tap. On error the code logs the code and shows a short
     * message, and the dialog is not shown.
     */
    private void getphone() {
        // The response is parsed into SchoolPlatformInfo because of the callback's type argument.
        EasyHttp.get("/api/school/getSchoolorPlatformInfoByHostName")
                .params("projectid", "40")
                .execute(new SimpleCallBack<SchoolPlatformInfo>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only the error code is logged; the user sees the exception's message.
                        LLog.e("###############\u3000ApiException message: " + e.getCode());
                        Toast.makeText(AboutActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(SchoolPlatformInfo baseResponse) {
                        LLog.w("getSchoolorPlatformInfoByHostName:  " + baseResponse);
                        // A null or empty contact number goes to the else branch.
                        if (!TextUtils.isEmpty(baseResponse.getData().getContactNumber())) {
                            dialog_tele.setText(baseResponse.getData().getContactNumber());
                            // The text view keeps the raw string, but the dialled number is
                            // trimmed and has every "电话：" removed; for example, " 电话：123 " becomes
                            // "123".
                            String number = baseResponse.getData().getContactNumber().trim().replace("电话：", "");
                            if (TextUtils.isEmpty(number)) {
                                // If only the prefix was sent, the method returns before show(),
                                // so no dialog opens for this tap.
                                return;
                            }
                            // Replaces the listener from any earlier fetch, so a tap dials the
                            // number captured by this response.
                            dialog_tele.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SuppressLint("CheckResult")
                                public void onClick(View v) {
                                    // A new helper is built per tap, and its rxPermissions runs
                                    // the request.
                                    LiveHelper liveHelper = new LiveHelper(AboutActivity.this);
                                    // CALL_PHONE is requested on each tap. The dialler opens
                                    // whatever the request reports.
                                    liveHelper.rxPermissions.request(android.Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                                        @Override
                                        @SuppressLint("MissingPermission")
                                        public void accept(@NonNull Boolean aBoolean) throws Exception {
                                            if (aBoolean) {
                                                LLog.w("++++++++++++++++++++++++++++++++");
                                            }
                                            // ACTION_DIAL opens the dialler with the number filled
                                            // in and does not place the call itself.
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            // For example, "123" becomes the URI "tel:123".
                                            intent.setData(Uri.parse("tel:" + number));
                                            startActivity(intent);
                                        }
                                    });
                                }
                            });
                        } else {
                            dialog_tele.setText("暂未设置");
                            // Clears a listener left by an earlier fetch, so a stale number cannot
                            // be dialled.
                            dialog_tele.setOnClickListener(null);
                        }
                        // An answer that comes after the screen was closed opens no dialog.
                        if (isFinishing() || isDestroyed()) return;
                        // Shown only after the text is updated, so it displays this response's
                        // value.
                        dialog_telephone.show();

                    }
                });
    }
}
