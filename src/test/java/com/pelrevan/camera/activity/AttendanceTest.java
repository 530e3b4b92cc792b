/*
 * Tests the attendance screen, opened from the teacher's training tab, against the session's
 * server. openDates waits for the empty state and opens the date popup. pick moves a calendar to a
 * month and clicks a day cell, and confirming the popup with a valid range loads the courseware
 * rows. The first test checks that an invalid range is refused, then checks the rows' sign-in
 * counts, the page intent and the course-classify filter. The second checks that a courseware
 * without students shows 0/ and 0.0%.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.fragment.TeachTabTest;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Attendance lists the coursewares of a picked date range with how many of their students signed in, each opening its page, narrowed by course classify; a range ending before it starts is refused. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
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

    /**
     * Sets the displayed month first, because the day cell is looked up among the days currently
     * on screen.
     */
    private static void pick(MaterialCalendarView calendar, int year, int month, int day) {
        calendar.setCurrentDate(CalendarDay.from(year, month, 1));
        TeachTabTest.dayCell(calendar, day).performClick();
    }

    /** Opens attendance from the training tab, empty until a range is picked, with its date picker up. */
    private AttendanceActivity openDates() throws Exception {
        MainActivity main = TeacherMainTest.openTrainingTab(session);
        main.findViewById(R.id.rl_notice).performClick();
        AttendanceActivity attendance = Robolectric.buildActivity(AttendanceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The no-data image shows once the first load has answered empty, so nothing is listed
        // until a range is picked.
        waitUntil(() -> attendance.findViewById(R.id.Img_nodata).getVisibility() == View.VISIBLE);
        attendance.findViewById(R.id.LL_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return attendance;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aDateRangeListsItsCoursewaresWithTheirSignIns() throws Exception {
        AttendanceActivity attendance = openDates();
        pick(attendance.popUpWindowAttendanceDate.getStart_mycalendar(), 2020, 9, 1);
        // The end-time tab makes the end calendar the one that pick acts on; the start stays as
        // picked.
        attendance.popUpWindowAttendanceDate.getLl_endtime().performClick();
        pick(attendance.popUpWindowAttendanceDate.getEnd_mycalendar(), 2020, 9, 1);
        attendance.popUpWindowAttendanceDate.getTv_ensure_date().performClick();
        // Picking the same day for both ends is refused too, with the end-before-start toast.
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());

        pick(attendance.popUpWindowAttendanceDate.getEnd_mycalendar(), 2030, 1, 31);
        attendance.popUpWindowAttendanceDate.getTv_ensure_date().performClick();
        RecyclerView list = attendance.findViewById(R.id.Rv_content);
        // Two coursewares fall inside the widened range.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // measure(0, 0) is UNSPECIFIED in both directions, so each row takes its natural height
        // and both view holders exist.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        View english = list.findViewHolderForAdapterPosition(1).itemView;
        View maths = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("英语语法回看", text(english, R.id.Tv_courseWareName));
        // The signed-in count and the total are separate views: "2/" and "4" read as 2 of 4
        // students signed in.
        assertEquals("2/", text(english, R.id.Tv_signInNum));
        assertEquals("4", text(english, R.id.Tv_signNum));
        assertEquals("初中数学直播课", text(maths, R.id.Tv_courseWareName));
        assertEquals("1/", text(maths, R.id.Tv_signInNum));
        assertEquals("2", text(maths, R.id.Tv_signNum));
        english.performClick();
        // A row click passes the courseware id as a string extra; 2 is the id of the English
        // replay row.
        assertEquals("2", shadowOf(attendance).getNextStartedActivity().getStringExtra("courseWareId"));

        // Opens the classify dialog, whose list is loaded from the server with two entries.
        attendance.findViewById(R.id.LL_class).performClick();
        RecyclerView classifies = ShadowDialog.getLatestDialog().findViewById(R.id.Rv_mainclassify);
        waitUntil(() -> classifies.getAdapter().getItemCount() == 2);
        classifies.measure(0, 0);
        classifies.layout(0, 0, 480, 800);
        // Position 1 is the English classify, as the label asserted after the reload confirms.
        classifies.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Tv_done).performClick();
        // The filter leaves one courseware row.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("英语", ((TextView) attendance.findViewById(R.id.Tv_class)).getText().toString());
    }

    @Test
    public void aCoursewareWithoutStudentsShowsZeroPercent() throws Exception {
        AttendanceActivity attendance = openDates();
        // 几何入门 has no classes, so its coursewares of July 2020 have no students.
        pick(attendance.popUpWindowAttendanceDate.getStart_mycalendar(), 2020, 7, 1);
        attendance.popUpWindowAttendanceDate.getLl_endtime().performClick();
        pick(attendance.popUpWindowAttendanceDate.getEnd_mycalendar(), 2020, 7, 31);
        attendance.popUpWindowAttendanceDate.getTv_ensure_date().performClick();
        RecyclerView list = attendance.findViewById(R.id.Rv_content);
        // Three coursewares fall inside this range.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // With none signed in out of no students, the row still shows a percentage, 0.0%.
        assertEquals("0/", text(row, R.id.Tv_signInNum));
        assertEquals("0.0%", text(row, R.id.Tv_percent));
    }
}
