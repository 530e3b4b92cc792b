/*
 * Shows a menu of six rows and sends each tap to a different action: a ranking screen, a camera
 * scan behind a permission request, an external app with an in-app browser as the fallback, the
 * app's market page, a share sheet, or a contact-number dialog filled from a server call.
 * onCreateView inflates the root view only once and reuses it on later calls, and it rebuilds the
 * phone dialog each time. The host activity is held in mCtx from onAttach to onDestroy, and
 * several handlers do nothing when it is null. mValue is carried through the arguments and the
 * saved-state bundle under one key.
 */
package com.pelrevan.camera.employees.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.ResourcesManager;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.SchoolPlatformInfo;
import com.pelrevan.camera.employees.ui.activity.H5BrowserCourseActivity;
import com.pelrevan.camera.employees.ui.activity.ScanActivity;
import com.pelrevan.camera.activity.StudyRankActivity;
import com.pelrevan.camera.dialog.Dialog_telephone;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.LiveHelper;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;


/**
 * Handles clicks for every bound row itself: setOnClickListeners registers this instance on all
 * six rows, and onClick tells them apart by view id.
 */
public class LoadDiscoverFragment extends Fragment implements View.OnClickListener {

    /**
     * Read back by init from the saved state or, failing that, from the arguments, and written
     * again in onSaveInstanceState so it survives recreation.
     */
    private String mValue;
    /**
     * Host activity, set in onAttach and cleared in onDestroy; the browser and market handlers
     * return early when it is null.
     */
    private Activity mCtx;
    /**
     * These row fields are left package-visible so the binding class can assign them during
     * ButterKnife.bind in onCreateView.
     */
    @BindView(R.id.ll_studyrank)
    LinearLayout ll_studyrank;
    @BindView(R.id.ll_discover_scan)
    LinearLayout ll_discover_scan;
    @BindView(R.id.ll_discover_broswer)
    LinearLayout ll_discover_broswer;
    @BindView(R.id.ll_discover_pinglun)
    LinearLayout ll_discover_pinglun;
    @BindView(R.id.ll_service_tele)    LinearLayout ll_service_tele;//客服电话
    @BindView(R.id.ll_invite)   LinearLayout ll_invite;//邀请好友
    private View rootView;
    /**
     * The builder creates the dialog and exposes the text view inside it, which getphone fills
     * before showing the dialog.
     */
    private Dialog_telephone.Builder dialog_telephonebuilder;
    private Dialog_telephone dialog_telephone;
    private TextView dialog_tele;
    /**
     * Created in onCreateView from mCtx; its rxPermissions object backs both permission requests
     * below.
     */
    private LiveHelper liveHelper;//打开摄像头  电话拨号用
 
