/*
 * Gives typed access to six views of R.layout.popup_clues_business_share_user: a FrameLayout, two
 * EmptyRecyclerView lists, a SmartRefreshLayout and two TextViews. All are public final and set
 * once by the subclass constructor. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id; overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PopupCluesBusinessShareUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrContent;

  /**
   * RvClass and RvData share the type EmptyRecyclerView, from the project's customview package.
   */
  @NonNull
  public final EmptyRecyclerView RvClass;

  @NonNull
  public final EmptyRecyclerView RvData;

  /**
   * Srf is typed as the com.scwang SmartRefreshLayout, so the layout must declare that class for
   * this id.
   */
  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final TextView TvCheckCount;

  @NonNull
  public final TextView TvDone;

  /**
   * RvClass precedes RvData and TvCheckCount precedes TvDone; each pair shares a type, so
   * reversing either still compiles but binds the wrong view.
   */
  protected PopupCluesBusinessShareUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrContent,
      EmptyRecyclerView RvClass,
      EmptyRecyclerView RvData,
      SmartRefreshLayout Srf,
      TextView TvCheckCount,
      TextView TvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrContent = FrContent;
    this.RvClass = RvClass;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvCheckCount = TvCheckCount;
    this.TvDone = TvDone;
  }

  @NonNull
  public static PopupCluesBusinessShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the view.
   */
  @NonNull
  @Deprecated
  public static PopupCluesBusinessShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCluesBusinessShareUserBinding>inflateInternal(inflater, R.layout.popup_clues_business_share_user, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCluesBusinessShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCluesBusinessShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCluesBusinessShareUserBinding>inflateInternal(inflater, R.layout.popup_clues_business_share_user, null, false, component);
  }

  public static PopupCluesBusinessShareUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from R.layout.popup_clues_business_share_user.
   */
  @Deprecated
  public static PopupCluesBusinessShareUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCluesBusinessShareUserBinding)bind(component, view, R.layout.popup_clues_business_share_user);
  }
}
