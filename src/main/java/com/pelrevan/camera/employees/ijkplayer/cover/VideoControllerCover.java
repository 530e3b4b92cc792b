/*
 * Swaps in its own layout from onCreateCoverView and routes clicks by view id. The centre play
 * button is handed to the parent as if the parent's state icon had been tapped. The speed button
 * toggles the speed row, and the mapping button is consumed with no effect. Every other id goes to
 * ControllerCover. Public getters expose the chapter-list views so other code can fill and show
 * them.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.widget.AnimatedExpandableListView;

/**
 * The video course's controls: ControllerCover's, plus a big centre play button, a speed choice
 * row and the course's chapter list beside the picture.
 */
public class VideoControllerCover extends ControllerCover {
    public ImageView mIVStateIcon;
    public LinearLayout ll_bottom_control_container;
    public LinearLayout ll_video_speeds;
    public ImageView iv_cover_player_controller_image_view_list;
    public LinearLayout ll_cover_player_controller_image_view_list;
    public AnimatedExpandableListView lv_course_list;

    public VideoControllerCover(Context context) {
        super(context);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cover_player_controller_image_view_play_state:
                // The parent receives its own mStateIcon rather than the centre button, so this
                // tap takes whatever path the parent gives its state icon.
                super.onViewClick(mStateIcon);
                break;
            case R.id.cover_player_controller_image_view_speed:
                // Toggles between VISIBLE and GONE; a row that is INVISIBLE counts as not visible
                // and is shown.
                ll_video_speeds.setVisibility(ll_video_speeds.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.cover_player_controller_iv_video_mapping:
                // The mapping button's click is swallowed here, so it never reaches the parent
                // handler in the default branch.
                break;
            default:
                super.onViewClick(view);
                break;
        }
    }

    public ImageView getCourseList() {
        return iv_cover_player_controller_image_view_list;
    }

    public LinearLayout getLLCourseList() {
        return ll_cover_player_controller_image_view_list;
    }

    public AnimatedExpandableListView getLvCourseList() {
        return lv_course_list;
    }

    @Override
    public View onCreateCoverView(Context context) {
        // Inflated with a null root, which leaves attaching the view to the caller.
        return View.inflate(context, R.layout.layout_video_controller_cover, null);
    }
}
