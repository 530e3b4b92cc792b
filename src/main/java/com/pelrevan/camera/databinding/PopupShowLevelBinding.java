/*
 * Abstract binding for the popup_show_level layout. It exposes a close image, a title text and a
 * PieChart as final fields, which a subclass fills through the protected constructor. Static
 * factories either inflate the layout or bind an existing view. Every factory ends in
 * inflateInternal or bind with R.layout.popup_show_level.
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

import com.github.mikephil.charting.charts.PieChart;
import com.pelrevan.camera.R;

public abstract class PopupShowLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final PieChart chartPieLevel;

  protected PopupShowLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgClose,
      TextView TvTitle,
      PieChart chartPieLevel) {
    // The view references are stored once here and never reassigned, so they stay valid for the
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.TvTitle = TvTitle;
    this.chartPieLevel = chartPieLevel;
  }

  @NonNull
  public static PopupShowLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. When attachToRoot is true, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShowLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupShowLevelBinding>inflateInternal(inflater, R.layout.popup_show_level, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShowLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the tree is not attached anywhere and the root's layout_* attributes are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShowLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with attachToRoot false returns a detached tree; the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<PopupShowLevelBinding>inflateInternal(inflater, R.layout.popup_show_level, null, false, component);
  }

  public static PopupShowLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShowLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a popup_show_level tree.
    return (PopupShowLevelBinding)bind(component, view, R.layout.popup_show_level);
  }
}