    /**
     * The value goes under "/bundle/key", which init reads when there is no saved state, so the
     * fragment works when the system recreates it from its arguments.
     */
    public static LoadDiscoverFragment newInstance(String value) {
        Bundle args = new Bundle();
        args.putString("/bundle/key", value);
        LoadDiscoverFragment fragment = new LoadDiscoverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation happens only while rootView is null, so a recreated view hierarchy reuses the
        // first inflated view and keeps its state.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frg_lazy_discover, container, false);
        }
        // Runs on every call, so each view creation replaces the dialog and its text view with new
        // objects.
        dialoginit();
        try {
            // A reused rootView can still be attached to the container from an earlier pass, and
            // Android throws when a view that already has a parent is added again, so it is
            // detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            ButterKnife.bind(this, rootView);
          liveHelper=new LiveHelper(mCtx);
            setOnClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void dialoginit() {
        dialog_telephonebuilder = new Dialog_telephone.Builder(getActivity());
        dialog_telephone = dialog_telephonebuilder.create();
        dialog_tele  = dialog_telephonebuilder.getDialog_tele();
    }

    private void setOnClickListeners() {
        ll_studyrank.setOnClickListener(this);
        ll_discover_scan.setOnClickListener(this);
        ll_discover_broswer.setOnClickListener(this);
        ll_discover_pinglun.setOnClickListener(this);
        ll_service_tele.setOnClickListener(this);
        ll_invite.setOnClickListener(this);
    }

    /**
     * Saved state wins over arguments. After a rotation, for example, the saved bundle's value is
     * used and the original arguments are ignored.
     */
    protected void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if (savedInstanceState != null) {
            mValue = savedInstanceState.getString("/bundle/key");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("/bundle/key", mValue);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mCtx = context;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mCtx = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_studyrank:
                startActivity(new Intent(getActivity(), StudyRankActivity.class));
                break;
            case R.id.ll_discover_scan: requestCameraStorage(); break;
            case R.id.ll_discover_broswer:
                if(mCtx == null)return;
                try {
                    // getLaunchIntentForPackage gives null when that package is not installed, so
                    // startActivity throws and the catch opens H5BrowserCourseActivity instead.
                    Intent intent = mCtx.getPackageManager().getLaunchIntentForPackage("cn.xx.browser");
                    startActivity(intent);
                } catch (Exception e) {
                    AppTools.startForwardActivity(mCtx, H5BrowserCourseActivity.class,false);
                    e.printStackTrace();
                }
                break;
            case R.id.ll_discover_pinglun:
                if(mCtx == null)return;
                Uri uri=Uri.parse("market://details?id=" + mCtx.getPackageName());
                Intent it=new Intent(Intent.ACTION_VIEW,uri);
                try {
                    startActivity(it);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.makeText(mCtx, "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_service_tele: getphone();  break;    //客服电话
            case R.id.ll_invite:  //邀请好友
                String url ="https://"+SharePreUtil.getData(getActivity(),AppConstant.schoolHttp,"");
                LLog.w("showShare  url:  "+url);
                showShare(url); break;
            default:break;
        }
    }

    /**shareSDK 分享*/
    private void showShare(String url) {
        // The same url is used as title link, body text and share link, and the title is the site
        // name from ResourcesManager.
        OnekeyShare oks = new OnekeyShare();
        ResourcesManager resources = ResourcesManager.getInstace(getActivity());
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(resources.getSite());
        oks.setTitleUrl(url);
        oks.setText(url);
        oks.setUrl(url);

        // 启动分享GUI
        oks.show(getActivity());
    }
    /**
     * Dismissing here, together with the lifecycle check in getphone's callback, keeps the phone
     * dialog from staying open or appearing after the user leaves.
     */
    @Override  public void onStop() {
        super.onStop();
        dialog_telephone.dismiss();
    }

    //获取电话
    private void getphone() {
        // Fetches school or platform info with projectid "40". Only a successful response opens
        // the dialog.
        String url = "/api/school/getSchoolorPlatformInfoByHostName";
        EasyHttp.get(url).params("projectid", "40").execute(new SimpleCallBack<SchoolPlatformInfo>() {
            @Override public void onError(ApiException e) {
                // Failures are only logged by error code, so the user sees no dialog and no
                // message.
                LLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(SchoolPlatformInfo schoolPlatformInfo) {
                LLog.w("getSchoolorPlatformInfoByHostName:  "+schoolPlatformInfo);
                // An empty contact number shows the "暂未设置" placeholder instead. The dialog opens
                // either way, but not for an answer that comes after the user left (after onStop).
                if( !TextUtils.isEmpty(schoolPlatformInfo.getData().getContactNumber())){
                    dialog_tele.setText(schoolPlatformInfo.getData().getContactNumber());
                }else{ dialog_tele.setText("暂未设置"); }
                if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
                dialog_telephone.show();
            }
        });
    }

    /**相机 权限
     */
    @SuppressLint("CheckResult")
    public void requestCameraStorage() {
        // The subscription gets true when the camera permission is granted, which opens
        // ScanActivity, and false otherwise, which shows a failure toast.
        liveHelper.rxPermissions.request( Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {  LLog.w("++++++++++++++++++++++++++++++++");
                            Intent intent = new Intent(mCtx, ScanActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.makeText(mCtx, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**拨号 权限
     */
    @SuppressLint("CheckResult")
    public void requestCallPhone() {

        // Dials the number stored under schoolTele. A stored "12345", for example, becomes the URI
        // "tel:12345" on an ACTION_DIAL intent.
        liveHelper.rxPermissions.request( Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean granted) throws Exception {
                if (granted) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);

                    // An empty stored number skips dialing and shows a toast instead.
                    if(!SharePreUtil.getData(getActivity(), AppConstant.schoolTele,"").equals("")){
                        intent.setData(Uri.parse("tel:"+ SharePreUtil.getData(getActivity(), AppConstant.schoolTele,"")));
                        //检查权限
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            return; }
                        // Reached only after a second CALL_PHONE check passes; if it does not, the
                        // method returns without any message.
                        startActivity(intent);

                    }else{
                        ToastUtils.makeText(getActivity(), "电话号码不正确", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ToastUtils.makeText(mCtx, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
