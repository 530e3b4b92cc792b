/*
 * Shows a paged, filterable list of question-and-answer entries fetched from
 * "/api/common/listCCByCentre", placed inside a drop-down filter menu with a pull-to-refresh
 * container and a load-more list. Every load path sets the shared fields questionClass,
 * currentPage, searchTitle and listCCWithPageEntity before it sends a request. A null
 * listCCWithPageEntity means the next successful response replaces the list; a non-null one means
 * the response is appended as a further page. The first fetch waits until onHiddenChanged reports
 * the fragment shown. After that, the filter menu, pull-to-refresh, search results and returns
 * from other screens each reset the state and reload from page 1, while mCtx, set in onAttach and
 * cleared in onDestroy, gates UI work in the callbacks.
 */
package com.pelrevan.camera.employees.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.aop.annovation.CheckNet;
import com.pelrevan.camera.employees.aop.annovation.SingleClick;
import com.pelrevan.camera.employees.entity.ListCCWithPageEntity;
import com.pelrevan.camera.employees.ui.activity.AnswerPutQuestionActivity;
import com.pelrevan.camera.employees.ui.activity.AnswerSearchActivity;
import com.pelrevan.camera.activity.H5AnswerActivity;
import com.pelrevan.camera.employees.ui.adapter.ConstellationAdapter;
import com.pelrevan.camera.employees.ui.adapter.ListCCWithPageAdapter;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.widget.DropDownMenu;
import com.pelrevan.camera.employees.widget.LoadMoreListView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fragment is its own list click listener and load-more listener; the filter's OK button calls
 * the separate String overload of onItemClick, not the list click handler.
 */
public class LoadAnswersFragment extends Fragment implements AdapterView.OnItemClickListener, LoadMoreListView.OnLoadMoreListener {

    private LoadMoreListView lv_ccwithpage_list;
    private ImageView iv_no_content;
    /**
     * Set when onHiddenChanged starts the first fetch, so later show events do not fetch again;
     * nothing in this class resets it.
     */
    private boolean isLoaded = false;
    private View rootView;
    private String mValue;
    private SpringView sv_fresh_answer_list;
    private FrameLayout fl_lodding;
    private Activity mCtx;
    /**
     * Category code sent as the questionClass parameter; "1" matches the first filter label, and
     * onItemClick(String) maps each label to its code.
     */
    private String questionClass = "1";
    /**
     * One-based page number sent with each request. Example: after page 1 loads, a load-more
     * raises it to 2; if that request fails while a list is shown, onError lowers it back to 1, so
     * the next load-more asks for page 2 again.
     */
    private int currentPage = 1;
    /**
     * Title from the search screen; while it is non-null, getListCCWithPage adds it as the title
     * parameter, so load-more pages continue the search. Refresh, a filter change and the 0x184
     * result clear it.
     */
    private String searchTitle;



