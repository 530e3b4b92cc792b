/*
 * Shows one person's posts. The result 99 is set at start, so every way of leaving returns it. The
 * list uses DynamicAdapter in square mode with an item listener whose callbacks all do nothing, so
 * taps on items have no effect. One page of 100 posts is fetched from the company list or the
 * square list, and only those whose userId equals the "userId" extra are kept.
 */
package com.pelrevan.camera.activity.marketing;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.DynamicAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.entity.DynamicCommentBean;
import com.pelrevan.camera.entity.DynamicEntity;
import com.pelrevan.camera.entity.SquareOneDyanmicBean;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * One person's dynamics (extra "userId"), opened from an avatar in the square or the company
 * dynamics ("fromtype"); going back answers 99 so that list reloads.
 */
public class DynamicPersonActivity extends BaseEyeActivity {
    DynamicAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_person);
        // Setting the result in onCreate means the title back button and the system back button
        // both return 99.
        setResult(99);
        ((BaseTitle_Layout) findViewById(R.id.LL_title)).setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String type) {
                if ("back".equals(type)) {
                    finish();
                }
            }
        });
        RecyclerView list = findViewById(R.id.recyc_dynamic);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DynamicAdapter(this);
        // Square mode is used for both sources.
        mAdapter.setIssquare(true);
        // Every callback is empty, so clicks, avatars, pictures, videos and comments do nothing
        // here.
        mAdapter.setOnItemClickListener(new DynamicAdapter.OnItemClickListener() {
            @Override public void OnItemClick(int pos, SquareOneDyanmicBean item) { }
            @Override public void OnItemAvatarClick(int pos, SquareOneDyanmicBean item) { }
            @Override public void OnItemDeleteClick(int pos, SquareOneDyanmicBean item) { }
            @Override public void OnItemPicClick(int curpos, RecyclerView itemView, SquareOneDyanmicBean bean, int pos) { }
            @Override public void OnItemOnePicClick(int curpos, ImageView photoView, String url) { }
            @Override public void OnItemVideoClick(int curpos, String url, FrameLayout videoContainer, ImageView iv, ImageView play) { }
            @Override public void OnItemCommitLongClick(int curpos, int pos, SquareOneDyanmicBean bean, DynamicCommentBean comment, TextView view) { }
            @Override public void OnItemOpenClick(int curpos, SquareOneDyanmicBean bean, RelativeLayout open) { }
            @Override public void OnItemCommitMoreClick(int curpos, SquareOneDyanmicBean bean) { }
            @Override public void OnItemCommitNameClick(int curpos, int pos, SquareOneDyanmicBean bean, DynamicCommentBean comment) { }
        });
        list.setAdapter(mAdapter);
        // A person's dynamics are theirs among the company's (from the company feed) or the square's posts.
        final int userId = getIntent().getIntExtra("userId", 0);
        // "company" selects the school square list. Any other value, including null, selects the
        // square list.
        GetRequest request = EasyHttp.get("company".equals(getIntent().getStringExtra("fromtype"))
                ? "/api/common/getSchoolSquareInfoList" : "/api/common/getSquareInfoList")
                .params("pageNum", "1").params("pageSize", "100");
        if (!"company".equals(getIntent().getStringExtra("fromtype"))) {
            // The square request sends the signed-in user's id from MyApplication. The person to
            // show is still chosen by the filter below.
            request.params("userId", String.valueOf(MyApplication.getInstance().getMyUserId()));
        }
        request.execute(new SimpleCallBack<DynamicEntity>() {
                    // Errors are ignored and the list stays empty.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(DynamicEntity entity) {
                        // Null data or a null list leaves the adapter unchanged.
                        if (entity.getData() != null && entity.getData().getList() != null) {
                            List<SquareOneDyanmicBean> theirs = new ArrayList<>();
                            for (SquareOneDyanmicBean bean : entity.getData().getList()) {
                                if (bean.getUserId() == userId) {
                                    theirs.add(bean);
                                }
                            }
                            mAdapter.setDatas(theirs);
                        }
                    }
                });
    }
}
