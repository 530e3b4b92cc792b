/*
 * Bottom share sheet for a ready-made poster bitmap: each button first records the share on the
 * server through addShareLog, and only on a successful response is mbitmap actually shared.
 * onCreate creates the IDDShareApi and wires the five buttons. onClick maps each button to an
 * action code and dismisses the popup at once, so the share runs later from the HTTP callback
 * using the stored context, activity and bitmap rather than the popup's views. Only the first
 * constructor sets those three fields and posterId.
 */
package com.pelrevan.camera.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.lxj.xpopup.core.BottomPopupView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.WbUtils;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.wxapi.WXAPI;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PopupWindowSharePic extends BottomPopupView implements View.OnClickListener {

    private LinearLayout share_wx;
    private LinearLayout share_pyq;
    private LinearLayout share_dingding;
    private LinearLayout share_sina;
    private LinearLayout share_more;
    onCreatePoster mOnCreatePoster;
    private Bitmap mbitmap;
    private Context mcontext;
    private Activity mactivity;

    /**
     * Lets the caller replace the bitmap after construction; whichever bitmap is set when the
     * server answers is the one shared.
     */
    public void setMbitmap(Bitmap mbitmap) {
        this.mbitmap = mbitmap;
    }

    String courseWareName = "";
    String introduce = "";
    String cover = "";
    String courseWareType = "";
    int courseWareId = 0;
    int posterId = 0;// 海报id

    public interface onCreatePoster {
        void onsharewx(); //微信分享

        void onsharepyq(); //朋友圈分享

        void onsharedd(); //钉钉分享
    }

    /**
     * Poster constructor: mcontext serves the toasts and the image-store insert, mactivity starts
     * the chooser and the WbUtils share, and id becomes busId in the share log.
     */
    public PopupWindowSharePic(@NonNull Context mcontext, Activity mactivity, Bitmap bitmap, int id) {
        super(mcontext);
        this.mcontext = mcontext;
        this.mactivity = mactivity;
        this.mbitmap = bitmap;
        this.posterId = id;
    }

    /**
     * Stores only the course fields; with this constructor mcontext, mactivity and mbitmap stay
     * null and posterId stays 0.
     */
    public PopupWindowSharePic(@NonNull Context context, String courseWareName, String introduce, String cover, String courseWareType, int courseWareId) {
        super(context);

        this.courseWareName = courseWareName;
        this.introduce = introduce;
        this.cover = cover;
        this.courseWareType = courseWareType;
        this.courseWareId = courseWareId;
    }

    private IDDShareApi iddShareApi;
    String APP_ID = AppConstant.DD_APPID;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must exist before any click, since onClick checks isDDAppInstalled; the listeners are
        // attached only below, so that order holds.
        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), APP_ID, true);
        share_wx = findViewById(R.id.share_wx);
        share_pyq = findViewById(R.id.share_pyq);
        share_dingding = findViewById(R.id.share_dingding);
        share_sina = findViewById(R.id.share_sina);
        share_more = findViewById(R.id.share_more);
        findViewById(R.id.share_wx).setOnClickListener(this);
        findViewById(R.id.share_pyq).setOnClickListener(this);
        findViewById(R.id.share_dingding).setOnClickListener(this);
        findViewById(R.id.share_sina).setOnClickListener(this);
        findViewById(R.id.share_more).setOnClickListener(this);
    }

    public void setOnCreatePoster(onCreatePoster mOnCreatePoster) {
        this.mOnCreatePoster = mOnCreatePoster;
    }

    @Override
    public void onClick(View view) {
        // Codes passed on: share_wx "3", share_pyq "4", share_dingding "5", share_sina "8",
        // share_more "0"; the success callback in addShareLog branches on the same strings.
        switch (view.getId()) {
            case R.id.share_wx:
                addShareLog("3");
                break;
            case R.id.share_pyq:
                addShareLog("4");
                break;
            case R.id.share_dingding:
                // Without the DingTalk app nothing is logged or sent; only the toast shows.
                if (iddShareApi.isDDAppInstalled()) {
                    addShareLog("5");
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.share_sina:
                addShareLog("8");
                break;
            case R.id.share_more:
                addShareLog("0");
                break;
        }
        // Dismisses right after the request starts, so the response arrives after the sheet is
        // gone; the callback touches none of this popup's views.
        dismiss();
    }


    /**
     * Posts a JSON body with action set to the code, busId set to posterId, fixed busType and
     * clientType, and empty title and url. On error only a toast shows and nothing is shared; on
     * success the same code picks the share path for mbitmap. A code outside the five handled
     * strings is logged but shares nothing.
     */
    public void addShareLog(String shareMethod) {
        EasyHttp.post("/api/common/addShareLog")
                .json("action", shareMethod)
                .json("busId", posterId)
                .json("busType", "6")
                .json("clientType", "7")
                .json("title","")
                .json("url","")
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(mcontext, "提交分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        if (shareMethod.equals("3")) {
                            WXAPI.webImage(mbitmap);
                        } else if (shareMethod.equals("4")) {
                            WXAPI.webImagepyq(mbitmap);
                        } else if (shareMethod.equals("5")) {
                            sendWebPageMessage();
                        } else if (shareMethod.equals("8")) {
                            WbUtils WbUtils = new WbUtils();
                            WbUtils.sharePic(mactivity, mbitmap);

                        } else if (shareMethod.equals("0")) {
                            Bitmap bitmap = mbitmap;

                            String title = "img"+System.currentTimeMillis();
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("image/*");
                            // Inserts the bitmap into the shared image store, titled img plus the
                            // current millis; a null result means the insert failed, so the toast
                            // shows and no chooser opens.
                            String uriString = MediaStore.Images.Media.insertImage(mcontext.getContentResolver(), bitmap, title,  null);
                            if (uriString == null) {
                                Toast.makeText(mcontext, "分享失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Uri uri = Uri.parse(uriString);
                            // The content URI from the store goes in EXTRA_STREAM so the receiving
                            // app can read the image; the chooser reuses the same title.
                            intent.putExtra(Intent.EXTRA_STREAM,uri);

                            Intent chooser = Intent.createChooser(intent, title);
                            mactivity.startActivity(chooser);

                        }

                    }
                });
    }


    /**
     * Saves mbitmap as JPEG at quality 80 to img<millis>.jpg in the external storage root, then
     * sends a DingTalk image message that points at that path. The path is built twice from the
     * same title, so both match. Any IOException, including a failure to create the file, is
     * printed and no message is sent.
     */
    private void sendWebPageMessage() {

        String title = "img"+System.currentTimeMillis();
        try {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + title + ".jpg";
            File fl = new File(path);
            if(!fl.exists()){
                // Creates missing parent directories before the file itself; the exists check
                // skips both steps when the file is already there.
                fl.getParentFile().mkdirs();
                fl.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(fl);
            mbitmap.compress(Bitmap.CompressFormat.JPEG,80,fos);
            fos.flush();
            fos.close();


            DDImageMessage Imagemessage = new DDImageMessage();
            //设置图片
            Imagemessage.mImagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + title + ".jpg";

            DDMediaMessage ImagemediaMessage = new DDMediaMessage();
            ImagemediaMessage.mMediaObject = Imagemessage;

            SendMessageToDD.Req Imagereq = new SendMessageToDD.Req();
            Imagereq.mMediaMessage = ImagemediaMessage;
            iddShareApi.sendReq(Imagereq);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_posterpic;
    }

}
