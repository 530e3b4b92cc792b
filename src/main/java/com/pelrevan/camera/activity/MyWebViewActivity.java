/*
 * Hosts a WebView that shows either a remote page or inline HTML, chosen by Intent extras that the
 * static starters set. initView, and onNewIntent for a reused instance, copy the extras into
 * fields and then call initWeb. initWeb installs the chrome client (titles and fullscreen video),
 * the view client (URL interception and share-button visibility), a JavaScript bridge, a download
 * listener and a long-press image saver. File-chooser requests from the page are kept in the
 * upload callback fields until onActivityResult or restoreUploadMsg answers them. Image saving
 * goes from requestWrite to savePicture or a worker thread, and reports progress through mHandler.
 */
package com.pelrevan.camera.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AppTools;
import com.pelrevan.camera.Util.ChooseUtils;
import com.pelrevan.camera.Util.GloableWebUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.X5Util;
import com.pelrevan.camera.Util.webUtils.ImageUtil;
import com.pelrevan.camera.Util.webUtils.PermissionUtil;
import com.pelrevan.camera.Util.webUtils.ReWebChomeClient;
import com.pelrevan.camera.activity.share.PosterCreateActivity;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.EnterpriseListEntity;
import com.pelrevan.camera.entity.ShareCreateListEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopupWindowShareList2;
import com.pelrevan.camera.popupwindows.PopupWindowShareOnlyLink;
import com.pelrevan.camera.popupwindows.PopupWindowSharePropaganda;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyWebViewActivity extends BaseEyeActivity implements ReWebChomeClient.OpenFileChooserCallBack, View.OnClickListener {

    /**
     * These request codes share one branch in onActivityResult, which resolves a single file path
     * for the pending upload callback.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;
    /**
     * Lets onRequestPermissionsResult tell apart the request made by requestPermissionsAndroidM
     * from any other request.
     */
    private static final int P_CODE_PERMISSIONS = 101;
    /**
     * The SAVE_* values are Message.what codes that mHandler maps to a toast; worker threads send
     * them so the toast is shown on the main thread.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;
    @BindView(R.id.My_WebView)
    WebView mMyWebView;
    @BindView(R.id.Tv_title)
    TextView mTvTitle;
    @BindView(R.id.middletitle_back)
    ImageView mImgBack;
    @BindView(R.id.Img_share)
    ImageView mImgShare;
    @BindView(R.id.fl_lodding)
    FrameLayout mFlLoading;
    /**
     * The caller-supplied title, which can be null after a getStringExtra with no such key. When
     * it is non-empty it overrides the page title on some list pages, and initWeb copies it into
     * AppConstant.shareTitle, which finish clears.
     */
    String mTitle = "";
    /**
     * Pending page file-chooser callbacks: the array form is set by
     * openFileChooserCallBackAndroid5 and the single form by openFileChooserCallBack.
     * onActivityResult or restoreUploadMsg sets one back to null after it is given a value.
     */
    public ValueCallback<Uri[]> mUploadMsgForAndroid5;
    ValueCallback<Uri> mUploadMsg;
    private Intent mSourceIntent;
    /**
     * Created in onCreate before initView; its rxPermissions is used by requestWrite and
     * callPhone.
     */
    LiveHelper mLiveHelper;
    /**
     * mApilink is the URL to load, and informationCreateSuccess also checks it for page types.
     * mUrl holds the last URL that onPageFinished reported, and showShare1 shares it.
     */
    private String mUrl, mApilink;
    /**
     * When non-empty this HTML is loaded in place of mApilink, so it takes precedence even if both
     * extras are present.
     */
    private String mHtml;
    /**
     * The last non-empty title reported by the page; the link-only share popups receive it.
     */
    String mWebTitle = "";
    /**
     * When set, the share button uses the id-carrying variant of PopupWindowShareOnlyLink, with
     * mBusType, or "-1" when mBusType is empty.
     */
    private String mId;
    private String mBusType;
    /**
     * Serializable beans taken from the "bean" and "courseBean" extras; whichever one is non-null
     * picks the matching share popup in onClick.
     */
    private EnterpriseListEntity.DataBean.ListBean mEnterPriseEn;
    private ShareCreateListEntity.DataBean.ListBean.CourseWaresBean mCourseBean;

    /**
     * Every starter writes the target under the "apilink" key except startToActivityHtml; initView
     * and onNewIntent read back the same key names.
     */
    public static void startToActivity(Context context, String url) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("apilink", url);
        context.startActivity(intent);
    }

    public static void startToActivity(Context context, String url, EnterpriseListEntity.DataBean.ListBean listEn) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("bean", listEn);
        intent.putExtra("apilink", url);
        context.startActivity(intent);
    }

    public static void startIdToActivity(Context context, String url, String id) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("apilink", url);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * The argument is treated as HTML markup, not as a URL: it goes into the "html" extra, and
     * initWeb passes it to loadDataWithBaseURL.
     */
    public static void startToActivityHtml(Context context, String url) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("html", url);
        context.startActivity(intent);
    }

    public static void startToActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("apilink", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Supplies id and busType, so the share button builds a link popup that carries them. A null
     * busType is sent to the popup as "-1".
     */
    public static void startWebToActivity(Context context, String url, String title, String id, String busType) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("apilink", url);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("busType", busType);
        context.startActivity(intent);
    }

    /**
     * Takes an Activity rather than a Context; the course bean passed here makes both the share
     * button and jsCallAndroid open PopupWindowShareList2.
     */
    public static void startToActivity(Activity activity, String url, ShareCreateListEntity.DataBean.ListBean.CourseWaresBean courseBean) {
        Intent intent = new Intent(activity, MyWebViewActivity.class);
        intent.putExtra("apilink", url);
        intent.putExtra("courseBean", courseBean);
        activity.startActivity(intent);
    }

    /**
     * ButterKnife.bind has to run before initView, because initView and initWeb use the bound
     * views at once. mLiveHelper is built first so that its permission helper exists before any
     * long press or tel: link.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web_view);
        ButterKnife.bind(this);
        mLiveHelper = new LiveHelper(this);

        initView();

    }

    /**
     * Walks back through the page history first and closes the screen only when there is no
     * history left.
     */
    @Override
    public void onBackPressed() {
        checkWebBack();
    }

    /**
     * Re-reads every extra; a key missing from the new Intent becomes null and overwrites the old
     * value. initWeb then re-installs the clients and loads the new target in the same WebView.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mApilink = intent.getStringExtra("apilink");
        mTitle = intent.getStringExtra("title");
        mHtml = intent.getStringExtra("html");
        mId = intent.getStringExtra("id");
        mBusType = intent.getStringExtra("busType");
        mEnterPriseEn = (EnterpriseListEntity.DataBean.ListBean) intent.getSerializableExtra("bean");
        mCourseBean = (ShareCreateListEntity.DataBean.ListBean.CourseWaresBean) intent.getSerializableExtra("courseBean");

        mImgBack.setOnClickListener(this);
        mImgShare.setOnClickListener(this);
        initWeb();
    }

    /**
     * First-launch version of the extra parsing in onNewIntent; it must stay in step with it so
     * that both entry paths read the same keys.
     */
    public void initView() {
        mApilink = getIntent().getStringExtra("apilink");
        mTitle = getIntent().getStringExtra("title");
        mHtml = getIntent().getStringExtra("html");
        mId = getIntent().getStringExtra("id");
        mBusType = getIntent().getStringExtra("busType");
        mEnterPriseEn = (EnterpriseListEntity.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        mCourseBean = (ShareCreateListEntity.DataBean.ListBean.CourseWaresBean) getIntent().getSerializableExtra("courseBean");

        mImgBack.setOnClickListener(this);
        mImgShare.setOnClickListener(this);
        initWeb();
    }

    /**
     * If the WebView is null nothing happens, so in that case the back action neither navigates
     * nor closes the screen.
     */
    public void checkWebBack() {
        // 判断界面回退，网页无法回退时关闭页面
        if (mMyWebView != null) {
            if (mMyWebView.canGoBack()) {
                mMyWebView.goBack();
            } else {
                finish();
            }
        }
    }

    /**
     * Clears the shared title stored in a static field so the next screen does not see this page's
     * title.
     */
    @Override
    public void finish() {
        super.finish();
        AppConstant.shareTitle = "";
    }

    /**
     * Order matters: settings and the token cookie are applied before any load, so the first
     * request already carries the stored SP_TOKEN value, or an empty string when no token is
     * saved.
     */
    private void initWeb() {
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
            AppConstant.shareTitle = mTitle;
        }

        GloableWebUtils.initWebViewSettings(mMyWebView);
        GloableWebUtils.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));

        // The activity is passed in as the ReWebChomeClient.OpenFileChooserCallBack, the interface
        // whose two chooser methods this class implements; titles and fullscreen video are handled
        // in this anonymous subclass.
        mMyWebView.setWebChromeClient(new ReWebChomeClient(this) {
            WebChromeClient.CustomViewCallback mCallback;

            /**
             * 获取网页标题
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {

                // mWebTitle is updated before the null-URL check, so share popups still get the
                // newest title even when the header text is left alone.
                LLog.d("WebViewUrl" + view.getUrl());
                if (!TextUtils.isEmpty(title)) {
                    mWebTitle = title;
                }

                if (view.getUrl() == null) {
                    return;
                }

                // With a caller title such as "News" and a URL ending in
                // "listrmation.html?busType=3", the header keeps "News". Any other URL, such as
                // one ending in busType=8, shows the page's own title. With no caller title the
                // page title is always shown.
                if (!TextUtils.isEmpty(mTitle)) {
                    if (view.getUrl().endsWith("listrmation.html?busType=2") || view.getUrl().endsWith("listrmation.html?busType=3") ||
                            view.getUrl().endsWith("listrmation.html?busType=4") || view.getUrl().endsWith("listrmation.html?busType=5") ||
                            view.getUrl().endsWith("listrmation.html?busType=6") || view.getUrl().endsWith("listrmation.html?busType=7")) {
                        mTvTitle.setText(mTitle);
                    } else {
                        mTvTitle.setText(title);
                    }
                } else {
                    mTvTitle.setText(title);
                }

                super.onReceivedTitle(view, title);
            }

            //播放网络视频时全屏会被调用的方法
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {

                /**
                 设置横屏
                 **/
                Log.i("ToVmp", "onShowCustomView");
                // fullScreen flips the orientation relative to the current one, so a video entered
                // in portrait asks for landscape. The WebView is hidden while the custom view is
                // on screen.
                fullScreen();

                mMyWebView.setVisibility(View.GONE);
                this.mCallback = callback;
                super.onShowCustomView(view, callback);

            }

            //视频播放退出全屏会被调用的
            @Override
            public void onHideCustomView() {
                // Flips the orientation back with the same toggle; when the show and hide calls
                // come in pairs, portrait goes to landscape and back to portrait.
                Log.i("ToVmp", "onHideCustomView");
                /**
                 切换横竖屏
                 **/
                fullScreen();

                mMyWebView.setVisibility(View.VISIBLE);

                super.onHideCustomView();
            }

        });

        // The same object is exposed under both "android" and "Android", so pages that use either
        // spelling reach the same @JavascriptInterface methods.
        mMyWebView.setWebViewClient(new SuperWebViewClient());
        mMyWebView.addJavascriptInterface(this, "android");//设置@JavascriptInterface注解的方法与JavaScript交互的方法
        mMyWebView.addJavascriptInterface(this, "Android");//设置@JavascriptInterface注解的方法与JavaScript交互的方法

        //下载监听
        mMyWebView.setDownloadListener(new MWebViewDownLoadListener());

        // When there is neither HTML nor a link, the screen shows a toast and closes. The return
        // stops the code from reaching loadUrl with a null URL.
        if (TextUtils.isEmpty(mHtml)) {
            if (TextUtils.isEmpty(mApilink)) {
                Toast.makeText(this, "链接为空", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            HashMap<String, String> hashMap = X5Util.setHeaders(this);
            // Adds a Referer header only for URLs that contain this payment host path; all other
            // URLs use only the headers from X5Util.
            if(mApilink.contains("//wx.tenpay.com/")){
                hashMap.put("Referer", "https://sys.example/");
            }
            mMyWebView.loadUrl(!mApilink.startsWith("http") ? "https://" + mApilink : mApilink, hashMap);
        } else {
            // A null base URL means the inline HTML has no origin to resolve relative links
            // against.
            mMyWebView.loadDataWithBaseURL(null, mHtml, "text/html", "utf-8", null);
        }

        //长按图片保存
        mMyWebView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = mMyWebView.getHitTestResult();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    //这里拿到img的地址，然后保存图片
                    try {
                        requestWrite(result.getExtra());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });


    }

    /**
     * Picks the opposite of the current configuration orientation. When the activity is told about
     * the configuration change, onConfigurationChanged then shows or hides the status bar to
     * match.
     */
    private void fullScreen() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//切换横屏

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            Log.i("ToVmp", "横屏");

        } else {//切换竖屏

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.i("ToVmp", "竖屏");

        }
    }

    /**
     * Portrait shows the status bar and landscape hides it. Any other orientation value leaves the
     * window flags as they are.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                // 显示状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                // 隐藏状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    /**
     * Asks for write-storage permission first. A source that contains a comma is treated as a data
     * URI and decoded in place. Anything else is downloaded on a new thread, because
     * HttpURLConnection must not block the main thread. If the user refuses, a toast appears and
     * the app's settings page opens.
     */
    @SuppressLint("CheckResult")
    public void requestWrite(final String extra) {
        mLiveHelper.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++" + extra);
                            if (extra.contains(",")) {
                                savePicture(extra);
                            } else {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Sent before the download starts, so the "start saving"
                                        // toast comes ahead of the success or failure toast.
                                        mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                                        // 对图片图片处理
                                        Bitmap bitmap = returnBitMap(extra);
                                        saveImageToPhotos(MyWebViewActivity.this, bitmap);
                                    }
                                }).start();
                            }
                        } else {
                            ToastMySystem.makeText(MyWebViewActivity.this, MyWebViewActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            AppTools.getAppDetailSettingIntent(MyWebViewActivity.this);
                        }
                    }
                });
    }

    /**
     * 根据url获取网络图片Bitmap
     *
     * @param url
     * @return
     */
    public static final Bitmap returnBitMap(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url)
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream in = conn.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * 保存图片.
     */
    private boolean savePicture(String url) {
        //去掉base64编码前缀data:img/jpeg;base64,
        String substring = url.substring(url.indexOf(",") + 1, url.length());
        String filePath = Environment.getExternalStorageDirectory() + File.separator +
                Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File file = new File(filePath, System.currentTimeMillis() + ".png");
        String fileName = file.toString();
        byte[] decode = Base64.decode(substring, Base64.DEFAULT);
        for (int i = 0; i < decode.length; ++i) {
            if (decode[i] < 0) {
                //调整异常数据
                decode[i] += 256;
            }
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(fileName);
            out.write(decode);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //发送广播，将图片插入系统图库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastMySystem.makeText(MyWebViewActivity.this, MyWebViewActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
            }
        });
        return true;
    }


    /**
     * Runs on the worker thread started by requestWrite and reports only through mHandler. A null
     * bitmap, which is what returnBitMap returns on failure, posts SAVE_FAILURE at once.
     */
    private void saveImageToPhotos(Context context, Bitmap bmp) {
        if (bmp == null) {
            // 图片获取失败
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "zdb");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting, so the image is recompressed with as little
            // loss as JPEG allows.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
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
        //发送广播_刷新相册(图片保存到了手机相册里)
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);

        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }

    /**
     * Built with the no-argument constructor while the activity is being constructed on the main
     * thread, so it is bound to that thread's looper and its toasts run there even when the
     * messages come from workers.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS:
                    ToastMySystem.makeText(MyWebViewActivity.this, MyWebViewActivity.this, "图片保存成功,请到相册查找", Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_FAILURE:
                    ToastMySystem.makeText(MyWebViewActivity.this, MyWebViewActivity.this, "图片保存失败,请稍后再试...", Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_BEGIN:
                    ToastMySystem.makeText(MyWebViewActivity.this, MyWebViewActivity.this, "开始保存图片", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };


    // 调用相册选择图片或视频
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        mUploadMsg = uploadMsg;
        showOptions(false);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        mUploadMsgForAndroid5 = filePathCallback;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        LLog.d("openFileChooserCallBackAndroid5 " + acceptTypes);
        if (acceptTypes != null && acceptTypes.length > 0 && "video/*".equals(acceptTypes[0])) {
            showOptions(true);
        } else {
            showOptions(false);
        }
        return true;
    }

    /**
     * The tests run in order and the first match wins: "addinfo.html?aid=0&addtype=1" also
     * contains "addtype=1", so new posts get the "published" toast while other addinfo pages get
     * "edited". Whatever matches, the screen closes.
     */
    @JavascriptInterface
    public void informationCreateSuccess() {

        if (mApilink.contains("addinfo.html?aid=0&addtype=1")) {
            ToastMySystem.makeText(this, this, "短视频发布成功", Toast.LENGTH_SHORT).show();
        } else if (mApilink.contains("addinfo.html?aid=0&addtype=0")) {
            ToastMySystem.makeText(this, this, "资讯发布成功", Toast.LENGTH_SHORT).show();
        } else if (mApilink.contains("addinfo.html?") && mApilink.contains("addtype=1")) {
            ToastMySystem.makeText(this, this, "短视频编辑成功", Toast.LENGTH_SHORT).show();
        } else if (mApilink.contains("addinfo.html?") && mApilink.contains("addtype=0")) {
            ToastMySystem.makeText(this, this, "资讯编辑成功", Toast.LENGTH_SHORT).show();
        }
        finish();
    }


    /**
     * Called by the page once an association is saved; it shows a toast and closes the screen.
     */
    @JavascriptInterface
    public void InformationAssociatedSuccess() {
        ToastMySystem.makeText(this, this, "设置成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * When a card id is present, the poster URL is URL-decoded and "&att=<id>" is appended:
     * "a%3Fb%3D1" with id "7" becomes "a?b=1&att=7". The result is set with code 99 and the extra
     * "picurl" for the activity that started this one. If decoding fails, no result is set, but
     * the screen still closes.
     */
    @JavascriptInterface
    public void chooseResourceAction(String aid, String posterurl, String istemp) {
        try {
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())) {
                posterurl = URLDecoder.decode(posterurl, "UTF-8") + "&att=" + AppConstant.vCardInfo.getVisitingCardIdStr() + "";
            }

            setResult(99, new Intent(this, PosterCreateActivity.class).putExtra("picurl", posterurl));
            Log.i("WebDev", "获取海报图片posterurl: " + posterurl);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        finish();

    }

    /**
     * The title-bar back button follows the same history-first rule as the system back key.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.middletitle_back:
                checkWebBack();
                break;
            case R.id.Img_share:
                // Does nothing until a page URL exists. Without an id, the enterprise bean wins
                // over the course bean, which wins over a plain link popup built from the page
                // title and URL.
                if (mMyWebView != null && mMyWebView.getUrl() != null) {
                    if (TextUtils.isEmpty(mId)) {
                        if (mEnterPriseEn != null) {
                            new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowSharePropaganda(MyWebViewActivity.this, mEnterPriseEn, mMyWebView.getUrl())).show();
                        } else {
                            if (mCourseBean != null) {
                                new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareList2(MyWebViewActivity.this, mCourseBean, true)).show();
                            } else {
                                new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareOnlyLink(MyWebViewActivity.this, mWebTitle, mMyWebView.getUrl())).show();
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(mBusType)) {
                            new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareOnlyLink(MyWebViewActivity.this, mWebTitle, mMyWebView.getUrl(), "-1", mId)).show();
                        } else {
                            new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareOnlyLink(MyWebViewActivity.this, mWebTitle, mMyWebView.getUrl(), mBusType, mId)).show();
                        }
                    }

                }
                break;
            default:
        }
    }


    /**
     * tel is the whole "tel:..." URL from shouldOverrideUrlLoading and becomes the data of the
     * dial Intent. If permission is refused, only a toast appears.
     */
    public void callPhone(final String tel) {

        mLiveHelper.rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse(tel);
                    intent.setData(data);
                    startActivity(intent);
                } else {
                    Toast.makeText(MyWebViewActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @JavascriptInterface
    public void getCopyText() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                Uri own = Uri.parse(EasyHttp.getBaseUrl());
                // 剪贴板只交给本应用服务器上的页面(与EasyHttp.getBaseUrl()同一主机和端口)
                if (clipboard != null && mMyWebView != null && mMyWebView.getUrl() != null && own.getHost() != null
                        && own.getHost().equalsIgnoreCase(Uri.parse(mMyWebView.getUrl()).getHost()) && own.getPort() == Uri.parse(mMyWebView.getUrl()).getPort()) {
                    ClipData clipData = clipboard.getPrimaryClip();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        ClipData.Item item = clipData.getItemAt(0);
                        if (item != null && item.getText() != null) { //不知道是不是有可能item为空，所以得加个判断
                            // 转义为JS字符串字面量后调用h5
                            String url = "javascript:jsCopy(" + JSONObject.quote(item.getText().toString()) + ")";
                            if (mMyWebView != null) {
                                mMyWebView.loadUrl(url);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Page-triggered share, matching the share button's no-id branch except that it has no
     * enterprise-bean case.
     */
    @JavascriptInterface
    public void jsCallAndroid() {
        /*
            *  runOnUiThread()方法：注意这里h5的回调方法没有在主线程中,如果需要更新ui的话必须放到主线程进行操作
            */
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCourseBean != null) {
                    new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareList2(MyWebViewActivity.this, mCourseBean, true)).show();
                } else {
                    new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareOnlyLink(MyWebViewActivity.this, mWebTitle, mMyWebView.getUrl())).show();
                }
            }
        });
    }


    /**
     * Builds a plain-text share of the last finished URL, or of an empty string before any page
     * has finished loading.
     */
    private void showShare1() {
        //1.创建出Intent对象
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        //2.设置它的type  键入内容的类型
        shareIntent.setType("text/plain");

        String str = mUrl;
        shareIntent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(str) ? "" : str);  //添加分享内容
        //3.调用startActivity(shreIntent)
        startActivity(Intent.createChooser(shareIntent, "知多宝"));
    }

    /**
     * Handles navigation: payment-app links, phone links, non-web schemes and page-finish UI
     * updates.
     */
    private class SuperWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i("WebDev", "我的h5页面加载开始: " + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
/* 注释：
 *shouldOverrideUrlLoading方法返回true，代表由开发者页面自己处理，如果为false，则由系统webview内核处理。
 * */

            LLog.w("shouldOverrideUrlLoading:  " + url);
            if ((url.contains("platformapi") && url.contains("startApp")) || url.startsWith("weixin://wap/pay")) {
                //跳转到支付宝或微信支付
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
                return true;
            } else if (url.startsWith("tel:")) {
                callPhone(url);
                return true;
            } else {
                try {
                    if (!url.startsWith("http") && !url.startsWith("https") && url.contains("://")) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // 解决错误网址打开失败问题
                    if (url.contains("http")) {
                        String urlNew = url.substring(url.indexOf("http"), url.length());
                        try {
                            urlNew = URLDecoder.decode(urlNew, "GBK");
                        } catch (UnsupportedEncodingException e1) {
                            e1.printStackTrace();
                        }
                        view.loadUrl(urlNew);
                        return true;
                    }
                }
            }

            /**
             * 8.0以下由应用自行加载
             */
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                view.loadUrl(url);
                return true;
            }

            return false;
        }


        /**
         * Re-sends form data without asking the user whenever a page reload would submit the form
         * again.
         */
        @Override// 表单重新提交时直接重新发送
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            resend.sendToTarget();
        }

        /**
         * Hides the loading overlay and records the URL for sharing. The share icon is hidden when
         * the caller title is one of the two publish titles or when the URL contains any of the
         * listed paths; otherwise it is shown again on every page finish.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            LLog.w("onPageFinished:  " + url);
            mFlLoading.setVisibility(View.GONE);
            super.onPageFinished(view, url);
            mUrl = url;
            GloableWebUtils.imgReset(mMyWebView);

            // 以下页面不显示分享按钮
            if ("发布资讯".equals(mTitle) || "发布短视频".equals(mTitle) ||
                    url.contains("/pages/wap/bundle") || url.contains("/pay/#/shopping") || url.contains("addshortvideo") || url.contains("addinfo.html?") ||
                    url.contains("/business/defaultAssociation") || url.contains("views/wap/livecourse_wap") || url.contains("business/shareRoute.html")) {
                mImgShare.setVisibility(View.GONE);
            } else {
                mImgShare.setVisibility(View.VISIBLE);
            }

            // Download pages are not shown: the WebView steps back to the previous page right
            // after one finishes loading.
            if (url.contains("/vip/download/") || url.contains("/apk-xxbrowser/download/")) {
                // 下载页面不做展示，直接回退
                view.goBack();
            }
        }

    }

    /**
     * Cancelling a dialog answers any pending chooser callback with null through restoreUploadMsg.
     */
    private class DialogOnCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            restoreUploadMsg();
        }
    }

    /**
     * Blob URLs are skipped because they exist only inside the page. Every other download is
     * handed to an external viewer through ACTION_VIEW.
     */
    private class MWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {

            if (url.startsWith("blob")) {
                return;
            }

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * The WebView is taken out of its parent and cleaned up before destroy, and all of this
     * happens before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (mMyWebView != null) {
            ViewGroup parent = (ViewGroup) mMyWebView.getParent();
            if (parent != null) {
                parent.removeView(mMyWebView);
            }
            mMyWebView.clearCache(true);
            mMyWebView.getSettings().setJavaScriptEnabled(false);
            mMyWebView.removeAllViews();
            mMyWebView.destroy();
        }
        super.onDestroy();
    }

    // 图片或视频选择结果的请求码
    private static final int REQUEST_CODE_PICK_IMAGE_VIDEO = 188;

    /**
     * 从相册选择图片
     */
    private void choosePhoto() {
        ChooseUtils.ChooseConfigActivity(MyWebViewActivity.this, PictureMimeType.ofImage(), 9, false, new ArrayList<LocalMedia>(), 4);
    }

    /**
     * 选择视频
     */
    private void chooseVideo() {
        ChooseUtils.ChooseCardVideo(MyWebViewActivity.this, new ArrayList<LocalMedia>(), 3);
    }

    /**
     * Sends the chooser request to the video or photo picker; whatever is picked comes back
     * through onActivityResult.
     */
    public void showOptions(boolean isVideo) {
        if (isVideo) {
            chooseVideo();
        } else {
            choosePhoto();
        }
    }

    /**
     * Answers at most one pending callback with null per call, the single-Uri form first, and
     * clears it so it is not answered twice.
     */
    private void restoreUploadMsg() {
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
            mUploadMsg = null;
        } else if (mUploadMsgForAndroid5 != null) {
            mUploadMsgForAndroid5.onReceiveValue(null);
            mUploadMsgForAndroid5 = null;
        }
    }

    /**
     * Requests storage and camera access together on Android 6.0 and later; the answer comes back
     * under P_CODE_PERMISSIONS.
     */
    private void requestPermissionsAndroidM() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.CAMERA);
            PermissionUtil.requestPermissions(this, P_CODE_PERMISSIONS, permissions);
        }
    }


    /**
     * When the result is not RESULT_OK, both pending callbacks, if set, receive null so the page's
     * chooser can finish.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode != RESULT_OK) {
            // 操作取消时回传空值
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
            }
            if (mUploadMsgForAndroid5 != null) {
                mUploadMsgForAndroid5.onReceiveValue(null);

            }
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_IMAGE_CAPTURE: // 照片
            case REQUEST_CODE_PICK_IMAGE: {
                try {
                    // Both SDK branches resolve one path and deliver it only when the file exists;
                    // a missing file leaves the callback pending.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        if (mUploadMsg == null) {
                            return;
                        }
                        String path = ImageUtil.retrievePath(this, mSourceIntent, intent);
                        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                            Uri uri = Uri.fromFile(new File(path));
                            mUploadMsg.onReceiveValue(uri);
                            mUploadMsg = null;
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (mUploadMsgForAndroid5 == null) {
                            return;
                        }
                        String path = ImageUtil.retrievePath(this, mSourceIntent, intent);
                        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                            Uri uri = Uri.fromFile(new File(path));
                            Uri[] uris = new Uri[]{uri};
                            mUploadMsgForAndroid5.onReceiveValue(uris);
                            mUploadMsgForAndroid5 = null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case REQUEST_CODE_PICK_IMAGE_VIDEO: {
                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        if (mUploadMsg == null) {
                            return;
                        }

                        // Before Android 5.0 only the first selected item is delivered, and only
                        // if its real path exists on disk.
                        List<LocalMedia> result = PictureSelector.obtainMultipleResult(intent);
                        if (result != null && result.size() > 0) {
                            if (!TextUtils.isEmpty(result.get(0).getRealPath()) && new File(result.get(0).getRealPath()).exists()) {
                                Uri uri = Uri.fromFile(new File(result.get(0).getRealPath()));
                                mUploadMsg.onReceiveValue(uri);
                                mUploadMsg = null;
                            }
                        }

                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (mUploadMsgForAndroid5 == null) {
                            return;
                        }

                        List<LocalMedia> result = PictureSelector.obtainMultipleResult(intent);
                        // A null selection still completes the callback, with an empty array;
                        // otherwise every item is turned into a file Uri in the order
                        // PictureSelector returned them.
                        Uri[] uris = new Uri[0];
                        if (result != null) {
                            uris = new Uri[result.size()];
                            for (int i = 0; i < result.size(); i++) {
                                Uri uri = Uri.fromFile(new File(result.get(i).getRealPath()));
                                uris[i] = uri;
                            }
                        }
                        mUploadMsgForAndroid5.onReceiveValue(uris);
                        mUploadMsgForAndroid5 = null;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                break;
            }
        }
    }


    /**
     * After telling the user about refused permissions, any pending chooser is answered with null.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case P_CODE_PERMISSIONS:
                requestResult(permissions, grantResults);
                restoreUploadMsg();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * 检查权限申请结果，未授权时提示
     */
    public void requestResult(String[] permissions, int[] grantResults) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED && PermissionUtil.isOverMarshmallow()) {
                list.add(permissions[i]);
            }
        }
        boolean isAllSuccess = true; //是否全部授权成功
        StringBuilder permissionInfo = new StringBuilder();
        if (list.size() > 0) { //部分或者全部未授权,做Toast提示
            for (int i = 0; i < list.size(); i++) {
                String permission = list.get(i);
                isAllSuccess = false;
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                    permissionInfo.append("," + getString(R.string.permission_storage));
                } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                    permissionInfo.append("," + getString(R.string.permission_storage));
                } else if (Manifest.permission.CAMERA.equals(permission)) {
                    permissionInfo.append("," + getString(R.string.permission_camera));
                }
            }
            if (!isAllSuccess) {// 判断权限申请结果
                Toast.makeText(this, "请允许使用" + "\"" + permissionInfo.substring(1).toString() +
                        "\"" + "权限, 以正常使用APP的所有功能.", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
