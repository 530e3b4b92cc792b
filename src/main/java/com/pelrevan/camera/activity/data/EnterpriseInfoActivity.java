/*
 * Organisation information screen showing the school name, the HTTP base URL and the school logo.
 * It adds one tab per top-level class and lists the sub-classes of the selected tab's class.
 * onCreate runs initView and then getClassInfoList, which stores the classes in mClassList and
 * adds a tab for each. Selecting a tab maps its position back into mClassList and calls
 * getClassList with that class id, which replaces the list contents. Tapping a row opens
 * EnterpriseInformationSubclassesActivity for the next level down.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.activity.card.bean.OrganizationBean;
import com.pelrevan.camera.adapter.EnterpriseInfoAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityEnterpriseInfoBinding;
import com.pelrevan.camera.entity.ClassInfoListEntity;
import com.pelrevan.camera.entity.SignInByClass;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业信息
 */
public class EnterpriseInfoActivity extends BaseEyeActivity {
    ActivityEnterpriseInfoBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, EnterpriseInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enterprise_info);
        initView();
        getClassInfoList();
    }

    EnterpriseInfoAdapter mInfoAdapter;

    public void getClassList(String superiorId) {
        // Clearing first means no rows from the previously selected tab remain while loading. The
        // list stays empty if the request fails or isSuccess is false.
        mInfoAdapter.setLists(new ArrayList<>());
        showTip();
        EasyHttp.get("/api/user/getSubClassList")
                .params("superiorId", superiorId)
                .execute(new SimpleCallBack<SignInByClass>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(SignInByClass response) {
                        dismissTip();
                        if (response.isSuccess()) {
                            mInfoAdapter.setLists(response.getData());
                        }
                    }
                });
    }

    private void initView() {
        // The school name comes from the app preferences under SP_SCHOOLNAME.
        binding.TvSchoolName.setText(MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, ""));

        binding.TvUrl.setText(EasyHttp.getBaseUrl());

        // The logo address is the base URL and the stored logo path joined as is, with no
        // separator added. The school placeholder shows while loading and on error.
        GlideUtils.load(this, EasyHttp.getBaseUrl() + MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, ""))
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.ic_defaulit_school)
                .error(R.drawable.ic_defaulit_school)
                .into(binding.ImgSchoolCover);

        mInfoAdapter = new EnterpriseInfoAdapter(this);
        // The listener forwards classId, groupName and type from the tapped row unchanged to the
        // sub-class screen.
        mInfoAdapter.setOnItemClickListener(new EnterpriseInfoAdapter.OnItemClickListener() {
            @Override
            public void OnClick(String classId, String groupName, String type) {
                //跳转二级列表
                EnterpriseInformationSubclassesActivity.start(EnterpriseInfoActivity.this, classId, groupName, type);
            }
        });
        binding.RvData.setAdapter(mInfoAdapter);
        binding.RvData.setEmptyView(binding.Empty);

        binding.TvUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        binding.xTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The size guard stops a tab position from indexing past mClassList, because tabs
                // and list only line up once getClassInfoList has filled both.
                if (mClassList.size() > tab.getPosition()) {
                    mClassId = String.valueOf(mClassList.get(tab.getPosition()).getClassId());
                    getClassList(String.valueOf(mClassList.get(tab.getPosition()).getClassId()));
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    /**
     * Holds classes in tab order, so tab position i is class i. Each successful getClassInfoList
     * replaces it wholesale.
     */
    private List<OrganizationBean> mClassList = new ArrayList<>();// 班级数据
    /**
     * Set on each tab selection to the id of the class whose sub-classes were last requested.
     */
    private String mClassId; // 记录获取下级班级的班级id


    public void getClassInfoList() {
        showTip();
        EasyHttp.get("/api/user/getClassInfoList")
                .params("sortType", "0")
                .execute(new SimpleCallBack<ClassInfoListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(ClassInfoListEntity response) {
                        dismissTip();
                        if (response.isSuccess()) {
                            // Assigned before any tab is added, so every tab position already has
                            // a matching entry.
                            mClassList = response.getData();
                            for (OrganizationBean bean : mClassList) {
                                // Tab text is the class name cut to its first 15 characters,
                                // followed by the student count plus the teacher count in
                                // brackets. For example, a 20-character name with 30 students and
                                // 3 teachers shows its first 15 characters then "(33)". Tabs are
                                // appended in the order the server returns the classes.
                                binding.xTab.addTab(binding.xTab.newTab().setText(String.format("%s(%d)", bean.getClassName().length() >= 15 ? bean.getClassName().substring(0, 15) : bean.getClassName(), bean.getStudentCount() + bean.getTeacherCount())));
                            }
                        }
                    }
                });
    }
}
