/*
 * Checks two card-editor rules against a logged-in test session: saving a card with no avatar is
 * refused, and the first three display-settings rows have no move controls. Each test builds an
 * activity, waits for it to load, drives its views directly, then reads what the backend holds
 * through MineAreaAccess to confirm the outcome. setUp logs in and replaces the shared static
 * AppConstant.vCardInfo with an empty bean so state from another test does not carry over.
 * tearDown drains the main looper before stopping the session, so queued main-thread work runs
 * first.
 */
package com.pelrevan.camera.activity.card;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.VCardInfoEntity;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.MineAreaAccess;

/** The card editor's rules: a card needs its picture, and the first three display items stay in place. */
@RunWith(RobolectricTestRunner.class)
public class CardRulesTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
        // AppConstant.vCardInfo is static and shared across tests, so each test starts it from an
        // empty bean.
        AppConstant.vCardInfo = new VCardInfoEntity.DataBean.VCardInfoBean();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void cardWithoutPictureIsNotSaved() throws Exception {
        CardInfoEditActivity activity = Robolectric.buildActivity(CardInfoEditActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.Et_cardName);
        // Waits for the stored name to reach the field so the load cannot overwrite the edit made
        // on the next line.
        waitUntil(() -> "王老师".equals(name.getText().toString()));
        name.setText("王明");
        // Saving happens by clicking the title text that carries the save label, which the shared
        // helper finds by exact text.
        DisplaySettingsTest.click(activity.findViewById(R.id.LL_title),
                activity.getString(R.string.db_title_tvoperation1_activity_card_info_edit));
        shadowOf(Looper.getMainLooper()).idle();
        // The save is refused with the avatar toast, and the editor stays open instead of
        // finishing.
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The stored name is still the original one, so nothing reached the backend.
        assertEquals("王老师", MineAreaAccess.card(session.server, session.account).get("cardName"));
    }

    @Test
    public void firstThreeDisplayItemsCannotMove() throws Exception {
        DisplaySettingsActivity activity = Robolectric.buildActivity(DisplaySettingsActivity.class).setup().get();
        RecyclerView items = activity.findViewById(R.id.RvData);
        // All 8 items must be loaded before layout, or fewer rows would exist as children.
        waitUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 8);
        // An exact 1000 by 4000 measure and layout makes the RecyclerView create its row views;
        // getChildAt finds nothing in a list that has not been laid out.
        items.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1000, 4000);
        // Rows 0, 1 and 2 each hide their up/down block, so they cannot be reordered.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, items.getChildAt(i).findViewById(R.id.LLUpDown).getVisibility());
        }
        // row 3 shows the disabled up arrow: tapping it keeps the order
        items.getChildAt(3).findViewById(R.id.ImgUp).performClick();
        // Runs any work the tap posted before the save is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        DisplaySettingsTest.click(activity.findViewById(R.id.LLTitle),
                activity.getString(R.string.db_title_tvoperation1_activity_display_settings));
        waitUntil(activity::isFinishing);
        // Index 3 still holds type 4 after saving, so the tap on row 3's up arrow left the order
        // as it was.
        assertEquals(4, MineAreaAccess.showItems(session.server, session.account).get(3).get("type"));
    }
}
