/*
 * Runs one teacher walk-through on HomeWorkListActivity, in order. It edits the second homework's
 * title, reviews its single unreviewed work and deletes the first homework. Each following screen
 * is built from the intent the previous one started, and each change is checked in the server's
 * exam data. Because the steps share one session and one list, their order matters: the review
 * expects the edited title, and the delete comes last.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.CloudVideoCourseTest.row;
import static com.pelrevan.camera.activity.HomeSession.text;
import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.im.activity.IM_HomeworkActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Data;

/** The teacher's homework: list, edit, the work by state, a review, delete. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {
    private HomeSession session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void homeworkIsEditedReviewedAndDeleted() throws Exception {
        session = HomeSession.logIn("teacher01", 1);
        HomeWorkListActivity homework = Robolectric.buildActivity(HomeWorkListActivity.class).setup().get();
        RecyclerView list = homework.findViewById(R.id.Rv_homework);
        // The server starts with two homeworks.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The first row shows its checked count as 1/2.
        assertEquals("1/2", ((android.widget.TextView) row(list, 0).findViewById(R.id.Tv_checkCount)).getText().toString());

        // The second row in the list is the server's first exam; later asserts read exams.get(0).
        row(list, 1).findViewById(R.id.Img_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Tv_edit).performClick();
        IM_HomeworkActivity form = Robolectric.buildActivity(IM_HomeworkActivity.class, shadowOf(homework).getNextStartedActivity()).setup().get();
        // The edit form loads the homework asynchronously; the title shows once it has arrived.
        waitFor(() -> text(form, R.id.et_title).equals("背诵课文第三段"));
        // A single space counts as an empty title; the edit form's toast names only title and
        // content.
        HomeSession.type(form, R.id.et_title, " ");
        HomeSession.click(form, R.id.tv_launch);
        assertEquals("标题,内容不能为空", ShadowToast.getTextOfLatestToast());
        HomeSession.type(form, R.id.et_title, "背诵课文第三、四段");
        HomeSession.click(form, R.id.tv_launch);
        waitFor(form::isFinishing);
        assertEquals("背诵课文第三、四段", session.server.data.exams.get(0).title);

        row(list, 1).performClick();
        HomeWorkDetailActivity detail = Robolectric.buildActivity(HomeWorkDetailActivity.class, shadowOf(homework).getNextStartedActivity()).setup().get();
        // The title adapter is a static field of the activity; its first tab becomes 待批1 once the
        // counts arrive.
        waitFor(() -> "待批1".contentEquals(HomeWorkDetailActivity.mTitleAdapter.getPageTitle(0)));
        // The first fragment holds the list of works waiting for review.
        RecyclerView toReview = detail.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_homework_detail);
        waitFor(() -> toReview.getAdapter().getItemCount() == 1);
        row(toReview, 0).performClick();
        ZuoyeDaiPiGaiDetailActivity review = Robolectric.buildActivity(ZuoyeDaiPiGaiDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The homework and the learner's work are two requests that answer in any order.
        waitFor(() -> text(review, R.id.tv_my_zuoye_detail_detail).equals("已背完，附录音")
                && text(review, R.id.tv_zuoye_detail_title).equals("背诵课文第三、四段"));
        // The bottom bar, which holds the review button, only becomes visible after loading, so
        // the test waits for it before tapping.
        waitFor(() -> review.findViewById(R.id.Fl_Bottom).getVisibility() == View.VISIBLE);
        HomeSession.click(review, R.id.tv_submit_job);
        android.app.Dialog pigai = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) pigai.findViewById(R.id.Et_content)).setText("背得很流利，注意停顿");
        pigai.findViewById(R.id.iv_submit_submit).performClick();
        waitFor(review::isFinishing);
        Data.ExamUser work = session.server.data.exams.get(0).users.get(0);
        // A review with a comment stores state "3" and the comment text.
        assertEquals("3", work.state);
        assertEquals("背得很流利，注意停顿", work.comment);

        row(list, 0).findViewById(R.id.Img_more).performClick();
        // Delete from the first row's menu opens a confirmation; idling lets it show before it is
        // confirmed.
        ShadowDialog.getLatestDialog().findViewById(R.id.Tv_del).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.Tv_done).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Only the edited homework is left on the server.
        assertEquals(1, session.server.data.exams.size());
        // Idles once more so main-thread work left by the delete runs before stop.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
