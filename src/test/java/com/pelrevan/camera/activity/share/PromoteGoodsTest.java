/*
 * Checks the goods and live screens using a MineSession login. The goods screen opened from its
 * tile lists four goods, and a keyword typed into its search popup narrows the list to the two
 * matching goods. The live list screen is started by its intent and must show both of the
 * teacher's lives.
 */
package com.pelrevan.camera.activity.share;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.fragment.PromotionHomeTest.openTile;
import static com.pelrevan.camera.fragment.PromotionHomeTest.rows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The goods tile lists the shop's goods and searches them; the live tile lists the teacher's lives. */
@RunWith(RobolectricTestRunner.class)
public class PromoteGoodsTest {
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
    public void goodsAndLives() throws Exception {
        // openTile supplies the intent the goods tile would start.
        GoodsActivity goods = Robolectric.buildActivity(GoodsActivity.class, openTile("推商品")).setup().get();
        RecyclerView list = goods.findViewById(R.id.Rv_data);
        // Four rows is the unfiltered count, so the wait also makes sure the first load has
        // finished before the search.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        goods.findViewById(R.id.Img_search).performClick();
        ((EditText) goods.mKeywordsPopup.findViewById(R.id.EtKeywords)).setText("英语");
        // The first search click opens the popup. This second click, on the popup's own button,
        // runs the search with the typed keyword.
        goods.mKeywordsPopup.findViewById(R.id.Img_search).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        // Besides the two goods that match, one title without the keyword must be gone, which
        // shows the list was replaced and not appended to.
        assertTrue(shown, shown.contains("英语词汇卡片") && shown.contains("英语口语入门") && !shown.contains("几何画板"));

        // The live tile opens this screen once the rights list grants "createlive" (ShareCreateCourseActivity.startToActivity).
        Intent lives = new Intent(RuntimeEnvironment.getApplication(), ShareCreateCourseActivity.class)
                .putExtra("title", "创建直播").putExtra("type", 5);
        // Type 5 with this title is the live variant of the shared course screen.
        ShareCreateCourseActivity create = Robolectric.buildActivity(ShareCreateCourseActivity.class, lives).setup().get();
        RecyclerView wares = create.findViewById(R.id.recyclerview);
        // The adapter is checked for null before rows are read, so the wait tolerates a list that
        // has no adapter attached yet.
        waitUntil(() -> wares.getAdapter() != null && rows(wares).contains("初中数学直播课") && rows(wares).contains("英语语法回看"));
    }
}
