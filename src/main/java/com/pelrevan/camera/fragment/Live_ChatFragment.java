/*
 * Provides the chat input bar of a live course screen: text with emoji, press-and-hold voice
 * messages, album or camera photos, a video quality dialog and course sharing. Every outgoing
 * message, typed or voice, goes through sendChartMsg, which writes JSON to the WebSocket held by a
 * TalkmodelManager. That manager, and the chat list container it fills, are built once per
 * fragment instance and re-attached into the frame on each onCreateView. A voice message runs from
 * the button's touch listener through a permission request, an MP3 recorder, a background thread
 * that counts seconds and animates a volume image, and an upload whose reply is sent as an audio
 * message. The recorder field is shared between the UI thread and that counting thread, and null
 * means no recording is running. The socket, pusher, course data and mute flags come from the host
 * through public setters and fields, and each feature reads whatever value is set when it runs.
 */
package com.pelrevan.camera.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.tencent.rtmp.TXLivePusher;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideEngine;
import com.pelrevan.camera.Util.KeyBoardUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.MediaManager;
import com.pelrevan.camera.activity.LiveCourseInteractActivity;
import com.pelrevan.camera.customview.EmojiWidget;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastCenter;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.dialog.LiveSelectVideoQualityDialog;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.entity.MyRecordChatEntity;
import com.pelrevan.camera.entity.ShareCreateListEntity;
import com.pelrevan.camera.entity.TalkMsgEntity;
import com.pelrevan.camera.entity.TalkSendMsgEntity;
import com.pelrevan.camera.popupwindows.PopupWindowShareList2;
import com.pelrevan.camera.websocket.TalkmodelManager;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;

import okhttp3.WebSocket;

/**
 * Implements View.OnClickListener itself, so one switch on view ids in onClick serves the icons,
 * panel items and send button registered in onCreateView.
 */
public class Live_ChatFragment extends Fragment implements View.OnClickListener {




    /**
     * Time in epoch milliseconds of the last message that passed every check in sendChartMsg.
     * Starting at 0 lets the first send through, and any send less than 5000 ms after it is
     * dropped without a toast.
     */
    private long firstClickTime=0;

    /**
     * Created lazily by showVoiceDialog and reused. The touch listener's up and cancel branches
     * call isShowing on it, which relies on the down branch having shown it first.
     */
    private Dialog mRecordDialog;
    private LiveHelper liveHelper;
    PopupWindowShareList2 mPopupView;
    private Button mBtnVoice;
    private ImageView mImgAddMore;
    private ImageView mImgVoice;
    private ImageView mImgGetMsg;
    private GridLayout mGlMore;
    private LinearLayout mLLPic;
    private LinearLayout mLLCamera;
    private LinearLayout mLLSetting;
    private LinearLayout mLLShare;
    LiveSelectVideoQualityDialog mLiveSelectVideoQualityDialog;
    private EmojiWidget emojiWidget;
    /**
     * Message code handed to EmojiWidget together with mHandler; mHandler routes messages with
     * this what value back to the widget's refreshWidgetUI on the main thread.
     */
    private static final int ON_EMOJI_CHANGE = 193;
    private TXLivePusher mTXLivePusher;

    /**
     * The pusher stored here is handed to LiveSelectVideoQualityDialog only when that dialog is
     * first built on a settings click; a pusher set after that does not reach the existing dialog.
     */
    public void setTXLivePusher(TXLivePusher TXLivePusher) {
        mTXLivePusher = TXLivePusher;
    }

    private CourseWareInfoEntity mCourseDetailEntity;

    /**
     * shareContent reads this entity; while it is null, the share item only shows a toast.
     */
    public void setCourseDetailEntity(CourseWareInfoEntity courseDetailEntity) {
        mCourseDetailEntity = courseDetailEntity;
    }

