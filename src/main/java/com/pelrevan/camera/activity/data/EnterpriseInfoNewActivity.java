/*
 * Shows an organization's departments and members as a drill-down: a horizontal breadcrumb row, a
 * department list placed as the header of a paged member list, and an administrator-only popup for
 * editing, moving or deleting a member. getbigdepartment loads the top-level departments. Tapping
 * a department or a breadcrumb entry calls getlittledepartment, which fetches the sub-departments
 * and then hands off to getperson. getperson loads members by the shared clickclassseque and only
 * then pushes the stored department list into its adapter. The breadcrumb's visibility acts as the
 * "inside a department" flag: while it is hidden, getperson clears the members instead of
 * requesting them, and edits, moves, additions and deletions all end in a reload of member page 1.
 */
package com.pelrevan.camera.activity.data;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.card.bean.ColleaguesBean;
import com.pelrevan.camera.activity.card.bean.OrganizationBean;
import com.pelrevan.camera.adapter.DepartmentListAdapter;
import com.pelrevan.camera.adapter.DepartmentPersonListAdapter;
import com.pelrevan.camera.adapter.DepartmentTitleAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.ToastOnlyOneUtil;
import com.pelrevan.camera.dialog.Dialog_twobutton_notitle;
import com.pelrevan.camera.employees.utils.PUtil;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.ClassInfoListEntity;
import com.pelrevan.camera.entity.ClassTreeStudentListEntity;
import com.pelrevan.camera.entity.DepartmentLittleBean;
import com.pelrevan.camera.entity.SignInByClass;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PutRequest;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseInfoNewActivity extends BaseEyeActivity {
    ImageView Img_back;
    ImageView Empty;
    TextView tv_add;
    RecyclerView recyc_title;
    RecyclerView recyc_departmentlist;
    XRecyclerView Rv_data;
    LinearLayout ll_parent;
    RelativeLayout rl_pop;
    LinearLayout ll_editlayout;

    /**
     * Breadcrumb entries from the root at index 0 down to the department currently shown;
     * getlittledepartment hands this list to the title adapter when it appends an entry.
     */
    List<DepartmentLittleBean> titlstrlist = new ArrayList<>();
    /**
     * Sub-departments of the department being opened; getlittledepartment fills it, or clears it
     * on a 404, and getperson copies it into the department adapter only when called with
     * flashAdapter true.
     */
    List<OrganizationBean> departmentlist = new ArrayList<>();//全部部门列表
    /**
     * Members loaded so far across all pages of the current department; each bean's haveclick flag
     * marks the row whose popup is open.
     */
    List<ColleaguesBean> colleaguesBeanslist = new ArrayList<>();//成员列表

    LinearLayoutManager titlelinearLayoutManager;
    LinearLayoutManager departmentLayoutManager;
    LinearLayoutManager departmentpersonLayoutManager;

    DepartmentTitleAdapter departmentTitleAdapter;
    DepartmentListAdapter departmentListAdapter;
    DepartmentPersonListAdapter departmentPersonListAdapter;

    TextView tv_edit;
    TextView tv_move;
    TextView tv_delete;

    SpringView spring_view;//刷新控件

    /**
     * Page of the member list last loaded; getperson's success handler uses its own argument to
     * choose replace or append and then stores it here.
     */
    int mPage = 1;
    /**
     * Class sequence of the department whose members are shown, sent by getperson as
     * classSequence, so it must be set before getperson runs; it is empty at start, when getperson
     * returns early anyway.
     */
    String clickclassseque = "";
    /**
     * Index of the member row whose popup is open; edit, move and delete read that member from the
     * person adapter at this index.
     */
    int personclickposition = 0;
    /**
     * Index in the department adapter of the last tapped department; getlittledepartment's
     * callbacks build the new breadcrumb entry from the department at this index.
     */
    int departmentclickposition = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterpriseinfonew);
        // Views and adapters must exist before getbigdepartment, whose callbacks touch Empty, the
        // department adapter and spring_view; the dialog is only shown from a click, so its setup
        // order is free.
        initview();
        dialoginit();
        getbigdepartment();
    }

    private void initview(){
        ll_parent = findViewById(R.id.ll_parent);
        Img_back = findViewById(R.id.Img_back);
        tv_add = findViewById(R.id.tv_add);
        spring_view = findViewById(R.id.spring_view);
        recyc_title = findViewById(R.id.recyc_title);
        Rv_data = findViewById(R.id.Rv_data);
        Empty = findViewById(R.id.Empty);
        rl_pop = findViewById(R.id.rl_pop);
        ll_editlayout = findViewById(R.id.ll_editlayout);
        tv_edit = findViewById(R.id.tv_edit);
        tv_move = findViewById(R.id.tv_move);
        tv_delete = findViewById(R.id.tv_delete);

        // Only administrators see the add button, and the member-row popup below checks the same
        // flag.
        if(MyApplication.getInstance().isIsadministrator()){
            tv_add.setVisibility(View.VISIBLE);
        }else {
            tv_add.setVisibility(View.GONE);
        }

        Img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 99 is shared with edit and move, so onActivityResult reloads
                // members after any of them.
                startActivityForResult(new Intent(EnterpriseInfoNewActivity.this,EnterpriseInfoNewAddActivity.class),99);
            }
        });




        // The root breadcrumb is labelled with the stored school name and carries no id or
        // sequence; tapping it returns to the top level.
        DepartmentLittleBean departmentLittleBean = new DepartmentLittleBean();
        departmentLittleBean.setDepartmentname(MyApplication.getInstance().getPref()
                .getString(AppConstant.SP_SCHOOLNAME, ""));
        titlstrlist.add(departmentLittleBean);
        titlelinearLayoutManager = new LinearLayoutManager(EnterpriseInfoNewActivity.this);
        titlelinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        departmentTitleAdapter = new DepartmentTitleAdapter(EnterpriseInfoNewActivity.this);
        recyc_title.setLayoutManager(titlelinearLayoutManager);
        recyc_title.setAdapter(departmentTitleAdapter);


        // The department list is inflated as a header of Rv_data so departments and members scroll
        // together; passing ll_parent with attach false gives it layout params without adding it
        // to ll_parent.
        View view = LayoutInflater.from(EnterpriseInfoNewActivity.this).
                inflate(R.layout.layout_departmentlist,ll_parent,false);
        recyc_departmentlist = view.findViewById(R.id.recyc_departmentlist);
        Rv_data.addHeaderView(view);
        departmentLayoutManager= new LinearLayoutManager(EnterpriseInfoNewActivity.this);
        departmentLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        departmentListAdapter = new DepartmentListAdapter(EnterpriseInfoNewActivity.this);
        recyc_departmentlist.setLayoutManager(departmentLayoutManager);
        recyc_departmentlist.setAdapter(departmentListAdapter);

        departmentpersonLayoutManager= new LinearLayoutManager(EnterpriseInfoNewActivity.this);
        departmentpersonLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        departmentPersonListAdapter = new DepartmentPersonListAdapter(EnterpriseInfoNewActivity.this);
        Rv_data.setLayoutManager(departmentpersonLayoutManager);
        Rv_data.setAdapter(departmentPersonListAdapter);
        // XRecyclerView's own pull-to-refresh and load-more are off, so paging is driven only by
        // spring_view's footer.
        Rv_data.setPullRefreshEnabled(false);
        Rv_data.setLoadingMoreEnabled(false);//底部是否显示加载更多
        spring_view.setFooter(new DefaultFooter(this));


        // Pull-down refresh does nothing; only load-more is handled.
        spring_view.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // The next page is requested; mPage is advanced only when that page loads.
                getperson(mPage + 1,false);
            }
        });


        departmentTitleAdapter.setOnClickListener(new DepartmentTitleAdapter.OnClickListener() {
            @Override
            public void onClickListener(DepartmentLittleBean departmentTitle,int titlepositon) {
                // Root tapped: the breadcrumb is hidden and reset to the single root entry, and
                // top-level departments are reloaded; because the breadcrumb is now hidden, the
                // getperson call only clears the member list and stops the footer.
                if(titlepositon == 0){
                    recyc_title.setVisibility(View.GONE);
                    titlstrlist.clear();
                    DepartmentLittleBean departmentLittleBean = new DepartmentLittleBean();
                    departmentLittleBean.setDepartmentname(MyApplication.getInstance().getPref()
                            .getString(AppConstant.SP_SCHOOLNAME, ""));
                    titlstrlist.add(departmentLittleBean);
                    departmentTitleAdapter.notifyDataSetChanged();
                    getbigdepartment();
                    getperson(mPage,false);
                }else if(titlepositon == departmentTitleAdapter.getDatas().size()-1){
                }else {
                    // Tapping the last entry does nothing, since it is already shown. A middle
                    // entry keeps entries 0..titlepositon, e.g. tapping index 1 of [root, A, B, C]
                    // keeps [root, A], then reloads A with flashtitlelist false so no entry is
                    // appended.
                    List<DepartmentLittleBean> StrList = new ArrayList<>();
                    for(int i=0;i<titlepositon+1;i++){
                        DepartmentLittleBean departmentLittleBean = new DepartmentLittleBean();
                        departmentLittleBean.setDepartmentname(departmentTitleAdapter.getDatas().get(i).getDepartmentname());
                        departmentLittleBean.setClickclassseque(departmentTitleAdapter.getDatas().get(i).getClickclassseque());
                        departmentLittleBean.setDepartmentId(departmentTitleAdapter.getDatas().get(i).getDepartmentId());
                        StrList.add(departmentLittleBean);
                        Log.i("Kai","添加部门名称: "+departmentTitleAdapter.getDatas().get(i).getDepartmentname());
                    }
                    mPage = 1;
                    clickclassseque = departmentTitle.getClickclassseque();
                    getlittledepartment(departmentTitle.getDepartmentId(),false);

                    // The trimmed copy replaces titlstrlist's contents in place rather than
                    // reassigning the field, and this happens before the sub-department request
                    // returns.
                    titlstrlist.clear();
                    titlstrlist.addAll(StrList);
                    departmentTitleAdapter.notifyDataSetChanged();
                }
            }
        });

        departmentListAdapter.setOnClickListener(new DepartmentListAdapter.OnClickListener() {
            @Override
            public void onClickListener(int clickposition) {
                // The tapped index is stored so getlittledepartment's callback can build the
                // breadcrumb entry; flashtitlelist true makes it append that entry.
                departmentclickposition = clickposition;
                mPage = 1;
                clickclassseque = departmentListAdapter.getDatas().get(clickposition).getClassSequence();
                getlittledepartment(departmentListAdapter.getDatas().get(clickposition).getClassId(),true);
            }
        });

        departmentPersonListAdapter.setOnClickListener(new DepartmentPersonListAdapter.OnClickListener() {
            @Override
            public void onClickListener(LinearLayout clickview, int clickposition) {
                // Non-administrators get no popup at all.
                if (MyApplication.getInstance().isIsadministrator()){
                    personclickposition = clickposition;

                    // haveclick highlights the tapped row; every way of closing the popup resets
                    // it on all members.
                    colleaguesBeanslist.get(clickposition).setHaveclick(true);
                    departmentPersonListAdapter.notifyDataSetChanged();
                    Rv_data.refreshComplete();


                    // The popup (99dp by 118dp) is placed next to the row's on-screen rect: below
                    // the row if the space under rect.top, less 40dp, exceeds 118dp, otherwise
                    // above the row. Both margins make the popup touch the line
                    // rect.top−40dp+30dp, as its top edge when below and as its bottom edge when
                    // above.
                    Rect rect = new Rect();
                    clickview.getGlobalVisibleRect(rect);

                    RelativeLayout.LayoutParams linearParams =new RelativeLayout.LayoutParams
                            (PUtil.dip2px(EnterpriseInfoNewActivity.this,99), PUtil.dip2px(EnterpriseInfoNewActivity.this,118));
                    // Worked in dp, on a 640dp screen: a row at 200dp leaves 640−40−200=400 > 118,
                    // so topMargin is 200−40+30=190. A row at 560dp leaves 40, so topMargin is
                    // 560−40−88=432, and the popup's bottom is 432+118=550=560−40+30.
                    if(PUtil.getScreenH(EnterpriseInfoNewActivity.this)- PUtil.dip2px(EnterpriseInfoNewActivity.this,40)-rect.top > PUtil.dip2px(EnterpriseInfoNewActivity.this,118)){
                        linearParams.topMargin = rect.top - PUtil.dip2px(EnterpriseInfoNewActivity.this,40)+ PUtil.dip2px(EnterpriseInfoNewActivity.this,30);
                    }else {
                        linearParams.topMargin = rect.top - PUtil.dip2px(EnterpriseInfoNewActivity.this,40)-(
                                PUtil.dip2px(EnterpriseInfoNewActivity.this,118)- PUtil.dip2px(EnterpriseInfoNewActivity.this,30));
                    }
                    // The popup's left edge sits at the horizontal centre of the screen.
                    linearParams.leftMargin = PUtil.getScreenW(EnterpriseInfoNewActivity.this)/2;
                    ll_editlayout.setLayoutParams(linearParams);
                    rl_pop.setVisibility(View.VISIBLE);
                }
            }
        });

        rl_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping rl_pop itself closes the popup and clears the highlight without any
                // action.
                rl_pop.setVisibility(View.GONE);
                for(int i = 0;i<colleaguesBeanslist.size();i++){
                    if(colleaguesBeanslist.get(i).isHaveclick()){
                        colleaguesBeanslist.get(i).setHaveclick(false);
                    }
                }
                departmentPersonListAdapter.notifyDataSetChanged();
                Rv_data.refreshComplete();
            }
        });

        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_pop.setVisibility(View.GONE);
                for(int i = 0;i<colleaguesBeanslist.size();i++){
                    if(colleaguesBeanslist.get(i).isHaveclick()){
                        colleaguesBeanslist.get(i).setHaveclick(false);
                    }
                }
                departmentPersonListAdapter.notifyDataSetChanged();
                Rv_data.refreshComplete();
                // The selected member is passed from the adapter's list at personclickposition, so
                // that index must still match the list; a page loading in the meantime can change
                // it.
                startActivityForResult(new Intent(EnterpriseInfoNewActivity.this,EnterpriseInfoNewAddActivity.class)
                        .putExtra("ColleaguesBean",departmentPersonListAdapter.getDatas().get(personclickposition)),99);
            }
        });

        tv_move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_pop.setVisibility(View.GONE);
                for(int i = 0;i<colleaguesBeanslist.size();i++){
                    if(colleaguesBeanslist.get(i).isHaveclick()){
                        colleaguesBeanslist.get(i).setHaveclick(false);
                    }
                }
                departmentPersonListAdapter.notifyDataSetChanged();
                Rv_data.refreshComplete();
                // Moving needs only the member's id, type and sex, and the shared request code 99
                // triggers a reload on return.
                startActivityForResult(new Intent(EnterpriseInfoNewActivity.this,EnterpriseInfoNewDepartmentActivity.class)
                .putExtra("userId",departmentPersonListAdapter.getDatas().get(personclickposition).getUserId())
                .putExtra("userType",departmentPersonListAdapter.getDatas().get(personclickposition).getUserType())
                .putExtra("sex",departmentPersonListAdapter.getDatas().get(personclickposition).getSex()),99);
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_pop.setVisibility(View.GONE);
                for(int i = 0;i<colleaguesBeanslist.size();i++){
                    if(colleaguesBeanslist.get(i).isHaveclick()){
                        colleaguesBeanslist.get(i).setHaveclick(false);
                    }
                }
                departmentPersonListAdapter.notifyDataSetChanged();
                Rv_data.refreshComplete();
                // Deletion happens only after the confirm button of the dialog built in dialoginit
                // is pressed.
                dialog_twobutton_notitle.show();
            }
        });
    }

    private Dialog_twobutton_notitle dialog_twobutton_notitle;
    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;
    private TextView exit_dialog_title;
    private TextView exit_btn_one , exit_btn_two;
    /**
     * Builds the confirm-delete dialog once; the builder exposes its title and two buttons so
     * texts and handlers are set here. Button one only dismisses, while button two calls
     * deleteperson and then dismisses.
     */
    private void dialoginit() {
        dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(this);
        dialog_twobutton_notitle = dialog_twobutton_notitlebuilder.create();
        exit_dialog_title = dialog_twobutton_notitlebuilder.getDialog_title();
        exit_btn_one = dialog_twobutton_notitlebuilder.getBtn_one();
        exit_btn_two = dialog_twobutton_notitlebuilder.getBtn_two();

        exit_dialog_title.setText("确认删除该用户吗?");
        exit_btn_one.setText("取消");
        exit_btn_two.setText("确认");
        exit_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_twobutton_notitle.dismiss();
            }
        });
        exit_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteperson();
                dialog_twobutton_notitle.dismiss();
            }
        });
    }

    /**
     * Loads the top-level departments into the department adapter and shows Empty when there are
     * none; an unsuccessful response leaves the adapter unchanged. Both callbacks stop the footer
     * animation.
     */
    public void getbigdepartment(){
        showTip();
        EasyHttp.get("/api/user/getClassInfoList")
                .params("sortType","0")
                .execute(new SimpleCallBack<ClassInfoListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastOnlyOneUtil.showText(EnterpriseInfoNewActivity.this,e.getMessage());
                        spring_view.onFinishFreshAndLoad();//刷新加载都停止
                    }

                    @Override
                    public void onSuccess(ClassInfoListEntity classInfoListEntity) {
                        dismissTip();

                        if(classInfoListEntity.isSuccess()){
                            if(classInfoListEntity.getData() != null&&classInfoListEntity.getData().size()>0){
                                Empty.setVisibility(View.GONE);
                            }else {
                                Empty.setVisibility(View.VISIBLE);
                            }
                            departmentListAdapter.setDatas(classInfoListEntity.getData());
                        }

                        spring_view.onFinishFreshAndLoad();//刷新加载都停止
                    }
                });
    }

    /**
     * Fetches the sub-departments of departmentId. A 404 is handled as a department without
     * sub-departments: like success, it shows the breadcrumb, optionally appends the tapped
     * department and loads members, but with an empty department list. Other errors only show a
     * toast.
     */
    public void getlittledepartment(int departmentId, boolean flashtitlelist){
        showTip();
        EasyHttp.get("/api/user/getSubClassList")
                .params("superiorId",departmentId+"")
                .params("classType","1")
                .execute(new SimpleCallBack<SignInByClass>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        if(e.getCode() == 404){
                            recyc_title.setVisibility(View.VISIBLE);

                            // The entry is read from the department adapter at
                            // departmentclickposition, which still holds the tapped department
                            // because that adapter is refreshed only later, in getperson.
                            if(flashtitlelist){
                                DepartmentLittleBean departmentLittleBean = new DepartmentLittleBean();
                                departmentLittleBean.setDepartmentname(departmentListAdapter.getDatas().get(departmentclickposition).getClassName());
                                departmentLittleBean.setClickclassseque(departmentListAdapter.getDatas().get(departmentclickposition).getClassSequence());
                                departmentLittleBean.setDepartmentId(departmentListAdapter.getDatas().get(departmentclickposition).getClassId());
                                titlstrlist.add(departmentLittleBean);
                                departmentTitleAdapter.setDatas(titlstrlist);
                                if(titlstrlist.size()>0){
                                    // Scrolls so the newest, deepest breadcrumb entry is in view.
                                    recyc_title.scrollToPosition(titlstrlist.size()-1);
                                }
                            }
                            // Emptied before getperson, which is asked to push it into the
                            // adapter, so the header department list ends up empty.
                            departmentlist.clear();
                            getperson(mPage,true);
                        }else {
                            ToastOnlyOneUtil.showText(EnterpriseInfoNewActivity.this,e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(SignInByClass signInByClass) {
                        dismissTip();
                        if(signInByClass.isSuccess()){
                            // The breadcrumb must be visible before getperson runs, because
                            // getperson returns early while it is hidden.
                            recyc_title.setVisibility(View.VISIBLE);

                            if(flashtitlelist){
                                DepartmentLittleBean departmentLittleBean = new DepartmentLittleBean();
                                departmentLittleBean.setDepartmentname(departmentListAdapter.getDatas().get(departmentclickposition).getClassName());
                                departmentLittleBean.setClickclassseque(departmentListAdapter.getDatas().get(departmentclickposition).getClassSequence());
                                departmentLittleBean.setDepartmentId(departmentListAdapter.getDatas().get(departmentclickposition).getClassId());
                                titlstrlist.add(departmentLittleBean);
                                departmentTitleAdapter.setDatas(titlstrlist);
                                if(titlstrlist.size()>0){
                                    recyc_title.scrollToPosition(titlstrlist.size()-1);
                                }
                            }
                            // The response list is assigned by reference; it reaches the adapter
                            // only through getperson's flashAdapter branch.
                            departmentlist = signInByClass.getData();
                            getperson(mPage,true);
                        }
                    }
                });
    }

    /**
     * Loads one page of 20 members under clickclassseque. Page 1 replaces the member list and
     * later pages append, and mPage takes Page only on a successful response. With flashAdapter
     * true, departmentlist is pushed into the department adapter after any response, successful or
     * not, but not on a request error.
     */
    public void getperson(int Page,boolean flashAdapter){
        // A hidden breadcrumb means the top level is shown, which has no member list, so the
        // footer is stopped and any members are cleared without a request.
        if(recyc_title.getVisibility() != View.VISIBLE){
            spring_view.onFinishFreshAndLoad();
            if(colleaguesBeanslist!= null&&colleaguesBeanslist.size()>0){
                colleaguesBeanslist.clear();
                departmentPersonListAdapter.notifyDataSetChanged();
            }
            return;
        }

        EasyHttp.get("/api/user/getClassTreeStudentList")
                .params("classSequence",clickclassseque)
                .params("currentPage",String.valueOf(Page))
                .params("pageSize","20")
                .params("sortType","0")
                .params("usState","1")
                .execute(new SimpleCallBack<ClassTreeStudentListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        spring_view.onFinishFreshAndLoad();//刷新加载都停止
                    }

                    @Override
                    public void onSuccess(ClassTreeStudentListEntity classTreeStudentListEntity) {
                        dismissTip();
                        if(classTreeStudentListEntity.isSuccess()){
                            mPage = Page;
                            // On page 1 Empty stays hidden if there are members or, failing that,
                            // sub-departments; it shows only when both are empty.
                            if(Page == 1){
                                colleaguesBeanslist.clear();
                                if(classTreeStudentListEntity.getData().getList()!= null&&classTreeStudentListEntity.getData().getList().size()>0){
                                    Empty.setVisibility(View.GONE);
                                    colleaguesBeanslist.addAll(classTreeStudentListEntity.getData().getList());
                                }else if(departmentlist != null&&departmentlist.size()>0){
                                    Empty.setVisibility(View.GONE);
                                }else {
                                    Empty.setVisibility(View.VISIBLE);
                                }
                                departmentPersonListAdapter.setDatas(colleaguesBeanslist);
                            }else {
                                // A later page that comes back empty changes nothing in the list,
                                // but mPage has already advanced, so the next load-more asks for
                                // the page after it.
                                if(classTreeStudentListEntity.getData().getList()!= null&&classTreeStudentListEntity.getData().getList().size()>0){
                                    colleaguesBeanslist.addAll(classTreeStudentListEntity.getData().getList());
                                    departmentPersonListAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        // Runs even when isSuccess is false, so a tapped department's
                        // sub-departments still appear.
                        if(flashAdapter){
                            departmentListAdapter.setDatas(departmentlist);
                        }
                        spring_view.onFinishFreshAndLoad();//刷新加载都停止
                    }
                });
    }


    /**
     * Sets the selected member's state to 3 with a JSON PUT and, on success, reloads member page 1
     * of the current department. The member is taken from the person adapter at
     * personclickposition, which was set when the popup opened.
     */
    private void deleteperson(){
        EasyHttp.put("/api/user/updateUserState")
                .json("state",3)
                .json("userId",departmentPersonListAdapter.getDatas().get(personclickposition).getUserId())
                .execute(new ExSimpleCallBack<BaseEntity>(EnterpriseInfoNewActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                        ToastOnlyOneUtil.showText(EnterpriseInfoNewActivity.this,e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissTip();
                        if(baseEntity.isSuccess()){
                            ToastOnlyOneUtil.showText(EnterpriseInfoNewActivity.this,"删除成功");
                            mPage = 1;
                            getperson(mPage,false);
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from add, edit or move, all of which use 99, reloads page 1 regardless of
        // resultCode or data.
        if(requestCode == 99){
            Log.i("Kai","返回刷新: ");
            mPage = 1;
            getperson(mPage,false);
        }
    }
}
