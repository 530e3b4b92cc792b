/*
 * Opens the recharge screen with the closetablayout extra, waits for the flow balance, then buys
 * through the recharge dialog and follows the payment start. The dialog's count and price are
 * awaited before Tv_done, which starts a web view screen whose html reports the order unpaid. The
 * server then holds an order in state 0 for 500 × 1024 × 1024 bytes, and the school's flow reads
 * 100 × 1024 × 1024. After a pause and resume, the records list holds one entry and the balance
 * still reads 100.00.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.HomeSession.click;
import static com.pelrevan.camera.activity.HomeSession.text;
import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.data.RechargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Data;

/** The recharge screen shows the flow balance and records; a recharge goes to payment and stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private HomeSession session;

    @Before
    public void logIn() throws Exception {
        session = HomeSession.logIn("teacher01", 1);
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void balanceShowsAndARechargeStaysUnpaid() throws Exception {
        ActivityController<RechargeActivity> controller = Robolectric.buildActivity(RechargeActivity.class,
                new Intent().putExtra("closetablayout", true)).setup();
        RechargeActivity screen = controller.get();
        // The balance text is filled in after loading, so it is awaited rather than read at once.
        waitFor(() -> "100.00".equals(text(screen, R.id.TvAllowance)));
        assertEquals("GB", text(screen, R.id.TvAllowanceTip));

        click(screen, R.id.Tv_recharge);
        // getLatestDialog returns the dialog the recharge button just showed, so its fields are
        // read from it and not from the screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The default count of 500 is awaited before the title and price beside it are read.
        waitFor(() -> "500".equals(((TextView) dialog.findViewById(R.id.EtCount)).getText().toString()));
        assertEquals("流量购买", ((TextView) dialog.findViewById(R.id.TvTitle)).getText().toString());
        assertEquals("500.00元", ((TextView) dialog.findViewById(R.id.TvPrice)).getText().toString());
        dialog.findViewById(R.id.Tv_done).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), pay.getComponent().getClassName());
        // Payment opens as a page given html rather than an address, and that html must contain
        // the unpaid marker.
        assertTrue(pay.getStringExtra("html").contains("未支付"));

        // The first stored order is the one this recharge placed.
        Data.Order order = session.server.data.orders.get(0);
        assertEquals("0", order.state);
        // The dialog's 500 is stored in bytes: 500 × 1024 × 1024 = 524288000.
        assertEquals(500L * 1024 * 1024, order.count);
        // With the order unpaid, the school's flow is 104857600 = 100 × 1024 × 1024, the same 100
        // that the balance shows.
        assertEquals(104857600L, session.school.cdnFlow);

        // Pausing and then resuming runs the screen's lifecycle again, after which the records
        // list is awaited to hold the one order.
        controller.pause().resume();
        RecyclerView records = screen.findViewById(R.id.RvData);
        waitFor(() -> records.getAdapter().getItemCount() == 1);
        assertEquals("100.00", text(screen, R.id.TvAllowance));
    }
}
