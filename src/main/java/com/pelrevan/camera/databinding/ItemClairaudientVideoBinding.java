/*
 * Abstract binding for R.layout.item_clairaudient_video that exposes the included bottom-layout
 * binding and a bindable ListBean. Its static inflate methods create the concrete binding by
 * inflating the layout, and bind wraps a view already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.ClairaudientDataEntity.DataBean.ListBean;

public abstract class ItemClairaudientVideoBinding extends ViewDataBinding {
  /**
   * The included bottom-layout binding, supplied by the concrete class from its mapped views and
   * never reassigned.
   */
  @NonNull
  public final LayoutItemClairaudientBottomBinding layout;

  /**
   * Holds the last bean passed to setBean; getBean returns it as stored, and it is null until one
   * is set.
   */
  @Bindable
  protected ListBean mBean;

  protected ItemClairaudientVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutItemClairaudientBottomBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind of the row.
   */
  public abstract void setBean(@Nullable ListBean Bean);

  @Nullable
  public ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemClairaudientVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new root view is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClairaudientVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClairaudientVideoBinding>inflateInternal(inflater, R.layout.item_clairaudient_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClairaudientVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClairaudientVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ItemClairaudientVideoBinding>inflateInternal(inflater, R.layout.item_clairaudient_video, null, false, component);
  }

  public static ItemClairaudientVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClairaudientVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for views inflated from
    // R.layout.item_clairaudient_video.
    return (ItemClairaudientVideoBinding)bind(component, view, R.layout.item_clairaudient_video);
  }
}
