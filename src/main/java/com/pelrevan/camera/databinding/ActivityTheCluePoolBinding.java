/*
 * Gives typed access to activity_the_clue_pool, exposing seven views as final fields set once in
 * the protected constructor. These include two ImageViews, a RadioGroup, an EmptyRecyclerView and
 * a SmartRefreshLayout. Static inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward. The other overloads call ViewDataBinding,
 * which inflates or wraps the layout and creates the concrete subclass.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTheCluePoolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgLevelCount;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final LinearLayout LLTop;

  @NonNull
  public final RadioGroup Rg;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * ImgEmpty and ImgLevelCount share a type, so callers must keep the parameter order. Swapping
   * them still compiles but swaps the fields.
   */
  protected ActivityTheCluePoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty,
      ImageView ImgLevelCount,
      BaseTitle_Layout LLTitle,
      LinearLayout LLTop,
      RadioGroup Rg,
      EmptyRecyclerView RvData,
      SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.ImgLevelCount = ImgLevelCount;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
    this.Rg = Rg;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivityTheCluePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters. With true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheCluePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheCluePoolBinding>inflateInternal(inflater, R.layout.activity_the_clue_pool, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTheCluePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheCluePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ActivityTheCluePoolBinding>inflateInternal(inflater, R.layout.activity_the_clue_pool, null, false, component);
  }

  public static ActivityTheCluePoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheCluePoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds, and the cast narrows the
    // result to this type.
    return (ActivityTheCluePoolBinding)bind(component, view, R.layout.activity_the_clue_pool);
  }
}
