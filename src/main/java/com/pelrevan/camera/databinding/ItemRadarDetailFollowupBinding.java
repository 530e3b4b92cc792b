/*
 * Declares the seven views of the item_radar_detail_followup layout, two image views, an inner
 * layout and four text views, as final public fields. It also offers static factories that inflate
 * that layout or attach to an existing view. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * That overload passes R.layout.item_radar_detail_followup to ViewDataBinding, which chooses the
 * concrete subclass.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemRadarDetailFollowupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEdit;

  @NonNull
  public final LinearLayout LLAudio;

  @NonNull
  public final TextView TvContent;

  @NonNull
  public final TextView TvDate;

  @NonNull
  public final TextView TvSecond;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final ImageView ivAudio;

  /**
   * The parameter order must match the order in which the subclass passes its cast slots, because
   * the fields are matched by position, not by name.
   */
  protected ItemRadarDetailFollowupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEdit,
      LinearLayout LLAudio,
      TextView TvContent,
      TextView TvDate,
      TextView TvSecond,
      TextView TvTime,
      ImageView ivAudio) {
    // The superclass is set up first; the seven final fields are then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEdit = ImgEdit;
    this.LLAudio = LLAudio;
    this.TvContent = TvContent;
    this.TvDate = TvDate;
    this.TvSecond = TvSecond;
    this.TvTime = TvTime;
    this.ivAudio = ivAudio;
  }

  @NonNull
  public static ItemRadarDetailFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, the inflated root gets layout params from it, and attachToRoot true also adds
    // it as a child.
    return ViewDataBinding.<ItemRadarDetailFollowupBinding>inflateInternal(inflater, R.layout.item_radar_detail_followup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadarDetailFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller has to insert the
    // root into a view group.
    return ViewDataBinding.<ItemRadarDetailFollowupBinding>inflateInternal(inflater, R.layout.item_radar_detail_followup, null, false, component);
  }

  public static ItemRadarDetailFollowupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadarDetailFollowupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when the binding produced for this layout id is an
    // ItemRadarDetailFollowupBinding.
    return (ItemRadarDetailFollowupBinding)bind(component, view, R.layout.item_radar_detail_followup);
  }
}
