/*
 * Checks the order screens against the session's server data. The list shows some orders and omits
 * another, and a row opens the detail with its logistics number, state and payment type. The
 * logistics button opens the trail with its entries and address. Two tests edit the first stored
 * order and build a screen directly from an intent carrying orderId 1. Another taps copy both
 * before and after the detail's data arrives.
 */
package com.pelrevan.camera.activity.marketing;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.marketing.TheClueTest.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

/** The user's orders are listed, one is opened with its buyer and parcel, and its logistics trail is shown; the total of goods counts their quantity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MarketingOrderTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void anOrderIsOpenedWithItsLogistics() throws Exception {
        Activity list = Robolectric.buildActivity(MarketingOrderListActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        waitUntil(() -> !withText(root, R.id.tv_ordername, "几何画板套装").isEmpty()
                && !withText(root, R.id.tv_ordername, "中考数学冲刺课").isEmpty());
        // Both expected names are waited for before checking that the third is absent, so the
        // absence check cannot pass merely because the list had not loaded yet.
        assertEquals(0, withText(root, R.id.tv_ordername, "英语口语入门").size());
        View row = withText(root, R.id.tv_ordername, "几何画板套装").get(0);
        // Climbs from the name view up to the RecyclerView's direct child, the row that is
        // clicked.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity detail = Robolectric.buildActivity(MarketingOrderDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The logistics number appears only after the detail request returns, which is why the
        // state and payment fields are asserted after this wait.
        waitUntil(() -> "物流单号：SF1000000001".equals(((TextView) detail.findViewById(R.id.tvSendcode)).getText().toString()));
        assertEquals("待收货", ((TextView) detail.findViewById(R.id.tvOrdertype)).getText().toString());
        assertEquals("微信支付", ((TextView) detail.findViewById(R.id.tvPaytype)).getText().toString());
        detail.findViewById(R.id.Tv_logistics).performClick();
        Activity logistics = Robolectric.buildActivity(LogisticsDetailsActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The adapter is polled until it holds two entries, and only then is the delivery address
        // checked.
        waitUntil(() -> ((RecyclerView) logistics.findViewById(R.id.RvLogistics)).getAdapter().getItemCount() == 2);
        assertEquals("北京市东城区东四十条1号", ((TextView) logistics.findViewById(R.id.tvAddress)).getText().toString());
    }

    /** A trail of one entry still shows that entry. */
    @Test
    public void aSingleLogisticsEntryIsShown() throws Exception {
        // Removes the first logistics entry of the first stored order before any screen reads it.
        session.server.data.radarOrders.get(0).logistics.remove(0);
        // Built straight from an intent carrying orderId 1, skipping the list and detail screens.
        Activity logistics = Robolectric.buildActivity(LogisticsDetailsActivity.class, new Intent().putExtra("orderId", 1)).setup().get();
        waitUntil(() -> ((RecyclerView) logistics.findViewById(R.id.RvLogistics)).getAdapter().getItemCount() == 1);
        // Both the title and the name of the remaining entry must appear exactly once.
        assertEquals(1, withText(logistics.getWindow().getDecorView(), R.id.TvLogisticsTitle, "快件已揽收").size());
        assertEquals(1, withText(logistics.getWindow().getDecorView(), R.id.TvLogisticsName, "已揽收").size());
    }

    /** Goods bought two at a time cost twice the unit price in all. */
    @Test
    public void theTotalOfGoodsCountsTheQuantity() throws Exception {
        // Sets the first stored order's type and a quantity of 2 before the detail loads. With a
        // unit price shown as 59.0, the total must read 2 × 59.0 = 118.0.
        session.server.data.radarOrders.get(0).orderType = "4";
        session.server.data.radarOrders.get(0).shopNum = "2";
        Activity detail = Robolectric.buildActivity(MarketingOrderDetailActivity.class, new Intent().putExtra("orderId", 1)).setup().get();
        waitUntil(() -> "x2".equals(((TextView) detail.findViewById(R.id.tvNum)).getText().toString()));
        assertEquals("￥59.0", ((TextView) detail.findViewById(R.id.tvOrdersingleprice)).getText().toString());
        assertEquals("￥118.0", ((TextView) detail.findViewById(R.id.tvAllprice)).getText().toString());
    }

    @Test
    public void copyBeforeTheDetailLoadsThenAfter() throws Exception {
        Activity list = Robolectric.buildActivity(MarketingOrderListActivity.class).setup().get();
        waitUntil(() -> !withText(list.getWindow().getDecorView(), R.id.tv_ordername, "几何画板套装").isEmpty());
        View row = withText(list.getWindow().getDecorView(), R.id.tv_ordername, "几何画板套装").get(0);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Only create runs, so copy is first tapped before any logistics number has loaded; the
        // test fails if that tap throws.
        Activity detail = Robolectric.buildActivity(MarketingOrderDetailActivity.class, shadowOf(list).getNextStartedActivity()).create().get();
        detail.findViewById(R.id.Tv_copy).performClick();
        waitUntil(() -> "物流单号：SF1000000001".equals(((TextView) detail.findViewById(R.id.tvSendcode)).getText().toString()));
        detail.findViewById(R.id.Tv_copy).performClick();
        // After the data loads, the second tap puts only the bare number on the clipboard, without
        // the label text shown in the view.
        assertEquals("SF1000000001", ((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }
}
