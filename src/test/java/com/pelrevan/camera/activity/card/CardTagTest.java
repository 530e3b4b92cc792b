/*
 * Tests the card-tag screen: a suggested tag tapped in the first group's flow layout is saved as
 * the card's only label, and a custom tag typed twice, once padded with spaces, is stored once and
 * trimmed. Each test builds CardTagActivity, drives it through touches or the add-tag dialog,
 * clicks save, waits for the activity to finish, then reads labelList from the backend card.
 */
package com.pelrevan.camera.activity.card;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import backend.MineAreaAccess;

/** Card tags: a suggested tag tapped and saved becomes the card's tag. */
@RunWith(RobolectricTestRunner.class)
public class CardTagTest {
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
    public void tappedSuggestionIsSaved() throws Exception {
        CardTagActivity activity = Robolectric.buildActivity(CardTagActivity.class).setup().get();
        RecyclerView groups = activity.findViewById(R.id.recyclerView);
        groups.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1000, 4000);
        // The first group row's drag_flow_layout holds the suggestion chips; the list must already
        // be laid out for this row to exist.
        ViewGroup suggestions = groups.getChildAt(0).findViewById(R.id.drag_flow_layout);
        View first = suggestions.getChildAt(0);
        String tag = ((TextView) first.findViewById(R.id.tv_tag)).getText().toString();
        // The chip's centre in the flow layout's coordinates, since getLeft and getTop are
        // relative to the parent that receives the events.
        float x = first.getLeft() + first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The tap is sent as a down/up pair 50 ms apart to the flow layout itself, so the layout's
        // own touch handling decides which chip was hit.
        suggestions.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        suggestions.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // Runs after the looper is idled, so the tapped tag is already in place when saving.
        activity.findViewById(R.id.tv_save).performClick();
        waitUntil(activity::isFinishing);
        // a suggestion shows as "+ tag"
        assertEquals(Collections.singletonList(tag.substring(2)), MineAreaAccess.card(session.server, session.account).get("labelList"));
    }

    @Test
    public void customTagIsSavedOnceAndTrimmed() throws Exception {
        CardTagActivity activity = Robolectric.buildActivity(CardTagActivity.class).setup().get();
        // " 英语 " trims to "英语", the same as the second entry, so a one-element list proves both
        // the trim and the duplicate check.
        for (String typed : new String[]{" 英语 ", "英语"}) {
            activity.findViewById(R.id.tv_add_tag).performClick();
            // The latest dialog is the one this iteration's add-tag click opened.
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.edit_custom)).setText(typed);
            dialog.findViewById(R.id.tv_ensure).performClick();
        }
        activity.findViewById(R.id.tv_save).performClick();
        waitUntil(activity::isFinishing);
        // Two entries go in, but one trimmed label comes out.
        assertEquals(Collections.singletonList("英语"), MineAreaAccess.card(session.server, session.account).get("labelList"));
    }
}
