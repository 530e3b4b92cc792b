/*
 * Runs two registration paths, each starting from a school search. One registers straight at the
 * found school; the other goes through a form and a phone code. Both end with the home being asked
 * for, and the tests check the session or account the server now holds. Another test opens a
 * school's site and removes it from the opened pages list. Each test starts its own server;
 * closedLeavesTheCrashHandlersList is shared by the other test classes.
 */
package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.employees.ui.activity.LearnerPasswordTest.type;
import static com.pelrevan.camera.employees.ui.activity.PhoneBindingTest.click;
import static com.pelrevan.camera.employees.ui.activity.PhoneBindingTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Data;
import backend.StandInServer;

/** A learner finds a school, registers there and is logged in to the learner home. */
@RunWith(RobolectricTestRunner.class)
public class LearnerRegisterTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        EasyHttp.getInstance().setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Searches the schools by name and picks the one found. */
    static void pickTheOnlySchool(android.app.Activity search, String name) throws Exception {
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText(name);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.rv_choose_school_list);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
    }

    @Test
    public void registerAtAFoundSchoolAndLogIn() throws Exception {
        SchoolSearch2Activity search = Robolectric.buildActivity(SchoolSearch2Activity.class).setup().get();
        pickTheOnlySchool(search, "东城");
        Register2Activity register = next(search, Register2Activity.class);

        type(register, R.id.et_register_loginname, "learner09");
        type(register, R.id.et_register_input_pwd, "pass5678");
        type(register, R.id.et_register_pwd, "pass5679");
        click(register, R.id.tv_phone_register);
        // The mismatch is refused on the screen itself, so the toast is checked at once without
        // waiting for the server.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_register_pwd, "pass5678");
        click(register, R.id.tv_phone_register);
        waitUntil(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());

        // The token the app saved under AppConstant.TOKEN is the server's key for the new session.
        // That session's account is the new learner, and its school is school 1, the one found
        // under the first name.
        Data.Session session = server.data.sessions.get((String) SharePreUtil.getData(register, AppConstant.TOKEN, ""));
        assertEquals("learner09", session.account.username);
        assertEquals("STUDENT", session.account.identity);
        assertEquals(server.data.school(1), session.school);
    }

    @Test
    public void registerWithAPhoneCodeThroughTheRegisterForm() throws Exception {
        SchoolSearchActivity search = Robolectric.buildActivity(SchoolSearchActivity.class).setup().get();
        pickTheOnlySchool(search, "西城");
        RegisterActivity form = next(search, RegisterActivity.class);
        type(form, R.id.et_register_loginname, "learner10");
        type(form, R.id.et_register_input_pwd, "pass9");
        click(form, R.id.tv_register_next);
        // "pass9" is refused and "pass9876" is accepted.
        assertEquals("密码格式不正确", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_register_input_pwd, "pass9876");
        type(form, R.id.et_register_realname, "周同学");
        click(form, R.id.tv_register_next);
        RegisterSuccessActivity phone = next(form, RegisterSuccessActivity.class);
        type(phone, R.id.et_register_phone, "13800000001");
        click(phone, R.id.bt_et_register_validate);
        // The server refuses to send a code to the first number, so the app reports the failure
        // and a second number is used.
        waitUntil(() -> "抱歉，验证码发送失败...".equals(ShadowToast.getTextOfLatestToast()));
        type(phone, R.id.et_register_phone, "13900000031");
        click(phone, R.id.bt_et_register_validate);
        waitUntil(() -> server.data.smsCodes.containsKey("13900000031"));
        type(phone, R.id.et_register_validate, server.data.smsCodes.get("13900000031"));
        LearnerPasswordTest.submit(phone);
        // The home is not built: its requests would still be in flight when the server stops, and answer in the next test.
        waitUntil(() -> shadowOf(phone).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());

        Data.Account account = server.data.account("13900000031");
        assertEquals("learner10", account.username);
        assertEquals("周同学", account.realName);
        // The new account belongs only to school 2, the one found under the second name.
        assertEquals(java.util.Arrays.asList(2), account.schools);
    }

    @Test
    public void aSchoolsSiteJoinsTheOpenedPagesUntilClosed() throws Exception {
        SchoolSearch2Activity search = Robolectric.buildActivity(SchoolSearch2Activity.class).setup().get();
        pickTheOnlySchool(search, "东城");
        // Takes the start recorded by picking the school, so it is not mistaken for the site
        // screen's start.
        shadowOf(search).getNextStartedActivity();
        RecyclerView found = search.findViewById(R.id.rv_choose_school_list);
        found.getChildAt(0).findViewById(R.id.iv_select_school_cover).performClick();
        SchoolIntroWebActivity site = next(search, SchoolIntroWebActivity.class);
        // The site screen loads the school's page in its WebView.
        assertEquals("http://dongcheng", shadowOf((android.webkit.WebView) site.findViewById(R.id.web_school_intro)).getLastLoadedUrl());

        // A new pages screen lists the one site just opened; deleting its row empties the adapter.
        SchoolWebListActivity pages = Robolectric.buildActivity(SchoolWebListActivity.class).setup().get();
        RecyclerView list = pages.findViewById(R.id.vp_webview);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.tv_school_web_delete).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** A closed pages screen is off the list of screens the crash handler finishes. */
    @Test
    public void aClosedPagesScreenLeavesTheCrashHandlersList() {
        closedLeavesTheCrashHandlersList(SchoolWebListActivity.class, new Intent());
    }

    /** Opens the screen, closes it: it is off the list of screens the crash handler finishes. */
    public static void closedLeavesTheCrashHandlersList(Class<? extends android.app.Activity> screen, Intent intent) {
        ActivityController<? extends android.app.Activity> closed = Robolectric.buildActivity(screen, intent).setup();
        closed.pause().stop().destroy();
        List<?> open = ReflectionHelpers.getField(CrashHandler.getInstance(), "mActivityList");
        assertFalse(screen.getName(), open.contains(closed.get()));
    }
}
