/*
 * Searches schools by keyword and points the app's HTTP base address at the chosen school.
 * onCreate saves EasyHttp's base address as it was on entry. A search action encrypts the query
 * and lists the results through SearchSchool2Adapter. A row tap switches EasyHttp to that school's
 * domain and opens RegisterActivity, while the adapter's other click opens SchoolIntroWebActivity.
 * onResume puts the saved address back, so returning here undoes a switch made by a row tap.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.entity.SchoolDetailBean;
import com.pelrevan.camera.employees.ui.adapter.SearchSchool2Adapter;
import com.pelrevan.camera.employees.utils.AESECBPKCS7Padding;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.entity.ListSchoolAllBySearchEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finds schools by name (school/listSchoolAllBySearch, like SchoolSearch2Activity); a school picked
 * becomes the requests' address and opens RegisterActivity, its picture opens the school's site.
 */
public class SchoolSearchActivity extends BaseEyeActivity implements TextView.OnEditorActionListener, SearchSchool2Adapter.OnItemClickListener {
    EditText et_search;
    TitleBar tb_title_bar;
    RecyclerView rv_choose_school_list;
    LinearLayout ic_content_no_data;
    ImageView iv_search_back;
    /**
     * The latest search response. Adapter positions index into its list, so it must be the same
     * response the current adapter was built from.
     */
    private ListSchoolAllBySearchEntity mSchools;
    /**
     * The base address on entering this screen, put back in onResume.
     */
    private String mDefaultBaseUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_search);
        ButterKnife.bind(this);
        mDefaultBaseUrl = EasyHttp.getBaseUrl();
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search.setOnEditorActionListener(this);
        iv_search_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guard stops an empty saved value from overwriting the current address.
        if (!TextUtils.isEmpty(mDefaultBaseUrl)) {
            EasyHttp.getInstance().setBaseUrl(mDefaultBaseUrl);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String keyword = et_search.getText().toString().trim();
        if (actionId != EditorInfo.IME_ACTION_SEARCH || TextUtils.isEmpty(keyword)) {
            return false;
        }
        String key;
        try {
            // The query is a JSON object with page 1, the keyword and a page size of 20. It is
            // encrypted and sent as the single "key" parameter.
            key = AESECBPKCS7Padding.Encrypt_(new JSONObject().put("currentPage", 1).put("keyword", keyword).put("pageSize", 20).toString());
        } catch (Exception e) {
            // If building or encrypting the query throws, the action still counts as handled but
            // no request is made.
            return true;
        }
        EasyHttp.get("/api/school/listSchoolAllBySearch")
                .params("key", key)
                .params("projectid", "9")
                .execute(new SimpleCallBack<ListSchoolAllBySearchEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors are only logged; any earlier results stay on screen.
                        LLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(ListSchoolAllBySearchEntity schools) {
                        // mSchools is replaced before the new adapter is installed, which keeps
                        // click positions and data in step.
                        mSchools = schools;
                        // The empty state is chosen from the reported total, not from the size of
                        // the returned list.
                        boolean none = schools.getData().getTotal() == 0;
                        ic_content_no_data.setVisibility(none ? View.VISIBLE : View.GONE);
                        rv_choose_school_list.setVisibility(none ? View.GONE : View.VISIBLE);
                        SearchSchool2Adapter adapter = new SearchSchool2Adapter(SchoolSearchActivity.this, schools);
                        adapter.setOnItemClickListener(SchoolSearchActivity.this);
                        rv_choose_school_list.setLayoutManager(new LinearLayoutManager(SchoolSearchActivity.this));
                        rv_choose_school_list.setAdapter(adapter);
                    }
                });
        return true;
    }

    @Override
    public void onItemClickListener(int position) {
        SchoolDetailBean school = mSchools.getData().getList().get(position);
        String hostname = TextUtils.isEmpty(school.getTopLevelDomain()) ? school.getSecondLevelDomain() : school.getTopLevelDomain();
        EasyHttp.getInstance().setBaseUrl("https://" + hostname);
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @Override
    public void onAllItemClickListener(int position) {
        SchoolDetailBean school = mSchools.getData().getList().get(position);
        // Unlike the row tap, this uses only the second-level domain, picks http or https from
        // isHttps(), and leaves the base address unchanged.
        startActivity(new Intent(this, SchoolIntroWebActivity.class)
                .putExtra("schoolurl", (school.isHttps() ? "https://" : "http://") + school.getSecondLevelDomain()));
    }
}
