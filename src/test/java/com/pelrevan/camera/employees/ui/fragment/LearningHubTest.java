/*
 * Checks the student's learning tab: signing in for today, the timetable's lessons, the schedule
 * calendar after a lesson is moved to today, and the information page's category filter. It also
 * checks that closed screens leave the crash handler's list. Each test logs in its own session,
 * and tearDown drains the main looper before stopping it. The lesson and dayCell helpers walk the
 * views to find a lesson by its name or a calendar day by its number. lesson is public and static,
 * so it can start a lesson's screen from the timetable for other tests.
 */
package com.pelrevan.camera.employees.ui.fragment;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.employees.ui.activity.LearnerRegisterTest.closedLeavesTheCrashHandlersList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.entity.newCourseWareEntity;
import com.pelrevan.camera.employees.ui.activity.MainApplyActivity;
import com.pelrevan.camera.employees.ui.activity.MainInformationActivity;
import com.pelrevan.camera.employees.ui.activity.ScheduleCalendarActivity;
import com.pelrevan.camera.employees.ui.activity.ScheduleCalendarClassActivity;
import com.pelrevan.camera.employees.ui.activity.SignMultiChooseActivity;
import com.pelrevan.camera.employees.ui.activity.StudyRecordActivity;
import com.pelrevan.camera.employees.ui.activity.TimeTableActivity;
import com.pelrevan.camera.employees.ui.activity.ZuoYeListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The learning tab signs the day in, opens the timetable (the learner's lessons and courses), the schedule calendar and the information page. */
@RunWith(RobolectricTestRunner.class)
public class LearningHubTest {
    /**
     * tearDown needs every test to have set this.
     */
    private MineSession session;

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void signInAndTimetable() throws Exception {
        session = MineSession.login("student01", 1);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView sign = home.findViewById(R.id.sign);
        sign.performClick();
        // contentEquals compares the CharSequence text without turning it into a String first.
        waitUntil(() -> "已签到".contentEquals(sign.getText()));
        // Today's date in the yyyy-MM-dd form the sign records are matched against, formatted in
        // the default time zone.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // Reads the server's sign records directly, matching on user id 103 and today's formatted
        // date, rather than trusting the label alone.
        assertEquals(2, session.server.data.signRecords.stream().filter(r -> r.userId == 103 && r.date.equals(today)).count());

        home.findViewById(R.id.ll_timetable).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        TimeTableActivity table = Robolectric.buildActivity(TimeTableActivity.class, started).setup().get();
        ListView lessons = table.findViewById(R.id.lv_newcourse_list);
        // Waits for both the lesson adapter and the classify list to become visible, so both
        // requests have returned before the count is read.
        waitUntil(() -> lessons.getAdapter() != null && table.findViewById(R.id.rv_classify_list).getVisibility() == android.view.View.VISIBLE);
        assertEquals(6, lessons.getAdapter().getCount());

        // The teacher moves a lesson to today: the schedule calendar marks the day, a tap opens its classes.
        session.server.data.ware(2).gmtCourseStartTimeStamp = System.currentTimeMillis();
        home.findViewById(R.id.ll_learnning_course_table).performClick();
        ScheduleCalendarActivity calendar = Robolectric.buildActivity(ScheduleCalendarActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The day of the month as text, for example "7" on the 7th, which dayCell matches against
        // each cell's text.
        String day = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH));
        // A background on the day's cell is taken as the mark for a day with lessons. If two cells
        // show the same number, dayCell returns the first in child order.
        waitUntil(() -> dayCell(calendar.findViewById(R.id.calendarView), day).getBackground() != null);
        dayCell(calendar.findViewById(R.id.calendarView), day).performClick();
        assertEquals(ScheduleCalendarClassActivity.class.getName(), shadowOf(calendar).getNextStartedActivity().getComponent().getClassName());

        // The information page, filtered by a category of the popup.
        home.findViewById(R.id.ll_learnning_consulting_service).performClick();
        MainInformationActivity info = Robolectric.buildActivity(MainInformationActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        WebView web = info.findViewById(R.id.web_modular_webview);
        // The page loads a URL ending in the listing path; choosing a category adds an infoTypeId
        // query to it.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/pages/wap/listrmation.html"));
        info.findViewById(R.id.filter).performClick();
        // The popup is read from the private field filterPopup by reflection, so renaming that
        // field breaks this line.
        ListView categories = ((PopupWindow) ReflectionHelpers.getField(info, "filterPopup")).getContentView().findViewById(R.id.lv_choose_list);
        waitUntil(() -> categories.getAdapter() != null);
        assertEquals(2, categories.getAdapter().getCount());
        ((ViewGroup) categories.getAdapter().getView(1, null, categories)).getChildAt(0).performClick();
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/pages/wap/listrmation.html?infoTypeId=2"));
    }

    /** With no course in the classify list the timetable still shows its new lessons, and no no-content image. */
    @Test
    public void newLessonsStayWithoutClassifiedCourses() throws Exception {
        session = MineSession.login("student01", 1);
        // Answers this path with an empty list for this test only, so the classify request alone
        // comes back empty.
        session.server.on("/api/course/getMyClassifyList", req -> java.util.List.of());
        TimeTableActivity table = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        waitUntil(() -> table.findViewById(R.id.rv_classify_list).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, table.findViewById(R.id.lv_newcourse_list).getVisibility());
        assertEquals(View.GONE, table.findViewById(R.id.iv_no_content).getVisibility());
    }

    /** Opens the timetable of the learning tab and taps the lesson of this name; what the tap starts. */
    public static Intent lesson(MainActivity home, String name) throws Exception {
        // Clicks every row whose name equals name, not only the first. If no row matches, nothing
        // is clicked and the wait below has no start to find.
        home.findViewById(R.id.ll_timetable).performClick();
        TimeTableActivity table = Robolectric.buildActivity(TimeTableActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ListView lessons = table.findViewById(R.id.lv_newcourse_list);
        waitUntil(() -> lessons.getAdapter() != null);
        for (int i = 0; i < lessons.getAdapter().getCount(); i++) {
            if (name.equals(((newCourseWareEntity.DataBean.ListBean) lessons.getAdapter().getItem(i)).getCourseWareName())) {
                // getView builds a fresh row for position i that isn't attached to the list; its
                // click listener still runs.
                lessons.getAdapter().getView(i, null, lessons).performClick();
            }
        }
        // Peeks first so that waiting doesn't take the intent; the get on the next line then takes
        // it.
        waitUntil(() -> shadowOf(table).peekNextStartedActivity() != null);
        return shadowOf(table).getNextStartedActivity();
    }

    /**
     * Depth-first search through nested groups for a leaf TextView whose text equals day; the
     * first match in child order wins, and null comes back when none matches.
     */
    private static TextView dayCell(ViewGroup view, String day) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            TextView found = child instanceof ViewGroup ? dayCell((ViewGroup) child, day)
                    : child instanceof TextView && day.contentEquals(((TextView) child).getText()) ? (TextView) child : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The learning tab's closed screens are off the list of screens the crash handler finishes. */
    @Test
    public void closedLearningScreensLeaveTheCrashHandlersList() throws Exception {
        session = MineSession.login("student01", 1);
        // Each call opens one screen with an empty intent, closes it and checks it has left the
        // crash handler's list; the helper comes from LearnerRegisterTest.
        closedLeavesTheCrashHandlersList(MainInformationActivity.class, new Intent());
        closedLeavesTheCrashHandlersList(SignMultiChooseActivity.class, new Intent());
        closedLeavesTheCrashHandlersList(ZuoYeListActivity.class, new Intent());
        closedLeavesTheCrashHandlersList(MainApplyActivity.class, new Intent());
        closedLeavesTheCrashHandlersList(StudyRecordActivity.class, new Intent());
    }
}
