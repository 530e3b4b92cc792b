/*
 * Drives the customer and clue screens through Robolectric against the server held by MineSession,
 * whose in-memory traffic records the tests edit and read. Each test builds a list activity and
 * waits for a named row to load. It then climbs from the matching text view up to the RecyclerView
 * row and clicks it. The next activity is built from the intent the previous one started.
 * Assertions read toasts, views and the stored records, so the two record checks pass only after
 * the server side has changed. setUp logs in and fills the static current user, and tearDown
 * drains the main looper before the session stops.
 */
package com.pelrevan.camera.activity.marketing;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.marketing.TheClueTest.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A customer is opened from the customer list and a follow-up is written for it; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FollowUpTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
        // Fills the static current-user field directly from JSON, nested under data, with the same
        // login name as the session and user id 101. Being static, it stays set for later tests in
        // the same process until overwritten.
        AppConstant.userInfoEntity = new Gson().fromJson(
                "{\"data\":{\"myUserId\":101,\"loginName\":\"teacher01\",\"realName\":\"王老师\"}}", LoginUserEntity.class);
    }

    @After
    public void tearDown() {
        // Runs whatever is still queued on the main looper before the session stops, so pending UI
        // callbacks finish while the server is still up.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void aCustomerWithOnlyABackCardPhotoKeepsItWhenEdited() throws Exception {
        // Edits the stored record in place before any screen loads it: an avatar, one mobile
        // contact, and a photo list whose first slot has id 0 and no path while the second holds
        // the card-back photo with id 9.
        JsonObject info = session.server.data.traffic.get(2).info;
        info.addProperty("avatar", "/upload/visitor3.png");
        info.add("contactList", JsonParser.parseString("[{\"contactType\":\"mobile\",\"contactVal\":\"13900000003\"}]"));
        info.add("photoImageList", JsonParser.parseString("[{\"photoId\":0,\"photoPath\":\"\"},{\"photoId\":9,\"photoPath\":\"/upload/card-back.png\"}]"));
        Activity list = Robolectric.buildActivity(TheCustomerActivity.class).setup().get();
        waitUntil(() -> withText(list.getWindow().getDecorView(), 0, "赵五").size() == 1);
        View row = withText(list.getWindow().getDecorView(), 0, "赵五").get(0);
        // Climbs from the matched text view to the direct child of the RecyclerView, the row's
        // item view, which is the view that is clicked.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Robolectric does not launch started activities, so the list's outgoing intent is taken
        // from its shadow and the detail is built from it by hand.
        Activity detail = Robolectric.buildActivity(RadarCustomerDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.LL_toUserInfo).performClick();
        Activity edit = Robolectric.buildActivity(AddCustomerActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The edit form fills in asynchronously, so saving waits until the name field holds the
        // loaded name.
        waitUntil(() -> "赵五".equals(((EditText) edit.findViewById(R.id.Et_cardName)).getText().toString()));
        ((ViewGroup) edit.findViewById(R.id.LLTitle)).getChildAt(2).performClick();
        waitUntil(() -> "编辑成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the save, the second stored photo must still carry id 9, so the empty first slot
        // did not cost the card-back photo.
        assertEquals("9", info.getAsJsonArray("photoImageList").get(1).getAsJsonObject().get("photoId").getAsString());
    }

    @Test
    public void aFollowUpIsWrittenForACustomer() throws Exception {
        Activity list = Robolectric.buildActivity(TheCustomerActivity.class).setup().get();
        waitUntil(() -> withText(list.getWindow().getDecorView(), 0, "赵五").size() == 1);
        View row = withText(list.getWindow().getDecorView(), 0, "赵五").get(0);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(RadarCustomerDetailActivity.class, detailIntent).setup().get();
        detail.findViewById(R.id.Img_create).performClick();
        Activity write = Robolectric.buildActivity(WriteFollowUpActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        View save = ((ViewGroup) write.findViewById(R.id.LLTitle)).getChildAt(2);
        // The first save, with the detail field still empty, is checked at once without waitUntil,
        // so the refusal toast must appear synchronously.
        save.performClick();
        assertEquals("请输入跟进内容", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.EtDetail)).setText("约了周六试听");
        save.performClick();
        waitUntil(() -> "记录成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new follow-up is the first entry of the record's callOns list, with its text stored
        // under detail.
        assertEquals("约了周六试听", session.server.data.traffic.get(2).callOns.get(0).get("detail"));
    }

    @Test
    public void aClueGoesBackToTheSeaOnceItsInfoIsIn() throws Exception {
        // The clue list is started with select set to 1, and the visitor looked for must appear
        // under that setting.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TheClueActivity.class).putExtra("select", 1);
        Activity list = Robolectric.buildActivity(TheClueActivity.class, intent).setup().get();
        waitUntil(() -> withText(list.getWindow().getDecorView(), 0, "李四").size() == 1);
        View row = withText(list.getWindow().getDecorView(), 0, "李四").get(0);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Built with create, start and resume only, skipping the further steps that setup adds,
        // such as making the window visible.
        Activity detail = Robolectric.buildActivity(RadarCustomerDetailActivity.class, shadowOf(list).getNextStartedActivity()).create().start().resume().get();
        detail.findViewById(R.id.LL_high_seas).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Tv_done).performClick();
        // The first return-to-sea attempt is confirmed, then the test waits for the detail's name
        // to load before the second attempt is made.
        waitUntil(() -> ((TextView) detail.findViewById(R.id.TvName)).getText().toString().startsWith("李四"));
        detail.findViewById(R.id.LL_high_seas).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Tv_done).performClick();
        // Passes only once the server marks the record as back in the pool; waitUntil keeps
        // polling until then.
        waitUntil(() -> session.server.data.traffic.get(1).inSea);
    }
}
