/*
 * Opens the teacher's main screen the way a user reaches it. A scanned course link starts the scan
 * web page, whose web view client is handed the learn/center link, and the activity that call
 * starts is set up from its intent. openMain and openTrainingTab are public and static, so other
 * tests can reach screens through them. The tests check that a scanned link opens after the stored
 * domain list is replaced. They also check that the main screen shows five tab titles, a marketing
 * badge counted from a reset refresh time, the fast-live and CHECK_PUSH flags, a chat login, one
 * unread system message and the training fragment.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.ui.fragment.bottomBar.BottomBar;
import com.pelrevan.camera.fragment.Main_TeachFragment;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.jpush.im.android.api.JMessageClient;

/** A scanned course page's learn/center link opens the teacher's main screen with its tabs, rights and badges. */
@RunWith(RobolectricTestRunner.class)
public class TeacherMainTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /** Scans a course link, follows the page's learn/center link and starts the screen it opens. */
    public static MainActivity openMain(MineSession session) throws Exception {
        // Each step builds the next activity from the intent the previous one recorded, so the
        // order of steps cannot change.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        QRCodeView view = scan.findViewById(R.id.zxingview);
        Field delegate = QRCodeView.class.getDeclaredField("delegate");
        delegate.setAccessible(true);
        ((QRCodeView.Delegate) delegate.get(view)).onScanQRCodeSuccess("https://" + session.school.domain() + "/pages/wap/info.html?id=1");
        // Runs the posted work so the scan's started activity is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        H5ScanActivity page = Robolectric.buildActivity(H5ScanActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.web_modular_webview);
        // Calls the client's shouldOverrideUrlLoading directly, as a tap on the page's link would;
        // the main screen's intent is then taken from the page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://" + session.school.domain() + "/pages/learn/center");
        Intent main = shadowOf(page).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** Opens the main screen as above and shows its training tab. */
    public static MainActivity openTrainingTab(MineSession session) throws Exception {
        MainActivity main = openMain(session);
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(3).performClick();
        // Runs the tab switch's queued work before the screen is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void aLinkScannedWithNoSchoolStoredOpens() throws Exception {
        // commit writes synchronously, so the scanner built next reads the changed value.
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, "").commit();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        QRCodeView view = scan.findViewById(R.id.zxingview);
        Field delegate = QRCodeView.class.getDeclaredField("delegate");
        delegate.setAccessible(true);
        ((QRCodeView.Delegate) delegate.get(view)).onScanQRCodeSuccess("https://www.example.com/open-day");
        shadowOf(Looper.getMainLooper()).idle();
        H5ScanActivity page = Robolectric.buildActivity(H5ScanActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.web_modular_webview);
        // The web page loads the scanned link unchanged.
        assertEquals("https://www.example.com/open-day", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theLearnCentreLinkOpensTheMainScreen() throws Exception {
        // Sets a fixed refresh time in milliseconds before the screen opens.
        SPUtils.getInstance().put(AppConstant.radarRefreshTime, 1650000000000L);
        MainActivity screen = openMain(session);
        BottomBar bar = screen.findViewById(R.id.bottomBar);
        String[] titles = {"推广", "营销", "BOSS", "培训", "我的"};
        // Titles are checked in order, tab indexes 0 to 4.
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) bar.getItem(i).findViewById(R.id.mTvTitle)).getText().toString());
        }
        // The marketing tab's first feed load clears the count and moves the refresh time: count again since then.
        SPUtils.getInstance().put(AppConstant.radarRefreshTime, 1650000000000L);
        // Counts again by hand after the reset above, so the badge reflects records since the
        // fixed time.
        screen.getRadarCount();
        TextView radar = bar.getItem(1).findViewById(R.id.bar_num);
        // The badge is awaited until it is visible and reads 2.
        waitUntil(() -> radar.getVisibility() == View.VISIBLE && "2".equals(radar.getText().toString()));
        waitUntil(() -> screen.isFastLive && SPUtils.getInstance().getBoolean(AppConstant.CHECK_PUSH));
        waitUntil(() -> JMessageClient.getMyInfo() != null);
        assertEquals("s1_teacher01", JMessageClient.getMyInfo().getUserName());
        // systeminfonum is a private field of the application, read by reflection; the wait ends
        // when it reaches 1.
        Field unread = MyApplication.class.getDeclaredField("systeminfonum");
        unread.setAccessible(true);
        waitUntil(() -> unread.getInt(MyApplication.getInstance()) == 1);
        // Selecting the training tab must leave a visible Main_TeachFragment among the screen's
        // fragments.
        bar.getItem(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof Main_TeachFragment && f.isVisible()));
    }
}
