/*
 * Walks the learner from the home's Me tab to the notice list, a notice's detail, its attachment
 * download and the notification setting. Along the way it checks the unread marks in the list rows
 * and the server's read list. started and rowText are shared helpers; started is also used by the
 * homework tests to build each screen that another screen asked to open. One session is logged in
 * before each test and stopped after it.
 */
package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.employees.ui.activity.LearnerRegisterTest.closedLeavesTheCrashHandlersList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.ui.fragment.bottomBar.BottomBar;
import com.hjq.bar.TitleBar;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.Data;

/** The notices the teacher sent the learner, read with their attachment; the notification setting. */
@RunWith(RobolectricTestRunner.class)
public class LearnerNoticeTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("student01", 1);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /**
     * Polls until the screen has recorded a start, then takes it. peek leaves the intent in place
     * while get removes it, so the next call sees the next start.
     */
    static Intent started(android.app.Activity from) throws Exception {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Asks the adapter for a new row view with no view to reuse, so the text is what the adapter
     * would show now, without any layout pass.
     */
    static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void theTeachersNoticesAreListedReadAndOpened() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBar) home.findViewById(R.id.bottomBar)).getItem(MainActivity.TAB_ME).performClick();
        // The tip view exists only once the Me tab's content is built, so the wait checks for null
        // before checking visibility.
        waitUntil(() -> home.findViewById(R.id.iv_info_msg_tip) != null && home.findViewById(R.id.iv_info_msg_tip).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.fl_tip_container).performClick();
        ActivityController<NoticeActivity> controller = Robolectric.buildActivity(NoticeActivity.class, started(home)).setup();
        NoticeActivity notices = controller.get();
        ListView list = notices.findViewById(R.id.lv_mlist_notices);
        // The adapter is set after the notices load; the learner has two of them.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("家长会通知", rowText(list, 0, R.id.tv_notice_title));
        assertEquals("王老师", rowText(list, 0, R.id.tv_notice_realname));
        assertEquals("周五交作文", rowText(list, 1, R.id.tv_notice_title));
        // A visible state mark on a row means the notice is unread.
        assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.tv_notice_state).getVisibility());

        // Clicking with a null view and id 0 still reaches the list's item listener with position
        // 0, the first notice.
        list.performItemClick(null, 0, 0);
        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, started(notices)).setup().get();
        // Notice index 3 on the server is the one in row 0. Opening its detail adds the learner's
        // user id to readBy.
        Data.Notice sent = session.server.data.notices.get(3);
        waitUntil(() -> sent.readBy.contains(session.account.userId));
        assertEquals("家长会议程.txt", ((TextView) detail.findViewById(R.id.tv_notice_filename)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.findViewById(R.id.tv_notice_filename).performClick();
        LiveDialogNoticeAttachmentActivity attachment = Robolectric.buildActivity(LiveDialogNoticeAttachmentActivity.class, started(detail)).setup().get();
        // The attachment is written into the attachment screen's cache directory under the
        // notice's file name.
        File file = new File(attachment.getCacheDir(), "家长会议程.txt");
        // The file fills as its bytes arrive: wait for its text, not for its first bytes.
        waitUntil(() -> file.exists() && new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).startsWith("9:00 班主任讲话"));

        // Back on the list, the opened notice is read.
        controller.pause().resume();
        ListView again = notices.findViewById(R.id.lv_mlist_notices);
        waitUntil(() -> again.getAdapter().getCount() == 2);
        // After the reload, the opened notice loses its mark while the other one keeps it.
        assertEquals(View.INVISIBLE, again.getAdapter().getView(0, null, again).findViewById(R.id.tv_notice_state).getVisibility());
        assertEquals(View.VISIBLE, again.getAdapter().getView(1, null, again).findViewById(R.id.tv_notice_state).getVisibility());

        // The title's right button opens the notification setting, whose switch leads to the system's page.
        ((TitleBar) notices.findViewById(R.id.tb_title_bar)).getChildAt(2).performClick();
        // Notifications are switched off before the setting screen is built, so its switch starts
        // unchecked.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        NotifictionSettingActivity settings = Robolectric.buildActivity(NotifictionSettingActivity.class, started(notices)).setup().get();
        SwitchButton notify = settings.findViewById(R.id.btn_notif);
        assertFalse(notify.isChecked());
        notify.toggle();
        // Toggling the switch starts the system's app details page for this package.
        Intent system = started(settings);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", system.getAction());
        assertEquals("package:com.pelrevan.camera", system.getDataString());
    }

    /** A closed notice setting screen is off the list of screens the crash handler finishes. */
    @Test
    public void aClosedNoticeSettingScreenLeavesTheCrashHandlersList() throws Exception {
        closedLeavesTheCrashHandlersList(NotifictionSettingActivity.class, new Intent());
    }
}
