/*
 * Shows the user's homework in a ListView, loaded from "/api/homework/getUserHomeworkList".
 * refreshHomework sends one request for all courseware ids in a TalkExamsEntity, and the public
 * getUserHomeworkList(int) sends one for a single id. Each successful response replaces
 * listUserHomeworkListEntity, builds a new adapter and attaches an ItemClickListener bound to that
 * same data. An empty, failed or skipped load shows iv_no_content instead. The fragment stays
 * registered on the default EventBus from onCreateView until onDestroy, and each
 * OnRedoHomeworkEvent index is looked up in the most recently loaded list.
 */
package com.pelrevan.camera.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.adapter.LiveListUserHomeWorkAdapter;
import com.pelrevan.camera.customview.ConfirmAlertDialog;
import com.pelrevan.camera.entity.ListUserHomeworkListEntity;
import com.pelrevan.camera.eventbus.OnRedoHomeworkEvent;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.websocket.TalkExamsEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.annotations.Nullable;

public class VpHomeworkListFragment extends Fragment {

    //Bundle中保存参数的key
    protected static final String BUNDLE_KEY = "/bundle/key";
    /**
     * Holds the BUNDLE_KEY argument. init reads it from saved state or from the arguments, and
     * onSaveInstanceState writes it back.
     */
    private String mValue;
    /**
     * Kept across onCreateView calls so the layout is inflated only once; the same hierarchy is
     * returned every time afterwards.
     */
    private View rootView;
    //自定义Fragment重写onAttach(Activity activity)方法，用于获取Activity
    private Activity mCtx;
    ListView lv_frg_test;
    ImageView iv_no_content;
    private LiveListUserHomeWorkAdapter adapter;
    /**
     * Data from the last successful response. The redo event handler reads it, and each new
     * ItemClickListener is built from it.
     */
    private ListUserHomeworkListEntity.DataBean listUserHomeworkListEntity;


    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // On later calls the cached view is reused, so the two lookups below find the same
        // ListView and ImageView as before.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_vp_homework_list, container, false);
        //获取ListView对象
        lv_frg_test = rootView.findViewById(R.id.lv_frg_test);
        iv_no_content = rootView.findViewById(R.id.iv_no_content);
        try {
            // A reused rootView can still be attached to the container from an earlier creation. A
            // View may have only one parent, so it is detached here before being returned for the
            // caller to add again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            //非常重要  第一次调用getpaten（）返回null，第二次调用返回的是viewpager,    也就是会二次调用  .removeView(rootView);（当缓存长度有效时、
            //      因为不同页面 同一个fragment的rootView 只能加载一次，所以无效   否则的话 when 出现  子fragment  广播数据问题
            if (parent != null) {
                parent.removeView(rootView);
            }
            // onCreateView can run several times while the registration lasts until onDestroy.
            // EventBus refuses to register the same subscriber twice, hence the check.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * A null entity or an empty exam list shows the empty-state image without sending any request.
     * The null checks cover calls made before onCreateView has looked up the views.
     */
    public void refreshHomework(TalkExamsEntity homeworkEntity) {
        if (homeworkEntity != null && homeworkEntity.getExamList().size() > 0) {
            getUserHomeworkList(homeworkEntity);
        } else {
            if (iv_no_content != null) {
                iv_no_content.setVisibility(View.VISIBLE);
            }
            if (lv_frg_test != null) {
                lv_frg_test.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Joins the exam list with commas and no trailing comma, e.g. [12, 7, 30] gives "12,7,30". All
     * of them go out in one request as courseWareId.
     */
    private void getUserHomeworkList(TalkExamsEntity entity) {
        String courseWareIds = "";//得到对应的课件id
        for (int i = 0; i < entity.getExamList().size(); i++) {
            if (i == entity.getExamList().size() - 1) {
                courseWareIds = courseWareIds + String.valueOf(entity.getExamList().get(i));
            } else {
                courseWareIds = courseWareIds + String.valueOf(entity.getExamList().get(i)) + ",";

            }
        }
        LLog.w("homewors:  " + courseWareIds);

        // Asks for the first page with up to 100 items, so no further pages are ever fetched.
        GetRequest getUserHomeworkList = EasyHttp.get("/api/homework/getUserHomeworkList")
                .params("currentPage", "1")
                .params("pageSize", "100")
                .params("courseWareId", "" + courseWareIds)
                .params("projectid", "16");
        getUserHomeworkList.execute(new SimpleCallBack<ListUserHomeworkListEntity>() {

            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                // Without both views the failure is only logged.
                if (iv_no_content == null || lv_frg_test == null)
                    return;
                iv_no_content.setVisibility(View.VISIBLE);
                lv_frg_test.setVisibility(View.GONE);

            }

            @Override
            public void onSuccess(ListUserHomeworkListEntity response) {
                LLog.w("ListUserHomeworkListEntity  response: " + response);
                // The data is stored before the view check, so the redo handler can use it even
                // when nothing is shown.
                listUserHomeworkListEntity = response.getData();
                if (iv_no_content == null || lv_frg_test == null)
                    return;
                // The list is shown only when there is at least one item and an attached activity.
                // Any other outcome, including a null data or list, falls to the empty state.
                if (listUserHomeworkListEntity != null && listUserHomeworkListEntity.getList() != null && listUserHomeworkListEntity.getList().size() > 0 && mCtx != null) {
                    adapter = new LiveListUserHomeWorkAdapter(mCtx);
                    adapter.setData(listUserHomeworkListEntity);
                    lv_frg_test.setAdapter(adapter);
                    iv_no_content.setVisibility(View.GONE);
                    lv_frg_test.setVisibility(View.VISIBLE);
                    // The listener gets this response's data so that click positions match the
                    // adapter's rows.
                    lv_frg_test.setOnItemClickListener(new ItemClickListener(listUserHomeworkListEntity));
                } else {
                    iv_no_content.setVisibility(View.VISIBLE);
                    lv_frg_test.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the homework for a single courseware id with the same page parameters. Each view is
     * null-checked separately, and any exception while showing the result is printed instead of
     * reaching the caller.
     */
    public void getUserHomeworkList(int courseWareID) {

        GetRequest getUserHomeworkList = EasyHttp.get("/api/homework/getUserHomeworkList")
                .params("currentPage", "1")
                .params("pageSize", "100")
                .params("courseWareId", "" + courseWareID)
                .params("projectid", "16");
        getUserHomeworkList.execute(new SimpleCallBack<ListUserHomeworkListEntity>() {

            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                if (iv_no_content != null) {
                    iv_no_content.setVisibility(View.VISIBLE);
                }
                if (lv_frg_test != null) {
                    lv_frg_test.setVisibility(View.GONE);
                }

            }

            @Override
            public void onSuccess(ListUserHomeworkListEntity response) {
                LLog.w("ListUserHomeworkListEntity  response: " + response);
                // Replaced even when the new data is empty, so the redo handler then finds no
                // items.
                listUserHomeworkListEntity = response.getData();
                try {
                    if (listUserHomeworkListEntity != null && listUserHomeworkListEntity.getList() != null && listUserHomeworkListEntity.getList().size() > 0 && mCtx != null) {
                        adapter = new LiveListUserHomeWorkAdapter(mCtx);
                        adapter.setData(listUserHomeworkListEntity);
                        lv_frg_test.setAdapter(adapter);
                        if (iv_no_content != null) {
                            iv_no_content.setVisibility(View.GONE);
                        }
                        lv_frg_test.setVisibility(View.VISIBLE);
                        lv_frg_test.setOnItemClickListener(new ItemClickListener(listUserHomeworkListEntity));
                    } else {
                        if (iv_no_content != null) {
                            iv_no_content.setVisibility(View.VISIBLE);
                        }
                        if (lv_frg_test != null) {
                            lv_frg_test.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    //自定义public方法，统一规范使用（也可重载），参考系统Fragment写法
    public VpHomeworkListFragment newInstance(String value) {
        Bundle b = new Bundle();
        b.putString(BUNDLE_KEY, value);
        VpHomeworkListFragment f = new VpHomeworkListFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after onCreateView, so saved state or arguments are read once the view exists.
        init(savedInstanceState);
    }

    /**
     * Saved state takes precedence over the arguments. If both are null, mValue keeps its current
     * value.
     */
    protected void init(Bundle bundle) {
        if (bundle == null)
            bundle = getArguments();
        if (bundle != null)
            mValue = bundle.getString(BUNDLE_KEY);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BUNDLE_KEY, mValue);
    }


    //Fragment执行onAttach才会返回Activity
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is the only place mCtx is set.
        this.mCtx = activity;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView. Destroying only the view leaves the
        // fragment registered, so redo events can still arrive while no view is shown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

    }

    /**
     * Delivered on the main thread, and priority 999 places it ahead of lower-priority subscribers
     * to the same event.
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.MainThread)
    public void onEventMainThread(OnRedoHomeworkEvent event) {
        // The index is checked against the loaded list. With 3 items, indices 0–2 open the dialog,
        // and -1 or 3 are ignored, as is any event that arrives before data has loaded.
        int index = event.getIndex();
        if (listUserHomeworkListEntity == null || listUserHomeworkListEntity.getList() == null
                || index < 0 || index >= listUserHomeworkListEntity.getList().size())
            return;
        showExitIOSDiaglog(mCtx, listUserHomeworkListEntity.getList().get(index));
    }


    /**
     * The positive button passes the chosen item to startRedoHomework. The negative button's
     * handler runs no code of its own.
     */
    public void showExitIOSDiaglog(Activity ctx, ListUserHomeworkListEntity.DataBean.ListBean bean) {
        new ConfirmAlertDialog(ctx).builder()
                .setMsg("重做将会清空已提交的内容，并且不可恢复，是否继续？")
                .setPositiveTextRedColor()
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startRedoHomework(bean);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    private void startRedoHomework(ListUserHomeworkListEntity.DataBean.ListBean bean) {
    }

    /**
     * Holds a snapshot of the data it was built with, so a later load that replaces the fragment's
     * field does not change what earlier clicks resolve to.
     */
    private class ItemClickListener implements AdapterView.OnItemClickListener {
        private final ListUserHomeworkListEntity.DataBean listUserHomeworkListEntity;

        private ItemClickListener(ListUserHomeworkListEntity.DataBean listUserHomeworkListEntity) {
            this.listUserHomeworkListEntity = listUserHomeworkListEntity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes the snapshot list, which is the same list the adapter was given.
            ListUserHomeworkListEntity.DataBean.ListBean listUserHomeworkEntity = listUserHomeworkListEntity.getList().get(position);
            // The shared ApiResult.timeStamp stands for "now" in the open and close checks; when
            // it is 0, the device clock is used instead.
            long timeStamp = ApiResult.timeStamp;//全局的时间
            if (timeStamp == 0)
                timeStamp = System.currentTimeMillis();

            String urlStr = "";

            // Items whose questionShowWay is "1" use the questions and readOver routes, and all
            // others use singlePaper. Before gmtOpen, urlStr stays empty.
            if (listUserHomeworkEntity.getQuestionShowWay().equals("1")) {

                if (listUserHomeworkEntity.getGmtOpen() <= timeStamp) {
                    switch (listUserHomeworkEntity.getState()) {
                        // States "0", "1" and "2" return early once gmtClose has passed, while "3"
                        // and unknown states do not. For example, with gmtOpen 1000, gmtClose 2000
                        // and timeStamp 2500, state "1" returns here, but state "3" still builds
                        // its URL.
                        case "0"://未提交
                            urlStr = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + "/myroom/#/questions?examId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + MyApplication.getInstance().getMyUserId() + "&detail=1&smart=1";
                            if (listUserHomeworkEntity.getGmtClose() < timeStamp)
                                return;
                            break;
                        case "1"://已提交
                            // Differs from state "0" only in detail=2.
                            urlStr = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + "/myroom/#/questions?examId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + MyApplication.getInstance().getMyUserId() + "&detail=2&smart=1";
                            if (listUserHomeworkEntity.getGmtClose() < timeStamp)
                                return;
                            break;
                        case "2"://点评完
                            urlStr = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + "/myroom/#/readOver?examId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + MyApplication.getInstance().getMyUserId() + "&detail=1";
                            if (listUserHomeworkEntity.getGmtClose() < timeStamp)
                                return;
                            break;
                        case "3"://已主评主评
                            urlStr = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + "/myroom/#/readOver?examId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + MyApplication.getInstance().getMyUserId() + "&detail=1";
                            break;
                        default:
                            urlStr = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + "/myroom/#/readOver?examId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + MyApplication.getInstance().getMyUserId() + "&detail=1";
                            break;
                    }

                }

            } else {//单道题形式 的 批阅 情况
                if (listUserHomeworkEntity.getGmtOpen() <= timeStamp) {
                    // State "0" opens the paper and state "1" adds answerDraft=1; both return once
                    // gmtClose has passed. Every other state gets detail=1 with no close-time
                    // check.
                    switch (listUserHomeworkEntity.getState()) {
                        case "0":
                            LLog.w("listUserHomeworkEntity.getQuestionShowWay():  0");
                            urlStr = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + MyApplication.getInstance().getMyUserId();
                            if (listUserHomeworkEntity.getGmtClose() < timeStamp)
                                return;
                            break;
                        case "1":
                            LLog.w("listUserHomeworkEntity.getQuestionShowWay():  1");
                            urlStr = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + MyApplication.getInstance().getMyUserId() + "&answerDraft=1";
                            if (listUserHomeworkEntity.getGmtClose() < timeStamp)
                                return;
                            break;
                        default:
                            LLog.w("listUserHomeworkEntity.getQuestionShowWay():  2");
                            //点评批阅完的
                            urlStr = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + MyApplication.getInstance().getMyUserId() + "&detail=1";

                            break;
                    }

                }


            }
            Bundle bundle = new Bundle();
            bundle.putString("urlStr", urlStr);
        }
    }


}
