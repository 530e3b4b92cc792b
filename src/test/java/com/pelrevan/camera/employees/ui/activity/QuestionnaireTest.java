/*
 * Walks a learner through a list of three questionnaires. Only the open one loads its answer page
 * into the screen's web view. The form behind that page is posted directly with
 * InformationListTest.postForm, and the server's questionnaire data is checked for the stored
 * answers. After that, the list shows the answer both in place and on a freshly built screen. A
 * last step opens the standalone questionnaire page and fetches its list markup.
 */
package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.sharelist.InformationListTest;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.ui.adapter.QuestionAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.Arrays;

/** The learner's questionnaires; an open one opens its answer page, whose form keeps the answers. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {
    private MineSession session;

    @After
    public void tearDown() {
        // The looper is drained so that queued main-thread work finishes before the session is
        // stopped.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void answerAnOpenQuestionnaire() throws Exception {
        // The session is assigned inside the test rather than in a setUp method, and tearDown
        // stops whatever was assigned here.
        session = MineSession.login("student01", 1);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ll_learnning_questionnaire).performClick();
        // The home tap only records the started intent. Building the questionnaire screen from
        // that intent gives the screen the same extras.
        MainQuestionActivity questions = Robolectric.buildActivity(MainQuestionActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ListView list = questions.findViewById(R.id.list_view);
        QuestionAdapter adapter = (QuestionAdapter) list.getAdapter();
        // The adapter fills after the list request answers, so the test waits for all three rows.
        waitUntil(() -> adapter.getCount() == 3);
        WebView web = questions.findViewById(R.id.web_modular_webview);

        // An answered questionnaire and a closed one do not open.
        list.performItemClick(null, 1, 0);
        // Rows 1 and 2 are the answered and the closed questionnaire. Neither loads a page, so the
        // web view still has no URL.
        list.performItemClick(null, 2, 0);
        assertEquals(null, shadowOf(web).getLastLoadedUrl());
        list.performItemClick(null, 0, 0);
        String page = shadowOf(web).getLastLoadedUrl();
        // Row 0 is the open questionnaire, and it loads the answer route for questionnaire 1 on
        // the school site's myroom page.
        assertTrue(page.endsWith("/myroom/#/simplify/questionnaire/answer/1"));

        // The page's form, as the web view sends it: a blank answer is refused, then the answers are kept.
        String form = page.replaceAll("#.*", "questionnaire/1");
        // The fields a0 and a1 are the answers by question index. An empty a1 makes the reply name
        // the second question as unanswered.
        assertTrue(InformationListTest.postForm(form, "a0=" + URLEncoder.encode("满意", "UTF-8") + "&a1=").contains("请回答第2题"));
        InformationListTest.postForm(form, "a0=" + URLEncoder.encode("满意", "UTF-8") + "&a1=" + URLEncoder.encode("更多练习", "UTF-8"));
        // Answers are stored under the user id, here 103 for this learner, in question order.
        assertEquals(Arrays.asList("满意", "更多练习"), session.server.data.questionnaires.get(0).answers.get(103));
        // The answered page goes back to its list route: the overlay closes and the list shows the answer.
        shadowOf(web).getWebViewClient().onPageFinished(web, page.replaceAll("#.*", "#/questionnaire/list"));
        assertEquals(View.GONE, questions.findViewById(R.id.web_layout).getVisibility());
        // The in-place list updates asynchronously, and its isQuestion flag becomes "1" once the
        // row counts as answered.
        waitUntil(() -> "1".equals(adapter.getBeanList().get(0).getIsQuestion()));
        // A new screen reloads from the server, which shows that the answered flag was stored and
        // not only set locally.
        MainQuestionActivity again = Robolectric.buildActivity(MainQuestionActivity.class).setup().get();
        QuestionAdapter reloaded = (QuestionAdapter) ((ListView) again.findViewById(R.id.list_view)).getAdapter();
        waitUntil(() -> reloaded.getCount() == 3);
        assertEquals("1", reloaded.getBeanList().get(0).getIsQuestion());

        // The questionnaire page's list, as H5QuestionnaireActivity opens it.
        H5QuestionnaireActivity listPage = Robolectric.buildActivity(H5QuestionnaireActivity.class).setup().get();
        String listUrl = shadowOf((WebView) listPage.findViewById(R.id.web_modular_webview)).getLastLoadedUrl();
        assertTrue(listUrl.endsWith("/myroom/#/questionnaire/list"));
        // Posting to the page's base address with no fields returns the list markup, in which the
        // questionnaire carries its filled mark.
        assertTrue(InformationListTest.postForm(listUrl.replaceAll("#.*", ""), "").contains("课程满意度调查（已填）"));
    }
}
