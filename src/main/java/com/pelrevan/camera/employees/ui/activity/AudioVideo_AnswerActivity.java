/*
 * Shows a paged list of answer comments for one course, fetched from /api/common/listCCByCentre.
 * Course data arrives either from the "courseDetailEntity" intent extra or from an
 * OnGetAnswerMessageEvent. Either source resets to page 1 and calls getListCCWithPage. Scrolling
 * to the end raises currentPage and fetches again, and the response is appended when a list is
 * already held and replaces the list otherwise. Tapping a row opens H5AnswerActivity with that
 * row's commonCommentId. The plus button opens AnswerPutQuestionActivity for a result, and a
 * RESULT_OK reloads from page 1. EventBus registration lasts from initview to onDestroy.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.activity.H5AnswerActivity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.entity.ListCCWithPageEntity;
import com.pelrevan.camera.employees.ui.adapter.ListCCWithPageAdapter;
import com.pelrevan.camera.fragment.VpAnswerFragment;
import com.pelrevan.camera.employees.ui.listener.OnGetAnswerMessageEvent;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.widget.LoadMoreListView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioVideo_AnswerActivity extends BaseEyeActivity implements AdapterView.OnItemClickListener, LoadMoreListView.OnLoadMoreListener {
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.lv_ccwithpage_list)
    LoadMoreListView lv_ccwithpage_list;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    private ListCCWithPageAdapter adapter;
    /**
     * Current course data. Its course id is read each time a request is built. While it is null,
     * no request is sent and the plus button does nothing.
     */
    private CourseWareInfoEntity courseWareInfoEntity;


    private int courseId;
    /**
     * Sent only to the question-posting screen. The list request sends cwId instead.
     */
    private int courseWareId;
    private String realname;
    private int userId;
    /**
     * Accumulated result. Null means the next successful response replaces the list; non-null
     * means the response is treated as a load-more page and appended.
     */
    private ListCCWithPageEntity.DataBean listCCWithPageEntity;
    /**
     * Taken from the "cwId" intent extra, defaulting to 0 when absent, and sent as courseWareId in
     * every list request.
     */
    private int cwId;
    /**
     * 1-based page number sent with each request.
     */
    private int currentPage = 1;
    private Activity mCtx = this;

    // 用于防止多次响应的变量，
    private long mLastClickTime = 0;
    /**
     * 点击时间间隔
     */
    public static final long TIME_INTERVAL = 1000L;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audiovideo_answer);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initview();

    }

    private void initview() {
        ButterKnife.bind(this);
        // A missing extra yields 0, which is then sent as courseWareId.
        cwId = getIntent().getIntExtra("cwId", 0);

        // The guard prevents a double registration. onDestroy unregisters, so events stop once the
        // activity is destroyed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        if (mCtx != null) {
            adapter = new ListCCWithPageAdapter(mCtx);
            lv_ccwithpage_list.setAdapter(adapter);
            lv_ccwithpage_list.setOnItemClickListener(this);
            lv_ccwithpage_list.setOnLoadMoreListener(this);
        }
        Intent intent = getIntent();
        if (intent != null) {
            courseWareInfoEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }
        // If getData() is null, the resulting exception is caught and printed, and no request goes
        // out.
        try {
            if (courseWareInfoEntity != null) {
                courseId = courseWareInfoEntity.getData().getCourseId();
                courseWareId = courseWareInfoEntity.getData().getCourseWareId();
                realname = courseWareInfoEntity.getData().getRealName();
                userId = courseWareInfoEntity.getData().getUserId();
                // Clearing the held list makes the first response replace the adapter data instead
                // of appending to it.
                currentPage = 1;
                listCCWithPageEntity = null;
                getListCCWithPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnGetAnswerMessageEvent event) {
        // Events count only when more than TIME_INTERVAL (1000 ms) has passed since the last
        // accepted one. For example, events at 5000, 5600 and 6001 ms: 5000 is accepted, 5600 is
        // dropped (600 ms), and 6001 is accepted (1001 ms). An event exactly 1000 ms later is
        // dropped because the test is strictly greater.
        long currentClickTime = System.currentTimeMillis();
        // 如果两次响应事件之间的间隔大于规定间隔才进行响应
        if (currentClickTime - mLastClickTime > TIME_INTERVAL) {
            // 设置最后一次响应事件的时间为当前点击的时间
            mLastClickTime = currentClickTime;
            if (mCtx == null) {
                return;
            }
            // The event's entity replaces the current one even when it is null. In that case no
            // reload happens and the plus button stops working until new data arrives.
            this.courseWareInfoEntity = event.getCourseWareInfoEntity();
            try {
                if (courseWareInfoEntity != null) {
                    courseId = courseWareInfoEntity.getData().getCourseId();
                    courseWareId = courseWareInfoEntity.getData().getCourseWareId();
                    realname = courseWareInfoEntity.getData().getRealName();
                    userId = courseWareInfoEntity.getData().getUserId();
                    currentPage = 1;
                    listCCWithPageEntity = null;
                    getListCCWithPage();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void getListCCWithPage() {
        // The course id comes from the entity at request time, courseWareId comes from cwId, and
        // the page from currentPage. The other three parameters are fixed strings.
        GetRequest getRequest = EasyHttp.get("/api/common/listCCByCentre")
                .params("courseId", "" + courseWareInfoEntity.getData().getCourseId())
                .params("courseWareId", "" + cwId)
                .params("currentPage", "" + currentPage)
                .params("descOrAse", "6")
                .params("sortField", "1")
                .params("projectid", "16");
        getRequest
                .execute(new SimpleCallBack<ListCCWithPageEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors only end the load-more state. The list is kept, and a failed
                        // later page is asked for again next time.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        try {
                            if (lv_ccwithpage_list != null) {
                                lv_ccwithpage_list.setLoadCompleted();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(ListCCWithPageEntity response) {
                        LLog.w("ListCCWithPage  response: " + response);
                        if (mCtx == null) {
                            return;
                        }
                        // The presence of a held list is what marks this response as a load-more
                        // page.
                        if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null) {
                            LLog.w("-- loadMore --");
                            // loadMore
                            if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                                listCCWithPageEntity.getList().addAll(response.getData().getList());
                                adapter.notifyDataSetChanged();
                            }
                            try {
                                lv_ccwithpage_list.setLoadCompleted();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A null data body leaves the held list null, so the next response is
                            // also treated as a first page.
                            listCCWithPageEntity = response.getData();
                            adapter.setData(response.getData());
                        }

                        // Whether the result came from replacing or appending, an empty or missing
                        // list hides the list view and shows the empty-content image.
                        if (listCCWithPageEntity == null || listCCWithPageEntity.getList() == null || listCCWithPageEntity.getList().size() == 0) {
                            lv_ccwithpage_list.setVisibility(View.GONE);
                            iv_no_content.setVisibility(View.VISIBLE);
                        } else {
                            lv_ccwithpage_list.setVisibility(View.VISIBLE);
                            iv_no_content.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 跳转到回答详情
        if (listCCWithPageEntity == null || listCCWithPageEntity.getList() == null) {
            return;
        }
        if (mCtx == null) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            // The row position indexes straight into the held list. An index outside it throws and
            // is caught, so no screen opens.
            bundle.putInt("commonCommentId", listCCWithPageEntity.getList().get(position).getCommonCommentId());
            AppTools.startForwardActivity(mCtx, H5AnswerActivity.class, bundle, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_answer_plus)
    public void onViewClicked() {
        if (mCtx == null) {
            return;
        }
        // Required because the teacher id and teacher name passed on below come from this entity.
        if (courseWareInfoEntity == null) {
            return;
        }
        try {
            Intent intent = new Intent(mCtx, AnswerPutQuestionActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("coursewareid", courseWareId);
            intent.putExtra("realname", realname);
            intent.putExtra("userId", userId);
            intent.putExtra("teacherId", courseWareInfoEntity.getData().getAnswerTeacherId());
            intent.putExtra("teacherName", courseWareInfoEntity.getData().getAnswerTeacherName());
            // 0x184 is the request code that onActivityResult checks before reloading.
            startActivityForResult(intent, 0x184);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for that request code resets paging and fetches page 1 again.
        // Cancelled returns keep the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0x184:
                    LLog.w("-------------0x184----------------");
                    currentPage = 1;
                    listCCWithPageEntity = null;
                    getListCCWithPage();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initview, so events stop reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    /**
     * {@link OnTitleBarListener}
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

    @Override
    public void onloadMore() {
        // The page is raised before the request. onError lowers it again when above 1, so a failed
        // page is retried on the next load-more.
        currentPage++;
        getListCCWithPage();
    }


    /**
     * Argument key under which newInstance stores its string.
     */
    protected static final String BUNDLE_KEY = "/bundle/key";

    /**
     * 生成一个带参数的VpAnswerFragment实例
     */
    public VpAnswerFragment newInstance(String key) {
        // Builds a fragment whose only argument is the given key. No state from this activity is
        // used.
        VpAnswerFragment vpSimpleFragment = new VpAnswerFragment();
        Bundle bundle = new Bundle();
        //将参数存入Bundle中
        bundle.putString(BUNDLE_KEY, key);
        //将bundle设置给fragment
        vpSimpleFragment.setArguments(bundle);
        return vpSimpleFragment;
    }


    @Override
    public void finish() {
        super.finish();
        // Runs on every finish path, including the title-bar back arrow. It gives no enter
        // animation to the screen beneath and plays R.anim.exit on this one.
        overridePendingTransition(0, R.anim.exit);
    }

}
