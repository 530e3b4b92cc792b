/*
 * Search screen that takes a keyword from a custom search bar and returns it to the calling screen
 * as an activity result under "search_key". The optional "title" intent extra changes the bar
 * title and the search hint. Every exit path, whether the title-bar back arrow, the search bar's
 * back, or a search, finishes the activity. The screen registers with CrashHandler when created
 * and removes itself when destroyed.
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

public class AnswerSearchActivity extends BaseEyeActivity {
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.LL_search)
    Search_Linear mLLSearch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_search);
        // Pairs with removeActivity in onDestroy. Both calls must stay together so the
        // CrashHandler list does not keep a destroyed activity.
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initview();
    }

    private void initview() {
        // Binding must follow setContentView in onCreate, or the required-view lookups find
        // nothing and throw.
        ButterKnife.bind(this);
        Intent intent = getIntent();
          if (intent !=null){
           String title = intent.getStringExtra("title");
           // An absent or empty title leaves both the layout's title and its default hint. A
           // non-empty title replaces the title and switches the hint to the paper-search text.
           if (!TextUtils.isEmpty(title)){
               tb_title_bar.setTitle(title);
               mLLSearch.setHint("搜索试卷");
           }
          }

        tb_title_bar.setOnTitleBarListener(new TitleBarListener());

        mLLSearch.setOnSearchListener(new Search_Linear.OnSearchListener() {
            @Override
            public void onSearch(String searchKey) {
               // An empty key sets no result, so the caller receives the default cancelled result
               // with no data.
               if (!TextUtils.isEmpty(searchKey)){
                   setResult(RESULT_OK,new Intent().putExtra("search_key",searchKey));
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
     * {@link OnTitleBarListener}
     */
    private class TitleBarListener implements OnTitleBarListener {

        @Override
        public void onLeftClick(View v) {
         finish();
        }

        @Override
        public void onTitleClick(View v) {}

        @Override
        public void onRightClick(View v) {
        }
    }

}
