/*
 * Loads the school's information page, addressed by the stored domain, into a web view with the
 * stored token as cookie, and covers it with a loading overlay. The title row's buttons move
 * through the page history, swap the title for a search bar and back, or hide the history block.
 * The filter popup reloads the page for one category. load() shows the overlay and onPageFinished
 * hides it, so each load through load() is covered until a page finishes.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.hjq.bar.TitleBar;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.customview.MyCheckBox;
import com.pelrevan.camera.employees.ui.popupwindows.InformationFilterPopup;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.web.GloableWebUtils;
import com.pelrevan.camera.employees.web.X5Util;
import com.pelrevan.camera.employees.widget.LoadMoreListView;

/**
 * The learner's information list (资讯), opened from the learning tab with no extras. It shows the
 * school's information page, as H5ListrmationActivity does, under a title row with a search bar.
 */
public class MainInformationActivity extends BaseEyeActivity {
    ImageView back;
    LinearLayout titleLayout2;
    TextView title;
    MyCheckBox filter;
    ImageView search;
    RelativeLayout titleLayout1;
    LinearLayout titleLayout;
    TextView clear;
    RecyclerView historyRecycler;
    LinearLayout historyLayout;
    TitleBar mTbTitleBar;
    ImageView mIvFgSearch;
    EditText mEtSearch;
    ImageView mImgClose;
    LinearLayout mLlFgSearch;
    TextView mCancel;
    FrameLayout fl_lodding;
    FrameLayout webLayout;
    WebView web_modular_webview;
    SpringView springView;
    LoadMoreListView listView;
    ImageView noContentIv;

    private String url;
    private InformationFilterPopup filterPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_main);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // An unset domain is read as an empty string, which still goes into the page address.
        String domain = (String) SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        GloableWebUtils.setCookieHeader(this, (String) SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        // The overlay is hidden whenever any page finishes, including pages reached through links
        // or history.
        web_modular_webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                fl_lodding.setVisibility(View.GONE);
            }
        });
        // Kept as the unfiltered base address, so each filter choice appends to it afresh instead
        // of stacking parameters.
        url = "https://" + domain + "/pages/wap/listrmation.html";
        load(url);
    }

    private void load(String pageUrl) {
        // Headers come from X5Util. The overlay is shown right after the load starts and stays
        // until onPageFinished.
        web_modular_webview.loadUrl(pageUrl, X5Util.setHeaders(this));
        fl_lodding.setVisibility(View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back walks the web view's history first and closes the screen only when there is
                // nothing left to go back to.
                if (web_modular_webview.canGoBack()) {
                    web_modular_webview.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.search:
                // Search swaps the title row for the search bar; cancel clears the text and swaps
                // back, while close only clears the text.
                titleLayout1.setVisibility(View.GONE);
                mLlFgSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.Img_close:
                mEtSearch.setText("");
                break;
            case R.id.cancel:
                mEtSearch.setText("");
                mLlFgSearch.setVisibility(View.GONE);
                titleLayout1.setVisibility(View.VISIBLE);
                break;
            case R.id.clear:
                // Clear only hides the history block; nothing is deleted here.
                historyLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /** The filter box opens InformationFilterPopup; a picked category reloads the page with only its items. */
    public void onViewClicked() {
        // The popup and its listener are built on first use and reused afterwards.
        if (filterPopup == null) {
            filterPopup = new InformationFilterPopup(this);
            filterPopup.setFilterListener(new InformationFilterPopup.CheckFilterListener() {
                @Override
                public void select(boolean isAll, int commonHomepageInfoTypeId) {
                    filterPopup.dismiss();
                    // Example: category 7 loads the base address plus "?infoTypeId=7", and
                    // choosing all returns to the base address.
                    load(isAll ? url : url + "?infoTypeId=" + commonHomepageInfoTypeId);
                }
            });
        }
        // The dropdown is anchored under the title layout.
        filterPopup.showAsDropDown(titleLayout);
    }

    @Override
    protected void onDestroy() {
        // Unregistered from CrashHandler before the superclass teardown, matching the registration
        // in onCreate.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
