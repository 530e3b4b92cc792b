/*
 * Shows a paged answer list for one courseware item and lets the user open an answer or post a
 * question. The courseware arrives through an EventBus OnGetAnswerMessageEvent. The handler stores
 * the course, courseware and user ids and reloads from page 1. Becoming visible in a pager reloads
 * too, as does returning from the question screen with RESULT_OK. Each reload resets currentPage
 * to 1 and clears listCCWithPageEntity, which is what makes the next response replace the list
 * rather than append to it. mCtx is set on attach and cleared on destroy, and most handlers stop
 * early while it is null.
 */
package com.pelrevan.camera.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.activity.AnswerPutQuestionActivity;
import com.pelrevan.camera.activity.H5AnswerActivity;
import com.pelrevan.camera.adapter.ListCCWithPageAdapter;
import com.pelrevan.camera.customview.LoadMoreListView;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.entity.ListCCWithPageEntity;
import com.pelrevan.camera.eventbus.OnGetAnswerMessageEvent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.annotations.Nullable;

public class VpAnswerFragment extends Fragment implements AdapterView.OnItemClickListener, LoadMoreListView.OnLoadMoreListener, View.OnClickListener{
    /**
     * Set in onAttach and cleared in onDestroy. Null means the fragment has no activity, and
     * event, visibility and network handlers then return without touching views.
     */
    private Activity mCtx;
    LoadMoreListView lv_ccwithpage_list;
    ImageView iv_no_content;
    /**
     * Page data gathered so far. When it is null, the next successful response is treated as a
     * first page and replaces it. Otherwise the response's rows are appended to its list.
     */
    private ListCCWithPageEntity.DataBean listCCWithPageEntity;
    private ListCCWithPageAdapter adapter;
    /**
     * Last courseware received from the event. The visibility reload and the ask-question button
     * both do nothing until it is set.
     */
    private CourseWareInfoEntity courseWareInfoEntity;
    FrameLayout iv_answer_plus;
    private int courseId;
    private int courseWareId;
    private String realname;
    private int userId;
    private int currentPage = 1;
    private String mValue;
    /**
     * Single key used both for the fragment arguments and for the saved instance state.
     */
    protected static final String BUNDLE_KEY = "/bundle/key";
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_answer, container, false);
        lv_ccwithpage_list = rootView.findViewById(R.id.lv_ccwithpage_list);
        iv_no_content = rootView.findViewById(R.id.iv_no_content);
        iv_answer_plus=rootView.findViewById(R.id.iv_answer_plus);
        iv_answer_plus.setOnClickListener(this);
        try {
            // The kept root view may still sit in an earlier container. A view can have only one
            // parent, so it is detached before being returned for reuse.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // onCreateView can run more than once for the same instance, so registration is
            // guarded to avoid subscribing this fragment twice.
            if(!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // The adapter and list listeners are set only while attached. Each view creation
            // builds a new adapter, which a later first-page response fills.
            if(mCtx!=null) {
                adapter = new ListCCWithPageAdapter(mCtx, false);
                lv_ccwithpage_list.setAdapter(adapter);
                lv_ccwithpage_list.setOnItemClickListener(this);
                lv_ccwithpage_list.setOnLoadMoreListener(this);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return rootView;
    }
    /**
     * Time of the last accepted event, in milliseconds. It is updated before the mCtx check, so an
     * event dropped while detached still starts a new quiet interval.
     */
    private long mLastClickTime=0;
    public static final long TIME_INTERVAL = 1000L;
    //收到课件信息后刷新回答列表，间隔内的重复事件忽略
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(OnGetAnswerMessageEvent onGetAnswerMessageEvent){
        long currentTime = System.currentTimeMillis();
        // The gap must exceed one second. With events at 0 ms, 600 ms and 1200 ms, the one at 600
        // ms is ignored and the one at 1200 ms is handled. An event exactly 1000 ms after the last
        // one is also ignored.
        if(currentTime-mLastClickTime>TIME_INTERVAL) {
            mLastClickTime = currentTime;
            if(mCtx==null){
                return;
            }
            courseWareInfoEntity=onGetAnswerMessageEvent.getCourseWareInfoEntity();
            try {
                if (courseWareInfoEntity!= null) {
                    // getData() is assumed non-null. If it is null, the resulting exception is
                    // caught below and no reload happens.
                    courseId = courseWareInfoEntity.getData().getCourseId();
                    courseWareId = courseWareInfoEntity.getData().getCourseWareId();
                    realname = courseWareInfoEntity.getData().getRealName();
                    userId = courseWareInfoEntity.getData().getMyUserId();
                    // Resetting the page and clearing the stored data makes the coming response
                    // replace the list for the new courseware.
                    currentPage = 1;
                    listCCWithPageEntity = null;
                    getListCCWithPage();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can call this before the fragment is attached, so the call is ignored until
        // mCtx is set.
        if(mCtx==null) {
            return;
        }
        try {
            // Reloads from page 1 each time the page becomes visible, but only after a courseware
            // has been received, since courseWareId would otherwise be unset.
            if (isVisibleToUser && courseWareInfoEntity != null) {
                currentPage = 1;
                listCCWithPageEntity = null;
                getListCCWithPage();
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    //回答列表获取
    private void getListCCWithPage() {

        GetRequest getRequest = EasyHttp.get("/api/common/listCCByCentre")
                .params("courseWareId", "" + courseWareId)
                .params("currentPage", "" + currentPage)
                .params("descOrAse", "6")
                .params("sortField", "1")
                .params("projectid", "16");
        getRequest.execute(new SimpleCallBack<ListCCWithPageEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                try {
                    if (lv_ccwithpage_list != null) {
                        lv_ccwithpage_list.setLoadCompleted();
                    }
                }catch (Exception er){
                    er.printStackTrace();
                }
                // Takes back the raise made in onloadMore so the next load-more asks for the same
                // page again.
                if (currentPage > 1) {
                    currentPage--;
                }
            }

            @Override
            public void onSuccess(ListCCWithPageEntity response) {
                LLog.w("ListCCWithPage  response: "+response);
                // A response arriving after onDestroy is dropped, because mCtx is null by then.
                if(mCtx==null){
                    return;
                }
                // A stored list means this is a load-more: new rows are added to the stored list
                // and the adapter is notified. Otherwise the data is stored and handed to the
                // adapter with setData. The list's load-complete state is reset only in the append
                // branch.
                if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null) {
                    LLog.w("-- loadMore --");
                    if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                        listCCWithPageEntity.getList().addAll(response.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                    try {
                        lv_ccwithpage_list.setLoadCompleted();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    listCCWithPageEntity = response.getData();
                    adapter.setData(response.getData());
                }
                // Visibility is decided from the data gathered so far, not from this response
                // alone, so an empty later page keeps the list shown.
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
        // position is used directly as an index into the stored list, so that list and the rows
        // shown must stay the same.
        if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null) {
            try {
                if(mCtx!=null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("commonCommentId", listCCWithPageEntity.getList().get(position).getCommonCommentId());
                    bundle.putBoolean("booleancare", listCCWithPageEntity.getList().get(position).isCollection());
                    bundle.putInt("entertype", 2);
                    // Opens the answer page with that row's comment id, title and collected flag,
                    // and entry type 2.
                    startActivity(new Intent(mCtx, H5AnswerActivity.class).putExtra("commonCommentId", listCCWithPageEntity.getList().get(position).getCommonCommentId()).putExtra("courseWareName", listCCWithPageEntity.getList().get(position).getTitle()).putExtra("booleancare", listCCWithPageEntity.getList().get(position).isCollection()).putExtra("entertype", 2));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**************************
     * 提问回调
     **************************/

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x184 is the request code used when opening the question screen in onClick. Only a
        // successful return reloads from page 1, so the new question can appear.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x184) {
            LLog.w("-------------0x184----------------");
            currentPage = 1;
            listCCWithPageEntity = null;
            getListCCWithPage();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering and clearing mCtx makes any late event or network callback return early
        // instead of using a destroyed screen.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mCtx=null;
        super.onDestroy();
    }

    @Override
    public void onloadMore() {
        // Moves on to the next page. The request's callbacks either append the rows or lower the
        // page again on failure.
        currentPage++;
        getListCCWithPage();
    }


    /************************
     * 参数传递
     **************************/
    public VpAnswerFragment newInstance(String value) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY, value);
        VpAnswerFragment fragment = new VpAnswerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    protected void init(Bundle savedInstanceState) {
        // Saved state takes priority. The arguments are read only on a first creation, when there
        // is no saved state.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            mValue = savedInstanceState.getString(BUNDLE_KEY);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores mValue under the same key, so init can read it back after recreation.
        outState.putString(BUNDLE_KEY, mValue);
    }
    @Override
    public void onAttach( Activity context) {
        super.onAttach(context);
        mCtx = context;
    }
    /******************************
     * 点击提问事件
     *****************************/

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Needs both an attached activity and a received courseware, otherwise the tap does
            // nothing. The ids come from the last event, and the teacher id and name are read
            // straight from its entity. The result comes back through onActivityResult under
            // 0x184.
            case R.id.iv_answer_plus:
                if(mCtx!=null&&courseWareInfoEntity!=null) {
                    try {
                        Intent it = new Intent(mCtx, AnswerPutQuestionActivity.class);
                        it.putExtra("courseid", courseId);
                        it.putExtra("coursewareid", courseWareId);
                        it.putExtra("realname", realname);
                        it.putExtra("userId", userId);
                        it.putExtra("teacherId", courseWareInfoEntity.getData().getAnswerTeacherId());
                        it.putExtra("teacherName", courseWareInfoEntity.getData().getAnswerTeacherName());
                        startActivityForResult(it, 0x184);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                default:
                    break;
        }
    }
}
