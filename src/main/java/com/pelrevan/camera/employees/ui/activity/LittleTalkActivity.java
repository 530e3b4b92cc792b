package com.pelrevan.camera.employees.ui.activity;

import android.view.View;

/**
 * The learner's small-class course (courseware type 2), started with "courseDetailEntity": like the
 * class live it counts down to the start, then plays the class stream (the recording once it is over).
 */
public class LittleTalkActivity extends Live2CourseActivity {
    /** What the recording player's speed button calls on this screen. */
    public interface OnClickListener extends View.OnClickListener {
    }
}
