/*
 * Lets the user edit their own vcard: each resume fetches the card from the server, and the first
 * successful reply fills the form, the avatar, the two card images and a contact list held in
 * CardInfoEditContentInfoAdapter. Text edits, default contact rows and image uploads are pushed
 * straight onto the CardStyle preview, which is otherwise refreshed from the shared
 * AppConstant.vCardInfo. Picked images go through postImageFile, whose returned paths and ids wait
 * in fields until uploadInfo validates everything and posts one JSON body. mType, mIndex and
 * mIsDefault remember which slot or row opened a child screen, so onActivityResult can route its
 * result.
 */
package com.pelrevan.camera.activity.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.pelrevan.camera.activity.share.WechatIdSettingActivity;
import com.pelrevan.camera.adapter.CardInfoEditContentInfoAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityCardInfoEditBinding;
import com.pelrevan.camera.dialog.SelectAddContactInfoTypeDialog;
import com.pelrevan.camera.dialog.ShareTitleDialog;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.EditClueConnectInfoEntity;
import com.pelrevan.camera.employees.entity.UploadEntity;
import com.pelrevan.camera.entity.VCardInfoEntity;
import com.pelrevan.camera.entity.VCardModifyOwnCardEntity;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every tappable row is handled in the one onClick switch keyed by view id, so a new clickable
 * view needs both a setOnClickListener call in initView and a case there.
 */
