package com.pelrevan.camera.activity.marketing;

import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.sharp.Sharp;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.Util.enlarge.EnlargeImageDetailActivity;
import com.pelrevan.camera.adapter.DynamicCommentAdapter;
import com.pelrevan.camera.adapter.DynamicPicAdapter;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.RoundImageView;
import com.pelrevan.camera.customview.ScrollRecyclerView;
import com.pelrevan.camera.dialog.CommitDynamicEditDialog;
import com.pelrevan.camera.dialog.Dialog_deletedynamic;
import com.pelrevan.camera.dialog.EdittextDialog;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.DynamicAllPraiseBean;
import com.pelrevan.camera.entity.DynamicCommentBean;
import com.pelrevan.camera.entity.DynamicOneEntity;
import com.pelrevan.camera.entity.DynamicTopPraiseListBean;
import com.pelrevan.camera.entity.SquareOneDyanmicBean;
import com.pelrevan.camera.entity.UserInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.widget.ScreenUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DynamicDetailActivity extends AppCompatActivity {

    BaseTitle_Layout rl_title;
    LinearLayout allitem;
    RoundImageView riv_avatar;
    TextView tv_title;
    TextView tv_content;
    ImageView iv_onepic;
    RecyclerView recyc_pic;
    TextView tv_time;
    ImageView tv_more;
    LinearLayout ll_likecomment;


    LinearLayout ll_like;
    TextView tv_like;
    ImageView iv_like;
    LinearLayout ll_comment;

    RelativeLayout tv_open;


    RelativeLayout rl_pariseman;
    TextView tv_pariseman;

    LinearLayout ll_likecommentlist;
    ScrollRecyclerView recyc_comment;
    LinearLayout ll_commit_button;
    TextView tv_copy_comment;
    TextView tv_delete_comment;


    DynamicCommentAdapter dynamicCommentAdapter;

    SquareOneDyanmicBean bean;

    UserInfoEntity muserInfoEntity;


    private Dialog_deletedynamic.Builder dialog_deletedynamicbuilder;

    private Dialog_deletedynamic dialog_deletedynamic;

    private TextView btn_one;

    private TextView btn_two;

    private TextView dialog_title;

    // 检测是否有改动。
    boolean havechange;



    /**
     * getintentdata must run before initview, because initview reads bean throughout. getUserInfo
     * is asynchronous, so muserInfoEntity can still be null when the first like or comment
     * succeeds; those paths check for that.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamicdetail);

        StatusBarUtil.setImmersiveStatusBar(this, true);

        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // 获取传过来的对象参数。
        getintentdata();
        initview();
        getUserInfo();

        dialoginit();

    }

    /**
     * Precondition: the launching intent carries a SquareOneDyanmicBean under "dynamicbean".
     * initview dereferences it without a null check.
     */
    private void getintentdata() {
        bean = (SquareOneDyanmicBean) getIntent().getSerializableExtra("dynamicbean");
    }

    private void initview() {

        rl_title = findViewById(R.id.rl_title);
        allitem = findViewById(R.id.allitem);

        riv_avatar = findViewById(R.id.riv_avatar);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        iv_onepic = findViewById(R.id.iv_onepic);
        recyc_pic = findViewById(R.id.recyc_pic);
        tv_time = findViewById(R.id.tv_time);
        ll_likecomment = findViewById(R.id.ll_likecomment);


        ll_like = findViewById(R.id.ll_like);
        tv_like = findViewById(R.id.tv_like);
        iv_like = findViewById(R.id.iv_like);
        ll_comment = findViewById(R.id.ll_comment);

        tv_open = findViewById(R.id.tv_open);

        rl_pariseman = findViewById(R.id.rl_pariseman);
        tv_pariseman = findViewById(R.id.tv_pariseman);

        ll_likecommentlist = findViewById(R.id.ll_likecommentlist);

        recyc_comment = findViewById(R.id.recyc_comment);

        tv_more = findViewById(R.id.tv_more);

        ll_commit_button = findViewById(R.id.ll_commit_button);
        tv_copy_comment = findViewById(R.id.tv_copy_comment);
        tv_delete_comment = findViewById(R.id.tv_delete_comment);

        rl_title.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String name) {
                if (name.equals("back")) {
                    if (havechange) {
                        // Result code 99 is set only after a like, comment or delete succeeded.
                        // Otherwise the caller receives the default result. This must stay in step
                        // with onBackPressed.
                        setResult(99, new Intent(DynamicDetailActivity.this, MyDynamicListActivity.class));
                    }
                    finish();
                } else if (name.equals("tvoperation1")) {
                    dialog_deletedynamic.show();
                }
            }
        });

        // Tapping anywhere on the page closes the like/comment popup and clears any long-press
        // highlight. Most handlers below repeat this reset.
        allitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_likecomment.setVisibility(View.GONE);

                // This field is null until the first comment long press, so the highlight reset is
                // skipped until then.
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }
        });


        // Avatar paths containing "svg" are rendered with Sharp, using cached SVG text when
        // present and otherwise downloading it on a background thread. All other paths go through
        // Glide, which shows the default portrait on error.
        if (bean.getHeadPortrait() != null && !bean.getHeadPortrait().equals("") && bean.getHeadPortrait().contains("svg")) {
            if (MyApplication.getInstance().getDate(false, EasyHttp.getBaseUrl() + bean.getHeadPortrait()) != null) {
                Sharp.loadString((String) MyApplication.getInstance().getDate(false, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + bean.getHeadPortrait())).into(riv_avatar);
            } else {
                getdownloadsvgstr(EasyHttp.getBaseUrl() + bean.getHeadPortrait(), riv_avatar);
            }
        } else {
            GlideUtils.load(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + bean.getHeadPortrait()).dontAnimate()
                    .error(R.drawable.default_portrait_icon)
                    .into(riv_avatar);
        }


        tv_title.setText(bean.getRealName());
        tv_content.setText(bean.getContent());

        // One picture uses the single ImageView, two or more use a 3-column grid, and none hides
        // both.
        if (bean.getSourceList() != null && bean.getSourceList().size() > 0) {
            if (bean.getSourceList().size() == 1) {

                GlideUtils.load(DynamicDetailActivity.this, EasyHttp.getBaseUrl() + bean.getSourceList().get(0)).dontAnimate()
                        .error(R.drawable.ic_no_school)
                        .into(iv_onepic);
                iv_onepic.setVisibility(View.VISIBLE);
                recyc_pic.setVisibility(View.GONE);
            } else {
                DynamicPicAdapter adapter = new DynamicPicAdapter(this);
                GridLayoutManager manager = new GridLayoutManager(this, 3);
                manager.setOrientation(GridLayoutManager.VERTICAL);
                recyc_pic.setLayoutManager(manager);
                recyc_pic.setAdapter(adapter);
                adapter.setDatas(bean.getSourceList());

                iv_onepic.setVisibility(View.GONE);
                recyc_pic.setVisibility(View.VISIBLE);

                adapter.setOnItemClickListener(new DynamicPicAdapter.OnItemClickListener() {
                    @Override
                    public void OnLittkeItemClick(int position, String messid) {
                        Intent intent = new Intent(DynamicDetailActivity.this, EnlargeImageDetailActivity.class);
                        intent.putExtra("imageUrl", MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + bean.getSourceList().get(position));
                        // The enlarge screen receives the screen centre as its origin, for example
                        // 540 and 960 on a 1080x1920 screen.
                        intent.putExtra("locationX", ScreenUtils.getScreenW(DynamicDetailActivity.this) / 2);
                        intent.putExtra("locationY", ScreenUtils.getScreenH(DynamicDetailActivity.this) / 2);
                        startActivity(intent);

                        if (Build.VERSION.SDK_INT >= 5) {
                            // Zero resources turn off the default activity transition.
                            overridePendingTransition(0, 0);
                        }

                        ll_likecomment.setVisibility(View.GONE);
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                    }
                });

            }
        } else {
            iv_onepic.setVisibility(View.GONE);
            recyc_pic.setVisibility(View.GONE);
        }
        tv_time.setText(DateTimeUtils.convertTimeToFormat2(bean.getGmtCreate()));

        // The likes/comments block is shown when there is at least one comment or at least one top
        // praise entry.
        if ((bean.getCommentList() != null && bean.getCommentList().size() > 0)
                || (bean.getPraiseDataVO() != null && bean.getPraiseDataVO().getTopPraiseList() != null && bean.getPraiseDataVO().getTopPraiseList().size() > 0)
        ) {
            ll_likecommentlist.setVisibility(View.VISIBLE);
        } else {
            ll_likecommentlist.setVisibility(View.GONE);

        }

        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each time the popup opens, the like state is recomputed from the current top
                // praise list. A second tap while it is visible only hides it.
                if (ll_likecomment.getVisibility() == View.GONE) {
                    boolean haveparise = false;

                    if (bean.getPraiseDataVO() != null && bean.getPraiseDataVO().getTopPraiseList() != null && bean.getPraiseDataVO().getTopPraiseList().size() > 0) {
                        for (int i = 0; i < bean.getPraiseDataVO().getTopPraiseList().size(); i++) {
                            if (bean.getPraiseDataVO().getTopPraiseList().get(i).getUserId() == MyApplication.getInstance().getMyUserId()) {
                                haveparise = true;
                            }
                        }
                    }
                    if (haveparise) {
                        iv_like.setImageResource(R.mipmap.ic_dynamic_like_on);
                        tv_like.setText("已赞");
                    } else {
                        iv_like.setImageResource(R.mipmap.ic_dynamic_like);
                        tv_like.setText("赞");
                    }
                    // The listeners capture this copy, so a tap sends the like state that was
                    // computed when the popup opened, not a value recomputed at click time.
                    boolean finalHaveparise = haveparise;
                    ll_like.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            likedyanmic(bean.getInfoId(), finalHaveparise);
                            ll_likecomment.setVisibility(View.GONE);

                            if (getlongclicktextview != null) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }

                        }
                    });
                    ll_comment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            createopendialog(null);
                            ll_likecomment.setVisibility(View.GONE);

                            if (getlongclicktextview != null) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }

                        }
                    });

                    Rect globalrect = new Rect();
                    tv_open.getGlobalVisibleRect(globalrect);


                    // 传递父布局过来的参数。
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(PUtil.dip2px(DynamicDetailActivity.this, 116), PUtil.dip2px(DynamicDetailActivity.this, 23));
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    // The global rect is measured in window coordinates, which include the status
                    // bar, while topMargin is applied inside the parent layout, so the status bar
                    // height is subtracted along with a 40dp lift. Example at density 3 with
                    // tv_open.top 900px and a 72px status bar: 900 − 120 − 72 = 708px.
                    params.topMargin = globalrect.top - PUtil.dip2px(DynamicDetailActivity.this, 40) - getStatusBarHeight();
                    // The right margin is the distance from tv_open's left edge to the screen's
                    // right edge, so the popup's right edge sits at tv_open's left edge. Example:
                    // 1080 − 980 = 100px.
                    params.rightMargin = PUtil.getScreenW(DynamicDetailActivity.this) - globalrect.left;
                    ll_likecomment.setLayoutParams(params);

                    ll_likecomment.setVisibility(View.VISIBLE);


                    // The width animates from 0 to 116dp over 300ms. Each frame rebuilds the
                    // params with the same ALIGN_PARENT_RIGHT rule and margins, so the right edge
                    // stays fixed and the popup grows to the left. Keep these margins identical to
                    // the static params above, or the popup will jump when the animation starts.
                    ValueAnimator animator = ValueAnimator.ofFloat(0, PUtil.dip2px(DynamicDetailActivity.this, 116));
                    animator.setDuration(300);
                    animator.addUpdateListener(animation -> {
                        float cuurentValue = (float) animation.getAnimatedValue();

                        Log.d("TAG", "cuurent value is " + cuurentValue);

                        // 传递父布局过来的参数。
                        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams((int) cuurentValue, PUtil.dip2px(DynamicDetailActivity.this, 23));
                        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        params2.topMargin = globalrect.top - PUtil.dip2px(DynamicDetailActivity.this, 40) - getStatusBarHeight();
                        params2.rightMargin = PUtil.getScreenW(DynamicDetailActivity.this) - globalrect.left;
                        ll_likecomment.setLayoutParams(params2);
                    });
                    animator.start();


                } else {
                    ll_likecomment.setVisibility(View.GONE);
                }

                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }
        });

        iv_onepic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DynamicDetailActivity.this, EnlargeImageDetailActivity.class);
                intent.putExtra("imageUrl", EasyHttp.getBaseUrl() + bean.getSourceList().get(0));
                intent.putExtra("locationX", ScreenUtils.getScreenW(DynamicDetailActivity.this) / 2);
                intent.putExtra("locationY", ScreenUtils.getScreenH(DynamicDetailActivity.this) / 2);
                startActivity(intent);

                if (Build.VERSION.SDK_INT >= 5) {
                    overridePendingTransition(0, 0);
                }

                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }
        });


        dynamicCommentAdapter = new DynamicCommentAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc_comment.setLayoutManager(manager);
        recyc_comment.setAdapter(dynamicCommentAdapter);

        dynamicCommentAdapter.setOnItemClickListener(new DynamicCommentAdapter.OnItemClickListener() {
            @Override
            public void OnItemNameClick(int position) {
                createopendialog(bean.getCommentList().get(position));
                ll_likecomment.setVisibility(View.GONE);

                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemLongClick(int commitposition, TextView getlongclicktextview) {


                // Clears the highlight of the previously pressed comment before the new one is
                // marked, so only one comment is highlighted at a time.
                if (DynamicDetailActivity.this.getlongclicktextview != null) {
                    DynamicDetailActivity.this.getlongclicktextview.setBackgroundColor(0);
                }

                Rect globalrect = new Rect();
                getlongclicktextview.getGlobalVisibleRect(globalrect);

                // 传递父布局过来的参数。
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(PUtil.dip2px(DynamicDetailActivity.this, 100), PUtil.dip2px(DynamicDetailActivity.this, 70));
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // The 100x70dp action box is placed so its top sits 64dp above the bottom of the
                // pressed comment text.
                params.topMargin = globalrect.bottom - PUtil.dip2px(DynamicDetailActivity.this, 64);
                params.leftMargin = PUtil.dip2px(DynamicDetailActivity.this, 5);
                ll_commit_button.setLayoutParams(params);

                tv_delete_comment.setVisibility(View.VISIBLE);

                ll_commit_button.setVisibility(View.VISIBLE);

                DynamicDetailActivity.this.getlongclicktextview = getlongclicktextview;

                getlongclicktextview.setBackgroundColor(getResources().getColor(R.color.dynamic_comment_longclick));


                // These listeners are rebound on every long press so they capture the current
                // commitposition. That index points into bean.getCommentList(). It matches the
                // adapter row because the adapter always shows that list, or its first three
                // entries, in the same order.
                tv_copy_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (DynamicDetailActivity.this.getlongclicktextview != null) {
                            DynamicDetailActivity.this.getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        copy(bean.getCommentList().get(commitposition).getComment(), DynamicDetailActivity.this);
                    }
                });

                tv_delete_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (DynamicDetailActivity.this.getlongclicktextview != null) {
                            DynamicDetailActivity.this.getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        deletecomment(commitposition, bean.getCommentList().get(commitposition).getSquareCommentId());

                    }
                });


                ll_likecomment.setVisibility(View.GONE);
            }
        });
        // Collapsed mode shows at most the first 3 comments and expanded mode shows all of them.
        // The same slice-and-set block is repeated after toggling, commenting and deleting, so any
        // change to the limit must be made in every copy.
        if (bean.getCommentList() != null) {

            if (bean.isMoreopen()) {
                dynamicCommentAdapter.setDatas(bean.getCommentList());
            } else {
                // 如果没有打开则把多余的去掉，只显示前三个
                if (bean.getCommentList().size() > 3) {
                    List<DynamicCommentBean> datas = new ArrayList<>();
                    for (int y = 0; y < 3; y++) {
                        datas.add(bean.getCommentList().get(y));
                    }

                    dynamicCommentAdapter.setDatas(datas);
                } else {
                    dynamicCommentAdapter.setDatas(bean.getCommentList());
                }
            }
        }


        // The "more" control is visible only while collapsed and with more than 3 comments. Once
        // expanded it is hidden, so in practice this control only ever expands the list.
        if (bean.isMoreopen()) {
            tv_more.setVisibility(View.GONE);
        } else {
            if (bean.getCommentList() != null && bean.getCommentList().size() > 3) {
                tv_more.setVisibility(View.VISIBLE);
            } else {
                tv_more.setVisibility(View.GONE);
            }
        }
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 改变状态。
                bean.setMoreopen(!bean.isMoreopen());

                if (bean.isMoreopen()) {
                    tv_more.setVisibility(View.GONE);
                } else {
                    if (bean.getCommentList() != null && bean.getCommentList().size() > 3) {
                        tv_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_more.setVisibility(View.GONE);
                    }
                }

                if (bean.getCommentList() != null) {
                    if (bean.isMoreopen()) {
                        dynamicCommentAdapter.setDatas(bean.getCommentList());
                    } else {
                        // 如果没有打开则把多余的去掉，只显示前三个
                        if (bean.getCommentList().size() > 3) {
                            List<DynamicCommentBean> datas = new ArrayList<>();
                            for (int y = 0; y < 3; y++) {
                                datas.add(bean.getCommentList().get(y));
                            }

                            dynamicCommentAdapter.setDatas(datas);
                        } else {
                            dynamicCommentAdapter.setDatas(bean.getCommentList());
                        }
                    }
                }

                ll_likecomment.setVisibility(View.GONE);

                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }
        });


        changelikeview();
    }


    /**
     * btn_one only dismisses the dialog, and btn_two deletes the post and then dismisses it.
     * Touches outside do not cancel the dialog, so the user must pick one button.
     */
    private void dialoginit() {
        dialog_deletedynamicbuilder = new Dialog_deletedynamic.Builder(this);
        dialog_deletedynamic = dialog_deletedynamicbuilder.create();
        dialog_deletedynamic.setCanceledOnTouchOutside(false);

        btn_one = dialog_deletedynamicbuilder.getBtn_one();
        btn_two = dialog_deletedynamicbuilder.getBtn_two();
        dialog_title = dialog_deletedynamicbuilder.getDialog_title();


        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_deletedynamic.dismiss();
            }
        });

        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deletedynamic();

                dialog_deletedynamic.dismiss();
            }
        });


    }


    /**
     * On success the result is set and the screen closes immediately. A response without success
     * changes nothing here.
     */
    private void deletedynamic() {


        EasyHttp.post("/api/common/delSquare")
                .params("infoId", bean.getInfoId() + "")
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {


                        if (baseEntity.isSuccess()) {
                            Toast.makeText(DynamicDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();

                            havechange = true;

                            setResult(99, new Intent(DynamicDetailActivity.this, MyDynamicListActivity.class));
                            finish();


                        }

                    }
                });

    }

    /**
     * When haveparise is true, the request adds cancel=1 to undo a like. Local praise data changes
     * only after the server reports success. The total count moves by one in either direction, and
     * a post with no praise data gets a fresh one with a count of 1. The displayed name falls back
     * from real name to nickname, and to "" if user info has not arrived yet.
     */
    private void likedyanmic(int infoId, boolean haveparise) {
        GetRequest request = EasyHttp.get("/api/common/likeSquare")
                .params("infoId", infoId + "");

        if (haveparise) {
            request.params("cancel", "1");
        }
        request.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (baseEntity.isSuccess()) {

                    if (haveparise) {

                        // 已点赞，就之前已经有数据了，是取消。
                        List<DynamicTopPraiseListBean> datas = bean.getPraiseDataVO().getTopPraiseList();

                        // Entries whose user id equals the current user's are dropped from the top
                        // list before the count is decremented.
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).getUserId() == MyApplication.getInstance().getMyUserId()) {
                                bean.getPraiseDataVO().getTopPraiseList().remove(i);
                            }
                        }
                        bean.getPraiseDataVO().setTotalPraiseCount(bean.getPraiseDataVO().getTotalPraiseCount() - 1);

                        // 更改显示
                        changelikeview();
                    } else {
                        /// 没有点赞就是，添加的动作
                        if (bean.getPraiseDataVO() != null) {
                            DynamicTopPraiseListBean bean2 = new DynamicTopPraiseListBean();
                            String realname = "";
                            if (muserInfoEntity != null) {
                                if (!TextUtils.isEmpty(muserInfoEntity.getData().getRealName())) {
                                    realname = muserInfoEntity.getData().getRealName();
                                } else {
                                    realname = muserInfoEntity.getData().getNickname();
                                }
                            }
                            bean2.setName(realname);
                            bean2.setUserId(MyApplication.getInstance().getMyUserId());

                            bean.getPraiseDataVO().getTopPraiseList().add(bean2);
                            bean.getPraiseDataVO().setTotalPraiseCount(bean.getPraiseDataVO().getTotalPraiseCount() + 1);
                        } else {
                            // 重新赋值。
                            DynamicAllPraiseBean bean2 = new DynamicAllPraiseBean();
                            List<DynamicTopPraiseListBean> datas = new ArrayList<>();

                            DynamicTopPraiseListBean bean3 = new DynamicTopPraiseListBean();
                            String realname = "";
                            if (muserInfoEntity != null) {
                                if (!TextUtils.isEmpty(muserInfoEntity.getData().getRealName())) {
                                    realname = muserInfoEntity.getData().getRealName();
                                } else {
                                    realname = muserInfoEntity.getData().getNickname();
                                }
                            }
                            bean3.setName(realname);
                            bean3.setUserId(MyApplication.getInstance().getMyUserId());

                            datas.add(bean3);
                            bean2.setTopPraiseList(datas);
                            bean2.setTotalPraiseCount(1);

                            bean.setPraiseDataVO(bean2);

                        }
                        changelikeview();
                    }
                    // Any successful like or unlike marks the screen as changed, so the caller
                    // gets result 99 on exit.
                    havechange = true;
                } else {
                    Toast.makeText(DynamicDetailActivity.this, baseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * When bean2 is null the post is a top-level comment. A reply to one's own comment sends no
     * parentCommentId, so it is stored like a top-level comment. The local copy is appended to the
     * end of the list only after the server reports success; the post's comments are then read again
     * for the new comment's ids.
     */
    private void commitdyanmic(DynamicCommentBean bean2, String content) {
        PostRequest request = EasyHttp.post("/api/common/commentSquare")
                .json("infoId", bean.getInfoId() + "")
                .json("content", content);
        if (bean2 != null) {
            // 回复的不是自己的评论
            if (bean2.getUserId() != MyApplication.getInstance().getMyUserId()) {
                request.json("parentCommentId", bean2.getSquareCommentId() + "");
            }
        }


        request.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {

                if (baseEntity.isSuccess()) {


                    if (bean.getCommentList() != null) {
                        DynamicCommentBean dynamicCommentBean = new DynamicCommentBean();

                        String realname = null;

                        if (muserInfoEntity != null) {
                            if (!TextUtils.isEmpty(muserInfoEntity.getData().getRealName())) {
                                realname = muserInfoEntity.getData().getRealName();
                            } else {
                                realname = muserInfoEntity.getData().getNickname();
                            }
                        } else {
                            // Unlike the like path, the comment name falls back to the
                            // application's stored username when user info has not loaded.
                            realname = MyApplication.getInstance().getUsername();
                        }
                        if (bean2 != null) {
                            // 自己回复自己时不显示被回复人
                            if (bean2.getUserId() != MyApplication.getInstance().getMyUserId()) {
                                dynamicCommentBean.setParentRealName(bean2.getRealName());
                            }
                        }

                        dynamicCommentBean.setRealName(realname);
                        dynamicCommentBean.setComment(content);

                        bean.getCommentList().add(dynamicCommentBean);

                    } else {
                        List<DynamicCommentBean> datas = new ArrayList<>();

                        DynamicCommentBean dynamicCommentBean = new DynamicCommentBean();

                        String realname = null;

                        if (muserInfoEntity != null) {
                            if (!TextUtils.isEmpty(muserInfoEntity.getData().getRealName())) {
                                realname = muserInfoEntity.getData().getRealName();
                            } else {
                                realname = muserInfoEntity.getData().getNickname();
                            }
                        } else {
                            realname = MyApplication.getInstance().getUsername();
                        }

                        dynamicCommentBean.setRealName(realname);
                        dynamicCommentBean.setComment(content);

                        datas.add(dynamicCommentBean);

                        bean.setCommentList(datas);
                    }
                    if (bean.getCommentList() != null) {
                        if (bean.isMoreopen()) {
                            dynamicCommentAdapter.setDatas(bean.getCommentList());
                        } else {
                            // 如果没有打开则把多余的去掉，只显示前三个
                            if (bean.getCommentList().size() > 3) {
                                List<DynamicCommentBean> datas = new ArrayList<>();
                                for (int y = 0; y < 3; y++) {
                                    datas.add(bean.getCommentList().get(y));
                                }

                                dynamicCommentAdapter.setDatas(datas);
                            } else {
                                dynamicCommentAdapter.setDatas(bean.getCommentList());
                            }
                        }
                        ll_likecommentlist.setVisibility(View.VISIBLE);
                        tv_more.setVisibility(!bean.isMoreopen() && bean.getCommentList().size() > 3 ? View.VISIBLE : View.GONE);
                    }
                    havechange = true;

                    // The answer carries no id for the new comment, so the post is read again:
                    // deleting or answering the comment needs its id and user id.
                    EasyHttp.get("/api/common/getSquareInfoById")
                            .params("infoId", bean.getInfoId() + "")
                            .execute(new SimpleCallBack<DynamicOneEntity>() {
                                @Override
                                public void onError(ApiException e) {
                                    HttpLog.e("###############　ApiException message: " + e.getMessage());
                                }

                                @Override
                                public void onSuccess(DynamicOneEntity dynamicOneEntity) {
                                    if (dynamicOneEntity.isSuccess() && dynamicOneEntity.getData().getCommentList() != null) {
                                        bean.setCommentList(dynamicOneEntity.getData().getCommentList());
                                        boolean all = bean.isMoreopen() || bean.getCommentList().size() <= 3;
                                        dynamicCommentAdapter.setDatas(all ? bean.getCommentList() : new ArrayList<>(bean.getCommentList().subList(0, 3)));
                                        tv_more.setVisibility(all ? View.GONE : View.VISIBLE);
                                    }
                                }
                            });
                }
            }
        });

    }


    /**
     * position indexes the full comment list, not the visible slice. The local entry is removed
     * only after the server reports success, and the "more" control is then re-evaluated because
     * the count may drop to 3 or fewer.
     */
    private void deletecomment(int position, int commentId) {
        EasyHttp.get("/api/common/delCommentSquare")
                .params("commentId", commentId + "").execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {

                if (baseEntity.isSuccess()) {
                    bean.getCommentList().remove(position);

                    if (bean.getCommentList() != null) {
                        if (bean.isMoreopen()) {
                            dynamicCommentAdapter.setDatas(bean.getCommentList());
                        } else {
                            // 如果没有打开则把多余的去掉，只显示前三个
                            if (bean.getCommentList().size() > 3) {
                                List<DynamicCommentBean> datas = new ArrayList<>();
                                for (int y = 0; y < 3; y++) {
                                    datas.add(bean.getCommentList().get(y));
                                }

                                dynamicCommentAdapter.setDatas(datas);
                            } else {
                                dynamicCommentAdapter.setDatas(bean.getCommentList());
                            }
                        }
                        if (bean.isMoreopen()) {
                            tv_more.setVisibility(View.GONE);
                        } else {
                            if (bean.getCommentList() != null && bean.getCommentList().size() > 3) {
                                tv_more.setVisibility(View.VISIBLE);
                            } else {
                                tv_more.setVisibility(View.GONE);
                            }
                        }
                    }

                    havechange = true;

                }
            }
        });
    }


    /**
     * Fills muserInfoEntity asynchronously. On error it is only logged, and the field stays null
     * for the rest of the screen's life.
     */
    private void getUserInfo() {
        EasyHttp.get("/api/user/getUserInfo").execute(new SimpleCallBack<UserInfoEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());

                Log.i("DynamicDetail", "我的首页少的地方: " + e.getMessage());
            }

            @Override
            public void onSuccess(UserInfoEntity entity) {


                muserInfoEntity = entity;
            }
        });
    }

    /**
     * Holds the most recently long-pressed comment TextView. Setting its background to 0
     * (transparent) clears the highlight.
     */
    TextView getlongclicktextview;

    /**
     * bean2 is null for a new comment and is otherwise the comment being answered. The hint names
     * the target only when replying to someone else's comment.
     */
    private void createopendialog(DynamicCommentBean bean2) {
        // 获取构造器
        CommitDynamicEditDialog.Builder Builder = new CommitDynamicEditDialog.Builder(this);
        // 创建对象
        CommitDynamicEditDialog dialog = Builder.create();
        // 设置位置
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        // 获取控件
        LinearLayout ll_allitem = Builder.getLl_allitem();


        EditText edit_custom = Builder.getEdit_custom();

        TextView tv_send = Builder.getTv_send();

        ll_allitem.setLayoutParams(new LinearLayout.LayoutParams(PUtil.getScreenW(this), PUtil.dip2px(this, 48)));

        if (bean2 != null) {
            // 回复的不是自己的评论
            if (bean2.getUserId() != MyApplication.getInstance().getMyUserId()) {


                edit_custom.setHint("回复 " + bean2.getRealName() + ":");
            }
        }
        edit_custom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Both the IME Done action and the send button submit the text, and empty text is
                // ignored. Returning false lets the default editor action handling continue.
                if (i == EditorInfo.IME_ACTION_DONE) {

                    if (!TextUtils.isEmpty(textView.getText())) {
                        commitdyanmic(bean2, textView.getText().toString());
                        dialog.dismiss();
                    }
                }
                return false;
            }
        });


        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(edit_custom.getText())) {
                    commitdyanmic(bean2, edit_custom.getText().toString());
                    dialog.dismiss();
                }
            }
        });

        // 设置点击的时候，消失逻辑。
        dialog.setMyDismissClickListener(new EdittextDialog.myDismissClickListener() {
            @Override
            public void dismissListener() {
                // Dismissing hides the keyboard and clears the field, so the next dialog starts
                // empty.
                closeKeybord(edit_custom, DynamicDetailActivity.this);

                edit_custom.getText().clear();
            }
        });


        // The dialog is shown before the keyboard is requested, so the field is attached to a
        // visible window when it takes focus.
        dialog.show();


        // 弹出键盘
        openKeybord(edit_custom, this);
    }

    /**
     * Names are joined with "、", and a count suffix is added only when the total exceeds 10.
     * Example: names A and B with a total of 12 give "A、B等12人觉得很赞". With a total of 10 or fewer,
     * only the names appear. The row hides when the top list is empty or missing.
     */
    private void changelikeview() {
        if (bean.getPraiseDataVO() != null && bean.getPraiseDataVO().getTopPraiseList() != null && bean.getPraiseDataVO().getTopPraiseList().size() > 0) {
            String names = "";
            for (int i = 0; i < bean.getPraiseDataVO().getTopPraiseList().size(); i++) {
                if (i == 0) {
                    names = names + bean.getPraiseDataVO().getTopPraiseList().get(i).getName();
                } else {
                    names = names + "、" + bean.getPraiseDataVO().getTopPraiseList().get(i).getName();
                }
            }

            if (bean.getPraiseDataVO().getTotalPraiseCount() > 10) {
                names = names + "等" + bean.getPraiseDataVO().getTotalPraiseCount() + "人觉得很赞";
            }

            tv_pariseman.setText("\t\t " + names);

            rl_pariseman.setVisibility(View.VISIBLE);
            ll_likecommentlist.setVisibility(View.VISIBLE);
        } else {
            rl_pariseman.setVisibility(View.GONE);
        }
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    public int getStatusBarHeight() {

        // Returns 0 when the platform defines no status_bar_height dimension.
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            result = getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * The download runs off the main thread. The text is cached under the full URL before it is
     * rendered. Any exception is only printed, and the avatar is left as it was.
     */
    private void getdownloadsvgstr(final String path, final ImageView mImageView) {

        Runnable runnable = new Runnable() {
            public void run() {
                try {
                    String localfilestr = getFromUrl(path);

                    MyApplication.getInstance().putData(path, localfilestr);

                    Sharp.loadString(localfilestr).into(mImageView);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Reads the whole body using the platform default charset, appending "\n" after every line, so
     * the result always ends with a newline when the body is non-empty. HttpURLConnection throws
     * from getInputStream on error status codes, which ends up in the caller's catch.
     */
    public String getFromUrl(String urlPath) throws Exception {
        URL url = new URL(urlPath);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            InputStream is = conn.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = br.readLine()) != null) {//BufferedReader特有功能，一次读取一行数据
                sb.append(line);
                sb.append("\n");
            }
            br.close();
            return sb.toString();//返回字符串
        } finally {
            conn.disconnect();
        }
    }


    /**
     * Mirrors the title bar's back button: result 99 is set only when something changed.
     */
    @Override
    public void onBackPressed() {

        if (havechange) {
            setResult(99, new Intent(DynamicDetailActivity.this, MyDynamicListActivity.class));
        }
        finish();
    }

    /**
     * Precondition: content is non-null. Surrounding whitespace is trimmed before the text is
     * copied.
     */
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content.trim());

        Toast.makeText(context, "评论复制成功", Toast.LENGTH_SHORT).show();
    }


    /**
     * 弹出键盘
     */
    public static void openKeybord(EditText mEditText, Context mContext) {
        // The field is made focusable before focus is requested, because requestFocus has no
        // effect on a view that cannot take focus.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭键盘
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding requires the window token of a view in the dialog's window, which is why the edit
        // field is passed in.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
