/*
 * Feeds decoded text straight to the scanner screen's delegate and checks what the screen starts.
 * A course page link and a download page link without a key both open the scan web page, with the
 * scanned link as scanUrl. A download page link that carries a key from MineAreaAccess finishes
 * the scanner instead; the home screen then shows a confirm dialog, and after its ensure button
 * the token recorded for the key equals the session's token. setUp puts a user with id 101 into
 * AppConstant and points the employees package's websocket host at the test hub before any screen
 * is built.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import com.google.gson.Gson;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.ui.activity.H5ScanActivity;
import com.pelrevan.camera.employees.ui.activity.ScanActivity;
import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import backend.MineAreaAccess;
import backend.WebSocketHub;
import cn.bingoogolapple.qrcode.core.QRCodeView;

/** A scanned course QR opens its page; a scanned download-page code logs the big screen in. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
        // Screens read the logged-in user from this static field, so it is filled with a minimal
        // user parsed from JSON: id 101, login teacher01.
        AppConstant.userInfoEntity = new Gson().fromJson(
                "{\"data\":{\"myUserId\":101,\"loginName\":\"teacher01\",\"realName\":\"王老师\"}}",
                LoginUserEntity.class);
        // The employees package keeps its own AppConstant, whose websocket host is set to the test
        // hub's URL.
        com.pelrevan.camera.employees.constant.AppConstant.websocketHost = WebSocketHub.url();
    }

    @After
    public void tearDown() {
        // Drains the queued main-thread tasks before the session stops, so none of them run after
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /** Delivers a decoded text the way the scanner view does: to its delegate, on the main thread. */
    private static void scan(ScanActivity screen, String text) throws Exception {
        QRCodeView view = screen.findViewById(R.id.zxingview);
        // The delegate field is private, so reflection reads it; if QRCodeView has no field by
        // this name, getDeclaredField throws NoSuchFieldException.
        Field delegate = QRCodeView.class.getDeclaredField("delegate");
        delegate.setAccessible(true);
        ((QRCodeView.Delegate) delegate.get(view)).onScanQRCodeSuccess(text);
        // Runs what the delegate posted, so the screen's started activity is recorded before the
        // test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aScannedCourseCodeOpensTheCoursePage() throws Exception {
        ScanActivity screen = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // A course page on the session school's domain with id 7.
        String link = "https://" + session.school.domain() + "/pages/wap/info.html?id=7";
        scan(screen, link);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(H5ScanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getExtras().getString("scanUrl"));
    }

    @Test
    public void aScannedDownloadPageWithoutAKeyOpensAsAPage() throws Exception {
        ScanActivity screen = Robolectric.buildActivity(ScanActivity.class).setup().get();
        String link = "https://" + session.school.domain() + "/pages/download.html";
        scan(screen, link);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(H5ScanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getExtras().getString("scanUrl"));
    }

    @Test
    public void aScannedLoginCodeIsConfirmed() throws Exception {
        // The home screen is built first and its my tab opened, so it is alive to show the
        // confirmation later.
        ActivityController<HomeCameraActivity> home = Robolectric.buildActivity(HomeCameraActivity.class).setup();
        home.get().findViewById(R.id.ll_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Asks the test backend for a fresh scan-login key, passing 't'.
        String key = MineAreaAccess.newScanLoginKey('t');
        ScanActivity screen = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan(screen, "https://" + session.school.domain() + "/pages/download.html?key=" + key);
        // A download link that carries a key opens no page: the scanner finishes instead.
        assertTrue(screen.isFinishing());
        // The dialog is awaited only after the home screen resumes.
        home.pause().resume();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
        // Confirming must end with the token the backend holds for the key equal to this session's
        // token.
        waitUntil(() -> session.token.equals(MineAreaAccess.scanLoginToken(key)));
    }
}
