/*
 * Follows one shared item from the share records into its share page and back. The records show
 * acquired, viewed and shared counts, and sharing again through three buttons adds share records
 * on the server. The records and the ranking then show the new counts, and a coupon is shared
 * twice from the coupon list as well. The share helper opens the operation menu's share popup and
 * taps a button, idling the main looper after each step so the popup's views exist before they are
 * clicked.
 */
package com.pelrevan.camera.activity.marketing;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.marketing.TheClueTest.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.MainActivity;
import com.pelrevan.camera.activity.share.ShareInformationActivity;
import com.pelrevan.camera.activity.share.coupon.CouponsActivity;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A share made in the app is recorded; the share records and the ranking count it with the item's views. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShareRecordTest {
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

    private static View row(Activity records, String title) throws Exception {
        waitUntil(() -> withText(records.getWindow().getDecorView(), R.id.TvTitle, title).size() == 1);
        // Waits until exactly one title view matches, then returns its parent as the row that
        // holds the count view.
        return (View) withText(records.getWindow().getDecorView(), R.id.TvTitle, title).get(0).getParent();
    }

    private static String countOf(Activity records, String title) throws Exception {
        return ((TextView) row(records, title).findViewById(R.id.TvCount)).getText().toString();
    }

    /** Opens the share popup of the page's operation menu and taps this button in it. */
    private static void share(Activity page, int button) {
        page.findViewById(R.id.Img_operation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.LL_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page.getWindow().getDecorView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aShareIsCountedInTheRecordsAndTheRanking() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The main activity is set up, then the test waits until the static user info and its data
        // are loaded before any share screen opens.
        waitUntil(() -> AppConstant.userInfoEntity != null && AppConstant.userInfoEntity.getData() != null);
        Activity records = Robolectric.buildActivity(MarketShareRecordActivity.class).setup().get();
        // The item's starting counts: 2 acquired, 2 viewed, 1 shared.
        assertEquals("获客2 · 浏览2 · 分享1", countOf(records, "暑期数学班开始招生"));

        row(records, "暑期数学班开始招生").performClick();
        Activity detail = Robolectric.buildActivity(MarketShareRecordDetailActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.Tv_shareAgain).performClick();
        Activity page = Robolectric.buildActivity(ShareInformationActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // Robolectric's WebView loads nothing, so page-finished is fired by hand with the last
        // loaded URL, and the operation icon is then awaited until it has a drawable.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        ImageView operation = page.findViewById(R.id.Img_operation);
        waitUntil(() -> operation.getDrawable() != null);
        share(page, R.id.share_dingding);
        // The first button's app is not installed under Robolectric, so this tap ends at the
        // not-installed toast.
        assertEquals("您还未安装钉钉", ShadowToast.getTextOfLatestToast());
        share(page, R.id.share_copy_link);
        share(page, R.id.share_more);
        // Waits until the server's share list holds six entries.
        waitUntil(() -> session.server.data.shares.size() == 6);

        Activity again = Robolectric.buildActivity(MarketShareRecordActivity.class).setup().get();
        // Across the three taps the item's share count rises from 1 to 3, one of the taps having
        // ended at the not-installed toast.
        assertEquals("获客2 · 浏览2 · 分享3", countOf(again, "暑期数学班开始招生"));
        Activity rank = Robolectric.buildActivity(MarketRankActivity.class).setup().get();
        // The ranking's count is polled until it reads 5.
        waitUntil(() -> "5".equals(((TextView) rank.findViewById(R.id.TvCount)).getText().toString()));

        Activity coupons = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        // Each pass finds the coupon row again, opens its share popup from the state button and
        // taps one share button, idling the looper between steps.
        for (int button : new int[]{R.id.share_copy_link, R.id.share_more}) {
            waitUntil(() -> withText(coupons.getWindow().getDecorView(), R.id.TvCouponName, "新生立减券").size() == 1);
            ((View) withText(coupons.getWindow().getDecorView(), R.id.TvCouponName, "新生立减券").get(0).getParent()).findViewById(R.id.Tv_state).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            coupons.getWindow().getDecorView().findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitUntil(() -> session.server.data.shares.size() == 8);
        // The two coupon shares bring the server total to eight and give the coupon 2 shares with
        // no views or acquisitions.
        assertEquals("获客0 · 浏览0 · 分享2", countOf(Robolectric.buildActivity(MarketShareRecordActivity.class).setup().get(), "新生立减券"));
    }
}