    /**
     * Releases MediaManager playback on every visibility change, whether the fragment becomes
     * visible or hidden, before passing the hint on.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        MediaManager.release();
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Stops any MediaManager playback when the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        MediaManager.release();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no root, so the returned view has no parent and the fragment manager
        // attaches it to the container.
        View view = inflater.inflate(R.layout.fragment_live_chat, null);

        // All setup runs inside one try; an exception is printed and the view is returned as far
        // as it was wired up.
        try {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
            // The activity from getActivity replaces any value passed to the constructor and is
            // used for toasts, the keyboard helper and TalkmodelManager.
            context = getActivity();
            liveHelper = new LiveHelper(getActivity());

            fl_frag_summary_container = view.findViewById(R.id.fl_frag_summary_container);
            all_layout = view.findViewById(R.id.all_layout);

            mImgGetMsg = view.findViewById(R.id.Img_getMsg);
            view_blank = view.findViewById(R.id.view_blank);
            iv_talk_msg_emjo = view.findViewById(R.id.iv_talk_msg_emjo);
            iv_talk_msg_picture = view.findViewById(R.id.iv_talk_msg_picture);
            tv_talk_msg_send = view.findViewById(R.id.tv_talk_msg_send);
            et_talk_msg_content = view.findViewById(R.id.et_talk_msg_content);
            iv_talk_msg_send = view.findViewById(R.id.iv_talk_msg_send);
            mImgVoice = view.findViewById(R.id.Img_voice);
            mImgAddMore = view.findViewById(R.id.Img_addMore);
            mGlMore = view.findViewById(R.id.GL_addMore);
            mLLPic = view.findViewById(R.id.LL_pic);
            mLLCamera = view.findViewById(R.id.LL_camera);
            mLLSetting = view.findViewById(R.id.LL_setting);
            mLLShare = view.findViewById(R.id.LL_share);
            mBtnVoice = view.findViewById(R.id.btn_voice);
            ll_emoji = view.findViewById(R.id.ll_emoji);


            iv_talk_msg_emjo.setOnClickListener(this);
            mImgGetMsg.setOnClickListener(this);
            mImgAddMore.setOnClickListener(this);
            mImgVoice.setOnClickListener(this);
            iv_talk_msg_picture.setOnClickListener(this);
            iv_talk_msg_send.setOnClickListener(this);
            et_talk_msg_content.setOnClickListener(this);
            tv_talk_msg_send.setOnClickListener(this);
            mLLPic.setOnClickListener(this);
            mLLCamera.setOnClickListener(this);
            mLLSetting.setOnClickListener(this);
            mLLShare.setOnClickListener(this);

            et_talk_msg_content.clearFocus();
            // Hold-to-talk gestures on the voice button are handled by voicetouch, which starts,
            // cancels or finishes recordings.
            mBtnVoice.setOnTouchListener(new voicetouch());

            // The chat list container and its manager are fields of the fragment instance, so they
            // are created only on the first onCreateView and the message list survives later view
            // recreation. The manager takes the socket set so far, which may still be null until
            // setWebSocket runs.
            if (superContainer == null) {
                superContainer = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_live_talk_model1, null);
            }
            if (talkmodelManager == null) {
                talkmodelManager = new TalkmodelManager(context, superContainer);
                talkmodelManager.webSocket = webSocket;
                talkmodelManager.setOnItemClickListener();
            }

            // A view can have only one parent, and addView throws IllegalStateException for a view
            // that still has one, so the container is removed from its previous frame before it is
            // added to the new one.
            detachSuperContainer(); //从父容器分离
            attachContainer(fl_frag_summary_container);

            // Emoji changes reach the UI as ON_EMOJI_CHANGE messages on mHandler.
            emojiWidget = new EmojiWidget(view, context, ON_EMOJI_CHANGE, mHandler, et_talk_msg_content);


            // Swaps the plus icon and the send button as the text changes. Content that trims to
            // empty, such as "   ", shows the plus icon; anything else shows the send button.
            et_talk_msg_content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }


                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    String send_msg = et_talk_msg_content.getText().toString().trim();
                    if (TextUtils.isEmpty(send_msg)) {
                        mImgAddMore.setVisibility(View.VISIBLE);
                        tv_talk_msg_send.setVisibility(View.GONE);
                    } else {
                        mImgAddMore.setVisibility(View.GONE);
                        tv_talk_msg_send.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            // The blank overlay is made visible whenever the emoji or more panel opens. A tap on
            // it closes both panels, drops focus and hides the overlay again.
            view_blank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (ll_emoji.getVisibility() == View.VISIBLE || mGlMore.getVisibility() == View.VISIBLE) {
                        et_talk_msg_content.clearFocus();
                        ll_emoji.setVisibility(View.GONE);
                        mGlMore.setVisibility(View.GONE);
                        view_blank.setVisibility(View.INVISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;

    }

    FrameLayout fl_frag_summary_container;
    LinearLayout all_layout;

    //录音相关
    private float downY;
    /**
     * Length in seconds of the last stopped recording. It stays set after mRecorder is cleared, so
     * the up handler can judge it after the recording has ended.
     */
    private double audioDuration;
    /**
     * Path of the current MP3 file, rebuilt by each startAudio and read by the upload after
     * recording stops.
     */
    private String audioPath = "";
    /**
     * Volatile because the counting thread reads it while the UI thread sets and clears it. Null
     * means no recording, and clearing it ends the counting thread's loop.
     */
    private volatile AudioRecordBean mRecorder;

