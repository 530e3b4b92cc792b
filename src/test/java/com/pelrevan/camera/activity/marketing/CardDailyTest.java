/*
 * Opens the business card daily report screens as teacher01 of school 1. It reads the visit,
 * visitor and share counts served by the session server. The first test compares the default
 * period's counts with the counts shown after switching to the second period tab. The other two
 * tests cover MyBusinessCardDailyNewActivity and MyBusinessCardDailyActivity. Each lets the first
 * load succeed, then makes the report endpoint fail with code 500, switches tabs and expects the
 * server's message as a toast.
 */
package com.pelrevan.camera.activity.marketing;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** The card daily report counts the card's visits, visitors and shares of the chosen period, and says so when it cannot be had. */
@RunWith(RobolectricTestRunner.class)
public class CardDailyTest {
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

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theReportCountsTheCardsVisitsAndShares() throws Exception {
        Activity daily = Robolectric.buildActivity(MyBusinessCardDailyNewActivity.class).setup().get();
        // The first load is awaited on the visit count. The visitor and share counts are then read
        // without waiting.
        waitUntil(() -> "1".equals(text(daily, R.id.tv_addbrowse)));
        assertEquals("1", text(daily, R.id.tv_addcustomer));
        assertEquals("1", text(daily, R.id.tv_addforward));
        // tv_datatimetype_two switches to the second period, for which the server reports no
        // visits or shares.
        daily.findViewById(R.id.tv_datatimetype_two).performClick();
        waitUntil(() -> "0".equals(text(daily, R.id.tv_addbrowse)));
        assertEquals("0", text(daily, R.id.tv_addforward));
    }

    @Test
    public void aFailedReportOnATabSwitchIsShown() throws Exception {
        Activity daily = Robolectric.buildActivity(MyBusinessCardDailyNewActivity.class).setup().get();
        waitUntil(() -> "1".equals(text(daily, R.id.tv_addbrowse)));
        // The failing handler is registered only after the first load, so only the request made by
        // the tab switch fails.
        session.server.on("/api/operate/getVCardDailyReport", req -> {
            throw new StandInServer.Fail("500", "日报获取失败", null);
        });
        daily.findViewById(R.id.tv_datatimetype_two).performClick();
        waitUntil(() -> "日报获取失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedReportOnATabSwitchIsShownOnTheFormerScreen() throws Exception {
        Activity daily = Robolectric.buildActivity(MyBusinessCardDailyActivity.class).setup().get();
        waitUntil(() -> "1".equals(text(daily, R.id.tv_addbrowse)));
        // This is the same failure path as the test above, run against
        // MyBusinessCardDailyActivity.
        session.server.on("/api/operate/getVCardDailyReport", req -> {
            throw new StandInServer.Fail("500", "日报获取失败", null);
        });
        daily.findViewById(R.id.tv_datatimetype_two).performClick();
        waitUntil(() -> "日报获取失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
