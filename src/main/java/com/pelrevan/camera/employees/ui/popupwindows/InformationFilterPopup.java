/*
 * Shows a full-width drop-down list of information categories loaded from the server and reports
 * the user's pick to a CheckFilterListener. Construction inflates the layout, binds the views,
 * makes the backdrop dismiss the popup and then starts the request at once. The list adapter only
 * exists once the response arrives, so showAsDropDown and the "all" checkbox handler both allow
 * for a null adapter. Picks from list rows and from the "all" checkbox both end in
 * CheckFilterListener.select, where isAll true with id -1 means no category filter.
 */
package com.pelrevan.camera.employees.ui.popupwindows;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.MainInformationFilterResponse;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.ui.adapter.ChooseClassifyInformationAdapter;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.zhouyou.http.EasyHttp;

public class InformationFilterPopup extends PopupWindow {

    @BindView(R.id.tv_choose_all)
    CheckBox mTvChooseAll;
    @BindView(R.id.lv_choose_list)
    ListView mLvChooseList;
    @BindView(R.id.view_WindowBg)
    View mViewWindowBg;

    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Null until the settings request succeeds; getData creates a new one on each successful
     * response.
     */
    ChooseClassifyInformationAdapter mInformationAdapter;
    private CheckFilterListener filterListener;

    /**
     * The context must be an Activity, because getData casts it for the request callback. The
     * no-argument PopupWindow constructor is used, so initView sets the size, focus and
     * background.
     */
    public InformationFilterPopup(Context context) {
        initView(context);
    }

    @SuppressLint("ResourceType")
    private void initView(Context context) {

        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        View view = mInflater.inflate(R.layout.popup_filter_information, null);
        this.setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key events and back presses, and the zero-colour
        // ColorDrawable is a fully transparent background, so the layout's own backdrop view shows
        // through.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0));
        // Binding must follow inflation and come before the listener setup below, because
        // mViewWindowBg is null until ButterKnife fills it.
        ButterKnife.bind(this, view);

        mViewWindowBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        getData();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only on API level 24 (N) is the height recomputed as the screen height below the
        // anchor's bottom edge; for example, heightPixels 1920 and rect.bottom 400 give 1520 px.
        // On other levels the WRAP_CONTENT height from initView stays.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        // Refreshes the list before showing it, so the adapter redraws its selection state; this
        // is skipped while the request is still pending.
        if (mInformationAdapter != null) {
            mInformationAdapter.notifyDataSetChanged();
        }
        super.showAsDropDown(anchor);
    }

    private void getData() {
        // The school id comes from shared preferences with 0 as the default, and it is sent as a
        // string query parameter.
        int schoolId = (int) SharePreUtil.getData(mContext, AppConstant.schoolId, 0);

        EasyHttp.get("/api/common/listAllSetting").
                params("schoolId", schoolId + "")
                .execute(new ExSimpleCallBack<MainInformationFilterResponse>((Activity) this.mContext) {
                    @Override
                    public void onSuccess(MainInformationFilterResponse response) {

                        // response.getData() is handed to the adapter and is also captured by the
                        // click listener below, so positions reported by the adapter index into
                        // the same list.
                        mInformationAdapter = new ChooseClassifyInformationAdapter(mContext, response.getData());
                        mLvChooseList.setAdapter(mInformationAdapter);
                        mInformationAdapter.setOnItemClickChooseListener(new ChooseClassifyInformationAdapter.onItemClickChooseListener() {
                            @Override
                            public void onItemClick(int groupPosition, int childReviewsPosition) {

                                // Any click other than the (-1, -1) pair unchecks the "all"
                                // checkbox, because a specific category has been chosen.
                                if (!(groupPosition == -1 && childReviewsPosition == -1)) {
                                    mTvChooseAll.setChecked(false);
                                }

                                if (filterListener != null) {

                                    // A group position of -1 is reported as "all", a child
                                    // position of -1 selects the group itself, and otherwise the
                                    // child's id is used. For example, (2, -1) sends group 2's id
                                    // and (2, 0) sends the id of group 2's first child.
                                    if (groupPosition == -1) {
                                        filterListener.select(true, -1);
                                        return;
                                    }
                                    if (childReviewsPosition == -1) {

                                        filterListener.select(false,
                                                response.getData().get(groupPosition).getCommonHomepageInfoTypeId());
                                        return;
                                    }

                                    filterListener.select(false,
                                            response.getData().get(groupPosition).getChildren().get(childReviewsPosition).getCommonHomepageInfoTypeId());

                                }
                            }
                        });
                    }
                });

    }

    @OnClick(R.id.tv_choose_all)
    public void onViewClicked() {
        // The adapter's selection indices are cleared only when a listener is set, and only after
        // the listener has been told isAll is true.
        if (filterListener != null) {
            filterListener.select(true, -1);
            if (mInformationAdapter != null) {
                mInformationAdapter.setSelectIndex(-1);
                mInformationAdapter.setSelectPosition(-1);
            }
        }
    }

    public void setFilterListener(CheckFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Receives isAll true with id -1 for no filter, or isAll false with a category id.
     */
    public interface CheckFilterListener {
        void select(boolean isAll, int commonHomepageInfoTypeId);
    }
}
