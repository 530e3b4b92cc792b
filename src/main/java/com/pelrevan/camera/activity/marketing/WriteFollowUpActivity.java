/*
 * Screen where the user writes a follow-up record for a marketing entry, with typed text and an
 * optional MP3 voice clip of up to 60 seconds. On create it reads the intent extras, shows any
 * existing text and voice when editing, and loads visitor details by radar id or traffic id.
 * Recording runs from requestRecord to startAudio and starttimer: a Timer posts one message a
 * second to myHandler, which counts ticks in secondnum and stops at 60. Saving goes through
 * uploadfile when a new local file must be sent; its returned id goes into voiceId and then
 * addClueCallOn posts the add or modify request.
 */
package com.pelrevan.camera.activity.marketing;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.FileSizeUtil;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityWriteFollowUpBinding;
import com.pelrevan.camera.entity.AddClueCallOnEntity;
import com.pelrevan.camera.entity.MarketDataBaseEntity;
import com.pelrevan.camera.entity.RadarVisitorInfoEntity;
import com.pelrevan.camera.employees.entity.UploadEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 写跟进页面
 */
public class WriteFollowUpActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityWriteFollowUpBinding binding;
    LiveHelper mLiveHelper;
    /**
     * Set to true in onPrepared, not on the tap, and cleared on completion, pause or delete;
     * onClick reads it to choose between starting and stopping playback.
     */
    boolean isplayaudio;


    Animation animation_blueback;
    /**
     * One player reused for every playback; it is reset before each new data source and released
     * in onDestroy.
     */
    MediaPlayer mmediaPlayer;//播放音频
    private MarketDataBaseEntity mBean;
    private String mDetail;
    /**
     * Server id and relative path of a voice clip saved earlier, from the intent. While mVoicePath
     * is non-empty, playback streams base URL + path instead of the local file.
     */
    private String mVoiceId;
    private String mVoicePath;
    /**
     * Chooses the modify endpoint over the add endpoint and changes how the save button decides
     * whether to upload.
     */
    boolean isEditClue = false;
    private String mCallOnId;

    private RadarVisitorInfoEntity.DataBean.VisitorInfoBean mVisitorInfoBean;
    //判断录音和录音录入数据
    private String audioPath = "";
    /**
     * Ticks counted by myHandler, one a second; stopTimer sets it back to 0.
     */
    int secondnum = 0;
    /**
     * Voice id sent to the server. It starts as mVoiceId, is replaced by the upload result and is
     * cleared by delete; empty or "0" counts as no voice.
     */
    String voiceId = "";
    /**
     * Non-null only while a recording is running. requestRecord starts a new one only when it is
     * null, so every stop path sets it back to null.
     */
    private AudioRecordBean mRecorder;
    /**
     * True while recording; the save button is refused while it is set.
     */
    boolean mIsRecord = false;
    Timer mTimer;
    TimerTask mTimerTask;

    /**
     * Opens the screen for a new follow-up: only the bean is passed, so isEdit falls back to
     * false.
     */
    public static void start(Context context, MarketDataBaseEntity bean) {
        Intent in = new Intent(context, WriteFollowUpActivity.class);
        in.putExtra("bean", bean);
        context.startActivity(in);
    }

    /**
     * Opens the screen to edit an existing follow-up, passing its text, id and any saved voice.
     */
    public static void start(Context context, MarketDataBaseEntity bean, String detail, String callOnId, String voiceId, String voicePath, boolean isEdit) {
        Intent in = new Intent(context, WriteFollowUpActivity.class);
        in.putExtra("bean", bean);
        in.putExtra("detail", detail);
        in.putExtra("callOnId", callOnId);
        in.putExtra("voiceId", voiceId);
        in.putExtra("voicePath", voicePath);
        in.putExtra("isEdit", isEdit);
        context.startActivity(in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads and wires its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_write_follow_up);
        initView();
    }

    private void initView() {
        // The bean extra is required: getUserInfo reads its ids with no null check.
        mBean = (MarketDataBaseEntity) getIntent().getSerializableExtra("bean");
        mDetail = getIntent().getStringExtra("detail");
        mVoiceId = getIntent().getStringExtra("voiceId");
        mVoicePath = getIntent().getStringExtra("voicePath");
        mCallOnId = getIntent().getStringExtra("callOnId");
        isEditClue = getIntent().getBooleanExtra("isEdit", false);

        // Starting from the intent's id means an edit saved without touching the voice sends the
        // same voice id back.
        voiceId = mVoiceId;

        // One-shot layout listener: it removes itself first, so the status bar height is added to
        // the top bar only once. For example a 48 px bar with a 24 px status bar becomes 72 px.
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams mParams = null;
                mParams = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                mParams.height = mParams.height + ScreenUtils.getBarHeight(WriteFollowUpActivity.this);
                binding.LLTop.setLayoutParams(mParams);
            }
        });
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String title) {
                switch (title) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":
                        if (mIsRecord) {
                            ToastMySystem.makeText(WriteFollowUpActivity.this, "请先停止录音", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // When editing a follow-up that already has a real voice id, the existing
                        // voice is kept and no upload is made. Delete clears mVoiceId, so a
                        // recording made after deleting is uploaded.
                        if (isEditClue) {
                            if (TextUtils.isEmpty(mVoiceId) || "0".equals(mVoiceId)) {
                                if (TextUtils.isEmpty(audioPath)) {
                                    addClueCallOn();
                                } else {
                                    uploadfile();
                                }
                            } else {
                                addClueCallOn();
                            }
                        } else {
                            // A new follow-up uploads only when a local recording exists;
                            // otherwise the text is saved directly.
                            if (TextUtils.isEmpty(audioPath)) {
                                addClueCallOn();
                            } else {
                                uploadfile();
                            }
                        }
                        break;
                }
            }
        });
        //监听输入框文字编写
        binding.EtDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter only shows the current length, for example 12 characters show as
                // "12/500字".
                if (!TextUtils.isEmpty(s)) {
                    binding.TvCount.setText(String.format("%d/500字", s.length()));
                } else {
                    binding.TvCount.setText(String.format("%d/500字", 0));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mLiveHelper = new LiveHelper(this);

        binding.ivAudioStart.setOnClickListener(this);
        binding.donutProgress.setOnClickListener(this);
        binding.TvDel.setOnClickListener(this);
        binding.ivAudioPlay.setOnClickListener(this);
        //点击播放音频
        mmediaPlayer = new MediaPlayer();
        animation_blueback = AnimationUtils.loadAnimation(this, R.anim.anim_audioback);

        // prepareAsync finishes here, so playback starts only once the source is ready.
        mmediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                Log.i("孙", "视频准备好l: ");
                isplayaudio = true;
                mmediaPlayer.start();
            }
        });
        // At the end of the clip the flag and icon return to the idle state, so the next tap
        // starts playback again.
        mmediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                isplayaudio = false;
                mmediaPlayer.pause();
                binding.ivAudioPlay.setImageResource(R.drawable.ic_card_audio_play);
            }
        });

        if (!TextUtils.isEmpty(mDetail)) {
            binding.EtDetail.setText(mDetail);
        }

        // A saved voice is shown as finished only when both its id and its path are present.
        if (!TextUtils.isEmpty(mVoiceId) && !TextUtils.isEmpty(mVoicePath)) {
            binding.tvText.setText("点击播放");
            binding.TvDel.setVisibility(View.VISIBLE);
            binding.rlAudioIng.setVisibility(View.GONE);
            binding.rlAudioFinish.setVisibility(View.VISIBLE);
            final String voiceUrl = EasyHttp.getBaseUrl() + mVoicePath;
            // The prepare is needed only to read the duration. It runs on a separate player off
            // the UI thread, and that player is released afterwards.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MediaPlayer durationPlayer = new MediaPlayer();
                    try {
                        durationPlayer.setDataSource(voiceUrl);
                        durationPlayer.prepare();
                        // Duration is shown as mm:ss and capped at one minute: 7 s gives "00:07",
                        // 42 s gives "00:42" and 75 s gives "01:00".
                        int second = durationPlayer.getDuration() / 1000;
                        String time;
                        if (second < 10) {
                            time = String.format("00:0%d", second);
                        } else if (second < 60) {
                            time = String.format("00:%d", second);
                        } else {
                            time = "01:00";
                        }
                        final String shownTime = time;
                        // The label can be changed only on the UI thread, so the text is posted
                        // back to it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.tvSecond.setText(shownTime);
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        durationPlayer.release();
                    }
                }
            }).start();
        }

        getUserInfo();
    }

    /**
     * Loads visitor details for the header. The radar id takes priority over the traffic id, and
     * both responses are parsed as RadarVisitorInfoEntity.
     */
    public void getUserInfo() {
        GetRequest getRequest = null;
        if (!TextUtils.isEmpty(mBean.getRadarId())) {
            getRequest = EasyHttp.get("/api/operate/getRadarVisitorInfoByRadarId");
            getRequest.params("radarId", mBean.getRadarId());
        } else if (!TextUtils.isEmpty(mBean.getTrafficId())) {
            getRequest = EasyHttp.get("/api/operate/getTrafficInfoById");
            getRequest.params("trafficId", mBean.getTrafficId());
        }
        // Neither a radar nor a traffic id: nothing to load
        if (getRequest == null) {
            return;
        }

        getRequest.execute(new SimpleCallBack<RadarVisitorInfoEntity>() {
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(WriteFollowUpActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(RadarVisitorInfoEntity signCustomerEntity) {
                // Header views are filled only when the response reports success; the avatar path
                // must be non-null because endsWith is called on it.
                if (signCustomerEntity.isSuccess()) {//成功
                    mVisitorInfoBean = signCustomerEntity.getData().getVisitorInfo();
                    // SVG avatars are fetched through SvgUtils, other avatars go to Glide; both
                    // get the base URL added unless the path is already absolute.
                    if (mVisitorInfoBean.getVisitorAvatar().endsWith("svg")) {
                        SvgUtils.getdownloadsvgstr(mVisitorInfoBean.getVisitorAvatar().startsWith("http") ? mVisitorInfoBean.getVisitorAvatar() : (EasyHttp.getBaseUrl() + mVisitorInfoBean.getVisitorAvatar()), binding.ImgAvatar);
                    } else {
                        GlideUtils.load(WriteFollowUpActivity.this, mVisitorInfoBean.getVisitorAvatar().startsWith("http") ? mVisitorInfoBean.getVisitorAvatar() : (EasyHttp.getBaseUrl() + mVisitorInfoBean.getVisitorAvatar())).error(R.drawable.bg_default_portrait).into(binding.ImgAvatar);
                    }
                    binding.TvName.setText(mVisitorInfoBean.getVisitorName());
                    // Shows the last visit time, formatted to minutes, and the total visit count.
                    binding.TvTime.setText(String.format("最后访问时间 %s 累计访问%s次", DateTimeUtils.format(mVisitorInfoBean.getGmtVisit(), "yyyy-MM-dd HH:mm"), mVisitorInfoBean.getVisitCount()));
                }
            }
        });
    }

    /**
     * Saves the follow-up. It needs either a voice or some text: voiceId "0" with blank text shows
     * a toast and sends nothing. The text is trimmed before both the check and the send.
     */
    public void addClueCallOn() {
        String detailStr = binding.EtDetail.getText().toString().trim();

        if ((TextUtils.isEmpty(voiceId) || "0".equals(voiceId)) && TextUtils.isEmpty(detailStr)) {
            Toast.makeText(this, "请输入跟进内容", Toast.LENGTH_SHORT).show();
            return;
        }
        showTip();
        PostRequest postRequest = null;
        // An add sends voiceId as it stands plus the clue id, while a modify sends the call-on id.
        // A modify replaces an empty voiceId with "0", so a deleted voice is sent as "0".
        if (!isEditClue) {//新增跟进
            postRequest = EasyHttp.post("/api/common/addClueCallOn");
            postRequest.json("voiceId", voiceId);
            postRequest.json("clueId", String.valueOf(mBean.getClueId()));
        } else {//修改跟进
            postRequest = EasyHttp.post("/api/common/modifyClueCallOn");
            postRequest.json("callOnId", mCallOnId);
            if (!TextUtils.isEmpty(voiceId)) {
                postRequest.json("voiceId", voiceId);
            } else {
                postRequest.json("voiceId", "0");
            }
        }
        postRequest.json("detail", detailStr);
        postRequest.execute(new SimpleCallBack<AddClueCallOnEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(WriteFollowUpActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(AddClueCallOnEntity entity) {
                dismissTip();
                // The screen closes only on success; the progress tip is dismissed on every result
                // path.
                if (entity.isSuccess()) {
                    ToastMySystem.makeText(WriteFollowUpActivity.this, "记录成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    ToastMySystem.makeText(WriteFollowUpActivity.this, "记录失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_audio_start:
                requestRecord();
                break;
            // The gesture on the progress ring is what ends a recording by hand.
            case R.id.donut_progress:
                // Stopping is accepted only once at least 3 ticks have been counted. Check this
                // before stopTimer, because stopTimer sets secondnum back to 0.
                if (secondnum < 3) {
                    Toast.makeText(WriteFollowUpActivity.this, "录音时间不得少于3秒", Toast.LENGTH_SHORT).show();
                } else {
                    binding.ivAudioBlueback.clearAnimation();
                    stopTimer();
                    binding.tvText.setText("点击播放");
                    binding.TvDel.setVisibility(View.VISIBLE);
                    binding.rlAudioIng.setVisibility(View.GONE);
                    binding.rlAudioFinish.setVisibility(View.VISIBLE);
                    // The recorder is dropped after stopping so the next tap on the record button
                    // can start a fresh one.
                    if(mRecorder != null) {
                        mRecorder.getmRecorder().stopRecording();
                        mRecorder=null;
                    }
                }
                break;
            // Delete resets the view to its empty state and clears all four voice fields, so a
            // later save carries no voice unless a new one is recorded.
            case R.id.Tv_del:
                binding.ivAudioStart.setVisibility(View.VISIBLE);
                binding.TvDel.setVisibility(View.GONE);
                binding.rlAudioIng.setVisibility(View.GONE);
                binding.rlAudioFinish.setVisibility(View.GONE);
                binding.tvText.setText("点击录音");
                binding.tvSecond.setText("00:00");
                binding.donutProgress.setProgress(0);

                audioPath = "";
                voiceId = "";
                mVoicePath = "";
                mVoiceId = "";
                isplayaudio = false;
                if (mmediaPlayer != null) {
                    mmediaPlayer.pause();
                }
                binding.ivAudioPlay.setImageResource(R.drawable.ic_card_audio_play);
                break;
            case R.id.iv_audio_play:
                Log.i("孙", "音频文件大小: " + FileSizeUtil.getFileOrFilesSize(audioPath, 3));
                // Tapping toggles playback. It plays the local recording when there is no saved
                // voice path, and otherwise streams the saved clip from the server.
                if (!isplayaudio) {
                    Log.i("孙", "开始播放: ");
                    Glide.with(this).load(R.drawable.gif_card_audio_play).into(binding.ivAudioPlay);
                    binding.tvText.setText("点击停止");
                    try {
                        mmediaPlayer.reset();
                        if (TextUtils.isEmpty(mVoicePath)) {
                            mmediaPlayer.setDataSource(WriteFollowUpActivity.this, Uri.fromFile(new File(audioPath)));
                        } else {
                            mmediaPlayer.setDataSource(EasyHttp.getBaseUrl() + mVoicePath);
                        }
                        // Start happens in onPrepared; until then isplayaudio stays false.
                        mmediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.i("孙", "onCompletion:语音播放 " + e.getMessage());
                    }
                } else {
                    Log.i("孙", "停止播放: ");
                    // Stopping pauses instead of resetting; the next start resets the player
                    // anyway.
                    binding.ivAudioPlay.setImageResource(R.drawable.ic_card_audio_play);
                    isplayaudio = false;
                    mmediaPlayer.pause();
                    binding.tvText.setText("点击播放");
                }
                break;
        }
    }

    /**
     * 上传文件
     */
    private void uploadfile() {
        // Sends the local recording as a multipart upload tagged with busType. On success the
        // returned source id becomes voiceId and addClueCallOn sends it with the text.
        showTip();
        PostRequest postRequest = EasyHttp.post("/api/common/upload");
        postRequest.params("busType", "call_on_voice");
        postRequest.params("file", new File(audioPath), new File(audioPath).getName(), null);
        postRequest.execute(new SimpleCallBack<UploadEntity>() {
            @Override
            public void onError(ApiException e) {
                // On a network error the tip is dismissed and nothing is saved.
                HttpLog.e("###############　ApiException message: " + e.getCode());
                Toast.makeText(WriteFollowUpActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                dismissTip();
            }

            @Override
            public void onSuccess(UploadEntity entity) {
                // addClueCallOn runs only when the upload succeeds. A failed upload is reported
                // and nothing is saved.
                if (entity.isSuccess()) {
                    voiceId = String.valueOf(entity.getData().getCommonSourceId());
                } else {
                    dismissTip();
                    ToastMySystem.makeText(WriteFollowUpActivity.this, "记录失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                addClueCallOn();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer first stops further tick messages reaching the handler after the
        // views are gone; then the recorder is stopped and the player released.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mRecorder != null) {
            mRecorder.getmRecorder().stopRecording();
            mRecorder = null;
        }
        if (mmediaPlayer != null) {
            mmediaPlayer.stop();
            mmediaPlayer.release();
            mmediaPlayer = null;
        }
        super.onDestroy();

    }

    /**
     * Asks for the microphone and storage permissions together; a denial only shows a toast. On a
     * grant the rest runs on the UI thread.
     */
    @SuppressLint("CheckResult")
    public void requestRecord() {
        mLiveHelper.rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Taps while a recording is already running are ignored.
                                    if (mRecorder == null) {
                                        binding.ivAudioBlueback.startAnimation(animation_blueback);
                                        binding.ivAudioStart.setVisibility(View.GONE);
                                        binding.rlAudioIng.setVisibility(View.VISIBLE);
                                        binding.tvText.setText("录音中");
                                        if (mRecorder != null) {
                                            mRecorder.getmRecorder().stopRecording();
                                            mRecorder = null;
                                        }
                                        startAudio();
                                        // Recording counts as started only if startAudio left a
                                        // recorder in place. If it did not, the view goes back to
                                        // idle and audioPath is cleared so that no file is
                                        // uploaded.
                                        mIsRecord = mRecorder != null;
                                        if (!mIsRecord) {
                                            binding.ivAudioBlueback.clearAnimation();
                                            binding.ivAudioStart.setVisibility(View.VISIBLE);
                                            binding.rlAudioIng.setVisibility(View.GONE);
                                            binding.tvText.setText("点击录音");
                                            audioPath = "";
                                        }
                                    }
                                }
                            });
                        } else {
                            Toast.makeText(WriteFollowUpActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Creates a folder on external storage and names the file by the current millisecond, removing
     * any file already at that path. If startRecording throws IllegalStateException or
     * IOException, the recorder is set back to null and the timer is never started, because
     * starttimer comes after it.
     */
    public void startAudio() {
        String dir = Environment.getExternalStorageDirectory().getPath() + "//CardAudioRecord";
        FileUtils.createFolder(dir);
        audioPath = dir + "/" + TimeUtils.getCurrentMillis() + ".mp3";
        try {
            if (!TextUtils.isEmpty(audioPath)) {
                FileUtils.deleteFile(audioPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String now = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
        try {
            mRecorder = new AudioRecordBean();
            mRecorder.setmRecorder(new MP3Recorder(new File(audioPath)));
            mRecorder.setFilePath(audioPath);
            mRecorder.setRecordSeconds(0);
            mRecorder.setBeginTime(now);
            mRecorder.getmRecorder().startRecording();
            starttimer();
        } catch (IllegalStateException e) {
            Log.i("孙", "录音a: "+e.getMessage());
            e.printStackTrace();
            mRecorder = null;
        } catch (IOException e) {
            Log.i("孙", "录音b: "+e.getMessage());
            e.printStackTrace();
            mRecorder = null;
        }
    }

    /**
     * The first tick comes after 1 s and then one every 1 s, on the Timer's own thread. Each tick
     * only posts message 291, so all view changes happen in myHandler.
     */
    private void starttimer() {
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                myHandler.sendEmptyMessage(291);
            }
        };
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    /**
     * Created while the activity is constructed, so it handles messages on the main thread.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick adds one second and shows it, for example 5 as "00:05" and 25 as "00:25".
            // At 60 it stops the recording the same way as a manual stop.
            if (msg.what == 291) {
                secondnum++;
                if (secondnum < 10) {
                    binding.tvSecond.setText("00:0" + secondnum);
                } else {
                    if (secondnum == 60) {
                        binding.tvSecond.setText("01:00");
                        binding.ivAudioBlueback.clearAnimation();
                        stopTimer();
                        binding.tvText.setText("点击播放");
                        binding.TvDel.setVisibility(View.VISIBLE);
                        binding.rlAudioIng.setVisibility(View.GONE);
                        binding.rlAudioFinish.setVisibility(View.VISIBLE);
                        if(mRecorder != null) {
                            mRecorder.getmRecorder().stopRecording();
                            mRecorder=null;
                        }
                    } else {
                        binding.tvSecond.setText("00:" + secondnum);
                    }
                }
                // Progress is an integer percentage of 60 s: 30 ticks give 50 and 59 give 98. At
                // 60, stopTimer has already set secondnum to 0, so the ring shows 0.
                binding.donutProgress.setProgress(secondnum * 100 / 60);
            }
        }
    };

    /**
     * Cancels both timer objects and resets the count and the recording flag. The recorder itself
     * is stopped by the callers.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        secondnum = 0;
        mIsRecord = false;
    }
}
