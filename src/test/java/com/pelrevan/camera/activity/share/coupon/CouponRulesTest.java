/*
 * Robolectric tests that drive the coupon screens against the session's local server and check the
 * refusals each screen makes. Each test logs in fresh as teacher01, builds activities with no
 * intent or with the intent a previous screen started, and taps views directly. It waits with
 * waitUntil wherever an answer comes back from the server, then checks the latest toast, the
 * screen text or the server's stored coupon JSON. Some tests change server state first, such as
 * stopping a coupon, editing its JSON or replacing a route handler, so the screens under test see
 * that state.
 */
package com.pelrevan.camera.activity.share.coupon;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.share.coupon.CouponTest.check;
import static com.pelrevan.camera.fragment.PromotionHomeTest.clickRow;
import static com.pelrevan.camera.fragment.PromotionHomeTest.row;
import static com.pelrevan.camera.fragment.PromotionHomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonObject;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.StandInServer;

/** The coupon rules: what the create form refuses (a type picked empties the value), a stopped coupon is refused at the check and its detail menu still edits it, a count may grow but not shrink, a coupon's usage counts, a typed number, a reload whose running coupons fail. */
@RunWith(RobolectricTestRunner.class)
public class CouponRulesTest {
    /**
     * Created fresh for every test; gives the tests direct read and write access to the server's
     * stored data and route handlers.
     */
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
    }

    @After
    public void tearDown() {
        // Runs any work still posted to the main looper before the session stops, so late
        // callbacks cannot reach a stopped server.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void createFormRefusals() {
        // Built with no intent, so the form opens in create mode with empty fields.
        CreateCouponActivity create = Robolectric.buildActivity(CreateCouponActivity.class).setup().get();
        ViewGroup title = create.findViewById(R.id.LLTitle);
        // The third child of the title bar submits the form; each refusal is a toast, and this
        // first one fires because the name is still empty.
        title.getChildAt(2).performClick();
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.EtName)).setText("满减券");
        ((EditText) create.findViewById(R.id.Et_content)).setText("0");
        ((EditText) create.findViewById(R.id.EtCount)).setText("5");
        title.getChildAt(2).performClick();
        // With a name and a count filled, a value of 0 is the next rule to fail.
        assertEquals("金额不可为0", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.Et_content)).setText("10");
        ((EditText) create.findViewById(R.id.EtCount)).setText("2000000");
        title.getChildAt(2).performClick();
        // 2000000 is above the one million cap, so the count check refuses it even though the
        // value 10 is now valid.
        assertEquals("优惠券库存最大一百万", ShadowToast.getTextOfLatestToast());
        // Picking the second type empties the value field, so the next submit asks for a discount
        // instead of reporting the count.
        create.findViewById(R.id.Rb_type_2).performClick();
        title.getChildAt(2).performClick();
        assertEquals("请输入折扣", ShadowToast.getTextOfLatestToast());
        // None of the refused submits reached the server: it still holds the two coupons the
        // manager list loads in the other tests.
        assertEquals(2, session.server.data.coupons.size());
    }

    /** Picks an entry of the manager row's menu. */
    private static void menu(RecyclerView list, int row, int item) {
        // Taps the row's more icon, then the entry at index `item` in the newest popup window, so
        // it relies on that popup being the one just opened.
        row(list, row).findViewById(R.id.Img_more).performClick();
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.LL_list)).getChildAt(item).performClick();
    }

    @Test
    public void stoppedCouponIsRefusedAndCountOnlyGrows() throws Exception {
        CouponsManagerActivity manager = Robolectric.buildActivity(CouponsManagerActivity.class).setup().get();
        RecyclerView list = manager.findViewById(R.id.RvData);
        // The list fills asynchronously, so nothing is tapped until both coupons are shown.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        JsonObject first = session.server.data.coupons.get(0);
        // The second menu entry of row 1 stops the coupon, and the wait below shows it is the
        // server's first coupon whose state becomes "4".
        menu(list, 1, 1);
        waitUntil(() -> "4".equals(first.get("state").getAsString()));

        SearchCouponByMobileActivity byMobile = Robolectric.buildActivity(SearchCouponByMobileActivity.class).setup().get();
        byMobile.findViewById(R.id.Tv_search).performClick();
        // An empty number is refused before any search is sent.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) byMobile.findViewById(R.id.Et_mobile)).setText("13900000001");
        byMobile.findViewById(R.id.Tv_search).performClick();
        RecyclerView held = byMobile.findViewById(R.id.Rv);
        // The mobile number holds exactly one coupon, the stopped one.
        waitUntil(() -> held.getAdapter().getItemCount() == 1);
        clickRow(held, "新生立减券");
        VerificationResultActivity result = check(shadowOf(byMobile).getNextStartedActivity());
        // The stopped coupon fails at the check step, and the toast gives the reason.
        assertEquals("核销失败", ((TextView) result.findViewById(R.id.Tv_result)).getText().toString());
        assertEquals("优惠券已失效", ShadowToast.getTextOfLatestToast());

        // The first menu entry of row 0 starts the editor for that coupon.
        menu(list, 0, 0);
        // The editor is built from the intent the manager started, so it opens in edit mode with
        // that coupon's data.
        CreateCouponActivity edit = Robolectric.buildActivity(CreateCouponActivity.class, shadowOf(manager).getNextStartedActivity()).setup().get();
        ViewGroup title = edit.findViewById(R.id.LLTitle);
        ((EditText) edit.findViewById(R.id.EtCount)).setText("40");
        title.getChildAt(2).performClick();
        // 40 is lower than the coupon's current count, so the edit is refused.
        assertEquals("优惠券数量不允许减少", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.EtCount)).setText("60");
        title.getChildAt(2).performClick();
        // A larger count is accepted; the success toast only comes after the server answers, hence
        // the wait.
        waitUntil(() -> "编辑成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject second = session.server.data.coupons.get(1);
        // Row 0 is the server's second coupon, and its remainSum now equals the typed 60.
        assertEquals(60, second.get("remainSum").getAsInt());
    }

    @Test
    public void stoppedCouponDetailOpensTheEditor() throws Exception {
        CouponsManagerActivity manager = Robolectric.buildActivity(CouponsManagerActivity.class).setup().get();
        RecyclerView list = manager.findViewById(R.id.RvData);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        menu(list, 1, 1);
        // Stopping goes through the server, so the detail screen is only opened once the first
        // coupon's state reads "4".
        waitUntil(() -> "4".equals(session.server.data.coupons.get(0).get("state").getAsString()));
        clickRow(list, "新生立减券");
        CouponsDetailActivity detail = Robolectric.buildActivity(CouponsDetailActivity.class, shadowOf(manager).getNextStartedActivity()).setup().get();
        ViewGroup title = detail.findViewById(R.id.LL_title);
        // The last child of the detail title bar opens a popup whose first entry starts the editor
        // even though the coupon is stopped.
        title.getChildAt(title.getChildCount() - 1).performClick();
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.LL_list)).getChildAt(0).performClick();
        assertEquals(CreateCouponActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void usageCountsOfAHandedOutCoupon() throws Exception {
        CouponsActivity coupons = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        RecyclerView amounts = coupons.findViewById(R.id.RvData);
        // The default list shows 新生立减券 and not 课程八五折.
        waitUntil(() -> rows(amounts).contains("新生立减券"));
        assertFalse(rows(amounts).contains("课程八五折"));
        clickRow(amounts, "新生立减券");
        CouponsDetailActivity detail = Robolectric.buildActivity(CouponsDetailActivity.class, shadowOf(coupons).getNextStartedActivity()).setup().get();
        XTabLayout tabs = detail.findViewById(R.id.Tab);
        // The tab counts load after the screen opens: tab 1 counts coupons handed out (1) and tab
        // 0 counts used ones (0).
        waitUntil(() -> "已领取(1)".equals(String.valueOf(tabs.getTabAt(1).getText())));
        assertEquals("已使用(0)", String.valueOf(tabs.getTabAt(0).getText()));
    }

    /** A reload whose running coupons ("1") fail still lists the expired ones ("4") once each. */
    @Test
    public void reloadWithRunningCouponsFailingShowsNoCouponTwice() throws Exception {
        // Marks the second coupon with couponType "1" and the end time below, which the
        // replacement handler returns for the expired query.
        JsonObject expired = session.server.data.coupons.get(1);
        expired.addProperty("couponType", "1");
        expired.addProperty("gmtEnd", 1700000001000L);
        ActivityController<CouponsActivity> screen = Robolectric.buildActivity(CouponsActivity.class).setup();
        RecyclerView amounts = screen.get().findViewById(R.id.RvData);
        // The first load still uses the default handler and shows both coupons.
        waitUntil(() -> amounts.getAdapter().getItemCount() == 2);
        // After this, any request with showType "1" fails with a server error; other requests get
        // one page that holds the edited coupon only when couponType is "1", and is empty
        // otherwise.
        session.server.on("/api/coupon/offline/couponList", req -> {
            if ("1".equals(req.param("showType"))) {
                throw new StandInServer.Fail("500", "系统繁忙", null);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("total", 1);
            page.put("list", "1".equals(req.param("couponType")) ? Collections.singletonList(expired) : Collections.emptyList());
            return page;
        });
        // Pausing and resuming makes the screen reload its lists.
        screen.pause().resume();
        waitUntil(() -> amounts.getAdapter().getItemCount() != 2);
        // After the reload exactly one row remains, the edited coupon 课程八五折, so it is not listed
        // twice and no stale rows stay.
        assertEquals(1, amounts.getAdapter().getItemCount());
        assertEquals("课程八五折", ((TextView) row(amounts, 0).findViewById(R.id.TvCouponName)).getText().toString());
    }

    @Test
    public void typedNumberIsCheckedOnce() throws Exception {
        ScanCouponCodeActivity scan = Robolectric.buildActivity(ScanCouponCodeActivity.class).setup().get();
        // The input entry on the scan screen opens the typed-number screen.
        scan.findViewById(R.id.Tv_input).performClick();
        InputCouponCodeActivity input = Robolectric.buildActivity(InputCouponCodeActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();
        input.findViewById(R.id.Tv_done).performClick();
        // An empty number is refused before any check is made.
        assertEquals("请输入优惠券编号", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.Et_couponNum)).setText(" Q1001-1 ");
        input.findViewById(R.id.Tv_done).performClick();
        VerificationResultActivity result = check(shadowOf(input).getNextStartedActivity());
        assertEquals("核销成功", ((TextView) result.findViewById(R.id.Tv_result)).getText().toString());
        // The receipt for a typed number is stored with checkType "2".
        assertEquals("2", session.server.data.couponReceipts.get(0).get("checkType").getAsString());
    }
}
