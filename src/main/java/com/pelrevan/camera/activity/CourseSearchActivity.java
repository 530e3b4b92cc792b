/*
 * Searches courses by keyword and shows the results in a two-column grid. The right-hand button
 * works as either search or cancel. Typing switches its label and colour, and pressing it either
 * runs the search or closes the screen when the box is empty. Tapping a result opens either a
 * course web page or the courseware list, depending on the jumpWeb extra that start passes in.
 */
package com.pelrevan.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.KeyBoardUtils;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.adapter.SearchCourseAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.entity.SearchCourseListEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import io.reactivex.annotations.Nullable;

public class CourseSearchActivity extends BaseEyeActivity {
    ImageView ic_back;
    EditText et_search;
    TextView ic_cancel;
    ImageView iv_nodata;
    RecyclerView recyc_searchresult;
    GridLayoutManager gridLayoutManager;
    SearchCourseAdapter searchCourseAdapter;
    private boolean mJumpWeb;

    /**
     * Opening the screen through this method sets jumpWeb, which initview reads into mJumpWeb.
     */
    public static void start(Context ctx, boolean jumpWeb) {
        Intent intent = new Intent(ctx, CourseSearchActivity.class);
        intent.putExtra("jumpWeb", jumpWeb);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coursesearch);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this,0);
        initview();
    }

    private void initview() {
        ic_back = findViewById(R.id.ic_back);
        et_search = findViewById(R.id.et_search);
        ic_cancel = findViewById(R.id.ic_cancel);
        iv_nodata = findViewById(R.id.iv_nodata);
        recyc_searchresult = findViewById(R.id.recyc_searchresult);
        // When the extra is missing, it defaults to false, so taps open the courseware list.
        mJumpWeb = getIntent().getBooleanExtra("jumpWeb", false);
        // A span count of 2 lays the results out two per row.
        gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        searchCourseAdapter = new SearchCourseAdapter(this);
        recyc_searchresult.setAdapter(searchCourseAdapter);
        recyc_searchresult.setLayoutManager(gridLayoutManager);
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ic_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-empty text closes the keyboard and runs the search. Empty text finishes the
                // screen, which matches the cancel label set by the text watcher.
                if (et_search.getText() != null && !et_search.getText().toString().equals("")) {
                    KeyBoardUtils.closeKeybord(et_search, CourseSearchActivity.this);
                    getCourseSearchList();
                } else {
                    finish();
                }
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label and colour follow whether the box has text, so the button always shows
                // the action its click will take.
                if (s.toString() != null && !s.toString().equals("")) {
                    ic_cancel.setText("搜索");
                    ic_cancel.setTextColor(getResources().getColor(R.color.mysystem_blue));
                } else {
                    ic_cancel.setText("取消");
                    ic_cancel.setTextColor(getResources().getColor(R.color.textColor_333));
                }
            }
        });
        searchCourseAdapter.setMyonitemclicklistener(new SearchCourseAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int position) {
                if (mJumpWeb) {
                    // The cover is stored in a static field before the web page opens. The URL is
                    // the current base URL plus the info page path and the course id, so an id of
                    // 12 ends in "info.html?cid=12".
                    AppConstant.goodsImg = searchCourseAdapter.getDatas().get(position).getCover();
                    MyWebViewActivity.startToActivity(CourseSearchActivity.this, String.format("%s/pages/wap/info.html?cid=%s", EasyHttp.getBaseUrl(), String.valueOf(searchCourseAdapter.getDatas().get(position).getCourseId())));
                    // This return stops the courseware list from also being opened.
                    return;
                }
                // The course name and id are passed so the courseware list can show and load that
                // course.
                startActivity(new Intent(CourseSearchActivity.this, CoursewareListActivity.class)
                        .putExtra("classname", searchCourseAdapter.getDatas().get(position).getCourseName())
                        .putExtra("courseId", searchCourseAdapter.getDatas().get(position).getCourseId()));
            }
        });
    }

    /**
     * Each search sends the current text as the condition with a fixed sortType of "1". The
     * results replace the adapter's data completely.
     */
    private void getCourseSearchList() {
        GetRequest getRequest = EasyHttp.get("/api/course/getCourseList")
                .params("condition", et_search.getText().toString())
                .params("sortType", "1");
        getRequest
                .execute(new ExSimpleCallBack<SearchCourseListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.i("Zed", "搜索失败: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(SearchCourseListEntity t) {
                        // A null or empty list shows the no-data image. setDatas is still called,
                        // so earlier results are replaced.
                        if (t.getData().getList() != null && t.getData().getList().size() > 0) {
                            iv_nodata.setVisibility(View.GONE);
                        } else {
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                        searchCourseAdapter.setDatas(t.getData().getList());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // This removes the activity from MyApplication's list, which onCreate added it to.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
