/*
 * Lets the user search schools by keyword and pick one from the results. An IME search action
 * hides the keyboard, shows a waiting dialog and sends an encrypted query; the reply either fills
 * the RecyclerView or shows the empty-state layout, and is kept in mSchoolAllBySearchEntity so
 * that click positions can index into it. Tapping an item points EasyHttp's shared base URL at
 * that school's host, fetches its platform info, and then either shows a refusal toast or opens
 * Register2Activity. The other item click opens the school's site in SchoolIntroWebActivity.
 * Because the base URL is global, it is captured in onCreate and put back in onResume and on the
 * failure and refusal paths.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.entity.ListSchoolAllBySearchEntity;
import com.pelrevan.camera.employees.entity.SchoolDetailBean;
import com.pelrevan.camera.employees.entity.SchoolPlatformInfo;
import com.pelrevan.camera.employees.ui.adapter.SearchSchool2Adapter;
import com.pelrevan.camera.dialog.Dialog_waiting;
import com.pelrevan.camera.employees.utils.AESECBPKCS7Padding;
import com.pelrevan.camera.employees.utils.ActivityManager;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public class SchoolSearch2Activity extends BaseEyeActivity implements TextView.OnEditorActionListener, SearchSchool2Adapter.OnItemClickListener {

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;

    @BindView(R.id.rv_choose_school_list)
    RecyclerView rv_choose_school_list;

    @BindView(R.id.ll_school_search_default)
    LinearLayout ll_school_search_default;

    @BindView(R.id.iv_search_back)
    ImageView iv_search_back;

    /**
     * Latest search reply; both item-click handlers read their school from its list by adapter
     * position, so it must be set before any click arrives.
     */
    private ListSchoolAllBySearchEntity mSchoolAllBySearchEntity;

    private Dialog_waiting dialog_waiting;

    private Dialog_waiting.Builder dialog_waitingbuilder;

    /**
     * Base URL that was in effect when this screen was created, so later per-school host switches
     * can be undone.
     */
    private String mDefaultBaseUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school2_search);
        ButterKnife.bind(this);
        // Captured before any host switch happens in onItemClickListener, so it holds the app's
        // normal base URL.
        mDefaultBaseUrl = EasyHttp.getBaseUrl();
        //添加到Activity销毁管理器
        ActivityManager.addDestoryActivity(SchoolSearch2Activity.this,SchoolSearch2Activity.class.getSimpleName());

        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        // The search action is what makes onEditorAction start a query, so these options must stay
        // in step with the check there.
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search.setInputType(InputType.TYPE_CLASS_TEXT);
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        et_search.setOnEditorActionListener(this);



        iv_search_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        dialoginit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again when returning from Register2Activity, which undoes the school host set on
        // the success path of the item click.
        restoreBaseUrl();
    }

    private void restoreBaseUrl() {
        // If no base URL was captured, the current global value is left as it is.
        if (!TextUtils.isEmpty(mDefaultBaseUrl)) {
            EasyHttp.getInstance().setBaseUrl(mDefaultBaseUrl);
        }
    }

    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);

        dialog_waiting = dialog_waitingbuilder.create();

        // The dialog stays up until a search callback dismisses it; touches outside it do not
        // close it.
        dialog_waiting.setCanceledOnTouchOutside(false);

    }


    /**
     * The request is asynchronous, so the lock only covers building and sending it, not the reply
     * handling.
     */
    private synchronized void checkLogin(String KeyWord) throws JSONException {

        JSONObject params = new JSONObject();
        // Always asks for page 1 with 20 rows, so at most the first 20 matches are shown.
        params.put("currentPage", 1);//int
        params.put("keyword", KeyWord);//String
        params.put("pageSize", 20);//int
        // The whole JSON object is serialized and then encrypted, and sent as the single "key"
        // query parameter.
        String key = params.toString();


        try {
            key = AESECBPKCS7Padding.Encrypt_(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the base URL current at call time, which onResume has reset to the captured
        // default.
        EasyHttp.get("/api/school/listSchoolAllBySearch")
                .params("key", "" + key)
                .params("projectid", "9")
                .execute(new SimpleCallBack<ListSchoolAllBySearchEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getMessage());
                        // Both callbacks dismiss the dialog shown in onEditorAction, so it never
                        // stays open after a reply.
                        dialog_waiting.dismiss();
                    }

                    @Override
                    public void onSuccess(ListSchoolAllBySearchEntity schoolAllBySearchEntity) {
                        LLog.w("###############　schoolAllBySearchEntity " + schoolAllBySearchEntity);
                        dialog_waiting.dismiss();
                        mSchoolAllBySearchEntity = schoolAllBySearchEntity;
                        // The reported total decides between the empty view and the list, not the
                        // length of the returned list.
                        if (mSchoolAllBySearchEntity==null || mSchoolAllBySearchEntity.getData().getTotal()==0){
                            rv_choose_school_list.setVisibility(View.GONE);
                            ll_school_search_default.setVisibility(View.VISIBLE);

                        }else {

                            ll_school_search_default.setVisibility(View.GONE);
                            rv_choose_school_list.setVisibility(View.VISIBLE);
                            // A new adapter and layout manager are set on every search, so the
                            // list fully replaces the earlier results.
                            SearchSchool2Adapter searchSchoolAdapter =
                                    new SearchSchool2Adapter(SchoolSearch2Activity.this, schoolAllBySearchEntity);
                            rv_choose_school_list.setLayoutManager(new LinearLayoutManager(SchoolSearch2Activity.this));
                            rv_choose_school_list.setAdapter(searchSchoolAdapter);
                            searchSchoolAdapter.setOnItemClickListener(SchoolSearch2Activity.this);
                        }


                    }
                });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the search action is handled; any other action returns false so the view's default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String KeyWord = et_search.getText().toString().trim();

            // A blank or whitespace-only entry sends nothing, but the action is still consumed by
            // the return below.
            if (!TextUtils.isEmpty(KeyWord)) {

                // 隐藏键盘

                try {
                    closeKeybord(et_search, this);
                    dialog_waiting.show();
                    // checkLogin can throw JSONException while building the parameters; in that
                    // case it is printed and the dialog that was just shown stays visible.
                    checkLogin(KeyWord);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return true;
        }


        return false;
    }


    /**
     * Item点击监听
     */
    @Override
    public void onItemClickListener(int position) {

        SchoolDetailBean dataBean  =(SchoolDetailBean) mSchoolAllBySearchEntity.getData().getList().get(position);
        String hostname = dataBean.getTopLevelDomain();
        if (TextUtils.isEmpty(hostname)) {
            hostname = dataBean.getSecondLevelDomain();

        }

        // This changes the base URL for every later EasyHttp call, not just this one, until
        // restoreBaseUrl runs.
        EasyHttp.getInstance().setBaseUrl("https://" + hostname);
        EasyHttp.get("/api/school/getSchoolorPlatformInfoByHostName")
                .params("projectid", "40")
                .execute(new SimpleCallBack<SchoolPlatformInfo>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());
                        // Undoing the host switch here keeps the next search from being sent to
                        // the school's host.
                        restoreBaseUrl();
                        ToastUtils.makeText(SchoolSearch2Activity.this.getApplicationContext(), "获取网校信息失败，请稍后重试", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(SchoolPlatformInfo schoolPlatformInfo) {
                        LLog.w("getSchoolorPlatformInfoByHostName:  " + schoolPlatformInfo);
                        // A value of 1 blocks registration and keeps the user on this screen; any
                        // other value continues to registration.
                        if (schoolPlatformInfo.getData().getIsLoginwindowRegister() == 1) {
                            restoreBaseUrl();
                            ToastUtils.makeText(SchoolSearch2Activity.this.getApplicationContext(), "对不起，网校用户不对外注册", Toast.LENGTH_LONG).show();

                        } else {
                            Bundle bundle = new Bundle();
                            // Both the platform info and the chosen school entry travel to
                            // Register2Activity as Serializable extras under these keys.
                            bundle.putSerializable("schoolPlatformInfo",schoolPlatformInfo);

                            bundle.putSerializable("ListSchoolAllBySearchEntity",dataBean);

                            AppTools.startForwardActivity(SchoolSearch2Activity.this, Register2Activity.class, bundle, false);

                        }


                    }
                });
    }

    @Override
    public void onAllItemClickListener(int position) {

        SchoolDetailBean dataBean  =(SchoolDetailBean) mSchoolAllBySearchEntity.getData().getList().get(position);

        // The scheme follows isHttps, and the host is always the second-level domain, unlike the
        // registration path, which prefers the top-level one.
        String url = (dataBean.isHttps()?"https://" : "http://")+ dataBean.getSecondLevelDomain();
        Intent intent = new Intent(SchoolSearch2Activity.this,SchoolIntroWebActivity.class).putExtra("schoolurl",url);
        startActivity(intent);

    }

    /**
     * 自定义TitleBar点击监听
     */
    private class TitleBarListener implements OnTitleBarListener {

        @Override
        public void onLeftClick(View v) {
            // Same effect as the back image: this screen closes.
            finish();
        }

        @Override
        public void onTitleClick(View v) {

        }

        @Override
        public void onRightClick(View v) {

        }

    }

    /**
     * 关闭软键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // A flags value of 0 hides the keyboard with no extra conditions; the token ties the
        // request to the field's window.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

}
