/*
 * Shows a paged, pull-to-refresh list of course wares in one category, chosen by the "type" extra,
 * and routes taps on them. Students go through a course ware detail request and a feedback
 * questionnaire check before reaching a player screen; other users open a class detail screen. A
 * per-item "more" menu offers sharing, attachments and goods. Sharing can build six poster
 * layouts, capture them as bitmaps on the main thread 500 ms later, and show them in a ViewPager
 * where a long press saves one to the gallery. onResume runs the school info request, then the
 * logged-in user request, and reloads page 1; the add button checks school type and balance before
 * opening a creation screen.
 */
package com.pelrevan.camera.activity.share;

import android.Manifest;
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
import com.pelrevan.camera.adapter.ShareCreateCourseAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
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

public class ShareCreateCourseActivity extends BaseEyeActivity implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    /**
     * Category taken from the "type" extra, 5 when absent. onCreate maps it to courseWareType, and
     * checkState uses it to pick which creation screen to open.
     */
    private int mType;
    private ShareCreateCourseAdapter mCourseAdapter;
    private SpringView mRefreshLayout;
    private ImageView mImgEmpty;
    /**
     * Set from the identity saved in preferences, first in initView and again after getLoginUser
     * stores a fresh value. It decides how item taps are routed and hides the add, goods and
     * recharge controls.
     */
    private boolean mIsStudent;
    private LinearLayout mFlRealTop;
    private ImageView mIv_setting;
    private TextView mTvTopTip;
    private TextView tv_attach;
    private TextView tv_share;
    private TextView tv_goods;
    private RelativeLayout rl_pop;
    private ImageView add_recharge;
    private ScrollView rl_pop_back;
    /**
     * Item whose "more" button was tapped last. The share, attach and goods handlers act on it, so
     * they depend on OnMoreClick having run first; it is null until then.
     */
    private ShareCreateListEntity.DataBean.ListBean.CourseWaresBean clickbean;
    /**
     * Comma-separated filter sent as "courseWareType" with every list request; onCreate sets it
     * before onResume triggers the first load.
     */
    String courseWareType = "";
    /**
     * Page currently shown. Refresh resets it to 1, load-more increments it before requesting, and
     * getData's onError steps it back when a later page fails.
     */
    int mPage = 1;
    private TextView mTitle;
    private RelativeLayout mRlViewpager;
    LiveHelper mLiveHelper;
   /**
    * Full-size preview images built from viewGroups by the handler; pagerAdapter reads pages from
    * this list.
    */
   List<ImageView> viewList = new ArrayList<>();
    /**
     * Poster root layouts filled by createPosterPage, in layout order one to six, waiting to be
     * captured as bitmaps.
     */
    List<RelativeLayout> viewGroups = new ArrayList<>();
    private SVProgressHUD mSVProgressHUD;
    private ViewPager mViewPager;

    /**
     * Created on the activity's creating thread, so messages sent from createPoster's Timer thread
     * are handled there and the views can be touched safely from handleMessage.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The only message handled is the one createPoster's timer sends once the six posters
            // have been populated.
            switch (msg.what) {
                case 0x1233:
                    // The adapter is detached before viewList is cleared, so the pager never asks
                    // for a position the emptied list no longer holds.
                    mViewPager.setAdapter(null);
                    viewList.clear();
                    for (RelativeLayout item : viewGroups) {
                        // The posters were inflated with a null parent and never attached to a
                        // window, so they get an explicit 300 by 500 dp size, converted to pixels,
                        // before getCacheBitmapFromView snapshots them.
                        SimpleUtils.layoutView(item, PUtil.dip2px(ShareCreateCourseActivity.this, 300), PUtil.dip2px(ShareCreateCourseActivity.this, 500));
                        Bitmap bitmap = SimpleUtils.getCacheBitmapFromView(item);
                        ImageView imageView = new ImageView(ShareCreateCourseActivity.this);
                        imageView.setImageBitmap(bitmap);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping a preview closes the whole preview overlay.
                                mRlViewpager.setVisibility(View.GONE);
                            }
                        });
                        imageView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // Long press saves the bitmap of this particular page, captured
                                // from the variable in this loop pass.
                                saveImageToGallery(ShareCreateCourseActivity.this, bitmap);
                                return true;
                            }
                        });
                        viewList.add(imageView);
                    }
                    mViewPager.setPageMargin(PUtil.dip2px(ShareCreateCourseActivity.this, 40));
                    // Reattaching the adapter after the list is rebuilt makes the pager read the
                    // new page count from getCount.
                    mViewPager.setAdapter(pagerAdapter);
                    mRlViewpager.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };


    /**
     * The pages are the ImageViews themselves: instantiateItem adds the view and returns it as the
     * page key, so isViewFromObject can compare by identity.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view at the same position in viewList, which stays valid because the
            // list is only rebuilt while the adapter is detached.
            container.removeView(viewList.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    };

    /**
     * Creates the progress HUD on first use and shows it only when it is not already showing, so
     * repeated calls never stack overlays.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * Also creates the HUD when it is missing, so it can be called before showDialog without a
     * null check.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    /**
     * The "type" extra selects the list category; see the mapping in onCreate.
     */
    public static void startToActivity(Context context, String title, int type) {
        Intent intent = new Intent(context, ShareCreateCourseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_create_course);
        // initView must run before bindAction, because bindAction registers listeners on
        // mIv_setting and mTvTopTip, which are only assigned in initView.
        initView();
        bindAction();
        getIntent().getStringExtra("title");
        mType = getIntent().getIntExtra("type", 5);
        mTitle.setText("直播列表");
        // Example: type 6 sends "0", type 7 sends "2"; type 5 and any other value, such as 9, send
        // "1,3,4,5". No request is made here; onResume loads the first page.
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
        }

    }

    private void bindAction() {
        findViewById(R.id.back_iv).setOnClickListener(this);
        findViewById(R.id.add_iv).setOnClickListener(this);
        mIv_setting.setOnClickListener(this);
        mTvTopTip.setOnClickListener(this);
    }

    /**
     * Requests 20 items of the given page. The callbacks always stop the refresh spinner and then
     * recompute the empty-state image from the adapter's contents.
     */
    public void getData(int page) {
        GetRequest getRequest = EasyHttp.get("/api/course/getNewCourseWareList");
        getRequest.params("pageSize", "20");
        getRequest.params("currentPage", String.valueOf(page));
        getRequest.params("courseWareType", courseWareType);
        getRequest.execute(new SimpleCallBack<ShareCreateListEntity>() {
            @Override
            public void onError(ApiException e) {
                // Only a failed load-more is undone, and only if no newer request has moved the
                // counter. Example: mPage goes from 2 to 3, page 3 fails, mPage returns to 2. A
                // failed refresh of page 1 leaves mPage at 1 rather than 0.
                if (page > 1 && mPage == page) mPage--;
                mRefreshLayout.onFinishFreshAndLoad();
            }

            @Override
            public void onSuccess(ShareCreateListEntity response) {
                mRefreshLayout.onFinishFreshAndLoad();
                if ("200".equals(response.getCode()) && response.isSuccess()) {
                    // The choice between appending and replacing is based on the field mPage, not
                    // on the page passed to this call.
                    if (mPage > 1) {
                        mCourseAdapter.addLists(response.getData().getList());
                    } else {
                        if (response.getData().getList().size() <= 0) {
                            mImgEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mImgEmpty.setVisibility(View.GONE);
                            mCourseAdapter.setLists(response.getData().getList());
                        }
                    }
                }
                // Final decision on the empty image comes from what the adapter holds, so a failed
                // response code still leaves the image matching the list on screen.
                if (mCourseAdapter.getLists() == null || mCourseAdapter.getLists().size() == 0) {
                    mImgEmpty.setVisibility(View.VISIBLE);
                } else {
                    mImgEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the HUD for the lookup; it is dismissed either in onError or at the start of
     * dealCourseWareType.
     */
    private void getCourseWareDetail(int courseWareId) {
        showDialog();
        GetRequest get = EasyHttp.get("/api/course/getCourseWareInfo");
        get.params("courseWareId", courseWareId + "");
        get.params("projectid", "14");
        // super.onError runs first so the shared callback's own error handling still happens
        // before the toast.
        get.execute(new ExSimpleCallBack<CourseWareInfoEntity>(this) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dismissDialog();
                Toast.makeText(ShareCreateCourseActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(CourseWareInfoEntity courseDetailEntity) {
                dealCourseWareType(courseDetailEntity);
            }
        });
    }

    /**
     * Types "2", "10" and "11" open their screens directly. "1", "3", "4", "5" and every other
     * value go through the feedback questionnaire check, so types "0" and "8" reach their screens
     * only through that check.
     */
    private void dealCourseWareType(final CourseWareInfoEntity courseDetailEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        // Dismissed before routing because the questionnaire request that may follow shows no
        // progress HUD of its own.
        dismissDialog();
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "2":
                AppTools.startForwardActivity(ShareCreateCourseActivity.this, LittleTalkActivity.class, bundle, false);
                break;
            case "3":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "5":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "4":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "10":
                AppTools.startForwardActivity(ShareCreateCourseActivity.this, GrapTextCourseActivity.class, bundle, false);
                break;
            case "11":
                DoubleTeacherActivity.startToActivity(this, courseDetailEntity);
                break;
            default:
                getFeedbackQuestionnaire(courseDetailEntity);
        }

    }

    /**
     * Decides whether a questionnaire must come first. State "1" with a matching course ware id
     * opens the course directly; state "1" with a different id opens the questionnaire screen
     * carrying both entities; any other state opens the course directly. Example: course ware 12
     * with a questionnaire for 9 in state "1" opens the questionnaire.
     */
    protected void getFeedbackQuestionnaire(final CourseWareInfoEntity courseDetailEntity) {
        GetRequest get = EasyHttp.get("/api/common/getFeedbackQuestionnaire");
        // Here "projectid" is sent as a header, while getCourseWareDetail sends it as a query
        // parameter.
        get.params("courseWareId", courseDetailEntity.getData().getCourseWareId() + "")
                .headers("projectid", "14")
                .execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        Toast.makeText(ShareCreateCourseActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(FeedbackQuestionnaireEntity feedbackQuestionnaireEntity) {
                        LLog.w("response: " + feedbackQuestionnaireEntity);
                        if (feedbackQuestionnaireEntity.getData().getState().equals("1")) {
                            if (courseDetailEntity.getData().getCourseWareId() == feedbackQuestionnaireEntity.getData().getCourseWareId()) {
                                noFeedbackTostartActivity(courseDetailEntity);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("feedEntity", feedbackQuestionnaireEntity);
                                bundle.putSerializable("courseDetailEntity", courseDetailEntity);
                                AppTools.startForwardActivity(ShareCreateCourseActivity.this, LivePreFeedbackQuestionnaireActivity.class, bundle, false);
                            }
                        } else {
                            noFeedbackTostartActivity(courseDetailEntity);
                        }
                    }
                });
    }

    /**
     * Final routing by course ware type. "1" and "3" open LiveBroadcastActivity, "4" and "5" open
     * Live2CourseActivity, "2", "10" and "11" open their own screens, and "8" opens
     * CloudVideoCourseActivity. The detail entity travels in a Bundle under "courseDetailEntity",
     * except on the cloud video paths, which pass only the "coursewareId" extra.
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity courseDetailEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        Log.i("Kai", "课类型: " + courseDetailEntity.getData().getCourseWareType());
        Log.i("Kai", "课分享数: " + courseDetailEntity.getData().getShareCount());
        Log.i("Kai", "courseDetailEntity.getData().getCourseWareId(): " + courseDetailEntity.getData().getCourseWareId());
        Log.i("Kai", "courseDetailEntity.getData().getCourseId(): " + courseDetailEntity.getData().getCourseId());
        Log.i("Kai", "courseDetailEntity.getData().getSourceSuffix(): " + courseDetailEntity.getData().getSourceSuffix());
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1":
                AppTools.startForwardActivity(ShareCreateCourseActivity.this, LiveBroadcastActivity.class, bundle, false);
                break;
            case "2":
                AppTools.startForwardActivity(ShareCreateCourseActivity.this, LittleTalkActivity.class, bundle, false);
                break;
            case "3":
                AppTools.startForwardActivity(ShareCreateCourseActivity.this, LiveBroadcastActivity.class, bundle, false);
                break;
            case "5":
                AppTools.startForwardActivity(ShareCreateCourseActivity.this, Live2CourseActivity.class, bundle, false);
                break;
            case "4":
                AppTools.startForwardActivity(ShareCreateCourseActivity.this, Live2CourseActivity.class, bundle, false);
                break;
            case "8":
                startActivity(new Intent(this, CloudVideoCourseActivity.class).putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                break;
            case "10":
                AppTools.startForwardActivity(ShareCreateCourseActivity.this, GrapTextCourseActivity.class, bundle, false);
                break;
            case "11":
                DoubleTeacherActivity.startToActivity(this, courseDetailEntity);
                break;
            case "0":
                // For type "0", a course id of 0 opens the cloud video screen by course ware id;
                // any other course id opens Video2CourseActivity with the full entity.
                if (courseDetailEntity.getData().getCourseId() == 0) {
                    startActivity(new Intent(this, CloudVideoCourseActivity.class).putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                } else {
                    AppTools.startForwardActivity(ShareCreateCourseActivity.this, Video2CourseActivity.class, bundle, false);
                }
                break;

            default:
                // Unknown types follow the same course id test, but a non-zero id is handed to
                // AppTools.GoToWdk.
                if (courseDetailEntity.getData().getCourseId() == 0) {
                    startActivity(new Intent(this, CloudVideoCourseActivity.class).putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                } else {
                    AppTools.GoToWdk(ShareCreateCourseActivity.this, bundle, false);
                }
        }
    }

    private void initView() {
        mLiveHelper = new LiveHelper(this);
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
        // The header handles pull-down refresh and the footer handles pull-up load-more; both
        // report to the listener set further down.
        mRefreshLayout.setHeader(new DefaultHeader(this));        mRefreshLayout.setFooter(new DefaultFooter(this));
        mCourseAdapter = new ShareCreateCourseAdapter();
        mRecyclerView.setAdapter(mCourseAdapter);
        // Runs on every scroll state change. If the first visible row is past 30, the top bar and
        // title are hidden and the tap-to-top tip is shown; otherwise the reverse. Example: first
        // visible row 31 shows the tip, row 30 hides it. The cast throws ClassCastException unless
        // the layout's manager is a LinearLayoutManager.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager lym = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstrow = lym.findFirstVisibleItemPosition();
                if (firstrow > 30) {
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
        // Before getLoginUser has ever stored an identity, the preference is empty and the user is
        // treated as a non-student.
        mIsStudent = "STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""));
        if (mIsStudent) {
            findViewById(R.id.add_iv).setVisibility(View.GONE);
            tv_goods.setVisibility(View.GONE);
        }
        mCourseAdapter.setOnItemClickListener(new ShareCreateCourseAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, int position) {
                    // Students go through the detail, questionnaire and routing chain. Everyone
                    // else gets ClassDetailActivity with the id, the assistant teacher flag, the
                    // whole bean and the list type.
                    if (mIsStudent) {
                        getCourseWareDetail(bean.getCourseWareId());
                    } else {
                        startActivity(new Intent(ShareCreateCourseActivity.this, ClassDetailActivity.class)
                                .putExtra("coursewareId", bean.getCourseWareId())
                                .putExtra("isassisteacher", bean.isIsAssistantTeacher())
                                .putExtra("shareBean", bean)
                                .putExtra("shareType", mType));
                    }
            }



            @Override
            public void OnMoreClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, View view, int position) {
                // Stores the bean for the popup actions, then sizes the popup to 80 by 127 dp and
                // right-aligns it. Its top sits 15 px below the tapped view's on-screen top; for
                // example, top 600 gives a margin of 615. Both margins are raw pixels, not dp.
                clickbean = bean;
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(PUtil.dip2px(ShareCreateCourseActivity.this, 80),
                        PUtil.dip2px(ShareCreateCourseActivity.this, 127));
                layoutParams.topMargin = outRect.top + 15;
                layoutParams.rightMargin = 15;
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rl_pop.setLayoutParams(layoutParams);

                // The popup lives inside this overlay, so showing the overlay shows the menu.
                rl_pop_back.setVisibility(View.VISIBLE);

            }
        });

        mRefreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1 so the adapter list is replaced rather
                // than appended.
                mPage = 1;
                getData(mPage);
            }

            @Override
            public void onLoadmore() {
                // Increments before requesting; getData's onError restores the previous value if
                // this page fails.
                mPage++;
                getData(mPage);
            }
        });

        add_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeActivity.start(ShareCreateCourseActivity.this, true);
            }
        });
        tv_share.setOnClickListener(this);
        tv_goods.setOnClickListener(this);
        tv_attach.setOnClickListener(this);

        // Any drag or finger lift reaching this listener hides the menu overlay. The popup's
        // buttons hide it themselves in onClick.
        rl_pop_back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                event.getY();
                event.getX();
                int action = event.getAction();
                switch (action) {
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
                // Returning false leaves the event unconsumed, so the ScrollView's own touch
                // handling still runs.
                return false;
            }
        });

    }

    /**
     * Rebuilds viewGroups from the six poster layouts in a fixed order, then uses a one-shot Timer
     * to post the capture message 500 ms later. Images that arrive after that moment are missing
     * from the captured bitmaps. Cancelling inside run ends the timer's thread after its single
     * task.
     */
    public void createPoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, String jumpurl) {
        viewGroups.clear();
        View layout_view = getLayoutInflater().inflate(R.layout.layout_poster_one, null);
        createPosterPage(bean, layout_view, jumpurl);
        layout_view = getLayoutInflater().inflate(R.layout.layout_poster_two, null);
        createPosterPage(bean, layout_view, jumpurl);
        layout_view = getLayoutInflater().inflate(R.layout.layout_poster_three, null);
        createPosterPage(bean, layout_view, jumpurl);
        layout_view = getLayoutInflater().inflate(R.layout.layout_poster_four, null);
        createPosterPage(bean, layout_view, jumpurl);
        layout_view = getLayoutInflater().inflate(R.layout.layout_poster_five, null);
        createPosterPage(bean, layout_view, jumpurl);
        layout_view = getLayoutInflater().inflate(R.layout.layout_poster_six, null);
        createPosterPage(bean, layout_view, jumpurl);

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0x1233);
                timer.cancel();
            }
        }, 500); // 延迟500毫秒
    }


    /**
     * Fills one poster from the bean and the cached user info, which getLoginUser must have
     * loaded, since AppConstant.userInfoEntity is dereferenced directly. The displayed name falls
     * back from real name to nickname to an empty string.
     */
    public void createPosterPage(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, View layout_view, String jumpurl) {
        String headPortrait = AppConstant.userInfoEntity.getData().getHeadPortrait();
        String realname = AppConstant.userInfoEntity.getData().getRealName();
        if (TextUtils.isEmpty(realname)) {
            if (TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getNickname())) {
                realname = "";
            } else {
                realname = AppConstant.userInfoEntity.getData().getNickname();
            }
        }

        RelativeLayout rl_poster = layout_view.findViewById(R.id.rl_poster);
        RoundImageView riv_myavatar = layout_view.findViewById(R.id.riv_myavatar);
        TextView tv_myname = layout_view.findViewById(R.id.tv_myname);
        TextView tv_title = layout_view.findViewById(R.id.tv_title);
        ImageView tv_coursebackground = layout_view.findViewById(R.id.tv_coursebackground);
        TextView tv_intro = layout_view.findViewById(R.id.tv_intro);
        ImageView iv_qrcode = layout_view.findViewById(R.id.iv_course_qrcode);

        // SVG avatars are drawn by Sharp, using markup cached in MyApplication under the full URL
        // when present, or downloaded otherwise. Any other avatar path is loaded through Glide.
        if (headPortrait != null && !headPortrait.equals("") && headPortrait.contains("svg")) {
            if (MyApplication.getInstance().getDate(false, EasyHttp.getBaseUrl() + headPortrait) != null) {
                String sdate = (String) MyApplication.getInstance().getDate(false, EasyHttp.getBaseUrl() + headPortrait);
                Sharp.loadString(sdate)
                        .into(riv_myavatar);

            } else {
                getdownloadsvgstr(EasyHttp.getBaseUrl() + headPortrait, riv_myavatar);
            }
        } else {
            GlideUtils.load(this, EasyHttp.getBaseUrl() + headPortrait)
                    .dontAnimate()
                    .centerCrop()
                    .into(riv_myavatar);
        }

        tv_myname.setText(realname);
        tv_title.setText(bean.getCourseWareName());
        tv_intro.setText(bean.getIntroduce());

        GlideUtils.load(this, EasyHttp.getBaseUrl() + bean.getCover())
                .dontAnimate()
                .centerCrop()
                .into(tv_coursebackground);
        // The rl_poster root, not the inflated layout, is what the handler later lays out and
        // captures.
        viewGroups.add(rl_poster);
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon);
        // The QR code encodes jumpurl at 80 by 80 dp, with the launcher icon passed as its logo.
        Bitmap bitmap = ZXingUtils.createQRImage(jumpurl,
                PUtil.dip2px(this, 80), PUtil.dip2px(this, 80), logo);
        iv_qrcode.setImageBitmap(bitmap);

    }

    /**
     * Downloads the SVG markup on a new thread, stores it under the URL so later posters read it
     * from the cache, and draws it into the avatar. Any failure is only printed, which leaves the
     * avatar empty.
     */
    private void getdownloadsvgstr(String mIdnetity, ImageView mImageView) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {

                    String result = getFromUrl(mIdnetity);

                    MyApplication.getInstance().putData(mIdnetity, result);

                    Sharp.loadString(result)
                            .into(mImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * 从URL获取String字符串
     */
    public String getFromUrl(String uri) throws Exception {

        // Reads the whole response body line by line using the platform's default charset,
        // appending a newline after every line, including the last. For example, a body of "a" and
        // "b" returns "a\nb\n". Exceptions propagate to the caller, and the connection is always
        // disconnected in finally.
        URL iurl = new URL(uri);
        HttpURLConnection conn = (HttpURLConnection) iurl.openConnection();
        try {
            InputStream is = conn.getInputStream();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
                String line;
                StringBuilder result = new StringBuilder();
                while ((line = br.readLine()) != null) {
                    result.append(line).append("\n");
                }
                return result.toString();
            }
        } finally {
            conn.disconnect();
        }
    }

    @SuppressLint("CheckResult")
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // Asks for both storage permissions first; the subscriber runs with the combined result,
        // true only if both are granted.
        mLiveHelper.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // 首先保存图片
                            File appDir = new File(Environment.getExternalStorageDirectory(), "wxsj");
                            // The return value of mkdir is not checked; if the folder cannot be
                            // created, the FileOutputStream below throws and the failure toast is
                            // shown.
                            if (!appDir.exists()) {
                                appDir.mkdir();
                            }
                            // The timestamp keeps file names distinct for saves made at different
                            // milliseconds.
                            String fileName = "wxsj" + System.currentTimeMillis() + ".jpg";
                            File file = new File(appDir, fileName);
                            FileOutputStream fos = null;
                            try {
                                fos = new FileOutputStream(file);
                                // Quality 100 is JPEG's highest setting; the bitmap must be fully
                                // written before MediaStore copies it.
                                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                                fos.close();
                            } catch (Exception e) {
                                Log.e("111", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            } finally {
                                if (fos != null) {
                                    try {
                                        fos.close();
                                    } catch (Exception ignored) {
                                    }
                                }
                            }

                            // 其次把文件插入到系统图库
                            String absolutePath = file.getAbsolutePath();
                            try {
                                // MediaStore makes its own copy, so the temporary file is deleted
                                // whatever the insert returns. A null URL means the insert failed.
                                String insertedUrl = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                        absolutePath, fileName, null);
                                FileUtils.delete(file);
                                if (insertedUrl == null) {
                                    Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } catch (FileNotFoundException e) {
                                Log.e("333", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            Toast.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so the list reloads from page 1 and school and user
        // data are refreshed after any child screen closes.
        super.onResume();
        getSchool();
        mPage = 1;
        getData(mPage);
    }

    /**
     * For school type "2", the balance is checked first. Type 5 needs getLiveFlow of at least
     * 51200 (50 * 1024), type 6 needs getCdnFlow of at least 51200, and type 7 needs
     * getSmallClassTime of at least 12000 (200 * 60); below that a tip dialog is shown instead.
     * Example: a live flow of 51199 shows the dialog, and 51200 opens the live creation screen
     * with "3".
     */
    public void checkState() {
        /**
         *  获取是否具备可用或自动充值服务
         */
        if ("2".equals(AppConstant.SchoolType)) {
            EasyHttp.get("/api/school/getflowBalanceHint")
                    .execute(new SimpleCallBack<CheckBalanceHintEntity>() {

                        @Override
                        public void onError(ApiException e) {
                            ToastMySystem.makeText(ShareCreateCourseActivity.this, ShareCreateCourseActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(CheckBalanceHintEntity checkBalanceHintEntity) {
                            // A response with success false means the school may not create
                            // courses, so only the server's message is shown.
                            if (!checkBalanceHintEntity.isSuccess()) { //success==false   给提示无权限继续创建课程
                                ToastMySystem.makeText(ShareCreateCourseActivity.this, ShareCreateCourseActivity.this, "" + checkBalanceHintEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {  //余额不足时弹出提示
                                switch (mType) {
                                    case 5:
                                        if (checkBalanceHintEntity.getData().getLiveFlow() < 50 * 1024) {
                                            new XPopup.Builder(ShareCreateCourseActivity.this)
                                                    .asCustom(new DialogTipCreateShare(ShareCreateCourseActivity.this, checkBalanceHintEntity, mType, checkBalanceHintEntity.getData().getLiveFlow()))
                                                    .show();
                                        } else {
                                            ShareCreateCouresLiveActivity.startToActivity(ShareCreateCourseActivity.this, "3");
                                        }
                                        break;

                                    case 6:
                                        if (checkBalanceHintEntity.getData().getCdnFlow() < 50 * 1024) {
                                            new XPopup.Builder(ShareCreateCourseActivity.this)
                                                    .asCustom(new DialogTipCreateShare(ShareCreateCourseActivity.this, checkBalanceHintEntity, mType, checkBalanceHintEntity.getData().getCdnFlow()))
                                                    .show();
                                        } else {
                                            ShareCreateCouresVideoActivity.startToActivity(ShareCreateCourseActivity.this, "0");
                                        }
                                        break;

                                    case 7:
                                        if (checkBalanceHintEntity.getData().getSmallClassTime() < 200 * 60) {
                                            new XPopup.Builder(ShareCreateCourseActivity.this)
                                                    .asCustom(new DialogTipCreateShare(ShareCreateCourseActivity.this, checkBalanceHintEntity, mType, checkBalanceHintEntity.getData().getSmallClassTime()))
                                                    .show();
                                        } else {
                                            ShareCreateCouresLiveActivity.startToActivity(ShareCreateCourseActivity.this, "2");
                                        }
                                        break;
                                }

                            }
                        }
                    });

        } else {
            // Other school types skip the balance check. For all school types, a type outside 5 to
            // 7 opens nothing.
            switch (mType) {
                case 5:
                    ShareCreateCouresLiveActivity.startToActivity(this, "3");
                    break;
                case 6:
                    ShareCreateCouresVideoActivity.startToActivity(this, "0");
                    break;
                case 7:
                    ShareCreateCouresLiveActivity.startToActivity(this, "2");
                    break;
            }
        }
    }

    private long lasttimepoint = 0;

    /**
     * A second tap within 1000 ms of the remembered tap scrolls to the top. The remembered time is
     * not updated on a scroll, so later taps still inside that second also scroll. Example: taps
     * at 0 and 800 ms scroll, while a tap at 1500 ms only becomes the new reference.
     */
    public void scrollTop() {
        if (lasttimepoint <= 0) {
            lasttimepoint = System.currentTimeMillis();
        } else {
            long now = System.currentTimeMillis();
            if (now - lasttimepoint <= 1000) {
                // Nothing to scroll to when the list is empty or the view is not yet bound.
                if (mRecyclerView == null || mCourseAdapter.getItemCount() == 0) return;
                mRecyclerView.smoothScrollToPosition(0);
            } else {
                lasttimepoint = now;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_iv:
                checkState();
                break;
            case R.id.iv_setting:
                startActivity(new Intent(this, MinActivity.class));
                break;
            case R.id.Tv_Toptip:
                scrollTop();
                break;
            case R.id.tv_share:
                // The popup acts on clickbean; its bean-and-URL callback builds the six posters,
                // while the URL-only callback has no effect here.
                PopupWindowShareList2 listDialog = new PopupWindowShareList2(ShareCreateCourseActivity.this,clickbean);
                listDialog.setOnCreatePoster(new PopupWindowShareList2.onCreatePoster() {
                    @Override
                    public void onCreatePoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, String jumpurl) {
                        createPoster(bean, jumpurl);
                    }

                    @Override
                    public void onCreatePoster(String jumpurl) {

                    }
                });
                new XPopup.Builder(ShareCreateCourseActivity.this)
                        .asCustom(listDialog).show();

                // The menu overlay is hidden right after each action, because taps handled by
                // these buttons are not seen by the overlay's touch listener.
                rl_pop_back.setVisibility(View.GONE);
                break;

            case R.id.tv_attach:
                // Uses clickbean, so this relies on a preceding OnMoreClick, as does the goods
                // action below.
                startActivity(new Intent(this, AttachListNewActivity.class).putExtra("coursewareId", clickbean.getCourseWareId()));
                rl_pop_back.setVisibility(View.GONE);
                break;
            case R.id.tv_goods:
                startActivity(new Intent(this, PushGoodsActivity.class).putExtra("coursewareId", clickbean.getCourseWareId()));
                rl_pop_back.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 获取机构信息
     */
    private void getSchool() {
        // First step of the chain started in onResume. On success it stores the school type and
        // logo, then calls getLoginUser, so the recharge visibility test there sees the fresh
        // school type. An error ends the chain without fetching the user.
        GetRequest getRequest =
                EasyHttp.get("/api/school/getSchoolorPlatformInfoByHostName");
        getRequest.params("projectid", "40");
        getRequest.execute(new SimpleCallBack<SchoolPlatformInfo>() {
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

    /**
     * 获取登录的用户信息
     */
    private void getLoginUser() {
        // Caches the user entity used by createPosterPage, stores the exact user type as the
        // identity preference, and sets the user id and an administrator flag, which is true only
        // for "SCHOOL_MANAGER".
        GetRequest getRequest = EasyHttp.get(Interface.LOGINUSERINFO);
        getRequest.params("projectid", "45");
        getRequest.execute(new com.pelrevan.camera.callback.ExSimpleCallBack<LoginUserEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @SuppressLint("JavascriptInterface")
            @Override
            public void onSuccess(LoginUserEntity loginUserEntity) {
                if ("200".equals(loginUserEntity.getCode()) && loginUserEntity.isSuccess()) {
                    AppConstant.userInfoEntity = loginUserEntity;
                    com.pelrevan.camera.Util.LLog.d(new Gson().toJson(loginUserEntity));
                    MyApplication.getInstance().getEditor()
                            .putString(AppConstant.SP_IDentity, loginUserEntity.getData().getUserTypeExact());
                    MyApplication.getInstance().getEditor().commit();
                    MyApplication.getInstance().setUserId(loginUserEntity.getData().getMyUserId());
                    if (loginUserEntity.getData().getUserTypeExact().equals("SCHOOL_MANAGER")) {
                        MyApplication.getInstance().setIsadministrator(true);
                    } else {
                        MyApplication.getInstance().setIsadministrator(false);
                    }
                    // Recharge is hidden when the school type is "1" and isIs1x is false, or when
                    // the user is a student; otherwise it is shown. Example: school type "1",
                    // isIs1x true and a teacher shows it.
                    if ("1".equals(AppConstant.SchoolType) && !AppConstant.userInfoEntity.getData().isIs1x()) {
                        add_recharge.setVisibility(View.GONE);
                    } else {
                        add_recharge.setVisibility(View.VISIBLE);
                    }
                    // Recomputed from the value just committed, so later item taps route by the
                    // current identity.
                    mIsStudent = "STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""));
                    if (mIsStudent) {
                        add_recharge.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

}
