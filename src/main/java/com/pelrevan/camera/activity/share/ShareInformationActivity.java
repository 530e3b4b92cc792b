/*
 * Shows a web page chosen by the launch extras (an information item, a form, a clue or a form
 * being edited) inside a WebView, with a title bar and one operation button. onCreate reads the
 * extras and builds the page URL, and initWebView loads it and wires cookies, full-screen video,
 * tel: links, downloads, long-press image saving and two JavaScript bridge names. When a page
 * under /information/ finishes loading, getDetail replaces mBean with server data and updates the
 * button icon. onClick then sends the button to a share popup, an operation dialog (share, edit,
 * delete, refresh, copy) or a link-only share, depending on mBean and whether the user is an
 * administrator or the item's owner. Image saving reports back through mHandler, and finish tears
 * down the WebView before the activity closes.
 */
package com.pelrevan.camera.activity.share;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GloableWebUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.X5Util;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityShareInformationBinding;
import com.pelrevan.camera.dialog.BaseTipDialog;
import com.pelrevan.camera.dialog.InformationOperationDialog;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.ShareDataHomePageEntity;
import com.pelrevan.camera.entity.getHomePageDetailEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopupWindowShareList;
import com.pelrevan.camera.popupwindows.PopupWindowShareOnlyLink;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.GetRequest;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShareInformationActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityShareInformationBinding binding;
    /**
     * Message codes that the image-saving paths post to mHandler, which turns each into a toast on
     * the main thread.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;
    /**
     * Page URL built in onCreate. showShare1 shares this value, so it stays the first URL even
     * after the user navigates inside the WebView.
     */
    String url = "";
    private SuperWebViewClient webViewClient;
    /**
     * Id of the last information page whose details were requested, so a reload of the same page
     * does not fetch them again.
     */
    private String mInformationId;

    /**
     * Set only by the second launcher and null when the activity is opened by id. getDetail can
     * replace it later.
     */
    private ShareDataHomePageEntity.DataBean.ListBean mBean;
    private String mType;
    /**
     * When non-empty, this URL is loaded as given instead of the built one, and its presence is
     * passed to the share popup as a flag.
     */
    private String mPreViewUrl;
    /**
     * Text pushed by the page through InformationAssociatedText and copied into mBean just before
     * a share popup is shown.
     */
    private String mAssociated;
    private SVProgressHUD mSVProgressHUD;
    private String mTitle;
    private String mId;

    /**
     * Opens the activity by id with a title. No bean or preview extra is set, so mBean and
     * mPreViewUrl are null in onCreate.
     */
    public static void startToActivity(Context context, String id,String type,String title) {
        Intent intent = new Intent(context, ShareInformationActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Opens the activity with a full list item. No id extra is set, so the "information" case
     * takes its bean-based branch.
     */
    public static void startToActivity(Context context, String type, ShareDataHomePageEntity.DataBean.ListBean bean, String preView) {
        Intent intent = new Intent(context, ShareInformationActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        intent.putExtra("preView", preView);
        context.startActivity(intent);
    }

    /**
     * Portrait shows the operation button and leaves full screen. Landscape hides the button and
     * goes full screen. fullScreen requests these rotations when a page video enters or leaves
     * full screen.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                //竖屏
                binding.ImgOperation.setVisibility(View.VISIBLE);
                //取消全屏设置
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // The fullscreen and force-not-fullscreen flags are swapped in both directions, so
                // the two are never left set together.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                //横屏
                binding.ImgOperation.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the title and button are touched below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_information);
        binding.setLifecycleOwner(this);
        mLiveHelper = new LiveHelper(this);
        // Any extra the launcher did not put is null here.
        mBean = (ShareDataHomePageEntity.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        mType = getIntent().getStringExtra("type");
        mPreViewUrl = getIntent().getStringExtra("preView");
        mTitle = getIntent().getStringExtra("title");
        mId = getIntent().getStringExtra("id");

        if (mBean == null) {
            binding.TvTitle.setText(mTitle);
        } else {
            binding.TvTitle.setText(mBean.getTitle());
        }

        // There is no default case. Any other type leaves url as the empty string it starts with,
        // and that string is still passed to initWebView.
        switch (mType) {
            case "information":
                // Example: with base URL B and id "42" and no preview, the page is
                // "B/information/42.shtml".
                if (!TextUtils.isEmpty(mId)) {
                    if (TextUtils.isEmpty(mPreViewUrl)) {
                        url = String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), mId);
                    }else {
                        url = mPreViewUrl;
                    }
                    AppConstant.H5_Desc = "资讯列表";
                }else {
                    // With neither an id nor a bean there is nothing to load. The return stops
                    // initView and initWebView from running on a finishing activity.
                    if (mBean == null) {
                        finish();
                        return;
                    }
                    binding.ImgOperation.setVisibility(View.VISIBLE);
                    // Administrators and the item's owner get the edit icon, except for info type
                    // "13", which gets the share icon. Everyone else gets the share icon.
                    // getDetail repeats this rule and onClick branches the same way, so keep all
                    // three in step.
                    if (MyApplication.getInstance().isIsadministrator() || mBean.getUserId() == AppConstant.userInfoEntity.getData().getUserId()) {
                        if ("13".equals(mBean.getInfoType())) {
                            binding.ImgOperation.setImageResource(R.drawable.icon_information_page_share);
                        } else {
                            binding.ImgOperation.setImageResource(R.drawable.icon_information_page_edit);
                        }
                    } else {
                        binding.ImgOperation.setImageResource(R.drawable.icon_information_page_share);
                    }
                    if (TextUtils.isEmpty(mPreViewUrl)) {
                        // Info type "13" uses the /pubinfo/<id>.html path. Every other type uses
                        // /information/<id>.shtml, with the id taken from getCommonHomepageInfoId.
                        switch (mBean.getInfoType()) {
                            case "13":
                                url = String.format("%s/pubinfo/%s.html", EasyHttp.getBaseUrl(), String.valueOf(mBean.getCommonHomepageInfoId()));
                                break;
                            default:
                                url = String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mBean.getCommonHomepageInfoId()));
                                break;
                        }
                    } else {
                        url = mPreViewUrl;
                    }
                    AppConstant.H5_Desc = "资讯列表";
                }

                break;
            case "form":
                binding.ImgOperation.setImageResource(R.drawable.icon_information_page_share);
                url = String.format("%s/designschool/form/answer.html?formId=%s", EasyHttp.getBaseUrl(), mId);
                AppConstant.H5_Desc = "表单列表";
                // Besides H5_Desc, the form case records a source type and the form id in the
                // shared AppConstant map.
                AppConstant.DescMapParParam.put("sourceType", "5");
                AppConstant.DescMapParParam.put("sourceId", mId);
                break;
            case "clues":
                binding.ImgOperation.setImageResource(R.drawable.icon_information_page_share);
                // Clue pages take the id as the clueId query value. The edit-form case below puts
                // it into a hash route.
                url = String.format("%s/business/clue.html?clueId=%s&channel=7", EasyHttp.getBaseUrl(), mId);
                break;
            case "editform":
                binding.ImgOperation.setImageResource(R.drawable.icon_information_page_share);
                url = String.format("%s/aroom/#/simplify/clueformdetail/%s&channel=7", EasyHttp.getBaseUrl(), mId);
                break;
        }
        // initWebView uses the url just chosen. The click listener is attached last, after the
        // view is set up.
        initView();
        initWebView(url);
        binding.ImgOperation.setOnClickListener(this);
    }

    private void initView() {
        binding.TvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This goes through the overridden finish, so the WebView is destroyed on back as
                // well.
                finish();
            }
        });
    }

    @SuppressLint({"NewApi", "SetJavaScriptEnabled", "JavascriptInterface",})
    private void initWebView(String loadUrl) {
        // The token from preferences (empty if none is stored) is set as a cookie before the
        // settings and the first loadUrl, so the first request already carries it.
        GloableWebUtils.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        GloableWebUtils.initWebViewSettings(binding.webview);
        // The same client instance is kept if initWebView runs again.
        if (null == webViewClient) { //防止重复创建
            webViewClient = new SuperWebViewClient();
        }

        binding.webview.setWebChromeClient(new WebChromeClient() {
            private CustomViewCallback mCallback;

            //在网页中动态改变页面的标题，例如：单页面web应用，重定向...
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!TextUtils.isEmpty(title)) {
                    // Shop item and wap info pages hide the operation button and all other titled
                    // pages show it. Either way the title bar follows the page title.
                    if (view.getUrl().contains("/shop/item.html?") || view.getUrl().contains("/pages/wap/info.html?")) {
                        binding.ImgOperation.setVisibility(View.GONE);
                        binding.TvTitle.setText(title);

                    } else {
                        binding.ImgOperation.setVisibility(View.VISIBLE);
                        binding.TvTitle.setText(title);
                    }

                    switch (mType) {
                        case "information":
                            break;
                    }
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                Log.i("ToVmp", "onShowCustomView");
                fullScreen();

                binding.webview.setVisibility(View.GONE);
                binding.flVideoContainer.setVisibility(View.VISIBLE);
                binding.flVideoContainer.addView(view);

                mCallback = callback;
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                Log.i("ToVmp", "onHideCustomView");
                fullScreen();

                binding.webview.setVisibility(View.VISIBLE);
                binding.flVideoContainer.setVisibility(View.GONE);
                binding.flVideoContainer.removeAllViews();

                super.onHideCustomView();
            }
        });

        binding.webview.requestFocus();
        binding.webview.setWebViewClient(webViewClient);
        // The same object is registered under both names, so page scripts can call jsCallAndroid,
        // InformationAssociatedText or openAssociated on either window.Android or window.android.
        binding.webview.addJavascriptInterface(this, "Android");
        binding.webview.addJavascriptInterface(this, "android");
        //加载url
        binding.webview.loadUrl(loadUrl, X5Util.setHeaders(this));
        //获取webview的下载请求接口并写入监听器
        binding.webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                startActivity(intent);

            }
        });

        //        长按保存图片
        binding.webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only image and image-link hits are saved. getExtra is then the image source,
                // either a normal URL or a data URI. Returning false lets the WebView's own
                // long-press handling continue.
                final WebView.HitTestResult hitTestResult = binding.webview.getHitTestResult();
                // 如果是图片类型或者是带有图片链接的类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

                    try {
                        requestWrite(hitTestResult.getExtra());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                return false;
            }

        });
    }

    /**
     * Flips the requested orientation from the current one. Because onShowCustomView and
     * onHideCustomView both call it, a show followed by a hide returns to the starting orientation
     * if the user has not rotated in between.
     */
    private void fullScreen() {
        // 竖屏
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 旋转为横屏
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            Log.i("ToVmp", "横屏");
        } else {
            // 旋转为竖屏
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            Log.i("ToVmp", "竖屏");
        }
    }

    @SuppressLint("CheckResult")
    public void requestWrite(final String extra) {
        // Saving needs storage permission first. A value containing a comma is treated as a data
        // URI and decoded right away in the callback. Anything else is downloaded on a new thread,
        // because network access is not allowed on the main thread.
        mLiveHelper.rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                //请求权限全部结果
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            LLog.w("++++++++++" + extra);
                            if (extra.contains(",")) {
                                savePicture(extra);
                            } else {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // SAVE_BEGIN is posted before the download, so a toast
                                        // appears while the network work runs. A null bitmap from
                                        // a failed download becomes SAVE_FAILURE in
                                        // saveImageToPhotos.
                                        mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                                        Bitmap bitmap = returnBitMap(extra);
                                        saveImageToPhotos(ShareInformationActivity.this, bitmap);
                                    }
                                }).start();
                            }
                        } else {
                            ToastMySystem.makeText(ShareInformationActivity.this, ShareInformationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 根据图片url下载图片
     *
     * @param imgUrl
     * @return 下载失败时为null
     */
    public static final Bitmap returnBitMap(String imgUrl) {
        // Opens a connection, decodes the response body into a Bitmap and returns it. A bad URL or
        // an I/O error is printed and leaves bitmap null, and the connection is disconnected in
        // every case.
        URL url;
        HttpURLConnection connection = null;
        Bitmap bitmap = null;
        try {
            url = new URL(imgUrl);
            //根据URL获取HttpURLConnection
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // decodeStream returns null when the bytes are not a decodable image, which also gives
            // the caller null.
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return bitmap;
    }

    private boolean savePicture(String imgCode) {
        // Keeps everything after the first comma, the base64 payload. Example:
        // "data:image/png;base64,AAAA" gives "AAAA".
        String pic = imgCode.substring(imgCode.indexOf(",") + 1, imgCode.length());

        // The image is written as a .png file named by current milliseconds under DCIM/Camera on
        // external storage.
        String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        File file = new File(path, System.currentTimeMillis() + ".png");
        String picPath = file.toString();
        byte[] bytes = Base64.decode(pic, Base64.DEFAULT); //将字符串转换为byte数组
        for (int i = 0; i < bytes.length; ++i) {
            if (bytes[i] < 0) {//调整异常数据
                bytes[i] += 256;
            }
        }
        FileOutputStream outp = null;     //生成图片
        try {
            outp = new FileOutputStream(picPath);
            outp.write(bytes);
            outp.flush();
            outp.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A write failure posts SAVE_FAILURE and returns false. The finally block still closes
            // the stream.
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return false;
        } finally {
            if (outp != null) {
                try {
                    outp.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The media-scanner broadcast makes the new file show up in the gallery.
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
        // runOnUiThread lets the success toast be shown from whichever thread delivered the
        // permission result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastMySystem.makeText(ShareInformationActivity.this, ShareInformationActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
            }
        });
        return true;
    }

    /**
     * Runs on the download thread. It writes the bitmap as a JPEG at quality 100 into the "zdb"
     * folder at the external storage root and names the file by current milliseconds.
     */
    private void saveImageToPhotos(Context context, Bitmap bmp) {
        if (bmp == null) {
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        //首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "zdb");
        if (!appDir.exists()) {
            // mkdir creates only the last folder level, which is enough here because the storage
            // root already exists.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Both failure branches post SAVE_FAILURE and return before the scan broadcast, so no
            // success toast follows a failed write.
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
        // Success is reported only after the file is written and the gallery scan is requested.
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();


    }

    /**
     * Built by the no-argument constructor during activity construction on the main thread, so it
     * uses that thread's looper. Messages posted from the download thread are therefore handled
     * where toasts may be shown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS:
                    ToastMySystem.makeText(ShareInformationActivity.this, ShareInformationActivity.this, "图片保存成功,请到相册查找", Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_FAILURE:
                    ToastMySystem.makeText(ShareInformationActivity.this, ShareInformationActivity.this, "图片保存失败,请稍后再试...", Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_BEGIN:
                    ToastMySystem.makeText(ShareInformationActivity.this, ShareInformationActivity.this, "开始保存图片", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        //重新加载页面
        if (binding != null) {
            // Runs on every resume, including the first one right after onCreate, so returning
            // from the edit page or the dialer shows fresh content.
            binding.webview.reload();
        }
    }

    /**
     * Fetches the item's details for a page id. On success it replaces mBean, stores the id
     * (parsed as an int) on the new bean, and recomputes the button icon with the same rule as
     * onCreate. Errors are ignored and mBean stays as it was.
     */
    public void getDetail(final String id) {
        EasyHttp.get("/api/common/getHomepageDetail")
                .params("commonHomepageInfoId", id)
                .execute(new SimpleCallBack<getHomePageDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(getHomePageDetailEntity entity) {
                        if (entity.isSuccess()) {
                            mBean = entity.getData();
                            mBean.setCommonHomepageInfoId(Integer.parseInt(id));
                            if (MyApplication.getInstance().isIsadministrator() || mBean.getUserId() == AppConstant.userInfoEntity.getData().getUserId()) {
                                if ("13".equals(mBean.getInfoType())) {
                                    binding.ImgOperation.setImageResource(R.drawable.icon_information_page_share);
                                } else {
                                    binding.ImgOperation.setImageResource(R.drawable.icon_information_page_edit);
                                }
                            } else {
                                binding.ImgOperation.setImageResource(R.drawable.icon_information_page_share);
                            }
                        }

                    }
                });
    }

    @JavascriptInterface
    public void jsCallAndroid() {
        // Lets a page script open the system share sheet.
        showShare1();
    }

    private void showShare1() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Shares the url field set in onCreate, not the WebView's current address.
        shareIntent.putExtra(Intent.EXTRA_TEXT, url); // 分享网址
        startActivity(Intent.createChooser(shareIntent, "知多宝"));
    }

    @JavascriptInterface
    public void InformationAssociatedText(String corr) {
        this.mAssociated = corr;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.ImgOperation.setVisibility(View.VISIBLE);
            }
        });
    }

    @JavascriptInterface
    public void openAssociated() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.ImgOperation.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // With a bean, administrators and owners get a share popup for info type "13" and the
        // operation dialog for other types, and everyone else gets the share popup. Without a
        // bean, only the title and the current page link are shared.
        if (v.getId() == R.id.Img_operation) {
            if (mBean != null) {
                if (MyApplication.getInstance().isIsadministrator() || mBean.getUserId() == AppConstant.userInfoEntity.getData().getUserId()) {
                    if ("13".equals(mBean.getInfoType())) {
                        if (!TextUtils.isEmpty(mAssociated)) {
                            mBean.setAssociated(mAssociated);
                        }
                        new XPopup.Builder(this)
                                .asCustom(new PopupWindowShareList(this, mLiveHelper, mBean, !TextUtils.isEmpty(mPreViewUrl)))
                                .show();
                    } else {
                        // The dialog and its listener are created once. The listener reads mBean
                        // when an item is tapped, so a bean later replaced by getDetail is the one
                        // used.
                        if (mOperationDialog == null) {
                            mOperationDialog = new InformationOperationDialog(this);
                            mOperationDialog.setOnItemClickListener(new InformationOperationDialog.OnItemClickListener() {
                                @Override
                                public void OnItemShare() {
                                    if (!TextUtils.isEmpty(mAssociated)) {
                                        mBean.setAssociated(mAssociated);
                                    }
                                    new XPopup.Builder(ShareInformationActivity.this)
                                            .asCustom(new PopupWindowShareList(ShareInformationActivity.this, mLiveHelper, mBean, !TextUtils.isEmpty(mPreViewUrl)))
                                            .show();
                                }

                                @Override
                                public void OnItemEdit() {
                                    // Info type "1" opens the edit page with addtype=1 and all
                                    // others use addtype=0. Example: id 42 gives
                                    // "…/business/addinfo.html?aid=42&addtype=0".
                                    if ("1".equals(mBean.getInfoType())) {
                                        //短视频编辑
                                        MyWebViewActivity.startToActivity(ShareInformationActivity.this, String.format("%s/business/addinfo.html?aid=%d&addtype=1", EasyHttp.getBaseUrl(), mBean.getCommonHomepageInfoId()), "编辑短视频");
                                    } else {
                                        //资讯编辑
                                        MyWebViewActivity.startToActivity(ShareInformationActivity.this, String.format("%s/business/addinfo.html?aid=%d&addtype=0", EasyHttp.getBaseUrl(), mBean.getCommonHomepageInfoId()), "编辑资讯");
                                    }
                                }

                                @Override
                                public void OnItemDel() {
                                    // The confirm dialog is built once, and its done button calls
                                    // delItem.
                                    if (mTipDialog == null) {
                                        mTipDialog = new BaseTipDialog(ShareInformationActivity.this);
                                        mTipDialog.setTip("确认删除？");
                                        mTipDialog.setDone("", 0, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                delItem();
                                            }
                                        });
                                    }

                                    mTipDialog.show();
                                }

                                @Override
                                public void OnItemRefresh() {
                                    if (binding.webview != null) {
                                        binding.webview.reload();
                                    }
                                }

                                @Override
                                public void OnCopy() {
                                    // Copies the WebView's current address, which can differ from
                                    // the url field after navigation.
                                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    // 将文本内容放到系统剪贴板里。
                                    cm.setPrimaryClip(ClipData.newPlainText("Label", binding.webview.getUrl()));
                                    Toast.makeText(ShareInformationActivity.this, "链接已复制!", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        mOperationDialog.show();
                    }
                } else {
                    if (!TextUtils.isEmpty(mAssociated)) {
                        mBean.setAssociated(mAssociated);
                    }
                    new XPopup.Builder(this)
                            .asCustom(new PopupWindowShareList(this, mLiveHelper, mBean, !TextUtils.isEmpty(mPreViewUrl)))
                            .show();
                }

            } else {
                // Nothing is shared until the WebView has a current URL.
                if (binding.webview != null && binding.webview.getUrl() != null) {
                    new XPopup.Builder(this)
                            .asCustom(new PopupWindowShareOnlyLink(this, binding.TvTitle.getText().toString().trim(), binding.webview.getUrl()))
                            .show();
                }
            }
        }
    }

    /**
     * Creates the HUD on first use and shows it only if it is hidden, so repeated calls do not
     * stack.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(ShareInformationActivity.this);
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * 取消缓冲框
     */
    public void dismissDialog() {
        // Creates the HUD if needed so isShowing can be asked, and dismisses it only while it is
        // shown.
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(ShareInformationActivity.this);
        }

        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }

    }

    private class SuperWebViewClient extends WebViewClient {
        @Override
        @SuppressLint("JavascriptInterface")
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            if (url.startsWith("tel:")) {
                callPhone(url);
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        //界面加載完成調用
        @Override
        public void onPageFinished(WebView view, String url) {
             // The loading overlay is hidden after each page finishes, including pages reached by
             // navigation.
             binding.flLodding.setVisibility(View.GONE);
            LLog.w("url  onPageFinished   " + url);
            super.onPageFinished(view, url);
            GloableWebUtils.imgReset(binding.webview);
            //判断当前页url
            if (!TextUtils.isEmpty(url)) {
                // Shop item, wap info and shopping-pay pages hide the button. Other non-empty URLs
                // show it, and an empty URL hides it.
                if (url.contains("/shop/item.html?") || url.contains("/pages/wap/info.html?") || url.contains("/pay/#/shopping")) {
                    binding.ImgOperation.setVisibility(View.GONE);
                } else {
                    // 13 is the length of "/information/". Example: "B/information/42.shtml" gives
                    // the substring from just after the slash to the last dot, which is "42". The
                    // length check keeps substring from getting an end before its start.
                    if (url.contains("/information/") && url.lastIndexOf(".") >= url.indexOf("/information/") + 13) {
                        String id = url.substring(url.indexOf("/information/") + 13, url.lastIndexOf("."));
                        // Comparing with mInformationId skips the request when the same page
                        // finishes again, for example after the reload in onResume.
                        if (!TextUtils.isEmpty(id) && !id.equals(mInformationId)) {
                            mInformationId = id;
                            getDetail(id);
                        }
                    }

                    binding.ImgOperation.setVisibility(View.VISIBLE);
                }
            } else {
                binding.ImgOperation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Created in onCreate, and its rxPermissions drives both the storage and the phone permission
     * requests.
     */
    LiveHelper mLiveHelper;
    InformationOperationDialog mOperationDialog;
    BaseTipDialog mTipDialog;

    /**
     * Shows the HUD and sends a DELETE with the JSON body {"commonHomepageInfoId": id, "state":
     * "0"}. On success the activity closes. On a server failure or a request error, the message is
     * shown as a toast, and the HUD is dismissed in all these cases.
     */
    public void delItem() {
        showDialog();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("commonHomepageInfoId", mBean.getCommonHomepageInfoId());
        hashMap.put("state", "0");
        //使用requestBody传递json对象
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        EasyHttp.delete("/api/common/delCommonPageInfo")
                .requestBody(requestBody)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(ShareInformationActivity.this, ShareInformationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {

                        dismissDialog();
                        if (entity.isSuccess()) {
                            finish();
                        } else {
                            ToastMySystem.makeText(ShareInformationActivity.this, ShareInformationActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * After CALL_PHONE is granted, the tel: URI opens in the dialer with ACTION_DIAL, which fills
     * in the number for the user rather than placing the call.
     */
    public void callPhone(final String tel) {
        mLiveHelper.rxPermissions
                .request(Manifest.permission.CALL_PHONE)
                //请求权限全部结果
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse(tel);
                            intent.setData(data);
                            startActivity(intent);
                        } else {
                            Toast.makeText(ShareInformationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void finish() {
        // The WebView is detached from its parent and then stopped, has JavaScript turned off, is
        // cleared and is destroyed before the activity finishes. Later code must not use
        // binding.webview after this.
        if (binding.webview != null) {
            ViewParent parent = binding.webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.webview);
            }
            binding.webview.stopLoading();
            binding.webview.getSettings().setJavaScriptEnabled(false);
            binding.webview.clearHistory();
            binding.webview.clearView();
            binding.webview.clearCache(true);
            binding.webview.removeAllViews();
            binding.webview.destroy();
        }
        super.finish();
    }
}
