/*
 * Shows a bottom sheet that shares one enterprise homepage entry as a link: copy it, send it
 * through WeChat, DingTalk, Weibo or the system chooser, preview it, show a QR code, or add it to
 * favourites. onCreate restores switch and checkbox states from SPUtils preferences and attaches
 * listeners only after that. It then starts two asynchronous server requests, one for a share id
 * and one for the user's QR upload status. Every share path calls link(), which rebuilds the URL
 * from the live switch states, the stored info flags and the share id if it has arrived. Most
 * share actions then post a share log record with a numeric action code.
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
import com.pelrevan.camera.Util.ShareLink;
import com.pelrevan.camera.Util.Utils;
import com.pelrevan.camera.Util.WbUtils;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.activity.share.WechatIdSettingActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.PopSharePosterListShowinfoBinding;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.EnterpriseListEntity;
import com.pelrevan.camera.entity.VCardInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.wxapi.WXAPI;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.List;

/**
 * Implements both the CompoundButton and the SwitchButton check listeners, so the two
 * onCheckedChanged overloads split the work: the first handles the four info checkboxes and the
 * second handles the switches. It also receives the WbShareCallback results of a Weibo share.
 */
public class PopupWindowShareEnterprise extends BottomPopupView implements View.OnClickListener, WbShareCallback, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {
    private PopSharePosterListShowinfoBinding binding;
    private final Activity mActivity;
    /**
     * DingTalk share client, created in onCreate; onClick dereferences it, so clicks rely on
     * onCreate having run.
     */
    private IDDShareApi iddShareApi;
    String APP_ID = AppConstant.DD_APPID;
    /**
     * Comma-separated flag string read from preferences; onCreate stores and uses "1,1,1,1" when
     * it is empty.
     */
    String shareWithInfo;
    /**
     * Share id returned by requestSreId; it stays null until that asynchronous request succeeds,
     * and link() appends it only when it is non-empty.
     */
    private String mSreId;
    LiveHelper mLiveHelper;

    /**
     * Flags for Ck1 to Ck4 in that order, each "1" or "0"; onCheckedChanged edits them in place
     * and writes them back to preferences.
     */
    private String mSpShareInfo[];
    private EnterpriseListEntity.DataBean.ListBean mData;
    /**
     * Business type sent with the share id request and with every share log.
     */
    private final String mBusType;

    public PopupWindowShareEnterprise(Activity context, EnterpriseListEntity.DataBean.ListBean mData, String busType) {
        super(context);
        this.mActivity = context;
        this.mData = mData;
        mLiveHelper = new LiveHelper(mActivity);
        this.mBusType = busType;
    }

