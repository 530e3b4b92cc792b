package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.sharelist.InformationListTest.postForm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Data;

/** Job 70: the learner's test papers; an open one is answered on its page and handed in, which the teacher's lists show. */
@RunWith(RobolectricTestRunner.class)
public class TestPaperAnswerTest {
    private MineSession session;

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void answerAndHandInAPaper() throws Exception {
        session = MineSession.login("student01", 1);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ll_task).performClick();
        HomeWorkListActivity papers = Robolectric.buildActivity(HomeWorkListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ListView list = (ListView) papers.getWindow().getDecorView().findViewById(R.id.lv_frg_test);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        list.performItemClick(null, 1, 0);
        assertNull(shadowOf(papers).getNextStartedActivity());
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(papers).getNextStartedActivity();
        assertEquals(H5ExamsDetailActivity.class.getName(), open.getComponent().getClassName());
        String url = open.getStringExtra("urlStr");
        assertTrue(url.contains("/myroom/#/singlePaper?homeworkId=1"));

        Robolectric.buildActivity(H5ExamsDetailActivity.class, open).setup();
        String form = url.replaceAll("#.*", "paper/1");
        StringBuilder answers = new StringBuilder("a0=A");
        for (int i = 1; i < 19; i++) {
            answers.append("&a").append(i).append("=B");
        }
        assertTrue(postForm(form, answers.toString()).contains("第20题未作答"));
        assertTrue(postForm(form, answers + "&a19=C").contains("已提交"));
        Data.Submission mine = session.server.data.papers.get(0).submissions.get(3);
        assertEquals(103, mine.myUserId);
        assertEquals("2", mine.state);
        assertTrue(postForm(form, answers + "&a19=D").contains("试卷已提交"));

        // The search box's key finds papers by name.
        papers.findViewById(R.id.iv_answer_search).performClick();
        shadowOf(papers).receiveResult(shadowOf(papers).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().putExtra("search_key", "第二单元"));
        waitUntil(() -> list.getAdapter().getCount() == 1);
    }
}
