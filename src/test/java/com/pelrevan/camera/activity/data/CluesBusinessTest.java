/*
 * Opens the clue statistics screen as manager01 of school 1 and checks its total and its rows
 * against the clues the session server holds. The tall h2000dp qualifier gives the list room to
 * lay out the rows, so the names searched for exist in the view tree. withText, shared from
 * TheClueTest, collects the views under a root that show a given text.
 */
package com.pelrevan.camera.activity.data;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.marketing.TheClueTest.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The clue statistics count the school's clues and customers, and list them with their source. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CluesBusinessTest {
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
    public void theCluesAreCountedAndListed() throws Exception {
        Activity clues = Robolectric.buildActivity(CluesBusinessActivity.class).setup().get();
        // The poll tolerates the sum's view not being found yet, and it ends only when the sum
        // reads 3.
        waitUntil(() -> clues.findViewById(R.id.TvClueCountSum) != null
                && "3".equals(((TextView) clues.findViewById(R.id.TvClueCountSum)).getText().toString()));
        // Waiting on one name ensures the rows are bound before the test counts or reads them.
        waitUntil(() -> !withText(clues.getWindow().getDecorView(), 0, "吴八").isEmpty());
        // Exactly one view carries this name, so the person is listed in a single row.
        assertEquals(1, withText(clues.getWindow().getDecorView(), 0, "赵五").size());
        // a clue's source is what it viewed first, not its description again
        View row = (View) withText(clues.getWindow().getDecorView(), R.id.TvName, "赵五").get(0).getParent();
        // The row is reached through the name view's parent. Its source line must be the prefix
        // 来源: followed by the title the clue first viewed.
        assertEquals("来源:一分钟看懂勾股定理", ((TextView) row.findViewById(R.id.TvSourceDescription)).getText().toString());
    }
}
