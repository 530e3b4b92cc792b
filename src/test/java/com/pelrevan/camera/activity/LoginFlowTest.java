/*
 * Drives the login, school choice, phone registration and password reset screens under Robolectric
 * against a StandInServer that is started before each test and stopped after it. Each test then
 * checks both the app's shared preferences and the data the server recorded. LoginRulesTest reuses
 * the static helpers. logIn fills and submits the login form, waitFor and waitForStart pump the
 * main looper until network answers have landed, and next turns the last started intent into a
 * live activity. A test must wait before calling next, because next consumes the started intent
 * and fails when none is queued yet.
 */
package com.pelrevan.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.Data;
import backend.StandInServer;

/** The login jobs through the real screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * A new server for every test; its data field holds the sessions, SMS codes and schools that
     * the assertions read.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        // Set before any activity is built in the test, so the screens created afterwards see this
        // server's address.
        AppConstant.BASE_URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        // Drains work still queued on the main looper while the server is still up.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until the condition holds (the answers arrive from another thread). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 30 seconds from now; with a 10 ms sleep per pass the condition is tried
        // at most about 3000 times before the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs the callbacks the network thread has posted to the main looper; without
            // it the condition would never see their effects.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs whatever the click posted before the caller checks results;
        // answers from the network still need waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static SharedPreferences prefs() {
        return MyApplication.getInstance().getPref();
    }

    /** Opens the activity the given one started last, with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be taken only once; waitForStart peeks instead and leaves the intent here for this call.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, and it gets the original
        // intent so its extras reach the new screen.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static LoginActivity logIn(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, user);
        type(login, R.id.et_password, password);
        ((android.widget.CheckBox) login.findViewById(R.id.ck_login)).setChecked(true);
        // Returns right after the click without waiting, so callers then wait for either a started
        // activity or a toast.
        click(login, R.id.tv_phone_login);
        return login;
    }

    static void waitForStart(Activity activity) throws InterruptedException {
        // Peeking leaves the intent queued, so next or getNextStartedActivity can still read it
        // afterwards.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void logInWithSeveralSchoolsChoosesOneAndOpensHome() throws Exception {
        LoginActivity login = logIn("teacher01", "pass1234");
        waitForStart(login);
        ChooseSchoolActivity choose = next(login, ChooseSchoolActivity.class);
        RecyclerView list = choose.findViewById(R.id.choose_school_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView creates its row views only during layout; without measure and layout,
        // getChildAt(1) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Row 1, the second school, corresponds to server.data.school(2), as the assertions below
        // check.
        list.getChildAt(1).findViewById(R.id.all_item).performClick();
        waitForStart(choose);
        assertEquals(HomeCameraActivity.class.getName(),
                shadowOf(choose).getNextStartedActivity().getComponent().getClassName());

        Data.School school = server.data.school(2);
        assertEquals("https://" + school.domain(), prefs().getString(AppConstant.SP_ALLDOMAIN, ""));
        assertEquals("TEACHER", prefs().getString(AppConstant.SP_IDentity, ""));
        // Looking up the stored token in the server's sessions proves that the session is bound to
        // the chosen school and account.
        Data.Session session = server.data.sessions.get(prefs().getString(AppConstant.SP_TOKEN, ""));
        assertEquals(school, session.school);
        assertEquals("teacher01", session.account.username);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        logIn("teacher01", "wrong-pass");
        // The error text comes from the server's reply, so the test waits for the toast; a refused
        // login leaves no session.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(server.data.sessions.isEmpty());
    }

    @Test
    public void emptyAccountShowsThePrompt() {
        LoginActivity login = logIn("", "pass1234");
        // No wait is needed: the empty-account prompt appears during the click itself, before any
        // request, so no session exists and the login screen stays open.
        assertEquals("请输入您的账号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.data.sessions.isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerByPhoneThenLogIn() throws Exception {
        LoginActivity start = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(start, R.id.tv_new_user_register);
        PhoneRegisterActivity register = next(start, PhoneRegisterActivity.class);
        type(register, R.id.et_phone, "13900000009");
        click(register, R.id.tv_get_code);
        // Once the request arrives, the code is read from the server's record of sent codes, keyed
        // by phone number.
        waitFor(() -> server.data.smsCodes.containsKey("13900000009"));
        type(register, R.id.et_code, server.data.smsCodes.get("13900000009"));
        type(register, R.id.et_password, "newpass1");
        type(register, R.id.et_password_affirm, "newpass1");
        type(register, R.id.et_organization, "南城培训学校");
        type(register, R.id.et_name, "赵老师");
        click(register, R.id.tv_submit);
        // The register screen finishing is the success signal, and the toast then confirms it.
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // One school: the login goes straight to its domain, without the school list.
        LoginActivity login = logIn("13900000009", "newpass1");
        waitForStart(login);
        assertEquals(HomeCameraActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The new account holds the SCHOOL_MANAGER role, and the organisation typed at
        // registration is stored as its school name.
        assertEquals("SCHOOL_MANAGER", prefs().getString(AppConstant.SP_IDentity, ""));
        assertEquals("南城培训学校", prefs().getString(AppConstant.SP_SCHOOLNAME, ""));
    }

    @Test
    public void forgottenPasswordIsReplaced() throws Exception {
        LoginActivity start = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(start, R.id.tv_forget_pw);
        LoginForgetPasswordActivity forget = next(start, LoginForgetPasswordActivity.class);
        type(forget, R.id.et_register_phone, "13800000002");
        click(forget, R.id.bt_et_register_validate);
        waitFor(() -> server.data.smsCodes.containsKey("13800000002"));
        type(forget, R.id.et_register_validate, server.data.smsCodes.get("13800000002"));
        // On this screen tv_phone_login submits the code; success opens the change-password
        // screen.
        click(forget, R.id.tv_phone_login);
        waitForStart(forget);
        LoginChangePasswardActivity change = next(forget, LoginChangePasswardActivity.class);
        type(change, R.id.et_register_passward, "changed99");
        type(change, R.id.et_register_confirm_passward, "changed99");
        click(change, R.id.tv_phone_login);
        waitFor(change::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());

        logIn("manager01", "pass1234");
        // The old password must now be refused; the wait watches for the latest toast to switch
        // from the reset message to the login error.
        waitFor(() -> ShadowToast.getTextOfLatestToast().equals("用户名或密码错误"));
        LoginActivity login = logIn("manager01", "changed99");
        waitForStart(login);
        assertEquals(HomeCameraActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A non-empty stored token shows that the new password produced a session.
        assertNotEquals("", prefs().getString(AppConstant.SP_TOKEN, ""));
    }
}
