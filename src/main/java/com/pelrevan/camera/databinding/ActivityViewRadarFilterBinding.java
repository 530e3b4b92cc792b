/*
 * Binds the activity_view_radar_filter layout, exposing final references to an image view, a
 * LinearLayout and an EmptyRecyclerView. Static inflate and bind factories all resolve through
 * ViewDataBinding with this layout id, and the concrete subclass hands the three views to the
 * protected constructor in slot order.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityViewRadarFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final LinearLayout LLTop;

  @NonNull
  public final EmptyRecyclerView RvData;

  /**
   * Parameters follow the slot order 1 to 3 used by the subclass's id map, and each view is stored
   * once in a final field.
   */
  protected ActivityViewRadarFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty,
      LinearLayout LLTop,
      EmptyRecyclerView RvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.LLTop = LLTop;
    this.RvData = RvData;
  }

  @NonNull
  public static ActivityViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. With false it stays detached but gets layout
    // parameters from root.
    return ViewDataBinding.<ActivityViewRadarFilterBinding>inflateInternal(inflater, R.layout.activity_view_radar_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so XML layout parameters on the root are not resolved against one.
    return ViewDataBinding.<ActivityViewRadarFilterBinding>inflateInternal(inflater, R.layout.activity_view_radar_filter, null, false, component);
  }

  public static ActivityViewRadarFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewRadarFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view whose tree was inflated from activity_view_radar_filter, and the
    // result is cast to this class.
    return (ActivityViewRadarFilterBinding)bind(component, view, R.layout.activity_view_radar_filter);
  }
}
