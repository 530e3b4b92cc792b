/*
 * Holds typed references to the views of the activity_the_clue layout, and offers static factories
 * that inflate or bind that layout. The views include a ViewPager, a tab layout and a nested
 * binding for an included layout. The nested LayoutClueTopDataBinding is passed in with the other
 * views and registered as contained by this binding.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.zxn.tablayout.SlidingScaleTabLayout;

public abstract class ActivityTheClueBinding extends ViewDataBinding {
  /**
   * This is the binding object for the included layout, not a view. It is declared first but
   * passed as the last constructor argument.
   */
  @NonNull
  public final LayoutClueTopDataBinding layout;

  @NonNull
  public final ImageView ImgAddClue;

  @NonNull
  public final ImageView ImgFilter;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final ImageView ImgSorting;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final FrameLayout LLTop;

  @NonNull
  public final SlidingScaleTabLayout Tab;

  @NonNull
  public final ViewPager Vp;

  /**
   * Views are assigned by position, and four parameters share the ImageView type. A reordered call
   * would still compile yet bind the wrong icons.
   */
  protected ActivityTheClueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAddClue, ImageView ImgFilter, ImageView ImgSearch, ImageView ImgSorting,
      BaseTitle_Layout LLTitle, FrameLayout LLTop, SlidingScaleTabLayout Tab, ViewPager Vp,
      LayoutClueTopDataBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAddClue = ImgAddClue;
    this.ImgFilter = ImgFilter;
    this.ImgSearch = ImgSearch;
    this.ImgSorting = ImgSorting;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
    this.Tab = Tab;
    this.Vp = Vp;
    this.layout = layout;
    // Must come after the assignment of this.layout, because it registers that exact object as
    // contained by this binding.
    setContainedBinding(this.layout);
  }

  @NonNull
  public static ActivityTheClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTheClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheClueBinding>inflateInternal(inflater, R.layout.activity_the_clue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTheClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTheClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller is responsible for adding the returned
    // root to a hierarchy.
    return ViewDataBinding.<ActivityTheClueBinding>inflateInternal(inflater, R.layout.activity_the_clue, null, false, component);
  }

  public static ActivityTheClueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheClueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTheClueBinding)bind(component, view, R.layout.activity_the_clue);
  }
}
