/*
 * Centered poster popup that fills a share card with the school's logo and name, the item's first
 * image, title and introduction, the current user's avatar and name, and a QR code for the item's
 * share link, and then lets the user save that card as a PNG. onCreate does all the filling from
 * mData, the app preferences and AppConstant.userInfoEntity. The save button goes through the
 * storage permission request on mLiveHelper; save() then renders share_fl to a bitmap on a new
 * thread and reports the path on the main thread.
 */
package com.pelrevan.camera.popupwindows;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.core.CenterPopupView;
import com.pixplicity.sharp.Sharp;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.ShareLink;
import com.pelrevan.camera.Util.ZXingUtil;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.entity.ShareDataHomePageEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class PopupWindowSharePoster extends CenterPopupView {
    private final Context mContext;
    private ShareDataHomePageEntity.DataBean.ListBean mData;
    /**
     * Supplies rxPermissions for the save button, so it must be non-null when save is tapped.
     */
    LiveHelper mLiveHelper;

    public PopupWindowSharePoster(Context context, LiveHelper liveHelper, ShareDataHomePageEntity.DataBean.ListBean bean) {
        super(context);
        mContext=context;
        mData=bean;
        mLiveHelper = liveHelper;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView mLogoIv=findViewById(R.id.pop_share_school_logo);
        TextView mSchoolTv=findViewById(R.id.pop_share_school_name);
        TextView mSchoolAddressTv=findViewById(R.id.pop_share_school_address);
        String logo=MyApplication.getInstance().getPref().getString(AppConstant.schoolAvatar,"");
        GlideUtils.load(getContext(),EasyHttp.getBaseUrl()+logo).into(mLogoIv);
        mSchoolTv.setText(MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME,""));
        // The address line shows the HTTP base URL, not a stored address.
        mSchoolAddressTv.setText(EasyHttp.getBaseUrl());
        View mContentLl = findViewById(R.id.pop_share_content_ll);
        ImageView mContentIv = findViewById(R.id.pop_share_content_iv);
        View mContentIv1 = findViewById(R.id.pop_share_content_iv1);
        // With no images the whole content block is hidden; otherwise only the first image path is
        // loaded, and the second view is shown for every infoType except "0".
        if (mData.getComputerPicPaths() == null || mData.getComputerPicPaths().size() == 0) {
            mContentLl.setVisibility(View.GONE);
        } else {
            GlideUtils.load(getContext(), EasyHttp.getBaseUrl() + mData.getComputerPicPaths().get(0).getSourcePath()).into(mContentIv);
            if ("0".equals(mData.getInfoType())) {
                mContentIv1.setVisibility(View.GONE);
            } else {
                mContentIv1.setVisibility(View.VISIBLE);
            }
        }
        TextView mTitleTv = findViewById(R.id.pop_share_title);
        TextView mDetailsTv = findViewById(R.id.pop_share_details);
        String title=mData.getTitle();
        // Title and introduction are set only when non-empty, so blank values leave whatever text
        // the layout defines.
        if(!TextUtils.isEmpty(title)){
            mTitleTv.setText(title);
        }
        String introduce=mData.getIntroduce();
        if(!TextUtils.isEmpty(introduce)){
            mDetailsTv.setText(introduce);
        }
        ImageView mUserLogoIv=findViewById(R.id.pop_share_user_logo);
        TextView mUserNameTv=findViewById(R.id.pop_share_user_name);
        // The user block is filled only when user info is loaded; otherwise avatar and name keep
        // their layout defaults.
        if (AppConstant.userInfoEntity!=null){
            // Avatars whose path ends in svg are drawn with Sharp from an SVG string instead of
            // through Glide: the cached string keyed by the full URL if getDate(false, url)
            // returns one, otherwise a background download that also fills that cache.
            if(!TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getHeadPortrait()) && AppConstant.userInfoEntity.getData().getHeadPortrait().endsWith("svg")){
                if (MyApplication.getInstance().getDate(false,EasyHttp.getBaseUrl()+AppConstant.userInfoEntity.getData().getHeadPortrait())!=null){
                    Sharp.loadString((String) MyApplication.getInstance().getDate(false,EasyHttp.getBaseUrl()+AppConstant.userInfoEntity.getData().getHeadPortrait())).into(mUserLogoIv);
                }else {
                    getdownloadsvgstr(EasyHttp.getBaseUrl()+AppConstant.userInfoEntity.getData().getHeadPortrait(),mUserLogoIv);
                }
            }else {
                GlideUtils.load(getContext(),EasyHttp.getBaseUrl()+AppConstant.userInfoEntity.getData().getHeadPortrait()).into(mUserLogoIv);
            }
            // The name falls back from real name to nickname to an empty string.
            String name=AppConstant.userInfoEntity.getData().getRealName();
            if(TextUtils.isEmpty(name)){
                if(TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getNickname())){
                    name="";
                }else{
                    name=AppConstant.userInfoEntity.getData().getNickname();
                }
            }
            mUserNameTv.setText(name);
        }
        ImageView mCodeIv=findViewById(R.id.pop_share_user_code);
        //生成二维码
        int type = 0;
        // The QR type follows infoType: "0" gives 1, "1" gives 2, and anything else, including
        // null, gives 11; the id is passed as text, e.g. id 57 becomes "57".
        if ("0".equals(mData.getInfoType())) {
            type = 1;
        } else if ("1".equals(mData.getInfoType())) {
            type = 2;
        } else {
            type = 11;
        }
        String url = ShareLink.create(type, mData.getCommonHomepageInfoId() + "");
        Bitmap qrcode = ZXingUtil.createQRCodeBitmap(url);
        // A null QR bitmap leaves the image view unchanged.
        if (qrcode != null) {
            mCodeIv.setImageBitmap(qrcode);
        }
        View mShareFl = findViewById(R.id.share_fl);
        //保存到本地
        findViewById(R.id.pop_share_save).setOnClickListener(new OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                // Only when both storage permissions are granted does the consumer get true and
                // save share_fl; otherwise a toast shows and the popup stays open.
                mLiveHelper.rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(@NonNull Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    save(mShareFl);
                                } else {
                                    Toast.makeText(mContext, "权限申请失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
    }

    /**
     * Downloads the SVG on a new thread, stores the text in the app cache under the same URL that
     * onCreate uses as the lookup key, and draws it into the given view; any failure is logged and
     * the view keeps its content.
     */
    private void getdownloadsvgstr(String svgpath, ImageView mImageView) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String svgstr = getFromUrl(svgpath);
                    MyApplication.getInstance().putData(svgpath,svgstr);
                    Sharp.loadString(svgstr).into(mImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("赵", "我的叠加头像下载: " + e.getMessage());
                }

            }
        };

        new Thread(runnable).start();//启动子线程

    }

    /**
     * Reads the whole response body line by line and appends a newline after every line, so two
     * lines a and b come back as a, newline, b, newline, whatever line endings the server sent.
     * The reader and connection are released in finally whether reading succeeds or throws, and
     * any exception, including one from getInputStream, reaches the caller.
     */
    public String getFromUrl(String url) throws Exception {
        URL myURL = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) myURL.openConnection();
        BufferedReader br = null;
        try {
            InputStream in=conn.getInputStream();
            br = new BufferedReader(new InputStreamReader(in));
            StringBuilder strBuilder = new StringBuilder();
            String line;
            while ( (line = br.readLine()) != null) {
                strBuilder.append(line).append("\n");
            }
            return strBuilder.toString();
        } finally {
            if (br != null) {
                br.close();
            }
            conn.disconnect();
        }
    }

    @SuppressLint("CheckResult")
    private void save(View view) {
        // saveImg runs on a new thread; a non-empty path is emitted to the main thread, where the
        // toast shows it and the popup closes. A null path emits nothing, so no toast appears and
        // the popup stays open.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String filePath = saveImg(view);
                if (!TextUtils.isEmpty(filePath)) {
                    emitter.onNext(filePath);
                }
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Toast.makeText(getContext(), "图片已经保存至:" + s, Toast.LENGTH_LONG).show();
                        dismiss();
                    }
                });
    }

    /**
     * Renders the view at its current laid-out size into an ARGB_8888 bitmap; a width or height of
     * 0 makes createBitmap throw, so the view must already be laid out.
     */
    private Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }


    /**
     * Writes the rendered card to Download/<millis>.png under external storage, creating the
     * folder if needed, and returns the absolute path; an IOException is printed and null is
     * returned. PNG ignores the quality value 90.
     */
    private String saveImg(View view) {
        Bitmap bitmap = viewToBitmap(view);
        try {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "Download" +"/"+System.currentTimeMillis() +".png";
            File fl = new File(path);
            if(!fl.exists()){
                fl.getParentFile().mkdirs();
                fl.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(fl);
            bitmap.compress(Bitmap.CompressFormat.PNG,90,fos);
            fos.flush();
            fos.close();
            view.destroyDrawingCache();
            return fl.getAbsolutePath();
        } catch (IOException e) {

            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster;
    }
}
