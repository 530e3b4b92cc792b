/*
 * Follows the company dynamics screen through listing, publishing and liking as teacher01 of
 * school 1. The screen is opened with the intent of the 发动态 tile. The add form is opened with the
 * intent the screen started. The posted dynamic and its like are checked in the server's squares
 * data. The list must show two posts and none containing 西城校区. After publishing, the list reloads
 * to three posts including the new text. Liking through the first row records the user's name on
 * the new post.
 */
package com.pelrevan.camera.activity.marketing;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.fragment.PromotionHomeTest.openTile;
import static com.pelrevan.camera.fragment.PromotionHomeTest.row;
import static com.pelrevan.camera.fragment.PromotionHomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The company's dynamics are listed, a new one is published and shows up, and a like is kept. */
@RunWith(RobolectricTestRunner.class)
public class DynamicCompanyTest {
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
    public void publishAndLike() throws Exception {
        DynamicCompanyActivity company = Robolectric.buildActivity(DynamicCompanyActivity.class, openTile("发动态")).setup().get();
        RecyclerView list = company.findViewById(R.id.recyc_dynamic);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        // The shown text is passed as the assertion message, so a failure prints what was listed.
        assertTrue(shown, shown.contains("新教室启用") && !shown.contains("西城校区"));

        company.findViewById(R.id.Img_add).performClick();
        DynamicAddActivity add = Robolectric.buildActivity(DynamicAddActivity.class, shadowOf(company).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.tv_operation1).performClick();
        // An empty form is refused without a server round trip, so the toast is read at once.
        assertEquals("请先添加动态信息", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_dynamic)).setText("周末物理实验开放日");
        Thread.sleep(1100); // the publish button takes one tap a second
        add.findViewById(R.id.tv_operation1).performClick();
        waitUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new post appears only after the list reloads, so both the count and the text are
        // awaited.
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && rows(list).contains("周末物理实验开放日"));

        // The like is reached by opening the first row's tv_open and then clicking ll_like on the
        // activity.
        row(list, 0).findViewById(R.id.tv_open).performClick();
        company.findViewById(R.id.ll_like).performClick();
        // The new post sits at index 3 of squares, after the three entries already held. Its live
        // praises array is then polled.
        JsonObject posted = session.server.data.squares.get(3);
        waitUntil(() -> posted.getAsJsonArray("praises").size() == 1);
        assertEquals("王老师", posted.getAsJsonArray("praises").get(0).getAsJsonObject().get("name").getAsString());
    }
}
