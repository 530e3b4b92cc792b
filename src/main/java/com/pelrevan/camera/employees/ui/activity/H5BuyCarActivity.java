/*
 * Shows a shopping-cart web page in a WebView and connects it to external payment apps, sharing,
 * image saving and native navigation. onCreate reads the domain, token, course id, course type and
 * start URL, sets up the WebView and its clients, and exposes the activity to page scripts as
 * "Android". Each onResume then loads either the cart page (after fetching the logged-in user when
 * a course id is set) or the start URL. SuperWebViewClient intercepts payment, learning and
 * product links and sets isWeixinpayying, which makes the next onResume leave the screen.
 * Long-pressing an image saves it, decoding base64 data directly or downloading other addresses on
 * a worker thread, and reports progress through mHandler.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.ResourcesManager;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.employees.ui.listener.LearnningCenterEvent;
import com.pelrevan.camera.employees.ui.listener.OnShoppingCountEvent;
import com.pelrevan.camera.employees.ui.listener.ReflashPayCourseActivityEvent;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.LiveHelper;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.pelrevan.camera.employees.web.GloableWebUtils;
import com.pelrevan.camera.employees.web.X5Util;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

public class H5BuyCarActivity extends BaseEyeActivity {
    /**
     * Message codes the save helpers post to mHandler; each one selects a single toast in
     * handleMessage.
     */
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_BEGIN = 2;
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;
    private SuperWebViewClient webViewClient;
    private int courseid;
    private LoginUserEntity mLoginUserEntity;
    /**
     * Defaults to "1". When it is "2", a finished purchase or learning redirect opens
     * MainActivity; any other value finishes this screen. It also chooses info.html or bundle.html
     * when product links are rewritten.
     */
    private String courseType = "1";
    /**
     * Supplies the rxPermissions instance that requestWrite uses to ask for storage access.
     */
    private LiveHelper liveHelper;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_buycar);

        // Registered with CrashHandler here and removed again in onDestroy.
        CrashHandler.getInstance().addActivity(this);
        liveHelper = new LiveHelper(this);
        AppConstant.H5_Desc = "课程列表";
        // Binding must come after setContentView so the annotated view fields are non-null before
        // the WebView setup below.
        ButterKnife.bind(H5BuyCarActivity.this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        // Read from preferences, with an empty default, and copied into base_url. base_url is the
        // prefix of the cart URL and of rewritten product links.
        domain = (String) SharePreUtil.getData(H5BuyCarActivity.this, com.pelrevan.camera.employees.constant.AppConstant.DOMAIN, "");
        if (intent != null) {
            // A courseid of 0 means no course, so onResume loads scanUrl directly instead of
            // fetching the user first.
            courseid = intent.getIntExtra("courseid", 0);
            // A missing or empty extra falls back to "1".
            courseType = TextUtils.isEmpty(intent.getStringExtra("courseType")) ? "1" : intent.getStringExtra("courseType");
            base_url = domain;
            url = intent.getStringExtra("scanUrl");
        }
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        // The token cookie is set before any page loads, so the first request already carries it.
        GloableWebUtils.setCookieHeader(this, (String) SharePreUtil.getData(H5BuyCarActivity.this, com.pelrevan.camera.employees.constant.AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        web_modular_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.d("ANDROID_LAB", "TITLE=" + title);
                // A null title leaves the previous title in place.
                if (title == null) {
                    return;
                }
                tb_title_bar.setTitle(title);
            }
        });
        // Page scripts can call this activity's @JavascriptInterface methods, such as
        // jsCallAndroid, through the object named Android.
        web_modular_webview.addJavascriptInterface(this, "Android");
        // The overlay stays visible until SuperWebViewClient.onPageFinished hides it.
        fl_lodding.setVisibility(View.VISIBLE);
        web_modular_webview.setDownloadListener(new WebViewDownLoadListener());
        web_modular_webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult testResult = web_modular_webview.getHitTestResult();
                // Only plain images and image links are saved; for these types getExtra holds the
                // image source, either a data URL or a web address.
                if (testResult.getType() == WebView.HitTestResult.IMAGE_TYPE || testResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    try {
                        //保存图片,保存在手机或者相册中
                        requestWrite(testResult.getExtra());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning false lets the WebView carry on with its default long-press handling.
                return false;
            }
        });
    }

    @SuppressLint("CheckResult")
    public void requestWrite(final String extra) {
        // The request is asynchronous, and accept runs only after the user answers the permission
        // prompt.
        liveHelper.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            //base64 图片的处理
                            LLog.w("++++++++++" + extra);
                            // A comma marks a data URL such as "data:image/png;base64,…", which is
                            // decoded in place. Anything else is treated as a web address and
                            // downloaded on a new thread, because Android does not allow network
                            // calls on the main thread.
                            if (extra.contains(",")) {
                                savePicture(extra);
                            } else {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // SAVE_BEGIN is posted first so a toast shows while the
                                        // download runs; mHandler delivers it on the main thread.
                                        mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                                        // 把一个URL变成一个Bitmap
                                        Bitmap bitmap = returnBitMap(extra);
                                        // 保存图片到内存卡中并且显示到相册
                                        saveImageToPhotos(H5BuyCarActivity.this, bitmap);
                                    }
                                }).start();
                            }
                        } else {
                            ToastUtils.makeText(H5BuyCarActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    // 保存图片并通知图库
    private void saveImageToPhotos(Context context, Bitmap bitmap) {
        // A null bitmap comes from a failed download or undecodable content, and is reported as a
        // failure without touching storage.
        if (bitmap == null) {
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        // Creates the folder under the external storage root on first use.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Naming by the current millisecond gives each save a distinct name unless two saves fall
        // in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 100, the highest the compressor accepts.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            // Both failure paths post SAVE_FAILURE and return before the media-scan broadcast, so
            // only written files are announced.
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }

        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }

    /**
     * 将链接转化为Bitmap图片
     *
     * @param url 图片链接
     * @return 图片, 失败时为 null
     */
    public static final Bitmap returnBitMap(String url) {
        URL myFileUrl;
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            myFileUrl = new URL(url);
            conn = (HttpURLConnection) myFileUrl
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * Writes the decoded bytes as they are to a timestamp-named .png in DCIM/Camera, with no
     * re-encoding, then asks the media scanner to index the file and shows a toast on the UI
     * thread. Returns false if writing throws.
     */
    private boolean savePicture(String imgData) {
        // Keeps only the text after the first comma, e.g. "data:image/jpeg;base64,<payload>"
        // leaves just <payload>; the bytes are still saved under a .png name whatever type the
        // header declares.
        String substring = imgData.substring(imgData.indexOf(",") + 1, imgData.length());
        // Create path where we will save image.
        String picturePath = Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_DCIM + File.separator
                + "Camera" + File.separator;
        File outputFile = new File(picturePath, System.currentTimeMillis() + ".png");
        String outPath = outputFile.toString();
        // Malformed base64 makes Base64.decode throw IllegalArgumentException here, outside the
        // try block below.
        byte[] b = Base64.decode(substring, Base64.DEFAULT);
        for (int i = 0; i < b.length; ++i) {
            // 调整异常数据
            if (b[i] < 0) {
                b[i] += 256;
            }
        }

        OutputStream out = null;
        try {
            //生成png文件
            out = new FileOutputStream(outPath);
            out.write(b);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //通知图库刷新数据
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(outputFile);
        intent.setData(uri);
        sendBroadcast(intent);

        // runOnUiThread lets the toast show even if the permission callback delivers this on
        // another thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ToastUtils.makeText(H5BuyCarActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
            }
        });
        return true;
    }

    //js调用Android
    @JavascriptInterface
    public void jsCallAndroid() {
        //相应的分享操作
        showShare1();

    }

    /**
     * Shares plain text through the system chooser, with the site name as the chooser title.
     */
    private void showShare1() {
        ResourcesManager instance = ResourcesManager.getInstace(this);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // wareUrl is set only while the last intercepted link was a courseware page and is cleared
        // on each onResume; otherwise the current url is shared.
        shareIntent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(wareUrl) ? url : wareUrl);
        //设置分享列表的标题，并且每次都显示分享列表
        startActivity(Intent.createChooser(shareIntent, instance.getSite()));

    }

    /**
     * Builds a OnekeyShare panel whose title link, text and link are all the current url, and
     * whose title is the site name.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        ResourcesManager instance = ResourcesManager.getInstace(this);
        oks.disableSSOWhenAuthorize();
        oks.setTitle(instance.getSite());
        oks.setTitleUrl(url);
        oks.setText(url);
        oks.setUrl(url);
        oks.show(this);
    }

    /**
     * Set to true when a WeChat or Alipay payment app is launched from shouldOverrideUrlLoading,
     * and reset only if that launch throws. While it is true, onResume leaves the screen and
     * learning-page links are not redirected to CourseListActivity.
     */
    private boolean isWeixinpayying = false;

    /**
     * Every download request is passed on as an ACTION_VIEW intent, so whichever app handles that
     * URL receives it instead of the WebView.
     */
    private class WebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Log.i("tag", "url=" + url);
            Log.i("tag", "userAgent=" + userAgent);
            Log.i("tag", "contentDisposition=" + contentDisposition);
            Log.i("tag", "mimetype=" + mimetype);
            Log.i("tag", "contentLength=" + contentLength);
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Requests the logged-in user with projectid 45. On success it stores the user, which enables
     * the product-link rewrite in shouldOverrideUrlLoading, and loads the cart page. On failure it
     * hides the overlay and shows a toast.
     */
    private void getLoginUser() {
        EasyHttp.get("/api/jwt/getLoginUser")
                .params("projectid", "45")
                .execute(new SimpleCallBack<LoginUserEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        fl_lodding.setVisibility(View.GONE);
                        ToastUtils.makeText(H5BuyCarActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @SuppressLint("JavascriptInterface")
                    @Override
                    public void onSuccess(LoginUserEntity loginUserEntity) {
                        LLog.w("###############　getLoginUser " + loginUserEntity);
                        mLoginUserEntity = loginUserEntity;
                        // Overwrites url with the cart page on the stored domain, so later shares
                        // and reloads use this address.
                        url = base_url + "/pay/#/shopping?channel=7";
                        LLog.w("url" + "   " + url);
                        // The response can arrive after onDestroy has set the WebView to null.
                        if (web_modular_webview == null) {
                            return;
                        }
                        web_modular_webview.loadUrl(url, X5Util.setHeaders(H5BuyCarActivity.this));
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every resume so that sharing uses a courseware link only if one is recorded
        // after the page is shown again.
        wareUrl = "";
        // The page is reloaded on every resume, including the return from a payment app.
        if (courseid != 0) {
            getLoginUser();
        } else {
            web_modular_webview.loadUrl(url, X5Util.setHeaders(H5BuyCarActivity.this));
        }

        // After a payment app returns, course type "2" opens MainActivity. Any other type posts
        // ReflashPayCourseActivityEvent, but only if the named PayCourseActivity exists, and then
        // finishes.
        if (isWeixinpayying) {//跳转支付页面，支付后立即跳转课程
            if (courseType.equals("2")) {
                AppTools.startForwardActivity(this, MainActivity.class, true);
            } else {
                if (ActivityUtils.isActivityExists("com.videoulimt.android", "com.videoulimt.android.ui.activity.PayCourseActivity")) {
                    EventBus.getDefault().post(new ReflashPayCourseActivityEvent());
                }
                finish();
            }
        }
    }


    /**
     * Created on the main thread, so messages posted from the download thread are handled there
     * and their toasts can be shown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_BEGIN:
                    ToastUtils.makeText(H5BuyCarActivity.this, "开始保存图片", Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_SUCCESS:
                    ToastUtils.makeText(H5BuyCarActivity.this, "图片保存成功,请到相册查找", Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_FAILURE:
                    ToastUtils.makeText(H5BuyCarActivity.this, "图片保存失败,请稍后再试...", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * url starts as the scanUrl extra and is replaced by the cart address once the user loads.
     * base_url holds the same value as domain.
     */
    private String url = "";
    private String wareUrl = "";
    private String base_url = "";

    private String domain = "";

    private class SuperWebViewClient extends WebViewClient {//辅助WebView处理各种通知和请求事件

        @SuppressLint("JavascriptInterface")
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i("孙", "我的h5页面加载开始: ");
            // Same Alipay launch as in shouldOverrideUrlLoading, but it leaves isWeixinpayying
            // unchanged, so returning from this launch does not close the screen.
            if (url.contains("platformapi") && url.contains("startApp")) {//支付宝支付的处理
                try {
                    Intent intent;
                    // Clearing component and selector and adding BROWSABLE limits the parsed
                    // intent to apps that accept browsable links, not a component chosen by the
                    // page.
                    intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("loadUrl" + "  " + "shouldOverrideUrlLoading" + "   " + url);
            Log.i("孙", "我的h5页面加载中: ");
            // Each payment branch returns true so the WebView never tries to load the app-scheme
            // URL itself; if the launch throws, the flag is reset so onResume will not close the
            // screen.
            if (url.contains("weixin://wap/pay?")) {//微信支付的处理
                isWeixinpayying = true;
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    isWeixinpayying = false;
                    e.printStackTrace();
                    ToastUtils.makeText(H5BuyCarActivity.this, "微信支付失败", Toast.LENGTH_LONG).show();
                }

                return true;
            } else if (url.contains("platformapi") && url.contains("startApp")) {//支付宝支付的处理
                isWeixinpayying = true;
                try {
                    Intent intent;
                    intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);

                } catch (Exception e) {
                    isWeixinpayying = false;
                    e.printStackTrace();

                }
                return true;

            } else if (!isWeixinpayying && (url.contains("learn/center") || url.contains("learn/detail"))) {//跳转课程详情页面或者学习中心
                Bundle bundle = new Bundle();
                bundle.putInt("courseid", courseid);
                bundle.putString("title", tb_title_bar.getTitle().toString());
                bundle.putString("cover", "");
                AppTools.startForwardActivity(H5BuyCarActivity.this, CourseListActivity.class, bundle, false);
                return true;
            } else if (url.contains("diliater")) {
                return super.shouldOverrideUrlLoading(view, url);
            } else if (mLoginUserEntity != null && !com.pelrevan.camera.employees.constant.AppConstant.getBaseUrl(H5BuyCarActivity.this).equals(base_url) && (url.contains(base_url)) && (url.contains("info.html") || url.contains("bundle.html"))) {//点击图片商品或者套餐商品自己域名拦截
                String urlString = "";
                if (courseType.equals("1")) {
                    urlString = base_url + "/pages/wap/info.html?cid=" + courseid + "&uid=" + mLoginUserEntity.getData().getUserId();
                } else {
                    urlString = base_url + "/pages/wap/bundle.html?cid=" + courseid + "&uid=" + mLoginUserEntity.getData().getUserId();
                }
                LLog.w("loadUrl" + "   " + urlString);
                view.loadUrl(urlString, X5Util.setHeaders(H5BuyCarActivity.this));
                return true;
            } else if (url.contains("pages/wap/ware.html")) {//记录课件页面的分享链接
                // Example: a link ending "ware.html?id=77" with courseid 12 takes "77" after the
                // last "=" and gives base_url + "/views/wap/course_wap.html?cwid=77&courseId=12".
                // The page itself still loads.
                wareUrl = String.format("%s/views/wap/course_wap.html?cwid=%s&courseId=%d", base_url, url.substring(url.lastIndexOf("=") + 1, url.length()), courseid);
            } else {
                wareUrl = "";
            }
            // The default handling returns false, so the WebView loads the requested link itself.
            return super.shouldOverrideUrlLoading(view, H5BuyCarActivity.this.url);//其它请求下url都是初始url
        }

        /**
         * Makes GloableWebUtils.imgReset run only for the first page this client finishes.
         */
        private boolean isLoaded = false;

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.i("孙", "我的h5页面加载结束: ");
            // Hides the overlay and shows the WebView after every finished page, including error
            // pages.
            fl_lodding.setVisibility(View.GONE);
            web_modular_webview.setVisibility(View.VISIBLE);
            LLog.w("--onPageFinished---: " + url);
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }


            // A finished URL containing payCom=1 marks a completed payment. It posts
            // LearnningCenterEvent and then leaves the same way onResume does after a payment app
            // returns.
            if (url.contains("payCom=1")) {//支付完成后自动返回并通过 EventBus 刷新界面
                EventBus.getDefault().post(new LearnningCenterEvent());
                if (courseType.equals("2")) {
                    AppTools.startForwardActivity(H5BuyCarActivity.this, MainActivity.class, true);
                } else {
                    if (ActivityUtils.isActivityExists("com.videoulimt.android", "com.videoulimt.android.ui.activity.PayCourseActivity")) {
                        EventBus.getDefault().post(new ReflashPayCourseActivityEvent());
                    }
                    finish();
                }
                return;
            }

            // Learning pages lead to the same exit; every other page returns here and the screen
            // stays open.
            if (url.contains("learn/detail") || url.contains("learn/center")) {//进入学习页面时自动返回并通过 EventBus 刷新界面
                EventBus.getDefault().post(new LearnningCenterEvent());
            } else {
                return;
            }
            if (courseType.equals("2")) {
                AppTools.startForwardActivity(H5BuyCarActivity.this, MainActivity.class, true);
            } else {
                if (ActivityUtils.isActivityExists("com.videoulimt.android", "com.videoulimt.android.ui.activity.PayCourseActivity")) {
                    EventBus.getDefault().post(new ReflashPayCourseActivityEvent());
                }
                finish();
            }
        }
    }

    /**
     * The left button closes the screen; title and right clicks do nothing.
     */
    private class TitleBarListener implements OnTitleBarListener {

        @Override
        public void onLeftClick(View view) {
            finish();
        }

        @Override
        public void onTitleClick(View view) {

        }

        @Override
        public void onRightClick(View view) {

        }
    }

    @Override
    protected void onDestroy() {
        // Posts OnShoppingCountEvent to subscribers on every destroy, before the WebView is torn
        // down.
        EventBus.getDefault().post(new OnShoppingCountEvent());
        if (web_modular_webview != null) {
            // The WebView is removed from its parent and stops loading before destroy(). The field
            // is then set to null, which the null check in getLoginUser's callback relies on.
            ViewParent parent = web_modular_webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_modular_webview);
            }
            web_modular_webview.stopLoading();
            web_modular_webview.getSettings().setJavaScriptEnabled(false);

            web_modular_webview.clearHistory();
            web_modular_webview.clearView();
            web_modular_webview.removeAllViews();
            web_modular_webview.destroy();
            web_modular_webview = null;
        }
        // Matches the addActivity call made in onCreate.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
