/*
 * Shows one notice attachment in a window sized to 90% of the screen and picks a viewer from the
 * file name's extension. onCreate reads the attachment from the launching intent, sets up the
 * video controller and window, then asks for storage permissions. Only when they are granted does
 * dealType build the preview URL and branch to an image load, a document download, media playback
 * or a fallback panel. Documents are downloaded by OkGo into the cache directory and opened in a
 * TbsReaderView on the UI thread. setVisible hides every panel and releases the previous player or
 * reader before a branch shows its own view.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.TbsReaderView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.ListNoticeEntity;
import com.pelrevan.camera.employees.ijkplayer.control.AttachmentVideoController;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

public class LiveDialogNoticeAttachmentActivity extends Activity implements View.OnClickListener, TbsReaderView.ReaderCallback {
    @BindView(R.id.iv_attachment_rec_back)
    ImageView iv_attachment_rec_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_top_contianer)
    RelativeLayout ll_top_contianer;
    @BindView(R.id.listView_attachment)
    ListView listView_attachment;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.iv_pictures)
    ImageView iv_pictures;
    @BindView(R.id.multi_media_container)
    FrameLayout multi_media_container;
    @BindView(R.id.iv_document_type)
    ImageView iv_document_type;
    @BindView(R.id.tv_document_name)
    TextView tv_document_name;
    @BindView(R.id.bt_document_download)
    Button bt_document_download;
    @BindView(R.id.ll_cant_look_container)
    LinearLayout ll_cant_look_container;
    @BindView(R.id.fl_child_container)
    FrameLayout fl_child_container;
    @BindView(R.id.doc_container)
    FrameLayout doc_container;

    /**
     * Log tag used only by the download callbacks in downloadFile.
     */
    private final String TAG = "FileDisplayActivity";

    private AttachmentVideoController videoController;

    private RxPermissions rxPermissions;

    /**
     * Stays null when the intent lacks the extra, and then no permission request or content
     * loading happens.
     */
    private ListNoticeEntity.DataBean.ListBean listNoticeEntity;

    /**
     * Created in the document branch of dealType and released by setVisible or onDestroy. openFile
     * checks it for null because a download can finish after it has been released.
     */
    public TbsReaderView mTbsReaderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_dialog_attachment);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        Intent intent=getIntent();
        iv_attachment_rec_back.setOnClickListener(this);
        if (intent!=null){
            // The extra key must match the key the sender used, and the stored object must be this
            // type or the cast throws.
            listNoticeEntity= (ListNoticeEntity.DataBean.ListBean) intent.getSerializableExtra("ListNoticeEntity");
            if (listNoticeEntity!=null){
                LLog.w("detail:  "+listNoticeEntity.getDetail());
            }
        }

        // Built before requestExternalStorage, which subscribes through it.
        rxPermissions = new RxPermissions(this);
        // The controller is bound to the media container and initialised once here; dealType only
        // sets a source and plays.
        videoController = new AttachmentVideoController(multi_media_container, this);
        videoController.init();

        requestLayoutWindow();

        // Without an attachment there is nothing to show, so permissions are never requested.
        if (listNoticeEntity!=null){
            requestExternalStorage();
        }

    }

    /**
     * Resets all six content views to GONE, pauses any playing media and detaches the reader, so
     * that only the view chosen by dealType ends up visible.
     */
    private void setVisible() {
        listView_attachment.setVisibility(View.GONE);
        iv_pictures.setVisibility(View.GONE);
        multi_media_container.setVisibility(View.GONE);
        ll_cant_look_container.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);
        doc_container.setVisibility(View.GONE);

        if (videoController != null) {
            videoController.pause();
        }

        if (mTbsReaderView!=null){
            mTbsReaderView.onStop();
            doc_container.removeView(mTbsReaderView);
            mTbsReaderView=null;
        }
    }

    private void requestLayoutWindow() {
        Display display = getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The int cast truncates. For example, a 1920x1080 display gives a 1728x972 window,
        // centred by the gravity set below.
        lp.height = (int) (display.getHeight() * 0.90f);  //高度设置为屏幕的0.90
        lp.width = (int) (display.getWidth() * 0.90f); //宽度设置为屏幕的0.90
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
    }

    @SuppressLint("CheckResult")
    public void requestExternalStorage() {
        // RxPermissions emits a single true only when both permissions are granted. A partial
        // grant shows the failure toast and loads nothing.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            dealType();
                        } else {
                            ToastUtils.makeText(LiveDialogNoticeAttachmentActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //判断资源类型
    private void dealType() {
        // Defaults to an empty token when none has been saved.
        String origin = (String) SharePreUtil.getData(this, AppConstant.TOKEN, "");
        // All branches use the same URL, so images, media and documents are fetched from one
        // endpoint that is keyed by the notice id.
        String previewUrl = AppConstant.getBaseUrl(this) + "/api/common/previewAttachment?busType=notice_attachment&busId=" + listNoticeEntity.getCommonNoticeId() + "&" + "token=" + origin;
        // Splits on a literal dot, and the last piece is taken as the extension. For example,
        // "report.v2.pdf" gives "pdf". The file name must be non-null.
        String[] split = listNoticeEntity.getFileName().split("\\.");

        setVisible();

        // Matching is case-sensitive, so "PHOTO.JPG" yields "JPG" and falls to the default panel.
        switch (split[split.length - 1]) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
                iv_pictures.setVisibility(View.VISIBLE);

                // GIFs are loaded as animations with a source-data disk cache; other images are
                // decoded as static bitmaps without a fade.
                if (split[split.length - 1].equals("gif")) {
                    GlideUtils.load(this, previewUrl)
                            .asGif()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .fitCenter()
                            .into(iv_pictures);
                } else {
                    GlideUtils.load(this, previewUrl)
                            .asBitmap()
                            .dontAnimate()
                            .fitCenter()
                            .into(iv_pictures);
                }

                break;

            //goto 文档
            case "doc":
            case "docx":
            case "ppt":
            case "pps":
            case "pptx":
            case "xls":
            case "xlsx":
            case "pdf":
            case "txt":
                LLog.w("----------------------------------------------");
                doc_container.setVisibility(View.VISIBLE);


                // setVisible has already removed any earlier reader, so each document gets a fresh
                // one that is added before the download starts.
                mTbsReaderView = new TbsReaderView(this, this);
                doc_container.addView(mTbsReaderView, new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

                downloadFile(previewUrl);
                break;

            //goto 多媒体
            case "flv":
            case "mp4":
            case "mp3":
            case "avi":
            case "swf":
            case "mov":
            case "wmv":
            case "mpg":
            case "rmvb":
                multi_media_container.setVisibility(View.VISIBLE);

                // Reuses the controller from onCreate; setVisible only paused it.
                videoController.setDataSource(previewUrl);
                videoController.play();
                break;

            default:
                // Unsupported extensions show the file name instead of a preview.
                ll_cant_look_container.setVisibility(View.VISIBLE);
                tv_document_name.setText(listNoticeEntity.getFileName());
                break;
        }
    }

    /**
     * 下载文档。
     */
    private void downloadFile(final String url) {
        // getName keeps only the last path segment. For example, "a/b/report.pdf" becomes
        // "report.pdf", so the download always lands directly in the cache directory.
        File name = new File(listNoticeEntity.getFileName());
        final String fileName = name.getName();
        String absolutePath = getCacheDir().getAbsolutePath();
        final String cachePath = absolutePath + File.separator + fileName;


        File tempCache = new File(cachePath);
        // Removes any copy left from an earlier view so the callback writes a fresh file.
        if (tempCache.exists()) {
            tempCache.delete();
        }

        // Tagging with the activity lets onDestroy cancel this request through cancelTag.
        OkGo.<File>get(url)//
                .tag(this)//
                .execute(new FileCallback(getCacheDir().getAbsolutePath(), fileName) {
                    @Override
                    public void onSuccess(final Response<File> response) {
                        Log.e(TAG, "onSuccess: 下载成功");
                        if (response.body().exists()) {
                            // openFile touches the reader view, so it is posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    openFile(response.body().getAbsolutePath());
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        Log.e(TAG, "onError:downloadProgress ---" + response.getException().getMessage());
                        Log.e(TAG, "onError: 下载失败");
                        ToastUtils.makeText(LiveDialogNoticeAttachmentActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        Log.e(TAG, "onError:downloadProgress ---" + progress.currentSize);
                    }
                });
    }

    /**
     * Opens the document only if the file exists and the reader is still attached. If preOpen
     * rejects the format, the failure is only logged and the container stays empty.
     */
    private void openFile(String filePath) {
        File file = new File(filePath);
        if (file.exists() && mTbsReaderView != null) {
            Bundle localBundle = new Bundle();
            localBundle.putString("filePath", filePath);
            localBundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
            String format = parseFormat(filePath);

            boolean b = mTbsReaderView.preOpen(format, false);
            LLog.e(file.getName() + "文件格式:" + format + "预加载结果" + b);
            if (b)//判断是否能成功打开
                mTbsReaderView.openFile(localBundle);
        }
    }

    /**
     * 通过文件路径获得文件类型
     */
    private String parseFormat(String name) {
        // Takes the text after the last dot. For example, ".../cache/report.pdf" gives "pdf". With
        // no dot, lastIndexOf returns -1, so the whole string is returned.
        return name.substring(name.lastIndexOf(".") + 1);
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        // Cancels pending downloads before the reader is released so no late callback reaches it.
        OkGo.getInstance().cancelTag(this);
        // Errors during teardown are caught so that super.onDestroy still runs.
        try {
            if (videoController != null) {
                videoController.destroy();
                videoController = null;
            }


            if (mTbsReaderView!=null) {
                mTbsReaderView.onStop();
                doc_container.removeView(mTbsReaderView);
                mTbsReaderView=null;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
       // Only the back icon registers this listener, so any click closes the window.
       finish();
    }

    @Override
    public void onCallBackAction(Integer actionType, Object o, Object o1) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
