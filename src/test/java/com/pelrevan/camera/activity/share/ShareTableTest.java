/*
 * Tests the forms tile and the form fillers screen against a MineSession login. The first test
 * checks the listed forms and their filler counts, shares one form through the chooser intent, and
 * opens its fillers. The other two replace the server's fillers handler. One answers page 1 and
 * then fails the next page, to show the load-more footer stops and the page counter is not
 * advanced. The other counts requests to show that a screen without a form id closes without
 * asking.
 */
package com.pelrevan.camera.activity.share;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.fragment.PromotionHomeTest.openTile;
import static com.pelrevan.camera.fragment.PromotionHomeTest.row;
import static com.pelrevan.camera.fragment.PromotionHomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.FormFillersActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import backend.StandInServer;

/** The forms tile lists the school's forms with their filler counts; a form is shared with its title, and its fillers are listed. */
@RunWith(RobolectricTestRunner.class)
public class ShareTableTest {
    /**
     * Logged in again before each test, and stopped after it once queued main-looper work has run.
     */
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
    public void formsAndFillers() throws Exception {
        ShareTableActivity forms = Robolectric.buildActivity(ShareTableActivity.class, openTile("看表单")).setup().get();
        RecyclerView list = forms.findViewById(R.id.RvShare);
        // Waits for both forms to load. The check below also requires a text from another school's
        // data to be absent from the list.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        assertTrue(shown, shown.contains("暑期班报名表") && shown.contains("填写2人") && shown.contains("试听课预约")
                && shown.contains("填写0人") && !shown.contains("西城"));

        // Row 1 is the form whose share text and fillers are checked below.
        row(list, 1).findViewById(R.id.LL_share).performClick();
        waitUntil(() -> forms.getWindow().getDecorView().findViewById(R.id.share_more) != null);
        forms.getWindow().getDecorView().findViewById(R.id.share_more).performClick();
        // The share started a chooser, whose EXTRA_INTENT holds the real send intent carrying the
        // text.
        Intent chooser = shadowOf(forms).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The share text begins with the form's title in brackets and carries the form's type and
        // id in its link.
        assertTrue(text, text.startsWith("《暑期班报名表》") && text.contains("type=11&id=1"));

        row(list, 1).findViewById(R.id.Tv_userCount).performClick();
        // The fillers screen is built from the intent the count click started, so it gets the form
        // id extra.
        FormFillersActivity fillers = Robolectric.buildActivity(FormFillersActivity.class, shadowOf(forms).getNextStartedActivity()).setup().get();
        RecyclerView names = fillers.findViewById(R.id.RvFormFillers);
        waitUntil(() -> names.getAdapter().getItemCount() == 2);
        assertTrue(rows(names).contains("张家长"));
    }

    /** A load-more that fails ends the footer's spinner and leaves the counter on the last page shown. */
    @Test
    public void aFailedFillersPageEndsTheSpinner() throws Exception {
        CountDownLatch answer = new CountDownLatch(1);
        // Page 1 answers at once with one filler and hasNextPage true, which allows a load-more.
        // Any other page blocks on the latch and then fails with a 500, so the test can first see
        // the footer loading.
        session.server.on("/api/common/getFormUserPageList", req -> {
            if ("1".equals(req.param("currentPage"))) {
                return Map.of("list", List.of(Map.of("realName", "张家长")), "hasNextPage", true);
            }
            try {
                answer.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            throw new StandInServer.Fail("500", "系统繁忙", null);
        });
        FormFillersActivity fillers = Robolectric.buildActivity(FormFillersActivity.class, new Intent().putExtra("formId", "1")).setup().get();
        RecyclerView names = fillers.findViewById(R.id.RvFormFillers);
        waitUntil(() -> names.getAdapter().getItemCount() == 1);
        SmartRefreshLayout srf = fillers.findViewById(R.id.Srf);
        // Starts the load-more in code rather than by scrolling, which asks for the next page.
        srf.autoLoadMore();
        waitUntil(() -> {
            // idleFor moves the main looper's clock on by 50 ms on each poll, so the layout's
            // timed state changes take place.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return srf.getState() == RefreshState.Loading;
        });
        // Releasing the latch lets the blocked request fail, after which the footer must return to
        // None.
        answer.countDown();
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return srf.getState() == RefreshState.None;
        });
        // mPage is private, so it is read through ReflectionHelpers. It stays at 1 because the
        // failed page 2 was never shown.
        assertEquals(1, (int) ReflectionHelpers.getField(fillers, "mPage"));
    }

    /** Without a form id the screen closes and asks for nothing. */
    @Test
    public void noFormIdSendsNoRequest() throws Exception {
        // Counts every fillers request the screen sends. The handler's empty answer would also
        // serve any request that did come.
        AtomicInteger asked = new AtomicInteger();
        session.server.on("/api/common/getFormUserPageList", req -> {
            asked.incrementAndGet();
            return Map.of("list", Collections.emptyList(), "hasNextPage", false);
        });
        FormFillersActivity fillers = Robolectric.buildActivity(FormFillersActivity.class, new Intent()).setup().get();
        long end = System.currentTimeMillis() + 2000;
        // Waits up to 2 seconds, ending early if a request shows up, so a request sent late can
        // still be caught.
        waitUntil(() -> asked.get() > 0 || System.currentTimeMillis() > end);
        assertTrue(fillers.isFinishing());
        assertEquals(0, asked.get());
    }
}
