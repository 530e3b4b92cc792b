/*
 * These tests drive a live's goods screens against the logged-in session's backend data.
 * PushGoodsActivity lists the goods attached to a courseware. SelectGoodsActivity and
 * SelectGoodsSearchActivity add goods to that list, and LiveWithGoodsDialog pushes a listed item
 * during the live. Each test seeds or reads the courseware's liveShops list from session.ware, so
 * its assertions show what the screens wrote back to the backend. Screen updates that follow a
 * request are awaited with waitFor before any check.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.HomeSession.click;
import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.dialog.LiveWithGoodsDialog;
import com.pelrevan.camera.employees.ui.adapter.LiveGoodsAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Data;

/** Goods are chosen for a live, listed for it, and pushed in the live. */
@RunWith(RobolectricTestRunner.class)
public class LiveGoodsTest {
    /**
     * Holds the login and backend data that every test reads through session.ware and
     * session.server.
     */
    private HomeSession session;

    @Before
    public void logIn() throws Exception {
        // Logs in as teacher01 before each test.
        session = HomeSession.logIn("teacher01", 1);
    }

    @After
    public void stop() {
        // JUnit runs this even when a test fails, so the session is stopped after every test.
        session.stop();
    }

    /**
     * A RecyclerView binds no child views until it is measured and laid out. This gives it an
     * exact 480x1600 frame so that getChildAt(0) returns the first row.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    @Test
    public void chosenGoodsAreListedAndPushed() throws Exception {
        // This courseware starts with no goods, as the empty view checked below shows.
        Data.Ware ware = session.ware("初中数学直播课");
        ActivityController<PushGoodsActivity> pushController = Robolectric.buildActivity(PushGoodsActivity.class,
                new Intent().putExtra("coursewareId", ware.courseWareId)).setup();
        PushGoodsActivity push = pushController.get();
        // Once the empty view is shown, the first load has finished with no goods.
        waitFor(() -> push.findViewById(R.id.LL_empty).getVisibility() == View.VISIBLE);
        click(push, R.id.tv_goods);
        // Robolectric only records the started activity. The test checks its target and then
        // builds SelectGoodsActivity from the recorded intent.
        Intent chooseIntent = shadowOf(push).getNextStartedActivity();
        assertEquals(SelectGoodsActivity.class.getName(), chooseIntent.getComponent().getClassName());

        SelectGoodsActivity choose = Robolectric.buildActivity(SelectGoodsActivity.class, chooseIntent).setup().get();
        RecyclerView candidates = choose.findViewById(R.id.Rv_goods);
        // The backend offers exactly two candidates, and the first is ticked.
        waitFor(() -> candidates.getAdapter().getItemCount() == 2);
        layout(candidates);
        candidates.getChildAt(0).findViewById(R.id.iv_choose).performClick();
        // Runs the UI work that the tick posted, so the confirm button's visibility is current.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, choose.findViewById(R.id.tv_ensure).getVisibility());
        click(choose, R.id.tv_ensure);
        waitFor(choose::isFinishing);
        // Confirming writes straight to the backend: one entry, with shop id 1 from the first
        // candidate.
        assertEquals(1, ware.liveShops.size());
        assertEquals(1, ware.liveShops.get(0).shopId);

        RecyclerView sold = push.findViewById(R.id.Rv_goods);
        // The push screen's list is refilled by a pause and resume cycle, which should turn the
        // empty view into one row.
        pushController.pause().resume();
        waitFor(() -> sold.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, push.findViewById(R.id.LL_empty).getVisibility());

        // The dialog takes the courseware id as a string. It is hosted by the push activity so
        // that it has a window.
        LiveWithGoodsDialog dialog = new LiveWithGoodsDialog(push, push, String.valueOf(ware.courseWareId), 800);
        dialog.show();
        RecyclerView rows = dialog.findViewById(R.id.Rv_goods);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        layout(rows);
        TextView pushButton = rows.getChildAt(0).findViewById(R.id.TvPush);
        // Before the push, the row's button reads "推送". After the success toast, the backend
        // entry's state becomes "2".
        assertEquals("推送", pushButton.getText().toString());
        pushButton.performClick();
        waitFor(() -> "推送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", ware.liveShops.get(0).state);
    }

    /** Goods without a spec price show their single price in the live's goods list. */
    @Test
    public void goodsWithoutSpecPriceShowTheirPrice() throws Exception {
        Data.Ware ware = session.ware("初中数学直播课");
        // Seeds a goods item with shopType "2" and no price fields set. The dialog row is expected
        // to show "免费" instead of an amount.
        Data.WareShop goods = new Data.WareShop();
        goods.shopId = 2;
        goods.shopType = "2";
        ware.liveShops.add(goods);
        // The push activity is built only to host the dialog.
        PushGoodsActivity push = Robolectric.buildActivity(PushGoodsActivity.class,
                new Intent().putExtra("coursewareId", ware.courseWareId)).setup().get();
        LiveWithGoodsDialog dialog = new LiveWithGoodsDialog(push, push, String.valueOf(ware.courseWareId), 800);
        dialog.show();
        RecyclerView rows = dialog.findViewById(R.id.Rv_goods);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        layout(rows);
        assertEquals("免费", ((TextView) rows.getChildAt(0).findViewById(R.id.TvPrice)).getText().toString());
    }

