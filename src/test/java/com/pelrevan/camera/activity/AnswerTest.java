/*
 * Drives the Q&A screens end to end against the session's server: the list is opened from the
 * training tab, a question is asked, one is followed off, and a voice answer is recorded. Each
 * screen is built with Robolectric from the intent the previous screen fired. Waits run the main
 * looper until the network answers arrive. Assertions check both the views and the server's data.
 * setUp logs teacher01 in to school 1 before each test, and tearDown drains the looper before
 * stopping the session.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.entity.ListCCWithPageEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Data;

/** The Q&A list shows the school's questions; a question is asked (not without a title), followed off, and answered by voice. */
@RunWith(RobolectricTestRunner.class)
public class AnswerTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
    }

    @After
    public void tearDown() {
        // Runs work still queued on the main thread first, so nothing posted by the test touches
        // views after session.stop closes the windows.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /**
     * Casts the adapter's item to ListBean; an adapter holding another type would throw
     * ClassCastException here.
     */
    private static ListCCWithPageEntity.DataBean.ListBean item(ListView list, int position) {
        return (ListCCWithPageEntity.DataBean.ListBean) list.getAdapter().getItem(position);
    }

    private Data.Question question(int id) {
        // Locks the server data because the app's HTTP threads can change the questions list while
        // this stream reads it.
        synchronized (session.server.data) {
            // Returns null when no question has that commonCommentId, so reading a field of the
            // result would then throw NullPointerException.
            return session.server.data.questions.stream().filter(q -> q.commonCommentId == id).findFirst().orElse(null);
        }
    }

    @Test
    public void questionsAreListedAskedFollowedAndAnsweredByVoice() throws Exception {
        MainActivity main = TeacherMainTest.openTrainingTab(session);
        main.findViewById(R.id.rl_answer).performClick();
        AnswerListActivity answers = Robolectric.buildActivity(AnswerListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = answers.findViewById(R.id.lv_ccwithpage_list);
        // Waits for the three seeded questions; the first title shows which question the list puts
        // at the top.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals("被动语态", item(list, 0).getTitle());

        answers.findViewById(R.id.iv_answer_plus).performClick();
        AnswerPutQuestionActivity ask = Robolectric.buildActivity(AnswerPutQuestionActivity.class, shadowOf(answers).getNextStartedActivity()).setup().get();
        // Tapping put with an empty title must be refused with a toast before any request goes
        // out.
        ask.findViewById(R.id.tv_answer_put).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((TextView) ask.findViewById(R.id.et_answer_title)).setText("函数的定义域");
        ((TextView) ask.findViewById(R.id.et_answer_content)).setText("分母不能为零时怎么写？");
        ask.findViewById(R.id.tv_answer_put).performClick();
        waitUntil(ask::isFinishing);
        assertEquals("提问成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
        // The list started the ask screen for a result; handing RESULT_OK back by hand is what
        // makes the list reload.
        shadowOf(answers).receiveResult(shadowOf(answers).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // Four items with the new title first show that the new question goes to the head of the
        // list.
        waitUntil(() -> list.getAdapter().getCount() == 4 && "函数的定义域".equals(item(list, 0).getTitle()));
        // Question 4 is the one just asked; userId 101 is teacher01's id on the server.
        assertEquals(101, question(4).userId);

        // Position 3 is the last row after the insert: the seeded question with commonCommentId 1,
        // as the extra checked next shows.
        list.performItemClick(null, 3, 0);
        Intent open = shadowOf(answers).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("commonCommentId", 0));
        H5AnswerActivity detail = Robolectric.buildActivity(H5AnswerActivity.class, open).setup().get();
        // The button already reads as unfollow, so teacher01 follows question 1; clicking must
        // take 101 out of its collectors.
        assertEquals("取消关注", detail.tv_care.getText().toString());
        detail.tv_care.performClick();
        waitUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(question(1).collectors.contains(101));

        // Granted before recording starts, so the recorder's permission check passes without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.callAndroidForAnswer();
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.iv_audio_save).performClick();
        TextView duration = detail.findViewById(R.id.tv_record_durance);
        // Records for two seconds before stopping, so the answer has a length.
        waitUntil(() -> "00:02".equals(duration.getText().toString()));
        detail.findViewById(R.id.iv_audio_stop).performClick();
        WebView page = detail.findViewById(R.id.web_answer_detail);
        // The page receives the result as a javascript: URL; the wait is for that call, then the
        // payload must report success.
        waitUntil(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("javascript:appCalljsWithAnswer("));
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("\"success\":\"true\""));
    }
}
