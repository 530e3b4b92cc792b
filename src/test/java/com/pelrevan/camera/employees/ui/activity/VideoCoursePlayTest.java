package com.pelrevan.camera.employees.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.CourseWareInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Job 69: a learner opens a video courseware, it plays, and the player's button pauses and resumes it. */
@RunWith(RobolectricTestRunner.class)
public class VideoCoursePlayTest {
    private static final String URL = "http://127.0.0.1/course/5.mp4";

    @Test
    public void videoCoursePlaysAndPauses() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
        CourseWareInfoEntity course = new Gson().fromJson("{\"code\":\"200\",\"data\":{\"courseWareId\":5,"
                + "\"courseWareName\":\"Lesson one\",\"courseWareType\":\"0\",\"sourceUrl\":\"" + URL + "\"}}", CourseWareInfoEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Video2CourseActivity.class)
                .putExtra("courseDetailEntity", course);
        Video2CourseActivity activity = Robolectric.buildActivity(Video2CourseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Lesson one", ((TextView) activity.findViewById(R.id.tv_course_name)).getText().toString());
        assertEquals("Lesson one", ((TextView) activity.findViewById(R.id.cover_player_controller_text_view_video_title)).getText().toString());
        assertTrue(activity.videoController.mAssist.isPlaying());

        activity.findViewById(R.id.cover_player_controller_image_view_play_state).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.videoController.mAssist.isPlaying());

        activity.findViewById(R.id.cover_player_controller_image_view_play_state).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.videoController.mAssist.isPlaying());
    }
}
