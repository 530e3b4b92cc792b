/*
 * Holds typed references to the four views of the activity_the_clue_personnel_filter layout: a
 * title view, two lists and a SmartRefreshLayout. The inflate overloads build a new view tree from
 * that layout, while bind wraps an existing one. The overloads without a component argument use
 * the default binding component.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityTheCluePersonnelFilterBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvPerson;

  @NonNull
  public final EmptyRecyclerView RvSubclass;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * The two list parameters share a type. A subclass that swapped RvPerson and RvSubclass would
   * still compile but wire each field to the other list.
   */
  protected ActivityTheCluePersonnelFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitle_Layout LLTitle, EmptyRecyclerView RvPerson,
      EmptyRecyclerView RvSubclass, SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.RvPerson = RvPerson;
    this.RvSubclass = RvSubclass;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivityTheCluePersonnelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTheCluePersonnelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheCluePersonnelFilterBinding>inflateInternal(inflater, R.layout.activity_the_clue_personnel_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTheCluePersonnelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTheCluePersonnelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTheCluePersonnelFilterBinding>inflateInternal(inflater, R.layout.activity_the_clue_personnel_filter, null, false, component);
  }

  public static ActivityTheCluePersonnelFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheCluePersonnelFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of activity_the_clue_personnel_filter, because the lookup is
    // keyed by that layout id. The result is then cast to this type.
    return (ActivityTheCluePersonnelFilterBinding)bind(component, view, R.layout.activity_the_clue_personnel_filter);
  }
}
