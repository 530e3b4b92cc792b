/*
 * Bottom-sheet popup that shares one document entry to WeChat chat or timeline, DingTalk, Weibo,
 * the system share sheet, the clipboard or a QR code popup. The share targets get their URL from
 * link(), which builds a preview address from the entry id and an encoded user id, then appends
 * flags read from the switches, optional encrypted extra info, and a server-issued sreId once it
 * has arrived. onCreate binds the views, restores switch and checkbox state from SPUtils, and
 * starts two requests: one for the sreId and one for the WeChat QR upload status. Switch and
 * checkbox changes are written back to preferences at once, so the next popup opens with the same
 * state. Most share actions also post a share log with a numeric action code.
 */
package com.pelrevan.camera.popupwindows;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.pelrevan.camera.Util.Base64;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.LLog;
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
 * The popup is its own click listener, Weibo share callback, checkbox listener and SwitchButton
 * listener, so each handler dispatches on the view id.
 */
public class PopupWindowSharePropaganda extends BottomPopupView implements View.OnClickListener, WbShareCallback, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {

    /**
     * Set in onCreate. Any code that reads switches, including link(), needs onCreate to have run
     * first.
     */
    private PopSharePosterListShowinfoBinding binding;
    /**
     * 跟分享中的内容有关系
     */
    private String[] mSpShareInfo;
    /**
     * DingTalk app id passed to DDShareApiFactory when the share API is created in onCreate.
     */
    String APP_ID = AppConstant.DD_APPID;
    private final Activity mActivity;
    /**
     * Entry being shared. onClick and collect return early when it is null, but most helpers read
     * it without a check.
     */
    private EnterpriseListEntity.DataBean.ListBean mData;
    /**
     * Only used in onCreate to decide whether the preview button stays.
     */
    private final String mLink;
    /**
     * Created in onCreate, so the DingTalk branch of onClick depends on onCreate having run.
     */
    private IDDShareApi iddShareApi;

    public PopupWindowSharePropaganda(@NonNull Activity activity, EnterpriseListEntity.DataBean.ListBean data, String link) {
        super(activity);
        mActivity = activity;
        mLiveHelper = new LiveHelper(mActivity);
        mData = data;
        mLink = link;
    }

    LiveHelper mLiveHelper;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the layout that BottomPopupView already inflated from getImplLayoutId().
        binding = DataBindingUtil.bind(getPopupImplView());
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

