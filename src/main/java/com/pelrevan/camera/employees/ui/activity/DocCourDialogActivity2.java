/*
 * Previews a course-ware document inside a centred, undecorated window covering nine tenths of the
 * display. onCreate sizes the window and reads the entity from the intent. getAttachSource then
 * adds a TbsReaderView to the document container and builds a preview URL from the base URL, the
 * course-ware and source ids and the stored token. downloadFile fetches that URL into the cache
 * directory with OkGo while driving a progress bar, and on success openFile hands the local path
 * to the reader; onDestroy cancels the download and tears the reader down.
 */
package com.pelrevan.camera.employees.ui.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.tencent.smtt.sdk.TbsReaderView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;

import java.io.File;

public class DocCourDialogActivity2 extends Activity implements View.OnClickListener, TbsReaderView.ReaderCallback {
    private CourseWareInfoEntity mCourseDetailEntity;
    @BindView(R.id.fl_child_container)
    FrameLayout fl_child_container;
    @BindView(R.id.iv_attachment_rec_back)
    ImageView iv_attachment_rec_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listView_attachment)
    ListView listView_attachment;
    @BindView(R.id.ll_cant_look_container)
    LinearLayout ll_cant_look_container;
    @BindView(R.id.tv_document_name)
    TextView tv_document_name;
    @BindView(R.id.iv_document_type)
    ImageView iv_document_type;
    @BindView(R.id.bt_document_download)
    Button bt_document_download;
    @BindView(R.id.ll_top_contianer)
    RelativeLayout ll_top_contianer;
    @BindView(R.id.iv_pictures)
    ImageView iv_pictures;
    @BindView(R.id.multi_media_container)
    FrameLayout multi_media_container;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    ///doc
    @BindView(R.id.doc_container)
    FrameLayout doc_container;
    @BindView(R.id.cp_progress)
    ProgressBar cp_progress;
    /**
     * Set in getAttachSource and nulled in onDestroy. openFile checks it for null, so a download
     * that finishes after teardown is ignored.
     */
    public TbsReaderView mTbsReaderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_live_dialog_attachment);
        ButterKnife.bind(this);
        title.setText("");
        //设置窗口
        requestLayoutWindow();
        Intent intent = getIntent();
        if (intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }
        if (mCourseDetailEntity == null) {
            return;
        }
        iv_attachment_rec_back.setOnClickListener(this);
        getAttachSource();
    }

    private void getAttachSource() {
        setVisible();
        mTbsReaderView = new TbsReaderView(this, this);
        doc_container.addView(mTbsReaderView, new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        doc_container.setVisibility(View.VISIBLE);
        String token = (String) SharePreUtil.getData(this, AppConstant.TOKEN, "");
        // The preview endpoint takes busType=doc, both ids and the token; with no stored token the
        // token parameter is empty.
        String downloadUrl = AppConstant.getBaseUrl(this) + "/api/common/previewAttachment?busType=doc" + "&busId=" + mCourseDetailEntity.getData().getCourseWareId() + "&sourceId=" + mCourseDetailEntity.getData().getCommonSourceId() + "&token=" + token;
        downloadFile(downloadUrl);
    }


    private void downloadFile(String downloadUrl) {
        // getName keeps only the last path segment, so a stored name such as docs/week1/notes.pdf
        // is cached as notes.pdf.
        String fileName = new File(mCourseDetailEntity.getData().getFileName()).getName();
        String localFileName = getCacheDir().getAbsolutePath() + "/" + fileName;
        LLog.w("localFileName:  " + localFileName);
        File mFile = new File(localFileName);
        if (mFile.exists()) {
            mFile.delete();
        }
        cp_progress.setVisibility(View.VISIBLE);
        // Tagging the request with this activity lets onDestroy cancel it through cancelTag.
        GetRequest<File> request = OkGo.<File>get(downloadUrl)
                .tag(this);
        request.execute(new FileCallback(getCacheDir().getAbsolutePath(), fileName) {

            @Override
            public void onSuccess(final Response<File> response) {
                // openFile is posted through runOnUiThread since it touches the reader view. If
                // the downloaded file does not exist, nothing is opened.
                if (response.body().exists()) {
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
                onLoadFinished();
                Toast.makeText(DocCourDialogActivity2.this, "文档加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void downloadProgress(Progress progress) {
                LLog.e("onError:downloadProgress ---" + progress.currentSize);
                // A zero total is skipped. Otherwise 512 of 2048 bytes, for example, gives 25, and
                // reaching 100 hides the bar instead of filling it.
                if (progress.totalSize != 0) {
                    int mProgress = (int) ((float) progress.currentSize / progress.totalSize * 100);
                    if (mProgress >= 100) {
                        onLoadFinished();
                    } else {
                        cp_progress.setProgress(mProgress);
                    }
                }
            }
        });
    }

    //下载完成
    private void onLoadFinished() {
        cp_progress.setVisibility(View.GONE);
    }

    //加载本地文件
    private void openFile(String pathString) {
        File file = new File(pathString);
        LLog.w("file:  " + file.length());
        // The reader needs an existing file and a live TbsReaderView. preOpen must accept the
        // extension before openFile is called with the path and a temp directory on external
        // storage.
        if (!file.exists() || mTbsReaderView == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("filePath", pathString);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        String format = parseFormat(pathString);//获取后缀名，前不带"."。
        boolean result = mTbsReaderView.preOpen(format, false);
        LLog.e(file.getName() + "文件格式:" + format + "预加载结果" + result);
        if (result) {
            mTbsReaderView.openFile(bundle);
        }
    }

    /**
     * Returns the text after the last dot, so /cache/notes.pdf gives pdf. With no dot, lastIndexOf
     * is -1 and the whole path comes back.
     */
    private String parseFormat(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    private void setVisible() {
        listView_attachment.setVisibility(View.GONE);
        iv_pictures.setVisibility(View.GONE);
        multi_media_container.setVisibility(View.GONE);
        ll_cant_look_container.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);
        doc_container.setVisibility(View.GONE);
    }

    //改变窗口
    private void requestLayoutWindow() {
        // Uses the display's current width and height directly, so a 1080x1920 portrait display
        // gives a 972x1728 window.
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = (int) (display.getHeight() * 0.9f);
        lp.width = (int) (display.getWidth() * 0.9f);
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    protected void onDestroy() {
        // Cancels the tagged download first so its callbacks do not touch views being torn down.
        // The reader is then stopped, removed and nulled.
        OkGo.getInstance().cancelTag(this);
        if (mTbsReaderView != null) {
            //退出时销毁mTbsReaderView
            mTbsReaderView.onStop();
            doc_container.removeView(mTbsReaderView);
            mTbsReaderView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    /**
     * Reader callback actions are ignored.
     */
    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
    }
}
