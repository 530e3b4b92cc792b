/*
 * Gives typed access to activity_spread_data_publish_pic_video, exposing a plain View, a
 * BaseTitle_Layout, an EmptyRecyclerView and a SmartRefreshLayout as final fields. Static inflate
 * and bind overloads without a component supply DataBindingUtil.getDefaultComponent(). The other
 * overloads delegate to ViewDataBinding, which inflates the layout, builds the concrete subclass
 * and passes the views up through the protected constructor.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySpreadDataPublishPicVideoBinding extends ViewDataBinding {
  @NonNull
  public final View Empty;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvPicVideo;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * The four views must arrive in declaration order, and the subclass casts each bindings slot
   * before passing it here.
   */
  protected ActivitySpreadDataPublishPicVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View Empty,
      BaseTitle_Layout LLTitle,
      EmptyRecyclerView RvPicVideo,
      SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Empty = Empty;
    this.LLTitle = LLTitle;
    this.RvPicVideo = RvPicVideo;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivitySpreadDataPublishPicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpreadDataPublishPicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpreadDataPublishPicVideoBinding>inflateInternal(inflater, R.layout.activity_spread_data_publish_pic_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpreadDataPublishPicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpreadDataPublishPicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root gets no parent layout parameters
    // and stays detached.
    return ViewDataBinding.<ActivitySpreadDataPublishPicVideoBinding>inflateInternal(inflater, R.layout.activity_spread_data_publish_pic_video, null, false, component);
  }

  public static ActivitySpreadDataPublishPicVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpreadDataPublishPicVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast narrows the
    // result.
    return (ActivitySpreadDataPublishPicVideoBinding)bind(component, view, R.layout.activity_spread_data_publish_pic_video);
  }
}
