/*
 * Seeds the session server with two studies and two payments for user 101 of school 1. It then
 * reads the training, payment and sign-in statistics screens. The training screen is built after
 * the seeding so its first load already includes these records. The payment screen is opened from
 * the training screen's pay row and built from the intent that row started. The sign-in screen is
 * built directly and reads only the data that was already seeded.
 */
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

import backend.Data;

/** The training statistics count the school's studies, staff, payments and sign-ins; study time is shown in hours, amounts in yuan. */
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
        // Each pass adds one study of 1800 s and one payment of amount 1000. Both are stamped with
        // the current time so they fall in the period being counted.
        for (int i = 0; i < 2; i++) {
            Data.Study study = new Data.Study();
            study.schoolId = 1;
            study.userId = 101;
            study.length = 1800;
            study.gmtCreate = System.currentTimeMillis();
            session.server.data.studies.add(study);
            Data.Record payment = new Data.Record();
            payment.schoolId = 1;
            payment.userId = 101;
            payment.amount = 1000;
            payment.gmtCreate = System.currentTimeMillis();
            session.server.data.payments.add(payment);
        }
        Activity training = Robolectric.buildActivity(TrainingToLearnActivity.class).setup().get();
        // The study count is polled first. Once it shows, the rest of the figures on this screen
        // are read without waiting.
        waitUntil(() -> "5".equals(text(training, R.id.TvStudyCount)));
        assertEquals("1", text(training, R.id.TvTeacherCount));
        assertEquals("1", text(training, R.id.TvEmployeeCount));
        assertEquals("4", text(training, R.id.TvOrderCount));
        // Study time is shown in hours. The two added studies alone make 2 × 1800 s, which is one
        // hour of this total.
        assertEquals("2", text(training, R.id.TvStudyLengthTotal));
        // On this screen the sum is shown with one decimal; the payment screen shows the same 278
        // with two decimals.
        assertEquals("278.0", text(training, R.id.TvAmountSum));

        training.findViewById(R.id.LL_pay).performClick();
        Activity pay = Robolectric.buildActivity(PayStatisticalActivity.class, shadowOf(training).getNextStartedActivity()).setup().get();
        // The payment total is polled because the screen loads its own figures after it is built.
        waitUntil(() -> "278.00".equals(text(pay, R.id.TvOrderSumTotal)));
        assertEquals("139.00", text(pay, R.id.TvConsumerPrice));

        Activity signs = Robolectric.buildActivity(SignStatisticsActivity.class).setup().get();
        // The test adds no sign-ins, so both counts come from the seeded data.
        waitUntil(() -> "2".equals(text(signs, R.id.TvTeacherSignInTotal)));
        assertEquals("1", text(signs, R.id.TvStudentSignTotal));
    }
}
