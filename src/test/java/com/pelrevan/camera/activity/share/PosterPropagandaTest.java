/*
 * Drives two promotion screens opened from the home tiles of a MineSession login. On the poster
 * screen it waits for the two pictures, opens the second in the editor, confirms, and waits for
 * the share panel. On the brochure screen it checks the listed brochures and the preview link that
 * clicking one of them starts.
 */
package com.pelrevan.camera.activity.share;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.fragment.PromotionHomeTest.clickRow;
import static com.pelrevan.camera.fragment.PromotionHomeTest.openTile;
import static com.pelrevan.camera.fragment.PromotionHomeTest.row;
import static com.pelrevan.camera.fragment.PromotionHomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The poster tile lists the poster pictures, one is edited and offered to share; the brochure tile lists the brochures, one opens its preview. */
@RunWith(RobolectricTestRunner.class)
public class PosterPropagandaTest {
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
    public void postersAndBrochures() throws Exception {
        // openTile returns the intent that the named home tile would start, so the screen opens
        // with that tile's extras.
        PosterActivity posters = Robolectric.buildActivity(PosterActivity.class, openTile("做海报")).setup().get();
        RecyclerView pictures = posters.findViewById(R.id.Rv_poster);
        waitUntil(() -> pictures.getAdapter().getItemCount() == 2);
        assertTrue(rows(pictures).contains("国庆活动海报"));
        // The click goes to the row's ll_item view, which carries the click handler, rather than
        // to the row root.
        row(pictures, 1).findViewById(R.id.ll_item).performClick();
        View screen = posters.getWindow().getDecorView();
        // The editor and then the share panel appear inside the poster screen's own window, so
        // both are looked up through its decor view.
        waitUntil(() -> screen.findViewById(R.id.iv_confirm) != null);
        screen.findViewById(R.id.iv_confirm).performClick();
        waitUntil(() -> screen.findViewById(R.id.share_wx) != null);

        PropagandaActivity brochures = Robolectric.buildActivity(PropagandaActivity.class, openTile("宣传册")).setup().get();
        RecyclerView list = brochures.findViewById(R.id.Rv_propaganda);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        assertTrue(shown, shown.contains("课程价目表") && shown.contains("打开15"));
        clickRow(list, "2024招生简章");
        // The expected link is built from the session's school domain, so it matches whichever
        // domain the login returned.
        assertEquals("https://" + session.school.domain() + "/portal/preview/doc.html?aid=11",
                shadowOf(brochures).getNextStartedActivity().getStringExtra("apilink"));
    }
}
