/*
 * Shows one marketing visitor record, either a clue or a customer, that arrives as a
 * MarketDataBaseEntity in the intent, and lets the user act on it. onCreate binds the layout and
 * runs initView, which reads the extras, sets up the bottom bar and the tabbed RadarDetailFragment
 * pages, and may open an add dialog at once. onResume then calls getUserInfo, which fills
 * mVisitorInfoBean from the server on every resume and redraws the header. The click handlers and
 * the network methods read mBean (fixed from the intent) or mVisitorInfoBean (null until the first
 * successful load), and several of them finish the screen once the server call succeeds.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.MediaManager;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.Util.enlarge.LargeImgLoader;
import com.pelrevan.camera.activity.MainActivity;
import com.pelrevan.camera.adapter.MyViewPagerTitleAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityRadarCustomerDetailBinding;
import com.pelrevan.camera.dialog.AddDetailDialog;
import com.pelrevan.camera.dialog.BaseBottomCheckDialog;
import com.pelrevan.camera.dialog.BaseTipDialog;
import com.pelrevan.camera.dialog.SetCustomerLevelDialog;
import com.pelrevan.camera.entity.AddClueCallOnEntity;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.ClueCallOnEntity;
import com.pelrevan.camera.entity.DefaultBottomTxtEntity;
import com.pelrevan.camera.entity.MarketDataBaseEntity;
import com.pelrevan.camera.entity.RadarVisitorInfoEntity;
import com.pelrevan.camera.fragment.marketing.RadarDetailFragment;
import com.pelrevan.camera.popupwindows.PopupSupplementToCustomer;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.wxapi.WXAPI;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;

public class RadarCustomerDetailActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * Set in onCreate before initView runs, because every view access below goes through it.
     */
    ActivityRadarCustomerDetailBinding binding;
    /**
     * Record passed in the "bean" extra; its ids (clueId, radarId, trafficId) and visitorType
     * choose the endpoints, the tabs and the bottom bar.
     */
    private MarketDataBaseEntity mBean;
    private RadarDetailFragment mFollowUpFragment;
    private RadarDetailFragment mLabelFragment;
    /**
     * Stays null until getUserInfo succeeds, so handlers that read it check for null first or
     * toast instead.
     */
    private RadarVisitorInfoEntity.DataBean.VisitorInfoBean mVisitorInfoBean;//请求出来的客户信息
    AddDetailDialog mAddDetailDialog;
    BaseBottomCheckDialog mEditFollowDialog;
    BaseTipDialog mTipDialog;
    SetCustomerLevelDialog mLevelDialog;
    /**
     * Position of the follow-up item whose menu was opened last; removeCallOn passes it to the
     * follow-up fragment when the delete succeeds.
     */
    private int mIndex;
    /**
     * -1 (the default when the extra is absent) opens nothing; 0 and 1 are handled by the switch
     * at the end of initView.
     */
    private int mOperate = -1;
    PopupSupplementToCustomer popupView;
    /**
     * Level code "0" to "3", shown as A to D; it is overwritten by each load and by the level
     * dialog.
     */
    String mClueLevel = "0";
    /**
     * Set to true in initView for any visitorType other than 2; it chooses the arguments passed to
     * AddCustomerActivity.
     */
    boolean isClue = false;//否则就是客户

    /**
     * The caller's kind goes in the intent extras, which decide the bottom bar in initView and
     * which endpoint getUserInfo uses.
     */
    public static void start(Context context, MarketDataBaseEntity bean) {
        Intent intent = new Intent(context, RadarCustomerDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("fromCluePool", context instanceof TheCluePoolActivity);
        intent.putExtra("fromMain", context instanceof MainActivity);
        context.startActivity(intent);
    }

    /**
     * Same extras as the other start method, plus "operate", so initView can jump to a tab and
     * open its add dialog at once.
     */
    public static void start(Context context, MarketDataBaseEntity bean, int operate) {
        Intent intent = new Intent(context, RadarCustomerDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("fromCluePool", context instanceof TheCluePoolActivity);
        intent.putExtra("fromMain", context instanceof MainActivity);
        intent.putExtra("operate", operate);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_radar_customer_detail);
        initView();
    }

    private void initView() {
        // With no bean, finishing inside onCreate makes Android skip onResume, so getUserInfo
        // never reads the null mBean.
        mBean = (MarketDataBaseEntity) getIntent().getSerializableExtra("bean");
        mOperate = getIntent().getIntExtra("operate", -1);
        if (mBean == null) {
            this.finish();
            return;
        }
        // A clueId of 0 hides the link to the info page, because that link passes the clueId on.
        if (mBean.getClueId() == 0) {
            binding.LLToUserInfo.setVisibility(View.GONE);
        } else {
            binding.LLToUserInfo.setVisibility(View.VISIBLE);
        }
        // When opened from the clue pool, the only action shown is the claim button, which runs
        // getClueFromSea; otherwise the default bottom bar is shown.
        if (getIntent().getBooleanExtra("fromCluePool", false)) {
            binding.LLDefaultBottom.setVisibility(View.GONE);
            binding.TvIFollowUp.setVisibility(View.VISIBLE);
            binding.TvIFollowUp.setOnClickListener(this);
        } else {
            binding.LLDefaultBottom.setVisibility(View.VISIBLE);
            binding.TvIFollowUp.setVisibility(View.GONE);
        }
        binding.ImgBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed on its first call, so the bar height is added only once;
                // on later layout passes the height would otherwise keep growing. For example, 200
                // plus a bar height of 60 gives 260 once.
                binding.ImgBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(binding.ImgBg.getLayoutParams());
                mLayoutParams.height = mLayoutParams.height + ScreenUtils.getBarHeight(RadarCustomerDetailActivity.this);
                binding.ImgBg.setLayoutParams(mLayoutParams);
            }
        });
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(binding.LLTop.getLayoutParams());
                // Pushes the top row down by the same bar height that was added to the background
                // image above.
                mLayoutParams.topMargin = ScreenUtils.getBarHeight(RadarCustomerDetailActivity.this);
                binding.LLTop.setLayoutParams(mLayoutParams);
            }
        });
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // The order in which fragments are added below must match mTitles, and setCurrentItem(1)
        // and setCurrentItem(2) in the mOperate switch depend on the follow-up page being at index
        // 1 and the label page at index 2.
        mFollowUpFragment = RadarDetailFragment.newInstance("2", mBean);
        //添加监听
        mFollowUpFragment.setOnItemEditFollowListener(new RadarDetailFragment.OnItemEditFollowListener() {
            @Override
            public void OnItemEdit(int index, ClueCallOnEntity.DataBean.ListBean itemBean) {
                // Kept so that removeCallOn can remove the same row after the server confirms the
                // delete.
                mIndex = index;
                // The bottom menu is built once with its two entries, "编辑" at index 0 and "删除" at
                // index 1, and then reused.
                if (mEditFollowDialog == null) {
                    mEditFollowDialog = new BaseBottomCheckDialog(RadarCustomerDetailActivity.this);
                    ArrayList<DefaultBottomTxtEntity> mList = new ArrayList<>();
                    mList.add(new DefaultBottomTxtEntity("编辑"));
                    mList.add(new DefaultBottomTxtEntity("删除"));
                    mEditFollowDialog.goneCancel();
                    mEditFollowDialog.setList(mList);
                }
                // The click listener is set again on every open so that the callbacks capture the
                // itemBean just tapped, not the item from the first open.
                mEditFollowDialog.setOnItemClickListener(new BaseBottomCheckDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClick(int index, String str) {
                        mEditFollowDialog.dismiss();
                        if (index == 0) {//编辑
                            // Opens the editor with the item's text, id and voice fields, plus the
                            // trailing true flag.
                            WriteFollowUpActivity.start(RadarCustomerDetailActivity.this, mBean, itemBean.getDetail(), String.valueOf(itemBean.getCallOnId()), itemBean.getVoiceId(), itemBean.getVoicePath(), true);
                        } else if (index == 1) {//删除
                            if (mTipDialog == null) {
                                mTipDialog = new BaseTipDialog(RadarCustomerDetailActivity.this);
                            }
                            // mTipDialog is shared with the claim and return-to-sea actions, so
                            // each path sets its own tip and done action just before show.
                            mTipDialog.setTip("删除该跟进吗？");
                            mTipDialog.setDone("", 0, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    removeCallOn(String.valueOf(itemBean.getCallOnId()));
                                }
                            });
                            mTipDialog.show();
                        }
                    }
                });
                mEditFollowDialog.show();
            }

        });
        mLabelFragment = RadarDetailFragment.newInstance("3", mBean);

        mFragments.add(RadarDetailFragment.newInstance("1", mBean));
        mFragments.add(mFollowUpFragment);
        mFragments.add(mLabelFragment);
        mFragments.add(RadarDetailFragment.newInstance("4", mBean));
        String[] mTitles;
        // visitorType 2 is treated as a customer with six tabs; any other value is treated as a
        // clue with four tabs, a visible return-to-sea button and "转客户" on TvToClues. For a
        // customer, TvToClues keeps the text it has in the layout.
        if (2 == mBean.getVisitorType()) {
            mFragments.add(RadarDetailFragment.newInstance("5", mBean));
            mFragments.add(RadarDetailFragment.newInstance("6", mBean));
            mTitles = new String[]{"互动", "跟进", "标签", "分析", "订单", "表单"};
            binding.TvLevelTip.setText("客户等级");
            binding.TvTransfer.setText("客户转让");
            binding.LLHighSeas.setVisibility(View.INVISIBLE);
        } else {//线索
            isClue = true;
            binding.TvToClues.setText("转客户");
            binding.LLHighSeas.setVisibility(View.VISIBLE);
            mTitles = new String[]{"互动", "跟进", "标签", "分析",};
            binding.TvLevelTip.setText("线索等级");
            binding.TvTransfer.setText("线索转让");
        }

        binding.TvToClues.setOnClickListener(this);
        binding.LLCall.setOnClickListener(this);
        binding.LLWx.setOnClickListener(this);
        binding.ImgCreate.setOnClickListener(this);
        binding.LLToUserInfo.setOnClickListener(this);
        binding.LLLevel.setOnClickListener(this);
        binding.ImgAvatar.setOnClickListener(this);
        binding.LLTransfer.setOnClickListener(this);
        binding.LLHighSeas.setOnClickListener(this);

        // The adapter takes fragments and titles by position, so both lists must have the same
        // length: six for a customer, four for a clue.
        MyViewPagerTitleAdapter adapter = new MyViewPagerTitleAdapter(getSupportFragmentManager(), mFragments, mTitles);
        binding.vPCustomer.setAdapter(adapter);
        binding.xTabCustomer.setViewPager(binding.vPCustomer);
        binding.vPCustomer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called repeatedly while a page scrolls and when it settles. The create button
                // shows only on page 1 (follow-up) and only for visitorType 1, so a clue of any
                // other type never shows it.
                if (position == 1 && 1 == mBean.getVisitorType()) {
                    binding.ImgCreate.setVisibility(View.VISIBLE);
                } else {
                    binding.ImgCreate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs once at creation. The shared AddDetailDialog is given a new length limit and a new
        // submit action in each case, so the last case to run decides its behaviour.
        switch (mOperate) {
            case 0://跟进
                binding.vPCustomer.setCurrentItem(1);
                if (mAddDetailDialog == null) {
                    mAddDetailDialog = new AddDetailDialog(RadarCustomerDetailActivity.this);
                }
                // Follow-up notes allow 500 characters and go through addClueCallOn, while labels
                // below allow 20 and go to the label fragment.
                mAddDetailDialog.setTextLength(500);
                mAddDetailDialog.setOnSubmitClickListener(new AddDetailDialog.OnSubmitClickListener() {
                    @Override
                    public void OnClick(String msg) {
                        addClueCallOn(msg);
                    }
                });
                mAddDetailDialog.show();
                break;
            case 1://标签
                binding.vPCustomer.setCurrentItem(2);
                if (mAddDetailDialog == null) {
                    mAddDetailDialog = new AddDetailDialog(RadarCustomerDetailActivity.this);
                }
                mAddDetailDialog.setTextLength(20);
                mAddDetailDialog.setOnSubmitClickListener(new AddDetailDialog.OnSubmitClickListener() {
                    @Override
                    public void OnClick(String msg) {
                        if (mLabelFragment != null)
                            mLabelFragment.addClueLabel(msg);
                    }
                });
                mAddDetailDialog.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the header after returning from the follow-up
        // editor, the info page or the transfer screen.
        getUserInfo();
        super.onResume();
    }

    /**
     * Deletes a follow-up on the server. On success only the local row at mIndex is removed; the
     * list is not fetched again.
     */
    public void removeCallOn(String callOnId) {
        // showTip is paired with a dismissTip call in both callbacks, so the indicator is closed
        // whether the request fails or succeeds.
        showTip();
        EasyHttp.get("/api/common/removeClueCallOn")//
                .params("callOnId", callOnId)//
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(RadarCustomerDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        dismissTip();
                        if (mFollowUpFragment != null)
                            mFollowUpFragment.removeClue(mIndex);
                    }
                });
    }

    public void getUserInfo() {
        GetRequest request;
        // A screen opened from MainActivity looks the visitor up by radarId; every other caller
        // uses trafficId.
        if (getIntent().getBooleanExtra("fromMain", false)) {
            request = EasyHttp.get("/api/operate/getRadarVisitorInfoByRadarId")//
                    .params("radarId", mBean.getRadarId());
        } else {
            request = EasyHttp.get("/api/operate/getTrafficInfoById")//
                    .params("trafficId", mBean.getTrafficId());
        }
        request.execute(new SimpleCallBack<RadarVisitorInfoEntity>() {
            @Override
            public void onSuccess(RadarVisitorInfoEntity entity) {
                // Only a response with isSuccess true changes the screen; any other response
                // leaves the earlier values in place.
                if (entity.isSuccess()) {
                    mVisitorInfoBean = entity.getData().getVisitorInfo();
                    // The label fragment receives each fresh visitor object, not only the first
                    // one.
                    mLabelFragment.setVisitorBean(mVisitorInfoBean);
                    // Avatar paths ending in svg go through SvgUtils, the others through Glide.
                    // Paths starting with http are used as they are, and the rest are prefixed
                    // with the base URL.
                    if (mVisitorInfoBean.getVisitorAvatar().endsWith("svg")) {
                        SvgUtils.getdownloadsvgstr(mVisitorInfoBean.getVisitorAvatar().startsWith("http") ? mVisitorInfoBean.getVisitorAvatar() : (EasyHttp.getBaseUrl() + mVisitorInfoBean.getVisitorAvatar()), binding.ImgAvatar);
                    } else {
                        GlideUtils.load(RadarCustomerDetailActivity.this, mVisitorInfoBean.getVisitorAvatar().startsWith("http") ? mVisitorInfoBean.getVisitorAvatar() : (EasyHttp.getBaseUrl() + mVisitorInfoBean.getVisitorAvatar())).centerCrop().error(R.drawable.bg_default_portrait).into(binding.ImgAvatar);
                    }
                    // With no clue name, the visitor name is shown. If the two names are equal,
                    // one copy is shown. Otherwise the result is "A(B)", where A is the clue name
                    // and B the visitor name.
                    if (TextUtils.isEmpty(mVisitorInfoBean.getClueName())) {
                        binding.TvName.setText(mVisitorInfoBean.getVisitorName());
                    } else {
                        if (mVisitorInfoBean.getClueName().equals(mVisitorInfoBean.getVisitorName())) {
                            binding.TvName.setText(mVisitorInfoBean.getClueName());
                        } else {
                            binding.TvName.setText(String.format("%s(%s)", mVisitorInfoBean.getClueName(), mVisitorInfoBean.getVisitorName()));
                        }
                    }
                    // Sex "0" shows the woman icon and "1" the man icon; any other value, null
                    // included, hides the icon.
                    if ("0".equals(entity.getData().getVisitorInfo().getSex())) {
                        binding.ImgSex.setVisibility(View.VISIBLE);
                        binding.ImgSex.setImageResource(R.drawable.icon_woman);
                    } else if ("1".equals(entity.getData().getVisitorInfo().getSex())) {
                        binding.ImgSex.setVisibility(View.VISIBLE);
                        binding.ImgSex.setImageResource(R.drawable.icon_man);
                    } else {
                        binding.ImgSex.setVisibility(View.GONE);
                    }
                    // The last visit time is formatted as year-month-day hour:minute and is
                    // followed by the total visit count.
                    binding.TvTime.setText(String.format("最后访问时间 %s 累计访问%s次", DateTimeUtils.format(mVisitorInfoBean.getGmtVisit(), "yyyy-MM-dd HH:mm"), mVisitorInfoBean.getVisitCount()));
                    binding.TvSource.setText(String.format("来源：%s", TextUtils.isEmpty(mVisitorInfoBean.getSourceText()) ? "其他" : mVisitorInfoBean.getSourceText()));
                    if (!TextUtils.isEmpty(mVisitorInfoBean.getClueEnterprise())) {
                        binding.TvEnterprise.setVisibility(View.VISIBLE);
                        binding.TvEnterprise.setText(String.format("公司：%s", mVisitorInfoBean.getClueEnterprise()));
                    } else {
                        binding.TvEnterprise.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(mVisitorInfoBean.getCluePosition())) {
                        binding.TvPosition.setVisibility(View.VISIBLE);
                        binding.TvPosition.setText(String.format("职务：%s", mVisitorInfoBean.getCluePosition()));
                    } else {
                        binding.TvPosition.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(mVisitorInfoBean.getMobile())) {
                        binding.TvMobile.setVisibility(View.VISIBLE);
                        binding.TvMobile.setText(String.format("手机：%s", mVisitorInfoBean.getMobile()));
                    } else {
                        binding.TvMobile.setVisibility(View.GONE);
                    }
                    // The user id is turned into a string before the compare, so an id of 42
                    // matches shareUserId "42". Transfer is offered only to that user.
                    if (String.valueOf(AppConstant.userInfoEntity.getData().getMyUserId()).equals(mVisitorInfoBean.getShareUserId())) {
                        binding.LLTransfer.setVisibility(View.VISIBLE);
                    } else {
                        binding.LLTransfer.setVisibility(View.GONE);
                    }
                    mClueLevel = mVisitorInfoBean.getClueLevel();
                    // Codes "0" to "3" map to A to D; any other code leaves TvLevel showing its
                    // earlier text.
                    switch (mClueLevel) {
                        case "0":
                            binding.TvLevel.setText("A类");
                            break;
                        case "1":
                            binding.TvLevel.setText("B类");
                            break;
                        case "2":
                            binding.TvLevel.setText("C类");
                            break;
                        case "3":
                            binding.TvLevel.setText("D类");
                            break;
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failed load only shows a toast, so the header keeps the values from any
                // earlier load.
                ToastMySystem.makeText(RadarCustomerDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    public void onClick(View v) {
        // Each case below matches a view id whose click listener was set in initView.
        switch (v.getId()) {
            case R.id.Tv_toClues:
                // The action is chosen from the trimmed label of the button, so a change to that
                // text in initView or in the layout changes what a click does.
                if ("写跟进".equals(binding.TvToClues.getText().toString().trim())) {
                    WriteFollowUpActivity.start(this, mBean);
                } else if ("转客户".equals(binding.TvToClues.getText().toString().trim())) {
                    // The popup is created once with mBean's trafficId and reused; when it reports
                    // success, the screen closes.
                    if (popupView == null) {
                        popupView = new PopupSupplementToCustomer(this, mBean.getTrafficId());
                        popupView.setOnStateListener(new PopupSupplementToCustomer.OnStateListener() {
                            @Override
                            public void onSuccess() {
                                finish();
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                    new XPopup.Builder(RadarCustomerDetailActivity.this).asCustom(popupView).show();
                }
                break;
            case R.id.Img_create:
                WriteFollowUpActivity.start(this, mBean);
                break;
            case R.id.LL_call:
                // The number comes from the loaded visitor info, so before the first successful
                // load this branch only toasts. ACTION_DIAL opens the dialer with the number
                // filled in and does not place the call.
                if (mVisitorInfoBean == null || TextUtils.isEmpty(mVisitorInfoBean.getMobile()))
                    ToastMySystem.makeText(RadarCustomerDetailActivity.this, "手机号码为空", Toast.LENGTH_SHORT).show();
                else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + mVisitorInfoBean.getMobile());
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.LL_wx:
                ClipboardManager mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied name comes from the intent's bean, not from the refreshed visitor
                // info.
                ClipData mClipData = ClipData.newPlainText("wxName", mBean.getVisitorName());
                mClipboard.setPrimaryClip(mClipData);
                ToastMySystem.makeText(RadarCustomerDetailActivity.this, "昵称复制成功!", Toast.LENGTH_SHORT).show();
                WXAPI.shareText("您好");
                break;
            case R.id.LL_transfer:
                if (mBean == null) return;
                Intent intent = new Intent(RadarCustomerDetailActivity.this, TheCluePersonnelFilterActivity.class);
                intent.putExtra("visitorType", String.valueOf(mBean.getVisitorType()));
                intent.putExtra("trafficId", String.valueOf(mBean.getTrafficId()));
                // Request code 17 is matched in onActivityResult, where a RESULT_OK answer closes
                // this screen.
                startActivityForResult(intent, 17);
                break;
            case R.id.LL_toUserInfo:
                // The page type is "1" for a clue and "2" for a customer, taken from isClue,
                // followed by a fixed "0".
                AddCustomerActivity.start(this, String.valueOf(mBean.getClueId()), isClue, isClue ? "1" : "2", "0");
                break;
            case R.id.LL_level:
                // The level dialog and its listener are created once. The listener stores the
                // chosen level and sends it through setLevel, and the dialog is given the current
                // level before each show.
                if (mLevelDialog == null) {
                    mLevelDialog = new SetCustomerLevelDialog(RadarCustomerDetailActivity.this);
                    mLevelDialog.setOnItemLevelListener(new SetCustomerLevelDialog.OnItemLevelListener() {
                        @Override
                        public void OnLevel(String level) {
                            mClueLevel = level;
                            setLevel();
                        }
                    });
                }
                mLevelDialog.setLevel(mClueLevel);
                mLevelDialog.show();
                break;
            case R.id.Tv_IFollowUp:
                if (mTipDialog == null) {
                    mTipDialog = new BaseTipDialog(this);
                }
                // This button is only visible when the screen was opened from the clue pool.
                mTipDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getClueFromSea();
                    }
                });
                mTipDialog.setTip("确认跟进?");
                mTipDialog.show();
                break;
            case R.id.LL_high_seas:
                if (mTipDialog == null) {
                    mTipDialog = new BaseTipDialog(this);
                }
                mTipDialog.setTip("放入公海？");
                mTipDialog.setDone("", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        returnToClueSea();
                    }
                });
                mTipDialog.show();
                break;
            case R.id.Img_avatar:
                // The viewer URL is built as follows: an svg path always gets the base URL prefix;
                // any other path is used as is when it starts with http and prefixed otherwise.
                if (mVisitorInfoBean != null && !TextUtils.isEmpty(mVisitorInfoBean.getVisitorAvatar())) {
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(mVisitorInfoBean.getVisitorAvatar());
                    String url = mVisitorInfoBean.getVisitorAvatar().endsWith("svg") ? EasyHttp.getBaseUrl() + mVisitorInfoBean.getVisitorAvatar() : (mVisitorInfoBean.getVisitorAvatar().startsWith("http") ? mVisitorInfoBean.getVisitorAvatar() : (EasyHttp.getBaseUrl() + mVisitorInfoBean.getVisitorAvatar()));
                    new XPopup.Builder(this)
                            .asImageViewer(binding.ImgAvatar, url, new LargeImgLoader())
                            .show();
                }
                break;
        }
    }

    /**
     * Claims the clue for the current user using the trafficId from the loaded info. Before that
     * info loads, it only toasts.
     */
    public void getClueFromSea() {
        if (mVisitorInfoBean == null) {
            ToastMySystem.makeText(RadarCustomerDetailActivity.this, "客户信息未加载，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        showTip();
        EasyHttp.get("/api/operate/execGetClueFromSea")
                .params("trafficId", mVisitorInfoBean.getTrafficId())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(RadarCustomerDetailActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        dismissTip();
                        // The screen closes only when the body reports success; a failed body
                        // dismisses the indicator and shows nothing.
                        if (response.isSuccess()) {
                            finish();
                            ToastMySystem.makeText(RadarCustomerDetailActivity.this, "您已成功领取该线索", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Sends the clue back to the pool and closes the screen once the body reports success, with
     * the same guard as getClueFromSea.
     */
    public void returnToClueSea() {
        if (mVisitorInfoBean == null) {
            ToastMySystem.makeText(RadarCustomerDetailActivity.this, "客户信息未加载，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        showTip();
        EasyHttp.get("/api/operate/returnClueToSea")
                .params("trafficId", mVisitorInfoBean.getTrafficId())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(RadarCustomerDetailActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        dismissTip();
                        if (response.isSuccess()) {
                            finish();
                            ToastMySystem.makeText(RadarCustomerDetailActivity.this, "放入公海成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 设置客户等级
     */
    public void setLevel() {
        showTip();
        // The level and the intent's trafficId go in the JSON body. On success the whole header is
        // reloaded through getUserInfo, so TvLevel shows the level the server now holds.
        EasyHttp.post("/api/operate/modifyClueLevel")
                .json("clueLevel", mClueLevel)
                .json("trafficId", mBean.getTrafficId())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        Toast.makeText(RadarCustomerDetailActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        dismissTip();
                        getUserInfo();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 17 (the transfer screen) closes this screen; any
        // other result is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 17:
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        // MediaManager.release is called on every pause and again from finish and onDestroy, so a
        // normal close calls it more than once.
        MediaManager.release();
        super.onPause();
    }

    @Override
    public void finish() {
        MediaManager.release();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        MediaManager.release();
        super.onDestroy();
    }

    /**
     * 添加客户跟进记录
     */
    public void addClueCallOn(String message) {
        showTip();
        // The clueId is sent as a string together with the note text.
        EasyHttp.post("/api/common/addClueCallOn")
                .json("clueId", String.valueOf(mBean.getClueId()))
                .json("detail", message)
                .execute(new SimpleCallBack<AddClueCallOnEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(RadarCustomerDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(AddClueCallOnEntity response) {
                        dismissTip();
                        // On success an empty "clueCallOn" event is posted for listeners on that
                        // key, and no list in this activity is reloaded directly.
                        LiveEventBus.get("clueCallOn").post("");
                    }
                });
    }
}
