/*
 * Searches schools by keyword, lists the matches and opens registration for the one the user
 * picks. A keyboard search, send or Enter action with a non-blank keyword triggers searchSchools,
 * which requests the first page of results. A non-empty result fills the RecyclerView, and a
 * missing or empty result shows the default layout. Tapping a row calls chooseone, which points
 * EasyHttp at that school's domain and fetches its platform info. Depending on that info, the
 * screen either shows a toast refusing registration or starts RegisterActivity with the platform
 * info and the chosen row as extras.
 */
package com.pelrevan.camera.activity;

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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AESECBPKCS7Padding;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.adapter.RegisterSearchSchoolAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.ListSchoolAllBySearchEntity;
import com.pelrevan.camera.entity.SchoolPlatformInfo;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterSearchSchoolActivity extends BaseEyeActivity implements TextView.OnEditorActionListener {

    ImageView iv_search_back, ic_content_no_data;
    RecyclerView rv_choose_school_list;
    EditText et_search;
    LinearLayout ll_school_search_default;
    /**
     * Holds the latest search response; chooseone indexes into its list, so tap positions match
     * the adapter built from this same response.
     */
    private ListSchoolAllBySearchEntity mSchoolAllBySearchEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registersearchschool);
        MyApplication.getInstance().addactivity(this);
        //设置状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);

        initview();
    }

    private void initview() {
        iv_search_back = findViewById(R.id.iv_search_back);
        et_search = findViewById(R.id.et_search);
        ic_content_no_data = findViewById(R.id.ic_content_no_data);
        ll_school_search_default = findViewById(R.id.ll_school_search_default);
        rv_choose_school_list = findViewById(R.id.rv_choose_school_list);
        //设置软键盘的样式为搜索
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        // With IME_ACTION_SEARCH set above, the keyboard's action key reaches onEditorAction as a
        // search action.
        et_search.setOnEditorActionListener(this);
        iv_search_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * The lock covers only building and dispatching the request. The result arrives later in the
     * callback, so two quick searches can both be in flight.
     */
    private synchronized void searchSchools(String keyword) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("currentPage", 1);
        jsonObject.put("keyword", keyword);
        jsonObject.put("pageSize", 20);
        String postData = jsonObject.toString();
        try {
            // The JSON is encrypted and sent as the "key" parameter. If encryption throws, the
            // exception is printed and the unencrypted JSON string is sent instead.
            postData = AESECBPKCS7Padding.Encrypt_(postData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only currentPage 1 with pageSize 20 is requested, so at most the first 20 matches are
        // shown.
        EasyHttp.get("/api/school/listSchoolAllBySearch")
                .params("key", "" + postData)
                .params("projectid", "9")
                .execute(new ExSimpleCallBack<ListSchoolAllBySearchEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ListSchoolAllBySearchEntity response) {
                        mSchoolAllBySearchEntity = response;
                        // A null response or a total of 0 goes to the else branch. For example, a
                        // search with total 0 hides the list and shows ll_school_search_default.
                        if (mSchoolAllBySearchEntity != null && mSchoolAllBySearchEntity.getData().getTotal() != 0) {
                            ll_school_search_default.setVisibility(View.GONE);
                            rv_choose_school_list.setVisibility(View.VISIBLE);
                            // A new adapter and layout manager are set on every successful search,
                            // replacing the previous list together with its click listener.
                            RegisterSearchSchoolAdapter adapter = new RegisterSearchSchoolAdapter(RegisterSearchSchoolActivity.this, response);
                            rv_choose_school_list.setLayoutManager(new LinearLayoutManager(RegisterSearchSchoolActivity.this));
                            rv_choose_school_list.setAdapter(adapter);
                            //设置子项的点击事件
                            adapter.setOnItemClickListener(new RegisterSearchSchoolAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClickListener(int position) {
                                    //position是下标，从0开始
                                    chooseone(position);
                                }
                            });
                        } else {
                            rv_choose_school_list.setVisibility(View.GONE);
                            ll_school_search_default.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    //选择学校后续处理
    private void chooseone(final int position) {
        // The position comes from the adapter built from mSchoolAllBySearchEntity, so it indexes
        // the same list shown on screen.
        final ListSchoolAllBySearchEntity.DataBean.ListBean listBean =
                mSchoolAllBySearchEntity.getData().getList().get(position);
        String schoolDomain;
         //一级域名
        schoolDomain = listBean.getTopLevelDomain();
         //二级域名
        if (TextUtils.isEmpty(schoolDomain)) {
            // TextUtils.isEmpty treats null and "" alike, so either value falls back to the
            // second-level domain.
            schoolDomain = listBean.getSecondLevelDomain();
        }
        //动态修改网校域名请求
        EasyHttp.getInstance().setBaseUrl("https://" + schoolDomain);
        // The base URL set just above is global to EasyHttp. This request, and any later one made
        // through it, including the next search from this screen, goes to the chosen school's
        // host.
        EasyHttp.get("/api/school/getSchoolorPlatformInfoByHostName")
                .params("projectid", "40")
                .execute(new ExSimpleCallBack<SchoolPlatformInfo>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                    @Override
                    public void onSuccess(SchoolPlatformInfo response) {
                        //是否允许登录窗口注册
                        if (response.getData().getIsLoginwindowRegister() == 1) {
                            //登录窗口模式
                            ToastMySystem.makeText(RegisterSearchSchoolActivity.this, RegisterSearchSchoolActivity.this, "对不起，网校用户不对外注册", Toast.LENGTH_LONG).show();
                        } else {
                            //表单注册模式
                            Bundle bundle = new Bundle();
                            // These keys must match the ones RegisterActivity.getintentdata reads,
                            // and both objects must be Serializable to go into the bundle.
                            bundle.putSerializable("schoolPlatformInfo", response);
                            bundle.putSerializable("ListSchoolAllBySearchEntity", listBean);
                            startActivity(new Intent(RegisterSearchSchoolActivity.this, RegisterActivity.class).putExtras(bundle));
                        }
                    }
                });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A SEND or SEARCH action, or an Enter key event, starts a search; event is null for plain
        // IME actions, hence the null check.
        if ((actionId == EditorInfo.IME_ACTION_SEND)
                || (actionId == EditorInfo.IME_ACTION_SEARCH)
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            //搜索功能实现
            String key = et_search.getText().toString().trim();
            // A blank or all-whitespace keyword sends no request but still falls through to return
            // true.
            if (!TextUtils.isEmpty(key)) {
                try {
                    searchSchools(key);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Returning true marks the action as handled; any other action returns false and keeps
            // its default behaviour.
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