    /**
     * Listeners are attached only after every switch and checkbox has been set from preferences.
     * Restoring state therefore neither writes back to preferences nor triggers the
     * additional-info side effects.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        //创建钉钉分享
        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), APP_ID, true);
        binding.shareCopyLink.setOnClickListener(this);
        binding.shareImgCreate.setOnClickListener(this);
        binding.shareWx.setOnClickListener(this);
        binding.sharePyq.setOnClickListener(this);
        binding.shareDingding.setOnClickListener(this);
        binding.shareSina.setOnClickListener(this);
        binding.shareMore.setOnClickListener(this);
        binding.shareCollect.setOnClickListener(this);
        binding.sharePreview.setOnClickListener(this);
        binding.LLWxCode.setOnClickListener(this);
        binding.shareCode.setOnClickListener(this);
        binding.LLSettingMore.setOnClickListener(this);
        // The poster button is taken out of the grid before the popup shows; onClick has no case
        // for it.
        binding.GdLayout.removeView(binding.shareImgCreate);
        binding.switchAllInfo.setChecked(SPUtils.getInstance().getBoolean(AppConstant.allInfo));
        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));
        binding.switchWx.setChecked(SPUtils.getInstance().getBoolean(AppConstant.wxData));
        // The additional-info block is visible only when its switch was stored as on.
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? View.VISIBLE : View.GONE);
        getUserShareWx();
        shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
        if (TextUtils.isEmpty(shareWithInfo)) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1");
            shareWithInfo = "1,1,1,1";
        }
        // Only the first four entries are applied, each behind its own length check, so a shorter
        // stored string leaves the remaining boxes as they are. Ck3 also decides whether the
        // WeChat QR row is shown.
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
                binding.LLWxCode.setVisibility(binding.Ck3.isChecked() ? View.VISIBLE : View.GONE);
            }
            if (mSpShareInfo.length > 3) {
                binding.Ck4.setChecked("1".equals(mSpShareInfo[3]));
            }
        }
        binding.Ck1.setOnCheckedChangeListener(this);
        binding.Ck2.setOnCheckedChangeListener(this);
        binding.Ck3.setOnCheckedChangeListener(this);
        binding.Ck4.setOnCheckedChangeListener(this);
        binding.switchAllInfo.setOnCheckedChangeListener(this);
        binding.switchAdditional.setOnCheckedChangeListener(this);
        binding.switchWx.setOnCheckedChangeListener(this);
        binding.switchMobile100.setOnCheckedChangeListener(this);
        binding.switchAdditional.setOnCheckedChangeListener(this);

        // The cover uses only the first computer picture and is hidden when there is none; unlike
        // getPath() it does not fall back to the school logo.
        if (mData != null) {
            List<EnterpriseListEntity.ComputerPicPath> paths = mData.getComputerPicPaths();
            String pic = null;
            if (paths.size() > 0) {
                String mBackPath = paths.get(0).getSourcePath();
                pic = EasyHttp.getBaseUrl() + mBackPath;
            }
            if (TextUtils.isEmpty(pic)) {
                binding.ImgCover.setVisibility(View.GONE);
            } else {
                GlideUtils.load(mActivity, pic).centerCrop().into(binding.ImgCover);
                binding.ImgCover.setVisibility(View.VISIBLE);
            }
            binding.TvTitle.setText(mData.getTitle());
        }
        // The reply arrives asynchronously, so a share made before it returns has no sreId
        // parameter.
        requestSreId();
        // The avatar falls back to the bundled share icon when getPath() finds neither a picture
        // nor a school logo.
        if (TextUtils.isEmpty(getPath())) {
            GlideUtils.load(mActivity, getPathRes()).asBitmap().into(binding.ImgAvatar);
        } else {
            GlideUtils.load(mActivity, getPath()).asBitmap().into(binding.ImgAvatar);
        }
    }

    /**
     * Ignores every click when there is no entry. Share actions dismiss the popup first. Log
     * codes: 1 copy link, 0 system chooser, 5 DingTalk, 3 WeChat friend, 4 WeChat timeline. Weibo,
     * preview, collect and QR code actions are not logged.
     */
    @Override
    public void onClick(View v) {
        if (mData == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.share_copy_link:
                dismiss();
                String link = link();
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", link);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "链接复制成功!", Toast.LENGTH_SHORT).show();
                addShareLog("1"); //日志
                break;
            case R.id.share_more:
                dismiss();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The shared text is the title inside Chinese book-title brackets, followed by the
                // link.
                shareIntent.putExtra(Intent.EXTRA_TEXT, String.format("《%s》%s", mData.getTitle(), link()));
                getContext().startActivity(Intent.createChooser(shareIntent, "知多宝"));
                addShareLog("0"); //日志
                break;

            case R.id.share_dingding:
                dismiss();
                // When the DingTalk app is missing, nothing is sent or logged and only a toast is
                // shown.
                if (iddShareApi.isDDAppInstalled()/*判断是否支持发送钉钉消息*/) {
                    sendWebPageMessage()/*分享链接*/;
                    addShareLog("5"); //日志
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.share_wx:
                dismiss();
                // The remote picture is used as the thumbnail when one exists, otherwise the
                // drawable resource id; the timeline, DingTalk and QR code cases follow the same
                // rule.
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webWx(link(), mData.getTitle(), mData.getIntroduce(), getPath());
                } else {
                    WXAPI.webWx(link(), mData.getTitle(), mData.getIntroduce(), getPathRes());
                }
                addShareLog("3"); //日志
                break;
            case R.id.share_pyq:
                dismiss();
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webTimeline(link(), mData.getTitle(), mData.getIntroduce(), getPath());
                } else {
                    WXAPI.webTimeline(link(), mData.getTitle(), mData.getIntroduce(), getPathRes());
                }
                addShareLog("4"); //日志
                break;
            case R.id.share_sina:
                dismiss();
                new WbUtils().share(mActivity, mData.getTitle(), link());
                break;
            case R.id.share_preview:
                // Preview opens the link in the in-app web view and then dismisses.
                MyWebViewActivity.startToActivity(getContext(), link());
                dismiss();
                break;
            case R.id.share_collect:
                dismiss();
                collect();
                break;
            // Toggles the settings panel without dismissing the popup.
            case R.id.LL_setting_more:
                if (binding.LLSetting.getVisibility() == View.VISIBLE) {
                    binding.LLSetting.setVisibility(View.GONE);
                } else {
                    binding.LLSetting.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.share_code:
                dismiss();
                if (!TextUtils.isEmpty(getPath())) {
                    new XPopup.Builder(getContext()).asCustom(new PopupWindowShowQrCode(mActivity, getPath(), link())).show();
                } else {
                    new XPopup.Builder(getContext()).asCustom(new PopupWindowShowQrCode(mActivity, getPathRes(), link())).show();
                }
                break;
            // Opens QR settings without dismissing, so onWindowVisibilityChanged can refresh the
            // upload label when the popup becomes visible again.
            case R.id.LL_wx_code:
                WechatIdSettingActivity.start(getContext());
                break;
        }
    }

