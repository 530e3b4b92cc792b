/*
 * Lists the learner's test papers and opens an open one in a web view in place of the list.
 * onCreate wires the list, the two back buttons and the first load of papers. A tap checks the
 * paper's time window, sets the token cookie and loads the paper page. The web back button hides
 * the page and fetches the list again, and showPaper switches which of the list and the page is
 * visible.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GloableWebUtils;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.HomeworkDetailBean;
import com.pelrevan.camera.employees.entity.ListUserHomeworkListEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.ui.adapter.ListUserHome2WorkAdapter;
import com.tencent.smtt.sdk.WebView;
import com.zhouyou.http.EasyHttp;

/**
 * The exams over a live room: the learner's test papers; an open one is answered on its page in this
 * screen (iv_attachment_web_back returns to the list, iv_attachment_rec_back closes the screen).
 */
public class LiveDialogExamsActivity extends BaseEyeActivity {
    ImageView iv_attachment_web_back;
    ImageView iv_attachment_rec_back;
    ListView lv_frg_test;
    ImageView iv_no_content;
    RelativeLayout ll_top_contianer;
    WebView web_modular_webview;
    private ListUserHome2WorkAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_dialog_exams);
        ButterKnife.bind(this);
        adapter = new ListUserHome2WorkAdapter(this);
        lv_frg_test.setAdapter(adapter);
        lv_frg_test.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeworkDetailBean paper = adapter.getItem(position);
                long now = System.currentTimeMillis();
                // Only papers whose window includes the current device time open; a tap before
                // gmtOpen or after gmtClose does nothing.
                if (paper.getGmtOpen() > now || paper.getGmtClose() < now) {
                    return;
                }
                // The token goes into the web view's cookie as well as into the headers sent with
                // the page request.
                GloableWebUtils.setCookieHeader(LiveDialogExamsActivity.this, GloableWebUtils.setHeaders(LiveDialogExamsActivity.this).get("token"));
                // The page address carries the paper's homeworkId and the global USERID.
                web_modular_webview.loadUrl(AppConstant.getBaseUrl(LiveDialogExamsActivity.this) + "/myroom/#/singlePaper?homeworkId="
                        + paper.getHomeworkId() + "&userId=" + AppConstant.USERID, GloableWebUtils.setHeaders(LiveDialogExamsActivity.this));
                showPaper(true);
            }
        });
        iv_attachment_web_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPaper(false);
                // Leaving a paper fetches the list from the server again instead of reusing the
                // shown one.
                getPapers();
            }
        });
        iv_attachment_rec_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getPapers();
    }

    private void showPaper(boolean paper) {
        // The page and its back button always show together, and always opposite the list.
        web_modular_webview.setVisibility(paper ? View.VISIBLE : View.GONE);
        iv_attachment_web_back.setVisibility(paper ? View.VISIBLE : View.GONE);
        lv_frg_test.setVisibility(paper ? View.GONE : View.VISIBLE);
    }

    private void getPapers() {
        // Only the first page of up to 100 papers is requested, so any beyond that are not listed.
        EasyHttp.get("/api/homework/getUserHomeworkList")
                .params("currentPage", "1")
                .params("pageSize", "100")
                .execute(new ExSimpleCallBack<ListUserHomeworkListEntity>(this) {
                    @Override
                    public void onSuccess(ListUserHomeworkListEntity response) {
                        // Each response replaces the adapter's data, and an empty list shows the
                        // no-content image.
                        adapter.setData(response.getData().getList());
                        iv_no_content.setVisibility(response.getData().getList().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
