/*
 * Runs a screen that shows lead and traffic totals above a tab pager of two list fragments, and
 * offers filter, sort, search and three ways to add a customer. Each resume calls getHeader and
 * getSeaSummary, which fill the summary views and the tab titles from two GET endpoints.
 * mShareUserId, set by the personnel filter, is sent with the header request and pushed into both
 * fragments; mSortField is toggled here and pushed into both fragments as well. Results from the
 * picture picker, the filter screen (request 17) and the contact picker (request 48) all arrive in
 * onActivityResult and are told apart by request code. Card recognition and contact import both
 * build a CustInfoBean and open AddCustomerActivity with it.
 */
package com.pelrevan.camera.activity.marketing;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AppTools;
import com.pelrevan.camera.Util.ChooseUtils;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.activity.tool.InitChart;
import com.pelrevan.camera.adapter.MyViewPagerTitleAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityTheClueBinding;
import com.pelrevan.camera.entity.OwnRadarSummaryEntity;
import com.pelrevan.camera.entity.RadarHighSeaSummaryEntity;
import com.pelrevan.camera.entity.ShareClueDetailEntity;
import com.pelrevan.camera.entity.UploadOrcEntity;
import com.pelrevan.camera.fragment.marketing.CustomerCluesFragment;
import com.pelrevan.camera.fragment.marketing.CustomerTrafficFragment;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopupAddCustomer;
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

/**
 * Listens for clicks on the top-bar icons and the pool entries; onClick routes them by view id.
 */
