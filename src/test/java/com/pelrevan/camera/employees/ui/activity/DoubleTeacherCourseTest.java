/*
 * Opens DoubleTeacherActivity the way a caller would: startToActivity is run from a plain Activity
 * and the intent it starts is built into the screen. The course is type 11 with a live sourceUrl.
 * The test counts the views in the teacher frame and expects Img_switch to move all of them into
 * the own frame, leaving the teacher frame empty. Img_camera then hides LL_Me and Img_back
 * finishes the activity. The main looper is drained after each step, since the clicks may post
 * work.
 */
package com.pelrevan.camera.employees.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.CourseWareInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A learner enters a double-teacher course: the teacher's picture and the own window swap, the own window hides, back leaves. */
@RunWith(RobolectricTestRunner.class)
public class DoubleTeacherCourseTest {

    @Test
    public void doubleTeacherButtonsSwapHideAndLeave() {
        CourseWareInfoEntity course = new Gson().fromJson("{\"code\":\"200\",\"data\":{\"courseWareId\":11,"
                + "\"courseWareName\":\"Two teachers\",\"courseWareType\":\"11\",\"sourceUrl\":\"/live/11.m3u8\"}}", CourseWareInfoEntity.class);
        // A bare Activity is enough as the caller; it only records the intent that startToActivity
        // starts.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        DoubleTeacherActivity.startToActivity(list, course);
        Intent started = shadowOf(list).getNextStartedActivity();
        DoubleTeacherActivity activity = Robolectric.buildActivity(DoubleTeacherActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The count is kept so the swap can be checked as a move of the same number of views.
        int teacherViews = activity.mFlTeacher.getChildCount();
        assertTrue(teacherViews > 0);

        activity.findViewById(R.id.Img_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both frames are checked: the own frame now holds as many views as the teacher frame had,
        // and the teacher frame holds none.
        assertEquals(teacherViews, activity.mFlMe.getChildCount());
        assertEquals(0, activity.mFlTeacher.getChildCount());

        activity.findViewById(R.id.Img_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.LL_Me).getVisibility());

        activity.findViewById(R.id.Img_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
