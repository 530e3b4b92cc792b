/*
 * Checks rules applied before a screen opens: the detail's enter button by start time and
 * courseware type, the "+" button's live-flow check in a school of type 2, and a learner's pending
 * feedback questionnaire. Tests change the server's stored objects in place and then open or tap
 * again to see the new result. tapRow lays out the home list at 480x1600 and clicks every row
 * whose title matches.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.CoursewareHomeTest.openDetail;
import static com.pelrevan.camera.activity.HomeSession.click;
import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.share.ShareCreateCouresLiveActivity;
import com.pelrevan.camera.employees.ui.activity.LiveBroadcastActivity;
import com.pelrevan.camera.employees.ui.activity.LivePreFeedbackQuestionnaireActivity;
import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Data;

/** The rules the home jobs rest on: the detail's enter gate by time and type, and the "+" balance check. */
@RunWith(RobolectricTestRunner.class)
public class CoursewareRulesTest {
    private HomeSession session;

    @After
    public void stop() {
        session.stop();
    }

    /** A live opens only from 30 minutes before its start; a cloud video plays instead. */
    @Test
    public void enterFollowsStartTimeAndType() throws Exception {
        session = HomeSession.logIn("teacher01", 1);
        Data.Ware ware = session.ware("初中数学直播课");
        ClassDetailActivity early = openDetail(ware.courseWareId);
        click(early, R.id.btn_two);
        // The stored start time is far enough ahead that a dialog shows instead of the live
        // opening.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(early).getNextStartedActivity());

        // 20 × 60 × 1000 = 1,200,000 ms, which puts the start inside the 30-minute window.
        ware.gmtCourseStartTimeStamp = System.currentTimeMillis() + 20 * 60 * 1000;
        ClassDetailActivity soon = openDetail(ware.courseWareId);
        click(soon, R.id.btn_two);
        assertEquals(LiveCourse2Activity.class.getName(),
                shadowOf(soon).getNextStartedActivity().getComponent().getClassName());

        // Type "0" turns the enter button into play and hides btn_one.
        ware.courseWareType = "0";
        ClassDetailActivity video = openDetail(ware.courseWareId);
        assertEquals("播放", HomeSession.text(video, R.id.btn_two));
        assertEquals(View.GONE, video.findViewById(R.id.btn_one).getVisibility());
    }

    /** "+" asks for the balance only in a school of type 2: too little live flow warns, enough opens the form. */
    @Test
    public void addChecksTheLiveFlowFirst() throws Exception {
        session = HomeSession.logIn("teacher01", 2);
        HomeCameraActivity home = Robolectric.buildActivity(HomeCameraActivity.class).setup().get();
        // The "+" check reads AppConstant.SchoolType, so the test waits until that static holds
        // "2" before clicking.
        waitFor(() -> "2".equals(AppConstant.SchoolType));
        click(home, R.id.add_iv);
        // Waits until the warning's view can be found from the home activity.
        waitFor(() -> home.findViewById(R.id.Tv_tip) != null);
        assertEquals("您的直播流量不足50GB，请及时购买以免影响使用", HomeSession.text(home, R.id.Tv_tip));
        assertNull(shadowOf(home).getNextStartedActivity());

        // With the school's liveFlow raised to 1048576, the same click is expected to open the
        // form.
        session.school.liveFlow = 1048576;
        click(home, R.id.add_iv);
        // peek leaves the intent in place so the following get can read it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent form = shadowOf(home).getNextStartedActivity();
        assertEquals(ShareCreateCouresLiveActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("3", form.getStringExtra("wareType"));
    }

    private static void tapRow(HomeCameraActivity home, String name) {
        RecyclerView list = home.findViewById(R.id.recyclerview);
        // Exact 480x1600 specs give the list a real size, so it binds rows to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.Tv_title);
            // contentEquals compares the name with the CharSequence text. Every matching row is
            // clicked, not only the first.
            if (title != null && name.contentEquals(title.getText())) {
                list.getChildAt(i).performClick();
            }
        }
    }

    /** A learner enters a course once the feedback questionnaire of an earlier one is answered. */
    @Test
    public void openFeedbackQuestionnaireComesFirst() throws Exception {
        session = HomeSession.logIn("student01", 1);
        // 103 is the learner's user id, which is also added to answeredBy below.
        AppConstant.userInfoEntity = new Gson().fromJson("{\"data\":{\"myUserId\":103}}", LoginUserEntity.class);
        HomeCameraActivity home = Robolectric.buildActivity(HomeCameraActivity.class).setup().get();
        waitFor(() -> !CoursewareHomeTest.listed(home).isEmpty());
        tapRow(home, "初中数学直播课");
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LivePreFeedbackQuestionnaireActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Marks the first questionnaire as answered by user 103, so the next tap must open the
        // live broadcast instead.
        session.server.data.feedbackQuestionnaires.get(0).answeredBy.add(103);
        tapRow(home, "初中数学直播课");
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LiveBroadcastActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
