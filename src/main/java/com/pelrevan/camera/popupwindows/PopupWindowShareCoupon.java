/*
 * Bottom sheet that shares a coupon as a link through the clipboard, chat apps, a generated
 * picture or the system chooser, and posts a record of most shares to the server. onCreate binds
 * the layout, restores the extra-info switch and four checkboxes from preferences, then starts two
 * requests: one sets the WeChat QR upload label, the other fetches a sreId that link() appends
 * later. link() rebuilds the URL on every call from the base URL, an optional encrypted att
 * parameter built from persisted settings, the coupon code and the sreId. Any share made before
 * the sreId request returns therefore gets a link without it. Checkbox and switch listeners write
 * back to the preferences that link() reads.
 */
package com.pelrevan.camera.popupwindows;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.suke.widget.SwitchButton;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.Utils;
import com.pelrevan.camera.Util.WbUtils;
import com.pelrevan.camera.activity.share.WechatIdSettingActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.PopShareCouponShowinfoBinding;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.CouponListBeanEntity;
import com.pelrevan.camera.entity.VCardInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.wxapi.WXAPI;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

public class PopupWindowShareCoupon extends BottomPopupView implements View.OnClickListener, WbShareCallback, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {


    String APP_ID = AppConstant.DD_APPID;

    private PopShareCouponShowinfoBinding binding;
    private IDDShareApi iddShareApi;
    private final Activity mActivity;
    LiveHelper mLiveHelper;
    private CouponListBeanEntity mData;
    private String mSreId;
    /**
     * In-memory copy of the comma-separated checkbox flags, one "1" or "0" per checkbox; its
     * length follows the stored string, so it is not guaranteed to be four.
     */
    private String[] mSpShareInfo;
    String shareWithInfo;


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_coupon_showinfo;
    }

    public PopupWindowShareCoupon(Activity activity, CouponListBeanEntity data) {
        super(activity);
        this.mActivity = activity;
        this.mData = data;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding must exist before link() runs, because link() reads the switch state through
        // it.
        binding = DataBindingUtil.bind(getPopupImplView());
        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), APP_ID, true);
        binding.shareCopyLink.setOnClickListener(this);
        binding.shareImgCreate.setOnClickListener(this);
        binding.shareWx.setOnClickListener(this);
        binding.sharePyq.setOnClickListener(this);
        binding.shareDingding.setOnClickListener(this);
        binding.shareSina.setOnClickListener(this);
        binding.shareMore.setOnClickListener(this);
        binding.LLWxCode.setOnClickListener(this);
        // The switch is restored before its listener is attached at the end of this method, so
        // restoring neither writes back to preferences nor forces every checkbox on.
        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? VISIBLE : GONE);

        getUserShareWx();

        // A missing value is seeded as all four flags on and saved, so link(), which reads
        // preferences rather than mSpShareInfo, sees the same default.
        shareWithInfo = SPUtils.getInstance().getString(
                AppConstant.shareWithInfo);
        if (TextUtils.isEmpty(shareWithInfo)) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1");
            shareWithInfo = "1,1,1,1";
        }
        // For example "1,0,1,1" splits into four entries; the length checks below cover stored
        // strings with fewer parts.
        mSpShareInfo = shareWithInfo.split(",");
        if (mSpShareInfo != null) {
            if (mSpShareInfo.length > 0) {
                binding.Ck1.setChecked("1".equals(mSpShareInfo[0]));
            }
            if (mSpShareInfo.length > 1) {
                binding.Ck2.setChecked("1".equals(mSpShareInfo[1]));
            }
            if (mSpShareInfo.length > 2) {
                binding.Ck3.setChecked("1".equals(mSpShareInfo[2]));
                // The row that opens the WeChat QR settings is shown only while the third checkbox
                // is checked.
                binding.LLWxCode.setVisibility((binding.Ck3 .isChecked())?VISIBLE:GONE);
            }
            if (mSpShareInfo.length > 3) {
                binding.Ck4.setChecked("1".equals(mSpShareInfo[3]));
            }
        }
        // Listeners are attached only after the restore above, so those setChecked calls do not
        // trigger a write back.
        binding.Ck1.setOnCheckedChangeListener(this);
        binding.Ck2.setOnCheckedChangeListener(this);
        binding.Ck3.setOnCheckedChangeListener(this);
        binding.Ck4.setOnCheckedChangeListener(this);
        binding.switchAdditional.setOnCheckedChangeListener(this);

        // The sreId request reads the coupon code, so it is skipped when there is no coupon.
        if (mData != null) {
            requestSreId();
        }

        // Falls back to the bundled share icon when no school logo is stored.
        if (TextUtils.isEmpty(getPath())) {
            GlideUtils.load(mActivity, getPathRes())
                    .asBitmap()
                    .into(binding.ImgAvatar);
        } else {
            GlideUtils.load(mActivity, getPath())
                    .asBitmap()
                    .into(binding.ImgAvatar);
        }
    }

    /**
     * Posts the coupon code and the current link, and stores the returned sreId only on success.
     * Errors are ignored, leaving mSreId null, so link() omits the parameter and addShareLog
     * passes mSreId as it stands. The url sent here never contains a sreId, because none exists
     * yet.
     */
    public void requestSreId() {
        EasyHttp.post("/api/vcard/requestSreId")
                .json("busId", mData.getCouponCode())
                .json("busType", "20")
                .json("url", link())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            mSreId = baseEntity.getData();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Every action, including opening the WeChat code settings, is ignored without a coupon.
        if (mData == null) {
            return;
        }
        // Share branches dismiss first, then share, then log with a per-channel code: more 0, copy
        // 1, picture 2, WeChat 3, timeline 4, DD 5. The Weibo branch and the WeChat code row log
        // nothing.
        switch (v.getId()) {
            case R.id.share_img_create:
                dismiss();
                // The picture popup gets the link as it is now, so its QR code includes the sreId
                // only if the request has already returned.
                new XPopup.Builder(getContext())
                        .asCustom(new PopupWindowShareCouponPic(mActivity, mData,link()))
                        .show();
                addShareLog("2");
                break;
            case R.id.share_code:
                dismiss();
                if (!TextUtils.isEmpty(getPath()))
                    new XPopup.Builder(getContext()).asCustom(new PopupWindowShowQrCode(mActivity, getPath(), link())).show();
                else
                    new XPopup.Builder(getContext()).asCustom(new PopupWindowShowQrCode(mActivity, getPathRes(), link())).show();
                break;
            case R.id.share_copy_link://复制链接
                dismiss();
                String link = link();
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", link));
                Toast.makeText(getContext(), "链接复制成功!", Toast.LENGTH_SHORT).show();
                addShareLog("1");
                break;
            case R.id.share_dingding:
                dismiss();
                // If the app is missing, only a toast is shown and no share is logged.
                if (iddShareApi.isDDAppInstalled()) {
                    sendWebPageMessage();
                    addShareLog("5");
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_pyq:
                dismiss();
                // Uses the school logo URL as the thumbnail when one exists, otherwise the
                // drawable resource.
                if (!TextUtils.isEmpty(getPath()))
                    WXAPI.webTimeline(link(), mData.getCouponName(), mData.getCouponName(),getPath());
                else
                    WXAPI.webTimeline(link(), mData.getCouponName(), mData.getCouponName(),getPathRes());
                addShareLog("4");
                break;
            case R.id.share_wx:
                dismiss();
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webWx(link(), mData.getCouponName(), mData.getCouponName(),getPath());
                } else {
                    WXAPI.webWx(link(), mData.getCouponName(), mData.getCouponName(),getPathRes());
                }
                addShareLog("3");
                break;
            case R.id.share_sina:
                dismiss();
                new WbUtils().share(mActivity, mData.getCouponName(), link());
                break;
            case R.id.share_more:
                dismiss();
                Intent majiablu = new Intent(Intent.ACTION_SEND);
                majiablu.setType("text/plain");
                // For a coupon named A, the text is "《A》" immediately followed by the link.
                majiablu.putExtra(Intent.EXTRA_TEXT, String.format("《%s》%s", mData.getCouponName(), link()));
                getContext().startActivity(Intent.createChooser(majiablu, "知多宝"));
                addShareLog("0");
                break;
            case R.id.LL_wx_code:
                //微信二维码设置
                WechatIdSettingActivity.start(getContext());
                break;
        }
    }

    /**
     * Posts one share record tagged with the channel code given by onClick. The result is ignored.
     * The url is rebuilt here, so it reflects the switch and sreId state at the moment of the
     * share.
     */
    public void addShareLog(String action) {
        EasyHttp.post("/api/common/addShareLog")
                .json("action", action)
                .json("busId", mData.getCouponCode())
                .json("busType", "20")
                .json("clientType", "7")
                .json("sreId", mSreId)
                .json("title", mData.getCouponName())
                .json("url", link())
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }


    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // binding is null until onCreate runs. Refreshing when the window becomes visible again
        // updates the label after the user returns from the WeChat code settings screen.
        if (binding != null) {
            if (visibility == VISIBLE) {
                getUserShareWx();
            }
        }
    }

    private int getPathRes() {
        return R.drawable.share_icon;
    }

    /**
     * Returns the base URL joined with the stored school logo path, or null when none is stored.
     * Every caller tests for emptiness and falls back to getPathRes().
     */
    private String getPath() {
        String c = null;
        if (TextUtils.isEmpty(c)) {
            String schoolLogo = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
            if (!TextUtils.isEmpty(schoolLogo)) {
                c = EasyHttp.getBaseUrl() + schoolLogo;
            }
        }
        return c;
    }

    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect; the bytes become the message
        // thumbnail.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    private void sendWebPageMessage() {
        DDWebpageMessage webPageObject = new DDWebpageMessage();
        webPageObject.mUrl = link();

        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webPageObject;
        mediaMessage.mTitle = mData.getCouponName();
        mediaMessage.mContent = mData.getCouponName();
        // A remote thumbnail URL is sent when a logo exists; otherwise the icon resource is
        // decoded and embedded as bytes.
        if (!TextUtils.isEmpty(getPath()))
            mediaMessage.mThumbUrl = getPath();
        else
            mediaMessage.mThumbData = Bitmap2Bytes(BitmapFactory.decodeResource(mActivity.getResources(), getPathRes()));


        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;

        iddShareApi.sendReq(req);
    }

    /**
     * Builds the share URL. For example, with the switch off and sreId S, the result is
     * base/shop/discount.html?couponCode=C&sreId=S. With the switch on, an encrypted att parameter
     * comes first.
     */
    private String link() {
        StringBuilder linkSb = new StringBuilder();
        linkSb.append(String.format("%s/shop/discount.html", EasyHttp.getBaseUrl()));
        if (binding.switchAdditional.isChecked()) {
            String att = "";
            if (AppConstant.userInfoEntity != null) {
                att = AppConstant.userInfoEntity.getData().getMyUserId() + ",";
            }
            // The school id, defaulting to 0, is always appended. This means att is never empty
            // and always ends with a comma before the trim below.
            att = att + MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0) + ",";

            String shareWithInfo = SPUtils.getInstance().getString(
                    AppConstant.shareWithInfo);
            // When the stored flags are missing or contain no comma, the flags part is left out of
            // att.
            if (TextUtils.isEmpty(shareWithInfo) || !shareWithInfo.contains(",")) {//补充信息权限
            } else {
                String[] SpShareInfo = shareWithInfo
                        .split(",");
                Double Sum = 0.0;
                for (int i = 0; i < SpShareInfo.length; i++) {
                    // The flags form a bitmask with the first entry as the lowest bit: "1,0,1,1"
                    // gives 1+0+4+8 = 13. An entry that is not a number throws
                    // NumberFormatException.
                    Sum += Double.parseDouble(String.valueOf(SpShareInfo[i])) * Math.pow(2, i);
                }
                att += new Double(Sum).intValue() + ",";
            }

            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())) {
                //名片ID
                att = att + AppConstant.vCardInfo.getVisitingCardIdStr() + ",";
            }

            // Drops the trailing comma, so for example "7,3,13," becomes "7,3,13" before it is
            // encrypted into att.
            linkSb.append(String.format("?att=%s", Utils.encrypt(att.substring(0, att.length() - 1))));
            //加密结果
            LLog.d("加密结果" + att.substring(0, att.length() - 1) + "" + "   " + Utils.encrypt(att.substring(0, att.length() - 1)));
        }
        if (mData != null) {
            // The separator depends on whether a '?' is already present: "?" when the switch is
            // off, "&" after att.
            linkSb.append(String.format("%scouponCode=%s", linkSb.toString().contains("?") ? "&" : "?", mData.getCouponCode()));
        }
        if (!TextUtils.isEmpty(mSreId)) {
            // The sreId is URL-encoded so that reserved characters in it cannot break the query
            // string.
            linkSb.append(String.format("%ssreId=%s", linkSb.toString().contains("?") ? "&" : "?", URLEncoder.encode(mSreId)));
        }
        return linkSb.toString();
    }

    /**
     * Weibo share callbacks only report the outcome with a toast.
     */
    @Override
    public void onComplete() {
        ToastMySystem.makeText(mActivity, "分享完成", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(UiError uiError) {
        LLog.d("onError" + uiError.errorDetail + " " + uiError.errorMessage + " " + uiError.errorCode);
        ToastMySystem.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        ToastMySystem.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each checkbox updates its slot only when the stored array is long enough to have it.
        switch (buttonView.getId()) {
            case R.id.Ck_1:
                if (mSpShareInfo.length > 0) {
                    mSpShareInfo[0] = isChecked ? "1" : "0";
                }
                break;
            case R.id.Ck_2:
                if (mSpShareInfo.length > 1) {
                    mSpShareInfo[1] = isChecked ? "1" : "0";
                }
                break;
            case R.id.Ck_3:
                if (mSpShareInfo.length > 2) {
                    if (isChecked) {
                        binding.LLWxCode.setVisibility(VISIBLE);
                    } else {
                        binding.LLWxCode.setVisibility(GONE);
                    }
                    mSpShareInfo[2] = isChecked ? "1" : "0";
                }
                break;
            case R.id.Ck_4:
                if (mSpShareInfo.length > 3) {
                    mSpShareInfo[3] = isChecked ? "1" : "0";
                }
                break;
        }
        // Changes are saved only when there are exactly four flags. Otherwise they stay in memory,
        // and link(), which reads preferences, does not see them.
        if (mSpShareInfo != null && mSpShareInfo.length == 4) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, String.format("%s,%s,%s,%s",
                    mSpShareInfo[0], mSpShareInfo[1], mSpShareInfo[2], mSpShareInfo[3]));
        }

    }

    public void getUserShareWx() {
        EasyHttp.get("/api/vcard/getVCardInfo")
                .execute(new SimpleCallBack<VCardInfoEntity>() {
                    @Override
                    public void onSuccess(VCardInfoEntity entity) {
                        if (entity.isSuccess()) {
                            if (!TextUtils.isEmpty(entity.getData().getVCardInfo().getShareQrImage())) {
                                binding.TvWxCode.setText("微信二维码已上传");
                            } else {
                                binding.TvWxCode.setText("微信二维码未上传");
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Turning the switch on checks all four boxes. Each of those calls onCheckedChanged, which
        // saves "1,1,1,1". Turning it off leaves the flags as they are and hides the row, and
        // link() then omits att entirely.
        switch (view.getId()) {
            case R.id.switch_additional://补充信息开关
                SPUtils.getInstance().put(AppConstant.additionalInfo, isChecked);
                if (isChecked) {
                    binding.Ck1.setChecked(true);
                    binding.Ck2.setChecked(true);
                    binding.Ck3.setChecked(true);
                    binding.Ck4.setChecked(true);
                }
                binding.LLAdditional.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            // The other two switches only save their state under their own preference keys.
            case R.id.switch_allInfo:
                SPUtils.getInstance().put(AppConstant.allInfo, isChecked);
                break;
            case R.id.switch_wx:
                SPUtils.getInstance().put(AppConstant.wxData, isChecked);
                break;
        }
    }
}
