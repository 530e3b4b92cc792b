/*
 * Builds a bottom-sheet share menu for one list item. It turns the item and the user's share
 * switches into a link, then sends that link to the clipboard, chat apps, a system chooser, a
 * poster or QR popup, or a web preview. onCreate binds the layout, restores switch and checkbox
 * state from SPUtils preferences, then asks the server for a share record id. link() later reads
 * that id, the live switch states and the stored four-flag string to build every URL. Each switch
 * or checkbox change is written back to preferences at once, so the next popup opens with the same
 * settings.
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
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.ShareLink;
import com.pelrevan.camera.Util.Utils;
import com.pelrevan.camera.Util.WbUtils;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.activity.share.WechatIdSettingActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.databinding.PopSharePosterListShowinfoBinding;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.ShareTableListEntity;
import com.pelrevan.camera.entity.VCardInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.wxapi.WXAPI;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

/**
 * Implements two checked-change interfaces because the four Ck checkboxes are CompoundButtons
 * while the switches are SwitchButtons; the two onCheckedChanged methods below are told apart only
 * by parameter type.
 */
public class PopupWindowShareTableList extends BottomPopupView implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {
    private final Activity mContext;
    LiveHelper mLiveHelper;
    String shareWithInfo;
    private ShareTableListEntity.DataBean.ListBean mData;
    PopSharePosterListShowinfoBinding binding;

    /**
     * Four "1"/"0" flags, one per Ck checkbox in order, split from the shareWithInfo preference;
     * onCheckedChanged edits it in place and writes it back, and link() rereads the stored copy to
     * build the permission sum.
     */
    private String[] mSpShareInfo;

    /*钉钉*/
    String APP_ID = AppConstant.DD_APPID;
    private IDDShareApi iddShareApi;
    /**
     * Set only by a successful requestSreId response; until then it is null, so links and share
     * logs built earlier carry no sreId.
     */
    private String mSreId;

    public PopupWindowShareTableList(Activity context, ShareTableListEntity.DataBean.ListBean data) {
        super(context);
        mContext = context;
        mLiveHelper = new LiveHelper(mContext);
        this.mData = data;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Visibility 0 is View.VISIBLE, so the QR upload status is refreshed when the popup shows
        // again, for example after returning from WechatIdSettingActivity; binding is null before
        // onCreate, and getUserShareWx writes into it.
        if (binding != null && visibility == 0) {
            getUserShareWx();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        /*钉钉*/
        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), APP_ID, true);
        /*钉钉*/
        binding.shareCopyLink.setOnClickListener(this);
        binding.shareWx.setOnClickListener(this);
        binding.sharePyq.setOnClickListener(this);
        binding.shareMore.setOnClickListener(this);
        binding.shareSina.setOnClickListener(this);
        binding.shareDingding.setOnClickListener(this);
        binding.shareImgCreate.setOnClickListener(this);
        binding.shareCollect.setOnClickListener(this);
        binding.sharePreview.setOnClickListener(this);
        binding.shareCode.setOnClickListener(this);
        binding.LLWxCode.setOnClickListener(this);
        binding.LLSettingMore.setOnClickListener(this);

