/*
 * Shows a single notice attachment in a window sized to 90% of the screen. The notice bean is read
 * from the launching intent, and the app then asks for storage permission. Once permission is
 * granted, the file's extension decides how the attachment is shown. Images load from a preview
 * URL through Glide, and audio and video stream through the attachment video controller. Documents
 * are first downloaded to the cache directory with OkGo and then opened in a TbsReaderView. Any
 * other type shows the file name in a "can't view" panel. The reader view and the video controller
 * are reset by setVisible before each display and released in onDestroy.
 */
package com.pelrevan.camera.activity;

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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.TbsReaderView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AppTools;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.entity.NoticeDetailBean;
import com.pelrevan.camera.ijkplayer.control.AttachmentVideoController;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;

public class LiveDialogNoticeAttachmentActivity extends Activity implements View.OnClickListener, TbsReaderView.ReaderCallback {

    private final String TAG = "FileDisplayActivity";
    ImageView iv_attachment_rec_back;
    TextView title;
    RelativeLayout ll_top_contianer;
    ListView listView_attachment;
    ImageView iv_no_content;
    ImageView iv_pictures;
    FrameLayout multi_media_container;
    FrameLayout fl_child_container;
    FrameLayout doc_container;
    ImageView iv_document_type;
    TextView tv_document_name;
    Button bt_document_download;
    LinearLayout ll_cant_look_container;
    /**
     * Non-null only while a document is being shown. It is created in dealType and cleared by
     * setVisible and onDestroy, and openFile does nothing while it is null.
     */
    public TbsReaderView mTbsReaderView;
    private AttachmentVideoController videoController;
    /**
     * Stays null when the intent has no "noticedetailbean" extra; in that case no permission is
     * requested and nothing is displayed.
     */
    private NoticeDetailBean noticeDetailBean;
    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_dialog_attachment);

        //获取数据
        getintentdata();
        //初始化内容
        initview();
        iv_attachment_rec_back.setOnClickListener(this);

        rxPermissions = new RxPermissions(this);
        // The controller must exist before requestExternalStorage runs, because dealType and
        // setVisible both call it.
        videoController = new AttachmentVideoController(multi_media_container, this);
        videoController.init();

        //请求窗口大小
        requestLayoutWindow();

        // Every later step reads the bean, so without it the window stays empty apart from the
        // back button.
        if (noticeDetailBean != null) {
            // 申请权限
            requestExternalStorage();
        }

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Required by TbsReaderView.ReaderCallback, since this activity is passed as the reader's
     * callback in dealType; reader events are ignored.
     */
    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    /**
     * 获取传递进来的数据
     */
    private void getintentdata() {
        Intent intent = getIntent();
        // getSerializableExtra returns null for a missing extra, and onCreate checks for that.
        noticeDetailBean = (NoticeDetailBean) intent.getSerializableExtra("noticedetailbean");
    }

    private void initview() {

        iv_attachment_rec_back = findViewById(R.id.iv_attachment_rec_back);
        title = findViewById(R.id.title);
        ll_top_contianer = findViewById(R.id.ll_top_contianer);
        listView_attachment = findViewById(R.id.listView_attachment);
        iv_no_content = findViewById(R.id.iv_no_content);
        iv_pictures = findViewById(R.id.iv_pictures);
        multi_media_container = findViewById(R.id.multi_media_container);
        iv_document_type = findViewById(R.id.iv_document_type);
        tv_document_name = findViewById(R.id.tv_document_name);
        bt_document_download = findViewById(R.id.bt_document_download);
        ll_cant_look_container = findViewById(R.id.ll_cant_look_container);
        fl_child_container = findViewById(R.id.fl_child_container);
        doc_container = findViewById(R.id.doc_container);

    }

    /**
     * 刷新状态
     */
    private void setVisible() {
        // Hides every content view and releases any previous reader, so each call to dealType
        // starts from a blank panel. The reader is stopped before it is removed from its
        // container.
        listView_attachment.setVisibility(View.GONE);
        iv_pictures.setVisibility(View.GONE);
        multi_media_container.setVisibility(View.GONE);
        ll_cant_look_container.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);
        doc_container.setVisibility(View.GONE);
        if (videoController != null) {
            videoController.pause();
        }
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
            doc_container.removeView(mTbsReaderView);
            mTbsReaderView = null;
        }
    }

    /**
     * 设置申请框的显示
     */
    private void requestLayoutWindow() {
        Display d = getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  // 获取对话框当前的参数值
        // The int cast truncates the result. For example, a 1080x1920 display gives a window of
        // 972x1728.
        p.height = (int) (d.getHeight() * 0.9F);   // 高度设置为屏幕的0.9
        p.width = (int) (d.getWidth() * 0.9F);    // 宽度设置为屏幕的0.9
        getWindow().setAttributes(p);     // 设置生效
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * 获取文件访问权限
     */
    @SuppressLint("CheckResult")
    public void requestExternalStorage() {
        // RxPermissions emits a single Boolean, which is true only when both storage permissions
        // are granted.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            dealType();
                        } else {
                            Toast.makeText(LiveDialogNoticeAttachmentActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            // On denial the app settings page opens and no attachment is shown;
                            // the user has to reopen this screen after granting.
                            AppTools.getAppDetailSettingIntent(LiveDialogNoticeAttachmentActivity.this);
                        }
                    }
                });
    }

    /**
     * 根据不同的类型设置不同的布局进行不同的显示
     */
    private void dealType() {

        String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
        String domain = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");
        // Both preferences default to empty, so a missing domain yields a URL that starts with
        // "/api". The token is sent as a query parameter.
        String downLoadurl = domain + "/api/common/previewAttachment?busType=notice_attachment&busId=" + noticeDetailBean.getCommonNoticeId() + "&token=" + token;

        // The split uses a literal dot. For "plan.v2.docx" the extension is "docx". Both "readme"
        // and "file." give a length of 1, because trailing empty parts are dropped, so they fall
        // to the default branch.
        String[] split = noticeDetailBean.getFileName().split("\\.");
        // 取最后一段作为扩展名，没有扩展名时走默认分支
        String extension = split.length > 1 ? split[split.length - 1] : "";

        // Clears the previous display before one branch makes its own view visible.
        setVisible();
        switch (extension) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
                //①图片
                iv_pictures.setVisibility(View.VISIBLE);
                // GIFs keep their animation and cache the source bytes on disk; the other image
                // types load as a static bitmap with no fade-in.
                if (extension.equals("gif")) {
                    GlideUtils.load(LiveDialogNoticeAttachmentActivity.this, downLoadurl).
                            asGif().
                            diskCacheStrategy(DiskCacheStrategy.SOURCE).
                            fitCenter().
                            into(iv_pictures);
                } else {
                    GlideUtils.load(LiveDialogNoticeAttachmentActivity.this, downLoadurl).
                            asBitmap().
                            dontAnimate().
                            fitCenter().
                            into(iv_pictures);
                }
                break;
            case "doc":
            case "docx":
            case "ppt":
            case "pps":
            case "pptx":
            case "xls":
            case "xlsx":
            case "pdf":
            case "txt":
                //②文档
                LLog.w("----------------------------------------------");
                //将文档显示进这个布局
                doc_container.setVisibility(View.VISIBLE);
                // The reader is created here but gets content only after downloadFile finishes and
                // openFile runs.
                mTbsReaderView = new TbsReaderView(LiveDialogNoticeAttachmentActivity.this, this);
                doc_container.addView(mTbsReaderView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

                //从网络上下载文件
                downloadFile(downLoadurl);
                break;
            case "flv":
            case "mp4":
            case "mp3":
            case "avi":
            case "swf":
            case "mov":
            case "wmv":
            case "mpg":
            case "rmvb":
                //③视频
                multi_media_container.setVisibility(View.VISIBLE);
                // Media plays straight from the preview URL, with no download first.
                videoController.setDataSource(downLoadurl);
                videoController.play();
                break;

            default:
                // Any extension not listed above ends here, including an empty one.
                ll_cant_look_container.setVisibility(View.VISIBLE);
                tv_document_name.setText(noticeDetailBean.getFileName());
                break;

        }

    }

    private void downloadFile(String url) {
        // Only the last path component is kept. A name like "docs/a.pdf" is saved as "a.pdf" in
        // the app cache directory.
        File temp = new File(noticeDetailBean.getFileName());

        final String mFileName = temp.getName();
        final String mTargetPath = getCacheDir().getAbsolutePath();
        final String mPath = mTargetPath + File.separator + mFileName;
        File file = new File("" + mPath);
        // Any earlier copy is removed, so the file that is opened always comes from this download.
        if (file.exists()) {
            file.delete();
        }

        // Tagging the request with the activity lets onDestroy cancel it through cancelTag.
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(mTargetPath, mFileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        Log.e(TAG, "onSuccess: " + "下载成功");
                        if (response.body().exists()) {
                            // The reader view is a UI component, so opening is posted to the main
                            // thread.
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
                        Log.e(TAG, "onError: " + "下载失败");
                        // On failure the document container stays visible but empty.
                        Toast.makeText(LiveDialogNoticeAttachmentActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // currentSize is the number of bytes received so far; it is only logged.
                        Log.e(TAG, "onError:downloadProgress ---" + progress.currentSize);
                    }
                });
    }

    private void openFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            // The view may have been released by setVisible or onDestroy while the download was
            // running.
            if (mTbsReaderView != null) {
                Bundle bundle = new Bundle();
                bundle.putString("filePath", path);
                bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
                String format = parseFormat(path);
                // preOpen reports whether the reader can handle this format. openFile is called
                // only when it returns true, so otherwise the container stays blank.
                boolean preOpen = mTbsReaderView.preOpen(format, false);
                LLog.e(file.getName() + "文件格式:" + format + "预加载结果" + preOpen);
                if (preOpen) {
                    mTbsReaderView.openFile(bundle);
                }
            }
        }
    }

    private String parseFormat(String fileName) {
        // Returns the text after the last dot. For ".../cache/report.docx" it returns "docx". With
        // no dot, lastIndexOf gives -1 and the whole string is returned.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    @Override
    protected void onDestroy() {
        // Pending downloads are cancelled first, so no success callback reaches the reader after
        // teardown.
        OkGo.getInstance().cancelTag(this);
        // Teardown errors are printed but not rethrown, so super.onDestroy always runs.
        try {
            if (videoController != null) {
                videoController.destroy();
                videoController = null;
            }
            //关闭文档浏览器
            if (mTbsReaderView != null) {
                mTbsReaderView.onStop();
                doc_container.removeView(mTbsReaderView);
                mTbsReaderView = null;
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
}
