/*
 * Checks the homework publish form's local checks in a fixed order: missing parts first, then
 * content length. After that it checks that the server refuses homework with no class, leaving the
 * exam count at two. It also uses the review dialog on a learner's work: empty and too-short
 * comments are refused, and sending the work back stores its reason on the server. Each test logs
 * in teacher01 for school 1 and stops the session afterwards.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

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

/** The rules homework rests on: what the publish form and the review dialog refuse, and sending a work back. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkRulesTest {
    private HomeSession session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void theFormRefusesMissingPartsAndTheServerAClasslessHomework() throws Exception {
        session = HomeSession.logIn("teacher01", 1);
        IM_HomeworkActivity form = Robolectric.buildActivity(IM_HomeworkActivity.class).setup().get();
        // Only the content is filled, so the combined missing-parts toast appears.
        HomeSession.type(form, R.id.et_content, "读第五课");
        HomeSession.click(form, R.id.tv_launch);
        assertEquals("标题,班级,内容不能为空", ShadowToast.getTextOfLatestToast());
        HomeSession.type(form, R.id.et_title, "预习");
        HomeSession.type(form, R.id.et_content, "读课文");
        // With the title set, the three-character content fails the length check.
        HomeSession.click(form, R.id.tv_launch);
        assertEquals("内容不得少于5个字", ShadowToast.getTextOfLatestToast());
        // No class is chosen: the server refuses it.
        HomeSession.type(form, R.id.et_content, "读第五课，标出生字");
        // The content now passes both local checks, so the request reaches the server, which
        // answers with the class toast.
        HomeSession.click(form, R.id.tv_launch);
        waitFor(() -> "请选择班级".equals(ShadowToast.getTextOfLatestToast()));
        // The server's data still holds its two starting exams, so nothing was created.
        assertEquals(2, session.server.data.exams.size());
    }

    @Test
    public void aReviewNeedsFiveCharactersAndASentBackWorkKeepsItsReason() throws Exception {
        session = HomeSession.logIn("teacher01", 1);
        // All extras are passed as strings, including the ids.
        Intent open = new Intent().putExtra("examId", "2").putExtra("userId", "203").putExtra("title", "练习册第12页").putExtra("realName", "赵小刚");
        ZuoyeDaiPiGaiDetailActivity review = Robolectric.buildActivity(ZuoyeDaiPiGaiDetailActivity.class, open).setup().get();
        // The work's text appearing shows that the review screen has loaded.
        waitFor(() -> HomeSession.text(review, R.id.tv_my_zuoye_detail_detail).equals("全部完成"));
        HomeSession.click(review, R.id.tv_submit_job);
        // The same dialog object is reused each time the review button is tapped, so this
        // reference stays valid for the later taps below.
        Dialog pigai = ShadowDialog.getLatestDialog();
        pigai.findViewById(R.id.iv_submit_submit).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) pigai.findViewById(R.id.Et_content)).setText("很好");
        HomeSession.click(review, R.id.tv_submit_job);
        pigai.findViewById(R.id.iv_submit_submit).performClick();
        assertEquals("内容请控制在5-300之间", ShadowToast.getTextOfLatestToast());

        HomeSession.click(review, R.id.tv_submit_job);
        // Switches the dialog to sending the work back; the reason goes in Et_repulse instead of
        // Et_content.
        pigai.findViewById(R.id.Tv_repulse).performClick();
        HomeSession.click(review, R.id.tv_submit_job);
        ((EditText) pigai.findViewById(R.id.Et_repulse)).setText("第三题步骤不全");
        pigai.findViewById(R.id.iv_submit_submit).performClick();
        waitFor(review::isFinishing);
        // Work of the second exam, third user, matching examId "2" and userId "203".
        Data.ExamUser work = session.server.data.exams.get(1).users.get(2);
        assertEquals("2", work.state);
        assertEquals("第三题步骤不全", work.checkRemark);
        // Sending back fills only checkRemark and leaves the comment empty.
        assertTrue(work.comment.isEmpty());
    }
}
