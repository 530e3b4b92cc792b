/*
 * Sets up a teacher session the way the home tests need it. It starts StandInServer and aims
 * AppConstant.BASE_URL at it. It then logs the account into the chosen school on the server's data
 * and writes the resulting token, domain, identity and school id into the app's shared
 * preferences. Finally it gives EasyHttp the school's https domain as base URL and the token as a
 * common header. Tests drive screens through the static helpers, which idle the main looper where
 * answers or posted work must be handled. stop must come last, once the screens are done.
 */
package com.pelrevan.camera.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

import org.robolectric.shadows.ShadowEnvironment;

import java.util.function.BooleanSupplier;

import backend.Data;
import backend.StandInServer;

/**
 * What the home tests share: the stand-in server, and a teacher logged in to a school the way
 * LoginActivity leaves it (token, domain and identity stored, token header and school address set).
 */
final class HomeSession {
    /**
     * The running server; tests read and change its data and handlers through this field.
     */
    final StandInServer server;
    final Data.School school;

    private HomeSession(StandInServer server, Data.School school) {
        this.server = server;
        this.school = school;
    }

    /**
     * Everything here must happen before the first activity is built, since screens read the
     * preferences and EasyHttp settings when they start.
     */
    static HomeSession logIn(String username, int schoolId) throws Exception {
        // A phone's storage is mounted; Robolectric's default "removed" sends upload chunks to the host's /system.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StandInServer server = StandInServer.start();
        AppConstant.BASE_URL = server.baseUrl();
        Data.School school = server.data.school(schoolId);
        Data.Account account = server.data.account(username);
        // The token comes straight from the server's data layer, so no login screen is involved.
        String token = server.data.login(account, school).token;
        String domain = "https://" + school.domain();
        // commit rather than apply writes the values synchronously, so an activity built right
        // after sees them.
        MyApplication.getInstance().getEditor()
                .putString(AppConstant.SP_TOKEN, token)
                .putString(AppConstant.SP_ALLDOMAIN, domain)
                .putString(AppConstant.SP_IDentity, account.identity)
                .putInt(AppConstant.schoolId, school.id)
                .commit();
        EasyHttp.getInstance().setBaseUrl(domain);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        // A common header is sent with every later EasyHttp request.
        EasyHttp.getInstance().addCommonHeaders(headers);
        return new HomeSession(server, school);
    }

    void stop() {
        // Pending main-thread work runs before the windows close and the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        MineSession.closeWindows();
        server.stop();
    }

    Data.Ware ware(String name) {
        // Searches the list while holding the data object's lock, and returns the first courseware
        // whose name matches, or null if none does.
        synchronized (server.data) {
            for (Data.Ware w : server.data.wares) {
                if (name.equals(w.courseWareName)) {
                    return w;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (the answers arrive from another thread). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A 30-second deadline; past it the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each pass runs what the network thread has posted, then sleeps 10 ms to give that
            // thread time.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles after the click so the work it posts is done before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike click, this does not idle; it only sets the text.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
