/*
 * Bottom sheet that shares one homepage item: it copies a link, hands it to WXAPI, the DingTalk
 * share module, WbUtils or the system chooser, opens poster or QR code popups, and toggles the
 * item's favourite state. onCreate binds the layout, restores switch and checkbox states from
 * SPUtils, then fetches the item detail, a sreId and the user's vcard status over EasyHttp. Each
 * share path builds its URL through link(), which reads the live switch states and the stored
 * four-flag string, so the link reflects what the user has toggled at click time. Several actions
 * also post an addShareLog record carrying the cached sreId.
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

import androidx.core.content.ContextCompat;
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
import com.pelrevan.camera.activity.share.ShareInformationActivity;
import com.pelrevan.camera.activity.share.WechatIdSettingActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.PopSharePosterListShowinfoBinding;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.ShareDataHomePageEntity;
import com.pelrevan.camera.entity.VCardInfoEntity;
import com.pelrevan.camera.entity.getHomePageDetailEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.wxapi.WXAPI;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.List;

public class PopupWindowShareList extends BottomPopupView implements View.OnClickListener, WbShareCallback, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {

    /**
     * Item being shared; starts as the list entry and is replaced by the fuller detail object once
     * getDetail succeeds. Nearly every method dereferences it, and onClick returns early when it
     * is null.
     */
    private ShareDataHomePageEntity.DataBean.ListBean mData;
    private final Activity mActivity;
    private PopSharePosterListShowinfoBinding binding;
    /**
     * Associated value taken from the list entry at construction, kept so it can be copied back
     * onto the detail object that getDetail swaps in.
     */
    private String mAssociated;

    /**
     * Calls data.getAssociated() immediately, so data must not be null here even though later code
     * checks mData for null.
     */
    public PopupWindowShareList(Activity activity, LiveHelper liveHelper, ShareDataHomePageEntity.DataBean.ListBean data) {
        super(activity);
        mActivity = activity;
        mData = data;
        mAssociated = data.getAssociated();
        mLiveHelper = liveHelper;
    }

    /**
     * Same as the other constructor, but isPreView true makes onCreate remove the preview button
     * from the grid.
     */
    public PopupWindowShareList(Activity activity, LiveHelper liveHelper, ShareDataHomePageEntity.DataBean.ListBean data, boolean isPreView) {
        super(activity);
        mActivity = activity;
        mData = data;
        mIsPreView = isPreView;
        mAssociated = data.getAssociated();
        mLiveHelper = liveHelper;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster_list_showinfo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding must exist before link() can run, because link() reads the switch states
        // from it.
        binding = DataBindingUtil.bind(getPopupImplView());

        //注册到钉钉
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
        binding.LLSettingMore.setOnClickListener(this);
        binding.LLWxCode.setOnClickListener(this);
        binding.shareCode.setOnClickListener(this);
        // Preview mode drops the preview entry, so its click case in onClick cannot be reached
        // from this popup.
        if (mIsPreView) {
            binding.GdLayout.removeView(binding.sharePreview);
        }

        // States are restored before any listener is attached, so restoring them does not fire
        // onCheckedChanged and rewrite the stored values.
        binding.switchAllInfo.setChecked(SPUtils.getInstance().getBoolean(AppConstant.allInfo));
        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));
        binding.switchWx.setChecked(SPUtils.getInstance().getBoolean(AppConstant.wxData));
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? View.VISIBLE : View.GONE);

        getUserShareWx();

        // The four comma-separated flags map in order to Ck1..Ck4; an empty stored value is
        // replaced with all flags on and written back so link() sees the same default.
        shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
        if (TextUtils.isEmpty(shareWithInfo)) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1");
            shareWithInfo = "1,1,1,1";
        }
        mSpShareInfo = shareWithInfo.split(",");
        if (mSpShareInfo != null) {
            if (mSpShareInfo.length > 0)
                binding.Ck1.setChecked("1".equals(mSpShareInfo[0]));
            if (mSpShareInfo.length > 1)
                binding.Ck2.setChecked("1".equals(mSpShareInfo[1]));
            // Ck3 also controls whether the QR code settings row is visible, so the row matches
            // the restored state.
            if (mSpShareInfo.length > 2) {
                binding.Ck3.setChecked("1".equals(mSpShareInfo[2]));
                binding.LLWxCode.setVisibility(binding.Ck3.isChecked() ? View.VISIBLE : View.GONE);
            }
            if (mSpShareInfo.length > 3)
                binding.Ck4.setChecked("1".equals(mSpShareInfo[3]));
        }

        // Listeners are attached only after all restored states are applied; from here on each
        // toggle persists immediately.
        binding.Ck1.setOnCheckedChangeListener(this);
        binding.Ck2.setOnCheckedChangeListener(this);
        binding.Ck3.setOnCheckedChangeListener(this);
        binding.Ck4.setOnCheckedChangeListener(this);

        binding.switchAllInfo.setOnCheckedChangeListener(this);
        binding.switchAdditional.setOnCheckedChangeListener(this);
        binding.switchWx.setOnCheckedChangeListener(this);
        binding.switchMobile.setOnCheckedChangeListener(this);
        binding.switchMobile100.setOnCheckedChangeListener(this);


        // Both requests run in parallel; requestSreId uses the list entry's data, not the detail
        // that getDetail is still fetching.
        if (mData != null) {
            getDetail("" + mData.getCommonHomepageInfoId());
            requestSreId();
        }

        // getPath() returns null when no picture, thumb or stored school logo exists, and the
        // bundled share icon is shown instead.
        if (TextUtils.isEmpty(getPath())) {
            GlideUtils.load(mActivity, getPathRes()).asBitmap().into(binding.ImgAvatar);
        } else {
            GlideUtils.load(mActivity, getPath()).asBitmap().into(binding.ImgAvatar);
        }
    }

    /**
     * Fetches the full item and rebuilds the cover, title and favourite icon from it. It is also
     * re-run after each favourite change, which is how the favourite icon gets refreshed.
     */
    public void getDetail(String id) {
        EasyHttp.get("/api/common/getHomepageDetail")
                .params("commonHomepageInfoId", id)
                .execute(new SimpleCallBack<getHomePageDetailEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(getHomePageDetailEntity o) {
                        if (o.isSuccess()) {
                            // The response replaces mData, so the associated value and the numeric
                            // id from the argument are copied back onto it; Integer.parseInt
                            // expects id to be the decimal id string built by callers.
                            mData = o.getData();
                            if (!TextUtils.isEmpty(mAssociated)) {
                                mData.setAssociated(mAssociated);
                            }
                            mData.setCommonHomepageInfoId(Integer.parseInt(id));
                            // Cover choice: first computer picture path prefixed with the base
                            // URL, else the thumb (used as is when it starts with http, otherwise
                            // prefixed), else getPath(), which can add the school logo.
                            String path = null;
                            List<ShareDataHomePageEntity.ComputerPicPath> computerPicPaths = mData.getComputerPicPaths();
                            if (computerPicPaths.size() > 0) {
                                String sourcePath = computerPicPaths.get(0).getSourcePath();
                                path = EasyHttp.getBaseUrl() + sourcePath;
                            }
                            if (TextUtils.isEmpty(path) && !TextUtils.isEmpty(mData.getThumb())) {
                                if (mData.getThumb().startsWith("http")){
                                    path = mData.getThumb();
                                }else {
                                    path = EasyHttp.getBaseUrl() + mData.getThumb();
                                }

                            } else if (TextUtils.isEmpty(mData.getThumb()) && TextUtils.isEmpty(path)) {
                                mData.setThumb(getPath());
                                path = mData.getThumb();
                            }
                            if (TextUtils.isEmpty(path)) {
                                binding.ImgCover.setVisibility(View.GONE);
                            } else {
                                GlideUtils.load(mActivity, path).centerCrop().into(binding.ImgCover);
                                binding.ImgCover.setVisibility(View.VISIBLE);
                            }

                            binding.TvTitle.setText(mData.getTitle());
                            // The chosen drawable is what onClick compares against to decide
                            // between collect and removeCollect, so the two icon resources must
                            // stay distinct.
                            binding.ImgCollect.setImageResource(o.getData().isFavourite() ? R.drawable.icon_share_collect_true : R.drawable.icon_share_collect);
                        }
                    }
                });
    }

    /**
     * Set only by the four-argument constructor; false otherwise.
     */
    private boolean mIsPreView;

    /**
     * Registers the current link with the server and caches the returned id in mSreId; failures
     * are ignored and mSreId stays as it was.
     */
    public void requestSreId() {
        String url = link();
        EasyHttp.post("/api/vcard/requestSreId")
                .json("busId", "" + mData.getCommonHomepageInfoId())
                .json("busType", "1".equals(mData.getInfoType()) ? "2" : "1")
                .json("url", url)
                .execute(new SimpleCallBack<BaseEntity>() {

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(BaseEntity o) {
                        if (o.isSuccess()) {
                            mSreId = o.getData();
                        }
                    }
                });
    }

    /**
     * DingTalk app id read when the popup is constructed and used when onCreate creates
     * iddShareApi.
     */
    String APP_ID = AppConstant.DD_APPID;

    @Override
    public void onClick(View v) {
        // Every action needs the item, so clicks do nothing until mData is set.
        if (mData == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.share_copy_link:
                dismiss();
                String shareUrl = link();
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", shareUrl);
                clipboardManager.setPrimaryClip(clip);
                Toast.makeText(getContext(), "链接复制成功!", Toast.LENGTH_SHORT).show();
                // Each share path posts its own action code to addShareLog; the Weibo, QR code and
                // preview paths post none.
                addShareLog("1");
                break;

            case R.id.share_img_create:
                dismiss();
                new XPopup.Builder(getContext())
                        .asCustom(new PopupWindowSharePoster(getContext(), mLiveHelper, mData))
                        .show();
                addShareLog("2");
                break;

            case R.id.share_wx:
                dismiss();
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webWx(link(), mData.getTitle(), mData.getIntroduce(), getPath());
                } else {
                    WXAPI.webWx(link(), mData.getTitle(), mData.getIntroduce(), getPathRes());
                }
                addShareLog("3");
                break;

            case R.id.share_pyq:
                dismiss();
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webTimeline(link(), mData.getTitle(), mData.getIntroduce(), getPath());
                } else {
                    WXAPI.webTimeline(link(), mData.getTitle(), mData.getIntroduce(), getPathRes());
                }
                addShareLog("4");
                break;
            case R.id.share_dingding:
                dismiss();
                // Logging happens only when the DingTalk client is installed and the request is
                // actually sent.
                if (iddShareApi.isDDAppInstalled()) { // 判断钉钉客户端是否已经安装
                    sendWebPageMessage();
                    addShareLog("5");
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.share_sina:
                dismiss();
                new WbUtils().share(mActivity, mData.getTitle(), link());
                break;
            case R.id.share_more:
                dismiss();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");//纯文本
                // Text is the title in book-title brackets followed by the link, for example
                // 《Intro》 followed by the share URL.
                shareIntent.putExtra(Intent.EXTRA_TEXT, String.format("《%s》%s", mData.getTitle(), link()));
                getContext().startActivity(Intent.createChooser(shareIntent, "知多宝"));
                addShareLog("0");
                break;
            case R.id.share_preview:
                ShareInformationActivity.startToActivity(getContext(), "information", mData, link());
                break;
            case R.id.share_collect:

                // Favourite state is read from the icon itself: if it still shows the uncollected
                // drawable the item is collected, otherwise it is removed.
                if (binding.ImgCollect.getDrawable().getConstantState().equals(ContextCompat.getDrawable(getContext(), R.drawable.icon_share_collect).getConstantState()))
                    collect();
                else
                    removeCollect();
                break;
            case R.id.share_code:
                dismiss();
                // The QR popup gets the remote image path when there is one, else the bundled icon
                // resource id.
                if (!TextUtils.isEmpty(getPath())) {
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShowQrCode(mActivity, getPath(), link()))
                            .show();
                } else {
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShowQrCode(mActivity, getPathRes(), link()))
                            .show();
                }
                break;
            case R.id.LL_wx_code:
                WechatIdSettingActivity.start(getContext());
                break;
            case R.id.LL_setting_more:
                // Toggles the extra settings panel open or closed.
                if (binding.LLSetting.getVisibility() == View.VISIBLE)
                    binding.LLSetting.setVisibility(View.GONE);
                else
                    binding.LLSetting.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Adds the item to favourites, then refetches detail so the icon flips, and re-requests a
     * sreId.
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
                    public void onSuccess(BaseEntity o) {
                        // The refetch runs even when the server reports failure, so the icon
                        // always ends up matching the server's isFavourite value.
                        if (mData != null) {
                            getDetail("" + mData.getCommonHomepageInfoId());
                            requestSreId();
                        }
                        if (o.isSuccess()) {
                            Toast.makeText(mActivity, "收藏成功", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(mActivity, "收藏失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Mirror of collect against the unlike endpoint, with the same refetch on any successful
     * response.
     */
    public void removeCollect() {
        if (mData == null) return;

        EasyHttp.post("/api/common/unlikeFavourite")
                .json("homepageInfoId", mData.getCommonHomepageInfoId())
                .execute(new SimpleCallBack<BaseEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity o) {
                        if (mData != null) {
                            getDetail("" + mData.getCommonHomepageInfoId());
                            requestSreId();
                        }
                        if (o.isSuccess())
                            Toast.makeText(getContext(), "取消收藏成功", Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(getContext(), "取消收藏失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fire-and-forget log of a share action; results and errors are both ignored. mSreId may still
     * be null if requestSreId has not answered yet.
     */
    public void addShareLog(String action) {
        EasyHttp.post("/api/common/addShareLog")
                .json("action", action)
                .json("busId", mData.getCommonHomepageInfoId())
                .json("busType", "1".equals(mData.getInfoType()) ? "2" : "1")
                .json("clientType", "7")
                .json("sreId", mSreId)
                .json("title", mData.getTitle())
                .json("url", link())
                .execute(new SimpleCallBack<Object>() {

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(Object o) {

                    }
                });
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // binding is null before onCreate, so this skips the refresh until the layout is bound;
        // later showings refresh the QR status, for example after returning from the settings
        // screen.
        if (binding != null) {
            if (visibility == View.VISIBLE) {
                getUserShareWx();
            }
        }
    }

    /**
     * Created in onCreate; both the install check and sendReq in the DingTalk path rely on it.
     */
    private IDDShareApi iddShareApi;


    /**
     * Encodes the bitmap as PNG; PNG is lossless, so the quality argument of 100 has no effect on
     * the output.
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Builds a DingTalk webpage message from link(), title and introduction and sends it through
     * iddShareApi.
     */
    private void sendWebPageMessage() {
        DDWebpageMessage webPageObject = new DDWebpageMessage();
        webPageObject.mUrl = link();
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webPageObject;
        mediaMessage.mTitle = mData.getTitle();
        mediaMessage.mContent = mData.getIntroduce();

        // 有网络图片时用图片地址，否则用本地默认图标
        if (!TextUtils.isEmpty(getPath())) {
            mediaMessage.mThumbUrl = getPath();
        } else {
            // Without a remote image, the bundled share icon is decoded and embedded as raw PNG
            // bytes instead of a thumbnail URL.
            mediaMessage.mThumbData = Bitmap2Bytes(BitmapFactory.decodeResource(mActivity.getResources(), getPathRes()));
        }

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }

    /**
     * Same order as the cover logic in getDetail, plus a final fallback to the school logo stored
     * in preferences; returns null when all three are empty.
     */
    private String getPath() {
        String path = null;
        List<ShareDataHomePageEntity.ComputerPicPath> computerPicPaths = mData.getComputerPicPaths();
        if (computerPicPaths.size() > 0) {
            String sourcePath = computerPicPaths.get(0).getSourcePath();
            path = EasyHttp.getBaseUrl() + sourcePath;
        }
        if (TextUtils.isEmpty(path) && !TextUtils.isEmpty(mData.getThumb())) {
            if (mData.getThumb().startsWith("http"))
                path = mData.getThumb();
            else
                path = EasyHttp.getBaseUrl() + mData.getThumb();
        }
        if (TextUtils.isEmpty(path)) {
            String schoolLogo = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
            if (!TextUtils.isEmpty(schoolLogo)) {
                path = EasyHttp.getBaseUrl() + schoolLogo;
            }
        }
        return path;
    }

    /**
     * Bundled fallback image used wherever getPath() is empty.
     */
    private int getPathRes() {
        return R.drawable.share_icon;
    }

    /**
     * Builds the share URL from the item type and id, then appends optional parameters driven by
     * the popup's switches.
     */
    private String link() {
        // Maps infoType "0" to 1, "1" to 2 and "13" to 13; any other value, including null, gives
        // 11.
        int infoType =
                "0".equals(mData.getInfoType()) ? 1 :
                        "1".equals(mData.getInfoType()) ? 2 : "13".equals(mData.getInfoType()) ? 13 : 11;
        String url = ShareLink.create(infoType, mData.getCommonHomepageInfoId() + "");
        // associated is appended with "&", which assumes the base link from ShareLink already
        // carries a query string.
        if (!TextUtils.isEmpty(mData.getAssociated()))
            url = String.format("%s&associated=%s", url, mData.getAssociated());
        // The extra-info block collects user id, school id, a flags number and the card id into a
        // comma list, drops the trailing comma and passes it through Utils.encrypt as att.
        if (binding.switchAdditional.isChecked()) {
            String att = "";
            if (AppConstant.userInfoEntity != null) {
                att += AppConstant.userInfoEntity.getData().getMyUserId() + ",";
            }
            int schoolId = MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0);
            att += schoolId + ",";
            String shareInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
            // The stored flags become one number with flag i worth 2^i; for example "1,0,1,1"
            // gives 1 + 0 + 4 + 8 = 13.
            if (!TextUtils.isEmpty(shareInfo) && shareInfo.contains(",")) {
                String[] split = shareInfo.split(",");
                double total = 0;
                for (int i = 0; i < split.length; i++) {
                    double dd = Double.parseDouble(split[i]);//因为每一位上的可能是1或者0
                    double d = (Math.pow(2, i));//根据它所在的位数呢得到该位表示的值
                    dd = dd * d;
                    total += dd;
                }
                att += new Double(total).intValue() + ",";
            }

            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr()))//visitingCardId
                att += AppConstant.vCardInfo.getVisitingCardIdStr() + ",";
            // Example: user 42, school 7, flags 13 and card id c9 give "42,7,13,c9," which is
            // trimmed to "42,7,13,c9" before encryption.
            url = String.format("%s%satt=%s", url, "&", Utils.encrypt(att.substring(0, att.length() - 1)));
            LLog.d("加密结果" + att.substring(0, att.length() - 1) + "   " + Utils.encrypt(att.substring(0, att.length() - 1)));
        }
        // Each following parameter joins with "&" when the URL already has a "?", otherwise it
        // starts the query with "?"; all of them are written as 1 or 0.
        url = String.format("%sw=%s", url.contains("?") ? url + "&" : url + "?", binding.switchWx.isChecked() ? "1" : "0");
        url = String.format("%sisnorelated=%s", url.contains("?") ? url + "&" : url + "?", binding.switchRecommand.isChecked() ? "1" : "0");
        url = String.format("%sallInfo=%s", url.contains("?") ? url + "&" : url + "?", binding.switchAllInfo.isChecked() ? "1" : "0");
        url = String.format("%smobile=%s", url.contains("?") ? url + "&" : url + "?", binding.switchMobile.isChecked() ? "1" : "0");
        url = String.format("%smobile100=%s", url.contains("?") ? url + "&" : url + "?", binding.switchMobile100.isChecked() ? "1" : "0");
        // sreId is appended only after requestSreId has stored one, so links built before the
        // response arrives carry no sreId.
        if (!TextUtils.isEmpty(mSreId)) {
            url = String.format("%ssreId=%s", url.contains("?") ? url + "&" : url + "?", URLEncoder.encode(mSreId));
        }

        return url;
    }

    /**
     * Passed on unchanged to the poster popup.
     */
    LiveHelper mLiveHelper;

    /**
     * WbShareCallback results from the Weibo SDK, reported to the user as toasts.
     */
    @Override
    public void onComplete() {
        ToastMySystem.makeText(mActivity, "分享完成", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(UiError error) {
        LLog.d("onError" + error.errorDetail + " " + error.errorMessage + " " + error.errorCode);
        ToastMySystem.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        ToastMySystem.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
    }

    /**
     * In-memory copy of the four stored flags; each checkbox change edits one slot before the
     * whole list is saved back.
     */
    private String[] mSpShareInfo;
    /**
     * Server id for the current link, filled by requestSreId and used in link() and addShareLog.
     */
    private String mSreId;
    String shareWithInfo;

    /**
     * Each checkbox writes its slot as "1" or "0"; a slot is written only if the stored list is
     * long enough to have it.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.Ck_1:
                if (mSpShareInfo.length > 0)
                    mSpShareInfo[0] = b ? "1" : "0";
                break;
            case R.id.Ck_2:
                if (mSpShareInfo.length > 1)
                    mSpShareInfo[1] = b ? "1" : "0";
                break;
            case R.id.Ck_3:
                // Ck3 also shows or hides the QR code settings row, keeping it in step with the
                // flag.
                if (mSpShareInfo.length > 2) {
                    if (b) {
                        binding.LLWxCode.setVisibility(View.VISIBLE);
                    } else {
                        binding.LLWxCode.setVisibility(View.GONE);
                    }
                    mSpShareInfo[2] = b ? "1" : "0";
                }
                break;
            case R.id.Ck_4:
                if (mSpShareInfo.length > 3)
                    mSpShareInfo[3] = b ? "1" : "0";
                break;
            default:
                break;
        }
        // The flags are saved only when there are exactly four entries; a stored list of any other
        // length is never rewritten here.
        if (mSpShareInfo != null && mSpShareInfo.length == 4) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, String.format("%s,%s,%s,%s", mSpShareInfo[0], mSpShareInfo[1], mSpShareInfo[2], mSpShareInfo[3]));
        }
    }

    /**
     * Fetches the user's vcard and labels the QR code row as uploaded or not, depending on whether
     * a share QR image is present; errors leave the label unchanged.
     */
    public void getUserShareWx() {
        EasyHttp.get("/api/vcard/getVCardInfo")
                .execute(new SimpleCallBack<VCardInfoEntity>() {
                    @Override
                    public void onSuccess(VCardInfoEntity response) {
                        if (response.isSuccess()) {
                            if (!TextUtils.isEmpty(response.getData().getVCardInfo().getShareQrImage())) {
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

    /**
     * Handles the SwitchButton toggles; each case persists its state or adjusts related controls.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {

        switch (view.getId()) {
            case R.id.switch_allInfo:
                SPUtils.getInstance().put(AppConstant.allInfo, isChecked);
                break;
            case R.id.switch_additional:
                SPUtils.getInstance().put(AppConstant.additionalInfo, isChecked);
                // Turning extra info on checks all four boxes; each of those changes passes
                // through the checkbox listener, which ends with "1,1,1,1" being saved.
                if (isChecked) {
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
            // Turning mobile100 on unchecks allInfo, and that change fires its own listener, which
            // saves allInfo as false.
            case R.id.switch_mobile100:
                if (isChecked) {
                    binding.switchAllInfo.setChecked(false);
                }
                break;
        }
    }


}
