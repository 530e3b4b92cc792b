/*
 * Covers the learner's forgotten password path. It asks for an SMS code, has a wrong code refused,
 * then enters the right code and a new password, and finally checks the account on the server.
 * Each test starts its own server without logging in and points EasyHttp at it. type and submit
 * are shared helpers that the register tests also use.
 */
package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.employees.ui.activity.LearnerRegisterTest.closedLeavesTheCrashHandlersList;
import static com.pelrevan.camera.employees.ui.activity.PhoneBindingTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.LoginActivity;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** A learner who forgot the password gets a code by SMS and sets a new one. */
@RunWith(RobolectricTestRunner.class)
public class LearnerPasswordTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Every EasyHttp request in the test goes to this server.
        EasyHttp.getInstance().setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Throws ClassCastException if the id is not an EditText.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The last view of the screen: the layout's submit button. */
    public static void submit(Activity a) {
        // Requires the content view's first child to be a LinearLayout whose last child is the
        // button; any other layout throws or clicks the wrong view. The looper is idled so work
        // the click posted runs before the caller checks anything.
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        View button = root.getChildAt(root.getChildCount() - 1);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewPasswordIsSetWithTheSmsCode() throws Exception {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.et_register_phone, "13800000003");
        forget.findViewById(R.id.bt_et_register_validate).performClick();
        // The server keeps the last code it sent under the phone number.
        waitUntil(() -> server.data.smsCodes.containsKey("13800000003"));
        // Picks a code that surely differs from the real one: "111111" if the real code is
        // "000000", and "000000" otherwise.
        type(forget, R.id.et_register_validate, "000000".equals(server.data.smsCodes.get("13800000003")) ? "111111" : "000000");
        submit(forget);
        // The code is checked by the server, so the refusal toast appears only after the reply,
        // hence the wait.
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.et_register_validate, server.data.smsCodes.get("13800000003"));
        submit(forget);
        ForgetPassword2Activity reset = next(forget, ForgetPassword2Activity.class);
        type(reset, R.id.et_register_passward, "newpass66");
        type(reset, R.id.et_register_confirm_passward, "newpass66");
        submit(reset);
        next(reset, LoginActivity.class);
        assertEquals("密码成功找回", ShadowToast.getTextOfLatestToast());
        // The account's stored password is now the new one.
        assertEquals("newpass66", server.data.account("student01").password);
    }

    /** A closed password reset screen is off the list of screens the crash handler finishes. */
    @Test
    public void aClosedResetScreenLeavesTheCrashHandlersList() throws Exception {
        // The reset screen is opened with a phone number and an empty wechat extra.
        closedLeavesTheCrashHandlersList(ResetPasswordActivity.class, new Intent().putExtra("mobilephone", "13800000002").putExtra("wechat", ""));
    }
}
