/*
 * Walks a new card through three sessions of the info editor. First it sets the mobile, name,
 * company and avatar, and saves. A reopened editor then adds an address through AddAddressActivity
 * and a WeChat id with a QR through WechatIdSettingActivity. A third editor shows every field
 * back. Child activities are built from the intents their parent started, and their results are
 * handed back with receiveResult. Pictures are chosen by answering the pending picker request with
 * a one-item LocalMedia list. rows waits for the four contact rows and lays them out, so they can
 * be read by index.
 */
package com.pelrevan.camera.activity.card;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.share.WechatIdSettingActivity;
import com.pelrevan.camera.entity.VCardInfoEntity;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.MineAreaAccess;

/** A new card gets its mobile, name and company, then an address and a WeChat QR, each shown on reopening. */
@RunWith(RobolectricTestRunner.class)
public class NewCardTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
        // Empties the shared card bean, so the editor starts as a new card.
        AppConstant.vCardInfo = new VCardInfoEntity.DataBean.VCardInfoBean();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /** The contact rows, laid out; once loaded they are mobile, email, WeChat, address. */
    private static RecyclerView rows(Activity activity) throws Exception {
        // Rows are mobile (0), email (1), WeChat (2) and address (3); indices used below follow
        // this order.
        RecyclerView rows = activity.findViewById(R.id.Rv_data);
        // Waits for all four rows before layout, so every index exists as a child.
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        layOut(rows);
        return rows;
    }

    /**
     * Needed again whenever a result changes the rows, so the children match the adapter.
     */
    private static void layOut(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 4000);
    }

    /** Picks one picture in the picker the activity opened (its cropped and compressed copies are the file itself). */
    private static void pickPicture(Activity activity, String name) throws Exception {
        // Writes 64 bytes to a file in the app cache, so the picked path names a real file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Original, compressed and cropped paths are all this file, so whichever one the activity
        // reads resolves to it.
        media.setCompressPath(file.getPath());
        media.setCutPath(file.getPath());
        // Must follow the click that opened the picker; the pending request is answered with
        // RESULT_OK and the single-item list packed by PictureSelector.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    private static String text(RecyclerView rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void newCardIsSavedWithAddressAndWechatQr() throws Exception {
        CardEditActivity card = Robolectric.buildActivity(CardEditActivity.class).setup().get();
        // The tap starts CardInfoEditActivity, which is then built from that started intent so its
        // extras carry over.
        card.findViewById(R.id.LL_editCard).performClick();
        CardInfoEditActivity edit = Robolectric.buildActivity(CardInfoEditActivity.class,
                shadowOf(card).getNextStartedActivity()).setup().get();
        RecyclerView rows = rows(edit);
        ((EditText) rows.getChildAt(0).findViewById(R.id.TvMobile)).setText("13800000002");
        ((EditText) edit.findViewById(R.id.Et_cardName)).setText("王明");
        ((EditText) edit.findViewById(R.id.Et_enterprise)).setText("东城培训学校");
        // Opens the picker that pickPicture answers.
        edit.findViewById(R.id.LL_avatar).performClick();
        pickPicture(edit, "avatar.png");
        // A non-empty iconPath shows the avatar was taken in; without it the save is refused, as
        // CardRulesTest shows.
        waitUntil(() -> !edit.iconPath.isEmpty());
        DisplaySettingsTest.click(edit.findViewById(R.id.LL_title), edit.getString(R.string.db_title_tvoperation1_activity_card_info_edit));
        waitUntil(edit::isFinishing);
        // This map is kept and checked again for the QR after the second save.
        Map<String, Object> saved = MineAreaAccess.card(session.server, session.account);
        assertEquals("王明", saved.get("cardName"));
        assertEquals("东城培训学校", saved.get("enterprise"));

        // reopened: the mobile is there; add the address
        CardInfoEditActivity again = Robolectric.buildActivity(CardInfoEditActivity.class).setup().get();
        rows = rows(again);
        assertEquals("13800000002", text(rows, 0, R.id.TvMobile));
        // Row 3 is the address row; its click starts AddAddressActivity for a result.
        rows.getChildAt(3).findViewById(R.id.LL_address).performClick();
        // The started intent is reused both to build the address screen and to route its result
        // back.
        Intent toAddress = shadowOf(again).getNextStartedActivityForResult().intent;
        AddAddressActivity address = Robolectric.buildActivity(AddAddressActivity.class, toAddress).setup().get();
        address.findViewById(R.id.Tv_address).performClick();
        // The area is entered in an AlertDialog whose view is a plain EditText.
        AlertDialog area = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(area).getView()).setText("北京市东城区");
        // The positive button applies the area before the detail line is typed.
        area.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) address.findViewById(R.id.Et_addressDetail)).setText("东直门大街1号");
        // Saves through the title child with the add-address save label, and the screen must set
        // RESULT_OK.
        DisplaySettingsTest.click(address.findViewById(R.id.LL_title), address.getString(R.string.card_add_address_save));
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        // Separately built activities are not linked, so the address result is delivered to the
        // editor by hand.
        shadowOf(again).receiveResult(toAddress, Activity.RESULT_OK, shadowOf(address).getResultIntent());

        // and the WeChat id with its QR, picked by tapping the empty QR
        layOut(rows);
        // Row 2 is WeChat; its click starts WechatIdSettingActivity for a result.
        rows.getChildAt(2).findViewById(R.id.LL_wx).performClick();
        Intent toWechat = shadowOf(again).getNextStartedActivityForResult().intent;
        // The screen reads the card as it opens; a late answer would take back the QR picked below. A stored id shows it has answered.
        MineAreaAccess.card(session.server, session.account).put("wxAccount", "wangming00");
        WechatIdSettingActivity wechat = Robolectric.buildActivity(WechatIdSettingActivity.class, toWechat).setup().get();
        // Advances the main looper one second, so delayed work from opening the screen runs before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> "wangming00".equals(((EditText) wechat.findViewById(R.id.Et_code)).getText().toString()));
        // With no QR picked yet, Img_switch stays hidden.
        assertEquals(View.GONE, wechat.findViewById(R.id.Img_switch).getVisibility());
        ((EditText) wechat.findViewById(R.id.Et_code)).setText("wangming01");
        wechat.findViewById(R.id.Img_code).performClick();
        pickPicture(wechat, "wxqr.png");
        // Img_switch becoming visible shows the picked QR was taken in.
        waitUntil(() -> wechat.findViewById(R.id.Img_switch).getVisibility() == View.VISIBLE);
        DisplaySettingsTest.click(wechat.findViewById(R.id.LLTitle), wechat.getString(R.string.db_title_tvoperation1_activity_wechat_id_setting));
        waitUntil(wechat::isFinishing);
        // Hands the WeChat result back to the editor before it saves.
        shadowOf(again).receiveResult(toWechat, Activity.RESULT_OK, shadowOf(wechat).getResultIntent());
        DisplaySettingsTest.click(again.findViewById(R.id.LL_title), again.getString(R.string.db_title_tvoperation1_activity_card_info_edit));
        waitUntil(again::isFinishing);
        assertFalse(String.valueOf(saved.get("shareQrImage")).isEmpty());

        // A third editor is opened fresh to prove every field is read back from what was stored.
        CardInfoEditActivity third = Robolectric.buildActivity(CardInfoEditActivity.class).setup().get();
        rows = rows(third);
        assertEquals("王明", ((EditText) third.findViewById(R.id.Et_cardName)).getText().toString());
        assertEquals("东城培训学校", ((EditText) third.findViewById(R.id.Et_enterprise)).getText().toString());
        assertEquals("13800000002", text(rows, 0, R.id.TvMobile));
        assertEquals("wangming01", text(rows, 2, R.id.TvWx));
        assertEquals(View.VISIBLE, rows.getChildAt(2).findViewById(R.id.ImgWxcode).getVisibility());
        // The address is the area and the detail joined by a newline: "北京市东城区" plus "\n" plus
        // "东直门大街1号".
        assertEquals("北京市东城区\n东直门大街1号", text(rows, 3, R.id.Tv_address));
        List<?> contacts = (List<?>) MineAreaAccess.card(session.server, session.account).get("contactList");
        // Mobile, WeChat and address were filled and email was not, so three contacts are stored.
        assertEquals(3, contacts.size());
    }
}
