/*
 * Shows a paged two-column product grid from the shop API, with keyword search, a category filter,
 * a sort filter, a cart badge, and a WebView layer for product, address and order pages. Every
 * list load goes through getData, which reads the shared fields keywords, shopClassifyId, sortType
 * and currentPage, so callers set those fields (usually resetting currentPage to 1) before calling
 * it. The WebView layer is shown by making webLayout and the title bar visible after initWebView
 * builds a fresh WebView, and getData, onResume and the back paths hide it again. Search history
 * lives in shared preferences as one comma-joined string and is reloaded into a list by
 * getsearchhistory. The WebView client hands payment and app-launch links to other apps, sends
 * learning links to MainActivity, and exposes jsCallAndroid to page scripts for sharing the
 * current URL.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.ResourcesManager;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.employees.entity.MainShopResponse;
import com.pelrevan.camera.employees.entity.ShoppingEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.ui.adapter.MainShopAdapter;
import com.pelrevan.camera.employees.ui.adapter.NewSearchHistoryAdapter;
import com.pelrevan.camera.employees.ui.popupwindows.MainClassifyFilterPopup;
import com.pelrevan.camera.employees.ui.popupwindows.MainShopFilterPopup;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.pelrevan.camera.employees.web.GloableWebUtils;
import com.pelrevan.camera.employees.web.X5Util;
import com.pelrevan.camera.employees.widget.PopupWindowCompat;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainShopActivity extends BaseEyeActivity {

    /**
     * Preference key for the search history, stored as entries joined by commas with spaces and
     * brackets removed.
     */
    private static final String SEARCH_HISTORY = "MAIN_SHOP_HISTORY";

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.Img_close)
    ImageView mImgClose;
    @BindView(R.id.Img_more)
    ImageView mImageMore;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;

    @BindView(R.id.history_recycler)
    RecyclerView historyRecycler;
    @BindView(R.id.history_layout)
    LinearLayout historyLayout;
    @BindView(R.id.clear)
    TextView clear;

    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.title_layout1)
    LinearLayout titleLayout1;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.ll_choose_main_classify)
    LinearLayout ll_choose_main_classify;
    @BindView(R.id.iv_choose_main_classify)
    ImageView iv_choose_main_classify;
    @BindView(R.id.tv_choose_main_classify)
    TextView tv_choose_main_classify;

    @BindView(R.id.ll_choose_classify)
    LinearLayout ll_choose_classify;
    @BindView(R.id.iv_choose_classify)
    ImageView iv_choose_classify;
    @BindView(R.id.tv_choose_classify)
    TextView tv_choose_classify;
    @BindView(R.id._iv_choose_shopping)
    ImageView _iv_choose_shopping;
    @BindView(R.id.title_layout2)
    LinearLayout titleLayout2;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.back)
    ImageView back;
    //搜索框图片
    @BindView(R.id.ll_fg_search)
    LinearLayout mLlFgSearch;
    @BindView(R.id.iv_fg_search)
    ImageView mIvFgSearch;
    @BindView(R.id.tv_shopping_count)
    TextView tv_shopping_count;
    @BindView(R.id.iv_no_content)
    ImageView noContentIv;


    private Activity mActivity = this;
    private MainShopAdapter adapter;
    private NewSearchHistoryAdapter searchHistoryAdapter;
    private MainShopFilterPopup filterPopup;
    /**
     * Null or empty means getData sends no keyword parameter.
     */
    private String keywords;//搜索的关键词
    /**
     * Null means all categories; getData then omits shopClassifyId entirely.
     */
    private Integer shopClassifyId;
    private String sortType;//综合排序筛选

    PopupWindowCompat popupWindow;
    /**
     * Replaced with a domain-based URL each time a product, address or order page is opened; it is
     * also the text jsCallAndroid shares, so a share carries the last page opened from this
     * screen, not links followed inside it.
     */
    private String url = "https://test.example/shop/item.html?itemid=733006";
    /**
     * Empty until onCreate reads it from preferences.
     */
    private String domain = "";
    private MainClassifyFilterPopup mClassifyFilterPopup;
    /**
     * One-based page index; 1 means the response replaces the grid, higher values append.
     */
    private int currentPage = 1;
    /**
     * Sent as the page size and also used to detect the last page in getData.
     */
    private int pageSize = 20;
    /**
     * Replaced wholesale by getsearchhistory, so other code must not keep a reference to an old
     * instance.
     */
    private List<String> searchhistory = new ArrayList<>();
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    @BindView(R.id.web_layout)
    FrameLayout webLayout;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;

    /**
     * One client instance is shared by every WebView this screen creates, so its fields outlive
     * WebView replacement.
     */
    private SuperWebViewClient webViewClient;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_main);
        // Registered with CrashHandler here and removed in onDestroy.
        CrashHandler.getInstance().addActivity(this);//放入栈中。
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Read before any page URL is built, since every web URL here is "https://" + domain plus a path.
        domain = (String) SharePreUtil.getData(this, AppConstant.DOMAIN, "");

        // The token cookie is set before any page loads so WebView requests carry it.
        GloableWebUtils.setCookieHeader(this, (String) SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        // Makes this activity's @JavascriptInterface methods, such as jsCallAndroid, callable from
        // page scripts as window.Android.
        web_modular_webview.addJavascriptInterface(this, "Android");


        filterPopup = new MainShopFilterPopup(mActivity);
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_choose_classify.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_arrow_lightgray));
                tv_choose_classify.setTextColor(mActivity.getResources().getColor(R.color.textColor_333));
            }
        });
        // Category choice: isAll clears the filter, otherwise the chosen id is kept for getData.
        filterPopup.setFilterListener(new MainShopFilterPopup.CheckFilterListener() {
            @Override
            public void select(boolean isAll, String item, int classifyId) {
                //isAll 为true,无条件查询，未选择具体分类调用接口不拼接此参数
                if (isAll) {
                    shopClassifyId = null;
                } else {
                    shopClassifyId = classifyId;
                }
                // A new filter means a new result set, so paging restarts and page 1 replaces the
                // grid instead of appending.
                currentPage = 1;
                filterPopup.dismiss();
                getData();//筛选请求数据
                // The label changes at once; the request itself finishes later.
                tv_choose_classify.setText(item);
            }
        });

        mClassifyFilterPopup = new MainClassifyFilterPopup(this);
        mClassifyFilterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_choose_main_classify.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_arrow_lightgray));
                tv_choose_main_classify.setTextColor(mActivity.getResources().getColor(R.color.textColor_333));
            }
        });
        mClassifyFilterPopup.setFilterListener(new MainClassifyFilterPopup.CheckFilterListener() {
            @Override
            public void select(String type, String item) {
                // The sort type is sent as-is; an empty value drops the parameter.
                sortType = type;
                tv_choose_main_classify.setText(item);
                currentPage = 1;
                getData();
            }
        });

        // Pull-to-refresh reloads page 1; load-more asks for the next page. For example, page 2 is
        // requested, and if it fails getData's onError moves currentPage back to 1 so the next
        // pull retries page 2.
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage += 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                getData();
            }
        });
        // initListView makes the first getData call; initRecyclerView must run before
        // getsearchhistory, which writes into searchHistoryAdapter.
        initZongHe();
        setOnEditorActionListener();
        initListView();
        initRecyclerView();
        getsearchhistory();
        shoppingCartList();
        // Left arrow: go back in the WebView's history first, then close the web layer, and only
        // then leave the screen; the back button and onKeyUp follow the same order.
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                    web_modular_webview.goBack();
                } else if (webLayout.getVisibility() == View.VISIBLE) {
                    webLayout.setVisibility(View.GONE);
                    mTitleBar.setVisibility(View.GONE);
                } else {
                    finish();
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    /**
     * Builds the order/address menu on first use and reuses it after that; each row opens its page
     * in the web layer.
     */
    private void showOrderAddressDialog() {
        if (popupWindow == null) {
            popupWindow = new PopupWindowCompat(this);
            View addressView = LayoutInflater.from(this).inflate(R.layout.pop_layout_address_order, null);
            addressView.findViewById(R.id.LL_address).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    url = "https://" + domain + "/shop/my/address.html";
                    initWebView(url);
                    // Shows the web layer and its loading overlay only if it is hidden;
                    // onPageFinished hides the overlay once the page loads.
                    if (webLayout.getVisibility() != View.VISIBLE) {
                        webLayout.setVisibility(View.VISIBLE);
                        mTitleBar.setVisibility(View.VISIBLE);
                        fl_lodding.setVisibility(View.VISIBLE);
                    }
                }
            });

            addressView.findViewById(R.id.LL_Order).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    url = "https://" + domain + "/shop/my/order.html";
                    initWebView(url);
                    if (webLayout.getVisibility() != View.VISIBLE) {
                        webLayout.setVisibility(View.VISIBLE);
                        mTitleBar.setVisibility(View.VISIBLE);
                        fl_lodding.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Undoes the window dimming applied when the menu opened.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1.0f);
                }
            });
            popupWindow.setContentView(addressView);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // A background together with outside-touchable and focusable lets a tap outside the
            // menu, or back, dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        // Avoids dimming twice and showing the same popup again while it is open.
        if (!popupWindow.isShowing()) {
            backgroundAlpha(0.7f);
            popupWindow.showAsDropDown(mImageMore);
        }
    }

    @Override
    protected void onResume() {

        // Refreshes the cart badge on every return, since the cart may have changed in another
        // screen.
        shoppingCartList();

        // Each resume drops the web layer, so coming back from another activity lands on the
        // product grid.
        if (web_modular_webview != null){
            webLayout.setVisibility(View.GONE);
            mTitleBar.setVisibility(View.GONE);
        }
        super.onResume();
    }

    /**
     * Fetches the cart and sets the badge to the number of "goodsUrl" occurrences in the returned
     * cart string; zero hides the badge but keeps its space (INVISIBLE).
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
                    public void onSuccess(ShoppingEntity shopping) {
                        LLog.w("shoppingCartList---：  " + shopping);
                        // countStr adds to this field, so it must be zeroed before each count or
                        // the previous total would carry over.
                        counter = 0;
                        if (shopping != null && shopping.getData() != null && !TextUtils.isEmpty(shopping.getData().getShoppingCart())) {
                            String shoppingCart = shopping.getData().getShoppingCart();
                            // For example, a cart string holding "goodsUrl" three times gives
                            // counter 3 and the badge shows "3".
                            counter = countStr(shoppingCart, "goodsUrl");
                            LLog.w("");
                        }
                        LLog.w("count-----:  " + counter);
                        if (counter == 0) {
                            tv_shopping_count.setVisibility(View.INVISIBLE);
                        } else {
                            tv_shopping_count.setVisibility(View.VISIBLE);
                            tv_shopping_count.setText("" + counter);
                        }
                    }
                });
    }

    /**
     * Running total used by countStr; it is not reset there.
     */
    private int counter = 0;

    /**
     * Counts occurrences by adding 1 to counter for the first match and recursing on the text
     * after it. For "a goodsUrl b goodsUrl" with counter at 0: first call adds 1, recursion on " b
     * goodsUrl" adds 1, recursion on "" returns 0, and the outer call returns counter, 2. No match
     * returns 0 without touching counter; otherwise the result includes whatever counter held
     * before.
     */
    public int countStr(String str, String findstr) {
        int ii = 0;
        String str1;
        int firstIndex = str.indexOf(findstr);
        if (firstIndex == -1) return ii;
        if (str.indexOf(findstr) != -1) {
            counter += 1;
            str1 = str.substring(str.indexOf(findstr) + findstr.length());
            countStr(str1, findstr);
            ii = counter;
        }
        return ii;
    }


    /**
     * Sets up the two-column product grid, opens a product page on item tap, and loads the first
     * page.
     */
    private void initListView() {
        adapter = new MainShopAdapter(mActivity);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MainShopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, MainShopResponse.DataBean.ListBean listBean) {
                // The product page is chosen by the item's shop id.
                url = "https://" + domain + "/shop/item.html?itemid=" + listBean.getShopId();
                initWebView(url);
                if (webLayout.getVisibility() != View.VISIBLE) {
                    webLayout.setVisibility(View.VISIBLE);
                    mTitleBar.setVisibility(View.VISIBLE);
                    fl_lodding.setVisibility(View.VISIBLE);
                }
            }
        });
        getData();
    }

    /**
     * Activity-wide flag, not reset by initWebView, so the image reset in onPageFinished runs only
     * for the first page that finishes loading.
     */
    private boolean isLoaded = false;

    /**
     * Replaces the WebView with a new one for each page so no history or state from the previous
     * page remains, then loads the URL with the headers from X5Util.
     */
    private void initWebView(String url) {

        // Removes the old WebView from webLayout and destroys it.
        if (web_modular_webview != null) {
            webLayout.removeView(web_modular_webview);
            web_modular_webview.destroy();
        }
        // The new WebView gets the same cookie, settings, client and "Android" bridge as the one
        // set up in onCreate.
        web_modular_webview = new WebView(mActivity);
        GloableWebUtils.setCookieHeader(this, (String) SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        web_modular_webview.addJavascriptInterface(this, "Android");
        // Copies each page's title into the title bar; a null title leaves the previous one.
        web_modular_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title == null) return;
                mTitleBar.setTitle(title);
            }
        });
        web_modular_webview.loadUrl(url, X5Util.setHeaders(mActivity));
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        web_modular_webview.setLayoutParams(rootParams);
        // Index 0 places the WebView beneath any other children of webLayout.
        webLayout.addView(web_modular_webview, 0);
    }

    /**
     * Wires the sort tab, category tab, cart icon and more menu; each tab turns its arrow and text
     * blue while its popup is open, and the popup's dismiss listener turns them back.
     */
    private void initZongHe() {
        ll_choose_main_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both filter popups drop down below titleLayout.
                mClassifyFilterPopup.showAsDropDown(titleLayout);
                iv_choose_main_classify.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_arrow_blue));
                tv_choose_main_classify.setTextColor(mActivity.getResources().getColor(R.color.textColot_student));
            }
        });
        ll_choose_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.showAsDropDown(titleLayout);
                iv_choose_classify.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_arrow_blue));
                tv_choose_classify.setTextColor(mActivity.getResources().getColor(R.color.textColot_student));
            }
        });
        _iv_choose_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppTools.startForwardActivity(MainShopActivity.this, H5ShoppingCourseActivity.class, false);
            }
        });

        mImageMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOrderAddressDialog();
            }
        });
    }

    /**
     * Dims the whole window by setting its alpha: 0.7 while the menu is open, 1.0 after it is
     * dismissed.
     */
    public void backgroundAlpha(float value) {
        if (mActivity == null) return;
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = value;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 初始化搜索框
     * 设置搜索监听
     */
    private void setOnEditorActionListener() {
        //设置输入搜索关键词监听
        mEtSearch.addTextChangedListener(new TextWatcher() {
            // Only the text-changed callback is used, to show the clear icon when the box has
            // text.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mImgClose.setVisibility(View.VISIBLE);
                } else {
                    mImgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //设置点击搜索键时间监听
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other actions return false so
                // default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty text is consumed without a request or a history entry.
                    if (!mEtSearch.getText().toString().equals("")) {
                        keywords = mEtSearch.getText().toString();
                        boolean isEquals = false;
                        // Exact, case-sensitive match, so "Shoes" and "shoes" are kept as two
                        // entries.
                        for (int i = 0; (searchhistory != null) && (i < searchhistory.size()); i++) {
                            if (searchhistory.get(i).equals(mEtSearch.getText().toString())) {
                                isEquals = true;
                                break;
                            }
                        }
                        if (!isEquals) {
                            searchhistory.add(keywords);//添加到搜索记录
                            // Serializes the list by stripping list formatting, for example
                            // [shoes, red hat] becomes "[shoes, red hat]" and then "shoes,redhat";
                            // spaces inside entries are lost the same way.
                            SharePreUtil.saveData(mActivity, SEARCH_HISTORY, searchhistory.toString()
                                    .replace(" ", "")
                                    .replace(" ", "")
                                    .replace("[", "")
                                    .replace("]", ""));
                        }
                        currentPage = 1;
                        // Reloads the list from the saved string so the list and adapter match the
                        // stored form.
                        getsearchhistory();
                        getData();//搜索时请求网络
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * 历史记录 RecyclerView
     */
    private void initRecyclerView() {
        // Sets up the history list: tapping delete removes an entry, tapping its text reruns that
        // search.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        searchHistoryAdapter = new NewSearchHistoryAdapter(mActivity);
        historyRecycler.setLayoutManager(layoutManager);
        historyRecycler.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setOnClickListener(new NewSearchHistoryAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // The position indexes searchhistory, which is the list last handed to the adapter
                // by getsearchhistory.
                searchhistory.remove(position);
                if (searchhistory != null && searchhistory.size() > 0) {
                    SharePreUtil.saveData(mActivity, SEARCH_HISTORY, searchhistory.toString()
                            .replace(" ", "")
                            .replace(" ", "")
                            .replace("[", "")
                            .replace("]", ""));
                } else {
                    // getsearchhistory does nothing when the stored string is empty, so the
                    // adapter is cleared here instead.
                    SharePreUtil.saveData(mActivity, SEARCH_HISTORY, "");
                    searchHistoryAdapter.setDatas(searchhistory);
                    searchHistoryAdapter.notifyDataSetChanged();
                }
                getsearchhistory();
            }

            @Override
            public void onTextClickListener(int position) {
                // Saves the list unchanged and reloads it before reading the tapped entry.
                SharePreUtil.saveData(mActivity, SEARCH_HISTORY, searchhistory.toString()
                        .replace(" ", "")
                        .replace(" ", "")
                        .replace("[", "")
                        .replace("]", ""));
                getsearchhistory();
                // The tapped entry becomes both the box text and the keyword, and paging restarts
                // from page 1.
                mEtSearch.setText(searchHistoryAdapter.getDatas().get(position));
                keywords = searchHistoryAdapter.getDatas().get(position);
                currentPage = 1;
                getData();//点击搜索记录请求网络
            }
        });
    }

    private void getsearchhistory() {
        // An empty string leaves the current list and adapter as they are.
        String search = (String) SharePreUtil.getData(mActivity, SEARCH_HISTORY, "");
        if (search != null && !search.equals("")) {
            // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow
            // later add and remove.
            List<String> searchList = Arrays.asList(search.split(","));
            searchhistory = new ArrayList<>(searchList);
            searchHistoryAdapter.setDatas(searchhistory);
            searchHistoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Click handler for the clear icon, search icon, cancel and back buttons.
     */
    @OnClick({R.id.Img_close, R.id.search, R.id.cancel, R.id.back, R.id.iv_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 删除搜索框内容
            case R.id.Img_close:
                // Clears the keyword without reloading; the grid keeps the last search's results
                // until the next request.
                keywords = "";
                mEtSearch.setText("");
                break;
            case R.id.search:
                // Switches to the search bar and shows the history list.
                if (titleLayout1.getVisibility() == View.VISIBLE) {
                    titleLayout1.setVisibility(View.GONE);
                    titleLayout2.setVisibility(View.VISIBLE);
                    historyLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.cancel:
                keywords = "";
                // The keyword is always cleared, but the unfiltered list is reloaded only if the
                // search bar was open.
                if (titleLayout2.getVisibility() == View.VISIBLE) {
                    titleLayout2.setVisibility(View.GONE);
                    titleLayout1.setVisibility(View.VISIBLE);
                    historyLayout.setVisibility(View.GONE);
                    currentPage = 1;
                    getData();//取消搜索后重新请求数据
                }
                break;
            case R.id.back:
                if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                    web_modular_webview.goBack();
                } else if (webLayout.getVisibility() == View.VISIBLE) {
                    webLayout.setVisibility(View.GONE);
                    mTitleBar.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
        }
    }


    /**
     * 请求数据
     */
    private void getData() {

        // Any load returns to the grid, so the web layer and the history list are hidden first.
        if (webLayout.getVisibility() == View.VISIBLE){
            webLayout.setVisibility(View.GONE);
            mTitleBar.setVisibility(View.GONE);
        }
        if (historyLayout.getVisibility() == View.VISIBLE) {
            historyLayout.setVisibility(View.GONE);
        }
        // Page and size are always sent; keyword, category and sort are added only when set.
        GetRequest getRequest = EasyHttp.get("/api/shop/getShopListByCondition")
                .params("currentPage", currentPage + "")
                .params("pageSize", pageSize + "");
        if (!TextUtils.isEmpty(keywords)) {
            getRequest.params("keyword", keywords);
        }
        if (shopClassifyId != null) {
            getRequest.params("shopClassifyId", shopClassifyId + "");
        }

        if (!TextUtils.isEmpty(sortType)) {
            getRequest.params("sortType", sortType);
        }
        getRequest.execute(new ExSimpleCallBack<MainShopResponse>(mActivity) {
            @Override
            public void onSuccess(MainShopResponse mainShopResponse) {
                // Page 1 replaces the grid and shows the empty-state image when the list is
                // missing or empty.
                if (currentPage == 1) {
                    adapter.setData(mainShopResponse.getData().getList());
                    if (mainShopResponse.getData().getList() == null || mainShopResponse.getData().getList().size() < 1) {
                        noContentIv.setVisibility(View.VISIBLE);
                    } else {
                        noContentIv.setVisibility(View.GONE);
                    }
                } else {
                    // A short page marks the end; for example, 12 items with pageSize 20 stops
                    // further load-more.
                    if (mainShopResponse.getData().getList().size() < pageSize) {
                        mSrf.finishLoadMoreWithNoMoreData();
                    }
                    adapter.addData(mainShopResponse.getData().getList());
                }
            }

            @Override
            public void onError(ApiException e) {
                // Rolls back a failed load-more so the same page is requested next time; page 1
                // stays 1.
                super.onError(e);
                if (currentPage > 1) {
                    currentPage--;
                }
            }

            @Override
            public void onCompleted() {
                // Stops the refresh and load-more animations and hides the loading overlay.
                super.onCompleted();
                mSrf.finishLoadMore();
                mSrf.finishRefresh();
                fl_lodding.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Called by page scripts as window.Android.jsCallAndroid() to share the current URL.
     */
    @JavascriptInterface
    public void jsCallAndroid() {
        //分享
        showShare1();
    }

    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        ResourcesManager resourcesManager = ResourcesManager.getInstace(this);
        oks.disableSSOWhenAuthorize();
        oks.setTitle(resourcesManager.getSite());
        oks.setTitleUrl(url);
        oks.setText(url);
        oks.setUrl(url);
        oks.show(this);
    }

    /**
     * Opens the system share chooser with the current URL as plain text, titled with the site name
     * from ResourcesManager.
     */
    private void showShare1() {
        ResourcesManager resourcesManager = ResourcesManager.getInstace(this);
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(sharingIntent, resourcesManager.getSite()));
    }

    @Override
    protected void onDestroy() {
        // Detaches the WebView from its parent before stopping and destroying it, then clears the
        // field.
        if (web_modular_webview != null) {
            ViewParent parent = web_modular_webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_modular_webview);
            }
            web_modular_webview.stopLoading();
            web_modular_webview.getSettings().setJavaScriptEnabled(false);
            web_modular_webview.clearHistory();
            web_modular_webview.clearView();
            web_modular_webview.removeAllViews();
            web_modular_webview.destroy();
            web_modular_webview = null;
        }
        CrashHandler.getInstance().removeActivity(this);//移除
        super.onDestroy();
    }

    /**
     * Back closes the web layer through the same steps as the back button and returns true to
     * consume the key; otherwise default handling runs.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                web_modular_webview.goBack();
                return true;
            } else if (webLayout.getVisibility() == View.VISIBLE) {
                webLayout.setVisibility(View.GONE);
                mTitleBar.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Routes links that leave the web layer and hides the loading overlay when a page finishes.
     */
    private class SuperWebViewClient extends WebViewClient {
        private LoginUserEntity mLoginUserEntity;
        /**
         * Set when a payment link is handed off and cleared only if launching it fails; while set,
         * learning links load in the WebView instead of opening MainActivity.
         */
        private boolean isWeixinpayying = false;

        @SuppressLint("JavascriptInterface")
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            // Payment links go to whichever app handles the URL; if none can be started, the flag
            // is cleared and a failure toast is shown.
            if (url.contains("weixin://wap/pay?")) {
                isWeixinpayying = true;
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    isWeixinpayying = false;
                    e.printStackTrace();
                    ToastUtils.makeText(MainShopActivity.this, "微信支付失败", Toast.LENGTH_LONG).show();
                }
                return true;

            } else if (url.contains("platformapi") && url.contains("startApp")) {
                try {
                    Intent intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    // Clearing component and selector and adding BROWSABLE limits the intent to
                    // activities that accept browser links.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;

            } else if (!isWeixinpayying && ((url.contains("learn/center")) || (url.contains("learn/detail")))) {

                AppTools.startForwardActivity(MainShopActivity.this, MainActivity.class, true);
                return true;
            } else if (url.contains("diliater")) {
                // These links and all others use the default WebViewClient handling.
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }

        }

        /**
         * Hides the loading overlay and shows the current WebView once a page finishes.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LLog.w("onPageFinished,url:   " + url);
            fl_lodding.setVisibility(View.GONE);
            web_modular_webview.setVisibility(View.VISIBLE);
            LLog.w("--onPageFinished---: " + url);

            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }

        }


    }
}
