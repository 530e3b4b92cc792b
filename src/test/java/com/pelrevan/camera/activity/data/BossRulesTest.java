/*
 * Drives the account-adding form and the training screen under Robolectric, then checks the
 * results in the session server's own data. Each test logs in as manager01 for school 1 in setUp.
 * tearDown drains the main looper before stopping the session, so queued callbacks still run while
 * the server is up. The first test submits a mobile that the server rejects and expects the
 * server's message as a toast, with the form left open and no account added. The second test adds
 * a fresh mobile and waits for the staff count to reach 2.
 */
package com.pelrevan.camera.activity.data;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/** The rules the BOSS jobs rest on: one account per login, figures that follow what the app records. */
@RunWith(RobolectricTestRunner.class)
public class BossRulesTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("manager01", 1);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void aTakenLoginIsRefusedWithTheServersMessage() throws Exception {
        // Counted before the save, so the final check can show that the refused form created no
        // account.
        int accounts = session.server.data.accounts.size();
        Activity add = Robolectric.buildActivity(EnterpriseInfoNewAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.Et_realName)).setText("王老师");
        ((EditText) add.findViewById(R.id.Et_mobile)).setText("13800000001");
        ((EditText) add.findViewById(R.id.Et_password)).setText("pass1234");
        add.findViewById(R.id.Tv_save).performClick();
        // The answer to the save arrives after performClick returns, so the test polls for the
        // toast text instead of reading it at once.
        waitUntil(() -> "该账号已存在".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save must keep the form open so it can be corrected.
        assertFalse(add.isFinishing());
        assertEquals(accounts, session.server.data.accounts.size());
    }

    @Test
    public void anAddedMemberIsCountedAsStaff() throws Exception {
        Activity add = Robolectric.buildActivity(EnterpriseInfoNewAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.Et_realName)).setText("周老师");
        ((EditText) add.findViewById(R.id.Et_mobile)).setText("13800000009");
        ((EditText) add.findViewById(R.id.Et_password)).setText("pass5678");
        add.findViewById(R.id.Tv_save).performClick();
        // The form finishing is the only sign the test takes that the server accepted the account.
        waitUntil(add::isFinishing);

        Activity training = Robolectric.buildActivity(TrainingToLearnActivity.class).setup().get();
        // The screen is built after the save so its first load includes the new member, and the
        // count is polled until it shows the seeded staff member plus this one.
        waitUntil(() -> "2".equals(((TextView) training.findViewById(R.id.TvEmployeeCount)).getText().toString()));
    }
}