    /**
     * Stores the value under "/bundle/key", the same key that init reads and onSaveInstanceState
     * writes, so mValue can be restored after recreation.
     */
    public static LoadAnswersFragment newInstance(String value) {
        Bundle args = new Bundle();
        args.putString("/bundle/key", value);
        LoadAnswersFragment fragment = new LoadAnswersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept in a field and reused when the view is created again, so the
        // views inside it keep their earlier state.
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.frg_lazy_answer, container,
                    false);
        }
        try {
            // A reused root may still be attached to its former container; it is detached first
            // because a View that already has a parent cannot be added to another one.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            ButterKnife.bind(this,rootView);
            dropDownMenu = rootView.findViewById(R.id.dropDownMenu);
            rootView.findViewById(R.id.iv_answer_search)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mCtx == null) {
                                return;
                            }

                            // Request code 0x183 marks the search screen; onActivityResult reads
                            // the "search_key" extra from its OK result.
                            startActivityForResult(new Intent(mCtx, AnswerSearchActivity.class), 0x183);
                        }
                    });

            // init filter menu
            final View constellationView = getLayoutInflater().inflate(R.layout.custom_layout, null);
            GridView constellation = constellationView.findViewById(R.id.constellation);

            // Both lists are cleared before they are filled because onCreateView can run again on
            // the same instance; without this, each run would add one more tab and popup to the
            // menu.
            popupViews.clear();
            headers.clear();
            popupViews.add(constellationView);
            headers.add(constellations[0]);
            TextView ok = constellationView.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position 0 shows the header text, which is the first label anyway; other
                    // positions show the chosen label. The selection takes effect only here, not
                    // when the grid is tapped.
                    dropDownMenu.setTabText(constellationPosition == 0 ? headers.get(0) : constellations[constellationPosition]);
                    dropDownMenu.closeMenu();
                    onItemClick(constellations[constellationPosition]);
                }
            });
            constellationAdapter = new ConstellationAdapter(getActivity(), Arrays.asList(constellations));
            constellation.setAdapter(constellationAdapter);
            constellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Grid taps only mark the item and remember its position; nothing reloads
                    // until OK is pressed.
                    constellationAdapter.setCheckItem(position);
                    constellationPosition = position;
                }
            });
            // init content view
            final View contentView = getLayoutInflater().inflate(R.layout.layout_frg_lazy_answer, null);
            lv_ccwithpage_list = contentView.findViewById(R.id.lv_ccwithpage_list);
            iv_no_content = contentView.findViewById(R.id.iv_no_content);
            fl_lodding = contentView.findViewById(R.id.fl_lodding);
            sv_fresh_answer_list = contentView.findViewById(R.id.sv_fresh_answer_list);
            contentView.findViewById(R.id.iv_answer_plus)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mCtx == null) {
                                return;
                            }
                            // This launch shares request code 0x184 with the answer-detail screen,
                            // so a successful return from either one reloads page 1 without a
                            // search title.
                            startActivityForResult(new Intent(mCtx, AnswerPutQuestionActivity.class), 0x184);
                        }
                    });

            // init dropdownview
            try {
                // The menu receives the headers, popups and content view together, so the list is
                // shown inside the menu; a failure here is logged and setup continues.
                dropDownMenu.setDropDownMenu(headers, popupViews, contentView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without an attached activity, setup stops here and the list is left with no adapter
            // and no listeners.
            if (mCtx == null) {
                return rootView;
            }
            adapter = new ListCCWithPageAdapter(mCtx);
            lv_ccwithpage_list.setAdapter(adapter);
            lv_ccwithpage_list.setOnItemClickListener(this);
            lv_ccwithpage_list.setOnLoadMoreListener(this);


            // The refresh listener is installed only on LOLLIPOP and later, so on older versions a
            // pull does not reach onRefresh; the header is set on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                sv_fresh_answer_list.setType(SpringView.Type.FOLLOW);
                sv_fresh_answer_list.setListener(new OnFreshListener());
            }
            sv_fresh_answer_list.setHeader(new DefaultHeader(mCtx));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mCtx == null) {
            return;
        }
        // Loads only on the first change to shown. onHiddenChanged is called when the hidden state
        // changes, so a fragment that is never hidden and then shown does not fetch from here.
        if (!hidden && !isLoaded) {
            isLoaded = true;
            getListCCWithPage();
        }
        LLog.w("loadanswer hidden: " + hidden);
    }

    /**
     * Prefers the saved state and falls back to the arguments set by newInstance; onViewCreated
     * calls it with the saved bundle.
     */
    protected void init(Bundle bundle) {
        if (bundle == null) {
            bundle = getArguments();
        }
        if (bundle != null) {
            mValue = bundle.getString("/bundle/key");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes mValue under the same key, so init can read it back from the saved bundle.
        outState.putString("/bundle/key", mValue);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    /**
     * Fetches page currentPage of questionClass with projectid fixed to "37". A search's title is
     * sent too, so search results are continued here.
     */
    private void getListCCWithPage() {
        GetRequest getRequest = EasyHttp.get("/api/common/listCCByCentre")
                .params("questionClass", questionClass)
                .params("currentPage", currentPage + "")
                .params("projectid", "37");
        // A null title means no search is active, and the title parameter is left out entirely.
        if (searchTitle != null) {
            getRequest.params("title", searchTitle);
        }
        getRequest.execute(new SimpleCallBack<ListCCWithPageEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // The finish call stops the SpringView's refresh or load indicator; it is
                        // made only on versions where the refresh listener was installed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            sv_fresh_answer_list.onFinishFreshAndLoad();
                        }
                        // With no list yet, a failed first load shows the empty image. Otherwise a
                        // later page failed: the page counter is rolled back so that page is asked
                        // for again, and the list's loading footer is released.
                        if (listCCWithPageEntity == null) {
                            fl_lodding.setVisibility(View.GONE);
                            sv_fresh_answer_list.setVisibility(View.GONE);
                            iv_no_content.setVisibility(View.VISIBLE);
                        } else {
                            currentPage--;
                            lv_ccwithpage_list.setLoadCompleted();
                        }
                    }

                    @Override
                    public void onSuccess(ListCCWithPageEntity response) {
                        LLog.w("ListCCWithPage  response: " + response);
                        if (mCtx == null) {
                            return;
                        }
                        try {
                            fl_lodding.setVisibility(View.GONE);
                            // Non-null means a list is already on screen and this response is a
                            // further page. Its items are appended in place, and an empty or
                            // missing page changes nothing but still completes the load-more.
                            if (listCCWithPageEntity != null) {
                                LLog.w("-- loadMore --");
                                if (response.getData() != null
                                        && response.getData().getList() != null
                                        && response.getData().getList().size() > 0) {
                                    listCCWithPageEntity.getList().addAll(response.getData().getList());
                                    adapter.notifyDataSetChanged();
                                }
                                lv_ccwithpage_list.setLoadCompleted();
                            } else {
                                // Null means this is the first page after a reset, so the response
                                // data becomes both the list shown and the adapter's data.
                                listCCWithPageEntity = response.getData();
                                adapter.setData(response.getData());
                            }
                            // The three checks show the empty image when there is no data, no list
                            // or an empty list; only a non-empty list makes the refresh container
                            // visible.
                            if (listCCWithPageEntity == null) {
                                sv_fresh_answer_list.setVisibility(View.GONE);
                                iv_no_content.setVisibility(View.VISIBLE);
                                return;
                            }
                            if (listCCWithPageEntity.getList() == null) {
                                sv_fresh_answer_list.setVisibility(View.GONE);
                                iv_no_content.setVisibility(View.VISIBLE);
                                return;
                            }
                            if (listCCWithPageEntity.getList().size() == 0) {
                                sv_fresh_answer_list.setVisibility(View.GONE);
                                iv_no_content.setVisibility(View.VISIBLE);
                                return;
                            }
                            sv_fresh_answer_list.setVisibility(View.VISIBLE);
                            iv_no_content.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    private ListCCWithPageAdapter adapter;
    private ListCCWithPageEntity.DataBean listCCWithPageEntity;

    @SingleClick
    @CheckNet
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes into listCCWithPageEntity's list, the same data the adapter
        // was given, and that item's commonCommentId is passed to the detail screen.
        if (mCtx == null) {
            return;
        }
        if (listCCWithPageEntity == null) {
            return;
        }
        if (listCCWithPageEntity.getList() == null) {
            return;
        }
        Intent intent = new Intent(mCtx, H5AnswerActivity.class);
        intent.putExtra("commonCommentId", listCCWithPageEntity.getList().get(position).getCommonCommentId());
        startActivityForResult(intent, 0x184);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; any other result leaves the list and the state as they are.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 0x183:
                    fl_lodding.setVisibility(View.VISIBLE);
                    sv_fresh_answer_list.setVisibility(View.GONE);
                    iv_no_content.setVisibility(View.GONE);
                    listCCWithPageEntity = null;
                    questionClass = "1";
                    currentPage = 1;
                    questionClass = "1";
                    // The search key is kept in searchTitle so that load-more pages after the
                    // search send the same title. The first search page is requested here directly
                    // instead of through getListCCWithPage; it is always page 1, so its failure
                    // handler has no page to roll back.
                    searchTitle = data.getStringExtra("search_key");
                    EasyHttp.get("/api/common/listCCByCentre")
                            .params("questionClass", questionClass)
                            .params("currentPage", currentPage + "")
                            .params("title", searchTitle)
                            .params("projectid", "37")
                            .execute(new SimpleCallBack<ListCCWithPageEntity>() {
                                @Override
                                public void onError(ApiException e) {
                                    HttpLog.e("###############　ApiException message: " + e.getMessage());
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        sv_fresh_answer_list.onFinishFreshAndLoad();
                                    }
                                    if (listCCWithPageEntity == null) {
                                        fl_lodding.setVisibility(View.GONE);
                                        sv_fresh_answer_list.setVisibility(View.GONE);
                                        iv_no_content.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onSuccess(ListCCWithPageEntity response) {
                                    LLog.w("ListCCWithPage  response: " + response);
                                    if (mCtx == null) {
                                        return;
                                    }
                                    // Replaces the list instead of appending to it, because
                                    // listCCWithPageEntity was set to null above.
                                    listCCWithPageEntity = response.getData();
                                    adapter.setData(response.getData());
                                    fl_lodding.setVisibility(View.GONE);
                                    if (listCCWithPageEntity == null || listCCWithPageEntity.getList() == null
                                            || listCCWithPageEntity.getList().size() == 0) {
                                        sv_fresh_answer_list.setVisibility(View.GONE);
                                        iv_no_content.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    sv_fresh_answer_list.setVisibility(View.VISIBLE);
                                    iv_no_content.setVisibility(View.GONE);
                                }
                            });
                    break;
                // Returns from the put-question and answer-detail screens both arrive here; the
                // search title and the category are reset to their defaults before page 1 is
                // reloaded.
                case 0x184:
                    if (mCtx == null) {
                        return;
                    }
                    LLog.w("-------------0x184----------------" );
                    listCCWithPageEntity = null;
                    searchTitle = null;
                    questionClass = "1";
                    currentPage = 1;
                    fl_lodding.setVisibility(View.VISIBLE);
                    sv_fresh_answer_list.setVisibility(View.GONE);
                    iv_no_content.setVisibility(View.GONE);
                    getListCCWithPage();
                    break;
            }

        }
    }

    @Override
    public void onloadMore() {
        // Raises the page before fetching. Because listCCWithPageEntity is non-null at this point,
        // the result is appended, and a failure lowers the page again.
        currentPage ++;
        getListCCWithPage();
    }

    /**
     * Handles a pull-down on the SpringView: it reloads page 1 of the current category and drops
     * any search title.
     */
    private class OnFreshListener implements SpringView.OnFreshListener {
        @Override
        public void onRefresh() {
            listCCWithPageEntity = null;
            currentPage = 1;
            searchTitle = null;
            GetRequest getRequest = EasyHttp.get("/api/common/listCCByCentre")
                    .params("currentPage", currentPage + "")
                    .params("projectid", "37");
            fl_lodding.setVisibility(View.VISIBLE);
            sv_fresh_answer_list.setVisibility(View.GONE);
            iv_no_content.setVisibility(View.GONE);
            // The current questionClass is kept, so a refresh stays on the chosen filter tab.
            getRequest.params("questionClass", questionClass);
            getRequest.execute(new SimpleCallBack<ListCCWithPageEntity>() {
                @Override
                public void onError(ApiException e) {
                    HttpLog.e("###############　ApiException message: " + e.getMessage());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        sv_fresh_answer_list.onFinishFreshAndLoad();
                    }
                    if (listCCWithPageEntity == null) {
                        fl_lodding.setVisibility(View.GONE);
                        sv_fresh_answer_list.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onSuccess(ListCCWithPageEntity response) {
                    LLog.w("ListCCWithPage  response: " + response);
                    if (mCtx == null) {
                        return;
                    }
                    // Ends the pull-down indicator before showing the result.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        sv_fresh_answer_list.onFinishFreshAndLoad();
                    }
                    listCCWithPageEntity = response.getData();
                    adapter.setData(response.getData());
                    fl_lodding.setVisibility(View.GONE);
                    if (listCCWithPageEntity == null || listCCWithPageEntity.getList() == null
                            || listCCWithPageEntity.getList().size() == 0) {
                        sv_fresh_answer_list.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.VISIBLE);
                        return;
                    }
                    sv_fresh_answer_list.setVisibility(View.VISIBLE);
                    iv_no_content.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onLoadmore() {

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept as the context for intents, adapters and the refresh header; callbacks check it so
        // they skip UI work once onDestroy has cleared it.
        this.mCtx = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCtx = null;
    }

    /**
     * Tab titles and popup views are handed to dropDownMenu together; index 0 of each list belongs
     * to the single filter tab.
     */
    private List<String> headers = new ArrayList<>();
    private List<View> popupViews = new ArrayList<>();
    private ConstellationAdapter constellationAdapter;
    /**
     * Index into constellations of the last grid tap; it persists across menu openings and is
     * applied only when OK is pressed.
     */
    private int constellationPosition = 0;
    /**
     * Filter labels in display order, with index 0 as the default tab text. Each label's text is
     * also the key that onItemClick(String) switches on, so changing a label means changing its
     * case as well.
     */
    private String constellations[] = {"全部", "我的问题", "我的回答", "热门", "推荐", "待回答", "关注", "赞"};
    DropDownMenu dropDownMenu;

    /**
     * Resets paging, search and the list, shows the loading view, maps the label to a category
     * code and loads page 1.
     */
    public void onItemClick(String item) {
        LLog.w("questionClass:  " + item);
        listCCWithPageEntity = null;
        currentPage = 1;
        searchTitle = null;
        fl_lodding.setVisibility(View.VISIBLE);
        sv_fresh_answer_list.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);
        // A label that matches no case keeps the previous questionClass. For example, the eighth
        // label maps to "9", and no label maps to "8".
        switch (item) {
            case "全部":
                questionClass = "1";
                break;
            case "我的问题":
                questionClass = "2";
                break;
            case "我的回答":
                questionClass = "3";
                break;
            case "热门":
                questionClass = "4";
                break;
            case "推荐":
                questionClass = "5";
                break;
            case "待回答":
                questionClass = "6";
                break;
            case "关注":
                questionClass = "7";
                break;
            case "赞":
                questionClass = "9";
                break;
        }
        // Because listCCWithPageEntity is null here, the response replaces the list instead of
        // being appended.
        getListCCWithPage();
    }
}
