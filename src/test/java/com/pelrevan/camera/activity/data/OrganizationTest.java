/*
 * Walks the organization screen as manager01 of school 1. The test opens the 销售部 department, waits
 * for its member list, then starts the add form from that screen and submits it. The form is built
 * from the intent the organization screen started, so it receives whatever that screen passes on.
 * The new account is looked up in the server's data by its mobile. A first save with only a mobile
 * must be refused with a toast. The name and password are then filled in, and the save succeeds.
 */
package com.pelrevan.camera.activity.data;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.marketing.TheClueTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Data;

/** A department lists its members (with its sub-departments'), and a member is added; a form without a name is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrganizationTest {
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
    public void aMemberIsAddedToTheOrganization() throws Exception {
        Activity org = Robolectric.buildActivity(EnterpriseInfoNewActivity.class).setup().get();
        View root = org.getWindow().getDecorView();
        // Department rows arrive from the server, so the test polls until 销售部 is shown before
        // clicking its item.
        waitUntil(() -> !withText(root, R.id.Tv_name, "销售部").isEmpty());
        ((View) withText(root, R.id.Tv_name, "销售部").get(0).getParent()).findViewById(R.id.ll_item).performClick();
        // the list holds the department strip as its header, then the department's members (王老师 of its sub-department)
        waitUntil(() -> ((RecyclerView) org.findViewById(R.id.Rv_data)).getAdapter().getItemCount() == 2);

        // tv_add starts the add form. getNextStartedActivity returns that intent so the form can
        // be built with it.
        org.findViewById(R.id.tv_add).performClick();
        Activity add = Robolectric.buildActivity(EnterpriseInfoNewAddActivity.class, shadowOf(org).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.Et_mobile)).setText("13800000009");
        add.findViewById(R.id.Tv_save).performClick();
        // The toast is read at once, with no wait, so this refusal must happen without any server
        // round trip.
        assertEquals("姓名/手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.Et_realName)).setText("周老师");
        ((EditText) add.findViewById(R.id.Et_password)).setText("pass5678");
        add.findViewById(R.id.Tv_save).performClick();
        // The form finishes only once the save is accepted. After that, the server's data can be
        // read directly.
        waitUntil(add::isFinishing);
        Data.Account added = session.server.data.account("13800000009");
        assertEquals("周老师", added.realName);
        // The new account must belong to school 1, the school this session logged into.
        assertTrue(added.schools.contains(1));
    }
}
