/*
 * Shows a course-selection screen: a two-column grid of courses grouped under classify titles,
 * filtered by a main classify key, a child classify key and a sort type, with a side drawer of
 * classify lists and a cart badge. onCreateView wires the views, resets the filter to sort "1"
 * with no classify, and starts the course, cart and classify requests. Each filter control (the
 * drawer lists, the dropdown popup, the sort popup and EventBus choose events) writes mainKey,
 * childKey or currentType and then calls getAllCourseSelectionList. refreshClassifyListView
 * rebuilds the grid from that response. The classify response fills classifyListEntity, and both
 * dropdown handlers do nothing until it holds data; mCtx is set on attach, cleared on destroy, and
 * checked by the course callback before it touches the grid.
 */
package com.pelrevan.camera.employees.ui.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.warmtel.expandtab.KeyValueBean;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.adapter.CourseClassifyAdapter;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.AllCourseSelectionListEntity;
import com.pelrevan.camera.employees.entity.ClassifyListEntity;
import com.pelrevan.camera.employees.entity.ShoppingEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.ui.activity.CourseSearchActivity;
import com.pelrevan.camera.employees.ui.activity.H5ShoppingCourseActivity;
import com.pelrevan.camera.employees.ui.adapter.GridItem;
import com.pelrevan.camera.employees.ui.adapter.RcvClassifyTitleAdapter;
import com.pelrevan.camera.dialog.Dialog_waiting;
import com.pelrevan.camera.employees.ui.listener.OnChooseEvent;
import com.pelrevan.camera.employees.ui.listener.OnShoppingCountEvent;
import com.pelrevan.camera.employees.ui.popupwindows.LoadElectivePopup;
import com.pelrevan.camera.employees.ui.popupwindows.MainClassifyFilterPopup;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.widget.PopupWindowCompat;
import com.pelrevan.camera.entity.CourseChildClassifyBean;
import com.pelrevan.camera.entity.CourseClassifyEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the filter state in mainKey, childKey and currentType; every course request passes all
 * three, so a control that changes one passes the others along as they are unless it resets them.
 */
public class LoadElective2CenterFragment extends Fragment {

