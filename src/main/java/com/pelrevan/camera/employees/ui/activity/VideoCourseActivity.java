package com.pelrevan.camera.employees.ui.activity;

/**
 * The learner's earlier video course screen; it plays a courseware the same way as
 * Video2CourseActivity.
 */
public class VideoCourseActivity extends Video2CourseActivity {
    /** What the player's speed button calls on this screen. */
    public interface OnClickListener extends android.view.View.OnClickListener {
    }
}
