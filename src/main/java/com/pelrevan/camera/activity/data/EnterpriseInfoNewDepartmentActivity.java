/*
 * Lets the user pick classes from the school's class tree, then either hands the picks back to the
 * caller or saves them for an existing user on the server. The breadcrumb row (titlstrlist in
 * recyc_title) holds the path from the school root down, and the middle list shows the children of
 * the current level, loaded by getbigdepartment or getlittledepartment. The bottom row shows the
 * picked classes. chooseIdlist and littleClassBeanlist are kept in step: each pick adds the id to
 * one and a LittleClassBean to the other, and each removal deletes from both. On confirm, a userId
 * of 0 sends the bean list back with result code 99; otherwise editemployee or editpromoter posts
 * the ids, chosen by userType.
 */
package com.pelrevan.camera.activity.data;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.card.bean.OrganizationBean;
import com.pelrevan.camera.adapter.DepartmentChooseListAdapter;
import com.pelrevan.camera.adapter.DepartmentTitleAdapter;
import com.pelrevan.camera.adapter.EnterpriseinfoChoosedAdpAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.ToastOnlyOneUtil;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.ClassInfoListEntity;
import com.pelrevan.camera.entity.DepartmentLittleBean;
import com.pelrevan.camera.entity.LittleClassBean;
import com.pelrevan.camera.entity.PersonalDepartmentInfoEntity;
import com.pelrevan.camera.entity.SignInByClass;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义部门
 */
public class EnterpriseInfoNewDepartmentActivity extends BaseEyeActivity {

