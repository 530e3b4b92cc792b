/*
 * Lets the user pick up to nine colleagues from a paged server list and submit them in one add
 * request. onCreate reads the ids already chosen from the launching intent, wires the views, then
 * fetches page 1 of the default tab. The selection lives in the static getaccountIdStrlist: item
 * taps toggle it, the adapter is handed it to mark checked rows, and it is sent to the search
 * screen and replaced by that screen's result under request and result code 99. Every call to
 * getchoosecolleagues reads mcurrentPage and mchoosetype, so each handler sets both before it
 * fetches.
 */
package com.pelrevan.camera.activity.card;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class    ChooseColleaguesActivity extends AppCompatActivity {
    LinearLayoutManager linearLayoutManager;
    RecyclerView recyc_colleagues;
    MyChooseColleaguesAdapter myChooseColleaguesAdapter;
    TextView Tv_checkCount;
    TextView Tv_done;
    /**
     * Account id strings currently selected. Being static, it outlives this instance. It is
     * replaced as a whole from the intent in getintentdata and from the search result in
     * onActivityResult, and after each replacement the adapter must be given the new reference.
     */
    public static List<String> getaccountIdStrlist = new ArrayList<>();
    SpringView myspringview;
    /**
     * Page to request, counted from 1. Refresh and tab switches reset it to 1, load more advances
     * it, and it is stepped back when a later page fails.
     */
    int mcurrentPage = 1;
    RelativeLayout rl_type_one;
    TextView tv_type_one;
    View view_type_one;
    RelativeLayout rl_type_two;
    TextView tv_type_two;
    View view_type_two;
    /**
     * userType sent to the server: the first tab sends 2, which is the default, and the second tab
     * sends 1.
     */
    int mchoosetype = 2;
    LinearLayout ll_search;
    ImageView tv_left_back;
    ImageView iv_nodata;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choosecolleagues);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // Order matters: the selection must be read before initview hands it to the adapter and
        // writes the count, and the views must exist before the first request's callbacks touch
        // them.
        getintentdata();
        initview();
        getchoosecolleagues();
    }

    private void getintentdata() {
        getaccountIdStrlist = getIntent().getStringArrayListExtra("colleaguesIdstrlist");
    }

    private void initview() {
        tv_left_back = findViewById(R.id.tv_left_back);
        ll_search = findViewById(R.id.ll_search);
        iv_nodata = findViewById(R.id.iv_nodata);
        myspringview = findViewById(R.id.myspringview);
        recyc_colleagues = findViewById(R.id.recyc_colleagues);
        Tv_checkCount = findViewById(R.id.Tv_checkCount);
        Tv_done = findViewById(R.id.Tv_done);
        rl_type_one = findViewById(R.id.rl_type_one);
        tv_type_one = findViewById(R.id.tv_type_one);
        view_type_one = findViewById(R.id.view_type_one);
        rl_type_two = findViewById(R.id.rl_type_two);
        tv_type_two = findViewById(R.id.tv_type_two);
        view_type_two = findViewById(R.id.view_type_two);


        // The count label is written only when ids were passed in; otherwise it keeps the text
        // from the layout.
        if (getaccountIdStrlist != null && getaccountIdStrlist.size() > 0) {
            Tv_checkCount.setText(String.format("已选择：%d", getaccountIdStrlist.size()));
        }
        myspringview.setHeader(new DefaultHeader(this));
        myspringview.setFooter(new DefaultFooter(this));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1, whose response replaces the adapter's rows instead
                // of appending to them.
                mcurrentPage = 1;
                getchoosecolleagues();
            }

            @Override
            public void onLoadmore() {
                // Load more asks for the next page; if that request fails, the callbacks step the
                // counter back so the same page is asked for again.
                mcurrentPage += 1;
                getchoosecolleagues();
            }
        });
        myChooseColleaguesAdapter = new MyChooseColleaguesAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The adapter is given the selection so it can show which rows are checked; it gets the
        // new reference each time the list is swapped.
        myChooseColleaguesAdapter.setGetaccountIdStrlist(getaccountIdStrlist);
        recyc_colleagues.setAdapter(myChooseColleaguesAdapter);
        recyc_colleagues.setLayoutManager(linearLayoutManager);
        tv_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current selection to the search screen; a result with code 99 carries
                // the edited list back to onActivityResult.
                startActivityForResult(new Intent(ChooseColleaguesActivity.this, ColleaguesSearchActivity.class)
                        .putStringArrayListExtra("colleaguesIdstrlist", (ArrayList<String>) getaccountIdStrlist), 99);
            }
        });

        rl_type_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching tab resets to page 1 so the first response replaces the old tab's
                // rows. The styling is swapped by hand: the active tab gets bold card_add text and
                // a visible underline view, and the other tab is reset to normal text and a hidden
                // view.
                mcurrentPage = 1;
                mchoosetype = 2;
                tv_type_one.setTextColor(getResources().getColor(R.color.card_add));
                tv_type_one.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view_type_one.setVisibility(View.VISIBLE);
                tv_type_two.setTextColor(getResources().getColor(R.color.textColor333));
                tv_type_two.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                view_type_two.setVisibility(View.GONE);
                getchoosecolleagues();
            }
        });

        rl_type_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mcurrentPage = 1;
                mchoosetype = 1;
                tv_type_one.setTextColor(getResources().getColor(R.color.textColor333));
                tv_type_one.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                view_type_one.setVisibility(View.GONE);
                tv_type_two.setTextColor(getResources().getColor(R.color.card_add));
                tv_type_two.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view_type_two.setVisibility(View.VISIBLE);
                getchoosecolleagues();
            }
        });
        Tv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosecolleagues();
            }
        });

        // Toggles the tapped colleague's id: a selected id is removed, and an unselected one is
        // added unless nine are already chosen. Example: with 9 ids, size() > 8 holds, so a toast
        // shows and the method returns before the row or the count is refreshed; with 8 ids the
        // ninth is added. When no list was passed in, the first tap creates one holding that id.
        myChooseColleaguesAdapter.setMyonitemclicklistener(new MyChooseColleaguesAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int position, CardColleaguesBean cardColleaguesBean) {
                if (getaccountIdStrlist != null) {
                    if (getaccountIdStrlist.contains(cardColleaguesBean.getCardAccountIdStr())) {
                        getaccountIdStrlist.remove(cardColleaguesBean.getCardAccountIdStr());
                    } else {
                        if (getaccountIdStrlist.size() > 8) {
                            ToastOnlyOneUtil.showText(ChooseColleaguesActivity.this, "最多选取9个");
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
                // Only the tapped row is rebound, which is enough to flip its check mark.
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
     * 获取可添加的同事
     */
    public void getchoosecolleagues() {
        // Requests 30 colleagues per page for the current tab's userType and the current page.
        EasyHttp.get("/api/vcard/findUserForColleague")
                .params("userType", "" + mchoosetype)
                .params("currentPage", mcurrentPage + "")
                .params("pageSize", "30")
                .execute(new SimpleCallBack<CardColleaguesEntity>() {
            @Override
            public void onError(ApiException e) {
                // The pull indicator is closed first so that it ends whatever the outcome.
                myspringview.onFinishFreshAndLoad();
                // Stepping back after a failed later page keeps the counter on the last loaded
                // page, and page 1 never drops below 1. Example: loading page 3 fails, the counter
                // returns to 2, and the next pull asks for page 3 again.
                if (mcurrentPage > 1) {
                    mcurrentPage -= 1;
                }
            }

            @Override
            public void onSuccess(CardColleaguesEntity cardColleaguesEntity) {
                myspringview.onFinishFreshAndLoad();
                if (cardColleaguesEntity.isSuccess()) {
                    // Page 1 replaces the rows and shows the no-data image when the list is null
                    // or empty; later pages are appended.
                    if (mcurrentPage == 1) {
                        if (cardColleaguesEntity.getData().getList() != null && cardColleaguesEntity.getData().getList().size() > 0) {
                            iv_nodata.setVisibility(View.GONE);
                        } else {
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                        myChooseColleaguesAdapter.setDatas(cardColleaguesEntity.getData().getList());
                    } else {
                        myChooseColleaguesAdapter.addDatas(cardColleaguesEntity.getData().getList());
                    }
                } else if (mcurrentPage > 1) {
                    mcurrentPage -= 1;
                }
            }
        });


    }

    // 添加同事
    public void choosecolleagues() {
        // Builds the request body from the selection; a null or empty selection sends an empty
        // array.
        JSONArray jsonArray = new JSONArray();
        if (getaccountIdStrlist != null && getaccountIdStrlist.size() > 0) {
            for (String s : getaccountIdStrlist) {
                jsonArray.put(s);
            }
        }
        EasyHttp.post("/api/vcard/addColleague")
                .json("accountIdStrList", jsonArray)
                .execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                Toast.makeText(ChooseColleaguesActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // The screen closes only when the server reports success; a response flagged
                // unsuccessful shows nothing and leaves the screen open.
                if (baseEntity.isSuccess()) {
                    Toast.makeText(ChooseColleaguesActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the search screen (request 99) that was set with code 99 replaces the
        // selection. Going back without a result gives a different result code and leaves the
        // current list as it is.
        if (requestCode == 99 && resultCode == 99 && data != null) {
            getaccountIdStrlist = data.getStringArrayListExtra("colleaguesIdstrlist");
            if (getaccountIdStrlist != null && getaccountIdStrlist.size() > 0) {
                Tv_checkCount.setText(String.format("已选择：%d", getaccountIdStrlist.size()));
            } else {
                Tv_checkCount.setText(String.format("已选择：%d", 0));
            }
            // The whole list is rebound because any row's check state may have changed on the
            // search screen.
            myChooseColleaguesAdapter.setGetaccountIdStrlist(getaccountIdStrlist);
            myChooseColleaguesAdapter.notifyDataSetChanged();
        }

    }
}
