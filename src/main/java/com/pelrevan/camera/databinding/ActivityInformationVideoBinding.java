/*
 * Typed handle for the activity_information_video layout, exposing seven final views: an
 * ImageView, a DataTip_Layout, an EmptyRecyclerView and four TextViews. The static inflate and
 * bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_information_video. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The root view itself has no public field here.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.DataTip_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityInformationVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgTip;

  @NonNull
  public final DataTip_Layout LLTip;

  @NonNull
  public final EmptyRecyclerView RvInformationVideo;

  @NonNull
  public final TextView TvClueTotal;

  @NonNull
  public final TextView TvPraiseTotal;

  @NonNull
  public final TextView TvPublishTotal;

  @NonNull
  public final TextView TvViewTotal;

  /**
   * Stores each view argument in its same-named field. The four TextView parameters share one
   * type, so swapping two of them at a call site would compile and cross the fields without any
   * error.
   */
  protected ActivityInformationVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgTip, DataTip_Layout LLTip,
      EmptyRecyclerView RvInformationVideo, TextView TvClueTotal, TextView TvPraiseTotal,
      TextView TvPublishTotal, TextView TvViewTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgTip = ImgTip;
    this.LLTip = LLTip;
    this.RvInformationVideo = RvInformationVideo;
    this.TvClueTotal = TvClueTotal;
    this.TvPraiseTotal = TvPraiseTotal;
    this.TvPublishTotal = TvPublishTotal;
    this.TvViewTotal = TvViewTotal;
  }

  /**
   * Inflates under root using the default component. Root supplies layout parameters even when
   * attachToRoot is false.
   */
  @NonNull
  public static ActivityInformationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated entry that passes an explicit component to inflateInternal together with this
   * layout's id.
   */
  @Deprecated
  @NonNull
  public static ActivityInformationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationVideoBinding>inflateInternal(inflater, R.layout.activity_information_video, root, attachToRoot, component);
  }

  /**
   * Shortcut for inflating detached, through the two-argument overload with the default component.
   */
  @NonNull
  public static ActivityInformationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a root with no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityInformationVideoBinding>inflateInternal(inflater, R.layout.activity_information_video, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_information_video instead of inflating a new
   * one.
   */
  public static ActivityInformationVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (ActivityInformationVideoBinding)bind(component, view, R.layout.activity_information_video);
  }
}
