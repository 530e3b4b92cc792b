/*
 * Shows one notice passed in the intent. onCreate binds the views, fills the title, body,
 * attachment name and reply button from the notice, then tells the server the notice was opened.
 * Taps on the reply button or the attachment name hand the same notice on to the reply and
 * attachment screens through onViewClicked.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.entity.ListNoticeEntity;
import com.tencent.smtt.sdk.WebView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One notice of the learner (the "ListNoticeEntity" extra): its text, its attachment and, when it
 * asks for a reply, the reply questionnaire. Opening it marks it read.
 */
public class NoticeDetailActivity extends BaseEyeActivity {
    @BindView(R.id.web_notice_context)
    WebView web_notice_context;
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.btn_notice_reback)
    Button btn_notice_reback;
    @BindView(R.id.tv_notice_filename)
    TextView tv_notice_filename;
    @BindView(R.id.tv_notice_go)
    TextView tv_notice_go;

    /**
     * The notice from the intent; set once in onCreate and read by the server call and the click
     * handler.
     */
    private ListNoticeEntity.DataBean.ListBean notice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticedetail);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Only the title bar's left (back) action does anything.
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
        notice = (ListNoticeEntity.DataBean.ListBean) getIntent().getSerializableExtra("ListNoticeEntity");
        // Without a notice there is nothing to show, so the screen closes before any view is
        // filled or any request is made.
        if (notice == null) {
            finish();
            return;
        }
        tb_title_bar.setTitle(notice.getTitle());
        // A null body becomes empty so the page below does not contain the word null.
        String detail = notice.getDetail() == null ? "" : notice.getDetail();
        // The body is HTML wrapped in a minimal page whose viewport meta renders it at device
        // width; with a null base URL, relative links inside it have no base to resolve against.
        web_notice_context.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><body>"
                + detail + "</body></html>", "text/html", "utf-8", null);
        // The attachment name row appears only for a non-empty file name.
        if (TextUtils.isEmpty(notice.getFileName())) {
            tv_notice_filename.setVisibility(View.GONE);
        } else {
            tv_notice_filename.setVisibility(View.VISIBLE);
            tv_notice_filename.setText(notice.getFileName());
        }
        // The reply button shows only when the notice carries a questionnaire id other than 0.
        btn_notice_reback.setVisibility(notice.getQuestionnaireId() != 0 ? View.VISIBLE : View.GONE);
        tv_notice_go.setVisibility(View.GONE);
        // Sent on every opening; the result and any error are ignored, so the screen never waits
        // on it.
        editNoticeState();
    }

    private void editNoticeState() {
        EasyHttp.get("/api/common/editNoticeState")
                .params("commonNoticeId", "" + notice.getCommonNoticeId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                    }
                });
    }

    /**
     * Both target screens get the notice under the same extra key this screen reads.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_notice_reback:
                startActivity(new Intent(this, H5AnswerReplyActivity.class).putExtra("ListNoticeEntity", notice));
                break;
            case R.id.tv_notice_filename:
                startActivity(new Intent(this, LiveDialogNoticeAttachmentActivity.class).putExtra("ListNoticeEntity", notice));
                break;
            default:
                break;
        }
    }
}
