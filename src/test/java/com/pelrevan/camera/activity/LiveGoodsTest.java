package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.HomeSession.click;
import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Data;

/** Job 19: goods are chosen for a live and listed for it. */
@RunWith(RobolectricTestRunner.class)
public class LiveGoodsTest {
    private HomeSession session;

    @Before
    public void logIn() throws Exception {
        session = HomeSession.logIn("teacher01", 1);
    }

    @After
    public void stop() {
        session.stop();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    @Test
    public void chosenGoodsAreListedForTheLive() throws Exception {
        Data.Ware ware = session.ware("初中数学直播课");
        ActivityController<PushGoodsActivity> pushController = Robolectric.buildActivity(PushGoodsActivity.class,
                new Intent().putExtra("coursewareId", ware.courseWareId)).setup();
        PushGoodsActivity push = pushController.get();
        waitFor(() -> push.findViewById(R.id.LL_empty).getVisibility() == View.VISIBLE);
        click(push, R.id.tv_goods);
        Intent chooseIntent = shadowOf(push).getNextStartedActivity();
        assertEquals(SelectGoodsActivity.class.getName(), chooseIntent.getComponent().getClassName());

        SelectGoodsActivity choose = Robolectric.buildActivity(SelectGoodsActivity.class, chooseIntent).setup().get();
        RecyclerView candidates = choose.findViewById(R.id.Rv_goods);
        waitFor(() -> candidates.getAdapter().getItemCount() == 2);
        layout(candidates);
        candidates.getChildAt(0).findViewById(R.id.iv_choose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, choose.findViewById(R.id.tv_ensure).getVisibility());
        click(choose, R.id.tv_ensure);
        waitFor(choose::isFinishing);
        assertEquals(1, ware.liveShops.size());
        assertEquals(1, ware.liveShops.get(0).shopId);

        RecyclerView sold = push.findViewById(R.id.Rv_goods);
        pushController.pause().resume();
        waitFor(() -> sold.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, push.findViewById(R.id.LL_empty).getVisibility());
    }
}
