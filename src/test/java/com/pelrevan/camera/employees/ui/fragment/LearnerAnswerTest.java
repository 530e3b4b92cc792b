/*
 * Runs the student's Q&A tab end to end. It lists the school's questions, asks one through the
 * put-question screen, filters with the drop-down menu and searches by title. It then logs the
 * teacher in on the same server and checks the teacher's list. A screen opened for a result is
 * built by next, and its result is handed back by answer; that result is how the home list learns
 * to reload. setUp logs in before each test, and tearDown drains the main looper and then stops
 * the session.
 */
package com.pelrevan.camera.employees.ui.fragment;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.entity.ListCCWithPageEntity;
import com.pelrevan.camera.employees.ui.activity.AnswerPutQuestionActivity;
import com.pelrevan.camera.employees.ui.activity.AnswerSearchActivity;
import com.pelrevan.camera.employees.ui.fragment.bottomBar.BottomBar;
import com.pelrevan.camera.employees.widget.DropDownMenu;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The learner's Q&A tab lists, filters and searches the school's questions; a question asked reaches the teacher's list. */
@RunWith(RobolectricTestRunner.class)
public class LearnerAnswerTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("student01", 1);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /**
     * The cast assumes the adapter's items are ListCCWithPageEntity list beans, which lets both
     * the learner's list and the teacher's list use this helper.
     */
    public static String title(ListView list, int position) {
        return ((ListCCWithPageEntity.DataBean.ListBean) list.getAdapter().getItem(position)).getTitle();
    }

    /** The next screen the activity started for a result, built and set up. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // Polls because the start can come after a request returns; peek leaves the intent queued,
        // so answer can later take it with getNextStartedActivityForResult.
        waitUntil(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        // Fails at once when the click started a different screen than the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Delivers the screen's result code and intent to the caller as onActivityResult would. It
     * takes the queued start, so each call pairs with one call of next.
     */
    public static void answer(Activity from, Activity screen) {
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent,
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void questionsAreListedFilteredSearchedAndAskedOfTheSchool() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBar) home.findViewById(R.id.bottomBar)).getItem(MainActivity.TAB_ANSWERS).performClick();
        ListView list = home.findViewById(R.id.lv_ccwithpage_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals("被动语态", title(list, 0));

        // Asking: a title is needed, then the question is the school's newest.
        home.findViewById(R.id.iv_answer_plus).performClick();
        AnswerPutQuestionActivity ask = next(home, AnswerPutQuestionActivity.class);
        ask.findViewById(R.id.tv_answer_put).performClick();
        // With an empty title the question is refused with a toast and the screen stays open.
        assertEquals("请输入问题标题", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.et_answer_title)).setText("勾股定理怎么证明");
        ((EditText) ask.findViewById(R.id.et_answer_content)).setText("有几种证法？");
        // Runs the main-looper tasks queued by the text edits before the second submit.
        shadowOf(Looper.getMainLooper()).idle();
        ask.findViewById(R.id.tv_answer_put).performClick();
        // The screen finishes only once the put succeeds, so the wait also covers the request.
        waitUntil(ask::isFinishing);
        answer(home, ask);
        // The returned result makes the list reload: the count goes from 3 to 4, with the new
        // question on top.
        waitUntil(() -> list.getAdapter().getCount() == 4 && "勾股定理怎么证明".equals(title(list, 0)));

        // The filter "待回答" (waiting for an answer) keeps the unanswered ones.
        DropDownMenu menu = home.findViewById(R.id.dropDownMenu);
        ((android.view.ViewGroup) menu.getChildAt(0)).getChildAt(0).performClick();
        GridView kinds = home.findViewById(R.id.constellation);
        // Position 5 of the grid is the 待回答 kind; the ok button applies it.
        kinds.performItemClick(null, 5, 5);
        home.findViewById(R.id.ok).performClick();
        waitUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals("一元二次方程怎么配方", title(list, 1));
        assertEquals("待回答", ((TextView) ((android.view.ViewGroup) menu.getChildAt(0)).getChildAt(0)).getText().toString());

        // A search by title.
        home.findViewById(R.id.iv_answer_search).performClick();
        AnswerSearchActivity search = next(home, AnswerSearchActivity.class);
        // The search box is taken as the second child of LL_search, so a change to that layout's
        // order breaks this line.
        EditText box = (EditText) ((android.view.ViewGroup) search.findViewById(R.id.LL_search)).getChildAt(1);
        box.setText("语态");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search screen's result goes back to home, whose list is replaced by the matches;
        // only 被动语态 contains 语态.
        answer(home, search);
        waitUntil(() -> list.getAdapter().getCount() == 1 && "被动语态".equals(title(list, 0)));

        // The teacher's Q&A list holds the learner's question.
        String token = session.server.data.login(session.server.data.account("teacher01"), session.school).token;
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        // EasyHttp's common headers go on later requests, so the teacher screen's calls carry the
        // teacher's token.
        EasyHttp.getInstance().addCommonHeaders(headers);
        com.pelrevan.camera.activity.AnswerListActivity teacher = Robolectric.buildActivity(com.pelrevan.camera.activity.AnswerListActivity.class).setup().get();
        ListView teachers = teacher.findViewById(R.id.lv_ccwithpage_list);
        // The teacher sees all four questions, the learner's new one first, credited with the
        // learner's real name.
        waitUntil(() -> teachers.getAdapter() != null && teachers.getAdapter().getCount() == 4);
        assertEquals("勾股定理怎么证明", title(teachers, 0));
        assertEquals("张同学", ((ListCCWithPageEntity.DataBean.ListBean) teachers.getAdapter().getItem(0)).getRealName());
    }
}
