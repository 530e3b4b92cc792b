/*
 * Shows the user's notices as a paged list with pull-to-refresh, load-more and tap-to-open-detail.
 * onResume and a pull-to-refresh both reset to page 1 with a new adapter and bump a generation
 * counter. Each request captures that counter, so responses that arrive after a reset are ignored.
 * The first successful page becomes the stored data, and later pages are appended to its list. A
 * failed load-more moves the page number back so the same page is asked for again. onDestroy
 * broadcasts a FlashNoticeEvent on the default EventBus.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.aop.annovation.CheckNet;
import com.pelrevan.camera.employees.aop.annovation.SingleClick;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.entity.ListNoticeEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.ui.adapter.NoticeListAdapter;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.widget.FlashNoticeEvent;
import com.pelrevan.camera.employees.widget.LoadMoreListView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import org.greenrobot.eventbus.EventBus;

public class NoticeActivity extends BaseEyeActivity implements LoadMoreListView.OnLoadMoreListener, AdapterView.OnItemClickListener {

    @BindView(R.id.lv_mlist_notices)
    LoadMoreListView lv_mlist_notices;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.sv_fresh_notice_list)
    SpringView sv_fresh_notice_list;
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;

    /**
     * Replaced by a new instance on every reset, which discards the rows that were shown.
     */
    private NoticeListAdapter adapter;
    /**
     * Null until a first page with data arrives. Later pages are appended to its list, and item
     * clicks index into that list.
     */
    private ListNoticeEntity.DataBean listNoticeEntity;
    /**
     * The page to request next, starting at 1. Load-more raises it, and a failed request lowers it
     * again.
     */
    private int currentPage = 1;
    /**
     * A generation counter raised on every reset. Callbacks compare it with the value they
     * captured to drop responses from an earlier generation.
     */
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_notice);
        // Registered with CrashHandler here and removed again in onDestroy.
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);

        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        try {
            // The follow-style refresh and its listener are set only on API 21 and later, while
            // the header is set on all versions. Any exception here is only printed.
            if (Build.VERSION.SDK_INT >= 21) {
                sv_fresh_notice_list.setType(SpringView.Type.FOLLOW);
                sv_fresh_notice_list.setListener(new OnFreshListener());
            }
            sv_fresh_notice_list.setHeader(new DefaultHeader(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen starts over from page 1 with a new adapter, dropping the
        // pages loaded before.
        currentPage = 1;
        listNoticeEntity = null;
        requestSeq++;
        adapter = new NoticeListAdapter(this);
        lv_mlist_notices.setAdapter(adapter);
        lv_mlist_notices.setOnLoadMoreListener(this);
        lv_mlist_notices.setOnItemClickListener(this);
        // The loading overlay is shown and the empty image hidden until a response arrives.
        fl_lodding.setVisibility(View.VISIBLE);
        iv_no_content.setVisibility(View.GONE);
        getListUserNotice();
    }

    private void getListUserNotice() {
        // Captured for comparison in the callbacks. For example, if a refresh raises requestSeq
        // from 3 to 4 while this request is in flight, its captured 3 no longer matches and the
        // response is ignored.
        final int seq = requestSeq;
        // Asks for pages of 20, sending the page number as a string.
        EasyHttp.get("/api/common/listUserNotice")
                .params("currentPage", "" + currentPage)
                .params("pageSize", "20")
                .params("projectid", "42")
                .execute(new ExSimpleCallBack<ListNoticeEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // super.onError runs before the generation check, so it also runs for
                        // stale responses.
                        super.onError(e);
                        if (seq != requestSeq) {
                            return;
                        }
                        if (Build.VERSION.SDK_INT >= 21) {
                            // Ending the refresh animation is limited to API 21 and later, the
                            // same versions on which the refresh listener is set.
                            sv_fresh_notice_list.onFinishFreshAndLoad();
                        }
                        fl_lodding.setVisibility(View.GONE);
                        // An error hides the list and shows the empty image only when no
                        // pages have loaded.
                        if (listNoticeEntity == null || listNoticeEntity.getList() == null || listNoticeEntity.getList().size() == 0) {
                            sv_fresh_notice_list.setVisibility(View.GONE);
                            iv_no_content.setVisibility(View.VISIBLE);
                        }
                        // Undoes the increment made by onloadMore. If page 3 fails, currentPage
                        // goes back to 2 and the next load-more asks for page 3 again. A failed
                        // first page stays at 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                    }

                    @Override
                    public void onSuccess(ListNoticeEntity response) {
                        LLog.w("ListCCWithPage  response: " + response);
                        if (seq != requestSeq) {
                            return;
                        }
                        if (Build.VERSION.SDK_INT >= 21) {
                            sv_fresh_notice_list.onFinishFreshAndLoad();
                        }
                        fl_lodding.setVisibility(View.GONE);
                        // After the first page, a non-empty result is appended to the stored list
                        // and the adapter is told to redraw. An empty page adds nothing but still
                        // ends the load-more state.
                        if (listNoticeEntity != null) {
                            LLog.w("-- loadMore --");
                            if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                                listNoticeEntity.getList().addAll(response.getData().getList());
                                adapter.notifyDataSetChanged();
                            }
                            try {
                                lv_mlist_notices.setLoadCompleted();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // For the first page the data object is both stored and given to the
                            // adapter. If that data is null, listNoticeEntity stays null and the
                            // next success is again handled as a first page.
                            listNoticeEntity = response.getData();
                            adapter.setData(response.getData());
                            lv_mlist_notices.setLoadCompleted();
                        }
                        // Visibility depends on all loaded items, not only this response. With
                        // none loaded, the list container is hidden and the empty image is shown.
                        if (listNoticeEntity == null || listNoticeEntity.getList() == null || listNoticeEntity.getList().size() == 0) {
                            sv_fresh_notice_list.setVisibility(View.GONE);
                            iv_no_content.setVisibility(View.VISIBLE);
                        } else {
                            sv_fresh_notice_list.setVisibility(View.VISIBLE);
                            iv_no_content.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onloadMore() {
        // The page number is advanced before the request, and a failure moves it back.
        currentPage++;
        getListUserNotice();
    }

    @Override
    @CheckNet
    @SingleClick
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The clicked row's position indexes the stored list, and that notice is passed to the
        // detail screen under the key "ListNoticeEntity".
        bundle.putSerializable("ListNoticeEntity", listNoticeEntity.getList().get(position));
        AppTools.startForwardActivity(this, NoticeDetailActivity.class, bundle, false);
    }

    private class OnFreshListener implements SpringView.OnFreshListener {
        @Override
        public void onRefresh() {
            // Performs the same reset as onResume, but leaves the loading overlay and the empty
            // image as they are.
            currentPage = 1;
            listNoticeEntity = null;
            requestSeq++;
            adapter = new NoticeListAdapter(NoticeActivity.this);
            lv_mlist_notices.setAdapter(adapter);
            lv_mlist_notices.setOnLoadMoreListener(NoticeActivity.this);
            lv_mlist_notices.setOnItemClickListener(NoticeActivity.this);
            getListUserNotice();
        }

        @Override
        public void onLoadmore() {

        }
    }


    @Override
    protected void onDestroy() {
        // Posts a FlashNoticeEvent with an empty string to the default bus every time the screen
        // is destroyed.
        EventBus.getDefault().post(new FlashNoticeEvent(""));
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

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
            // The right title-bar button opens the notification settings screen.
            startActivity(new Intent(NoticeActivity.this, NotifictionSettingActivity.class));
        }
    }
}
