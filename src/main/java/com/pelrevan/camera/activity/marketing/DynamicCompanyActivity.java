/*
 * Shows a paged feed of posts loaded from the server and lets the user like posts, comment on
 * them, reply to comments, copy or delete comments, and open pictures or videos full screen.
 * initview wires the views, the pull-to-refresh and load-more container, and every adapter
 * callback. getlistdata fills the held DynamicEntity page by page. Like and comment responses
 * replace one post through getOneDynamic, and a comment delete removes it from that held list by
 * index. Two floating panels, the like/comment bar and the copy/delete bar, are placed over the
 * list for each tap and hidden again on almost any other interaction, which also clears the
 * highlight of the long-pressed comment. The list reloads from page 1 on pull-to-refresh, on an
 * EventBus event and when a child screen returns result 99.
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
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.ConfirmAlertDialog;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.RippleView;
import com.pelrevan.camera.dialog.CommitDynamicEditDialog;
import com.pelrevan.camera.dialog.Dialog_waiting;
import com.pelrevan.camera.dialog.EdittextDialog;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.DynamicCommentBean;
import com.pelrevan.camera.entity.DynamicEntity;
import com.pelrevan.camera.entity.DynamicOneEntity;
import com.pelrevan.camera.entity.SquareOneDyanmicBean;
import com.pelrevan.camera.eventbus.OnDynamicListReflash;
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

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements CollectToggleListener so the activity can pass itself to VideoController in
 * initvideo; the callback itself does nothing here.
 */
public class DynamicCompanyActivity extends AppCompatActivity implements CollectToggleListener {


    /**
     * View references, all bound by findViewById in initview before any other method touches them.
     */
    BaseTitle_Layout rl_title;
    SpringView myspring;
    View view_topline;
    RecyclerView recyc_dynamic;
    ImageView iv_nodata;
    /**
     * ll_likecomment is the floating like/comment bar opened beside a post; ll_like and ll_comment
     * are its two buttons, whose listeners are rebound on each opening.
     */
    LinearLayout ll_likecomment, ll_like, ll_comment;
    TextView tv_like;
    ImageView iv_like;
    /**
     * Floating copy/delete bar shown under a long-pressed comment; tv_delete_comment inside it is
     * hidden when the user may not delete that comment.
     */
    LinearLayout ll_commit_button;
    TextView tv_copy_comment, tv_delete_comment;
    RippleView Img_add;


    /**
     * Receives the post list from mdynamicEntity after every successful page load, and is told
     * about single-item changes with the payload "only".
     */
    DynamicAdapter dynamicAdapter;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;

    LinearLayoutManager linearLayoutManager;
    /**
     * Holds every loaded page merged into one list; adapter positions passed back through the item
     * callbacks are used directly as indices into this list.
     */
    DynamicEntity mdynamicEntity;
    /**
     * 1-based page number sent to the server; load-more raises it before the request and
     * getlistdata's onError lowers it again.
     */
    int currentpage = 1;
    LiveHelper mLiveHelper;
    Transferee transferee;
    /**
     * Video controllers created by initvideo; all are paused on scroll, on onStop and before a new
     * one starts, and onDestroy stops and destroys them and then sets this field to null.
     */
    List<VideoController> videocontrollerlist = new ArrayList<>();
    public int firstVisible = 0;//可见的第一个position
    public int visibleCount = 1;//可见的item数
    public int totalCount = 0;//recycleview的总数
    /**
     * Ensures only the first list request shows the blocking waiting dialog; refreshes and
     * load-more rely on the SpringView spinner.
     */
    private boolean isfirstgetdata = true;

