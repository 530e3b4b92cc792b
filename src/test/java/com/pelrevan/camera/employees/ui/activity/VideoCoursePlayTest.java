package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.ijkplayer.control.Mp3Controller;
import com.pelrevan.camera.employees.ui.fragment.LearningHubTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import backend.Data;
import backend.MineAreaAccess;

/** A learner opens the timetable's video lessons, each plays its uploaded file, and the player's button pauses and resumes it. */
@RunWith(RobolectricTestRunner.class)
public class VideoCoursePlayTest {
    private MineSession session;

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void videoLessonsPlayAndPause() throws Exception {
        session = MineSession.login("student01", 1);
        // The learner has answered the feedback questionnaire of an earlier course, which would come first.
        session.server.data.feedbackQuestionnaires.get(0).answeredBy.add(103);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Video2CourseActivity activity = play(home, "圆的面积");
        assertEquals("圆的面积", ((TextView) activity.findViewById(R.id.tv_course_name)).getText().toString());

        activity.findViewById(R.id.cover_player_controller_image_view_play_state).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.videoController.mAssist.isPlaying());

        activity.findViewById(R.id.cover_player_controller_image_view_play_state).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.videoController.mAssist.isPlaying());

        play(home, "勾股定理的证明");
    }

    /** The audio player (the learner's and the teacher's) hands a tap on its collect button to the listener it was built with. */
    @Test
    public void theAudioPlayerHandsOnACollectTap() throws Exception {
        session = MineSession.login("student01", 1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        int[] taps = {0};
        FrameLayout learners = new FrameLayout(host);
        FrameLayout teachers = new FrameLayout(host);
        new Mp3Controller(learners, host, () -> taps[0]++).init();
        new com.pelrevan.camera.ijkplayer.control.Mp3Controller(teachers, host, () -> taps[0]++).init();
        learners.findViewById(R.id.cover_player_controller_image_view_collect_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the covers take one tap per frame
        teachers.findViewById(R.id.cover_player_controller_image_view_collect_icon).performClick();
        assertEquals(2, taps[0]);
    }

    /** The teacher uploads the lesson's file; the learner opens the lesson from the timetable and it plays that file. */
    private Video2CourseActivity play(MainActivity home, String name) throws Exception {
        Data.Ware ware = session.server.data.wares.stream().filter(w -> name.equals(w.courseWareName)).findFirst().get();
        String url = AppConstant.getBaseUrl(home) + MineAreaAccess.attach(ware, "lesson" + ware.courseWareId + ".mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Video2CourseActivity activity = Robolectric.buildActivity(Video2CourseActivity.class, LearningHubTest.lesson(home, name)).setup().get();
        waitUntil(() -> activity.videoController.mAssist.isPlaying());
        assertEquals(name, ((TextView) activity.findViewById(R.id.cover_player_controller_text_view_video_title)).getText().toString());
        return activity;
    }
}
