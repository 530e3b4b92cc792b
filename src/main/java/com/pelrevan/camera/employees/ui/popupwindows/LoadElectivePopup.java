/*
 * Presents a two-level list of course classifications, supplied by the caller, in a full-width
 * drop-down and reports the chosen group, child and name to a CheckFilterListener. The data is
 * given to the constructor, so the adapter is built during construction and is ready before the
 * first show. The backdrop dismisses the popup, and the "all" checkbox reports a selection with
 * empty ids.
 */
package com.pelrevan.camera.employees.ui.popupwindows;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.entity.ClassifyListEntity;
import com.pelrevan.camera.employees.ui.adapter.ChooseClassifyAdapter;

import java.util.List;

public class LoadElectivePopup extends PopupWindow {

    @BindView(R.id.tv_choose_all)
    CheckBox mTvChooseAll;
    @BindView(R.id.lv_choose_list)
    ListView mLvChooseList;
    @BindView(R.id.view_WindowBg)
    View mViewWindowBg;

    private Activity mContext;
    private LayoutInflater mInflater;

    private CheckFilterListener filterListener;

    /**
     * Stored by reference; the adapter and the click handler that reads ids and names both use
     * this same list.
     */
    private final List<ClassifyListEntity.DataBean> mClassifyListEntity;
    ChooseClassifyAdapter chooseClassifyAdapter;

    /**
     * The list must be assigned before initView, because getData reads it while building the
     * adapter.
     */
    public LoadElectivePopup(Activity context,List<ClassifyListEntity.DataBean> classifyListEntity) {
        mClassifyListEntity = classifyListEntity;
        initView(context);
    }

    private void initView(Activity context) {

        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        View view = mInflater.inflate(R.layout.employees_pop_layout_closes, null);
        this.setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0));
        ButterKnife.bind(this, view);
        getData();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only on API level 24 does the height become the screen height minus the anchor's bottom,
        // for example 1920 - 400 = 1520 px.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        if (chooseClassifyAdapter!=null){
            chooseClassifyAdapter.notifyDataSetChanged();
        }
        super.showAsDropDown(anchor);
    }

    private void getData() {
         chooseClassifyAdapter = new ChooseClassifyAdapter(mContext, mClassifyListEntity);
        mLvChooseList.setAdapter(chooseClassifyAdapter);
        chooseClassifyAdapter.setOnItemClickChooseListener(new ChooseClassifyAdapter.onItemClickChooseListener() {
            @Override
            public void onItemClick(int groupPosition, int childReviewsPosition) {
                if (!(groupPosition == -1 && childReviewsPosition == -1)) {
                    mTvChooseAll.setChecked(false);
                }
                // The group id is always sent as a string, even when a child is chosen.
                int courseClassifyId1 = mClassifyListEntity.get(groupPosition).getCourseClassifyId();
                String  id ="";
                String  groupId ="" +courseClassifyId1;
                String  name="";
                // When a child is chosen, the id and name come from the child; for example, group
                // id 15 with child id 31 gives ("15", "31", child name). When the group is chosen
                // (child -1), id stays "" and the name is the group's.
                if (childReviewsPosition != -1) {

                  id = "" +mClassifyListEntity.get(groupPosition).getChildren().get(childReviewsPosition).getCourseClassifyId();
                   name = mClassifyListEntity.get(groupPosition).getChildren().get(childReviewsPosition).getClassifyName();
                }else {
                    name=mClassifyListEntity.get(groupPosition).getClassifyName();
                }
                if (filterListener != null) {


                    // isAll is always false for list picks; only the checkbox sends true.
                    filterListener.select(false, groupId,id,name);
                }
            }
        });
    }

    @OnClick({R.id.view_WindowBg, R.id.tv_choose_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_WindowBg:
                dismiss();
                break;
            case R.id.tv_choose_all:

                if (filterListener != null) {

                    // Reports "all" with empty group and category ids and a fixed label, then
                    // clears both adapter selection indices; neither happens without a listener.
                    filterListener.select(true, "","","全部");
                    chooseClassifyAdapter.setSelectPosition(-1);
                    chooseClassifyAdapter.setSelectIndex(-1);
                }
                break;
        }
    }

    public void setFilterListener(CheckFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public interface CheckFilterListener {
        /**
         * groupId and categoryId are decimal strings, or empty when they don't apply.
         */
        void select(boolean isAll, String groupId, String categoryId,String categoryName);
    }
}
