/*
 * Shows a paged feed of square posts in a RecyclerView with pull-to-refresh and load-more, and
 * handles the post's like, comment, copy, delete, image and video actions. Startup fetches the
 * login user first, and its success loads page 1, because the page request may need that user's
 * id. Every page lands in mdynamicEntity, whose list is handed to the adapter. Like, comment and
 * delete requests then patch single entries of that list by adapter position and rebind only that
 * row with the "only" payload. Two overlay popups, the like/comment bar and the copy/delete box
 * for a highlighted comment, are hidden again by nearly every other interaction, so at most one of
 * them is in use at a time.
 */
package com.pelrevan.camera.activity.marketing;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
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
import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.entity.SquareOneDyanmicBean;
import com.pelrevan.camera.eventbus.OnDynamicListReflash;
import com.pelrevan.camera.ijkplayer.control.VideoController;
import com.pelrevan.camera.ijkplayer.listener.CollectToggleListener;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.setting.Interface;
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

public class DynamicSquareActivity extends AppCompatActivity implements CollectToggleListener {
    BaseTitle_Layout rl_title;
    SpringView myspring;
    RecyclerView recyc_dynamic;
    ImageView iv_nodata;
    /**
     * Page number sent as pageNum. Refresh, the reload event and a return from the person page
     * reset it to 1. Load-more raises it before the request, and a failed request on a later page
     * lowers it again.
     */
    int currentpage = 1;
    /**
     * Holds the accumulated feed. Its list is the same object given to the adapter, so
     * getOneDynamic, deletecomment and the "more" toggle write into it by adapter position, and
     * those positions must still match the displayed rows.
     */
    DynamicEntity mdynamicEntity;
    DynamicAdapter dynamicAdapter;//动态适配器
    LinearLayoutManager linearLayoutManager;//线性布局管理器
    Transferee transferee;
    LiveHelper mLiveHelper;
    /**
     * Players created by initvideo. Drag, fling and onStop pause each one. onDestroy stops and
     * destroys each one and then sets this field to null, which the null checks elsewhere allow
     * for.
     */
    List<VideoController> videocontrollerlist=new ArrayList<>();
    public int firstVisible = 0;
    public int visibleCount = 1;
    public int totalCount = 0;
    LinearLayout ll_likecomment,ll_like,ll_commit_button,ll_comment;
    TextView tv_like,tv_copy_comment,tv_delete_comment;
    ImageView iv_like;
    LoginUserEntity mloginUserEntity;
    private Dialog_waiting dialog_waiting;//加载控件
    private Dialog_waiting.Builder dialog_waitingbuilder;//加载控件
    /**
     * Comment TextView currently highlighted by a long click. Most actions reset its background to
     * 0 and hide ll_commit_button. Nothing in this class sets it back to null, so after the first
     * long click those checks always pass.
     */
    TextView getlongclicktextview;
    View view_topline;
    /**
     * Makes getlistdata show the blocking wait dialog only on its first call. Later refreshes rely
     * on the SpringView header and footer instead.
     */
    private boolean isfirstgetdata=true;
    RippleView Img_add;//添加
    /**
     * onCreate runs initview, then dialoginit, then getUserInfo. The order matters because
     * getUserInfo's success calls getlistdata, which uses dialog_waiting and the views. Running it
     * earlier would touch null fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //软键盘弹出时平移内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_dynamicsquare);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initview();
        dialoginit();
        getUserInfo();
    }

    /**
     * Binds the views, then wires the refresh/load-more listener, the add button, the adapter's
     * item callbacks, the scroll listener and the image viewer's dismiss listener. It creates no
     * data; the first page arrives later through getUserInfo.
     */
    private void initview(){
        rl_title=findViewById(R.id.rl_title);
        myspring=findViewById(R.id.myspring);
        view_topline=findViewById(R.id.view_topline);
        recyc_dynamic=findViewById(R.id.recyc_dynamic);
        iv_nodata=findViewById(R.id.iv_nodata);
        //点赞评论弹框
        ll_likecomment=findViewById(R.id.ll_likecomment);
        ll_like=findViewById(R.id.ll_like);
        tv_like=findViewById(R.id.tv_like);
        iv_like=findViewById(R.id.iv_like);
        ll_comment=findViewById(R.id.ll_comment);
        //评论删除复制弹框
        ll_commit_button=findViewById(R.id.ll_commit_button);
        tv_copy_comment=findViewById(R.id.tv_copy_comment);
        tv_delete_comment=findViewById(R.id.tv_delete_comment);
        Img_add=findViewById(R.id.Img_add);
        mLiveHelper=new LiveHelper(this);
        // One viewer instance is shared by both picture paths. Each view re-applies a fresh config
        // to it, and onDestroy releases it.
        transferee=Transferee.getDefault(this);
        //设置上拉下拉控件
        myspring.setHeader(new DefaultHeader(this));
        myspring.setFooter(new DefaultFooter(this));
        // Refresh resets to page 1 and load-more asks for the next page. getlistdata decides from
        // currentpage whether the result replaces the list or is appended to it.
        myspring.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                currentpage=1;
                getlistdata();
            }

