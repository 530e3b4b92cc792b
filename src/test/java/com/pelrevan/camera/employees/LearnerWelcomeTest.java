/*
 * Drives WelcomeActivity under Robolectric and checks which screen it starts first. With no
 * session, the terms screen comes first, its agreement link loads the agreement page, and
 * accepting stores the USERSERVER flag and leads to LoginActivity, after which a fresh start goes
 * straight to login. With student02 logged in, the splash goes to BindPhoneActivity and no phone
 * is stored. start() builds the splash and moves the main looper past its delay, and started()
 * waits for the next launch and consumes it. Only the second test sets session, so tearDown stops
 * it only when present.
 */
package com.pelrevan.camera.employees;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.LoginActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.ui.activity.BindPhoneActivity;
import com.pelrevan.camera.employees.ui.activity.H5UserAggrentCourseActivity;
import com.pelrevan.camera.employees.ui.activity.UserServiceActivity;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.myapplication.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The learner start picks the first screen from the stored session and the school's face check. */
@RunWith(RobolectricTestRunner.class)
public class LearnerWelcomeTest {
    private MineSession session;

    @After
    public void tearDown() {
        // Runs main-looper tasks the activities still have queued before the session's server is
        // stopped.
        shadowOf(Looper.getMainLooper()).idle();
        if (session != null) {
            session.stop();
        }
    }

    /** Starts the learner splash by its intent and lets its delayed start run. */
    static WelcomeActivity start() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // idleFor moves the paused looper's clock 2100 ms ahead and runs every task due by then; a
        // delay shorter than the splash's own would return before anything is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return welcome;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call on the same activity
     * sees the next launch rather than the same one.
     */
    static String started(Activity from) throws Exception {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withoutSessionTheTermsAreAskedOnceThenLogin() throws Exception {
        assertEquals(UserServiceActivity.class.getName(), started(start()));
        // Robolectric does not launch started activities, so the terms screen is built directly to
        // click through it.
        UserServiceActivity terms = Robolectric.buildActivity(UserServiceActivity.class).setup().get();
        terms.findViewById(R.id.iv_user_server).performClick();
        H5UserAggrentCourseActivity page = Robolectric.buildActivity(H5UserAggrentCourseActivity.class,
                shadowOf(terms).getNextStartedActivity()).setup().get();
        // Only the path suffix is checked, so the assertion holds whatever base URL the page is
        // loaded from.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_modular_webview)).getLastLoadedUrl().endsWith("/pages/agreement.html"));
        terms.findViewById(R.id.tv_user_true).performClick();
        assertEquals(LoginActivity.class.getName(), started(terms));
        assertTrue((boolean) SharePreUtil.getData(terms, AppConstant.USERSERVER, false));
        // The USERSERVER flag stored on accepting makes this second start skip the terms.
        assertEquals(LoginActivity.class.getName(), started(start()));
    }

    @Test
    public void aFaceCheckingSchoolSendsALearnerWithoutPhoneToBindOne() throws Exception {
        session = MineSession.login("student02", 2);
        assertEquals(BindPhoneActivity.class.getName(), started(start()));
        // The USERPHONE preference is still empty, which matches the bind-phone screen being
        // chosen.
        assertEquals("", MyApplication.getInstance().getPref().getString("USERPHONE", ""));
    }
}
