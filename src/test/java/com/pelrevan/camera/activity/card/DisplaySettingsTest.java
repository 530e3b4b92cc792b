/*
 * Checks that a display item moved down and then hidden is saved with both changes, and holds the
 * helpers other card tests reuse. The test waits for all 8 items, lays the list out, taps row 3's
 * down arrow, lays out again to see the new order, flips the moved row's switch with touch events,
 * saves through the title, and reads the stored item list from the backend. click finds a
 * title-bar child by its text and is called from other test classes in this package.
 */
package com.pelrevan.camera.activity.card;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.List;
import java.util.Map;

import backend.MineAreaAccess;

/** Display settings: an item moved down and hidden is saved in that order. */
@RunWith(RobolectricTestRunner.class)
public class DisplaySettingsTest {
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
    public void movedAndHiddenItemIsSaved() throws Exception {
        DisplaySettingsActivity activity = Robolectric.buildActivity(DisplaySettingsActivity.class).setup().get();
        RecyclerView items = activity.findViewById(R.id.RvData);
        waitUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 8);
        // Lays the rows out so getChildAt can reach row 3.
        layout(items);
        // row 3 ("我的标签") goes below row 4, then is hidden
        items.getChildAt(3).findViewById(R.id.ImgDown).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter changed, so the list is laid out again for children to reflect the new
        // order.
        layout(items);
        // After moving down, the item is at index 4, which the name check confirms.
        View moved = items.getChildAt(4);
        assertEquals("我的标签", ((TextView) moved.findViewById(R.id.TvName)).getText().toString());
        // The switch is toggled through real touch events via tap instead of performClick.
        tap(moved.findViewById(R.id.switchBtn));
        shadowOf(Looper.getMainLooper()).idle();

        click(activity.findViewById(R.id.LLTitle), activity.getString(R.string.db_title_tvoperation1_activity_display_settings));
        waitUntil(activity::isFinishing);
        List<Map<String, Object>> saved = MineAreaAccess.showItems(session.server, session.account);
        // Swap traced: type 4 was at index 3, where CardRulesTest expects it unmoved; after the
        // move, type 5 is at 3 and type 4 is at 4, with show false only on the moved item.
        assertEquals(5, saved.get(3).get("type"));
        assertEquals(4, saved.get(4).get("type"));
        assertEquals(false, saved.get(4).get("show"));
        assertEquals(true, saved.get(3).get("show"));
    }

    /**
     * An exact 1000 by 4000 size, so the RecyclerView creates its row views.
     */
    private static void layout(RecyclerView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 4000);
    }

    /** A finger put down and lifted on the view's middle. */
    private static void tap(View view) {
        // Both events share the same down time, and the up comes 50 ms later, forming one gesture.
        long now = SystemClock.uptimeMillis();
        // Coordinates are local to the view, because the events are dispatched to the view itself.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Clicks the child of a title bar that shows this text. */
    static void click(View title, String text) {
        // The title must be a ViewGroup, or the cast throws ClassCastException.
        ViewGroup group = (ViewGroup) title;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // contentEquals compares the label against any CharSequence the TextView holds, and
            // the first child whose text matches exactly is clicked.
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                child.performClick();
                return;
            }
        }
        // With no matching child, the test fails with the text it looked for instead of silently
        // clicking nothing.
        throw new AssertionError("no \"" + text + "\" in the title");
    }
}
