/*
 * Covers the card-style screen: a tapped style is saved as the card's layout both on the backend
 * and in the shared AppConstant.vCardInfo, a layout already in the bean is kept when saving
 * without a tap, and CardStyle.setAvatar writes only the avatar field. Each test resets the shared
 * bean, optionally presets its fields, builds the activity, and reads back either the backend card
 * through MineAreaAccess or the bean itself.
 */
package com.pelrevan.camera.activity.card;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.card.view.CardStyle;
import com.pelrevan.camera.entity.VCardInfoEntity;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.MineAreaAccess;

/** Card style: the chosen style is saved as the card's layout; a new avatar changes only the avatar. */
@RunWith(RobolectricTestRunner.class)
public class CardStyleTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
        // The bean is static, so presets made by one test would otherwise leak into the next.
        AppConstant.vCardInfo = new VCardInfoEntity.DataBean.VCardInfoBean();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void chosenStyleIsSaved() throws Exception {
        CardStyleActivity activity = Robolectric.buildActivity(CardStyleActivity.class).setup().get();
        RecyclerView styles = activity.findViewById(R.id.Rv_card);
        // The list is measured 3000 wide so that enough style items are laid out for index 3 to
        // exist as a child.
        styles.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        styles.layout(0, 0, 3000, 1000);
        // "简约版", the fourth style, needs no picture
        styles.getChildAt(3).performClick();
        // The save is the title child whose text matches the card-style save label.
        DisplaySettingsTest.click(activity.findViewById(R.id.LL_title),
                activity.getString(R.string.db_title_tvoperation1_activity_card_style));
        waitUntil(activity::isFinishing);
        // Tapping child 3 stores layout "3": the saved value matches the tapped position, and the
        // shared bean gets the same value.
        assertEquals("3", MineAreaAccess.card(session.server, session.account).get("layout"));
        assertEquals("3", AppConstant.vCardInfo.getLayout());
    }

    @Test
    public void storedCustomStyleIsKeptOnSave() throws Exception {
        // Presets layout "4" with a layout image; no style is tapped before saving.
        AppConstant.vCardInfo.setLayout("4");
        AppConstant.vCardInfo.setLayoutImage("/upload/style.png");
        CardStyleActivity activity = Robolectric.buildActivity(CardStyleActivity.class).setup().get();
        DisplaySettingsTest.click(activity.findViewById(R.id.LL_title),
                activity.getString(R.string.db_title_tvoperation1_activity_card_style));
        waitUntil(activity::isFinishing);
        // Saving without a tap keeps the preset "4" instead of replacing it with a default.
        assertEquals("4", MineAreaAccess.card(session.server, session.account).get("layout"));
    }

    /** A new avatar is kept as the avatar, and the pictures of the picture styles stay theirs. */
    @Test
    public void aNewAvatarIsKeptApartFromTheStylePictures() throws Exception {
        AppConstant.vCardInfo.setLayoutImage("/upload/style.png");
        AppConstant.vCardInfo.setLayoutImageAvatar("/upload/portrait.png");
        // CardStyle needs a real activity as its context, so one is built and set up just for it.
        CardStyle card = new CardStyle(Robolectric.buildActivity(CardStyleActivity.class).setup().get());
        card.setAvatar("/upload/avatar.png");
        assertEquals("/upload/avatar.png", AppConstant.vCardInfo.getAvatar());
        // The layout image and the layout avatar keep their preset paths after the avatar changes.
        assertEquals("/upload/style.png", AppConstant.vCardInfo.getLayoutImage());
        assertEquals("/upload/portrait.png", AppConstant.vCardInfo.getLayoutImageAvatar());
    }
}