public class TheClueActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityTheClueBinding binding;
    PopupAddCustomer mAddCustomer;
    LiveHelper mLiveHelper;
    /**
     * 页码
     */
    int mPage = 1;

    /**
     * 浮点型，线索数量
     */
    private float mHighClueCount = 0;

    /**
     * Float copy of the lead count from getHeader, so intoHighSeas can decrement it and rewrite
     * the second tab title without another request.
     */
    private float mClueCountF = 0;

    private String mUserName = "";
    /**
     * Stays empty until the filter screen returns an id; getHeader sends it as shareUserId only
     * when it is non-empty.
     */
    String mShareUserId = "";

    /**
     * Tab to show, read from the "select" extra in initView; the initial 1 is always overwritten
     * there, and the extra defaults to 0.
     */
    int mSelectTabIndex = 1;
    /**
     * Makes getHeader reselect mSelectTabIndex only on its first successful response, once the tab
     * titles exist.
     */
    boolean isFirst = true;
    String mClueLevel = "-1";
    //排序字段
    String mSortField = "";

    /**
     * 精准流量
     */
    private CustomerTrafficFragment mTrafficFragment;
    /**
     * 线索
     */
    private CustomerCluesFragment mCluesFragment;

    /**
     * Replaced with the picker's result list whenever a CHOOSE_REQUEST result arrives; only its
     * first item is uploaded.
     */
    List<LocalMedia> mLocalMedia = new ArrayList<>();

    /**
     * The select value is a tab index matching the fragment order in initView: 0 is the traffic
     * tab and 1 the leads tab.
     */
    public static void start(Context context, int select) {
        Intent starter = new Intent(context, TheClueActivity.class);
        starter.putExtra("select", select);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_the_clue);
        initView();
    }

    private void initView() {
        mLiveHelper = new LiveHelper(this);
        //适配全面屏，去除异形去，增加状态栏高度
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the extra height is added once; without
                // this every later layout pass would grow the bar again.
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                // Adds the status bar height to the bar's own height, so content below the status
                // bar keeps its original space.
                params.height += ScreenUtils.getBarHeight(TheClueActivity.this);
                binding.LLTop.setLayoutParams(params);
            }
        });

        // The filter icon gets a click listener only for administrators; other users never reach
        // request 17.
        if (MyApplication.getInstance().isIsadministrator()) {
            binding.ImgFilter.setVisibility(View.VISIBLE);
            binding.ImgFilter.setOnClickListener(this);
        } else {
            binding.ImgFilter.setVisibility(View.GONE);
        }

        binding.ImgSearch.setOnClickListener(this);
        binding.ImgAddClue.setOnClickListener(this);
        binding.ImgSorting.setOnClickListener(this);
        binding.layout.LLTrafficPool.setOnClickListener(this);
        binding.layout.LLCluePool.setOnClickListener(this);

        //饼状图
        InitChart.initPieChart(binding.layout.chartPie, false, 0);

        mSelectTabIndex = getIntent().getIntExtra("select", 0);
        // Opening on the traffic tab starts with "visitCount" sorting and the highlighted icon;
        // only the traffic fragment receives this initial field through newInstance.
        if (mSelectTabIndex == 0) {
            mSortField = "visitCount";
            binding.ImgSorting.setColorFilter(getResources().getColor(R.color.default_color));
        }

        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        mTrafficFragment = CustomerTrafficFragment.newInstance(mSortField);
        mCluesFragment = CustomerCluesFragment.newInstance();

        // Each time a fragment reports a removal, both summary requests are reissued so the counts
        // match the server.
        mTrafficFragment.setOnTrafficListener(new CustomerTrafficFragment.OnTrafficListener() {
            @Override
            public void remove() {
                getHeader();
                getSeaSummary();
            }
        });

        mCluesFragment.setOnRemoveOneClueListener(new CustomerCluesFragment.OnRemoveOneClueListener() {
            @Override
            public void remove() {
                getHeader();
                getSeaSummary();
            }

            @Override
            public void intoHighSeas() {
                // With both tabs present, a move to the pool lowers the lead count. If the count
                // is already below 1 the method returns before the pool count is touched. Example:
                // mClueCountF 3 and mHighClueCount 10 become 2 and 11, shown as "线索(2)" and "11".
                if (binding.Tab.getTabCount() > 1) {
                    if (mClueCountF < 1) {
                        return;
                    }
                    --mClueCountF;
                    binding.Tab.getTitle(1).setText(String.format("线索(%.0f)", mClueCountF));
                }

                // Runs when fewer than two tabs exist or after the decrement; the pool total is
                // raised locally and formatted without decimals.
                ++mHighClueCount;
                binding.layout.TvAllclueCount.setText(String.format("%.0f", mHighClueCount));
            }
        });

        mFragmentList.add(mTrafficFragment);
        mFragmentList.add(mCluesFragment);
        // Placeholder titles; getHeader replaces them with the server counts once its response
        // arrives.
        String[] mTitleList2 = new String[]{"精准流量(0)", "线索(0)"};
        binding.Vp.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), mFragmentList, mTitleList2));
        binding.Tab.setViewPager(binding.Vp);
        // Selecting here can come before any title carries a count; getHeader selects the same tab
        // again on its first success.
        binding.Tab.setCurrentTab(mSelectTabIndex);

        //添加客户按钮
        mAddCustomer = new PopupAddCustomer(this);
        mAddCustomer.setOnItemClickListener(new PopupAddCustomer.OnItemClickListener() {
            @Override
            public void camera() {//拍照录入
                startActivity(new Intent(TheClueActivity.this, PreviewCardActivity.class));
            }

            @Override
            public void add() {//手动录入
                // The last argument tells AddCustomerActivity which route opened it: "0" here, "1"
                // after card recognition and "2" after contact import.
                AddCustomerActivity.start(TheClueActivity.this, "1", "0");
            }

            @SuppressLint("CheckResult")
            @Override
            public void addressBook() {//从通讯录导入
                mLiveHelper.rxPermissions.request(Manifest.permission.READ_CONTACTS).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        // Granted opens the contact picker. Denied sends the user to the app's
                        // system settings page, shows a toast and hides any progress tip.
                        if (granted) {
                            choosePhone();
                        } else { // 未授权
                            AppTools.getAppDetailSettingIntent(TheClueActivity.this);
                            Toast.makeText(TheClueActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            dismissTip();
                        }
                    }
                });
            }
        });

        binding.layout.LLFollowUp.setOnClickListener(this);
        //消息
        binding.layout.LLNewMessage.setOnClickListener(this);
    }

    /**
     * 唤起系统选择联系人页面
     */
    public void choosePhone() {
        // Picks a single phone-number row rather than a whole contact; request code 48 is matched
        // in onActivityResult.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, 48);
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, including after AddCustomerActivity or the pool
        // screens close, so the counts refresh each time.
        getHeader();
        getSeaSummary();
        super.onResume();
    }

    private void chooseImage() {
        ChooseUtils.ChooseActivityCutRatio(this, PictureMimeType.ofImage(), 1, true, false, new ArrayList<>(), 4, 16, 9);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拍照录入
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // The picker may return a cropped copy; the cropped path is uploaded when isCut is
            // true, otherwise the original file's real path.
            mLocalMedia = PictureSelector.obtainMultipleResult(data);
            if (mLocalMedia != null && mLocalMedia.size() > 0) {
                if (mLocalMedia.get(0).isCut()) {
                    postImageFile(new File(mLocalMedia.get(0).getCutPath()));
                } else {
                    postImageFile(new File(mLocalMedia.get(0).getRealPath()));
                }
            }
            //人员筛选
        } else if (requestCode == 17 && resultCode == RESULT_OK) {
            // The filter result is used only when an intent comes back; a cancelled filter leaves
            // mShareUserId unchanged.
            if (data != null) {
                mShareUserId = data.getStringExtra("shareUserId");
                //员工姓名
                mUserName = data.getStringExtra("userName");
                if (!TextUtils.isEmpty(mShareUserId)) {
                    // "-1" is handled as the all-leads choice. Any other id changes the title only
                    // when a user name came with it, otherwise the old title stays.
                    if ("-1".equals(mShareUserId)) {
                        binding.LLTitle.setTitle("全部线索");
                    } else {
                        if (!TextUtils.isEmpty(mUserName)) {
                            binding.LLTitle.setTitle(String.format("%s的线索", mUserName));
                        }
                    }
                }
                // Only the header request and the two fragments receive the new id; getSeaSummary
                // sends no user parameter.
                getHeader();
                if (mTrafficFragment != null) {
                    mTrafficFragment.setShareUserId(mShareUserId);
                }
                //刷新线索
                if (mCluesFragment != null) {
                    mCluesFragment.setShareUserId(mShareUserId);
                }
            }

            //手机通讯录
        } else {
            // Any other request code, or a failed result, ends here with no effect.
            if (resultCode == RESULT_OK && requestCode == 48 && data != null) {
                //取出通讯录数据，进行解析
                Uri uri = data.getData();
                ContentResolver resolver = this.getContentResolver();
                Cursor cursor = null;
                if (uri != null) {
                    // Queries the single row the picker returned; a null URI leaves cursor null
                    // and all fields null.
                    cursor = resolver.query(uri, null, null, (String[]) null, null);
                }
                //拿到了数据集
                String mCompany = null;
                String contactName = null;
                String contactNumber = null;
                String mPosition = null;
                String contactName2 = null;
                if (cursor != null) {
                    // Each row overwrites the three values, so if the cursor holds several rows
                    // only the last one is kept. A column missing from the cursor gives null
                    // through getColumnString.
                    while (cursor.moveToNext()) {
                        //单位
                        mCompany = getColumnString(cursor, "company");
                        //联系人名字
                        contactName = getColumnString(cursor, ContactsContract.Contacts.DISPLAY_NAME);
                        //电话号码
                        contactNumber = getColumnString(cursor, ContactsContract.CommonDataKinds.Phone.NUMBER);
                    }
                    cursor.close();
                }
                //去掉号码中的分隔符、空格和区号
                String tempNum = contactNumber;
                // Dashes become spaces, all spaces are then removed, and finally "+86" is
                // stripped. Example: "+86 555-0100" becomes "+86 555 0100", then "+865550100",
                // then "5550100".
                if (tempNum != null) {
                    contactNumber = contactNumber.replace("-", " ");
                    contactNumber = contactNumber.replace(" ", "");
                    contactNumber = contactNumber.replace("+86", "");
                }

                // Only non-empty name, company and number are set. The number becomes the single
                // default "mobile" contact, and an empty number leaves the contact list empty.
                ShareClueDetailEntity.DataBean.CustInfoBean demo = new ShareClueDetailEntity.DataBean.CustInfoBean();
                List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> temp = new ArrayList<>();
                if (!TextUtils.isEmpty(contactName)) {
                    demo.setClueName(contactName);
                }

                if (!TextUtils.isEmpty(mCompany)) {
                    demo.setClueEnterprise(mCompany);
                }

                if (!TextUtils.isEmpty(contactNumber)) {
                    ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean contactListBean2 = new ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean();
                    contactListBean2.setContactType("mobile");
                    contactListBean2.setIsDefault(1);
                    contactListBean2.setContactVal(contactNumber);
                    temp.add(contactListBean2);
                }
                demo.setContactList(temp);
                AddCustomerActivity.start(TheClueActivity.this, demo, "1", "2");
                Log.d("联系人：", "== " + contactName + " " + contactNumber + " " + mCompany + " " + contactName2 + " " + mPosition);
            }
        }
    }

    private static String getColumnString(Cursor cursor, String column) {
        // getColumnIndex returns -1 for an unknown column; that case yields null instead of
        // passing -1 to getString.
        int index = cursor.getColumnIndex(column);
        return index >= 0 ? cursor.getString(index) : null;
    }

    /**
     * 上传名片图片进行识别
     */
    private void postImageFile(File file) {
        // The tip shown here is hidden in both callbacks, so each upload ends with the tip
        // dismissed whether it succeeds or fails.
        showTip();
        // Multipart POST with busType "ocr" and the image under the "file" field, sent with a
        // timestamp.
        PostRequest request = EasyHttp.post("/api/vcard/upload");
        //需要时间戳
        request.params("busType", "ocr").params("file", file, file.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<UploadOrcEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(TheClueActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                        super.onError(e);

                    }

                    @Override
                    public void onSuccess(UploadOrcEntity entity) {
                        dismissTip();
                        // When the server reports no success, the tip is closed and nothing else
                        // happens.
                        if (entity.isSuccess()) {
                            UploadOrcEntity.DataBean data1 = entity.getData();
                            ShareClueDetailEntity.DataBean.CustInfoBean demo = new ShareClueDetailEntity.DataBean.CustInfoBean();
                            List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> temp = new ArrayList<>();
                            // Position, enterprise and name fill the bean's own fields. Every
                            // other type becomes a contact entry with its type unchanged, so
                            // several phone or email entries are all kept.
                            for (UploadOrcEntity.DataBean.OcrResultBean.ContactListBean mContactList : data1.getOcrResult().getContactList()) {
                                if ("position".equals(mContactList.getContactType())) {
                                    demo.setCluePosition(mContactList.getContactVal());
                                } else if ("enterprise".equals(mContactList.getContactType())) {
                                    demo.setClueEnterprise(mContactList.getContactVal());
                                } else if ("name".equals(mContactList.getContactType())) {
                                    demo.setClueName(mContactList.getContactVal());
                                } else {
                                    ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean contactListBean = new ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean();
                                    contactListBean.setContactType(mContactList.getContactType());
                                    // Mobile values lose dashes, then "+86", then spaces. Example:
                                    // "+86 555-0100" becomes "+86 5550100", then " 5550100", then
                                    // "5550100".
                                    if ("mobile".equals(mContactList.getContactType()) && !TextUtils.isEmpty(mContactList.getContactVal())) {
                                        mContactList.setContactVal(mContactList.getContactVal().replace("-", "").replace("+86", "").replace(" ", ""));
                                    }
                                    contactListBean.setContactVal(mContactList.getContactVal());
                                    temp.add(contactListBean);
                                }
                            }
                            demo.setContactList(temp);
                            // Opens the add form prefilled with the recognized data. The user
                            // confirms or edits it there, and onResume then refreshes the counts.
                            AddCustomerActivity.start(TheClueActivity.this, demo, "1", "1");

                        }
                    }
                });
    }

    /**
     * 获取上方线索数据
     */
    public void getHeader() {
        // Failures are silently ignored, so the views keep their previous values.
        GetRequest request = EasyHttp.get("/api/operate/getOwnRadarSummary");

        //分享人动态id
        if (!TextUtils.isEmpty(mShareUserId)) {
            // Without a filter choice the parameter is omitted entirely rather than sent empty.
            request.params("shareUserId", mShareUserId);
        }
        request.execute(new SimpleCallBack<OwnRadarSummaryEntity>() {

            @Override
            public void onSuccess(OwnRadarSummaryEntity entity) {
                // Text views show the server's string counts, while mClueCountF keeps the float
                // form for local arithmetic in intoHighSeas.
                if (entity.isSuccess()) {
                    //精准流量数量
                    String TrafficCount = entity.getData().getSummaryInfo().getTrafficCount();
                    //线索数量
                    String ClueCount = entity.getData().getSummaryInfo().getClueCount();

                    //浮点型
                    mClueCountF = entity.getData().getSummaryInfo().getclueCountF();

                    //客户数量
                    String CustomerCount = entity.getData().getSummaryInfo().getCustomerCount();
                    //已成交客户数量
                    String DoneCustomerCount = entity.getData().getSummaryInfo().getDoneCustomerCount();
                    //精准流量
                    binding.layout.TvTrafficCount.setText(TrafficCount);
                    //线索
                    binding.layout.TvClueCount.setText(ClueCount);
                    //跟进中的客户数量
                    binding.layout.TvCustomerCount.setText(CustomerCount);
                    //已成交的客户数量
                    binding.layout.TvDoneCustomerCount.setText(DoneCustomerCount);
                    //Tab初始化名字
                    if (binding.Tab.getTabCount() == 2) {
                        // Two tabs already exist from setViewPager, so normally only their titles
                        // are rewritten with the fetched counts.
                        binding.Tab.getTitle(0).setText(String.format("精准流量(%s)", TrafficCount));
                        binding.Tab.getTitle(1).setText(String.format("线索(%s)", ClueCount));
                    } else {
                        // Reached only when the tab count is not two; two new titled tabs are then
                        // appended.
                        binding.Tab.addNewTab(String.format("精准流量(%s)", TrafficCount));
                        binding.Tab.addNewTab(String.format("线索(%s)", ClueCount));
                    }

                    // Reselects the tab requested at start after the first titles are set; later
                    // refreshes keep whatever tab the user is on.
                    if (isFirst) {
                        binding.Tab.setCurrentTab(mSelectTabIndex);
                        isFirst = false;
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * 线索池的各种数据
     */
    public void getSeaSummary() {
        // Pool totals for the user; no shareUserId is sent, and errors are ignored.
        EasyHttp.get("/api/operate/getRadarHighSeaSummary")
                .execute(new SimpleCallBack<RadarHighSeaSummaryEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(RadarHighSeaSummaryEntity entity) {
                        if (entity.isSuccess()) {
                            //总线索数
                            mHighClueCount = entity.getData().getSummaryInfo().getClueCountF();
                            // mHighClueCount keeps the float form so intoHighSeas can add to it;
                            // the view first shows the server's own string.
                            binding.layout.TvAllclueCount.setText(entity.getData().getSummaryInfo().getClueCount());
                            //新增线索数量
                            binding.layout.TvNewClueCount.setText(String.format("线索池+%s", entity.getData().getSummaryInfo().getNewClueCount()));
                            //总流量数量
                            binding.layout.TvHighSeaCount.setText(entity.getData().getSummaryInfo().getHighSeaCount());
                            //新增流量数量
                            binding.layout.TvNewHighSeaCount.setText(String.format("流量池+%s", entity.getData().getSummaryInfo().getNewHighSeaCount()));
                        }
                    }
                });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Img_addClue:
                mAddCustomer.showAsDropDown(binding.ImgAddClue);
                break;
            case R.id.Img_filter:
                Intent filterIntent = new Intent(this, TheCluePersonnelFilterActivity.class);
                startActivityForResult(filterIntent, 17);
                break;
            case R.id.Img_search:
                // Guards the case where the tab strip has no tabs; otherwise the current tab index
                // is passed to the search screen as a string.
                if (binding.Tab.getTabCount() == 0) {
                    Toast.makeText(this, "数据有误",Toast.LENGTH_SHORT).show();
                    return;
                }
                CustomerSearchActivity.start(this, String.valueOf(binding.Tab.getCurrentTab()));
                break;
            case R.id.Img_sorting :
                // Toggles between no sort field and "visitCount", changing the icon tint to match.
                // The icon starts untinted, so the first tap switches sorting on.
                if (TextUtils.isEmpty(mSortField)) {
                    binding.ImgSorting.setColorFilter(getResources().getColor(R.color.default_color));
                    mSortField = "visitCount";
                } else {
                    binding.ImgSorting.setColorFilter(Color.parseColor("#535353"));
                    mSortField = "";
                }
                // Both fragments receive the same field, so switching tabs never shows a different
                // sort order.
                if (mCluesFragment != null) {
                    mCluesFragment.setSortField(mSortField);
                }
                if (mTrafficFragment != null) {
                    mTrafficFragment.setSortField(mSortField);
                }
                break;
            case R.id.LL_traffic_pool:
                TheTrafficPoolActivity.start(this);
                break;
            case R.id.LL_clue_pool:
                TheCluePoolActivity.start(this);
                break;
        }
    }
}
