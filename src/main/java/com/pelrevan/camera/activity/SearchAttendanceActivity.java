/*
 * Shows a search bar, returns the entered text to the calling activity under the "search_key"
 * extra, then closes. An optional "hintText" extra replaces the bar's hint.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.Search_Linear;

/**
 * 考勤搜索
 */
public class SearchAttendanceActivity extends BaseEyeActivity {
    @BindView(R.id.LL_search)
    Search_Linear mLLSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_attendance);
        // Binding must happen before mLLSearch is used on the next line, because the field is null
        // until then.
        ButterKnife.bind(this);
        mLLSearch.setOnSearchListener(new Search_Linear.OnSearchListener() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void onSearch(String editstring) {

                // A null or empty query still returns RESULT_OK, with an empty string, so the
                // caller always receives a non-null key.
                if (!TextUtils.isEmpty(editstring)) {
                    setResult(RESULT_OK, new Intent().putExtra("search_key", editstring));
                } else {
                    setResult(RESULT_OK, new Intent().putExtra("search_key", ""));
                }
                finish();
            }

            @Override
            public void clearedit() {

            }
        });
        // With no hint extra the method returns early and the layout's own hint stays.
        String hintText = getIntent().getStringExtra("hintText");
        if (TextUtils.isEmpty(hintText)) {
            return;
        }
        mLLSearch.setSearchHint(hintText);
    }
}
