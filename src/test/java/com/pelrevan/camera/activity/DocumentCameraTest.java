/*
 * Opens GaoPaiYi2Activity after logging in as teacher01 against StandInServer. The first test
 * checks that the camera view appears in the grid and that the activity gets an RTMP push address
 * pointing at the local server and ending in the user id. The second test makes the token endpoint
 * fail and expects the activity to finish itself. Each test stops its session afterwards.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.tool.GaoPaiYi2Activity;
import com.pelrevan.camera.myapplication.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

/** The document camera joins the teacher's own channel, shows its camera and gets its push address; without a token it closes. */
@RunWith(RobolectricTestRunner.class)
public class DocumentCameraTest {
    private HomeSession session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void documentCameraShowsItsCameraAndGetsItsPushAddress() throws Exception {
        session = LiveRoomTest.logIn("teacher01");
        // The user id has to be set before the activity is built, because the expected push
        // address ends in /gpy/101.
        MyApplication.getInstance().setUserId(101);
        GaoPaiYi2Activity camera = Robolectric.buildActivity(GaoPaiYi2Activity.class).setup().get();
        ViewGroup grid = camera.findViewById(R.id.live_video_grid_layout);
        // Waits for both the single video child and the url, since these come from separate
        // answers.
        waitFor(() -> grid.getChildCount() == 1 && camera.url != null);
        // The url is passed as the assertion message, so a failure shows the actual address.
        assertTrue(camera.url, camera.url.startsWith("rtmp://127.0.0.1:") && camera.url.endsWith("/gpy/101"));
    }

    @Test
    public void documentCameraClosesWhenItGetsNoToken() throws Exception {
        session = LiveRoomTest.logIn("teacher01");
        // Replaces this endpoint's handler for the session; throwing StandInServer.Fail makes it
        // answer with code "500" instead of a token.
        session.server.on("/api/webchat/getAgoraToken", req -> {
            throw new StandInServer.Fail("500", "系统繁忙", null);
        });
        GaoPaiYi2Activity camera = Robolectric.buildActivity(GaoPaiYi2Activity.class).setup().get();
        // Finishing is the only outcome checked; the method reference is polled until it returns
        // true.
        waitFor(camera::isFinishing);
    }
}
