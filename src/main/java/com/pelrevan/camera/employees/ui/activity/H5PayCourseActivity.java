/*
 * Hosts a WebView that shows a course purchase page and reacts to what the page does. onResume
 * either asks the server for the logged-in user and builds the course page URL from the course id
 * and user id, or loads the scanned URL as given. SuperWebViewClient hands pay-scheme links to
 * other apps and sets isWeixinpayying, so the next onResume forwards to MainActivity. Pages whose
 * URL holds payCom=1 or learn paths post LearnningCenterEvent and close the screen. A long press
 * on an image asks for storage permission and saves it, from a data string or a download,
 * reporting through mHandler; page scripts can call jsCallAndroid through the "Android" bridge to
 * share a link.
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

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.ResourcesManager;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.employees.ui.listener.LearnningCenterEvent;
import com.pelrevan.camera.employees.ui.listener.OnShoppingCountEvent;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.LiveHelper;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.pelrevan.camera.employees.web.GloableWebUtils;
import com.pelrevan.camera.employees.web.X5Util;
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

public class H5PayCourseActivity extends BaseEyeActivity {
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;

    /**
     * Set only when the login-user request succeeds; shouldOverrideUrlLoading checks it for null
     * before rebuilding a course URL from its user id.
     */
    private LoginUserEntity mLoginUserEntity;
    private SuperWebViewClient webViewClient;
    /**
     * "1" selects the info.html course page, and any other value selects bundle.html.
     */
    private String courseType = "1";
    /**
     * True once a pay link has been handed to another app, and reset if that launch throws. While
     * it is true, onResume forwards to MainActivity and learn links are not redirected to
     * CourseListActivity.
     */
    private boolean isWeixinpayying = false;
    /**
     * Starts as the "scanUrl" extra and is replaced by the built course URL after the login
     * lookup; showShare1 shares it when wareUrl is empty.
     */
    private String url = "";
    /**
     * Share link derived from a ware.html navigation; emptied on every resume and on other
     * navigations.
     */
    private String wareUrl = "";
    private String base_url = "";
    private String domain = "";
    /**
     * 0 when the extra is absent, which makes onResume load url directly instead of fetching the
     * user first.
     */
    private int courseid;
    private LiveHelper liveHelper;

    /**
     * Message codes for mHandler; the download thread posts them so that toasts are shown on the
     * main thread.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    /**
     * 正在保存图片
     */
    private static final int SAVE_BEGIN = 2;

    /**
     * A Handler built without a Looper argument binds to the thread that creates the activity, so
     * these toasts run on the main thread even when posted from the save thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS:
                    ToastUtils.makeText(H5PayCourseActivity.this, "图片保存成功,请到相册查找", Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_FAILURE:
                    ToastUtils.makeText(H5PayCourseActivity.this, "图片保存失败,请稍后再试...", Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_BEGIN:
                    ToastUtils.makeText(H5PayCourseActivity.this, "开始保存图片", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    /**
     * Makes imgReset run only after the first page that finishes loading.
     */
    private boolean isLoaded = false;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_h5_pay_course);
        CrashHandler.getInstance().addActivity(this);
        liveHelper = new LiveHelper(this);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        domain = (String) SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        if (intent != null) {
            courseid = intent.getIntExtra("courseid", 0);
            // A missing or empty extra falls back to "1".
            courseType = TextUtils.isEmpty(intent.getStringExtra("courseType")) ? "1" : intent.getStringExtra("courseType");
            base_url = "https://" + domain;
            // May be null when the extra is absent; onResume loads it as is whenever courseid is
            // 0.
            url = intent.getStringExtra("scanUrl");
        }
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        // The token cookie is set here, before any load, because loading only begins in onResume.
        GloableWebUtils.setCookieHeader(this, (String) SharePreUtil.getData(H5PayCourseActivity.this, AppConstant.TOKEN, ""));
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
                if (title == null) {
                    return;
                }
                tb_title_bar.setTitle(title);
            }
        });
        // Exposes this activity to page scripts as "Android"; scripts can reach only methods
        // marked @JavascriptInterface, here jsCallAndroid.
        web_modular_webview.addJavascriptInterface(this, "Android");
        // The overlay stays until onPageFinished hides it, or until the login request fails.
        fl_lodding.setVisibility(View.VISIBLE);
        //下载事件
        web_modular_webview.setDownloadListener(new WebViewDownLoadListener());
        // Only plain images and linked images start a save. Returning false lets the WebView's own
        // long-press handling still run.
        web_modular_webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final WebView.HitTestResult htr = web_modular_webview.getHitTestResult();//获取所点击的内容
                if (htr.getType() == WebView.HitTestResult.IMAGE_TYPE
                        || htr.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {//IMAGE_TYPE==5 //SRC_IMAGE_ANCHOR_TYPE==8
                    try {
                        // getExtra holds the image source, either a URL or an inline data string.
                        requestWrite(htr.getExtra());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                return false;
            }
        });
    }

    @SuppressLint("CheckResult")
    public void requestWrite(final String extra) {
        // Requests the storage permission, then picks a path. A source with a comma, such as
        // "data:image/png;base64,AAAA", is decoded by savePicture on the current thread. Any other
        // source is treated as a URL and downloaded on a new thread, because network access on the
        // main thread throws NetworkOnMainThreadException.
        liveHelper.rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            LLog.w( "++++++++++" + extra);
                            if (extra.contains(",")) {
                                savePicture(extra);
                            } else {
                                new Thread(new Runnable() {
                                    public void run() {
                                        // Posts SAVE_BEGIN first, so the user sees a toast before
                                        // the download, which may be slow, starts.
                                        mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                                        Bitmap myBitmap = returnBitMap(extra);
                                        saveImageToPhotos(H5PayCourseActivity.this, myBitmap);
                                    }
                                }).start();
                            }
                        } else {
                            // 未获取到权限
                            ToastUtils.makeText(H5PayCourseActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * 保存文件，文件名为当前日期
     */
    private void saveImageToPhotos(Context context, Bitmap bmp) {
        // 图片下载失败时不保存
        if (bmp == null) {
            // A null bitmap means the download or the decoding failed, so only the failure toast
            // is posted.
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        // mkdir creates a single level; if it fails, opening the stream below throws and the
        // failure branch reports it.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Named after the current time in milliseconds; for example, 12345 gives "12345.jpg".
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 100, the highest the range allows.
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
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast makes the gallery index the new file; SAVE_SUCCESS is posted only
        // after it.
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }

    /**
     * Opens an HTTP connection to the URL and decodes the body as a bitmap. It returns null for a
     * malformed URL, an I/O error, or data that BitmapFactory cannot decode. The connection is
     * disconnected in every case.
     */
    public final static Bitmap returnBitMap(String url) {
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
                // The inner finally closes the stream even when decoding throws.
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
     * 保存Base64位图片
     *
     * @param base64Str 要处理的字符串
     */
    private boolean savePicture(String base64Str) {
        // 防止因特殊字符合理截取
        String split = ",";
        // Keeps everything after the first comma; for example, "data:image/png;base64,AAAA"
        // becomes "AAAA".
        String base64 = base64Str.substring(base64Str.indexOf(split) + 1, base64Str.length());
        // 指定保存图片位置
        String filePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        // 创建图片文件
        File file = new File(filePath, System.currentTimeMillis() + ".png");
        // 转换图片路径为字符串
        filePath = file.toString();
        // 解码为字符数组
        byte[] bt = Base64.decode(base64, Base64.DEFAULT);
        for (int i = 0; i < bt.length; i++) {
            if (bt[i] < 0) {// 调整异常数据
                bt[i] += 256;
            }
        }
        OutputStream os = null;
        try {
            // Writes the decoded bytes to DCIM/Camera/<millis>.png. Any exception returns false
            // without a toast and without a media scan.
            os = new FileOutputStream(filePath);
            // 保存图片
            os.write(bt);
            os.flush();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 通知系统相机刷新海报
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        intent.setData(contentUri);
        // Broadcasts the scan so that the gallery lists the new picture.
        sendBroadcast(intent);
        // runOnUiThread posts the toast to the main thread, or runs it at once if the caller is
        // already there.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ToastUtils.makeText(H5PayCourseActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
            }
        });
        return true;
    }

    /**
     * 分享的js回调事件
     */
    @JavascriptInterface
    public void jsCallAndroid() {
        // WebView runs bridge calls on its own thread, not the main thread; the code here only
        // builds an intent and starts the chooser.
        showShare1();
    }

    private void showShare1() {
        ResourcesManager resou = ResourcesManager.getInstace(this);
        //调用系统的分享功能
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Shares the course-ware link once a ware.html page has set wareUrl, and otherwise the
        // current page URL.
        shareIntent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(wareUrl) ? url : wareUrl);
        startActivity(Intent.createChooser(shareIntent, resou.getSite()));
    }

    /**
     * Builds a OnekeyShare panel that uses the site name as its title and the current url as its
     * link, title link and text.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        ResourcesManager resou = ResourcesManager.getInstace(this);
        oks.disableSSOWhenAuthorize();
        oks.setTitle(resou.getSite());
        oks.setTitleUrl(url);
        oks.setText(url);
        oks.setUrl(url);
        oks.show(this);
    }

    private void getLoginUser() {
        EasyHttp.get("/api/jwt/getLoginUser").params("projectid", "45")
                .execute(new SimpleCallBack<LoginUserEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        fl_lodding.setVisibility(View.GONE);
                    }

                    @SuppressLint("JavascriptInterface")
                    @Override
                    public void onSuccess(final LoginUserEntity response) {
                        LLog.w( "###############　" + "getLoginUser " + response);
                        mLoginUserEntity = response;
                        if (courseType.equals("1")) {
                            url = base_url + "/pages/wap/info.html?cid=" + courseid + "&uid=" + mLoginUserEntity.getData().getUserId();
                        } else {
                            Log.i("Lan", "uid: "+mLoginUserEntity.getData().getUserId() );
                            url = base_url + "/pages/wap/bundle.html?cid=" + courseid + "&uid=" + mLoginUserEntity.getData().getUserId();
                        }
                        LLog.w( "url" + "   " + url);
                        // The response can arrive after onDestroy has set the view to null.
                        if (web_modular_webview == null) {
                            return;
                        }
                        web_modular_webview.loadUrl(url, X5Util.setHeaders(H5PayCourseActivity.this));
                    }
                });
    }

    /**
     * Runs on every return to this screen, so the page is fetched again each time and wareUrl is
     * cleared.
     */
    @Override
    protected void onResume() {
        super.onResume();
        wareUrl = "";
        if (courseid != 0) {
            getLoginUser();
        } else {
            web_modular_webview.loadUrl(url, X5Util.setHeaders(this));
        }
        if (isWeixinpayying) {
            // A return from a pay hand-off leaves this page and forwards to MainActivity.
            AppTools.startForwardActivity(this, MainActivity.class, true);
        }
    }

    @Override
    protected void onDestroy() {
        // The event is posted before teardown, so that other screens can refresh their counts.
        EventBus.getDefault().post(new OnShoppingCountEvent());
        if (web_modular_webview != null) {
            // Detaches the view from its parent before destroy. The field is set to null so that
            // late callbacks, such as getLoginUser, see that it is gone.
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
        CrashHandler.getInstance().removeActivity(H5PayCourseActivity.this);
        super.onDestroy();
    }

    /**
     * Intercepts navigations: it launches pay and app links outside, redirects learn links,
     * rebuilds course URLs, and closes the screen on completion pages.
     */
    private class SuperWebViewClient extends WebViewClient {

        @SuppressLint("JavascriptInterface")
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i("Lan", "我的h5页面加载开始: ");
            // Launches the same app links as shouldOverrideUrlLoading, but does not set
            // isWeixinpayying here.
            if (url.contains("platformapi") && url.contains("startApp")) {
                try {
                    // Parses an intent: URI, and clears the selector as well as the component, so
                    // the intent can only resolve implicitly among browsable activities.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    //Intent不设置Component的话，就是进行隐式跳转。如果Intent Filter过滤规则同时满足多个activity，就会弹框列表供用户选择。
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
            LLog.w( "loadUrl" + "  shouldOverrideUrlLoading   " + url);
            Log.i("Lan", "我的h5页面加载中: ");
            // The flag is set before the launch so that the following onResume forwards to
            // MainActivity; it is reset if no app accepts the link.
            if (url.contains("weixin://wap/pay?")) {//微信支付验证
                isWeixinpayying = true;
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    isWeixinpayying = false;
                    e.printStackTrace();
                    ToastUtils.makeText(H5PayCourseActivity.this, "微信支付失败", Toast.LENGTH_LONG).show();
                }
                return true;

            } else if (url.contains("platformapi") && url.contains("startApp")) {
                isWeixinpayying = true;
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    //Intent不设置Component的话，就是进行隐式跳转。如果Intent Filter过滤规则同时满足多个activity，就会弹框列表供用户选择。
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    isWeixinpayying = false;
                    e.printStackTrace();
                }
                return true;
            } else if (!isWeixinpayying && (url.contains("learn/center") || url.contains("learn/detail"))) {
                Bundle bundle = new Bundle();
                bundle.putInt("courseid", courseid);
                bundle.putString("title", tb_title_bar.getTitle().toString());
                bundle.putString("cover", "");
                AppTools.startForwardActivity(H5PayCourseActivity.this, CourseListActivity.class, bundle, false);
                return true;
            } else if (url.contains("diliater")) {
                // These links take the default handling with the clicked URL.
                return super.shouldOverrideUrlLoading(view, url);
            }
            // Applies only when the user is known, base_url differs from AppConstant's base URL,
            // and the link is an info or bundle page under base_url. The link is then rebuilt with
            // the current course id and user id and reloaded with the app headers. This assigns
            // the parameter url, not the field.
            if (mLoginUserEntity != null && !AppConstant.getBaseUrl(H5PayCourseActivity.this).equals(base_url) && (url.contains(base_url) && (url.contains("info.html") || url.contains("bundle.html")))) {
                if (courseType.equals("1")) {
                    url = base_url + "/pages/wap/info.html?cid=" + courseid + "&uid=" + mLoginUserEntity.getData().getUserId();
                } else {
                    url = base_url + "/pages/wap/bundle.html?cid=" + courseid + "&uid=" + mLoginUserEntity.getData().getUserId();
                }
                LLog.w( "loadUrl" + "   " + url);
                view.loadUrl(url, X5Util.setHeaders(H5PayCourseActivity.this));
                return true;
            } else if (url.contains("pages/wap/ware.html")) {
                wareUrl = String.format("%s/views/wap/course_wap.html?cwid=%s&courseId=%d", base_url, url.substring(url.lastIndexOf("=") + 1, url.length()), courseid);
            } else {
                wareUrl = "";
            }
            // The base WebViewClient returns false, so the WebView loads the clicked link itself.
            return super.shouldOverrideUrlLoading(view, H5PayCourseActivity.this.url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.i("Lan", "我的h5页面加载结束: ");
            // Hides the overlay after every finished page, not just the first.
            fl_lodding.setVisibility(View.GONE);
            web_modular_webview.setVisibility(android.view.View.VISIBLE);
            LLog.w( "--onPageFinished---: " + url);
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }
            // A completion page, or a learn page reached for example after a pay hand-off,
            // notifies listeners and closes this screen.
            if (url.contains("payCom=1")) {
                EventBus.getDefault().post(new LearnningCenterEvent());
                finish();
            } else if (url.contains("learn/detail") || url.contains("learn/center")) {
                EventBus.getDefault().post(new LearnningCenterEvent());
                finish();
            }
        }
    }

    /**
     * Only the left button acts: it closes the screen.
     */
    private class TitleBarListener implements OnTitleBarListener {

        @Override
        public void onLeftClick(View v) {
            finish();
        }

        @Override
        public void onTitleClick(View v) {
        }

        @Override
        public void onRightClick(View v) {
        }
    }

    private class WebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Log.i("tag", "url=" + url);
            Log.i("tag", "userAgent=" + userAgent);
            Log.i("tag", "contentDisposition=" + contentDisposition);
            Log.i("tag", "mimetype=" + mimetype);
            Log.i("tag", "contentLength=" + contentLength);
            // Downloads are not fetched here; the URL is handed to whichever app can view it.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}
