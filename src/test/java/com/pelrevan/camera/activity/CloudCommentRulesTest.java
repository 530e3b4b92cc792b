/*
 * Tests the comment rules of cloud video course 3 on the session's server, as teacher01 with user
 * id 101. openComments logs in, opens the course screen, waits for its two fragments, takes the
 * second as the comment tab, and waits for the two seeded comments. Each test calls it first,
 * since stop uses the session it creates. The tests cover replying and deleting, praising a row
 * after it has shifted up, and deleting a reply from the reply popup.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.CloudVideoCourseTest.comments;
import static com.pelrevan.camera.activity.CloudVideoCourseTest.row;
import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.CloudCommentOneAdapter;
import com.pelrevan.camera.myapplication.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The comment rules of a cloud video: a reply goes under its comment, only one's own comments can be deleted, with their replies. */
@RunWith(RobolectricTestRunner.class)
public class CloudCommentRulesTest {
    private HomeSession session;

    @After
    public void stop() {
        session.stop();
    }

    /** teacher01 (user 101) on course 3's comment tab, its two comments shown. */
    private Fragment openComments() throws Exception {
        session = HomeSession.logIn("teacher01", 1);
        // The user id is set to 101 because which rows show a delete icon depends on whose comment
        // each row is.
        MyApplication.getInstance().setUserId(101);
        CloudVideoCourseActivity course = Robolectric.buildActivity(CloudVideoCourseActivity.class,
                new Intent().putExtra("coursewareId", 3)).setup().get();
        // The course screen holds two fragments once loaded; index 1 holds the comment list.
        waitFor(() -> course.getSupportFragmentManager().getFragments().size() == 2);
        Fragment tab = course.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = tab.getView().findViewById(R.id.recyc_evaluation);
        waitFor(() -> comments(list).size() == 2);
        return tab;
    }

    @Test
    public void repliesGoUnderTheirCommentAndOnlyOwnCommentsAreDeleted() throws Exception {
        Fragment tab = openComments();
        RecyclerView list = tab.getView().findViewById(R.id.recyc_evaluation);
        // Row 0 is teacher01's own comment and row 1 is someone else's, so only row 0 shows
        // delete.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_clearcomment).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.iv_clearcomment).getVisibility());

        // Tapping reply on row 1 turns the input into a reply to that comment, with the hint
        // naming its author.
        row(list, 1).findViewById(R.id.iv_comment).performClick();
        EditText input = tab.getView().findViewById(R.id.et_evaluation);
        assertEquals("回复:李校长", input.getHint().toString());
        input.setText("下周一起听课");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The reply goes into row 1's reply list, which grows from one reply to two, while the
        // top-level count stays at 2.
        waitFor(() -> ((CloudCommentOneAdapter) list.getAdapter()).getDatas().get(1).getReplyList().size() == 2);
        // The new record, at index 3 of the server's comments, points to comment 1 as its parent.
        assertEquals(1, session.server.data.comments.get(3).fkCommonCommentId);
        assertEquals(2, comments(list).size());

        // Deletes teacher01's comment, confirmed with the dialog's second button.
        row(list, 0).findViewById(R.id.iv_clearcomment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_two).performClick();
        waitFor(() -> comments(list).size() == 1);
        assertEquals("讲得很清楚，导入环节值得推广", comments(list).get(0));
        // Four records become three: only the deleted comment is gone, while the other comment and
        // its two replies stay.
        assertEquals(3, session.server.data.comments.size());
    }

    /** After a row is removed, praise on the row that moved up acts on that row's comment. */
    @Test
    public void aRowThatMovedUpIsPraisedByItsNewPosition() throws Exception {
        RecyclerView list = openComments().getView().findViewById(R.id.recyc_evaluation);
        CloudCommentOneAdapter adapter = (CloudCommentOneAdapter) list.getAdapter();
        // Row 1 is bound before row 0 is removed, so its view holder still holds its old position,
        // which the praise must not act on.
        row(list, 1); // both rows bound
        // removepositon moves the old row 1 to position 0 of the adapter's data.
        adapter.removepositon(0);
        row(list, 0).findViewById(R.id.ll_praise).performClick();
        // The praise must land on the moved comment, now at index 0 of the data.
        waitFor(() -> adapter.getDatas().get(0).getIsPraise() == 1);
    }

    /** A reply deleted in the reply list of a comment below the first two also leaves that comment's row. */
    @Test
    public void aReplyDeletedInItsReplyListLeavesTheCommentsRow() throws Exception {
        Fragment tab = openComments();
        RecyclerView list = tab.getView().findViewById(R.id.recyc_evaluation);
        EditText input = tab.getView().findViewById(R.id.et_evaluation);
        // Sending with no reply target posts a new top-level comment, so there are three rows.
        input.setText("下周一起听课");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> comments(list).size() == 3);

        // the principal's comment is now the third row, with the teacher's reply under it
        RecyclerView inline = row(list, 2).findViewById(R.id.recyc_little_comment);
        // Clicking an inline reply opens the reply popup, with the comment as its header and the
        // reply below it.
        row(inline, 0).performClick();
        RecyclerView replies = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.xrecyc_reply);
        // Two items: the comment's header at position 0 and the teacher's reply at position 1.
        waitFor(() -> replies.getAdapter().getItemCount() == 2);
        replies.scrollToPosition(1); // below the comment's header
        // Deletes the reply shown below the header.
        row(replies, 1).findViewById(R.id.iv_clearcomment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_two).performClick();
        // The reply also leaves the inline list of the comment in row 2 of the main list.
        waitFor(() -> ((CloudCommentOneAdapter) list.getAdapter()).getDatas().get(2).getReplyList().isEmpty());
        assertEquals("讲得很清楚，导入环节值得推广", comments(list).get(2));
        // The count is back to three records: only the reply was removed.
        assertEquals(3, session.server.data.comments.size());
    }
}