        // The favourite and poster buttons are taken out of the grid, so only the other share
        // entries are shown.
        binding.GdLayout.removeView(binding.shareCollect);
        binding.GdLayout.removeView(binding.shareImgCreate);
        // The stored flags are applied before any listeners are attached, so restoring them writes
        // nothing back to preferences.
        binding.switchAllInfo.setChecked(SPUtils.getInstance().getBoolean(AppConstant.allInfo));
        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));
        binding.switchWx.setChecked(SPUtils.getInstance().getBoolean(AppConstant.wxData));
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? View.VISIBLE : View.GONE);
        // Whatever was stored, the WeChat switch starts checked, and the link gets w=1 unless the
        // user turns it off.
        binding.switchWx.setChecked(true);
        // A link that already carries an att parameter, in either "?att=" or "&att=" form, hides
        // the preview entry.
        if (!TextUtils.isEmpty(mLink) && (mLink.contains("&att=") || mLink.contains("?att="))) {
            binding.GdLayout.removeView(binding.sharePreview);
        }
        // Fills the QR upload label asynchronously. It runs again from onWindowVisibilityChanged.
        getUserShareWx();
        shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
        // On first use, all four extra-info flags are stored as on ("1,1,1,1") before the string
        // is split.
        if (TextUtils.isEmpty(shareWithInfo)) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1");
            shareWithInfo = "1,1,1,1";
        }
        // Each index below is range-checked, so a shorter stored string leaves the later
        // checkboxes at their layout default.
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
                // The WeChat QR setting row is shown only while the third flag is on.
                binding.LLWxCode.setVisibility(binding.Ck3.isChecked()?View.VISIBLE:View.GONE);
            }
            if (mSpShareInfo.length > 3) {
                binding.Ck4.setChecked("1".equals(mSpShareInfo[3]));
            }
        }

        // Listeners are attached only after the restore above, so the initial setChecked calls do
        // not trigger writes.
        binding.Ck1.setOnCheckedChangeListener(this);
        binding.Ck2.setOnCheckedChangeListener(this);
        binding.Ck3.setOnCheckedChangeListener(this);
        binding.Ck4.setOnCheckedChangeListener(this);
        binding.switchAllInfo.setOnCheckedChangeListener(this);
        binding.switchAdditional.setOnCheckedChangeListener(this);
        binding.switchWx.setOnCheckedChangeListener(this);
        binding.switchMobile100.setOnCheckedChangeListener(this);
        if (mData != null) {
            binding.ImgCover.setVisibility(VISIBLE);
            binding.ImgCover.setImageResource(getPathRes());
            binding.TvTitle.setText(mData.getTitle());
        }
        // The sreId comes back asynchronously. Links built before it arrives have no sreId
        // parameter.
        requestSreId();
        // Example: with no picture paths and no stored school logo, getPath() returns null and the
        // avatar falls back to the file-type drawable from getPathRes().
        if (TextUtils.isEmpty(getPath())) {
            GlideUtils.load(mActivity, getPathRes()).asBitmap().into(binding.ImgAvatar);
        } else {
            GlideUtils.load(mActivity, getPath()).asBitmap().into(binding.ImgAvatar);
        }
    }

    @Override
    public void onClick(View v) {
        // Every action, including toggling the settings panel, is ignored when there is no entry.
        if (mData == null) return;
        switch (v.getId()) {
            case R.id.share_wx:
                dismiss();
                WXAPI.webWx(link(), mData.getTitle(), mData.getIntroduce(), getPathRes());
                // Action codes sent to addShareLog: 0 system share, 1 copy link, 2 poster, 3
                // WeChat, 4 timeline, 5 DingTalk. Weibo, QR, preview and favourite send no log.
                addShareLog("3");
                break;
            case R.id.share_sina:
                dismiss();
                new WbUtils().share(mActivity, mData.getTitle(), link());
                break;
            case R.id.share_pyq:
                //朋友圈
                dismiss();
                WXAPI.webTimeline(link(), mData.getTitle(), mData.getIntroduce(), getPathRes());
                addShareLog("4");
                break;
            case R.id.share_dingding:
                dismiss();
                // The message and the log are sent only when the DingTalk app is installed.
                // Otherwise only a toast is shown.
                if (!iddShareApi.isDDAppInstalled()) {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                } else {
                    sendWebPageMessage();
                    addShareLog("5");
                }
                break;
            case R.id.share_code:
                dismiss();
                new XPopup.Builder(getContext())
                        .asCustom(new PopupWindowShowQrCode(mActivity, getPathRes(), link()))
                        .show();

                break;
            case R.id.share_collect:
                dismiss();
                collect();
                break;
            case R.id.share_more:
                dismiss();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
//将获取过来的内容放入txt
                String linkMore = link();
                // The shared text is the title in book-title brackets followed directly by the
                // link.
                shareIntent.putExtra(Intent.EXTRA_TEXT, String.format("《%s》%s", mData.getTitle(), linkMore));
                getContext().startActivity(Intent.createChooser(shareIntent, "知多宝"));
                addShareLog("0");
                break;
            case R.id.share_preview:
                MyWebViewActivity.startToActivity(getContext(), link(), mData);
                dismiss();
                break;
            case R.id.share_copy_link:
                dismiss();
                String link = link();
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", link);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "链接复制成功!", Toast.LENGTH_SHORT).show();
                addShareLog("1");
                break;
            case R.id.share_img_create:
                dismiss();
                addShareLog("2");
                break;
            case R.id.LL_setting_more:
                // Flips the settings panel between visible and gone. It does not dismiss the
                // popup.
                if (binding.LLSetting.getVisibility() == View.VISIBLE) {
                    binding.LLSetting.setVisibility(View.GONE);
                } else {
                    binding.LLSetting.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.LL_wx_code:
                // Leaves the popup open. When the window becomes visible again,
                // onWindowVisibilityChanged refreshes the QR upload label.
                WechatIdSettingActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster_list_showinfo;
    }

    /**
     * Posts the entry's homepage id to the favourites API. A toast reports success only when the
     * HTTP call succeeds and the body's isSuccess() is true, and failure otherwise.
     */
    public void collect() {
        if (mData == null) return;
        EasyHttp.post("/api/common/addHomepageFavourites")
                .json("homepageInfoId", mData.getCommonHomepageInfoId())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(mActivity, "收藏失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity customerEntity) {
                        if (customerEntity.isSuccess()) {
                            Toast.makeText(mActivity, "收藏成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mActivity, "收藏失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    private String mSreId;

    /**
     * Asks the server for an sreId tied to this entry (busType 16) and its current link. Errors
     * are ignored, which leaves mSreId null.
     */
    public void requestSreId() {
        EasyHttp.post("/api/vcard/requestSreId")
                .json("busId", mData.getCommonHomepageInfoId())
                .json("busType", "16")
                .json("url", link())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // Stored only on a successful response, so later link() and addShareLog
                        // calls pick it up.
                        if (baseEntity.isSuccess()) mSreId = baseEntity.getData();
                    }
                });
    }

    /**
     * Fire-and-forget share log for the given action code. The url field is built again here, so
     * it reflects the switch state at the moment of the share.
     */
    public void addShareLog(String platform) {
        EasyHttp.post("/api/common/addShareLog")
                .json("action", platform)
                .json("busId", mData.getCommonHomepageInfoId())
                .json("busType", "16")
                .json("clientType", "7")
                .json("sreId", mSreId)
                .json("title", mData.getTitle())
                .json("url", link())
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(Object customerEntity) {

                    }
                });
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The binding check matters because visibility can change before onCreate has bound the
        // views.
        if (binding != null && visibility == View.VISIBLE) {
            getUserShareWx();
        }
    }

    /**
     * Encodes the bitmap as lossless PNG. The quality argument has no effect for PNG.
     */
    public byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Builds a DingTalk webpage message from link(), the title, the introduction and a thumbnail
     * decoded from the file-type drawable, then sends it through the API created in onCreate.
     */
    private void sendWebPageMessage() {
        DDWebpageMessage webpage = new DDWebpageMessage();
        webpage.mUrl = link();
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webpage;
        mediaMessage.mTitle = mData.getTitle();
        mediaMessage.mContent = mData.getIntroduce();
        Resources resources = mActivity.getResources();
        Bitmap bmp = BitmapFactory.decodeResource(resources, getPathRes());
        mediaMessage.mThumbData = Bitmap2Bytes(bmp);
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }


    /**
     * Returns the first computer picture path joined to the base URL. If there is none, it uses
     * the stored school logo, also joined to the base URL. If neither exists it returns null.
     */
    private String getPath() {
        String strUrl = null;
        List<EnterpriseListEntity.ComputerPicPath> computerPicPath = mData.getComputerPicPaths();
        if (computerPicPath.size() > 0) {
            String sourcePath = computerPicPath.get(0).getSourcePath();
            strUrl = EasyHttp.getBaseUrl() + sourcePath;
        }
        if (TextUtils.isEmpty(strUrl)) {
            //如果没有，则获取学校LOGO
            SharedPreferences preferences = MyApplication.getInstance().getPref();
            String logo = preferences.getString(AppConstant.SP_SchoolLogo, "");
            if (!TextUtils.isEmpty(logo)) {
                strUrl = EasyHttp.getBaseUrl() + logo;
            }
        }
        return strUrl;
    }

    /**
     * Picks a drawable from the suffix of the first attached file. Example: suffix "pptx" gives
     * the ppt icon, and no files (type "") or any unlisted suffix falls through to the word icon.
     */
    private int getPathRes() {
        if (mData == null) {
            return R.drawable.share_icon;
        }
        String type = "";

        // Assumes getFileDetailList() is non-null whenever mData is set.
        int filesize = mData.getFileDetailList().size();
        if (filesize > 0) {
            EnterpriseListEntity.FileDetailList file = mData.getFileDetailList().get(0);
            type = file.getSourceSuffix();
        }

        switch (type) {
            case "pdf":
                return R.drawable.icon_share_pdf;
            case "jpg":
            case "png":
            case "jpeg":
            case "gif":
                return R.drawable.icon_share_jpeg;
            case "ppt":
            case "pptx":
                return R.drawable.icon_share_ppt;
            case "excel":
            case "xls":
            case "xlsx":
                return R.drawable.icon_share_xls;

            case "rar":
            case "zip":
                return R.drawable.icon_share_zip;
            case "doc":
            case "docx":
            case "wps":
            default:
                return R.drawable.icon_share_word;

        }
    }

    /**
     * Builds the share URL from the base address, the entry id, a Base64-encoded user id and the
     * switch states. Because the base format already contains "?", every appended parameter after
     * it uses "&".
     */
    private String link() {
        Base64 base = new Base64();
        String shareId = base.encode(String.valueOf(MyApplication.getInstance().getMyUserId()).getBytes());
        String link = String.format("%s/portal/preview/doc.html?aid=%d&shareId=%s", EasyHttp.getBaseUrl(), mData.getCommonHomepageInfoId(),shareId);
        // With additional info on, a comma-joined string is passed through Utils.encrypt and
        // appended as att.
        if (binding.switchAdditional.isChecked()) {
            String infoStr = "";
            if (AppConstant.userInfoEntity != null) {
                // The user id is included only when AppConstant.userInfoEntity is set.
                infoStr += MyApplication.getInstance().getMyUserId() + ",";
            }
            // The school id, defaulting to 0, is always added, so infoStr is never empty and
            // dropping its last character stays in range.
            infoStr += MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0) + ",";
            String shareInfoStr = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
            // The four flags are read as bits, with index i worth 2^i. Example: "1,0,1,1" gives 1
            // + 0 + 4 + 8 = 13.
            if (!TextUtils.isEmpty(shareInfoStr) && shareInfoStr.contains(",")) {
                String[] shareInfo = shareInfoStr.split(",");
                double shareInfoNum = 0;
                for (int i = 0; i < shareInfo.length; i++) {
                    double shareInfoItem = Double.parseDouble(shareInfo[i]);
                    shareInfoNum += shareInfoItem * Math.pow(2, i);
                }
                infoStr += new Double(shareInfoNum).intValue() + ",";
            }
            // Adds the visiting card id when present. Example infoStr before trimming:
            // "userId,schoolId,13,cardId,".
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())) {
                infoStr += (AppConstant.vCardInfo.getVisitingCardIdStr() + ",");
            }
            // The trailing comma is removed before encryption.
            link += String.format("%satt=%s", link.contains("?") ? "&" : "?", Utils.encrypt(infoStr.substring(0, infoStr.length() - 1)));
            LLog.d("加密结果" + infoStr.substring(0, infoStr.length() - 1) + "   " + Utils.encrypt(infoStr.substring(0, infoStr.length() - 1)));
        }
        // Example tail: "&w=1&isnorelated=0&allInfo=1&mobile=0&mobile100=0", with each value taken
        // from its switch as 1 or 0.
        link += String.format("%sw=%s", link.contains("?") ? "&" : "?", binding.switchWx.isChecked() ? "1" : "0");

        link += String.format("%sisnorelated=%s", link.contains("?") ? "&" : "?", binding.switchRecommand.isChecked() ? "1" : "0");
        link += String.format("%sallInfo=%s", link.contains("?") ? "&" : "?", binding.switchAllInfo.isChecked() ? "1" : "0");
        link += String.format("%smobile=%s", link.contains("?") ? "&" : "?", binding.switchMobile.isChecked() ? "1" : "0");
        link += String.format("%smobile100=%s", link.contains("?") ? "&" : "?", binding.switchMobile100.isChecked() ? "1" : "0");
        // sreId is appended URL-encoded, and only after the asynchronous request has stored one.
        if (!TextUtils.isEmpty(mSreId)) {
            link += String.format("%ssreId=%s", link.contains("?") ? "&" : "?", URLEncoder.encode(mSreId));
        }
        return link;

    }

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
                    // Toggling the third checkbox also shows or hides the WeChat QR setting row.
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
        // The flags are written back only when exactly four are present, in the same comma format
        // that onCreate and link() parse.
        if (mSpShareInfo != null && mSpShareInfo.length == 4) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, String.format("%s,%s,%s,%s", mSpShareInfo[0], mSpShareInfo[1], mSpShareInfo[2], mSpShareInfo[3]));
        }
    }

    String shareWithInfo;

    /**
     * Fetches the user's card info and sets the label to say whether a WeChat QR image has been
     * uploaded. Errors and unsuccessful responses leave the label unchanged.
     */
    public void getUserShareWx() {
        EasyHttp.get("/api/vcard/getVCardInfo")
                .execute(new SimpleCallBack<VCardInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(VCardInfoEntity vCardInfoEntity) {
                        if (vCardInfoEntity.isSuccess()) {
                            if (!TextUtils.isEmpty(vCardInfoEntity.getData().getVCardInfo().getShareQrImage())) {
                                binding.TvWxCode.setText("微信二维码已上传");
                            } else {
                                binding.TvWxCode.setText("微信二维码未上传");
                            }
                        }
                    }
                });
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.switch_allInfo:
                SPUtils.getInstance().put(AppConstant.allInfo, isChecked);
                break;
            case R.id.switch_wx:
                SPUtils.getInstance().put(AppConstant.wxData, isChecked);
                break;
            case R.id.switch_additional:
                SPUtils.getInstance().put(AppConstant.additionalInfo, isChecked);
                //  勾选
                if (isChecked) {
                    binding.Ck1.setChecked(true);
                    binding.Ck2.setChecked(true);
                    binding.Ck3.setChecked(true);
                    binding.Ck4.setChecked(true);
                }
                // The checkbox group is shown only while additional info is on.
                binding.LLAdditional.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.switch_mobile100:
                // Turning mobile100 on turns allInfo off, and that call persists allInfo as false
                // through the case above.
                if (isChecked) {
                    binding.switchAllInfo.setChecked(false);
                }
                break;
        }
    }
}
