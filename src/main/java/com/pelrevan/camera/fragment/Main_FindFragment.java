/*
 * Discovery tab of shortcuts. onCreateView finds nine clickable views and sends all of them to
 * onClick, which acts on a tap only when MyClickUtil.isFastClick returns true. Taps open the
 * capture tool screen, or try an external app by package name and fall back to an in-app browser
 * screen. Other taps open this app's store page, fetch a contact number into a prebuilt dialog, or
 * show a coming-soon toast. mCtx is stored in onAttach and must already be set when onCreateView
 * builds LiveHelper from it.
 */
package com.pelrevan.camera.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AppTools;
import com.pelrevan.camera.Util.MyClickUtil;
import com.pelrevan.camera.activity.H5BrowserCourseActivity;
import com.pelrevan.camera.activity.ScanActivity;
import com.pelrevan.camera.activity.tool.GaoPaiYi2Activity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.dialog.Dialog_telephone;
import com.pelrevan.camera.entity.SchoolPlatformInfo;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

public class Main_FindFragment extends Fragment implements View.OnClickListener {

    LinearLayout ll_studyrank;
    LinearLayout ll_discover_record;
    LinearLayout ll_discover_broswer;
    LinearLayout ll_discover_pinglun;
    LinearLayout ll_service_tele;
    LinearLayout ll_invite;
    View tv_discover_broswer;
    /**
     * Both are looked up as plain Views; only their ids matter in onClick.
     */
    View gaopaiyiTv, toupinTv;

    /**
     * Activity stored in onAttach. The browser and store branches return early when it is null.
     */
    private Activity mCtx;
    /**
     * Built once in dialoginit. dialog_tele is the dialog's number text, which getphone fills
     * before showing it.
     */
    private Dialog_telephone dialog_telephone;
    private TextView dialog_tele;
    private Dialog_telephone.Builder dialog_telephonebuilder;
    private LiveHelper liveHelper;
    /**
     * Static, so it is shared by all instances. onResume only resets it.
     */
    public static boolean isStopFinish = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_find, null);
        ll_studyrank = view.findViewById(R.id.ll_studyrank);
        ll_discover_record = view.findViewById(R.id.ll_discover_record);
        ll_discover_broswer = view.findViewById(R.id.ll_discover_broswer);
        tv_discover_broswer = view.findViewById(R.id.tv_discover_broswer);
        ll_discover_pinglun = view.findViewById(R.id.ll_discover_pinglun);
        ll_service_tele = view.findViewById(R.id.ll_service_tele);
        ll_invite = view.findViewById(R.id.ll_invite);
        gaopaiyiTv = view.findViewById(R.id.gaopaiyi);
        toupinTv = view.findViewById(R.id.toupin);
        ll_studyrank.setOnClickListener(this);
        ll_discover_record.setOnClickListener(this);
        ll_discover_broswer.setOnClickListener(this);
        tv_discover_broswer.setOnClickListener(this);
        ll_discover_pinglun.setOnClickListener(this);
        ll_service_tele.setOnClickListener(this);
        ll_invite.setOnClickListener(this);
        gaopaiyiTv.setOnClickListener(this);
        toupinTv.setOnClickListener(this);
        // Depends on onAttach having already stored mCtx.
        liveHelper=new LiveHelper(mCtx);
        // The dialog is prepared here so that getphone only has to fill in the number and show it.
        dialoginit();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mCtx = activity;
    }


    private void dialoginit() {
        dialog_telephonebuilder= new Dialog_telephone.Builder(getActivity());
        dialog_telephone=dialog_telephonebuilder.create();
        dialog_tele=dialog_telephonebuilder.getDialog_tele();
    }
    public static Main_FindFragment newInstance(){
        Bundle bundle=new Bundle();
        Main_FindFragment fragment=new Main_FindFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isStopFinish) {
            isStopFinish = false;
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        switch (i) {
            case R.id.gaopaiyi:
                // The action runs only when isFastClick returns true, and the same guard wraps
                // every case below.
                if (MyClickUtil.isFastClick()){
                    AppTools.startForwardActivity(getActivity(), GaoPaiYi2Activity.class);
                }
                break;
            case R.id.tv_discover_broswer:
                if (MyClickUtil.isFastClick()){
                    if (mCtx == null)
                        return;
                    try {
                        // Any exception while launching, for example when the package has no
                        // launch intent, falls back to the in-app browser screen.
                        startActivity(mCtx.getPackageManager().getLaunchIntentForPackage("cn.xx.browser"));
                    } catch (Exception e) {
                        AppTools.startForwardActivity(mCtx, H5BrowserCourseActivity.class,false);
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ll_service_tele:
                if (MyClickUtil.isFastClick()){
                    getphone();
                }
                break;
            case R.id.ll_studyrank:
                if (MyClickUtil.isFastClick()){
                    ToastMySystem.makeText(getActivity(), getActivity(), "敬请期待～", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_discover_record:
                if (MyClickUtil.isFastClick()){
                    ToastMySystem.makeText(getActivity(), getActivity(), "敬请期待～", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_invite:
                if (MyClickUtil.isFastClick()){
                    ToastMySystem.makeText(getActivity(), getActivity(), "敬请期待～", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.toupin:
                if (MyClickUtil.isFastClick()){
                    ToastMySystem.makeText(getActivity(), getActivity(), "敬请期待～", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_discover_broswer:
                // Same behaviour as the tv_discover_broswer case: launch by package name, with the
                // in-app screen as fallback.
                if (MyClickUtil.isFastClick()) {
                    if (mCtx == null)
                        return;
                    try {
                        startActivity(
                                mCtx.getPackageManager().getLaunchIntentForPackage(
                                        "cn.xx.browser"));
                    } catch (Exception e) {
                        AppTools.startForwardActivity(mCtx, H5BrowserCourseActivity.class,false);
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ll_discover_pinglun:
                if (MyClickUtil.isFastClick()){
                    if (mCtx == null)
                        return;
                    // Builds a market: link to this app's own package. When nothing on the device
                    // handles it, the ActivityNotFoundException is caught and a toast is shown
                    // instead.
                    Uri uri = Uri.parse("market://details?id=" + mCtx.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException anfe) {
                        ToastMySystem.makeText(mCtx, getActivity(), "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
    /**
     * Asks for camera permission only and ignores the returned subscription. A grant opens the
     * scan screen; a refusal shows a toast.
     */
    @SuppressLint("CheckResult")
    public void requestCameraStorage(){
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) throws Exception {
                if (aBoolean){
                    Intent intent = new Intent(mCtx, ScanActivity.class);
                    getActivity().startActivity(intent);
                }else{
                    ToastMySystem.makeText(mCtx,getActivity(),"权限申请失败",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * The contact number is fetched on every tap rather than cached. The request sends project id
     * 40.
     */
    private void getphone() {
        EasyHttp.get("/api/school/getSchoolorPlatformInfoByHostName")
                .params("projectid", "40")
                .execute(new SimpleCallBack<SchoolPlatformInfo>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(SchoolPlatformInfo schoolInfoEntity) {
                        // An empty or null number shows placeholder text in the dialog instead.
                        if (!TextUtils.isEmpty(schoolInfoEntity.getData().getContactNumber())){
                            dialog_tele.setText(schoolInfoEntity.getData().getContactNumber());
                        }else {
                            dialog_tele.setText("暂未设置");
                        }
                        // An answer that comes after the screen was closed opens no dialog.
                        if (getActivity() == null) return;
                        dialog_telephone.show();
                    }
                });
    }
}
