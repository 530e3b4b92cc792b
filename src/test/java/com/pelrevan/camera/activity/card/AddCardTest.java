/*
 * Adds a second business card through the add-card screen and checks that the server's card in use
 * switches to the new one with the entered fields. The card id recorded before the screen opens is
 * compared with the one after it closes.
 */
package com.pelrevan.camera.activity.card;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.marketing.AddAnBusinessCardActivity;
import com.pelrevan.camera.entity.VCardInfoEntity;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.MineAreaAccess;

/** A second card is added and becomes the card in use. */
@RunWith(RobolectricTestRunner.class)
public class AddCardTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
        // the Mine page has loaded the card in use before the add-card screen opens
        AppConstant.vCardInfo = new VCardInfoEntity.DataBean.VCardInfoBean();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void addedCardIsSwitchedTo() throws Exception {
        String first = MineAreaAccess.cardId(session.server, session.account);
        AddAnBusinessCardActivity activity = Robolectric.buildActivity(AddAnBusinessCardActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.Et_name)).setText("王二");
        ((EditText) activity.findViewById(R.id.Et_enterprise)).setText("东城培训学校");
        ((EditText) activity.findViewById(R.id.Et_position)).setText("讲师");
        ((EditText) activity.findViewById(R.id.Et_mobile)).setText("13800000009");
        // Saving sends the card to the server, and the screen finishes only after that, which the
        // wait relies on.
        activity.findViewById(R.id.Tv_done).performClick();
        waitUntil(activity::isFinishing);

        // A different id in use shows that the new card became current, not merely that it was
        // added.
        assertNotEquals(first, MineAreaAccess.cardId(session.server, session.account));
        Map<String, Object> card = MineAreaAccess.card(session.server, session.account);
        assertEquals("王二", card.get("cardName"));
        assertEquals("讲师", card.get("position"));
        assertEquals("13800000009", card.get("mobilePhone"));
    }
}
