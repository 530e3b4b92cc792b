/*
 * Logs student01 in through LoginActivity via LoginFlowTest's helpers. It then reaches the learner
 * home by tapping Mine's scan entry, feeding ScanActivity a course page address on school 1's
 * site, and following that page's learn/center link. The test checks that the learner side reuses
 * the session: the IM login, the learner-side user id, and the token stored in preferences all
 * match the server's record for student01. Each test gets its own server, started before and
 * stopped after.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.LoginFlowTest.logIn;
import static com.pelrevan.camera.activity.LoginFlowTest.next;
import static com.pelrevan.camera.activity.LoginFlowTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.webkit.WebView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.WelcomeActivity;
import com.pelrevan.camera.employees.ui.activity.H5ScanActivity;
import com.pelrevan.camera.employees.ui.activity.ScanActivity;
import com.pelrevan.camera.fragment.Main_MineFragment;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import backend.Data;
import backend.StandInServer;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.jpush.im.android.api.JMessageClient;

/** One login for both sides: a learner logs in on the login screen and the learner side runs on that session. */
@RunWith(RobolectricTestRunner.class)
public class LearnerLoginTest {
    /**
     * Started fresh for each test, with AppConstant.BASE_URL aimed at it.
     */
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

    /** student01 logs in on the login screen; Mine's 扫一扫 scans a course page, whose learn/center link opens the learner home. */
    public static MainActivity openLearnerHome(StandInServer server) throws Exception {
        LoginActivity login = logIn("student01", "pass1234");
        waitForStart(login);
        HomeCameraActivity home = next(login, HomeCameraActivity.class);
        home.findViewById(R.id.ll_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Camera permission is granted before the scan screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Picks the Mine fragment out of the home's fragments by type, because the tap on ll_my
        // only switches to it.
        home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof Main_MineFragment).findFirst().get()
                .getView().findViewById(R.id.ll_scan).performClick();
        ScanActivity scan = next(home, ScanActivity.class);
        String site = "https://" + server.data.school(1).domain();
        QRCodeView view = scan.findViewById(R.id.zxingview);
        ((QRCodeView.Delegate) ReflectionHelpers.getField(view, "delegate")).onScanQRCodeSuccess(site + "/pages/wap/info.html?id=7");
        shadowOf(Looper.getMainLooper()).idle();
        H5ScanActivity page = next(scan, H5ScanActivity.class);
        WebView web = page.findViewById(R.id.web_modular_webview);
        // Hands the link to the page's WebViewClient just as a tap on it would.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, site + "/pages/learn/center");
        return next(page, MainActivity.class);
    }

    @Test
    public void aLearnerLogsInAndTheLearnerSideUsesTheSession() throws Exception {
        openLearnerHome(server);
        // The learner home logs in to IM, and the learner side knows the user.
        waitUntil(() -> JMessageClient.getMyInfo() != null);
        assertEquals("s1_student01", JMessageClient.getMyInfo().getUserName());
        // The learner side's static user id is set to the account's id, 103.
        assertEquals(103, com.pelrevan.camera.employees.constant.AppConstant.USERID);

        // The learner splash finds the stored school and token, and its face check is sent with that token.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the main looper's clock by 600 ms so the splash's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitForStart(welcome);
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // Looks up the server session by the token stored at login, which shows both sides share
        // that one token.
        Data.Session session = server.data.sessions.get(LoginFlowTest.prefs().getString(AppConstant.SP_TOKEN, ""));
        assertEquals("student01", session.account.username);
    }
}
