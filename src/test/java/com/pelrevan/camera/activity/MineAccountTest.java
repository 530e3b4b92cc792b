/*
 * Tests the password change, the settings page and the About screen under Robolectric, against the
 * server held by a MineSession. setUp creates a new MineSession.login("teacher01", 1) for every
 * test, and tearDown stops it after idling the main looper. Tests read session.account for the
 * server's copy of the account, and use session.server to script replies or, through
 * MineAreaAccess, to read recorded feedback. Network answers are awaited with
 * MineSession.waitUntil.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.MineAreaAccess;

/** Changing the password, the settings page, and feedback sent from About. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
    }

    @After
    public void tearDown() {
        // Drains main-looper work left by the test before the session's server stops.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /**
     * Puts the old password into et_register_phone and the new one into both new-password fields,
     * then submits without waiting; callers wait for the screen to finish or for a toast.
     */
    private ModifyPasswordActivity changePassword(String oldPassword, String newPassword) {
        ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_register_phone)).setText(oldPassword);
        ((EditText) activity.findViewById(R.id.et_register_passward)).setText(newPassword);
        ((EditText) activity.findViewById(R.id.et_register_confirm_passward)).setText(newPassword);
        activity.findViewById(R.id.tv_phone_login).performClick();
        return activity;
    }

    @Test
    public void passwordIsChanged() throws Exception {
        ModifyPasswordActivity activity = changePassword("pass1234", "newpass99");
        waitUntil(activity::isFinishing);
        // The server's account record, not only the screen, carries the new password.
        assertEquals("newpass99", session.account.password);
        // the stored password is the one switching school logs in with next time
        assertEquals("newpass99", MyApplication.getInstance().getPref().getString(AppConstant.SP_PASSWORD, ""));
    }

    @Test
    public void wrongOldPasswordShowsTheServersMessage() throws Exception {
        ModifyPasswordActivity activity = changePassword("wrong-one", "newpass99");
        // String.valueOf turns a missing toast into the text "null", so the condition can be
        // polled before any toast exists without a NullPointerException.
        waitUntil(() -> "原密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A refused change keeps the screen open and leaves the server's password at the original
        // pass1234.
        assertFalse(activity.isFinishing());
        assertEquals("pass1234", session.account.password);
    }

    @Test
    public void settingsOpenThePasswordChange() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals("设置", ((TextView) set.findViewById(R.id.lefttitle_title)).getText().toString());
        set.findViewById(R.id.ll_changepassword).performClick();
        // The start is recorded during the click, so no wait is needed.
        assertEquals(ModifyPasswordActivity.class.getName(),
                shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackFromAboutIsSent() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.ll_product_feedback).performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());

        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, next).setup().get();
        feedback.findViewById(R.id.ll_problem_type).performClick();
        // The problem-type picker is a PopupWindow, reached through the application's shadow
        // rather than the activity's.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.rl_feedback_2).performClick();
        // The second option is selected and confirmed; the secondFeedType of 黑屏 asserted below is
        // the value that option carries.
        popup.getContentView().findViewById(R.id.tv_feedback_ensure).performClick();
        ((EditText) feedback.findViewById(R.id.et_feedback_detail)).setText("直播时黑屏");
        feedback.findViewById(R.id.btn_commit).performClick();
        // The server records each feedback post as a map of form fields, and exactly one is
        // expected.
        waitUntil(() -> MineAreaAccess.feedbacks(session.server).size() == 1);
        Map<String, String> sent = MineAreaAccess.feedbacks(session.server).get(0);
        assertEquals("黑屏", sent.get("secondFeedType"));
        assertEquals("直播时黑屏", sent.get("feedDetail"));
    }

    @Test
    public void customerServiceShowsTheSchoolsNumber() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.ll_customer_service).performClick();
        // The dialog appears only after the number arrives, so the wait checks both that it exists
        // and that it is showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("010-60000001",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tele)).getText().toString());
    }

    /** The user closes About before the service number comes: the late answer opens no dialog. */
    @Test
    public void aServiceNumberAfterClosingAboutOpensNoDialog() throws Exception {
        CountDownLatch closed = new CountDownLatch(1);
        // The handler blocks until the latch is released, or for at most 30 seconds, so the answer
        // can only arrive after About has been destroyed.
        session.server.on("/api/school/getSchoolorPlatformInfoByHostName", req -> {
            try {
                closed.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return Map.of("contactNumber", "010-60000001");
        });
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup();
        about.get().findViewById(R.id.ll_customer_service).performClick();
        // finish and destroy happen while the request is still held on the server.
        about.get().finish();
        about.pause().stop().destroy();
        closed.countDown();
        // The private dialog_tele view is read by reflection; its text changing proves the late
        // answer was handled, so the null-dialog check below cannot pass merely because nothing
        // has arrived yet.
        Field tele = AboutActivity.class.getDeclaredField("dialog_tele");
        tele.setAccessible(true);
        waitUntil(() -> "010-60000001".equals(((TextView) tele.get(about.get())).getText().toString()));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
