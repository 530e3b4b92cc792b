package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.CoursewareHomeTest.openDetail;
import static com.pelrevan.camera.activity.HomeSession.click;
import static com.pelrevan.camera.activity.HomeSession.text;
import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseCourseActivity;
import com.pelrevan.camera.employees.ui.activity.LiveBroadcastActivity;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.entity.LiveInfoEntity;
import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.fragment.Live_UserFragment;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.Data;
import backend.LiveArea;

import backend.WebSocketHub;

/** The live rooms open from the courseware's detail page and meet in the stand-in's room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class LiveRoomTest {
    private HomeSession session;

    @After
    public void stop() {
        session.stop();
    }

    static HomeSession logIn(String username) throws Exception {
        HomeSession session = HomeSession.logIn(username, 2);
        AppConstant.websocketHost = WebSocketHub.url();
        com.pelrevan.camera.employees.constant.AppConstant.websocketHost = WebSocketHub.url();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH);
        return session;
    }

    /** Opens the room that the detail page's button starts. */
    static <T extends android.app.Activity> T enter(int courseWareId, int button, Class<T> room) throws Exception {
        ClassDetailActivity detail = openDetail(courseWareId);
        click(detail, button);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(room.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(room, intent).setup().get();
    }

    /** An assistant finds the courseware it assists in its list; its detail page opens the assistant's room. */
    @Test
    public void assistantEntersTheRoomItAssists() throws Exception {
        session = logIn("teacher02");
        AppConstant.userInfoEntity = new Gson().fromJson("{\"data\":{\"myUserId\":105}}", LoginUserEntity.class);
        HomeCameraActivity home = Robolectric.buildActivity(HomeCameraActivity.class).setup().get();
        waitFor(() -> !CoursewareHomeTest.listed(home).isEmpty());
        assertEquals(Arrays.asList("物理互动直播"), CoursewareHomeTest.listed(home));

        MyApplication.getInstance().setUserId(105);
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class,
                new Intent().putExtra("coursewareId", 11)).setup().get();
        waitFor(() -> "互动交流".equals(text(detail, R.id.btn_one)));
        click(detail, R.id.btn_one);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(LiveCourseAssistantActivity.class.getName(), intent.getComponent().getClassName());
        LiveCourseAssistantActivity room = Robolectric.buildActivity(LiveCourseAssistantActivity.class, intent).setup().get();
        waitFor(() -> "1".equals(text(room, R.id.tv_live_count)));
    }

    /** The phone push starts to the courseware's RTMP address and ends when the teacher leaves. */
    @Test
    public void phonePushGoesToTheCoursewaresAddress() throws Exception {
        session = logIn("teacher01");
        ClassDetailActivity detail = openDetail(11);
        click(detail, R.id.btn_two);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(LiveCourse2Activity.class.getName(), intent.getComponent().getClassName());
        ActivityController<LiveCourse2Activity> controller = Robolectric.buildActivity(LiveCourse2Activity.class, intent).setup();
        LiveCourse2Activity push = controller.get();
        click(push, R.id.btn_startlive);
        assertEquals("推流成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> LiveArea.current.pushing.contains("/live/11"));

        // the resolution sheet and the beauty dialog work on the running push
        click(push, R.id.ic_setting);
        Dialog resolution = ShadowDialog.getLatestDialog();
        resolution.findViewById(R.id.tv_ratio_1080).performClick();
        assertTrue(((android.widget.Checkable) resolution.findViewById(R.id.tv_ratio_1080)).isChecked());
        resolution.dismiss();
        click(push, R.id.ic_meiyan);
        android.widget.SeekBar smoothing = ShadowDialog.getLatestDialog().findViewById(R.id.sb_beauty);
        smoothing.setProgress(5);
        assertEquals(5, smoothing.getProgress());

        push.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_two).performClick();
        assertTrue(push.isFinishing());
        controller.pause().stop().destroy();
        waitFor(() -> !LiveArea.current.pushing.contains("/live/11"));
    }

    /** The phone push recreated by the system while its beauty dialog is shown opens again, the dialog closed. */
    @Test
    public void phonePushWithItsBeautyDialogIsRecreated() throws Exception {
        session = logIn("teacher01");
        ClassDetailActivity detail = openDetail(11);
        click(detail, R.id.btn_two);
        ActivityController<LiveCourse2Activity> controller = Robolectric.buildActivity(LiveCourse2Activity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        click(controller.get(), R.id.ic_meiyan);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, controller.get().getSupportFragmentManager().findFragmentByTag("tag"));
    }

    /** A room's interact panel made before its course is known takes the goods switch from the room. */
    @Test
    public void interactPanelWithoutACourseTakesTheGoodsSwitch() throws Exception {
        session = logIn("teacher01");
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.pelrevan.camera.fragment.Live_InteractFragment panel = new com.pelrevan.camera.fragment.Live_InteractFragment(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        panel.setIsLiveShop(1);
        assertEquals(panel.mGridLayout, panel.LL_LiveWithGoods.getParent());
    }

    /** The phone push's bottom controls, hidden while its resolution sheet is open, come back when it closes. */
    @Test
    public void phonePushShowsItsControlsAfterTheResolutionSheet() throws Exception {
        session = logIn("teacher01");
        ClassDetailActivity detail = openDetail(11);
        click(detail, R.id.btn_two);
        LiveCourse2Activity push = Robolectric.buildActivity(LiveCourse2Activity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        click(push, R.id.ic_setting);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, push.findViewById(R.id.bottom_layout).getVisibility());
    }

    /** A room's chat page made again by the system (no-argument constructor) answers a send. */
    @Test
    public void recreatedChatPageAnswersASend() throws Exception {
        session = logIn("teacher01");
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.pelrevan.camera.fragment.Live_ChatFragment chat = new com.pelrevan.camera.fragment.Live_ChatFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        click(host, R.id.tv_talk_msg_send);
        assertEquals("聊天室初始化失败", ShadowToast.getTextOfLatestToast());
    }

    /** A room left within the 5 s of a send ban closes without the ban's end touching the gone chat page. */
    @Test
    public void roomLeftDuringASendBanCloses() throws Exception {
        session = logIn("teacher01");
        ActivityController<androidx.fragment.app.FragmentActivity> host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        com.pelrevan.camera.fragment.Live_ChatFragment chat = new com.pelrevan.camera.fragment.Live_ChatFragment(host.get());
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        chat.banSendMessage();
        host.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** A chat line past the list's 50000 entries empties it: the list then shows that line alone. */
    @Test
    public void chatLinePastTheCapShowsAlone() throws Exception {
        session = logIn("teacher01");
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        com.pelrevan.camera.websocket.TalkCourseRvAdapter adapter = new com.pelrevan.camera.websocket.TalkCourseRvAdapter(host);
        list.setAdapter(adapter);
        host.setContentView(list);
        ArrayList<com.pelrevan.camera.entity.TalkMsgEntity> lines = new ArrayList<>();
        for (int i = 0; i <= 50001; i++) {
            com.pelrevan.camera.entity.TalkMsgEntity line = new com.pelrevan.camera.entity.TalkMsgEntity();
            line.setType("2");
            line.setContent(i == 50001 ? "最新" : "旧" + i);
            lines.add(line);
        }
        adapter.setDataRefresh(new ArrayList<>(lines.subList(0, 50001)));
        shadowOf(Looper.getMainLooper()).idle();
        adapter.addData(lines.get(50001), list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        assertTrue(shows(list, "最新"));
    }

    /** The Aliyun push screen (nothing starts it; started by its intent with a courseware) pushes to the courseware's address. */
    @Test
    public void aliyunPushGoesToTheCoursewaresAddress() throws Exception {
        session = logIn("teacher01");
        ClassDetailActivity detail = openDetail(12);
        click(detail, R.id.btn_two);
        Intent intent = shadowOf(detail).getNextStartedActivity().setClass(detail, LiveCourseActivity.class);
        LiveCourseActivity push = Robolectric.buildActivity(LiveCourseActivity.class, intent).setup().get();
        click(push, R.id.btn_startlive);
        waitFor(() -> LiveArea.current.pushing.contains("/live/12"));
    }

    /** The 类教学 room joins its socket, plays the live stream and streams the teacher's camera to the courseware's camera address. */
    @Test
    public void shamRoomStreamsTheCamera() throws Exception {
        session = logIn("teacher01");
        LiveCourseShamActivity room = enter(13, R.id.btn_one, LiveCourseShamActivity.class);
        waitFor(() -> "1".equals(text(room, R.id.tv_live_count)));
        // the live stream can be watched and stopped
        click(room, R.id.tv_live_look);
        assertEquals("停止观看", text(room, R.id.tv_live_look));
        click(room, R.id.tv_live_look);
        assertEquals("观看直播", text(room, R.id.tv_live_look));
        click(room, R.id.tv_live_camera);
        assertEquals("关闭摄像头", text(room, R.id.tv_live_camera));
        waitFor(() -> LiveArea.current.pushing.contains("/live/13-camera"));
        click(room, R.id.LL_setting);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.Rb_2).performClick();
        assertEquals(2, LiveCourseInteractActivity.current_quality);
        LiveCourseInteractActivity.current_quality = 3;
    }

    /**
     * The small class opens from its detail page, logs in to its socket and shows the teacher's own camera;
     * two learners joining on the class's socket get a tile each.
     */
    @Test
    public void smallClassShowsTheTeachersCameraAndItsLearners() throws Exception {
        session = logIn("teacher01");
        AppConstant.smallwebsocketHost = WebSocketHub.url() + "little/";
        LittleTalkNewActivity room = enter(14, R.id.btn_two, LittleTalkNewActivity.class);
        ViewGroup own = room.findViewById(R.id.fl_remote_video_render);
        // The room asks for its Agora token a second after the socket's init.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return own.getChildCount() == 1 && own.getVisibility() == View.VISIBLE;
        });

        ViewGroup tiles = room.findViewById(R.id.ll_talk_video_container);
        List<WebSocket> learners = new ArrayList<>();
        for (String learner : new String[] {"student03", "student04"}) {
            String token = session.server.data.login(session.server.data.account(learner), session.school).token;
            WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder().url(WebSocketHub.url() + "little/14").build(),
                    new WebSocketListener() {
                    });
            socket.send("{\"type\":\"login\",\"token\":\"" + token + "\"}");
            learners.add(socket);
        }
        waitFor(() -> tiles.getChildCount() == 2 && tiles.getChildAt(1).isShown() && tiles.getChildAt(1).getWidth() > 0);
        for (WebSocket socket : learners) {
            socket.close(1000, null);
        }
    }

    /** Leaving a room ends the thread its engine runs on. */
    @Test
    public void leavingARoomEndsItsEnginesThread() throws Exception {
        session = logIn("teacher01");
        AppConstant.smallwebsocketHost = WebSocketHub.url() + "little/";
        leaveEndsEnginesThread(14, R.id.btn_two, LittleTalkNewActivity.class);
        leaveEndsEnginesThread(11, R.id.btn_one, LiveCourseInteractActivity.class);
        leaveEndsEnginesThread(13, R.id.btn_one, LiveCourseShamActivity.class);
        leaveEndsEnginesThread(11, R.id.btn_one, LiveCourseAssistantActivity.class);
    }

    /**
     * Opens the room (with the course the detail page hands on), waits until its engine's worker thread runs,
     * closes the room: the thread has ended.
     */
    static <T extends android.app.Activity> void leaveEndsEnginesThread(int courseWareId, int button, Class<T> room) throws Exception {
        ClassDetailActivity detail = openDetail(courseWareId);
        click(detail, button);
        ActivityController<T> controller = Robolectric.buildActivity(room, shadowOf(detail).getNextStartedActivity().setClass(detail, room)).setup();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ReflectionHelpers.getField(controller.get(), "mWorkerThread") != null;
        });
        Thread worker = ReflectionHelpers.getField(controller.get(), "mWorkerThread");
        controller.pause().stop().destroy();
        worker.join(5000);
        assertFalse(worker.isAlive());
    }

    /** The in-room tool screens (nothing starts them; started by their intent with the live's tool pages) open their page. */
    @Test
    public void toolScreensOpenTheirPages() throws Exception {
        session = logIn("teacher01");
        String site = "https://" + session.school.domain() + "/aroom/#/";
        LiveInfoEntity.DataBean tools = new Gson().fromJson("{\"ask\":\"" + site + "ask\",\"answersheet\":\"" + site
                + "answersheet\",\"checkin\":\"" + site + "checkin\",\"attachment_push\":\"" + site + "attachment_push\",\"exam\":\""
                + site + "exam\",\"survey_push\":\"" + site + "survey_push\"}", LiveInfoEntity.DataBean.class);
        Class<?>[] screens = {ThH5AnswerActivity.class, ThH5AnswerCardActivity.class, ThH5AnswersheetActivity.class,
                ThH5AttachmentActivity.class, ThH5ExamActivity.class, ThH5SurveyActivity.class};
        String[] pages = {"ask", "answersheet", "checkin", "attachment_push", "exam", "survey_push"};
        for (int i = 0; i < screens.length; i++) {
            android.app.Activity screen = Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class),
                    new Intent().putExtra("liveInfoEntity", tools)).setup().get();
            WebView page = screen.findViewById(R.id.web_modular_webview);
            assertEquals(site + pages[i], page.getUrl());
        }
    }

    /** A learner logs in on this device and taps the live 物理互动直播 in its list; its live room opens. */
    static LiveBroadcastActivity openLearner(HomeSession session) throws Exception {
        Data.Account student = session.server.data.account("student03");
        String token = session.server.data.login(student, session.school).token;
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_IDentity, student.identity).commit();
        SharePreUtil.saveData(MyApplication.getInstance(), com.pelrevan.camera.employees.constant.AppConstant.TOKEN, token);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        EasyHttp.getInstance().addCommonHeaders(headers);
        HomeCameraActivity home = Robolectric.buildActivity(HomeCameraActivity.class).setup().get();
        waitFor(() -> CoursewareHomeTest.listed(home).contains("物理互动直播"));
        RecyclerView list = home.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "物理互动直播")) {
                list.getChildAt(i).performClick();
            }
        }
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent watch = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveBroadcastActivity.class.getName(), watch.getComponent().getClassName());
        LiveBroadcastActivity learner = Robolectric.buildActivity(LiveBroadcastActivity.class, watch).setup().get();
        return learner;
    }

    /** Whether a view under root shows this text. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The teacher's interactive room and a learner's live room of the same courseware meet: each sees
     * the other arrive, a chat line goes each way, and the learner's raised hand shows in the
     * teacher's user list, also while it is searched by name.
     */
    @Test
    public void teacherAndLearnerChatAndRaiseHands() throws Exception {
        session = logIn("teacher01");
        LiveCourseInteractActivity room = enter(11, R.id.btn_one, LiveCourseInteractActivity.class);
        waitFor(() -> "1".equals(text(room, R.id.tv_live_count)));

        LiveBroadcastActivity learner = openLearner(session);
        waitFor(() -> "2".equals(text(room, R.id.tv_live_count)) && "2人".equals(text(learner, R.id.tv_personnum)));

        say(learner, "老师好");
        waitFor(() -> shows(room.getWindow().getDecorView(), "老师好"));

        click(room, R.id.tv_talk_msg_send);
        assertEquals("对不起，待发消息不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) room.findViewById(R.id.et_talk_msg_content)).setText("同学们好");
        click(room, R.id.tv_talk_msg_send);
        waitFor(() -> shows(learner.getWindow().getDecorView(), "王老师：同学们好"));

        // The learner's socket raises the hand (its screen has no control for it); the teacher's user list marks it.
        raiseHand(learner);
        waitFor(() -> raised(room));

        // Searching the learner's name keeps the list: its first row, the teacher's own, does not match, the learner's does.
        View users = room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Live_UserFragment).findFirst().get().getView();
        users.findViewById(R.id.Img_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog search = ShadowDialog.getLatestDialog();
        ((TextView) search.findViewById(R.id.Et_Search)).setText("张小明");
        search.findViewById(R.id.Tv_search).performClick();
        ListView list = users.findViewById(R.id.lv_talk_chats);
        waitFor(() -> !list.isLayoutRequested() || list.getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, users.findViewById(R.id.fl_live_no_raise).getVisibility());
        assertTrue(raised(room));
    }

    static void raiseHand(LiveBroadcastActivity learner) throws Exception {
        Field socket = BaseCourseActivity.class.getDeclaredField("mWebSocket");
        socket.setAccessible(true);
        ((WebSocket) socket.get(learner)).send("{\"type\":\"raise\"}");
    }

    /** Whether the teacher's user list marks 张小明's hand as raised. */
    static boolean raised(LiveCourseInteractActivity room) {
        ListView users = (ListView) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Live_UserFragment).findFirst().get().getView().findViewById(R.id.lv_talk_chats);
        for (int i = 0; i < users.getChildCount(); i++) {
            if (shows(users.getChildAt(i), "张小明")) {
                return users.getChildAt(i).findViewById(R.id.iv_chat_raise).getVisibility() == View.VISIBLE;
            }
        }
        return false;
    }

    /** Sends a chat line from the learner's input dialog. */
    static void say(LiveBroadcastActivity learner, String line) {
        click(learner, R.id.et_msg);
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.et_dialog)).setText(line);
        input.findViewById(R.id.tv_send).performClick();
    }

    /**
     * The teacher's room controls rule the room: while raising is banned a learner's raise reaches
     * nobody, while group chat is banned a learner's line reaches nobody; lifting them lets both through.
     */
    @Test
    public void teachersControlsBanRaisingAndChat() throws Exception {
        session = logIn("teacher01");
        LiveCourseInteractActivity room = enter(11, R.id.btn_one, LiveCourseInteractActivity.class);
        waitFor(() -> "1".equals(text(room, R.id.tv_live_count)));
        LiveBroadcastActivity learner = openLearner(session);
        waitFor(() -> "2".equals(text(room, R.id.tv_live_count)));

        // The learner's socket is read in order: a later message let through while a ban holds means the earlier one
        // was refused. Nothing tells when a refused one is read, so each ban is proved by what the other lets through.
        click(room, R.id.ll_teach_ban_raise);
        waitFor(() -> "禁止举手".equals(text(room, R.id.tv_teach_ban_raise)));
        raiseHand(learner);
        say(learner, "举手了吗");
        waitFor(() -> shows(room.getWindow().getDecorView(), "举手了吗"));
        assertFalse(raised(room));
        click(room, R.id.ll_teach_ban_raise);
        waitFor(() -> "允许举手".equals(text(room, R.id.tv_teach_ban_raise)));

        click(room, R.id.ll_teach_ban_talks);
        waitFor(() -> "禁止群聊".equals(text(room, R.id.tv_teach_gag)));
        say(learner, "偷偷说话");
        raiseHand(learner);
        waitFor(() -> raised(room));
        assertFalse(shows(room.getWindow().getDecorView(), "偷偷说话"));
        click(room, R.id.ll_teach_ban_talks);
        waitFor(() -> "允许群聊".equals(text(room, R.id.tv_teach_gag)));
        say(learner, "可以说了");
        waitFor(() -> shows(room.getWindow().getDecorView(), "可以说了"));

        // the in-room roll call opens the live's check-in page
        click(room, R.id.ll_teach_sign);
        WebView page = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().matches("https://127\\.0\\.0\\.1:\\d+/aroom/#/checkin\\?cwid=11&token=.+"));
    }
}
