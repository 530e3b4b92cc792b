/*
 * Shows a paged feed of posts, pulled either from the school-wide list endpoint (admins on the
 * manager tab) or from the current user's own list, and lets the user like, comment on, reply to,
 * copy or delete comments and delete posts. The merged page data lives in mdynamicEntity and is
 * handed to DynamicAdapter; single-row changes re-fetch one post and replace it in place. Adapter
 * callbacks drive two floating overlays, the like/comment bar and the copy/delete comment bar,
 * which nearly every interaction hides again. Any successful change sets havechange, and leaving
 * the screen then returns result code 99 to the caller. Images open in a Transferee viewer after a
 * storage permission check, and any inline video controllers are paused on scroll and stop and
 * released in onDestroy.
 */
package com.pelrevan.camera.activity.marketing;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.Util.enlarge.SavePictureUtil;
import com.pelrevan.camera.adapter.DynamicAdapter;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.ConfirmAlertDialog;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.RollTextView;
import com.pelrevan.camera.dialog.CommitDynamicEditDialog;
import com.pelrevan.camera.dialog.Dialog_deletedynamic;
import com.pelrevan.camera.dialog.Dialog_waiting;
import com.pelrevan.camera.dialog.EdittextDialog;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.DynamicCommentBean;
import com.pelrevan.camera.entity.DynamicEntity;
import com.pelrevan.camera.entity.DynamicOneEntity;
import com.pelrevan.camera.entity.SquareOneDyanmicBean;
import com.pelrevan.camera.entity.UserInfoEntity;
import com.pelrevan.camera.ijkplayer.control.VideoController;
import com.pelrevan.camera.ijkplayer.listener.CollectToggleListener;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements CollectToggleListener so it can be passed as the listener when a VideoController is
 * built in initvideo; the callback itself does nothing here.
 */
public class MyDynamicListActivity extends AppCompatActivity implements CollectToggleListener {


    ImageView Img_back;
    RollTextView mytitle;
    LinearLayout ll_manager_title;
    RelativeLayout title_manager;
    TextView title_manager_text;
    View title_manager_line;
    RelativeLayout title_my;
    TextView title_my_text;
    View title_my_line;
    SpringView myspring;
    RecyclerView recyc_dynamic;
    ImageView iv_nodata;
    FrameLayout Fl_add;

    /**
     * One-based page number sent as pageNum; refresh and every reload reset it to 1, load-more
     * increments it, and a failed request for a page above 1 rolls it back so the same page is
     * asked for again.
     */
    int currentpage = 1;

    /**
     * Shared by every screen update: full lists go in through setDatas, single rows are refreshed
     * with notifyItemChanged(index, "only").
     */
    DynamicAdapter dynamicAdapter;
    /**
     * Accumulated response for all pages loaded so far; its getData().getList() is the same list
     * the adapter shows, so index values from adapter callbacks address rows in it directly.
     */
    DynamicEntity mdynamicEntity;
    LinearLayoutManager linearLayoutManager;
    LiveHelper mLiveHelper;
    Transferee transferee;
    UserInfoEntity muserInfoEntity;

    /**
     * Read once in initview from MyApplication; decides whether the manager/mine tab header is
     * shown and whether chooserole is consulted at all when choosing an endpoint.
     */
    boolean isadmine;

    /**
     * Either "manager" or "mine"; every fetch site checks isadmine first, so for a non-admin the
     * mine endpoint is used no matter what this holds.
     */
    String chooserole = "manager";

    LinearLayout ll_likecomment;
    LinearLayout ll_like;
    TextView tv_like;
    ImageView iv_like;
    LinearLayout ll_comment;

    /**
     * Value of the "fromtype" extra; on leave, "square" or "company" picks which caller class is
     * named in the result Intent.
     */
    String getfromtype = "";

    LinearLayout ll_commit_button;
    TextView tv_copy_comment;
    TextView tv_delete_comment;
    /**
     * The comment TextView currently highlighted by a long click, or null; every dismiss path
     * clears its background and hides ll_commit_button, so only one highlight exists at a time.
     */
    TextView getlongclicktextview;

    /**
     * Every VideoController made by initvideo is kept here so scrolling, onStop and onDestroy can
     * pause or release all of them; onDestroy sets it to null, which is why each loop over it
     * checks for null first.
     */
    List<VideoController> videocontrollerlist = new ArrayList<>();

    /**
     * 列表第一个可见项的position
     */
    public int firstVisible = 0;
    /**
     * 列表可视项的数量
     */
    public int visibleCount = 1;
    /**
     * 列表项的总数量
     */
    public int totalCount = 0;

    private Dialog_deletedynamic dialog_deletedynamic;
    private Dialog_deletedynamic.Builder dialog_deletedynamicbuilder;
    private TextView btn_one, btn_two;
    private TextView dialog_title;
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    /**
     * Post chosen by the delete icon; stored here because the confirm dialog's button listener is
     * built once in dialoginit and reads it later.
     */
    private SquareOneDyanmicBean deletebean;
    /**
     * Makes the blocking waiting dialog appear only for the first list load; later loads rely on
     * the SpringView header and footer animations instead.
     */
    private boolean isfirstgetdata = true;

    View view_topline;//顶部辅助线

    /**
     * Set after any successful like, comment, delete or returned result code 99; checked on back
     * navigation to tell the caller to reload.
     */
    boolean havechange = false;

