/*
 * Walks the test-paper screens. The list loads three papers, and picking position 3 in the second
 * filter's popup narrows it to a single paper labelled as ended. That paper's dialog opens the
 * analysis screen, whose first web view child must load the performance analysis page for homework
 * 3. A separate search screen, after a term is typed and ic_cancel clicked, is awaited to list two
 * papers.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.CloudVideoCourseTest.row;
import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.TestPaperListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The test-paper list's filters and search, and the analysis a paper opens. */
@RunWith(RobolectricTestRunner.class)
public class TestPaperRulesTest {
    /**
     * Assigned at the start of the test and ended in stop().
     */
    private HomeSession session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void papersAreFilteredBySearchedForAndAnalysed() throws Exception {
        session = HomeSession.logIn("teacher01", 1);
        TestPaperActivity papers = Robolectric.buildActivity(TestPaperActivity.class).setup().get();
        RecyclerView list = papers.findViewById(R.id.recyc_testpaper);
        TestPaperListAdapter adapter = (TestPaperListAdapter) list.getAdapter();
        // Three papers must be loaded before the filter is opened, so the drop to one shows the
        // filter took effect.
        waitFor(() -> adapter.getItemCount() == 3);
        HomeSession.click(papers, R.id.ll_classify2);
        // The popup's list is laid out by row(); the item at position 3 is picked, and the label
        // it sets on the filter is checked below.
        row(papers.popUpWindowClassifyTwo.getRecyc_classifyone(), 3).findViewById(R.id.tv_classify).performClick();
        waitFor(() -> adapter.getItemCount() == 1);
        assertEquals("第二单元测试卷", adapter.getDatas().get(0).getHomeworkName());
        assertEquals("已结束", HomeSession.text(papers, R.id.tv_classify2));

        row(list, 0).performClick();
        // Tapping a row shows a dialog whose analysis button starts the analysis screen, and that
        // intent is read from the list screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.Tv_analysis).performClick();
        ExaminationPaperAnalysisActivity analysis = Robolectric.buildActivity(ExaminationPaperAnalysisActivity.class,
                shadowOf(papers).getNextStartedActivity()).setup().get();
        // The web view is found as the first child of FlWeb rather than by an id.
        WebView page = (WebView) ((ViewGroup) analysis.findViewById(R.id.FlWeb)).getChildAt(0);
        // Only the end of the address is checked, so its host part is left free.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/aroom/#/simplify/performanceAnalyse?homeworkId=3&analyse=true"));

        TestPaperSearchActivity search = Robolectric.buildActivity(TestPaperSearchActivity.class).setup().get();
        HomeSession.type(search, R.id.et_search, "单元");
        HomeSession.click(search, R.id.ic_cancel);
        RecyclerView found = search.findViewById(R.id.recyc_searchresult);
        // Results load later, so their count is awaited.
        waitFor(() -> found.getAdapter().getItemCount() == 2);
    }
}
