/*
 * Shows one level of a class tree: a breadcrumb of visited level names on top and, below, the
 * current level's sub-classes and paged students. The launch extras set the starting sequence and
 * class id. getChild loads the sub-classes and then starts page one of getUser. Tapping a
 * sub-class pushes its name onto the breadcrumb, clears the list and repeats that path for the new
 * level. mSequence, mClassId and mPage are shared state that the callbacks read and change, and
 * student responses for an earlier level are dropped.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.EnterpriseItemAdapter;
import com.pelrevan.camera.adapter.EnterpriseSubclassAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityEnterpriseInformationSubclassesBinding;
import com.pelrevan.camera.entity.ClassTreeAndStudentEntity;
import com.pelrevan.camera.entity.ClassTreeStudentListEntity;
import com.pelrevan.camera.entity.SignInByClass;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseInformationSubclassesActivity extends BaseEyeActivity {

    ActivityEnterpriseInformationSubclassesBinding binding;
    EnterpriseSubclassAdapter mSubclassAdapter;
    EnterpriseItemAdapter mItemAdapter;
    /**
     * mSequence filters students and mClassId filters sub-classes; both are replaced on each
     * drill-down, and mSubClassName is only read from the extras.
     */
    private String mSequence,mSubClassName,mClassId;
    /**
     * Last requested student page, starting at 1; load-more increments it before the request and a
     * failed request rolls it back.
     */
    int mPage = 1;
    public static void start(Context context,String sequence,String classId,String subClassName){
        Intent intent = new Intent(context, EnterpriseInformationSubclassesActivity.class);
        intent.putExtra("sequence",sequence);
        intent.putExtra("classId",classId);
        intent.putExtra("subClassName",subClassName);
        context.startActivity(intent);
    }

    /**
     * Breadcrumb names in visit order, seeded with the stored school name (an empty string if none
     * stored) and only ever appended to.
     */
    List<String> subClass = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_enterprise_information_subclasses);
        initView();
    }


    private void initView() {
        mSequence = getIntent().getStringExtra("sequence");
        mSubClassName = getIntent().getStringExtra("subClassName");
        mClassId = getIntent().getStringExtra("classId");
        String schoolName = MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME,"");
        // Pull-to-refresh is off, so paging only moves forward through load-more.
        binding.Srf.setEnableRefresh(false);
        mSubclassAdapter = new EnterpriseSubclassAdapter(this);
        binding.RvClass.setAdapter(mSubclassAdapter);
        mItemAdapter = new EnterpriseItemAdapter(this );
        mItemAdapter.setOnItemClickListener(new EnterpriseItemAdapter.OnItemClickListener() {
            @Override
            public void OnItem(String subClassName,String classId,String sequence) {
                // Clearing the item list before getChild keeps the previous level's rows from
                // mixing with the new level's sub-classes and students.
                subClass.add(subClassName);
                mSubclassAdapter.setLists(subClass);
                mItemAdapter.setLists(new ArrayList<>());
                mSequence = sequence;
                mClassId = classId;
                getChild();
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getUser(++mPage);
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getUser(mPage);
            }
        });

        binding.RvData.setAdapter(mItemAdapter);
        subClass.add(schoolName);
        mSubclassAdapter.setLists(subClass);
        getChild();
    }

    /**
     * Requests one page of 30 students for the current sequence and appends it as a single
     * "student" section.
     */
    public void getUser(int page){
        GetRequest get = EasyHttp.get("/api/user/getClassTreeStudentList")
                .params("classSequence",mSequence)
                .params("currentPage",String.valueOf(page))
                .params("pageSize","30")
                .params("sortType","0");
        // Captures the sequence at request time so the callbacks can tell whether the user has
        // since moved to another level.
        final String sequence = mSequence;
        get.execute(new SimpleCallBack<ClassTreeStudentListEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                binding.Srf.finishLoadMore(false);
                // Rolls the counter back only if this is still the latest page of the same level,
                // so the next load-more asks for the same page again; e.g. mPage 2, load-more
                // makes it 3, the failure resets it to 2 and the retry requests 3.
                if (TextUtils.equals(sequence, mSequence) && page == mPage) {
                    mPage = page - 1;
                }
            }

            @Override
            public void onSuccess(ClassTreeStudentListEntity s) {
                dismissTip();
                binding.Srf.finishLoadMore();
                // A response for an older level is ignored, though the load-more spinner was still
                // finished above.
                if (s.isSuccess() && TextUtils.equals(sequence, mSequence)){
                    mItemAdapter.addLists(new ClassTreeAndStudentEntity("student",s.getData().getList()));
                    // A short page (fewer than the page size of 30) marks the end; a full page
                    // re-enables load-more.
                    if (s.getData().getList().size()<30){
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    }else {
                        binding.Srf.resetNoMoreData();
                    }
                }
            }
        });
    }

    /**
     * Fetches the sub-classes of mClassId. Whether it succeeds or fails, it restarts student
     * paging at page 1, and on success it also adds the sub-classes as a "class" section.
     */
    public void getChild(){
        GetRequest get = EasyHttp.get("/api/user/getSubClassList")
                .params("superiorId",mClassId)
                .params("classType","1");
        get.execute(new SimpleCallBack<SignInByClass>() {
            @Override
            public void onError(ApiException e) {
                mPage = 1;
                getUser(mPage);
            }
            @Override
            public void onSuccess(SignInByClass s) {
                mPage = 1;
                getUser(mPage);
                if (s.isSuccess()){
                    mItemAdapter.addLists(new ClassTreeAndStudentEntity("class",s.getData()));
                }
            }
        });
    }
}
