/*
 * Exposes the sixteen views of the activity_write_follow_up layout as typed final fields: an
 * EditText, six TextViews, four ImageViews, two RelativeLayouts, a ProgressBar, a LinearLayout and
 * a BaseTitle_Layout. Callers get an instance from an inflate overload, which inflates the
 * resource, or from bind, which wraps a root already inflated from it. Every overload hands the
 * layout id to a ViewDataBinding helper, and the constructor sets the fields once.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;

public abstract class ActivityWriteFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtDetail;

  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final LinearLayout LLTop;

  @NonNull
  public final TextView TvCount;

  /**
   * Holds the view with id Tv_del.
   */
  @NonNull
  public final TextView TvDel;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvTime;

  /**
   * Typed as a plain ProgressBar and bound to the id donut_progress.
   */
  @NonNull
  public final ProgressBar donutProgress;

  @NonNull
  public final ImageView ivAudioBlueback;

  /**
   * ivAudioPlay and ivAudioStart come from iv_audio_play and iv_audio_start; tvSecond below comes
   * from tv_second.
   */
  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioStart;

  @NonNull
  public final RelativeLayout rlAudioFinish;

  @NonNull
  public final RelativeLayout rlAudioIng;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvText;

  /**
   * Sixteen views arrive in the subclass's slot order, 1 to 16; six are TextViews and four are
   * ImageViews, so a reordering would assign the wrong views with no cast failure.
   */
  protected ActivityWriteFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtDetail,
      ImageView ImgAvatar,
      BaseTitle_Layout LLTitle,
      LinearLayout LLTop,
      TextView TvCount,
      TextView TvDel,
      TextView TvName,
      TextView TvTime,
      ProgressBar donutProgress,
      ImageView ivAudioBlueback,
      ImageView ivAudioPlay,
      ImageView ivAudioStart,
      RelativeLayout rlAudioFinish,
      RelativeLayout rlAudioIng,
      TextView tvSecond,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtDetail = EtDetail;
    this.ImgAvatar = ImgAvatar;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
    this.TvCount = TvCount;
    this.TvDel = TvDel;
    this.TvName = TvName;
    this.TvTime = TvTime;
    this.donutProgress = donutProgress;
    this.ivAudioBlueback = ivAudioBlueback;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioStart = ivAudioStart;
    this.rlAudioFinish = rlAudioFinish;
    this.rlAudioIng = rlAudioIng;
    this.tvSecond = tvSecond;
    this.tvText = tvText;
  }

  /**
   * Uses the default binding component; attachToRoot chooses between adding the view to root and
   * only borrowing its layout parameters.
   */
  @NonNull
  public static ActivityWriteFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteFollowUpBinding>inflateInternal(inflater, R.layout.activity_write_follow_up, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the view detached.
   */
  @NonNull
  public static ActivityWriteFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteFollowUpBinding>inflateInternal(inflater, R.layout.activity_write_follow_up, null, false, component);
  }

  /**
   * Expects a root inflated from activity_write_follow_up; the found binding is cast to this type.
   */
  public static ActivityWriteFollowUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteFollowUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWriteFollowUpBinding)bind(component, view, R.layout.activity_write_follow_up);
  }
}
