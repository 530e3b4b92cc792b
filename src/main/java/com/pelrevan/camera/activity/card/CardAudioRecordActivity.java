/*
 * Records a voice clip and saves it as the card's voice. One button toggles recording. Starting
 * first requests the microphone permission through LiveHelper's rxPermissions, then runs a
 * MediaRecorder that writes AAC to a new cache file, and starts the chronometer. Save stops any
 * ongoing recording, uploads the file, and then updates the card's attachment with the returned
 * source id and attachType 1. The screen closes only when both requests succeed. The recording
 * flag is the state every branch checks, and mediaRecorder is non-null exactly while that flag is
 * true.
 */
package com.pelrevan.camera.activity.card;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.UploadCardEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONArray;

import java.io.File;
import java.io.IOException;

import io.reactivex.functions.Consumer;

/**
 * Records the card's voice introduction: record, stop, then save uploads it as the card's voice
 * (attachType 1, the type CardEditActivity deletes with).
 */
public class CardAudioRecordActivity extends BaseEyeActivity implements View.OnClickListener {

    ImageView lefttitle_back;
    TextView lefttitle_title;
    ImageView lefttitle_function;
    Chronometer chronometer;
    TextView tv_record;
    TextView tv_save;

    /**
     * Non-null only while recording is true; stopRecord and a failed start both reset it to null.
     */
    private MediaRecorder mediaRecorder;
    /**
     * File of the latest take. It becomes null after a stop that failed, so save then asks for a
     * new recording.
     */
    private File audioFile;
    /**
     * Decides what the record button does, and whether save and onDestroy must stop the recording
     * first.
     */
    private boolean recording;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_audio_record);
        lefttitle_back = findViewById(R.id.lefttitle_back);
        lefttitle_title = findViewById(R.id.lefttitle_title);
        lefttitle_function = findViewById(R.id.lefttitle_function);
        chronometer = findViewById(R.id.chronometer);
        tv_record = findViewById(R.id.tv_record);
        tv_save = findViewById(R.id.tv_save);
        lefttitle_title.setText("语音介绍");
        lefttitle_function.setVisibility(View.GONE);
        lefttitle_back.setOnClickListener(this);
        tv_record.setOnClickListener(this);
        tv_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lefttitle_back:
                finish();
                break;
            case R.id.tv_record:
                // While recording, the same button stops. Otherwise the permission is requested
                // each time before a start.
                if (recording) {
                    stopRecord();
                } else {
                    new LiveHelper(this).rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) {
                                    // A denied permission only shows a toast; nothing is recorded.
                                    if (granted) {
                                        startRecord();
                                    } else {
                                        ToastMySystem.makeText(CardAudioRecordActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
                break;
            case R.id.tv_save:
                // Saving in the middle of a recording finishes the clip first, so the uploaded
                // file is complete.
                if (recording) {
                    stopRecord();
                }
                // Covers both nothing recorded yet and a take whose stop failed and was deleted.
                if (audioFile == null || !audioFile.exists()) {
                    ToastMySystem.makeText(this, "请先录制语音", Toast.LENGTH_SHORT).show();
                    return;
                }
                upload(audioFile);
                break;
        }
    }

    private void startRecord() {
        // Each take writes a new timestamped file in the app cache, and audioFile then points at
        // it, so save sends only the latest take.
        audioFile = new File(getCacheDir(), "card_voice_" + System.currentTimeMillis() + ".aac");
        mediaRecorder = new MediaRecorder();
        // MediaRecorder needs this order: source, format, encoder, output file, then prepare and
        // start. A failure at any step releases it and leaves recording false.
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(audioFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            mediaRecorder = null;
            ToastMySystem.makeText(this, "录音失败", Toast.LENGTH_SHORT).show();
            return;
        }
        recording = true;
        tv_record.setText("停止");
        // The chronometer counts from the moment recording starts.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    private void stopRecord() {
        recording = false;
        chronometer.stop();
        tv_record.setText("重新录制");
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
            // example when it is stopped right after start. The unusable file is then deleted and
            // audioFile cleared.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
            audioFile.delete();
            audioFile = null;
        }
        // The recorder is released whether or not stop succeeded.
        mediaRecorder.release();
        mediaRecorder = null;
    }

    private void upload(File file) {
        showTip();
        // Saving takes two steps: upload the file, then attach its returned id to the card.
        EasyHttp.post("/api/vcard/upload")
                .params("busType", "voice")
                .params("file", file, file.getName(), null)
                .execute(new SimpleCallBack<UploadCardEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(CardAudioRecordActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(UploadCardEntity entity) {
                        // The card's voice list is sent with this one id only.
                        JSONArray ids = new JSONArray();
                        ids.put(entity.getData().getVcardSourceId());
                        EasyHttp.post("/api/vcard/updateAttachment")
                                .json("attachType", 1)
                                .json("sourceIdList", ids)
                                .execute(new SimpleCallBack<BaseEntity>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        // If either step fails, the progress tip closes and the
                                        // screen stays open, so the user can save again.
                                        dismissTip();
                                        ToastMySystem.makeText(CardAudioRecordActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(BaseEntity baseEntity) {
                                        dismissTip();
                                        ToastMySystem.makeText(CardAudioRecordActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    }
                                });
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // A running recording is stopped so the recorder is released before the screen goes away.
        if (recording) {
            stopRecord();
        }
        super.onDestroy();
    }
}
