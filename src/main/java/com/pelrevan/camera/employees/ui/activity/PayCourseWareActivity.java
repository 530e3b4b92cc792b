package com.pelrevan.camera.employees.ui.activity;

import com.pelrevan.camera.employees.base.BaseEyeActivity;

/**
 * The courseware payment screen. Its only caller, LittleLiveService, closes it (with the other
 * purchase screens) when the floating live window is tapped, so it holds no more than the screen.
 */
public class PayCourseWareActivity extends BaseEyeActivity {
}
