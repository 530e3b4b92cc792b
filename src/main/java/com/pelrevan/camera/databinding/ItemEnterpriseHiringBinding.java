/*
 * Wraps the item_enterprise_hiring layout in a binding that exposes a share container (a
 * LinearLayout) and four text views as public final fields. Static inflate overloads build the
 * tree from R.layout.item_enterprise_hiring, and static bind overloads attach a binding to an
 * already inflated tree. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to those that take one. A subclass provides the located
 * views through the protected constructor, which stores them once the parent has the root.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemEnterpriseHiringBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLShare;

  @NonNull
  public final TextView TvEmploy;

  @NonNull
  public final TextView TvEmployWage;

  @NonNull
  public final TextView TvShareCount;

  @NonNull
  public final TextView TvTitle;

  /**
   * The four TextView parameters share a type, so their order must match the slot order the
   * subclass uses or the wrong text view ends up in each field.
   */
  protected ItemEnterpriseHiringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLShare,
      TextView TvEmploy,
      TextView TvEmployWage,
      TextView TvShareCount,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLShare = LLShare;
    this.TvEmploy = TvEmploy;
    this.TvEmployWage = TvEmployWage;
    this.TvShareCount = TvShareCount;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemEnterpriseHiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; whether the view is attached depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseHiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_enterprise_hiring and returns the binding that inflateInternal created.
    return ViewDataBinding.<ItemEnterpriseHiringBinding>inflateInternal(inflater, R.layout.item_enterprise_hiring, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnterpriseHiringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseHiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no layout parameters come from a parent, and the view stays unattached.
    return ViewDataBinding.<ItemEnterpriseHiringBinding>inflateInternal(inflater, R.layout.item_enterprise_hiring, null, false, component);
  }

  public static ItemEnterpriseHiringBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterpriseHiringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view tree built from item_enterprise_hiring.
    return (ItemEnterpriseHiringBinding)bind(component, view, R.layout.item_enterprise_hiring);
  }
}