    /**
     * Adds the entry to homepage favourites. A network error and a reply whose isSuccess is false
     * both show the same failure toast.
     */
    public void collect() {
        if (mData == null) {
            return;
        }
        EasyHttp.post("/api/common/addHomepageFavourites")
                .json("homepageInfoId", mData.getCommonHomepageInfoId())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(mActivity, "收藏失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            Toast.makeText(mActivity, "收藏成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mActivity, "收藏失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Asks the server for a share id tied to this entry, type and link. The url sent is built
     * while mSreId is still empty, so it carries no sreId parameter. Errors are ignored and leave
     * mSreId null.
     */
    public void requestSreId() {
        EasyHttp.post("/api/vcard/requestSreId")
                .json("busId", mData.getCommonHomepageInfoId())
                .json("busType", mBusType)
                .json("url", link())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            mSreId = entity.getData();
                        }
                    }
                });
    }

    /**
     * Posts a share record and ignores the reply; type is the action code chosen in onClick, and
     * clientType is fixed at "7". The link is rebuilt here, so it reflects the switch states at
     * the moment of logging.
     */
    public void addShareLog(String type) {
        EasyHttp.post("/api/common/addShareLog")
                .json("action", type) //存储分享类型
                .json("busId", mData.getCommonHomepageInfoId())
                .json("busType", mBusType)
                .json("clientType", "7")
                .json("title", mData.getTitle())
                .json("url", link())
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(Object entity) {

                    }
                });
    }


    /**
     * binding is set only in onCreate, so the check skips calls made before it. Each time the
     * popup window becomes visible again, the QR upload label is refreshed.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (null != binding && visibility == View.VISIBLE) {
            getUserShareWx();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster_list_showinfo;
    }

    /**
     * Encodes the bitmap as PNG, a lossless format for which the quality argument is ignored, and
     * returns the bytes used as DingTalk thumbnail data.
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Builds a web page message around link(), with the entry's title and introduction as summary.
     * A remote thumbnail URL is used when getPath() finds one; otherwise the bundled share icon is
     * decoded and sent as raw bytes.
     */
    private void sendWebPageMessage() {
        DDWebpageMessage webPageObject = new DDWebpageMessage()/*创建一个钉钉网络连接消息对象*/;
        webPageObject.mUrl = link()/*设置网络连接url*/;

        DDMediaMessage mediaMessage = new DDMediaMessage()/*创建钉钉多媒体消息对象*/;
        mediaMessage.mMediaObject = webPageObject/*设置消息正文*/;
        mediaMessage.mTitle = mData.getTitle()/*设置消息标题*/;
        mediaMessage.mContent = mData.getIntroduce()/*设置内容摘要*/;
        if (!TextUtils.isEmpty(getPath())) {
            mediaMessage.mThumbUrl = getPath();
        } else {
            mediaMessage.mThumbData = Bitmap2Bytes(BitmapFactory.decodeResource(mActivity.getResources(), getPathRes()))/*设置缩略图*/;
        }
        SendMessageToDD.Req req = new SendMessageToDD.Req()/*创建一个发送消息到钉钉的请求对象*/;
        req.mMediaMessage = mediaMessage/*设置钉钉多媒体消息*/;
        iddShareApi.sendReq(req)/*发送到钉钉*/;
    }


    /**
     * Rebuilds the share URL from current state on every call. Each parameter is prefixed with "?"
     * while the URL has no query yet and with "&" after that, so the first appended parameter
     * opens the query whatever ShareLink.create returned. A switch parameter is "1" when the
     * switch is on and "0" when it is off.
     */
    private String link() {
        String shareLink = ShareLink.create(1, "" + mData.getCommonHomepageInfoId());
        // att is added only when the additional-info switch is on. Its plain text is the user id
        // (when a user entity is loaded), the school id (0 if unset) and a bitmask of the share
        // flags, joined by commas and then encrypted.
        if (binding.switchAdditional.isChecked()) {
            String sb = "";
            //att存入对应位置
            //0 用户信息
            if (AppConstant.userInfoEntity != null) {
                sb += AppConstant.userInfoEntity.getData().getMyUserId() + ",";
            }
            //1 加入的校友圈
            sb += MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0) + ",";
            //2 勾选分享的信息
            String userWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
            if (!TextUtils.isEmpty(userWithInfo) && userWithInfo.contains(",")) {
                String userWithInfos[] = userWithInfo.split(",");
                // Flag i adds 2^i, so "1,0,1,1" gives 1 + 0 + 4 + 8 = 13. A stored string without
                // a comma adds no mask.
                double result = 0;
                for (int i = 0; i < userWithInfos.length; i++) {
                    double fromI = Double.parseDouble(userWithInfos[i]);
                    result += fromI * Math.pow(2, i);
                }
                Double resultDouble = new Double(result);
                sb += resultDouble.intValue() + ",";
            }
            // The trailing comma is dropped before encrypting. The school id entry is always
            // appended, so the string has at least one character here.
            shareLink += String.format("%satt=%s", shareLink.contains("?") ? "&" : "?", Utils.encrypt(sb.substring(0, sb.length() - 1)));
            LLog.d("加密结果" + sb.substring(0, sb.length() - 1) + "   " + Utils.encrypt(sb.substring(0, sb.length() - 1)));
        }
        shareLink += String.format("%sw=%s", shareLink.contains("?") ? "&" : "?", binding.switchWx.isChecked() ? "1" : "0");
        //1 推荐关联
        shareLink += String.format("%sisnorelated=%s", shareLink.contains("?") ? "&" : "?", binding.switchRecommand.isChecked() ? "1" : "0");
        //2 管理信息
        shareLink += String.format("%sallInfo=%s", shareLink.contains("?") ? "&" : "?", binding.switchAllInfo.isChecked() ? "1" : "0");
        //3 电话
        shareLink += String.format("%smobile=%s", shareLink.contains("?") ? "&" : "?", binding.switchMobile.isChecked() ? "1" : "0");
        //4 电话加密
        shareLink += String.format("%smobile100=%s", shareLink.contains("?") ? "&" : "?", binding.switchMobile100.isChecked() ? "1" : "0");
        // The id is URL-encoded so that reserved characters in it do not split the query.
        if (!TextUtils.isEmpty(mSreId)) {
            //5 sreId
            shareLink += String.format("%ssreId=%s", shareLink.contains("?") ? "&" : "?", URLEncoder.encode(mSreId));
        }
        return shareLink;
    }

    /**
     * Takes the first computer picture, or else the school logo path stored in preferences, and
     * prefixes either one with the HTTP base URL. It returns null when neither exists, and callers
     * then use getPathRes().
     */
    private String getPath() {
        List<EnterpriseListEntity.ComputerPicPath> paths = mData.getComputerPicPaths();
        String pic = null;
        if (paths.size() > 0) {
            String mBackPath = paths.get(0).getSourcePath();
            pic = EasyHttp.getBaseUrl() + mBackPath;
        }
        if (TextUtils.isEmpty(pic)) {
            String mLogoUrl = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
            if (!TextUtils.isEmpty(mLogoUrl)) {
                pic = EasyHttp.getBaseUrl() + mLogoUrl;
            }
        }
        return pic;
    }

    private int getPathRes() {
        return R.drawable.share_icon;
    }


    /**
     * Weibo share outcome: each callback only shows a toast, and onError also logs the error code
     * and details.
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


    /**
     * Handles the four info checkboxes, each behind a length check. Ck3 also shows or hides the
     * WeChat QR row. After any change, the flags are saved back as a comma string, but only when
     * the array holds exactly four entries, so a malformed stored value is never rewritten here.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                        binding.LLWxCode.setVisibility(View.VISIBLE);
                    } else {
                        binding.LLWxCode.setVisibility(View.GONE);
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
        if (mSpShareInfo == null || mSpShareInfo.length != 4) {
            return;
        }
        SPUtils.getInstance().put(AppConstant.shareWithInfo, String.format("%s,%s,%s,%s", mSpShareInfo[0], mSpShareInfo[1], mSpShareInfo[2], mSpShareInfo[3]));
    }

    /**
     * Fetches the user's card info and labels the QR row as uploaded or not uploaded, depending on
     * whether a share QR image URL is present. Errors and unsuccessful replies leave the label
     * unchanged.
     */
    public void getUserShareWx() {
        EasyHttp.get("/api/vcard/getVCardInfo").execute(new SimpleCallBack<VCardInfoEntity>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(VCardInfoEntity entity) {
                if (entity.isSuccess()) {
                    String url = entity.getData().getVCardInfo().getShareQrImage();
                    if (!TextUtils.isEmpty(url)) {
                        binding.TvWxCode.setText("微信二维码已上传");
                    } else {
                        binding.TvWxCode.setText("微信二维码未上传");
                    }
                }
            }
        });
    }

    /**
     * Persists the additional, all-info and wx switches. Turning additional info on checks all
     * four boxes, so the checkbox listener saves any flags that change. Turning mobile100 on
     * clears the all-info switch. mobile100 itself is not persisted.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.switch_additional:
                SPUtils.getInstance().put(AppConstant.additionalInfo, isChecked);
                if (isChecked) {
                    binding.Ck1.setChecked(true);
                    binding.Ck2.setChecked(true);
                    binding.Ck3.setChecked(true);
                    binding.Ck4.setChecked(true);
                }
                binding.LLAdditional.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.switch_allInfo:
                SPUtils.getInstance().put(AppConstant.allInfo, isChecked);
                break;
            case R.id.switch_wx:
                SPUtils.getInstance().put(AppConstant.wxData, isChecked);
                break;
            case R.id.switch_mobile100:
                if (isChecked) {
                    binding.switchAllInfo.setChecked(false);
                }
                break;
        }
    }

}
