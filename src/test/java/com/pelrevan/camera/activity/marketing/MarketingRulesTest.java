/*
 * Exercises the marketing rules across the traffic pool, the clue-to-customer form and the feed on
 * the main screen. The feed helper opens the bottom bar's second tab and waits for five rows. The
 * row helper forces a layout tall enough that every row gets a view holder. Tests read outcomes
 * from toasts and from the session's stored traffic records, such as the claimed visitor's owner
 * and the converted customer's type and contract amount.
 */
package com.pelrevan.camera.activity.marketing;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.marketing.TheClueTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.MainActivity;
import com.pelrevan.camera.employees.ui.fragment.bottomBar.BottomBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Data;

/** The rules the marketing jobs rest on: the pools, turning a clue into a customer, the feed's search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MarketingRulesTest {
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

    private RecyclerView feed(MainActivity main) throws Exception {
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        // The list is looked up again on each poll, because it does not exist until the tab's view
        // is created.
        waitUntil(() -> main.findViewById(R.id.RvData) != null
                && ((RecyclerView) main.findViewById(R.id.RvData)).getAdapter().getItemCount() == 5);
        return main.findViewById(R.id.RvData);
    }

    /** The feed's row at this position, laid out tall enough to hold every row. */
    private static View row(RecyclerView list, int position) {
        // Measuring with spec 0, then laying out at 1080 by 10000 px, binds every row, so
        // findViewHolderForAdapterPosition returns a holder instead of null for rows that would be
        // off screen.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theTrafficPoolHoldsOnlyUnclaimedVisitorsAndGivesThemOut() throws Exception {
        Activity pool = Robolectric.buildActivity(TheTrafficPoolActivity.class).setup().get();
        View root = pool.getWindow().getDecorView();
        waitUntil(() -> !withText(root, R.id.Tv_visitorName, "周七").isEmpty());
        // The unclaimed visitor is waited for first, so the missing claimed visitor is not just a
        // list that is still loading.
        assertTrue(withText(root, R.id.Tv_visitorName, "张三").isEmpty());
        View row = withText(root, R.id.Tv_visitorName, "周七").get(0);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // Claims the visitor with the button in its own row, then confirms in the dialog that
        // opens.
        row.findViewById(R.id.Tv_toClues).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Tv_done).performClick();
        waitUntil(() -> "您已成功领取该精准流量".equals(ShadowToast.getTextOfLatestToast()));
        Data.Traffic claimed = session.server.data.traffic.get(4);
        assertFalse(claimed.inSea);
        // Claiming takes the record out of the pool and sets its sharer to id 101.
        assertEquals(101, claimed.shareUserId);
    }

    @Test
    public void aClueBecomesACustomerWithItsCompanyAndContractOnce() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = feed(main);
        View root = main.getWindow().getDecorView();
        row(list, 2).findViewById(R.id.Tv_toClues).performClick();
        // The conversion form is looked up from the main window's decor view and waited for until
        // its company field exists.
        waitUntil(() -> root.findViewById(R.id.Et_CompanyName) != null);
        root.findViewById(R.id.Tv_done).performClick();
        // Missing required fields are refused one at a time, each with its own toast and checked
        // synchronously: company name first, then contract number.
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.Et_CompanyName)).setText("李氏教育");
        root.findViewById(R.id.Tv_done).performClick();
        assertEquals("请输入合同编号", ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.Et_no)).setText("HT-001");
        ((EditText) root.findViewById(R.id.Et_price)).setText("12.5");
        root.findViewById(R.id.Tv_done).performClick();
        waitUntil(() -> "转客户成功".equals(ShadowToast.getTextOfLatestToast()));
        Data.Traffic customer = session.server.data.traffic.get(1);
        assertEquals(2, customer.visitorType);
        // The record's visitorType becomes 2, and the price is stored multiplied by 100, so 12.5
        // is kept as 1250.
        assertEquals("1250", customer.info.get("contractAmount").getAsString());

        // A second conversion from row 3, with a new contract number and no price, is refused with
        // the already-a-customer toast.
        row(list, 3).findViewById(R.id.Tv_toClues).performClick();
        waitUntil(() -> root.findViewById(R.id.Et_CompanyName) != null);
        ((EditText) root.findViewById(R.id.Et_CompanyName)).setText("李氏教育");
        ((EditText) root.findViewById(R.id.Et_no)).setText("HT-002");
        root.findViewById(R.id.Tv_done).performClick();
        waitUntil(() -> "该线索已是客户".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theFeedSearchKeepsTheVisitsOfTheMatchingVisitor() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = feed(main);
        main.findViewById(R.id.Img_search).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.EtKeywords)).setText("李四");
        // The dialog's search button shares its id with the feed's button that opened it, so it is
        // looked up inside the dialog. The feed then shrinks from five rows to the two visits of
        // the matching visitor.
        search.findViewById(R.id.Img_search).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
    }
}
