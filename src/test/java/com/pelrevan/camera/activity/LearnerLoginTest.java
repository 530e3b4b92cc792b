package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.LoginFlowTest.logIn;
import static com.pelrevan.camera.activity.LoginFlowTest.next;
import static com.pelrevan.camera.activity.LoginFlowTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.WelcomeActivity;
import com.pelrevan.camera.employees.ui.activity.H5ScanActivity;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Data;
import backend.StandInServer;

/** One login for both sides: a learner logs in on the login screen and the learner side runs on that session. */
@RunWith(RobolectricTestRunner.class)
public class LearnerLoginTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        AppConstant.BASE_URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void aLearnerLogsInAndTheLearnerSideUsesTheSession() throws Exception {
        LoginActivity login = logIn("student01", "pass1234");
        waitForStart(login);
        next(login, HomeCameraActivity.class);
        Data.School school = server.data.school(1);

        // A scanned course page's learn link opens the learner home.
        Intent scan = new Intent().putExtra("scanUrl", "https://" + school.domain() + "/pages/wap/info.html?id=7");
        H5ScanActivity page = Robolectric.buildActivity(H5ScanActivity.class, scan).setup().get();
        WebView web = page.findViewById(R.id.web_modular_webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://" + school.domain() + "/pages/learn/center");
        next(page, MainActivity.class);

        // The learner splash finds the stored school and token, and its face check is sent with that token.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitForStart(welcome);
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        Data.Session session = server.data.sessions.get(LoginFlowTest.prefs().getString(AppConstant.SP_TOKEN, ""));
        assertEquals("student01", session.account.username);
    }
}
