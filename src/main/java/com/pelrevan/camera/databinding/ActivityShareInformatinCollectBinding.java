/*
 * Gives typed access to four views of activity_share_informatin_collect: an empty-state image, an
 * EmptyRecyclerView, a SmartRefreshLayout and an XTabLayout. It also provides static inflate and
 * bind entry points. The short overloads add DataBindingUtil.getDefaultComponent() and forward to
 * the component-taking overloads. Those overloads pass R.layout.activity_share_informatin_collect
 * to ViewDataBinding.inflateInternal, or to bind for a view that already exists.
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

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityShareInformatinCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvCollect;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Tab strip from the third-party XTabLayout library, not the platform TabLayout, so its API
   * follows that library.
   */
  @NonNull
  public final XTabLayout TabCollect;

  /**
   * A subclass must supply the four views in this order, which matches slots 1 to 4 of its mapped
   * array.
   */
  protected ActivityShareInformatinCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty,
      EmptyRecyclerView RvCollect,
      SmartRefreshLayout Srf,
      XTabLayout TabCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvCollect = RvCollect;
    this.Srf = Srf;
    this.TabCollect = TabCollect;
  }

  @NonNull
  public static ActivityShareInformatinCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareInformatinCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untouched and may be null when no default component
    // was set.
    return ViewDataBinding.<ActivityShareInformatinCollectBinding>inflateInternal(inflater, R.layout.activity_share_informatin_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareInformatinCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareInformatinCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot, so the result is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityShareInformatinCollectBinding>inflateInternal(inflater, R.layout.activity_share_informatin_collect, null, false, component);
  }

  public static ActivityShareInformatinCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareInformatinCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class finds or creates for this layout id.
    return (ActivityShareInformatinCollectBinding)bind(component, view, R.layout.activity_share_informatin_collect);
  }
}
