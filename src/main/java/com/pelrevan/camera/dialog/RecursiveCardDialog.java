/*
 * Shows a centered visiting-card dialog with two codes and a save button. Each show() builds a QR
 * code locally from an encrypted user, school and card string embedded in a card link. The
 * constructor makes one server request for a mini-program code image, which Glide loads into the
 * layout when it arrives. Save asks for storage permissions through the LiveHelper's
 * rxPermissions. If they are granted, it passes the card frame view to FileUtils.saveView and
 * closes. AppConstant.vCardInfo is read without a null check in the constructor and in show(), so
 * it must be set beforehand.
 */
package com.pelrevan.camera.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.EncodeUtils;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.FileUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.Utils;
import com.pelrevan.camera.Util.ZXingUtil;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.databinding.DialogRecursiveCardsBinding;
import com.pelrevan.camera.entity.WxMiniCodeEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

public class RecursiveCardDialog extends Dialog implements View.OnClickListener {
    /**
     * Provides rxPermissions for the save flow; it is read on every click.
     */
    private final LiveHelper mLiveHelper;
    Context context;
    private View customView;
    DialogRecursiveCardsBinding binding;


    public RecursiveCardDialog(@NonNull Context context, LiveHelper liveHelper) {
        super(context, R.style.MyDialog);
        mLiveHelper = liveHelper;
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_recursive_cards, null);
        binding = DataBindingUtil.bind(customView);

        setView();

        binding.TvSave.setOnClickListener(this);
        // The request is asynchronous, so the mini-program code may arrive after the dialog is
        // shown. onError does nothing, leaving that image at the layout's default.
        getWxCode();
    }


    @Override
    public void onClick(View v) {

        // The Consumer gets true only when both storage permissions are granted; otherwise a toast
        // is shown and the dialog stays open.
        mLiveHelper.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    FileUtils.saveView(binding.FrCard);
                    dismiss();
                } else {
                    Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    public void show() {
        // Builds four comma-separated fields: the user ID, or empty with no user info; the school
        // ID from preferences, defaulting to 0; the literal "15"; and the card ID, or empty. For
        // example, user 42, school 3 and card "abc" give "42,3,15,abc".
        String data = String.format("%s,%s,%s,%s",
                AppConstant.userInfoEntity == null ? "" : String.valueOf(AppConstant.userInfoEntity.getData().getMyUserId()),
                String.valueOf(MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0)),
                "15",
                (TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr()) ? "" : AppConstant.vCardInfo.getVisitingCardIdStr())
        );

        String d = Utils.encrypt(data);

        // The link holds the base URL, the raw card ID as vcardId and the encrypted string as att;
        // the QR code encodes exactly this link.
        String path = String.format("%s/vscard/views.html?vcardId=%s&att=%s", EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr(), d);

        Bitmap m = ZXingUtil.createQRCodeBitmap(path);
        // If bitmap creation returns null, the image view keeps whatever it showed before.
        if (m != null) {
            binding.ImgWxCode.setImageBitmap(m);
        }
        // The card style view is refreshed and the QR code rebuilt before super.show(), so each
        // showing reflects the current AppConstant values.
        binding.LLCardStyle.refresh();
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    public void getWxCode() {
        // The card ID is URL-encoded once and used for both query parameters in the scene string.
        String path = EncodeUtils.urlEncode(AppConstant.vCardInfo.getVisitingCardIdStr());
        EasyHttp.post("/api/vcard/getWxaCode")
                .json("auto_color", true)
                .json("is_hyaline", true)
                .json("page", "pages/cardDetail/cardDetail")
                .json("width", 280)
                .json("scene", String.format("1011?sourceType=share&cardIdStr=%s&shareCardIdStr=%s", path, path))
                .json("headImage", AppConstant.vCardInfo.getAvatar().startsWith(AppConstant.CDN) ? (AppConstant.vCardInfo.getAvatar()) : String.format("%s", AppConstant.vCardInfo.getAvatar()))
                .execute(new SimpleCallBack<WxMiniCodeEntity>() {
                    @Override
                    public void onSuccess(WxMiniCodeEntity wxMiniCodeEntity) {
                        if (wxMiniCodeEntity.isSuccess()) {
                            // A relative path gets the base URL prepended; a value starting with
                            // "http" (https included) is used unchanged.
                            GlideUtils.load(context, wxMiniCodeEntity.getData().getCodeImgPath().startsWith("http") ?
                                    wxMiniCodeEntity.getData().getCodeImgPath()
                                    :
                                    (EasyHttp.getBaseUrl() + wxMiniCodeEntity.getData().getCodeImgPath()))
                                    .asBitmap().into(binding.ImgMiniCode);

                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

}
