package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.ui.adapter.LiveGoodsAdapter;
import com.pelrevan.camera.entity.CourseWareInfoEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Data;

/** Job 69: a learner enters a live of a course bought, sees the goods the teacher pushed; a course not bought is refused. */
@RunWith(RobolectricTestRunner.class)
public class LiveWatchTest {
    private MineSession session;

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    private LiveBroadcastActivity enter(int courseWareId) {
        CourseWareInfoEntity course = new Gson().fromJson("{\"code\":\"200\",\"data\":{\"courseWareId\":" + courseWareId
                + ",\"courseWareName\":\"直播\",\"courseWareType\":\"3\"}}", CourseWareInfoEntity.class);
        return Robolectric.buildActivity(LiveBroadcastActivity.class, new Intent().putExtra("courseDetailEntity", course)).setup().get();
    }

    @Test
    public void watchABoughtLiveAndItsGoods() throws Exception {
        session = MineSession.login("student01", 1);
        Data.WareShop pushed = new Data.WareShop();
        pushed.shopId = 1;
        pushed.shopType = "2";
        pushed.state = "2";
        session.server.data.ware(1).liveShops.add(pushed);

        LiveBroadcastActivity live = enter(1);
        waitUntil(() -> ReflectionHelpers.getField(live, "netChangeReceiver") != null);
        live.findViewById(R.id.Img_buyCar).performClick();
        LiveGoodsAdapter goods = ReflectionHelpers.getField(live, "liveGoodsAdapterVartical");
        waitUntil(() -> goods.getItemCount() == 1);

        session.server.data.learnerCourses.get(103).remove(Integer.valueOf(2));
        LiveBroadcastActivity refused = enter(2);
        waitUntil(() -> "请先购买该课程".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ReflectionHelpers.getField(refused, "netChangeReceiver"));
    }
}