    BaseTitle_Layout view_title;
    RecyclerView recyc_title;
    RecyclerView recyc_department;
    RecyclerView recyc_havechoose;
    TextView tv_ensure;
    LinearLayoutManager titlelinearLayoutManager;
    LinearLayoutManager departmentLayoutManager;
    LinearLayoutManager ChoosedAdpLayoutManager;
    DepartmentTitleAdapter departmentTitleAdapter;
    DepartmentChooseListAdapter departmentChooseListAdapter;
    EnterpriseinfoChoosedAdpAdapter enterpriseinfoChoosedAdpAdapter;
    PersonalDepartmentInfoEntity mpersonalDepartmentInfoEntity;
    /**
     * Breadcrumb entries; index 0 is the school-root entry named from SP_SCHOOLNAME, and deeper
     * entries carry the id used to reload that level.
     */
    List<DepartmentLittleBean> titlstrlist = new ArrayList<>();
    /**
     * Last child list received from getlittledepartment.
     */
    List<OrganizationBean> departmentlist = new ArrayList<>();
    /**
     * Picked classes shown in the bottom row; this is the list returned to the caller when adding
     * a new user.
     */
    List<LittleClassBean> littleClassBeanlist = new ArrayList<>();
    /**
     * Ids of the picked classes, parallel to littleClassBeanlist; handed to the middle adapter so
     * it can mark picked rows, and joined into the classIds parameter on save.
     */
    List<Integer> chooseIdlist = new ArrayList<>();
    /**
     * 0 means a new user, which is also the default when the intent carries no userId; it decides
     * both the preselection source and what confirm does.
     */
    int getuserId = 0;
    /**
     * Overwritten by getStringExtra, which yields null when the extra is absent; a null type fails
     * the "1" test on confirm and takes the teacher path.
     */
    String getuserType = "1";
    String getsex = "1";
    /**
     * Middle-list position of the row last entered; read when the child list arrives to build the
     * new breadcrumb entry.
     */
    int departmentclickposition = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterpriseinfonewdepartment);
        // Intent data must be read first so littleClassBeanlist is filled before the preselection
        // below, and initview must run before any adapter is used.
        getintentdata();
        initview();
        // 获取分公司数据
        getbigdepartment();
        // An existing user's current classes come from the server; a new user's come from the
        // classIds extra already copied into littleClassBeanlist.
        if (getuserId != 0) {//个人员工信息
            getpersondepartment();
        } else {//增加新用户
            // Marks the classes passed in as picked, so the middle list ticks them and the bottom
            // row shows them.
            if (littleClassBeanlist != null && littleClassBeanlist.size() > 0) {
                for (int i = 0; i < littleClassBeanlist.size(); i++) {
                    chooseIdlist.add(littleClassBeanlist.get(i).getClassId());
                    departmentChooseListAdapter.setChooseIdlist(chooseIdlist);
                }
                enterpriseinfoChoosedAdpAdapter.setDatas(littleClassBeanlist);
            }
        }
    }

    /**
     * desc:获得传递过来的数据
     */
    private void getintentdata() {
        getuserId = getIntent().getIntExtra("userId", 0);//用户id;如果为新增则不传,默认为0
        getuserType = getIntent().getStringExtra("userType");//用户类型(1-学生,2-老师)
        getsex = getIntent().getStringExtra("sex");//性别(1-男,2-女)
        // Unchecked cast of the serialized list; if the extra is missing the result is null and
        // the list stays empty.
        List<LittleClassBean> classIds = (List<LittleClassBean>) getIntent().getSerializableExtra("classIds");//用户小班集合
        if (classIds != null && classIds.size() > 0) {
            littleClassBeanlist.addAll(classIds);
        }
    }

    private void initview() {
        view_title = findViewById(R.id.view_title);
        recyc_title = findViewById(R.id.recyc_title);
        recyc_department = findViewById(R.id.recyc_department);
        recyc_havechoose = findViewById(R.id.recyc_havechoose);
        tv_ensure = findViewById(R.id.tv_ensure);
        view_title.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tag) {
                // Only the "back" tag is handled; other title tags do nothing.
                if (tag.equals("back")) {
                    finish();
                }
            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                if (getuserId == 0) {//新增
                    // Returns the picked beans themselves; the cast works because the field is an
                    // ArrayList, which is Serializable.
                    setResult(99, new Intent(EnterpriseInfoNewDepartmentActivity.this, EnterpriseInfoNewAddActivity.class)
                            .putExtra("classIds", (Serializable) littleClassBeanlist));
                    finish();
                } else {//对于的接口
                    if ("1".equals(getuserType)) {//学生
                        editemployee();
                    } else {//老师
                        editpromoter();
                    }
                }
            }
        });
        // Seeds the breadcrumb with the school root, using an empty name if the preference is
        // unset.
        DepartmentLittleBean departmentLittleBean = new DepartmentLittleBean();
        departmentLittleBean.setDepartmentname(MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, ""));
        titlstrlist.add(departmentLittleBean);
        // The breadcrumb and picked rows scroll horizontally; the class list in between scrolls
        // vertically.
        titlelinearLayoutManager = new LinearLayoutManager(this);
        titlelinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        departmentTitleAdapter = new DepartmentTitleAdapter(this);
        recyc_title.setLayoutManager(titlelinearLayoutManager);
        recyc_title.setAdapter(departmentTitleAdapter);

        departmentLayoutManager = new LinearLayoutManager(this);
        departmentLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        departmentChooseListAdapter = new DepartmentChooseListAdapter(this);
        recyc_department.setLayoutManager(departmentLayoutManager);
        recyc_department.setAdapter(departmentChooseListAdapter);

        ChoosedAdpLayoutManager = new LinearLayoutManager(this);
        ChoosedAdpLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        enterpriseinfoChoosedAdpAdapter = new EnterpriseinfoChoosedAdpAdapter(this);
        recyc_havechoose.setLayoutManager(ChoosedAdpLayoutManager);
        recyc_havechoose.setAdapter(enterpriseinfoChoosedAdpAdapter);
        departmentTitleAdapter.setOnClickListener(new DepartmentTitleAdapter.OnClickListener() {
            @Override
            public void onClickListener(DepartmentLittleBean s, int post) {//点击上级部门,根据其departmentId获取下级部门
                // Tapping the root hides the breadcrumb, resets it to the single root entry and
                // reloads the top-level list.
                if (post == 0) {//其实就是全部数据,全部清空加上最上级数据,重新布置adapter
                    recyc_title.setVisibility(View.GONE);
                    titlstrlist.clear();//清空
                    DepartmentLittleBean departmentLittleBean = new DepartmentLittleBean();
                    departmentLittleBean.setDepartmentname(MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, ""));
                    titlstrlist.add(departmentLittleBean);
                    departmentTitleAdapter.notifyDataSetChanged();
                    // 获取分公司数据
                    getbigdepartment();
                } else {//根据点击的选中删除下级数据,并调用
                    // Keeps entries 0 through post, e.g. tapping post 1 in a three-entry path
                    // keeps entries 0 and 1 and drops 2. The entries are copied out of the
                    // adapter's data before titlstrlist is cleared, so they survive whatever list
                    // the adapter holds.
                    List<DepartmentLittleBean> choosetitilelist = new ArrayList<>();
                    for (int i = 0; i < post + 1; i++) {
                        DepartmentLittleBean departmentLittleBean = new DepartmentLittleBean();
                        departmentLittleBean.setDepartmentname(departmentTitleAdapter.getDatas().get(i).getDepartmentname());
                        departmentLittleBean.setClickclassseque(departmentTitleAdapter.getDatas().get(i).getClickclassseque());
                        departmentLittleBean.setDepartmentId(departmentTitleAdapter.getDatas().get(i).getDepartmentId());
                        choosetitilelist.add(departmentLittleBean);
                    }
                    titlstrlist.clear();
                    titlstrlist.addAll(choosetitilelist);
                    departmentTitleAdapter.notifyDataSetChanged();
                    // Reloads the children of the tapped entry with flashtitle false, so no extra
                    // breadcrumb entry is appended.
                    getlittledepartment(s.getDepartmentId(), false);
                }
            }
        });
        departmentChooseListAdapter.setOnClickListener(new DepartmentChooseListAdapter.OnClickListener() {
            @Override
            public void onChooseClickListener(OrganizationBean organizationBean, int post) {
                if (chooseIdlist != null && chooseIdlist.size() > 0) {
                    boolean ishavechoose = false;
                    // Linear scan of the picked ids for the tapped class id.
                    for (int i = 0; i < chooseIdlist.size(); i++) {
                        if (chooseIdlist.get(i) == organizationBean.getClassId()) {
                            ishavechoose = true;
                        }
                    }
                    if (ishavechoose) {//已经选过则取消
                        // The Integer cast makes this remove by value; without it remove(int)
                        // would treat the id as an index.
                        chooseIdlist.remove((Integer) organizationBean.getClassId());
                        for (int i = 0; i < littleClassBeanlist.size(); i++) {
                            if (organizationBean.getClassId() == littleClassBeanlist.get(i).getClassId()) {
                                littleClassBeanlist.remove(i);
                                enterpriseinfoChoosedAdpAdapter.setDatas(littleClassBeanlist);
                            }
                        }
                    } else {//没选过则增加
                        chooseIdlist.add(organizationBean.getClassId());
                        LittleClassBean littleClassBean = new LittleClassBean();
                        littleClassBean.setClassId(organizationBean.getClassId());
                        littleClassBean.setClassName(organizationBean.getClassName());
                        littleClassBeanlist.add(littleClassBean);
                        enterpriseinfoChoosedAdpAdapter.setDatas(littleClassBeanlist);
                        // Scrolls the bottom row to the newly added class so it is visible.
                        if (littleClassBeanlist.size() > 0) {
                            recyc_havechoose.scrollToPosition(littleClassBeanlist.size() - 1);
                        }
                    }
                } else {//还没有选择任何部门
                    chooseIdlist.add(organizationBean.getClassId());
                    LittleClassBean littleClassBean = new LittleClassBean();
                    littleClassBean.setClassId(organizationBean.getClassId());
                    littleClassBean.setClassName(organizationBean.getClassName());
                    littleClassBeanlist.add(littleClassBean);
                    enterpriseinfoChoosedAdpAdapter.setDatas(littleClassBeanlist);
                }
                // Only the tapped row needs redrawing, since only its picked state changed.
                departmentChooseListAdapter.setChooseIdlist(chooseIdlist);
                departmentChooseListAdapter.notifyItemChanged(post);
            }

            @Override
            public void onEnterClickListener(int post) {//点击item进入下一级
                // Saved so the child-list callback can name the new breadcrumb entry after this
                // row.
                departmentclickposition = post;
                getlittledepartment(departmentChooseListAdapter.getDatas().get(post).getClassId(), true);
            }
        });
        enterpriseinfoChoosedAdpAdapter.setOnClickListener(new EnterpriseinfoChoosedAdpAdapter.OnClickListener() {
            @Override
            public void onDeleteClickListener(LittleClassBean organizationBean, int post) {
                // Removes the chip by its position in the bottom row, then drops the matching id
                // from chooseIdlist.
                littleClassBeanlist.remove(post);
                enterpriseinfoChoosedAdpAdapter.setDatas(littleClassBeanlist);
                for (int i = 0; i < chooseIdlist.size(); i++) {
                    if (chooseIdlist.get(i) == organizationBean.getClassId()) {
                        chooseIdlist.remove(i);
                    }
                }
                departmentChooseListAdapter.setChooseIdlist(chooseIdlist);
                // Redraws the whole middle list, because the row showing the removed id may be at
                // any position or on another level.
                departmentChooseListAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 获取总公司列表
     */
    public void getbigdepartment() {
        // Loads the top-level class list with sortType "0". On success it replaces the middle
        // list; a response with isSuccess false leaves the list unchanged, and a failed request
        // shows the error text as a toast.
        showTip();
        GetRequest getRequest = EasyHttp.get("/api/user/getClassInfoList");
        getRequest.params("sortType", "0");
        getRequest.execute(new SimpleCallBack<ClassInfoListEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastOnlyOneUtil.showText(EnterpriseInfoNewDepartmentActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(ClassInfoListEntity classInfoListEntity) {
                dismissTip();
                if (classInfoListEntity.isSuccess()) {
                    // Only the middle list is replaced; the breadcrumb is left to the caller.
                    departmentChooseListAdapter.setDatas(classInfoListEntity.getData());
                }
            }
        });
    }

    /**
     * 获取下级分公司列表
     *
     * @param littledepartmentpost 上级部门id
     * @param flashtitle           true为下一级,false为同级(用于区分标题是否改变)
     */
    public void getlittledepartment(int littledepartmentpost, boolean flashtitle) {
        // Loads the children of the class given as superiorId, with classType "1".
        showTip();
        GetRequest getRequest = EasyHttp.get("/api/user/getSubClassList");
        getRequest.params("superiorId", littledepartmentpost + "");
        getRequest.params("classType", "1");
        getRequest.execute(new SimpleCallBack<SignInByClass>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastOnlyOneUtil.showText(EnterpriseInfoNewDepartmentActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(SignInByClass signInByClass) {
                dismissTip();
                if (signInByClass.isSuccess()) {
                    // Any successful child load shows the breadcrumb, which the root reset hides.
                    recyc_title.setVisibility(View.VISIBLE);
                    // The new entry is read from the current middle list at
                    // departmentclickposition before setDatas below replaces it; reversing the
                    // order would name the entry after a row of the child list.
                    if (flashtitle) {
                        DepartmentLittleBean departmentLittleBean = new DepartmentLittleBean();
                        departmentLittleBean.setDepartmentname(departmentChooseListAdapter.getDatas().get(departmentclickposition).getClassName());
                        departmentLittleBean.setClickclassseque(departmentChooseListAdapter.getDatas().get(departmentclickposition).getClassSequence());
                        departmentLittleBean.setDepartmentId(departmentChooseListAdapter.getDatas().get(departmentclickposition).getClassId());
                        titlstrlist.add(departmentLittleBean);
                        departmentTitleAdapter.setDatas(titlstrlist);
                        if (titlstrlist.size() > 0) {
                            recyc_title.scrollToPosition(titlstrlist.size() - 1);
                        }
                    }
                    departmentlist = signInByClass.getData();
                    departmentChooseListAdapter.setDatas(departmentlist);
                }
            }
        });
    }

    //个人员工数据
    public void getpersondepartment() {
        // Fetches the user's base record to preselect the classes they belong to.
        GetRequest getRequest = EasyHttp.get("/api/common/findUserBaseById");
        getRequest.params("userId", "" + getuserId);
        getRequest.execute(new SimpleCallBack<PersonalDepartmentInfoEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastOnlyOneUtil.showText(EnterpriseInfoNewDepartmentActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(PersonalDepartmentInfoEntity personalDepartmentInfoEntity) {
                // The whole response is kept in the field; only its class list is used here.
                mpersonalDepartmentInfoEntity = personalDepartmentInfoEntity;
                if (mpersonalDepartmentInfoEntity.isSuccess()) {
                    if (mpersonalDepartmentInfoEntity.getData().getUserInfo().getClassList() != null) {
                        if (mpersonalDepartmentInfoEntity.getData().getUserInfo().getClassList().size() > 0) {
                            for (int i = 0; i < mpersonalDepartmentInfoEntity.getData().getUserInfo().getClassList().size(); i++) {
                                // Adds to the lists rather than replacing them, so both stay in
                                // step with each other.
                                chooseIdlist.add(mpersonalDepartmentInfoEntity.getData().getUserInfo().getClassList().get(i).getClassId());
                                departmentChooseListAdapter.setChooseIdlist(chooseIdlist);
                            }
                            littleClassBeanlist.addAll(mpersonalDepartmentInfoEntity.getData().getUserInfo().getClassList());
                        }
                        // Runs even for an empty class list, so the bottom row is always refreshed
                        // from littleClassBeanlist.
                        enterpriseinfoChoosedAdpAdapter.setDatas(littleClassBeanlist);
                    }
                }
            }
        });
    }

    /**
     * 学生部门调动
     */
    private void editemployee() {
        // Joins the picked ids with commas, e.g. ids 3 and 17 give List.toString "[3, 17]", which
        // becomes "3,17" once brackets and spaces are stripped; no picks leaves an empty string.
        String choosed_class = "";
        if (chooseIdlist != null && chooseIdlist.size() > 0) {
            List<String> stringParams = new ArrayList<>();
            for (int pics = 0; pics < chooseIdlist.size(); pics++) {
                stringParams.add("" + String.valueOf(chooseIdlist.get(pics)));
            }
            choosed_class = stringParams.toString().replace("[", "").replace("]", "").replace(" ", "");
        }
        showTip();
        // Sends classIds, sex and userId as JSON fields to the student endpoint.
        PostRequest postRequest = EasyHttp.post("/api/user/editSchoolStudent");
        postRequest.json("classIds", choosed_class);
        postRequest.json("sex", getsex);
        postRequest.json("userId", getuserId);

        postRequest.execute(new ExSimpleCallBack<BaseEntity>(EnterpriseInfoNewDepartmentActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dismissTip();
                ToastOnlyOneUtil.showText(EnterpriseInfoNewDepartmentActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissTip();
                // On success it reports the transfer, returns result code 99 and closes; a
                // response with isSuccess false leaves the screen open with no message.
                if (baseEntity.isSuccess()) {
                    ToastOnlyOneUtil.showText(EnterpriseInfoNewDepartmentActivity.this, "转移成功");
                    setResult(99, new Intent(EnterpriseInfoNewDepartmentActivity.this, EnterpriseInfoNewActivity.class));
                    finish();
                }
            }
        });
    }

    /**
     * 老师部门调动
     * userId   用户id
     * classIds 班级id集合(逗号分隔)
     * sex      性别(1-男,2-女)
     */
    private void editpromoter() {
        // Builds the same comma-joined id string as editemployee.
        String choosed_class = "";
        if (chooseIdlist != null && chooseIdlist.size() > 0) {
            List<String> stringParams = new ArrayList<>();
            for (int pics = 0; pics < chooseIdlist.size(); pics++) {
                stringParams.add("" + String.valueOf(chooseIdlist.get(pics)));
            }
            choosed_class = stringParams.toString().replace("[", "").replace("]", "").replace(" ", "");
        }
        showTip();
        // Same request as editemployee but sent to the teacher endpoint.
        PostRequest postRequest = EasyHttp.post("/api/user/editSchoolTeacher");
        postRequest.json("classIds", choosed_class);
        postRequest.json("sex", getsex);
        postRequest.json("userId", getuserId);
        postRequest.execute(new ExSimpleCallBack<BaseEntity>(EnterpriseInfoNewDepartmentActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dismissTip();
                ToastOnlyOneUtil.showText(EnterpriseInfoNewDepartmentActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissTip();
                // Success handling matches editemployee: a toast, result code 99, then finish.
                if (baseEntity.isSuccess()) {
                    ToastOnlyOneUtil.showText(EnterpriseInfoNewDepartmentActivity.this, "转移成功");
                    setResult(99, new Intent(EnterpriseInfoNewDepartmentActivity.this, EnterpriseInfoNewActivity.class));
                    finish();
                }
            }
        });
    }
}
