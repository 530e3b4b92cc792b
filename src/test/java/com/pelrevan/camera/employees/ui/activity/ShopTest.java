package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.sharelist.InformationListTest.postForm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Job 67: the shop lists the goods with the cart's count; an item's page puts it in the cart; a course is ordered but stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private MineSession session;

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void cartAndUnpaidCourseOrder() throws Exception {
        session = MineSession.login("student01", 1);
        String site = "https://" + session.school.domain();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ll_learnning_favite_select).performClick();
        ActivityController<MainShopActivity> controller = Robolectric.buildActivity(MainShopActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        MainShopActivity shop = controller.get();
        RecyclerView goods = shop.findViewById(R.id.recycler_view);
        TextView cart = shop.findViewById(R.id.tv_shopping_count);
        waitUntil(() -> goods.getAdapter().getItemCount() == 4 && goods.getChildCount() > 0 && "1".contentEquals(cart.getText()));

        goods.getChildAt(0).performClick();
        WebView page = ReflectionHelpers.getField(shop, "web_modular_webview");
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/shop/item.html?itemid=1"));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.web_layout).getVisibility());
        assertTrue(postForm(site + "/shop/item.html?itemid=1", "count=0").contains("请选择购买数量"));
        assertTrue(postForm(site + "/shop/item.html?itemid=1", "count=2").contains("已加入购物车"));
        controller.pause().resume();
        waitUntil(() -> "2".contentEquals(cart.getText()));

        H5PayCourseActivity course = Robolectric.buildActivity(H5PayCourseActivity.class, new Intent().putExtra("courseid", 3)).setup().get();
        WebView coursePage = course.findViewById(R.id.web_modular_webview);
        waitUntil(() -> shadowOf(coursePage).getLastLoadedUrl() != null);
        String url = shadowOf(coursePage).getLastLoadedUrl();
        assertTrue(url.endsWith("/pages/wap/info.html?cid=3&uid=103"));
        assertTrue(postForm(url, "").contains("订单未支付"));
        assertEquals("0", session.server.data.shopOrders.get(0).get("state"));
        assertTrue(postForm(url.replace("cid=3", "cid=1"), "").contains("您已购买该课程"));
    }
}
