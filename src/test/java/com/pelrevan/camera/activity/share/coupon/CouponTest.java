/*
 * Robolectric test of a coupon's full path: a teacher creates it from the coupons screen, a
 * customer takes one through the server's mini-program endpoint, and the scanned number is
 * verified once and refused the second time. The static helpers take and check are shared with
 * CouponRulesTest. take posts straight to the session's server over HTTP. check drives the check
 * screen until it opens the result screen and returns that screen.
 */
package com.pelrevan.camera.activity.share.coupon;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.fragment.PromotionHomeTest.openTile;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** A coupon is created, a customer takes one, and its number is verified once and refused the second time. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    /**
     * Created fresh for every test through setUp.
     */
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
    }

    @After
    public void tearDown() {
        // Runs posted main-thread work before the session stops, so no callback reaches a stopped
        // server.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /** A customer takes a coupon in the mini program (outside this app); returns the answer. */
    static JsonObject take(MineSession session, long couponId, String mobile) throws Exception {
        // Posts a JSON body holding the coupon id and mobile number to the school's domain; the
        // caller reads the answer's "data" field as the coupon number.
        HttpURLConnection c = (HttpURLConnection) new URL("https://" + session.school.domain() + "/api/coupon/offline/wx/request").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"couponId\":" + couponId + ",\"mobilePhone\":\"" + mobile + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // The "\\A" delimiter makes next() return the whole body as one token; an empty body makes
        // next() throw NoSuchElementException.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }

    /** Verifies the number as the check screen does; returns the result screen it opens. */
    static VerificationResultActivity check(Intent checkScreen) throws Exception {
        // The check screen loads the coupon first; the sharer label containing "分享人" shows that
        // the load finished, so Tv_check is only tapped after it.
        CancelVerificationActivity check = Robolectric.buildActivity(CancelVerificationActivity.class, checkScreen).setup().get();
        waitUntil(() -> ((TextView) check.findViewById(R.id.Tv_shareUser)).getText().toString().contains("分享人"));
        check.findViewById(R.id.Tv_check).performClick();
        // peek leaves the started intent in place, so the getNextStartedActivity call below can
        // still take it.
        waitUntil(() -> shadowOf(check).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(VerificationResultActivity.class, shadowOf(check).getNextStartedActivity()).setup().get();
    }

    @Test
    public void createdCouponIsVerifiedOnce() throws Exception {
        CouponsActivity coupons = Robolectric.buildActivity(CouponsActivity.class, openTile("优惠券")).setup().get();
        ViewGroup title = coupons.findViewById(R.id.LL_title);
        // The fourth title child opens the screen's popup: entry 1 creates a coupon and entry 0
        // opens the verification dialog.
        title.getChildAt(3).performClick();
        ((ViewGroup) coupons.mPopup.getContentView().findViewById(R.id.LL_list)).getChildAt(1).performClick();

        CreateCouponActivity create = Robolectric.buildActivity(CreateCouponActivity.class, shadowOf(coupons).getNextStartedActivity()).setup().get();
        ((EditText) create.findViewById(R.id.EtName)).setText("国庆立减券");
        ((EditText) create.findViewById(R.id.Et_content)).setText("20");
        ViewGroup createTitle = create.findViewById(R.id.LLTitle);
        createTitle.getChildAt(2).performClick();
        // Name and value alone are refused until a count is given.
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.EtCount)).setText("2");
        createTitle.getChildAt(2).performClick();
        waitUntil(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new coupon is the last one in the server's list.
        JsonObject made = session.server.data.coupons.get(session.server.data.coupons.size() - 1);
        assertEquals("国庆立减券", made.get("couponName").getAsString());
        // The amount is stored as 100 times the typed value: 20 becomes 2000.
        assertEquals(2000, made.get("price").getAsInt());

        String number = take(session, made.get("couponId").getAsLong(), "13900000009").get("data").getAsString();
        // Camera permission is granted first so tapping the code entry goes straight on to the
        // scan screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        title.getChildAt(3).performClick();
        ((ViewGroup) coupons.mPopup.getContentView().findViewById(R.id.LL_list)).getChildAt(0).performClick();
        coupons.mVerificationDialog.findViewById(R.id.LL_code).performClick();
        waitUntil(() -> shadowOf(coupons).peekNextStartedActivity() != null);
        ScanCouponCodeActivity scan = Robolectric.buildActivity(ScanCouponCodeActivity.class, shadowOf(coupons).getNextStartedActivity()).setup().get();
        // The scan result is passed in directly, with a trailing space that does not stop the
        // check from succeeding.
        scan.onScanQRCodeSuccess(number + " ");
        Intent checkScreen = shadowOf(scan).getNextStartedActivity();

        VerificationResultActivity first = check(checkScreen);
        assertEquals("核销成功", ((TextView) first.findViewById(R.id.Tv_result)).getText().toString());
        // The same check intent is reused, so the second check hits an already verified number and
        // fails with 优惠券已核销.
        VerificationResultActivity second = check(checkScreen);
        assertEquals("核销失败", ((TextView) second.findViewById(R.id.Tv_result)).getText().toString());
        assertEquals("优惠券已核销", ShadowToast.getTextOfLatestToast());
    }
}
