/*
 * Checks the rules behind the learner's jobs, mostly by posting forms to the school's site with
 * the session's cookie and reading the returned page. Some rules are checked through screens
 * instead: the courseware screen, the paper list and the friend request screen. Each test logs in
 * for itself, and tearDown stops whichever session is current.
 */
package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.sharelist.InformationListTest.postForm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.employees.web.GloableWebUtils;
import com.pelrevan.camera.entity.CourseWareInfoEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

/** The rules the learner's jobs rest on: what a questionnaire, the cart, a course's courseware, a test paper and a friend request refuse. */
@RunWith(RobolectricTestRunner.class)
public class LearnerRulesTest {
    /**
     * There is no setUp. Each test assigns the session, and tearDown needs it set, so a test that
     * fails before its login also fails in tearDown.
     */
    private MineSession session;

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /**
     * Puts the current token into the cookie header, then returns the school's base address. It
     * must be called again after each new login, as the questionnaire test does.
     */
    private String site() {
        GloableWebUtils.setCookieHeader(RuntimeEnvironment.getApplication(), session.token);
        return "https://" + session.school.domain();
    }

    @Test
    public void aQuestionnaireIsAnsweredOnceAndNotAfterItCloses() throws Exception {
        session = MineSession.login("student01", 1);
        String site = site();
        // The learner has already answered questionnaire 2, and questionnaire 3 has closed.
        assertTrue(postForm(site + "/myroom/questionnaire/2", "a0=x").contains("您已填写过该问卷"));
        assertTrue(postForm(site + "/myroom/questionnaire/3", "a0=x").contains("问卷已结束"));
        // The learner's session is stopped before the manager logs in, so only one session is open
        // at a time.
        session.stop();
        session = MineSession.login("manager01", 1);
        // Questionnaire 1 does not exist for the manager.
        assertTrue(postForm(site() + "/myroom/questionnaire/1", "a0=x").contains("问卷不存在"));
    }

    @Test
    public void anEmptyCartIsNotSettledAndASettledCartEmpties() throws Exception {
        session = MineSession.login("student01", 1);
        String site = site();
        // The first payment turns learner 103's cart into an order of 5900 and empties the cart,
        // so the second payment finds nothing to settle.
        assertTrue(postForm(site + "/pay/", "").contains("订单未支付"));
        assertTrue(session.server.data.carts.get(103).isEmpty());
        assertEquals(5900, session.server.data.shopOrders.get(0).get("amount"));
        assertTrue(postForm(site + "/pay/", "").contains("购物车是空的"));
    }

    @Test
    public void aCoursesCoursewareNeedsTheCourse() throws Exception {
        session = MineSession.login("student01", 1);
        // Integer.valueOf makes this remove(Object), which drops course 2; remove(int) would drop
        // the item at index 2 instead.
        session.server.data.learnerCourses.get(103).remove(Integer.valueOf(2));
        CourseWareInfoEntity course = new Gson().fromJson("{\"code\":\"200\",\"data\":{\"courseWareId\":2,\"courseId\":2,"
                + "\"courseWareName\":\"英语语法回看\",\"courseWareType\":\"0\"}}", CourseWareInfoEntity.class);
        Video2CourseActivity video = Robolectric.buildActivity(Video2CourseActivity.class, new Intent().putExtra("courseDetailEntity", course)).setup().get();
        // While the learner lacks the course, the refusal panel shows and the course list still
        // loads one group.
        waitUntil(() -> video.rl_doc_not_allow_look.getVisibility() == View.VISIBLE && video.lv_course_list.getAdapter() != null);
        assertEquals(1, video.lv_course_list.getExpandableListAdapter().getGroupCount());
        assertEquals(View.GONE, video.tv_nofile.getVisibility());

        // Once the course is given back, a retry reloads the screen: the refusal hides, and the
        // empty file notice shows.
        session.server.data.learnerCourses.get(103).add(2);
        video.tv_retry.performClick();
        waitUntil(() -> video.tv_nofile.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, video.rl_doc_not_allow_look.getVisibility());
    }

    @Test
    public void aHandedInPaperIsRedoneOnlyWhileOpen() throws Exception {
        session = MineSession.login("student01", 1);
        String site = site();
        // Builds 20 answers: a0=A, then a1 to a19 set to B.
        StringBuilder answers = new StringBuilder("a0=A");
        for (int i = 1; i < 20; i++) {
            answers.append("&a").append(i).append("=B");
        }
        // The paper is handed in once before the list loads.
        postForm(site + "/myroom/paper/1", answers.toString());
        HomeWorkListActivity papers = Robolectric.buildActivity(HomeWorkListActivity.class).setup().get();
        ListView list = (ListView) papers.getWindow().getDecorView().findViewById(com.pelrevan.camera.R.id.lv_frg_test);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(0, null, list);
        // Redo asks for confirmation in a dialog, whose button is found by its text.
        row.findViewById(com.pelrevan.camera.R.id.tv_homework_redo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        waitUntil(() -> shadowOf(papers).peekNextStartedActivity() != null);
        // The confirmed redo opens the paper with redo=1. The server then holds 3 submissions for
        // the paper.
        assertTrue(shadowOf(papers).getNextStartedActivity().getStringExtra("urlStr").endsWith("&redo=1"));
        assertEquals(3, session.server.data.papers.get(0).submissions.size());

        // Setting the close time 1 ms in the past closes the paper, and the next post is refused.
        session.server.data.papers.get(0).gmtClose = System.currentTimeMillis() - 1;
        assertTrue(postForm(site + "/myroom/paper/1", answers.toString()).contains("试卷已关闭"));
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the given one, in
     * child order, or null if there is none. contentEquals compares the characters of any
     * CharSequence.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aFriendRequestIsSentOnceAndNeverToOneself() throws Exception {
        session = MineSession.login("student01", 1);
        // The callback ignores the login result; the requests below depend on the server, not on
        // this reply.
        JMessageClient.login("s1_student01", "im", new BasicCallback() {
            @Override
            public void gotResult(int code, String message) {
            }
        });
        // One request goes to the teacher and one to the learner, and the one to the learner is
        // refused with a toast.
        for (String user : new String[] {"s1_teacher01", "s1_student01"}) {
            Robolectric.buildActivity(IM_FriendVerifyActivity.class, new Intent().putExtra("UserName", user)).setup().get()
                    .findViewById(com.pelrevan.camera.R.id.tv_send).performClick();
        }
        waitUntil(() -> "不能添加自己为好友".equals(ShadowToast.getTextOfLatestToast()));
        // The two requests go out together and answer in any order: the one to the teacher may still be on its way.
        waitUntil(() -> session.server.data.friendApplies.size() == 3);
        // A second request to the same teacher is refused as already sent.
        Robolectric.buildActivity(IM_FriendVerifyActivity.class, new Intent().putExtra("UserName", "s1_teacher01")).setup().get()
                .findViewById(com.pelrevan.camera.R.id.tv_send).performClick();
        waitUntil(() -> "已发送过好友申请，请等待对方确认".equals(ShadowToast.getTextOfLatestToast()));
    }
}
