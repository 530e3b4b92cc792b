package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.sharelist.InformationListTest;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.entity.FeedbackQuestionnaireEntity;
import com.pelrevan.camera.employees.service.LittleLiveService;
import com.pelrevan.camera.employees.ui.adapter.LiveGoodsAdapter;
import com.pelrevan.camera.employees.ui.fragment.LearningHubTest;
import com.pelrevan.camera.entity.CourseWareInfoEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import backend.Data;

/** A learner enters a live of a course bought, sees the goods the teacher pushed, whose page starts the little live once the overlay permission is granted; a course not bought is refused; the timetable's picture-and-text lessons show their blocks while open; a live waits for an open feedback questionnaire; the exams over the live open an open paper. */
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
        // Its page asks for the overlay permission; once granted, the little live starts.
        RecyclerView row = ReflectionHelpers.getField(live, "recyc_goodsVartical");
        waitUntil(() -> row.getChildCount() == 1);
        row.getChildAt(0).performClick();
        H5GoodsDetailActivity page = Robolectric.buildActivity(H5GoodsDetailActivity.class, shadowOf(live).getNextStartedActivity()).setup().get();
        Intent ask = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(page).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertEquals(LittleLiveService.class.getName(), shadowOf(page).getNextStartedService().getComponent().getClassName());

        session.server.data.learnerCourses.get(103).remove(Integer.valueOf(2));
        LiveBroadcastActivity refused = enter(2);
        waitUntil(() -> "请先购买该课程".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ReflectionHelpers.getField(refused, "netChangeReceiver"));
    }

    /** The little live plays the stream its start names, so the system does not start it again without that start. */
    @Test
    public void theLittleLiveIsNotRestartedWithoutItsStream() throws Exception {
        session = MineSession.login("student01", 1);
        Intent start = new Intent().putExtra("liveurl", "rtmp://127.0.0.1/live/1");
        LittleLiveService little = Robolectric.buildService(LittleLiveService.class, start).create().get();
        assertEquals(android.app.Service.START_NOT_STICKY, little.onStartCommand(start, 0, 1));
    }

    /** A second start of the little live replaces its window: the first one is taken off the screen. */
    @Test
    public void aSecondStartOfTheLittleLiveReplacesItsWindow() throws Exception {
        session = MineSession.login("student01", 1);
        ShadowSettings.setCanDrawOverlays(true);
        org.robolectric.android.controller.ServiceController<LittleLiveService> little = Robolectric.buildService(LittleLiveService.class,
                new Intent().putExtra("liveurl", "rtmp://127.0.0.1/live/1")).create().startCommand(0, 1);
        View first = ReflectionHelpers.getField(little.get(), "displayView");
        assertTrue(first.isAttachedToWindow());
        little.startCommand(0, 2);
        assertTrue(((View) ReflectionHelpers.getField(little.get(), "displayView")).isAttachedToWindow());
        assertFalse(first.isAttachedToWindow());
    }

    /** A stopped little live no longer reports itself as started. */
    @Test
    public void aStoppedLittleLiveIsNoLongerStarted() throws Exception {
        session = MineSession.login("student01", 1);
        org.robolectric.android.controller.ServiceController<LittleLiveService> little = Robolectric.buildService(LittleLiveService.class,
                new Intent().putExtra("liveurl", "rtmp://127.0.0.1/live/1")).create().startCommand(0, 1);
        assertTrue(LittleLiveService.isStarted);
        little.destroy();
        assertFalse(LittleLiveService.isStarted);
    }

    @Test
    public void theExamsOverTheLiveOpenAnOpenPaper() throws Exception {
        session = MineSession.login("student01", 1);
        LiveDialogExamsActivity exams = Robolectric.buildActivity(LiveDialogExamsActivity.class).setup().get();
        waitUntil(() -> exams.lv_frg_test.getAdapter().getCount() == 2);
        exams.lv_frg_test.performItemClick(null, 1, 0);
        assertEquals(View.GONE, exams.web_modular_webview.getVisibility());
        exams.lv_frg_test.performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, exams.web_modular_webview.getVisibility());
        exams.iv_attachment_web_back.performClick();
        assertEquals(View.VISIBLE, exams.lv_frg_test.getVisibility());
        exams.iv_attachment_rec_back.performClick();
        assertTrue(exams.isFinishing());
    }

    /** A live entered before its start counts down and turns live once the start has passed. */
    @Test
    public void aLiveEnteredBeforeItsStartGoesLiveAtTheStart() throws Exception {
        session = MineSession.login("student01", 1);
        long now = System.currentTimeMillis();
        long start = now + 5000;
        CourseWareInfoEntity course = new Gson().fromJson("{\"code\":\"200\",\"data\":{\"courseWareId\":1,\"courseWareName\":\"直播\","
                + "\"courseWareType\":\"3\",\"gmtCourseStartTimeStamp\":" + start + ",\"gmtCourseEndTimeStamp\":" + (now + 3600000)
                + ",\"timeStamp\":" + now + "}}", CourseWareInfoEntity.class);
        LiveBroadcastActivity live = Robolectric.buildActivity(LiveBroadcastActivity.class, new Intent().putExtra("courseDetailEntity", course)).setup().get();
        waitUntil(() -> (int) ReflectionHelpers.getField(live, "live_state_current") == 0);
        // The server's time runs on from "timeStamp" with the real clock, the countdown's ticks with the looper's.
        Thread.sleep(Math.max(0, start - live.getServicetTimeStamp()) + 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, (int) ReflectionHelpers.getField(live, "live_state_current"));
    }

    /** A live over before its review window opens waits, and the review starts once the window opens. */
    @Test
    public void aReviewStartsWhenItsWindowOpens() throws Exception {
        session = MineSession.login("student01", 1);
        long now = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Data.Ware ware = session.server.data.ware(1);
        ware.gmtCourseStartTimeStamp = now - 7200000;
        ware.gmtCourseEndTimeStamp = now - 3600000;
        ware.allowBackView = "[\"" + format.format(new Date(now + 5000)) + "\",\"" + format.format(new Date(now + 3600000)) + "\"]";
        JsonObject data = new Gson().toJsonTree(ware).getAsJsonObject();
        data.addProperty("timeStamp", now);
        CourseWareInfoEntity course = new Gson().fromJson("{\"code\":\"200\",\"data\":" + data + "}", CourseWareInfoEntity.class);
        LiveBroadcastActivity live = Robolectric.buildActivity(LiveBroadcastActivity.class, new Intent().putExtra("courseDetailEntity", course)).setup().get();
        waitUntil(() -> (int) ReflectionHelpers.getField(live, "live_state_current") == 3);
        Thread.sleep(Math.max(0, now + 5000 - live.getServicetTimeStamp()) + 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> (int) ReflectionHelpers.getField(live, "live_state_current") == 4);
    }

    @Test
    public void aPictureAndTextCourseShowsItsBlocksOnlyWhileOpen() throws Exception {
        session = MineSession.login("student01", 1);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("三角形的内角和是180度。", block(grapText(home, "认识三角形"), 1));
        assertEquals("平行四边形的对角相等。", block(grapText(home, "平行四边形"), 2));
        session.server.data.ware(6).gmtCourseStartTimeStamp = System.currentTimeMillis() + 3600000;
        GrapTextCourseActivity later = grapText(home, "平行四边形");
        assertEquals(View.VISIBLE, later.findViewById(R.id.rl_doc_not_allow_look).getVisibility());
        assertTrue(((TextView) later.findViewById(R.id.tv_retry)).getText().toString().startsWith("本课程于"));
    }

    /** The open feedback questionnaire of an earlier course comes before the live; answered on its page, the live opens. */
    @Test
    public void theLiveOpensOnceTheFeedbackQuestionnaireIsAnswered() throws Exception {
        session = MineSession.login("student01", 1);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent gate = LearningHubTest.lesson(home, "初中数学直播课");
        assertEquals(LivePreFeedbackQuestionnaireActivity.class.getName(), gate.getComponent().getClassName());
        LivePreFeedbackQuestionnaireActivity pre = Robolectric.buildActivity(LivePreFeedbackQuestionnaireActivity.class, gate).setup().get();
        pre.findViewById(R.id.btn_pre_feedback_go).performClick();
        H5QuestionnaireActivity page = Robolectric.buildActivity(H5QuestionnaireActivity.class, shadowOf(pre).getNextStartedActivity()).setup().get();
        String list = shadowOf((WebView) page.findViewById(R.id.web_modular_webview)).getLastLoadedUrl();
        int id = ((FeedbackQuestionnaireEntity) gate.getSerializableExtra("feedEntity")).getData().getQuestionnaireId();
        // The questionnaire's form on the page, as the web view sends it.
        InformationListTest.postForm(list.replaceAll("#.*", "questionnaire/" + id),
                "a0=" + URLEncoder.encode("满意", "UTF-8") + "&a1=" + URLEncoder.encode("多讲例题", "UTF-8"));

        Intent enter = LearningHubTest.lesson(home, "初中数学直播课");
        assertEquals(LiveBroadcastActivity.class.getName(), enter.getComponent().getClassName());
        LiveBroadcastActivity live = Robolectric.buildActivity(LiveBroadcastActivity.class, enter).setup().get();
        waitUntil(() -> ReflectionHelpers.getField(live, "netChangeReceiver") != null);
    }

    private static GrapTextCourseActivity grapText(MainActivity home, String name) throws Exception {
        return Robolectric.buildActivity(GrapTextCourseActivity.class, LearningHubTest.lesson(home, name)).setup().get();
    }

    private static String block(GrapTextCourseActivity page, int position) {
        ListView blocks = page.findViewById(R.id.web_modular_webview);
        return ((TextView) blocks.getAdapter().getView(position, null, blocks)).getText().toString().trim();
    }
}
