/*
 * Shows the attachment list for an audio course's courseware in a ListView, with an image
 * placeholder when there is nothing to show. onCreate binds the views, reads the cwId extra,
 * subscribes to EventBus and then loads the list for cwId. A sticky OnSummaryMessageEvent later
 * reloads the list for the courseware id it carries. Each load sends a GET request whose callback
 * either shows the placeholder or builds a new CommomSourceAdapter and an item listener tied to
 * that same response. Tapping an item opens LiveDialogAttachmentActivity with the chosen entry,
 * and onDestroy drops the EventBus subscription.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.entity.CourseWareAttachListEntity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.ui.adapter.CommomSourceAdapter;
import com.pelrevan.camera.employees.ui.fragment.VpHomworkFragment;
import com.pelrevan.camera.employees.ui.listener.OnSummaryMessageEvent;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类功能描述：音频课的课件列表
 */
public class AudioVideo_AttachmentActivity extends BaseEyeActivity {

    /**
     * Argument key under which newInstance stores the page index string for the fragment it
     * builds.
     */
    protected static final String BUNDLE_KEY = "/bundle/key"; //数据通信

    private Activity mCtx = this;

    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.listView_attachment)
    ListView listView_attachment;
    @BindView(R.id.iv_no_content) //没有数据版
    ImageView iv_no_content;

    /**
     * Rebuilt from scratch on each non-empty response rather than updated in place.
     */
    private CommomSourceAdapter adapter;

    /**
     * 课程id
     */
    private int courseId;

    /**
     * 课件目录列表id
     */
    private int cwId;
    /**
     * 课件id(资料列表id刷新出来的)
     */
    private int courseWareId;


    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition takes effect only after super.finish(); the 0 means no
        // animation for the screen coming back, while this one leaves with R.anim.exit.
        overridePendingTransition(0, R.anim.exit);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audiovideo_attachment);
        StatusBarUtil.setImmersiveStatusBar(this, true);//设置沉浸式
        initview();
        // Uses the cwId read in initview, so initview must run first; a missing extra yields 0,
        // and the request is then sent with courseWareId=0.
        getWareAttachList(cwId);

    }

    private void initview() {
        ButterKnife.bind(this);
        cwId = getIntent().getIntExtra("cwId", 0);
        // 注册event bus
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registering can deliver a pending sticky OnSummaryMessageEvent at once, so a request
            // for the event's courseware id may start before the cwId request in onCreate;
            // whichever response arrives last fills the list.
            EventBus.getDefault().register(this);
        }
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
    }

    /**
     * 防止快速点击
     */
    public static final long TIME_INTERVAL = 1000L;
    /**
     * Time of the last accepted event; starting at 0 lets the first event pass.
     */
    private long mLastClickTime = 0;

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(OnSummaryMessageEvent event) {
        //接收粘性事件
        EventBus.getDefault().removeStickyEvent(event);

        long currentTime = System.currentTimeMillis();
        // Events within TIME_INTERVAL of the last accepted one are dropped: after one accepted at
        // 5000 ms, another at 5800 is ignored (800 is not above 1000), while one at 6100 triggers
        // a reload. The sticky copy is removed above even for dropped events, so it is not
        // delivered again.
        if (currentTime - mLastClickTime > TIME_INTERVAL) {
            mLastClickTime = currentTime;
            CourseWareInfoEntity infoEntity = event.getCourseWareInfoEntity();
            if (infoEntity != null) {
                courseId = infoEntity.getData().getCourseId();
                courseWareId = infoEntity.getData().getCourseWareId();
                //刷新音频课的课件作业列表
                getWareAttachList(courseWareId);
            }
        }
    }

    /**
     * 获取课件目录列表
     *
     * @param cwId 课件列表id
     */
    private void getWareAttachList(int cwId) {
        // Ids are sent as strings, and courseWareId is the method argument, not the cwId field.
        EasyHttp.get("/api/common/getWareAttachList")
                .params("courseWareId", cwId + "")
                .params("projectid", "14")
                .execute(new SimpleCallBack<CourseWareAttachListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // On failure the placeholder replaces the list; any earlier adapter stays
                        // attached but hidden.
                        iv_no_content.setVisibility(View.VISIBLE);
                        listView_attachment.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(CourseWareAttachListEntity response) {
                        LLog.w("CourseWareAttachListEntity response: " + response);
                        // An empty data list is handled like an error: the placeholder is shown,
                        // the list is hidden, and the adapter and click listener stay as they
                        // were.
                        if (response.getData().size() == 0 || mCtx == null) {
                            iv_no_content.setVisibility(View.VISIBLE);
                            listView_attachment.setVisibility(View.GONE);
                            return;
                        }

                        iv_no_content.setVisibility(View.GONE);
                        listView_attachment.setVisibility(View.VISIBLE);
                        adapter = new CommomSourceAdapter(mCtx, response.getData());
                        listView_attachment.setAdapter(adapter);
                        // The listener keeps this response, so a tapped position indexes the same
                        // list the adapter was built from.
                        listView_attachment.setOnItemClickListener(new ItemClickListener(response));
                    }
                });
    }

    private class TitleBarListener implements OnTitleBarListener {
        @Override
        public void onLeftClick(View v) {
            AudioVideo_AttachmentActivity.this.finish();
        }

        @Override
        public void onTitleClick(View v) {
        }

        @Override
        public void onRightClick(View v) {
        }
    }

    private class ItemClickListener implements AdapterView.OnItemClickListener {
        private final CourseWareAttachListEntity listEntity;

        private ItemClickListener(CourseWareAttachListEntity response) {
            this.listEntity = response;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (listEntity == null)
                return;
            // Any failure while reading the item or starting the next screen, such as a position
            // outside the list, is caught and only printed, so the tap does nothing.
            try {
                CourseWareAttachListEntity.DataBean bean = listEntity.getData().get(position);
                Bundle b = new Bundle();
                // The next screen reads the selected entry under the key attachEntity, so the
                // entry type must stay Serializable.
                b.putSerializable("attachEntity", bean);
                AppTools.startForwardActivity(mCtx, LiveDialogAttachmentActivity.class, b, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so that no event reaches this activity while it is
        // being torn down.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);//解除注册event bus
        super.onDestroy();
    }


    /**
     * Builds a new VpHomworkFragment on each call, with the index under BUNDLE_KEY; it reads and
     * changes none of this activity's state.
     */
    public VpHomworkFragment newInstance(String viewpagerIndex) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY, viewpagerIndex);
        VpHomworkFragment fragment = new VpHomworkFragment();
        fragment.setArguments(args);
        LLog.w("VpHomworkFragment  newInstance");
        return fragment;
    }

}
