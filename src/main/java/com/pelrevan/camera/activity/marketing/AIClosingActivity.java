/*
 * Shows a vertical list of people with closing counts, titled from the launching intent's "type"
 * extra. onCreate reads the extra, builds the views, then fills the list through getdata.
 * Pull-to-refresh and load-more on the SpringView change currentpage and call getdata again.
 * getdata builds the same two entries on each call, hands them to the adapter and shows their
 * count, so the page number does not change what is displayed.
 */
package com.pelrevan.camera.activity.marketing;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.adapter.AIClosingAdapter;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.entity.AIClosingEntity;

import java.util.ArrayList;
import java.util.List;

public class AIClosingActivity extends AppCompatActivity {
    BaseTitle_Layout rl_title;
    SpringView myspringview;
    RecyclerView recyc_person;
    AIClosingAdapter aiClosingAdapter;
    LinearLayoutManager linearLayoutManager;
    TextView tv_allnum;
    String gettype;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aiclosing);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        // getintentdata must run before initview, because initview reads gettype to choose the
        // title.
        getintentdata();
        initview();
        getdata();
    }

    private void getintentdata() {
        gettype = getIntent().getStringExtra("type");
    }

    private void initview() {
        rl_title = findViewById(R.id.rl_title);
        tv_allnum = findViewById(R.id.tv_allnum);
        myspringview = findViewById(R.id.myspringview);
        recyc_person = findViewById(R.id.recyc_person);

        // Only these three type values set a title; any other value keeps whatever title the
        // layout already has.
        if (gettype.equals("线索")) {
            rl_title.setTitle("累计线索");
        } else if (gettype.equals("咨询")) {
            rl_title.setTitle("累计咨询");
        } else if (gettype.equals("跟进")) {
            rl_title.setTitle("累计跟进客户");
        }
        // Only the "back" title event is handled, and it closes the activity.
        rl_title.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String type) {
                if (type.equals("back")) {
                    finish();
                }
            }
        });

        aiClosingAdapter = new AIClosingAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc_person.setAdapter(aiClosingAdapter);
        recyc_person.setLayoutManager(linearLayoutManager);

        myspringview.setHeader(new DefaultHeader(this));
        myspringview.setFooter(new DefaultFooter(this));
        // Refresh resets the page to 1 and load-more advances it by one; both reload through
        // getdata.
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                currentpage = 1;
                getdata();
            }

            @Override
            public void onLoadmore() {
                currentpage = currentpage + 1;
                getdata();
            }
        });
    }

    /**
     * The SpringView listener changes this counter, but getdata does not read it.
     */
    int currentpage = 1;

    private void getdata() {
        // Any running refresh or load-more animation is ended first, because the rest of getdata
        // completes at once without waiting on a request.
        myspringview.onFinishFreshAndLoad();
        List<AIClosingEntity.DataBean> dateList = new ArrayList<AIClosingEntity.DataBean>();
        AIClosingEntity.DataBean dataBean = new AIClosingEntity.DataBean();
        dataBean.setClosingnum(20);
        dataBean.setDealtype(1);
        dataBean.setNickname("测试人员");
        dataBean.setHeadPortrait("/uploads/avatar/2020_5/28/1590662939204_1174486.jpg");

        AIClosingEntity.DataBean dataBean1 = new AIClosingEntity.DataBean();
        dataBean1.setClosingnum(50);
        dataBean1.setDealtype(2);
        dataBean1.setNickname("测试人员2");
        dataBean1.setHeadPortrait("/uploads/avatar/2020_5/28/1590662939204_1174486.jpg");
        dateList.add(dataBean);
        dateList.add(dataBean1);
        // The count comes from the list built here, so with its two entries the text is "2".
        tv_allnum.setText(dateList.size() + "");
        aiClosingAdapter.setDatas(dateList);
    }
}
