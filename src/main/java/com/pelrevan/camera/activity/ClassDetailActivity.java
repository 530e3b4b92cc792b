/*
 * Shows one courseware item. It reads the courseware id from the launching intent, fetches the
 * item from the server on each resume, then fills the title, cover, HTML detail and two action
 * buttons whose labels and targets depend on the courseware type, the live window, the replay
 * setting and whether the current user owns the item. A top-right popup offers share, edit and
 * delete. Sharing either sends a text link through the system chooser or, for items whose course
 * id is 0, builds six poster layouts that a timer and the handler turn into bitmaps shown in a
 * ViewPager, where a long press saves one to the gallery. The response entity is kept in one field
 * that the share, edit, poster and click handlers all read, and onCreate must build the popups,
 * dialog and views before onResume starts the fetch, because the response handler writes into
 * them.
 */
package com.pelrevan.camera.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.lxj.xpopup.XPopup;
import com.pixplicity.sharp.Sharp;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AppTools;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.GloableWebUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.activity.device.DeviceSelectActivity;
import com.pelrevan.camera.activity.share.ShareCreateCouresLiveActivity;
import com.pelrevan.camera.activity.share.ShareCreateCouresVideoActivity;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.dialog.BaseTipDialog;
import com.pelrevan.camera.dialog.Dialog_onebutton_notitle;
import com.pelrevan.camera.employees.utils.LiveHelper;
import com.pelrevan.camera.employees.utils.PUtil;
import com.pelrevan.camera.employees.utils.SimpleUtils;
import com.pelrevan.camera.employees.utils.ZXingUtils;
import com.pelrevan.camera.employees.widget.RoundImageView;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.entity.ShareCreateListEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopUpWindowShare;
import com.pelrevan.camera.popupwindows.PopUpWindowTopFunction;
import com.pelrevan.camera.popupwindows.PopupWindowShareList2;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 课件详情
 */
