/*
 * Shows a question-detail web page in a WebView and backs it with native actions that the page's
 * JavaScript triggers through the "android" interface. One action opens a bottom menu whose share,
 * follow and delete entries call the share chooser or HTTP endpoints, with the follow label kept
 * in step with booleancare. The other opens a recording panel: the record button asks for
 * permissions and starts an MP3 recorder, and a background thread counts time in 0.1 s ticks until
 * the user stops or 60 s pass. The finished file is uploaded, and the returned source id is pushed
 * back into the page. Recorder state is the volatile mRecorder, shared by the UI thread and the
 * counting thread, and onDestroy stops it and tears down the WebView.
 */
package com.pelrevan.camera.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AppTools;
import com.pelrevan.camera.Util.GloableWebUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastCenter;
import com.pelrevan.camera.entity.AnswerAudioEntity;
import com.pelrevan.camera.entity.AnswerCareEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopUpWindowShare;
import com.pelrevan.camera.popupwindows.PopupAnswerDetail;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.web.X5Utils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class H5AnswerActivity  extends BaseEyeActivity implements View.OnClickListener{
    TitleBar tb_title_bar;
    FrameLayout fl_lodding;
    ImageView ic_back;
    TextView tv_cancel;
    TextView tv_delete;
    TextView tv_care;
    TextView tv_share;
    View view_line_one;
    PopupAnswerDetail popupAnswerDetail;
    private LinearLayout btn_share_qq;
    private LinearLayout btn_share_wechat;
    private LinearLayout btn_share_xinlang;
    private LinearLayout btn_share_friendcircle;
    private LinearLayout btn_share_qqzone;
    private TextView btn_share_cancel;
    WebView web_answer_detail;
    PopUpWindowShare popUpWindowShare;
    /**
     * Id of the question shown. It comes from the "commonCommentId" extra and falls back to 90003
     * when that extra is absent. The same value builds the page URL and the share URL, and it is
     * the id sent by the follow and delete requests.
     */
    private int commonCommentId;
    /**
     * Whether the question is currently followed. It sets the menu label and the isCollection
     * value putcare sends, and it is flipped only after a successful follow response.
     */
    private boolean booleancare;
    ImageView lefttitle_back;
    TextView lefttitle_title;
    /**
     * Value of the "entertype" extra, 0 by default. Only the value 1 makes a successful delete set
     * result code 999 before finishing.
     */
    int getentertype;
    FrameLayout fl_webContainer;
    private FrameLayout fl_record_container;
    private ImageView iv_record_flash;
    private TextView tv_record_durance;
    private LinearLayout ll_audio_begging;
    private ImageView iv_audio_save;
    private LinearLayout ll_audio_reconning;
    private ImageView iv_audio_stop;
    private ImageView iv_audio_delete;
    /**
     * Volatile because both the UI thread and the mCountTime thread read it. Null means no
     * recording is active, and setting it to null is what ends the counting loop.
     */
    private volatile AudioRecordBean mRecorder;
    /**
     * Seconds of the last stopped recording. The stop button reads it to reject clips of 1 s or
     * less.
     */
    private double audioDuration;
    /**
     * Path of the current MP3 file. It is set when recording starts and later deleted or uploaded.
     */
    private String audioPath;
    private String mCourseWareName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_answer);
        MyApplication.getInstance().addactivity(this);
        tb_title_bar = findViewById(R.id.tb_title_bar);
        fl_lodding= findViewById(R.id.fl_lodding);
        ic_back = findViewById(R.id.ic_back);
        lefttitle_back = findViewById(R.id.lefttitle_back);
        lefttitle_title = findViewById(R.id.lefttitle_title);
        fl_webContainer = findViewById(R.id.fl_webContainer);
        web_answer_detail = findViewById(R.id.web_answer_detail);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        Intent intent = getIntent();
        if (intent!=null){
            // 90003 is used when the extra is missing, so the id is only 0 when a caller passes 0
            // explicitly.
            commonCommentId = intent.getIntExtra("commonCommentId",90003);
            booleancare = intent.getBooleanExtra("booleancare",false);
            mCourseWareName = intent.getStringExtra("courseWareName");
            getentertype = intent.getIntExtra("entertype",0);
        }
        initView();
        popupinit();

        // Token from preferences, or "" when none is stored. It is written as a cookie and also
        // appended to the page URL as a query parameter.
        String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
        //同步cookie到cookie管理器中
        GloableWebUtils.setCookieHeader(this,token);
        // The route sits after '#', so the page is hash-routed. For id 42 and token "abc" the URL
        // is base + "/aroom/#/simplify/question/details/42?token=abc".
        String answerUrl = EasyHttp.getBaseUrl() +"/aroom/#/simplify/question/details/"+commonCommentId + "?token=" + token;
        GloableWebUtils.initWebViewSettings(web_answer_detail);
        web_answer_detail.setWebViewClient(new AnswerWebViewClient());
        // Exposes this activity to page scripts as window.android. Only methods marked
        // @JavascriptInterface are reachable on current Android versions, and here those are
        // callAndroidForAnswer and callAndroiOpenQuesDetailBottomDraw.
        web_answer_detail.addJavascriptInterface(H5AnswerActivity.this, "android");
        web_answer_detail.loadUrl(answerUrl , X5Utils.setHeaders(H5AnswerActivity.this));
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lefttitle_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The loading overlay stays visible until AnswerWebViewClient.onPageFinished hides it.
        fl_lodding.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the recording panel views. Clicks on them are routed to this activity's onClick,
     * which branches on the view id.
     */
    private void initView()
    {
        fl_record_container = findViewById(R.id.fl_record_container);
        iv_record_flash = findViewById(R.id.iv_record_flash);
        tv_record_durance = findViewById(R.id.tv_record_durance);
        ll_audio_begging = findViewById(R.id.ll_audio_begging);
        iv_audio_save = findViewById(R.id.iv_audio_save);
        ll_audio_reconning = findViewById(R.id.ll_audio_reconning);
        iv_audio_stop = findViewById(R.id.iv_audio_stop);
        iv_audio_delete = findViewById(R.id.iv_audio_delete);

        iv_audio_delete.setOnClickListener(this);
        iv_audio_save.setOnClickListener(this);
        iv_audio_stop.setOnClickListener(this);
        fl_record_container.setOnClickListener(this);
    }

    /**
     * 分享功能
     */
    public void shareContent() {
        // Refuses to share when the id is 0 and shows a toast instead of opening the chooser.
        if (commonCommentId == 0){
            ToastCenter.makeText(this,"课程ID为空",Toast.LENGTH_SHORT).show();
            return;
        }
        // The domain comes from the SP_ALLDOMAIN preference rather than EasyHttp's base URL, and
        // no token is appended, so shared links carry no credentials.
        String shareUrl = String.format("%s/aroom/#/simplify/question/details/%d",
                MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, ""),commonCommentId);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT,String.format("我邀请您一起参与讨论——— 《%s》%s",mCourseWareName,shareUrl));
        //设置分享列表的标题，并且每次都显示分享列表
        startActivity(Intent.createChooser(shareIntent, "答疑通"));
    }

    /**
     * Builds the bottom menu and wires each entry. Every entry first dismisses the popup, then
     * runs its action.
     */
    private void popupinit(){
        popupAnswerDetail = new PopupAnswerDetail(this);
        tv_share = popupAnswerDetail.getTv_share();
        view_line_one = popupAnswerDetail.getView_line_one();
        tv_care = popupAnswerDetail.getTv_care();
        tv_delete = popupAnswerDetail.getTv_delete();
        tv_cancel = popupAnswerDetail.getTv_cancel();
        // The initial label mirrors the booleancare extra, and putcare updates it afterwards.
        if (booleancare){
            tv_care.setText("取消关注");
        }else {
            tv_care.setText("关注");
        }
        view_line_one.setVisibility(View.GONE);
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupAnswerDetail.getPopupWindow().dismiss();
                shareContent();
            }
        });
        tv_care.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupAnswerDetail.getPopupWindow().dismiss();
                putcare();

            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupAnswerDetail.getPopupWindow().dismiss();
                putdelete();



            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupAnswerDetail.getPopupWindow().dismiss();

            }
        });

        popUpWindowShare = new PopUpWindowShare(this,4); //分享
        btn_share_wechat = popUpWindowShare.getBtn_share_wechat();
        btn_share_friendcircle = popUpWindowShare.getBtn_share_friendcircle();
        btn_share_qq = popUpWindowShare.getBtn_share_qq();
        btn_share_qqzone = popUpWindowShare.getBtn_share_qqzone();
        btn_share_xinlang = popUpWindowShare.getBtn_share_xinlang();
        btn_share_cancel = popUpWindowShare.getBtn_share_cancel();

    }

    /**
     * Sends isCollection 0 when the question is currently followed and 1 when it is not. The local
     * state and label change only if the response reports success, and errors are only logged, so
     * a failed request leaves the UI unchanged.
     */
    private void putcare(){
        EasyHttp.post("/api/common/saveCollectionOrUpdate")   //关注问题
                .json("commonCommentId",commonCommentId+"")
                .json("isCollection",booleancare==true?0:1)  // 1关注  0取消关注
                .execute(new SimpleCallBack<AnswerCareEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(AnswerCareEntity response) {
                        if (response.isSuccess()){
                            booleancare = !booleancare;
                            if (booleancare){
                                tv_care.setText("取消关注");
                                Toast.makeText(H5AnswerActivity.this,"关注成功",Toast.LENGTH_SHORT).show();
                            }else {
                                tv_care.setText("关注");
                                Toast.makeText(H5AnswerActivity.this,"取消成功",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Marks the question with state 3. On success it shows a toast, sets result 999 only when
     * entertype is 1, and then closes the activity. On error it only logs, and the activity stays
     * open.
     */
    private void putdelete(){
        EasyHttp.put("/api/common/updateState") //删除问题
                .json("commonCommentId",commonCommentId+"")
                .json("state",3)
                .execute(new SimpleCallBack<String>() {
                    @Override

                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("updateState  response: " + response);
                        Toast.makeText(H5AnswerActivity.this,"删除成功",Toast.LENGTH_SHORT).show();
                        if (getentertype == 1){
                            setResult(999, new Intent(H5AnswerActivity.this, AnswerListActivity.class));
                        }
                        finish();
                    }
                });
    }

    /**
     * Stopping the recorder and clearing mRecorder lets the counting thread's loop exit. The
     * WebView is detached from its parent before destroy, and JavaScript is disabled so the page
     * can no longer call the interface during teardown.
     */
    @Override
    protected void onDestroy() {
        if (mRecorder != null) {
            mRecorder.getmRecorder().stopRecording();
            mRecorder = null;
        }
        if (web_answer_detail != null) {
            ViewParent parent = web_answer_detail.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_answer_detail);
            }
            web_answer_detail.stopLoading();
            web_answer_detail.getSettings().setJavaScriptEnabled(false);
            web_answer_detail.clearHistory();
            web_answer_detail.clearView();
            web_answer_detail.removeAllViews();
            web_answer_detail.destroy();
            web_answer_detail = null;
        }
        super.onDestroy();
    }

    /**
     * Logs navigation, hides the loading overlay when a page finishes, and closes the activity
     * when the page reaches the answer list.
     */
    private class AnswerWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   "+url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            GloableWebUtils.imgReset(web_answer_detail);
            LLog.w("url  onPageFinished   "+url);
            fl_lodding.setVisibility(View.GONE);
            web_answer_detail.setVisibility(View.VISIBLE);
            // When the page itself navigates to a URL containing "Answer/List", the activity
            // returns RESULT_OK and closes. This covers a page-driven exit, as opposed to the back
            // buttons.
            if (url.contains("Answer/List")){
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    /**
     * 标题栏监听
     */
    private class TitleBarListener implements OnTitleBarListener {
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
    }

    /************以下为录音方法************/
    private static final int ANSWER_ADD_CODE = 388;

    /**
     * Requests microphone and storage permission together, and the Boolean is true only if both
     * are granted. On grant, recording starts on the UI thread. On denial, a toast appears and the
     * app's system settings page opens.
     */
    @SuppressLint("CheckResult")
    public void requestOpenAudio(){
        LiveHelper liveHelper = new LiveHelper(this);
        liveHelper.rxPermissions.request(Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE).
                subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept( @NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    requestAudio();
                                }
                            });
                        }else {
                            Toast.makeText(H5AnswerActivity.this,"权限申请失败",Toast.LENGTH_SHORT).show();
                            //前往开启
                            AppTools.getAppDetailSettingIntent(H5AnswerActivity.this);
                        }
                    }
                });
    }

    /**
     * Names the file after the current milliseconds and places it in an AudioRecord folder under
     * external storage, created if needed. For example, 1700000000000 gives
     * ".../AudioRecord/1700000000000.mp3".
     */
    public void requestAudio(){
        String audio_name = TimeUtils.getCurrentMillis();
        String filePath = Environment.getExternalStorageDirectory().getPath()+"//AudioRecord";
        FileUtils.createFolder(filePath);
        String auioPath = filePath+"/"+audio_name+".mp3";

        AudioRecordPopWindow(this, auioPath);
    }

    /**
     * Stores the path, removes any old file at that path, then builds and starts the recorder.
     * Only after a successful start does it launch the counting thread and the recording
     * animation.
     */
    public void AudioRecordPopWindow(Context context, String auioPath) {
        this.audioPath = auioPath;

        // 首先删除之前创建的.mp3文件
        try {
            if (!TextUtils.isEmpty(audioPath)) {
                FileUtils.deleteFile(audioPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 开始录音，吧录音的时间得到
        String startTime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
        // 录音的初始化
        try {
            // mRecorder is assigned before startRecording, so if start throws, recordStartFailed
            // can reset it to null and the counting thread is never started.
            mRecorder = new AudioRecordBean();
            mRecorder.setmRecorder(new MP3Recorder(new File(audioPath)));

            // 创建MP3录音文件
            mRecorder.setFilePath(audioPath);
            mRecorder.setRecordSeconds(0);
            mRecorder.setBeginTime(startTime);
            mRecorder.getmRecorder().startRecording();
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
            recordStartFailed();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            recordStartFailed();
            return;
        }


        // 计时
        new Thread(mCountTime).start();

        // Swaps the stop button's image to an animated drawable and starts it. The cast assumes
        // volume_recoding_list is an AnimationDrawable.
        iv_audio_stop.setImageResource(R.drawable.volume_recoding_list);//录音中动画
        AnimationDrawable d = (AnimationDrawable) iv_audio_stop.getDrawable();
        d.start();

    }

    /**
     * Clears the recorder and shows the start controls again so the user can retry.
     */
    private void recordStartFailed() {
        mRecorder = null;
        ll_audio_begging.setVisibility(View.VISIBLE);
        ll_audio_reconning.setVisibility(View.GONE);
    }


    /**
     * Polls every 100 ms while mRecorder is non-null and adds 0.1 s per tick while the recorder
     * reports it is recording, so the count follows ticks rather than wall time. A local copy of
     * the volatile field keeps one recorder object throughout each tick even if the UI thread
     * nulls the field meanwhile.
     */
    private Runnable mCountTime = new Runnable() {
        @Override
        public void run() {
            while (mRecorder != null) {
                try {
                    Thread.sleep(100);
                    AudioRecordBean recorder = mRecorder;
                    if (recorder != null) {
                        if (!recorder.getmRecorder().isRecording()) {
                            continue;
                        }
                        recorder.setRecordSeconds(recorder.getRecordSeconds()+0.1);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 录音可能已在主线程被停止
                                if (mRecorder == null) {
                                    return;
                                }
                                // Truncates to whole seconds for display, e.g. 12.7 s is shown as
                                // formatSeconds(12).
                                int seconds = Double.valueOf(mRecorder.getRecordSeconds()).intValue();
                                tv_record_durance.setText(TimeUtils.formatSeconds(seconds));
                                // Auto-stops after roughly 600 ticks. It restores the start
                                // controls, hides the panel, stores the duration and uploads the
                                // file without the 1 s minimum check the stop button applies.
                                if (seconds >= 60)
                                {

                                    ll_audio_begging.setVisibility(View.VISIBLE);
                                    ll_audio_reconning.setVisibility(View.GONE);
                                    fl_record_container.setVisibility(View.GONE);
                                    if (mRecorder != null) {
                                        mRecorder.getmRecorder().stopRecording();//停止录音

                                        String endTime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
                                        mRecorder.setEndTime(endTime);
                                        audioDuration = mRecorder.getRecordSeconds();
                                        if (mRecorder.getmRecorder().isRecording()) {
                                            AnimationDrawable d = (AnimationDrawable) iv_record_flash.getDrawable();
                                            d.stop();
                                            iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                                        }
                                        // Clearing the field ends the counting thread's while loop
                                        // on its next check.
                                        mRecorder = null;
                                    }
                                    postVoiceFile(audioPath);
                                    iv_record_flash.setVisibility(View.GONE);
                                }
                            }
                        });

                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Dispatches the recording panel's buttons. Delete discards the clip, save starts recording,
     * and stop ends it and uploads. The container click does nothing, which keeps taps on the
     * panel from reaching views underneath.
     */
    @Override
    public void onClick(View view) {
        // Stops any active recording, deletes the file and hides the panel, so nothing is
        // uploaded.
        if (view.getId() == R.id.iv_audio_delete)//删除录音
        {
            if (mRecorder != null) {
                mRecorder.getmRecorder().stopRecording();//停止录音

                String endTime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
                mRecorder.setEndTime(endTime);
                if (mRecorder.getmRecorder().isRecording()) {
                    AnimationDrawable d = (AnimationDrawable) iv_record_flash.getDrawable();
                    d.stop();
                    iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                }
                mRecorder = null;
            }

            try {
                if (!TextUtils.isEmpty(audioPath)) {
                    FileUtils.deleteFile(audioPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            iv_record_flash.setVisibility(View.GONE);
            fl_record_container.setVisibility(View.GONE);

        } else if (view.getId() == R.id.iv_audio_save)//开始录音
        {
            // The controls switch to recording mode before the permission result arrives.
            ll_audio_begging.setVisibility(View.GONE);
            ll_audio_reconning.setVisibility(View.VISIBLE);
            requestOpenAudio();
        } else if (view.getId() == R.id.iv_audio_stop)//录音结束
        {
            ll_audio_begging.setVisibility(View.VISIBLE);
            ll_audio_reconning.setVisibility(View.GONE);
            fl_record_container.setVisibility(View.GONE);

            if (mRecorder != null) {
                mRecorder.getmRecorder().stopRecording();//停止录音

                String endTime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
                mRecorder.setEndTime(endTime);
                audioDuration = mRecorder.getRecordSeconds();
                if (mRecorder.getmRecorder().isRecording()) {
                    AnimationDrawable d = (AnimationDrawable) iv_record_flash.getDrawable();
                    d.stop();
                    iv_record_flash.setImageResource(R.drawable.ic_record_volume1);
                }
                mRecorder = null;
            }
            // A clip of 1.0 s or less is rejected with a toast and not uploaded, while for example
            // 1.1 s is uploaded.
            if (audioDuration <= 1){
                Toast.makeText(H5AnswerActivity.this,"录制时长过短",Toast.LENGTH_LONG).show();
            }else {
                postVoiceFile(audioPath);
            }
            iv_record_flash.setVisibility(View.GONE);
        } else if (view.getId() == R.id.fl_record_container) {

        }
    }

    /**
     * Uploads the file as multipart under busType "ask_audio" with a timestamp parameter. The
     * local file is deleted after both success and error, so each recording is sent at most once.
     */
    private void postVoiceFile(String files){
        File voicefile = new File(files);
        EasyHttp.post("/api/common/upload")
                .params("busType","ask_audio")
                .params("file",voicefile,voicefile.getName(),null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<AnswerAudioEntity>(null,false,false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("commonUpload onError: " + e.getMessage());
                        voicefile.delete();
                    }

                    @Override
                    public void onSuccess(AnswerAudioEntity response) {
                        LLog.w("commonUpload response: " + response);
                        // Wraps the returned id as {"success":"true","data":"<id>"}. For id 57 the
                        // page runs appCalljsWithAnswer('{"success":"true","data":"57"}'), and the
                        // single quotes are safe because the numeric id adds no quote characters.
                        int commonSourceId = response.getData().getCommonSourceId();
                        JSONObject json = new JSONObject();
                        try {
                            json.put("success", "true");
                            json.put("data", "" + commonSourceId);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String audioJson = "javascript:appCalljsWithAnswer('" + json.toString() + "')";
                        // The response can arrive after onDestroy has nulled the WebView, so the
                        // script is injected only while it still exists.
                        if (web_answer_detail != null) {
                            web_answer_detail.loadUrl(audioJson);
                        }
                        voicefile.delete();
                    }
                });


    }

    /**
     * Called from page script on a WebView thread, so the view changes are posted to the UI
     * thread. It opens the recording panel reset to "00:00" with the start controls showing.
     */
    @JavascriptInterface
    public void callAndroidForAnswer(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LLog.w("callAndroidForAnswer------");
                fl_record_container.setVisibility(View.VISIBLE);
                tv_record_durance.setText("00:00");
                ll_audio_begging.setVisibility(View.VISIBLE);
                ll_audio_reconning.setVisibility(View.GONE);
            }
        });

    }

    /************h5打开问题详情底部菜单************/
    @JavascriptInterface
    public void callAndroiOpenQuesDetailBottomDraw(){
        // Page script runs off the UI thread, so showing the popup is posted to the main thread
        // and anchored to the window's decor view.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                popupAnswerDetail.show(getWindow().getDecorView());
            }
        });
    }

    /**
     * Deletes files first and recurses into subfolders, then removes the directory itself, which
     * only succeeds once it is empty. A null, missing or non-directory argument returns without
     * doing anything.
     */
    public static void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete(); // 删除所有文件
            else if (file.isDirectory())
                deleteDirWihtFile(file); // 递规的方式删除文件夹
        }
        dir.delete();// 删除目录本身
    }
}
