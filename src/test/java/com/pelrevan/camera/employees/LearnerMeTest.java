/*
 * Robolectric tests of the learner side's Me tab, run after logging in as student01 against the
 * session's server. The tests move between screens by taking the intent each screen started
 * through the started helper and building the next activity from it. They wait on text that only
 * appears once the server answers. Results between activities are handed over by hand, and private
 * state of About is read by reflection to show that a late answer arrived without opening a
 * dialog.
 */
package com.pelrevan.camera.employees;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.ui.activity.AboutActivity;
import com.pelrevan.camera.employees.ui.activity.CollectCourseListActivity;
import com.pelrevan.camera.activity.LoginActivity;
import com.pelrevan.camera.employees.ui.activity.LearnerPasswordTest;
import com.pelrevan.camera.employees.ui.activity.MyScorePlanActivity;
import com.pelrevan.camera.employees.ui.activity.NewSettingActivity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.employees.ui.activity.PersonNickNameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The learner's Me tab shows the learner, edits the nickname, shows the points and lists the favourites. */
@RunWith(RobolectricTestRunner.class)
public class LearnerMeTest {
    /**
     * Created fresh for every test through setUp.
     */
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        // Logs in as a learner, so the learner MainActivity and its tabs are used.
        session = MineSession.login("student01", 1);
    }

    @After
    public void tearDown() {
        // Runs posted main-thread work before the session stops.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /**
     * Waits until `from` has started an activity and then takes that intent, so a start that
     * happens after a server answer is not missed.
     */
    static Intent started(Activity from) throws Exception {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void meShowsTheLearnerEditsTheNicknameAndListsFavourites() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.pelrevan.camera.employees.ui.fragment.bottomBar.BottomBar) home.findViewById(R.id.bottomBar)).getItem(MainActivity.TAB_ME).performClick();
        // The Me tab's views only exist after the tab is shown, so TvName is checked for null
        // before its text.
        waitUntil(() -> home.findViewById(R.id.TvName) != null
                && "张同学".equals(((TextView) home.findViewById(R.id.TvName)).getText().toString()));

        home.findViewById(R.id.ll_setting_edit).performClick();
        Intent info = started(home);
        PersonInfoActivity person = Robolectric.buildActivity(PersonInfoActivity.class, info).setup().get();
        waitUntil(() -> "student01".equals(((TextView) person.findViewById(R.id.tv_person_account)).getText().toString()));
        person.findViewById(R.id.tv_person_nickname).performClick();
        Intent nickIntent = started(person);
        PersonNickNameActivity nick = Robolectric.buildActivity(PersonNickNameActivity.class, nickIntent).setup().get();
        ((EditText) nick.findViewById(R.id.et_person_put_nickname)).setText("小张");
        // The nickname is submitted through the password test's helper, which sets the result on
        // the nickname screen.
        LearnerPasswordTest.submit(nick);
        // Robolectric does not pass results between activities built separately, so the nickname
        // screen's result is handed to the info screen here; that starts the save behind the
        // success toast.
        shadowOf(person).receiveResult(nickIntent, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // A new info screen loads from the server, so seeing 小张 shows the nickname was stored.
        PersonInfoActivity reopened = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        waitUntil(() -> "小张".equals(((TextView) reopened.findViewById(R.id.tv_person_nickname)).getText().toString()));

        home.findViewById(R.id.ll_score_plan).performClick();
        MyScorePlanActivity score = Robolectric.buildActivity(MyScorePlanActivity.class, started(home)).setup().get();
        waitUntil(() -> "120".equals(((TextView) score.findViewById(R.id.tv_score_balance)).getText().toString()));

        home.findViewById(R.id.ll_mycollected).performClick();
        CollectCourseListActivity favourites = Robolectric.buildActivity(CollectCourseListActivity.class, started(home)).setup().get();
        RecyclerView courses = favourites.findViewById(R.id.Rv_project);
        waitUntil(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 1);
        // The list gets no child views until it is measured and laid out; without this
        // getChildAt(0) would be null.
        courses.measure(0, 0);
        courses.layout(0, 0, 480, 800);
        assertEquals("中考数学冲刺课", ((TextView) courses.getChildAt(0).findViewById(R.id.tv_collect_name)).getText().toString());
    }

    @Test
    public void loggingOutInSettingsEndsTheOneSessionOfBothSides() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the Me tab directly instead of clicking the bottom bar.
        home.switchTab(MainActivity.TAB_ME);
        waitUntil(() -> home.findViewById(R.id.ll_mysetting) != null);
        home.findViewById(R.id.ll_mysetting).performClick();
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class, started(home)).setup().get();
        settings.findViewById(R.id.tv_exit_login).performClick();
        // The confirm button of the logout dialog actually logs out.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertEquals(LoginActivity.class.getName(), started(settings).getComponent().getClassName());
        // The default "x" makes a missing key fail: both the token and the domain must be stored
        // as empty strings.
        assertEquals("", MyApplication.getInstance().getPref().getString(com.pelrevan.camera.setting.AppConstant.SP_TOKEN, "x"));
        assertEquals("", MyApplication.getInstance().getPref().getString(com.pelrevan.camera.setting.AppConstant.SP_ALLDOMAIN, "x"));
        // The server drops this login's session asynchronously, hence the wait.
        waitUntil(() -> !session.server.data.sessions.containsKey(session.token));
    }

    /** The learner closes About before the service number comes: the late answer opens no dialog. */
    @Test
    public void aServiceNumberAfterClosingAboutOpensNoDialog() throws Exception {
        // The latch holds the server's answer back until About has been closed, 30 seconds at
        // most.
        CountDownLatch closed = new CountDownLatch(1);
        session.server.on("/api/school/getSchoolorPlatformInfoByHostName", req -> {
            try {
                closed.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return Map.of("contactNumber", "010-60000001");
        });
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup();
        // The tap sends the request for the service number.
        about.get().findViewById(R.id.ll_discover_comment).performClick();
        about.get().finish();
        // The screen is finished and destroyed while the request is still held.
        about.pause().stop().destroy();
        closed.countDown();
        // dialog_tele is private; reading its text shows the late answer was still applied to the
        // closed screen.
        Field tele = AboutActivity.class.getDeclaredField("dialog_tele");
        tele.setAccessible(true);
        waitUntil(() -> "010-60000001".equals(((TextView) tele.get(about.get())).getText().toString()));
        // Even so, no dialog was shown.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
