/*
 * Builds the six tab fragments in onCreate and reuses any that the fragment manager restored under
 * the tags tab0 to tab5. Every tab change goes through showFragment, which hides the current
 * fragment and shows the chosen one: a bar tap, switchTab, a sticky Integer event, a push launch,
 * or the isJump1 flag on resume. mCurrent records the visible tab and must follow mFragments'
 * order, which the TAB_ constants mirror. The activity registers with MyApplication and EventBus
 * in onCreate and undoes both in onDestroy.
 */
package com.pelrevan.camera.employees;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.ui.fragment.IMFriendListFragment;
import com.pelrevan.camera.employees.ui.fragment.LoadAnswersFragment;
import com.pelrevan.camera.employees.ui.fragment.LoadDiscoverFragment;
import com.pelrevan.camera.employees.ui.fragment.LoadElective2CenterFragment;
import com.pelrevan.camera.employees.ui.fragment.LoadMeFragment;
import com.pelrevan.camera.employees.ui.fragment.VpLearnningFragment;
import com.pelrevan.camera.employees.ui.fragment.bottomBar.BottomBar;
import com.pelrevan.camera.employees.ui.fragment.bottomBar.BottomBarTab;
import com.pelrevan.camera.employees.ui.listener.IM_ChangeInfoNumEvent;
import com.pelrevan.camera.myapplication.MyApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The learner home: a bottom bar over six tabs (learning, elective centre, Q&A, discover,
 * contacts, me). switchToLearningTab()/switchToElectiveTab() and a posted tab index switch tabs; a push tap brings
 * its chat target in the extras infotype/infoname/infogroupId/infoaddfriend and opens the
 * contacts tab.
 */
public class MainActivity extends BaseEyeActivity {
    /**
     * Each TAB_ value indexes both mFragments and the bar's items, which onCreate adds in the same
     * order, so reordering one list without the other shows the wrong fragment for a tab.
     */
    public static final int TAB_LEARNNING = 0;
    public static final int TAB_ELECTIVE = 1;
    public static final int TAB_ANSWERS = 2;
    public static final int TAB_DISCOVER = 3;
    public static final int TAB_IM = 4;
    public static final int TAB_ME = 5;

    /** Set by TimeTableActivity's "more" before it finishes: show the elective centre on return. */
    public static boolean isJump1 = false;

    private BottomBar mBottomBar;
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * -1 means nothing is shown yet, so the first showFragment has no fragment to hide.
     */
    private int mCurrent = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employees_main);
        // onDestroy clears this registration only while it still points at this instance, so a
        // newer MainActivity keeps its own.
        MyApplication.getInstance().setMymainactivity(this);

        mFragments.add(VpLearnningFragment.newInstance(""));
        mFragments.add(LoadElective2CenterFragment.newInstance(""));
        mFragments.add(LoadAnswersFragment.newInstance(""));
        mFragments.add(LoadDiscoverFragment.newInstance(""));
        mFragments.add(new IMFriendListFragment());
        mFragments.add(LoadMeFragment.newInstance(""));
        // After a restore the fragment manager recreates the fragments it had added, tagged "tab"
        // plus the index. Swapping them in for the fresh instances avoids adding a second copy
        // under the same tag, and hiding them all leaves showFragment to reveal just one.
        if (savedInstanceState != null) {
            FragmentTransaction restore = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < mFragments.size(); i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (restored != null) {
                    mFragments.set(i, restored);
                    restore.hide(restored);
                }
            }
            // The hides are committed now so they are applied before showFragment(TAB_LEARNNING)
            // below runs its own transaction.
            restore.commitNowAllowingStateLoss();
        }

        mBottomBar = findViewById(R.id.bottomBar);
        mBottomBar.addItem(new BottomBarTab(this, R.drawable.select_ic_tab_teach, "学习"))
                .addItem(new BottomBarTab(this, R.drawable.select_ic_tab_share, "选课"))
                .addItem(new BottomBarTab(this, R.drawable.select_ic_tab_data, "问答"))
                .addItem(new BottomBarTab(this, R.drawable.select_ic_tab_marketing, "发现"))
                .addItem(new BottomBarTab(this, R.drawable.select_ic_tab_share, "消息"))
                .addItem(new BottomBarTab(this, R.drawable.select_ic_tab_myinfo, "我的"));
        // Only a new selection changes the fragment; reselecting the current tab does nothing.
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                showFragment(position);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
        // With mCurrent still -1, this adds and shows the learning fragment without hiding
        // anything.
        showFragment(TAB_LEARNNING);
        // A non-zero infotype marks a launch from a push tap; when infotype is missing it reads as
        // 0 and the learning tab stays.
        if (getIntent().getIntExtra("infotype", 0) != 0) {
            switchTab(TAB_IM);
        }
        // Registration comes after mBottomBar is set because a pending sticky Integer is delivered
        // during register and calls switchTab, which uses the bar.
        EventBus.getDefault().register(this);
        com.pelrevan.camera.activity.MainActivity.loginIM();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before switching, so later resumes do not jump to the elective
        // centre again.
        if (isJump1) {
            isJump1 = false;
            switchToElectiveTab();
        }
    }

    private void showFragment(int position) {
        // Showing the tab that is already current would hide and re-show the same fragment, so it
        // returns at once.
        if (position == mCurrent) {
            return;
        }
        // Fragments are added on their first show, under the tag "tab" plus the position, which is
        // the tag onCreate looks up after a restore.
        Fragment fragment = mFragments.get(position);
        if (!fragment.isAdded()) {
            // A tab's fragment is added hidden, so that showing it reaches its onHiddenChanged as every later switch does.
            getSupportFragmentManager().beginTransaction().add(R.id.main_framelayout, fragment, "tab" + position).hide(fragment).commitNowAllowingStateLoss();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments.get(mCurrent));
        }
        transaction.show(fragment);
        // Allowing state loss lets a switch that arrives after the state is saved, such as an
        // event, commit without throwing; the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
        mCurrent = position;
    }

    public void switchTab(int position) {
        // If setCurrentItem also fires onTabSelected, the showFragment below sees mCurrent already
        // equal to position and returns, so the switch happens once.
        mBottomBar.setCurrentItem(position);
        showFragment(position);
    }

    /** The learning hub tab. */
    public void switchToLearningTab() {
        switchTab(TAB_LEARNNING);
    }

    /** The elective centre tab. */
    public void switchToElectiveTab() {
        switchTab(TAB_ELECTIVE);
    }

    /** A posted tab index (TimeTableActivity posts 1 for the elective centre). */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Integer position) {
        // Removing the sticky event makes it act once; left in place, every later registration
        // would receive it again.
        EventBus.getDefault().removeStickyEvent(position);
        // An index outside 0 to 5, for example 6 or -1, is dropped instead of reaching
        // mFragments.get.
        if (position >= 0 && position < mFragments.size()) {
            switchTab(position);
        }
    }

    /** The contacts tab shows the number of pending friend requests. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IM_ChangeInfoNumEvent event) {
        // The badge count comes from MyApplication, not from the event, which only signals that
        // the count changed.
        mBottomBar.getItem(TAB_IM).changenum(MyApplication.getInstance().getFriendaddnum());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (MyApplication.getInstance().getMymainactivity() == this) {
            MyApplication.getInstance().setMymainactivity(null);
        }
        super.onDestroy();
    }
}
