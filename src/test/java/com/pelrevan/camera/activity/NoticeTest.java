/*
 * Drives the teacher's notice screens against the test session's server. It logs in, waits for the
 * notice list to load, then opens its three rows in turn and checks where each one leads. The
 * first row's detail screen offers a receipt button that opens the reply page, and its file name
 * starts the attachment screen, whose cached file is read back once it holds the expected text.
 * The second and third rows each show a go link that starts a marking screen for the learner 201:
 * as a string extra for the homework and as an int extra for the test paper. Each detail screen is
 * built from the intent the list screen recorded, so every row click is followed by
 * getNextStartedActivity before the next click.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.CloudVideoCourseTest.row;
import static com.pelrevan.camera.activity.HomeSession.text;
import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.NoticeListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The teacher's notices: the list, a notice read with its receipt page and attachment, a homework's and a test paper's link. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /**
     * Assigned at the start of the test and ended in stop(), so the test runs against its own
     * logged-in session.
     */
    private HomeSession session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void noticesAreReadWithTheirAttachmentAndLinks() throws Exception {
        // The session's server data is what later steps read back, such as who has read the first
        // notice.
        session = HomeSession.logIn("teacher01", 1);
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.recyc_notices);
        NoticeListAdapter adapter = (NoticeListAdapter) list.getAdapter();
        // The list fills after the activity starts, so the count is awaited before any row is
        // read; three matches the three rows opened below.
        waitFor(() -> adapter.getItemCount() == 3);
        assertEquals("期中考试安排", adapter.getDatas().get(0).getTitle());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_notice_state).getVisibility());
        // The attachment's icon follows the whole title.
        Spanned title = (Spanned) ((TextView) row(list, 0).findViewById(R.id.tv_notice_title)).getText();
        // getSpanStart gives the offset where the first ImageSpan begins, so the text before it
        // must be exactly the title; a shortened or padded title fails the check.
        ImageSpan icon = title.getSpans(0, title.length(), ImageSpan.class)[0];
        assertEquals("期中考试安排", title.subSequence(0, title.getSpanStart(icon)).toString());

        row(list, 0).performClick();
        // getNextStartedActivity takes the intent the row click recorded, so the detail screen is
        // built with exactly the extras the list sends.
        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, shadowOf(notices).getNextStartedActivity()).setup().get();
        // The receipt button turns visible only after the detail loads, so its visibility is
        // awaited before its label is read.
        waitFor(() -> detail.findViewById(R.id.btn_notice_reback).getVisibility() == View.VISIBLE);
        assertEquals("填写回执", text(detail, R.id.btn_notice_reback));
        // Opening the detail must mark the notice as read on the server, with the logged-in
        // teacher's id 101 in the first notice's readBy set.
        waitFor(() -> session.server.data.notices.get(0).readBy.contains(101));

        HomeSession.click(detail, R.id.btn_notice_reback);
        // This consumes the receipt button's intent, so the attachment click below leaves its own
        // intent as the next one recorded.
        Intent reply = shadowOf(detail).getNextStartedActivity();
        assertEquals(H5AnswerReplyActivity.class.getName(), reply.getComponent().getClassName());
        // The reply page is only set up from that intent; nothing on it is inspected.
        Robolectric.buildActivity(H5AnswerReplyActivity.class, reply).setup();

        // The user lets the app read and write files when the attachment asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeSession.click(detail, R.id.tv_notice_filename);
        LiveDialogNoticeAttachmentActivity attachment = Robolectric.buildActivity(LiveDialogNoticeAttachmentActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The attachment is expected in the attachment screen's cache directory under the notice's
        // file name.
        File file = new File(attachment.getCacheDir(), "考试安排.txt");
        // The file fills as its bytes arrive: wait for its text, not for its first bytes.
        com.pelrevan.camera.MineSession.waitUntil(() -> file.exists()
                && new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).startsWith("周三 8:00 语文"));

        // The second row is the homework notice; its go link appears only once its details load.
        row(list, 1).performClick();
        NoticeDetailActivity homework = Robolectric.buildActivity(NoticeDetailActivity.class, shadowOf(notices).getNextStartedActivity()).setup().get();
        waitFor(() -> homework.findViewById(R.id.tv_notice_go).getVisibility() == View.VISIBLE);
        HomeSession.click(homework, R.id.tv_notice_go);
        // peekNextStartedActivity looks without consuming, so the wait can poll until the go
        // link's start arrives, and getNextStartedActivity then takes it.
        waitFor(() -> shadowOf(homework).peekNextStartedActivity() != null);
        Intent review = shadowOf(homework).getNextStartedActivity();
        assertEquals(ZuoyeDaiPiGaiDetailActivity.class.getName(), review.getComponent().getClassName());
        // The homework review screen gets the learner id as the string 201.
        assertEquals("201", review.getStringExtra("userId"));

        // A test-paper notice of an ended paper opens its marking page for that learner.
        row(list, 2).performClick();
        NoticeDetailActivity paper = Robolectric.buildActivity(NoticeDetailActivity.class, shadowOf(notices).getNextStartedActivity()).setup().get();
        waitFor(() -> paper.findViewById(R.id.tv_notice_go).getVisibility() == View.VISIBLE);
        HomeSession.click(paper, R.id.tv_notice_go);
        waitFor(() -> shadowOf(paper).peekNextStartedActivity() != null);
        Intent marking = shadowOf(paper).getNextStartedActivity();
        assertEquals(TheH5TestPaper_NoExaminesActivity.class.getName(), marking.getComponent().getClassName());
        // The marking screen gets the same learner as an int extra; the 0 passed here is only the
        // fallback for an absent extra.
        assertEquals(201, marking.getIntExtra("userId", 0));
        // Runs any tasks still queued on the main looper before stop() ends the session.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
