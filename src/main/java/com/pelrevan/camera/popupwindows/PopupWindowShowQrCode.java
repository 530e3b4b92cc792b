/*
 * Shows a centered popup with an avatar above a QR code for a given link. One constructor takes a
 * drawable resource id and the other takes an image path; each builds its own LiveHelper for
 * permission requests. initView loads the avatar with Glide, using a default portrait as
 * placeholder and on error, and draws the QR bitmap. Tapping save asks for storage permissions
 * and, once granted, passes FlContent to FileUtils.saveView and dismisses.
 */
package com.pelrevan.camera.popupwindows;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.FileUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.ZXingUtil;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.databinding.PopupShowQrcodeBinding;

import io.reactivex.functions.Consumer;

public class PopupWindowShowQrCode extends CenterPopupView implements View.OnClickListener {

    private Activity mActivity;
    private final String mLink;
    PopupShowQrcodeBinding binding;
    /**
     * An empty path means the resource id is used instead.
     */
    String pathRes = "";
    /**
     * 0 means no resource was given.
     */
    int res = 0;
    LiveHelper mLiveHelper ;

    public PopupWindowShowQrCode(@NonNull Activity context, int res, String link) {
        super(context);
        this.mActivity=context;
        this.mLink=link;
        this.res=res;
        mLiveHelper=new LiveHelper(context);
    }

    public PopupWindowShowQrCode(@NonNull Activity context, String path, String link) {
        super(context);
        this.mActivity=context;
        this.mLink=link;
        this.pathRes=path;
        mLiveHelper=new LiveHelper(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding= DataBindingUtil.bind(getPopupImplView());
        initView();
    }

    private void initView() {
        binding.TvSaveCode.setOnClickListener(this);
        // A non-empty path takes precedence over the resource id. With neither one set, ImgAvatar
        // keeps its layout image.
        if (!TextUtils.isEmpty(pathRes)){
            GlideUtils.load(mActivity, pathRes).centerCrop()
                    .placeholder(R.drawable.default_portrait_icon)
                    .error(R.drawable.default_portrait_icon).centerCrop().into(binding.ImgAvatar);
        }else {
            if (res!=0){
                GlideUtils.load(mActivity, res).centerCrop()
                        .placeholder(R.drawable.default_portrait_icon)
                        .error(R.drawable.default_portrait_icon).centerCrop().into(binding.ImgAvatar);
            }
        }
        Bitmap codeBitmap = ZXingUtil.createQRCodeBitmap(mLink);
        binding.ImgQrCode.setImageBitmap(codeBitmap);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Tv_saveCode:
                mLiveHelper.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(@NonNull Boolean aBoolean) throws Exception {
                                // The popup only closes once permission is granted. On refusal, a
                                // toast appears and the popup stays open.
                                if (aBoolean) {
                                    FileUtils.saveView(binding.FlContent);
                                    dismiss();
                                } else {
                                    Toast.makeText(mActivity, "权限申请失败", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });


                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_show_qrcode;
    }
}