        // Switch states are restored before their listeners are attached further down, so these
        // setChecked calls do not write the same values back to preferences.
        binding.switchAllInfo.setChecked(SPUtils.getInstance().getBoolean(AppConstant.allInfo));
        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));
        binding.switchWx.setChecked(SPUtils.getInstance().getBoolean(AppConstant.wxData));

        // The additional-info panel follows the restored switch; the same rule is kept live in the
        // SwitchButton listener.
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? VISIBLE : GONE);

        getUserShareWx();

        //自定义条件
        shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
        // On first use all four flags default to on, and the default is saved so link() finds the
        // same string later.
        if (TextUtils.isEmpty(shareWithInfo)) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1");
            shareWithInfo = "1,1,1,1";
        }
        mSpShareInfo = shareWithInfo.split(",");
        if (mSpShareInfo != null) {
            // Each index is guarded, so a stored string with fewer than four entries leaves the
            // remaining checkboxes at their layout defaults.
            if (mSpShareInfo.length > 0)
                binding.Ck1.setChecked("1".equals(mSpShareInfo[0]));
            if (mSpShareInfo.length > 1)
                binding.Ck2.setChecked("1".equals(mSpShareInfo[1]));
            if (mSpShareInfo.length > 2) {
                binding.Ck3.setChecked("1".equals(mSpShareInfo[2]));
                // The WeChat QR row is shown only while the third flag is on; Ck_3's listener
                // keeps this in step.
                binding.LLWxCode.setVisibility(binding.Ck3.isChecked() ? VISIBLE : GONE);
            }
            if (mSpShareInfo.length > 3)
                binding.Ck4.setChecked("1".equals(mSpShareInfo[3]));
        }
        // Listeners are attached only after the restore above, so restoring does not trigger
        // preference writes.
        binding.Ck1.setOnCheckedChangeListener(this);
        binding.Ck2.setOnCheckedChangeListener(this);
        binding.Ck3.setOnCheckedChangeListener(this);
        binding.Ck4.setOnCheckedChangeListener(this);
        binding.switchAllInfo.setOnCheckedChangeListener(this);
        binding.switchAdditional.setOnCheckedChangeListener(this);
        binding.switchWx.setOnCheckedChangeListener(this);
        binding.switchMobile100.setOnCheckedChangeListener(this);

        // requestSreId calls link(), which reads the switches, so it has to run after binding
        // exists and the switches are restored.
        if (mData != null) {
            binding.TvTitle.setText(mData.getTitle());
            requestSreId();
        }

        //处理图片
        if (TextUtils.isEmpty(getPath()))
            GlideUtils.load(mContext, getPathRes()).asBitmap().into(binding.ImgAvatar);
        else
            GlideUtils.load(mContext, getPath()).asBitmap().into(binding.ImgAvatar);
    }

    /**
     * Fetches the user's card info and shows whether a share QR image is uploaded; errors are
     * ignored and leave the text unchanged.
     */
    public void getUserShareWx() {
        EasyHttp.get("/api/vcard/getVCardInfo").execute(new SimpleCallBack<VCardInfoEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(VCardInfoEntity vCardInfoEntity) {
                // The label changes only on a success response; an empty or missing QR path is
                // reported as not uploaded.
                if (vCardInfoEntity.isSuccess()) {
                    if (!TextUtils.isEmpty(vCardInfoEntity.getData().getVCardInfo().getShareQrImage()))
                        binding.TvWxCode.setText("微信二维码已上传");
                    else
                        binding.TvWxCode.setText("微信二维码未上传");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Share actions post an action code to addShareLog: 1 copy link, 3 WeChat friend, 4
        // timeline, 0 system chooser, 8 Weibo, 2 poster, 5 DingTalk; the QR code, favourite and
        // preview actions log nothing.
        switch (v.getId()) {
            case R.id.share_copy_link://复制链接
                dismiss();
                String shareLink = link();
                ClipboardManager clipboard = (ClipboardManager) getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", shareLink);
                clipboard.setPrimaryClip(clipData);
                Toast.makeText(getContext(), "链接复制成功!", Toast.LENGTH_SHORT).show();

                addShareLog("1");
                break;
            case R.id.share_wx://分享到微信朋友
                dismiss();
                // getPath returns null when no school logo is stored, so the bundled share icon is
                // used as the thumbnail instead.
                if (TextUtils.isEmpty(getPath()))
                    WXAPI.webWx(link(), mData.getTitle(), mData.getDescription(), getPathRes());
                else
                    WXAPI.webWx(link(), mData.getTitle(), mData.getDescription(), getPath());

                addShareLog("3");
                break;
            case R.id.share_pyq://分享到微信朋友圈
                dismiss();
                if (TextUtils.isEmpty(getPath()))
                    WXAPI.webTimeline(link(), mData.getTitle(), mData.getDescription(), getPathRes());
                else
                    WXAPI.webTimeline(link(), mData.getTitle(), mData.getDescription(), getPath());

                addShareLog("4");
                break;
            case R.id.share_more://更多...
                dismiss();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, String.format("《%s》%s", mData.getTitle(), link()));
                getContext().startActivity(Intent.createChooser(intent, "知多宝"));

                addShareLog("0");
                break;
            case R.id.share_sina://新浪微博
                dismiss();
                WbUtils wbUtils = new WbUtils();
                wbUtils.share(mContext, mData.getTitle(), link());

                addShareLog("8");
                break;
            // The poster popup gets the current additional-info switch state, so the poster
            // follows what the user set here.
            case R.id.share_img_create://生成海报
                dismiss();
                new XPopup.Builder(getContext())
                        .asCustom(new PopupWindowShareTablePoster(getContext(), mLiveHelper, mData, binding.switchAdditional.isChecked()))
                        .show();

                addShareLog("2");
                break;
            case R.id.share_code://二维码
                dismiss();
                // The QR popup gets the same thumbnail fallback as the WeChat cases: remote logo
                // URL if set, else the drawable resource id.
                if (!TextUtils.isEmpty(getPath()))
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShowQrCode(mContext, getPath(), link()))
                            .show();
                else
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShowQrCode(mContext, getPathRes(),link()))
                            .show();
                break;
            case R.id.share_dingding://钉钉
                dismiss();
                // Checks that the DingTalk app is installed before building the request; otherwise
                // only a toast is shown.
                if (iddShareApi.isDDAppInstalled()) {
                    sendWebPageMessage();
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }

                addShareLog("5");
                break;
            case R.id.share_collect://收藏
                dismiss();
                collect();
                break;
            case R.id.share_preview://预览
                // Preview opens the built link in the in-app web view and is not logged.
                MyWebViewActivity.startToActivity(getContext(), link());
                dismiss();
                break;
            case R.id.LL_wx_code://微信二维码设置
                // This row does not dismiss the popup, so when the user returns,
                // onWindowVisibilityChanged refreshes the upload status.
                WechatIdSettingActivity.start(getContext());
                break;
            case R.id.LL_setting_more://更多分享设置
                // Toggles the extra-settings panel in place without closing the popup.
                if (binding.LLSetting.getVisibility() == VISIBLE)
                    binding.LLSetting.setVisibility(GONE);
                else
                    binding.LLSetting.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Adds the item's form id to favourites; both a transport error and a non-success response
     * show the failure toast.
     */
    public void collect() {
        if (mData == null)
            return;
        EasyHttp.post("/api/common/addHomepageFavourites")
                .json("homepageInfoId", mData.getFormId())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(mContext, "收藏失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            Toast.makeText(mContext, "收藏成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "收藏失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Encodes a bitmap as PNG bytes; PNG is lossless, so the quality value 100 has no effect.
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /*钉钉*/
    private void sendWebPageMessage() {
        // Builds a web-page share for the DingTalk SDK: the link as URL, the item title and
        // description as text, and a thumbnail that is either the remote logo URL or the bundled
        // drawable decoded and sent as PNG bytes.
        DDWebpageMessage webPageMessage = new DDWebpageMessage();
        webPageMessage.mUrl = link();

        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webPageMessage;
        mediaMessage.mTitle = mData.getTitle();
        mediaMessage.mContent = mData.getDescription();
        if (!TextUtils.isEmpty(getPath())) {
            mediaMessage.mThumbUrl = getPath();
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), getPathRes());
            mediaMessage.mThumbData = Bitmap2Bytes(bitmap);
        }

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }

    /*钉钉*/

    private String getPath() {
        // The stored logo path is relative; it is joined to the EasyHttp base URL, and an empty
        // path yields null so callers fall back to getPathRes.
        String url = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
        if (TextUtils.isEmpty(url))
            return null;
        return EasyHttp.getBaseUrl() + url;
    }

    /**
     * Rebuilds the share URL from scratch on every call, so each use reflects the switch states at
     * that moment.
     */
    private String link() {
        String url = ShareLink.create(11, mData.getFormId() + "");
        // When additional info is on, a comma list of user id, school id, permission sum and card
        // id is encrypted into an att parameter.
        if (binding.switchAdditional.isChecked()) {
            //附加信息：用户id,单位id,权限数据之和,名片id
            String att = "";
            // The user id is added only when user info is loaded, so the list can start with the
            // school id.
            if (AppConstant.userInfoEntity != null)
                att += AppConstant.userInfoEntity.getData().getMyUserId() + ",";
            // A missing school id is sent as 0.
            int cid = MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0);
            att += (cid + ",");
            String auth = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
            // The stored flags are read as binary digits with the first flag as the lowest bit:
            // "1,0,1,1" gives 1*1 + 0*2 + 1*4 + 1*8 = 13.
            if (!TextUtils.isEmpty(auth) && auth.contains(",")) {
                String[] autharr = auth.split(",");
                double sum = 0;
                for (int i = 0; i < autharr.length; i++) {
                    double item = Double.parseDouble(autharr[i]);
                    double pow = Math.pow(2, i);
                    sum += (item * pow);
                }
                att += new Double(sum).intValue() + ",";
            }

            // The card id is appended only when present.
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())) {
                att += AppConstant.vCardInfo.getVisitingCardIdStr() + ",";
            }

            // Each piece ends with a comma, so the final one is cut before encrypting: "42,7,13,"
            // becomes "42,7,13". The list is never empty, because the school id is always added.
            url += String.format("&att=%s", Utils.encrypt(att.substring(0, att.length() - 1)));
            LLog.d("加密结果" + att.substring(0, att.length() - 1) + "   " + Utils.encrypt(att.substring(0, att.length() - 1)));
        }

        // Each flag picks "?" or "&" by checking whether the URL already has a query, so the order
        // of these appends does not matter for correctness.
        url += String.format("%sw=%s", url.contains("?") ? "&" : "?", binding.switchWx.isChecked() ? "1" : "0");
        // switchRecommand and switchMobile have no listener or restore in this class, so their
        // values come only from the layout and taps in this popup.
        url += String.format("%sisnorelated=%s", url.contains("?") ? "&" : "?", binding.switchRecommand.isChecked() ? "1" : "0");
        url += String.format("%sallInfo=%s", url.contains("?") ? "&" : "?", binding.switchAllInfo.isChecked() ? "1" : "0");
        url += String.format("%smobile=%s", url.contains("?") ? "&" : "?", binding.switchMobile.isChecked() ? "1" : "0");
        url += String.format("%smobile100=%s", url.contains("?") ? "&" : "?", binding.switchMobile100.isChecked() ? "1" : "0");

        // sreId is added only after requestSreId has succeeded, and is URL-encoded before it goes
        // into the query.
        if (!TextUtils.isEmpty(mSreId))
            url += (String.format("%ssreId=%s", url.contains("?") ? "&" : "?", URLEncoder.encode(mSreId)));

        return url;
    }

    /**
     * The bundled fallback thumbnail used wherever getPath returns null.
     */
    private int getPathRes() {
        return R.drawable.share_icon;
    }

    /**
     * Registers this share with the server and keeps the returned id for later links and logs; the
     * URL sent here is built before mSreId is set, so it has no sreId parameter. Errors are
     * ignored, leaving mSreId null.
     */
    public void requestSreId() {
        if (mData == null)
            return;
        EasyHttp.post("/api/vcard/requestSreId")
                .json("busId", mData.getFormId())
                .json("busType", "5")
                .json("url", link())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            mSreId = baseEntity.getData();
                        }
                    }
                });

    }

    /**
     * Posts the action code with the item id, current sreId and a freshly built link; the
     * request's result and errors are ignored.
     */
    public void addShareLog(String action) {
        if (mData == null)
            return;
        EasyHttp.post("/api/common/addShareLog")
                .json("action", action)
                .json("busId", mData.getFormId())
                .json("busType", "5")
                .json("clientType", "7")
                .json("sreId", mSreId)
                .json("title", "")
                .json("url", link())
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(Object baseEntity) {
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster_list_showinfo;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case updates its flag only if the split array is long enough for that index.
        switch (buttonView.getId()) {
            case R.id.Ck_1:
                if (mSpShareInfo.length > 0)
                    mSpShareInfo[0] = isChecked ? "1" : "0";
                break;
            case R.id.Ck_2:
                if (mSpShareInfo.length > 1)
                    mSpShareInfo[1] = isChecked ? "1" : "0";
                break;
            case R.id.Ck_3:
                if (mSpShareInfo.length > 2) {
                    if (isChecked)
                        binding.LLWxCode.setVisibility(VISIBLE);
                    else
                        binding.LLWxCode.setVisibility(GONE);
                    mSpShareInfo[2] = isChecked ? "1" : "0";
                }
                break;
            case R.id.Ck_4:
                if (mSpShareInfo.length > 3)
                    mSpShareInfo[3] = isChecked ? "1" : "0";
                break;
        }
        // Preferences are rewritten only when exactly four flags exist, so a stored string of any
        // other length is never updated from here.
        if (mSpShareInfo != null && mSpShareInfo.length == 4)
            SPUtils.getInstance().put(AppConstant.shareWithInfo, String.format("%s,%s,%s,%s", mSpShareInfo[0], mSpShareInfo[1], mSpShareInfo[2], mSpShareInfo[3]));
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            // Each switch writes its own preference key straight away.
            case R.id.switch_allInfo:
                SPUtils.getInstance().put(AppConstant.allInfo, isChecked);
                break;
            case R.id.switch_wx:
                SPUtils.getInstance().put(AppConstant.wxData, isChecked);
                break;
            case R.id.switch_additional:
                SPUtils.getInstance().put(AppConstant.additionalInfo, isChecked);
                // Turning additional info on forces all four checkboxes on; each setChecked fires
                // the CompoundButton listener, which saves "1,1,1,1". Turning it off leaves the
                // flags as they are.
                if (isChecked) {
                    binding.Ck1.setChecked(true);
                    binding.Ck2.setChecked(true);
                    binding.Ck3.setChecked(true);
                    binding.Ck4.setChecked(true);
                }
                binding.LLAdditional.setVisibility(isChecked ? VISIBLE : GONE);
                break;
            case R.id.switch_mobile100:
                // Turning mobile100 on clears the all-info switch, which fires this listener again
                // and saves allInfo as false; turning it off changes nothing else.
                if (isChecked)
                    binding.switchAllInfo.setChecked(false);
                break;
        }
    }
}
