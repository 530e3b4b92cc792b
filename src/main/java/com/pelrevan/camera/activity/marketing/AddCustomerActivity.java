/*
 * Builds a form that creates a clue or customer, or edits an existing one, and posts it to the
 * server as JSON. initView reads the launch extras and does one of three things: fetch an existing
 * record with getClueInfo, prefill from passed info through setUser, or seed three blank contact
 * rows with addInfo. Contact rows live in the adapter, and the avatar and card photos are picked,
 * uploaded by postImageFile and kept as server paths and ids in fields. The field mType ties each
 * image pick to its upload result, and mIndex ties a clicked row to the address screen's answer.
 * uploadInfo validates the form, assembles an AddCustomerEntity and posts it, finishing on
 * success.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ChooseUtils;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.Util.Utils;
import com.pelrevan.camera.activity.card.AddAddressActivity;
import com.pelrevan.camera.activity.card.CardStyleActivity;
import com.pelrevan.camera.adapter.CardInfoEditContentInfoAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityAddCustomerBinding;
import com.pelrevan.camera.dialog.SelectAddContactInfoTypeDialog;
import com.pelrevan.camera.dialog.SetCustomerLevelDialog;
import com.pelrevan.camera.entity.AddCustomerEntity;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.EditClueConnectInfoEntity;
import com.pelrevan.camera.entity.ShareClueDetailEntity;
import com.pelrevan.camera.employees.entity.UploadEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增/编辑客户/线索
 **/
