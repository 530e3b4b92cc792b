/*
 * Opens the training tab of the main screen for a logged-in teacher and checks its sign-in rows,
 * course packages and per-day lessons, then that a refresh event adds no duplicate sign rows. Both
 * tests find the tab's fragment among main's fragments and read its fields directly. dayCell finds
 * a calendar's day cell by its text.
 */
package com.pelrevan.camera.fragment;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.ScreenTap;
import com.pelrevan.camera.activity.ClassDetailActivity;
import com.pelrevan.camera.activity.MainActivity;
import com.pelrevan.camera.activity.TeacherMainTest;
import com.pelrevan.camera.eventbus.MainActivityFlashEvent;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The training tab shows the day's sign-in rules, signs in, lists the course packages and a picked day's lessons, a tap on a lesson's row opening it. */
@RunWith(RobolectricTestRunner.class)
public class TeachTabTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void theTrainingTabSignsInAndListsCoursesAndLessons() throws Exception {
        MainActivity main = TeacherMainTest.openTrainingTab(session);
        Main_TeachFragment tab = (Main_TeachFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Main_TeachFragment).findFirst().get();

        // Two rule rows are expected; the first is the all-day sign-in whose button reads sign
        // before and signed after.
        waitUntil(() -> tab.signLayout.getChildCount() == 2);
        TextView allDay = tab.signLayout.getChildAt(0).findViewById(R.id.btn_sign);
        assertEquals("全天签到", ((TextView) tab.signLayout.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("签到", allDay.getText().toString());
        allDay.performClick();
        waitUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        // The button is looked up again from row 0 rather than reusing allDay, and the row count
        // must still be two.
        waitUntil(() -> tab.signLayout.getChildCount() == 2
                && "已签到".equals(((TextView) tab.signLayout.getChildAt(0).findViewById(R.id.btn_sign)).getText().toString()));

        // Two package classes; the first class and its first course are checked by name.
        waitUntil(() -> tab.coursePackageOneAdapter.getDatas() != null && tab.coursePackageOneAdapter.getDatas().size() == 2);
        assertEquals("中考数学", tab.coursePackageOneAdapter.getDatas().get(0).getClassifyName());
        assertEquals("初中数学精讲", tab.coursePackageOneAdapter.getDatas().get(0).getCourseList().get(0).getCourseName());
        // Today's lessons are a request of their own: wait for its (empty) answer, or a late one overwrites the picked day's.
        waitUntil(() -> tab.getView().findViewById(R.id.iv_nodata).getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, tab.liveCourseListAdapter.getItemCount());

        // The start day of seeded courseware 1 is the day to pick in the calendar.
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(session.server.data.ware(1).gmtCourseStartTimeStamp);
        tab.sing_title_layout.performClick();
        MaterialCalendarView calendar = tab.mainSignPopupWindow.getPopupWindow().getContentView().findViewById(R.id.mycalendar);
        // Calendar months count from 0 while CalendarDay.from takes 1 to 12, hence the + 1; the
        // calendar is moved to that month so its day cell exists.
        calendar.setCurrentDate(CalendarDay.from(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, 1));
        dayCell(calendar, start.get(Calendar.DAY_OF_MONTH)).performClick();
        // The picked day's request must bring the one lesson.
        waitUntil(() -> tab.liveCourseListAdapter.getItemCount() == 1);
        assertEquals("初中数学直播课", tab.liveCourseListAdapter.getDatas().get(0).getCourseWareName());
        // A tap on the lesson's row opens the lesson.
        ScreenTap.layOut(main);
        ScreenTap.tap(main, ((RecyclerView) tab.getView().findViewById(R.id.recyc_liveteach)).getChildAt(0));
        Intent lesson = shadowOf(main).getNextStartedActivity();
        assertNotNull("the tap opened nothing", lesson);
        assertEquals(ClassDetailActivity.class.getName(), lesson.getComponent().getClassName());
        // The lesson screen must get that courseware's id; the default −1 would mean the extra is
        // missing.
        assertEquals(tab.liveCourseListAdapter.getDatas().get(0).getCourseWareId(), lesson.getIntExtra("coursewareId", -1));
    }

    @Test
    public void theMainScreensRefreshShowsEachSignRuleOnce() throws Exception {
        MainActivity main = TeacherMainTest.openTrainingTab(session);
        Main_TeachFragment tab = (Main_TeachFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Main_TeachFragment).findFirst().get();
        waitUntil(() -> tab.signLayout.getChildCount() == 2);

        // Posted once a school is chosen (ChooseSchoolActivity, LoginActivity).
        EventBus.getDefault().post(new MainActivityFlashEvent(""));
        // At least two, since rows may be added again first; the loop then idles for about a
        // second, 50 rounds of 20 ms, so late answers land before the count must be exactly 2.
        waitUntil(() -> tab.signLayout.getChildCount() >= 2);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, tab.signLayout.getChildCount());
    }

    /** The calendar's cell showing this day of the month. */
    public static TextView dayCell(MaterialCalendarView calendar, int day) {
        // The calendar's last child is taken as the month grid, each child a week row of TextView
        // cells; the first cell whose text equals the day number is returned, and a missing day
        // fails the test. Example: for day 5, an earlier grid cell reading "5" would be returned
        // before a later one.
        ViewGroup grid = (ViewGroup) ((ViewGroup) calendar).getChildAt(((ViewGroup) calendar).getChildCount() - 1);
        for (int w = 0; w < grid.getChildCount(); w++) {
            LinearLayout week = (LinearLayout) grid.getChildAt(w);
            for (int d = 0; d < week.getChildCount(); d++) {
                TextView cell = (TextView) week.getChildAt(d);
                if (String.valueOf(day).equals(cell.getText().toString())) {
                    return cell;
                }
            }
        }
        throw new AssertionError("no day " + day);
    }
}