    /**
     * The comment view currently highlighted by a long press; every dismissal path resets its
     * background to 0, which is fully transparent, and hides ll_commit_button.
     */
    TextView getlongclicktextview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initview must run before getlistdata because the request callbacks use the adapter and
        // views, and dialoginit must run before it because the first call shows dialog_waiting.
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the soft keyboard opens for the comment
        // dialog.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_dynamiccompany);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT); //修改状态栏颜色，第一个参数为Activity，第二个为颜色值
        // greenrobot EventBus throws if the same subscriber registers twice, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initview();
        dialoginit();
        getlistdata();

    }


    private void initview() {
        rl_title = findViewById(R.id.rl_title);
        myspring = findViewById(R.id.myspring);
        view_topline = findViewById(R.id.view_topline);
        recyc_dynamic = findViewById(R.id.recyc_dynamic);
        iv_nodata = findViewById(R.id.iv_nodata);
        ll_likecomment = findViewById(R.id.ll_likecomment);
        ll_like = findViewById(R.id.ll_like);
        tv_like = findViewById(R.id.tv_like);
        iv_like = findViewById(R.id.iv_like);
        ll_comment = findViewById(R.id.ll_comment);
        ll_commit_button = findViewById(R.id.ll_commit_button);
        tv_copy_comment = findViewById(R.id.tv_copy_comment);
        tv_delete_comment = findViewById(R.id.tv_delete_comment);
        Img_add = findViewById(R.id.Img_add);
        mLiveHelper = new LiveHelper(this);
        transferee = Transferee.getDefault(DynamicCompanyActivity.this);

        // The title bar reports clicks by name; only "tvoperation1" and "back" are handled, and
        // both first close any open floating panel.
        rl_title.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String name) {
                if (name.equals("tvoperation1")) {
                    ll_likecomment.setVisibility(View.GONE);
                    if (getlongclicktextview != null) {
                        getlongclicktextview.setBackgroundColor(0);
                        ll_commit_button.setVisibility(View.GONE);
                    }
                    // Started for a result with request code 99, so onActivityResult can reload
                    // the list when that screen answers with 99.
                    startActivityForResult(new Intent(DynamicCompanyActivity.this, MyDynamicListActivity.class)
                            .putExtra("fromtype", "company"), 99);
                } else if (name.equals("back")) {
                    ll_likecomment.setVisibility(View.GONE);
                    if (getlongclicktextview != null) {
                        getlongclicktextview.setBackgroundColor(0);
                        ll_commit_button.setVisibility(View.GONE);
                    }
                    finish();
                }
            }
        });
        DefaultHeader header = new DefaultHeader(DynamicCompanyActivity.this);
        myspring.setHeader(header);
        myspring.setFooter(new DefaultFooter(DynamicCompanyActivity.this));
        // Refresh restarts from page 1, so getlistdata replaces the held list; load-more
        // increments first so the callback sees a page above 1 and appends.
        myspring.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                currentpage = 1;
                getlistdata();
            }

            @Override
            public void onLoadmore() {
                currentpage++;
                getlistdata();
            }
        });
        // Opens the post editor as a plain start, so this screen's list does not reload through
        // onActivityResult when the editor returns.
        Img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
                startActivity(new Intent(DynamicCompanyActivity.this, DynamicAddActivity.class));
            }
        });
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dynamicAdapter = new DynamicAdapter(this);
        dynamicAdapter.setIsmanger(false);
        recyc_dynamic.setLayoutManager(linearLayoutManager);
        recyc_dynamic.setAdapter(dynamicAdapter);

        // Every callback except the video and delete ones closes both floating panels, so at most
        // one panel is visible at a time.
        dynamicAdapter.setOnItemClickListener(new DynamicAdapter.OnItemClickListener() {

            @Override
            public void OnItemClick(int position, SquareOneDyanmicBean item) {

                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemAvatarClick(int position, SquareOneDyanmicBean item) {

                // Same request code 99 as the title button, so a person page answering with 99
                // triggers a full reload too.
                startActivityForResult(new Intent(DynamicCompanyActivity.this, DynamicPersonActivity.class)
                        .putExtra("userId", item.getUserId())
                        .putExtra("fromtype", "company"), 99);
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemOpenClick(final int position, final SquareOneDyanmicBean item, RelativeLayout itemview) {

                Rect outRect4 = new Rect();
                view_topline.getGlobalVisibleRect(outRect4);
                // moveheight is how far view_topline's top sits below the 40dp title area plus the
                // status bar. Example: a 72px status bar and 40dp = 120px at density 3 give 192px,
                // so a topline top of 192 yields 0 and the bar opens; a top of 400 yields 208 and
                // it does not.
                int moveheight = outRect4.top - (PUtil.dip2px(DynamicCompanyActivity.this, 40) + getStatusBarHeight());
                if (ll_likecomment.getVisibility() == View.GONE && moveheight < 100) {
                    // Label and icon follow the post's current praise state, so the button reads
                    // as "liked" or "like" for this post only.
                    if (item.isPraise()) {
                        iv_like.setImageResource(R.mipmap.ic_dynamic_like_on);
                        tv_like.setText("已赞");
                    } else {
                        iv_like.setImageResource(R.mipmap.ic_dynamic_like);
                        tv_like.setText("赞");
                    }
                    // Both listeners are rebound on every opening so they capture this post's
                    // position and bean rather than those of an earlier tap.
                    ll_like.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The current isPraise value decides whether likedyanmic sends a like
                            // or a cancel.
                            likedyanmic(item.getInfoId(), position, item.isPraise(), item);
                            ll_likecomment.setVisibility(View.GONE);
                            if (getlongclicktextview != null) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }

                        }
                    });
                    ll_comment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createopendialog(position, 0, item, null);
                            ll_likecomment.setVisibility(View.GONE);
                            if (getlongclicktextview != null) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }
                        }
                    });
                    Rect jis = new Rect();
                    // jis is the tapped open button's on-screen rectangle, used to place the bar
                    // against its left edge.
                    itemview.getGlobalVisibleRect(jis);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(PUtil.dip2px(DynamicCompanyActivity.this,
                            116), PUtil.dip2px(DynamicCompanyActivity.this, 23));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    // Vertical offset of the open button from view_topline, so the bar lines up
                    // with the button's row.
                    layoutParams.topMargin = jis.top - outRect4.top;
                    // Right-aligned with a right margin equal to the screen width minus the
                    // button's left edge, so the bar ends where the button starts; with a 1080px
                    // screen and the button's left at 960, the margin is 120px.
                    layoutParams.rightMargin = PUtil.getScreenW(DynamicCompanyActivity.this) - jis.left;

                    ll_likecomment.setLayoutParams(layoutParams);
                    ll_likecomment.setVisibility(View.VISIBLE);


                    // Grows the bar's width from 0 to 116dp over 300 ms. Each frame builds new
                    // LayoutParams with the same right-anchored margins, so the bar widens
                    // leftwards away from the button.
                    ValueAnimator mAnimator = ValueAnimator.ofFloat(0, PUtil.dip2px(DynamicCompanyActivity.this, 116));
                    mAnimator.setDuration(300);
                    mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {

                            float x = ((float) (animation.getAnimatedValue()));
                            Log.d("TAG", "cuurent value is " + x);

                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) x, PUtil.dip2px(DynamicCompanyActivity.this, 23));
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams.topMargin = jis.top - outRect4.top;
                            layoutParams.rightMargin = PUtil.getScreenW(DynamicCompanyActivity.this) - jis.left;
                            ll_likecomment.setLayoutParams(layoutParams);
                        }
                    });
                    mAnimator.start();


                } else {
                    ll_likecomment.setVisibility(View.GONE);
                }
                // Runs on both branches, so opening or closing the like bar always clears a
                // pending comment highlight.
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemPicClick(final int position, RecyclerView mrecyclerView, SquareOneDyanmicBean item, int littleindex) {
                // The RecyclerView of thumbnails and the tapped index let the viewer open at the
                // tapped picture and animate from its thumbnail.
                piclisttobig(item.getSourceList(), mrecyclerView, littleindex);
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemOnePicClick(int position, ImageView mimageView, String imgurl) {
                piconetobig(imgurl, mimageView);
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemVideoClick(int position, String videoUrl, FrameLayout video_container, ImageView mVideoImage, ImageView video_play) {
                // Builds an absolute URL from the EasyHttp base URL plus the post's relative video
                // path, rewrites it through videourlTocdn, and hands it to a separate full-screen
                // player activity.
                Intent intent = new Intent(DynamicCompanyActivity.this, DynamicListVideoShowActivity.class)
                        .putExtra("videourl", videourlTocdn(EasyHttp.getBaseUrl() + videoUrl));
                startActivity(intent);
            }

            @Override
            public void OnItemCommitNameClick(int position, int index, SquareOneDyanmicBean item, DynamicCommentBean commitbean) {
                createopendialog(position, index, item, commitbean);
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemCommitMoreClick(int position, SquareOneDyanmicBean item) {
                // Flips the post's moreopen flag in the held list and rebinds only that row with
                // the "only" payload; the flag is kept across getOneDynamic replacements.
                mdynamicEntity.getData().getList().get(position).setMoreopen(!mdynamicEntity.getData().getList().get(position).isMoreopen());
                dynamicAdapter.notifyItemChanged(position, "only");
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemDeleteClick(int position, SquareOneDyanmicBean item) {
            }

            @Override
            public void OnItemCommitLongClick(final int position, final int index, final SquareOneDyanmicBean item, final DynamicCommentBean commitbean, TextView getlongclicktextview) {
                // Clears the previous comment's highlight before a new one is chosen.
                if (DynamicCompanyActivity.this.getlongclicktextview != null) {
                    DynamicCompanyActivity.this.getlongclicktextview.setBackgroundColor(0);
                }


                Rect outRect1 = new Rect();
                getlongclicktextview.getGlobalVisibleRect(outRect1);

                Log.i("Dev", "动态userid: " + item.getUserId());
                Log.i("Dev", "评论userid: " + commitbean.getUserId());

                //不是自己的动态 并且不是自己的评论 
                if (item.getUserId() != MyApplication.getInstance().getMyUserId() && commitbean.getUserId() != MyApplication.getInstance().getMyUserId()
                        && commitbean.getUserId() != 0) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(PUtil.dip2px(DynamicCompanyActivity.this,
                            100), PUtil.dip2px(DynamicCompanyActivity.this, 35));
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    // Places the bar from the comment text's bottom edge, 64dp higher in window
                    // terms.
                    layoutParams.topMargin = outRect1.bottom - PUtil.dip2px(DynamicCompanyActivity.this, 64);
                    layoutParams.leftMargin = PUtil.dip2px(DynamicCompanyActivity.this, 5);
                    ll_commit_button.setLayoutParams(layoutParams);

                    DynamicCompanyActivity.this.tv_delete_comment.setVisibility(View.GONE);
                } else {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(PUtil.dip2px(DynamicCompanyActivity.this,
                            100), PUtil.dip2px(DynamicCompanyActivity.this, 70));
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.topMargin = outRect1.bottom - PUtil.dip2px(DynamicCompanyActivity.this, 64);
                    layoutParams.leftMargin = PUtil.dip2px(DynamicCompanyActivity.this, 5);
                    ll_commit_button.setLayoutParams(layoutParams);

                    DynamicCompanyActivity.this.tv_delete_comment.setVisibility(View.VISIBLE);
                }
                ll_commit_button.setVisibility(View.VISIBLE);
                DynamicCompanyActivity.this.getlongclicktextview = getlongclicktextview;
                DynamicCompanyActivity.this.getlongclicktextview.setBackgroundColor(getResources().getColor(R.color.dynamic_comment_longclick));
                // Copy and delete listeners are rebound on every long press so they act on this
                // comment's bean, post position and comment index.
                tv_copy_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DynamicCompanyActivity.this.getlongclicktextview != null) {
                            DynamicCompanyActivity.this.getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        copy(commitbean.getComment(), DynamicCompanyActivity.this);
                    }
                });
                tv_delete_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DynamicCompanyActivity.this.getlongclicktextview != null) {
                            DynamicCompanyActivity.this.getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        int deletecommentId = 0;
                        // A non-zero squareCommentId is preferred as the id to delete, with
                        // commentId used when it is zero; commitdyanmic uses the same rule for
                        // parentCommentId.
                        if (commitbean.getSquareCommentId() != 0) {
                            deletecommentId = commitbean.getSquareCommentId();
                        } else {
                            deletecommentId = commitbean.getCommentId();
                        }
                        deletecomment(position, index, deletecommentId);
                    }
                });

                ll_likecomment.setVisibility(View.GONE);
            }
        });

        // Dragging and fling settling both close the floating panels and pause every video; the
        // idle state only logs.
        recyc_dynamic.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //newState是当前RecyclerView的滑动状态
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Log.e("videoTest", "SCROLL_STATE_IDLE");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Log.e("videoTest", "SCROLL_STATE_TOUCH_SCROLL");

                        ll_likecomment.setVisibility(View.GONE);
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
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
                            getlongclicktextview.setBackgroundColor(0);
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
        transferee.setOnTransfereeStateChangeListener(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onDismiss() {
                // Reapplies the same immersive, transparent status bar settings as onCreate each
                // time the picture viewer closes.
                StatusBarUtil.setImmersiveStatusBar(DynamicCompanyActivity.this, true);
                StatusBarUtil.setStatusBarColor(DynamicCompanyActivity.this, Color.TRANSPARENT);
            }
        });
    }

    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(DynamicCompanyActivity.this);
        dialog_waiting = dialog_waitingbuilder.create();
        // The waiting dialog cannot be dismissed by tapping outside; only the list request
        // callbacks dismiss it.
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    /**
     * Requests read and write storage permissions together through LiveHelper's RxPermissions; the
     * Boolean is true only if both are granted, and only then is the multi-picture viewer opened.
     */
    public void piclisttobig(List<String> picurllist, RecyclerView mrecyclerView, int littleindex) {

        mLiveHelper.rxPermissions.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(@NonNull Boolean granted) throws Exception {
                    if (granted) {
                        // 已经获取权限
                        LLog.w("++++++++++++++++++++++++++++++++");
                        initlisttransferee(picurllist, mrecyclerView, littleindex);
                    } else {
                        // 未获取权限
                        Toast.makeText(DynamicCompanyActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });

    }

    /**
     * Single-picture counterpart of piclisttobig, with the same permission gate before
     * initonetransferee.
     */
    public void piconetobig(String picurl, ImageView mimageView) {


        mLiveHelper.rxPermissions.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(@NonNull Boolean granted) throws Exception {
                    if (granted) {
                        // 已经获取权限
                        LLog.w("++++++++++++++++++++++++++++++++");
                        initonetransferee(picurl, mimageView);
                    } else {
                        // 未获取权限
                        Toast.makeText(DynamicCompanyActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });

    }

    //获取动态列表
    private void getlistdata() {

        // The flag is cleared before the request, so even a failing first load is the only one
        // that shows the waiting dialog.
        if (isfirstgetdata) {
            dialog_waiting.show();
            isfirstgetdata = false;
        }
        // Requests 20 posts for currentpage; the callback uses the value of currentpage current
        // when the response arrives.
        GetRequest request = EasyHttp.get("/api/common/getSchoolSquareInfoList")
            .params("pageNum", "" + currentpage)
            .params("pageSize", "20");

        request.execute(new ExSimpleCallBack<DynamicEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Steps the page back after a failed load-more so the next attempt asks for the
                // same page again; page 1 is never lowered.
                if (currentpage > 1) {
                    currentpage--;
                }
                // Stops the refresh or load-more spinner whether or not the request succeeded.
                myspring.onFinishFreshAndLoad();
                dialog_waiting.dismiss();
                HttpLog.e("###############　ApiException message: " + e.getMessage());

            }

            @Override
            public void onSuccess(DynamicEntity mDynamicEntity) {
                dialog_waiting.dismiss();
                if (mDynamicEntity.getData() != null) {
                    // Page 1 replaces the held entity outright. Later pages append their entries
                    // to the held list (or become it when none is held), so the adapter always
                    // receives the one growing list.
                    if (currentpage == 1) {
                        if (mDynamicEntity.getData().getList() != null) {
                            iv_nodata.setVisibility(View.GONE);

                        } else {
                            // A null list on page 1 shows the empty-state image, but the response
                            // is still stored and passed to the adapter.
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                        mdynamicEntity = mDynamicEntity;
                    } else if (mdynamicEntity == null || mdynamicEntity.getData().getList() == null) {
                        mdynamicEntity = mDynamicEntity;
                    } else {
                        if (mDynamicEntity.getData().getList() != null) {

                            //加载更多
                            mdynamicEntity.getData().getList().addAll(mDynamicEntity.getData().getList());
                        }
                    }
                    // The adapter is given the whole merged list after every page, not only the
                    // new entries.
                    dynamicAdapter.setDatas(mdynamicEntity.getData().getList());

                } else {

                    // If a page arrives without data, only page 1 shows the empty-state image; the
                    // held list and the adapter keep their previous contents.
                    if (currentpage == 1) {
                        iv_nodata.setVisibility(View.VISIBLE);
                    }
                }
                myspring.onFinishFreshAndLoad();

            }
        });
    }

    //点赞动态
    private void likedyanmic(int infoId, final int position, boolean Isselflike, final SquareOneDyanmicBean oldbean) {
        GetRequest getRequest = EasyHttp.get("/api/common/likeSquare")
            .params("infoId", "" + infoId);
        if (Isselflike) {
            getRequest.params("cancel", "1");
        }

        getRequest.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());

            }

            @Override
            public void onSuccess(BaseEntity mBaseEntity) {

                if (mBaseEntity.isSuccess()) {

                    getOneDynamic(position, infoId, oldbean);
                } else {
                    Toast.makeText(DynamicCompanyActivity.this, mBaseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    //评论
    private void commitdyanmic(final int index, int commitindex, SquareOneDyanmicBean item, DynamicCommentBean commitbean, String comment) {
        PostRequest postRequest = EasyHttp.post("/api/common/commentSquare")
            .json("infoId", "" + item.getInfoId())
            .json("content", comment);

        if (commitbean != null) {
            //回复别人的评论
            if (commitbean.getUserId() != MyApplication.getInstance().getMyUserId() && commitbean.getUserId() != 0) {
                if (commitbean.getSquareCommentId() != 0) {
                    postRequest.json("parentCommentId", "" + commitbean.getSquareCommentId());
                } else {
                    postRequest.json("parentCommentId", "" + commitbean.getCommentId());
                }

            }
        }

        postRequest.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());

            }

            @Override
            public void onSuccess(BaseEntity mBaseEntity) {

                if (mBaseEntity.isSuccess()) {
                    getOneDynamic(index, item.getInfoId(), item);

                } else {
                    Toast.makeText(DynamicCompanyActivity.this, mBaseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    //获取单个动态信息
    private void getOneDynamic(final int getindex, int infoId, final SquareOneDyanmicBean oldbean) {

        GetRequest request = EasyHttp.get("/api/common/getSquareInfoById")
            .params("infoId", "" + infoId);

        request.execute(new SimpleCallBack<DynamicOneEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());

            }

            @Override
            public void onSuccess(DynamicOneEntity mDynamicOneEntity) {

                if (mDynamicOneEntity.isSuccess()) {
                    // Copies the old bean's expanded-comments flag onto the fresh bean so the row
                    // keeps its expanded state after replacement.
                    mDynamicOneEntity.getData().setMoreopen(oldbean.isMoreopen());
                    mdynamicEntity.getData().getList().set(getindex, mDynamicOneEntity.getData());
                    dynamicAdapter.notifyItemChanged(getindex, "only");
                } else {
                    Toast.makeText(DynamicCompanyActivity.this, mDynamicOneEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Deletes comment commitId on the server and, on success, removes the comment at
     * commitposition from post index in the held list, then rebinds that row without fetching the
     * post again.
     */
    private void deletecomment(final int index, final int commitposition, int commitId) {

        GetRequest request = EasyHttp.get("/api/common/delCommentSquare")
            .params("commentId", "" + commitId);

        request.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());

            }

            @Override
            public void onSuccess(BaseEntity mBaseEntity) {

                if (mBaseEntity.isSuccess()) {
                    mdynamicEntity.getData().getList().get(index).getCommentList().remove(commitposition);
                    dynamicAdapter.notifyItemChanged(index, "only");
                } else {
                    Toast.makeText(DynamicCompanyActivity.this, mBaseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    /**
     * Opens the bottom-right comment dialog for post index. When commitbean belongs to another
     * user with a non-zero id, the hint shows the reply target's name.
     */
    private void createopendialog(final int index, final int commitindex, SquareOneDyanmicBean item, DynamicCommentBean commitbean) {
        final CommitDynamicEditDialog.Builder dialogbuilder = new CommitDynamicEditDialog.Builder(DynamicCompanyActivity.this);
        final CommitDynamicEditDialog dialog = dialogbuilder.create();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        LinearLayout ll_all = dialogbuilder.getLl_allitem();
        final EditText edit_custom = dialogbuilder.getEdit_custom();
        TextView tv_send = dialogbuilder.getTv_send();

        // Forces the dialog's content row to the full screen width so the input stretches across
        // the bottom edge.
        ll_all.setLayoutParams(new LinearLayout.LayoutParams(PUtil.getScreenW(DynamicCompanyActivity.this), ViewGroup.LayoutParams.WRAP_CONTENT));

        if (commitbean != null && commitbean.getUserId() != MyApplication.getInstance().getMyUserId() && commitbean.getUserId() != 0) {
            edit_custom.setHint("回复 " + commitbean.getRealName() + ":");
        }

        edit_custom.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME "done" action submits, and empty text is ignored, so pressing done
                // on an empty field leaves the dialog open.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!TextUtils.isEmpty(v.getText())) {
                        Log.i("Dev", "点开的position: " + index);
                        commitdyanmic(index, commitindex, item, commitbean, v.getText().toString());

                        dialog.dismiss();
                    }
                }
                // Returning false leaves the default IME action handling in place even after a
                // submit.
                return false;
            }
        });
        //发送内容
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(edit_custom.getText())) {
                    Log.i("Dev", "点开的position: " + index);
                    commitdyanmic(index, commitindex, item, commitbean, edit_custom.getText().toString());
                    dialog.dismiss();
                }
            }
        });

        // On every dismissal the keyboard is hidden and the text cleared, so a reopened dialog
        // starts empty.
        dialog.setMyDismissClickListener(new EdittextDialog.myDismissClickListener() {
            @Override
            public void dismissListener() {
                closeKeybord(edit_custom, DynamicCompanyActivity.this);
                edit_custom.getText().clear();
            }
        });

        dialog.show();
        // The keyboard is requested after show so the EditText is attached to the dialog window
        // when focus is taken.
        openKeybord(edit_custom, DynamicCompanyActivity.this);
    }

    /**
     * Pauses every existing controller, hides the cover and play button, and plays videourl in a
     * new VideoController inside video_container. It adds the controller to videocontrollerlist so
     * scrolling, onStop and onDestroy can reach it.
     */
    private void initvideo(String videourl, final FrameLayout video_container, final ImageView videopic, final ImageView videoplay) {

        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
            for (int i = 0; i < videocontrollerlist.size(); i++) {
                videocontrollerlist.get(i).pause();
            }
        }
        videopic.setVisibility(View.GONE);
        videoplay.setVisibility(View.GONE);
        VideoController videoController = new VideoController(video_container, this, this);
        videoController.init();
        videoController.setDataSource(videourl);
        videoController.mAssist.play();
        videoController.mAssist.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int event, Bundle bundle) {
                //重新显示封面和播放按钮
                if (event == -99016) {
                    videopic.setVisibility(View.VISIBLE);
                    videoplay.setVisibility(View.VISIBLE);
                } else if (event == -99005) {
                    videopic.setVisibility(View.VISIBLE);
                    videoplay.setVisibility(View.VISIBLE);
                }

            }
        });

        // Hides the controller's own overlays and the switch-screen control so the inline player
        // shows only the video.
        videoController.hiddenAll();
        videoController.getMapping().setVisibility(View.INVISIBLE);
        videoController.getShape().setVisibility(View.INVISIBLE);
        videoController.mControllerCover.hiddenSwitchScreen();

        videocontrollerlist.add(videoController);
    }


    /**
     * EventBus handler that reloads from page 1 on the main thread whenever an
     * OnDynamicListReflash event is posted.
     */
    @SuppressWarnings("unused")
    /**
     * 订阅动态变化 刷新动态列表
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(OnDynamicListReflash mOnDynamicReflash) {
        currentpage = 1;
        getlistdata();

    }


    /**
     * Reads the platform's status_bar_height dimension in pixels; returns 0 when the resource id
     * is not found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources()
            .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request code and the result code must be 99; any other result leaves the list
        // as it is.
        if (requestCode == 99 && resultCode == 99) {
            Log.i("Dev", "动态返回: ");
            currentpage = 1;
            getlistdata();

        }

    }

    //复制评论
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content.trim());
        Toast.makeText(context, "评论复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the picture viewer over a post's thumbnail grid. Each relative path gets the EasyHttp
     * base URL prefix, and the viewer starts at littleindex.
     */
    private void initlisttransferee(final List<String> picurllist, RecyclerView mrecyclerView, final int littleindex) {

        //加上图片服务的 服务
        List<String> newpathlist = new ArrayList<>();
        for (int i = 0; i < picurllist.size(); i++) {
            String newpath = EasyHttp.getBaseUrl() + picurllist.get(i);

            newpathlist.add(newpath);
        }

        TransferConfig config = TransferConfig.build()
            .setSourceUrlList(newpathlist)
            .setMissPlaceHolder(R.drawable.ic_dynamic_pic_error)
            .setErrorPlaceHolder(R.drawable.ic_dynamic_pic_error)
            .setProgressIndicator(new ProgressPieIndicator())
            .setIndexIndicator(new NumberIndexIndicator())
            .setImageLoader(MyGlideImageLoader.with(getApplicationContext()))
            .setBackgroundColor(Color.parseColor("#000000"))
            .setDuration(300)//毫秒
            .setOffscreenPageLimit(2)//图片加载步数
            .enableJustLoadHitPage(true)
            .enableDragClose(true)
            .enableDragHide(false)
            .enableDragPause(false)
            .enableHideThumb(false)
            .enableScrollingWithPageChange(false)
            .setNowThumbnailIndex(littleindex)
            .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                // A long press in the viewer offers a save dialog whose top area is hidden.
                @Override
                public void onLongClick(ImageView imageView, String imageUri, int size) {

                    ConfirmAlertDialog dialog = new ConfirmAlertDialog(DynamicCompanyActivity.this).builder()
                        .setPositiveButton("保存图片", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Takes the viewer's image file for the pressed URI, decodes it at
                                // half size and saves it under a time-based file name.
                                File file = transferee.getImageFile(imageUri);
                                Bitmap bitmap = fileToBitmap(file.getPath());
                                SavePictureUtil.getInstance().savePic(DynamicCompanyActivity.this, bitmap, SavePictureUtil.getInstance().getFilePath("/videoulimt/chat"), SavePictureUtil.getInstance().getFileNameByTime());

                            }
                        });
                    dialog.isShowTop = false;
                    dialog.show();

                }
            })
            .bindRecyclerView(mrecyclerView, R.id.iv_dynamicpic);


        transferee.apply(config)
            .show();


    }

    /**
     * Single-picture variant of initlisttransferee: one URL, bound to the tapped ImageView instead
     * of a RecyclerView.
     */
    private void initonetransferee(final String picurl, ImageView miamgeview) {

        List<String> newpathlist = new ArrayList<>();
        newpathlist.add(EasyHttp.getBaseUrl() + picurl);

        TransferConfig config = TransferConfig.build()
            .setSourceUrlList(newpathlist)
            .setMissPlaceHolder(R.drawable.ic_dynamic_pic_error)
            .setErrorPlaceHolder(R.drawable.ic_dynamic_pic_error)
            .setProgressIndicator(new ProgressPieIndicator())
            .setIndexIndicator(new NumberIndexIndicator())
            .setImageLoader(MyGlideImageLoader.with(getApplicationContext()))
            .setBackgroundColor(Color.parseColor("#000000"))
            .setDuration(300)//毫秒
            .setOffscreenPageLimit(2)//图片加载步数
            .enableJustLoadHitPage(true)
            .enableDragClose(true)
            .enableDragHide(false)
            .enableDragPause(false)
            .enableHideThumb(false)
            .enableScrollingWithPageChange(false)
            .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                @Override
                public void onLongClick(ImageView imageView, String imageUri, int size) {

                    ConfirmAlertDialog dialog = new ConfirmAlertDialog(DynamicCompanyActivity.this).builder()
                        .setPositiveButton("保存图片", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Looks the file up with the same base URL plus picurl used as the
                                // viewer's only source.
                                File file = transferee.getImageFile(EasyHttp.getBaseUrl() + picurl);
                                Bitmap bitmap = fileToBitmap(file.getPath());
                                SavePictureUtil.getInstance().savePic(DynamicCompanyActivity.this, bitmap, SavePictureUtil.getInstance().getFilePath("/videoulimt/chat"), SavePictureUtil.getInstance().getFileNameByTime());

                            }
                        });
                    dialog.isShowTop = false;
                    dialog.show();

                }
            })
            .bindImageView(miamgeview);

        transferee.apply(config)
            .show();


    }


    /**
     * File转Bitmap
     *
     * @param filePath 文件路径
     */
    public Bitmap fileToBitmap(String filePath) {
        File file = new File(filePath);
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = 2;//图片宽高都为原来的二分之一，即图片为原来的四分之一
        bitmap = BitmapFactory.decodeFile(filePath, options);

        return bitmap;
    }

    @Override
    public void onTogglecollect() {

    }

    /**
     * 打开软键盘
     *
     * @param mEditText mEditText
     * @param mContext  mContext
     */
    public static void openKeybord(final EditText mEditText, Context mContext) {
        // The field must be focusable and focused before showSoftInput can attach the keyboard to
        // it.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        final InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        // Also toggles the soft input with SHOW_FORCED in addition to showSoftInput.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭软键盘
     *
     * @param mEditText mEditText
     * @param mContext  mContext
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // Hides the keyboard using the window token of the given EditText.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Pauses every inline video when the activity leaves the screen; the null check also
        // covers the list cleared by onDestroy.
        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
            for (int i = 0; i < videocontrollerlist.size(); i++) {
                videocontrollerlist.get(i).pause();
            }
        }
    }

    /**
     * 将视频地址替换为CDN地址
     *
     * @param videourl 视频地址
     * @return CDN上的视频地址
     */
    private String videourlTocdn(String videourl) {
        String[] str = videourl.split("/");
        if (videourl != null && videourl.startsWith("http")) {
            // Splitting an absolute URL on "/" gives the scheme, an empty part and the host, so
            // index 3 is the first path segment.
            if (str.length > 3) {
                switch (str[3]) {
                    case "uploads":
                    case "static":
                        // Everything before the first occurrence of that segment, that is the
                        // scheme and host, is replaced by the CDN prefix.
                        videourl = String.format("%s/%s", AppConstant.CDN, videourl.substring(videourl.indexOf(str[3]), videourl.length()));

                        break;
                }
                Log.d("TAGDrawableTypeRequest", videourl + " " + str[3] + " " + EasyHttp.getBaseUrl());
            }
        }
        return videourl;

    }

    @Override
    public void onDestroy() {
        // Unregistering first stops list-reload events from arriving while the activity is being
        // torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        transferee.destroy();
        super.onDestroy();

        // Each controller's player is stopped before the controller is destroyed; the try block
        // keeps an exception from one controller from leaving onDestroy.
        try {
            if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
                for (int i = 0; i < videocontrollerlist.size(); i++) {
                    if (videocontrollerlist.get(i).mAssist != null) {
                        videocontrollerlist.get(i).mAssist.stop();
                    }
                    videocontrollerlist.get(i).destroy();
                }
                // The list is set to null after teardown; every other loop over it checks for null
                // first.
                videocontrollerlist = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
