/*
 * Binds an item_clairaudient_title row to a ListBean, holding a
 * LayoutItemClairaudientBottomBinding for its included bottom layout and the bean last given to
 * setBean. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the @Deprecated overloads, which pass R.layout.item_clairaudient_title to
 * ViewDataBinding.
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

public abstract class ItemClairaudientTitleBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom layout, set once by the constructor and never null.
   */
  @NonNull
  public final LayoutItemClairaudientBottomBinding layout;

  @Bindable
  protected ListBean mBean;

  protected ItemClairaudientTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutItemClairaudientBottomBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  /**
   * Abstract: the concrete subclass decides how storing the bean leads to a rebind.
   */
  public abstract void setBean(@Nullable ListBean Bean);

  @Nullable
  public ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemClairaudientTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClairaudientTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated hierarchy is added to root.
    return ViewDataBinding.<ItemClairaudientTitleBinding>inflateInternal(inflater, R.layout.item_clairaudient_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClairaudientTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClairaudientTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClairaudientTitleBinding>inflateInternal(inflater, R.layout.item_clairaudient_title, null, false, component);
  }

  public static ItemClairaudientTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClairaudientTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for the view under item_clairaudient_title.
    return (ItemClairaudientTitleBinding)bind(component, view, R.layout.item_clairaudient_title);
  }
}