    @BindView(R.id.iv_choose_classify)
    ImageView iv_choose_classify;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.tv_choose_classify)
    TextView tv_choose_classify;
    @BindView(R.id.ll_choose_classify)
    LinearLayout ll_choose_classify;
    @BindView(R.id.sv_fresh_learnning)
    SpringView sv_fresh_learnning;
    @BindView(R.id.rv_classify_list)
    EmptyRecyclerView rv_classify_list;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    @BindView(R.id.iv_choose_main_classify)
    ImageView iv_choose_main_classify;
    @BindView(R.id.Rv_classify1)
    EmptyRecyclerView mRvClass1;
    @BindView(R.id.Rv_classify2)
    EmptyRecyclerView mRvClass2;
    @BindView(R.id.iv_filter)
    ImageView mImgFilter;
    @BindView(R.id.drawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.LL_right)
    NestedScrollView mLLRight;


    @BindView(R.id.tv_shopping_count)
    TextView tv_shopping_count;

    @BindView(R.id._iv_choose_search)
    ImageView _iv_choose_search;
    @BindView(R.id._iv_choose_shopping)
    ImageView _iv_choose_shopping;

    @BindView(R.id.iv_back)
    ImageView IvBack;
    @BindView(R.id.ll_choose_main_classify)
    LinearLayout ll_choose_main_classify;
    @BindView(R.id.tv_choose_main_classify)
    TextView tv_choose_main_classify;



    /**
     * mClassifyAdapter1 lists the top-level classifies in the drawer; mClassifyAdapter2 lists the
     * children of the one last tapped.
     */
    CourseClassifyAdapter mClassifyAdapter1;
    CourseClassifyAdapter mClassifyAdapter2;
    private View rootView;
    private Activity mCtx;
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;


    private MainClassifyFilterPopup mClassifyFilterPopup;
    PopupWindowCompat popupWindow = null;
    /**
     * Key/value copies of classifyListEntity built by setConfigsDatas: one parent entry per
     * classify, but a child list only for classifies that have children, so the two lists line up
     * by index only when every classify has children.
     */
    private List<KeyValueBean> mParentLists = new ArrayList<KeyValueBean>();
    private List<ArrayList<KeyValueBean>> mChildrenListLists = new ArrayList<>();
    /**
     * Null until getClassifyList succeeds; both dropdown click handlers return early while it is
     * null or empty.
     */
    private List<ClassifyListEntity.DataBean> classifyListEntity;
    private List<GridItem> dataList;


    private LoadElectivePopup mLoadElectivePopup;
    /**
     * Running total for countStr; shoppingCartList zeroes it before each count because countStr
     * only ever increments it.
     */
    private int counter = 0;
    /**
     * Sent as sortType; "1" is the starting value, and onCreateView restores it each time it runs.
     */
    private String currentType = "1";
    /**
     * Classify filters; an empty, null or "0" value means the parameter is dropped from the course
     * request.
     */
    private String mainKey = "";
    private String childKey = "";


    /**
     * Stores value under the same bundle key that init and onSaveInstanceState use, so the value
     * survives recreation.
     */
    public static LoadElective2CenterFragment newInstance(String value) {
        LLog.w("newInstance");
        Bundle args = new Bundle();
        args.putString("/bundle/key", value);
        LoadElective2CenterFragment fragment = new LoadElective2CenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String mValue;

    /**
     * Prefers the saved state over the arguments: a restored fragment reads what
     * onSaveInstanceState wrote, a new one reads what newInstance stored.
     */
    protected void init(Bundle savedInstanceState) {
        LLog.w("init");
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            mValue = savedInstanceState.getString("/bundle/key");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("/bundle/key", mValue);
        LLog.w("onSaveInstanceState");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls, so the same view tree is reused
        // when the fragment's view is rebuilt.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frg_lazy_elective_center, container, false);
        }
        LLog.w("LoadElective2CenterFragment onCreateView ");

        /*缓存的rootView需要判断是否已经被加过parent，
        如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误
         */
        try {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }

            // Binding is repeated on each call; with the cached root it resolves the same views
            // again.
            ButterKnife.bind(this, rootView);

            // Waits for the first layout pass so the title bar has layout params, then pushes it
            // down by the status bar height; the listener removes itself so the margin is set
            // once, not on every layout.
            titleLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    titleLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(titleLayout.getLayoutParams());
                    layoutParams.topMargin = ScreenUtils.getBarHeight(getActivity());
                    titleLayout.setLayoutParams(layoutParams);

                }
            });


            // The check matters because onCreateView can run more than once for the same fragment,
            // and EventBus throws when an already registered subscriber registers again.
            if (!EventBus.getDefault().isRegistered(this)) {//加上判断
                EventBus.getDefault().register(this);
            }
            mImgFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDrawerLayout.openDrawer(mLLRight);
                }
            });

            IvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null){
                        getActivity().finish();
                    }

                }
            });


            // Opens the classify dropdown. The popup is built on the first tap from the classify
            // list held at that moment and reused afterwards; the waiting dialog covers the
            // construction and is dismissed once the popup shows.
            ll_choose_classify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCtx == null || classifyListEntity == null || classifyListEntity.size() == 0) {
                        return;
                    }

                    if (mLoadElectivePopup == null) {
                        dialog_waiting.show();

                        mLoadElectivePopup = new LoadElectivePopup(getActivity(), classifyListEntity);
                        mLoadElectivePopup.setFilterListener(new LoadElectivePopup.CheckFilterListener() {
                            @Override
                            public void select(boolean isAllSelect, String mainKey1, String childKey1, String classifyName) {
                                mLoadElectivePopup.dismiss();

                                mainKey = mainKey1;
                                childKey = childKey1;
                                getAllCourseSelectionList(currentType, mainKey, childKey);

                                if (isAllSelect) {
                                    tv_choose_classify.setText("全部");
                                } else {
                                    tv_choose_classify.setText(classifyName);
                                }
                            }
                        });
                        // Restores the gray arrow and dark text that the click handler turns blue
                        // when the popup opens.
                        mLoadElectivePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                iv_choose_classify.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_arrow_lightgray));
                                tv_choose_classify.setTextColor(getActivity().getResources().getColor(R.color.textColor_333));
                            }
                        });
                    }

                    mLoadElectivePopup.showAsDropDown(titleLayout);
                    iv_choose_classify.setBackground(mCtx.getResources().getDrawable(R.drawable.ic_arrow_blue));
                    tv_choose_classify.setTextColor(mCtx.getResources().getColor(R.color.textColot_student));
                    dialog_waiting.dismiss();
                }
            });
            rv_classify_list.setEmptyView(iv_no_content);


            // Waits for classify data before showing the sort popup, even though that popup is
            // built without it; the choice itself comes back through the popup's filter listener,
            // this handler only changes colors.
            ll_choose_main_classify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mCtx == null || classifyListEntity == null || classifyListEntity.size() == 0) {
                        return;
                    }
                    if (mClassifyFilterPopup == null) {
                        return;
                    }

                    mClassifyFilterPopup.showAsDropDown(titleLayout);
                    iv_choose_main_classify.setBackground(mCtx.getResources().getDrawable(R.drawable.ic_arrow_blue));
                    tv_choose_main_classify.setTextColor(mCtx.getResources().getColor(R.color.textColot_student));
                }
            });

            // Search and shop both open a separate activity through AppTools, with mCtx as the
            // starting context.
            _iv_choose_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppTools.startForwardActivity(mCtx, CourseSearchActivity.class, false);
                }
            });

            // H5 进入商城
            _iv_choose_shopping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppTools.startForwardActivity(mCtx, H5ShoppingCourseActivity.class, false);

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


        // Every onCreateView resets the filter to no classify and sort "1" before the first course
        // request.
        mainKey = "";
        childKey = "";
        currentType = "1";


        // Starts the course and cart requests; initAdapter then sets up the drawer lists and
        // starts both classify requests.
        getAllCourseSelectionList(currentType, mainKey, childKey);
        shoppingCartList();
        initAdapter();
        try {
            // Pull-to-refresh is only wired on Lollipop and later; the course callbacks end the
            // refresh animation under the same version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                sv_fresh_learnning.setType(SpringView.Type.FOLLOW);
                sv_fresh_learnning.setListener(new OnFreshListener());
            }
            sv_fresh_learnning.setHeader(new DefaultHeader(mCtx));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sort popup is created anew on each onCreateView; its choice changes only currentType
        // and keeps both classify keys, then reloads the courses.
        mClassifyFilterPopup = new MainClassifyFilterPopup(getContext());
        mClassifyFilterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_choose_main_classify.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_arrow_lightgray));
                tv_choose_main_classify.setTextColor(getActivity().getResources().getColor(R.color.textColor_333));
            }
        });
        mClassifyFilterPopup.setFilterListener(new MainClassifyFilterPopup.CheckFilterListener() {
            @Override
            public void select(String type, String typeStr) {
                currentType = type;
                tv_choose_main_classify.setText(typeStr);
                getAllCourseSelectionList(currentType, mainKey, childKey);
            }
        });
        // The waiting dialog is created last; only the classify click handler shows it, and that
        // handler runs after onCreateView has returned.
        dialoginit();
        return rootView;

    }

    /**
     * Touching outside does not cancel the dialog, so it stays until the click handler dismisses
     * it.
     */
    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(getActivity());
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }


    private void initAdapter() {
        // After the first layout, pads the top of the drawer's first list by the status bar height
        // so its items start below the bar; the listener removes itself so this runs once.
        mRvClass1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRvClass1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mRvClass1.getLayoutParams());
                mRvClass1.setPadding(0, ScreenUtils.getBarHeight(getActivity()), 0, 0);
            }
        });
        mClassifyAdapter1 = new CourseClassifyAdapter(getContext());
        mRvClass1.setAdapter(mClassifyAdapter1);
        mClassifyAdapter2 = new CourseClassifyAdapter(getContext());
        mRvClass2.setAdapter(mClassifyAdapter2);

        mClassifyAdapter1.setOnItemClickListener(new CourseClassifyAdapter.OnItemClickListener() {
            @Override
            public void OnItem(CourseChildClassifyBean item, boolean isHaveChild) {
                // Tapping a top-level classify hides the child list and shows it again, filled
                // with the item's children, only when it has any; it then selects that classify
                // and clears childKey to null, which the request drops.
                mRvClass2.setVisibility(View.GONE);
                if (isHaveChild) {
                    List<CourseChildClassifyBean> children = item.getChildren();
                    mClassifyAdapter2.setLists(children);
                    mRvClass2.setVisibility(View.VISIBLE);
                }
                mainKey = String.valueOf(item.getCourseClassifyId());
                childKey = null;
                getAllCourseSelectionList(currentType, mainKey, childKey);
            }
        });
        mClassifyAdapter2.setOnItemClickListener(new CourseClassifyAdapter.OnItemClickListener() {
            @Override
            public void OnItem(CourseChildClassifyBean item, boolean isHaveChild) {
                // A child choice keeps the parent key chosen in the first list and narrows the
                // request to this child.
                childKey = String.valueOf(item.getCourseClassifyId());
                getAllCourseSelectionList(currentType, mainKey, childKey);
            }
        });
        // Both requests use the same endpoint with different needShare values and response types:
        // getClassify feeds the drawer list, getClassifyList feeds the dropdown data.
        getClassify();
        getClassifyList();
    }

    private void getClassify() {
        // Shows the loading overlay, which both callbacks hide; getClassifyList and the course
        // grid toggle the same overlay, so whichever finishes first hides it.
        fl_lodding.setVisibility(View.VISIBLE);
        EasyHttp.get("/api/course/getClassifyList")
                .params("needShare", "1")
                .execute(new SimpleCallBack<CourseClassifyEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        fl_lodding.setVisibility(View.GONE);

                        Log.d("initView", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseClassifyEntity classifyEntity) {
                        fl_lodding.setVisibility(View.GONE);
                        // Only a body with code "200" and the success flag fills the list; any
                        // other body leaves the list as it was.
                        if ("200".equals(classifyEntity.getCode()) && classifyEntity.isSuccess()) {
                            // A 全部 entry goes first only when there is at least one real classify,
                            // so an empty response yields an empty list rather than a lone 全部
                            // entry.
                            if (!classifyEntity.getData().isEmpty()) {
                                CourseChildClassifyBean item = new CourseChildClassifyBean();
                                item.setClassifyName("全部");
                                classifyEntity.getData().add(0, item);
                            }
                            mClassifyAdapter1.setLists(classifyEntity.getData());
                        }
                        Log.d("initView", "onSuccess: " + classifyEntity.toString());
                    }
                });
    }


    /**
     * Refreshes the cart badge. The cart arrives as one string, and the badge number is how many
     * times goodsUrl occurs in it.
     */
    private void shoppingCartList() {

        EasyHttp.get("/api/order/shoppingCartList")
                .params("projectid", "14")
                .execute(new SimpleCallBack<ShoppingEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(ShoppingEntity response) {
                        LLog.w("shoppingCartList---：  " + response);
                        // Reset before counting because countStr only adds to counter; without it
                        // each refresh would add to the previous total. Example: a cart string
                        // holding goodsUrl three times leaves counter at 3.
                        counter = 0;
                        if (response != null && response.getData() != null && !TextUtils.isEmpty(response.getData().getShoppingCart())) {
                            counter = countStr(response.getData().getShoppingCart(), "goodsUrl");
                            LLog.w("");

                        }
                        LLog.w("count-----:  " + counter);
                        // INVISIBLE hides the badge but keeps its space in the layout.
                        if (counter == 0) {
                            tv_shopping_count.setVisibility(View.INVISIBLE);
                        } else {
                            tv_shopping_count.setVisibility(View.VISIBLE);
                            tv_shopping_count.setText("" + counter);
                        }

                    }
                });
    }

    // Counts occurrences of str2 in str1 recursively, accumulating into counter
    public int countStr(String str1, String str2) {

        // Each call finds the first match, increments counter and recurses on the text after that
        // match, so matches never overlap. Example: str1 "aXbXc", str2 "X": the first call counts
        // 1 and recurses on "bXc", which counts 2 and recurses on "c", which returns 0; the outer
        // call then returns counter, 2 if it started at 0. str1 must not be null; shoppingCartList
        // only calls it with a non-empty string.
        if (str1.indexOf(str2) == -1) {
            return 0;
        } else if (str1.indexOf(str2) != -1) {
            counter++;
            countStr(str1.substring(str1.indexOf(str2) + str2.length()), str2);
            return counter;
        }
        return 0;
    }

    /**
     * Stores the classify tree for the dropdown and rebuilds the key/value lists; the lists are
     * cleared first so a repeated load does not append duplicates.
     */
    private void getClassifyList() {
        fl_lodding.setVisibility(View.VISIBLE);
        EasyHttp.get("/api/course/getClassifyList")
                .params("needShare", "true")
                .execute(new ExSimpleCallBack<ClassifyListEntity>(mCtx) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                        fl_lodding.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(ClassifyListEntity response) {

                        fl_lodding.setVisibility(View.GONE);
                        classifyListEntity = response.getData();
                        LLog.w("response:  " + response.getData());
                        mParentLists.clear();
                        mChildrenListLists.clear();
                        setConfigsDatas();


                    }
                });
    }


    private void getAllCourseSelectionList(String currentType, String mainKey, String childKey) {

        // Always asks for page 1 with pageSize 499, so the full result comes back in one page and
        // load-more has nothing to fetch.
        GetRequest request = EasyHttp.get("/api/course/getAllCourseSelectionList")
                .params("currentPage", "1")
                .params("pageSize", "499")
                .params("isExtend", "1")
                .params("sortType", currentType)
                .params("mainClassify", "" + mainKey)
                .params("childClassify", "" + childKey)
                .params("projectid", "37");
        // Keys are concatenated into strings above, so a null key becomes "null"; these checks
        // test the raw keys and drop empty, null and "0" ones. Example: mainKey "12" with childKey
        // null sends mainClassify=12 and no childClassify.
        if (TextUtils.isEmpty(mainKey) || "0".equals(mainKey)) {
            //移除key
            request.removeParam("mainClassify");
        }
        if (TextUtils.isEmpty(childKey) || "0".equals(childKey)) {
            //移除key
            request.removeParam("childClassify");
        }

        request.execute(new SimpleCallBack<AllCourseSelectionListEntity>() {

            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getCode());
                // The refresh animation is ended on error too, otherwise the pulled header would
                // stay open.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sv_fresh_learnning.onFinishFreshAndLoad();
                }
                fl_lodding.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(AllCourseSelectionListEntity response) {
                LLog.w("getAllCourseSelectionList  response:  " + response);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sv_fresh_learnning.onFinishFreshAndLoad();
                }
                // Stops once onDestroy has nulled mCtx, since rebuilding the grid needs the
                // context.
                if (mCtx == null) {
                    return;
                }
                refreshClassifyListView(response.getData().getList());


            }
        });
    }


    /**
     * Builds a new two-column grid manager and adapter for each response rather than updating the
     * old ones. startPos counts titles and courses together. Example: group A with 3 courses and
     * group B with 2 put title A at 0, its courses at 1 to 3, title B at 4 and its courses at 5 to
     * 6.
     */
    private void refreshClassifyListView(List<AllCourseSelectionListEntity.DataBean.ListBean> allCourseSelectionListEntity) {


        GridLayoutManager gridLayoutManager = new GridLayoutManager(mCtx, 2);
        rv_classify_list.setLayoutManager(gridLayoutManager);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            rv_classify_list.setNestedScrollingEnabled(false);
        dataList = new ArrayList<>();
        RcvClassifyTitleAdapter adapter = new RcvClassifyTitleAdapter(mCtx, dataList);
        int startPos = 0;

        for (int i = 0; i < allCourseSelectionListEntity.size(); i++) {

            List<AllCourseSelectionListEntity.DataBean.ListBean.CourseListBean> ListBean = allCourseSelectionListEntity.get(i).getCourseList();
            adapter.addTitle(startPos, allCourseSelectionListEntity.get(i).getClassifyName());
            startPos++;

            for (int j = 0; j < ListBean.size(); j++) {
                startPos++;
                GridItem gridItem = new GridItem();
                gridItem.setCourseName(allCourseSelectionListEntity.get(i).getCourseList().get(j).getCourseName());
                gridItem.setIntroduce(allCourseSelectionListEntity.get(i).getCourseList().get(j).getIntroduce());
                gridItem.setCourseType(allCourseSelectionListEntity.get(i).getCourseList().get(j).getCourseType());
                // The cover value from the response is prefixed with the base URL from
                // AppConstant.
                gridItem.setCover(AppConstant.getBaseUrl(mCtx) + allCourseSelectionListEntity.get(i).getCourseList().get(j).getCover());
                gridItem.setCourseId(allCourseSelectionListEntity.get(i).getCourseList().get(j).getCourseId());
                gridItem.setPrice(allCourseSelectionListEntity.get(i).getCourseList().get(j).getPrice());
                dataList.add(gridItem);
            }
        }
        rv_classify_list.setAdapter(adapter);
        // Hides the loading overlay and reveals the refresh container once the grid has its
        // adapter.
        fl_lodding.setVisibility(View.GONE);
        sv_fresh_learnning.setVisibility(View.VISIBLE);

    }


    /**
     * Pull-down refresh reloads the courses with the current filter and recounts the cart badge;
     * load-more does nothing because the course request fetches one large page.
     */
    private class OnFreshListener implements SpringView.OnFreshListener {
        @Override
        public void onRefresh() {
            getAllCourseSelectionList(currentType, mainKey, childKey);
            shoppingCartList();
        }

        @Override
        public void onLoadmore() {

        }
    }


    /**
     * Turns classifyListEntity into KeyValueBean lists with ids converted to strings; classifies
     * without children get no entry in mChildrenListLists. An exception ends the loop and leaves
     * the lists partly filled.
     */
    private void setConfigsDatas() {
        if (classifyListEntity == null || classifyListEntity.size() == 0) {
            return;
        }
        try {
            for (ClassifyListEntity.DataBean classifyBean : classifyListEntity) {
                KeyValueBean parent = new KeyValueBean();

                parent.setKey("" + classifyBean.getCourseClassifyId());
                parent.setValue(classifyBean.getClassifyName());
                mParentLists.add(parent);
                if (classifyBean.getChildren() == null || classifyBean.getChildren().size() == 0) {
                    continue;
                }
                ArrayList<KeyValueBean> childLists = new ArrayList<KeyValueBean>();
                for (ClassifyListEntity.DataBean.ChildrenBean childrenBean : classifyBean.getChildren()) {
                    KeyValueBean child = new KeyValueBean();
                    child.setKey("" + childrenBean.getCourseClassifyId());
                    child.setValue("" + childrenBean.getClassifyName());
                    childLists.add(child);
                }
                mChildrenListLists.add(childLists);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sticky delivery means an OnChooseEvent posted before this fragment registered is still
     * received when it registers. A negative index means no classify; otherwise the index becomes
     * mainKey, and childKey is cleared in both cases. Example: index 5 requests mainClassify=5
     * without childClassify, index -1 drops both. The label is updated even when mCtx is null;
     * only the request is skipped.
     */
    @Subscribe(priority = 999, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnChooseEvent chooseEvent) {
        try {
            int index = chooseEvent.getIndex();
            tv_choose_classify.setText(chooseEvent.getClassifyName());
            if (mCtx == null) return;
            if (index < 0) {
                mainKey = "";
            } else {
                mainKey = "" + index;
            }
            childKey = "";
            getAllCourseSelectionList(currentType, mainKey, childKey);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reloads the courses with the current filter and recounts the cart badge whenever this event
     * is posted.
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnShoppingCountEvent shopEvent) {
        getAllCourseSelectionList(currentType, mainKey, childKey);
        shoppingCartList();
    }


    /**
     * mCtx is the context used by the click handlers and the course callback; it stays null before
     * attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // 当Fragment与Activity关联的时候回调
        mCtx = activity;
    }


    /**
     * Unregisters so EventBus stops delivering to a destroyed fragment, and clears mCtx so a
     * course response that arrives late returns early.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
        mCtx = null;
        super.onDestroy();
    }


}
