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

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.LearnerLoginTest;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.entity.HomeworkDetailBean;
import com.pelrevan.camera.setting.AppConstant;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Data;
import backend.StandInServer;

/** From the login, the learner's test papers; an open one's link names the learner; it is answered on its page and handed in, which the teacher's lists show. */
@RunWith(RobolectricTestRunner.class)
public class TestPaperAnswerTest {
    private StandInServer server;

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void answerAndHandInAPaper() throws Exception {
        server = StandInServer.start();
        AppConstant.BASE_URL = server.baseUrl();
        MainActivity home = LearnerLoginTest.openLearnerHome(server);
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
        assertEquals("https://" + server.data.school(1).domain() + "/myroom/#/singlePaper?homeworkId=1&userId=103", url);

        Robolectric.buildActivity(H5ExamsDetailActivity.class, open).setup();
        String form = url.replaceAll("#.*", "paper/1");
        StringBuilder answers = new StringBuilder("a0=A");
        for (int i = 1; i < 19; i++) {
            answers.append("&a").append(i).append("=B");
        }
        assertTrue(postForm(form, answers.toString()).contains("第20题未作答"));
        assertTrue(postForm(form, answers + "&a19=C").contains("已提交"));
        Data.Submission mine = server.data.papers.get(0).submissions.get(3);
        assertEquals(103, mine.myUserId);
        assertEquals("2", mine.state);
        assertTrue(postForm(form, answers + "&a19=D").contains("试卷已提交"));

        // The search box's key finds papers by name.
        papers.findViewById(R.id.iv_answer_search).performClick();
        shadowOf(papers).receiveResult(shadowOf(papers).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().putExtra("search_key", "第二单元"));
        waitUntil(() -> list.getAdapter().getCount() == 1);
    }

    @Test
    public void aSearchLoadsMoreOfItsMatches() throws Exception {
        server = StandInServer.start();
        AppConstant.BASE_URL = server.baseUrl();
        LearnerLoginTest.openLearnerHome(server);
        for (int i = 0; i < 20; i++) {
            Data.Paper paper = new Data.Paper();
            paper.homeworkId = 100 + i;
            paper.schoolId = 1;
            paper.homeworkName = "口算练习" + i;
            paper.state = "1";
            paper.gmtClose = Long.MAX_VALUE;
            server.data.papers.add(paper);
        }
        HomeWorkListActivity papers = Robolectric.buildActivity(HomeWorkListActivity.class).setup().get();
        ListView list = (ListView) papers.getWindow().getDecorView().findViewById(R.id.lv_frg_test);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 15);

        papers.findViewById(R.id.iv_answer_search).performClick();
        shadowOf(papers).receiveResult(shadowOf(papers).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().putExtra("search_key", "口算"));
        waitUntil(() -> ((HomeworkDetailBean) list.getAdapter().getItem(0)).getHomeworkName().startsWith("口算"));
        SmartRefreshLayout srf = papers.findViewById(R.id.Srf);
        srf.autoLoadMore();
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return srf.getState() == RefreshState.None && list.getAdapter().getCount() >= 20;
        });
        assertEquals(20, list.getAdapter().getCount());
        for (int i = 0; i < 20; i++) {
            assertTrue(((HomeworkDetailBean) list.getAdapter().getItem(i)).getHomeworkName().startsWith("口算"));
        }
    }
}
