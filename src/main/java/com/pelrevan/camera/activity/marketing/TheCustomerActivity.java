/*
 * Shows a paged list of visitor records from `/api/operate/getTrafficPageList`, with summary
 * counts in the header from `/api/operate/getOwnRadarSummary`. The list is reloaded from page 1 on
 * create, on resume, when the level radio group changes and when the filter screen returns a
 * result. Pull-to-refresh replaces the list, and load-more appends the next page. The add popup
 * leads to `AddCustomerActivity` in three ways: manual entry, a picked phone contact (request 48),
 * or an image uploaded for OCR after a picture selector result. The fields `mPage`, `mClueLevel`,
 * `mShareUserId` and `keywords` hold the query state that every `getTrafficPage` call reads.
 */
package com.pelrevan.camera.activity.marketing;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AppTools;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.adapter.CustomerListAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityTheCustomerBinding;
import com.pelrevan.camera.entity.OwnRadarSummaryEntity;
import com.pelrevan.camera.entity.ShareClueDetailEntity;
import com.pelrevan.camera.entity.TrafficPageListEntity;
import com.pelrevan.camera.entity.UploadOrcEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopupAddCustomer;
import com.pelrevan.camera.popupwindows.PopupWindowShowLevel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TheCustomerActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityTheCustomerBinding binding;
    CustomerListAdapter mCustomerListAdapter;
    PopupAddCustomer mAddCustomer;
    /**
     * 1-based number of the page last requested. `onLoadMore` increments it before the request,
     * and a failed load-more decrements it again, so the next attempt asks for the same page.
     */
    int mPage=1;
    private String mUserName="";
    /**
     * Empty or null means no `shareUserId` parameter is sent. It is set only from the filter
     * screen's result; the value "-1" still goes out as a parameter and only changes the title to
     * the all-customers text.
     */
    String mShareUserId="";
    LiveHelper mLiveHelper;
    /**
     * Sent as the `keyword` parameter on every page request, even when empty.
     */
    String keywords="";
    /**
     * "-1" means no level filter, and `getTrafficPage` then leaves out `clueLevel`. The radio
     * group maps the remaining buttons to "0" through "3".
     */
    String mClueLevel="-1";

    public static void start(Context context) {
        Intent starter = new Intent(context, TheCustomerActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_the_customer);
        initView();
    }

    private void initView() {
        // Waits for the first layout so the top bar's layout params exist, then makes the bar
        // taller by the status bar height. For example, a 48 px bar with a 24 px status bar
        // becomes 72 px.
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first because `setLayoutParams` triggers another layout pass; a listener
                // left in place would add the status bar height again on every pass.
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                layoutParams.height = ScreenUtils.getBarHeight(TheCustomerActivity.this) + layoutParams.height;
                binding.LLTop.setLayoutParams(layoutParams);
            }
        });

        mCustomerListAdapter=new CustomerListAdapter(this);
        binding.RvData.setAdapter(mCustomerListAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        mLiveHelper=new LiveHelper(this);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment so the request asks for the page after the last loaded one;
                // `onError` undoes this on failure.
                getTrafficPage(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1. The success callback replaces rather than
                // appends, because the layout is not in its footer state.
                mPage=1;
                getTrafficPage(1);
            }
        });
        mAddCustomer=new PopupAddCustomer(this);
        mAddCustomer.setOnItemClickListener(new PopupAddCustomer.OnItemClickListener() {
            @Override
            public void camera() {
                startActivity(new Intent(TheCustomerActivity.this, PreviewCardActivity.class));
            }

            @Override
            public void add() {
                AddCustomerActivity.start(TheCustomerActivity.this, "2", "0");
            }

            @SuppressLint("CheckResult")
            @Override
            public void addressBook() {
                // When READ_CONTACTS is granted, the contact picker opens. When it is denied, the
                // user is sent to the app's settings page, shown a toast, and any visible tip is
                // dismissed.
                mLiveHelper.rxPermissions.request(Manifest.permission.READ_CONTACTS).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            choosePhone();
                        } else {
                            AppTools.getAppDetailSettingIntent(TheCustomerActivity.this);
                            Toast.makeText(TheCustomerActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            dismissTip();
                        }

                    }
                });
            }
        });

        binding.Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Unknown ids leave `mClueLevel` unchanged, but the list is still reloaded from
                // page 1 below.
                switch (checkedId){
                    case R.id.Rb_all:
                        mClueLevel="-1";
                        break;
                    case R.id.Rb_a:
                        mClueLevel="0";
                        break;
                    case R.id.Rb_b:
                        mClueLevel="1";
                        break;
                    case R.id.Rb_c:
                        mClueLevel="2";
                        break;
                    case R.id.Rb_d:
                        mClueLevel="3";
                        break;
                }
                mPage=1;
                getTrafficPage(1);
            }
        });

        // Only administrators get the filter icon and its click handling, so only they can reach
        // the request-17 branch of `onActivityResult`.
        if(MyApplication.getInstance().isIsadministrator()){
            binding.ImgFilter.setVisibility(View.VISIBLE);
            binding.ImgFilter.setOnClickListener(TheCustomerActivity.this);
        }else {
            binding.ImgFilter.setVisibility(View.GONE);
        }
        binding.ImgAddCustomer.setOnClickListener(TheCustomerActivity.this);
        binding.ImgSearch.setOnClickListener(TheCustomerActivity.this);
        binding.ImgLevelCount.setOnClickListener(TheCustomerActivity.this);
        getHeader();
        mPage=1;
        getTrafficPage(1);
    }

    /**
     * 选择手机通讯录
     */
    public void choosePhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("vnd.android.cursor.dir/phone_v2");
        // The phone_v2 type makes the picker return a single phone data row. Request code 48 must
        // match the branch in `onActivityResult` that reads that row.
        startActivityForResult(intent, 48);
    }

    @Override
    protected void onResume() {
        // Reloads both the header and page 1 whenever the screen comes back to the front, for
        // example after adding a customer. Any previously appended pages are replaced.
        getHeader();
        mPage=1;
        getTrafficPage(mPage);
        super.onResume();
    }

    /**
     * 获取头部数据
     */
    public void getHeader(){
        // Errors are ignored, so the header keeps its previous counts. The counts are written as
        // strings exactly as the server returns them.
        EasyHttp.get("/api/operate/getOwnRadarSummary")
                .execute(new SimpleCallBack<OwnRadarSummaryEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(OwnRadarSummaryEntity ownRadarSummaryEntity) {
                        if(ownRadarSummaryEntity.isSuccess()) {
                            String TrafficCount=ownRadarSummaryEntity.getData().getSummaryInfo().getTrafficCount();
                            String ClueCount=ownRadarSummaryEntity.getData().getSummaryInfo().getClueCount();
                            String CustomerCount=ownRadarSummaryEntity.getData().getSummaryInfo().getCustomerCount();
                            String DoneCustomerCount=ownRadarSummaryEntity.getData().getSummaryInfo().getDoneCustomerCount();
                            binding.layout.TvClueCount.setText(ClueCount);
                            binding.layout.TvTrafficCount.setText(TrafficCount);
                            binding.layout.TvCustomerCount.setText(CustomerCount);
                            binding.layout.TvDoneCustomerCount.setText(DoneCustomerCount);

                        }
                    }
                });
    }

    /**
     * 获取私有雷达访客数据
     */
    public void getTrafficPage(int page) {
        // Paired with `dismissTip` in both callbacks, so the tip is hidden whether the request
        // succeeds or fails.
        showTip();
        // The page size of 20 must stay equal to the threshold in `onSuccess`, which decides
        // whether more pages exist.
        GetRequest getRequest = EasyHttp.get("/api/operate/getTrafficPageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "20");
        if (!TextUtils.isEmpty(mShareUserId)) {
            getRequest.params("shareUserId", mShareUserId);
        }
        if (!"-1".equals(mClueLevel)) {
            getRequest.params("clueLevel", mClueLevel);
        }
        getRequest.params("keyword", keywords)
        .params("visitorType","2")
                .execute(new SimpleCallBack<TrafficPageListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // The footer state means this request came from load-more, so the page
                        // counter is rolled back. For example, if page 3 fails, `mPage` returns to
                        // 2 and the next load-more requests 3 again.
                        if (binding.Srf.getState().isFooter) mPage--;
                        dismissTip();
                        ToastMySystem.makeText(TheCustomerActivity.this,""+e.getMessage(),Toast.LENGTH_SHORT).show();
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(TrafficPageListEntity trafficPageListEntity) {
                        dismissTip();
                        if(trafficPageListEntity.isSuccess()) {
                            // Whether to append or replace is decided by the refresh layout's
                            // state, not by the page number.
                            if(binding.Srf.getState().isFooter){
                                mCustomerListAdapter.addLists(trafficPageListEntity.getData().getList());
                            }else {
                                mCustomerListAdapter.setLists(trafficPageListEntity.getData().getList());
                            }
                            // A short page marks the end of the data. With exactly 20 items,
                            // load-more stays enabled, and a following empty page then triggers
                            // no-more-data. A full page resets the flag set by an earlier short
                            // page.
                            if(trafficPageListEntity.getData().getList().size()<20){
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            }else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both finish calls run even when `isSuccess` is false, so the refresh and
                        // load-more indicators always stop.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });

    }
    /**
     * Holds the last picture selector result; only its first item is uploaded.
     */
    List<LocalMedia> mLocalMedia=new ArrayList<>();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            mLocalMedia = PictureSelector.obtainMultipleResult(data);
            if(mLocalMedia!=null&&mLocalMedia.size()>0){
                // The cropped file is preferred when the image was cut; otherwise the original
                // path is used.
                if (mLocalMedia.get(0).isCut()) {
                    postImageFile(new File(mLocalMedia.get(0).getCutPath()));
                }else {
                    postImageFile(new File(mLocalMedia.get(0).getRealPath()));
                }
            }
        }else if(resultCode==RESULT_OK&&requestCode==48){
            if(data!=null){
                Uri uri = data.getData();
                String phone = null;
                String contact = null;
                String peopleName = null;
                String code=null;
                String position=null;
                ContentResolver reContentResolverol = getContentResolver();
                Cursor cursor = null;
                if (uri != null) {
                    // Without a URI the cursor stays null, and the fields below stay null, so
                    // `AddCustomerActivity` opens with an empty customer.
                    cursor = reContentResolverol.query(uri, null, null, null, null);
                }
                if (cursor != null) {
                    // Values are overwritten on each row, so if several rows come back, the last
                    // one wins.
                    while (cursor.moveToNext()) {
                        int companyIndex = cursor.getColumnIndex("company");
                        // The company column is looked up by name and may be missing from the
                        // phone row, hence the index check. The name and number columns are read
                        // without such a check.
                        if (companyIndex >= 0) {
                            contact = cursor.getString(companyIndex);
                        }
                        peopleName = cursor.getString(cursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        // 获取电话号码
                        phone = cursor.getString(cursor
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                    cursor.close();
                }
                if (phone != null) {
                    // Dashes become spaces, all spaces are removed, then "+86" is stripped. For
                    // example, "+86 123-4567-8901" becomes "+86 123 4567 8901", then
                    // "+8612345678901", then "12345678901".
                    phone = phone.replace("-", " ");
                    phone = phone.replace(" ", "");
                    phone = phone.replace("+86", "");
                }

                // Empty values are left unset on the bean. A non-empty phone becomes a single
                // default mobile contact, and the list is set even when it is empty.
                ShareClueDetailEntity.DataBean.CustInfoBean dataBean=new ShareClueDetailEntity.DataBean.CustInfoBean();
                List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> contactListBeans=new ArrayList<>();



                if(!TextUtils.isEmpty(peopleName)){
                    dataBean.setClueName(peopleName);
                }
                if(!TextUtils.isEmpty(contact)){
                    dataBean.setClueEnterprise(contact);
                }
                if(!TextUtils.isEmpty(phone)){
                    ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean contactBean=new ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean();
                    contactBean.setContactType("mobile");
                    contactBean.setIsDefault(1);
                    contactBean.setContactVal(phone);
                    contactListBeans.add(contactBean);
                }
                dataBean.setContactList(contactListBeans);

                // The last argument differs by entry path: "0" for manual add, "1" for the card
                // scan, and "2" for this contacts path.
                AddCustomerActivity.start(TheCustomerActivity.this, dataBean, "2", "2");
                // `position` and `code` are never assigned in this branch, so they always log as
                // null.
                Log.d("联系人：",
                    "== " + peopleName + " " + phone + " " + contact + " " + position + " " + code);
            }
        }else if(requestCode==17&&resultCode==RESULT_OK){
            if(data!=null){
                // `getStringExtra` may return null. `TextUtils.isEmpty` treats null as empty, so a
                // missing extra means no `shareUserId` filter and an unchanged title.
                mShareUserId=data.getStringExtra("shareUserId");
                mUserName=data.getStringExtra("userName");
                if(!TextUtils.isEmpty(mShareUserId)){
                    if("-1".equals(mShareUserId)){
                        // "-1" selects the all-customers title. Otherwise the user name is used
                        // only when present, so the title can keep showing a previous selection.
                        binding.LLTitle.setTitle("全部客户");
                    }else if(!TextUtils.isEmpty(mUserName)){
                        binding.LLTitle.setTitle(String.format("%s的客户",mUserName));
                    }

                }
                // The filter changes the header scope and the list query, so both reload and
                // paging restarts at 1.
                getHeader();
                mPage=1;
                getTrafficPage(1);
            }
        }
    }

    /**
     * 上传名片识别
     * @param file
     * 需要上传的文件
     */
    private void postImageFile(File file) {
        // The image is posted as multipart with `busType` "ocr" and a timestamp. The tip is
        // dismissed in both callbacks.
        showTip();
        PostRequest postRequest=EasyHttp.post("/api/vcard/upload")
                .params("busType","ocr")
                .params("file", file,file.getName(),null)
                .timeStamp(true);
        postRequest.execute(new ProgressDialogCallBack<UploadOrcEntity>(null,false,false) {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(TheCustomerActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                super.onError(e);
            }

            @Override
            public void onSuccess(UploadOrcEntity uploadOrcEntity) {
                dismissTip();
                if(uploadOrcEntity.isSuccess()){
                    UploadOrcEntity.DataBean data=uploadOrcEntity.getData();
                    ShareClueDetailEntity.DataBean.CustInfoBean dataBean=new ShareClueDetailEntity.DataBean.CustInfoBean();
                    List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> contactListBeans=new ArrayList<>();
                    // Position, enterprise and name fill the bean's fields, with later entries of
                    // the same type overwriting earlier ones. Every other type is copied into the
                    // contact list in order. Unlike the contacts path, `isDefault` is never set
                    // here.
                    for(UploadOrcEntity.DataBean.OcrResultBean.ContactListBean contactListBean: data.getOcrResult().getContactList()){
                        if("position".equals(contactListBean.getContactType())){
                            dataBean.setCluePosition(contactListBean.getContactVal());
                        }else if("enterprise".equals(contactListBean.getContactType())){
                            dataBean.setClueEnterprise(contactListBean.getContactVal());
                        }else if("name".equals(contactListBean.getContactType())){
                            dataBean.setClueName(contactListBean.getContactVal());
                        }else {
                            ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean contactBean=new ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean();
                            contactBean.setContactType(contactListBean.getContactType());
                            if("mobile".equals(contactListBean.getContactType())){
                                if(!TextUtils.isEmpty(contactListBean.getContactVal())){
                                    // The cleaned number is written back onto the OCR entry and
                                    // then copied below. Dashes, "+86" and spaces are removed in
                                    // that order, so "+86 123-4567" becomes "+86 1234567", then "
                                    // 1234567", then "1234567".
                                    contactListBean.setContactVal(contactListBean.getContactVal().replace("-","").replace("+86","").replace(" ",""));
                                }
                            }
                            contactBean.setContactVal(contactListBean.getContactVal());
                            contactListBeans.add(contactBean);
                        }
                    }
                    dataBean.setContactList(contactListBeans);

                    AddCustomerActivity.start(TheCustomerActivity.this, dataBean, "2", "1");
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Dispatches by view id for the views that were registered with this listener in
        // `initView`.
        switch (v.getId()) {
            case R.id.Img_addCustomer:
                // The add popup anchors under its own icon; its three actions are wired in
                // `initView`.
                mAddCustomer.showAsDropDown(binding.ImgAddCustomer);
                break;
            case R.id.Img_search:
                CustomerSearchActivity.start(this,"2");
                break;
            case R.id.LL_followUp:
                FollowUpActivity.start(this);
                break;
            case R.id.Img_levelCount:
                // Shows the level count popup as a custom `XPopup`, passing the same "2" argument
                // that the search screen receives.
                new XPopup.Builder(this)
                        .asCustom(new PopupWindowShowLevel(this,"2"))
                        .show();
                break;
            case R.id.Img_filter:
                // Request code 17 must match the branch in `onActivityResult` that reads
                // `shareUserId` and `userName`.
                startActivityForResult(new Intent(TheCustomerActivity.this, TheCluePersonnelFilterActivity.class), 17);
                break;
        }
    }
}
