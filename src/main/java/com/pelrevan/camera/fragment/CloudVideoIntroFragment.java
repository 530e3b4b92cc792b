/*
 * Shows one course ware's header and, below it, a paged list of course wares fetched from the
 * server, and opens the matching player screen when a list item is tapped. The header (school
 * avatar and name, title, lecturer and start time, introduction) comes from a CourseWareInfoEntity
 * passed in the fragment arguments under BUNDLE_KEY. The list loads 20 items per page; pull-down
 * reloads page 1 and pull-up appends the next page, with currentpage shared between the gestures
 * and the response callback. A tap runs a chain of requests: getCourseWareDetail, then
 * dealCourseWareType, then for most types getFeedbackQuestionnaire, then
 * noFeedbackTostartActivity, which picks the activity to start.
 */
package com.pelrevan.camera.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.activity.CloudVideoCourseActivity;
import com.pelrevan.camera.adapter.CloudVideoListAdapter;
import com.pelrevan.camera.employees.entity.FeedbackQuestionnaireEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.ui.activity.AudioCourseActivity;
import com.pelrevan.camera.employees.ui.activity.DoubleTeacherActivity;
import com.pelrevan.camera.employees.ui.activity.GrapTextCourseActivity;
import com.pelrevan.camera.employees.ui.activity.LittleTalkActivity;
import com.pelrevan.camera.employees.ui.activity.Live2CourseActivity;
import com.pelrevan.camera.employees.ui.activity.LivePreFeedbackQuestionnaireActivity;
import com.pelrevan.camera.employees.ui.activity.Video2CourseActivity;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.widget.RoundImageView;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.entity.ShareCreateListEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudVideoIntroFragment extends Fragment {
    /**
     * Key for the course ware entity in both the arguments and the saved state; newInstance,
     * initview, init and onSaveInstanceState all read or write under it.
     */
    protected static final String BUNDLE_KEY = "/bundle/key";
    /**
     * Kept across view recreations so the layout is inflated only once, while every onCreateView
     * call still looks up the child views again.
     */
    private View rootView;
    RoundImageView riv_company;
    TextView tv_company;
    TextView tv_intro;
    TextView tv_name_time;
    TextView tv_title;

    private Activity mCtx = null;
    private CourseWareInfoEntity mValue;
    private LinearLayout all_layout;
    private RecyclerView recyc_intro;
    SpringView myspringview;
    CloudVideoListAdapter cloudVideoListAdapter;
    LinearLayoutManager xlayoutmanager;
    /**
     * True only when the stored identity equals "STUDENT"; it decides which preference keys supply
     * the school avatar and school name.
     */
    private boolean mIsStudent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On later calls the existing view is reused, but the lookups, initview and a fresh page-1
        // request still run each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_cloudintro, container, false);
        }
        all_layout = rootView.findViewById(R.id.all_layout);
        riv_company = rootView.findViewById(R.id.riv_company);
        tv_company = rootView.findViewById(R.id.tv_company);
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_name_time = rootView.findViewById(R.id.tv_name_time);
        tv_intro = rootView.findViewById(R.id.tv_intro);
        myspringview = rootView.findViewById(R.id.myspringview);
        recyc_intro = rootView.findViewById(R.id.recyc_intro);
        // Must follow the findViewById calls because it writes into those views and creates the
        // adapter, and must precede the request because the response callback uses myspringview
        // and cloudVideoListAdapter.
        initview();
        // Resetting to page 1 makes the response replace the adapter contents instead of appending
        // to them.
        currentpage = 1;
        getWaresByCourseId();
        return rootView;
    }

    /**
     * Reads the entity from the arguments, fills the header, and wires up the spring view, the
     * list and the item clicks. The header lines call mValue.getData(), so the arguments must
     * carry an entity under BUNDLE_KEY.
     */
    private void initview() {
        Bundle args = getArguments();
        if (args != null) {
            mValue = (CourseWareInfoEntity) args.getSerializable(BUNDLE_KEY);
        }
        // An empty default means that a missing identity is treated as non-student.
        mIsStudent = "STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""));
        String schoolAvatar;
        String schoolName;
        if (mIsStudent) {
            schoolAvatar = (String) SharePreUtil.getData(getActivity(), com.pelrevan.camera.employees.constant.AppConstant.schoolAvatar, "");
            schoolName = (String) SharePreUtil.getData(getActivity(), com.pelrevan.camera.employees.constant.AppConstant.schoolName, "");
        } else {
            schoolAvatar = (String) SharePreUtil.getData(getActivity(), AppConstant.schoolAvatar, "");
            schoolName = (String) SharePreUtil.getData(getActivity(), AppConstant.SP_SCHOOLNAME, "");
        }

        // The image URL is the HTTP base URL with the stored avatar path appended; if loading
        // fails, the default portrait drawable is shown.
        GlideUtils
                .load(getActivity(), EasyHttp.getBaseUrl() + schoolAvatar)
                .dontAnimate()
                .centerCrop()
                .error(R.drawable.default_portrait_icon)
                .into(riv_company);
        tv_company.setText(schoolName);

        tv_title.setText(mValue.getData().getCourseWareName());
        // Text is the real name, two spaces, then the course start timestamp formatted with
        // FORMAT_SHORT.
        tv_name_time.setText(mValue.getData().getRealName() + "  " + DateTimeUtils.format(mValue.getData().getGmtCourseStartTimeStamp(), DateTimeUtils.FORMAT_SHORT));

        // The introduction view is only ever made visible here, never hidden, so an empty
        // introduction leaves its visibility as it already was.
        if (!TextUtils.isEmpty(mValue.getData().getIntroduce())) {
            tv_intro.setVisibility(View.VISIBLE);
        }
        tv_intro.setText(mValue.getData().getIntroduce());

        //刷新头部尾部
        myspringview.setHeader(new DefaultHeader(getActivity()));
        myspringview.setFooter(new DefaultFooter(getActivity()));


        cloudVideoListAdapter = new CloudVideoListAdapter(getActivity());
        xlayoutmanager = new LinearLayoutManager(getActivity());
        xlayoutmanager.setOrientation(RecyclerView.VERTICAL);
        recyc_intro.setAdapter(cloudVideoListAdapter);
        recyc_intro.setLayoutManager(xlayoutmanager);
        // Pull-down reloads from page 1 and pull-up requests the page after the current one; both
        // go through getWaresByCourseId.
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                currentpage = 1;
                getWaresByCourseId();
            }

            @Override
            public void onLoadmore() {
                // The page number is advanced before the request and is rolled back if the
                // request fails.
                currentpage++;
                getWaresByCourseId();

            }
        });
        // The position indexes the adapter's current list, and that item's course ware id starts
        // the detail request and the routing chain.
        cloudVideoListAdapter.setMyonitemclicklistener(new CloudVideoListAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int currentposition) {
                getCourseWareDetail(cloudVideoListAdapter.getDatas().get(currentposition).getCourseWareId());
            }
        });


    }

    /**
     * Page requested by getWaresByCourseId; the callback reads it at response time to choose
     * between replacing and appending, and onError lowers it after a failed load-more.
     */
    private int currentpage = 1;

    /**
     * Requests one page of 20 items with courseWareType "0". The response nests course wares
     * inside list entries, and every entry's course wares are flattened into one list. For
     * example, two entries holding 3 and 5 course wares give 8 rows.
     */
    public void getWaresByCourseId() {
        EasyHttp.get("/api/course/getNewCourseWareList")
                .params("pageSize", "20")
                .params("currentPage", String.valueOf(currentpage))
                .params("courseWareType", "0")
                .execute(new SimpleCallBack<ShareCreateListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // The lower bound keeps the page at 1 or above: a failed load-more from
                        // page 2 to 3 returns it to 2, so the next pull-up asks for page 3 again.
                        if (currentpage > 1) currentpage--;
                        //失败后
                        myspringview.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onSuccess(ShareCreateListEntity shareCreateListEntity) {
                        // Stops both the refresh and the load-more animation before the data is
                        // handled, whichever gesture started the request.
                        myspringview.onFinishFreshAndLoad();
                        //数据
                        if (currentpage == 1) {
                            List<ShareCreateListEntity.DataBean.ListBean.CourseWaresBean> coursewares = new ArrayList<>();
                            // A null or empty list gives an empty course ware list, which clears
                            // the adapter on page 1.
                            if (shareCreateListEntity.getData().getList() != null && shareCreateListEntity.getData().getList().size() > 0) {
                                for (int i = 0; i < shareCreateListEntity.getData().getList().size(); i++) {
                                    coursewares.addAll(shareCreateListEntity.getData().getList().get(i).getCourseWares());
                                }

                            }
                            // Page 1 replaces the whole adapter list, so stale rows disappear
                            // after a refresh.
                            cloudVideoListAdapter.setDatas(coursewares);
                        } else {
                            List<ShareCreateListEntity.DataBean.ListBean.CourseWaresBean> coursewares = new ArrayList<>();
                            if (shareCreateListEntity.getData().getList() != null && shareCreateListEntity.getData().getList().size() > 0) {
                                for (int i = 0; i < shareCreateListEntity.getData().getList().size(); i++) {
                                    coursewares.addAll(shareCreateListEntity.getData().getList().get(i).getCourseWares());
                                }

                            }

                            // Later pages are appended after the rows already shown; an empty page
                            // adds nothing.
                            cloudVideoListAdapter.addDatas(coursewares);
                        }
                    }
                });
    }


    /**
     * 获取课件详情
     *
     * @param courseWareId
     */
    private void getCourseWareDetail(int courseWareId) {
        // Fetches the full details of the tapped course ware and hands them to dealCourseWareType;
        // failures go to the ExSimpleCallBack handling first and are then logged.
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", courseWareId + "")
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<CourseWareInfoEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseWareInfoEntity courseDetailEntity) {
                        // Routing needs a live activity, so a response that arrives after the
                        // fragment is detached is dropped.
                        if (getActivity() == null) {
                            return;
                        }
                        dealCourseWareType(courseDetailEntity);
                    }
                });
    }

    /**
     * First routing step: types "2" and "10" open their screens directly, type "11" starts the
     * double-teacher screen and finishes the host activity, and every other type, including
     * unknown ones, is sent to the questionnaire check first. The bundle is used only by the "2"
     * and "10" branches, and here they pass false as the last argument.
     */
    private void dealCourseWareType(CourseWareInfoEntity courseDetailEntity) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        //课件类型：1：视频 2：小讲  3:在线直播 4:外链直播 5:预约 10:说说名师 11:双人讲课
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1"://  "1"：视频
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "2"://  "2"：小讲
                AppTools.startForwardActivity(getActivity(), LittleTalkActivity.class, bundle, false);
                break;
            case "3"://  "3"：在线直播
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "4"://  "4"：外链直播
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "5"://  "5"：预约
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "10"://  "10"：说说名师
                AppTools.startForwardActivity(getActivity(), GrapTextCourseActivity.class, bundle, false);
                break;
            case "11"://  "11"：双人讲课
                DoubleTeacherActivity.startToActivity(getActivity(), courseDetailEntity);
                // The host activity is finished right after starting the new screen, so going back
                // does not return to this list.
                getActivity().finish();
                break;
            default:
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
        }
    }


    /**
     * 本直播或点播是否已提交预反馈问卷，如果提交了就进入预反馈问卷的提交界面
     */
    protected void getFeedbackQuestionnaire(final CourseWareInfoEntity courseDetailEntity) {
        // Asks whether a pre-feedback questionnaire exists for this course ware, sending projectid
        // as a header rather than as a query parameter. On error it only logs the code, so no
        // screen opens.
        EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", courseDetailEntity.getData().getCourseWareId() + "")
                .headers("projectid", "14")
                .execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(FeedbackQuestionnaireEntity feedbackQuestionnaireEntity) {
                        // The response is logged before the detached check so that it still
                        // appears when the result is discarded.
                        LLog.w("response: " + feedbackQuestionnaireEntity);
                        if (getActivity() == null) {
                            return;
                        }
                        // State "1" with the same course ware id goes straight to the player,
                        // state "1" with a different id opens the questionnaire screen carrying
                        // both entities, and any other state goes to the player.
                        if (feedbackQuestionnaireEntity.getData().getState().equals("1")) {//已提交预反馈问卷，执行预反馈问卷界面的跳转
                            if (courseDetailEntity.getData().getCourseWareId() == feedbackQuestionnaireEntity.getData().getCourseWareId()) {//是同一个答题页面
                                noFeedbackTostartActivity(courseDetailEntity);//走原来逻辑
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("feedEntity", feedbackQuestionnaireEntity);
                                bundle.putSerializable("courseDetailEntity", courseDetailEntity);
                                AppTools.startForwardActivity(getActivity(), LivePreFeedbackQuestionnaireActivity.class, bundle, false);
                            }
                        } else {//没有提交预反馈问卷，走原来的逻辑，进入播放界面（包括直播点播等）
                            noFeedbackTostartActivity(courseDetailEntity);
                        }
                    }
                });
    }

    /**
     * @param courseDetailEntity 播放界面跳转逻辑（提交完预反馈问卷或没有发布预反馈问卷）
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity courseDetailEntity) {
        // Final routing step, which passes true as the last argument of startForwardActivity,
        // unlike the first step. Types "1", "3", "4" and "5" all open Live2CourseActivity.
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);

        //课件类型：1：视频 2：小讲  3:在线直播 4:外链直播 5:预约 10:说说名师 11:双人讲课
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1"://  "1"：视频
                AppTools.startForwardActivity(getActivity(), Live2CourseActivity.class, bundle, true);
                break;
            case "2"://  "2"：小讲
                AppTools.startForwardActivity(getActivity(), LittleTalkActivity.class, bundle, true);
                break;
            case "3"://  "3"：在线直播
                AppTools.startForwardActivity(getActivity(), Live2CourseActivity.class, bundle, true);
                break;
            case "4"://  "4"：外链直播
                AppTools.startForwardActivity(getActivity(), Live2CourseActivity.class, bundle, true);
                break;
            case "5"://  "5"：预约
                AppTools.startForwardActivity(getActivity(), Live2CourseActivity.class, bundle, true);
                break;
            case "10"://  "10"：说说名师
                AppTools.startForwardActivity(getActivity(), GrapTextCourseActivity.class, bundle, true);
                break;
            case "11"://  "11"：双人讲课
                DoubleTeacherActivity.startToActivity(getActivity(), courseDetailEntity);
                getActivity().finish();
                break;
            // Unlisted types are routed by file suffix. A course id of 0 opens
            // CloudVideoCourseActivity with only the course ware id and finishes the host;
            // otherwise mp3 opens AudioCourseActivity, and both the listed video suffixes and
            // unknown suffixes open Video2CourseActivity. For example, suffix "mp3" with course id
            // 7 opens AudioCourseActivity.
            default:
                //按文件后缀区分视频与音频
                switch (courseDetailEntity.getData().getSourceSuffix()) {
                    case "mp4":
                    case "flv":
                    case "wmv":
                    case "avi":
                    case "swf":
                    case "mov":
                    case "mpg":
                    case "rmvb":
                        // All three suffix branches apply the same course-id-zero check; they
                        // differ only in the activity used when a course id is present.
                        if (courseDetailEntity.getData().getCourseId() == 0) {
                            startActivity(new Intent(getActivity(), CloudVideoCourseActivity.class).putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                            getActivity().finish();
                        } else {
                            AppTools.startForwardActivity(getActivity(), Video2CourseActivity.class, bundle, true);
                        }
                        break;
                    case "mp3":
                        if (courseDetailEntity.getData().getCourseId() == 0) {
                            startActivity(new Intent(getActivity(), CloudVideoCourseActivity.class).putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                            getActivity().finish();
                        } else {
                            AppTools.startForwardActivity(getActivity(), AudioCourseActivity.class, bundle, true);
                        }
                        break;
                    default:
                        if (courseDetailEntity.getData().getCourseId() == 0) {
                            startActivity(new Intent(getActivity(), CloudVideoCourseActivity.class).putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                            getActivity().finish();
                        } else {
                            AppTools.startForwardActivity(getActivity(), Video2CourseActivity.class, bundle, true);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Returns a new fragment, not this one, with the value stored under BUNDLE_KEY; the value must
     * be a CourseWareInfoEntity because initview and init cast it to that type.
     */
    public CloudVideoIntroFragment newInstance(Serializable value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_KEY, value);

        CloudVideoIntroFragment fragment = new CloudVideoIntroFragment();
        fragment.setArguments(bundle);
        com.pelrevan.camera.Util.LLog.w("CloudVideoIntroFragment  newInstance");
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so init reassigns mValue only after the header has already
        // been filled from the arguments.
        init(savedInstanceState);
        com.pelrevan.camera.Util.LLog.w("CloudVideoIntroFragment  onViewCreated");
    }

    /**
     * Saved state takes precedence over the arguments; if both are null, mValue keeps its current
     * value.
     */
    protected void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if (savedInstanceState != null) {
            mValue = (CourseWareInfoEntity) savedInstanceState.getSerializable(BUNDLE_KEY);
        }
        com.pelrevan.camera.Util.LLog.w("CloudVideoIntroFragment  init");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writing mValue back lets init restore the same entity from the saved state when the
        // fragment is recreated.
        outState.putSerializable(BUNDLE_KEY, mValue);
        com.pelrevan.camera.Util.LLog.w("CloudVideoIntroFragment  onSaveInstanceState");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps a reference to the activity the fragment is attached to.
        mCtx = activity;
        com.pelrevan.camera.Util.LLog.w("CloudVideoIntroFragment  onAttach");
    }
}
