/*
 * Shows a notice passed in through the intent. Its HTML body gets every image source prefixed with
 * a stored domain, is wrapped with a viewport and a style block, and is loaded into an X5 WebView
 * that resizes images after each page load. On creation the activity calls the editNoticeState
 * endpoint. On each resume it fetches the notice details, which decide whether the receipt button
 * and the "go" link appear. Once the receipt button is visible, a resume instead starts a
 * two-second polling loop through mHandler that refetches the details until the receipt is
 * answered or the try limit is reached. The "go" link opens a course, homework or exam screen,
 * chosen by the business type in those details.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.Util.X5Util;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.entity.ExamDetailEntity;
import com.pelrevan.camera.entity.NoticeDetailBean;
import com.pelrevan.camera.entity.NoticeDetailEntity;
import com.pelrevan.camera.entity.TestpaperInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

public class NoticeDetailActivity extends AppCompatActivity implements View.OnClickListener {
    TextView tv_notice_filename;
    TitleBar tb_title_bar;
    WebView web_notice_context;
    Button btn_notice_reback;
    TextView tv_notice_go;
    /**
     * Read from the intent in getintentdata; initview and every request dereference it, so the
     * extra must be present.
     */
    NoticeDetailBean noticeDetailBean;
    /**
     * Stays null until a details fetch succeeds, which is why onClick checks it before use.
     */
    private NoticeDetailEntity.DataBean noticeDetailEntity;
    /**
     * Set only by getCourseWareDetail, which is also what makes the go link visible for type "3",
     * so the click has data when the link shows.
     */
    CourseWareInfoEntity mcourseDetailEntity;
    /**
     * Inserted into the page wrapper built in initview so that long words and paragraphs wrap
     * within the screen width instead of scrolling sideways.
     */
    private String css = "<style type=\"text/css\">" +
            "body {word-break:break-all;}" +
            "p {  width: 100%;    height: auto;    margin:0px;    padding:0px;    word-wrap:break-word;    word-break:break-all;    overflow: hidden;  }" +
            "}</style>";

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticedetail);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // Must run before initview, which reads noticeDetailBean straight away.
        getintentdata();
        initview();

    }

    private void getintentdata() {
        noticeDetailBean = (NoticeDetailBean) getIntent().getSerializableExtra("noticedetailbean");
    }

    private void initview() {
        tb_title_bar = findViewById(R.id.tb_title_bar);
        web_notice_context = findViewById(R.id.web_notice_context);
        btn_notice_reback = findViewById(R.id.btn_notice_reback);
        tv_notice_filename = findViewById(R.id.tv_notice_filename);
        tv_notice_go = findViewById(R.id.tv_notice_go);
        tb_title_bar.setOnTitleBarListener( new OnTitleBarListener(){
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
        X5Util.initTCWebViewSettings(web_notice_context);
        // Regex replace on every occurrence of src=": for example src="/img/a.png" becomes src="
        // followed by the stored domain and then /img/a.png, which turns relative image paths into
        // absolute ones.
        String smallStr = noticeDetailBean.getDetail().replaceAll("src=\"", "src=\""+ MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, ""));
        String smallStr2 = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><header>"+css+"</header>" + smallStr + "</html>";
        web_notice_context.setHorizontalScrollBarEnabled(false);//水平不显示
        web_notice_context.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        //设置不出现缩放工具
        web_notice_context.getSettings().setDisplayZoomControls(false);
        web_notice_context.setWebViewClient(new imgResetWebViewClient());
        // With a null base URL, relative sources have nothing to resolve against, so the domain
        // prefixing above is what lets the images load.
        web_notice_context.loadDataWithBaseURL(null, smallStr2, "text/html", "utf-8", null);

        if (!TextUtils.isEmpty(noticeDetailBean.getFileName())){
            tv_notice_filename.setVisibility(View.VISIBLE);
            tv_notice_filename.setText(noticeDetailBean.getFileName());
        }else {
            tv_notice_filename.setVisibility(View.GONE);
        }
        // Sent once per creation; the response is ignored and failures are only logged.
        editNoticeState();
        btn_notice_reback.setOnClickListener(this);
        tv_notice_filename.setOnClickListener(this);
        tv_notice_go.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only a details response with a nonzero questionnaire id shows this button. On a later
        // resume, for example after returning from the reply screen, polling restarts from a zero
        // count so the answered state can catch up. Without that button, a single fetch is made
        // instead.
        if (btn_notice_reback.getVisibility() == View.VISIBLE){
            times = 0;
            // Clears any pending poll so two loops never run at once.
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessageDelayed(1,2000);
        }else {
            getNoticeDetail();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops the scheduled poll so fetching stops while the screen is in the background;
        // onResume starts it again.
        mHandler.removeMessages(1);
    }

    @Override
    protected void onDestroy() {
        // Clears every pending message so the handler cannot start a fetch after the activity is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_notice_reback:
                Intent intent = new Intent(NoticeDetailActivity.this, H5AnswerReplyActivity.class);
                intent.putExtra("noticedetailbean",noticeDetailBean);
                if (noticeDetailEntity!=null){
                    // The answered flag is passed only once details have loaded; before that the
                    // reply screen gets the bean alone.
                    intent.putExtra("IsAnswered",noticeDetailEntity.getIsAnswered());
                }
                startActivity(intent);
                break;
            case R.id.tv_notice_filename:
                startActivity(new Intent(NoticeDetailActivity.this,LiveDialogNoticeAttachmentActivity.class)
                        .putExtra("noticedetailbean",noticeDetailBean));
                break;
            case R.id.tv_notice_go:
                if (noticeDetailEntity!=null){
                    // Business types are compared as strings. Type "3" reuses the courseware
                    // already fetched, while "4" and "5" fetch homework or exam data first and
                    // navigate from the callback.
                    if (noticeDetailEntity.getBusinessType().equals("3")){
                        startActivity(new Intent(NoticeDetailActivity.this,LiveCourse2Activity.class)
                                .putExtra("detaildata",mcourseDetailEntity));
                    }else if (noticeDetailEntity.getBusinessType().equals("4")){
                        gettestdetail(noticeDetailEntity.getBusinessId());
                    }else if (noticeDetailEntity.getBusinessType().equals("5")){
                        getExamDetail(noticeDetailEntity.getBusinessId());
                    }
                }

                break;
        }
    }
    /**
     * Fetches the courseware for a type "3" notice, keeps it for the go link, and shows the link
     * only when the courseware type is "3".
     */
    private void getCourseWareDetail(int courseWareId){
        GetRequest getRequest = EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", "" + courseWareId);
        getRequest.execute(new ExSimpleCallBack<CourseWareInfoEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: "+e.getMessage());
            }

            @Override
            public void onSuccess(CourseWareInfoEntity mCourseDetail) {
                mcourseDetailEntity = mCourseDetail;
                if (mCourseDetail.getData().getCourseWareType().equals("3")){
                    tv_notice_go.setVisibility(View.VISIBLE);
                }else {
                    tv_notice_go.setVisibility(View.GONE);
                }
            }

        });
    }
    /**
     * Looks up the homework and routes by answer state: "2" opens the not-yet-marked screen and
     * "3" the marked screen, while any other state does nothing. The student name and user id come
     * from the loaded notice details.
     */
    private void gettestdetail(int homeworkId){
        GetRequest getRequest = EasyHttp.get("/api/homework/queryById")
                .params("homeworkId", "" + homeworkId);
        getRequest.execute(new ExSimpleCallBack<TestpaperInfoEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: "+e.getMessage());
            }

            @Override
            public void onSuccess(TestpaperInfoEntity testpaperInfoEntity) {
                if (testpaperInfoEntity.getData().getAnswerState().equals("2")){
                    // 批改中，
                    startActivity(new Intent(NoticeDetailActivity.this, TheH5TestPaper_NoExaminesActivity.class)
                            .putExtra("studentname",noticeDetailEntity.getRealName())
                            .putExtra("homeworkname",testpaperInfoEntity.getData().getHomeworkName())
                            .putExtra("homeworkId",testpaperInfoEntity.getData().getHomeworkId())
                            .putExtra("userId",noticeDetailEntity.getUserId()));
                }else if (testpaperInfoEntity.getData().getAnswerState().equals("3")){
                    //已批
                    startActivity(new Intent(NoticeDetailActivity.this, TheH5TestPaper_ExaminesActivity.class)
                            .putExtra("studentname",noticeDetailEntity.getRealName())
                            .putExtra("homeworkname",testpaperInfoEntity.getData().getHomeworkName())
                            .putExtra("homeworkId",testpaperInfoEntity.getData().getHomeworkId())
                            .putExtra("userId",noticeDetailEntity.getUserId()));
                }
            }

        });
    }

    /**
     * The parameter is sent as examId. The next screen receives the notice's business id, which is
     * the same value for the only caller. Only a "200" code navigates, and errors are ignored
     * without logging.
     */
    public void getExamDetail(int homeworkId) {
        GetRequest getRequest = EasyHttp.get("/api/homework/getExamDetail")
                .params("examId", "" + homeworkId);
        getRequest.execute(new SimpleCallBack<ExamDetailEntity>() {
            @Override
            public void onSuccess(ExamDetailEntity t) {
                // context, examId, studentId, title, studentName
                if ("200".equals(t.getCode())) {
                    ZuoyeDaiPiGaiDetailActivity.startToActivity(NoticeDetailActivity.this, noticeDetailEntity.getBusinessId() + "", noticeDetailEntity.getUserId() + "", t.getData().getTitle(), noticeDetailEntity.getRealName());
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });

    }
    /**
     * Keeps link navigation inside this WebView and resizes images each time a page finishes
     * loading.
     */
    private class imgResetWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The URL is loaded here by hand, and returning true tells the WebView not to handle
            // it again.
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
            //重置webview中img标签的图片大小
            imgReset();
        }
    }
    /**
     * 重置webview中img标签的图片大小
     */
    private void imgReset() {
        // Injects a script that caps each img at the page width and sets its height to auto, so
        // the aspect ratio is kept.
        web_notice_context.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }
    /**
     * Sends the notice id with a fixed project id.
     */
    private void editNoticeState() {

        GetRequest getRequest = EasyHttp.get("/api/common/editNoticeState")
                .params("commonNoticeId",""+noticeDetailBean.getCommonNoticeId())
                .params("projectid","42");
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: "+e.getMessage());
            }

            @Override
            public void onSuccess(String s) {

            }
        });
    }
    /**
     * Single details fetch used on resume while the receipt button is not visible. It stores the
     * details, shows the receipt button only for notices with a questionnaire, and labels the
     * button for filling in or viewing the receipt based on the answered flag. Type "3" defers the
     * go link to the courseware lookup, types "4" and "5" show it directly, and other types leave
     * it unchanged.
     */
    private void getNoticeDetail() {
        GetRequest getRequest = EasyHttp.get("/api/common/noticeDetail")
                .params("commonNoticeId",""+noticeDetailBean.getCommonNoticeId())
                .params("projectid","42");
        getRequest.execute(new SimpleCallBack<NoticeDetailEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: "+e.getMessage());
            }

            @Override
            public void onSuccess(NoticeDetailEntity noticeDetailEntity) {
                    // Qualified with the outer instance because the callback parameter shadows the
                    // field of the same name.
                    NoticeDetailActivity.this.noticeDetailEntity = noticeDetailEntity.getData();
                if (noticeDetailBean.getQuestionnaireId()!=0){
                    btn_notice_reback.setVisibility(View.VISIBLE);
                }else {
                    btn_notice_reback.setVisibility(View.GONE);
                }
                if (NoticeDetailActivity.this.noticeDetailEntity.getIsAnswered()==0){
                    btn_notice_reback.setText("填写回执");
                }else {
                    btn_notice_reback.setText("查看回执");
                }
                if (NoticeDetailActivity.this.noticeDetailEntity.getBusinessType().equals("3")){
                        getCourseWareDetail(NoticeDetailActivity.this.noticeDetailEntity.getBusinessId());
                }else if ( NoticeDetailActivity.this.noticeDetailEntity.getBusinessType().equals("4")||  NoticeDetailActivity.this.noticeDetailEntity.getBusinessType().equals("5")){
                    tv_notice_go.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Bound to the main looper, so each poll is started on the UI thread. Only message 1 is
     * handled.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage( Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                getNoticeDetail3Times();
            }
        }
    };
    /**
     * Counts unanswered poll responses. It is reset on resume and when the receipt turns up
     * answered.
     */
    private int times = 0;

    /**
     * Polling variant of getNoticeDetail that skips the business-type handling and reschedules
     * itself while the receipt is unanswered. A failed request ends the loop, since onError does
     * not reschedule.
     */
    private void getNoticeDetail3Times() {
        GetRequest getRequest = EasyHttp.get("/api/common/noticeDetail")
                .params("commonNoticeId",""+noticeDetailBean.getCommonNoticeId())
                .params("projectid","42");
        getRequest.execute(new SimpleCallBack<NoticeDetailEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: "+e.getMessage());
            }

            @Override
            public void onSuccess(NoticeDetailEntity t) {
                noticeDetailEntity = t.getData();
                if (noticeDetailBean.getQuestionnaireId()!=0){
                    btn_notice_reback.setVisibility(View.VISIBLE);
                }else {
                    btn_notice_reback.setVisibility(View.GONE);
                }
                if (noticeDetailEntity.getIsAnswered()==0){
                    btn_notice_reback.setText("填写回执");
                    // Trace: the first response after resume sees times 0 and schedules the next
                    // poll. Responses with times 1, 2 and 3 also schedule one. The fifth response
                    // sees 4, which is greater than 3, so it stops. That makes five requests in
                    // all.
                    if (times++>3)return;
                    mHandler.sendEmptyMessageDelayed(1,2000);
                }else {
                    // An answered receipt ends the loop by not scheduling again and readies the
                    // count for the next resume.
                    times = 0;
                    btn_notice_reback.setText("查看回执");
                }
            }
        });

    }

}
