package com.pelrevan.camera.activity.data;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 57: the training statistics count the school's studies, staff, payments and sign-ins. */
@RunWith(RobolectricTestRunner.class)
public class TrainingStatisticsTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("manager01", 1);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theStatisticsCountTheSchoolsRecords() throws Exception {
        Activity training = Robolectric.buildActivity(TrainingToLearnActivity.class).setup().get();
        waitUntil(() -> "3".equals(text(training, R.id.TvStudyCount)));
        assertEquals("1", text(training, R.id.TvTeacherCount));
        assertEquals("1", text(training, R.id.TvEmployeeCount));
        assertEquals("2", text(training, R.id.TvOrderCount));

        Activity signs = Robolectric.buildActivity(SignStatisticsActivity.class).setup().get();
        waitUntil(() -> "2".equals(text(signs, R.id.TvTeacherSignInTotal)));
        assertEquals("1", text(signs, R.id.TvStudentSignTotal));
    }
}
