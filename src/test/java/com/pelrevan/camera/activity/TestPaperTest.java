/*
 * Walks one teacher session through the test-paper screens in a single test, and each screen is
 * built from the intent the one before it started. The flow runs from the paper list through the
 * cover and the submissions tabs to the web marking page, then back to the list for a delete. Each
 * step polls with waitFor until the server's answers reach the views. Later steps depend on the
 * state earlier ones leave, such as the submission marked on the server and the adapter captured
 * at the start.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.CloudVideoCourseTest.row;
import static com.pelrevan.camera.activity.HomeSession.text;
import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.TestPaperListAdapter;
import com.pelrevan.camera.adapter.TestpaperExamines_noexAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Data;

/** The teacher's test papers: list, cover, the three submission tabs, the marking page, delete. */
@RunWith(RobolectricTestRunner.class)
public class TestPaperTest {
    private HomeSession session;

    @After
    public void stop() {
        session.stop();
    }

    /**
     * Joins the tab titles with a space after each and trims the last one. Three tabs therefore
     * give a single line such as "未批阅(1) 已批阅(1) 未提交(1)", and a layout with no tabs yet gives "",
     * which the callers wait past.
     */
    static String tabs(TestPaperExaminesListActivity list) {
        TabLayout tabs = list.findViewById(R.id.mytablayout);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(tabs.getTabAt(i).getText()).append(' ');
        }
        return titles.toString().trim();
    }

    @Test
    public void papersAreListedMarkedAndDeleted() throws Exception {
        session = HomeSession.logIn("teacher01", 1);
        // The list loads asynchronously, so the adapter is captured once here and its count is
        // polled.
        TestPaperActivity papers = Robolectric.buildActivity(TestPaperActivity.class).setup().get();
        RecyclerView list = papers.findViewById(R.id.recyc_testpaper);
        TestPaperListAdapter adapter = (TestPaperListAdapter) list.getAdapter();
        waitFor(() -> adapter.getItemCount() == 3);
        assertEquals("期中模拟卷", adapter.getDatas().get(1).getHomeworkName());

        // The second paper is a draft, so tapping it only shows a toast and starts nothing.
        row(list, 1).performClick();
        assertEquals("草稿箱暂不支持预览", ShadowToast.getTextOfLatestToast());

        row(list, 2).performClick();
        // Tapping the third paper opens a dialog, and only its examine action starts the cover
        // screen, whose intent is replayed into a new activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.Tv_examines).performClick();
        TestpaperCoverActivity cover = Robolectric.buildActivity(TestpaperCoverActivity.class,
                shadowOf(papers).getNextStartedActivity()).setup().get();
        waitFor(() -> text(cover, R.id.tv_papertitle).length() > 0);
        assertEquals("本试卷 总分 100 分，及格分 60 分", text(cover, R.id.tv_paperscore));
        assertEquals("45 分钟", text(cover, R.id.tv_paper_answertime));

        HomeSession.click(cover, R.id.btn_startexamines);
        // The cover's start button launches the submissions list, which is built from that intent.
        Intent open = shadowOf(cover).getNextStartedActivity();
        TestPaperExaminesListActivity submissions = Robolectric.buildActivity(TestPaperExaminesListActivity.class, open).setup().get();
        waitFor(() -> tabs(submissions).length() > 0);
        assertEquals("未批阅(1) 已批阅(1) 未提交(1)", tabs(submissions));
        // The first fragment holds the unmarked tab. Its list fills on its own request, so the
        // test waits for one row even after the tab counts have arrived.
        RecyclerView unmarked = submissions.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyc_testpaper);
        waitFor(() -> unmarked.getAdapter().getItemCount() == 1);
        assertEquals("张小明", ((TestpaperExamines_noexAdapter) unmarked.getAdapter()).getDatas().get(0).getRealName());

        row(unmarked, 0).findViewById(R.id.tv_examines).performClick();
        Intent marking = shadowOf(submissions).getNextStartedActivity();
        TheH5TestPaper_NoExaminesActivity page = Robolectric.buildActivity(TheH5TestPaper_NoExaminesActivity.class, marking).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.web_modular_webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/aroom/#/simplify/mobilemarking/188?homeworkId=1&userId=201"));
        // The page marks the paper, then calls the bridge; the tabs count again.
        session.server.data.papers.get(0).submissions.get(0).state = "3";
        // The bridge call closes the page, and its result is handed back to the submissions screen
        // as the answer to the marking intent. Only then do the tabs show one fewer unmarked and
        // one more marked.
        page.callAndroidMarkList();
        assertTrue(page.isFinishing());
        shadowOf(submissions).receiveResult(marking, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        waitFor(() -> tabs(submissions).startsWith("未批阅(0) 已批阅(2)"));

        // The paper list captured at the start is still alive, so its first row's menu is used for
        // the delete and the captured adapter is expected to shrink from 3 to 2.
        row(list, 0).findViewById(R.id.iv_function).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_two).performClick();
        waitFor(() -> adapter.getItemCount() == 2);
        // The delete has to reach the server too: no paper there may keep homeworkId 3.
        for (Data.Paper p : session.server.data.papers) {
            assertTrue(p.homeworkId != 3);
        }
        // Runs main-looper work the delete posted, so it finishes before the session stops.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
