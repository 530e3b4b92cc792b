/*
 * Drives the sales scripts screen opened from the home "more" entry of a MineSession login. It
 * first checks the school's two scripts, then sees an empty new script refused and saves one with
 * a category chosen on the dialog's wheel. Next it edits a script by long-click, checking the
 * server record keeps its own category rather than the one picked for the new script. Last, the
 * "mine" tab must list only the user's own scripts.
 */
package com.pelrevan.camera.activity.share;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.marketing.RadarNotificationSettingTest.wheel;
import static com.pelrevan.camera.activity.marketing.TheClueTest.withText;
import static com.pelrevan.camera.fragment.PromotionHomeTest.openMore;
import static com.pelrevan.camera.fragment.PromotionHomeTest.row;
import static com.pelrevan.camera.fragment.PromotionHomeTest.rows;
import static com.pelrevan.camera.fragment.PromotionHomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The sales scripts list the school's scripts, a new one is added with a category, an edited one keeps its own, and "mine" keeps the user's own. */
@RunWith(RobolectricTestRunner.class)
public class WordsTechniqueTest {
    /**
     * Logged in again before each test and stopped after it.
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
    public void scriptsListAddAndMine() throws Exception {
        // openMore supplies the intent that the named entry in the home "more" list would start.
        WordsTechniqueActivity words = Robolectric.buildActivity(WordsTechniqueActivity.class, openMore("话术库")).setup().get();
        RecyclerView list = words.findViewById(R.id.recyc_word);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(rows(list).contains("很高兴为您服务"));

        words.findViewById(R.id.Img_add).performClick();
        words.findViewById(R.id.tv_ensure).performClick();
        // With nothing typed, confirm only shows the toast and saves nothing, so it is asserted at
        // once.
        assertEquals("请填写话术", ShadowToast.getTextOfLatestToast());
        ((EditText) words.findViewById(R.id.edt_word)).setText("报名本周享受早鸟价。");
        // The category list must have its 3 entries before the picker is opened, so the wheel has
        // values to choose from.
        waitUntil(() -> ((RecyclerView) words.findViewById(R.id.Rv_classify1)).getAdapter().getItemCount() == 3);
        words.findViewById(R.id.ll_type).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The picker is the newest dialog. Setting the wheel to index 1 picks the second category,
        // and the dialog's confirm button is found by its text.
        wheel(picker).setValue(1);
        withText(picker, 0, "确定").get(0).performClick();
        words.findViewById(R.id.tv_ensure).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && rows(list).contains("早鸟价"));

        // An edited script keeps its own category when none is picked, not the one picked for the new script.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Searches the rows for the script with this text and long-clicks its expandable text,
            // which makes the edit action available.
            if (texts(row(list, i)).contains("满意后再报名")) {
                row(list, i).findViewById(R.id.expand_text_view).performLongClick();
            }
        }
        // tv_edit is a field on the activity, so the test clicks it directly.
        words.tv_edit.performClick();
        ((EditText) words.findViewById(R.id.edt_word)).setText("我们的课程支持试听，满意后再报名，名额有限。");
        words.findViewById(R.id.tv_ensure).performClick();
        // The edited script is the server record with id 7, held by reference, so the wait below
        // sees it change. get() throws if no such record exists.
        JsonObject edited = session.server.data.homepageInfos.stream()
                .filter(info -> info.get("commonHomepageInfoId").getAsInt() == 7).findFirst().get();
        // Waits for both the server record and the shown list to carry the new text.
        waitUntil(() -> edited.get("introduce").getAsString().contains("名额有限") && rows(list).contains("名额有限"));
        assertEquals("价格异议", edited.get("typeName").getAsString());

        // rl_type_two switches the list to the user's own scripts. Exactly 2 rows are expected,
        // both scripts from this test, and the school script checked first must be absent.
        words.findViewById(R.id.rl_type_two).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        String mine = rows(list);
        assertTrue(mine, mine.contains("早鸟价") && mine.contains("满意后再报名") && !mine.contains("很高兴为您服务"));
    }
}
