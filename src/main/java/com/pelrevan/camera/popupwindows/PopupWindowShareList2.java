/*
 * A bottom popup that shares one courseware item, given as a bean or rebuilt from its parts,
 * through clipboard, poster callback, WXAPI chat and timeline, the DD share API, WbUtils, the
 * system chooser or a QR-code popup. onCreate binds the layout, restores the option switches and
 * the four share-info checkboxes from SPUtils, then starts two async requests: one for the vcard
 * status and one for mSreId. link() builds every shared URL from the item type, an encrypted user
 * id, the current switch states and mSreId if it has arrived, so it must only run after binding is
 * set. Most share actions post a log record through addShareLog with a numeric action code and
 * then close the popup.
 */
package com.pelrevan.camera.popupwindows;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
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
import com.suke.widget.SwitchButton;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.Base64;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.Utils;
import com.pelrevan.camera.Util.WbUtils;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.databinding.PopSharePosterListShowinfoBinding;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.ShareCreateListEntity;
import com.pelrevan.camera.entity.VCardInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.wxapi.WXAPI;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PopupWindowShareList2 extends BottomPopupView implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener
{
    /**
     * Passed to DDShareApiFactory when the DD share API is created in onCreate.
     */
    String APP_ID = AppConstant.DD_APPID;
    PopSharePosterListShowinfoBinding binding;
    /**
     * Filled asynchronously by requestSreId; until the response arrives it is null, so links and
     * share logs built earlier carry no value for it.
     */
    private String         mSreId;
    String                 shareWithInfo;
    LiveHelper             mLiveHelper;
    private IDDShareApi    iddShareApi;
    onCreatePoster         mOnCreatePoster;
    /**
     * Four flag slots parsed from the comma-separated shareWithInfo preference; index i belongs to
     * checkbox Ck(i+1).
     */
    private String[]       mSpShareInfo;
    private Activity                                       mContext;
    private ShareCreateListEntity.DataBean.ListBean.CourseWaresBean mData;
    /**
     * Set only by the constructor that takes isPreview; the other constructors leave it false.
     */
    private boolean                                                 mIsPreview;

    /**
     * Keeps the given bean as mData; link(), the share actions and the logs all read it.
     */
    public PopupWindowShareList2(@NonNull Activity context, ShareCreateListEntity.DataBean.ListBean.CourseWaresBean data)
    {
        super(context);
        mContext = context;
        mLiveHelper = new LiveHelper(mContext);
        mData = data;
    }

    public PopupWindowShareList2(@NonNull Activity context, ShareCreateListEntity.DataBean.ListBean.CourseWaresBean data, boolean isPreview) {
        super(context);
        mData = data;
        mContext = context;
        mLiveHelper = new LiveHelper(mContext);
        mIsPreview = isPreview;

    }

    /**
     * Builds a fresh CourseWaresBean from the separate values, so callers without a bean can still
     * share; the course id is not set here.
     */
    public PopupWindowShareList2(@NonNull Activity context, String classname, String introduce, String imgcover, String type, int courseWareId) {
        super(context);
        mContext = context;
        mData = new ShareCreateListEntity.DataBean.ListBean.CourseWaresBean();
        mData.setCourseWareName(classname);
        mData.setIntroduce(introduce);
        mData.setCover(imgcover);
        mData.setCourseWareType(type);
        mData.setCourseWareId(courseWareId);

    }

    /**
     * Binding and listener wiring must come first, because link(), getUserShareWx and requestSreId
     * all read or write binding.
     */
    @Override
    protected void onCreate()
    {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // The third argument is passed as true; the API object is later used both to check for the
        // DD app and to send the page message.
        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), APP_ID, true);
        binding.shareCopyLink.setOnClickListener(this);
        binding.shareWx.setOnClickListener(this);
        binding.shareImgCreate.setOnClickListener(this);
        binding.shareDingding.setOnClickListener(this);
        binding.sharePyq.setOnClickListener(this);
        binding.shareSina.setOnClickListener(this);
        binding.shareMore.setOnClickListener(this);
        binding.sharePreview.setOnClickListener(this);
        binding.LLSettingMore.setOnClickListener(this);
        binding.shareCode.setOnClickListener(this);
        // The collect and preview buttons are taken out of the grid, so they are not shown even
        // though preview has a click listener.
        binding.GdLayout.removeView(binding.shareCollect);
        binding.GdLayout.removeView(binding.sharePreview);
        // Switch states are restored before any listener is attached, so restoring them does not
        // fire onCheckedChanged and write the same values back.
        binding.switchAllInfo.setChecked(SPUtils.getInstance().getBoolean(AppConstant.allInfo));
        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));
        binding.switchWx.setChecked(SPUtils.getInstance().getBoolean(AppConstant.wxData));
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? View.VISIBLE : View.GONE);
        getUserShareWx();

        // An empty preference is seeded with four enabled flags, e.g. "1,1,1,1" gives Ck1 to Ck4
        // all checked and LLWxCode visible.
        shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
        if (TextUtils.isEmpty(shareWithInfo)) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1");
            shareWithInfo = "1,1,1,1";
        }
        // Each length check guards a preference that holds fewer than four entries; a missing slot
        // leaves its checkbox unchanged.
        mSpShareInfo = shareWithInfo.split(",");
        if (mSpShareInfo != null)
        {
            if (mSpShareInfo.length > 0)
            {
                binding.Ck1.setChecked("1".equals(mSpShareInfo[0]));
            }
            if (mSpShareInfo.length > 1)
            {
                binding.Ck2.setChecked("1".equals(mSpShareInfo[1]));
            }
            if (mSpShareInfo.length > 2)
            {
                binding.Ck3.setChecked("1".equals(mSpShareInfo[2]));
                binding.LLWxCode.setVisibility(binding.Ck3.isChecked() ? View.VISIBLE : View.GONE);
            }
            if (mSpShareInfo.length > 3)
            {
                binding.Ck4.setChecked("1".equals(mSpShareInfo[3]));
            }
        }


        // Listeners are attached only after the checkboxes hold their restored state.
        binding.Ck1.setOnCheckedChangeListener(this);
        binding.Ck2.setOnCheckedChangeListener(this);
        binding.Ck3.setOnCheckedChangeListener(this);
        binding.Ck4.setOnCheckedChangeListener(this);
        binding.switchAllInfo.setOnCheckedChangeListener(this);
        binding.switchAdditional.setOnCheckedChangeListener(this);
        binding.switchWx.setOnCheckedChangeListener(this);
        binding.switchMobile100.setOnCheckedChangeListener(this);
        // The cover view is shown only when getPath yields a non-empty path other than the bare
        // base URL.
        String cover = getPath();
        if (!TextUtils.isEmpty(cover) && !EasyHttp.getBaseUrl().equals(getPath())) {
            binding.ImgCover.setVisibility(View.VISIBLE);
            GlideUtils.load(mContext, cover).centerCrop().into(binding.ImgCover);
        }
        binding.TvTitle.setText(mData.getCourseWareName());
        // Runs after binding is set because the request body includes link(), which reads the
        // switches.
        requestSreId();
        // The avatar falls back to the bundled share icon when no remote cover or school logo
        // exists.
        if (TextUtils.isEmpty(getPath()))
            GlideUtils.load(mContext, getPathRes()).asBitmap().into(binding.ImgAvatar);
        else
            GlideUtils.load(mContext, getPath()).asBitmap().into(binding.ImgAvatar);
    }

    /**
     * Fetches the user's vcard and sets the QR status text by whether a share QR image is present;
     * errors are ignored and the text stays as laid out.
     */
    public void getUserShareWx() {
        EasyHttp.get("/api/vcard/getVCardInfo").execute(new SimpleCallBack<VCardInfoEntity>() {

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

    /**
     * Receives the callback used by the poster button; without one, that button only closes the
     * popup.
     */
    public void setOnCreatePoster(onCreatePoster onCreatePoster)
    {
        mOnCreatePoster = onCreatePoster;
    }


    /**
     * Updates the slot of the toggled checkbox, and for Ck3 also shows or hides the WeChat-code
     * row; slots beyond the parsed length are skipped.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /**
         * 设置是否需要分享的字段
         * 0:不分享
         */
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
        // The preference is written back only when exactly four slots were parsed.
        if (mSpShareInfo != null && mSpShareInfo.length == 4) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, String.format("",
                    mSpShareInfo[0],
                    mSpShareInfo[1],
                    mSpShareInfo[2],
                    mSpShareInfo[3]));
        }
    }

    /**
     * Persists each option switch; switches whose state is not stored here are still read directly
     * by link() at share time.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.switch_allInfo:
                SPUtils.getInstance().put(AppConstant.allInfo, isChecked);
                break;
            case R.id.switch_additional:
                SPUtils.getInstance().put(AppConstant.additionalInfo, isChecked);
                // Turning the additional-info switch on checks all four boxes, which fires the
                // checkbox handler for each and updates their slots.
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
            // Turning mobile100 on forces allInfo off, which in turn runs the allInfo case and
            // stores false.
            case R.id.switch_mobile100:
                if (isChecked) {
                    binding.switchAllInfo.setChecked(false);
                }
                break;
        }
    }

    /**
     * Every case except LL_setting_more falls through to the dismiss at the end; log codes are 1
     * copy, 2 poster, 3 chat, 4 timeline, 5 DD, 0 system chooser, and the sina case sends no log.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Copies the full generated link to the clipboard as plain text.
            case R.id.share_copy_link:
                String ss = link();
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                ClipData         mClipData = ClipData.newPlainText("Label", ss);
                cm.setPrimaryClip(mClipData);
                Toast.makeText(getContext(), "", Toast.LENGTH_LONG).show();
                addShareLog("1");
                break;
            case R.id.share_preview:
                this.dismiss();
                MyWebViewActivity.startToActivity(mContext, link(), mData);
                break;
            case R.id.share_img_create:
                if (mOnCreatePoster != null)
                {
                    mOnCreatePoster.onCreatePoster(mData, link());
                    addShareLog("2");
                }
                break;
            case R.id.share_wx:
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webWx(link(), mData.getCourseWareName(), mData.getIntroduce(), getPath());
                } else {
                    WXAPI.webWx(link(), mData.getCourseWareName(), mData.getIntroduce(), getPathRes());
                }
                addShareLog("3");
                break;
            case R.id.share_dingding:
                // Sharing and logging happen only if the DD app is installed; otherwise a toast is
                // shown and the popup still closes.
                if (iddShareApi.isDDAppInstalled())
                {
                    sendWebPageMessage();
                    addShareLog("5");
                }
                else
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT)
                            .show();
                break;
            case R.id.share_pyq:
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webTimeline(link(), mData.getCourseWareName(), mData.getIntroduce(), getPath());
                } else {
                    WXAPI.webTimeline(link(), mData.getCourseWareName(), mData.getIntroduce(), getPathRes());
                }
                addShareLog("4");
                break;
            case R.id.share_sina:
                WbUtils wbUtils = new WbUtils();
                wbUtils.share(mContext, mData.getCourseWareName(), link());
                break;
            case R.id.share_more:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, String.format("", mData.getCourseWareName(), link()));
                getContext().startActivity(Intent.createChooser(intent, "无极直播摄像机"));
                addShareLog("0");
                break;
            // Only toggles the settings panel, and returns so the popup stays open.
            case R.id.LL_setting_more:
                if (binding.LLSetting.getVisibility() == View.VISIBLE) {
                    binding.LLSetting.setVisibility(View.GONE);
                } else {
                    binding.LLSetting.setVisibility(View.VISIBLE);
                }
                return;
            // Closes this popup before opening the QR-code popup, passing the remote image path or
            // the drawable fallback along with the link.
            case R.id.share_code:
                dismiss();
                if (!TextUtils.isEmpty(getPath()))
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShowQrCode(mContext, getPath(),link()))
                            .show();
                else
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShowQrCode(mContext, getPathRes(), link()))
                            .show();
                break;
        }
        this.dismiss();
    }

    /**
     * Asks the server for a value tied to this course and link and stores it in mSreId; nothing
     * happens when mData is null.
     */
    public void requestSreId() {
        if (mData == null) {
            return;
        }
        EasyHttp.post("/api/vcard/requestSreId")
                .json("busId", mData.getCourseId())
                .json("busType", "15")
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
     * Posts one share-log record with the action code, course id, mSreId as it stands now, the
     * title and a freshly built link; the response is ignored.
     */
    public void addShareLog(String type) {
        PostRequest request = EasyHttp.post("/api/common/addShareLog");
        request.json("action", type);
        request.json("busId", mData.getCourseId());
        request.json("busType", "15");
        request.json("", mSreId);
        request.json("clientType", "7");
        request.json("title", mData.getCourseWareName());
        request.json("url", link());
        request.execute(new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(Object o) {
            }
        });
    }

    /**
     * Encodes the bitmap as PNG bytes; PNG is lossless, so the quality value has no effect.
     */
    public byte[] Bitmap2Bytes(Bitmap bm)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Sends the link as a web-page message with the courseware name and introduction; the
     * thumbnail is a URL when a remote path exists, or else the bundled icon decoded and encoded
     * as PNG bytes.
     */
    private void sendWebPageMessage()
    {
        DDWebpageMessage webpageMessage = new DDWebpageMessage();
        webpageMessage.mUrl = link();
        DDMediaMessage msg = new DDMediaMessage();
        msg.mMediaObject = webpageMessage;
        msg.mTitle = mData.getCourseWareName();
        msg.mContent = mData.getIntroduce();
        if (!TextUtils.isEmpty(getPath())) {
            msg.mThumbUrl = getPath();
        } else {
            Bitmap img = BitmapFactory.decodeResource(mContext.getResources(), getPathRes());
            msg.mThumbData = Bitmap2Bytes(img);
        }
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = msg;
        iddShareApi.sendReq(req);
    }


    /**
     * Returns the base URL plus the cover when mData has one; with no cover it uses the stored
     * school logo, and with neither it returns null so callers use getPathRes.
     */
    private String getPath()
    {
        if (mData != null && TextUtils.isEmpty(mData.getCover()))
        {
            String schoolLogo = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
            if (!TextUtils.isEmpty(schoolLogo))
                return EasyHttp.getBaseUrl() + schoolLogo;
            return null;
        }
        return EasyHttp.getBaseUrl() + mData.getCover();
    }

    /**
     * Builds the share URL: a page chosen by courseware type, then the encrypted user id, the
     * Base64 user id, optional packed extra info, the view switches and mSreId.
     */
    public String link()
    {
        String    link  = null;
        String    id    = String.valueOf(MyApplication.getInstance().getMyUserId());
        String    name  = encrypt(id);
        Base64    base  = new Base64();
        String    shareId  = base.encode(id.getBytes());
        // Type "0" opens the course page, "2" the small-class page, and "1" or any other value the
        // live-course page.
        switch (mData.getCourseWareType())
        {
            case "0":
                link = String.format("%s/views/wap/course_wap.html?cwid=%d&courseId=0&diliater=%s&shareId=%s", EasyHttp.getBaseUrl(), mData.getCourseWareId(), name, shareId);
                break;
            case "1":
                link = String.format("%s/views/wap/livecourse_wap.html?cwid=%d&courseId=0&diliater=%s&shareId=%s", EasyHttp.getBaseUrl(), mData.getCourseWareId(), name, shareId);
                break;
            case "2":  //小课堂
                link = String.format("%s/views/common/smallclass.html?cwid=%d&courseId=0&diliater=%s&shareId=%s", EasyHttp.getBaseUrl(), mData.getCourseWareId(), name, shareId);
                break;
            default:
                link = String.format("%s/views/wap/livecourse_wap.html?cwid=%d&courseId=0&diliater=%s&shareId=%s", EasyHttp.getBaseUrl(), mData.getCourseWareId(), name, shareId);
                break;
        }

        // Extra info is a comma-joined list: user id if the user entity is loaded, school id, the
        // packed flag number, then the visiting-card id if present.
        if (binding.switchAdditional.isChecked()) {
            String info = "";
            if (AppConstant.userInfoEntity != null) {
                info += AppConstant.userInfoEntity.getData().getMyUserId() + ",";
            }
            // The school id and its comma are always added, so info has at least two characters
            // and dropping the last character removes just the trailing comma.
            info += MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0) + ",";
            String sp = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
            // 各分享项按位组合成一个整数
            if (!TextUtils.isEmpty(sp) && sp.contains(",")) {
                // Each slot is weighted by 2 to the power of its index, e.g. "1,1,1,1" gives
                // 1+2+4+8 = 15 and "0,1,0,1" gives 2+8 = 10.
                String[] arr = sp.split(",");
                double num = 0d;
                for (int i = 0; i < arr.length; i++) {
                    double a = Double.parseDouble(arr[i]);
                    double b = Math.pow(2d, i);
                    num = num + a * b;
                }
                info += new Double(num).intValue() + ",";
            }
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())) {
                info += AppConstant.vCardInfo.getVisitingCardIdStr() + ",";
            }
            // The packed info, without its last comma, is encrypted with Utils.encrypt before it
            // is appended.
            link += String.format("", Utils.encrypt(info.substring(0, info.length() - 1)));
            LLog.d("" + info.substring(0, info.length() - 1) + "   " + Utils.encrypt(info.substring(0, info.length() - 1)));
        }

        /************************************************/
        /*************视图控制部分********************/
        /************************************************/
        String parms = String.format("", (link.contains("?") ? "&" : "?"), binding.switchWx.isChecked() ? "1" : "0");
        // Each view parameter picks "&" when the link already holds "?", which every page URL
        // above does, and "?" otherwise; each flag is 1 or 0 from its switch.
        link += parms;

        //相关推荐
        String parms2 = String.format("%sisnorelated=%s", (link.contains("?") ? "&" : "?"), binding.switchRecommand.isChecked() ? "1" : "0");
        link += parms2;

        //展示所有信息
        String parms3 = String.format("%sallInfo=%s", (link.contains("?") ? "&" : "?"), binding.switchAllInfo.isChecked() ? "1" : "0");
        link += parms3;

        String parms4 = String.format("%smobile=%s", (link.contains("?") ? "&" : "?"), binding.switchMobile.isChecked() ? "1" : "0");
        link += parms4;
        String parms5 = String.format("%smobile100=%s", (link.contains("?") ? "&" : "?"), binding.switchMobile100.isChecked() ? "1" : "0");
        link += parms5;
        // The server value is URL-encoded and added only once requestSreId has stored it.
        if (!TextUtils.isEmpty(mSreId)) {
            link += String.format("", (link.contains("?") ? "&" : "?"), URLEncoder.encode(mSreId));
        }
        return link;
    }

    /**
     * Encrypts the UTF-8 text with AES in ECB mode with PKCS7 padding, using a key made from the
     * bytes of a string literal, and returns the result Base64-encoded.
     */
    private static String encrypt(String sSrc)
    {
        try
        {
            byte[]    raw = "".getBytes("utf-8");
            SecretKeySpec sKeySpec = new SecretKeySpec(raw, "AES");
            Cipher        cipher   = Cipher.getInstance("AES/ECB/PKCS7Padding");//"算法/模式/补码方式"
            cipher.init(Cipher.ENCRYPT_MODE, sKeySpec);
            byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));
            Base64 base64    = new Base64();
            return base64.encode(encrypted);//此处使用BASE64做转码
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Any exception during key setup or encryption is printed and gives null, which
        // String.format in link() writes out as "null".
        return null;
    }

    /**
     * The bundled drawable used whenever no remote image path is available.
     */
    private int getPathRes()
    {
        return R.drawable.share_icon;
    }

    @Override
    protected int getImplLayoutId()
    {
        return R.layout.pop_share_poster_list_showinfo;
    }

    /**
     * The poster button calls the overload with the bean and link; this class never calls the
     * link-only overload.
     */
    public interface onCreatePoster
    {
        void onCreatePoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean courseWaresBean, String link);

        void onCreatePoster(String link);
    }

}
