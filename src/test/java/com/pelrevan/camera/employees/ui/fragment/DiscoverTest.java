/*
 * Builds the learner home, switches to the discover tab and taps its entries. The service-number
 * entry opens a dialog showing the number the server returns, and the study-rank and browser
 * entries start their screens. Rating fails with a toast once Robolectric is told to check that
 * started activities resolve. A second test only destroys the home while the tab is shown. A third
 * test holds the service-number reply on a latch until the home has paused and stopped, then
 * checks that the late reply fills the fragment's text without a dialog.
 */
package com.pelrevan.camera.employees.ui.fragment;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.StudyRankActivity;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.ui.activity.H5BrowserCourseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The discover tab shows the school's service number, opens the study rank and the browser; no store app is there to rate in. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    private MineSession session;

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void discoverEntries() throws Exception {
        session = MineSession.login("student01", 1);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the tab switch's pending work, so the discover fragment is in the manager
        // and has a view.
        home.switchTab(MainActivity.TAB_DISCOVER);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is found by type among the manager's fragments.
        View tab = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LoadDiscoverFragment).findFirst().get().getView();

        tab.findViewById(R.id.ll_service_tele).performClick();
        // The dialog opens only after the school info request returns, so the test waits for it to
        // be showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog phone = ShadowDialog.getLatestDialog();
        // The number's view is located by its text, walking the dialog window's views, rather than
        // by id.
        TextView number = find(phone.getWindow().getDecorView(), "010-60000001");
        assertEquals("010-60000001", number.getText().toString());
        phone.dismiss();

        tab.findViewById(R.id.ll_studyrank).performClick();
        assertEquals(StudyRankActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tab.findViewById(R.id.ll_discover_broswer).performClick();
        assertEquals(H5BrowserCourseActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // checkActivities(true) makes starting an activity that no app handles fail, which is how
        // the rating tap reaches the market-error toast.
        shadowOf(home.getApplication()).checkActivities(true);
        tab.findViewById(R.id.ll_discover_pinglun).performClick();
        assertEquals("Couldn't launch the market !", ShadowToast.getTextOfLatestToast());
    }

    /** Leaving the learner home takes its tabs down with it. */
    @Test
    public void leavingTheHomeEndsItsTabs() throws Exception {
        session = MineSession.login("student01", 1);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().switchTab(MainActivity.TAB_DISCOVER);
        shadowOf(Looper.getMainLooper()).idle();
        // The test passes if destroying the home with the discover tab shown raises nothing.
        home.pause().stop().destroy();
    }

    /** The user taps the service number and leaves before it comes: the late answer opens no dialog over the next screen. */
    @Test
    public void aServiceNumberAfterLeavingOpensNoDialog() throws Exception {
        session = MineSession.login("student01", 1);
        CountDownLatch left = new CountDownLatch(1);
        // The handler blocks the server thread until the latch opens, which holds back the reply.
        // The 30-second cap stops the run from hanging if the latch never opens.
        session.server.on("/api/school/getSchoolorPlatformInfoByHostName", req -> {
            try {
                left.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return Map.of("contactNumber", "010-60000001");
        });
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().switchTab(MainActivity.TAB_DISCOVER);
        shadowOf(Looper.getMainLooper()).idle();
        LoadDiscoverFragment discover = (LoadDiscoverFragment) home.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LoadDiscoverFragment).findFirst().get();
        discover.getView().findViewById(R.id.ll_service_tele).performClick();
        // Pause and stop happen before the reply is released, so the reply arrives after the user
        // has left.
        home.pause().stop();
        left.countDown();
        // dialog_tele is private. Reading it by reflection shows that the reply was handled, since
        // the reply writes its number into that TextView.
        Field tele = LoadDiscoverFragment.class.getDeclaredField("dialog_tele");
        tele.setAccessible(true);
        waitUntil(() -> "010-60000001".equals(((TextView) tele.get(discover)).getText().toString()));
        // The reply was handled, yet ShadowDialog holds no latest dialog in this test.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    private static TextView find(View view, String text) {
        // contentEquals compares characters, so a Spannable or any other CharSequence text also
        // matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The loop condition also tests the type, so a view that is not a group skips the walk
        // over children and returns null.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
