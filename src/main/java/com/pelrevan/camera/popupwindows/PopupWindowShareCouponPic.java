/*
 * Centred popup that draws a coupon card: the sharer's avatar and name, the coupon value, the
 * validity range and a QR code of the link passed in. The card can be saved as an image on long
 * press. The constructor creates the LiveHelper, whose rxPermissions the long-press handler uses
 * to request storage access before FileUtils.saveView captures the card view. The popup dismisses
 * only after a save that was granted.
 */
package com.pelrevan.camera.popupwindows;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.FileUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.ZXingUtil;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.databinding.PopCouponSavePicBinding;
import com.pelrevan.camera.entity.CouponListBeanEntity;
import com.pelrevan.camera.setting.AppConstant;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class PopupWindowShareCouponPic extends CenterPopupView implements View.OnClickListener {

    private PopCouponSavePicBinding binding;
    private final Activity mActivity;
    private CouponListBeanEntity mData;
    LiveHelper mLiveHelper;
    private final String mLink;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_coupon_save_pic;
    }

    public PopupWindowShareCouponPic(Activity activity, CouponListBeanEntity data,String link) {
        super(activity);
        this.mActivity = activity;
        this.mData = data;
        this.mLink = link;
        // Created here because the long-press handler needs its rxPermissions.
        mLiveHelper = new LiveHelper(activity);

    }


    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Avatar and sharer name come from AppConstant.vCardInfo, not from the coupon.
        GlideUtils.loadHeaderIcon(mActivity, AppConstant.vCardInfo.getAvatar(), binding.ImgAvatar);
        binding.TvShareUser.setText(String.format("%s送你一张优惠券", AppConstant.vCardInfo.getCardName()));
        if (mData != null) {
            // Type "1" shows price/100 to two decimals (1550 shows "15.50"). Type "2" shows
            // discount/10 to one decimal in the discount layout (85 shows "8.5"). Type "3" shows
            // the privilege text. Any other type keeps the layout's own visibility and text.
            switch (mData.getCouponType()) {
                case "1"://代金券
                    binding.LLDiscount.setVisibility(GONE);
                    binding.TvContent.setVisibility(VISIBLE);
                    binding.TvContent.setText(String.format("%.2f元代金券", mData.getPrice() / 100f));
                    break;
                case "2":
                    binding.LLDiscount.setVisibility(VISIBLE);
                    binding.TvContent.setVisibility(GONE);
                    binding.TvDiscount.setText(String.format("%.1f", mData.getDiscount() / 10f));
                    break;
                case "3":
                    binding.LLDiscount.setVisibility(GONE);
                    binding.TvContent.setVisibility(VISIBLE);
                    binding.TvContent.setText(mData.getPrivilege());
                    break;
            }
            binding.TvCouponName.setText(mData.getCouponName());
            binding.TvUseTime.setText(String.format("%s ~ %s",
                    DateTimeUtils.format(mData.getGmtStart(), "yyyy/MM/dd"),
                    DateTimeUtils.format(mData.getGmtEnd(), "yyyy/MM/dd")));

            // The QR code encodes the link exactly as it was given at construction. If the bitmap
            // is null, the image keeps its layout default.
            Bitmap bitmap = ZXingUtil.createQRCodeBitmap(mLink);
            if (bitmap != null) {
                binding.ImgCode.setImageBitmap(bitmap);
            }
            // Long-press saving is wired only when a coupon exists, because the card is otherwise
            // unfilled.
            binding.LLContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mLiveHelper.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(@NonNull Boolean granted) throws Exception {
                                    if (granted) {
                                        FileUtils.saveView(binding.LLContent);
                                        dismiss();
                                    } else {
                                        Toast.makeText(mActivity, "权限申请失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                    // Returning false leaves the long press unconsumed; the permission request
                    // continues asynchronously.
                    return false;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (mData == null) {
            return;
        }
        v.getId();
    }
}
