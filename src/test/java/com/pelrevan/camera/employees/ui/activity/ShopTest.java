/*
 * Logs a learner in against a StandInServer whose base URL replaces AppConstant.BASE_URL, then
 * walks the shop. The steps are: the goods list with its cart badge, two item pages whose forms
 * add goods, settling the cart into one unpaid order that appears on the orders page, and ordering
 * a course the learner does not own. Pages load in web views, so the test reads the address each
 * one loaded, posts its form with postForm, and checks both the reply and the server's shopOrders.
 * openItem ties a row tap to the address its overlay web view loads.
 */
package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.sharelist.InformationListTest.postForm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.LearnerLoginTest;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import backend.StandInServer;

/** From the login, the shop lists the goods with the cart's count; two goods' item pages put them in the cart, which is settled unpaid and in the orders; a course is ordered but stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private StandInServer server;

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        // The server is started inside the test, so it is stopped here once queued main-thread
        // work has run.
        server.stop();
    }

    /** Taps a goods row; returns the address its item page loads. */
    private static String openItem(MainShopActivity shop, RecyclerView goods, int row) {
        // Rows are the views the RecyclerView has laid out, so a row must already be attached. The
        // test waits on getChildCount before calling this.
        goods.getChildAt(row).performClick();
        assertEquals(View.VISIBLE, shop.findViewById(R.id.web_layout).getVisibility());
        // The web view is read from a field by name through reflection, not looked up in the
        // layout.
        return shadowOf((WebView) ReflectionHelpers.getField(shop, "web_modular_webview")).getLastLoadedUrl();
    }

    @Test
    public void cartAndUnpaidCourseOrder() throws Exception {
        server = StandInServer.start();
        // This must be set before any activity is built, so that their requests go to this server.
        AppConstant.BASE_URL = server.baseUrl();
        String site = "https://" + server.data.school(1).domain();
        MainActivity home = LearnerLoginTest.openLearnerHome(server);
        home.findViewById(R.id.ll_learnning_favite_select).performClick();
        ActivityController<MainShopActivity> controller = Robolectric.buildActivity(MainShopActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        MainShopActivity shop = controller.get();
        RecyclerView goods = shop.findViewById(R.id.recycler_view);
        TextView cart = shop.findViewById(R.id.tv_shopping_count);
        // The test waits for four goods, at least one laid-out row and a cart badge reading 1
        // before anything is added.
        waitUntil(() -> goods.getAdapter().getItemCount() == 4 && goods.getChildCount() > 0 && "1".contentEquals(cart.getText()));

        String item = openItem(shop, goods, 0);
        assertEquals(site + "/shop/item.html?itemid=1", item);
        // A count of 0 is refused with the choose-quantity reply, while a count of 2 is accepted
        // into the cart.
        assertTrue(postForm(item, "count=0").contains("请选择购买数量"));
        assertTrue(postForm(item, "count=2").contains("已加入购物车"));
        // Back closes the item overlay, and idling lets that finish before the next row is tapped.
        shop.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        item = openItem(shop, goods, 1);
        assertEquals(site + "/shop/item.html?itemid=2", item);
        assertTrue(postForm(item, "count=1").contains("已加入购物车"));
        // The pause and resume are what make the screen fetch the cart count again. The test then
        // waits for the badge to read 3.
        controller.pause().resume();
        waitUntil(() -> "3".contentEquals(cart.getText()));

        // The cart settles the three rows as one order, which stays unpaid and is in the orders page.
        shop.findViewById(R.id._iv_choose_shopping).performClick();
        // The cart screen holds its web view as the first child of a container rather than under a
        // fixed id.
        H5ShoppingCourseActivity cartPage = Robolectric.buildActivity(H5ShoppingCourseActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        String pay = shadowOf((WebView) ((ViewGroup) cartPage.findViewById(R.id.fl_webContainer)).getChildAt(0)).getLastLoadedUrl();
        assertEquals(site + "/pay/#/shopping?channel=7", pay);
        // Posting the pay page's form settles the cart as one order and leaves it unpaid.
        assertTrue(postForm(pay, "").contains("订单未支付"));
        // The amount is stored as an integer, 5900 × 3 = 17700, and state "0" is the unpaid value
        // this test checks for.
        assertEquals(5900 * 3, server.data.shopOrders.get(0).get("amount"));
        assertEquals("0", server.data.shopOrders.get(0).get("state"));
        shop.findViewById(R.id.Img_more).performClick();
        // The more button opens a popup window, and its order entry is found in that window's
        // content view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.LL_Order).performClick();
        String orders = shadowOf((WebView) ReflectionHelpers.getField(shop, "web_modular_webview")).getLastLoadedUrl();
        assertEquals(site + "/shop/my/order.html", orders);
        assertTrue(postForm(orders, "").contains("购物车结算 未支付"));

        // Boxing the id asks for removal of the value 3. On a List, an int argument would pick the
        // overload that removes by index.
        server.data.learnerCourses.get(103).remove(Integer.valueOf(3)); // the seed gives student01 every course: one not bought
        H5PayCourseActivity course = Robolectric.buildActivity(H5PayCourseActivity.class, new Intent().putExtra("courseid", 3)).setup().get();
        WebView coursePage = course.findViewById(R.id.web_modular_webview);
        // The course page's address is set only after a request, so the test waits until the web
        // view has loaded something.
        waitUntil(() -> shadowOf(coursePage).getLastLoadedUrl() != null);
        String url = shadowOf(coursePage).getLastLoadedUrl();
        // cid is the course and uid is the learner's user id, 103.
        assertEquals(site + "/pages/wap/info.html?cid=3&uid=103", url);
        assertTrue(postForm(url, "").contains("订单未支付"));
        assertEquals("0", server.data.shopOrders.get(1).get("state"));
        // The same page for course 1, which the learner still owns, refuses a new order.
        assertTrue(postForm(url.replace("cid=3", "cid=1"), "").contains("您已购买该课程"));
    }
}