    /** A course's rebate is capped at 100%, and goods can be taken off the live again. */
    @Test
    public void rebateIsCappedAndGoodsAreRemoved() throws Exception {
        Data.Ware ware = session.ware("初中数学直播课");
        // Seeds a course (shopType "1") with shop id 3. The rebate dialog later shows its price as
        // 199.0 from the backend.
        Data.WareShop course = new Data.WareShop();
        course.shopId = 3;
        course.shopType = "1";
        ware.liveShops.add(course);
        PushGoodsActivity push = Robolectric.buildActivity(PushGoodsActivity.class,
                new Intent().putExtra("coursewareId", ware.courseWareId)).setup().get();
        RecyclerView sold = push.findViewById(R.id.Rv_goods);
        waitFor(() -> sold.getAdapter().getItemCount() == 1);
        layout(sold);

        // The row's more icon opens the menu that holds the rebate and delete actions.
        sold.getChildAt(0).findViewById(R.id.iv_more).performClick();
        assertEquals(View.VISIBLE, push.findViewById(R.id.tv_distrabution).getVisibility());
        click(push, R.id.tv_distrabution);
        Dialog rebate = ShadowDialog.getLatestDialog();
        assertEquals("课程价格：199.0元", ((TextView) rebate.findViewById(R.id.tv_price)).getText().toString());
        ((EditText) rebate.findViewById(R.id.et_numsetting)).setText("150");
        // The field clamps the typed 150 to its ceiling and formats it with two decimals, giving
        // "100.00".
        assertEquals("100.00", ((EditText) rebate.findViewById(R.id.et_numsetting)).getText().toString());
        rebate.findViewById(R.id.tv_ensure).performClick();
        // The kept rebate reloads the list; its late answer could bring back the goods taken off below.
        waitFor(() -> course.firstLevelScale == 100.0
                && ((LiveGoodsAdapter) sold.getAdapter()).getDatas().get(0).getFirstLevelScale() == 100.0);

        // Reopens the same row's menu. Deleting asks for confirmation, and btn_two confirms it.
        sold.getChildAt(0).findViewById(R.id.iv_more).performClick();
        click(push, R.id.tv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_two).performClick();
        // The backend entry must be gone before the empty view is awaited. The empty view alone
        // could come from a stale reload.
        waitFor(() -> ware.liveShops.isEmpty());
        waitFor(() -> push.findViewById(R.id.LL_empty).getVisibility() == View.VISIBLE);
    }

    /** The search lists only the goods whose name holds the text, and adds the one picked. */
    @Test
    public void searchedCourseIsAdded() throws Exception {
        Data.Ware ware = session.ware("初中数学直播课");
        // With selecttype 1 the search adds courses, and the added entry is checked below for
        // shopType "1".
        SelectGoodsSearchActivity search = Robolectric.buildActivity(SelectGoodsSearchActivity.class,
                new Intent().putExtra("selecttype", 1).putExtra("coursewareId", ware.courseWareId)).setup().get();
        EditText box = search.findViewById(R.id.edit_search);
        box.setText("口语");
        // The search runs on the keyboard's search action, not on each text change.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recyc_goods);
        // Only one candidate's name contains "口语".
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        layout(found);
        assertEquals("英语口语入门", ((TextView) found.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        found.getChildAt(0).findViewById(R.id.iv_choose).performClick();
        click(search, R.id.tv_ensure);
        waitFor(search::isFinishing);
        // The picked course is the first entry of liveShops, with shop id 4.
        assertEquals(4, ware.liveShops.get(0).shopId);
        assertEquals("1", ware.liveShops.get(0).shopType);
    }
}
