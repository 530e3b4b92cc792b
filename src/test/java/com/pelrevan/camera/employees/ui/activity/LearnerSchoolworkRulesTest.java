/*
 * Tests the rules behind the learner's Q&A and homework screens against the test server that
 * MineSession runs. Each test logs in fresh in setUp and drives real activities with Robolectric.
 * It waits with waitUntil for replies that arrive off the main thread, then checks both the views
 * and session.server.data. Server data is changed inside synchronized blocks on that data object
 * before the screen that reads it is built. The order matters: seed or bar first, then open the
 * screen, then act.
 */
package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.employees.ui.activity.LearnerHomeworkTest.homework;
import static com.pelrevan.camera.employees.ui.activity.LearnerNoticeTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.H5AnswerActivity;
import com.pelrevan.camera.employees.entity.ListCCWithPageEntity;
import com.pelrevan.camera.employees.entity.TeacherByRelationEntity;
import com.pelrevan.camera.employees.ui.fragment.LearnerAnswerTest;
import com.pelrevan.camera.employees.widget.LoadMoreListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import backend.Data;

/** The rules under the learner's Q&A and homework: the lists' tabs, a barred learner, an answer on the question's page, the teacher picker, handing in once, a sent-back work. */
@RunWith(RobolectricTestRunner.class)
public class LearnerSchoolworkRulesTest {
    /**
     * Created per test by setUp and stopped by tearDown; it supplies the server data, the account,
     * the school's domain and the login token used below.
     */
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("student01", 1);
    }

    @After
    public void tearDown() {
        // Runs whatever the test left queued on the main looper before the session is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void theOnlineQaTabsKeepTheirQuestionsAndABarredLearnerCannotAsk() throws Exception {
        // The seeded data gives this list three questions, so a count of 3 marks the first load as
        // done.
        AnswerListActivity answers = Robolectric.buildActivity(AnswerListActivity.class).setup().get();
        ListView list = answers.findViewById(R.id.lv_ccwithpage_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);

        // "热门": the followed or answered ones, the most first.
        answers.findViewById(R.id.btn_answer_hot_s).performClick();
        // The tab hides the list until its answer comes; the rows before it are the first list's, with the same head.
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 3
                && "被动语态".equals(((ListCCWithPageEntity.DataBean.ListBean) list.getAdapter().getItem(0)).getTitle()));
        // The hot tab's underline is shown once the tab is active.
        assertEquals(View.VISIBLE, answers.findViewById(R.id.line_answer_hot).getVisibility());
        // "我的问题": the learner has asked none, so the list gives way to the empty picture.
        shadowOf(Looper.getMainLooper()).idle();
        // The looper was idled just before, so the earlier tab's pending work is done before this
        // click.
        answers.findViewById(R.id.btn_answer_question).performClick();
        waitUntil(() -> answers.findViewById(R.id.iv_no_content).getVisibility() == View.VISIBLE);

        // The barring row is added under the data object's lock, the same way every server-data
        // edit in these tests is made.
        synchronized (session.server.data) {
            Data.AnswerBlack barred = new Data.AnswerBlack();
            barred.schoolId = 1;
            barred.userId = session.account.userId;
            session.server.data.answerBlacks.add(barred);
        }
        // The looper is drained before the plus button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        answers.findViewById(R.id.iv_answer_plus).performClick();
        // Robolectric records the started intent but does not launch it, so the ask screen is
        // built from that intent by hand.
        AnswerPutQuestionActivity ask = Robolectric.buildActivity(AnswerPutQuestionActivity.class,
                shadowOf(answers).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) ask.findViewById(R.id.et_answer_title)).setText("三角函数");
        ask.findViewById(R.id.tv_answer_put).performClick();
        // The server's refusal reaches the learner only as this toast.
        waitUntil(() -> "您已被禁止提问".equals(ShadowToast.getTextOfLatestToast()));
        // The count is still the seeded 3, so the barred question was not stored.
        assertEquals(3, session.server.data.questions.size());
    }

    @Test
    public void aSearchsNextPageHoldsOnlyTheSearchsQuestions() throws Exception {
        synchronized (session.server.data) {
            // Eleven matching questions are one more than the ten-row page the list first shows.
            // Each title contains the search word "函数", and gmtCreate rises with i, so question 11
            // is the newest.
            for (int i = 1; i <= 11; i++) {
                Data.Question q = new Data.Question();
                q.commonCommentId = 100 + i;
                q.schoolId = 1;
                q.userId = session.account.userId;
                q.title = "三角函数第" + i + "题";
                q.gmtCreate = 1600000000000L + i;
                session.server.data.questions.add(q);
            }
        }
        AnswerListActivity answers = Robolectric.buildActivity(AnswerListActivity.class).setup().get();
        LoadMoreListView list = answers.findViewById(R.id.lv_ccwithpage_list);
        // Ten rows here shows that the list loads one page of ten.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);

        answers.findViewById(R.id.iv_answer_search).performClick();
        AnswerSearchActivity search = LearnerAnswerTest.next(answers, AnswerSearchActivity.class);
        // The search screen has no id on its text box; it is the second child of LL_search.
        EditText box = (EditText) ((ViewGroup) search.findViewById(R.id.LL_search)).getChildAt(1);
        box.setText("函数");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LearnerAnswerTest.answer(answers, search);
        // Newest first, so question 11 heads the search's first page.
        waitUntil(() -> list.getVisibility() == View.VISIBLE && "三角函数第11题".equals(LearnerAnswerTest.title(list, 0)));

        // Scrolled to its end, the list asks for the search's second page: the one question left.
        list.measure(0, 0);
        // A layout 8000 pixels tall fits every row, so the last row is visible and the idle scroll
        // state reads as the end of the list.
        list.layout(0, 0, 480, 8000);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitUntil(() -> list.getAdapter().getCount() > 10);
        // 10 from the first page plus the 1 left gives 11; the last row is the oldest match,
        // question 1.
        assertEquals(11, list.getAdapter().getCount());
        assertEquals("三角函数第1题", LearnerAnswerTest.title(list, 10));
    }

    /** Posts the question page's form as the web view would, with the token cookie its script sets. */
    private String answerOnPage(int questionId, String content) throws Exception {
        // Posts to the question's server page on the school's own domain, not through the app's
        // API client.
        HttpURLConnection c = (HttpURLConnection) new URL("https://" + session.school.domain() + "/aroom/question/" + questionId).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The login token travels as the cookie the page's script would set, so the server credits
        // the answer to this learner.
        c.setRequestProperty("Cookie", "token=" + session.token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("content=" + URLEncoder.encode(content, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // The "\A" delimiter makes the whole body one token, so next() returns the full page; an
        // empty body would make next() throw.
        try (InputStream in = c.getInputStream(); Scanner page = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return page.next();
        }
    }

    @Test
    public void anAnswerGivenOnTheQuestionsPageIsTheLearnersAnswer() throws Exception {
        AnswerListActivity answers = Robolectric.buildActivity(AnswerListActivity.class).setup().get();
        ListView list = answers.findViewById(R.id.lv_ccwithpage_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // The third row is question 1, as the loaded URL below shows.
        list.performItemClick(null, 2, 2);
        H5AnswerActivity page = Robolectric.buildActivity(H5AnswerActivity.class, started(answers)).setup().get();
        WebView web = page.findViewById(R.id.web_answer_detail);
        // The web view gets the question's detail route with the login token as a query parameter.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/aroom/#/simplify/question/details/1?token=" + session.token));

        // The reply page lists the posted answer under the learner's display name.
        assertTrue(answerOnPage(1, "先把二次项系数化为1").contains("张同学: 先把二次项系数化为1"));
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the answered tab is how the test checks that the page's answer was stored
        // against this learner: that tab now lists exactly this question.
        answers.findViewById(R.id.btn_answer_answer).performClick();
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 1
                && "一元二次方程怎么配方".equals(((ListCCWithPageEntity.DataBean.ListBean) list.getAdapter().getItem(0)).getTitle()));
    }

    @Test
    public void theTeacherPickerHandsBackTheTeacherChosenOrNoneOnBack() throws Exception {
        // Gson's fromJson reads this relaxed JSON, with unquoted names and single-quoted strings.
        TeacherByRelationEntity teachers = new Gson().fromJson("{data: [{userId: 101, realName: '王老师'}, {userId: 102, realName: '李校长'}]}",
                TeacherByRelationEntity.class);
        Intent open = new Intent().putExtra("CourseTeachersEntity", teachers);
        AnswerChoseTeachersActivity pick = Robolectric.buildActivity(AnswerChoseTeachersActivity.class, open).setup().get();
        ListView list = pick.findViewById(R.id.lv_mlist_notices);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the second teacher, userId 102.
        list.performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals(102, shadowOf(pick).getResultIntent().getIntExtra("userId", 0));
        assertEquals("李校长", shadowOf(pick).getResultIntent().getStringExtra("RealName"));

        AnswerChoseTeachersActivity none = Robolectric.buildActivity(AnswerChoseTeachersActivity.class, open).setup().get();
        none.onBackPressed();
        // Going back leaves -1 as the userId; the default of 0 tells that apart from a missing
        // extra.
        assertEquals(-1, shadowOf(none).getResultIntent().getIntExtra("userId", 0));
    }

    @Test
    public void aSentBackWorkIsHandedInAgainButAHandedInOneIsNot() throws Exception {
        // The learner's entry on the second exam is set to state "2", with the earlier answer and
        // the checker's remark, before the screen loads it.
        Data.ExamUser work = session.server.data.exams.get(1).users.get(3);
        synchronized (session.server.data) {
            work.state = "2";
            work.detail = "做了一半";
            work.checkRemark = "请补全后再交";
        }
        ZuoyeDetailActivity detail = Robolectric.buildActivity(ZuoyeDetailActivity.class, homework(2, "练习册第12页")).setup().get();
        // The hand-in button appears only after the detail screen has loaded the work's state from
        // the server.
        waitUntil(() -> detail.findViewById(R.id.tv_submit_job).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.tv_submit_job).performClick();
        SubmitJobCheckDialogActivity again = Robolectric.buildActivity(SubmitJobCheckDialogActivity.class, started(detail)).setup().get();
        EditText answer = again.findViewById(R.id.et_submit_job_detail);
        // The hand-in form opens holding the answer handed in before.
        assertEquals("做了一半", answer.getText().toString());
        answer.setText("做了一半，已补全");
        again.findViewById(R.id.tv_submit_job_put).performClick();
        waitUntil(again::isFinishing);
        // Handing in again moves the work from "2" to "1" and stores the new text.
        assertEquals("1", work.state);
        assertEquals("做了一半，已补全", work.detail);

        // The look screen's button hands in again: refused with the server's message.
        ZuoyeLookDetailActivity look = Robolectric.buildActivity(ZuoyeLookDetailActivity.class, homework(2, "练习册第12页")).setup().get();
        // Waiting for the stored answer shows the look screen has loaded before its button is
        // used.
        waitUntil(() -> "做了一半，已补全".equals(((android.widget.TextView) look.findViewById(R.id.tv_zuoye_my_answer)).getText().toString()));
        look.findViewById(R.id.tv_submit_job).performClick();
        SubmitJobCheckDialogActivity twice = Robolectric.buildActivity(SubmitJobCheckDialogActivity.class, started(look)).setup().get();
        twice.findViewById(R.id.tv_submit_job_put).performClick();
        // The server refuses the second hand-in; the unchanged detail below shows nothing was
        // overwritten.
        waitUntil(() -> "作业已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("做了一半，已补全", work.detail);
    }
}
