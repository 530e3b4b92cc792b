/*
 * Shows the grading screen for one homework as three tabbed pages (unreviewed, reviewed, not
 * submitted) whose tab labels carry counts fetched from the server. onCreate reads the homework id
 * and name from the intent, builds the three fragments in initview, then getpapertypenum requests
 * the counts. Either callback of that request fills mTitle and attaches the pager adapter.
 * mFragment and mTitle are parallel lists, so index i of each describes the same tab. A result
 * code of 999 clears the titles, refetches the counts and asks each fragment to reload.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.entity.TestPaperTypeNumEntity;
import com.pelrevan.camera.fragment.TestPaper_examinesFragment;
import com.pelrevan.camera.fragment.TestPaper_nocommitFragment;
import com.pelrevan.camera.fragment.TestPaper_noexaminesFragment;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

public class TestPaperExaminesListActivity extends BaseEyeActivity {

    ImageView lefttitle_back;
    TextView lefttitle_title;
    ImageView middletitle_search;
    TabLayout mytablayout;
    ViewPager myviewpager;

    /**
     * Tab labels, filled only by the request callbacks; they must line up index for index with
     * mFragment, or getPageTitle shows the wrong label or throws when the list is too short.
     */
    List<String> mTitle;
    List<Fragment> mFragment;

    TestPaper_noexaminesFragment testPaper_noexaminesFragment;
    TestPaper_examinesFragment testPaper_examinesFragment;
    TestPaper_nocommitFragment testPaper_nocommitFragment;

    int homeworkId;
    String homeworkname;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testpaperexamineslist);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,0);
        getintentdata();
        initview();
        getpapertypenum();
    }

    private void getintentdata() {
        // Defaults to 0 when the extra is missing, and that 0 is then sent as the query parameter.
        homeworkId=getIntent().getIntExtra("homeworkId",0);
        homeworkname=getIntent().getStringExtra("homeworkname");
    }

    private void initview() {
        lefttitle_back=findViewById(R.id.lefttitle_back);
        lefttitle_title=findViewById(R.id.lefttitle_title);
        middletitle_search=findViewById(R.id.middletitle_search);
        mytablayout=findViewById(R.id.mytablayout);
        myviewpager=findViewById(R.id.myviewpager);
        lefttitle_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lefttitle_title.setText("批阅");
        middletitle_search.setVisibility(View.GONE);

        testPaper_noexaminesFragment=new TestPaper_noexaminesFragment();
        testPaper_examinesFragment=new TestPaper_examinesFragment();
        testPaper_nocommitFragment=new TestPaper_nocommitFragment();

        mTitle=new ArrayList<>();
        mFragment=new ArrayList<>();

        // Insertion order fixes the tab order and must match the order in which both callbacks of
        // getpapertypenum add titles.
        mFragment.add(testPaper_noexaminesFragment);
        mFragment.add(testPaper_examinesFragment);
        mFragment.add(testPaper_nocommitFragment);
    }

    /**
     * The adapter is attached only once a callback runs, so the pager stays empty until the count
     * request finishes.
     */
    private void getpapertypenum() {
        EasyHttp.get("/api/homework/findHomeworkUserStateCount")
                .params("homeworkId",""+homeworkId)
                .execute(new ExSimpleCallBack<TestPaperTypeNumEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: "+e.getMessage());
                        // On failure every tab still appears with a count of 0, so the pages
                        // remain reachable.
                        mTitle.add("未批阅"+"(0)");
                        mTitle.add("已批阅"+"(0)");
                        mTitle.add("未提交(0)");
                        myviewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                return mFragment.get(position);
                            }

                            @Override
                            public int getCount() {
                                return mFragment.size();
                            }

                            @Nullable
                            @Override
                            public CharSequence getPageTitle(int position) {
                                return mTitle.get(position);
                            }
                        });
                        // With three pages, a limit of 2 keeps every page alive whichever tab is
                        // showing, since the farthest page is two away.
                        myviewpager.setOffscreenPageLimit(2);
                        mytablayout.setupWithViewPager(myviewpager);
                    }

                    @Override
                    public void onSuccess(TestPaperTypeNumEntity entity) {
                        // A label reads 未批阅(5) when the server reports 5 unchecked submissions.
                        mTitle.add("未批阅"+"("+ entity.getData().getUnCheckedCount()+")");
                        mTitle.add("已批阅"+"("+ entity.getData().getCheckedCount()+")");
                        mTitle.add("未提交("+ entity.getData().getUnSubmittedCount()+")");
                        // Setting a fresh adapter and re-linking the TabLayout on each load makes
                        // the tabs re-read the rebuilt title list.
                        myviewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                return mFragment.get(position);
                            }

                            @Override
                            public int getCount() {
                                return mFragment.size();
                            }

                            @Nullable
                            @Override
                            public CharSequence getPageTitle(int position) {
                                return mTitle.get(position);
                            }
                        });
                        myviewpager.setOffscreenPageLimit(2);
                        mytablayout.setupWithViewPager(myviewpager);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 999 triggers a reload. Clearing mTitle first matters because both
        // callbacks append: without it the list would grow to six entries, and the tabs would keep
        // showing the first three, stale, labels.
        if (resultCode==999){//刷新
            Log.i("Alex", "onActivityResult:刷新了 ");
            mTitle.clear();
            getpapertypenum();
            testPaper_noexaminesFragment.reflashdata();
            testPaper_examinesFragment.reflashdata();
            testPaper_nocommitFragment.reflashdata();
        }
    }

    /**
     * Returns the id read from the launching intent, or 0 if the extra was absent.
     */
    public int gethomeworkid(){
           return homeworkId;
    }
    /**
     * Null when the launching intent carried no name.
     */
    public String gethomeworkname(){
           return homeworkname;
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the application-wide list it joined in onCreate.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
