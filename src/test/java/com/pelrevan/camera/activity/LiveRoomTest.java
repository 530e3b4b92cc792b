package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.CoursewareHomeTest.openDetail;
import static com.pelrevan.camera.activity.HomeSession.click;
import static com.pelrevan.camera.activity.HomeSession.text;
import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.google.gson.Gson;
import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.WebSocketHub;

/** Jobs 13-17: the live rooms open from the courseware's detail page and meet in the stand-in's room. */
@RunWith(RobolectricTestRunner.class)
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
        AppConstant.userInfoEntity = new Gson().fromJson("{\"data\":{\"myUserId\":103}}", LoginUserEntity.class);
        HomeCameraActivity home = Robolectric.buildActivity(HomeCameraActivity.class).setup().get();
        waitFor(() -> !CoursewareHomeTest.listed(home).isEmpty());
        assertEquals(Arrays.asList("物理互动直播"), CoursewareHomeTest.listed(home));

        MyApplication.getInstance().setUserId(103);
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class,
                new Intent().putExtra("coursewareId", 11)).setup().get();
        waitFor(() -> "互动交流".equals(text(detail, R.id.btn_one)));
        click(detail, R.id.btn_one);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(LiveCourseAssistantActivity.class.getName(), intent.getComponent().getClassName());
        LiveCourseAssistantActivity room = Robolectric.buildActivity(LiveCourseAssistantActivity.class, intent).setup().get();
        waitFor(() -> "1".equals(text(room, R.id.tv_live_count)));
    }

    @Test
    public void interactiveRoomOpensAndJoinsItsSocket() throws Exception {
        session = logIn("teacher01");
        LiveCourseInteractActivity room = enter(11, R.id.btn_one, LiveCourseInteractActivity.class);
        waitFor(() -> "1".equals(text(room, R.id.tv_live_count)));
    }
}
