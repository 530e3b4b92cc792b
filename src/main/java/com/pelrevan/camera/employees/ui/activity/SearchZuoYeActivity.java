/*
 * Runs a search screen that returns a typed key to whichever activity started it. An optional
 * "title" extra sets the title bar text and the search hint. Search_Linear's callbacks either
 * return the key or close the screen. Either way the activity finishes, so the caller receives the
 * result in its onActivityResult.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.customview.Search_Linear;

public class SearchZuoYeActivity extends BaseEyeActivity{
    @BindView(R.id.LL_search)
    Search_Linear mLLSearch;
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_search);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Binding happens after setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        Intent intent = this.getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("title");
            // The hint changes only when a non-empty title was passed. Without a title, both the
            // bar and the hint keep their layout values.
            if (!TextUtils.isEmpty(title)) {
                tb_title_bar.setTitle(title);
                mLLSearch.setHint("搜索作业");
            }
        }
        tb_title_bar.setOnTitleBarListener(new SearchZuoYeActivity.TitleBarListener());
        mLLSearch.setOnSearchListener(new Search_Linear.OnSearchListener() {
            @Override
            public void onSearch(String key) {
                // An empty key sets no result, so the caller gets the activity's default
                // RESULT_CANCELED with no "search_key" extra.
                if (!TextUtils.isEmpty(key)) {
                    setResult(RESULT_OK, new Intent().putExtra("search_key", key));
                }
                finish();
            }

            @Override
            public void clearedit() {

            }
            @Override
            public void back() {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * The left title-bar button closes the screen without setting a result. The title and right
     * buttons do nothing.
     */
    private class TitleBarListener implements OnTitleBarListener {
        @Override
        public void onLeftClick(View v) { finish(); }
        @Override
        public void onTitleClick(View v) {
        }
        @Override
        public void onRightClick(View v) {

        }
    }
}
