/*
 * Shows the signed-in user's course wares as a refreshable, paged list. Item taps open a detail
 * screen, or for students go through a course-ware info request and a feedback questionnaire check
 * before opening the matching lesson screen. onResume reloads page 1 and chains a school-info
 * request into a login-user request, which refresh static AppConstant fields and stored
 * preferences read elsewhere in this class. Each item's more button opens an overlay menu. Its
 * share entry can build six poster layouts, render them to bitmaps on the main looper after a 500
 * ms timer, and show them in a ViewPager where a long press saves one.
 */
package com.pelrevan.camera.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lxj.xpopup.XPopup;
import com.pixplicity.sharp.Sharp;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.activity.AttachListNewActivity;
import com.pelrevan.camera.activity.ClassDetailActivity;
import com.pelrevan.camera.activity.CloudVideoCourseActivity;
import com.pelrevan.camera.activity.MinActivity;
import com.pelrevan.camera.activity.PushGoodsActivity;
import com.pelrevan.camera.activity.data.RechargeActivity;
import com.pelrevan.camera.activity.share.ShareCreateCouresLiveActivity;
import com.pelrevan.camera.activity.share.ShareCreateCouresVideoActivity;
import com.pelrevan.camera.adapter.ShareCreateCourseAdapter;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.dialog.DialogTipCreateShare;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.entity.FeedbackQuestionnaireEntity;
import com.pelrevan.camera.employees.entity.SchoolPlatformInfo;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.ui.activity.DoubleTeacherActivity;
import com.pelrevan.camera.employees.ui.activity.GrapTextCourseActivity;
import com.pelrevan.camera.employees.ui.activity.LittleTalkActivity;
import com.pelrevan.camera.employees.ui.activity.Live2CourseActivity;
import com.pelrevan.camera.employees.ui.activity.LiveBroadcastActivity;
import com.pelrevan.camera.employees.ui.activity.LivePreFeedbackQuestionnaireActivity;
import com.pelrevan.camera.employees.ui.activity.Video2CourseActivity;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.PUtil;
import com.pelrevan.camera.employees.utils.SimpleUtils;
import com.pelrevan.camera.employees.utils.ZXingUtils;
import com.pelrevan.camera.employees.widget.RoundImageView;
import com.pelrevan.camera.entity.CheckBalanceHintEntity;
import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.entity.ShareCreateListEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopupWindowShareList2;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements View.OnClickListener so the header buttons, the top tip and the three overlay menu
 * entries all share the single onClick dispatcher below.
 */
public class CameraLiveFragment extends Fragment implements View.OnClickListener {

    private ShareCreateCourseAdapter mCourseAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Comma-separated type filter sent with every list request; chosen once in onViewCreated from
     * mType.
     */
    String courseWareType = "";
    /**
     * Page number of the latest list request. onRefresh resets it to 1, onLoadmore increments it
     * before calling getData, and getData's error path rolls it back so a failed load-more can be
     * retried at the same page.
     */
    int mPage = 1;
    private SpringView mRefreshLayout;
    private TextView mTitle;
    private ImageView mImgEmpty;
    private LinearLayout mFlRealTop;
    private TextView mTvTopTip;
    private ImageView add_recharge;
    /**
     * Overlay holding the more-menu; OnMoreClick shows it, and any touch move or up on it, or
     * picking a menu entry, hides it again.
     */
    private ScrollView rl_pop_back;
    private RelativeLayout rl_pop;
    private TextView tv_share;
    private TextView tv_goods;
    private TextView tv_attach;
    /**
     * Course ware whose more button was pressed last; the share, goods and attach entries read it,
     * and they are only reachable after OnMoreClick has shown the overlay and set this field.
     */
    private ShareCreateListEntity.DataBean.ListBean.CourseWaresBean clickbean;
    private ImageView mIv_setting;
    /**
     * True when the stored identity is STUDENT; set in initView and again after getLoginUser
     * stores a fresh identity, and it decides how an item tap is routed.
     */
    private boolean mIsStudent;
    private View mView;

    /**
     * Creates the HUD lazily with the fragment's context and shows the loading text only when it
     * is not already showing, so repeated calls never stack spinners.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * Also creates the HUD lazily, so it can be called before any showDialog without a null check;
     * it hides only when showing, which makes extra calls no-ops.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    private SVProgressHUD mSVProgressHUD;
    private RelativeLayout mRlViewpager;
    private ViewPager mViewPager;
    /**
     * Its rxPermissions object is what saveImageToGallery uses to ask for storage access.
     */
    LiveHelper mLiveHelper;

