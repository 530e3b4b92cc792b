/*
 * Shows a learner's handed-in homework for review and gathers the reviewer's attachments. onCreate
 * reads examId and userId, sets the list layouts, then fires two independent requests:
 * getExamDetail fills the homework's title, time, text, images and files, and getExamUserDetail
 * fills the learner's submission and shows the review bar only for state "1". The first tap on
 * submit creates the PiGaiDialog, and later taps reuse it. The dialog's item callback routes to
 * the album, camera, file picker or the voice recorder here. Each picked or recorded file goes
 * through upload, whose success adds the server's id and path to that dialog.
 */
package com.pelrevan.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.TimeUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.HomeWorkMyDetailImgsAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.GlideEngine;
import com.pelrevan.camera.dialog.PiGaiDialog;
import com.pelrevan.camera.entity.ExamDetailEntity;
import com.pelrevan.camera.entity.HomeworkFilesEntity;
import com.pelrevan.camera.entity.HomeworkImgEntity;
import com.pelrevan.camera.entity.ReadExamUserDetailEntity;
import com.pelrevan.camera.employees.entity.SubmitResultEntity;
import com.pelrevan.camera.setting.Interface;
import com.study.fileselectlibrary.AllFileActivity;
import com.study.fileselectlibrary.bean.FileItem;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A learner's handed-in homework, to review: the homework (homework/getExamDetail) over the learner's
 * work (homework/getReadExamUserDetail); "批改" opens PiGaiDialog, whose pictures, files and voice
 * recording (recorded here) are uploaded and sent with the review.
 */
public class ZuoyeDaiPiGaiDetailActivity extends BaseEyeActivity {
    /**
     * One request code serves both the album and the camera, so onActivityResult treats their
     * results the same way.
     */
    private static final int REQUEST_PICTURES = 23;
    /**
     * The file branch of onActivityResult tests the result code, not the request code, against
     * this value.
     */
    private static final int RESULT_FILES = 200;

    TitleBar tb_title_bar;
    TextView tv_zuoye_detail_title;
    TextView tv_zuoye_detail_time;
    TextView tv_zuoye_detail_detail;
    RecyclerView mRvZuoyeImgs;
    RecyclerView mRvZuoyeDocs;
    TextView mTvSubmitJob;
    ImageView mIvRecordFlash;
    TextView mTvRecordDurance;
    ImageView mIvAudioSave;
    LinearLayout mLlAudioBegging;
    ImageView mIvAudioStop;
    LinearLayout mLlAudioReconning;
    ImageView mIvAudioDelete;
    FrameLayout mFlRecordContainer;
    FrameLayout mFlBottom;
    RecyclerView mRvMyZuoyeImgs;
    RecyclerView mRvMyZuoyeDocs;
    TextView mTvMyZuoyeDetailTime;
    TextView mTvMyZuoyeDetailDetail;
    LinearLayout mLLMywork;

    private String mExamId;
    private String mUserId;
    /**
     * Kept after its first creation, so items added by upload build up in the same dialog across
     * openings.
     */
    private PiGaiDialog mPiGaiDialog;
    /**
     * Non-null only from a successful start of recording until it is saved or deleted. The
     * duration ticker stops once it turns null.
     */
    private AudioRecordBean mRecorder;
    /**
     * Path of the current or last recording; save and delete both act on it.
     */
    private String mAudioPath;