public class ClassDetailActivity extends BaseEyeActivity {
    /**
     * Static, so one value is shared by every instance of this screen; onResume resets it to false
     * before reloading the detail.
     */
    public static boolean isStopFinish;
    ImageView lefttitle_back;
    TextView lefttitle_title;
    ImageView lefttitle_function;
    ImageView  image_time,iv_class, iv_video_play;
    TextView tv_classname, tv_classtime, tv_classtimelength;
    TextView btn_one, btn_two;
    WebView myweb_detail;
    PopUpWindowTopFunction popUpWindowTopFunction;
    PopUpWindowShare popUpWindowShare;
    private TextView btn_pop_one, btn_pop_two, btn_pop_three, btn_cancel, btn_share_cancel;
    private LinearLayout btn_share_qq, btn_share_qqzone, btn_share_xinlang, btn_share_wechat, btn_share_friendcircle;
    private Dialog_onebutton_notitle dialog_nolive;
    private Dialog_onebutton_notitle.Builder dialog_nolivebuilder;
    private TextView dialog_nolivetitle, dialog_nolive_btn_one;
    private LiveHelper mLiveHelper;
    private PopupWindowShareList2 mPopupView;
    private WebView mWebView;
    private RelativeLayout mRlViewpager;
    /**
     * The pager sits inside mRlViewpager, which the handler makes visible once poster bitmaps are
     * ready and a tap on any poster hides again.
     */
    private ViewPager mViewPager;
    //课程id
    private int mCourseId = 0;
    /**
     * Filled from each successful fetch and used as the title inside the plain-text share message
     * built in shareContent.
     */
    private String mCourseWareName = "";
    /**
     * Read from the intent with -1 as the value when the extra is absent.
     */
    private int mShareType = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classdetail);
        // Registers this screen in the application's activity list; onDestroy removes it again
        // with closeactivity.
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);//状态栏字体变黑
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);//状态栏透明
        // The order matters: intent extras first, then the top popup and the no-live dialog, then
        // the views, and last the web view setup, which needs mWebView assigned by initview.
        // Changing this order would leave initWeb working on a null view.
        getintentdata();
        initpop();
        initdialog();
        initview();
        initWeb();
    }

    @SuppressLint("JavascriptInterface")
    private void initWeb() {
        // Shared web settings are applied before the clients and the JavaScript bridge are
        // attached to the same view.
        GloableWebUtils.initWebViewSettings(mWebView);
        // The login token stored in preferences becomes the cookie header for web requests; with
        // no stored token an empty string is passed.
        GloableWebUtils.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new SuperWebViewClient());
        // Exposes this activity to page scripts under the object name "android", so scripts in the
        // loaded detail HTML can reach it by that name.
        mWebView.addJavascriptInterface(ClassDetailActivity.this, "android");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isStopFinish) {
            isStopFinish = false;
        }
        // The detail is requested on every resume, not only on creation, so coming back from the
        // edit screens or a player shows current server data; each successful response reassigns
        // the button texts, visibility and click listeners from scratch.
        getCourseWareDetail();
    }

    /**
     * Courseware id from the intent; 0 when the extra is missing. It is sent in the detail
     * request, the delete request and the edit intent.
     */
    int getcoursewareId;
    /**
     * Starts from the intent extra, but each successful fetch overwrites it by comparing the
     * item's owner id with the current user id, so after the first response the extra no longer
     * matters.
     */
    boolean isassisteacher;

    private void getintentdata() {
        getcoursewareId = getIntent().getIntExtra("coursewareId", 0);
        isassisteacher = getIntent().getBooleanExtra("isassisteacher", false);
        mShareType = getIntent().getIntExtra("shareType", -1);
        // The cast yields null when the launching intent carries no "shareBean" extra.
        mShareBean = (ShareCreateListEntity.DataBean.ListBean.CourseWaresBean) getIntent().getSerializableExtra("shareBean");
        Log.i("张三", "isassisteacher" + isassisteacher);

    }

    private void initview() {
        // The helper built here supplies the rxPermissions object that saveImageToGallery uses to
        // request storage permission.
        mLiveHelper = new LiveHelper(this);
        lefttitle_back = findViewById(R.id.lefttitle_back);
        lefttitle_title = findViewById(R.id.lefttitle_title);
        lefttitle_function = findViewById(R.id.lefttitle_function);
        mWebView = findViewById(R.id.webview);
        mRlViewpager = findViewById(R.id.rl_viewpager);
        mViewPager = findViewById(R.id.mviewPager);
        image_time = findViewById(R.id.image_time);
        iv_class = findViewById(R.id.iv_class);
        iv_video_play = findViewById(R.id.iv_video_play);
        tv_classname = findViewById(R.id.tv_classname);
        tv_classtime = findViewById(R.id.tv_classtime);
        tv_classtimelength = findViewById(R.id.tv_classtimelength);
        btn_one = findViewById(R.id.btn_one);
        btn_two = findViewById(R.id.btn_two);
        lefttitle_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lefttitle_function.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the share/edit/delete popup built in initpop, anchored to the window's
                // decor view.
                popUpWindowTopFunction.PopupUpWindowTopFunction(getWindow().getDecorView());
            }
        });
    }

    public void shareContent() {
        // Does nothing until a detail response has been stored, because the share content comes
        // from that response.
        if (mcourseDetailEntity == null || mcourseDetailEntity.getData() == null) {
            return;
        }
        CourseWareInfoEntity.DataBean data = mcourseDetailEntity.getData();
        // A course id of 0 selects the poster popup; any other course id falls through to a
        // plain-text share through the system chooser.
        if (data.getCourseId() == 0) {
            // The popup gets the item's name, introduction, cover, type and courseware id; when
            // the user asks for a poster it calls back with the share link.
            mPopupView = new PopupWindowShareList2(this, data.getCourseWareName(), data.getIntroduce(), data.getCover(), data.getCourseWareType(), data.getCourseWareId());
            // Only the overload that carries a bean builds posters here; the string-only overload
            // is left with an empty body.
            mPopupView.setOnCreatePoster(new PopupWindowShareList2.onCreatePoster() {
                @Override
                public void onCreatePoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, String shareString) {
                    //创建分享海报
                    createPoster(shareString);
                }

                @Override
                public void onCreatePoster(String shareString) {

                }
            });
            XPopup.Builder builder1 = new XPopup.Builder(this);
            builder1.asCustom(mPopupView).show();
        } else {
            // Builds the share link from the domain stored in preferences plus the course id and
            // user id. Example: with course id 12 and user id 7 the link is the domain followed by
            // /pages/info.html?cid=12&uid=7.
            String shareString = String.format("%s/pages/info.html?cid=%d&uid=%d", MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, ""), mCourseId, MyApplication.getInstance().getMyUserId());
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, String.format("我邀请您一起参与课程——— 《%s》%s", mCourseWareName, shareString));
            // The chooser lets the user pick any app that accepts plain text; the second argument
            // is the chooser's title.
            startActivity(Intent.createChooser(intent, "空中授课"));
        }
    }

    /**
     * 创建课程分享海报
     */
    public void createPoster(String url) {
        // Clearing first drops root layouts from an earlier share. Each createPosterPage call
        // appends one root layout, so the six layouts inflated below, in this order, become the
        // six pages of the pager.
        viewGroups.clear();
        View poster_one = getLayoutInflater().inflate(R.layout.layout_poster_one, null);
        createPosterPage(poster_one, url);
        View poster_two = getLayoutInflater().inflate(R.layout.layout_poster_two, null);
        createPosterPage(poster_two, url);
        View poster_three = getLayoutInflater().inflate(R.layout.layout_poster_three, null);
        createPosterPage(poster_three, url);
        View poster_four = getLayoutInflater().inflate(R.layout.layout_poster_four, null);
        createPosterPage(poster_four, url);
        View poster_five = getLayoutInflater().inflate(R.layout.layout_poster_five, null);
        createPosterPage(poster_five, url);
        View poster_six = getLayoutInflater().inflate(R.layout.layout_poster_six, null);
        createPosterPage(poster_six, url);
        // The delay of 500 ms gives the asynchronous image loads started in createPosterPage time
        // to fill the views before the handler draws them into bitmaps.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer runs on its own thread, which must not touch views, so it only posts
                // message 0x1233; mHandler then does the layout and drawing on the thread whose
                // looper it was built with.
                mHandler.sendEmptyMessage(0x1233);
                // Cancelling inside the task ends the timer's thread after this single run.
                timer.cancel();
            }
        }, 500);
    }

    /**
     * 制作分享海报
     */
    public void createPosterPage(View view, String url) {
        // User data comes from the static user info in AppConstant, which must already be loaded;
        // its head portrait path is relative and gets the HTTP base URL prepended below.
        String headurl = AppConstant.userInfoEntity.getData().getHeadPortrait();
        // The name shown on the poster is the real name if set, otherwise the nickname, otherwise
        // an empty string.
        String username;
        if (TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getRealName())) {
            if (TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getNickname())) {
                username = "";
            } else {
                username = AppConstant.userInfoEntity.getData().getNickname();
            }
        } else {
            username = AppConstant.userInfoEntity.getData().getRealName();
        }
        RelativeLayout rl_poster = view.findViewById(R.id.rl_poster);
        RoundImageView riv_myavatar = view.findViewById(R.id.riv_myavatar);
        TextView tv_myname = view.findViewById(R.id.tv_myname);
        TextView tv_title = view.findViewById(R.id.tv_title);
        ImageView tv_coursebackground = view.findViewById(R.id.tv_coursebackground);
        TextView tv_intro = view.findViewById(R.id.tv_intro);
        ImageView iv_course_qrcode = view.findViewById(R.id.iv_course_qrcode);
        // Any path without "svg" in it, including an empty or null one, goes to Glide; only paths
        // containing "svg" are parsed as SVG text, since Glide is not given those.
        if (headurl == null || headurl.equals("") || !headurl.contains("svg")) {
            //加载不是svg的正常头像
            GlideUtils.load(this, EasyHttp.getBaseUrl() + headurl).dontAnimate().centerCrop().into(riv_myavatar);
        } else {
            // SVG text already fetched once is kept in the application's data store under its full
            // URL, so a cached avatar is drawn without a network call.
            if (MyApplication.getInstance().getDate(false, EasyHttp.getBaseUrl() + headurl) != null) {
                Sharp.loadString((String) MyApplication.getInstance().getDate(false, EasyHttp.getBaseUrl() + headurl)).into(riv_myavatar);
            } else {
                // On a cache miss the SVG text is fetched on a background thread, which also fills
                // the cache for later posters.
                getdownloadsvgstr(EasyHttp.getBaseUrl() + headurl, riv_myavatar);
            }
        }
        tv_myname.setText(username);
        // Title, introduction and cover come from the stored detail response, so this method
        // requires mcourseDetailEntity to be set.
        tv_title.setText(mcourseDetailEntity.getData().getCourseWareName());
        tv_intro.setText(mcourseDetailEntity.getData().getIntroduce());
        GlideUtils.load(this, EasyHttp.getBaseUrl() + mcourseDetailEntity.getData().getCover()).dontAnimate().centerCrop().into(tv_coursebackground);
        // Only the root layout is collected; the handler later measures, lays out and snapshots it
        // at a fixed size.
        viewGroups.add(rl_poster);
        // The QR code encodes the share URL at a size of 80 dp square, converted to pixels, and is
        // given the launcher icon bitmap as well.
        Bitmap qrcode = ZXingUtils.createQRImage(url, PUtil.dip2px(this, 80), PUtil.dip2px(this, 80), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon));
        iv_course_qrcode.setImageBitmap(qrcode);
    }

    /**
     * Runs the download on a new thread so the network call stays off the main thread. The text is
     * cached under its URL before rendering, and any exception is only printed, which leaves the
     * avatar view empty.
     */
    private void getdownloadsvgstr(String svgpath, ImageView mImageView) {
        Runnable downloadrun = new Runnable() {
            @Override
            public void run() {
                try {
                    String outsideString = getFromUrl(svgpath);
                    MyApplication.getInstance().putData(svgpath, outsideString);
                    Sharp.loadString(outsideString).into(mImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(downloadrun).start();
    }

    /**
     * 从指定URL中获取String
     */
    public String getFromUrl(String urlStr) throws Exception {
        // Reads the whole response body as text with the platform's default charset. Network and
        // HTTP errors propagate to the caller as exceptions.
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url
                .openConnection();
        BufferedReader in = null;
        try {
            InputStream inStream = conn.getInputStream();

            in = new BufferedReader(new InputStreamReader(inStream));
            String inputLine;
            StringBuilder sb = new StringBuilder();
            // Each line is appended followed by a newline, so line endings are normalised.
            // Example: a body of "a", CRLF, "b" is returned as "a\nb\n".
            while ((inputLine = in.readLine()) != null) {
                sb.append(inputLine);
                sb.append("\n");
            }
            return sb.toString();
        } finally {
            // The reader is closed and the connection released in every case, including when
            // reading throws.
            if (in != null) {
                in.close();
            }
            conn.disconnect();
        }
    }

    /**
     * 保存图片到图库
     *
     * @param context 环境类
     * @param bmp     保存的图片
     */
    @SuppressLint("CheckResult")
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // Storage permissions are requested first; the callback gets true only when both are
        // granted.
        mLiveHelper.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // 首先保存图片
                            File appDir = new File(Environment.getExternalStorageDirectory(), "wxsj");
                            // The app folder under external storage is created on first use; mkdir
                            // creates only that one level.
                            if (!appDir.exists()) {
                                appDir.mkdir();
                            }
                            // The current time in milliseconds keeps file names distinct between
                            // saves.
                            String fileName = "wxsj" + System.currentTimeMillis() + ".jpg";
                            File file = new File(appDir, fileName);
                            try {
                                FileOutputStream fos = new FileOutputStream(file);
                                //通过io流的方式来压缩保存图片
                                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                // Quality 100 keeps the highest JPEG quality. On any write failure
                                // the user sees the failure toast and the method returns before
                                // the gallery step.
                                fos.flush();
                                fos.close();
                            } catch (Exception e) {
                                Log.e("111", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            String path = file.getAbsolutePath();
                            //其次把文件插入到系统图库
                            try {
                                // The gallery insert makes its own copy from the file path, so the
                                // temporary file is deleted right after; if the file cannot be
                                // found the failure toast is shown instead.
                                MediaStore.Images.Media.insertImage(context.getContentResolver(), path, fileName, null);
                                FileUtils.delete(file);
                            } catch (FileNotFoundException e) {
                                Log.e("333", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Toast.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show();
                        } else {
                            // On refusal the user is sent to the app's system settings page, where
                            // the permission can be granted by hand.
                            Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                            AppTools.getAppDetailSettingIntent(ClassDetailActivity.this);
                        }
                    }
                });
    }

    /**
     * Built on the first delete tap and reused after that.
     */
    BaseTipDialog mTipDialog;
    /**
     * Bitmap views that back the pager pages; rebuilt by the handler each time posters are made.
     */
    List<ImageView> viewList = new ArrayList<>();
    /**
     * Poster root layouts filled by createPosterPage and read by the handler; cleared at the start
     * of each createPoster call.
     */
    List<RelativeLayout> viewGroups = new ArrayList<>();
    /**
     * Read from the intent's "shareBean" extra and null when that extra is absent.
     */
    ShareCreateListEntity.DataBean.ListBean.CourseWaresBean mShareBean;

    /**
     * Serves the ImageViews in viewList as pages; each page object is the view itself, which is
     * why isViewFromObject compares by identity.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page's view from the pager by position.
            container.removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the view for this position to the pager and returns that same view as the page
            // key.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };
    /**
     * Built with the looper of the thread creating the activity, so handleMessage runs on that
     * thread and may touch views even though the message comes from the timer thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x1233) {
                // Detaching the adapter before clearing viewList keeps the pager from asking for
                // pages from a list that is being rebuilt.
                mViewPager.setAdapter(null);
                viewList.clear();
                for (final RelativeLayout view : viewGroups) {
                    // Each poster layout was never attached to a window, so it is measured and
                    // laid out at 300 by 500 dp before being drawn to a bitmap.
                    SimpleUtils.layoutView(view, PUtil.dip2px(ClassDetailActivity.this, 300), PUtil.dip2px(ClassDetailActivity.this, 500));
                    final Bitmap bitmap = SimpleUtils.getCacheBitmapFromView(view);
                    ImageView imageView = new ImageView(ClassDetailActivity.this);
                    imageView.setImageBitmap(bitmap);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping any poster closes the whole poster overlay.
                            mRlViewpager.setVisibility(View.GONE);
                        }
                    });
                    imageView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // A long press saves that poster's bitmap; returning true stops the
                            // long press from also firing as a click.
                            saveImageToGallery(ClassDetailActivity.this, bitmap);
                            return true;
                        }
                    });
                    viewList.add(imageView);
                }
                // A 40 dp gap separates the posters; setting the adapter afterwards builds the
                // pages from the fresh viewList.
                mViewPager.setPageMargin(PUtil.dip2px(ClassDetailActivity.this, 40));
                mViewPager.setAdapter(pagerAdapter);
                mRlViewpager.setVisibility(View.VISIBLE);
            }
        }
    };

    public void delClass() {
        // Sends a PUT with the courseware id as a string in the JSON body.
        PutRequest request = EasyHttp.put("/api/course/deleteCourseWare").json("courseWareId", String.valueOf(getcoursewareId));
        request.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                // Appending an empty string turns a null error message into text before it is
                // shown.
                ToastMySystem.makeText(ClassDetailActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (baseEntity.isSuccess()) {
                    // The screen closes first and then the success toast is shown; when the server
                    // reports failure its own message is shown and the screen stays open.
                    finish();
                    ToastMySystem.makeText(ClassDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                } else {
                    ToastMySystem.makeText(ClassDetailActivity.this, baseEntity.getMessage() + "", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initpop() {
        // The second argument is passed to the popup's constructor as given.
        popUpWindowTopFunction = new PopUpWindowTopFunction(this, 4);
        btn_pop_one = popUpWindowTopFunction.getBtn_one();
        btn_pop_two = popUpWindowTopFunction.getBtn_two();
        btn_pop_three = popUpWindowTopFunction.getBtn_three();
        btn_cancel = popUpWindowTopFunction.getBtn_cancel();
        btn_pop_one.setText("分享");
        btn_pop_two.setText("编辑");
        btn_pop_three.setText("删除");
        btn_pop_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share is ignored until the detail response has arrived.
                if (mcourseDetailEntity == null) {
                    return;
                }
                popUpWindowTopFunction.getPopupWindow().dismiss();
                //弹出分享界面
                shareContent();
            }
        });
        btn_pop_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mcourseDetailEntity == null) {
                    return;
                }
                // A nonzero course id means the item is edited within its course: the course id,
                // courseware id and price go to the course edit screen.
                if (mcourseDetailEntity.getData().getCourseId() != 0) {
                    //课程列表 ——编辑课程
                    Intent intent = new Intent(ClassDetailActivity.this, AddEditClassActivity.class);
                    intent.putExtra("courseId", mcourseDetailEntity.getData().getCourseId());
                    intent.putExtra("coursewareId", getcoursewareId);
                    intent.putExtra("price", mcourseDetailEntity.getData().getPrice());
                    startActivity(intent);
                } else {
                    // Maps the courseware type string to the type used here. Example: type "3"
                    // becomes 2, which opens the live share-create screen; "0" becomes 4 and opens
                    // the video share-create screen. Any other type leaves -1, and the tap does
                    // nothing.
                    int type = -1;
                    switch (mcourseDetailEntity.getData().getCourseWareType()) {
                        case "0":
                            type = 4;
                            break;
                        case "1":
                            type = 0;
                            break;
                        case "2":
                            type = 1;
                            break;
                        case "3":
                            type = 2;
                            break;
                        case "4":
                            type = 3;
                            break;
                        case "5":
                            type = 5;
                            break;
                        default:
                            break;
                    }
                    if (type == 0 || type == 1 || type == 2 || type == 3) {
                        ShareCreateCouresLiveActivity.startToActivity(ClassDetailActivity.this, mcourseDetailEntity.getData().getCourseWareType(), mcourseDetailEntity.getData());
                    } else if (type == 4 || type == 5) {
                        ShareCreateCouresVideoActivity.startToActivity(ClassDetailActivity.this, mcourseDetailEntity.getData(), mcourseDetailEntity.getData().getCourseWareType());
                    }
                }
            }
        });
        btn_pop_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTipDialog == null) {
                    mTipDialog = new BaseTipDialog(ClassDetailActivity.this);
                    mTipDialog.setTip("确认删除");
                }
                // The confirm handler is set again on each tap, so it always deletes the id held
                // by this screen.
                mTipDialog.setDone("", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delClass();
                    }
                });
                mTipDialog.show();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpWindowTopFunction.getPopupWindow().dismiss();
            }
        });
        // Only the share popup's cancel button gets a listener here; the other share buttons are
        // fetched and stored.
        popUpWindowShare = new PopUpWindowShare(this, 4);
        btn_share_wechat = popUpWindowShare.getBtn_share_wechat();
        btn_share_friendcircle = popUpWindowShare.getBtn_share_friendcircle();
        btn_share_qq = popUpWindowShare.getBtn_share_qq();
        btn_share_qqzone = popUpWindowShare.getBtn_share_qqzone();
        btn_share_xinlang = popUpWindowShare.getBtn_share_xinlang();
        btn_share_cancel = popUpWindowShare.getBtn_share_cancel();
        btn_share_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpWindowShare.getPopupWindow().dismiss();
            }
        });
    }

    private void initdialog() {
        dialog_nolivebuilder = new Dialog_onebutton_notitle.Builder(this);
        dialog_nolive = dialog_nolivebuilder.create();
        dialog_nolivetitle = dialog_nolivebuilder.getDialog_title();
        dialog_nolive_btn_one = dialog_nolivebuilder.getBtn_one();
        // The one-button dialog built here is the one shown by every entry button that is tapped
        // earlier than 30 minutes before the start time.
        dialog_nolivetitle.setText("开课前30分钟内方可进入");
        dialog_nolive_btn_one.setText("知道了");
        dialog_nolive_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_nolive.dismiss();
            }
        });
    }

    private CourseWareInfoEntity mcourseDetailEntity;

    private void getCourseWareDetail() {
        // The courseware id goes as a query parameter; with no id in the intent it is sent as "0".
        GetRequest getrequest = EasyHttp.get("/api/course/getCourseWareInfo").params("courseWareId", getcoursewareId + "");
        getrequest.execute(new ExSimpleCallBack<CourseWareInfoEntity>(this) {
            @Override
            public void onError(ApiException e) {
                // The superclass callback handles the error first, then the message is logged.
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(final CourseWareInfoEntity mcourseDetailEntityhere) {
                Log.i("张三", isassisteacher + "courseDetailEntity: " + mcourseDetailEntityhere.getData().getCourseWareType());
                // Storing the response lets the share, edit, poster and button handlers read it
                // later; mCourseId and mCourseWareName copy two fields for the share text.
                mcourseDetailEntity = mcourseDetailEntityhere;
                mCourseId = mcourseDetailEntity.getData().getCourseId();
                mCourseWareName = mcourseDetailEntity.getData().getCourseWareName();
                lefttitle_title.setText(mcourseDetailEntityhere.getData().getCourseWareName());
                tv_classname.setText(mcourseDetailEntityhere.getData().getCourseWareName());
                // The current user counts as an assistant whenever the item's owner id differs
                // from their id.
                if (mcourseDetailEntityhere.getData().getMyUserId() == MyApplication.getInstance().getMyUserId()) {
                    isassisteacher = false;
                } else {
                    isassisteacher = true;
                }
                // The cover URL uses the domain stored in preferences, while posters build their
                // cover URL from the HTTP base URL.
                GlideUtils.load(MyApplication.getInstance(), MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mcourseDetailEntityhere.getData().getCover()).dontAnimate().placeholder(R.drawable.ic_no_school).error(R.drawable.ic_no_school).into(iv_class);
                String detailString = mcourseDetailEntityhere.getData().getDetail();
                // An empty detail leaves the web view as it was; otherwise backslashes are
                // stripped and root-relative image sources are rewritten.
                if (!detailString.equals("")) {
                    detailString = detailString.replace("\\", "");
                    // Example: src="/img/a.png" becomes src=" followed by the stored domain and
                    // /img/a.png, so images resolve against the server.
                    detailString = detailString.replace("src=\"/", "src=\"" + MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + "/");
                    // A null base URL works because image paths were made absolute just above.
                    mWebView.loadDataWithBaseURL(null, GloableWebUtils.getHtmlData(detailString), "text/html", "UTF-8", null);
                }
                //判断更多里面 编辑的权限
                if (mcourseDetailEntity.getData().getCourseWareType().equals("0") || mcourseDetailEntity.getData().getCourseWareType().equals("8") || mcourseDetailEntity.getData().getCourseWareType().equals("1") || mcourseDetailEntity.getData().getCourseWareType().equals("2") || mcourseDetailEntity.getData().getCourseWareType().equals("3") || mcourseDetailEntity.getData().getCourseWareType().equals("4") || mcourseDetailEntity.getData().getCourseWareType().equals("5")) {
                    // For types "0", "8" and "1" to "5" the edit button is shown to administrators
                    // and to the owner. A non-administrator who is not the owner was marked an
                    // assistant just above, so the button is hidden for them.
                    if (!MyApplication.getInstance().isIsadministrator() && mcourseDetailEntity.getData().getMyUserId() != MyApplication.getInstance().getMyUserId()) {
                        if (isassisteacher) {
                            btn_pop_two.setVisibility(View.GONE);
                        } else {
                            btn_pop_two.setVisibility(View.VISIBLE);
                        }
                    } else {
                        btn_pop_two.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Types outside that list, such as "10", never show the edit button.
                    btn_pop_two.setVisibility(View.GONE);
                }
                // The current time is read once when the response arrives; the click handlers
                // below compare against this captured value, not the time of the tap.
                final long startTimeStamp = mcourseDetailEntityhere.getData().getGmtCourseStartTimeStamp();
                final long timeStamp = System.currentTimeMillis();
                final long endtime = mcourseDetailEntityhere.getData().getGmtCourseEndTimeStamp();
                // Types "0" and "8" show the play icon and a single play button that open the same
                // target.
                if (mcourseDetailEntityhere.getData().getCourseWareType().equals("0") || mcourseDetailEntityhere.getData().getCourseWareType().equals("8")) {
                    iv_video_play.setVisibility(View.VISIBLE);
                    btn_one.setVisibility(View.GONE);
                    btn_two.setVisibility(View.VISIBLE);
                    btn_two.setText("播放");
                    btn_two.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.i("张三", "mcourseDetailEntity.getData().getCourseId(): " + mcourseDetailEntity.getData().getCourseId());
                            Log.i("张三", "mcourseDetailEntity.getData().getCourseWareType(): " + mcourseDetailEntity.getData().getCourseWareType());
                            Log.i("张三", "mcourseDetailEntity.getData().getSourceSuffix(): " + mcourseDetailEntity.getData().getSourceSuffix());
                            // Only a type "0" item with course id 0 opens the cloud video screen
                            // by courseware id; all other cases pass the whole entity to the video
                            // course screen.
                            if (mcourseDetailEntity.getData().getCourseId() == 0 && mcourseDetailEntity.getData().getCourseWareType().equals("0")) {
                                startActivity(new Intent(ClassDetailActivity.this, CloudVideoCourseActivity.class).putExtra("coursewareId", mcourseDetailEntityhere.getData().getCourseWareId()));
                            } else {
                                startActivity(new Intent(ClassDetailActivity.this, VideoCourseActivity.class).putExtra("courseDetailEntity", mcourseDetailEntity));
                            }

                        }
                    });
                    iv_video_play.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.i("张三", "mcourseDetailEntity.getData().getCourseId(): " + mcourseDetailEntity.getData().getCourseId());
                            Log.i("张三", "mcourseDetailEntity.getData().getCourseWareType(): " + mcourseDetailEntity.getData().getCourseWareType());
                            Log.i("张三", "mcourseDetailEntity.getData().getSourceSuffix(): " + mcourseDetailEntity.getData().getSourceSuffix());
                            if (mcourseDetailEntity.getData().getCourseId() == 0 && mcourseDetailEntity.getData().getCourseWareType().equals("0")) {
                                startActivity(new Intent(ClassDetailActivity.this, CloudVideoCourseActivity.class).putExtra("coursewareId", mcourseDetailEntityhere.getData().getCourseWareId()));
                            } else {
                                startActivity(new Intent(ClassDetailActivity.this, VideoCourseActivity.class).putExtra("courseDetailEntity", mcourseDetailEntity));
                            }


                        }
                    });

                    // A start time of 0 leaves the time text unchanged.
                    if (mcourseDetailEntityhere.getData().getGmtCourseStartTimeStamp() != 0) {
                        tv_classtime.setText(DateTimeUtils.format(mcourseDetailEntityhere.getData().getGmtCourseStartTimeStamp(), "yyyy-MM-dd HH:mm"));
                    }
                    // The end time is appended after a separator unless it is 0 or equals the
                    // fixed value 4697884800000L, in which case only the start time shows.
                    if (mcourseDetailEntityhere.getData().getGmtCourseEndTimeStamp() != 0 && mcourseDetailEntityhere.getData().getGmtCourseEndTimeStamp() != 4697884800000L) {
                        tv_classtime.setText(tv_classtime.getText() + "～" + DateTimeUtils.format(mcourseDetailEntityhere.getData().getGmtCourseEndTimeStamp(), "yyyy-MM-dd HH:mm"));
                    }
                    // The duration line stays empty for these types.
                    tv_classtimelength.setText("");

                }
                //直播课程
                else if (mcourseDetailEntityhere.getData().getCourseWareType().equals("1") || mcourseDetailEntityhere.getData().getCourseWareType().equals("3") || mcourseDetailEntityhere.getData().getCourseWareType().equals("4") || mcourseDetailEntityhere.getData().getCourseWareType().equals("5")) {

                    // Live types "1", "3", "4" and "5" before the end time get entry buttons. The
                    // checks further down for type "5", live type "3" and type "4" run after this
                    // setup and replace its listeners and visibility, so their order decides the
                    // final state.
                    if (timeStamp < endtime) {
                        Log.i("张三", "进入1: ");
                        // An assistant gets only the first button, which opens the assistant live
                        // screen.
                        if (isassisteacher) {
                            btn_one.setVisibility(View.VISIBLE);
                            btn_two.setVisibility(View.GONE);
                            btn_one.setText("互动交流");
                            btn_one.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // 1800 * 1000 ms is 30 minutes. Example: start at 10:00 and
                                    // response at 9:20 gives 9:20 < 9:30, so the dialog shows; a
                                    // response at 9:45 opens the screen.
                                    if (timeStamp < startTimeStamp - 1800 * 1000) {
                                        dialog_nolive.show();
                                    } else {
                                        Intent intent = new Intent(ClassDetailActivity.this, LiveCourseAssistantActivity.class);
                                        intent.putExtra("detaildata", mcourseDetailEntity);
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            // The owner gets both buttons: the second enters the live room and the
                            // first opens the interaction screen, each behind the same 30-minute
                            // check.
                            btn_one.setVisibility(View.VISIBLE);
                            btn_two.setVisibility(View.VISIBLE);
                            btn_one.setText("互动交流");
                            btn_two.setText("进入直播");
                            btn_two.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (timeStamp < startTimeStamp - 1800 * 1000) {
                                        dialog_nolive.show();
                                    } else {
                                        Intent intent = new Intent(ClassDetailActivity.this, LiveCourse2Activity.class);
                                        intent.putExtra("detaildata", mcourseDetailEntity);
                                        startActivity(intent);
                                    }
                                }
                            });
                            Log.i("张三", "onSuccess: 进入3");
                            btn_one.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (timeStamp < startTimeStamp - 1800 * 1000) {
                                        dialog_nolive.show();
                                    } else {
                                        Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                        intent.putExtra("detaildata", mcourseDetailEntity);
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                        // Only the start time is shown for live items; a start time of 0 leaves
                        // the text unchanged.
                        if (mcourseDetailEntityhere.getData().getGmtCourseStartTimeStamp() != 0) {
                            tv_classtime.setText(DateTimeUtils.format(mcourseDetailEntityhere.getData().getGmtCourseStartTimeStamp(), "yyyy-MM-dd HH:mm"));
                        }
                        // Type "5" takes its duration from the play length and replaces both
                        // button setups with one button that opens its screen with no time check.
                        if (mcourseDetailEntityhere.getData().getCourseWareType().equals("5")){
                            tv_classtimelength.setText("时长：" + DateTimeUtils.secToHourMinSec(mcourseDetailEntityhere.getData().getPlayLength()));
                            btn_two.setVisibility(View.GONE);
                            btn_one.setVisibility(View.VISIBLE);
                            btn_one.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(ClassDetailActivity.this, LiveCourseShamActivity.class).putExtra("detaildata", mcourseDetailEntity));

                                }
                            });
                        }else {
                            // The other live types take their duration from the live length,
                            // converted from seconds by secToHourMinSec.
                            tv_classtimelength.setText("时长：" + DateTimeUtils.secToHourMinSec(mcourseDetailEntityhere.getData().getLiveLength()));
                        }

                        // Live items before their end time never show the play icon.
                        iv_video_play.setVisibility(View.GONE);
                        // Type "1" with live type "3" keeps only the first button; it goes to the
                        // assistant or interaction screen depending on the user, still behind the
                        // 30-minute check.
                        if (mcourseDetailEntityhere.getData().getCourseWareType().equals("1") && mcourseDetailEntityhere.getData().getLiveType().equals("3")) {
                            btn_two.setVisibility(View.GONE);
                            btn_one.setVisibility(View.VISIBLE);
                            btn_one.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (isassisteacher) {
                                        if (timeStamp < startTimeStamp - 1800 * 1000) {
                                            dialog_nolive.show();
                                        } else {
                                            Intent intent = new Intent(ClassDetailActivity.this, LiveCourseAssistantActivity.class);
                                            intent.putExtra("detaildata", mcourseDetailEntity);
                                            startActivity(intent);
                                        }
                                    } else {
                                        if (timeStamp < startTimeStamp - 1800 * 1000) {
                                            dialog_nolive.show();
                                        } else {
                                            Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                            intent.putExtra("detaildata", mcourseDetailEntity);
                                            startActivity(intent);
                                        }
                                    }
                                }
                            });
                        }
                        // Type "4" always hides the second button first and brings it back only
                        // for live type "1" when the user is not an assistant; that button opens
                        // device selection with no time check.
                        if ("4".equals(mcourseDetailEntityhere.getData().getCourseWareType())) {
                            btn_two.setVisibility(View.GONE);
                            if ("1".equals(mcourseDetailEntity.getData().getLiveType())) {
                                if (!isassisteacher) {
                                    btn_two.setVisibility(View.VISIBLE);
                                    btn_two.setText("进入直播");
                                    btn_two.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Log.i("示例设备直播", "onSuccess: ");
                                            Intent intent = new Intent(ClassDetailActivity.this, DeviceSelectActivity.class);
                                            intent.putExtra("detaildata", mcourseDetailEntity);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                        }
                    } else {
                        // After the end time, the replay setting string picks one of three
                        // layouts.
                        String allowBackTimes = mcourseDetailEntityhere.getData().getAllowBackView();

                        Log.i("张三", "内部allowBackTimes: " + allowBackTimes);
                        Log.i("张三", "进入2: ");

                        // A value of exactly ["",""] or "0" clears the time and duration texts,
                        // hides the clock icon and shows a replay button plus play icon, both
                        // leading to the assistant or interaction screen.
                        if (allowBackTimes.equals("[\"\",\"\"]") || allowBackTimes.equals("0")) {
                            tv_classtime.setText("");
                            tv_classtimelength.setText("");
                            image_time.setVisibility(View.GONE);
                            Log.i("张三", "进入3: ");
                            iv_video_play.setVisibility(View.VISIBLE);
                            btn_one.setVisibility(View.GONE);
                            btn_two.setVisibility(View.VISIBLE);
                            btn_two.setText("直播回看");
                            btn_two.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (isassisteacher) {
                                        Intent intent = new Intent(ClassDetailActivity.this, LiveCourseAssistantActivity.class);
                                        intent.putExtra("detaildata", mcourseDetailEntity);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                        intent.putExtra("detaildata", mcourseDetailEntity);
                                        startActivity(intent);
                                    }

                                }
                            });
                            iv_video_play.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (isassisteacher) {
                                        Intent intent = new Intent(ClassDetailActivity.this, LiveCourseAssistantActivity.class);
                                        intent.putExtra("detaildata", mcourseDetailEntity);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                        intent.putExtra("detaildata", mcourseDetailEntity);
                                        startActivity(intent);
                                    }

                                }
                            });
                        } else if (allowBackTimes.equals("")) {
                            // An empty replay setting shows the start time and live length and
                            // leaves one button that opens the interaction screen for every user.
                            Log.i("张三", "进入4: ");
                            if (mcourseDetailEntityhere.getData().getGmtCourseStartTimeStamp() != 0) {
                                tv_classtime.setText(DateTimeUtils.format(mcourseDetailEntityhere.getData().getGmtCourseStartTimeStamp(), "yyyy-MM-dd HH:mm"));
                            }
                            tv_classtimelength.setText("时长：" + DateTimeUtils.secToHourMinSec(mcourseDetailEntityhere.getData().getLiveLength()));

                            iv_video_play.setVisibility(View.GONE);
                            btn_two.setVisibility(View.GONE);
                            btn_one.setVisibility(View.VISIBLE);
                            btn_one.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                    intent.putExtra("detaildata", mcourseDetailEntity);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Any other value is handled only when it contains a comma; a value
                            // without a comma leaves the buttons as the earlier steps set them.
                            Log.i("张三", "进入5: ");
                            // Example: "123,456" splits into two parts, neither empty, so the time
                            // text stays as set and only the button changes.
                            if (!TextUtils.isEmpty(allowBackTimes) && allowBackTimes.contains(",")) {
                                String[] allowBackTimess = allowBackTimes.split(",");
                                Log.i("张三", "allowBackTimes: " + allowBackTimes);

                                // split drops trailing empty parts, so a value made only of commas
                                // gives zero parts; the time texts are cleared in that case.
                                if (allowBackTimess.length == 0) {
                                    tv_classtime.setText("");
                                    tv_classtimelength.setText("");
                                }
                                // An empty second part shows the start time with a start suffix;
                                // an empty first part, checked next, shows the end time with an
                                // end suffix instead and overwrites it. Example: ",456" gives an
                                // empty first part, so the end time is shown.
                                if (TextUtils.isEmpty(allowBackTimess[1])) {
                                    if (mcourseDetailEntityhere.getData().getGmtCourseStartTimeStamp() != 0) {
                                        tv_classtime.setText(DateTimeUtils.format(mcourseDetailEntityhere.getData().getGmtCourseStartTimeStamp(), "yyyy-MM-dd HH:mm") + "(开始)");
                                    }
                                    tv_classtimelength.setText("");
                                }
                                if (TextUtils.isEmpty(allowBackTimess[0])) {
                                    if (mcourseDetailEntityhere.getData().getGmtCourseEndTimeStamp() != 0) {
                                        tv_classtime.setText(DateTimeUtils.format(mcourseDetailEntityhere.getData().getGmtCourseEndTimeStamp(), "yyyy-MM-dd HH:mm") + "(截止)");
                                    }
                                    tv_classtimelength.setText("");
                                }
                                // Only the second button is shown, labelled for replay.
                                btn_one.setVisibility(View.GONE);
                                btn_two.setVisibility(View.VISIBLE);
                                btn_two.setText("观看回看");
                                // Whatever the transcoding flag, the second button and the play
                                // icon open the assistant screen for an assistant and the
                                // interaction screen otherwise.
                                if (mcourseDetailEntityhere.getData().getIsTranscoding() == 1) {
                                    btn_two.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (isassisteacher) {
                                                //小助手回看
                                                Intent intent = new Intent(ClassDetailActivity.this, LiveCourseAssistantActivity.class);
                                                intent.putExtra("detaildata", mcourseDetailEntity);
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                                intent.putExtra("detaildata", mcourseDetailEntity);
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                    iv_video_play.setVisibility(View.VISIBLE);
                                    iv_video_play.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (isassisteacher) {
                                                Intent intent = new Intent(ClassDetailActivity.this, LiveCourseAssistantActivity.class);
                                                intent.putExtra("detaildata", mcourseDetailEntity);
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                                intent.putExtra("detaildata", mcourseDetailEntity);
                                                startActivity(intent);
                                            }

                                        }
                                    });
                                } else {
                                    btn_two.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (isassisteacher) {
                                                Intent intent = new Intent(ClassDetailActivity.this, LiveCourseAssistantActivity.class);
                                                intent.putExtra("detaildata", mcourseDetailEntity);
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                                intent.putExtra("detaildata", mcourseDetailEntity);
                                                startActivity(intent);
                                            }

                                        }
                                    });
                                    iv_video_play.setVisibility(View.VISIBLE);
                                    iv_video_play.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (isassisteacher) {
                                                Intent intent = new Intent(ClassDetailActivity.this, LiveCourseAssistantActivity.class);
                                                intent.putExtra("detaildata", mcourseDetailEntity);
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                                intent.putExtra("detaildata", mcourseDetailEntity);
                                                startActivity(intent);
                                            }

                                        }
                                    });
                                }
                            }
                        }
                    }
                } else if (mcourseDetailEntityhere.getData().getCourseWareType().equals("2")) {
                    // Type "2" shows the start time when set and the live length as duration, and
                    // never the play icon.
                    if (mcourseDetailEntityhere.getData().getGmtCourseStartTimeStamp() != 0) {
                        tv_classtime.setText(DateTimeUtils.format(mcourseDetailEntityhere.getData().getGmtCourseStartTimeStamp(), "yyyy-MM-dd HH:mm"));
                    }
                    tv_classtimelength.setText("时长：" + DateTimeUtils.secToHourMinSec(mcourseDetailEntityhere.getData().getLiveLength()));
                    iv_video_play.setVisibility(View.GONE);
                    // The order of checks matches the live branch above: ["",""] or "0", then
                    // empty, then a value with a comma.
                    if (timeStamp > endtime) {
                        String allowBackTimes = mcourseDetailEntityhere.getData().getAllowBackView();
                        if (allowBackTimes.equals("[\"\",\"\"]") || allowBackTimes.equals("0")) {
                            Log.i("张三", "回看1: ");
                            btn_one.setVisibility(View.VISIBLE);
                            btn_two.setVisibility(View.GONE);
                            // The label depends only on the course id; the tap only shows a toast.
                            if (mcourseDetailEntityhere.getData().getCourseId() == 0) {//课程id为0表示自主会议
                                btn_one.setText("会议回看");
                            } else {
                                btn_one.setText("小班回看");
                            }
                            btn_one.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // No replay screen is opened for this type; the tap only shows
                                    // a toast.
                                    Toast.makeText(ClassDetailActivity.this, "小班课暂不支持回看", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else if (allowBackTimes.equals("")) {
                            // With an empty replay setting after the end, the entry button stays
                            // but only reports that the course has ended.
                            Log.i("张三", "回看2: ");
                            btn_one.setVisibility(View.GONE);
                            btn_two.setVisibility(View.VISIBLE);
                            if (mcourseDetailEntity.getData().getCourseId() == 0) {
                                btn_two.setText("进入会议");
                            } else {
                                btn_two.setText("小班直播");
                            }
                            btn_two.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Toast.makeText(ClassDetailActivity.this, "课程已结束", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            Log.i("张三", "回看3: ");
                            // Values without a comma leave the buttons as set by an earlier
                            // response or the layout.
                            if (!TextUtils.isEmpty(allowBackTimes) && allowBackTimes.contains(",")) {
                                btn_one.setVisibility(View.VISIBLE);
                                btn_two.setVisibility(View.GONE);
                                if (mcourseDetailEntityhere.getData().getCourseId() == 0) {
                                    btn_one.setText("会议回看");
                                } else {
                                    btn_one.setText("小班回看");
                                }
                                btn_one.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Toast.makeText(ClassDetailActivity.this, "小班课暂不支持回看", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    } else {
                        // Before the end time the second button enters the room, behind the same
                        // 30-minute check as live items.
                        btn_one.setVisibility(View.GONE);
                        btn_two.setVisibility(View.VISIBLE);
                        if (mcourseDetailEntity.getData().getCourseId() == 0) {
                            btn_two.setText("进入会议");
                        } else {
                            btn_two.setText("小班直播");
                        }
                        btn_two.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (timeStamp < startTimeStamp - 1800 * 1000) {
                                    dialog_nolive.show();
                                } else {
                                    // The response passed here is the same object stored in the
                                    // field.
                                    startActivity(new Intent(ClassDetailActivity.this, LittleTalkNewActivity.class).putExtra("detaildata", mcourseDetailEntityhere));
                                }
                            }
                        });
                    }

                }
                //图文课程
                else if (mcourseDetailEntityhere.getData().getCourseWareType().equals("10")) {
                    // Type "10" shows one button for the picture-and-text screen and the
                    // start-to-end time range.
                    btn_one.setVisibility(View.GONE);
                    btn_two.setVisibility(View.VISIBLE);
                    btn_two.setText("观看图文");
                    btn_two.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(ClassDetailActivity.this, H5PicAndTextCourseActivity.class).putExtra("courseDetailEntity", mcourseDetailEntityhere));
                        }
                    });
                    if (mcourseDetailEntityhere.getData().getGmtCourseStartTimeStamp() != 0) {
                        tv_classtime.setText(DateTimeUtils.format(mcourseDetailEntityhere.getData().getGmtCourseStartTimeStamp(), "yyyy-MM-dd HH:mm"));
                    }
                    // Same end-time rule as the video branch: skipped when 0 or equal to
                    // 4697884800000L.
                    if (mcourseDetailEntityhere.getData().getGmtCourseEndTimeStamp() != 0 && mcourseDetailEntityhere.getData().getGmtCourseEndTimeStamp() != 4697884800000L) {
                        tv_classtime.setText(tv_classtime.getText() + "～" + DateTimeUtils.format(mcourseDetailEntityhere.getData().getGmtCourseEndTimeStamp(), "yyyy-MM-dd HH:mm"));
                    }
                    tv_classtimelength.setText("");
                }
                //文档课程
                else {
                    // Every type not matched above falls into this branch and gets one button for
                    // the document screen.
                    iv_video_play.setVisibility(View.GONE);
                    btn_one.setVisibility(View.GONE);
                    btn_two.setVisibility(View.VISIBLE);
                    btn_two.setText("观看文档");
                    btn_two.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(ClassDetailActivity.this, DocCourseActivity.class).putExtra("courseDetailEntity", mcourseDetailEntityhere));
                        }
                    });
                    if (mcourseDetailEntityhere.getData().getGmtCourseStartTimeStamp() != 0) {
                        tv_classtime.setText(DateTimeUtils.format(mcourseDetailEntityhere.getData().getGmtCourseStartTimeStamp(), "yyyy-MM-dd HH:mm"));
                    }
                    // Same end-time rule as the other branches: appended unless 0 or equal to
                    // 4697884800000L.
                    if (mcourseDetailEntityhere.getData().getGmtCourseEndTimeStamp() != 0 && mcourseDetailEntityhere.getData().getGmtCourseEndTimeStamp() != 4697884800000L) {
                        tv_classtime.setText(tv_classtime.getText() + "～" + DateTimeUtils.format(mcourseDetailEntityhere.getData().getGmtCourseEndTimeStamp(), "yyyy-MM-dd HH:mm"));
                    }
                    tv_classtimelength.setText("");
                }


            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both popups are dismissed whenever the screen loses focus, so none stays open over the
        // next screen.
        popUpWindowTopFunction.getPopupWindow().dismiss();
        popUpWindowShare.getPopupWindow().dismiss();
    }

    @Override
    protected void onDestroy() {
        // The web view is detached from its parent before it is destroyed, and JavaScript is
        // switched off so the page stops running script.
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.clearCache(true);
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        // Removes this screen from the application's activity list added in onCreate before the
        // superclass tears it down.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }

    /**
     * web视图
     */
    private class SuperWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("shouldOverrideUrlLoading:  " + url);
            // Returning the superclass result keeps the WebView's default handling of links; the
            // override only adds logging.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LLog.w("onPageFinished:  " + url);
            super.onPageFinished(view, url);
            // Runs after each page load finishes, so image adjustment applies to the detail HTML
            // loaded in the response handler.
            GloableWebUtils.imgReset(mWebView);

        }

    }

}
