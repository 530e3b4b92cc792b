/*
 * Drives the account-safety screens under Robolectric with a logged-in learner session, first
 * binding a phone number by SMS code and then unbinding it. Each tap goes through click, which
 * also drains the main looper so that work the tap posted has run. next takes the activity the
 * previous screen started, checks its class and builds it from that intent. typeCode needs the
 * get-code tap to come first, because it waits until the server's data holds a code for the
 * number. The session made in setUp is stopped in tearDown after one last looper drain.
 */
package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.employees.ui.activity.LearnerRegisterTest.closedLeavesTheCrashHandlersList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Account safety binds a phone by SMS code, then unbinds it in three steps. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindingTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("student02", 2);
    }

    @After
    public void tearDown() {
        // The looper is drained first so that callbacks still queued on the main thread run while
        // the session still exists.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling after the click runs anything the click posted to the main thread, so callers can
        // assert on its effect straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        // The next screen can be started only after a network reply, so this peeks without
        // consuming until an intent appears. getNextStartedActivity then removes that intent, so
        // two calls on the same source see different intents.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup takes the new activity through create, start and resume with the captured intent,
        // so the intent's extras reach it.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Types the code the stand-in kept for this phone. */
    void typeCode(Activity a, String phone) throws Exception {
        // A code exists only once the get-code request has reached the server, so this blocks
        // until the phone has an entry rather than typing null.
        waitUntil(() -> session.server.data.smsCodes.containsKey(phone));
        ((EditText) a.findViewById(R.id.Et_code)).setText(session.server.data.smsCodes.get(phone));
    }

    @Test
    public void bindThenUnbindAPhone() throws Exception {
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        TextView phone = safe.findViewById(R.id.tv_telephone);
        // The label shows the unbound text only after the account info has loaded, so it signals
        // that the screen is ready to be tapped.
        waitUntil(() -> "去绑定".equals(phone.getText().toString()));
        click(safe, R.id.ll_bindtelephone);
        BindPhoneActivity bind = next(safe, BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.Et_phone)).setText("13900000021");
        // Submitting with a phone number but an empty code field is refused with a toast asking
        // for the code.
        click(bind, R.id.Tv_submit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(bind, R.id.Tv_getCode);
        typeCode(bind, "13900000021");
        click(bind, R.id.Tv_submit);
        // The bind screen finishes itself on success. Waiting on isFinishing instead of a fixed
        // delay keeps the toast and account checks from racing the reply.
        waitUntil(bind::isFinishing);
        assertEquals("手机号绑定成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000021", session.account.mobile);

        // A fresh account screen is built so that it loads the newly bound number instead of
        // reusing the earlier instance's label.
        safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        TextView shown = safe.findViewById(R.id.tv_telephone);
        waitUntil(() -> "13900000021".equals(shown.getText().toString()));
        click(safe, R.id.ll_bindtelephone);
        UnbindPhoneActivity unbind = next(safe, UnbindPhoneActivity.class);
        // Unbinding passes through three screens, each started by the one before it: the notice,
        // the code screen and the finish screen.
        click(unbind, R.id.tv_unbindphone);
        UnbindPhoneAuthcodeActivity code = next(unbind, UnbindPhoneAuthcodeActivity.class);
        click(code, R.id.Tv_getCode);
        typeCode(code, "13900000021");
        click(code, R.id.Tv_submit);
        next(code, UnbindPhoneFinishActivity.class);
        assertEquals("手机号解绑成功!", ShadowToast.getTextOfLatestToast());
        assertNull(session.account.mobile);
    }

    /** Closed account screens are off the list of screens the crash handler finishes. */
    @Test
    public void closedAccountScreensLeaveTheCrashHandlersList() throws Exception {
        // Each screen is built with the extras it expects. The two unbind screens need a
        // mobilephone value, and the shared helper checks that each screen leaves the crash
        // handler's list once closed.
        closedLeavesTheCrashHandlersList(UnbindPhoneActivity.class, new Intent().putExtra("mobilephone", "13800000002"));
        closedLeavesTheCrashHandlersList(UnbindPhoneAuthcodeActivity.class, new Intent().putExtra("mobilephone", "13800000002"));
        closedLeavesTheCrashHandlersList(CancellationFirActivity.class, new Intent());
    }
}
