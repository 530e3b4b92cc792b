/*
 * Abstract binding for R.layout.item_clue_traffic_label that holds one bindable SmartLabelList
 * bean and no view fields. setBean is left to the concrete class, and getBean returns whatever was
 * last stored. The static inflate methods create the binding by inflating the layout, and bind
 * wraps a view already inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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
import com.pelrevan.camera.entity.TrafficPageListEntity.DataBean.ListBean.SmartLabelList;

public abstract class ItemClueTrafficLabelBinding extends ViewDataBinding {
  /**
   * Null until setBean runs; the concrete class writes it before raising its dirty flag.
   */
  @Bindable
  protected SmartLabelList mBean;

  protected ItemClueTrafficLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind.
   */
  public abstract void setBean(@Nullable SmartLabelList Bean);

  @Nullable
  public SmartLabelList getBean() {
    return mBean;
  }

  @NonNull
  public static ItemClueTrafficLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new root view is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClueTrafficLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClueTrafficLabelBinding>inflateInternal(inflater, R.layout.item_clue_traffic_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClueTrafficLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClueTrafficLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ItemClueTrafficLabelBinding>inflateInternal(inflater, R.layout.item_clue_traffic_label, null, false, component);
  }

  public static ItemClueTrafficLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClueTrafficLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.item_clue_traffic_label.
    return (ItemClueTrafficLabelBinding)bind(component, view, R.layout.item_clue_traffic_label);
  }
}
