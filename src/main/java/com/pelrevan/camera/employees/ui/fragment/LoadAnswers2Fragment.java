/*
 * Runs a paged question-and-answer list screen. It loads rows from the
 * "/api/common/listCCByCentre" endpoint through EasyHttp and shows them in a LoadMoreListView.
 * Three paths send requests: getListCCWithPage for the first load and each scroll to the end,
 * onViewClicked for tab clicks, and onActivityResult for a returned search or posted question.
 * They share questionClass, currentPage, searchTitle and listCCWithPageEntity, and
 * listCCWithPageEntity decides whether a result replaces the list or is appended to it. Each path
 * toggles the loading overlay, the list and the empty image, and tapping a row opens
 * H5AnswerActivity with that row's commonCommentId.
 */
package com.pelrevan.camera.employees.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.entity.ListCCWithPageEntity;
import com.pelrevan.camera.employees.ui.activity.AnswerPutQuestionActivity;
import com.pelrevan.camera.employees.ui.activity.AnswerSearchActivity;
import com.pelrevan.camera.activity.H5AnswerActivity;
import com.pelrevan.camera.employees.ui.adapter.ListCCWithPageAdapter;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.widget.LoadMoreListView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

/**
 * 问答的主界面
 *
 */
public class LoadAnswers2Fragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * The first three buttons form the top tab row. The four buttons with the _s suffix, plus the
     * praise tab bound only by id in onViewClicked, form the second row, and the two color helpers
     * style the two rows differently.
     */
    @BindView(R.id.btn_answer_all)
    Button btn_answer_all;
    @BindView(R.id.btn_answer_question)
    Button btn_answer_question;
    @BindView(R.id.btn_answer_answer)
    Button btn_answer_answer;
    @BindView(R.id.btn_answer_hot_s)
    Button btn_answer_hot_s;
    @BindView(R.id.btn_answer_recommend_s)
    Button btn_answer_recommend_s;

    @BindView(R.id.btn_answer_wait_answer_s)
    Button btn_answer_wait_answer_s;
    @BindView(R.id.btn_answer_focus_s)
    Button btn_answer_focus_s;
    /**
     * Loading overlay shown while a tab, search or post-question request runs; the success and
     * error callbacks of those requests hide it again.
     */
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    /**
     * Paging list whose load-more listener drives currentPage; getListCCWithPage calls
     * setLoadCompleted after each load-more result, whether it succeeds or fails.
     */
    @BindView(R.id.lv_ccwithpage_list)
    LoadMoreListView lv_ccwithpage_list;
    /**
     * Shown in place of the list when a result is null, empty or failed.
     */
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    /**
     * Underline views, one per tab; changeViewState decides which of them is visible.
     */
    @BindView(R.id.line_answer_all)
    View line_answer_all;
    @BindView(R.id.line_answer_question)
    View line_answer_question;
    @BindView(R.id.line_answer_answer)
    View line_answer_answer;
    @BindView(R.id.line_answer_praise)
    View line_answer_praise;
    @BindView(R.id.line_answer_hot)
    View line_answer_hot;

    @BindView(R.id.line_answer_recommend)
    View line_answer_recommend;

    @BindView(R.id.line_answer_wait)
    View line_answer_wait;
    @BindView(R.id.line_answer_focus)
    View line_answer_focus;
    /**
     * The same key is used for the newInstance argument and for the saved instance state, so init
     * reads the value the same way from either source.
     */
    private static final String KEY = "/bundle/key";
    /**
     * While this is null, the next getListCCWithPage success replaces the adapter data; once it is
     * set, later getListCCWithPage successes append to its list. Only the post-question branch
     * sets it back to null explicitly.
     */
    private ListCCWithPageEntity.DataBean listCCWithPageEntity;
    private ListCCWithPageAdapter adapter;

    private String mValue;
    /**
     * Tab code sent as the questionClass parameter; "1" is also the value the btn_answer_all tab
     * sets.
     */
    private String questionClass = "1";
    /**
     * Host activity, set in onAttach and cleared in onDestroy; it is used for the adapter, the
     * intents and the color resources.
     */
    private Activity mCtx;
    /**
     * One-based page number sent with each request. Load-more raises it before asking, and a
     * failed load-more lowers it back.
     */
    private int currentPage = 1;
    /**
     * Search text from the search screen. While it is non-null, getListCCWithPage sends it as the
     * title parameter, so later pages stay within the search results. Tab clicks and posting a
     * question reset it to null.
     */
    private String searchTitle;

    public LoadAnswers2Fragment() {
    }

    /**
     * Stores value in the arguments bundle under KEY; init later reads it from there into mValue.
     */
    public static LoadAnswers2Fragment newInstance(String value) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY, value);
        LoadAnswers2Fragment answerFragment = new LoadAnswers2Fragment();
        answerFragment.setArguments(bundle);
        return answerFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_lazy_answer, container, false);
        ButterKnife.bind(this, view);
        // mCtx is already set here, because onAttach runs before onCreateView in the fragment
        // lifecycle.
        adapter = new ListCCWithPageAdapter(mCtx);
        lv_ccwithpage_list.setAdapter(adapter);
        lv_ccwithpage_list.setOnItemClickListener(this);
        try {
            lv_ccwithpage_list.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
                @Override
                public void onloadMore() {
                    // For example, page 1 is shown and the user reaches the end: currentPage
                    // becomes 2, and getListCCWithPage appends page 2 using the current
                    // questionClass and searchTitle.
                    currentPage++;
                    getListCCWithPage();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On first creation listCCWithPageEntity is still null, so this result replaces the
        // adapter data instead of appending.
        getListCCWithPage();
        return view;
    }

    /**
     * Uses the saved state when there is one and falls back to the fragment arguments, so the
     * value survives recreation; with neither, mValue is left unchanged.
     */
    protected void init(final Bundle savedInstanceState) {
        Bundle bundle;
        if (savedInstanceState == null) {
            bundle = getArguments();
        } else {
            bundle = savedInstanceState;
        }
        if (bundle == null) {
            return;
        }
        mValue = bundle.getString(KEY);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes mValue back under KEY so that init finds it in savedInstanceState after
        // recreation.
        outState.putString(KEY, mValue);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs after onCreateView has already started the first request, and that request
        // does not read mValue.
        init(savedInstanceState);
    }

    /**
     * 获取列表数据（首次加载及加载更多）
     */
    private void getListCCWithPage() {
        // The parameters come from the shared fields, so this call repeats whatever tab, page and
        // search the last path set; projectid is fixed.
        GetRequest getRequest = EasyHttp.get("/api/common/listCCByCentre")
                .params("questionClass", questionClass)
                .params("currentPage", "" + currentPage)
                .params("projectid", "37");
        // Null means no title filter; an empty string would still be sent as a title.
        if (searchTitle != null) {
            getRequest.params("title", searchTitle);
        }

        getRequest.execute(new SimpleCallBack<ListCCWithPageEntity>() {
            @Override
            public void onError(ApiException e) {
                // A failed load-more page keeps the shown rows and steps the page back. A failed
                // first load shows the empty image and hides the list.
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                fl_lodding.setVisibility(View.GONE);
                if (currentPage > 1) {
                    currentPage--;
                    lv_ccwithpage_list.setLoadCompleted();
                    return;
                }
                lv_ccwithpage_list.setVisibility(View.GONE);
                iv_no_content.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(ListCCWithPageEntity response) {
                LLog.w("ListCCWithPage  response: " + response);
                fl_lodding.setVisibility(View.GONE);
                // A non-null listCCWithPageEntity marks this as a load-more result. Rows of a
                // non-empty page are appended to the existing list and the adapter is told to
                // redraw; a missing or empty page adds nothing.
                if (listCCWithPageEntity != null) {
                    LLog.w("-- loadMore --");
                    if (response.getData() != null) {
                        if (response.getData().getList() != null) {
                            if (response.getData().getList().size() > 0) {
                                listCCWithPageEntity.getList().addAll(response.getData().getList());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // Ends the list's load-more state whether rows were added or not.
                    try {
                        lv_ccwithpage_list.setLoadCompleted();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // This is a replacing result: the field and the adapter take the new data, so
                    // later calls of this method append to it.
                    listCCWithPageEntity = response.getData();
                    adapter.setData(response.getData());
                }
                {
                    // Visibility follows the whole accumulated list, so an empty later page still
                    // leaves the earlier rows showing.
                    if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null && listCCWithPageEntity.getList().size() != 0) {
                        lv_ccwithpage_list.setVisibility(View.VISIBLE);
                        iv_no_content.setVisibility(View.GONE);
                    } else {
                        lv_ccwithpage_list.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // position is looked up in the list held by listCCWithPageEntity, so that list must hold
        // the same rows, in the same order, as the list view shows.
        bundle.putInt("commonCommentId", listCCWithPageEntity.getList().get(position).getCommonCommentId());
        AppTools.startForwardActivity(mCtx, H5AnswerActivity.class, bundle, false);
    }


    /**
     * 回答的切换
     */
    @OnClick({R.id.btn_answer_all, R.id.btn_answer_question, R.id.btn_answer_answer, R.id.iv_answer_search, R.id.iv_answer_plus,
            R.id.btn_answer_hot_s, R.id.btn_answer_recommend_s, R.id.btn_answer_wait_answer_s, R.id.btn_answer_focus_s, R.id.btn_answer_praise_s})
    public void onViewClicked(View view) {
        // Every tab click resets paging to 1 and ends a search; search and post only open their
        // screens. The base request has no questionClass, so each tab case below must add it itself.
        boolean opensScreen = view.getId() == R.id.iv_answer_search || view.getId() == R.id.iv_answer_plus;
        if (!opensScreen) {
            currentPage = 1;
            searchTitle = null;
        }
        // Built before the switch so that each tab case can add its own questionClass; for tab
        // clicks currentPage is already 1 here.
        GetRequest getRequest = EasyHttp.get("/api/common/listCCByCentre");
        getRequest.params("currentPage", "" + currentPage)
                .params("projectid", "37");

        if (!opensScreen) {
            // The loading overlay goes up for every tab click, before the switch. Only the callback of
            // this request takes it down again.
            fl_lodding.setVisibility(View.VISIBLE);
            lv_ccwithpage_list.setVisibility(View.GONE);
            iv_no_content.setVisibility(View.GONE);
        }
        // Tab cases set questionClass both in the field, which later load-more calls read, and on
        // this request.
        switch (view.getId()) {
            case R.id.iv_answer_search:
                Intent intent = new Intent(mCtx, AnswerSearchActivity.class);
                // 387 and 388 are the request codes that onActivityResult switches on. These two
                // cases return before the request below runs, so that request is built but never
                // sent.
                startActivityForResult(intent, 387);
                return;
            case R.id.iv_answer_plus:
                Intent intentP = new Intent(mCtx, AnswerPutQuestionActivity.class);
                startActivityForResult(intentP, 388);
                return;

            case R.id.btn_answer_all:
                questionClass = "1";
                getRequest.params("questionClass", questionClass);
                changeViewState(line_answer_all);
                changeTextViewColor(btn_answer_all);
                break;
            case R.id.btn_answer_question:
                questionClass = "2";
                getRequest.params("questionClass", questionClass);
                changeTextViewColor(btn_answer_question);
                changeViewState(line_answer_question);
                break;
            case R.id.btn_answer_answer:
                questionClass = "3";
                getRequest.params("questionClass", questionClass);
                changeTextViewColor(btn_answer_answer);
                changeViewState(line_answer_answer);
                break;
            case R.id.btn_answer_hot_s:
                questionClass = "4";
                getRequest.params("questionClass", questionClass);
                changeTextViewColor_S(btn_answer_hot_s);
                changeViewState(line_answer_hot);
                break;
            case R.id.btn_answer_recommend_s:
                questionClass = "5";
                getRequest.params("questionClass", questionClass);
                changeTextViewColor_S(btn_answer_recommend_s);
                changeViewState(line_answer_recommend);
                break;
            case R.id.btn_answer_wait_answer_s:
                questionClass = "6";
                getRequest.params("questionClass", questionClass);
                changeTextViewColor_S(btn_answer_wait_answer_s);
                changeViewState(line_answer_wait);
                break;
            case R.id.btn_answer_focus_s:
                questionClass = "7";
                getRequest.params("questionClass", questionClass);
                changeTextViewColor_S(btn_answer_focus_s);
                changeViewState(line_answer_focus);
                break;
            // The praise tab sends code "9" and passes null to changeTextViewColor_S, so no button
            // gets the highlight color.
            case R.id.btn_answer_praise_s:
                questionClass = "9";
                getRequest.params("questionClass", questionClass);
                changeViewState(line_answer_praise);
                changeTextViewColor_S(null);
                break;
            default:
                break;
        }
        // Unlike getListCCWithPage, this callback always replaces the data, so a tab switch never
        // appends to the previous tab's rows; a failure leaves currentPage at 1.
        getRequest.execute(new SimpleCallBack<ListCCWithPageEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                fl_lodding.setVisibility(View.GONE);
                lv_ccwithpage_list.setVisibility(View.GONE);
                iv_no_content.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(ListCCWithPageEntity response) {
                LLog.w("ListCCWithPage  response: " + response);
                // The field is set even when the data is null, and in that case the next load-more
                // result replaces rather than appends.
                listCCWithPageEntity = response.getData();
                adapter.setData(response.getData());
                {
                    fl_lodding.setVisibility(View.GONE);
                    if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null && listCCWithPageEntity.getList().size() != 0) {
                        lv_ccwithpage_list.setVisibility(View.VISIBLE);
                        iv_no_content.setVisibility(View.GONE);
                    } else {
                        lv_ccwithpage_list.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * Styles a second-row tab: all four second-row buttons get textColor_333, the three top-row
     * buttons get "#662696f0", and only btn, if non-null, gets textColor_269.
     */
    private void changeTextViewColor_S(Button btn) {
        btn_answer_hot_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));
        btn_answer_recommend_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));
        btn_answer_hot_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));
        btn_answer_wait_answer_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));
        btn_answer_focus_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));

        // Color.parseColor reads eight hex digits as AARRGGBB, so this is the RGB of "#2696f0"
        // with an alpha byte of 0x66, which makes it partly transparent.
        btn_answer_all.setTextColor(Color.parseColor("#662696f0"));
        btn_answer_question.setTextColor(Color.parseColor("#662696f0"));
        btn_answer_answer.setTextColor(Color.parseColor("#662696f0"));
        if (btn != null)
            btn.setTextColor(mCtx.getResources().getColor(R.color.textColor_269));
    }

    /**
     * Styles a top-row tab: it applies the same resets as changeTextViewColor_S, then gives btn
     * the opaque "#2696f0". btn must be non-null, and every caller passes a button.
     */
    private void changeTextViewColor(Button btn) {
        btn_answer_hot_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));
        btn_answer_recommend_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));
        btn_answer_hot_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));
        btn_answer_wait_answer_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));
        btn_answer_focus_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));
        btn_answer_all.setTextColor(Color.parseColor("#662696f0"));
        btn_answer_question.setTextColor(Color.parseColor("#662696f0"));
        btn_answer_answer.setTextColor(Color.parseColor("#662696f0"));
        btn.setTextColor(Color.parseColor("#2696f0"));
    }

    private void changeViewState(View view) {
        // INVISIBLE rather than GONE keeps each line's layout space, so the tab rows keep their
        // size when the underline moves.
        line_answer_all.setVisibility(View.INVISIBLE);
        line_answer_question.setVisibility(View.INVISIBLE);
        line_answer_answer.setVisibility(View.INVISIBLE);
        line_answer_hot.setVisibility(View.INVISIBLE);
        line_answer_recommend.setVisibility(View.INVISIBLE);
        line_answer_wait.setVisibility(View.INVISIBLE);
        line_answer_focus.setVisibility(View.INVISIBLE);
        line_answer_praise.setVisibility(View.INVISIBLE);

        // The three top-row lines stay hidden, so only a second-row tab shows an underline. For
        // example, changeViewState(line_answer_hot) ends with only line_answer_hot visible, while
        // changeViewState(line_answer_all) ends with none visible.
        if (view == line_answer_all)
            line_answer_all.setVisibility(View.INVISIBLE);
        else if (view == line_answer_question)
            line_answer_question.setVisibility(View.INVISIBLE);
        else if (view == line_answer_answer)
            line_answer_answer.setVisibility(View.INVISIBLE);
        else view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out of the opened screen, change nothing.
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                case 387:// 问题搜索
                    fl_lodding.setVisibility(View.VISIBLE);
                    lv_ccwithpage_list.setVisibility(View.GONE);
                    iv_no_content.setVisibility(View.GONE);
                    // A search always runs on the "1" tab and page 1, and the tab styling is reset
                    // to match.
                    questionClass = "1";
                    changeViewState(line_answer_all);
                    changeTextViewColor(btn_answer_all);
                    currentPage = 1;
                    questionClass = "1";
                    // Kept in searchTitle so that load-more pages of these results send the same
                    // title; it is read from the "search_key" extra of the returned intent.
                    searchTitle = data.getStringExtra("search_key");
                    GetRequest getRequest = EasyHttp.get("/api/common/listCCByCentre")
                            .params("questionClass", questionClass)
                            .params("currentPage", "" + currentPage)
                            .params("title", searchTitle)
                            .params("projectid", "37");
                    getRequest.execute(new SimpleCallBack<ListCCWithPageEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            HttpLog.e("###############　ApiException message: " + e.getMessage());
                            fl_lodding.setVisibility(View.GONE);
                            lv_ccwithpage_list.setVisibility(View.GONE);
                            iv_no_content.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onSuccess(ListCCWithPageEntity response) {
                            LLog.w("ListCCWithPage  response: " + response);
                            listCCWithPageEntity = response.getData();
                            adapter.setData(response.getData());
                            {
                                fl_lodding.setVisibility(View.GONE);
                                if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null && listCCWithPageEntity.getList().size() != 0) {
                                    lv_ccwithpage_list.setVisibility(View.VISIBLE);
                                    iv_no_content.setVisibility(View.GONE);
                                } else {
                                    lv_ccwithpage_list.setVisibility(View.GONE);
                                    iv_no_content.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                    break;
                case 388: // 发布问题
                    LLog.w("-------------0x184----------------");
                    changeViewState(line_answer_all);
                    // Clearing this makes getListCCWithPage treat its result as a fresh first page
                    // and replace the rows, instead of appending to the old tab or search results.
                    listCCWithPageEntity = null;
                    searchTitle = null;
                    changeTextViewColor(btn_answer_all);
                    questionClass = "1";
                    currentPage = 1;
                    fl_lodding.setVisibility(View.VISIBLE);
                    lv_ccwithpage_list.setVisibility(View.GONE);
                    iv_no_content.setVisibility(View.GONE);

                    // Fetches page 1 of the "1" tab with no title, through the same path as the
                    // first load.
                    getListCCWithPage();
                    break;
                default:
                    break;
            }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mCtx is non-null only between this call and onDestroy.
        mCtx = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCtx = null;
    }
}
