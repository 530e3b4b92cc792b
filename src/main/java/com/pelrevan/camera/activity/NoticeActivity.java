/*
 * Shows the user's notices in a paged vertical list with pull-to-refresh and load-more. The shared
 * currentPage field drives each request: refresh and onResume reset it to 1, and load-more raises
 * it. Each response is checked against the page it asked for, so a stale answer is dropped and a
 * failed later page is rolled back. Page 1 replaces the adapter's data and later pages append.
 * Tapping an item opens a detail screen for that notice, and the title bar's right button opens
 * notification settings.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.ui.activity.NotifictionSettingActivity;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.adapter.NoticeListAdapter;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.entity.ListNoticeEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.Serializable;

public class NoticeActivity extends AppCompatActivity {

    ImageView lefttitle_back;
    ImageView lefttitle_function;
    SpringView myspringview;
    RecyclerView recyc_notices;
    /**
     * One-based page the list is showing or loading; changed by the spring listener, onResume and
     * the request callbacks.
     */
    private int currentPage = 1;
    private LinearLayoutManager linearLayoutManager;
    private NoticeListAdapter noticeListAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Colour 0x0 has zero alpha, so the status bar is fully transparent over the content.
        StatusBarUtil.setStatusBarColor(this, 0x0);
        initview();
    }

    private void initview() {

        lefttitle_back = findViewById(R.id.lefttitle_back);
        lefttitle_function = findViewById(R.id.lefttitle_function);
        myspringview = findViewById(R.id.myspringview);
        recyc_notices = findViewById(R.id.recyc_notices);

        noticeListAdapter = new NoticeListAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyc_notices.setAdapter(noticeListAdapter);
        recyc_notices.setLayoutManager(linearLayoutManager);

        lefttitle_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lefttitle_function.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NoticeActivity.this, NotifictionSettingActivity.class));
            }
        });


        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getNoticeList();
            }

            @Override
            public void onLoadmore() {
                // Advanced before the request so the callbacks can compare it with the page they
                // asked for.
                currentPage++;
                getNoticeList();
            }
        });

        noticeListAdapter.setMyonitemclicklistener(new NoticeListAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int pos) {
                // The adapter item is cast to Serializable for the extra, so its type must
                // implement it or the tap throws ClassCastException.
                startActivity(new Intent(NoticeActivity.this,NoticeDetailActivity.class).putExtra("noticedetailbean", (Serializable) noticeListAdapter.getDatas().get(pos)));
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen, including the first start after onCreate, reloads page 1 and
        // so drops pages loaded earlier.
        currentPage = 1;
        getNoticeList();
    }

    private void getNoticeList() {
        // Captured so the callbacks can tell whether currentPage moved on while this request was
        // in flight.
        final int requestPage = currentPage;
        EasyHttp.get("/api/common/listUserNotice")
                .params("currentPage", "" + currentPage)
                .params("pageSize", "20")
                .params("projectid", "42")
                .execute(new ExSimpleCallBack<ListNoticeEntity>(NoticeActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());

                        super.onError(e);
                        // Undoes a failed load-more so the next pull asks for the same page again:
                        // page 2 fails, currentPage goes from 2 to 1, and the next load-more
                        // requests 2. Page 1 is never lowered, and if a refresh already reset the
                        // counter nothing changes.
                        if (requestPage > 1 && currentPage == requestPage) {
                            currentPage--;
                        }
                        myspringview.onFinishFreshAndLoad();


                    }

                    @Override
                    public void onSuccess(ListNoticeEntity listNoticeEntity) {
                        // Stops the spinner before the stale check, so it finishes even when the
                        // data is thrown away.
                        myspringview.onFinishFreshAndLoad();
                        // A late answer for an old page is ignored: page 2 arriving after a
                        // refresh set currentPage to 1 is not appended.
                        if (requestPage != currentPage) {
                            return;
                        }
                        // Page 1 replaces the list so a refresh starts clean, and later pages are
                        // appended below the rows already shown.
                        if (requestPage == 1) {
                            noticeListAdapter.setDatas(listNoticeEntity.getData().getList());
                        } else {
                            noticeListAdapter.addDatas(listNoticeEntity.getData().getList());
                        }


                    }
                });

    }

}
