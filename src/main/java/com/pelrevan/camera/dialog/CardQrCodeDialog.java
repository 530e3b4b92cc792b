/*
 * Builds a shareable card for the current visiting card: a QR code generated on the device with
 * the avatar drawn beside it, plus a mini-program code fetched from the server, and lets the user
 * save both as images. show starts both jobs, getWxCode asynchronously over HTTP and createCode
 * mostly at once, and each job raises its flag only when its image is in place. The save button
 * checks those flags, requests storage permissions through LiveHelper's rxPermissions, then writes
 * the two views to files and closes. All card data is read from the static AppConstant.vCardInfo,
 * which both jobs dereference, so it has to be filled before show is called.
 */
package com.pelrevan.camera.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.EncodeUtils;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.FileUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.Util.Utils;
import com.pelrevan.camera.Util.ZXingUtil;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.DialogCreatelinkCardqrcodeBinding;
import com.pelrevan.camera.entity.WxMiniCodeEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

/**
 * 简述 生成名片二维码dialog
 */
public class CardQrCodeDialog extends Dialog implements View.OnClickListener {
    /**
     * Both flags must be true before saving. hasQrCode is set when the avatar overlay finishes
     * loading through Glide, or once an SVG avatar has been requested. hasMiniCode is set when the
     * mini-program code image is shown. Neither
     * flag is ever reset.
     */
    boolean hasQrCode    = false;
    boolean hasMiniCode  = false;
    LiveHelper  mLiveHelper;
    Context     context;
    DialogCreatelinkCardqrcodeBinding binding;
    private         View customView;

    public CardQrCodeDialog(@NonNull Activity context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_createlink_cardqrcode, null);
        binding = DataBindingUtil.bind(customView);
        // Held only for its rxPermissions, which the save button uses to ask for storage access.
        mLiveHelper = new LiveHelper(context);
        setView();
        initView();
    }
    @Override
    public void show() {
        // Both loads start again on every call to show, after the window is already on screen.
        super.show();
        getWxCode();
        createCode();
    }
    public void getWxCode()
    {
        // The card id is URL-encoded once and used twice in the scene string, as both cardIdStr
        // and shareCardIdStr.
        String s = EncodeUtils.urlEncode(AppConstant.vCardInfo.getVisitingCardIdStr());
        // Asks the server for a transparent, auto-coloured mini-program code 280 wide that opens
        // the card detail page; the reply carries the path or URL of the generated image.
        EasyHttp.post("/api/vcard/getWxaCode")
                .json("auto_color", true)
                .json("is_hyaline", true)
                .json("page", "pages/cardDetail/cardDetail")
                .json("width", 280)
                .json("scene", String.format("1011?sourceType=share&cardIdStr=%s&shareCardIdStr=%s",s,s))
                .json("headImage",AppConstant.vCardInfo.getAvatar().startsWith(AppConstant.CDN)?AppConstant.vCardInfo.getAvatar():String.format("%s",AppConstant.vCardInfo.getAvatar()))
                .execute(new SimpleCallBack<WxMiniCodeEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(WxMiniCodeEntity wxMiniCodeEntity) {
                        // If the reply is unsuccessful or the request fails, nothing is shown and
                        // hasMiniCode stays false, so saving keeps being refused.
                        if(wxMiniCodeEntity.isSuccess())
                        {
                            // A relative image path is joined to the base URL, while one starting
                            // with http is loaded as it is.
                            GlideUtils.load(context,wxMiniCodeEntity.getData().getCodeImgPath().startsWith("http")?wxMiniCodeEntity.getData().getCodeImgPath():EasyHttp.getBaseUrl()+wxMiniCodeEntity.getData().getCodeImgPath()).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    binding.ImgMiniCode.setImageDrawable(resource);
                                    // The flag is raised only after the drawable is in the view,
                                    // so a save never captures an empty mini-code area.
                                    hasMiniCode = true;
                                }
                            });
                        }
                    }
                });
    }
    private void initView() {
        binding.TvSaveCode.setOnClickListener(this);
    }

    public void createCode() {
        /**
         * 生成名片二维码
         * 内容：用户id,schoolId,15,名片id 加密后拼入名片链接
         */
        String s1 = String.format("%s,%s,%s,%s",AppConstant.userInfoEntity!=null?String.valueOf(AppConstant.userInfoEntity.getData().getMyUserId()):"",String.valueOf(MyApplication.getInstance().getPref().getInt(AppConstant.schoolId,0)),"15",!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())?AppConstant.vCardInfo.getVisitingCardIdStr():"");
        String s = Utils.encrypt(s1);
        // The QR code encodes the card page URL under the base URL, with the raw card id and the
        // encrypted text as query parameters. It is drawn synchronously, so the QR image is in
        // place before the avatar load begins.
        Bitmap bitmap = ZXingUtil.createQRCodeBitmap(String.format("%s/vscard/views.html?vcardId=%s&att=%s",EasyHttp.getBaseUrl(),AppConstant.vCardInfo.getVisitingCardIdStr(),s));
        binding.ImgQrCode.setImageBitmap(bitmap);

        binding.FlAvatar.setVisibility(View.VISIBLE);
        if(AppConstant.vCardInfo!=null)
        {
            // SVG avatars always get the base URL prepended, unlike the Glide branch, which keeps
            // URLs that start with http.
            if(AppConstant.vCardInfo.getAvatar().endsWith("svg"))
            {
                SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl()+AppConstant.vCardInfo.getAvatar(),binding.ImgAvatar);
                hasQrCode = true;
            }else
                {
                    // Only onResourceReady raises hasQrCode, so if the avatar fails to load the
                    // flag stays false and saving is refused.
                    GlideUtils.load(context,AppConstant.vCardInfo.getAvatar().startsWith("http")?AppConstant.vCardInfo.getAvatar():EasyHttp.getBaseUrl()+AppConstant.vCardInfo.getAvatar()).centerCrop()
                            .placeholder(R.drawable.default_portrait_icon)
                            .error(R.drawable.default_portrait_icon)
                            .centerCrop()
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    binding.ImgAvatar.setImageDrawable(resource);
                                    hasQrCode = true;
                                }
                            });
                }
        }

    }

    /**
     * Same window setup as the other dialogs: full width, no decor padding, centred, with
     * AnimBottomDialog animations.
     */
    private void setView() {
        //设置窗口动画和布局参数
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Tv_saveCode: //保存二维码图片
                // The mini-program code is checked first, so when neither image is ready the user
                // sees that message.
                if(!hasMiniCode)
                {
                    ToastMySystem.makeText(context,"暂未生成小程序码",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!hasQrCode)
                {
                    ToastMySystem.makeText(context,"暂未生成二维码",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both storage permissions are requested together, and the consumer receives true
                // only when all of them are granted.
                mLiveHelper.rxPermissions.request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                        if(aBoolean)
                        {
                            // The card area and the mini-code area are saved as two separate
                            // images before the dialog closes; if permission is denied, the dialog
                            // stays open and only a toast is shown.
                            FileUtils.saveView(binding.FlContent);
                            FileUtils.saveView(binding.FlMiniCode);
                            CardQrCodeDialog.this.dismiss();
                        }else
                        {
                            Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                break;
        }
    }
}
