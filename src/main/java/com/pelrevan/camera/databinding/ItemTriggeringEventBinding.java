/*
 * Binding for the item_triggering_event layout. Besides the id'd LLContent container, it carries
 * one bindable ListBean variable. Callers pass the bean to setBean, which the subclass implements
 * to store the bean and schedule a rebind that writes the bean's text and count into the layout.
 * getBean returns whatever was last set, or null.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.TriggeringEventEntity.DataBean.ListBean;

public abstract class ItemTriggeringEventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLContent;

  @Bindable
  protected ListBean mBean;

  protected ItemTriggeringEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLContent = LLContent;
  }

  /**
   * Accepts null, in which case the subclass shows empty text and a count of 0.
   */
  public abstract void setBean(@Nullable ListBean Bean);

  @Nullable
  public ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTriggeringEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTriggeringEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses an explicit component; the default-component overload forwards here.
    return ViewDataBinding.<ItemTriggeringEventBinding>inflateInternal(inflater, R.layout.item_triggering_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTriggeringEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTriggeringEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTriggeringEventBinding>inflateInternal(inflater, R.layout.item_triggering_event, null, false, component);
  }

  /**
   * Wraps an existing root view of item_triggering_event, using the default component.
   */
  public static ItemTriggeringEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTriggeringEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTriggeringEventBinding)bind(component, view, R.layout.item_triggering_event);
  }
}
