/*
 * Drives the learner's homework screens under Robolectric against a backend that MineSession.login
 * starts and logs into. The path runs from the homework detail screen, through the submit dialog,
 * to the look screen, and then to the teacher's review screen, which is reached by swapping the
 * HTTP token header. The revision path runs from the revision screen through the same dialog. Each
 * test logs in during setUp and stops the session in tearDown. Assertions check both the visible
 * text and the server's Data rows that the screens change over HTTP; homework builds the intent
 * every screen here is started with.
 */
package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.employees.ui.activity.LearnerNoticeTest.started;
import static com.pelrevan.camera.employees.ui.activity.LearnerRegisterTest.closedLeavesTheCrashHandlersList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.ZuoyeDaiPiGaiDetailActivity;
import com.pelrevan.camera.employees.entity.ListZuoyeEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Data;

/** The learner does the teacher's homework and hands it in, the teacher's review screen shows the work; a work sent back is revised. */
@RunWith(RobolectricTestRunner.class)
public class LearnerHomeworkTest {
    /**
     * A fresh login for each test, giving access to the server, its Data, the account and the
     * school.
     */
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("student01", 1);
    }

    @After
    public void tearDown() {
        // Runs the work still queued on the main looper before the session stops, so callbacks the
        // screens posted run while the server is still up.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /**
     * Builds the list row from a JSON literal through Gson, so only examId and title are set and
     * every other field keeps its default. The title is spliced between single quotes, so it must
     * hold no single quote.
     */
    static Intent homework(int examId, String title) {
        ListZuoyeEntity.DataBean.ListBean row = new Gson().fromJson("{examId: " + examId + ", title: '" + title + "'}",
                ListZuoyeEntity.DataBean.ListBean.class);
        return new Intent().putExtra("ListZuoyeEntity", row);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * screen has no such view.
     */
    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theTeachersHomeworkIsDoneAndHandedIn() throws Exception {
        // setup runs create, start and resume. The controller is kept so the same screen can be
        // paused and resumed later to reload it.
        ActivityController<ZuoyeDetailActivity> controller = Robolectric.buildActivity(ZuoyeDetailActivity.class, homework(2, "练习册第12页")).setup();
        ZuoyeDetailActivity detail = controller.get();
        // The submit button shows only once the detail has loaded, so its visibility is the signal
        // that the texts below are filled.
        waitUntil(() -> detail.findViewById(R.id.tv_submit_job).getVisibility() == View.VISIBLE);
        assertEquals("做完拍照上传", text(detail, R.id.tv_zuoye_detail_detail));
        assertEquals("王老师", text(detail, R.id.tv_zuoye_detail_teacher));

        detail.findViewById(R.id.tv_submit_job).performClick();
        // Under Robolectric the click only records the intent, so started takes it and the dialog
        // is built by hand from it.
        SubmitJobCheckDialogActivity submit = Robolectric.buildActivity(SubmitJobCheckDialogActivity.class, started(detail)).setup().get();
        // With the answer still empty, the dialog refuses with a toast.
        submit.findViewById(R.id.tv_submit_job_put).performClick();
        assertEquals("请输入作业内容", ShadowToast.getTextOfLatestToast());
        ((EditText) submit.findViewById(R.id.et_submit_job_detail)).setText("第12页全部做完");
        submit.findViewById(R.id.tv_submit_job_put).performClick();
        // The dialog finishes itself once the server accepts the work, so the success toast is
        // checked only after that.
        waitUntil(submit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The exam and user indexes pick the row that this submission updates; its state turns to
        // "1".
        Data.ExamUser work = session.server.data.exams.get(1).users.get(3);
        assertEquals("1", work.state);

        // Back on the homework, it is handed in; the look screen shows the learner's answer.
        controller.pause().resume();
        // The detail refetches on resume, and the submit button is hidden once the work is handed
        // in.
        waitUntil(() -> detail.findViewById(R.id.tv_submit_job).getVisibility() == View.GONE);
        ZuoyeLookDetailActivity look = Robolectric.buildActivity(ZuoyeLookDetailActivity.class, homework(2, "练习册第12页")).setup().get();
        waitUntil(() -> "第12页全部做完".equals(text(look, R.id.tv_zuoye_my_answer)));

        // The teacher's review screen shows the work.
        HttpHeaders headers = new HttpHeaders();
        // Logs the teacher into the same school on the server and sets that token as a common
        // EasyHttp header, so the review screen's requests run as the teacher.
        headers.put("token", session.server.data.login(session.server.data.account("teacher01"), session.school).token);
        EasyHttp.getInstance().addCommonHeaders(headers);
        // The review screen takes every extra as a string. userId 103 is the learner whose answer
        // was just handed in, as the wait below shows.
        Intent open = new Intent().putExtra("examId", "2").putExtra("userId", "103").putExtra("title", "练习册第12页").putExtra("realName", "张同学");
        ZuoyeDaiPiGaiDetailActivity review = Robolectric.buildActivity(ZuoyeDaiPiGaiDetailActivity.class, open).setup().get();
        waitUntil(() -> "第12页全部做完".equals(text(review, R.id.tv_my_zuoye_detail_detail)));
    }

    @Test
    public void aWorkSentBackIsRevisedAndHandedInAgain() throws Exception {
        Data.ExamUser work = session.server.data.exams.get(1).users.get(3);
        // Sets the work to sent back (state "2") with an answer and a teacher's remark. This is
        // done under the Data object's lock, which the server's request code may also hold.
        synchronized (session.server.data) {
            work.state = "2";
            work.detail = "只做了前两题";
            work.checkRemark = "后三题没做";
        }
        ZuoyeRevisionDetailActivity revision = Robolectric.buildActivity(ZuoyeRevisionDetailActivity.class, homework(2, "练习册第12页")).setup().get();
        // The revision screen shows the teacher's remark once it has loaded.
        waitUntil(() -> "后三题没做".equals(text(revision, R.id.tv_reback_zuoye)));
        assertEquals("做完拍照上传", text(revision, R.id.tv_zuoye_detail_detail));

        revision.findViewById(R.id.tv_submit_job).performClick();
        SubmitJobCheckDialogActivity submit = Robolectric.buildActivity(SubmitJobCheckDialogActivity.class, started(revision)).setup().get();
        EditText answer = submit.findViewById(R.id.et_submit_job_detail);
        // The dialog opens prefilled with the earlier answer, which is then replaced.
        assertEquals("只做了前两题", answer.getText().toString());
        answer.setText("五题全部做完");
        submit.findViewById(R.id.tv_submit_job_put).performClick();
        waitUntil(submit::isFinishing);
        // Handed in again: the teacher's list of works to review (state 1) holds it.
        assertEquals("1", work.state);
        assertEquals("五题全部做完", work.detail);
    }

    /** Closed homework screens are off the list of screens the crash handler finishes. */
    @Test
    public void closedHomeworkScreensLeaveTheCrashHandlersList() throws Exception {
        // Both screens take the same homework intent as the detail screen.
        closedLeavesTheCrashHandlersList(ZuoyeLookDetailActivity.class, homework(2, "练习册第12页"));
        closedLeavesTheCrashHandlersList(ZuoyeRevisionDetailActivity.class, homework(2, "练习册第12页"));
    }
}