    /**
     * Order matters: initview sets isadmine and chooserole, and dialoginit must build
     * dialog_waiting before the first fetch because both fetch methods call show on it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mydynamiclist);
        // Transparent immersive status bar; the same two calls are repeated when the image viewer
        // closes.
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0x00000000);
        getintentdata();
        initview();
        getUserInfo();
        dialoginit();
        // Same endpoint choice used by refresh, load-more, delete and onActivityResult: admins
        // follow chooserole, everyone else gets the personal list.
        if (isadmine) {
            if (chooserole.equals("manager")) {
                getmanagerlistdata();
            } else {
                getminelistdata();
            }
        } else {
            getminelistdata();
        }
    }

    private void getintentdata() {

        // getStringExtra returns null if the caller did not pass "fromtype"; the back handlers
        // call equals on this value.
        getfromtype = getIntent().getStringExtra("fromtype");

    }

    /**
     * Binds views, sets the role-dependent header, and wires every listener: tabs, pull to
     * refresh, adapter callbacks, scroll handling and viewer dismissal.
     */
    private void initview() {
        Img_back = findViewById(R.id.Img_back);
        mytitle = findViewById(R.id.mytitle);
        ll_manager_title = findViewById(R.id.ll_manager_title);
        title_manager = findViewById(R.id.title_manager);
        title_manager_text = findViewById(R.id.title_manager_text);
        title_manager_line = findViewById(R.id.title_manager_line);
        title_my = findViewById(R.id.title_my);
        title_my_text = findViewById(R.id.title_my_text);
        title_my_line = findViewById(R.id.title_my_line);
        myspring = findViewById(R.id.myspring);

        view_topline = findViewById(R.id.view_topline);
        recyc_dynamic = findViewById(R.id.recyc_dynamic);
        iv_nodata = findViewById(R.id.iv_nodata);
        Fl_add = findViewById(R.id.Fl_add);
        ll_likecomment = findViewById(R.id.ll_likecomment);
        ll_like = findViewById(R.id.ll_like);
        tv_like = findViewById(R.id.tv_like);
        iv_like = findViewById(R.id.iv_like);
        ll_comment = findViewById(R.id.ll_comment);

        ll_commit_button = findViewById(R.id.ll_commit_button);
        tv_copy_comment = findViewById(R.id.tv_copy_comment);
        tv_delete_comment = findViewById(R.id.tv_delete_comment);


        // LiveHelper provides the rxPermissions instance used before opening the image viewer.
        mLiveHelper = new LiveHelper(this);
        transferee = Transferee.getDefault(MyDynamicListActivity.this);
        // Admins see the two-tab header and start on the manager list; other users see the single
        // rolling title and only the mine list.
        isadmine = MyApplication.getInstance().isIsadministrator();
        if (isadmine) {
            mytitle.setVisibility(View.GONE);
            ll_manager_title.setVisibility(View.VISIBLE);
            chooserole = "manager";
        } else {
            mytitle.setVisibility(View.VISIBLE);
            ll_manager_title.setVisibility(View.GONE);
            chooserole = "mine";
        }

        // Back arrow mirrors onBackPressed: when something changed it sets result 99 with an
        // Intent naming the caller class that matches getfromtype, then finishes.
        Img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (havechange) {
                    if (getfromtype.equals("square")) {
                        setResult(99, new Intent(MyDynamicListActivity.this, DynamicSquareActivity.class));
                    } else if (getfromtype.equals("company")) {
                        setResult(99, new Intent(MyDynamicListActivity.this, DynamicCompanyActivity.class));
                    }
                }
                finish();
            }
        });

        //通用监听
        title_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs restyles both headers (bold and accent colour on the active one,
                // its underline shown), resets to page 1, reloads from the other endpoint and
                // closes any open overlay.
                title_manager_text.setTextColor(getResources().getColor(R.color.card_add));
                title_manager_text.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                title_manager_line.setVisibility(View.VISIBLE);
                title_my_text.setTextColor(getResources().getColor(R.color.textColor333));
                title_my_text.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                title_my_line.setVisibility(View.GONE);
                chooserole = "manager";
                currentpage = 1;
                getmanagerlistdata(); //管理员接口
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0x00000000);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }
        });

        // Mirror of the manager tab: selects "mine", restyles the headers the other way round and
        // reloads page 1 from the personal endpoint.
        title_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title_manager_text.setTextColor(getResources().getColor(R.color.textColor333));
                title_manager_text.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                title_manager_line.setVisibility(View.GONE);
                title_my_text.setTextColor(getResources().getColor(R.color.card_add));
                title_my_text.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                title_my_line.setVisibility(View.VISIBLE);
                chooserole = "mine";
                currentpage = 1;
                getminelistdata();
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0x00000000);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }
        });
        // Pull-down calls onRefresh, pull-up calls onLoadmore; both finish through
        // myspring.onFinishFreshAndLoad in the fetch callbacks.
        myspring.setHeader(new DefaultHeader(this));
        myspring.setFooter(new DefaultFooter(this));
        myspring.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1; the fetch callback then replaces mdynamicEntity
                // instead of appending to it.
                currentpage = 1;
                if (isadmine) {
                    if (chooserole.equals("manager")) {
                        getmanagerlistdata();
                    } else {
                        getminelistdata();
                    }
                } else {
                    getminelistdata();
                }
            }

            @Override
            public void onLoadmore() {
                // Incremented before the request; if the request fails, onError steps it back, for
                // example page 3 failing returns currentpage to 2 so the next pull asks for 3
                // again.
                currentpage++;
                if (isadmine) {
                    if (chooserole.equals("manager")) {
                        getmanagerlistdata();
                    } else {
                        getminelistdata();
                    }
                } else {
                    getminelistdata();
                }
            }
        });

        // The add-post button is hidden here, so its click listener below only fires if the view
        // becomes visible.
        Fl_add.setVisibility(View.GONE); //隐藏掉发布新动态按钮
        /**
         * 添加动态
         */
        Fl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens DynamicAddActivity with startActivity, so no result comes back through
                // onActivityResult from this launch.
                startActivity(new Intent(MyDynamicListActivity.this, DynamicAddActivity.class));

            }
        });

        // Vertical linear list; setIsmanger(true) is passed to the adapter in both tabs.
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dynamicAdapter = new DynamicAdapter(this);
        dynamicAdapter.setIsmanger(true);
        recyc_dynamic.setLayoutManager(linearLayoutManager);
        recyc_dynamic.setAdapter(dynamicAdapter);
        // Each callback closes the like/comment bar and any comment highlight before doing its own
        // work, so at most one overlay is visible at a time.
        dynamicAdapter.setOnItemClickListener(new DynamicAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int index, SquareOneDyanmicBean squareOneDyanmicBean) {
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0x00000000);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemAvatarClick(int index, SquareOneDyanmicBean dynamicsbean) {
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0x00000000);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemDeleteClick(int index, SquareOneDyanmicBean deletebean) {
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0x00000000);
                    ll_commit_button.setVisibility(View.GONE);
                }
                // The post is parked in the field and the confirm dialog is shown; the actual
                // delete runs from btn_two in dialoginit.
                MyDynamicListActivity.this.deletebean = deletebean;
                dialog_deletedynamic.show();
            }

            // Toggles the like/comment bar next to the tapped row's open button; a second tap, or
            // a layout where the reference line is too low, hides it instead.
            @Override
            public void OnItemOpenClick(int index, SquareOneDyanmicBean bean, RelativeLayout mrel_ll_likecomment) {

                // view_topline is the reference for positioning: the bar is placed in coordinates
                // measured from its top edge.
                Rect outRect1f = new Rect();//整个布局的位置
                view_topline.getGlobalVisibleRect(outRect1f);
                // cha is the top line's screen top minus (40dp converted to px plus the status bar
                // height); for example with a 24px status bar and 3x density, 40dp is 120px, so a
                // top line at y=144 gives cha 0 and the bar may open, while one at y=300 gives 156
                // and the bar stays closed.
                int cha = outRect1f.top - (PUtil.dip2px(MyDynamicListActivity.this, 26 + 14) + getStatusBarHeight());//与动态分享时机是否产生了碰撞

                // Opens only when the bar is currently hidden and cha is under 100px; otherwise
                // the else branch closes it.
                if (ll_likecomment.getVisibility() == View.GONE && cha < 100) {
                    if (bean.isPraise()) {
                        iv_like.setImageResource(R.mipmap.ic_dynamic_like_on);
                        tv_like.setText("已赞");
                    } else {
                        iv_like.setImageResource(R.mipmap.ic_dynamic_like);
                        tv_like.setText("赞");
                    }

                    // Listeners are rebound on every opening so they capture this row's bean and
                    // index; the like call toggles based on the bean's current praise state.
                    ll_like.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            likedyanmic(bean.getInfoId(), index, bean.isPraise(), bean);
                            ll_likecomment.setVisibility(View.GONE);
                            if (getlongclicktextview != null) {
                                getlongclicktextview.setBackgroundColor(0x00000000);
                                ll_commit_button.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Comment from the bar passes commitbean null, so createopendialog shows no
                    // reply hint and commitdyanmic sends no parentCommentId.
                    ll_comment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createopendialog(index, 0, bean, null);
                            ll_likecomment.setVisibility(View.GONE);
                            if (getlongclicktextview != null) {
                                getlongclicktextview.setBackgroundColor(0x00000000);
                                ll_commit_button.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Global rect of the row's anchor view; its top and left fix where the bar
                    // sits.
                    Rect outRect1 = new Rect();//整个布局的位置
                    mrel_ll_likecomment.getGlobalVisibleRect(outRect1);

                    // Bar is 116dp by 23dp, aligned to the parent's right edge.
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(PUtil.dip2px(MyDynamicListActivity.this, 116), PUtil.dip2px(MyDynamicListActivity.this, 23));
                    layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    // Vertical offset is the anchor's top measured from view_topline's top, both
                    // in screen coordinates, so it lines up with the row whatever the list scroll.
                    layoutParams1.topMargin = outRect1.top - outRect1f.top;
                    // rightMargin of screen width minus the anchor's left makes the bar's right
                    // edge meet the anchor's left edge; for example a 1080px screen and anchor at
                    // x=900 gives a 180px margin.
                    layoutParams1.rightMargin = PUtil.getScreenW(MyDynamicListActivity.this) - outRect1.left;
                    ll_likecomment.setLayoutParams(layoutParams1);
                    ll_likecomment.setVisibility(View.VISIBLE);

                    // Grows the width from 0 to the full 116dp over 300ms while keeping the same
                    // right-anchored margins, so the bar appears to slide out to the left.
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, PUtil.dip2px(MyDynamicListActivity.this, 116));
                    valueAnimator.setDuration(300);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float cVal = (float) animation.getAnimatedValue();
                            Log.d("TAG", "cuurent value is " + cVal);
                            // A fresh LayoutParams is built on each frame with the animated width;
                            // the margins repeat the ones computed above.
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) cVal, PUtil.dip2px(MyDynamicListActivity.this, 23));
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams.topMargin = outRect1.top - outRect1f.top;
                            layoutParams.rightMargin = PUtil.getScreenW(MyDynamicListActivity.this) - outRect1.left;
                            ll_likecomment.setLayoutParams(layoutParams);
                        }

                    });
                    valueAnimator.start();
                } else {
                    ll_likecomment.setVisibility(View.GONE);
                }
                // Runs in both branches so opening or closing the like bar always clears any
                // comment long-click highlight.
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0x00000000);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            // Opens the tapped picture of a multi-picture post in the viewer; littleindex is the
            // picture's position within the post's source list.
            @Override
            public void OnItemPicClick(int index, RecyclerView recyclerView, SquareOneDyanmicBean dynamicsbean, int littleindex) {
                piclisttobig(dynamicsbean.getSourceList(), recyclerView, littleindex);
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0x00000000);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            // Single-picture post: the viewer animates from the given ImageView.
            @Override
            public void OnItemOnePicClick(int index, ImageView imageview, String picurl) {
                piconetobig(picurl, imageview);
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0x00000000);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            // Video posts open full screen in a separate activity; the relative path is prefixed
            // with EasyHttp's base URL and then rewritten by videourlTocdn.
            @Override
            public void OnItemVideoClick(int index, String videourl, FrameLayout mframe, ImageView mimageview, ImageView mplay) {
                Intent intent =
                        new Intent(MyDynamicListActivity.this,
                                DynamicListVideoShowActivity.class).putExtra("videourl", videourlTocdn(EasyHttp.getBaseUrl() + videourl));
                startActivity(intent);
            }


            // Tapping a commenter's name opens the comment dialog as a reply to that comment; the
            // first argument here is the value getOneDynamic later uses as the list row to
            // replace.
            @Override
            public void OnItemCommitNameClick(int OnItemClickPosition, int index, SquareOneDyanmicBean dynamicsbean, DynamicCommentBean commitbean) {
                createopendialog(OnItemClickPosition, index, dynamicsbean, commitbean);
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0x00000000);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            // Expands or collapses the row's comment list by flipping its moreopen flag and
            // rebinding just that row.
            @Override
            public void OnItemCommitMoreClick(int index, SquareOneDyanmicBean dynamicsbean) {
                // Changes the model directly because adapter rows address the same list held in
                // mdynamicEntity.
                mdynamicEntity.getData().getList().get(index).setMoreopen(!mdynamicEntity.getData().getList().get(index).isMoreopen());
                dynamicAdapter.notifyItemChanged(index, "only");
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0x00000000);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            // Shows the copy/delete bar under the long-pressed comment and highlights that
            // comment's TextView.
            @Override
            public void OnItemCommitLongClick(int index, int OnItemClickPosition, SquareOneDyanmicBean dynamicsbean, DynamicCommentBean commitbean, TextView getlongclicktextview) {
                // Clears the previous highlight first so only the newly pressed comment stays
                // tinted.
                if (MyDynamicListActivity.this.getlongclicktextview != null) {
                    MyDynamicListActivity.this.getlongclicktextview.setBackgroundColor(0x00000000);
                }
                Rect outRect1 = new Rect();//整个布局的位置
                getlongclicktextview.getGlobalVisibleRect(outRect1);

                // Copy/delete bar is 100dp by 70dp, centred horizontally with a 5dp left margin.
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(PUtil.dip2px(MyDynamicListActivity.this, 100), PUtil.dip2px(MyDynamicListActivity.this, 70));
                layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // Top is the pressed text's screen bottom minus 64dp; for example a text bottom of
                // 900px at 3x density gives 900 - 192 = 708px.
                layoutParams1.topMargin = outRect1.bottom - PUtil.dip2px(MyDynamicListActivity.this, 64);
                layoutParams1.leftMargin = PUtil.dip2px(MyDynamicListActivity.this, 5);
                ll_commit_button.setLayoutParams(layoutParams1);
                tv_delete_comment.setVisibility(View.VISIBLE);
                ll_commit_button.setVisibility(View.VISIBLE);
                // Remembered so later dismiss paths can clear this highlight.
                MyDynamicListActivity.this.getlongclicktextview = getlongclicktextview;
                getlongclicktextview.setBackgroundColor(getResources().getColor(R.color.dynamic_comment_longclick));

                // Copy puts the comment text on the clipboard after closing the bar; the listener
                // is rebound on every long press so it captures the current comment.
                tv_copy_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MyDynamicListActivity.this.getlongclicktextview != null) {
                            MyDynamicListActivity.this.getlongclicktextview.setBackgroundColor(0x00000000);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        MyDynamicListActivity.copy(commitbean.getComment(), MyDynamicListActivity.this);
                    }
                });
                // Delete hides the bar and sends the comment id; squareCommentId is used when it
                // is nonzero, otherwise commentId, for example squareCommentId 0 and commentId 57
                // sends 57.
                tv_delete_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MyDynamicListActivity.this.getlongclicktextview != null) {
                            MyDynamicListActivity.this.getlongclicktextview.setBackgroundColor(0x00000000);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        // deletecomment receives index as the post row and OnItemClickPosition as
                        // the position within that post's comment list.
                        int commitid = 0;
                        if (commitbean.getSquareCommentId() != 0) {
                            commitid = commitbean.getSquareCommentId();
                        } else {
                            commitid = commitbean.getCommentId();
                        }
                        deletecomment(index, OnItemClickPosition, commitid);
                    }
                });
                // Long press and the like bar are mutually exclusive, so the like bar is closed
                // here.
                ll_likecomment.setVisibility(View.GONE);
            }
        });

        // Any scroll state other than idle closes both overlays, since their positions were
        // computed from screen coordinates and would no longer match the rows.
        recyc_dynamic.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    ll_likecomment.setVisibility(View.GONE);
                    if (getlongclicktextview != null) {
                        getlongclicktextview.setBackgroundColor(0x00000000);
                        ll_commit_button.setVisibility(View.GONE);
                    }
                }
            }
        });


        // setOnScrollListener keeps one listener, so this listener is the one in effect: it closes
        // overlays and pauses every inline video while the list is dragged or flinging.
        recyc_dynamic.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                // IDLE only logs; DRAGGING and SETTLING close both overlays and pause all
                // controllers in videocontrollerlist.
                switch (state) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Log.e("videoTest", "SCROLL_STATE_IDLE");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Log.e("videoTest", "SCROLL_STATE_TOUCH_SCROLL");
                        ll_likecomment.setVisibility(View.GONE);
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0x00000000);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        // Pauses rather than releases, so controllers stay in the list for onStop
                        // and onDestroy.
                        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
                            for (int i = 0; i < videocontrollerlist.size(); i++) {
                                videocontrollerlist.get(i).pause();
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Log.e("videoTest", "SCROLL_STATE_FLING");
                        ll_likecomment.setVisibility(View.GONE);
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0x00000000);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
                            for (int i = 0; i < videocontrollerlist.size(); i++) {
                                videocontrollerlist.get(i).pause();
                            }
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });

        //监听大图浏览的消失
        transferee.setOnTransfereeStateChangeListener(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onShow() {
            }

            // Reapplies the same immersive transparent status bar set in onCreate each time the
            // big-picture viewer is dismissed.
            @Override
            public void onDismiss() {
                StatusBarUtil.setImmersiveStatusBar(MyDynamicListActivity.this, true);
                StatusBarUtil.setStatusBarColor(MyDynamicListActivity.this, 0x00000000);
            }
        });
    }

    /**
     * Builds the delete-post confirm dialog and the waiting dialog once; both are reused for the
     * activity's lifetime and cannot be dismissed by touching outside.
     */
    private void dialoginit() {
        dialog_deletedynamicbuilder = new Dialog_deletedynamic.Builder(this);
        dialog_deletedynamic = dialog_deletedynamicbuilder.create();
        dialog_deletedynamic.setCanceledOnTouchOutside(false);
        btn_one = dialog_deletedynamicbuilder.getBtn_one();
        btn_two = dialog_deletedynamicbuilder.getBtn_two();
        dialog_title = dialog_deletedynamicbuilder.getDialog_title();

        // btn_one only closes the dialog.
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_deletedynamic.dismiss();
            }
        });
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btn_two deletes the post parked in deletebean by OnItemDeleteClick, then closes
                // the dialog without waiting for the server reply.
                deletedynamic(deletebean);
                dialog_deletedynamic.dismiss();
            }
        });
        // Waiting dialog is shown only on the first fetch, because of isfirstgetdata.
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }
    /**
     * 管理员拿到数据
     */
    private void getmanagerlistdata() {
        // First call shows the waiting dialog and clears the flag; every later call (refresh,
        // load-more, tab switch) skips it.
        if (isfirstgetdata) {
            dialog_waiting.show();
            isfirstgetdata = false;
        }
        // School-wide list, 20 posts per page, page number from currentpage as a string.
        EasyHttp.get("/api/common/getSchoolSquareInfoList")
                .params("pageNum", "" + currentpage)
                .params("pageSize", "20")
                .execute(new ExSimpleCallBack<DynamicEntity>(this) {
                    // On failure, steps back a load-more page, ends the SpringView animation and
                    // closes the waiting dialog so the screen does not stay blocked.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (currentpage > 1) currentpage--;
                        myspring.onFinishFreshAndLoad();
                        dialog_waiting.dismiss();
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    // Merges the result: page 1 replaces the whole model, a later page appends to
                    // the existing list, and a later page with no stored list simply becomes the
                    // model.
                    @Override
                    public void onSuccess(DynamicEntity mdynamicEntity) {
                        dialog_waiting.dismiss();
                        // A response without data changes nothing except showing the empty image
                        // when it was page 1.
                        if (mdynamicEntity.getData() != null) {
                            // Empty-state image is tied to page 1 only: shown when its list is
                            // null, hidden otherwise; later pages never hide or show it.
                            if (currentpage == 1) {
                                if (mdynamicEntity.getData().getList() != null) {
                                    iv_nodata.setVisibility(View.GONE);
                                } else {
                                    iv_nodata.setVisibility(View.VISIBLE);
                                }
                                // Replacing the model drops every previously loaded page, which is
                                // what refresh and tab switches need.
                                MyDynamicListActivity.this.mdynamicEntity = mdynamicEntity;
                            } else if (MyDynamicListActivity.this.mdynamicEntity == null
                                    || MyDynamicListActivity.this.mdynamicEntity.getData().getList() == null) {
                                // Covers load-more arriving when nothing was stored yet or the
                                // stored list is null, so addAll is never called on a null list.
                                MyDynamicListActivity.this.mdynamicEntity = mdynamicEntity;
                            } else {
                                // Appends in arrival order; a later page with a null list leaves
                                // the stored list untouched.
                                if (mdynamicEntity.getData().getList() != null)
                                    MyDynamicListActivity.this.mdynamicEntity.getData().getList().addAll(mdynamicEntity.getData().getList());
                            }
                            // The adapter always gets the stored list, so after an append it sees
                            // every page loaded so far.
                            dynamicAdapter.setDatas(MyDynamicListActivity.this.mdynamicEntity.getData().getList());
                            // After page 1 the list is scrolled back to the top so a refresh or
                            // tab switch starts at the first post.
                            if (currentpage == 1) {
                                goTop();
                            }
                        } else {
                            if (currentpage == 1) {
                                iv_nodata.setVisibility(View.VISIBLE);
                            }
                        }
                        // Ends the refresh or load-more animation whether or not data came back.
                        myspring.onFinishFreshAndLoad();
                    }
                });
    }


    /**
     * 普通员工拿到数据
     */
    private void getminelistdata() {
        // Same first-load waiting-dialog rule as getmanagerlistdata, sharing the same flag, so
        // whichever list loads first shows it.
        if (isfirstgetdata) {
            dialog_waiting.show();
            isfirstgetdata = false;
        }
        // Personal list endpoint with the same paging parameters; the callbacks below follow the
        // same merge rules as the manager list.
        EasyHttp.get("/api/common/getMySquareInfoList")
                .params("pageNum", "" + currentpage)
                .params("pageSize", "20")
                .execute(new ExSimpleCallBack<DynamicEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Rolls back a failed load-more page so the next pull retries it.
                        if (currentpage > 1) currentpage--;
                        myspring.onFinishFreshAndLoad();
                        dialog_waiting.dismiss();
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(DynamicEntity mdynamicEntity) {
                        dialog_waiting.dismiss();
                        // Page 1 replaces the model, later pages append, a null stored list is
                        // replaced; the empty image is updated only for page 1.
                        if (mdynamicEntity.getData() != null) {
                            if (currentpage == 1) {
                                if (mdynamicEntity.getData().getList() != null) {
                                    iv_nodata.setVisibility(View.GONE);
                                } else {
                                    iv_nodata.setVisibility(View.VISIBLE);
                                }
                                MyDynamicListActivity.this.mdynamicEntity = mdynamicEntity;
                            } else if (MyDynamicListActivity.this.mdynamicEntity == null
                                    || MyDynamicListActivity.this.mdynamicEntity.getData().getList() == null) {
                                MyDynamicListActivity.this.mdynamicEntity = mdynamicEntity;
                            } else {
                                if (mdynamicEntity.getData().getList() != null)
                                    MyDynamicListActivity.this.mdynamicEntity.getData().getList().addAll(mdynamicEntity.getData().getList());
                            }
                            // Re-sends the full accumulated list to the adapter after each page.
                            dynamicAdapter.setDatas(MyDynamicListActivity.this.mdynamicEntity.getData().getList());
                            if (currentpage == 1) {
                                goTop();
                            }
                        } else {
                            if (currentpage == 1) {
                                iv_nodata.setVisibility(View.VISIBLE);
                            }
                        }
                        myspring.onFinishFreshAndLoad();
                    }
                });
    }

    //list点开大图
    public void piclisttobig(List<String> picurllist, RecyclerView mrecyclerView, int littleindex) {
        // Asks for storage read and write permission first; only when granted does the viewer
        // open, otherwise a short toast reports the failure.
        mLiveHelper.rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        // aBoolean is true only if all requested permissions were granted.
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            initlisttransferee(picurllist, mrecyclerView, littleindex);
                        } else {
                            Toast.makeText(MyDynamicListActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Single-picture variant of piclisttobig with the same permission gate.
     */
    public void piconetobig(String picurl, ImageView mimageView) {
        mLiveHelper.rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            initonetransferee(picurl, mimageView);
                        } else {
                            Toast.makeText(MyDynamicListActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * 点赞动态
     */
    private void likedyanmic(int infoid, int index, boolean ispraise, SquareOneDyanmicBean oldbean) {
        // Like and unlike share one endpoint: the cancel=1 parameter is added when the post is
        // already liked, so the call toggles the current state.
        GetRequest getRequest = EasyHttp.get("/api/common/likeSquare")
                .params("infoId", "" + infoid);
        // For example a bean with isPraise true sends infoId plus cancel=1; a false one sends only
        // infoId.
        if (ispraise) {
            getRequest.params("cancel", "1");
        }
        // ExSimpleCallBack is built with the activity as context; a failure is only logged and the
        // row is left as it was.
        getRequest.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // On success the post is re-fetched and its row replaced rather than flipping the
                // flag locally, so counts and state come from the server.
                if (baseEntity.isSuccess()) {
                    // getOneDynamic keeps the old bean's expand state when it swaps in the new
                    // one.
                    getOneDynamic(index, infoid, oldbean);
                    havechange = true;
                } else {
                    Toast.makeText(MyDynamicListActivity.this, baseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * 评论
     */
    private void commitdyanmic(int index, int OnItemClickPosition, SquareOneDyanmicBean dynamicsbean, DynamicCommentBean commitbean, String comment) {
        // Sends infoId and the comment text as JSON fields; parentCommentId is added only for
        // replies.
        PostRequest getRequest = EasyHttp.post("/api/common/commentSquare")
                .json("infoId", "" + dynamicsbean.getInfoId())
                .json("content", comment);
        // A reply is recorded only when the target comment belongs to another user and carries a
        // nonzero user id; commenting on your own comment, or on one with user id 0, posts a
        // top-level comment.
        if (commitbean != null) {//允许添加父级评论
            if (commitbean.getUserId() != MyApplication.getInstance().getMyUserId()) {
                if (commitbean.getUserId() != 0) {//有值
                    int mnnnnn = 0;
                    // Same id rule as delete: squareCommentId when nonzero, otherwise commentId.
                    if (commitbean.getSquareCommentId() != 0) {
                        mnnnnn = commitbean.getSquareCommentId();
                    } else {
                        mnnnnn = commitbean.getCommentId();
                    }
                    getRequest.json("parentCommentId", "" + mnnnnn);
                }
            }
        }
        // Failure is only logged; the typed text is gone because the dialog was already dismissed.
        getRequest.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (baseEntity.isSuccess()) {
                    // On success the post is re-fetched so the new comment appears; index is the
                    // row to replace in mdynamicEntity.
                    getOneDynamic(index, dynamicsbean.getInfoId(), dynamicsbean);
                    havechange = true;
                } else {
                    Toast.makeText(MyDynamicListActivity.this, baseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * 单个更新
     */
    private void getOneDynamic(int index, int dynamicid, SquareOneDyanmicBean oldbean) {
        // Fetches one post by id and replaces the row at index in the stored list, then rebinds
        // only that row.
        EasyHttp.get("/api/common/getSquareInfoById")
                .params("infoId", "" + dynamicid)
                .execute(new SimpleCallBack<DynamicOneEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(DynamicOneEntity dynamicOneEntity) {
                        if (dynamicOneEntity.isSuccess()) {
                            // The server copy lacks the local expand flag, so the old bean's
                            // moreopen value is carried over to keep an expanded comment list
                            // expanded.
                            dynamicOneEntity.getData().setMoreopen(oldbean.isMoreopen());
                            // set replaces in place, so the list size and all other rows stay the
                            // same.
                            mdynamicEntity.getData().getList().set(index, dynamicOneEntity.getData());
                            // Single-row rebind with the "only" payload, as the other in-place
                            // updates here use.
                            dynamicAdapter.notifyItemChanged(index, "only");
                        } else {
                            Toast.makeText(MyDynamicListActivity.this, dynamicOneEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Deletes a post by its infoId and, on success, reloads page 1 of the current list instead of
     * removing the row locally.
     */
    private void deletedynamic(SquareOneDyanmicBean bean) {
        EasyHttp.post("/api/common/delSquare")
                .params("infoId", "" + bean.getInfoId())
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            Toast.makeText(MyDynamicListActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            havechange = true;
                            // Resetting to page 1 means the model is replaced, so pages loaded
                            // earlier are dropped and the view jumps to the top.
                            currentpage = 1;
                            if (isadmine) {
                                if (chooserole.equals("manager")) {
                                    getmanagerlistdata();
                                } else {
                                    getminelistdata();
                                }
                            } else {
                                getminelistdata();
                            }
                        } else {
                            Toast.makeText(MyDynamicListActivity.this, baseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * 删除评论
     */
    private void deletecomment(int index, int OnItemClickPosition, int commitid) {
        // Deletes one comment on the server, then removes it from the local model without
        // re-fetching the post.
        EasyHttp.get("/api/common/delCommentSquare")
                .params("commentId", "" + commitid)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            // index picks the post row and OnItemClickPosition the comment within
                            // that row's comment list.
                            mdynamicEntity.getData().getList().get(index).getCommentList().remove(OnItemClickPosition);
                            dynamicAdapter.notifyItemChanged(index, "only");
                            havechange = true;
                        } else {
                            Toast.makeText(MyDynamicListActivity.this, baseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Stores the current user's profile in muserInfoEntity; failures are only logged.
     */
    private void getUserInfo() {
        EasyHttp.get("/api/user/getUserInfo")
                .execute(new SimpleCallBack<UserInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        Log.i("王", "我的首页少的地方: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserInfoEntity userinfoentity) {
                        // Filled asynchronously, so it stays null until the request returns.
                        muserInfoEntity = userinfoentity;
                    }
                });
    }

    /**
     * Builds and shows a bottom-right comment input dialog; sending by the Done key or the send
     * button posts the comment only when the text is not empty.
     */
    private void createopendialog(int OnItemClickPosition, int index, SquareOneDyanmicBean dynamicsbean, DynamicCommentBean commitbean) {
        CommitDynamicEditDialog.Builder builder = new CommitDynamicEditDialog.Builder(MyDynamicListActivity.this);
        CommitDynamicEditDialog mDialog = builder.create();
        // getWindow is called right after create, so the dialog's window exists before show.
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        LinearLayout ll_allitem = builder.getLl_allitem();
        EditText edit_custom = builder.getEdit_custom();
        TextView tv_send = builder.getTv_send();
        // The container is stretched to the full screen width so the input bar spans the bottom
        // edge.
        ll_allitem.setLayoutParams(new LinearLayout.LayoutParams(PUtil.getScreenW(MyDynamicListActivity.this), ViewGroup.LayoutParams.WRAP_CONTENT));

        // Reply hint uses the same test as commitdyanmic, so the hint appears exactly when a
        // parentCommentId will be sent.
        if (commitbean != null) {//允许添加父级评论
            if (commitbean.getUserId() != MyApplication.getInstance().getMyUserId()) {
                if (commitbean.getUserId() != 0) {//有值
                    edit_custom.setHint("回复 " + commitbean.getRealName() + ":");
                }
            }
        }

        // Done on the keyboard sends the text; other actions and empty text leave the dialog open.
        edit_custom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!TextUtils.isEmpty(v.getText())) {
                        Log.i("王", "点开的position: " + OnItemClickPosition);
                        commitdyanmic(OnItemClickPosition, index, dynamicsbean, commitbean, v.getText().toString());
                        mDialog.dismiss();
                    }
                }
                // Returning false lets the IME action still get its normal handling.
                return false;
            }
        });

        // Send button follows the same rules as the Done key.
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(edit_custom.getText())) {
                    Log.i("王", "点开的position: " + OnItemClickPosition);
                    commitdyanmic(OnItemClickPosition, index, dynamicsbean, commitbean, edit_custom.getText().toString());
                    mDialog.dismiss();
                }
            }
        });


        // On dismiss the keyboard is hidden and the text cleared.
        mDialog.setMyDismissClickListener(new EdittextDialog.myDismissClickListener() {
            @Override
            public void dismissListener() {
                closeKeybord(edit_custom, MyDynamicListActivity.this);
                edit_custom.getText().clear();
            }
        });
        mDialog.show();
        // Called after show so the EditText is attached to a window when the keyboard is
        // requested.
        openKeybord(edit_custom, this);
    }


    /**
     * A result with request code 99 reloads page 1 of the current list and marks the screen as
     * changed so the change is passed on to the caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode is checked; resultCode and data are ignored.
        if (requestCode == 99) {
            currentpage = 1;
            if (isadmine) {
                if (chooserole.equals("manager")) {
                    getmanagerlistdata();
                } else {
                    getminelistdata();
                }
            } else {
                getminelistdata();
            }
            havechange = true;
        }
    }

    /**
     * Plays a video inline inside mframe: pauses any other controller first, hides the cover and
     * play icon, then starts playback and records the controller.
     */
    private void initvideo(String videourl, FrameLayout mframe, ImageView mimageview, ImageView mplay) {
        // Only one inline video plays at a time because all earlier controllers are paused before
        // the new one starts.
        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
            for (int i = 0; i < videocontrollerlist.size(); i++) {
                videocontrollerlist.get(i).pause();
            }
        }
        // Cover image and play icon are hidden while playing and shown again by the event listener
        // below.
        mimageview.setVisibility(View.GONE);
        mplay.setVisibility(View.GONE);
        VideoController videoController = new VideoController(mframe, MyDynamicListActivity.this, MyDynamicListActivity.this);
        videoController.init();
        videoController.setDataSource(videourl);
        videoController.mAssist.play();
        // Either of the two event codes checked below brings back the cover and play icon; other
        // events change nothing.
        videoController.mAssist.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                if (eventCode == -99016) {
                    mimageview.setVisibility(View.VISIBLE);
                    mplay.setVisibility(View.VISIBLE);
                } else if (eventCode == -99005) {
                    mimageview.setVisibility(View.VISIBLE);
                    mplay.setVisibility(View.VISIBLE);
                }
            }
        });
        // Bottom bar, mapping and shape views and the switch-screen control are hidden so only the
        // picture shows.
        videoController.hiddenAll();//默认隐藏底栏
        videoController.getMapping().setVisibility(View.INVISIBLE);
        videoController.getShape().setVisibility(View.INVISIBLE);
        videoController.mControllerCover.hiddenSwitchScreen();
        // Added so scrolling, onStop and onDestroy reach this controller too.
        videocontrollerlist.add(videoController);
    }


    /**
     * Looks up the platform's status_bar_height dimension by name and returns it in pixels, or 0
     * when the resource is not found.
     */
    public int getStatusBarHeight() {
        int stateHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            stateHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return stateHeight;
    }

    //arrary adapter recyc列表滚动到顶部
    public void goTop() {
        // Posted so the scroll runs after the adapter's pending update has been laid out;
        // scrollToPosition jumps without animation.
        recyc_dynamic.post(new Runnable() {
            @Override
            public void run() {
                recyc_dynamic.scrollToPosition(0);   // 滚动到顶
            }
        });
    }

    /**
     * Required by CollectToggleListener; nothing in this screen reacts to it.
     */
    @Override
    public void onTogglecollect() {

    }


    @Override
    public void onBackPressed() {

        // Same result logic as the back arrow: result 99 is set only if something changed and the
        // caller type is "square" or "company"; otherwise the activity just finishes.
        if (havechange) {
            if (getfromtype.equals("square")) {
                setResult(99, new Intent(MyDynamicListActivity.this, DynamicSquareActivity.class));
            } else if (getfromtype.equals("company")) {
                setResult(99, new Intent(MyDynamicListActivity.this, DynamicCompanyActivity.class));
            }
        }
        finish();
    }

    /**
     * Trims the text, puts it on the clipboard and shows a toast; shared as a static helper so it
     * needs only a Context.
     */
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The trimmed content is what lands on the clipboard, so leading or trailing spaces in the
        // comment are not copied.
        cmb.setText(content.trim());
        Toast.makeText(context, "评论复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 大图list
     */
    private void initlisttransferee(List<String> picurllist, RecyclerView mrecyclerView, int littleindex) {
        // Source paths are relative, so each is prefixed with EasyHttp's base URL; the same list
        // is read again by position when saving.
        List<String> newpathlist = new ArrayList<>();
        for (int i = 0; i < picurllist.size(); i++) {
            newpathlist.add(EasyHttp.getBaseUrl() + picurllist.get(i));
        }
        // Viewer shows every picture of the post starting at littleindex, on a black background
        // with 300ms transitions, a pie progress indicator and a number index; drag-to-close is
        // the only drag gesture enabled.
        TransferConfig transConfig = TransferConfig.build()
                .setSourceUrlList(newpathlist)
                .setMissPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setErrorPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setProgressIndicator(new ProgressPieIndicator())
                .setIndexIndicator(new NumberIndexIndicator())
                .setNowThumbnailIndex(littleindex)
                .setImageLoader(MyGlideImageLoader.with(getApplicationContext()))
                .setBackgroundColor(Color.parseColor("#000000"))
                .setDuration(300)
                .setOffscreenPageLimit(2)
                .enableJustLoadHitPage(true)
                .enableDragClose(true)
                .enableDragHide(false)
                .enableDragPause(false)
                .enableHideThumb(false)
                .enableScrollingWithPageChange(false)
                .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, String imageUri, int pos) {
                        // Long-pressing a picture opens a confirm dialog whose single button saves
                        // the picture.
                        ConfirmAlertDialog dialog = new ConfirmAlertDialog(MyDynamicListActivity.this)
                                .builder().
                                        setPositiveButton("保存图片", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Saves the viewer's cached file for the URL at pos,
                                                // decoded at half size by fileToBitmap, into the
                                                // given subfolder with a time-based file name.
                                                SavePictureUtil.getInstance().savePic(
                                                        MyDynamicListActivity.this,
                                                        fileToBitmap(transferee.getImageFile(newpathlist.get(pos)).getPath()),
                                                        SavePictureUtil.getInstance().getFilePath("/videoulimt/chat"),
                                                        SavePictureUtil.getInstance().getFileNameByTime());
                                            }
                                        });
                        dialog.isShowTop = false;
                        dialog.show();
                    }
                })
                .bindRecyclerView(mrecyclerView, R.id.iv_dynamicpic);
        // bindRecyclerView uses the iv_dynamicpic views inside the post's picture list as the
        // thumbnails to animate from.
        transferee.apply(transConfig).show();
    }

    /**
     * 大图one
     */
    private void initonetransferee(String picurl, ImageView mimageview) {
        // Single-item list holding the full URL; the save action below rebuilds the same URL to
        // find the cached file.
        List<String> newpathlist = new ArrayList<>();
        newpathlist.add(EasyHttp.getBaseUrl() + picurl);
        TransferConfig transConfig = TransferConfig.build()
                .setSourceUrlList(newpathlist)
                .setMissPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setErrorPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setProgressIndicator(new ProgressPieIndicator())
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(MyGlideImageLoader.with(getApplicationContext()))
                .setBackgroundColor(Color.parseColor("#000000"))
                .setDuration(300)
                .setOffscreenPageLimit(2)
                .enableJustLoadHitPage(true)
                .enableDragClose(true)
                .enableDragHide(false)
                .enableDragPause(false)
                .enableHideThumb(false)
                .enableScrollingWithPageChange(false)
                .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, String imageUri, int pos) {
                        ConfirmAlertDialog dialog = new ConfirmAlertDialog(MyDynamicListActivity.this)
                                .builder().
                                        setPositiveButton("保存图片", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // transferee.getImageFile looks up the downloaded
                                                // file for the base-URL-prefixed address, then it is
                                                // decoded and saved like in the list variant.
                                                SavePictureUtil.getInstance().savePic(
                                                        MyDynamicListActivity.this,
                                                        fileToBitmap(transferee.getImageFile(EasyHttp.getBaseUrl() + picurl).getPath()),
                                                        SavePictureUtil.getInstance().getFilePath("/videoulimt/chat"),
                                                        SavePictureUtil.getInstance().getFileNameByTime());
                                            }
                                        });
                        dialog.isShowTop = false;
                        dialog.show();
                    }
                })
                .bindImageView(mimageview);
        // bindImageView ties the open and close animation to the tapped single ImageView.
        transferee.apply(transConfig).show();
    }


    /*
      把本地图片压缩成bitmap--本地路径
     */
    public Bitmap fileToBitmap(String filePath) {
        // Decodes the file path directly; the File object is not passed to the decoder.
        File file = new File(filePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;//同时设置才会有效
        // inSampleSize 2 halves each side, so a 2000x1500 image decodes as 1000x750.
        options.inSampleSize = 2;//压缩为原图 1/4
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Makes the field focusable, focuses it and asks the input method to show the keyboard, both
     * with showSoftInput and with toggleSoftInput.
     */
    public static void openKeybord(EditText mEditText, Context mContext) {
        //设置可获得焦点
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        //请求获得焦点
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is explicitly hidden, which closeKeybord does
        // on dialog dismiss.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭软件盘
     * @param mEditText
     * @param mContext
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // Hides the keyboard attached to the field's window token; flags 0 means no extra hide
        // conditions.
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
    /**
     * 把static、uploads下的视频地址换成CDN地址
     */
    private String videourlTocdn(String str) {
        String[] strTemp = str.split("/");

        // Anything not starting with "http" is returned unchanged.
        if (str != null && !str.startsWith("http")) return str;
        // Needs at least four parts, i.e. a path segment after the host; shorter URLs pass through
        // unchanged.
        if (strTemp.length > 3) {
            switch (strTemp[3]) {
                case "static":
                case "uploads":
                    str = String.format("%s/%s", AppConstant.CDN, str.substring(str.indexOf(strTemp[3]), str.length()));
                    break;
            }
            Log.d("TAGDrawableTypeRequest", str + " " + strTemp[3] + " " + EasyHttp.getBaseUrl());
        }
        return str;
    }



    /**
     * Pauses every inline video when the screen is no longer visible; controllers are kept so
     * playback can resume.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
            for (int i = 0; i < videocontrollerlist.size(); i++) {
                videocontrollerlist.get(i).pause();
            }
        }
    }

    /**
     * Releases the image viewer, then stops and destroys every video controller; errors during
     * release are caught and printed so teardown continues.
     */
    @Override
    public void onDestroy() {
        // Called before super.onDestroy so the viewer is destroyed while the activity is still
        // intact.
        transferee.destroy();
        super.onDestroy();
        try {
            if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
                for (int i = 0; i < videocontrollerlist.size(); i++) {
                    if (videocontrollerlist.get(i).mAssist != null) {
                        videocontrollerlist.get(i).mAssist.stop();
                    }
                    videocontrollerlist.get(i).destroy();
                }
                // Nulling the list after release is why every other loop over videocontrollerlist
                // checks for null first.
                videocontrollerlist = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
