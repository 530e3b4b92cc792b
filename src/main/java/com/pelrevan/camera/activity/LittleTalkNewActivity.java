package com.pelrevan.camera.activity;

/**
 * A small-class live (courseware type 2), opened from its detail page with the "detaildata" extra.
 * It is the small-class room LittleTalkActivity under the name the detail page starts: that screen
 * takes the same extra and entity.
 */
public class LittleTalkNewActivity extends LittleTalkActivity {
}