public class CardInfoEditActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityCardInfoEditBinding binding;
    /**
     * Built once in initView through initTimePicker; getCardInfo later moves its selection to the
     * saved birthday.
     */
    TimePickerView pvTime;
    ShareTitleDialog mShareTitleDialog;
    /**
     * Data of the most recent successful upload; postImageFile overwrites it on each success and
     * reads the source path from it.
     */
    UploadEntity.DataBean uploadEntity;
    /**
     * Which image slot the picker was opened for: "icon", "zm" or "bm". Set by chooseImage and
     * read both when the picker returns and again when the upload succeeds.
     */
    private String mType;
    private String mSelectTime;
    /**
     * Adapter position and default flag of the last contact row tapped, kept so onActivityResult
     * can update that same row when the address or webchat screen returns.
     */
    private int mIndex = 0;
    /**
     * Address chosen on the address screen for the default row; kept so getCardInfo can reapply it
     * after CardStyle.refresh() resets the preview from the server copy.
     */
    private String mAddress = "";
    private boolean mIsDefault;
    /**
     * Server-relative path of the current avatar, filled from the server on first load and
     * replaced by each avatar upload; uploadInfo refuses to save while it is empty.
     */
    String iconPath = "";
    String iconId = "";
    /**
     * Path and id pairs for the two card images; the ids are what uploadInfo sends, and the delete
     * buttons clear both to empty strings, so a save after a delete sends an empty id.
     */
    String zmPath = "";
    String zmId = "";
    String bmPath = "";
    String bmId = "";
    /**
     * Type of the previous server contact while getCardInfo builds the list, so each entry can be
     * compared with the one before it; it starts empty, so the first entry always counts as a new
     * run.
     */
    private String mContactType = "";
    /**
     * True until the first successful getCardInfo has filled the form; afterwards resumes only
     * re-push form values to the preview instead of overwriting the user's edits.
     */
    boolean isFirst = true;

    SelectAddContactInfoTypeDialog mInfoTypeDialog;
    CardInfoEditContentInfoAdapter mEditContentInfoAdapter;

    /**
     * Set the first time a fax or phone row is added through the add dialog; addInfo reads them to
     * choose where new mobile and fax rows go, and the dialog uses them so only the first row of
     * each type gets the system flag.
     */
    boolean isHaveFax = false;
    boolean isHavePhone = false;

    /**
     * Result of the last image pick; only its first element is uploaded.
     */
    List<LocalMedia> mLocalMedia;

    /**
     * Starts the screen with no extras; everything shown is loaded from the server in onResume.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CardInfoEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must follow the binding because it creates the adapter and time picker that
        // onResume and getCardInfo use.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_info_edit);
        initView();
    }

    /**
     * Fetches the card and applies it in one of two modes chosen by isFirst: the first success
     * fills every form control and the contact list, later successes only copy unsaved form values
     * back onto the refreshed preview and return. Errors are ignored, so a failed first request
     * leaves the form empty and isFirst true until the next resume tries again.
     */
    public void getCardInfo() {
        EasyHttp.get("/api/vcard/getVCardInfo")
                .execute(new SimpleCallBack<VCardInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(VCardInfoEntity entity) {
                        // A reply with isSuccess false is ignored the same way as a network error.
                        if (entity.isSuccess()) {
                            VCardInfoEntity.DataBean.VCardInfoBean data = entity.getData().getVCardInfo();
                            // The shared card is replaced and the preview refreshed before the
                            // isFirst check, so the preview follows the server copy on every
                            // resume, with unsaved form edits reapplied on later resumes.
                            AppConstant.vCardInfo = entity.getData().getVCardInfo();
                            binding.CardStyle.refresh();
                            if (!TextUtils.isEmpty(mAddress)) {
                                binding.CardStyle.setAddress(mAddress);
                            }
                            // On later resumes the preview was just reset from the server, so
                            // name, company and position come from the edit fields, the avatar
                            // from iconPath when it changed, and mobile and email from the adapter
                            // rows flagged default; returning here leaves the form untouched.
                            if (!isFirst) {
                                binding.CardStyle.setName(binding.EtCardName.getText().toString());
                                binding.CardStyle.setCompany(binding.EtEnterprise.getText().toString());
                                binding.CardStyle.setPosition(binding.EtPosition.getText().toString());
                                // Only an avatar that differs from the server one is re-pushed;
                                // after the first pass iconPath equals the server avatar until
                                // postImageFile uploads a new one.
                                if (!TextUtils.equals(iconPath, data.getAvatar())) {
                                    binding.CardStyle.setAvatar(iconPath);
                                }
                                for (EditClueConnectInfoEntity item : mEditContentInfoAdapter.getDatas()) {
                                    if (item.isDefault() && "mobile".equals(item.getInfoType())) {
                                        binding.CardStyle.setMobile(item.getInfoContent());
                                    } else if (item.isDefault() && "email".equals(item.getInfoType())) {
                                        binding.CardStyle.setEmail(item.getInfoContent());
                                    }
                                }
                                return;
                            }
                            // Storing the server avatar path keeps uploadInfo's avatar check
                            // satisfied without a new upload.
                            iconPath = data.getAvatar();
                            // Paths ending in svg go through SvgUtils instead of GlideUtils; other
                            // paths are used as they are when they start with http and are
                            // otherwise prefixed with the EasyHttp base URL.
                            if (data.getAvatar().endsWith("svg")) {
                                SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + data.getAvatar(), binding.ImgAvatar);
                            } else {
                                GlideUtils.load(CardInfoEditActivity.this, data.getAvatar().startsWith("http") ? data.getAvatar() : EasyHttp.getBaseUrl() + data.getAvatar())
                                        .centerCrop()
                                        .placeholder(R.drawable.default_portrait_icon)
                                        .error(R.drawable.default_portrait_icon)
                                        .into(binding.ImgAvatar);
                            }
                            binding.EtCardName.setText(data.getCardName());
                            // Sex "1" checks the man button and "0" the woman button; any other
                            // value leaves both unchecked, which uploadInfo then sends as an empty
                            // sex.
                            if ("1".equals(data.getSex())) {
                                binding.RbMan.setChecked(true);
                            } else if ("0".equals(data.getSex())) {
                                binding.RbWoman.setChecked(true);
                            }
                            int layout;
                            int resId = 0;
                            String avatar = null;
                            // Layout codes "0" to "3" and "5" select a bundled thumbnail and the
                            // matching preview style; "4" uses the server layout image with
                            // cardStyle6; an unknown code keeps resource 0 and calls no cardStyle
                            // method. onResume holds the same mapping, so a new code needs both
                            // switches changed.
                            switch (data.getLayout()) {
                                case "0":
                                    layout = R.drawable.icon_card_style_1;
                                    binding.CardStyle.cardStyle1();
                                    break;
                                case "1":
                                    layout = R.drawable.icon_card_style_2;
                                    binding.CardStyle.cardStyle2();
                                    break;
                                case "2":
                                    layout = R.drawable.icon_card_style_3;
                                    binding.CardStyle.cardStyle3();
                                    break;
                                case "3":
                                    layout = R.drawable.icon_card_style_4;
                                    binding.CardStyle.cardStyle4();
                                    break;
                                case "5":
                                    layout = R.drawable.icon_card_style_5;
                                    binding.CardStyle.cardStyle5();
                                    break;
                                case "4":
                                    layout = resId;
                                    avatar = data.getLayoutImage();
                                    binding.CardStyle.cardStyle6();
                                    break;
                                default:
                                    layout = resId;
                                    break;
                            }
                            // avatar is only set by the "4" case, so every other code loads the
                            // drawable id held in layout.
                            if (TextUtils.isEmpty(avatar)) {
                                GlideUtils.load(CardInfoEditActivity.this, layout).into(binding.ImgCardStyle);
                            } else {
                                GlideUtils.load(CardInfoEditActivity.this, EasyHttp.getBaseUrl() + avatar).into(binding.ImgCardStyle);
                            }
                            binding.EtIndustryName.setText(data.getIdentity());
                            binding.EtEnterprise.setText(data.getEnterprise());
                            binding.EtPosition.setText(data.getPosition());
                            // An empty saved title falls back to a fixed default text, which also
                            // keeps uploadInfo's share title check from failing on a card saved
                            // without one.
                            if (TextUtils.isEmpty(data.getShareTitle())) {
                                binding.TvShareTitle.setText("您好，这是我的电子名片，望惠存");
                            } else {
                                binding.TvShareTitle.setText(data.getShareTitle());
                            }
                            binding.TvBirthdayStr.setText(data.getBirthdayStr());
                            // The saved birthday is parsed with yyyy-MM-dd, the same pattern
                            // getTimes writes; a value that does not parse is logged and the
                            // picker keeps its current date.
                            Calendar mCalendar = Calendar.getInstance();
                            try {
                                mCalendar.setTimeInMillis(DateTimeUtils.parseMillis(data.getBirthdayStr(), "yyyy-MM-dd"));
                                pvTime.setDate(mCalendar);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // Only the ids are taken from the server for the two card images; the
                            // path fields stay empty, and only the ids reach uploadInfo.
                            if (!TextUtils.isEmpty(data.getCardBackPath())) {
                                bmId = data.getCardBackId();
                                binding.ImgBmDel.setVisibility(View.VISIBLE);
                                GlideUtils.load(CardInfoEditActivity.this,
                                        data.getCardBackPath().startsWith("http") ? data.getCardBackPath() : EasyHttp.getBaseUrl() + data.getCardBackPath())
                                        .dontAnimate()
                                        .into(binding.ImgCardBm);
                            }
                            if (!TextUtils.isEmpty(data.getCardFacePath())) {
                                zmId = data.getCardFaceId();
                                binding.ImgZmDel.setVisibility(View.VISIBLE);
                                GlideUtils.load(CardInfoEditActivity.this, data.getCardFacePath().startsWith("http") ? data.getCardFacePath() : EasyHttp.getBaseUrl() + data.getCardFacePath())
                                        .dontAnimate()
                                        .into(binding.ImgCardZm);
                            }

                            // These local flags only decide which default rows to add below; the
                            // local isHavePhone is separate from the field of the same name, which
                            // only the add dialog changes.
                            boolean isHaveMobile = false;
                            boolean isHavePhone = false;
                            boolean isHaveEmail = false;
                            boolean isHaveWebChat = false;
                            boolean isHaveAddress = false;

                            List<EditClueConnectInfoEntity> mDatas = new ArrayList<>();

                            for (VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean contactList : data.getContactList()) {
                                switch (contactList.getContactType()) {
                                    case "phone":
                                        isHavePhone = true;
                                        break;
                                    case "mobile":
                                        isHaveMobile = true;
                                        break;
                                    case "email":
                                        isHaveEmail = true;
                                        break;
                                    case "webchat":
                                        isHaveWebChat = true;
                                        break;
                                    case "address":
                                        isHaveAddress = true;
                                        break;
                                }
                                // The third constructor argument is true when this entry's type
                                // differs from the one before it, so it marks the first entry of
                                // each run: server types mobile, mobile, email give true, false,
                                // true. Webchat entries also record whether data.getShareQrImage()
                                // is non-empty.
                                if ("webchat".equals(contactList.getContactType())) {
                                    mDatas.add(new EditClueConnectInfoEntity(contactList.getContactType(), contactList.getContactVal(), !mContactType.equals(contactList.getContactType()), !TextUtils.isEmpty(data.getShareQrImage())));
                                } else {
                                    mDatas.add(new EditClueConnectInfoEntity(contactList.getContactType(), contactList.getContactVal(), !mContactType.equals(contactList.getContactType())));
                                }
                                mContactType = contactList.getContactType();
                            }

                            Log.d("ContactListBean", " isHaveMobile=" + isHaveMobile
                                    + " isHavePhone=" + isHavePhone
                                    + " isHaveEmail=" + isHaveEmail
                                    + " isHaveWebChat=" + isHaveWebChat
                                    + " isHaveAddress=" + isHaveAddress);

                            // The list is replaced before the defaults are added because addInfo
                            // places new rows relative to rows already in the adapter.
                            mEditContentInfoAdapter.setDatas(mDatas);

                            // Missing types are added in the order address, webchat, email,
                            // mobile, each placed before the type added just before it. From an
                            // empty list: [address], then [webchat, address], then [email,
                            // webchat, address], then [mobile, email, webchat, address]. Address
                            // comes first because addInfo inserts the other types only next to an
                            // existing row.
                            if (!isHaveAddress) {
                                addInfo("address", true);
                            }
                            if (!isHaveWebChat) {
                                addInfo("webchat", true);
                            }
                            if (!isHaveEmail) {
                                addInfo("email", true);
                            }
                            if (!isHaveMobile) {
                                addInfo("mobile", true);
                            }

                            // Set only after a successful full fill, so an earlier failed reply
                            // leaves the fill to the next resume.
                            isFirst = false;
                        }
                    }
                });
    }

    /**
     * Validates the form, builds a VCardModifyOwnCardEntity from the fields and adapter rows, and
     * posts it as JSON; a successful reply finishes the screen. Checks run in the order avatar,
     * name, first contact row, share title, email format, and the first failing one shows a toast
     * and returns without any request.
     */
    public void uploadInfo() {
        String cardName = binding.EtCardName.getText().toString().trim();
        if (TextUtils.isEmpty(iconPath)) {
            Toast.makeText(this, "请选择头像", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(cardName)) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first adapter row is checked, whatever its type; an empty list skips the check.
        if (mEditContentInfoAdapter.getItemCount() > 0 && TextUtils.isEmpty(mEditContentInfoAdapter.getDatas().get(0).getInfoContent())) {
            Toast.makeText(this, "请输入默认手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        String title = binding.TvShareTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, "请选择分享标题", Toast.LENGTH_SHORT).show();
            return;
        }
        String enterprise = binding.EtEnterprise.getText().toString().trim();
        String position = binding.EtPosition.getText().toString().trim();

        // Neither button checked gives an empty sex; the man check is applied last, so it wins if
        // both report checked.
        String sex = "";
        if (binding.RbWoman.isChecked()) {
            sex = "0";
        }
        if (binding.RbMan.isChecked()) {
            sex = "1";
        }

        VCardModifyOwnCardEntity params = new VCardModifyOwnCardEntity();
        params.setAvatar(iconPath);
        params.setBirthdayStr(binding.TvBirthdayStr.getText().toString().trim());
        params.setCardBackId(bmId);
        params.setCardFaceId(zmId);
        params.setCardName(cardName);


        List<VCardModifyOwnCardEntity.ContactList> contactList = new ArrayList<>();

        // Rows become contacts in adapter order; a row with empty content leaves its contact
        // without a value and is dropped by the check at the end of the loop. Only mobile rows
        // carry isDefault, as "1" or "0".
        boolean isCheck = true;
        for (EditClueConnectInfoEntity item : mEditContentInfoAdapter.getDatas()) {
            VCardModifyOwnCardEntity.ContactList contact = new VCardModifyOwnCardEntity.ContactList();
            // A non-empty email that fails RegexUtils.isEmail stops the loop at once; an empty
            // email row is simply skipped.
            if ("email".equals(item.getInfoType()) && !TextUtils.isEmpty(item.getInfoContent()) && !RegexUtils.isEmail(item.getInfoContent())) {
                isCheck = false;
                break;
            }
            if ("mobile".equals(item.getInfoType())) {
                if (!TextUtils.isEmpty(item.getInfoContent())) {
                    contact.setContactType("mobile");
                    contact.setContactVal(item.getInfoContent());
                    contact.setIsDefault(item.isDefault() ? "1" : "0");
                }
            } else {
                if (!TextUtils.isEmpty(item.getInfoContent())) {
                    contact.setContactType(item.getInfoType());
                    contact.setContactVal(item.getInfoContent());
                }
            }
            if (!TextUtils.isEmpty(contact.getContactVal())) {
                contactList.add(contact);
            }
        }

        if (!isCheck) {
            ToastMySystem.makeText(this, "邮箱格式有误", Toast.LENGTH_SHORT).show();
            return;
        }
        params.setContactList(contactList);
        params.setEnterprise(enterprise);
        params.setPosition(position);
        params.setIdentity(binding.EtIndustryName.getText().toString().trim());
        params.setSex(sex);
        params.setShareTitle(title);

        // Gson turns the params into a JSON string, which becomes the JSONObject for the EasyHttp
        // json body; the catch handles a JSONException from that step.
        try {
            // The progress tip is dismissed in both callbacks, on error and on reply.
            showTip();
            EasyHttp.post("/api/vcard/modifyOwnVCard")
                    .json(new JSONObject(new Gson().toJson(params)))
                    .execute(new SimpleCallBack<BaseEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            dismissTip();
                            ToastMySystem.makeText(CardInfoEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onSuccess(BaseEntity entity) {
                            dismissTip();
                            // Only isSuccess closes the screen; otherwise the server message is
                            // shown and the form stays for another try.
                            if (entity.isSuccess()) {
                                ToastMySystem.makeText(CardInfoEditActivity.this, "编辑成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                ToastMySystem.makeText(CardInfoEditActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();

                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the title buttons, the time picker, the text watchers, the click listeners and the
     * contact adapter; getCardInfo and addInfo need the adapter created here.
     */
    private void initView() {
        setClickHide(true);
        initTimePicker();
        addTextChange(binding.EtCardName);
        addTextChange(binding.EtEnterprise);
        addTextChange(binding.EtPosition);
        // Title tags: "back" closes without saving and "tvoperation1" runs uploadInfo.
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tag) {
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
        binding.LLCardStyle.setOnClickListener(this);
        binding.ImgAddInfo.setOnClickListener(this);
        binding.LLShareTitle.setOnClickListener(this);
        binding.LLBirthdayStr.setOnClickListener(this);
        binding.FlCardZm.setOnClickListener(this);
        binding.FlCardBm.setOnClickListener(this);
        binding.ImgBmDel.setOnClickListener(this);
        binding.ImgZmDel.setOnClickListener(this);
        binding.LLAvatar.setOnClickListener(this);

        mEditContentInfoAdapter = new CardInfoEditContentInfoAdapter(this);
        binding.RvData.setAdapter(mEditContentInfoAdapter);
        mEditContentInfoAdapter.setOnItemClickListener(new CardInfoEditContentInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index, EditClueConnectInfoEntity entity) {
                // The row's default flag and index are saved before a child screen opens, so its
                // result is written back to this row.
                mIsDefault = entity.isDefault();
                mIndex = index;
                switch (entity.getInfoType()) {
                    case "address":
                        Intent intent = new Intent(CardInfoEditActivity.this, AddAddressActivity.class);
                        // Address content holds the address and its detail split at the first
                        // newline: "a\nb\nc" sends "a" as address and "b\nc" as detail. Content
                        // without a newline opens the screen with no extras.
                        if (entity.getInfoContent().contains("\n")) {
                            intent.putExtra("address", entity.getInfoContent().substring(0, entity.getInfoContent().indexOf("\n")));
                            intent.putExtra("detail", entity.getInfoContent().substring(entity.getInfoContent().indexOf("\n") + 1, entity.getInfoContent().length()));
                        }
                        startActivityForResult(intent, 0x22);
                        break;
                    case "webchat":
                        // Opens the webchat setting screen with choose set to true; its wxAccount
                        // and hasQrImg results come back under request code 0x11.
                        Intent intent2 = new Intent(CardInfoEditActivity.this, WechatIdSettingActivity.class);
                        intent2.putExtra("choose", true);
                        startActivityForResult(intent2, 0x11);
                        break;
                }
            }

            @Override
            public void onItemRemove(int index, EditClueConnectInfoEntity entity) {
                // Removing a row only changes the adapter; the preview keeps whatever that row
                // last set on it.
                mEditContentInfoAdapter.delItem(index);
            }

            @Override
            public void onEditChange(EditClueConnectInfoEntity entity) {
                // Only rows flagged default drive the preview, and only for mobile, email and
                // address; other rows change nothing on it.
                if (!entity.isDefault()) {
                    return;
                }
                switch (entity.getInfoType()) {
                    case "mobile":
                        binding.CardStyle.setMobile(entity.getInfoContent());
                        break;
                    case "email":
                        binding.CardStyle.setEmail(entity.getInfoContent());
                        break;
                    case "address":
                        binding.CardStyle.setAddress(entity.getInfoContent());
                        break;
                }
            }
        });
    }

    /**
     * Mirrors each keystroke of the name, enterprise and position fields onto the preview, chosen
     * by the field's view id; any other EditText passed in gets a listener that does nothing.
     * setText calls in getCardInfo fire it too, so the first fill also updates the preview.
     */
    public void addTextChange(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                switch (editText.getId()) {
                    case R.id.Et_cardName:
                        binding.CardStyle.setName(s.toString());
                        break;
                    case R.id.Et_enterprise:
                        binding.CardStyle.setCompany(s.toString());
                        break;
                    case R.id.Et_position:
                        binding.CardStyle.setPosition(s.toString());
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Every resume, including the return from CardStyleActivity or a picker, starts getCardInfo
     * and then, without waiting for it, restyles the preview from AppConstant.vCardInfo, which
     * must already be set since getLayout is called on it. The server reply later refreshes the
     * preview again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCardInfo();
        int layout;
        String layoutImage = null;
        // Same code mapping as in getCardInfo.
        switch (AppConstant.vCardInfo.getLayout()) {
            case "0":
                layout = R.drawable.icon_card_style_1;
                binding.CardStyle.cardStyle1();
                break;
            case "1":
                layout = R.drawable.icon_card_style_2;
                binding.CardStyle.cardStyle2();
                break;
            case "2":
                layout = R.drawable.icon_card_style_3;
                binding.CardStyle.cardStyle3();
                break;
            case "3":
                layout = R.drawable.icon_card_style_4;
                binding.CardStyle.cardStyle4();
                break;
            case "5":
                layout = R.drawable.icon_card_style_5;
                binding.CardStyle.cardStyle5();
                break;
            case "4":
                layout = 0;
                binding.CardStyle.cardStyle6();
                layoutImage = AppConstant.vCardInfo.getLayoutImage();
                break;
            default:
                layout = 0;
                break;
        }

        if (TextUtils.isEmpty(layoutImage)) {
            GlideUtils.load(CardInfoEditActivity.this, layout).into(binding.ImgCardStyle);
        } else {
            GlideUtils.load(CardInfoEditActivity.this, EasyHttp.getBaseUrl() + layoutImage).into(binding.ImgCardStyle);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.LL_birthdayStr:
                pvTime.show();
                break;
            case R.id.LL_cardStyle:
                CardStyleActivity.start(CardInfoEditActivity.this);
                break;
            // chooseImage records the slot in mType; the upload starts in onActivityResult.
            case R.id.Fl_card_zm:
                chooseImage("zm");
                break;
            case R.id.Fl_card_bm:
                chooseImage("bm");
                break;
            // Deleting hides the image and its delete button and clears path and id, so the next
            // save sends an empty id for that side.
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
            case R.id.LL_avatar:
                chooseImage("icon");
                break;
            case R.id.LL_shareTitle:
                // The share title dialog is created once and reused; each show preselects the
                // current title text.
                if (mShareTitleDialog == null) {
                    mShareTitleDialog = new ShareTitleDialog(this);
                    mShareTitleDialog.setOnItemClickListener(new ShareTitleDialog.OnShareTitleListener() {
                        @Override
                        public void OnShareTitle(String title) {
                            mShareTitleDialog.dismiss();
                            binding.TvShareTitle.setText(title);
                        }
                    });
                }
                mShareTitleDialog.setTitle(binding.TvShareTitle.getText().toString());
                mShareTitleDialog.show();
                break;
            case R.id.Img_addInfo:
                if (mInfoTypeDialog == null) {
                    mInfoTypeDialog = new SelectAddContactInfoTypeDialog(this);
                }
                // The submit listener is set again on every tap, replacing the previous one on the
                // reused dialog.
                mInfoTypeDialog.setOnSubmitClickListener(new SelectAddContactInfoTypeDialog.OnSubmitClickListener() {
                    @Override
                    public void OnClick(String type) {
                        // k counts existing rows of the chosen type among mobile, phone, fax,
                        // email and address; webchat is never counted. With five mobile rows k is
                        // 5 and the add is refused; with four it passes and a fifth is added.
                        int k = 0;
                        for (EditClueConnectInfoEntity item : mEditContentInfoAdapter.getDatas()) {
                            if ("mobile".equals(type) && "mobile".equals(item.getInfoType())
                                    || "phone".equals(type) && "phone".equals(item.getInfoType())
                                    || "fax".equals(type) && "fax".equals(item.getInfoType())
                                    || "email".equals(type) && "email".equals(item.getInfoType())
                                    || "address".equals(type) && "address".equals(item.getInfoType())) {
                                k++;
                            }
                        }
                        if (k > 4) {
                            ToastMySystem.makeText(CardInfoEditActivity.this, "数量已达上限,请勿重复添加", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Only the first fax or phone row added here gets system true; the flag is
                        // set after addInfo, so addInfo still sees the earlier state while placing
                        // that first row.
                        if ("fax".equals(type)) {
                            addInfo(type, !isHaveFax);
                            isHaveFax = true;
                        } else if ("phone".equals(type)) {
                            addInfo(type, !isHavePhone);
                            isHavePhone = true;
                        } else {
                            addInfo(type, false);
                        }
                    }
                });
                mInfoTypeDialog.show();
                break;
        }
    }

    /**
     * Builds a date-only picker from startDate to the current moment, opening on today; a
     * selection writes yyyy-MM-dd into the birthday text, which uploadInfo sends.
     */
    private void initTimePicker() {
        //时间选择器
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // With 0-based months, set(1900, 1, 1) is 1 February 1900; the time of day is kept from
        // getInstance.
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                binding.TvBirthdayStr.setText(getTimes(date));
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    /**
     * Formats with the default locale and time zone; the pattern must match the one getCardInfo
     * parses.
     */
    private String getTimes(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(date);
        return time;
    }

    /**
     * The slot is stored before opening the picker because the result arrives in onActivityResult
     * without it.
     */
    private void chooseImage(String type) {
        mType = type;
        ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofImage(), 1, true, new ArrayList<>(), 4);
    }

    //按类型把联系方式插到列表中对应类型之前，地址追加到末尾
    public void addInfo(String type, boolean system) {
        // A system address row is always appended, even to an empty list; every other case needs
        // an existing row to place the new one next to.
        if (system && "address".equals(type)) {
            if (mEditContentInfoAdapter != null) {
                mEditContentInfoAdapter.addLast(new EditClueConnectInfoEntity("address", system));
            }
            return;
        }
        if (mEditContentInfoAdapter != null && mEditContentInfoAdapter.getDatas() != null) {
            // New rows go before the first row of an anchor type, so they land at the end of their
            // own group. Anchors: mobile before fax if isHaveFax, else phone if isHavePhone, else
            // email; fax before phone if isHavePhone, else email; phone before email; email before
            // webchat; webchat before address. That keeps the order mobile, fax, phone, email,
            // webchat, address.
            for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
                if ("mobile".equals(type)) {
                    if (isHaveFax) {
                        if ("fax".equals(mEditContentInfoAdapter.getDatas().get(i).getInfoType())) {
                            mEditContentInfoAdapter.addDatas(i, new EditClueConnectInfoEntity(type, system));
                            return;
                        }
                    } else if (isHavePhone) {
                        if ("phone".equals(mEditContentInfoAdapter.getDatas().get(i).getInfoType())) {
                            mEditContentInfoAdapter.addDatas(i, new EditClueConnectInfoEntity(type, system));
                            return;
                        }
                    } else {
                        if ("email".equals(mEditContentInfoAdapter.getDatas().get(i).getInfoType())) {
                            mEditContentInfoAdapter.addDatas(i, new EditClueConnectInfoEntity(type, system));
                            return;
                        }
                    }
                } else if ("fax".equals(type)) {
                    if (isHavePhone) {
                        if ("phone".equals(mEditContentInfoAdapter.getDatas().get(i).getInfoType())) {
                            mEditContentInfoAdapter.addDatas(i, new EditClueConnectInfoEntity(type, system));
                            return;
                        }
                    } else {
                        if ("email".equals(mEditContentInfoAdapter.getDatas().get(i).getInfoType())) {
                            mEditContentInfoAdapter.addDatas(i, new EditClueConnectInfoEntity(type, system));
                            return;
                        }
                    }
                } else if ("phone".equals(type)) {
                    if ("email".equals(mEditContentInfoAdapter.getDatas().get(i).getInfoType())) {
                        mEditContentInfoAdapter.addDatas(i, new EditClueConnectInfoEntity(type, system));
                        return;
                    }
                } else if ("email".equals(type)) {
                    if ("webchat".equals(mEditContentInfoAdapter.getDatas().get(i).getInfoType())) {
                        mEditContentInfoAdapter.addDatas(i, new EditClueConnectInfoEntity(type, system));
                        return;
                    }
                } else if ("webchat".equals(type)) {
                    if ("address".equals(mEditContentInfoAdapter.getDatas().get(i).getInfoType())) {
                        mEditContentInfoAdapter.addDatas(i, new EditClueConnectInfoEntity(type, system));
                        return;
                    }
                } else {
                    // Any other type, including a non-system address from the add dialog, appends
                    // an address row on the first pass. On an empty list the loop never runs and
                    // nothing is added, and when no anchor row exists the loop ends without
                    // inserting.
                    mEditContentInfoAdapter.addLast(new EditClueConnectInfoEntity("address", system));
                    return;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results upload the first item's compressed path; icon uses busType avatar, while
        // zm and bm both use card_face and are told apart later only by mType.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            mLocalMedia = PictureSelector.obtainMultipleResult(data);
            if (mLocalMedia.size() > 0) {
                switch (mType) {
                    case "icon":
                        postImageFile(new File(mLocalMedia.get(0).getCompressPath()), "avatar");
                        break;
                    case "zm":
                    case "bm":
                        postImageFile(new File(mLocalMedia.get(0).getCompressPath()), "card_face");
                        break;
                }
            }
        }
        // The webchat result updates the row at mIndex with the account and QR flag.
        if (requestCode == 0x11 && resultCode == RESULT_OK) {
            if (data != null) {
                String wxAccount = data.getStringExtra("wxAccount");
                boolean hasQrImg = data.getBooleanExtra("hasQrImg", false);
                mEditContentInfoAdapter.refreshWx(mIndex, wxAccount, hasQrImg);
            }
        }
        // The address result replaces the row at mIndex; when that row was the default one,
        // mAddress keeps it so the getCardInfo started by the following onResume shows it on the
        // refreshed preview.
        if (requestCode == 0x22 && resultCode == RESULT_OK) {
            if (data != null) {
                String address = data.getStringExtra("address");
                mEditContentInfoAdapter.refresh(mIndex, address);
                if (mIsDefault) {
                    mAddress = address;
                }
            }
        }
    }

    /**
     * Uploads one file as multipart with its busType and shows a tip until a reply; on success the
     * returned source path and id are stored for the slot in mType and displayed, with URLs built
     * from the EasyHttp base URL. On error a toast shows the message and the fields keep their
     * earlier values.
     */
    private void postImageFile(File file, String type) {
        showTip();
        EasyHttp.post("/api/vcard/upload")
                .params("busType", type)
                .params("file", file, file.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        Toast.makeText(CardInfoEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(UploadEntity entity) {
                        uploadEntity = entity.getData();
                        dismissTip();
                        switch (mType) {
                            case "icon":
                                GlideUtils.load(CardInfoEditActivity.this, EasyHttp.getBaseUrl() + uploadEntity.getSourcePath()).dontAnimate().centerCrop().placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).into(binding.ImgAvatar);
                                // iconPath keeps the relative path, which uploadInfo sends and
                                // getCardInfo compares with the server avatar.
                                iconPath = entity.getData().getSourcePath();
                                binding.CardStyle.setAvatar(uploadEntity.getSourcePath());
                                break;
                            case "zm":
                                binding.ImgZmDel.setVisibility(View.VISIBLE);
                                // The image is made visible again because an earlier delete may
                                // have hidden it.
                                binding.ImgCardZm.setVisibility(View.VISIBLE);
                                zmPath = uploadEntity.getSourcePath();
                                GlideUtils.load(CardInfoEditActivity.this, EasyHttp.getBaseUrl() + uploadEntity.getSourcePath()).dontAnimate().into(binding.ImgCardZm);
                                // The numeric source id is kept as a string, the form uploadInfo
                                // passes to setCardFaceId; the bm case below does the same for
                                // setCardBackId.
                                zmId = String.valueOf(entity.getData().getVcardSourceId());
                                break;
                            case "bm":
                                binding.ImgBmDel.setVisibility(View.VISIBLE);
                                binding.ImgCardBm.setVisibility(View.VISIBLE);
                                bmPath = uploadEntity.getSourcePath();
                                GlideUtils.load(CardInfoEditActivity.this, EasyHttp.getBaseUrl() + uploadEntity.getSourcePath()).dontAnimate().into(binding.ImgCardBm);
                                bmId = String.valueOf(entity.getData().getVcardSourceId());
                                break;
                        }
                    }
                });
    }
}
