/*
 * Binding class for the activity_add_shield_clue layout. It holds the empty-state image, the list
 * and the refresh layout as final fields, and its static inflate and bind methods produce
 * instances. The overloads without a component fall back to DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those inflate R.layout.activity_add_shield_clue
 * through ViewDataBinding, and bind attaches to a view already inflated from that layout.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAddShieldClueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  protected ActivityAddShieldClueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty,
      EmptyRecyclerView RvData,
      SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivityAddShieldClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddShieldClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view tree is added to root right away or only uses root
    // for its layout parameters.
    return ViewDataBinding.<ActivityAddShieldClueBinding>inflateInternal(inflater, R.layout.activity_add_shield_clue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddShieldClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddShieldClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached for the caller to add.
    return ViewDataBinding.<ActivityAddShieldClueBinding>inflateInternal(inflater, R.layout.activity_add_shield_clue, null, false, component);
  }

  public static ActivityAddShieldClueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddShieldClueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_add_shield_clue, whose layout id is passed
    // along here.
    return (ActivityAddShieldClueBinding)bind(component, view, R.layout.activity_add_shield_clue);
  }
}
