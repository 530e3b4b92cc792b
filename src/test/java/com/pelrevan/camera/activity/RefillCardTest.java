/*
 * Checks the refill card form's messages in order. An empty card number, a number that is too
 * short and an empty password are each refused with a toast, and only then does a submit reach the
 * server. A manager session is used, and the server's wrong-card reply must leave the screen open
 * and the school's flow unchanged.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.HomeSession.click;
import static com.pelrevan.camera.activity.HomeSession.type;
import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.data.RefillCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A refill card is checked on the form, then by the server, which knows no card. */
@RunWith(RobolectricTestRunner.class)
public class RefillCardTest {
    private HomeSession session;

    @Before
    public void logIn() throws Exception {
        session = HomeSession.logIn("manager01", 1);
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void cardIsCheckedAndAnUnknownCardAddsNothing() throws Exception {
        RefillCardActivity card = Robolectric.buildActivity(RefillCardActivity.class).setup().get();
        click(card, R.id.tv_submit);
        assertEquals("卡号不能为空", ShadowToast.getTextOfLatestToast());
        // Four digits are refused as a wrong number; eleven digits pass the number check and move
        // the check on to the password.
        type(card, R.id.et_cardNo, "1234");
        click(card, R.id.tv_submit);
        assertEquals("卡号错误", ShadowToast.getTextOfLatestToast());
        type(card, R.id.et_cardNo, "12345678901");
        click(card, R.id.tv_submit);
        assertEquals("卡密不能为空", ShadowToast.getTextOfLatestToast());

        // The flow is read before the server submit, so the unknown card can be shown to add
        // nothing.
        long flow = session.school.cdnFlow;
        type(card, R.id.et_password, "000000");
        click(card, R.id.tv_submit);
        // The server's reply arrives later, so the toast is awaited rather than read straight
        // after the click.
        waitFor(() -> "卡号或卡密错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(card.isFinishing());
        assertEquals(flow, session.school.cdnFlow);
    }
}