            @Override
            public void onLoadmore() {
                currentpage++;
                getlistdata();
            }
        });
        // Closes both popups before opening the post editor, so none is left showing over the feed
        // on return.
        Img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_likecomment.setVisibility(View.GONE);
                if(getlongclicktextview!=null){
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
                startActivity(new Intent(DynamicSquareActivity.this,DynamicAddActivity.class));
            }
        });
        //动态
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dynamicAdapter = new DynamicAdapter(this);
        dynamicAdapter.setIssquare(true);
        recyc_dynamic.setLayoutManager(linearLayoutManager);
        recyc_dynamic.setAdapter(dynamicAdapter);
        // Nearly every callback below ends by hiding ll_likecomment and clearing the long-click
        // highlight, which keeps stale popups from pointing at rows that have moved.
        dynamicAdapter.setOnItemClickListener(new DynamicAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position,SquareOneDyanmicBean dyanmicBean) {
                ll_likecomment.setVisibility(View.GONE);
                if(getlongclicktextview!=null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemAvatarClick(int position, SquareOneDyanmicBean dyanmicBean) {
                // Request code 99 pairs with onActivityResult, which reloads page 1 when that page
                // also returns result 99.
                startActivityForResult(new Intent(DynamicSquareActivity.this,DynamicPersonActivity.class).putExtra("userId",dyanmicBean.getUserId()).putExtra("fromtype","square"),99);
                ll_likecomment.setVisibility(View.GONE);
                if(getlongclicktextview!=null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemOpenClick(int position, SquareOneDyanmicBean dyanmicBean, RelativeLayout rl_comment_open) {
                Log.i("dev","点赞状态: "+dyanmicBean.isPraise());

                // Measures how far the top line sits below the 40dp bar plus the status bar.
                // Example: top line at 192px, 40dp = 120px and a 72px status bar give 0, which is
                // under 100, so the popup may open. If the popup is already visible, the else
                // branch hides it instead, so a second tap on the button acts as a toggle.
                Rect view_topline_r=new Rect();
                view_topline.getGlobalVisibleRect(view_topline_r);
                //状态栏底部距布局顶部的距离
                int view_topline_top= view_topline_r.top-(PUtil.dip2px(DynamicSquareActivity.this,40)+getStatusBarHeight());
                if(ll_likecomment.getVisibility()==View.GONE&&view_topline_top<100){
                //点赞、评论按钮
                if(dyanmicBean.isPraise()){
                    iv_like.setImageResource(R.mipmap.ic_dynamic_like_on);
                    tv_like.setText("已赞");
                }else{
                    iv_like.setImageResource(R.mipmap.ic_dynamic_like);
                    tv_like.setText("赞");
                }
                // The listeners are bound again on each opening so they capture this tap's
                // position and bean rather than those of an earlier row.
                ll_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // isPraise is passed along so likedyanmic adds cancel=1 when the post is
                        // already liked.
                        likedyanmic(dyanmicBean.getInfoId(),position,dyanmicBean.isPraise(),dyanmicBean);
                        ll_likecomment.setVisibility(View.GONE);
                        if(getlongclicktextview!=null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                    }
                });
                ll_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //评论动态
                        createopendialog(position,0,dyanmicBean,null);
                        ll_likecomment.setVisibility(View.GONE);
                        if(getlongclicktextview!=null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                    }
                });
                //点赞的ll_likecomment
                Rect rl_comment_open_r=new Rect();
                rl_comment_open.getGlobalVisibleRect(rl_comment_open_r);//动态列表位于屏幕的顶部位置
                Log.i("dev","列表r.top: "+rl_comment_open_r.top);
                RelativeLayout.LayoutParams layoutParams_ll_likecomment=new RelativeLayout.LayoutParams(PUtil.dip2px(DynamicSquareActivity.this,116),PUtil.dip2px(DynamicSquareActivity.this,23));
                layoutParams_ll_likecomment.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams_ll_likecomment.topMargin =rl_comment_open_r.top-view_topline_r.top;
                layoutParams_ll_likecomment.rightMargin = PUtil.getScreenW(DynamicSquareActivity.this) - rl_comment_open_r.left;
                ll_likecomment.setLayoutParams(layoutParams_ll_likecomment);
                ll_likecomment.setVisibility(View.VISIBLE);
                                Log.i("dev","状态栏getStatusBarHeight(): "+getStatusBarHeight());
                Log.i("dev","PUtil.dip2px(DynamicSquareActivity.this,23): "+PUtil.dip2px(DynamicSquareActivity.this,23));
                Log.i("dev","PUtil.dip2px(DynamicSquareActivity.this,40): "+PUtil.dip2px(DynamicSquareActivity.this,40));
                // Widens the popup from 0 to 116dp over 300 ms. Right alignment and margins stay
                // fixed each frame, so it grows leftward out of the button. Each frame builds new
                // LayoutParams with the same margins as the static ones above.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, PUtil.dip2px(DynamicSquareActivity.this,116));
                valueAnimator.setDuration(300);
                //动画的刷新回调
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float cuurentValue = (float) animation.getAnimatedValue();
                        Log.d("TAG", "cuurent value is " + cuurentValue);

                        //点赞的ll_likecomment
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int)cuurentValue,PUtil.dip2px(DynamicSquareActivity.this,23));
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        //确定控件要在父容器中的位置
                        layoutParams.topMargin = rl_comment_open_r.top-view_topline_r.top;
                        //从左侧开始
                        layoutParams.rightMargin = PUtil.getScreenW(DynamicSquareActivity.this) -rl_comment_open_r.left;
                        ll_likecomment.setLayoutParams(layoutParams);
                    }
                });
                valueAnimator.start();
                }else{
                    ll_likecomment.setVisibility(View.GONE);
                }
                // Clears any comment highlight whether the popup opened or closed.
                if(getlongclicktextview!=null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemPicClick(int position, RecyclerView recy_pic, SquareOneDyanmicBean dyanmicBean, int littleIndex) {
                //动态列表中的多图
                piclisttobig(dyanmicBean.getSourceList(),recy_pic,littleIndex);
                ll_likecomment.setVisibility(View.GONE);
                if(getlongclicktextview!=null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemOnePicClick(int position, ImageView iv_dynamicpic, String sourceurl) {
                //动态列表中的一张图片
                piconetobig(sourceurl,iv_dynamicpic);
                ll_likecomment.setVisibility(View.GONE);
                if(getlongclicktextview!=null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemVideoClick(int position, String sourceurl, FrameLayout fl_videoitem, ImageView iv_videopic, ImageView iv_videoplay) {
                // Builds the absolute URL from the HTTP client's base URL, rewrites it through
                // videourlTocdn, and plays it on a separate page rather than inline.
                Log.i("dev","视频地址aa: "+videourlTocdn(EasyHttp.getBaseUrl()+sourceurl));
                Intent intent=new Intent(DynamicSquareActivity.this, DynamicListVideoShowActivity.class).putExtra("videourl",videourlTocdn(EasyHttp.getBaseUrl()+sourceurl));
                startActivity(intent);
            }

            @Override
            public void OnItemCommitNameClick(int position, int littleIndex, SquareOneDyanmicBean dyanmicBean, DynamicCommentBean commentBean) {
                //点击评论，打开编辑框
                createopendialog(position,littleIndex,dyanmicBean,commentBean);
                ll_likecomment.setVisibility(View.GONE);
                if(getlongclicktextview!=null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemCommitMoreClick(int position, SquareOneDyanmicBean dyanmicBean) {
                // Flips the row's expanded-comments flag in the held list, then rebinds just that
                // row with the "only" payload.
                mdynamicEntity.getData().getList().get(position).setMoreopen( !mdynamicEntity.getData().getList().get(position).isMoreopen());
                dynamicAdapter.notifyItemChanged(position,"only");
                ll_likecomment.setVisibility(View.GONE);
                if(getlongclicktextview!=null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemCommitLongClick(int position, int littleIndex, SquareOneDyanmicBean dyanmicBean, DynamicCommentBean commentBean, TextView textview) {
                // Removes the previous highlight first, so only one comment is marked at a time.
                if(getlongclicktextview!=null) {
                    getlongclicktextview.setBackgroundColor(0);
                }
                Rect textview_r=new Rect();
                textview.getGlobalVisibleRect(textview_r);//评论
                Log.i("dev","动态userid: "+dyanmicBean.getUserId());
                Log.i("dev","评论userid: "+commentBean.getUserId());
                //如果是动态主人或是自己的评论，展示复制和删除；否则只展示复制
                if(dyanmicBean.getUserId()==MyApplication.getInstance().getMyUserId() || commentBean.getUserId()==MyApplication.getInstance().getMyUserId() || commentBean.getUserId()==0){
                    RelativeLayout.LayoutParams layoutParams_ll_commit_button=new RelativeLayout.LayoutParams(PUtil.dip2px(DynamicSquareActivity.this,100),PUtil.dip2px(DynamicSquareActivity.this,70));
                    layoutParams_ll_commit_button.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams_ll_commit_button.topMargin =textview_r.bottom-PUtil.dip2px(DynamicSquareActivity.this,64);
                    layoutParams_ll_commit_button.leftMargin = PUtil.dip2px(DynamicSquareActivity.this,5);
                    ll_commit_button.setLayoutParams(layoutParams_ll_commit_button);
                    tv_delete_comment.setVisibility(View.VISIBLE);
                }else{
                    RelativeLayout.LayoutParams layoutParams_ll_commit_button=new RelativeLayout.LayoutParams(PUtil.dip2px(DynamicSquareActivity.this,100),PUtil.dip2px(DynamicSquareActivity.this,35));
                    layoutParams_ll_commit_button.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams_ll_commit_button.topMargin =textview_r.bottom-PUtil.dip2px(DynamicSquareActivity.this,64);
                    layoutParams_ll_commit_button.leftMargin = PUtil.dip2px(DynamicSquareActivity.this,5);
                    ll_commit_button.setLayoutParams(layoutParams_ll_commit_button);
                    tv_delete_comment.setVisibility(View.GONE);
                }
                ll_commit_button.setVisibility(View.VISIBLE);
                // Saved so later taps, scrolling and the copy and delete actions can clear this
                // comment's highlight.
                getlongclicktextview=textview;
                textview.setBackgroundColor(getResources().getColor(R.color.dynamic_comment_longclick));
                tv_copy_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(getlongclicktextview!=null){
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        copy(commentBean.getComment(),DynamicSquareActivity.this);
                    }
                });
                tv_delete_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(getlongclicktextview!=null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        // Uses squareCommentId when it is non-zero and falls back to commentId.
                        // commitdyanmic applies the same rule for parentCommentId. Example:
                        // squareCommentId 0 and commentId 57 send 57.
                        int commentId = commentBean.getSquareCommentId()!=0?commentBean.getSquareCommentId():commentBean.getCommentId();
                        deletecomment(position,littleIndex,commentId);
                    }
                });
                ll_likecomment.setVisibility(View.GONE);
            }

            // Deleting a whole post is not handled on this screen; the callback is left empty.
            @Override
            public void OnItemDeleteClick(int position, SquareOneDyanmicBean dyanmicBean) {
            }
        });

        // Dragging and flinging both hide the popups and pause every inline player. The idle state
        // only logs, so a paused video stays paused after scrolling stops.
        recyc_dynamic.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Log.e("videoTest", "SCROLL_STATE_IDLE");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Log.e("videoTest", "SCROLL_STATE_TOUCH_SCROLL");
                        ll_likecomment.setVisibility(View.GONE);
                        if(getlongclicktextview!=null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        if(videocontrollerlist!=null&&videocontrollerlist.size()>0){
                        for(int i=0;i<videocontrollerlist.size();i++){
                            videocontrollerlist.get(i).pause();
                        }}
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Log.e("videoTest", "SCROLL_STATE_FLING");
                        ll_likecomment.setVisibility(View.GONE);
                        if(getlongclicktextview!=null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        if(videocontrollerlist!=null&&videocontrollerlist.size()>0){
                        for(int i=0;i<videocontrollerlist.size();i++){
                            videocontrollerlist.get(i).pause();
                        }}
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


            }
        });

        // The viewer changes the status bar while open, so on dismiss the immersive transparent
        // bar from onCreate is applied again.
        transferee.setOnTransfereeStateChangeListener(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
                StatusBarUtil.setImmersiveStatusBar(DynamicSquareActivity.this, true);
                StatusBarUtil.setStatusBarColor(DynamicSquareActivity.this, Color.TRANSPARENT);
            }
        });

    }
    /**
     * Builds the wait dialog once and makes it ignore outside touches. getlistdata shows it the
     * first time and dismisses it on success or error.
     */
    private void dialoginit(){

        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    /**
     * Requests one page of 20 posts. userId comes from the application when that is non-zero,
     * otherwise from the login entity stored by getUserInfo, so this must not run before that
     * entity exists when the application id is 0.
     */
    private void getlistdata() {
        if(isfirstgetdata){
            dialog_waiting.show();
            isfirstgetdata=false;
        }
        int userid;
        if(MyApplication.getInstance().getMyUserId()!=0){
            userid=MyApplication.getInstance().getMyUserId();
        }else{
            userid=mloginUserEntity.getData().getUserId();
        }
        GetRequest getRequest = EasyHttp.get("/api/common/getSquareInfoList");
        getRequest
                .params("pageNum", "" + currentpage).params("pageSize", "20").params("userId",""+userid)
                .execute(new ExSimpleCallBack<DynamicEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failed later page moves currentpage back so the next load-more asks
                        // for the same page again. Page 1 stays at 1. Both outcomes call
                        // onFinishFreshAndLoad to end the header or footer animation.
                        if (currentpage > 1)
                            currentpage--;
                        myspring.onFinishFreshAndLoad();
                        dialog_waiting.dismiss();
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(DynamicEntity dynamicEntity) {
                        dialog_waiting.dismiss();
                        if (dynamicEntity.getData() != null) {
                            // Page 1 replaces mdynamicEntity; later pages append into its list, or
                            // take its place when no list is held yet.
                            if (currentpage == 1) {
                                // On page 1 the empty-state image shows only when the list is
                                // null. An empty but non-null list hides it.
                                if (dynamicEntity.getData().getList() != null)
                                    iv_nodata.setVisibility(View.GONE);
                                else
                                    iv_nodata.setVisibility(View.VISIBLE);
                                mdynamicEntity=dynamicEntity;
                            } else {
                                if (mdynamicEntity == null || mdynamicEntity.getData() == null || mdynamicEntity.getData().getList() == null)
                                    mdynamicEntity = dynamicEntity;
                                else if (dynamicEntity.getData().getList() != null)
                                    mdynamicEntity.getData().getList().addAll(dynamicEntity.getData().getList());
                            }
                            // The adapter always receives mdynamicEntity's list, so appends and
                            // the single-item updates elsewhere act on what is displayed.
                            dynamicAdapter.setDatas(mdynamicEntity.getData().getList());
                        } else {
                            // A response without data on a later page leaves the held list and the
                            // adapter unchanged.
                            if (currentpage == 1)
                                iv_nodata.setVisibility(View.VISIBLE);
                        }
                        myspring.onFinishFreshAndLoad();
                    }
                });
    }


    /**
     * 动态大图(一张或多张)
     */
    public void piclisttobig(final List<String> picUrlList, final RecyclerView recy_pic     , final int littleIndex) {
        // Requests read and write storage permission before the viewer opens, since the viewer's
        // long-press menu saves the picture to storage. A denial only shows a toast.
        mLiveHelper.rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    LLog.w("++++++++++++++++++++++++++++++++");
                    //网络图片
                    initlisttransferee(picUrlList, recy_pic, littleIndex);
                } else {
                    Toast.makeText(DynamicSquareActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    /**
     * 动态大图(一张)
     */
    public void piconetobig(final String picUrl, final ImageView iv_dynamicpic) {
        // Same permission gate as piclisttobig, but for a post with a single picture bound to its
        // own ImageView.
        mLiveHelper.rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    LLog.w("++++++++++++++++++++++++++++++++");

                    //网络图片
                    initonetransferee(picUrl, iv_dynamicpic);
                } else {
                    Toast.makeText(DynamicSquareActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * 点赞动态
     */
    private void likedyanmic(int dynamicId, int position,boolean ispraise,SquareOneDyanmicBean dyanmicBean) {

        // Sends the post id, plus cancel=1 when the post is already liked, so one endpoint both
        // likes and un-likes. Success reloads only that post through getOneDynamic; a server-side
        // failure shows its message.
        GetRequest getRequest = EasyHttp.get("/api/common/likeSquare");
        getRequest.params("infoId", "" + dynamicId);
        if(ispraise)
            getRequest.params("cancel", "1");

        getRequest.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (baseEntity.isSuccess())
                    getOneDynamic(position,dynamicId,dyanmicBean);
                else
                    Toast.makeText(DynamicSquareActivity.this, baseEntity.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 评论动态
     */
    private void commitdyanmic(int position,int commitIndex, SquareOneDyanmicBean dyanmicBean, DynamicCommentBean commentBean, String str) {
        // Posts infoId and content as JSON. parentCommentId is added only when replying to another
        // user's comment whose user id is non-zero. A new top-level comment, or a tap on one's own
        // comment, omits it. On success the post is reloaded so its comment list shows the new
        // entry.
        PostRequest postRequest=EasyHttp.post("/api/common/commentSquare");
        postRequest.json("infoId", "" + dyanmicBean.getInfoId());
        postRequest.json("content", str);
        //回复别人的评论时带上被回复评论的id
        if(commentBean!=null&& commentBean.getUserId() !=MyApplication.getInstance().getMyUserId()&& commentBean.getUserId() !=0)
            postRequest.json("parentCommentId", "" + (commentBean.getSquareCommentId()!=0?commentBean.getSquareCommentId():commentBean.getCommentId()));
        postRequest.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (baseEntity.isSuccess()) {
                    getOneDynamic(position,dyanmicBean.getInfoId(),dyanmicBean);
                } else
                    Toast.makeText(DynamicSquareActivity.this, baseEntity.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });


    }
    /**
     * 点赞、评论动态成功之后取出来动态单个渲染
     */
    private void getOneDynamic(int position, int dynamicid,SquareOneDyanmicBean oldbean) {
        // Replaces the row at position with a freshly fetched copy of the post. It first copies
        // the old bean's moreopen flag so an expanded comment list stays expanded, then rebinds
        // that row only with the "only" payload.
        GetRequest getRequest = EasyHttp.get("/api/common/getSquareInfoById");
        getRequest.params("infoId", "" + dynamicid);
        getRequest.execute(new SimpleCallBack<DynamicOneEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(DynamicOneEntity dynamicOneEntity) {
                if (dynamicOneEntity.isSuccess()) {
                    dynamicOneEntity.getData().setMoreopen(oldbean.isMoreopen());
                    mdynamicEntity.getData().getList().set(position,dynamicOneEntity.getData());
                    dynamicAdapter.notifyItemChanged(position,"only");
                    } else
                    Toast.makeText(DynamicSquareActivity.this, dynamicOneEntity.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 删除评论
     */
    private void deletecomment(int position, int littleIndex,int commentId){

        // On success it removes the comment at littleIndex from the locally held post and rebinds
        // the row, without fetching the post again.
        GetRequest getRequest = EasyHttp.get("/api/common/delCommentSquare");
        getRequest.params("commentId", "" + commentId);
        getRequest.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (baseEntity.isSuccess()) {
                    mdynamicEntity.getData().getList().get(position).getCommentList().remove(littleIndex);
                    dynamicAdapter.notifyItemChanged(position,"only");
                } else
                    Toast.makeText(DynamicSquareActivity.this, baseEntity.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * 获取登录用户信息
     */
    private void getUserInfo() {

            // Fetches the login user with a fixed projectid value. Success stores the entity and
            // loads page 1. On error nothing loads until the user pulls to refresh.
            GetRequest getRequest = EasyHttp.get(Interface.LOGINUSERINFO);
            getRequest.params("projectid", "45");
            getRequest.execute(new ExSimpleCallBack<LoginUserEntity>(this) {

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    HttpLog.e("###############　ApiException message: " + e.getMessage());
                }

                @Override
                @SuppressLint("JavascriptInterface")
                public void onSuccess(LoginUserEntity loginUserEntity) {
                        mloginUserEntity=loginUserEntity;
                        getlistdata();

                }
            });
    }
    /**
     * Builds a bottom-right dialog whose row spans the screen width. Its hint names the person
     * being replied to only under the same rule commitdyanmic uses for parentCommentId.
     */
    private void createopendialog(final int position, final int commitIndex, final SquareOneDyanmicBean dyanmicBean, final DynamicCommentBean commentBean) {
        CommitDynamicEditDialog.Builder editdialogBuilder = new CommitDynamicEditDialog.Builder(this);
        final CommitDynamicEditDialog commitDynamicEditDialog = editdialogBuilder.create();
        commitDynamicEditDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        final LinearLayout ll_allitem = editdialogBuilder.getLl_allitem();
        final EditText edit_custom = editdialogBuilder.getEdit_custom();
        final TextView tv_send = editdialogBuilder.getTv_send();
        ll_allitem.setLayoutParams(new LinearLayout.LayoutParams(PUtil.getScreenW(this), LinearLayout.LayoutParams.WRAP_CONTENT));
        if(commentBean!=null && commentBean.getUserId() !=MyApplication.getInstance().getMyUserId()&& commentBean.getUserId() !=0)
            edit_custom.setHint("回复 "+commentBean.getRealName()+":");
        edit_custom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The Done key and the send button both submit only non-empty text and close the
                // dialog. Returning false lets the keyboard's default Done handling still run.
                if (actionId == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(textView.getText())) {
                        Log.i("dev", "点开的position: " + position);
                        commitdyanmic(position,commitIndex, dyanmicBean, commentBean, textView.getText().toString());
                        commitDynamicEditDialog.dismiss();
                }
                return false;
            }
        });
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(edit_custom.getText())) {
                        Log.i("dev", "点开的position: " + position);
                        commitdyanmic(position,commitIndex, dyanmicBean, commentBean, edit_custom.getText().toString());
                        commitDynamicEditDialog.dismiss();
                }
            }
        });
        // On dismissal it hides the keyboard and clears the draft, so the next dialog starts
        // empty.
        commitDynamicEditDialog.setMyDismissClickListener(new EdittextDialog.myDismissClickListener() {
            @Override
            public void dismissListener() {
                closeKeybord(edit_custom, DynamicSquareActivity.this);
                edit_custom.getText().clear();
            }
        });
        // The keyboard is opened after show so the EditText is attached to a visible window when
        // focus is requested.
        commitDynamicEditDialog.show();
        openKeybord(edit_custom, DynamicSquareActivity.this);
    }

    //播放视频
    private void initvideo(String videourl, FrameLayout fl_videoitem, final ImageView iv_videopic, final ImageView iv_videoplay) {
        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
            for (int i = 0; i < videocontrollerlist.size(); i++){
                videocontrollerlist.get(i).pause();
            }
        }
        iv_videopic.setVisibility(View.GONE);
        iv_videoplay.setVisibility(View.GONE);
        final VideoController videocontroller =new VideoController(fl_videoitem,this,this);
        videocontroller.init();
        videocontroller.setDataSource(videourl);
        videocontroller.mAssist.play();
        videocontroller.mAssist.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int event, Bundle bundle) {
                // Either of these two player event codes brings the cover image and play icon back
                // over the video area.
                if (event == -99016) {
                    iv_videopic.setVisibility(View.VISIBLE);
                    iv_videoplay.setVisibility(View.VISIBLE);

                } else if (event == -99005) {
                    iv_videopic.setVisibility(View.VISIBLE);
                    iv_videoplay.setVisibility(View.VISIBLE);

                }

            }
        });
        // Hides the controller's own overlays and its screen-switch control, so the inline player
        // shows only the video surface.
        videocontroller.hiddenAll();
        videocontroller.getMapping().setVisibility(View.INVISIBLE);
        videocontroller.getShape().setVisibility(View.INVISIBLE);
        videocontroller.mControllerCover.hiddenSwitchScreen();
        videocontrollerlist.add(videocontroller);
    }
    /**
     * 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(OnDynamicListReflash reflash) {
        // Any posted list-refresh event reloads from page 1 on the main thread, replacing the held
        // list.
        currentpage = 1;
        getlistdata();
    }




    //获取状态条的高度
    public int getStatusBarHeight() {
        // Looks up the platform's status bar dimension by name. If the resource is not found, it
        // returns 0 and the popup arithmetic proceeds without it.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * The activity is passed to each VideoController as its toggle listener; toggling does nothing
     * on this screen.
     */
    @Override
    public void onTogglecollect() {

    }


    /**
     * 复制单条信息功能
     */
    public  static void copy(String text, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Leading and trailing whitespace is dropped before the text goes on the clipboard.
        cmb.setText(text.trim());
        Toast.makeText(context, "评论复制成功", Toast.LENGTH_SHORT).show();
    }

    //将视频的http地址换成有带cdn
    private String videourlTocdn(String videourl){
        String[] aspath = videourl.split("/");
        if(videourl==null||!videourl.startsWith("http"))
            return videourl;
        if(aspath.length>3){
            switch (aspath[3]){
                case "uploads":
                case "static":
                    videourl= String.format("%s/%s", AppConstant.CDN,videourl.substring(videourl.indexOf(aspath[3]),videourl.length()));
                    break;
            }
            Log.d("TAGDrawableTypeRequest", videourl+" "+aspath[3]+" "+ EasyHttp.getBaseUrl());
        }
        return videourl;
    }


    /**
     * 查看动态多图
     */
    private void initlisttransferee(List<String> picUrlList, final RecyclerView recyc_dynamic, final int littleIndex) {

        // Prefixes the base URL to each relative path. The long-press handler reuses this list so
        // the cache lookup uses the same URL the viewer loaded.
        final List<String> newpathlist=new ArrayList<>();
        for (int i=0;i<picUrlList.size();i++)
            newpathlist.add(EasyHttp.getBaseUrl()+picUrlList.get(i));
        // The recyc_dynamic parameter shadows the field; here it is the post's picture grid from
        // OnItemPicClick. bindRecyclerView links each page to that grid's iv_dynamicpic
        // thumbnails, and setNowThumbnailIndex opens at the tapped picture.
        TransferConfig config = TransferConfig.build()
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
                .setNowThumbnailIndex(littleIndex)
                .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, String imageUri, int position) {
                        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(DynamicSquareActivity.this).builder().setPositiveButton("保存图片", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the viewer's cached file for the picture at the pressed
                                // position, decodes it at half size, and saves it under a fixed
                                // folder with a time-based file name.
                                SavePictureUtil.getInstance().savePic(DynamicSquareActivity.this, fileToBitmap(transferee.getImageFile(newpathlist.get(position)).getPath()), SavePictureUtil.getInstance().getFilePath("/videoulimt/chat"), SavePictureUtil.getInstance().getFileNameByTime());
                            }
                        });
                        confirmAlertDialog.isShowTop = false;
                        confirmAlertDialog.show();
                    }
                }).bindRecyclerView(recyc_dynamic, R.id.iv_dynamicpic);


        // The config is applied to the shared viewer immediately before showing it, replacing
        // whatever an earlier view had set.
        transferee.apply(config).show();
    }
    /**
     * 查看动态一张网络图片
     */
    private void initonetransferee(final String imageUrl, ImageView iv_user_head) {
        // The single URL is built the same way as in the save handler below, so the cache lookup
        // matches what was displayed.
        List<String> listhttp = new ArrayList<>();
        listhttp.add(EasyHttp.getBaseUrl()+imageUrl);
        TransferConfig config = TransferConfig.build()
                .setSourceUrlList(listhttp)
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
                    public void onLongClick(ImageView imageView, String imageUri, int position) {
                        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(DynamicSquareActivity.this).builder().setPositiveButton("保存图片", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SavePictureUtil.getInstance().savePic(DynamicSquareActivity.this, fileToBitmap(transferee.getImageFile(EasyHttp.getBaseUrl()+imageUrl).getPath()), SavePictureUtil.getInstance().getFilePath("/videoulimt/chat"), SavePictureUtil.getInstance().getFileNameByTime());
                            }
                        });
                        confirmAlertDialog.isShowTop = false;
                        confirmAlertDialog.show();
                    }
                })
                .bindImageView(iv_user_head);
        transferee.apply(config).show();

    }
    /**
     * 文件转bitmap
     */
    public Bitmap fileToBitmap(String path) {
        File file = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap;
    }
    /**
     * 打开键盘
     *
     * @param editText 输入框
     * @param context  上下文
     */
    public static void openKeybord(EditText editText, Context context) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
    /**
     * 关闭键盘
     *
     * @param editText 输入框
     * @param context  上下文
     */
    public static void closeKeybord(EditText editText, Context context) {
        // Hides the keyboard for the window that holds the field; the field's focus is left as it
        // is.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both the request and result codes are 99, which pairs with the
        // person-page launch in OnItemAvatarClick.
        if (requestCode == 99 && resultCode == 99) {
            //从个人主页返回时刷新列表
            Log.i("dev", "动态返回: ");
            currentpage=1;
            getlistdata();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Pauses every inline player when the screen is no longer visible. The controllers are
        // kept for onDestroy to release.
        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
            for (int i = 0; i < videocontrollerlist.size(); i++){
                videocontrollerlist.get(i).pause();
            }
        }    }
    @Override
    public void onDestroy() {
        // Unregisters from the event bus and releases the viewer before the players are torn down.
        // For each controller the player is stopped when present and the controller destroyed. The
        // list is then set to null, and any exception during teardown is only printed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        transferee.destroy();
        super.onDestroy();
        try {
            if (videocontrollerlist != null&&videocontrollerlist.size()>0) {
                for (int i = 0; i < videocontrollerlist.size(); i++){
                    if(videocontrollerlist.get(i).mAssist!=null){
                        videocontrollerlist.get(i).mAssist.stop();
                    }
                    videocontrollerlist.get(i).destroy();
                }
                videocontrollerlist=null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



}
