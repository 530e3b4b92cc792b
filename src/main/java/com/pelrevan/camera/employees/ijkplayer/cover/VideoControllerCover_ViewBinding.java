/*
 * Finds the player controller cover's views inside a given root view, stores them in the cover's
 * fields, and makes seven of them send their clicks to the cover's onViewClick. The constructor
 * does all binding in one pass. It keeps its own references to the clickable views so that unbind
 * can later detach their listeners. unbind reverses the work by nulling every field it set on the
 * cover and clearing those listeners. Binding and unbind form a pair, and unbind may run only
 * once, because a second call throws.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.widget.AnimatedExpandableListView;

/**
 * Keeps the cover from construction until unbind, and a null target marks the bindings as already
 * cleared.
 */
public class VideoControllerCover_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind, so a null value here means the
   * bindings have been released.
   */
  private VideoControllerCover target;

  /**
   * The seven view fields below hold the views that received a click listener, and unbind uses
   * them to remove those listeners.
   */
  private View view7f090514;

  private View view7f090518;

  private View view7f090771;

  private View view7f09051b;

  private View view7f090515;

  private View view7f09051d;

  private View view7f09051a;

  /**
   * Must run on the UI thread. Every lookup is required, so a layout missing any of these ids
   * makes the ButterKnife helpers throw, with the quoted field name in the message.
   */
  @UiThread
  public VideoControllerCover_ViewBinding(final VideoControllerCover target, View source) {
    this.target = target;

    View view;
    target.mTopContainer = Utils.findRequiredView(source, R.id.cover_player_controller_top_container, "field 'mTopContainer'");
    target.mBottomContainer = Utils.findRequiredView(source, R.id.cover_player_controller_bottom_container, "field 'mBottomContainer'");
    // One lookup serves both the field, after castView checks that the view is an ImageView, and
    // the click listener attached below.
    view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_back_icon, "field 'mBackIcon' and method 'onViewClick'");
    target.mBackIcon = Utils.castView(view, R.id.cover_player_controller_image_view_back_icon, "field 'mBackIcon'", ImageView.class);
    view7f090514 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_text_view_video_title, "field 'mTopTitle'", TextView.class);
    // Both play-state icons, one per id, share the same onViewClick handler, which must tell them
    // apart by the view it is passed.
    view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_play_state, "field 'mStateIcon' and method 'onViewClick'");
    target.mStateIcon = Utils.castView(view, R.id.cover_player_controller_image_view_play_state, "field 'mStateIcon'", ImageView.class);
    view7f090518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cover_player_controller_image_view_play_state, "field 'mIVStateIcon' and method 'onViewClick'");
    target.mIVStateIcon = Utils.castView(view, R.id.iv_cover_player_controller_image_view_play_state, "field 'mIVStateIcon'", ImageView.class);
    view7f090771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mCurrTime = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_text_view_curr_time, "field 'mCurrTime'", TextView.class);
    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_text_view_total_time, "field 'mTotalTime'", TextView.class);
    target.ll_bottom_control_container = Utils.findRequiredViewAsType(source, R.id.ll_bottom_control_container, "field 'll_bottom_control_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_switch_screen, "field 'mSwitchScreen' and method 'onViewClick'");
    target.mSwitchScreen = Utils.castView(view, R.id.cover_player_controller_image_view_switch_screen, "field 'mSwitchScreen'", ImageView.class);
    view7f09051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // mSpeed comes from the iv_ speed id and gets no click. The speed click is wired at the end to
    // a different id whose view is stored in no cover field.
    target.mSpeed = Utils.findRequiredViewAsType(source, R.id.iv_cover_player_controller_image_view_speed, "field 'mSpeed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_collect_icon, "field 'mCollect' and method 'onViewClick'");
    target.mCollect = Utils.castView(view, R.id.cover_player_controller_image_view_collect_icon, "field 'mCollect'", ImageView.class);
    view7f090515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cover_player_controller_iv_video_mapping, "field 'mMapping' and method 'onViewClick'");
    target.mMapping = Utils.castView(view, R.id.cover_player_controller_iv_video_mapping, "field 'mMapping'", ImageView.class);
    view7f09051d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // mShare is only stored, and unlike mCollect it gets no click listener here.
    target.mShare = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_image_view_share_icon, "field 'mShare'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.cover_player_controller_seek_bar, "field 'mSeekBar'", SeekBar.class);
    target.ll_video_speeds = Utils.findRequiredViewAsType(source, R.id.ll_video_speeds, "field 'll_video_speeds'", LinearLayout.class);
    target.iv_cover_player_controller_image_view_list = Utils.findRequiredViewAsType(source, R.id.iv_cover_player_controller_image_view_list, "field 'iv_cover_player_controller_image_view_list'", ImageView.class);
    target.ll_cover_player_controller_image_view_list = Utils.findRequiredViewAsType(source, R.id.ll_cover_player_controller_image_view_list, "field 'll_cover_player_controller_image_view_list'", LinearLayout.class);
    target.lv_course_list = Utils.findRequiredViewAsType(source, R.id.lv_course_list, "field 'lv_course_list'", AnimatedExpandableListView.class);
    // This view is found only for its click, so no cover field gets it and only this binding keeps
    // a reference to it.
    view = Utils.findRequiredView(source, R.id.cover_player_controller_image_view_speed, "method 'onViewClick'");
    view7f09051a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoControllerCover target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the cover's fields drops its references to the bound views.
    target.mTopContainer = null;
    target.mBottomContainer = null;
    target.mBackIcon = null;
    target.mTopTitle = null;
    target.mStateIcon = null;
    target.mIVStateIcon = null;
    target.mCurrTime = null;
    target.mTotalTime = null;
    target.ll_bottom_control_container = null;
    target.mSwitchScreen = null;
    target.mSpeed = null;
    target.mCollect = null;
    target.mMapping = null;
    target.mShare = null;
    target.mSeekBar = null;
    target.ll_video_speeds = null;
    target.iv_cover_player_controller_image_view_list = null;
    target.ll_cover_player_controller_image_view_list = null;
    target.lv_course_list = null;

    // Each stored view loses its listener, and every anonymous listener captured target, so the
    // views no longer reach the cover.
    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f090518.setOnClickListener(null);
    view7f090518 = null;
    view7f090771.setOnClickListener(null);
    view7f090771 = null;
    view7f09051b.setOnClickListener(null);
    view7f09051b = null;
    view7f090515.setOnClickListener(null);
    view7f090515 = null;
    view7f09051d.setOnClickListener(null);
    view7f09051d = null;
    view7f09051a.setOnClickListener(null);
    view7f09051a = null;
  }
}
