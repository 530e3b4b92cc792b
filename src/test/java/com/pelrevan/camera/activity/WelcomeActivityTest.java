/*
 * Covers how WelcomeActivity behaves on launch: the consent dialog, the permission request, and
 * where the stored token and identity send the user afterwards. Preferences written through
 * MyApplication persist between the start() calls inside one test, so each later start sees what
 * earlier steps stored. nextStarted polls the main looper until a real screen is launched. Two
 * tests point AppConstant and EasyHttp at a local StandInServer before the start that needs the
 * school's data.
 */
package com.pelrevan.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import backend.StandInServer;

/** Launch and consent, and the routing WelcomeActivity does after it. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * Granting these before start lets the routing tests skip the permission request and go
     * straight to routing.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private StandInServer server;

    @After
    public void tearDown() {
        // Runs leftover main-looper work, then stops the server only in the tests that started
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        if (server != null) {
            server.stop();
        }
    }

    private static WelcomeActivity start() {
        // Clearing the recorded dialogs means getLatestDialog only sees what this start shows, so
        // a start without a dialog yields null.
        ShadowDialog.reset();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idles so the click's dismissal and any posted follow-up have run before the caller
        // checks state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the activity has started another screen (not a permission request). */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        // Gives up after 30 seconds and returns null, which the callers then fail on.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            Intent next = shadow.getNextStartedActivity();
            // An intent without a component is skipped, and the next one is read at once without
            // idling. Only an empty queue lets 100 ms of looper time pass.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
        }
        return null;
    }

    @Test
    public void firstStartAsksForConsentThenOpensLogin() throws Exception {
        WelcomeActivity first = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_user_server)).getText().toString().contains("《服务条款》"));

        click(dialog, R.id.tv_user_not);
        assertFalse(dialog.isShowing());
        assertTrue(first.isFinishing());
        // Declining closes the app without storing consent, which is why the next start asks
        // again.
        assertFalse(MyApplication.getInstance().getPref().contains(AppConstant.USERSERVER));

        WelcomeActivity second = start();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog, R.id.tv_user_true);
        assertFalse(dialog.isShowing());
        assertTrue(MyApplication.getInstance().getPref().getBoolean(AppConstant.USERSERVER, false));
        // Accepting stores consent and then asks for permissions with request code 200.
        ShadowActivity.PermissionsRequest request = shadowOf(second).getLastRequestedPermission();
        assertEquals(200, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CAMERA));

        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Answers the request as if every permission had been granted, which lets routing go on to
        // login.
        second.onRequestPermissionsResult(200, request.requestedPermissions, granted);
        Intent login = nextStarted(second);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(second.isFinishing());
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertTrue(loginActivity.findViewById(R.id.et_username).isShown());
        assertTrue(loginActivity.findViewById(R.id.et_password).isShown());
        assertTrue(loginActivity.findViewById(R.id.tv_phone_login).isShown());

        // Consent is now stored, so a further start shows no dialog at all.
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** After consent, with the permissions granted: where the stored token and identity lead. */
    @Test
    public void routingByStoredTokenAndIdentity() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        MyApplication app = MyApplication.getInstance();
        app.getEditor().putBoolean(AppConstant.USERSERVER, true).commit();

        // No token anywhere: login.
        WelcomeActivity activity = start();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // A saved token without an identity: the token is taken back into the app, then login.
        app.getEditor().putString(AppConstant.SP_TOKEN, "saved-token").commit();
        // The saved preference token ends up as the app's token even though routing still goes to
        // login.
        activity = start();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("saved-token", app.getToken());

        // A token and an identity: the school's data is read from the server, then home.
        server = StandInServer.start();
        // Both the constant and the HTTP client's own base URL are repointed, so requests made
        // from this start reach the local server.
        AppConstant.BASE_URL = server.baseUrl();
        EasyHttp.getInstance().setBaseUrl(AppConstant.getBaseUrl(app));
        app.getEditor().putString(AppConstant.SP_IDentity, "TEACHER").commit();
        activity = start();
        Intent home = nextStarted(activity);
        assertNotNull(home);
        assertEquals(HomeCameraActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The school's data can't be read (the server is down): login.
        server.stop();
        // The preferences still hold the token and identity, so only the failed school request
        // sends this start to login.
        activity = start();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /** The school's data answered without its content: login, rather than closing the app. */
    @Test
    public void schoolAnsweredWithoutDataOpensLogin() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        MyApplication app = MyApplication.getInstance();
        app.getEditor().putBoolean(AppConstant.USERSERVER, true).putString(AppConstant.SP_TOKEN, "saved-token")
                .putString(AppConstant.SP_IDentity, "TEACHER").commit();
        server = StandInServer.start();
        // The handler answers the school request with no content.
        server.on("/api/school/getSchoolorPlatformInfoByHostName", req -> null);
        AppConstant.BASE_URL = server.baseUrl();
        EasyHttp.getInstance().setBaseUrl(AppConstant.getBaseUrl(app));
        WelcomeActivity activity = start();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
