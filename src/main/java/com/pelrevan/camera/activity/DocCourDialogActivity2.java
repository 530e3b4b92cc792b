/*
 * Shows one courseware document in a centered window sized to 90% of the display. onCreate reads a
 * CourseWareInfoEntity from the intent extra "courseDetailEntity". Without one, it returns before
 * wiring the back button or loading anything. Otherwise getAttachSource builds a preview URL from
 * the stored domain and token, and downloadFile fetches it with OkGo into the cache directory
 * under the entity's file name. openFile then hands the saved file to a TbsReaderView, picking the
 * format by file extension. onDestroy cancels the tagged download and tears down the reader view.
 */
package com.pelrevan.camera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.TbsReaderView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import java.io.File;

/**
 * 文档预览弹窗
 */
public class DocCourDialogActivity2 extends Activity implements View.OnClickListener,
        TbsReaderView.ReaderCallback {
    /**
     * These views are looked up in onCreate. Apart from the back icon, title, doc container and
     * progress bar, they are only hidden by setVisible.
     */
    ImageView iv_attachment_rec_back;
    TextView title;
    RelativeLayout ll_top_contianer;
    ListView listView_attachment;
    ImageView iv_no_content;
    ImageView iv_pictures;
    FrameLayout multi_media_container;
    ImageView iv_document_type;
    TextView tv_document_name;
    Button bt_document_download;
    LinearLayout ll_cant_look_container;
    /**
     * 文件放播器
     */
    public TbsReaderView mTbsReaderView;
    FrameLayout fl_child_container;
    FrameLayout doc_container;

    /**
     * Shown when a download starts and advanced by percentage. It is hidden once progress reaches
     * 100 or the download fails.
     */
    ProgressBar cp_progress;
    /**
     * 从上个页面传来的课件实体类
     */
    private CourseWareInfoEntity mCourseDetailEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the screen with the application's activity list, and onDestroy removes it
        // again through closeactivity.
        MyApplication.getInstance().addactivity(DocCourDialogActivity2.this);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both window changes come before setContentView, because a window feature cannot be
        // requested after content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_live_dialog_attachment);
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
        cp_progress = findViewById(R.id.cp_progress);

        title.setText("");
        requestLayoutWindow();


        Intent intent = getIntent();
        if (intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }
        // With no entity, the back icon gets no listener and nothing loads. The window can still
        // be closed with the system back action.
        if (mCourseDetailEntity == null) {
            return;
        }
        iv_attachment_rec_back.setOnClickListener(this);
        //获取 文档 接口处理
        getAttachSource();

    }

    /**
     * 获取资源 //获取文档 填充文档接口
     */
    private void getAttachSource() {
        // Hides every content area first, including doc_container, which is shown again once the
        // reader view has been added to it.
        setVisible();
        // This activity acts as the reader's callback, but onCallBackAction ignores every event.
        mTbsReaderView = new TbsReaderView(this, this);
        doc_container.addView(mTbsReaderView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        doc_container.setVisibility(View.VISIBLE);
        // Missing preferences fall back to empty strings. Example: domain D, courseware id 5,
        // source id 7 and token T give
        // D/api/common/previewAttachment?busType=doc&busId=5&sourceId=7&token=T.
        String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
        String comUrl = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");
        String urlsource = comUrl + "/api/common/previewAttachment?busType=doc&busId=" + mCourseDetailEntity.getData().getCourseWareId() + "&sourceId=" + mCourseDetailEntity.getData().getCommonSourceId() + "&token=" + token;

        downloadFile(urlsource);
    }

    private void downloadFile(String fileUrl) {
        // Only the last path segment of the entity's file name is kept, so "a/b/report.pdf" is
        // saved as report.pdf in the cache directory.
        String localFileName = new File(mCourseDetailEntity.getData().getFileName()).getName();
        String localFileDir = getCacheDir().getAbsolutePath();
        localFileName = localFileDir + "/" + localFileName;
        LLog.w("localFileName:  "+ localFileName);
        File localFile = new File(localFileName);

        //存在文件就把它删掉
        if (localFile.exists()) {
            localFile.delete();
        }
        cp_progress.setVisibility(View.VISIBLE);

        // The request is tagged with this activity so that onDestroy can cancel it with cancelTag.
        // FileCallback gets the same directory and name as localFile.
        OkGo.<File>get(fileUrl)
                .tag(this)
                .execute(new FileCallback(getCacheDir().getAbsolutePath(), new File(mCourseDetailEntity.getData().getFileName()).getName()) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // If the body file does not exist, nothing is opened and no message
                        // appears.
                        if (response.body().exists()) {
                            // openFile works on the reader view, so the call is posted to the UI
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
                    public void downloadProgress(Progress progress) {
                        LLog.e("onError:downloadProgress ---" + progress.currentSize);
                        // Progress is skipped while the total size is 0, which avoids dividing by
                        // zero. Example: 512 of 2048 bytes gives 25 and sets the bar. At 2048 of
                        // 2048 the value is 100, so the bar is hidden instead.
                        if (progress.totalSize != 0) {
                            int value = (int) ((progress.currentSize / (float) progress.totalSize) * 100);
                            if (value >= 100) {
                                onLoadFinished();
                            } else {
                                cp_progress.setProgress(value);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // A failed download hides the progress bar and shows a short failure
                        // toast. The document area stays empty.
                        onLoadFinished();
                        Toast.makeText(DocCourDialogActivity2.this, "文档加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void onLoadFinished() {
        cp_progress.setVisibility(View.GONE);
    }

    /**
     * Reader events are deliberately left unhandled.
     */
    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    /**
     * 打开文档
     *
     * @param path
     */
    private void openFile(String path) {

        File file = new File(path);
        LLog.w("file:  "+file.length());
        // The file is opened only if it exists and the reader view has not yet been released by
        // onDestroy.
        if (file.exists()) {
            if (mTbsReaderView != null) {
                Bundle bundle = new Bundle();
                bundle.putString("filePath", path);
                bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
                String fileFormat = parseFormat(path);
                // When preOpen returns false for this extension, openFile is not called and the
                // document area stays blank.
                boolean result = mTbsReaderView.preOpen(fileFormat, false);
                LLog.e(file.getName() + "文件格式:" + fileFormat + "预加载结果" + result);
                if (result) {
                    mTbsReaderView.openFile(bundle);
                }
            }

        }
    }

    /**
     * 解析文件格式
     *
     * @param path
     * @return
     */
    private String parseFormat(String path) {
        // Returns the text after the last dot. With no dot, lastIndexOf gives -1, so the whole
        // path comes back, e.g. "/cache/readme" stays "/cache/readme".
        return path.substring(path.lastIndexOf(".") + 1);
    }

    /**
     * 控制多媒体等的显示
     */
    private void setVisible() {
        listView_attachment.setVisibility(View.GONE);
        iv_pictures.setVisibility(View.GONE);
        multi_media_container.setVisibility(View.GONE);
        ll_cant_look_container.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);
        doc_container.setVisibility(View.GONE);
    }

    /**
     * 将Dialog居中并设置长宽
     */
    private void requestLayoutWindow() {
        //获取屏幕宽高用来设置 Dialog 的大小
        Display display = getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The casts truncate. Example: a 1080 x 1920 display gives a window 972 wide and 1728
        // high.
        params.height = (int) (display.getHeight() * 0.9F);
        params.width = (int) (display.getWidth() * 0.9F);
        getWindow().setAttributes(params);
        //获取dialog的window，并设置其重心位置
        Window window = getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
    }


    @Override
    protected void onDestroy() {
        // Cancels any request still tagged with this activity before the views it updates are torn
        // down.
        OkGo.getInstance().cancelTag(this);
        if (mTbsReaderView != null) {
            // Stops the reader and detaches it. The null field then makes a later openFile call
            // skip the reader.
            mTbsReaderView.onStop();
            doc_container.removeView(mTbsReaderView);
            mTbsReaderView = null;
        }
        MyApplication.getInstance().closeactivity(DocCourDialogActivity2.this);
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        // Only the back icon registers this listener, so any click here closes the window.
        finish();
    }

}
