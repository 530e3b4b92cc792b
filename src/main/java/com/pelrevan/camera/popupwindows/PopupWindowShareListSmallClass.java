/*
 * Bottom share sheet for one courseware item: each option builds a share link from the item's type
 * and id and hands it to WXAPI, the DingTalk share API, the system share chooser or the clipboard.
 * onCreate binds the layout, creates the IDDShareApi and attaches the click listeners, so onClick
 * can only run after iddShareApi has been set. onClick dispatches by view id and then dismisses
 * the popup. link(), getPath() and getPathRes() supply the URL, the remote cover and the bundled
 * fallback thumbnail.
 */
package com.pelrevan.camera.popupwindows;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.lxj.xpopup.core.BottomPopupView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.PopSharePosterListBinding;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.wxapi.WXAPI;
import com.zhouyou.http.EasyHttp;

import java.io.ByteArrayOutputStream;

public class PopupWindowShareListSmallClass extends BottomPopupView implements View.OnClickListener {
    private IDDShareApi iddShareApi;
    PopSharePosterListBinding binding;
    String APP_ID = AppConstant.DD_APPID;
    /**
     * Item being shared; its type, id, name, introduce and cover feed every share path, so it must
     * be non-null before any click.
     */
    private CourseWareInfoEntity.DataBean mData;

    public PopupWindowShareListSmallClass(Context context, CourseWareInfoEntity.DataBean data) {
        super(context);
        this.mData = data;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), APP_ID, true);
        binding.shareCopyLink.setOnClickListener(this);
        // Removing shareImgCreate here and shareCollect below from GdLayout keeps those two
        // options out of this sheet; neither gets a listener.
        binding.GdLayout.removeView(binding.shareImgCreate);
        binding.shareWx.setOnClickListener(this);
        binding.sharePyq.setOnClickListener(this);
        binding.shareDingding.setOnClickListener(this);
        binding.shareMore.setOnClickListener(this);
        binding.shareSina.setOnClickListener(this);
        binding.GdLayout.removeView(binding.shareCollect);

    }

    @Override
    public void onClick(View v) {
        // dismiss() after the switch closes the sheet whichever branch ran, including the branch
        // that only shows the not-installed toast.
        switch (v.getId()){

            case R.id.share_dingding:
                // The message is built and sent only when the DingTalk app is present; otherwise a
                // short toast shows and the sheet still closes.
                if (iddShareApi.isDDAppInstalled()) {
                    sendWebPageMessage();
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_pyq:
                // The remote cover URL is the thumbnail unless getPath() is empty, in which case
                // the drawable id from getPathRes() goes to the int overload of WXAPI.webTimeline;
                // the share_wx case below follows the same rule with webWx.
                if (TextUtils.isEmpty(getPath())) {
                    WXAPI.webTimeline(link(), mData.getCourseWareName(), mData.getIntroduce(),
                            getPathRes());
                } else {
                    WXAPI.webTimeline(link(), mData.getCourseWareName(), mData.getIntroduce(),
                            getPath());
                }
                break;
            case R.id.share_wx:
                if (TextUtils.isEmpty(getPath())) {
                    WXAPI.webWx(link(), mData.getCourseWareName(), mData.getIntroduce(),
                            getPathRes());
                } else {
                    WXAPI.webWx(link(), mData.getCourseWareName(), mData.getIntroduce(),
                            getPath());
                }
                break;
            case R.id.share_more:
                Intent intent=new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The text is the name inside 《》 followed directly by the link, e.g. name Demo and
                // link L give 《Demo》L.
                intent.putExtra(Intent.EXTRA_TEXT, String.format("《%s》%s", mData.getCourseWareName(), link()));
                getContext().startActivity(Intent.createChooser(intent, "知多宝"));

                break;
            case R.id.share_copy_link:
                String link = link();
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Replaces the clipboard's primary clip with the link as plain text under the
                // label "Label".
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", link));
                Toast.makeText(getContext(), "复制成功", Toast.LENGTH_LONG).show();
                break;
        }
        dismiss();
    }

    /**
     * Builds a DingTalk webpage message whose URL is link(), title the courseware name and content
     * its introduce, then sends it through iddShareApi, which onCreate must already have created.
     */
    private void sendWebPageMessage() {
        DDWebpageMessage webpageMessage = new DDWebpageMessage();
        webpageMessage.mUrl = link();
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webpageMessage;
        //title
        mediaMessage.mTitle = mData.getCourseWareName();
        //mContent
        mediaMessage.mContent = mData.getIntroduce();
        // A remote thumbnail is passed by URL; only when getPath() is empty is the bundled
        // drawable decoded and sent as PNG bytes.
        if (!TextUtils.isEmpty(getPath())) {
            mediaMessage.mThumbUrl = getPath();
        } else {
            //thumb data
            mediaMessage.mThumbData = Bitmap2Bytes(BitmapFactory.decodeResource(getContext().getResources(), getPathRes()));
        }
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }


    /**
     * Encodes the bitmap as PNG into memory; PNG is lossless, so the quality value 100 has no
     * effect on the bytes.
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }


    private String getPath() {
        // Joins the base URL and the cover path with no separator added, e.g. base B and cover
        // /c.png give B/c.png.
        return EasyHttp.getBaseUrl() + mData.getCover();
    }

    private int getPathRes() {
        return R.drawable.share_icon;
    }

    /**
     * Maps courseWareType to a page first, then formats the URL with the base URL and
     * courseWareId: "0" picks course_wap, "1" picks livecourse_wap, "2" picks smallclass, and any
     * other value falls to the default livecourse_wap page. For example type "2" with id 42 and
     * base B gives B/views/common/smallclass.html?cwid=42&courseId=0. A null type makes the string
     * switch throw NullPointerException.
     */
    private String link() {
        String type = mData.getCourseWareType();
        int Index = -1;
        switch (type) {
            case "0":
                Index = 1;
                break;
            case "1":
                Index = 0;
                break;
            case "2":
                Index = 2;
                break;
        }
        switch (Index){
            case 0:
                return String.format("%s/views/wap/livecourse_wap.html?cwid=%d&courseId=0", EasyHttp.getBaseUrl(), mData.getCourseWareId());
            case 1:
                return String.format("%s/views/wap/course_wap.html?cwid=%d&courseId=0", EasyHttp.getBaseUrl(), mData.getCourseWareId());
            case 2:
                return String.format("%s/views/common/smallclass.html?cwid=%d&courseId=0", EasyHttp.getBaseUrl(), mData.getCourseWareId());
            default:
                return String.format("%s/views/wap/livecourse_wap.html?cwid=%d&courseId=0", EasyHttp.getBaseUrl(), mData.getCourseWareId());
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster_list;
    }

}
