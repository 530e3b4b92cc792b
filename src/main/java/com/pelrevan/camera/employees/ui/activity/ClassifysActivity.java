/*
 * Shows courses in a two-column grid, with three sort buttons and a two-level category filter
 * above it. onCreate binds the views and then starts two independent requests, one for courses and
 * one for categories. The category response becomes index-aligned parent and child key/value
 * lists, which feed a PopTwoListView added to the ExpandPopTabView. A sort-button click stores a
 * sort code in sorttype and fetches again, and a filter pick arrives in getValue, which fetches
 * with the chosen category ids. Each course fetch ends in refreshCourseSelectionListView on
 * success or in the no-content image on error.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.warmtel.expandtab.ExpandPopTabView;
import com.warmtel.expandtab.KeyValueBean;
import com.warmtel.expandtab.PopTwoListView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.aop.annovation.CheckNet;
import com.pelrevan.camera.employees.aop.annovation.SingleClick;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.entity.ClassifyListEntity;
import com.pelrevan.camera.employees.entity.CourseSelectionListEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.ui.adapter.RcvGridSelectionsAdapter;
import com.pelrevan.camera.employees.utils.LLog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

public class ClassifysActivity extends BaseEyeActivity implements PopTwoListView.OnSelectListener {

    @BindView(R.id.expandtab_view2)
    ExpandPopTabView expandtab_view2;
    /**
     * Category data from the latest category response; it stays null until one arrives and is read
     * only by setConfigsDatas.
     */
    private List<ClassifyListEntity.DataBean> classifyListEntity;
    /**
     * Parent entry i pairs with the child list at index i of mChildrenListLists, so the two lists
     * must grow together.
     */
    private List<KeyValueBean> mParentLists = new ArrayList<>();
    private List<ArrayList<KeyValueBean>> mChildrenListLists = new ArrayList<>();
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.btn_answer_comp)
    Button btn_answer_comp;
    @BindView(R.id.btn_answer_heat)
    Button btn_answer_heat;
    @BindView(R.id.btn_answer_price)
    Button btn_answer_price;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.line_answer_comp)
    View line_answer_comp;
    @BindView(R.id.line_answer_heat)
    View line_answer_heat;
    @BindView(R.id.line_answer_price)
    View line_answer_price;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    /**
     * Sort code sent by getCourseSelectionList; it starts at "1", and the sort buttons set "1",
     * "2" or "9".
     */
    private String sorttype = "1";
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_all_course);
        CrashHandler.getInstance().addActivity(this);
        // Binding must follow setContentView because it looks views up in that layout; every line
        // after it uses the bound fields.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        // Neither request waits for the other, so the course grid can fill before the filter tab
        // exists.
        getCourseSelectionList();
        getClassifyList();
    }

    /**
     * desc:   获取 课程 列表
     * CourseSelectionListEntity
     */
    private void getCourseSelectionList() {
        // Loading state: only the loading frame is visible until one of the callbacks replaces it.
        fl_lodding.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);
        // Requests a single page of up to 499 items; this class never asks for a later page.
        EasyHttp.get("/api/course/getCourseSelectionList")
                .params("currentPage", "1")//当前页数
                .params("pageSize", "499")//每页显示条数
                .params("isExtend", "1")
                .params("sortType", sorttype)//1=默认排序 2=最热排序 9=最低价排序
                .params("projectid", "37")
                .execute(new SimpleCallBack<CourseSelectionListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                        // Every failure code ends the same way: the loading frame and list are
                        // hidden and the empty image is shown.
                        fl_lodding.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(CourseSelectionListEntity response) {
                        // The data object goes to the refresh method unchecked, and that method
                        // dereferences it.
                        refreshCourseSelectionListView(response.getData());
                    }
                });
    }

    private void getClassifyList() {
        EasyHttp.get("/api/course/getClassifyList")
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<ClassifyListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // The base callback's error handling runs before the code is logged.
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(ClassifyListEntity response) {
                        classifyListEntity = response.getData();
                        LLog.w("response:  " + response.getData());
                        // Old tab views and list entries are cleared first; otherwise a later
                        // response would append to the entries of an earlier one.
                        expandtab_view2.removeAllViews();// 重新设置
                        mParentLists.clear();
                        mChildrenListLists.clear();
                        setConfigsDatas();
                        // The filter tab is added only when at least one category came back.
                        if (mParentLists != null
                                && mChildrenListLists != null
                                && mChildrenListLists.size() > 0) {
                            // Null keys are passed as the default selection, and "筛选" is the tab's
                            // label.
                            addItem(expandtab_view2, mParentLists, mChildrenListLists,
                                    null, null, "筛选");
                        }
                    }
                });
    }

    /**
     * Fills mParentLists with one entry per category and mChildrenListLists with one list per
     * category. Categories without children get a parent entry and an empty child list. Null or
     * empty data leaves both lists empty. An exception is printed and swallowed,
     * keeping whatever was added before it.
     */
    private void setConfigsDatas() {
        if (classifyListEntity == null
                || classifyListEntity.size() == 0) {
            return;
        }
        try {

            for (ClassifyListEntity.DataBean classifyEntity : classifyListEntity) {
                KeyValueBean keyValueBean = new KeyValueBean();
                // The id is turned into a string by concatenation, so id 12 becomes key "12".
                keyValueBean.setKey(classifyEntity.getCourseClassifyId() + "");
                keyValueBean.setValue(classifyEntity.getClassifyName());
                mParentLists.add(keyValueBean);
                if (classifyEntity.getChildren() == null
                        || classifyEntity.getChildren().size() == 0) {
                    // A category with no children still gets an empty list, which keeps the parent
                    // and child indexes aligned.
                    mChildrenListLists.add(new ArrayList<KeyValueBean>());
                    continue;
                }
                ArrayList<KeyValueBean> childrenValueBeanlist = new ArrayList<>();
                for (ClassifyListEntity.DataBean.ChildrenBean childrenTypeEntity : classifyEntity.getChildren()) {
                    KeyValueBean keyValueBeanChild = new KeyValueBean();
                    keyValueBeanChild.setKey(childrenTypeEntity.getCourseClassifyId() + "");
                    // Unlike the parent value, the child name is concatenated with "", so a null
                    // name is stored as the text "null".
                    keyValueBeanChild.setValue(childrenTypeEntity.getClassifyName() + "");
                    childrenValueBeanlist.add(keyValueBeanChild);
                }
                mChildrenListLists.add(childrenValueBeanlist);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 向筛选栏添加一个二级列表项
     */
    public void addItem(ExpandPopTabView expandTabView,
                        List<KeyValueBean> parentList,
                        List<ArrayList<KeyValueBean>> childrenList,
                        String parentkey,
                        String childrenKey,
                        String defaultShowText) {
        // Each call builds a new two-level list that reports selections back to this activity
        // through getValue.
        PopTwoListView twoListView = new PopTwoListView(this);
        twoListView.setDefaultSelectByValue(parentkey, childrenKey);
        twoListView.setCallBackAndData(expandTabView, parentList, childrenList, this);
        expandTabView.addItemToExpandTab(defaultShowText, twoListView);
        // Toggling the filter tab hides all three sort underlines and resets every button to the
        // normal colour, because null is passed to setPressTextColor.
        expandTabView.setToggleButtonListener(new ExpandPopTabView.OnToggleButtonListener() {
            @Override
            public void onToggleButton() {
                line_answer_comp.setVisibility(View.INVISIBLE);
                line_answer_heat.setVisibility(View.INVISIBLE);
                line_answer_price.setVisibility(View.INVISIBLE);
                setPressTextColor(null);
            }
        });
    }

    /**
     * @param data CourseSelectionListEntity
     */
    private void refreshCourseSelectionListView(CourseSelectionListEntity.DataBean data) {
        fl_lodding.setVisibility(View.GONE);
        // The grid is shown only when total is positive and the list is non-empty, so total 5 with
        // an empty list still shows the empty image.
        if (data.getTotal() > 0 && data.getList() != null && data.getList().size() > 0) {
            // Each refresh builds a new layout manager and adapter, which replace the previous
            // grid contents instead of adding to them.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            listView.setLayoutManager(gridLayoutManager);
            RcvGridSelectionsAdapter adapter = new RcvGridSelectionsAdapter(this, data);
            listView.setAdapter(adapter);
            iv_no_content.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            iv_no_content.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    @SingleClick
    @CheckNet
    @OnClick({R.id.btn_answer_comp, R.id.btn_answer_heat, R.id.btn_answer_price})
    public void onViewClicked(View view) {
        // All underlines are hidden first, so after the switch only the tapped button's underline
        // is visible.
        line_answer_comp.setVisibility(View.INVISIBLE);
        line_answer_heat.setVisibility(View.INVISIBLE);
        line_answer_price.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            case R.id.btn_answer_comp:
                sorttype = "1";
                setPressTextColor(btn_answer_comp);
                line_answer_comp.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_answer_heat:
                sorttype = "2";
                setPressTextColor(btn_answer_heat);
                line_answer_heat.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_answer_price:
                sorttype = "9";
                setPressTextColor(btn_answer_price);
                line_answer_price.setVisibility(View.VISIBLE);
                break;
        }
        // The fetch runs after sorttype has been updated, so the request carries the newly chosen
        // code.
        getCourseSelectionList();
    }

    private void setPressTextColor(TextView tv_press) {
        // All three buttons are reset to textColor_333, and only the pressed one, if any, is then
        // set to textColor_269.
        btn_answer_comp.setTextColor(getResources().getColor(R.color.textColor_333));
        btn_answer_heat.setTextColor(getResources().getColor(R.color.textColor_333));
        btn_answer_price.setTextColor(getResources().getColor(R.color.textColor_333));
        if (tv_press != null) {
            tv_press.setTextColor(getResources().getColor(R.color.textColor_269));
        }


    }

    @Override
    public void onDestroy() {
        // Removes the registration that onCreate added, before the base class tears down.
        CrashHandler.getInstance().removeActivity(this);

        super.onDestroy();
    }

    /**
     * 筛选项点击回调 {@link PopTwoListView.OnSelectListener}
     */
    @Override
    public void getValue(String showText, String parentKey, String childrenKey) {
        LLog.e("showText :" + showText + " ,parentKey :" + parentKey + " ,childrenKey :" + childrenKey);
        // This request always sends sortType "1", whatever sort button was last chosen, and it
        // does not show the loading frame.
        GetRequest getRequest = EasyHttp.get("/api/course/getCourseSelectionList")
                .params("currentPage", "1")//当前页数
                .params("pageSize", "499")//每页显示条数
                .params("isExtend", "1")
                .params("sortType", "1")//1=默认排序 2=最热排序 9=最低价排序
                .params("mainClassify", parentKey);//一级分类id
        // Choosing only a parent category sends mainClassify without childClassify.
        if (!TextUtils.isEmpty(childrenKey)) {
            getRequest.params("childClassify", childrenKey);//二级分类id
        }
        getRequest.params("projectid", "37")
                .execute(new SimpleCallBack<CourseSelectionListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                        fl_lodding.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(CourseSelectionListEntity response) {
                        refreshCourseSelectionListView(response.getData());
                    }
                });
    }

    /**
     * 标题栏点击监听
     */
    private class TitleBarListener implements OnTitleBarListener {

        @Override
        public void onLeftClick(View v) {
            // The left title-bar button closes the activity; the title and right buttons do
            // nothing.
            finish();
        }

        @Override
        public void onTitleClick(View v) {
        }

        @Override
        public void onRightClick(View v) {
        }
    }
}
