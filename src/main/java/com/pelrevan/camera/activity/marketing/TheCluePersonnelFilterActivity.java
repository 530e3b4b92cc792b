/*
 * Lets the user walk down a class hierarchy and pick a staff member, either to return that person
 * to the caller or, when a visitor type is passed in, to transfer a clue or customer to them. A
 * breadcrumb row, kept in three parallel lists, records the path from the school root. Tapping a
 * class in the list appends it to the path and loads that class's subclasses and then its first
 * page of users. Tapping a breadcrumb cuts the path back to that level and reloads it. The root
 * level shows top-level classes plus a school placeholder entry with user id -1 instead of paged
 * users, and paging, refresh and the transfer calls all read the class sequence and page counter
 * kept in fields.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.activity.card.bean.ColleaguesBean;
import com.pelrevan.camera.adapter.EnterpriseSubclassAdapter;
import com.pelrevan.camera.adapter.TheCluePersonFilterItemAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityTheCluePersonnelFilterBinding;
import com.pelrevan.camera.dialog.BaseTipDialog;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.ClassInfoListEntity;
import com.pelrevan.camera.entity.ClassTreeAndStudentEntity;
import com.pelrevan.camera.entity.ClassTreeStudentListEntity;
import com.pelrevan.camera.entity.SignInByClass;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class TheCluePersonnelFilterActivity extends BaseEyeActivity {
    ActivityTheCluePersonnelFilterBinding binding;
    TheCluePersonFilterItemAdapter mFilterItemAdapter;
    EnterpriseSubclassAdapter mSubclassAdapter;
    /**
     * mSequence is the class sequence sent with every user page request; it starts empty for the
     * school root and is replaced whenever the user enters or jumps back to a class. mVisitorType
     * from the intent sets the mode: null means selection, "1" clue transfer and "2" customer
     * transfer. mUserId holds the chosen recipient until the dialog is confirmed.
     */
    private String mSequence = "", mClassSequence = "", mClassId = "", mTrafficId, mVisitorType, mUserId;
    /**
     * Names, ids and class sequences are parallel breadcrumb lists that must stay the same length;
     * index i in each describes the same level, and index 0 is the school root with an empty id
     * and sequence.
     */
    List<String> subClass = new ArrayList<>();
    List<String> subClassId = new ArrayList<>();
    List<String> classSequences = new ArrayList<>();
    BaseTipDialog mTransferDialog;
    /**
     * Current user page for the deepest breadcrumb level; it is reset to 1 whenever a level is
     * loaded and advanced by load-more.
     */
    int mPage = 1;
    private String mSchoolName;
    private String mSchoolLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_the_clue_personnel_filter);
        initView();
    }
    private void initView() {
        mVisitorType = getIntent().getStringExtra("visitorType");
        mTrafficId = getIntent().getStringExtra("trafficId");
        mSubclassAdapter = new EnterpriseSubclassAdapter(this);
        mSchoolName = MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, "");
        mSchoolLogo = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
        binding.LLTitle.setTitle(mSchoolName);
        binding.RvSubclass.setAdapter(mSubclassAdapter);
        // Seeds the root breadcrumb entry first, so that position 0 in the breadcrumb click
        // handler maps to the top-level class list.
        subClass.add(mSchoolName);
        subClassId.add("");
        classSequences.add("");
        mSubclassAdapter.setLists(subClass);
        mSubclassAdapter.setOnItemClickListener(new EnterpriseSubclassAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                try {
                    //切换班级请求改变id
                        mClassSequence = classSequences.get(position);
                        mSequence = mClassSequence;
                    if (position == 0) {
                        getClassInfoList();
                    } else {
                            getChild(subClassId.get(position));
                    }
                    // subList keeps only the first position + 1 entries, so deeper levels drop off
                    // the breadcrumb; the same cut is applied to ids and sequences to keep the
                    // lists aligned.
                    subClass = subClass.subList(0, position + 1);
                    mSubclassAdapter.setLists(subClass);
                    subClassId = subClassId.subList(0, position + 1);
                    classSequences = classSequences.subList(0, position + 1);
                    for(String s:subClass){
                        LLog.d("名字 "+s);
                    }
                    for(String c:subClassId){
                        LLog.d("名字Id "+c);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The confirm dialog exists only in transfer mode; in selection mode a user tap returns at
        // once and no dialog is built.
        if (mVisitorType != null) {
            //不为空时为转让模式，创建转让确认弹窗
            mTransferDialog = new BaseTipDialog(TheCluePersonnelFilterActivity.this);
            mTransferDialog.setTip("确认转让？");
            mTransferDialog.setDone("确认", 0, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any visitor type other than "1" or "2" makes the confirm button do nothing.
                    switch (mVisitorType) {
                        case "1"://转让线索
                            transferClue();
                            break;
                        case "2"://转让客户
                            transferCustomer();
                            break;
                    }
                }
            });
        }
        mFilterItemAdapter = new TheCluePersonFilterItemAdapter(this);
        binding.RvPerson.setAdapter(mFilterItemAdapter);
        mFilterItemAdapter.setOnItemClickListener(new TheCluePersonFilterItemAdapter.OnItemClickListener() {
            //查班级
            @Override
            public void OnItem(String name, String id, String SequenceId) {
                // Drilling into a class appends one entry to each breadcrumb list and clears the
                // visible items. It then loads the class's children, using its sequence for the
                // user pages that follow.
                subClass.add(name);
                subClassId.add(id);
                classSequences.add(SequenceId);
                mSubclassAdapter.setLists(subClass);
                mFilterItemAdapter.setLists(new ArrayList<>());
//         切换班级id
                mSequence = SequenceId;
                getChild(id);
            }

            @Override
            public void OnItemUser(int position, ColleaguesBean content) {
                //查的是职工
                if (mVisitorType == null) {
                    // In selection mode, the chosen user's id and display name go back to the
                    // caller; the name falls back to the nickname when the real name is empty.
                    Intent intent = new Intent();
                    intent.putExtra("shareUserId", String.valueOf(content.getUserId()));
                    intent.putExtra("userName", TextUtils.isEmpty(content.getRealName()) ? content.getNickname() : content.getRealName());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    //调用接口转让 弹出最后确认框
                    if (content.getUserId() == -1) {
                        // User id -1 is the school placeholder added by getClassInfoList, which
                        // cannot receive a transfer.
                        Toast.makeText(TheCluePersonnelFilterActivity.this, "请选择用户", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The recipient is kept in a field because the dialog's confirm handler, set
                    // once in initView, reads it later.
                    mUserId = String.valueOf(content.getUserId());
                    if (mTransferDialog != null) {
                        mTransferDialog.show();
                    }
                }
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter advances before the request and is rolled back if it fails.
                getUser(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the current level from scratch, restarting user paging at page 1.
                mPage = 1;
                refreshLayout.finishRefresh();
                // A breadcrumb holding only the root means the top-level class list is reloaded.
                // Otherwise the deepest recorded id is reloaded, with mSequence unchanged.
                if (subClassId.size() <= 1) {
                    getClassInfoList();
                } else {
                    getChild(subClassId.get(subClassId.size() - 1));
                }
            }
        });
        getClassInfoList();
    }

    /**
     * description: 转让线索
     */
    public void transferClue() {
        // Sends the trafficId from the launching intent and the recipient chosen in OnItemUser.
        // When the callback reports success, the activity returns RESULT_OK with an empty intent
        // and closes.
        showTip();
        EasyHttp.get("/api/operate/transferClue")
                .params("trafficId", mTrafficId)
                .params("userId", mUserId)
                .execute((new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        Toast.makeText(TheCluePersonnelFilterActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissTip();
                        Toast.makeText(TheCluePersonnelFilterActivity.this, "线索转让成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }));
    }

    /**
     * description: 转让客户
     */
    public void transferCustomer() {
        showTip();
        // Same request shape as transferClue, against the customer endpoint; on success it also
        // sets AppConstant.refreshRadar.
        EasyHttp.get("/api/operate/transferCustomer")
                .params("trafficId", mTrafficId)
                .params("userId", mUserId)
                .execute((new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        Toast.makeText(TheCluePersonnelFilterActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissTip();
                        AppConstant.refreshRadar = true;
                        Toast.makeText(TheCluePersonnelFilterActivity.this, "客户转让成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }));
    }

    /**
     * description: 获取一级级联菜单
     */
    public void getClassInfoList() {
        // Clears the list first so a level never shows rows left over from the previous one. At
        // the root no users are paged in; the only person row is the school placeholder.
        mFilterItemAdapter.setLists(new ArrayList<>());
        showTip();
        EasyHttp.get("/api/user/getClassInfoList")
                .params("sortType", "0")
                .execute(new SimpleCallBack<ClassInfoListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(ClassInfoListEntity result) {
                        dismissTip();
                        if (result.isSuccess()) {
                            mFilterItemAdapter.addLists(new ClassTreeAndStudentEntity("class", result.getData()));
                        }
                        // The placeholder row is added even when result.isSuccess() is false, so
                        // the root always offers it; its userId of -1 is what OnItemUser checks
                        // for.
                        List<ColleaguesBean> beanList = new ArrayList<>();
                        ColleaguesBean admin = new ColleaguesBean();
                        admin.setRealName(mSchoolName);
                        admin.setHeadPortrait(mSchoolLogo);
                        admin.setUserId(-1);
                        beanList.add(admin);
                        //默认添加管理员
                        mFilterItemAdapter.addLists(new ClassTreeAndStudentEntity("student", beanList));
                    }
                });
    }

    /**
     * description: 获取更多users
     */
    public void getUser(int page) {
        EasyHttp.get("/api/user/getSchoolUserPageList")
                .params("classSequence", mSequence)
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "30")
                .params("moduleCode", "traffic")
                .execute(new SimpleCallBack<ClassTreeStudentListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        binding.Srf.finishLoadMore();
                        // Rolls the counter back only if it still equals this request's page. For
                        // example, a failed page 3 restores mPage to 2, but a failure arriving
                        // after a refresh has already reset mPage to 1 leaves it alone.
                        if (page > 1 && page == mPage) {
                            mPage = page - 1;
                        }
                    }

                    @Override
                    public void onSuccess(ClassTreeStudentListEntity classIListEntity) {
                        dismissTip();
                        // Load-more is finished on success and on error; a failed page is
                        // requested again next time.
                        binding.Srf.finishLoadMore();
                        if (classIListEntity.isSuccess()) {
                            mFilterItemAdapter.addLists(new ClassTreeAndStudentEntity("student", classIListEntity.getData().getList()));
                            // A page shorter than the page size of 30 means the last page was
                            // reached, so load-more is disabled; a full page re-enables it.
                            if (classIListEntity.getData().getList().size() < 30) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                    }
                });
    }

    /**
     * description: 获取下级
     */
    public void getChild(String id) {
        // Both outcomes of the subclass request go on to fetch user page 1, and getUser's
        // callbacks are what dismiss the progress tip started here.
        mFilterItemAdapter.setLists(new ArrayList<>());
        showTip();
        EasyHttp.get("/api/user/getSubClassList")
                .params("superiorId", id)
                .params("classType","1")
                .execute(new SimpleCallBack<SignInByClass>() {
                    @Override
                    public void onError(ApiException e) {
                        // Even if subclasses fail to load, the class's users are still requested,
                        // with the page counter reset to 1.
                        getUser(mPage=1);
                    }

                    @Override
                    public void onSuccess(SignInByClass result) {
                        if (result.isSuccess()) {
                            mFilterItemAdapter.addLists(new ClassTreeAndStudentEntity("class", result.getData()));
                        }
                        getUser(mPage=1);
                    }
                });
    }

}