    /**
     * 请求录音权限
     */
    @SuppressLint("CheckResult")
    public void requestRecord() {
        // Asks for microphone and storage access. On a true result it starts a recording on the UI
        // thread only if none is running, so repeated presses do not open a second recorder. A
        // result that arrives after the fragment has left its activity is ignored.
        liveHelper.rxPermissions.request(Manifest.permission.RECORD_AUDIO
                , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        //处理返回结果
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            if (getActivity() == null) {
                                return;
                            }
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mRecorder == null) {
                                        startAudio();
                                    }
                                }
                            });


                        } else {
                            ToastMySystem.makeText(getContext(), getActivity(), "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //开始录音
    public void startAudio() {
        // Each recording gets a new file, named from the current time in milliseconds, under an
        // AudioRecord folder on external storage; any file already at that path is deleted first.
        String filePath = Environment.getExternalStorageDirectory().getPath() + "//AudioRecord";
        FileUtils.createFolder(filePath);
        audioPath = filePath + "/" + TimeUtils.getCurrentMillis() + ".mp3";
        try {
            if (!TextUtils.isEmpty(audioPath)) {
                FileUtils.deleteFile(audioPath);// 删除旧文件
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String begin_Time = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");

        try {
            // The recorder field is set before startRecording, so the counting thread started
            // below sees a non-null recorder; its counted seconds start at 0.
            mRecorder = new AudioRecordBean();
            mRecorder.setmRecorder(new MP3Recorder(new File(audioPath)));
            mRecorder.setFilePath(audioPath);
            mRecorder.setRecordSeconds(0D);//秒
            mRecorder.setBeginTime(begin_Time);

            mRecorder.getmRecorder().startRecording();

        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // One counting thread is started per startAudio call, and it runs until mRecorder becomes
        // null.
        new Thread(new CountTime()).start();
    }


    /**
     * Ticks every 100 ms while a recording exists and adds 0.1 s only while the recorder reports
     * it is recording, so the counted time is about tick count times 0.1 s; for example, 50
     * recording ticks give about 5.0 s. Each tick posts a UI update of the volume image and
     * enforces the 60 s limit.
     */
    private class CountTime implements Runnable {
        @Override
        public void run() {
            while (mRecorder != null) {
                try {
                    // The first sleep comes before any use of dialogImg; by then the down handler
                    // has already called showVoiceDialog, which sets it.
                    Thread.sleep(100);
                    // Copied to a local because the UI thread may null the field between the loop
                    // check and these calls.
                    AudioRecordBean recorder = mRecorder;
                    if (recorder == null) {
                        continue;
                    }
                    if (!recorder.getmRecorder().isRecording()) {
                        continue;
                    }

                    recorder.setRecordSeconds(recorder.getRecordSeconds() + 0.1);

                    // If the fragment has left its activity, the thread ends even while a recorder
                    // is still set.
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (mRecorder == null) {
                                return;
                            }


                            // The ratio of real to max volume is scaled by 250 to pick one of six
                            // images. For example, a real volume of one tenth of max gives 25,
                            // which falls in 24 to 32 and shows image 03. A max volume below 0.01
                            // counts as silence. Values from 0 to 12, or exactly on a bound such
                            // as 24, match no branch and keep the current image.
                            double ratio = 0;
                            if (mRecorder.getmRecorder() == null) {
                                ratio = 0;
                            } else if (mRecorder.getmRecorder().getMaxVolume() < 0.01) {
                                ratio = 0;
                            } else {
                                ratio = (float) mRecorder.getmRecorder().getRealVolume() / mRecorder.getmRecorder().getMaxVolume();
                            }
                            ratio *= 250;

                            if (ratio < 0) {
                                dialogImg.setImageResource(R.drawable.record_animate_01);
                            } else if (ratio > 12 && ratio < 24) {
                                dialogImg.setImageResource(R.drawable.record_animate_02);
                            } else if (ratio > 24 && ratio < 32) {
                                dialogImg.setImageResource(R.drawable.record_animate_03);
                            } else if (ratio > 32 && ratio < 40) {
                                dialogImg.setImageResource(R.drawable.record_animate_04);
                            } else if (ratio > 40 && ratio < 60) {
                                dialogImg.setImageResource(R.drawable.record_animate_05);
                            } else if (ratio > 60 && ratio < 200) {
                                dialogImg.setImageResource(R.drawable.record_animate_06);
                            } else if (ratio > 200) {
                                dialogImg.setImageResource(R.drawable.record_animate_01);
                            }


                            // intValue truncates, so 59.9 counts as 59, and the stop happens only
                            // once the counted seconds reach 60.
                            Double time = Double.valueOf(mRecorder.getRecordSeconds());//强制转换，舍弃后面的小数
                            // At the limit the recording stops, its length is kept, mRecorder is
                            // cleared (ending this loop) and the file is uploaded without waiting
                            // for the finger to lift. The later up event finds mRecorder null and
                            // only judges the stored length.
                            if (time.intValue() >= 60) {
                                if (mRecorder != null) {
                                    mRecorder.getmRecorder().stopRecording();
                                    audioDuration = mRecorder.getRecordSeconds();
                                    mRecorder = null;
                                }
                                try {
                                    postVoiceFile(audioPath);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Flag 1 shows the cancel image and release-to-cancel hints; any other value shows the first
     * volume image and the slide-up-to-cancel hints. The dialog and its two views are looked up
     * once, on first use.
     */
    private void showVoiceDialog(int flag) {
        if (mRecordDialog == null) {
            mRecordDialog = new Dialog(getActivity(), R.style.VoiceDialogstyle);
            mRecordDialog.setContentView(R.layout.voice_dialog);
            dialogImg = mRecordDialog.findViewById(R.id.record_dialog_img);
            dialogTextView = mRecordDialog.findViewById(R.id.record_dialog_txt);
        }
        switch (flag) {
            case 1:
                dialogImg.setImageResource(R.drawable.record_cancel);
                dialogTextView.setText("松开手指可取消录音");
                mBtnVoice.setText("松开手指 取消录音");
                break;

            default:
                dialogImg.setImageResource(R.drawable.record_animate_01);
                dialogTextView.setText("向上滑动可取消录音");
                mBtnVoice.setText("松开手指 完成录音");
                break;
        }
        dialogTextView.setTextSize(14);
        mRecordDialog.show();
    }

    /**
     * 上传录音文件，成功后发送语音消息
     */
    private void postVoiceFile(String path) {
        // Uploads the MP3 as a multipart file with busType chat_audio. On failure the local file
        // is deleted and nothing is sent. On success the file is deleted and the reply's path and
        // length are sent as "audio[path],length"; for example, path /v/1.mp3 with length 12
        // becomes "audio[/v/1.mp3],12". That text passes through sendChartMsg, so its mute, empty
        // and 5 s checks apply to voice messages too.
        final File voiceFile = new File(path);
        EasyHttp.post("/api/common/upload")
                .params("busType", "chat_audio")
                .params("file", voiceFile, voiceFile.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<MyRecordChatEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("commonUpload onError: " + e.getMessage());
                        com.pelrevan.camera.Util.FileUtils.deleteDirWihtFile(voiceFile);
                    }

                    @Override
                    public void onSuccess(final MyRecordChatEntity response) {
                        Log.i("Lin", "response.getData().getSourceLength(): " + response.getData().getSourceLength());
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                com.pelrevan.camera.Util.FileUtils.deleteDirWihtFile(voiceFile);
                                sendChartMsg("audio[" + response.getData().getSourcePath() + "],"
                                        + response.getData().getSourceLength());
                            }
                        });
                    }
                });
    }


    /**
     * Returning true for every action keeps the whole gesture, including move, up and cancel, on
     * this listener.
     */
    private class voicetouch implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.i("Lin", "onTouch: 按下");
                    downY = event.getY();
                    // The permission request answers asynchronously, so the dialog is shown right
                    // away and recording begins only once permission is granted.
                    requestRecord();
                    showVoiceDialog(0);
                    break;

                case MotionEvent.ACTION_MOVE:
                    Log.i("Lin", "onTouch: 滑动");
                    float moveY = event.getY();


                    // Two thresholds give a dead band: more than 50 px up shows the cancel hint,
                    // less than 20 px shows the recording hint, and in between the current hint
                    // stays. With downY 300, a move to 240 (60 up) shows cancel, 270 (30 up) keeps
                    // the hint, and 285 (15 up) restores recording.
                    if (downY - moveY > 50) {
                        showVoiceDialog(1);
                    }
                    if (downY - moveY < 20) {
                        showVoiceDialog(0);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    Log.i("Lin", "onTouch: 松开");
                    if (mRecordDialog.isShowing()) {
                        mRecordDialog.dismiss();
                    }
                    moveY = event.getY();
                    Log.i("Lin", "录音:moveY2 " + moveY);
                    Log.i("Lin", "录音:downY " + downY);
                    // Lifting less than 50 px above the start finishes the recording; 50 px or
                    // more cancels it. For example, downY 300 and moveY 260 give 40, so the length
                    // is judged and the file may be sent.
                    if (downY - moveY < 50) {
                        if (mRecorder != null) {
                            mRecorder.getmRecorder().stopRecording();
                            audioDuration = mRecorder.getRecordSeconds();
                            mRecorder = null;
                        }

                        // The stored length decides the outcome: 1 s or less is too short, over 60
                        // s is too long, and anything between is uploaded. For example, 0.8 s only
                        // shows a toast, while 12.3 s is uploaded.
                        if (audioDuration <= 1) {
                            ToastMySystem.makeText(getContext(), getActivity(), "录制时长过短", Toast.LENGTH_LONG).show();
                        } else if (audioDuration > 60) {
                            ToastMySystem.makeText(getContext(), getActivity(), "录制时长最多不超过60秒", Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                postVoiceFile(audioPath);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (mRecorder != null) {
                        // 上滑松开为取消：停止录音，不上传
                        mRecorder.getmRecorder().stopRecording();
                        audioDuration = mRecorder.getRecordSeconds();
                        mRecorder = null;
                    }
                    // Restores the button's idle label after both finish and cancel.
                    mBtnVoice.setText("按住说话");
                    break;


                // A cancelled gesture stops the recording without upload only when the finger had
                // moved more than 50 px up; no branch here uploads.
                case MotionEvent.ACTION_CANCEL:
                    Log.i("Lin", "onTouch: 取消");
                    if (mRecordDialog.isShowing()) {
                        mRecordDialog.dismiss();
                    }
                    moveY = event.getY();
                    Log.i("Lin", "录音:moveY2 " + moveY);
                    Log.i("Lin", "录音:downY " + downY);
                    if (downY - moveY > 50) {
                        if (mRecorder != null) {
                            mRecorder.getmRecorder().stopRecording();
                            audioDuration = mRecorder.getRecordSeconds();
                            mRecorder = null;
                        }
                    }
                    mBtnVoice.setText("按住说话");
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Set on the first showVoiceDialog; the counting thread's UI posts change its image to show
     * the volume.
     */
    private ImageView dialogImg;
    private TextView dialogTextView;

    /**
     * Created once in onCreateView. sendChartMsg, addChatInfo and the history-message toggle read
     * it, so they depend on the view having been created.
     */
    public TalkmodelManager talkmodelManager;

    /**
     * Inflated once and moved between parents by detachSuperContainer and attachContainer.
     */
    private LinearLayout superContainer; //底层容器

    /**
     * 父容器移除子元素
     */
    public void detachSuperContainer() {
        // Removes the chat container from whatever parent holds it. Must run before either
        // attachContainer, since addView fails for a view that still has a parent.
        if (superContainer == null) {
            return;
        }
        ViewParent superContainerParent = superContainer.getParent();
        if (superContainerParent != null && superContainerParent instanceof ViewGroup) {
            ((ViewGroup) superContainerParent).removeView(superContainer);
        }
    }

    /**
     * 父容器添加子元素
     */
    public void attachContainer(ViewGroup container) {
        // Adds the chat container to the given parent, filling it in both directions; nothing
        // happens if either is null.
        if (container != null && superContainer != null) {
            container.addView(superContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Puts the chat container back into the fragment's own frame, which needs the view to have
     * been created and the container detached.
     */
    public void attachContainer() {
        if (fl_frag_summary_container != null && superContainer != null) {
            fl_frag_summary_container.addView(superContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    //分享内容
    public void shareContent() {

        // Only the entity is checked for null; getData is used directly for the five share fields.
        if (mCourseDetailEntity == null) {
            ToastCenter.makeText(getActivity(), "数据为空", Toast.LENGTH_SHORT).show();
            return;
        }

        mPopupView = new PopupWindowShareList2(getActivity(), mCourseDetailEntity.getData().getCourseWareName(),
                mCourseDetailEntity.getData().getIntroduce(),
                mCourseDetailEntity.getData().getCover(),
                mCourseDetailEntity.getData().getCourseWareType(),
                mCourseDetailEntity.getData().getCourseWareId()
        );
        // Both poster callbacks post the resulting string on the coursePoster LiveEventBus
        // channel, for any observer of that key.
        mPopupView.setOnCreatePoster(new PopupWindowShareList2.onCreatePoster() {
            @Override
            public void onCreatePoster(String path) {
                LiveEventBus.get("coursePoster").post(path);
            }

            @Override
            public void onCreatePoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean courseWaresBean, String s) {
                LiveEventBus.get("coursePoster").post(s);
            }
        });
        new XPopup.Builder(getActivity())
                .asCustom(mPopupView)
                .show();
    }


    /**
     * The hosting activity, overwritten in onCreateView and used for toasts and closing the
     * keyboard.
     */
    Activity context;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public Live_ChatFragment() {
    }

    /**
     * The activity stored here is replaced by getActivity in onCreateView.
     */
    public Live_ChatFragment(Activity context) {
        this.context = context;
    }

    /**
     * The emoji panel, the more grid and the hold-to-talk button are kept mutually exclusive:
     * opening one hides the others, and the blank overlay is shown while a panel is open.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the text field hides both panels so the keyboard has the space.
            case R.id.et_talk_msg_content:
                mGlMore.setVisibility(View.GONE);
                ll_emoji.setVisibility(View.GONE);
                break;
            // Opening the emoji panel closes the keyboard and brings back the text field with the
            // voice icon, since the voice button is hidden; a second tap closes the panel.
            case R.id.iv_talk_msg_emjo:
                mGlMore.setVisibility(View.GONE);
                mBtnVoice.setVisibility(View.GONE);
                if (et_talk_msg_content.hasFocus()) {
                    KeyBoardUtils.closeKeybord(et_talk_msg_content, context);
                }
                if (ll_emoji.getVisibility() == View.GONE) {
                    ll_emoji.setVisibility(View.VISIBLE);
                    et_talk_msg_content.setVisibility(View.VISIBLE);
                    mBtnVoice.setVisibility(View.GONE);
                    mImgVoice.setImageResource(R.drawable.btn_voicechat2);

                    et_talk_msg_content.setFocusable(true);
                    et_talk_msg_content.setFocusableInTouchMode(true);
                    et_talk_msg_content.requestFocus();
                    view_blank.setVisibility(View.VISIBLE);


                } else {
                    et_talk_msg_content.clearFocus();
                    ll_emoji.setVisibility(View.GONE);
                    view_blank.setVisibility(View.INVISIBLE);

                }


                break;


            // The entry is built before the manager check, but the toggle and flag change happen
            // only when the manager exists.
            case R.id.Img_getMsg:
                TalkMsgEntity entity = new TalkMsgEntity();
                entity.setType("history_message");

                if (talkmodelManager == null) {
                    return;
                }
                // Which icon is showing is found by comparing drawable constant states with the
                // check_yes_get_msg resource. The click flips the icon, sets the static stopGetMsg
                // flag on LiveCourseInteractActivity and adds a notice entry to the list through
                // addMsg.
                if (mImgGetMsg.getDrawable().getConstantState().equals(ContextCompat.getDrawable(getContext(), R.drawable.check_yes_get_msg).getConstantState())) {
                    mImgGetMsg.setImageResource(R.drawable.check_no_get_msg);
                    entity.setContent("   停止接受群消息   ");

                    LiveCourseInteractActivity.stopGetMsg = true;
                } else {
                    mImgGetMsg.setImageResource(R.drawable.check_yes_get_msg);
                    entity.setContent("   开始接受群消息   ");
                    LiveCourseInteractActivity.stopGetMsg = false;

                }
                talkmodelManager.addMsg(entity);

                break;


            // Toggles the more grid the same way as the emoji panel, closing the emoji panel and
            // keyboard first.
            case R.id.Img_addMore:
                ll_emoji.setVisibility(View.GONE);
                if (et_talk_msg_content.hasFocus()) {
                    KeyBoardUtils.closeKeybord(et_talk_msg_content, context);
                }
                if (mGlMore.getVisibility() == View.GONE) {
                    mGlMore.setVisibility(View.VISIBLE);
                    et_talk_msg_content.setFocusable(true);
                    et_talk_msg_content.setFocusableInTouchMode(true);
                    et_talk_msg_content.requestFocus();
                    view_blank.setVisibility(View.VISIBLE);

                } else {
                    et_talk_msg_content.clearFocus();
                    mGlMore.setVisibility(View.GONE);
                    view_blank.setVisibility(View.INVISIBLE);


                }
                break;


            // Swaps the text field and the hold-to-talk button and switches the icon to match;
            // both panels close either way.
            case R.id.Img_voice:
                mGlMore.setVisibility(View.GONE);
                ll_emoji.setVisibility(View.GONE);
                if (mBtnVoice.getVisibility() == View.VISIBLE) {
                    mBtnVoice.setVisibility(View.GONE);
                    view_blank.setVisibility(View.VISIBLE);
                    et_talk_msg_content.setVisibility(View.VISIBLE);

                    mImgVoice.setImageResource(R.drawable.btn_voicechat2);
                } else {
                    view_blank.setVisibility(View.INVISIBLE);
                    mBtnVoice.setVisibility(View.VISIBLE);
                    et_talk_msg_content.setVisibility(View.GONE);
                    mImgVoice.setImageResource(R.drawable.btn_textchat2);

                }
                break;


            // The picture item leads to the album picker through requestCamera, while the camera
            // item leads to a photo capture through requestPhonePermisstion.
            case R.id.LL_pic:
                requestCamera();
                break;

            case R.id.LL_camera:
                requestPhonePermisstion();
                break;
            case R.id.LL_share:
                shareContent();
                break;
            // The quality dialog is built on the first click with the pusher set at that moment,
            // then reused.
            case R.id.LL_setting:
                if (mLiveSelectVideoQualityDialog == null) {
                    mLiveSelectVideoQualityDialog = new LiveSelectVideoQualityDialog(getActivity(), mTXLivePusher);
                }
                mLiveSelectVideoQualityDialog.show();
                break;
            case R.id.tv_talk_msg_send:


                // The text is not trimmed here; sendChartMsg rejects it when it trims to empty.
                String content = et_talk_msg_content.getText().toString();

//               聊天内容编辑框最大长度100，如果出现100/表情名称长度 ，  立即把表情截取出来
                int max = 100;

                // At exactly 100 characters with an unclosed '[', everything from the last '['
                // onward is cut. Example: 100 characters ending in "[ab" become the first 97.
                if (content.length() == max && content.lastIndexOf("[") > content.lastIndexOf("]")) {
                    int length = content.lastIndexOf("[");
                    content = content.substring(0, length);
                }


                // The field is cleared before sendChartMsg runs, so the typed text is gone
                // whatever its checks decide.
                et_talk_msg_content.setText("");

                sendChartMsg(content);
                break;


        }
    }

    /**
     * 请求装载相机权限
     */
    @SuppressLint("CheckResult")
    public void requestCamera() {
        // Requests camera and storage access, then opens the album picker only on a true result;
        // otherwise it shows a failure toast.
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        //处理返回结果
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            requestAlbums();
                        } else {
                            ToastMySystem.makeText(getContext(), getActivity(), "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 请求拍照权限
     */
    @SuppressLint("CheckResult")
    public void requestPhonePermisstion() {
        // Same permissions as requestCamera, but a true result opens the camera instead of the
        // album.
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
        )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        //处理返回结果
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            requestPhone();
                        } else {
                            ToastMySystem.makeText(getContext(), getActivity(), "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 打开相机拍照
     */
    public void requestPhone() {

        // Opens a single-shot camera capture from the activity; the picture comes back under
        // request code 4354, distinct from the album's code 23.
        EasyPhotos.createCamera(getActivity())
                .setFileProviderAuthority("com.pelrevan.camera.UploadFileProvider")

                .setCount(1)//单张模式不需要设置数量
                .setPuzzleMenu(false)
                .start(4354);
    }

    /**
     * 打开相册选择图片
     */
    protected void requestAlbums() {
        // Album picker without a camera entry, allowing up to 9 images and returning under request
        // code 23.
        EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())//参数说明：上下文，是否返回相机，图片加载引擎
                .setFileProviderAuthority("com.pelrevan.camera.UploadFileProvider")

                .setCount(9)  //需要选择的图片数量。当count<=1时为单选模式
                .setPuzzleMenu(false)  //单张模式是否使用拼图菜单
                .start(23);
    }

    /**
     * Bound to the main looper, so emoji refreshes and the send button's delayed restore run on
     * the UI thread; onDestroy clears every pending message and callback.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ON_EMOJI_CHANGE:
                    emojiWidget.refreshWidgetUI(msg);
                    break;

            }
        }
    };

    /**
     * When true, sendChartMsg refuses to send and reports that the chat server is disconnected.
     */
    private boolean be_Force_Godown;

    /**
     * 封禁聊天
     */
    public void banSendMessage() {
        if (mHandler == null) {
            return;
        }
        try {
            // getResources throws when the fragment is not attached to a context; the surrounding
            // catch prints the exception and the button keeps its state.
            iv_talk_msg_send.setBackground(getResources().getDrawable(R.drawable.ic_talk_chat_msg_send_gray));
            iv_talk_msg_send.setClickable(false);
            // The send button stays grey and unclickable for 5 s, then is restored if the view
            // field still exists. onDestroy removes this callback, so it never runs after
            // destroy.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (iv_talk_msg_send != null) {
                        iv_talk_msg_send.setClickable(true);
                        iv_talk_msg_send.setBackground(getResources().getDrawable(R.drawable.ic_talk_chat_msg_send));
                    }
                }
            }, 5 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 发送聊天文本消息
     */
    private void sendChartMsg(String content) {
        // Checks run in this order, and the first failing one shows its toast: chat not
        // initialised, chat closed for everyone, user muted, disconnected, empty text, then the
        // silent 5 s throttle.
        if (talkmodelManager.talkInitEntity == null || talkmodelManager.webSocket == null) {
            ToastMySystem.makeText(context, context, "聊天室初始化失败", Toast.LENGTH_LONG).show();
            return;
        }

        if (bool_isGag) {
            ToastMySystem.makeText(context, context, "管理员已关闭群聊功能", Toast.LENGTH_LONG).show();
            return;
        }
        /**
         * 判断是否被助教禁言
         */
        if (bool_InblackList) {
            ToastMySystem.makeText(context, context, "您已被助教禁言", Toast.LENGTH_LONG).show();
            return;
        }

        /**
         * 被踢出聊天室，下线操作
         */
        if (be_Force_Godown) {
            ToastMySystem.makeText(context, context, "您已和聊天服务器断开，无法发送", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(content.trim())) {
            ToastMySystem.makeText(context, context, "对不起，待发消息不能为空", Toast.LENGTH_LONG).show();
            return;
        }


        long currentTime = System.currentTimeMillis();
        LLog.w("secondTime - firstClickTime:  " + (currentTime - firstClickTime));

        // Sends closer than 5000 ms apart are dropped silently and do not move the timestamp.
        // After a send at 10,000 ms, one at 13,000 is dropped and one at 15,000 goes through,
        // since 5000 is not under the limit.
        if (currentTime - firstClickTime < (5 * 1000)) {
            return;
        }


        firstClickTime = currentTime;

        //发送socket
        TalkSendMsgEntity talkSendMsgEntity = new TalkSendMsgEntity(content);
        // OkHttp's WebSocket.send queues the text frame and returns at once.
        talkmodelManager.webSocket.send(talkSendMsgEntity.toJSONObj().toString());
    }


    /**
     * 添加聊天消息
     */
    public void addChatInfo(int type, boolean isOpen) {
        // Type 1 records the chat being opened or closed for everyone and refreshes the list; type
        // 2 records hand raising being enabled or disabled and also passes the entry to addMsg;
        // other types do nothing. Entries are typed "2" in every case.
        TalkMsgEntity talkmsg = new TalkMsgEntity();
        if (type == 1) {//1为全员禁言与取消禁言 日志记录
            if (isOpen) {
                talkmsg.setType("2");
                talkmsg.setContent("管理员已开启群聊功能");
                talkmodelManager.msgEntities.add(talkmsg);
            } else {
                talkmsg.setType("2");
                talkmsg.setContent("管理员已关闭群聊功能");
                talkmodelManager.msgEntities.add(talkmsg);
            }

            talkmodelManager.refreshTalksListView();
        }
        if (type == 2) {//2为 举手功能
            if (isOpen) {
                talkmsg.setType("2");
                talkmsg.setContent("举手功能已开启");
                talkmodelManager.msgEntities.add(talkmsg);
            } else {
                talkmsg.setType("2");
                talkmsg.setContent("举手功能已关闭");
                talkmodelManager.msgEntities.add(talkmsg);
            }

            talkmodelManager.addMsg(talkmsg);
        }
    }

    /**
     * 设置聊天socket
     *
     * @param webSocket
     */
    public void setWebSocket(WebSocket webSocket) {
        // Stores the socket for a manager not yet created and forwards it to one that exists, so
        // it may be called before or after onCreateView.
        this.webSocket = webSocket;
        if (talkmodelManager != null) {
            talkmodelManager.webSocket = webSocket;
        }
    }

    private WebSocket webSocket;

    private ImageView iv_talk_msg_emjo;
    private ImageView iv_talk_msg_picture;
    EditText et_talk_msg_content;
    private TextView tv_talk_msg_send;
    ImageView iv_talk_msg_send;
    LinearLayout ll_emoji;
    View view_blank;


    /**
     * Public flags set by the host; while either is true, sendChartMsg refuses to send and shows
     * its own toast.
     */
    public boolean bool_InblackList;
    public boolean bool_isGag;

    @Override
    public void onDestroy() {
        // Stopping and clearing the recorder ends the counting thread's loop. Removing handler
        // callbacks cancels a pending send-button restore, so it cannot touch the view after
        // destroy.
        if (mRecorder != null) {
            mRecorder.getmRecorder().stopRecording();
            mRecorder = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }
}
