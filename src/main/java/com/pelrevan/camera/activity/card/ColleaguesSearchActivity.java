/*
 * Searches colleagues by keyword, lets the user toggle them into a selection of up to nine, and
 * submits that selection. The selection arrives in the intent, is kept in this class's own static
 * getaccountIdStrlist, and is handed back to ChooseColleaguesActivity with result code 99 after a
 * successful add. searchcolleagues records the keyword in lastsearchstr and reads currentapge. For
 * that reason the editor action and refresh set the page to 1 first, while load more advances the
 * page and reuses the recorded keyword.
 */
package com.pelrevan.camera.activity.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.activity.card.adapter.MyChooseColleaguesAdapter;
import com.pelrevan.camera.customview.ToastOnlyOneUtil;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.CardColleaguesBean;
import com.pelrevan.camera.entity.CardColleaguesEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ColleaguesSearchActivity extends AppCompatActivity {
    EditText edit_search;
    SpringView myspringview;
    RecyclerView recyc_colleagues;
    ImageView tv_left_back;
    LinearLayoutManager linearLayoutManager;
    MyChooseColleaguesAdapter myChooseColleaguesAdapter;
    /**
     * Page of the current keyword's results, counted from 1; it is stepped back by one when a
     * later page's request errors.
     */
    int currentapge = 1;
    /**
     * Keyword of the most recent request; load more pages through it even if the text in the box
     * has changed since.
     */
    String lastsearchstr;
    ImageView iv_nodata;
    TextView Tv_checkCount;
    TextView Tv_done;
    /**
     * This screen's selection, held in its own static field; it travels to and from the picker
     * screen only through the colleaguesIdstrlist extra.
     */
    public static List<String> getaccountIdStrlist = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置键盘模式：软键盘弹出时平移窗口，使输入框保持可见
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_colleaguessearch);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // The intent is read before initview so that the count label and the adapter see the
        // passed selection.
        getintentdata();
        initview();
    }

    private void getintentdata() {
        getaccountIdStrlist = getIntent().getStringArrayListExtra("colleaguesIdstrlist");
    }

    private void initview() {
        tv_left_back = findViewById(R.id.tv_left_back);
        edit_search = findViewById(R.id.edit_search);
        myspringview = findViewById(R.id.myspringview);
        recyc_colleagues = findViewById(R.id.recyc_colleagues);
        iv_nodata = findViewById(R.id.iv_nodata);
        Tv_checkCount = findViewById(R.id.Tv_checkCount);
        Tv_done = findViewById(R.id.Tv_done);

        if (getaccountIdStrlist != null && getaccountIdStrlist.size() > 0) {
            Tv_checkCount.setText(String.format("已选择：%d", getaccountIdStrlist.size()));
        }
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        myChooseColleaguesAdapter = new MyChooseColleaguesAdapter(ColleaguesSearchActivity.this);
        recyc_colleagues.setLayoutManager(linearLayoutManager);
        recyc_colleagues.setAdapter(myChooseColleaguesAdapter);
        // A missing extra is replaced here with an empty list, so item taps take the toggle branch
        // and choosecolleagues has a list to iterate.
        if (getaccountIdStrlist == null) {
            getaccountIdStrlist = new ArrayList<>();
        }
        myChooseColleaguesAdapter.setGetaccountIdStrlist(getaccountIdStrlist);
        myspringview.setHeader(new DefaultHeader(this));
        myspringview.setFooter(new DefaultFooter(this));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // With an empty box no request is sent, so the pull indicator is closed at once.
                if (!TextUtils.isEmpty(edit_search.getText().toString())) {
                    currentapge = 1;
                    searchcolleagues(edit_search.getText().toString());
                } else {
                    myspringview.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onLoadmore() {
                // Load more continues the last searched keyword; without one the indicator is closed.
                if (!TextUtils.isEmpty(lastsearchstr)) {
                    currentapge = currentapge + 1;
                    searchcolleagues(lastsearchstr);
                } else {
                    myspringview.onFinishFreshAndLoad();
                }
            }
        });

        tv_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action with non-empty text starts a search. Returning
                // false leaves the event unconsumed, so the editor's default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(textView.getText().toString())) {
                        // 新的搜索从第一页开始
                        currentapge = 1;
                        searchcolleagues(textView.getText().toString());
                        //隐藏软键盘
                        closeKeybord(edit_search, ColleaguesSearchActivity.this);
                    }
                }
                return false;
            }
        });
        Tv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submits straight from this screen rather than returning to the picker first.
                choosecolleagues(getaccountIdStrlist);
            }
        });
        // Same toggle rule as the picker screen: a selected id is removed, and a new one is added
        // only while fewer than nine are chosen. Example: with 9 ids, size() > 8 is true, so the
        // toast shows and nothing is rebound.
        myChooseColleaguesAdapter.setMyonitemclicklistener(new MyChooseColleaguesAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int position, CardColleaguesBean cardColleaguesBean) {
                if (getaccountIdStrlist != null) {
                    if (getaccountIdStrlist.contains(cardColleaguesBean.getCardAccountIdStr())) {
                        getaccountIdStrlist.remove(cardColleaguesBean.getCardAccountIdStr());
                    } else {
                        if (getaccountIdStrlist.size() > 8) {
                            ToastOnlyOneUtil.showText(ColleaguesSearchActivity.this, "最多选取9个");
                            return;
                        }
                        getaccountIdStrlist.add(cardColleaguesBean.getCardAccountIdStr());
                    }
                } else {
                    if (getaccountIdStrlist == null) {
                        getaccountIdStrlist = new ArrayList<>();
                        getaccountIdStrlist.add(cardColleaguesBean.getCardAccountIdStr());
                    }
                }
                myChooseColleaguesAdapter.setGetaccountIdStrlist(getaccountIdStrlist);
                // Rebinding only the tapped row updates its check mark, and the count label then
                // follows the list size, showing 0 when the list is empty.
                myChooseColleaguesAdapter.notifyItemChanged(position);
                if (getaccountIdStrlist != null && getaccountIdStrlist.size() > 0) {
                    Tv_checkCount.setText(String.format("已选择：%d", getaccountIdStrlist.size()));
                } else {
                    Tv_checkCount.setText(String.format("已选择：%d", 0));

                }
            }
        });
    }

    /**
     * 搜索同事
     */
    private void searchcolleagues(String searchstr) {
        // The keyword is stored before the request, so load more continues with it even if the
        // request fails. No userType is sent, unlike the tab request on the picker screen, so
        // results are not split by tab.
        lastsearchstr = searchstr;
        EasyHttp.get("/api/vcard/findUserForColleague")
                .params("currentPage", "" + currentapge)
                .params("pageSize", "30")
                .params("keyword", searchstr)
                .execute(new SimpleCallBack<CardColleaguesEntity>() {
            @Override
            public void onError(ApiException e) {
                // The pull indicator closes on every outcome. On an error a later page steps back
                // so the next load more asks for it again; for example, page 2 failing returns the
                // counter to 1.
                myspringview.onFinishFreshAndLoad();
                if (currentapge > 1) {
                    currentapge = currentapge - 1;
                }
            }

            @Override
            public void onSuccess(CardColleaguesEntity cardColleaguesEntity) {
                myspringview.onFinishFreshAndLoad();
                if (cardColleaguesEntity.isSuccess()) {
                    // Page 1 replaces the rows and toggles the no-data image for an empty or null
                    // list; later pages are appended.
                    if (currentapge == 1) {
                        myChooseColleaguesAdapter.setDatas(cardColleaguesEntity.getData().getList());
                        if (cardColleaguesEntity.getData().getList() != null && cardColleaguesEntity.getData().getList().size() > 0) {
                            iv_nodata.setVisibility(View.GONE);
                        } else {
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myChooseColleaguesAdapter.addDatas(cardColleaguesEntity.getData().getList());
                    }
                }
            }
        });

    }

    /**
     * 隐藏键盘
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // Hides the soft keyboard attached to the edit text's window; flag 0 asks for no special
        // hide behaviour.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    // 添加同事
    public void choosecolleagues(List<String> list) {
        // Builds the request body from every selected id; an empty selection posts an empty array.
        JSONArray jsonArray = new JSONArray();
        for (String s : list) {
            jsonArray.put(s);
        }
        EasyHttp.post("/api/vcard/addColleague")
                .json("accountIdStrList", jsonArray)
                .execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                Toast.makeText(ColleaguesSearchActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // When the server reports success, the updated selection is handed back with
                // result code 99, which matches the check in
                // ChooseColleaguesActivity.onActivityResult, and the screen closes. Otherwise the
                // screen stays open, and a toast appears only in onError.
                if (baseEntity.isSuccess()) {
                    Toast.makeText(ColleaguesSearchActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                    setResult(99, new Intent(ColleaguesSearchActivity.this, ChooseColleaguesActivity.class)
                            .putStringArrayListExtra("colleaguesIdstrlist", (ArrayList<String>) getaccountIdStrlist));
                    finish();
                }
            }
        });

    }
}
