/*
 * These tests seed live lessons into the server data, open the live lesson screen from the
 * training tab, and check its schedule. The schedule adapter must hold one entry whose nested list
 * contains only the live-type lessons. The calendar painter must mark exactly the days those
 * lessons fall on. Each test logs in before it runs and drains the main looper before the session
 * stops.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.Miui10Calendar;
import com.necer.painter.InnerPainter;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.LiveLessonAdapter;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import backend.Data;

/** The live lesson schedule lists this month's live lessons (not the videos) and marks their days. */
@RunWith(RobolectricTestRunner.class)
public class LiveLessonTest {
    /**
     * Gives access to the server data that lesson() adds to.
     */
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
    }

    @After
    public void tearDown() {
        // Runs tasks still queued on the main looper before the session is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /**
     * Adds a one-hour ware (end = start + 3600000 ms) owned by user 101 at school 1. Its
     * courseWareType decides whether it counts as a live lesson.
     */
    private void lesson(int id, String name, String type, long start) {
        Data.Ware w = new Data.Ware();
        w.courseWareId = id;
        w.schoolId = 1;
        w.myUserId = 101;
        w.userId = 101;
        w.realName = "王老师";
        w.courseWareName = name;
        w.courseWareType = type;
        w.gmtCourseStartTimeStamp = start;
        w.gmtCourseEndTimeStamp = start + 3600000;
        // The server works on the same list, so the add holds its lock.
        synchronized (session.server.data) {
            session.server.data.wares.add(w);
        }
    }

    @Test
    public void theScheduleListsThisMonthsLiveLessons() throws Exception {
        // Day 1 of the current month at 9 o'clock, so the lesson a day later also falls in this
        // month.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.set(Calendar.HOUR_OF_DAY, 9);
        lesson(11, "函数复习直播", "3", first.getTimeInMillis());
        // Type "1" and type "3" wares are both expected in the schedule.
        lesson(12, "语法直播答疑", "1", first.getTimeInMillis() + 24 * 3600000L);
        // This type "0" ware starts on the same day but must not be listed or marked.
        lesson(13, "录播视频", "0", first.getTimeInMillis());

        MainActivity main = TeacherMainTest.openTrainingTab(session);
        main.findViewById(R.id.RL_liveLesson).performClick();
        LiveLessonActivity schedule = Robolectric.buildActivity(LiveLessonActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("直播课", ((TextView) schedule.findViewById(R.id.TvTitle)).getText().toString());
        LiveLessonAdapter days = (LiveLessonAdapter) ((RecyclerView) schedule.findViewById(R.id.RvLiveLesson)).getAdapter();
        // The schedule should hold one entry whose list has both live lessons and not the type "0"
        // ware.
        waitUntil(() -> days.getDatas().size() == 1 && days.getDatas().get(0).getList() != null);
        assertEquals(2, days.getDatas().get(0).getList().size());
        RecyclerView list = schedule.findViewById(R.id.RvLiveLesson);
        // measure(0, 0) passes unspecified specs. Layout is still needed before view holders exist
        // for the first entry.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        // Each schedule entry holds its own RecyclerView of lessons, laid out the same way.
        RecyclerView rows = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_lessons);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1600);
        assertEquals("函数复习直播", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Tv_courseWareName)).getText().toString());

        InnerPainter painter = (InnerPainter) ((Miui10Calendar) schedule.findViewById(R.id.miui10Calendar)).getCalendarPainter();
        // Calendar months count from 0 and LocalDate months from 1, hence the + 1.
        LocalDate day1 = new LocalDate(first.get(Calendar.YEAR), first.get(Calendar.MONTH) + 1, 1);
        // Dots are expected on day 1 and day 2, where the two lessons start, and not on day 3.
        waitUntil(() -> painter.hasPoint(day1));
        assertTrue(painter.hasPoint(day1.plusDays(1)));
        assertFalse(painter.hasPoint(day1.plusDays(2)));
    }
}
