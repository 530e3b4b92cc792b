/*
 * About screen with four rows. Two rows open an in-app web page, with type 1 or type 2 passed in a
 * bundle. One row opens feedback, and one fetches a contact number before showing a phone dialog.
 * dialoginit builds the dialog once in onCreate, and getphone's network callback later fills its
 * text view and shows it, so dialoginit must run before any row can be tapped. Tapping the number
 * asks for CALL_PHONE through RxPermissions and, if it is granted, opens the dialer with that
 * number.
 */
package com.pelrevan.camera.employees.ui.activity;

import com.pelrevan.camera.activity.FeedBackActivity;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.entity.SchoolPlatformInfo;
import com.pelrevan.camera.dialog.Dialog_telephone;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.LiveHelper;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

public class AboutActivity extends BaseEyeActivity {

    /**
     * Bound by ButterKnife in onCreate and then looked up again by id in initview; both resolve
     * the same view.
     */
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    /**
     * The builder, the dialog and its number view are created once and reused by every tap on the
     * contact row.
     */
    private Dialog_telephone.Builder dialog_telephonebuilder;
    private Dialog_telephone dialog_telephone;
    private TextView dialog_tele;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_about);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Must come before any click handling, because getphone's callback writes to dialog_tele
        // and shows dialog_telephone, which are null until this runs.
        dialoginit();
        initview();

    }

    private void initview() {
        tb_title_bar = findViewById(R.id.tb_title_bar);


        tb_title_bar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @OnClick({R.id.ll_discover_scan, R.id.ll_discover_broswer, R.id.ll_discover_invate, R.id.ll_discover_comment})
    public void onViewClicked(View view) {
        // The bundle is only filled by the first two rows: "type" is 1 for the scan row and 2 for
        // the browser row.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_discover_scan:
                bundle.putInt("type", 1);
                AppTools.startForwardActivity(AboutActivity.this, H5UserAggrentCourseActivity.class, bundle, false);

                break;
            case R.id.ll_discover_broswer:
                bundle.putInt("type", 2);
                AppTools.startForwardActivity(AboutActivity.this, H5UserAggrentCourseActivity.class, bundle, false);
                break;
            case R.id.ll_discover_invate:
                startActivity(new Intent(this, FeedBackActivity.class));


                break;
            case R.id.ll_discover_comment:

                getphone();

                break;
            default:
                break;
        }
    }


    /***
     * 电话弹窗
     */

    private void dialoginit() {
        dialog_telephonebuilder = new Dialog_telephone.Builder(this);
        dialog_telephone = dialog_telephonebuilder.create();

        // The number view comes from the builder, so text set on it later appears inside the
        // already-created dialog.
        dialog_tele = dialog_telephonebuilder.getDialog_tele();
    }


    private void getphone() {


        // Each tap on the contact row sends a fresh request with projectid 40. The dialog opens
        // only after a successful answer; an error is only logged and shows nothing.
        EasyHttp.get("/api/school/getSchoolorPlatformInfoByHostName")
                .params("projectid", "40")
                .execute(new SimpleCallBack<SchoolPlatformInfo>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode() + "");
                    }

                    @Override
                    public void onSuccess(SchoolPlatformInfo schoolPlatformInfo) {
                        LLog.w("getSchoolorPlatformInfoByHostName:  " + schoolPlatformInfo);

                        if (!TextUtils.isEmpty(schoolPlatformInfo.getData().getContactNumber())) {

                            // The dialog shows the number exactly as returned, including any label
                            // prefix.
                            dialog_tele.setText(schoolPlatformInfo.getData().getContactNumber());
                            // Trims first and then removes the label. For example, " 电话：0123 "
                            // becomes "电话：0123" and then "0123".
                            String number = schoolPlatformInfo.getData().getContactNumber().trim().replace("电话：", "");
                            // If only the label was present, this returns before the show call, so
                            // no dialog appears for that tap.
                            if (TextUtils.isEmpty(number)) return;
                            // The listener is set again on every successful fetch, so a tap always
                            // dials the most recently fetched number.
                            dialog_tele.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("CheckResult")
                                @Override
                                public void onClick(View v) {

                                    LiveHelper liveHelper = new LiveHelper(AboutActivity.this);
                                    // A new LiveHelper is made for each tap. The consumer gets
                                    // true only when the permission is granted; a denial does
                                    // nothing.
                                    liveHelper.rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                                        @SuppressLint("MissingPermission")
                                        @Override
                                        public void accept(@NonNull Boolean aBoolean) throws Exception {
                                            if (aBoolean) {
                                                LLog.w("++++++++++++++++++++++++++++++++");
                                                // ACTION_DIAL opens the dialer with the number
                                                // filled in and does not place the call itself.
                                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                                Uri data = Uri.parse("tel:" + number);

                                                intent.setData(data);
                                                startActivity(intent);
                                            }


                                        }
                                    });


                                }
                            });


                        } else {

                            // With no contact number, the dialog still opens, showing a "not set"
                            // placeholder.
                            dialog_tele.setText("暂未设置");
                        }
                        // An answer that comes after the screen was closed opens no dialog.
                        if (isFinishing() || isDestroyed()) return;
                        dialog_telephone.show();

                    }
                });


    }


}