public class AddCustomerActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Set in onCreate before initView runs. Every view access goes through it, so nothing may use
     * it earlier.
     */
    ActivityAddCustomerBinding binding;

    /**
     * Year-month-day picker for the birthday. It is built once in initTimePicker and shown when
     * the birthday row is tapped.
     */
    TimePickerView pvTime;
    /**
     * Created on the first tap of the level row and reused on later taps.
     */
    SetCustomerLevelDialog mLevelDialog;
    String iconId = "";
    /**
     * Avatar path that uploadInfo sends. initView sets it to a default relative path, and a
     * successful avatar upload or the fetched record's avatar replaces it. An empty value blocks
     * submission.
     */
    String iconPath = "";
    /**
     * Id and server path of the front card photo ("zm" slot). Its delete button empties both, and
     * uploadInfo always sends them as the first photo entry, even when they are empty.
     */
    String zmId = "";
    String zmPath = "";
    /**
     * Id and server path of the back card photo ("bm" slot), sent as the second photo entry. They
     * are cleared the same way as the front slot.
     */
    String bmId = "";
    String bmPath = "";
    /**
     * Default flag of the contact row last clicked. It is captured at click time so that the later
     * address result can decide whether to update mAddress.
     */
    private boolean mIsDefault;
    private String mAddress = "";
    private String mContactType = "";
    boolean isHaveFax = false;
    boolean isHavePhone = false;
    /**
     * Visitor type from the launch intent, "1" for a clue and "2" for a customer as the launchers
     * document. An empty value closes the screen at once. Otherwise it picks the title, whether
     * the contract section shows and whether a contract number is required.
     */
    private String mVisitorType;

    /**
     * Id of the record being edited. An empty or null value means add mode, which chooses the add
     * endpoint, the add titles and the add success message.
     */
    private String mClueId;

    private boolean mIsClue;

    /**
     * Level code sent with the record. setLevel shows "0" to "3" as A to D. New records start at
     * "0".
     */
    private String mClueLevel = "0";
    private String mSelectTime;
    /**
     * Image slot of the current pick: "icon", "zm" or "bm". chooseImage sets it, and both
     * onActivityResult and the upload callback read it, so a newer pick overwrites it.
     */
    private String mType;
    /**
     * Media returned by the picker. Only the compressed path of its first item is uploaded.
     */
    List<LocalMedia> mLocalMedia;
    /**
     * Data from the most recent successful upload.
     */
    UploadEntity.DataBean uploadEntity;
    /**
     * Record shown in the form. It comes from the intent when adding with prefill and from the
     * server when editing. setUser reads it and does nothing while it is null.
     */
    ShareClueDetailEntity.DataBean.CustInfoBean custInfo;



    /** * 添加线索/客户
     *
     * @param context
     * @param VISITOR_TYPE 类型 线索 1  客户 2
     * @param SOURCE_METHOD 来源方式
     */
    public static void start(Context context, String VISITOR_TYPE, String SOURCE_METHOD) {
        // Add mode without prefill. Only the type and source method are passed, so initView seeds
        // blank mobile, email and address rows.
        Intent intent = new Intent(context, AddCustomerActivity.class);
        intent.putExtra("visitorType", VISITOR_TYPE);
        intent.putExtra("sourceMethod", SOURCE_METHOD);
        context.startActivity(intent);
    }
    /** * 添加线索/客户，并预填已有信息
     *
     * @param context
     * @param infoBean info对象
     * @param VISITOR_TYPE 类型 线索 1  客户 2
     * @param SOURCE_METHOD 来源方式
     */
    public static void start(Context context, ShareClueDetailEntity.DataBean.CustInfoBean infoBean, String VISITOR_TYPE, String SOURCE_METHOD) {
        // The bean travels as a serializable extra and is read back in initView. With it, setUser
        // fills the add form instead of blank rows being seeded.
        Intent intent = new Intent(context, AddCustomerActivity.class);
        intent.putExtra("infoBean", infoBean);
        intent.putExtra("sourceMethod", SOURCE_METHOD);
        intent.putExtra("visitorType", VISITOR_TYPE);
        context.startActivity(intent);
    }
    /**
     * 编辑线索/客户
     * @param context
     * @param clueId 线索/客户id
     * @param isClue 是否是线索
     * @param VISITOR_TYPE 类型 线索 1  客户 2
     * @param SOURCE_METHOD 来源方式
     */
    public static void start(Context context, String clueId, boolean isClue, String VISITOR_TYPE, String SOURCE_METHOD) {
        // A clue id switches initView into edit mode, which loads the record from the server and
        // hides the contract section.
        Intent intent = new Intent(context, AddCustomerActivity.class);
        intent.putExtra("clueId", clueId);
        intent.putExtra("isClue", isClue);
        intent.putExtra("visitorType", VISITOR_TYPE);
        intent.putExtra("sourceMethod", SOURCE_METHOD);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reaches every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_customer);
        initView();
    }

    private void initView() {
        setClickHide(true);
        // Built first so the birthday row can open the picker as soon as its click listener is
        // attached below.
        initTimePicker();
        //默认头像，编辑后变更
        iconPath = "/static/aroom/img/clueface.png";
        mClueId = getIntent().getStringExtra("clueId");
        mIsClue = getIntent().getBooleanExtra("isClue", false);
        mVisitorType = getIntent().getStringExtra("visitorType");
        mSourceMethod = getIntent().getStringExtra("sourceMethod");

        // Null when the screen is launched without prefill info. In edit mode getClueInfo later
        // replaces it with the fetched record.
        custInfo = (ShareClueDetailEntity.DataBean.CustInfoBean) getIntent().getSerializableExtra("infoBean");
        //客户，线索类型不可不传
        if (TextUtils.isEmpty(mVisitorType)) {
            // Without a visitor type the screen closes before any listener is attached, so the
            // rest of initView never runs.
            finish();
            return;
        }
        //合同信息
        if (!TextUtils.isEmpty(mClueId)) {
            //编辑时,不允许编辑合同编号
            binding.LLContract.setVisibility(View.GONE);
        } else {
            // In add mode the contract section shows only for non-clue records. uploadInfo uses
            // the same test to require a contract number, so the two must change together.
            if ("1".equals(mVisitorType)) {
                binding.LLContract.setVisibility(View.GONE);
            } else {
                binding.LLContract.setVisibility(View.VISIBLE);
            }
        }

        // Shows the default avatar by prefixing the server base URL to the relative path. In edit
        // mode getClueInfo later replaces this image.
        GlideUtils.load(AddCustomerActivity.this, EasyHttp.getBaseUrl() + iconPath)
                .asBitmap()
                .centerCrop()
                .into(binding.ImgAvatar);

        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tag) {
                // "back" closes without saving. "tvoperation1" is the title action and submits
                // through uploadInfo.
                switch (tag) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":
                        uploadInfo();
                        break;
                }
            }
        });

        mSelectTime = DateTimeUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");

        // These views all route to onClick, which tells them apart by view id.
        binding.ImgAddInfo.setOnClickListener(this);
        binding.LLBirthdayStr.setOnClickListener(this);
        binding.FlCardZm.setOnClickListener(this);
        binding.FlCardBm.setOnClickListener(this);
        binding.ImgBmDel.setOnClickListener(this);
        binding.ImgZmDel.setOnClickListener(this);
        binding.LLAvatar.setOnClickListener(this);
        binding.LLLevel.setOnClickListener(this);

        // The adapter holds the contact rows that addInfo, setUser and uploadInfo read and change,
        // so it must exist before the mode branch below calls them.
        mEditContentInfoAdapter = new CardInfoEditContentInfoAdapter(this);
        binding.RvData.setAdapter(mEditContentInfoAdapter);
        mEditContentInfoAdapter.setOnItemClickListener(new CardInfoEditContentInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, EditClueConnectInfoEntity entity) {
                // Both values are stored because the address screen answers later through
                // onActivityResult. There, mIndex locates the row and mIsDefault decides whether
                // mAddress is updated.
                mIsDefault = entity.isDefault();
                mIndex = position;
                switch (entity.getInfoType()) {
                    case "address":
                        Intent intent = new Intent(AddCustomerActivity.this, AddAddressActivity.class);
                        // Address rows join the address and its detail at the first newline, so
                        // text "A\nB" passes "A" as address and "B" as detail. Text without a
                        // newline opens the screen with no prefill.
                        if (entity.getInfoContent().contains("\n")) {
                            intent.putExtra("address", entity.getInfoContent().substring(0, entity.getInfoContent().indexOf("\n")));
                            intent.putExtra("detail", entity.getInfoContent().substring(entity.getInfoContent().indexOf("\n") + 1, entity.getInfoContent().length()));
                        }
                        // Request code 34 is the code onActivityResult matches for the address
                        // result.
                        startActivityForResult(intent, 34);
                        break;
                }
            }

            @Override
            public void onEditChange(EditClueConnectInfoEntity entity) {

            }

            @Override
            public void onItemRemove(int position, EditClueConnectInfoEntity entity) {
                // Removal changes only the adapter. uploadInfo reads the rows from it at submit
                // time, so no other state needs updating.
                mEditContentInfoAdapter.delItem(position);
            }
        });

        binding.EtContractAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs after every change to keep the amount text in the shape that uploadInfo
                // later parses with BigDecimal.
                Utils.keepTwoDecimals(binding.EtContractAmount, 10, 2);
            }

            @Override
            public void afterTextChanged(Editable etSales) {

            }
        });
        // New records default to not being a key person. In edit mode getClueInfo may check the
        // yes button instead.
        binding.RbKeyNo.setChecked(true);
        //  1 ： 线索 2 ： 客户
        if (TextUtils.isEmpty(mClueId)) {
            if ("1".equals(mVisitorType)) {
                binding.LLTitle.setTitle("添加线索");
            } else if ("2".equals(mVisitorType)) {
                binding.LLTitle.setTitle("添加客户");
            }
            if (custInfo != null) {
                setUser();
            } else {
                // Each seeded row is a default row and is appended in this order, so a fresh form
                // starts with the mobile row, which is the first row uploadInfo requires to be
                // filled.
                addInfo("mobile", true);
                addInfo("email", true);
                addInfo("address", true);
            }
        } else {

            if ("1".equals(mVisitorType)) {
                binding.LLTitle.setTitle("编辑线索");
            } else if ("2".equals(mVisitorType)) {
                binding.LLTitle.setTitle("编辑客户");
            }
            // Fields fill in asynchronously when the response arrives. Until then the form shows
            // only its defaults.
            getClueInfo();
        }
    }


    /**
     * Validates in a fixed order and stops at the first failure with a toast: avatar path, name,
     * first contact row, company, then the contract number for new non-clue records. It then
     * builds the body from the views and fields and posts it. The screen closes only when the
     * server reports success.
     */
    public void uploadInfo() {
        String cardName = binding.EtCardName.getText().toString().trim();
        String birthdayStr = binding.TvBirthdayStr.getText().toString().trim();

        if (TextUtils.isEmpty(iconPath)) {
            Toast.makeText(this, "请选择头像", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(cardName)) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first row is checked, whatever its type, and an empty row list skips this
        // check.
        if (!(mEditContentInfoAdapter.getItemCount() <= 0)) {
            if (TextUtils.isEmpty(mEditContentInfoAdapter.getDatas().get(0).getInfoContent())) {
                Toast.makeText(this, "请输入默认手机号", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        String enterprise = binding.EtEnterprise.getText().toString().trim();
        if (TextUtils.isEmpty(enterprise)) {
            Toast.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show();
            return;
        }
        String position = binding.EtPosition.getText().toString().trim();
        String contractAmount = binding.EtContractAmount.getText().toString();

        String contractName = binding.EtContractName.getText().toString();
        String contractNum = binding.EtContractNum.getText().toString();
        // Same condition that shows the contract section in initView: only new non-clue records
        // need a contract number.
        if (TextUtils.isEmpty(mClueId) && !"1".equals(mVisitorType)) {
            if (TextUtils.isEmpty(contractNum)) {
                Toast.makeText(this, "请输入合同编号", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // "2" is sent when neither button is checked. Woman is "0" and man is "1", the same codes
        // getClueInfo reads back.
        String sexVal = "2";
        if (binding.RbWoman.isChecked()) {
            sexVal = "0";
        } else if (binding.RbMan.isChecked()) {
            sexVal = "1";
        }

        AddCustomerEntity addCustomerEntity = new AddCustomerEntity();
        addCustomerEntity.setAvatar(iconPath);
        // The text comes from getTimes in yyyy-MM-dd, the same pattern parsed here. An empty field
        // sends no birthday.
        if (!TextUtils.isEmpty(birthdayStr)) {
            addCustomerEntity.setBirthday(DateTimeUtils.dateToLong(birthdayStr, "yyyy-MM-dd"));
        }
        addCustomerEntity.setClueEnterprise(enterprise);
        addCustomerEntity.setClueName(cardName);
        addCustomerEntity.setCluePosition(position);
        List<AddCustomerEntity.ContactList> contactLists = new ArrayList<>();
        boolean isEmailErr = false;
        for (EditClueConnectInfoEntity bean : mEditContentInfoAdapter.getDatas()) {
            AddCustomerEntity.ContactList cb = new AddCustomerEntity.ContactList();
            // Only non-empty emails are validated. The first invalid one stops the loop, and
            // submission is then aborted below without posting.
            if ("email".equals(bean.getInfoType())) {
                if (!TextUtils.isEmpty(bean.getInfoContent())) {
                    if (!RegexUtils.isEmail(bean.getInfoContent())) {
                        isEmailErr = true;
                        break;
                    }
                }
            }
            // Both branches copy the type and value only when the value is non-empty. Otherwise
            // the entry stays without a value and is dropped below.
            if ("mobile".equals(bean.getInfoType())) {
                if (!TextUtils.isEmpty(bean.getInfoContent())) {
                    cb.setContactType("mobile");
                    cb.setContactVal(bean.getInfoContent());
                }
            } else {
                if (!TextUtils.isEmpty(bean.getInfoContent())) {
                    cb.setContactType(bean.getInfoType());
                    cb.setContactVal(bean.getInfoContent());
                }
            }
            // Rows with an empty value are skipped, so blank placeholder rows never reach the
            // server.
            if (!TextUtils.isEmpty(cb.getContactVal())) {
                contactLists.add(cb);
            }
        }
        if (isEmailErr) {
            ToastMySystem.makeText(this, "邮箱格式有误", Toast.LENGTH_SHORT).show();
            return;
        }
        addCustomerEntity.setContactList(contactLists);
        if (!TextUtils.isEmpty(contractAmount)) {
            // The amount is sent as a whole number of hundredths. For example, "12.5" becomes 12.5
            // × 100 = 1250 and is sent as "1250". BigDecimal throws on text it cannot parse.
            addCustomerEntity.setContractAmount(String.format("%.0f", new BigDecimal(contractAmount.trim()).movePointRight(2)));
        }
        addCustomerEntity.setContractName(contractName);
        addCustomerEntity.setContractNum(contractNum);
        addCustomerEntity.setSourceMethod(mSourceMethod);
        // Sends "0" when the no button is checked and "1" otherwise.
        addCustomerEntity.setIsKeyman(binding.RbKeyNo.isChecked() ? "0" : "1");

        // Always exactly two entries, front first and back second. A deleted or never-set slot is
        // sent with an empty id and path.
        List<AddCustomerEntity.PhotoImageList> cpCallList = new ArrayList<>();
        AddCustomerEntity.PhotoImageList call1 = new AddCustomerEntity.PhotoImageList();
        call1.setPhotoId(zmId);
        call1.setPhotoPath(zmPath);
        AddCustomerEntity.PhotoImageList call2 = new AddCustomerEntity.PhotoImageList();
        call2.setPhotoId(bmId);
        call2.setPhotoPath(bmPath);
        cpCallList.add(call1);
        cpCallList.add(call2);
        addCustomerEntity.setPhotoImageList(cpCallList);
        addCustomerEntity.setClueLevel(mClueLevel);
        addCustomerEntity.setSex(sexVal);
        addCustomerEntity.setVisitorType(mVisitorType);

        try {
            // The progress tip is shown before the request and dismissed in both the error and
            // success callbacks.
            showTip();
            PostRequest postRequest;
            // Edit mode posts to the modify endpoint and adds the record id to the body; add mode
            // sends no id.
            if (TextUtils.isEmpty(mClueId)) {
                postRequest = EasyHttp.post("/api/common/addCustomClue");
            } else {
                postRequest = EasyHttp.post("/api/common/modifyClueCustInfo");
                addCustomerEntity.setClueId(mClueId);
            }
            // Gson turns the entity into a JSON string, which is parsed again into a JSONObject
            // for the request. A JSONException from that parse lands in the catch below.
            postRequest.json(new JSONObject(new Gson().toJson(addCustomerEntity)))
                    .execute(new SimpleCallBack<BaseEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            dismissTip();
                            ToastMySystem.makeText(AddCustomerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            dismissTip();
                            // On a reported failure the server's message is shown and the form
                            // stays open, so the user can correct it and submit again.
                            if (baseEntity.isSuccess()) {
                                ToastMySystem.makeText(AddCustomerActivity.this, String.format("%s成功", TextUtils.isEmpty(mClueId) ? "添加" : "编辑"), Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                ToastMySystem.makeText(AddCustomerActivity.this, baseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the record for edit mode and fills every field from it. A network error closes the
     * screen, since editing needs the stored data. A response without success only dismisses the
     * progress tip and leaves the form as it is.
     */
    public void getClueInfo() {
        showTip();
        EasyHttp.get("/api/common/findClueCustInfo")
                .params("clueId", mClueId)
                .execute(new ExSimpleCallBack<ShareClueDetailEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        Toast.makeText(AddCustomerActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onSuccess(ShareClueDetailEntity clueDetailEntity) {
                        dismissTip();
                        if (clueDetailEntity.isSuccess()) {
                            custInfo = clueDetailEntity.getData().getCustInfo();
                            // The avatar loader is chosen by extension: svg goes through SvgUtils,
                            // gif loads animated, and anything else loads as a bitmap. Only the
                            // bitmap branch leaves paths starting with "http" unprefixed.
                            if (custInfo.getClueAvatar().endsWith("svg")) {
                                SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + custInfo.getClueAvatar(), binding.ImgAvatar);
                            } else if (custInfo.getClueAvatar().endsWith("gif")) {
                                GlideUtils.load(AddCustomerActivity.this, EasyHttp.getBaseUrl() + custInfo.getClueAvatar())
                                        .asGif()
                                        .centerCrop()
                                        .error(R.drawable.bg_default_portrait)
                                        .into(binding.ImgAvatar);
                            } else {
                                GlideUtils.load(AddCustomerActivity.this, custInfo.getClueAvatar().startsWith("http") ? custInfo.getClueAvatar() : EasyHttp.getBaseUrl() + custInfo.getClueAvatar())
                                        .asBitmap()
                                        .centerCrop()
                                        .error(R.drawable.bg_default_portrait)
                                        .into(binding.ImgAvatar);
                            }
                            // Keeps the stored path, so resubmitting without a new pick sends the
                            // same avatar back.
                            iconPath = custInfo.getClueAvatar();
                            mClueLevel = custInfo.getClueLevel();
                            setLevel(mClueLevel);
                            // A birthday of 0 or below leaves the field blank, so uploadInfo then
                            // sends no birthday.
                            if (custInfo.getBirthday() > 0) {
                                binding.TvBirthdayStr.setText(DateTimeUtils.format(custInfo.getBirthday(), "yyyy-MM-dd"));
                            }
                            if ("0".equals(custInfo.getSex())) {
                                binding.RbWoman.setChecked(true);
                            } else if ("1".equals(custInfo.getSex())) {
                                binding.RbMan.setChecked(true);
                            }
                            // The key person flag arrives as a number here, while uploadInfo sends
                            // it back as the string "0" or "1".
                            if (1 == custInfo.getIsKeyman()) {
                                binding.RbKeyYes.setChecked(true);
                            } else {
                                binding.RbKeyYes.setChecked(false);
                            }

                            // custInfo now holds the fetched record, so setUser fills the name,
                            // company, position and contact rows from it.
                            setUser();

                            // Index 0 is the front photo and index 1 the back, the same order
                            // uploadInfo sends them in.
                            if (custInfo.getPhotoImageList().size() > 0 && custInfo.getPhotoImageList().get(0).getPhotoId() != 0) {
                                ShareClueDetailEntity.DataBean.CustInfoBean.PhotoImageListBean entity = custInfo.getPhotoImageList().get(0);
                                // A photo id of 0 means no image, so the front slot is then left
                                // empty and the back photo is still loaded below.
                                GlideUtils.load(AddCustomerActivity.this, entity.getPhotoPath().startsWith("http") ? entity.getPhotoPath() : EasyHttp.getBaseUrl() + entity.getPhotoPath())
                                        .asBitmap()
                                        .centerCrop()
                                        .into(binding.ImgCardZm);
                                zmPath = entity.getPhotoPath();
                                zmId = String.valueOf(entity.getPhotoId());
                                binding.ImgZmDel.setVisibility(View.VISIBLE);
                                binding.ImgCardZm.setVisibility(View.VISIBLE);
                            }
                            if (custInfo.getPhotoImageList().size() > 1) {
                                ShareClueDetailEntity.DataBean.CustInfoBean.PhotoImageListBean entity = custInfo.getPhotoImageList().get(1);
                                // A back photo with id 0 ends the callback here. This is its last
                                // step, so the only effect is that the back slot stays empty.
                                if (entity.getPhotoId() == 0) return;
                                GlideUtils.load(AddCustomerActivity.this, entity.getPhotoPath().startsWith("http") ? entity.getPhotoPath() : EasyHttp.getBaseUrl() + entity.getPhotoPath())
                                        .asBitmap()
                                        .centerCrop()
                                        .into(binding.ImgCardBm);
                                bmPath = entity.getPhotoPath();
                                bmId = String.valueOf(entity.getPhotoId());
                                binding.ImgBmDel.setVisibility(View.VISIBLE);
                                binding.ImgCardBm.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }


    /**
     * Copies name, company and position from custInfo and rebuilds the contact rows from its
     * contact list. It then adds a blank default row for each of mobile, email and address that
     * the list lacks. A row is marked default when its type differs from the row before it, so
     * types mobile, mobile, email get the flags true, false, true.
     */
    public void setUser() {
        if (custInfo == null) return;
        binding.EtCardName.setText(custInfo.getClueName());
        binding.EtEnterprise.setText(custInfo.getClueEnterprise());
        binding.EtPosition.setText(custInfo.getCluePosition());

        ArrayList<EditClueConnectInfoEntity> editClueConnectInfoEntities = new ArrayList<>();
        boolean isHaveMobile = false;
        boolean isHaveEmail = false;
        boolean isHaveAddress = false;
        for (ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean bean : custInfo.getContactList()) {
            switch (bean.getContactType()) {
                case "mobile":
                    isHaveMobile = true;
                    break;
                case "email":
                    isHaveEmail = true;
                    break;
                case "address":
                    isHaveAddress = true;
                    break;
            }
            // mContactType is a field that holds the previous row's type. It starts as an empty
            // string and is not reset between calls.
            editClueConnectInfoEntities.add(new EditClueConnectInfoEntity(bean.getContactType(), bean.getContactVal(), !mContactType.equals(bean.getContactType())));
            mContactType = bean.getContactType();
        }
        // All rows are replaced before the blanks are added below, so addInfo sees only the
        // record's own rows.
        mEditContentInfoAdapter.setDatas(editClueConnectInfoEntities);
        //缺少的默认联系方式补一条空条目
        if (!isHaveMobile) {
            // A type missing from the list has no matching row in addInfo, so each blank is
            // appended at the end.
            addInfo("mobile", true);
        }
        if (!isHaveEmail) {
            addInfo("email", true);
        }
        if (!isHaveAddress) {
            addInfo("address", true);
        }
    }


    /**
     * The picker allows dates from 1900 up to the current moment and opens on today. A chosen date
     * is written into the birthday text through getTimes.
     */
    private void initTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                binding.TvBirthdayStr.setText(getTimes(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
    }

    /**
     * Must keep the yyyy-MM-dd pattern that uploadInfo uses to parse the birthday back into a
     * number.
     */
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        return sdf1.format(date);
    }

    /**
     * The slot is recorded before the picker opens because the picker's result does not say which
     * slot it was for.
     */
    private void chooseImage(String type) {
        mType = type;
        ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofImage(), 1, true, new ArrayList<>(), 4);
    }


    /**
     * 添加条目，插在同类型最后一条之后
     */
    public void addInfo(String infoType, boolean isDefault) {
        // p ends as the index of the last row of the same type, or -1 when there is none.
        int p = -1;
        for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
            if (infoType.equals(mEditContentInfoAdapter.getDatas().get(i).getInfoType())) {
                p = i;
            }
        }
        // Appends when no row of this type exists or when the last such row is at the end;
        // otherwise it inserts right after that row. For example, with rows mobile, email,
        // address, adding mobile gives p=0 and inserts at 1, while adding address gives p=2, the
        // last index, so it appends.
        if (p != -1 && p != mEditContentInfoAdapter.getItemCount() - 1) {
            mEditContentInfoAdapter.addDatas(p + 1, new EditClueConnectInfoEntity(infoType, isDefault));
        } else {
            mEditContentInfoAdapter.addLast(new EditClueConnectInfoEntity(infoType, isDefault));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The first picked item's compressed file is uploaded. Both card slots use the same
        // business type and differ only in how postImageFile stores the result, which it decides
        // through mType.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            mLocalMedia = PictureSelector.obtainMultipleResult(data);
            if (mLocalMedia.size() > 0) {
                switch (mType) {
                    case "icon":
                        postImageFile(new File(mLocalMedia.get(0).getCompressPath()), "clue_avatar");
                        break;
                    case "zm":
                    case "bm":
                        postImageFile(new File(mLocalMedia.get(0).getCompressPath()), "clue_card_face");
                        break;
                }
            }
        }
        // A result under request code 17 carries the wxAccount and hasQrImg extras and updates the
        // row at mIndex.
        if (requestCode == 17 && resultCode == RESULT_OK) {
            if (data != null) {
                String wxAccount = data.getStringExtra("wxAccount");
                boolean hasQrImg = data.getBooleanExtra("hasQrImg", false);
                mEditContentInfoAdapter.refreshWx(mIndex,wxAccount,hasQrImg);
            }
        } else if (requestCode == 34 && resultCode == RESULT_OK) {
            if (data != null) {
                String address = data.getStringExtra("address");
                mEditContentInfoAdapter.refresh(mIndex, address);
                if (mIsDefault) {
                    mAddress = address;
                }
            }
        }

    }

    SelectAddContactInfoTypeDialog mInfoTypeDialog;
    /**
     * Index of the contact row last clicked. The item click sets it, and the result handlers use
     * it.
     */
    private int mIndex = 0;
    /**
     * Source method from the launch intent, passed unchanged into the request body.
     */
    private String mSourceMethod;
    CardInfoEditContentInfoAdapter mEditContentInfoAdapter;

    /**
     * Uploads one image under a business type with a timestamp. On success it stores the returned
     * path in the fields of the slot named by mType, and for card slots also the returned
     * vcardSourceId as the id, then shows the image. On error it shows a toast and the fields keep
     * their earlier values.
     */
    private void postImageFile(File file, String busType) {
        showTip();
        EasyHttp.post("/api/common/upload")
                .params("busType", busType)
                .params("file", file, file.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                Toast.makeText(AddCustomerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                super.onError(e);
            }

            @Override
            public void onSuccess(UploadEntity entity) {
                // The slot is read from mType when the response arrives, so the result goes to
                // whichever slot was picked last.
                uploadEntity = entity.getData();
                dismissTip();
                switch (mType) {
                    case "icon":
                        GlideUtils.load(AddCustomerActivity.this, EasyHttp.getBaseUrl() + uploadEntity.getSourcePath())
                                .dontAnimate()
                                .centerCrop()
                                .placeholder(R.drawable.default_portrait_icon)
                                .error(R.drawable.default_portrait_icon)
                                .into(binding.ImgAvatar);

                        // The avatar has no id field, so only its path is kept and sent.
                        iconPath = entity.getData().getSourcePath();
                        break;

                    case "zm":
                        binding.ImgZmDel.setVisibility(View.VISIBLE);
                        binding.ImgCardZm.setVisibility(View.VISIBLE);
                        zmPath = uploadEntity.getSourcePath();
                        GlideUtils.load(AddCustomerActivity.this, EasyHttp.getBaseUrl() + uploadEntity.getSourcePath())
                                .dontAnimate()
                                .into(binding.ImgCardZm);
                        zmId = String.valueOf(entity.getData().getVcardSourceId());
                        break;
                    case "bm":
                        binding.ImgBmDel.setVisibility(View.VISIBLE);
                        binding.ImgCardBm.setVisibility(View.VISIBLE);
                        bmPath = uploadEntity.getSourcePath();
                        GlideUtils.load(AddCustomerActivity.this, EasyHttp.getBaseUrl() + uploadEntity.getSourcePath())
                                .dontAnimate()
                                .into(binding.ImgCardBm);
                        bmId = String.valueOf(entity.getData().getVcardSourceId());
                        break;
                }
            }

        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Deleting a card photo hides it and clears its id and path, so uploadInfo sends that
            // slot empty.
            case R.id.Img_bm_del:
                binding.ImgBmDel.setVisibility(View.GONE);
                binding.ImgCardBm.setVisibility(View.GONE);
                bmPath = "";
                bmId = "";
                break;
            case R.id.Img_zm_del:
                binding.ImgZmDel.setVisibility(View.GONE);
                binding.ImgCardZm.setVisibility(View.GONE);
                zmPath = "";
                zmId = "";
                break;
            case R.id.Fl_card_zm:
                chooseImage("zm");
                break;
            case R.id.Fl_card_bm:
                chooseImage("bm");
                break;
            case R.id.LL_cardStyle:
                CardStyleActivity.start(this);
                break;
            case R.id.LL_birthdayStr:
                pvTime.show();
                break;
            case R.id.Img_addInfo:
                // Created once with the fax option hidden. The submit listener is set again on
                // every open.
                if (mInfoTypeDialog == null) {
                    mInfoTypeDialog = new SelectAddContactInfoTypeDialog(this);
                    mInfoTypeDialog.goneFax();
                }
                mInfoTypeDialog.setOnSubmitClickListener(new SelectAddContactInfoTypeDialog.OnSubmitClickListener() {
                    @Override
                    public void OnClick(String typeCode) {
                        // Counts the existing rows whose type equals the chosen type, for the five
                        // listed types. Any other type counts as 0.
                        int i = 0;
                        for (EditClueConnectInfoEntity bean : mEditContentInfoAdapter.getDatas()) {
                            if ("mobile".equals(typeCode) && "mobile".equals(bean.getInfoType())) {
                                i++;
                            } else if ("phone".equals(typeCode) && "phone".equals(bean.getInfoType())) {
                                i++;
                            } else if ("fax".equals(typeCode) && "fax".equals(bean.getInfoType())) {
                                i++;
                            } else if ("email".equals(typeCode) && "email".equals(bean.getInfoType())) {
                                i++;
                            } else if ("address".equals(typeCode) && "address".equals(bean.getInfoType())) {
                                i++;
                            }
                        }
                        // At most five rows of a type can be added this way: with four mobile rows
                        // i is 4 and a fifth is added, and with five rows i is 5 and the add is
                        // refused. The first row of a type becomes a default row and later ones do
                        // not.
                        if (i > 4) {
                            ToastMySystem.makeText(AddCustomerActivity.this, "数量已达上限,请勿重复添加", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (i == 0) {
                            addInfo(typeCode, true);
                        } else {
                            addInfo(typeCode, false);
                        }
                    }
                });
                mInfoTypeDialog.show();
                break;
            case R.id.LL_level:
                // Created and given its listener only once; later taps reuse it.
                if (mLevelDialog == null) {
                    mLevelDialog = new SetCustomerLevelDialog(this);
                    mLevelDialog.setOnItemLevelListener(new SetCustomerLevelDialog.OnItemLevelListener() {
                        @Override
                        public void OnLevel(String level) {
                            setLevel(level);
                        }
                    });
                }
                // Preselects the current level each time the dialog opens.
                mLevelDialog.setLevel(mClueLevel);
                mLevelDialog.show();
                break;
            case R.id.LL_avatar:
                chooseImage("icon");
                break;
        }
    }

    /**
     * Stores the code and shows its label, turning "0" to "3" into A to D. Any other code is still
     * stored in mClueLevel but leaves the label unchanged.
     */
    public void setLevel(String level) {
        mClueLevel = level;
        switch (level) {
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
