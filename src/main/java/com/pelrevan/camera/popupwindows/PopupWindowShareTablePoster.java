/*
 * Builds a share poster popup for one shared form. onCreate fills in the school and user details,
 * the title, the description and a QR code of the share link, then wires up the save button. When
 * the checked flag is set, the link also gets an encrypted att parameter carrying the user id,
 * school id, share switches and visiting card id. Saving asks for storage permissions through the
 * LiveHelper's rxPermissions, renders share_fl to a PNG under Download on a new thread, then shows
 * the path on the main thread and dismisses. SVG avatars come from the application's cache when
 * present, otherwise they are fetched on a background thread and cached by URL.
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

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.pixplicity.sharp.Sharp;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.ShareLink;
import com.pelrevan.camera.Util.Utils;
import com.pelrevan.camera.Util.ZXingUtil;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.entity.ShareTableListEntity;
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

public class PopupWindowShareTablePoster extends CenterPopupView {


    private final Context mContext;

    /**
     * Supplies the rxPermissions instance used by the save button.
     */
    LiveHelper mLiveHelper;
    /**
     * When true, the QR link gets the encrypted att parameter.
     */
    private final boolean mChecked;
    private ShareTableListEntity.DataBean.ListBean mData;

    public PopupWindowShareTablePoster(Context context, LiveHelper mLiveHelper, ShareTableListEntity.DataBean.ListBean data,  boolean checked) {
        super(context);
        this.mContext=context;
        this.mChecked=checked;
        this.mData=data;
        this.mLiveHelper=mLiveHelper;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView pop_share_school_logo = findViewById(R.id.pop_share_school_logo);
        TextView pop_share_school_name = findViewById(R.id.pop_share_school_name);
        TextView pop_share_school_address = findViewById(R.id.pop_share_school_address);

        // The logo URL is the HTTP base URL plus a relative path stored in preferences. The
        // address line shows the base URL itself.
        GlideUtils.load(getContext(), EasyHttp.getBaseUrl() + MyApplication.getInstance().getPref().getString(AppConstant.schoolAvatar, "")).into(pop_share_school_logo);
        pop_share_school_name.setText(MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, ""));
        pop_share_school_address.setText(EasyHttp.getBaseUrl());

        View pop_share_content_ll = findViewById(R.id.pop_share_content_ll);
        ImageView pop_share_content_iv = findViewById(R.id.pop_share_content_iv);
        ImageView pop_share_content_iv1 = findViewById(R.id.pop_share_content_iv1);
        pop_share_content_ll.setVisibility(View.GONE);
        TextView pop_share_title = findViewById(R.id.pop_share_title);
        TextView pop_share_details = findViewById(R.id.pop_share_details);
        String title = mData.getTitle();
        // Title and description are only overwritten when non-empty, so the layout's own text
        // stays otherwise.
        if (!TextUtils.isEmpty(title)) pop_share_title.setText(title);
        String description = mData.getDescription();
        if (!TextUtils.isEmpty(description)) pop_share_details.setText(description);
        ImageView pop_share_user_logo = findViewById(R.id.pop_share_user_logo);
        TextView pop_share_user_name = findViewById(R.id.pop_share_user_name);
        LoginUserEntity userInfoEntity = AppConstant.userInfoEntity;
        if (userInfoEntity != null) {
            // Avatars ending in "svg" are drawn with Sharp because Glide is not used for them. All
            // other avatars go through Glide below.
            if (!TextUtils.isEmpty(userInfoEntity.getData().getHeadPortrait()) && userInfoEntity.getData().getHeadPortrait().endsWith("svg")) {
                // The SVG text is looked up in the application's cache by full URL. On a miss it
                // is downloaded, and getdownloadsvgstr stores it under that same key.
                if ((MyApplication.getInstance().getDate(false, EasyHttp.getBaseUrl() + userInfoEntity.getData().getHeadPortrait())) != null) {
                    Sharp.loadString((String)(MyApplication.getInstance().getDate(false, EasyHttp.getBaseUrl() + userInfoEntity.getData().getHeadPortrait()))).into(pop_share_user_logo);
                } else {
                    String svgpath = EasyHttp.getBaseUrl() + userInfoEntity.getData().getHeadPortrait();
                    getdownloadsvgstr(svgpath,pop_share_user_logo);
                }
            } else {
                GlideUtils.load(getContext(), EasyHttp.getBaseUrl() + userInfoEntity.getData().getHeadPortrait()).into(pop_share_user_logo);
            }
            String name = "";
            name = userInfoEntity.getData().getRealName();
            // The display name falls back from real name to nickname, then to an empty string.
            if (TextUtils.isEmpty(name)) {
                name = TextUtils.isEmpty(userInfoEntity.getData().getNickname()) ? "" : userInfoEntity.getData().getNickname();
            }
            pop_share_user_name.setText(name);
        }
        ImageView pop_share_user_code = findViewById(R.id.pop_share_user_code);
        String shareLink = ShareLink.create(11, "" + mData.getFormId());
        if (mChecked) {
            String info = "";

            // Builds a comma-joined list: user id (if logged in), school id (0 when unset), the
            // packed switch value, and the visiting card id (if any). Every item ends with a
            // comma.
            if (AppConstant.userInfoEntity != null)
                info = info + AppConstant.userInfoEntity.getData().getMyUserId() + ",";
            info += MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0) + ",";

            String str = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
            // Only a value containing a comma is packed, so a single switch value adds nothing.
            if (!TextUtils.isEmpty(str) && str.contains(",")) {
                // 按位组合分享信息的各项开关
                String[] split = str.split(",");
                // Each item is a bit weighted by its position, for example "1,0,1" gives 1*1 + 0*2
                // + 1*4 = 5. Items other than 0 or 1 still add their value times the weight.
                double sum = 0;
                for (int i = 0; i < split.length; i++) {
                    sum = sum + Double.parseDouble(split[i]) * Math.pow(2, i);
                }
                info += new Double(sum).intValue() + ",";
            }
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr()))
                info += AppConstant.vCardInfo.getVisitingCardIdStr() + ",";

            // The trailing comma is dropped before encrypting. Since the school id is always
            // appended, info is never empty here.
            if (mChecked)
                shareLink += String.format("&att=%s", Utils.encrypt(info.substring(0, info.length() - 1)));
            LLog.d("加密结果" + info.substring(0, info.length() - 1) + "   " + Utils.encrypt(info.substring(0, info.length() - 1)));

        }
        Bitmap bitmap = ZXingUtil.createQRCodeBitmap(shareLink);
        // If no QR bitmap is produced, the image view keeps its layout default.
        if (bitmap != null) {
            pop_share_user_code.setImageBitmap(bitmap);
        }

        View share_fl = findViewById(R.id.share_fl);
        findViewById(R.id.pop_share_save).setOnClickListener(v -> {
            // Permissions are requested on each click. share_fl is only rendered once they are
            // granted.
            mLiveHelper.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void accept(@NonNull Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                PopupWindowShareTablePoster.this.save(share_fl);
                            } else {
                                Toast.makeText(mContext, "权限申请失败", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
        });
    }

    /**
     * Runs the download on a plain new thread. The result is cached under svgpath, and the image
     * is set from that thread. A failure is only logged, so the view keeps whatever it showed.
     */
    private void getdownloadsvgstr(String svgpath, ImageView mImageView) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                //下载svg头像并显示
                try {
                    String str = getFromUrl(svgpath);
                    MyApplication.getInstance().putData(svgpath, str);
                    Sharp.loadString(str).into(mImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("Alex", "我的叠加头像下载: " + e.getMessage());
                }
            }
        };
        new Thread(run).start();
    }
    /**
     * Reads the whole response body with the platform default charset, adding a newline after
     * every line, so non-empty text always ends with one. The reader is closed and the connection
     * disconnected even when reading throws.
     */
    public String getFromUrl(String urlString) throws Exception {
        URL url = new URL(urlString);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        BufferedReader reader = null;
        try {
            InputStream inputStream = conn.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
            return sb.toString();
        } finally {
            if (reader != null) {
                reader.close();
            }
            conn.disconnect();
        }
    }
    @SuppressLint("CheckResult")
    private void save(View view) {
        // saveImg runs on a new thread and emits the path only when it is non-empty. On a failed
        // save the stream just completes, so no toast appears and the popup stays open.
        Observable.create(new ObservableOnSubscribe<String>() {
            @SuppressLint("CheckResult")
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String path = saveImg(view);
                if (!TextUtils.isEmpty(path))
                    emitter.onNext(path);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        Toast.makeText(getContext(), "图片已经保存至:" + path, Toast.LENGTH_LONG).show();
                        dismiss();
                    }
                });
    }

    /**
     * The view must already be laid out. A zero width or height makes Bitmap.createBitmap throw.
     */
    private Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private String saveImg(View view) {
        Bitmap image = viewToBitmap(view);
        File file;
        try {
            // The file name is the current time in milliseconds, so each save creates a new file
            // under Download on external storage.
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/" + System.currentTimeMillis() + ".png"; //sd卡保存路径
            file = new File(filePath);
            if (!file.exists()) {  //判断所需的路径是否存在，若不存在，创建
                // Missing parent folders are created first, because createNewFile fails when they
                // are absent.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }

            FileOutputStream outStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            image.compress(Bitmap.CompressFormat.PNG, 90, outStream); //压缩

            outStream.flush();
            outStream.close();
            view.destroyDrawingCache();

            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster;
    }


}
