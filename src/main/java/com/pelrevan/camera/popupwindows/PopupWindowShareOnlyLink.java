/*
 * Presents a bottom sheet that shares one link to WeChat chat or Moments, DingTalk, Weibo, the
 * system chooser, the clipboard, a QR-code popup, a favourites call or an in-app web preview.
 * onCreate binds the layout, restores switch and checkbox state from SPUtils, takes an item id
 * from shop links and starts two requests: one labels whether a WeChat QR image is uploaded, the
 * other fills mSreId. Every share path rebuilds the URL through link(), which reads the switches
 * at that moment, so toggles made before tapping a target take effect. getPath() chooses a network
 * thumbnail, and getPathRes() gives the bundled drawable used when it is empty.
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
import com.pelrevan.camera.databinding.PopSharePosterListShowinfoBinding;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.VCardInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.wxapi.WXAPI;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

public class PopupWindowShareOnlyLink extends BottomPopupView implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {
    private final String mTitle;
    private final Activity mContext;
    private String mLink;

    /**
     * Created in onCreate; the DingTalk branch of onClick dereferences it, so it is only usable
     * after onCreate has run.
     */
    private IDDShareApi iddShareApi;

    LiveHelper mLiveHelper;
    /**
     * Empty by default; "-1" turns off both requestSreId and addShareLog, and both methods may
     * overwrite it from AppConstant.shareTitle.
     */
    String mBusType = "";
    /**
     * Sent as busId; it comes from the constructor, from the itemid parameter of shop links, or
     * from the path after /information/, and when empty the favourites button is removed.
     */
    String mId = "";
    /**
     * Filled asynchronously by requestSreId, so it stays null for shares made before that response
     * arrives.
     */
    private String mSreId;
    String sTitle = "";
    String sDescription = "";
    /**
     * Null until onCreate binds the layout; link() reads switches from it, so link() must not run
     * before onCreate.
     */
    PopSharePosterListShowinfoBinding binding;
    String shareWithInfo;
    /**
     * Four flags split from the stored shareWithInfo text; the checkbox handler edits the slots
     * and writes them back.
     */
    private String[] mSpShareInfo;

    /**
     * Leaves mBusType and mId empty; onCreate or requestSreId may still derive an id from the
     * link.
     */
    public PopupWindowShareOnlyLink(Activity context, String title, String link) {
        super(context);
        mContext = context;
        mLiveHelper = new LiveHelper(mContext);
        mTitle = title;
        mLink = link;
    }

    public PopupWindowShareOnlyLink(Activity context, String title, String link, String busType, String id) {
        super(context);
        mContext = context;
        mLiveHelper = new LiveHelper(mContext);
        mTitle = title;
        mLink = link;
        mBusType = busType;
        mId = id;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the view inflated from getImplLayoutId, so every binding field below refers to
        // that layout.
        binding = DataBindingUtil.bind(getPopupImplView());
        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), AppConstant.DD_APPID, true);

        binding.shareCopyLink.setOnClickListener(this);
        binding.shareWx.setOnClickListener(this);
        binding.sharePyq.setOnClickListener(this);
        binding.shareDingding.setOnClickListener(this);
        binding.shareMore.setOnClickListener(this);
        binding.shareSina.setOnClickListener(this);
        binding.LLWxCode.setOnClickListener(this);
        binding.sharePreview.setOnClickListener(this);
        binding.shareCollect.setOnClickListener(this);
        binding.LLSettingMore.setOnClickListener(this);

        binding.shareCode.setOnClickListener(this);
        // The image-create button is always removed from the grid.
        binding.GdLayout.removeView(binding.shareImgCreate);

        if (mLink.contains("") || mLink.contains("")) {
            binding.GdLayout.removeView(binding.sharePreview);
        }

        // Switch states persist between openings; a missing key reads as false.
        binding.switchAllInfo.setChecked(SPUtils.getInstance().getBoolean(AppConstant.allInfo));
        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));
        binding.switchWx.setChecked(SPUtils.getInstance().getBoolean(AppConstant.wxData));
        // The extra-options panel opens only when the additional switch was left on.
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? View.VISIBLE : View.GONE);


        // Runs here and again on every visibility change, so the QR status label is refreshed
        // after returning from the settings screen.
        getUserShareWx();
        // Shop and wap info links show the goods image as cover; getPath applies the same rule for
        // the share thumbnail, and a relative path is prefixed with the base URL.
        if (mLink.contains("/shop/item") || mLink.contains("/pages/wap/info")) {
            if (!TextUtils.isEmpty(AppConstant.goodsImg)) {
                GlideUtils.load(mContext,
                        AppConstant.goodsImg.startsWith("http") ?
                                AppConstant.goodsImg : EasyHttp.getBaseUrl() + AppConstant.goodsImg
                ).asBitmap().centerCrop().into(binding.ImgCover);
                binding.ImgCover.setVisibility(VISIBLE);
            }

            // The id starts 7 characters after "itemid=" and runs to the next "&" or to the end,
            // for example "?itemid=42&a=1" gives "42" and "?itemid=42" also gives "42".
            if (mLink.contains("/shop/item"))
                if (mLink.indexOf("&", mLink.indexOf("itemid=")) >= 0)
                    mId = mLink.substring(mLink.indexOf("itemid=") + +7, mLink.indexOf("&", mLink.indexOf("itemid=")));
                else
                    mId = mLink.substring(mLink.indexOf("itemid=") + +7, mLink.length());
        }

        // Without an id the favourites call has nothing to send, so its button is dropped.
        if (TextUtils.isEmpty(mId)) {
            binding.GdLayout.removeView(binding.shareCollect);
        }

        binding.TvTitle.setText(mTitle);

        {
            // Defaults to all four flags set and stores that default, so link() later finds the
            // same value in SPUtils.
            shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
            if (TextUtils.isEmpty(shareWithInfo)) {
                SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1");
                shareWithInfo = "1,1,1,1";
            }
            // Each index is checked before use because the stored text may hold fewer than four
            // parts.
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
                    // The WeChat-code row is shown only while the third flag is on.
                    binding.LLWxCode.setVisibility(binding.Ck3.isChecked() ? View.VISIBLE : View.GONE);
                }
                if (mSpShareInfo.length > 3) {
                    binding.Ck4.setChecked("1".equals(mSpShareInfo[3]));
                }
            }

            // Listeners are attached only after the restored states are set; a CheckBox calls its
            // listener from setChecked, so attaching earlier would write the restored values
            // straight back.
            binding.Ck1.setOnCheckedChangeListener(this);
            binding.Ck2.setOnCheckedChangeListener(this);
            binding.Ck3.setOnCheckedChangeListener(this);
            binding.Ck4.setOnCheckedChangeListener(this);
            binding.switchAllInfo.setOnCheckedChangeListener(this);
            binding.switchAdditional.setOnCheckedChangeListener(this);
            binding.switchWx.setOnCheckedChangeListener(this);
            binding.switchMobile100.setOnCheckedChangeListener(this);

        }

        // Title and description both default to the title; virtual-card links use the card's
        // introduction as description.
        sTitle = mTitle;
        sDescription = mTitle;
        if (mLink.contains("/vscard/views.html?vcardId")) {
            sDescription = AppConstant.vCardInfo.getIntroduce();
        }

        // Asynchronous; its id is added to link() only for shares made after the response arrives.
        requestSreId();

        // The avatar uses the network image when getPath gives one, otherwise the bundled
        // drawable.
        if (TextUtils.isEmpty(getPath())) {
            GlideUtils.load(mContext, getPathRes()).asBitmap().into(binding.ImgAvatar);
        } else {
            GlideUtils.load(mContext, getPath()).asBitmap().into(binding.ImgAvatar);
        }
    }

    @Override
    public void onClick(View v) {
        // Every target dismisses the popup first, except the WeChat-code row and the settings
        // toggle, which keep it open; logged action codes are 3 chat, 4 Moments, 5 DingTalk, 0
        // chooser and 1 copy.
        switch (v.getId()) {
            case R.id.share_wx:
                dismiss();
                // getPath can return just the base URL when the stored relative path is empty, so
                // that value counts as no image and the drawable is sent instead.
                if (!TextUtils.isEmpty(getPath()) &&
                        !EasyHttp.getBaseUrl().equals(getPath())
                ) {//网络图片
                    WXAPI.webWx(link(), mTitle, sDescription, getPath());
                } else {
                    WXAPI.webWx(link(), mTitle, sDescription, getPathRes());
                }
                addShareLog("3");
                break;
            case R.id.share_pyq:
                dismiss();
                if (!TextUtils.isEmpty(getPath()) &&
                        !EasyHttp.getBaseUrl().equals(getPath())
                ) {//网络图片
                    WXAPI.webTimeline(link(), mTitle, sDescription, getPath());
                } else {
                    WXAPI.webTimeline(link(), mTitle, sDescription, getPathRes());
                }
                addShareLog("4");
                break;
            case R.id.share_dingding:
                dismiss();
                // The DingTalk share and its log happen only when the app is installed; otherwise
                // a toast is shown.
                if (iddShareApi.isDDAppInstalled()) {

                    sendWebPageMessage();
                    addShareLog("5");

                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT)
                            .show();
                }

                break;
            case R.id.share_sina:
                dismiss();
                // Weibo sharing passes title and link and logs no action.
                WbUtils wbUtils = new WbUtils();
                wbUtils.share(mContext, mTitle, link());
                break;
            case R.id.share_more:
                dismiss();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, String.format("", mTitle, link()));
                getContext().startActivity(Intent.createChooser(intent, ""));
                addShareLog("0");
                break;
            case R.id.LL_wx_code:
                WechatIdSettingActivity.start(getContext());
                break;

            case R.id.LL_setting_more:
                // Toggles the settings panel in place without closing the popup.
                if (binding.LLSetting.getVisibility() == VISIBLE) {
                    binding.LLSetting.setVisibility(GONE);
                } else
                    binding.LLSetting.setVisibility(VISIBLE);
                break;
            case R.id.share_copy_link:
                dismiss();
                String s = link();
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the same link() text the other targets would send, including the current
                // switch flags.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", s));
                Toast.makeText(getContext(), "链接复制成功!", Toast.LENGTH_SHORT).show();

                addShareLog("1");
                break;

            case R.id.share_code:
                dismiss();
                // Unlike the WeChat branches, this only checks that getPath is non-empty before
                // passing it to the QR popup.
                if (!TextUtils.isEmpty(getPath())) {//网络图片
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShowQrCode(mContext, getPath(), link()))
                            .show();
                } else {
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShowQrCode(mContext, getPathRes(), link()))
                            .show();
                }
                break;
            case R.id.share_collect:
                dismiss();
                collect();


                break;
            case R.id.share_preview:
                dismiss();
                // Opens the built link, with its flags, in the in-app web view.
                MyWebViewActivity.startToActivity(getContext(), link());
                break;
        }
    }


    /**
     * Posts the current mId to the favourites endpoint; the result is only reported through
     * toasts.
     */
    public void collect() {
        if (mId == null)
            return;
        EasyHttp.post("/api/common/addHomepageFavourites")
                .json("homepageInfoId", mId)
                .json("infoType", "")
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(mContext, "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            Toast.makeText(mContext, "", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Refreshes the QR status whenever the popup becomes visible; the null check covers calls made
     * before onCreate has bound the layout.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (binding != null && visibility == VISIBLE) {
            getUserShareWx();
        }
    }

    /**
     * Errors are ignored; on success the label shows whether the card's share QR image is
     * non-empty.
     */
    public void getUserShareWx() {
        EasyHttp.get("/api/vcard/getVCardInfo")
                .execute(new SimpleCallBack<VCardInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(VCardInfoEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            if (!TextUtils.isEmpty(baseEntity.getData().getVCardInfo().getShareQrImage()))
                                binding.TvWxCode.setText("微信二维码已上传");
                            else
                                binding.TvWxCode.setText("微信二维码未上传");
                        }
                    }
                });
    }

    /**
     * When AppConstant.shareTitle is set, only article links go on; the title picks busType 8 to
     * 13, for example "产品介绍" gives "10", an unknown title keeps the previous value, and mId is
     * taken from the text after "/information/" (13 characters). The request is sent only when
     * both id and type are non-empty.
     */
    public void requestSreId() {
        if ("-1".equals(mBusType))
            return;
        if (!TextUtils.isEmpty(AppConstant.shareTitle)) {
            if (!link().contains("/information/") && !link().endsWith("")) {//文章
                return;
            }
            switch (AppConstant.shareTitle) {
                case "企业招聘":
                    mBusType = "8";
                    break;
                case "案例展示":
                    mBusType = "9";
                    break;
                case "产品介绍":
                    mBusType = "10";
                    break;
                case "业务百科":
                    mBusType = "11";
                    break;
                case "客户问答":
                    mBusType = "12";
                    break;
                case "形象照片":
                    mBusType = "13";
                    break;
            }
            mId = link().substring(link().indexOf("/information/") + 13, link().lastIndexOf(""));
        }


        if (!TextUtils.isEmpty(mId) && !TextUtils.isEmpty(mBusType)) {
            EasyHttp
                    .post("/api/vcard/requestSreId")
                    .json("busId", mId)
                    .json("busType", mBusType)
                    .json("url", link())
                    .execute(new SimpleCallBack<BaseEntity>() {
                        @Override
                        public void onError(ApiException e) {
                        }

                        @Override
                        public void onSuccess(BaseEntity response) {
                            if (response.isSuccess()) {
                                // The id is stored only on a successful response and is read by
                                // link() and addShareLog.
                                mSreId = response.getData();
                            }
                        }
                    });
        }
    }

    /**
     * Repeats requestSreId's derivation of busType and id, so the log uses the same pair the id
     * was requested for; it posts the action code with clientType "7" and ignores the response.
     */
    public void addShareLog(String action) {

        if ("-1".equals(mBusType))
            return;
        if (!TextUtils.isEmpty(AppConstant.shareTitle)) {
            if (!link().contains("/information/") && !link().endsWith("")) {//文章
                return;
            }
            switch (AppConstant.shareTitle) {
                case "企业招聘":
                    mBusType = "8";
                    break;
                case "案例展示":
                    mBusType = "9";
                    break;
                case "产品介绍":
                    mBusType = "10";
                    break;
                case "业务百科":
                    mBusType = "11";
                    break;
                case "客户问答":
                    mBusType = "12";
                    break;
                case "形象照片":
                    mBusType = "13";
                    break;
            }
            mId = link().substring(link().indexOf("/information/") + 13, link().lastIndexOf(""));

        }

        if (!TextUtils.isEmpty(mId) && !TextUtils.isEmpty(mBusType)) {
            EasyHttp
                    .post("/api/common/addShareLog")
                    .json("action", action)
                    .json("busId", mId)
                    .json("busType", mBusType)
                    .json("", mSreId)
                    .json("clientType", "7")
                    .json("title", mTitle)
                    .json("url", link())
                    .execute(new SimpleCallBack<Object>() {
                        @Override
                        public void onError(ApiException e) {
                        }

                        @Override
                        public void onSuccess(Object response) {
                        }
                    });
        }
    }


    /**
     * Encodes as PNG, which is lossless, so the quality argument of 100 has no effect on the
     * bytes.
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Builds a DingTalk web-page message from link(), the title and sDescription, then sends it
     * through the API created in onCreate.
     */
    private void sendWebPageMessage() {
        DDWebpageMessage webpageMessage = new DDWebpageMessage();
        webpageMessage.mUrl = link();

        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webpageMessage;
        // 设置消息标题.
        mediaMessage.mTitle = mTitle;
        // 设置消息内容.
        mediaMessage.mContent = sDescription;

        // A real network image is passed by URL; otherwise the drawable is decoded and embedded as
        // PNG bytes.
        if (!TextUtils.isEmpty(getPath()) &&
                !EasyHttp.getBaseUrl().equals(getPath())
        ) {
            // 设置缩略图片url
            mediaMessage.mThumbUrl = getPath();
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), getPathRes());
            mediaMessage.mThumbData = Bitmap2Bytes(bitmap);
        }
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }

    /**
     * Fallback thumbnail used whenever getPath yields no usable URL.
     */
    private int getPathRes() {
        return R.drawable.share_icon;
    }

    /**
     * Goods images win for shop links; virtual-card links use the card avatar, replaced by the
     * stored logo path when it is an svg; other links use the stored logo or return an empty
     * string.
     */
    private String getPath() {
        if ((mLink.contains("/shop/item") || mLink.contains("/pages/wap/info"))
                && !TextUtils.isEmpty(AppConstant.goodsImg)
        ) {
            return AppConstant.goodsImg.startsWith("http") ?
                    AppConstant.goodsImg : EasyHttp.getBaseUrl() + AppConstant.goodsImg;
        }

        String imgUrl = MyApplication.getInstance().getPref()
                .getString(AppConstant.SP_SchoolLogo, "");
        if (link().contains("/vscard/views.html?vcardId")) {
            if (AppConstant.vCardInfo.getAvatar().endsWith("svg"))
                return EasyHttp.getBaseUrl() + imgUrl;
            return EasyHttp.getBaseUrl() +
                    AppConstant.vCardInfo.getAvatar();

        } else {
            if (!TextUtils.isEmpty(imgUrl)) {
                return EasyHttp.getBaseUrl() + imgUrl;
            } else {
                return "";
            }
        }
    }

    private String link() {
        String userId = String.valueOf(MyApplication.getInstance().getMyUserId());
        String shareLink = String.format("%s%sshareId=%s", mLink, mLink.contains("?") ? "&" : "?", Base64.encode(userId.getBytes()));
        // Virtual-card links never get the encrypted extra block, even with the additional switch
        // on.
        if (!mLink.contains("/vscard/views.html?vcardId") && binding.switchAdditional.isChecked()) {
            String allStr = "";
            if (AppConstant.userInfoEntity != null)
                allStr += AppConstant.userInfoEntity.getData().getMyUserId() + ",";
            // The school id is always appended (0 when unset), so allStr is never empty and
            // trimming its last comma below cannot fail.
            int schoolId = MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0);
            allStr += schoolId + ",";

            String shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
            if (!TextUtils.isEmpty(shareWithInfo) && shareWithInfo.contains(",")) {
                // Each comma part is parsed as a number and weighted by 2 to the power of its
                // index, for example "1,0,1,1" gives 1 + 0 + 4 + 8 = 13.
                double mask = 0;
                String[] flags = shareWithInfo.split(",");
                for (int i = 0; i < flags.length; i++) {
                    double dd = Double.parseDouble(flags[i]);
                    mask += dd * Math.pow(2, i);
                }
                allStr += new Double(mask).intValue() + ",";
            }

            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr()))
                allStr += AppConstant.vCardInfo.getVisitingCardIdStr() + ",";

            shareLink += String.format("", shareLink.contains("?") ? "&" : "?", Utils.encrypt(allStr.substring(0, allStr.length() - 1)));
            LLog.d("" + allStr.substring(0, allStr.length() - 1) + "   " + Utils.encrypt(allStr.substring(0, allStr.length() - 1)));
        }

        shareLink += String.format("", shareLink.contains("?") ? "&" : "?", binding.switchWx.isChecked() ? "1" : "0");
        //非关联推荐
        shareLink += String.format("%sisnorelated=%s", shareLink.contains("?") ? "&" : "?", binding.switchRecommand.isChecked() ? "1" : "0");
        //查看完整资料
        shareLink += String.format("%sallInfo=%s", shareLink.contains("?") ? "&" : "?", binding.switchAllInfo.isChecked() ? "1" : "0");
        // Each flag is appended on every call, as "0" when its switch is off, so the receiving
        // page always sees a value.
        shareLink += String.format("%smobile=%s", shareLink.contains("?") ? "&" : "?", binding.switchMobile.isChecked() ? "1" : "0");
        shareLink += String.format("%smobile100=%s", shareLink.contains("?") ? "&" : "?", binding.switchMobile100.isChecked() ? "1" : "0");
        if (!TextUtils.isEmpty(mSreId))
            shareLink += String.format("", shareLink.contains("?") ? "&" : "?", URLEncoder.encode(mSreId));
        return shareLink;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster_list_showinfo;
    }

    /**
     * Each checkbox writes its own slot behind a length guard; unchecking stores "0", and the
     * third box also shows or hides the WeChat-code row.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.Ck_1:
                if (mSpShareInfo.length > 0) {
                    mSpShareInfo[0] = !isChecked ? "0" : "";
                }
                break;
            case R.id.Ck_2:
                if (mSpShareInfo.length > 1) {
                    mSpShareInfo[1] = !isChecked ? "0" : "";
                }
                break;
            case R.id.Ck_3:
                if (mSpShareInfo.length > 2) {
                    if (isChecked) {
                        binding.LLWxCode.setVisibility(View.VISIBLE);
                    } else {
                        binding.LLWxCode.setVisibility(View.GONE);
                    }
                    mSpShareInfo[2] = !isChecked ? "0" : "";
                }
                break;
            case R.id.Ck_4:
                if (mSpShareInfo.length > 3) {
                    mSpShareInfo[3] = !isChecked ? "0" : "";
                }
                break;

        }
        // The flags are saved only when exactly four parts exist, so a shorter stored value is
        // never rewritten here.
        if (mSpShareInfo != null && mSpShareInfo.length == 4) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, String.format("", mSpShareInfo[0], mSpShareInfo[1], mSpShareInfo[2], mSpShareInfo[3]));
        }
    }

    /**
     * Only the additional, wx and allInfo switches are stored; mobile100 is not stored, so it
     * starts from the layout on each opening.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.switch_additional:
                SPUtils.getInstance().put(AppConstant.additionalInfo, isChecked);
                if (isChecked) {
                    // Each CheckBox whose state changes calls the handler above, so turning the
                    // additional switch on also saves all four flags.
                    binding.Ck1.setChecked(true);
                    binding.Ck2.setChecked(true);
                    binding.Ck3.setChecked(true);
                    binding.Ck4.setChecked(true);
                }
                binding.LLAdditional.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.switch_wx:

                SPUtils.getInstance().put(AppConstant.wxData, isChecked);
                break;
            case R.id.switch_allInfo:

                SPUtils.getInstance().put(AppConstant.allInfo, isChecked);
                break;
            case R.id.switch_mobile100:
                // Turning mobile100 on switches allInfo off, so link() never sends both as "1"
                // from this path.
                if (isChecked)
                    binding.switchAllInfo.setChecked(false);
                break;
        }
    }
}
