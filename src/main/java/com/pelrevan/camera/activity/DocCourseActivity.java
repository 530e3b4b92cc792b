package com.pelrevan.camera.activity;

/**
 * A document courseware, opened from its detail page with the "courseDetailEntity" extra. It is
 * the document viewer DocCourDialogActivity2 under the name the detail page starts: that screen
 * takes the same extra and shows the courseware's document.
 */
public class DocCourseActivity extends DocCourDialogActivity2 {
}
