/*
 * Lists the user's homework exams in a paged RecyclerView with pull-to-refresh and load-more, and
 * lets each entry be opened, edited or deleted. Every list fetch goes through getUserHomeworkList.
 * Its callback appends to the adapter when the refresh layout is in its load-more (footer) state
 * and replaces the list otherwise. The shared page field tracks the last requested page, and
 * refresh and onResume reset it to 1. Item actions start HomeWorkDetailActivity or
 * IM_HomeworkActivity. A successful delete removes the row whose index was stored in mIndex when
 * that item was clicked.
 */
package com.pelrevan.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.adapter.HomeWorkListAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.ToastCenter;
import com.pelrevan.camera.dialog.BaseTipDialog;
import com.pelrevan.camera.dialog.HomeWorkListDialog;
import com.pelrevan.camera.entity.DelHomeWorkEntity;
import com.pelrevan.camera.entity.HomeWorkListEntity;
import com.pelrevan.camera.im.activity.IM_HomeworkActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeWorkListActivity extends BaseEyeActivity {
    @BindView(R.id.lefttitle_back)
    ImageView mLefttitleBack;
    @BindView(R.id.lefttitle_function)
    ImageView mLefttitleFunction;
    @BindView(R.id.Rv_homework)
    RecyclerView mRvHomework;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    HomeWorkListAdapter mWorkListAdapter;
    /**
     * Last requested page, starting at 1. Load-more increments it and a failed load-more steps it
     * back.
     */
    int page = 1;
    /**
     * Adapter index of the most recently clicked item. delHomeWork's success handler reads it to
     * decide which row to drop.
     */
    private int mIndex;

    public static void startToActivity(Context context) {
        Intent intent = new Intent(context, HomeWorkListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_work_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back to the foreground, for example on return from the
        // detail or edit screen, so the first page is fetched again and replaces the list.
        page = 1;
        getUserHomeworkList(1);
    }

    private void initView() {
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number advances before the request and is rolled back if the
                // request fails.
                page++;
                getUserHomeworkList(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getUserHomeworkList(page);
            }
        });
        mWorkListAdapter = new HomeWorkListAdapter(HomeWorkListActivity.this);

        mRvHomework.setAdapter(mWorkListAdapter);
        ((SimpleItemAnimator) mRvHomework.getItemAnimator()).setSupportsChangeAnimations(false);

        mWorkListAdapter.setOnItemClickListener(new HomeWorkListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int index, HomeWorkListEntity.DataBean.ListBean listBean) {
                // Stored on every click, though only the dialog's delete path uses it later.
                mIndex = index;
                // Negative indexes are not row positions. -1 opens the detail screen on its first
                // tab, and -2 opens it on its second tab (page 1).
                if (index == -1) {
                    HomeWorkDetailActivity.startToActivity(HomeWorkListActivity.this, listBean.getExamId(), listBean.getTitle(), listBean.getUserId());
                    return;
                }
                if (index == -2) {
                    HomeWorkDetailActivity.startToActivity(HomeWorkListActivity.this, listBean.getExamId(),
                            listBean.getTitle(), 1, listBean.getUserId());
                    return;
                }
                // The action dialog is created once and reused. Its listener is replaced on every
                // click so that it captures the current listBean.
                if (mHomeWorkListDialog == null) {
                    mHomeWorkListDialog = new HomeWorkListDialog(HomeWorkListActivity.this);
                }
                mHomeWorkListDialog.setOnSubmitClickListener(new HomeWorkListDialog.OnSubmitClickListener() {
                    @Override
                    public void OnClick(int type) {
                        mHomeWorkListDialog.dismiss();
                        switch (type) {
                            case 1:
                                //查看
                                HomeWorkDetailActivity.startToActivity(HomeWorkListActivity.this, listBean.getExamId(), listBean.getTitle(), listBean.getUserId());
                                break;
                            case 2:
                                //修改
                                IM_HomeworkActivity.startToActivity(HomeWorkListActivity.this, String.valueOf(listBean.getExamId()));
                                break;
                            case 3:
                                //删除
                                if (mTipDialog == null) {
                                    mTipDialog = new BaseTipDialog(HomeWorkListActivity.this);
                                    mTipDialog.setTip("确认删除该作业吗？");
                                }
                                mTipDialog.setDone("", 0, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        delHomeWork(listBean.getExamId());
                                    }
                                });
                                mTipDialog.show();
                                break;
                        }
                    }
                });
                mHomeWorkListDialog.show();
            }
        });
        page = 1;
        getUserHomeworkList(1);
    }


    @OnClick({R.id.lefttitle_back, R.id.lefttitle_function})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lefttitle_back:
                finish();
                break;
            case R.id.lefttitle_function:
                // Passes null where the edit action passes the selected exam's id.
                IM_HomeworkActivity.startToActivity(this, null);
                break;
        }
    }


    HomeWorkListDialog mHomeWorkListDialog;

    /**
     * Fetches one page of 30 exams. The page argument fills currentPage, while the callbacks
     * inspect and roll back the page field instead.
     */
    public void getUserHomeworkList(int page) {
        EasyHttp.get("api/homework/getExamList")
                .params("currentPage", page + " ")
                .params("pageSize", "30")
                .params("isOpen", "0")
                .params("keyword", "")
                .execute(new ExSimpleCallBack<HomeWorkListEntity>(HomeWorkListActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        super.onError(e);
                        // Only a failed load-more beyond the first page is undone. For example, if
                        // page 3 fails the field returns to 2, so the next load-more asks for 3
                        // again; a failed refresh leaves page at 1.
                        if (mSrf.getState().isFooter && HomeWorkListActivity.this.page > 1) {
                            HomeWorkListActivity.this.page--;
                        }
                        mSrf.finishLoadMore();
                        mSrf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(HomeWorkListEntity entity) {
                        LLog.w("ListUserHomeworkListEntity  response: " + entity);
                        // The refresh layout's state, not the requested page, decides between
                        // appending and replacing. A request started outside a load-more gesture
                        // therefore replaces the list.
                        if (mSrf.getState().isFooter) {
                            mWorkListAdapter.addList(entity.getData().getList());
                        } else {
                            mWorkListAdapter.setList(entity.getData().getList());
                        }
                        // Both finish calls are made so whichever indicator is active stops.
                        // They also run on error.
                        mSrf.finishLoadMore();
                        mSrf.finishRefresh();
                    }
                });
    }

    BaseTipDialog mTipDialog;

    /**
     * Sends a DELETE request whose JSON body holds a single examId entry, e.g. {"examId":42}.
     */
    public void delHomeWork(long id) {
        HashMap params = new HashMap();
        params.put("examId", id);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        EasyHttp.delete("api/homework/deleteExam")
                .requestBody(requestBody)
                .execute(new ExSimpleCallBack<DelHomeWorkEntity>(HomeWorkListActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(DelHomeWorkEntity entity) {
                        // Removal needs both the code "200" and a true data flag; anything else
                        // shows a failure toast and leaves the list unchanged. The row removed is
                        // the one at mIndex and is not looked up by exam id.
                        if ("200".equals(entity.getCode()) && entity.isData()) {
                            mWorkListAdapter.delItem(mIndex);
                        } else {
                            ToastCenter.makeText(HomeWorkListActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
