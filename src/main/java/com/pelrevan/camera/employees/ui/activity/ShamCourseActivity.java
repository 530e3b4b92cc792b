package com.pelrevan.camera.employees.ui.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A learner course screen that nothing in the app starts; the recording players only take its
 * speed-button listener type.
 */
public class ShamCourseActivity extends AppCompatActivity {
    /** What the player's speed button calls on this screen. */
    public interface OnClickListener extends View.OnClickListener {
    }
}
