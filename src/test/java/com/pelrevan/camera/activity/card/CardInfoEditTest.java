/*
 * Edits the card's info screen against a card seeded with an avatar, a share title and a default
 * mobile contact. The first test saves new fields, reads them back from the server's card, and
 * reopens the editor to see them loaded. The second test checks the share-title dialog: a preset
 * tapped and then cancelled must not replace the card's own title.
 */
package com.pelrevan.camera.activity.card;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.MineAreaAccess;

/** Card info: the edited name, company and position are saved and shown when the editor opens again. */
@RunWith(RobolectricTestRunner.class)
public class CardInfoEditTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
        // The info screen reads the in-use card from this constant, so it is set before any screen
        // is built.
        AppConstant.vCardInfo = new VCardInfoEntity.DataBean.VCardInfoBean();
        // a card that already has its picture, share title and phone
        Map<String, Object> card = MineAreaAccess.card(session.server, session.account);
        card.put("avatar", "/upload/avatar.png");
        card.put("shareTitle", "您好，这是我的名片");
        Map<String, Object> mobile = new LinkedHashMap<>();
        mobile.put("contactType", "mobile");
        mobile.put("contactVal", "13800000001");
        mobile.put("isDefault", "1");
        card.put("contactList", Collections.singletonList(mobile));
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void editedInfoIsSavedAndShownAgain() throws Exception {
        CardInfoEditActivity activity = Robolectric.buildActivity(CardInfoEditActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.Et_cardName);
        // Waits for the loaded name before editing. Otherwise the late load would overwrite the
        // typed text.
        waitUntil(() -> "王老师".equals(name.getText().toString()));
        name.setText("王明");
        ((EditText) activity.findViewById(R.id.Et_enterprise)).setText("东城培训学校");
        ((EditText) activity.findViewById(R.id.Et_position)).setText("教务主任");
        // Saves through the title bar's operation carrying this label, using the helper shared
        // with the display-settings test.
        DisplaySettingsTest.click(activity.findViewById(R.id.LL_title),
                activity.getString(R.string.db_title_tvoperation1_activity_card_info_edit));
        waitUntil(activity::isFinishing);

        Map<String, Object> card = MineAreaAccess.card(session.server, session.account);
        assertEquals("王明", card.get("cardName"));
        assertEquals("东城培训学校", card.get("enterprise"));
        assertEquals("教务主任", card.get("position"));

        // A second editor loads from the server, so the saved position shows again.
        CardInfoEditActivity again = Robolectric.buildActivity(CardInfoEditActivity.class).setup().get();
        EditText shown = again.findViewById(R.id.Et_position);
        waitUntil(() -> "教务主任".equals(shown.getText().toString()));
    }

    /** A preset row tapped and then backed out of leaves the card's own share title chosen. */
    @Test
    public void shareTitleKeepsTheOwnTitleAfterABackedOutPreset() throws Exception {
        CardInfoEditActivity activity = Robolectric.buildActivity(CardInfoEditActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.Tv_shareTitle);
        waitUntil(() -> "您好，这是我的名片".equals(title.getText().toString()));
        activity.findViewById(R.id.LL_shareTitle).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Selecting a preset and then cancelling the dialog has to leave the shown title
        // unchanged.
        dialog.findViewById(R.id.LL_ck_1).performClick();
        dialog.cancel();
        activity.findViewById(R.id.LL_shareTitle).performClick();
        // Confirming right after reopening keeps the card's own title, not the preset that was
        // backed out of.
        dialog.findViewById(R.id.Tv_done).performClick();
        assertEquals("您好，这是我的名片", title.getText().toString());
    }
}