    /**
     * Callers start the screen through this so that examId and userId, which both requests need,
     * are set.
     */
    public static void startToActivity(Context context, String examId, String userId, String title, String realName) {
        Intent intent = new Intent(context, ZuoyeDaiPiGaiDetailActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("userId", userId);
        intent.putExtra("title", title);
        intent.putExtra("realName", realName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zuoye_dai_pigai_detail);
        ButterKnife.bind(this);
        mExamId = getIntent().getStringExtra("examId");
        mUserId = getIntent().getStringExtra("userId");
        // The learner's real name is used as the screen title.
        tb_title_bar.setTitle(getIntent().getStringExtra("realName"));
        tb_title_bar.setOnTitleBarListener(new OnTitleBarListener() {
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
        });
        // Image lists are three-column grids, and file lists are single-column lists.
        for (RecyclerView list : new RecyclerView[]{mRvZuoyeImgs, mRvMyZuoyeImgs}) {
            list.setLayoutManager(new GridLayoutManager(this, 3));
        }
        for (RecyclerView list : new RecyclerView[]{mRvZuoyeDocs, mRvMyZuoyeDocs}) {
            list.setLayoutManager(new LinearLayoutManager(this));
        }
        // The two requests run independently and may finish in either order; each fills only its
        // own views.
        getExamDetail();
        getExamUserDetail();
    }

    private void getExamDetail() {
        EasyHttp.get(Interface.homeworkExamDetail.PATH)
                .params(Interface.homeworkExamDetail.examId, mExamId)
                .execute(new SimpleCallBack<ExamDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(ZuoyeDaiPiGaiDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(ExamDetailEntity entity) {
                        ExamDetailEntity.DataBean exam = entity.getData();
                        tv_zuoye_detail_title.setText(exam.getTitle());
                        // The start time is formatted as yyyy-MM-dd HH:mm in the device's default
                        // time zone, after the 布置于 label.
                        tv_zuoye_detail_time.setText("布置于 " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(exam.getGmtStart()));
                        tv_zuoye_detail_detail.setText(exam.getDetail());
                        // The homework's image beans are copied into HomeworkImgEntity so both
                        // image lists can share showImages and the same adapter type.
                        ArrayList<HomeworkImgEntity> images = new ArrayList<>();
                        for (ExamDetailEntity.DataBean.ImageListBean image : exam.getImageList()) {
                            HomeworkImgEntity item = new HomeworkImgEntity();
                            item.setImageId(image.getImageId());
                            item.setImageUrl(image.getImageUrl());
                            images.add(item);
                        }
                        showImages(mRvZuoyeImgs, images);
                        List<String[]> files = new ArrayList<>();
                        for (ExamDetailEntity.DataBean.FileListBean file : exam.getFileList()) {
                            // Each file row is a {display name, url} pair. The name is the text
                            // after the last '/', so "/files/a/notes.pdf" gives "notes.pdf"; a url
                            // with no '/' is used whole, because lastIndexOf returns -1 and the
                            // cut starts at 0.
                            files.add(new String[]{file.getFileUrl().substring(file.getFileUrl().lastIndexOf('/') + 1), file.getFileUrl()});
                        }
                        mRvZuoyeDocs.setAdapter(new FilesAdapter(files));
                    }
                });
    }

    private void getExamUserDetail() {
        EasyHttp.get(Interface.homeworkPiGai.PATH)
                .params(Interface.homeworkPiGai.examId, mExamId)
                .params(Interface.homeworkPiGai.userId, mUserId)
                .params(Interface.homeworkPiGai.st, "1")
                .execute(new SimpleCallBack<ReadExamUserDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(ZuoyeDaiPiGaiDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(ReadExamUserDetailEntity entity) {
                        ReadExamUserDetailEntity.DataBean work = entity.getData();
                        // A negative submit time hides the learner's work block; the time text
                        // below is set either way.
                        mLLMywork.setVisibility(work.getGmtSubmit() < 0 ? View.GONE : View.VISIBLE);
                        mTvMyZuoyeDetailTime.setText("提交于 " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(work.getGmtSubmit()));
                        mTvMyZuoyeDetailDetail.setText(work.getDetail());
                        showImages(mRvMyZuoyeImgs, work.getImageList());
                        List<String[]> files = new ArrayList<>();
                        for (HomeworkFilesEntity file : work.getFileList()) {
                            // The learner's files keep their own source name instead of a name cut
                            // from the url.
                            files.add(new String[]{file.getSourceName(), file.getFileUrl()});
                        }
                        mRvMyZuoyeDocs.setAdapter(new FilesAdapter(files));
                        // Only a handed-in work that is not reviewed yet can be reviewed.
                        mFlBottom.setVisibility("1".equals(work.getState()) ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Each call builds a new adapter, which replaces whatever the list showed before.
     */
    private void showImages(RecyclerView list, ArrayList<HomeworkImgEntity> images) {
        HomeWorkMyDetailImgsAdapter adapter = new HomeWorkMyDetailImgsAdapter(this);
        adapter.setList(images);
        list.setAdapter(adapter);
    }

    /**
     * Dispatches taps by view id: submit opens the review dialog, and stop, save and delete act on
     * the voice recording.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_job:
                if (mPiGaiDialog == null) {
                    mPiGaiDialog = new PiGaiDialog(this, mExamId, mUserId);
                    mPiGaiDialog.setOnOperaListener(new PiGaiDialog.onOperaListener() {
                        @Override
                        public void OnItem(int id) {
                            // Each attachment button of the dialog comes back here by its view id.
                            addAttachment(id);
                        }

                        @Override
                        public void OnDelListener(int id, HomeworkImgEntity path) {
                        }

                        @Override
                        public void operaSuccess() {
                            // A successful review closes this screen.
                            Toast.makeText(ZuoyeDaiPiGaiDetailActivity.this, "批改成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                }
                mPiGaiDialog.show();
                break;
            case R.id.iv_audio_stop:
                // Stopping swaps the recording controls for the save and delete controls.
                stopRecording();
                mLlAudioBegging.setVisibility(View.GONE);
                mLlAudioReconning.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_audio_save:
                mFlRecordContainer.setVisibility(View.GONE);
                // The recording is uploaded like a picked file, as "exam_other" with type "2". Its
                // item reaches the dialog later through addItem, while the dialog is shown again
                // at once.
                upload(new File(mAudioPath), "exam_other", "2");
                mRecorder = null;
                mPiGaiDialog.show();
                break;
            case R.id.iv_audio_delete:
                mFlRecordContainer.setVisibility(View.GONE);
                // Delete removes the recording from the cache and reopens the dialog without
                // uploading anything.
                new File(mAudioPath).delete();
                mRecorder = null;
                mPiGaiDialog.show();
                break;
        }
    }

    private void addAttachment(int id) {
        switch (id) {
            case R.id.Tv_pic:
                // The album lets the user pick up to 9 pictures, without its camera entry.
                EasyPhotos.createAlbum(this, false, GlideEngine.getInstance()).setCount(9).start(REQUEST_PICTURES);
                break;
            case R.id.Tv_camera:
                EasyPhotos.createCamera(this).start(REQUEST_PICTURES);
                break;
            case R.id.Tv_file:
                startActivityForResult(new Intent(this, AllFileActivity.class), RESULT_FILES);
                break;
            case R.id.Tv_audio:
                // The dialog is hidden rather than dismissed while recording, and it is shown
                // again when the recording is saved, deleted or fails to start.
                mPiGaiDialog.hide();
                startRecording();
                break;
        }
    }

    private void startRecording() {
        // A timestamped name gives each recording its own file in the external cache, such as
        // pigai_<millis>.mp3.
        mAudioPath = getExternalCacheDir() + "/pigai_" + System.currentTimeMillis() + ".mp3";
        mRecorder = new AudioRecordBean();
        mRecorder.setmRecorder(new MP3Recorder(new File(mAudioPath)));
        mRecorder.setFilePath(mAudioPath);
        mRecorder.setBeginTime(TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss"));
        try {
            mRecorder.getmRecorder().startRecording();
        } catch (IOException e) {
            Toast.makeText(this, "录音失败", Toast.LENGTH_SHORT).show();
            // On failure the recorder is dropped and the dialog returns, so the recording panel
            // never appears.
            mRecorder = null;
            mPiGaiDialog.show();
            return;
        }
        mFlRecordContainer.setVisibility(View.VISIBLE);
        mLlAudioBegging.setVisibility(View.VISIBLE);
        mLlAudioReconning.setVisibility(View.GONE);
        mTvRecordDurance.setText(TimeUtils.formatSeconds(0));
        // Elapsed seconds are measured from this moment, not read from the recorder.
        final long begin = System.currentTimeMillis();
        // The ticker reposts itself every 500 ms so the shown second changes on time, and it stops
        // by itself once the recorder is null or no longer recording. For example, after 61.3 s it
        // shows formatSeconds(61).
        mTvRecordDurance.post(new Runnable() {
            @Override
            public void run() {
                if (mRecorder != null && mRecorder.getmRecorder().isRecording()) {
                    mTvRecordDurance.setText(TimeUtils.formatSeconds((int) ((System.currentTimeMillis() - begin) / 1000)));
                    mTvRecordDurance.postDelayed(this, 500);
                }
            }
        });
    }

    private void stopRecording() {
        // Does nothing when there is no recorder or it has already stopped, so onDestroy can call
        // it at any time.
        if (mRecorder != null && mRecorder.getmRecorder().isRecording()) {
            mRecorder.getmRecorder().stopRecording();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data, and the result is ignored.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_PICTURES && resultCode == RESULT_OK) {
            // Each path from EasyPhotos is uploaded on its own as "exam_image" with type "1".
            for (String path : data.getStringArrayListExtra("keyOfEasyPhotosResultPaths")) {
                upload(new File(path), "exam_image", "1");
            }
        } else if (resultCode == RESULT_FILES) {
            ArrayList<FileItem> files = data.getParcelableArrayListExtra("file");
            // Each picked file is uploaded separately as "exam_other" with type "2".
            for (FileItem file : files) {
                upload(new File(file.getPath()), "exam_other", "2");
            }
        }
    }

    /** Uploads a picture (type "1") or another file and hands it to the review dialog. */
    private void upload(final File file, String busType, final String type) {
        // The file goes as a multipart part named "file" under its own name, with busType sent
        // alongside it.
        EasyHttp.post("/api/common/upload")
                .params("busType", busType)
                .params("file", file, file.getName(), null)
                .execute(new SimpleCallBack<SubmitResultEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(ZuoyeDaiPiGaiDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(SubmitResultEntity entity) {
                        // The server's source id and path, plus the local name and path, become
                        // one dialog item. Several uploads may finish in any order, and each adds
                        // only its own item.
                        HomeworkImgEntity item = new HomeworkImgEntity();
                        item.setType(type);
                        item.setImageId(entity.getData().getCommonSourceId());
                        item.setImageUrl(entity.getData().getSourcePath());
                        item.setSourceName(file.getName());
                        item.setPath(file.getPath());
                        mPiGaiDialog.addItem(item);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // An ongoing recording is stopped before the screen goes away.
        stopRecording();
        mRecorder = null;
        super.onDestroy();
    }

    /** The files of the homework or of the work, by name; a tap opens one. */
    private class FilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Each entry is {display name, url}, built by the two request callbacks.
         */
        private final List<String[]> files;

        FilesAdapter(List<String[]> files) {
            this.files = files;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are plain TextViews made in code, with 12 px of padding above and below.
            TextView name = new TextView(ZuoyeDaiPiGaiDetailActivity.this);
            name.setPadding(0, 12, 0, 12);
            return new RecyclerView.ViewHolder(name) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final String[] file = files.get(position);
            ((TextView) holder.itemView).setText(file[0]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap opens the attachment viewer without havedownload, so the url is
                    // treated as a server path.
                    startActivity(new Intent(ZuoyeDaiPiGaiDetailActivity.this, ZuoYeAttachmentActivity.class)
                            .putExtra("fileUrl", file[1]).putExtra("sourceName", file[0]));
                }
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
