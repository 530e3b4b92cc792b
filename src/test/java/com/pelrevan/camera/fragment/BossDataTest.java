/*
 * Logs in as manager01 and checks the counts on the BOSS tab (bottom-bar item 2) and on the
 * interaction statistics screen against the session's data. The class-level qualifier gives every
 * test here a screen 2000dp high. Each value is polled until it shows, because both screens load
 * their data asynchronously.
 */
package com.pelrevan.camera.fragment;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.MainActivity;
import com.pelrevan.camera.activity.data.InteractiveActivity;
import com.pelrevan.camera.employees.ui.fragment.bottomBar.BottomBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The BOSS tab shows the school's visits and visitors; the interaction statistics count the shares and visitors' actions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BossDataTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("manager01", 1);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void theBossTabCountsTheSchoolsData() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(2).performClick();
        // TvHits is null until the tab's fragment is inflated, so the wait checks for null before
        // reading its text.
        waitUntil(() -> main.findViewById(R.id.TvHits) != null && "8".equals(((TextView) main.findViewById(R.id.TvHits)).getText().toString()));
        waitUntil(() -> "6".equals(((TextView) main.findViewById(R.id.TvTrafficSum)).getText().toString()));

        // The interaction screen is built on its own, outside the main screen, and loads its own
        // data.
        Activity interactive = Robolectric.buildActivity(InteractiveActivity.class).setup().get();
        waitUntil(() -> "3".equals(((TextView) interactive.findViewById(R.id.TvInteractCount)).getText().toString()));
    }
}
