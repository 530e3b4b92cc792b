/*
 * Reaches the sign-in screen from the main screen's training tab and checks its list, its sign
 * button and its calendar marks. The first list holds two rules, the first an all-day rule waiting
 * to be signed; clicking the sign button toasts success, and that row turns to signed. The
 * calendar's two decorators are then checked against fixed days in December 2026. Picking a day
 * cell in that month hides the sign bar and shows that day's first rule signed and its second
 * unsigned.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

/** The sign-in calendar marks the signed days, lists a day's rules and signs today's open ones. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        // The screen reckons sign windows in China's time zone (UTC+8), as the app's users are.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        session = MineSession.login("teacher01", 1);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /**
     * Lays the list out at 480 by 1600 before looking up a holder, because
     * findViewHolderForAdapterPosition returns only holders of laid-out rows; a row outside that
     * height gives null.
     */
    private static String row(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theCalendarSignsInTodaysOpenRules() throws Exception {
        // The sign entry is on the training tab, and its click records the sign-in screen's
        // intent.
        MainActivity main = TeacherMainTest.openTrainingTab(session);
        main.findViewById(R.id.rl_sign).performClick();
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyc_signin);
        TextView button = screen.findViewById(R.id.btn_signin);
        // Both the two rules and the visible sign bar must be ready before the button is checked.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && screen.findViewById(R.id.ll_sign).getVisibility() == View.VISIBLE);
        assertEquals("全天签到", row(list, 0, R.id.tv_title));
        assertEquals("待签到", row(list, 0, R.id.btn_signin));
        assertTrue(button.isEnabled());

        button.performClick();
        waitUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row's label is awaited apart from the toast, since the toast can come before the
        // list refreshes.
        waitUntil(() -> "已签到".equals(row(list, 0, R.id.btn_signin)));

        // The decorators are absent until the calendar data arrives; twoDayDecorator is read right
        // after, so it must be set by the same time.
        waitUntil(() -> screen.oneDayDecorator != null);
        // Dec 1 and Dec 2 of 2026 are marked by the first and the second decorator respectively.
        assertTrue(screen.oneDayDecorator.shouldDecorate(CalendarDay.from(2026, 12, 1)));
        assertTrue(screen.twoDayDecorator.shouldDecorate(CalendarDay.from(2026, 12, 2)));
        MaterialCalendarView calendar = screen.findViewById(R.id.mycalendar);
        // Moving to December 2026 first makes the day cell clicked below belong to that month's
        // page.
        calendar.setCurrentDate(CalendarDay.from(2026, 12, 1));
        TeachTabTest.dayCell(calendar, 2).performClick();
        // Selecting the cell hides the sign bar, and the list then shows that day's rules.
        waitUntil(() -> screen.findViewById(R.id.ll_sign).getVisibility() == View.GONE);
        assertEquals("已签到", row(list, 0, R.id.btn_signin));
        assertEquals("未签到", row(list, 1, R.id.btn_signin));
        // After the selection, Dec 2 is no longer marked by the first decorator.
        assertFalse(screen.oneDayDecorator.shouldDecorate(CalendarDay.from(2026, 12, 2)));
    }
}
