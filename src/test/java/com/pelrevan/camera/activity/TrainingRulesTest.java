/*
 * Checks the rules behind the training screens, each test against the same logged-in teacher
 * session. Each test builds one screen with Robolectric, acts on its views, and polls with
 * waitUntil until the server's answers show up in an adapter or label. RecyclerView rows are
 * measured and laid out by hand before they are clicked, because an unlaid-out list has no view
 * holders. ListView rows are instead built with getView and clicked directly. One test swaps in
 * its own server handler and RxJava error handler to check that answers arriving after the screen
 * is destroyed report no errors.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.entity.ListCCWithPageEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/** The rules the training jobs rest on: who the main screen keeps, the course classify filter, the study ranking, the Q&A filter, search, shielding and black list. */
@RunWith(RobolectricTestRunner.class)
public class TrainingRulesTest {
    private MineSession session;

    /**
     * Every test starts from a fresh login, so any handler or data one test changes does not carry
     * into the next.
     */
    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
    }

    @After
    public void tearDown() {
        // Drains main-looper work still pending from the test before the session and its server go
        // away.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void aLearnerGoesOnToTheLearnerHome() throws Exception {
        // The stored identity is what the main screen checks, and it is committed before the
        // screen is built so that onCreate already sees it.
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_IDentity, "STUDENT").commit();
        // A learner is sent on to the learner app's own main screen, and the teacher's main screen
        // finishes itself.
        MainActivity main = TeacherMainTest.openMain(session);
        assertEquals(com.pelrevan.camera.employees.MainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theClassifyFilterNarrowsTheCoursePackages() throws Exception {
        MainCourseActivity courses = Robolectric.buildActivity(MainCourseActivity.class).setup().get();
        RecyclerView packages = courses.findViewById(R.id.list_classbackage);
        waitUntil(() -> packages.getAdapter().getItemCount() == 2);
        // The filter button reveals the first-level classify list, which loads its three entries
        // on its own.
        courses.findViewById(R.id.Img_filter).performClick();
        RecyclerView classifies = courses.findViewById(R.id.Rv_classify1);
        waitUntil(() -> classifies.getAdapter().getItemCount() == 3);
        // Lays the classify list out at 480x800 so that the holder at position 2 exists to be
        // clicked.
        classifies.measure(0, 0);
        classifies.layout(0, 0, 480, 800);
        classifies.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Picking the third classify reloads the packages down to one, and the second-level list
        // stays hidden.
        waitUntil(() -> packages.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, courses.findViewById(R.id.Rv_classify2).getVisibility());
    }

    @Test
    public void theRankingCountsTheWeeksStudyTime() throws Exception {
        StudyRankActivity rank = Robolectric.buildActivity(StudyRankActivity.class).setup().get();
        TextView mine = rank.findViewById(R.id.tv_myrank);
        ListView list = rank.findViewById(R.id.rank_list);
        // The page sends the list and the user's own row as two requests that answer in any order.
        waitUntil(() -> "3".equals(mine.getText().toString()) && list.getAdapter().getCount() == 3);
        // The user's own study time comes from the same own-row answer as the rank.
        assertEquals("60", ((TextView) rank.findViewById(R.id.tv_mystudytime)).getText().toString());
    }

    /** The user leaves the ranking before it answers (the list with an error, the own row without): the late answers crash nothing. */
    @Test
    public void aRankingAnswerAfterLeavingCrashesNothing() throws Exception {
        // The latch holds every ranking request on the server thread until the activity has been
        // destroyed. Both answers therefore arrive only after leaving.
        CountDownLatch closed = new CountDownLatch(1);
        session.server.on("/api/course/getLearnRankList", req -> {
            try {
                // Waits at most 30 seconds, so a test that never counts down still lets the server
                // thread go.
                closed.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // The list request, sent with queryObject "1", fails with a 500. The own-row request
            // answers normally with an empty list.
            if ("1".equals(req.param("queryObject"))) {
                throw new backend.StandInServer.Fail("500", "busy", null);
            }
            return Map.of("list", List.of(), "userInfo", Map.of("rank", "1", "headPortrait", "", "realName", "x", "studyTimeLength", 60));
        });
        List<Throwable> crashes = new ArrayList<>();
        // Collects the errors RxJava would otherwise route to its global handler, such as errors
        // that reach no subscriber after disposal.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            ActivityController<StudyRankActivity> rank = Robolectric.buildActivity(StudyRankActivity.class).setup();
            // Takes the screen through its whole teardown before any answer is released.
            rank.pause().stop().destroy();
            closed.countDown();
            long end = System.currentTimeMillis() + 3000;
            // Polls for at most about 3 seconds, then checks that nothing was reported. Comparing
            // against "[]" makes a failure print the collected errors.
            waitUntil(() -> crashes.size() == 4 || System.currentTimeMillis() > end);
            assertEquals("[]", crashes.toString());
        } finally {
            // Restores RxJava's default error handling, so later tests are not affected by the
            // collecting handler.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aSearchNarrowsTheQuestionsToItsTitle() throws Exception {
        AnswerListActivity answers = Robolectric.buildActivity(AnswerListActivity.class).setup().get();
        ListView list = answers.findViewById(R.id.lv_ccwithpage_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        answers.findViewById(R.id.iv_answer_search).performClick();
        // The search screen is opened for a result, and that started intent is replayed into a
        // real AnswerSearchActivity.
        ShadowActivity.IntentForResult search = shadowOf(answers).getNextStartedActivityForResult();
        AnswerSearchActivity screen = Robolectric.buildActivity(AnswerSearchActivity.class, search.intent).setup().get();
        ((TextView) screen.findViewById(R.id.et_search)).setText("语态");
        // Tapping this control is what closes the search screen with a result. Feeding that result
        // back to the list is what narrows it from 3 questions to 1.
        screen.findViewById(R.id.ic_cancel).performClick();
        shadowOf(answers).receiveResult(search.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("被动语态", ((ListCCWithPageEntity.DataBean.ListBean) list.getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void theFilterKeepsTheQuestionsAskedOfTheUser() throws Exception {
        AnswerListActivity answers = Robolectric.buildActivity(AnswerListActivity.class).setup().get();
        ListView list = answers.findViewById(R.id.lv_ccwithpage_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // The fourth filter opens a popup window. The second kind in it is picked, and the popup's
        // second button applies the choice.
        answers.findViewById(R.id.ll_classify4).performClick();
        RecyclerView kinds = answers.popUpWindowAnswer.getRecyc_classifyone();
        // The popup's list is never laid out by a window, so it gets laid out here before a holder
        // can be found.
        kinds.measure(0, 0);
        kinds.layout(0, 0, 480, 800);
        kinds.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_classify).performClick();
        answers.popUpWindowAnswer.getBtn_two().performClick();
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("一元二次方程怎么配方", ((ListCCWithPageEntity.DataBean.ListBean) list.getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void aShieldedQuestionOffersToBeUnshielded() throws Exception {
        AnswerListActivity answers = Robolectric.buildActivity(AnswerListActivity.class).setup().get();
        ListView list = answers.findViewById(R.id.lv_ccwithpage_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // A row built with getView is bound to item 0 but is not attached to the ListView. Its
        // buttons still act through their own listeners.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.iv_answer_delete).performClick();
        // Advances the main looper by 100 ms so that posted work showing the row's options has run
        // before the visibility check.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_answer_shield).getVisibility());
        row.findViewById(R.id.tv_answer_shield).performClick();
        // After shielding, item 0 is expected in state "8". A freshly built row then offers
        // unshielding instead of shielding.
        waitUntil(() -> "8".equals(((ListCCWithPageEntity.DataBean.ListBean) list.getAdapter().getItem(0)).getState()));
        View again = list.getAdapter().getView(0, null, list);
        again.findViewById(R.id.iv_answer_delete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_answer_cancle_shield).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.tv_answer_shield).getVisibility());
    }

    @Test
    public void theBlackListKeepsTheCheckedStudents() throws Exception {
        AnswerBlackActivity black = Robolectric.buildActivity(AnswerBlackActivity.class).setup().get();
        ListView students = black.findViewById(R.id.lv_ccwithpage_list);
        waitUntil(() -> students.getAdapter() != null && students.getAdapter().getCount() == 4);
        View first = students.getAdapter().getView(0, null, students);
        assertEquals("张小明", ((TextView) first.findViewById(R.id.tv_black_name)).getText().toString());
        // Checks the first of the four students before confirming. The screen finishes once the
        // server has taken the addition.
        first.findViewById(R.id.id_checkbox_1).performClick();
        black.findViewById(R.id.tv_answer_black_add).performClick();
        waitUntil(black::isFinishing);
        // Reads the server's black list while holding its data object's monitor. The expected
        // order puts the newly added 201 after the entry already there.
        synchronized (session.server.data) {
            assertEquals("[203, 201]", session.server.data.answerBlacks.stream().map(b -> b.userId).collect(Collectors.toList()).toString());
        }
    }
}
