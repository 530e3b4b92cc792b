package com.pelrevan.camera;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import backend.Data;
import backend.StandInServer;

/**
 * For the Mine and card tests: a fresh stand-in server and a user logged in to one school, stored
 * the way the login screens store it.
 */
public final class MineSession {
    public final StandInServer server;
    public final Data.Account account;
    public final Data.School school;
    public final String token;

    private MineSession(String username, int schoolId) throws Exception {
        // A phone's storage is mounted; Robolectric's default "removed" sends upload chunks to the host's /system.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = StandInServer.start();
        account = server.data.account(username);
        school = server.data.school(schoolId);
        token = server.data.login(account, school).token;
        String domain = "https://" + school.domain();
        MyApplication.getInstance().getEditor()
                .putString(AppConstant.SP_TOKEN, token)
                .putString(AppConstant.SP_ALLDOMAIN, domain)
                .putString(AppConstant.SP_SCHOOLNAME, school.name)
                .putString(AppConstant.SP_ACCOUNT, username)
                .putString(AppConstant.SP_PASSWORD, account.password)
                .putString(AppConstant.SP_IDentity, account.identity)
                .commit();
        MyApplication.getInstance().setToken(token);
        EasyHttp.getInstance().setBaseUrl(domain);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        EasyHttp.getInstance().addCommonHeaders(headers);
    }

    /** Starts a server and logs username in to the school with this id. */
    public static MineSession login(String username, int schoolId) throws Exception {
        return new MineSession(username, schoolId);
    }

    /**
     * Stops the server once the app's requests in flight have answered (10 s at most) and their answers have run: one
     * cut off by the stop would fail into the next test, where the app's crash handler ends the JVM.
     */
    public void stop() {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (EasyHttp.getOkHttpClient().dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
        closeWindows();
        server.stop();
    }

    /** Takes down the windows left open, so a late image load cannot lay one out while the next test starts. */
    public static void closeWindows() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (View view : new ArrayList<>(windows.getWindowViews())) {
            windows.removeView(view, true);
        }
    }

    /** Runs the main looper until the condition holds (the requests answer on other threads), at most 30 s (a loaded machine is slow to start the first requests). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }
}