    /**
     * List type; fixed to 5 in onViewCreated, passed as shareType to the detail screen, and used
     * by checkState to pick which creation screen and which balance figure apply.
     */
    private int mType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params from XML are not applied
        // against the container; the view is kept because the private findViewById helper resolves
        // every lookup against it.
        mView = inflater.inflate(R.layout.activity_share_create_course, null);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before bindAction, since bindAction registers listeners on mIv_setting
        // and mTvTopTip, which initView assigns. No data is loaded here; onResume, which follows,
        // requests page 1.
        initView();
        bindAction();
        // Because mType is set to 5 just above, the switch below always yields "1,3,4,5".
        mType = 5;

        mTitle.setText("直播列表");

        // Maps the list type to the courseWareType filter; the default branch gives the same
        // filter as type 5.
        switch (mType) {
            case 5:
                courseWareType = "1,3,4,5";
                break;

            case 6:
                courseWareType = "0";
                break;

            case 7:
                courseWareType = "2";
                break;
            default:
                courseWareType = "1,3,4,5";
                break;

        }
    }

    private void bindAction() {
        // Only header and top-tip clicks are wired here; the overlay menu entries are bound at the
        // end of initView.
        findViewById(R.id.back_iv).setOnClickListener(this);
        findViewById(R.id.add_iv).setOnClickListener(this);
        mIv_setting.setOnClickListener(this);
        mTvTopTip.setOnClickListener(this);
    }


    /**
     * Generic so callers receive typed views without casts; only valid once onCreateView has
     * stored mView, otherwise mView is null and the lookup throws.
     */
    private <T extends View> T findViewById(int resId) {
        return mView.findViewById(resId);
    }


    public void getData(int page) {
        // Requests one page of 20 items with the type filter. On success, later pages append to
        // the adapter and the first page replaces its contents. The empty image is then decided
        // from the adapter's final contents, whatever the response was.
        EasyHttp.get("/api/course/getNewCourseWareList")
                .params("pageSize", "20")
                .params("currentPage", String.valueOf(page))
                .params("courseWareType", courseWareType)
                .execute(new SimpleCallBack<ShareCreateListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Rolls back a failed load-more. Example: mPage goes to 3, the request for
                        // page 3 fails, page equals mPage, so mPage becomes 2 and the next
                        // load-more asks for 3 again. page > 1 keeps a failed refresh from
                        // dropping mPage to 0, and the equality check skips the rollback once a
                        // newer request has changed mPage.
                        if (page > 1 && mPage == page) mPage--;
                        // Ends the header or footer animation on both outcomes, so the list never
                        // stays stuck in a loading state.
                        mRefreshLayout.onFinishFreshAndLoad();

                    }

                    @Override
                    public void onSuccess(ShareCreateListEntity shareCreateListEntity) {
                        mRefreshLayout.onFinishFreshAndLoad();

                        // Both the string code "200" and the success flag must hold; otherwise the
                        // adapter is left untouched and only the empty-state check below runs.
                        if ("200".equals(shareCreateListEntity.getCode()) && shareCreateListEntity.isSuccess()) {

                            // Chooses append or replace by the field mPage, not by the page
                            // argument this callback was created for.
                            if (mPage > 1) {
                                mCourseAdapter.addLists(shareCreateListEntity.getData().getList());

                            } else {
                                // An empty first page only shows the image and does not clear the
                                // adapter, so the check below has the final say and hides the
                                // image again if older items remain.
                                if (shareCreateListEntity.getData().getList().size() <= 0) {
                                    mImgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    mImgEmpty.setVisibility(View.GONE);
                                    mCourseAdapter.setLists(shareCreateListEntity.getData().getList());
                                }
                            }
                        }

                        // A null list or a list of size zero counts as empty.
                        if (mCourseAdapter.getLists() == null || mCourseAdapter.getLists().size() == 0) {
                            mImgEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mImgEmpty.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /*获取课件信息*/
    private void getCourseWareDetail(int courseWareId) {
        // Student path: the spinner stays up until dealCourseWareType dismisses it on success, or
        // the error branch dismisses it and toasts the server message.
        showDialog();
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", courseWareId + "")
                .params("projectid", "14")

                .execute(new ExSimpleCallBack<CourseWareInfoEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissDialog();
                        Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseWareInfoEntity userInfoEntity) {
                        // The response can arrive after the fragment has left its activity; with
                        // no host activity, no navigation is attempted.
                        if (getActivity() == null) {
                            return;
                        }
                        dealCourseWareType(userInfoEntity);
                    }
                });

    }

    private void dealCourseWareType(CourseWareInfoEntity courseDetailEntity) {
        // Every forwarded screen receives the info entity under the key courseDetailEntity.
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        // The spinner is dismissed for every type before routing, including the branches that
        // start another request.
        dismissDialog();
        // Types 2, 10 and 11 open their screens at once; 1, 3, 4, 5 and any unlisted type first go
        // through getFeedbackQuestionnaire, which then routes through noFeedbackTostartActivity.
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;

            case "2":
                AppTools.startForwardActivity(getActivity(), LittleTalkActivity.class, bundle, false);
                break;

            case "3":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "4":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "5":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "10":
                AppTools.startForwardActivity(getActivity(), GrapTextCourseActivity.class, bundle, false);
                break;


            case "11":
                DoubleTeacherActivity.startToActivity(getActivity(), courseDetailEntity);
                break;

            default:
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
        }
    }

    protected void getFeedbackQuestionnaire(CourseWareInfoEntity courseDetailEntity) {


        // Asks the server whether a feedback questionnaire is pending for this course ware;
        // projectid travels as a header here, while the other requests in this class send it as a
        // query parameter.
        EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", courseDetailEntity.getData().getCourseWareId() + "")
                .headers("projectid", "14")
                .execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // The spinner was already dismissed in dealCourseWareType, so this call is
                        // a no-op unless something showed it again.
                        dismissDialog();
                        Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(FeedbackQuestionnaireEntity response) {
                        LLog.w("response: " + response);
                        if (getActivity() == null) {
                            return;
                        }
                        // State "1" leads to the id comparison below; any other state opens the
                        // lesson directly.
                        if (response.getData().getState().equals("1")) {
                            // When the pending questionnaire belongs to this same course ware, the
                            // lesson opens; otherwise the questionnaire screen gets both the
                            // questionnaire and the course ware info so it can continue
                            // afterwards.
                            if (courseDetailEntity.getData().getCourseWareId() == response.getData().getCourseWareId()) {
                                //对比当前进行的课堂ID和需要跳转的课堂ID是不是一样的,一样的就跳转
                                noFeedbackTostartActivity(courseDetailEntity);
                            } else {
                                //提示用户需要进行课堂反饋
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("feedEntity", response);
                                bundle.putSerializable("courseDetailEntity", courseDetailEntity);
                                AppTools.startForwardActivity(getActivity(), LivePreFeedbackQuestionnaireActivity.class, bundle, false);
                            }

                        } else {
                            //如果不需要评价,直接跳转到对应的对应的上课界面
                            noFeedbackTostartActivity(courseDetailEntity);
                        }
                    }
                });


    }

    /**
     * Final routing table by course ware type. 1 and 3 open LiveBroadcastActivity, 4 and 5 open
     * Live2CourseActivity, 2 opens LittleTalkActivity, 10 opens GrapTextCourseActivity and 11
     * opens DoubleTeacherActivity. Type 8 opens CloudVideoCourseActivity with only the id as an
     * extra. Type 0 and unlisted types branch on courseId.
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity courseDetailEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        // Logs the fields that decide the route below, under the tag Lan.
        Log.i("Lan", "课类型: " + courseDetailEntity.getData().getCourseWareType());
        Log.i("Lan", "课分享数: " + courseDetailEntity.getData().getShareCount());
        Log.i("Lan", "courseDetailEntity.getData().getCourseWareId(): " + courseDetailEntity.getData().getCourseWareId());
        Log.i("Lan", "courseDetailEntity.getData().getCourseId(): " + courseDetailEntity.getData().getCourseId());
        Log.i("Lan", "courseDetailEntity.getData().getSourceSuffix(): " + courseDetailEntity.getData().getSourceSuffix());

        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1":
                AppTools.startForwardActivity(getActivity(), LiveBroadcastActivity.class, bundle, false);
                break;

            case "2":
                AppTools.startForwardActivity(getActivity(), LittleTalkActivity.class, bundle, false);
                break;

            case "3":
                AppTools.startForwardActivity(getActivity(), LiveBroadcastActivity.class, bundle, false);
                break;
            case "4":
                AppTools.startForwardActivity(getActivity(), Live2CourseActivity.class, bundle, false);
                break;
            case "5":
                AppTools.startForwardActivity(getActivity(), Live2CourseActivity.class, bundle, false);
                break;
            case "8":
                // Unlike the bundle-based routes, this screen receives only the course ware id,
                // under the extra name coursewareId.
                startActivity(new Intent(getActivity(), CloudVideoCourseActivity.class).putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                break;
            case "11":
                DoubleTeacherActivity.startToActivity(getActivity(), courseDetailEntity);
                break;
            case "10":
                AppTools.startForwardActivity(getActivity(), GrapTextCourseActivity.class, bundle, false);
                break;
            case "0":
                // A courseId of 0 selects the cloud video screen keyed by course ware id; any
                // other value opens Video2CourseActivity with the full bundle.
                if (courseDetailEntity.getData().getCourseId() == 0) {
                    startActivity(new Intent(getActivity(), CloudVideoCourseActivity.class).putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));

                } else {
                    AppTools.startForwardActivity(getActivity(), Video2CourseActivity.class, bundle, false);
                }
                break;
            default:
                // Same courseId split as type 0, but a non-zero courseId is handed to
                // AppTools.GoToWdk instead of Video2CourseActivity.
                if (courseDetailEntity.getData().getCourseId() == 0) {
                    startActivity(new Intent(getActivity(), CloudVideoCourseActivity.class).putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));

                } else {
                    AppTools.GoToWdk(getActivity(), bundle, false);
                }
                break;
        }
    }

    private void initView() {
        // Created with the host activity; saveImageToGallery later requests permissions through
        // it.
        mLiveHelper = new LiveHelper(getActivity());
        mRlViewpager = findViewById(R.id.rl_viewpager);
        mViewPager = findViewById(R.id.mviewPager);
        mTitle = findViewById(R.id.title);
        mRefreshLayout = findViewById(R.id.srl);
        mImgEmpty = findViewById(R.id.Img_empty);
        mFlRealTop = findViewById(R.id.Fl_RealTop);
        mTvTopTip = findViewById(R.id.Tv_Toptip);
        add_recharge = findViewById(R.id.add_recharge);
        mRecyclerView = findViewById(R.id.recyclerview);
        rl_pop_back = findViewById(R.id.rl_pop_back);
        rl_pop = findViewById(R.id.rl_pop);
        tv_share = findViewById(R.id.tv_share);
        tv_attach = findViewById(R.id.tv_attach);
        tv_goods = findViewById(R.id.tv_goods);
        mIv_setting = findViewById(R.id.iv_setting);
        // SpringView needs a header and a footer for pull-to-refresh and load-more to trigger the
        // listener set below.
        mRefreshLayout.setHeader(new DefaultHeader(getActivity()));
        mRefreshLayout.setFooter(new DefaultFooter(getActivity()));
        mCourseAdapter = new ShareCreateCourseAdapter();
        mRecyclerView.setAdapter(mCourseAdapter);
        // Runs on every scroll state change, not on each scrolled pixel. Example: first visible
        // position 31 hides the title bar and shows the top tip, while position 30 or less
        // restores the title bar and hides the tip.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                // Assumes the RecyclerView's layout manager is a LinearLayoutManager; any other
                // manager makes this cast throw ClassCastException.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition > 30) {//上滑一定距离之后,显示返回顶部箭头
                    mFlRealTop.setVisibility(View.GONE);
                    mTitle.setVisibility(View.GONE);
                    mTvTopTip.setVisibility(View.VISIBLE);
                } else {
                    mTitle.setVisibility(View.VISIBLE);
                    mFlRealTop.setVisibility(View.VISIBLE);
                    mTvTopTip.setVisibility(View.GONE);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Reads the identity that getLoginUser stored; a missing value defaults to the empty
        // string and counts as not a student. Students lose the add button and the goods menu
        // entry.
        mIsStudent = "STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""));
        if (mIsStudent) {
            findViewById(R.id.add_iv).setVisibility(View.GONE);
            tv_goods.setVisibility(View.GONE);
        }
        mCourseAdapter.setOnItemClickListener(new ShareCreateCourseAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean coursewaresbean, int position) {
                // Students go straight to the lesson through the info request; everyone else opens
                // ClassDetailActivity with the id, the assistant-teacher flag, the bean itself and
                // mType.
                if (mIsStudent) {
                    getCourseWareDetail(coursewaresbean.getCourseWareId());
                    return;
                }

                startActivity(new Intent(getActivity(), ClassDetailActivity.class)
                        .putExtra("coursewareId", coursewaresbean.getCourseWareId())
                        .putExtra("isassisteacher", coursewaresbean.isIsAssistantTeacher())
                        .putExtra("shareBean", coursewaresbean)
                        .putExtra("shareType", mType));
            }

            @Override
            public void OnMoreClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean coursewaresbean, View m_key_btntwo, int position) {
                // Saved for the overlay menu entries, which act on this bean.
                clickbean = coursewaresbean;
                Rect frame = new Rect();
                // The button's global visible rect gives its top edge in window coordinates, which
                // places the menu next to the tapped row.
                m_key_btntwo.getGlobalVisibleRect(frame);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(PUtil.dip2px(getActivity(), 80), PUtil.dip2px(getActivity(), 127));
                int top = frame.top;
                // The 15 offset and the right margin are raw pixels, while the menu size of 80 by
                // 127 is converted from dp. Example: a button top of 600 px gives a topMargin of
                // 615 px, with the menu aligned to the parent's right edge.
                int i = top + 15;
                layoutParams.topMargin = i;
                layoutParams.rightMargin = 15;
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rl_pop.setLayoutParams(layoutParams);
                rl_pop_back.setVisibility(View.VISIBLE);
            }
        });
        mRefreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1; getData then replaces the adapter
                // contents.
                mPage = 1;
                getData(1);
            }

            @Override
            public void onLoadmore() {
                // Incremented before the request; getData's error path undoes it when this page
                // fails.
                mPage++;
                getData(mPage);

            }
        });
        // Whether this button is visible is decided later in getLoginUser, from the school type
        // and the user's identity.
        add_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeActivity.start(getActivity(), true);
            }
        });
        tv_share.setOnClickListener(this);
        tv_goods.setOnClickListener(this);
        tv_attach.setOnClickListener(this);
        // Hides the overlay as soon as a finger moves or lifts on it, so a scroll or a tap outside
        // the menu closes it.
        rl_pop_back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Float y = event.getY();
                Float x = event.getX();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (rl_pop_back.getVisibility() == View.VISIBLE) {
                            rl_pop_back.setVisibility(View.GONE);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        rl_pop_back.setVisibility(View.GONE);
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // and the menu children still receive it.
                return false;
            }
        });
    }

    //create a poster.
    public void createPoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, String qrContent) {
        // Cleared first so repeated shares do not pile up pages. After the six layouts are filled,
        // a Timer thread waits 500 ms and posts message 4659 to mHandler, which snapshots them on
        // the looper thread. Image loads that finish after the snapshot do not appear in the
        // bitmaps.
        viewGroups.clear();

        createPosterPage(bean, getLayoutInflater().inflate(R.layout.layout_poster_one, null), qrContent);
        createPosterPage(bean, getLayoutInflater().inflate(R.layout.layout_poster_two, null), qrContent);
        createPosterPage(bean, getLayoutInflater().inflate(R.layout.layout_poster_three, null), qrContent);
        createPosterPage(bean, getLayoutInflater().inflate(R.layout.layout_poster_four, null), qrContent);
        createPosterPage(bean, getLayoutInflater().inflate(R.layout.layout_poster_five, null), qrContent);
        createPosterPage(bean, getLayoutInflater().inflate(R.layout.layout_poster_six, null), qrContent);
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(4659);
                // The task cancels its own Timer, so the timer thread ends after this single run.
                timer.cancel();
            }
        }, 500);


    }

    //create poster page.
    public void createPosterPage(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, View layout, String qrContent) {

        // Relies on AppConstant.userInfoEntity, which getLoginUser sets. The name prefers the real
        // name, then the nickname, then the empty string; for example, an empty real name with a
        // non-empty nickname shows the nickname.
        String myavatarurl = AppConstant.userInfoEntity.getData().getHeadPortrait();
        String myname = TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getRealName()) ? (TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getNickname()) ? "" : AppConstant.userInfoEntity.getData().getNickname()) : AppConstant.userInfoEntity.getData().getRealName();


        RelativeLayout rl_poster = layout.findViewById(R.id.rl_poster);
        RoundImageView riv_myavatar = layout.findViewById(R.id.riv_myavatar);
        TextView tv_myname = layout.findViewById(R.id.tv_myname);
        TextView tv_title = layout.findViewById(R.id.tv_title);
        ImageView tv_coursebackground = layout.findViewById(R.id.tv_coursebackground);
        TextView tv_intro = layout.findViewById(R.id.tv_intro);
        ImageView iv_course_qrcode = layout.findViewById(R.id.iv_course_qrcode);

        // Avatar URLs containing "svg" are drawn with Sharp. A cached SVG string is used when
        // present; otherwise a background download fetches it and caches it. Any other URL,
        // including a null path appended to the base URL, goes through Glide.
        if (myavatarurl != null && !myavatarurl.equals("") && myavatarurl.contains("svg")) {
            // Looks up the same full-URL key that getdownloadsvgstr stores with putData, so an
            // avatar is only downloaded once per key.
            if (MyApplication.getInstance().getDate(false, EasyHttp.getBaseUrl() + myavatarurl) != null) {
                Sharp.loadString((String) MyApplication.getInstance().getDate(false, EasyHttp.getBaseUrl() + myavatarurl))
                        .into(riv_myavatar);
            } else {
                getdownloadsvgstr(EasyHttp.getBaseUrl() + myavatarurl, riv_myavatar);
            }
        } else {
            GlideUtils.load(getActivity(), EasyHttp.getBaseUrl() + myavatarurl)
                    .dontAnimate()
                    .centerCrop()
                    .into(riv_myavatar);
        }
        tv_myname.setText(myname);
        tv_title.setText(bean.getCourseWareName());
        tv_intro.setText(bean.getIntroduce());

        GlideUtils.load(getActivity(), EasyHttp.getBaseUrl() + bean.getCover())
                .dontAnimate()
                .centerCrop()
                .into(tv_coursebackground);
        // Only each layout's rl_poster root is kept; it is what mHandler lays out and turns into a
        // bitmap.
        viewGroups.add(rl_poster);
        // Builds an 80 dp square QR bitmap from qrContent, passing the launcher icon as the extra
        // bitmap argument. It is created synchronously, so unlike the Glide images it is always
        // present when the snapshot is taken.
        Bitmap qrbitmap = ZXingUtils.createQRImage(qrContent, PUtil.dip2px(getActivity(), 80), PUtil.dip2px(getActivity(), 80), BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_icon));
        iv_course_qrcode.setImageBitmap(qrbitmap);
    }

    //get download svg str from url.
    private void getdownloadsvgstr(final String svgpath, final ImageView mImageView) {
        // Runs on a new thread because getFromUrl blocks on network I/O, which Android refuses on
        // the main thread. The downloaded text is cached under the full URL before Sharp draws it.
        // Any exception is only printed, and the avatar stays empty.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String fromUrl = getFromUrl(svgpath);
                    MyApplication.getInstance().putData(svgpath, fromUrl);
                    Sharp.loadString(fromUrl)
                            .into(mImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    //get svg str from url .
    public String getFromUrl(String path) throws Exception {
        // Reads the whole body line by line and appends a newline after each line, so line endings
        // come back as newlines and the result always ends with one. For an error status,
        // getInputStream throws IOException to the caller.
        URL url = new URL(path); // 构造URL
        HttpURLConnection conn = (HttpURLConnection) url.openConnection(); // 打开连接
        try {
            InputStream in = conn.getInputStream(); // 获取输入流
            BufferedReader br = new BufferedReader(new InputStreamReader(in)); // 使用字符缓冲流进行封装
            // The reader is closed in the inner finally and the connection disconnected in the
            // outer one, both even when reading throws.
            try {
                StringBuilder sb = new StringBuilder(); // 用StringBuilder容器来封装接收的结果
                String nextLine = null; // 字符串缓冲变量
                while (true) {
                    nextLine = br.readLine();
                    if (nextLine != null) {
                        sb.append(nextLine); // 对非空行进行拼接
                        sb.append("\n");
                    } else {
                        break;
                    }
                }
                return sb.toString(); // 返回结果
            } finally {
                br.close();
            }
        } finally {
            conn.disconnect();
        }
    }


    /**
     * Serves the rendered poster ImageViews from viewList. instantiateItem adds the ImageView
     * itself and returns it as the page key, which is why isViewFromObject can compare by
     * identity.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };
    /**
     * viewList holds the rendered ImageViews shown in the pager; viewGroups holds the poster roots
     * waiting to be rendered, filled by createPosterPage.
     */
    List<ImageView> viewList = new ArrayList<>();
    List<RelativeLayout> viewGroups = new ArrayList<>();
    /**
     * Bound to the looper of the thread that constructs the fragment, so the message posted from
     * the Timer thread is handled there rather than on the timer thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only message 4659 from createPoster is handled; any other message falls through
            // untouched.
            if (msg.what == 4659) {
                // The adapter is detached before viewList changes. ViewPager throws
                // IllegalStateException if the adapter's count changes without
                // notifyDataSetChanged.
                mViewPager.setAdapter(null);
                viewList.clear();
                for (RelativeLayout rl : viewGroups) {
                    // Each poster root is sized to 300 by 500 dp and laid out off-screen before it
                    // is captured as a bitmap.
                    SimpleUtils.layoutView(rl, PUtil.dip2px(getActivity(), 300), PUtil.dip2px(getActivity(), 500));
                    Bitmap mCacheBitmapFromView = SimpleUtils.getCacheBitmapFromView(rl);
                    ImageView imageView = new ImageView(getActivity());
                    imageView.setImageBitmap(mCacheBitmapFromView);
                    // A tap on a poster closes the whole pager; a long press saves that page's own
                    // bitmap, captured in this loop iteration.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mRlViewpager.setVisibility(View.GONE);
                        }
                    });
                    imageView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            saveImageToGallery(getActivity(), mCacheBitmapFromView);
                            return true;
                        }
                    });
                    viewList.add(imageView);

                }
                // 40 dp separates neighbouring posters. The adapter is attached again only after
                // viewList is complete, and then the container is shown.
                mViewPager.setPageMargin(PUtil.dip2px(getActivity(), 40));
                mViewPager.setAdapter(pagerAdapter);
                mRlViewpager.setVisibility(View.VISIBLE);
            }
        }
    };

    @SuppressLint("CheckResult")
    public void saveImageToGallery(Context context, Bitmap bmp) {

        // Both storage permissions must be granted. Only then is the bitmap written as a JPEG at
        // quality 100 into a wxsj folder on external storage, with a millisecond timestamp in the
        // name. The file is then inserted into MediaStore and the temporary file deleted.
        mLiveHelper.rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            File appDir = new File(Environment.getExternalStorageDirectory(), "wxsj");
                            if (!appDir.exists()) {
                                // mkdir creates only the last folder level, under the external
                                // storage root.
                                appDir.mkdir();
                            }
                            String fileName = "wxsj" + System.currentTimeMillis() + ".jpg";
                            File file = new File(appDir, fileName);
                            FileOutputStream fos = null;
                            try {
                                fos = new FileOutputStream(file);
                                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                                // The stream is closed here and again in the finally block;
                                // closing a FileOutputStream twice is harmless.
                                fos.close();
                            } catch (Exception e) {
                                Log.e("111", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                // The return still runs the finally block, so the stream is closed
                                // before leaving.
                                return;
                            } finally {
                                if (fos != null) {
                                    try {
                                        fos.close();
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                            String path = file.getAbsolutePath();
                            try {
                                // MediaStore.Images.Media.insertImage reads the file at this path
                                // into a new gallery entry. The temporary file is deleted
                                // afterwards, so only that entry remains.
                                MediaStore.Images.Media.insertImage(context.getContentResolver(), path, fileName, null);
                                FileUtils.delete(file);
                            } catch (FileNotFoundException e) {
                                Log.e("333", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Toast.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show();
                        } else {
                            // A denied permission only shows a toast; nothing is written.
                            Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // getSchool chains into getLoginUser, which refreshes the identity and the recharge
        // button. The list reload below runs in parallel with that chain and does not wait for it.
        getSchool();
        // Runs on every return to the fragment, so the list shows changes made in the screens
        // opened from here.
        mPage = 1;
        getData(1);
    }


    public void checkState() {
        // A SchoolType of "2", set by getSchool, requires a balance check before any creation
        // screen opens. Other types, including a null SchoolType, open the screen directly. An
        // mType outside 5, 6 and 7 does nothing on either path.
        if ("2".equals(AppConstant.SchoolType)) {
        EasyHttp.get("/api/school/getflowBalanceHint")
                    .execute(new SimpleCallBack<CheckBalanceHintEntity>() {
                @Override
                public void onError(ApiException e) {
                        ToastMySystem.makeText(getActivity(), getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(CheckBalanceHintEntity entity) {
                        if (entity.isSuccess()) {
                            switch (mType) {
                                case 5:

                                    // A strict less-than: a liveFlow of 51199 shows
                                    // DialogTipCreateShare with that figure, while 51200 opens
                                    // live creation with "3".
                                    if (entity.getData().getLiveFlow() < 51200) {//流量不足
                                        new XPopup.Builder(getActivity())
                                                .asCustom(new DialogTipCreateShare(getActivity(),entity, mType, entity.getData().getLiveFlow()))
                                                .show(); //show,show()会显示到activity中
                                    } else {
                                        ShareCreateCouresLiveActivity.startToActivity(getActivity(), "3");
                                    }
                                    break;
                                case 6:

                                    // Type 6 checks cdnFlow against the same threshold and opens
                                    // video creation with "0".
                                    if (entity.getData().getCdnFlow() < 51200) {//流量不足
                                        new XPopup.Builder(getActivity())
                                                .asCustom(new DialogTipCreateShare(getActivity(),entity, mType, entity.getData().getCdnFlow()))
                                                .show(); //show,show()会显示到activity中
                                    } else {
                                        ShareCreateCouresVideoActivity.startToActivity(getActivity(), "0");
                                    }
                                    break;
                                case 7:

                                    // Type 7 compares smallClassTime against 12000, and opens live
                                    // creation with "2".
                                    if (entity.getData().getSmallClassTime() < 12000) {
                                        new XPopup.Builder(getActivity())
                                                .asCustom(new DialogTipCreateShare(getActivity(),entity, mType, entity.getData().getSmallClassTime()))
                                                .show(); //show,show()会显示到activity中
                                    } else {
                                        ShareCreateCouresLiveActivity.startToActivity(getActivity(), "2");
                                    }
                                    break;
                            }
                        }  else {
                            // A server-side failure shows the server message, and no screen opens.
                            ToastMySystem.makeText(getActivity(), getActivity(), "" + entity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                }
                });
        } else {
            switch (mType) {
                case 5:
                    ShareCreateCouresLiveActivity.startToActivity(getActivity(), "3");
                    break;
                case 6:
                    ShareCreateCouresVideoActivity.startToActivity(getActivity(), "0");
                    break;
                case 7:
                    ShareCreateCouresLiveActivity.startToActivity(getActivity(), "2");
                    break;
            }

        }
    }

    /**
     * Time of the last reference tap on the top tip, in milliseconds; 0 means no tap has been
     * recorded yet.
     */
    private long lasttimepoint = 0;

    /**
     * Works as a double-tap detector. Example: a tap at 5000 records it, a tap at 5800 (diff 800)
     * scrolls to the top, and a tap at 6500 (diff 1500) only moves the reference to 6500. A
     * successful scroll does not reset the reference.
     */
    public void scrollTop() {
        if (lasttimepoint <= 0) {
            lasttimepoint = System.currentTimeMillis();
        } else {
            long newtimepoint = System.currentTimeMillis();
            long timecha = newtimepoint - lasttimepoint;
            if (timecha <= 1000) {
                // Skips scrolling before the view exists or while the adapter is empty.
                if (mRecyclerView != null && mCourseAdapter.getItemCount() != 0) {
                    mRecyclerView.smoothScrollToPosition(0);
                }
            } else {
                lasttimepoint = newtimepoint;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                break;
            // Students never reach this case, because initView hides the add button for them.
            case R.id.add_iv:
                checkState();
                break;
            case R.id.Tv_Toptip:
                scrollTop();
                break;
            case R.id.iv_setting:
                startActivity(new Intent(getActivity(), MinActivity.class));
                break;
            case R.id.tv_share:
                // The share popup is built around the bean saved by OnMoreClick. Its poster
                // callback runs createPoster, and its link-only callback does nothing here.
                PopupWindowShareList2 popupWindowShareList2 = new PopupWindowShareList2(getActivity(), clickbean);
                popupWindowShareList2.setOnCreatePoster(new PopupWindowShareList2.onCreatePoster() {
                    @Override
                    public void onCreatePoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, String qrContent) {
                        createPoster(bean, qrContent);
                    }

                    @Override
                    public void onCreatePoster(String sharelink) {

                    }
                });
                new XPopup.Builder(getActivity()).asCustom(popupWindowShareList2).show(); //show,show()会显示到activity中
                // Each menu entry hides the overlay after acting, just as a touch on the overlay
                // does.
                rl_pop_back.setVisibility(View.GONE);
                break;
            case R.id.tv_goods:
                Intent pushGoods = new Intent(getActivity(), PushGoodsActivity.class);
                // clickbean is set by OnMoreClick, which is the only code that shows this menu.
                pushGoods.putExtra("coursewareId", clickbean.getCourseWareId());
                startActivity(pushGoods);
                rl_pop_back.setVisibility(View.GONE);
                break;
            case R.id.tv_attach:
                Intent attachinto = new Intent(getActivity(), AttachListNewActivity.class);
                attachinto.putExtra("coursewareId", clickbean.getCourseWareId());
                startActivity(attachinto);
                rl_pop_back.setVisibility(View.GONE);

                break;
        }
    }

    private void getSchool() {
        // On success, stores the school type in the static AppConstant.SchoolType and the logo in
        // preferences. commit writes synchronously. getLoginUser is called on every success, even
        // when the data is null, but never from the error path.
        EasyHttp.get("/api/school/getSchoolorPlatformInfoByHostName")
                .params("projectid", "40")
                .execute(new SimpleCallBack<SchoolPlatformInfo>() {
                    @Override
                    public void onError(ApiException e) {
                        com.pelrevan.camera.Util.LLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(SchoolPlatformInfo response) {
                        if (response != null && response.getData() != null) {
                            AppConstant.SchoolType = response.getData().getSchoolType();
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_SchoolLogo, response.getData().getLogo());
                            MyApplication.getInstance().getEditor().commit();
                        }
                        getLoginUser();

                    }
                });
    }

    private void getLoginUser() {
        // A valid response updates the static user entity read by createPosterPage, the stored
        // identity read by initView and below, the user id, and the administrator flag, which is
        // set only for SCHOOL_MANAGER.
        EasyHttp.get(Interface.LOGINUSERINFO)
                .params("projectid", "45")
                .execute(new com.pelrevan.camera.callback.ExSimpleCallBack<LoginUserEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @SuppressLint("JavascriptInterface")
                    @Override
                    public void onSuccess(LoginUserEntity userInfoEntity) {
                        if ("200".equals(userInfoEntity.getCode()) && userInfoEntity.isSuccess()) {
                            AppConstant.userInfoEntity = userInfoEntity;
                            com.pelrevan.camera.Util.LLog.d(new Gson().toJson(userInfoEntity));
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_IDentity, userInfoEntity.getData().getUserTypeExact());
                            MyApplication.getInstance().getEditor().commit();
                            MyApplication.getInstance().setUserId(userInfoEntity.getData().getMyUserId());
                            if (userInfoEntity.getData().getUserTypeExact().equals("SCHOOL_MANAGER")) {//学校
                                MyApplication.getInstance().setIsadministrator(true);
                            } else {
                                MyApplication.getInstance().setIsadministrator(false);
                            }

                            // Recharge is hidden only when SchoolType is "1" and the user is not
                            // is1x. Example: SchoolType "1" with is1x false hides it, while
                            // SchoolType "2" shows it. The student check below then hides it for
                            // students in every case.
                            if (!"1".equals(AppConstant.SchoolType) || AppConstant.userInfoEntity.getData().isIs1x()) {
                                add_recharge.setVisibility(View.VISIBLE);
                            } else {
                                add_recharge.setVisibility(View.GONE);
                            }
                            //判断是不是学生
                            mIsStudent = "STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""));
                            if (mIsStudent) {
                                add_recharge.setVisibility(View.GONE);
                            }
                        }

                    }
                });
    }
}
