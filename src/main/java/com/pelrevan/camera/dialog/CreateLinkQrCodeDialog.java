/*
 * Lets the user type a link, turns it into a QR code image shown beside the cached vCard avatar,
 * and saves the composed view to storage. The constructor inflates and binds the layout, sizes the
 * window and wires the click handlers. The layout is only attached as content later, in onCreate.
 * The create button sets the hasQrCode flag, and the save button checks that flag before asking
 * for read and write storage permission and saving.
 */
package com.pelrevan.camera.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.FileUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.Util.ZXingUtil;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.databinding.DialogCreatelinkQrcodeBinding;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import io.reactivex.functions.Consumer;

public class CreateLinkQrCodeDialog extends Dialog implements View.OnClickListener {
    private View customView;
    Context context;
    DialogCreatelinkQrcodeBinding binding;
    /**
     * Its rxPermissions object runs the storage permission request in the save branch of onClick.
     */
    LiveHelper mLiveHelper;
    /**
     * The layout is inflated with no parent and kept in customView until onCreate attaches it, so
     * the binding can be used before show().
     */
    public CreateLinkQrCodeDialog(@NonNull Activity context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_createlink_qrcode, null);
        binding = DataBindingUtil.bind(customView);
        mLiveHelper = new LiveHelper(context);
        setView();
        initView();
    }

    private void initView() {
        binding.TvCreate.setOnClickListener(this);
        binding.TvSaveCode.setOnClickListener(this);
        // The avatar is loaded only when a vCard is cached in AppConstant; otherwise the image
        // keeps whatever the layout gives it.
        if (AppConstant.vCardInfo != null) {
            // Avatar paths ending in svg go through SvgUtils with the base URL prepended.
            if (AppConstant.vCardInfo.getAvatar().endsWith("svg")) {
                SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl()+AppConstant.vCardInfo.getAvatar(),binding.ImgAvatar);
            }
            else {
                // Other avatars use Glide: absolute http(s) URLs are used as they are, relative
                // paths get the base URL, and the default portrait is shown while loading and on
                // error.
                GlideUtils.load(context, AppConstant.vCardInfo.getAvatar().startsWith("http") ? AppConstant.vCardInfo.getAvatar() : EasyHttp.getBaseUrl() + AppConstant.vCardInfo.getAvatar()).
                        centerCrop().placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).
                        centerCrop().into(binding.ImgAvatar);
            }
        }
    }

    /**
     * Only the create branch sets this flag and nothing clears it, so once a code exists saving
     * stays allowed for the dialog's lifetime.
     */
    boolean hasQrCode = false;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Tv_create:
                String link = binding.EtLink.getText().toString().trim();
                if (TextUtils.isEmpty(link)) {
                    Toast.makeText(context, "请输入链接", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!link.startsWith("http://") && !link.startsWith("https://")) {
                    link = "https://" + link;
                }
                hasQrCode = true;
                binding.ImgQrCode.setImageBitmap(ZXingUtil.createQRCodeBitmap(link));
                // The avatar frame over the code becomes visible only once a code has been drawn.
                binding.FlAvatar.setVisibility(View.VISIBLE);
                break;
            case R.id.Tv_saveCode:
                if (!hasQrCode) {
                    Toast.makeText(context, "请先生成二维码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // agree is true only when both permissions are granted; then the whole FlContent
                // area is saved and the dialog closes. A denial shows a toast and leaves the
                // dialog open.
                mLiveHelper.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean agree) throws Exception {
                        if (agree) {
                            FileUtils.saveView(binding.FlContent);
                            dismiss();
                        } else {
                            Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Stretches the window to full width, centers it, removes the decor padding and applies the
     * bottom dialog animation style.
     */
    private void setView() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(customView);
    }

}
