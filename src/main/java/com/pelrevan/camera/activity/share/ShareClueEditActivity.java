/*
 * Lets the user edit a shared clue's customer details (name, company, position, avatar, contact
 * entries and two card photos) and post them back to the server. start packs the customer bean
 * into the intent, onCreate reads it back, and initView builds the contact list adapter before
 * initData fills the form and adds blank entries for missing contact types, kept grouped in a
 * fixed type order. Each image tap records its slot in mType and opens the picker;
 * onActivityResult uploads the picked file, and the upload callback stores the returned path and
 * id in that slot's fields. Save collects the form and those fields into one JSON body and
 * finishes the screen on success.
 */
package com.pelrevan.camera.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ChooseUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.adapter.shareclue.ShareClueEditContentInfoAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityShareClueEditBinding;
import com.pelrevan.camera.dialog.SelectAddContactInfoTypeDialog;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.EditClueConnectInfoEntity;
import com.pelrevan.camera.entity.PostSubmitClueEntity;
import com.pelrevan.camera.entity.ShareClueDetailEntity;
import com.pelrevan.camera.employees.entity.UploadEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareClueEditActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Bound to activity_share_clue_edit in onCreate; every view access below goes through it, so
     * it must be set before initView runs.
     */
    ActivityShareClueEditBinding binding;
    /**
     * Customer being edited, read from the "bean" extra; its clue id is sent unchanged in submit,
     * so the same record is modified.
     */
    private ShareClueDetailEntity.DataBean.CustInfoBean mCustInfoBean;

    /**
     * Any caller must pass a non-null bean, or the activity shows a toast and closes at once.
     */
    public static void start(Context context, ShareClueDetailEntity.DataBean.CustInfoBean custInfoBean) {
        Intent intent = new Intent(context, ShareClueEditActivity.class);
        intent.putExtra("bean", custInfoBean);
        context.startActivity(intent);
    }

    /**
     * Holds the editable contact entries; submit reads its list directly, so rows added or removed
     * here are exactly what gets posted.
     */
    ShareClueEditContentInfoAdapter mEditContentInfoAdapter;
    /**
     * Created lazily and shared by showDialog and dismissDialog, so a single HUD covers both the
     * save and the upload requests.
     */
    private SVProgressHUD mSVProgressHUD;

    /**
     * The isShowing check keeps repeated calls from stacking a second status display over a
     * running one.
     */
    public void showDialog() {
        if (null == mSVProgressHUD) {
            mSVProgressHUD = new SVProgressHUD(this);
        }

        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * Hides the HUD only when it is visible, so calling this from both success and error paths is
     * harmless.
     */
    public void dismissDialog() {
        if (null == mSVProgressHUD) {
            mSVProgressHUD = new SVProgressHUD(this);
        }

        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_clue_edit);
        initIntent();
        // initIntent has already called finish when the bean is missing; returning here stops
        // initView from using the null bean.
        if (mCustInfoBean == null) {
            return;
        }
        initView();
    }

    private void initIntent() {
        mCustInfoBean = (ShareClueDetailEntity.DataBean.CustInfoBean) getIntent().getSerializableExtra("bean");
        if (mCustInfoBean == null) {
            ToastMySystem.makeText(this, "数据为空", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void initView() {
        // Must exist before initData, because addInfo and setDatas both act on this adapter.
        mEditContentInfoAdapter = new ShareClueEditContentInfoAdapter( this);
        binding.RvClueInfo.setAdapter(mEditContentInfoAdapter);
        mEditContentInfoAdapter.setOnItemClickListener( new ShareClueEditContentInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, EditClueConnectInfoEntity dataBean) {

            }

            @Override
            public void onItemRemove(int position, EditClueConnectInfoEntity dataBean) {
                // Removal works by list position only; the type-order grouping stays intact
                // because deleting never moves entries past each other.
                mEditContentInfoAdapter.delItem(position);
            }
        });
        // Runs after the listener is set, so entries added here already respond to removal.
        initData();

        binding.ImgAddInfo.setOnClickListener(this);
        binding.LLAvatar.setOnClickListener(this);
        binding.FlCardZm.setOnClickListener(this);
        binding.FlCardBm.setOnClickListener(this);
        binding.ImgBmDel.setOnClickListener(this);
        binding.ImgZmDel.setOnClickListener(this);
        binding.TvSave.setOnClickListener(this);
        binding.TvBack.setOnClickListener(this);
    }

    /**
     * Remembers the previous entry's type while initData walks the contact list, to flag the first
     * entry of each run of one type.
     */
    private String mContactType = "";

    private void initData() {
        // SVG avatars are fetched through SvgUtils with the base URL always prefixed; other images
        // get the prefix only when the path does not already start with "http".
        if (mCustInfoBean.getClueAvatar().endsWith("svg")) {
            SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + mCustInfoBean.getClueAvatar(), binding.ImgAvatar);
        } else {
            GlideUtils.load(ShareClueEditActivity.this, mCustInfoBean.getClueAvatar().startsWith("http") ? mCustInfoBean.getClueAvatar() : EasyHttp.getBaseUrl() + mCustInfoBean.getClueAvatar())
                    .centerCrop()
                    .placeholder(R.drawable.default_portrait_icon)
                    .error(R.drawable.default_portrait_icon)
                    .into(binding.ImgAvatar);
        }
        // Keeps the server's raw avatar value, not the prefixed URL, so an untouched avatar is
        // resubmitted exactly as it arrived.
        iconPath = mCustInfoBean.getClueAvatar();
        binding.EtName.setText(mCustInfoBean.getClueName());
        binding.EtCompany.setText(mCustInfoBean.getClueEnterprise());
        binding.EtPost.setText(mCustInfoBean.getCluePosition());

        ArrayList<EditClueConnectInfoEntity> newInfos = new ArrayList<>();

        // One flag per known contact type; after the loop, each type still false gets a blank
        // entry so the form always offers all five.
        boolean isHavaAddress = false;
        boolean isHavaMobile = false;
        boolean isHavaPhone = false;
        boolean isHavaEmail = false;
        boolean isHavaWebChat = false;

        for (ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean contactListBean : mCustInfoBean.getContactList()) {
            // Types outside the five cases set no flag but are still added to the list below; the
            // switch needs a non-null type, since switching on a null String throws.
            switch (contactListBean.getContactType()) {
                case "mobile":
                    isHavaMobile = true;
                    break;
                case "phone":
                    isHavaPhone = true;
                    break;
                case "email":
                    isHavaEmail = true;
                    break;
                case "webchat":
                    isHavaWebChat = true;
                    break;
                case "address":
                    isHavaAddress = true;
                    break;
            }

            // The third argument is true when this type differs from the previous one; for types
            // mobile, mobile, email it comes out true, false, true, the first entry always being
            // true because mContactType starts empty.
            newInfos.add(new EditClueConnectInfoEntity(contactListBean.getContactType(), contactListBean.getContactVal(), !mContactType.equals(contactListBean.getContactType()) ? true : false));
            mContactType = contactListBean.getContactType();

        }
        Log.d("ContactListBean", " isHavaMobile=" + isHavaMobile + " isHavaPhone=" + isHavaPhone + " isHavaEmail=" + isHavaEmail
                + " isHavaWebChat=" + isHavaWebChat + " isHavaAddress=" + isHavaAddress);
        mEditContentInfoAdapter.setDatas(newInfos);

        // Missing types are added in reverse order on purpose: address is appended first, then
        // each later call inserts before the type added just before it. Reordering these calls
        // would make addInfo fall back to a later anchor or the end of the list.
        if (!isHavaAddress) {
            addInfo("address", true);
        }
        if (!isHavaWebChat) {
            addInfo("webchat", true);
        }
        if (!isHavaEmail) {
            addInfo("email", true);
        }
        if (!isHavaPhone) {
            addInfo("phone", true);
        }
        if (!isHavaMobile) {
            addInfo("mobile", true);
        }

        // The first server photo fills the Zm slot and the second the Bm slot; with no photos both
        // slots stay hidden and their fields stay empty.
        if (mCustInfoBean.getPhotoImageList().size() > 0) {
            binding.ImgZmDel.setVisibility(View.VISIBLE);
            binding.ImgCardZm.setVisibility(View.VISIBLE);
            mZmPath = mCustInfoBean.getPhotoImageList().get(0).getPhotoPath();
            GlideUtils.load(ShareClueEditActivity.this, EasyHttp.getBaseUrl() + mZmPath).dontAnimate().into(binding.ImgCardZm);
            mZmId = String.valueOf(mCustInfoBean.getPhotoImageList().get(0).getPhotoId());
        }

        if (mCustInfoBean.getPhotoImageList().size() > 1) {
            binding.ImgBmDel.setVisibility(View.VISIBLE);
            binding.ImgCardBm.setVisibility(View.VISIBLE);
            mBmPath = mCustInfoBean.getPhotoImageList().get(1).getPhotoPath();
            GlideUtils.load(ShareClueEditActivity.this, EasyHttp.getBaseUrl() + mBmPath).dontAnimate().into(binding.ImgCardBm);
            mBmId = String.valueOf(mCustInfoBean.getPhotoImageList().get(1).getPhotoId());
        }
    }

    // Inserts the entry before the first entry of the next type in the order mobile, phone, email, webchat, address
    public void addInfo(String infoType, boolean isNew) {
        // A new address goes straight to the end, since address is last in the type order and
        // nothing follows it.
        if (isNew && "address".equals(infoType)) {
            if (mEditContentInfoAdapter!=null){
                mEditContentInfoAdapter.addLast(new EditClueConnectInfoEntity("address", isNew));
            }
            return;
        } else if (mEditContentInfoAdapter!=null&&mEditContentInfoAdapter.getDatas()!=null) {
            // Inserting before the first entry of the following type puts the new entry after
            // every existing entry of its own type. If no entry of the following type exists, the
            // entry goes before the first entry of any later type, or at the end.
            for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
                // For example, with entries [mobile, email] adding phone finds email at index 1
                // and inserts there, giving [mobile, phone, email].
                if ("mobile".equals(infoType)) {
                    if ("phone".equals(mEditContentInfoAdapter.getDatas().get(i).getInfoType())) {
                        mEditContentInfoAdapter.addDatas(i, new EditClueConnectInfoEntity(infoType, isNew));
                        return;
                    }
                } else if ("phone".equals(infoType)) {
                    if ("email".equals(mEditContentInfoAdapter.getDatas().get(i).getInfoType())) {
                        mEditContentInfoAdapter.addDatas(i, new EditClueConnectInfoEntity(infoType, isNew));
                        return;
                    }
                } else if ("email".equals(infoType)) {
                    if ("webchat".equals(mEditContentInfoAdapter.getDatas().get(i).getInfoType())) {
                        mEditContentInfoAdapter.addDatas(i, new EditClueConnectInfoEntity(infoType, isNew));
                        return;
                    }
                } else if ("webchat".equals(infoType)) {
                    if ("address".equals(mEditContentInfoAdapter.getDatas().get(i).getInfoType())) {
                        mEditContentInfoAdapter.addDatas(i, new EditClueConnectInfoEntity(infoType, isNew));
                        return;
                    }
                }else {
                    mEditContentInfoAdapter.addLast(new EditClueConnectInfoEntity("address", isNew));
                    return;
                }
            }
            // Fallback pass: types outside this list get index -1 and are never chosen as the
            // anchor; for [mobile, email], adding mobile finds no phone, then picks email (index 2
            // > 0) and gives [mobile, mobile, email].
            List<String> order = Arrays.asList("mobile", "phone", "email", "webchat", "address");
            for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
                if (order.indexOf(mEditContentInfoAdapter.getDatas().get(i).getInfoType()) > order.indexOf(infoType)) {
                    mEditContentInfoAdapter.addDatas(i, new EditClueConnectInfoEntity(infoType, isNew));
                    return;
                }
            }
            mEditContentInfoAdapter.addLast(new EditClueConnectInfoEntity(infoType, isNew));
        }
    }

    /**
     * Built once on first use and reused, so its listener and the goneFax call happen only a
     * single time.
     */
    SelectAddContactInfoTypeDialog mInfoTypeDialog;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_addInfo:
                if (mInfoTypeDialog == null) {
                    mInfoTypeDialog = new SelectAddContactInfoTypeDialog(this);
                    mInfoTypeDialog.goneFax();
                    mInfoTypeDialog.setOnSubmitClickListener( new SelectAddContactInfoTypeDialog.OnSubmitClickListener() {
                        @Override
                        public void OnClick(String infoType) {
                            // Counts existing entries of the picked type; the condition holds only
                            // when the picked type is one of the five and equals the entry's type.
                            int num = 0;
                            for (EditClueConnectInfoEntity info : mEditContentInfoAdapter.getDatas()) {
                                if (("mobile".equals(infoType) && "mobile".equals(info.getInfoType()))
                                        || ("phone".equals(infoType) && "phone".equals(info.getInfoType()))
                                        || ("email".equals(infoType) && "email".equals(info.getInfoType()))
                                        || ("webchat".equals(infoType) && "webchat".equals(info.getInfoType()))
                                        || ("address".equals(infoType) && "address".equals(info.getInfoType()))) {
                                    num++;
                                }

                            }
                            // Blocks adding once five entries of that type exist: with four, num
                            // is 4 and a fifth is added; next time num is 5 and the toast shows.
                            if (num > 4) {
                                ToastMySystem.makeText(ShareClueEditActivity.this, "数量已达上限,请勿重复添加", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // User-added entries pass isNew false, unlike the blank placeholders
                            // that initData inserts with true.
                            addInfo(infoType, false);
                        }
                    });
                }
                mInfoTypeDialog.show();
                break;
            case R.id.LL_avatar:
                chooseImage("icon");
                break;
            case R.id.Fl_card_zm:
                chooseImage("zm");
                break;
            case R.id.Fl_card_bm:
                chooseImage("bm");
                break;
            // Clearing path and id to empty makes submit send an empty photo entry for this slot
            // instead of the old photo.
            case R.id.Img_bm_del:
                binding.ImgBmDel.setVisibility(View.GONE);
                binding.ImgCardBm.setVisibility(View.GONE);
                mBmPath = "";
                mBmId = "";
                break;
            case R.id.Img_zm_del:
                binding.ImgZmDel.setVisibility(View.GONE);
                binding.ImgCardZm.setVisibility(View.GONE);
                mZmPath = "";
                mZmId = "";
                break;
            case R.id.Tv_save:
               submit();
                break;
            case R.id.Tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Slot fields shared by initData, the delete buttons, the upload callback and submit; each
     * pair holds the server path and id of what a slot currently shows.
     */
    String iconPath = "";
    String iconId = "";
    String mZmPath = "";
    String mZmId = "";
    String mBmPath = "";
    String mBmId = "";

    public void submit() {
        PostSubmitClueEntity mPostSubmitClueEntity = new PostSubmitClueEntity();
        // Text fields are trimmed, so values that are only spaces are sent as empty strings.
        mPostSubmitClueEntity.setClueName(binding.EtName.getText().toString().trim());
        mPostSubmitClueEntity.setAvatar(iconPath);
        mPostSubmitClueEntity.setClueId(String.valueOf(mCustInfoBean.getClueId()));
        mPostSubmitClueEntity.setClueEnterprise(binding.EtCompany.getText().toString().trim());
        mPostSubmitClueEntity.setCluePosition(binding.EtPost.getText().toString().trim());
        ArrayList<PostSubmitClueEntity.ContactList> contactLists = new ArrayList<>();

        for (EditClueConnectInfoEntity editInfo : mEditContentInfoAdapter.getDatas()) {
            // Entries whose content is null or empty, including untouched placeholders, are left
            // out of the request.
            if (!TextUtils.isEmpty(editInfo.getInfoContent())) {
                contactLists.add(new PostSubmitClueEntity.ContactList(editInfo.getInfoType(), editInfo.getInfoContent()));
            }
        }
        mPostSubmitClueEntity.setContactList(contactLists);

        // Both slots are always sent, Zm first and Bm second, even when one holds empty strings
        // after a delete.
        ArrayList<PostSubmitClueEntity.PhotoImageList> photoImageLists = new ArrayList<>();
        photoImageLists.add(new PostSubmitClueEntity.PhotoImageList(mZmId, mZmPath));
        photoImageLists.add(new PostSubmitClueEntity.PhotoImageList(mBmId, mBmPath));
        mPostSubmitClueEntity.setPhotoImageList(photoImageLists);
        showDialog();
        try {
            PostRequest entityPostRequest = EasyHttp.post("/api/common/modifyClueCustInfo");
            // The entity is serialized by Gson and re-parsed as a JSONObject so the request body
            // is sent as JSON.
            entityPostRequest.json(new JSONObject(new Gson().toJson(mPostSubmitClueEntity)));

            entityPostRequest.execute(new SimpleCallBack<BaseEntity>() {
                @Override
                public void onError(ApiException e) {
                    dismissDialog();
                    Toast.makeText(ShareClueEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(BaseEntity entity) {
                    dismissDialog();
                    // A response that reaches the server but is not marked successful only
                    // dismisses the HUD, leaving the screen open with no message.
                    if (entity.isSuccess()) {
                        ToastMySystem.makeText(ShareClueEditActivity.this, "编辑成功", Toast.LENGTH_SHORT).show();
                        finish();

                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Uploads one image as a multipart "file" part tagged with busType; where the result lands
     * depends on mType when the response arrives, so mType must still name the slot chosen for
     * this upload.
     */
    private void postImageFile(File file, String busType) {
        showDialog();
        PostRequest postRequest = EasyHttp.post("/api/common/upload");
        postRequest.params("busType", busType);
        postRequest.params("file", file, file.getName(), null);
        postRequest.timeStamp(true);
        // A null dialog is passed, so this screen's own HUD is shown and dismissed by hand
        // instead.
        postRequest.execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                dismissDialog();
                Toast.makeText(ShareClueEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                super.onError(e);
            }


            @Override
            public void onSuccess(UploadEntity uploadEntity) {
                // The upload response data is kept in a field, and each slot below reads its new
                // path from it.
                ShareClueEditActivity.this.uploadEntity = uploadEntity.getData();
                dismissDialog();
                switch (mType) {
                    case "zm":
                        binding.ImgZmDel.setVisibility(View.VISIBLE);
                        binding.ImgCardZm.setVisibility(View.VISIBLE);
                        mZmPath = ShareClueEditActivity.this.uploadEntity.getSourcePath();
                        GlideUtils.load(ShareClueEditActivity.this, EasyHttp.getBaseUrl() + ShareClueEditActivity.this.uploadEntity.getSourcePath()).dontAnimate().into(binding.ImgCardZm);
                        // Card slots store both the returned source path and the common source id,
                        // which submit sends as the photo pair.
                        mZmPath = uploadEntity.getData().getSourcePath();
                        mZmId = String.valueOf(uploadEntity.getData().getCommonSourceId());
                        break;
                    case "bm":
                        binding.ImgBmDel.setVisibility(View.VISIBLE);
                        binding.ImgCardBm.setVisibility(View.VISIBLE);
                        mBmPath = ShareClueEditActivity.this.uploadEntity.getSourcePath();
                        GlideUtils.load(ShareClueEditActivity.this, EasyHttp.getBaseUrl() + ShareClueEditActivity.this.uploadEntity.getSourcePath()).dontAnimate().into(binding.ImgCardBm);
                        mBmPath = uploadEntity.getData().getSourcePath();
                        mBmId = String.valueOf(uploadEntity.getData().getCommonSourceId());
                        break;
                    case "icon":
                        GlideUtils.load(ShareClueEditActivity.this, EasyHttp.getBaseUrl() + ShareClueEditActivity.this.uploadEntity.getSourcePath())
                                .dontAnimate()
                                .centerCrop()
                                .placeholder(R.drawable.default_portrait_icon)
                                .error(R.drawable.default_portrait_icon)
                                .into(binding.ImgAvatar);
                        // The avatar keeps only the path; unlike the card slots, no id is stored
                        // for it.
                        iconPath = uploadEntity.getData().getSourcePath();
                        break;
                }
            }
        });
    }

    /**
     * Set by chooseImage before the picker opens and read later by onActivityResult and the upload
     * callback to route the result to one slot.
     */
    private String mType;

    UploadEntity.DataBean uploadEntity;

    /**
     * Records the target slot first, because the picker result comes back later through
     * onActivityResult with no slot information of its own.
     */
    private void chooseImage(String zm) {
        mType = zm;
        ArrayList<LocalMedia> images = new ArrayList<LocalMedia>();
        ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofImage(), 1, true, images, 4);
    }

    List<LocalMedia> mLocalMedia;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    // The picker is asked for a single image, so only the first returned item is
                    // uploaded.
                    mLocalMedia = PictureSelector.obtainMultipleResult(data);
                    if (mLocalMedia.size() > 0) {
                        // The avatar uploads as "clue_avatar", while both card slots share
                        // "clue_card_face"; any other mType value uploads nothing.
                        switch (mType) {
                            case "icon":
                                // The compressed copy's path is uploaded rather than the original
                                // file.
                                postImageFile(new File(mLocalMedia.get(0).getCompressPath()), "clue_avatar");
                                break;
                            case "zm":
                            case "bm":
                                postImageFile(new File(mLocalMedia.get(0).getCompressPath()), "clue_card_face");
                                break;
                        }
                    }
                }
                break;
        }
    }

}
