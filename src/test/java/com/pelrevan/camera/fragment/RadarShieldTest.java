/*
 * Opens the main screen's second bottom-bar tab on a 2000dp-tall screen, shields the first visitor
 * in its five-row list, and checks the list, the server's traffic record and the shielded-users
 * screen.
 */
package com.pelrevan.camera.fragment;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.marketing.TheClueTest.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.MainActivity;
import com.pelrevan.camera.activity.marketing.ShieldUserManagerActivity;
import com.pelrevan.camera.employees.ui.fragment.bottomBar.BottomBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A visitor shielded from the marketing feed leaves the feed and is listed among the shielded users. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RadarShieldTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        // Logs in before any activity is built so its requests go to this session's server.
        session = MineSession.login("teacher01", 1);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void aShieldedVisitorLeavesTheFeed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        // The list is found by id only once the tab's fragment is shown, hence the null check
        // inside the wait.
        waitUntil(() -> main.findViewById(R.id.RvData) != null
                && ((RecyclerView) main.findViewById(R.id.RvData)).getAdapter().getItemCount() == 5);
        RecyclerView list = main.findViewById(R.id.RvData);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Tv_shield).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Tv_done).performClick();
        // The count falls from five to three, two rows fewer, and the server's first traffic
        // record is marked with shieldState 1.
        waitUntil(() -> "屏蔽成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 3);
        assertEquals(1, session.server.data.traffic.get(0).shieldState);

        // The shielded-users screen, built separately, must list the visitor's name once its
        // request answers.
        Activity shielded = Robolectric.buildActivity(ShieldUserManagerActivity.class).setup().get();
        waitUntil(() -> !withText(shielded.getWindow().getDecorView(), 0, "张三").isEmpty());
    }
}
