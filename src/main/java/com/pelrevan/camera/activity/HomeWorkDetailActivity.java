/*
 * Shows one exam's homework details as four swipeable tabs, each a HomeworkDetailFragment for the
 * same exam and user but with a different status code. Callers start it through either
 * startToActivity overload, which puts the exam id, title, user id and optionally the starting tab
 * into intent extras. onCreate reads those extras back, builds the fragments and the title
 * adapter, links the tab strip to the pager and jumps to the requested tab. The adapter sits in a
 * static field that outlives the instance, and onDestroy clears it only while it still belongs to
 * this activity's pager.
 */
package com.pelrevan.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.MyViewPagerTitleAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.fragment.HomeworkDetailFragment;

import java.util.ArrayList;

public class HomeWorkDetailActivity extends BaseEyeActivity {

    @BindView(R.id.Tab_detail)
    XTabLayout mTabDetail;
    @BindView(R.id.lefttitle_back)
    ImageView mLefttitleBack;
    @BindView(R.id.Tv_title)
    TextView mTvTitle;
    @BindView(R.id.Vp_homeworkdetail)
    ViewPager mVpHomeworkdetail;
    private String mTitle;
    private int mExamId;
    /**
     * Index of the tab to open first. It is 0, the first tab, when the launching intent carries no
     * page extra.
     */
    private int mPage;
    /**
     * This field is static, so every instance of this activity shares one adapter reference;
     * onDestroy guards against clearing a newer instance's adapter.
     */
    public static MyViewPagerTitleAdapter mTitleAdapter;
    private int mUserId;

    /**
     * Opens on the first tab, because no page extra is set and onCreate then falls back to 0.
     */
    public static void startToActivity(Context context, int examId, String studentName, int userId) {
        Intent intent = new Intent(context, HomeWorkDetailActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("title", studentName);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Same as the other overload but also chooses the starting tab. The pager has positions 0 to
     * 3, so for example page 1 selects the second fragment, which has status 3.
     */
    public static void startToActivity(Context context, int examId, String studentName, int page, int userId) {
        Intent intent = new Intent(context, HomeWorkDetailActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("title", studentName);
        intent.putExtra("page", page);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_work_detail);
        // Binding must come after setContentView, because the views are looked up in the window's
        // inflated layout.
        ButterKnife.bind(this);
        mTitle = getIntent().getStringExtra("title");
        mExamId = getIntent().getIntExtra("examId", 0);
        mPage = getIntent().getIntExtra("page", 0);
        mUserId = getIntent().getIntExtra("userId", 0);

        if (mTitle != null) {
            mTvTitle.setText(mTitle);
        }
        // The order of the fragments fixes the order of the tabs. Status codes 1, 3, 2 and 0 map
        // to pager positions 0 to 3, and each status is passed as a string, e.g. "3" for position
        // 1.
        ArrayList<Fragment> fragments = new ArrayList<>();
        int status = 1;//待批
        fragments.add(HomeworkDetailFragment.newInstance(mExamId, status + "", mTitle,mUserId));
        status = 3;//已批
        fragments.add(HomeworkDetailFragment.newInstance(mExamId, status + "", mTitle,mUserId));
        status = 2;//打回
        fragments.add(HomeworkDetailFragment.newInstance(mExamId, status + "", mTitle,mUserId));
        status = 0;//未交
        fragments.add(HomeworkDetailFragment.newInstance(mExamId, status + "", mTitle,mUserId));
        // There is one title per fragment, in the same order as the list above.
        String[] titles = new String[]{"待批0", "已批0", "打回0", "未交0"};
        mTitleAdapter = new MyViewPagerTitleAdapter(getSupportFragmentManager(), fragments, titles);
        mVpHomeworkdetail.setAdapter(mTitleAdapter);
        mTabDetail.setupWithViewPager(mVpHomeworkdetail);
        // A limit of 4 covers the three other pages, so all four fragments are kept rather than
        // destroyed when the user switches tabs.
        mVpHomeworkdetail.setOffscreenPageLimit(4);
        mVpHomeworkdetail.setCurrentItem(mPage);
    }

    @OnClick(R.id.lefttitle_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the shared static only while it still points at this pager's adapter. If a later
        // instance has replaced it, that instance's adapter is left in place.
        if (mVpHomeworkdetail != null && mTitleAdapter == mVpHomeworkdetail.getAdapter()) {
            mTitleAdapter = null;
        }
        super.onDestroy();
    }
}
