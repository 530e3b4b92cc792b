/*
 * Lets the user set a WeChat account and a share QR image for their card. On creation the screen
 * loads the current card info and prefills the QR image and the account. Tapping the image opens
 * an image picker, the cropped file is uploaded, and the server's returned path becomes
 * shareQrImage. The title bar's operation action then posts shareQrImage and the trimmed account
 * to the card-modify endpoint. When the screen is started with the boolean extra "choose", a
 * successful save returns the account and a QR flag to the caller instead of showing a toast.
 */
package com.pelrevan.camera.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ChooseUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityWechatIdSettingBinding;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.employees.entity.UploadEntity;
import com.pelrevan.camera.entity.VCardInfoEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 设置微信页面
 */
public class WechatIdSettingActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * Starts the screen without the "choose" extra, so mChoose is false and a successful save
     * shows a toast and closes the screen.
     */
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, WechatIdSettingActivity.class));
    }
    ActivityWechatIdSettingBinding binding;
    /**
     * Items from the last picker result; postImageFile applies the uploaded path only while this
     * list is non-empty.
     */
    List<LocalMedia> mLocalMedia;
    /**
     * Server-relative path of the QR image, set by getCardInfo or by a successful upload. Images
     * are loaded by prefixing it with the HTTP base URL, and an empty value blocks saving.
     */
    private String shareQrImage = "";
    private boolean mChoose;//是否在选择状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wechat_id_setting);
        // Listeners and mChoose are set up before the card request starts, so they are ready
        // before its callback fills the views.
        initView();
        getCardInfo();
    }

    public void getCardInfo() {
        EasyHttp.get("/api/vcard/getVCardInfo").execute(new SimpleCallBack<VCardInfoEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(VCardInfoEntity info) {
                // Only a successful response updates the screen. An error leaves shareQrImage
                // blank, so saving stays blocked until an image is uploaded.
                if (info.isSuccess()) {
                    shareQrImage = info.getData().getVCardInfo().getShareQrImage();
                    // The switch button is shown only when a QR image exists; onClick uses this
                    // visibility to decide whether a tap on the image itself still opens the
                    // picker.
                    if (!TextUtils.isEmpty(info.getData().getVCardInfo().getShareQrImage())) {
                        binding.ImgSwitch.setVisibility(View.VISIBLE);
                        GlideUtils.load(WechatIdSettingActivity.this, EasyHttp.getBaseUrl() + info.getData().getVCardInfo().getShareQrImage()).dontAnimate().centerCrop().into(binding.ImgCode);
                    }
                    if (!TextUtils.isEmpty(info.getData().getVCardInfo().getWxAccount())) {
                        binding.EtCode.setText(info.getData().getVCardInfo().getWxAccount());
                    }

                }
            }
        });
    }

    private void initView() {
        // Defaults to false when the caller did not pass the extra, as with start().
        mChoose = getIntent().getBooleanExtra("choose",false);
        binding.ImgCode.setOnClickListener(this);
        binding.ImgSwitch.setOnClickListener(this);
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tag) {
                // Tags come from the title layout: "back" closes without saving, and
                // "tvoperation1" triggers the save.
                switch (tag) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":
                        updateShareQrImg();
                        break;
                }
            }
        });
    }

    private void chooseImage() {
        ChooseUtils.ChooseActivityCutRatio(this, PictureMimeType.ofImage(), 1,
                true, true, new ArrayList<LocalMedia>(), 4, 1, 1
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results arrive under PictureConfig.CHOOSE_REQUEST. Only the first item's cropped
        // path is uploaded, and a cancelled or empty result does nothing.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                mLocalMedia = PictureSelector.obtainMultipleResult(data);
                if (mLocalMedia.size() > 0) {
                    postImageFile(new File(mLocalMedia.get(0).getCutPath()));
                }
            }
        }
    }

    /**
     * 不能输入空格
     */
    public static void inputFilterSpace(EditText editText) {
        // Caps input at 16 characters and strips spaces from each inserted chunk, including pasted
        // text.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Log.d("filter", "src:" + source + ";start:" + start + ";end:" + end);
                Log.d("filter", "dest:" + dest + ";dstart:" + dstart + ";dend:" + dend);
                // An empty source means a deletion; returning null accepts it unchanged.
                if (source.length() < 1)
                    return null;
                char[] cs = source.toString().toCharArray();
                char[] cs2 = new char[cs.length];
                int count = 0;
                for (int i = 0; i < cs.length; i++) {
                    if (cs[i] != ' ') {
                        cs2[count++] = cs[i];
                    }
                }
                // cs2 keeps its full length, so unused slots stay as char 0. trim removes these
                // because it drops chars at or below space. For example, "a b" gives a, b, 0 and
                // then "ab".
                return String.valueOf(cs2).trim();
            }
        }});
    }

    /**
     * 更新编辑
     */
    public void updateShareQrImg() {
        // A QR image is required, whether it came from the server or from a fresh upload.
        if (TextUtils.isEmpty(shareQrImage)) {
            ToastMySystem.makeText(this, "请选择微信二维码", Toast.LENGTH_SHORT).show();
            return;
        }
        String wxAccount = binding.EtCode.getText().toString().trim();
        // An empty account is allowed, but a non-empty one must have at least 6 characters after
        // trimming. For example, "abc" is rejected and "" is sent as is.
        if (!TextUtils.isEmpty(wxAccount) && wxAccount.length()<6){
            ToastMySystem.makeText(this, "请输入6-20位的微信号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each callback below calls dismissTip, so the progress tip never outlives the request.
        showTip();
        PostRequest request = EasyHttp.post("/api/vcard/modifyOwnVCard")
                .json("modifyBranch", true)
                .json("shareQrImage", shareQrImage)
                .json("wxAccount", wxAccount);
        request.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(WechatIdSettingActivity.this, "更新微信失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissTip();
                // In choose mode, success hands wxAccount and a hasQrImg flag back through
                // setResult and closes. A failed response only dismisses the tip and keeps the
                // screen open, with no message.
                if (mChoose){
                    if (baseEntity.isSuccess()){
                        Intent intent = new Intent();
                        intent.putExtra("wxAccount", wxAccount);
                        intent.putExtra("hasQrImg", !TextUtils.isEmpty(shareQrImage));
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }else {
                    if (baseEntity.isSuccess()) {
                        ToastMySystem.makeText(WechatIdSettingActivity.this, "更新微信成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        ToastMySystem.makeText(WechatIdSettingActivity.this, "更新微信失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void postImageFile(File file) {
        showTip();

        // Multipart upload tagged with busType share_qr_image. The response's sourcePath is the
        // relative path later sent as shareQrImage.
        PostRequest request = EasyHttp.post("/api/common/upload")
                .params("busType", "share_qr_image")
                .params("file", file, file.getName(), null)
                .timeStamp(true);
        request.execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                // Shows the error message, then lets the parent callback run its own error
                // handling.
                Toast.makeText(WechatIdSettingActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                super.onError(e);
            }

            @Override
            public void onSuccess(UploadEntity baseEntity) {
                dismissTip();

                // A null body, missing data or an empty sourcePath counts as failure and leaves
                // the previous shareQrImage in place.
                if (baseEntity == null || baseEntity.getData() == null || TextUtils.isEmpty(baseEntity.getData().getSourcePath())) {
                    Toast.makeText(WechatIdSettingActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The new path is applied and shown only while a picker result exists. The switch
                // is then revealed, so later taps on the image no longer open the picker.
                if (mLocalMedia != null && mLocalMedia.size() > 0) {
                    shareQrImage = baseEntity.getData().getSourcePath();
                    GlideUtils.load(WechatIdSettingActivity.this, EasyHttp.getBaseUrl() + baseEntity.getData().getSourcePath()).dontAnimate().into(binding.ImgCode);
                    binding.ImgSwitch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Img_code:
                // Tapping the image opens the picker only while no QR image is shown. Once one
                // exists, only the switch button replaces it.
                if (binding.ImgSwitch.getVisibility() == View.GONE) {
                    chooseImage();
                }
                break;
            case R.id.Img_switch:
                chooseImage();
                break;
        }
    }
}
