/*
 * Adds one colleague to the card through the chooser and then removes it again, and the server's
 * colleague list is checked after each step. The colleague list screen starts empty, launches the
 * chooser, and is then rebuilt so the saved colleague shows before it is cancelled. Both
 * RecyclerViews are measured and laid out by hand so their rows exist to be clicked.
 */
package com.pelrevan.camera.activity.card;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import backend.MineAreaAccess;

/** Colleagues are chosen on the card and removed again. */
@RunWith(RobolectricTestRunner.class)
public class CardColleaguesTest {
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
    public void colleagueIsAddedAndRemoved() throws Exception {
        MyColleaguesListActivity list = Robolectric.buildActivity(MyColleaguesListActivity.class).setup().get();
        // The empty-state image showing means the first load answered with no colleagues.
        waitUntil(() -> list.findViewById(R.id.iv_nodata).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.tv_add).performClick();
        Intent choose = shadowOf(list).getNextStartedActivity();
        assertEquals(ChooseColleaguesActivity.class.getName(), choose.getComponent().getClassName());

        ChooseColleaguesActivity chooser = Robolectric.buildActivity(ChooseColleaguesActivity.class, choose).setup().get();
        RecyclerView users = chooser.findViewById(R.id.recyc_colleagues);
        waitUntil(() -> users.getAdapter().getItemCount() == 1);
        users.measure(0, 0);
        // Lays the chooser's list out so that getChildAt(0) returns a row.
        users.layout(0, 0, 1000, 2000);
        View row = users.getChildAt(0);
        assertEquals("李校长", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.all_item).performClick();
        // Tapping the row selects it, and the counter updates at once without a server call.
        assertEquals("已选择：1", ((TextView) chooser.findViewById(R.id.Tv_checkCount)).getText().toString());
        chooser.findViewById(R.id.Tv_done).performClick();
        waitUntil(chooser::isFinishing);
        // The server now holds exactly the chosen user's id.
        assertEquals(Arrays.asList(102), MineAreaAccess.colleagues(session.server, session.account));

        // A fresh list screen is built, so the saved colleague is loaded from the server rather
        // than carried over.
        ActivityController<MyColleaguesListActivity> again = Robolectric.buildActivity(MyColleaguesListActivity.class).setup();
        RecyclerView mine = again.get().findViewById(R.id.recyc_mycolleague);
        waitUntil(() -> mine.getAdapter().getItemCount() == 1);
        mine.measure(0, 0);
        mine.layout(0, 0, 1000, 2000);
        // Cancelling the only colleague empties the list, so the empty state returns and the
        // server's list is empty.
        mine.getChildAt(0).findViewById(R.id.tv_cancel).performClick();
        waitUntil(() -> again.get().findViewById(R.id.iv_nodata).getVisibility() == View.VISIBLE);
        assertTrue(MineAreaAccess.colleagues(session.server, session.account).isEmpty());
    }
}
