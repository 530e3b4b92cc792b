/*
 * Connects a ControllerCover to its inflated layout. The constructor looks up each view by id,
 * assigns it into the cover's fields, then routes clicks on four of them to onViewClick. unbind
 * reverses this by dropping the click listeners and nulling every field, and it can run only once
 * per binding.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

/**
 * Holds the target only between construction and unbind; a null target marks a cleared binding.
 */
public class ControllerCover_ViewBinding implements Unbinder {
  private ControllerCover target;

  private View[] clickViews;

  @UiThread
  public ControllerCover_ViewBinding(final ControllerCover target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the layout, and the typed ones also throw when
    // the view has the wrong class, so a layout passed to ButterKnife.bind must contain all
    // thirteen views.
    target.mTopContainer = Utils.findRequiredView(source, R.id.cover_player_controller_top_container, "field 'mTopContainer'");
    target.mBottomContainer = Utils.findRequiredView(source, R.id.cover_player_controller_bottom_container, "field 'mBottomContainer'");
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_image_view_back_icon, "field 'mBackIcon'", ImageView.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_text_view_video_title, "field 'mTopTitle'", TextView.class);
    target.mStateIcon = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_image_view_play_state, "field 'mStateIcon'", ImageView.class);
    target.mCurrTime = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_text_view_curr_time, "field 'mCurrTime'", TextView.class);
    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_text_view_total_time, "field 'mTotalTime'", TextView.class);
    target.mSwitchScreen = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_image_view_switch_screen, "field 'mSwitchScreen'", ImageView.class);
    target.mSpeed = Utils.findRequiredViewAsType(source, R.id.iv_cover_player_controller_image_view_speed, "field 'mSpeed'", ImageView.class);
    target.mCollect = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_image_view_collect_icon, "field 'mCollect'", ImageView.class);
    target.mMapping = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_iv_video_mapping, "field 'mMapping'", ImageView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_image_view_share_icon, "field 'mShare'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_seek_bar, "field 'mSeekBar'", SeekBar.class);
    // These four match the ids in ControllerCover's @OnClick list and are kept in an array so
    // unbind can detach the same listeners.
    clickViews = new View[] {target.mBackIcon, target.mStateIcon, target.mSwitchScreen, target.mCollect};
    for (View view : clickViews) {
      // The debouncing listener ignores clicks that come in before it re-enables itself after the
      // previous click, so a quick double tap on play/pause does not pause and resume at once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ControllerCover target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners keeps the views from holding the cover through the anonymous
    // listeners after unbind.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
    target.mTopContainer = null;
    target.mBottomContainer = null;
    target.mBackIcon = null;
    target.mTopTitle = null;
    target.mStateIcon = null;
    target.mCurrTime = null;
    target.mTotalTime = null;
    target.mSwitchScreen = null;
    target.mSpeed = null;
    target.mCollect = null;
    target.mMapping = null;
    target.mShare = null;
    target.mSeekBar = null;
  }
}
