/*
 * Gives typed access to the LLShare LinearLayout and the TvCount, TvName and TvShareCount text
 * views of item_create_enterprise. The static inflate and bind methods supply this layout's id to
 * ViewDataBinding. The non-deprecated overloads differ from the deprecated ones only by filling in
 * the default binding component.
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

public abstract class ItemCreateEnterpriseBinding extends ViewDataBinding {
  /**
   * This field is a LinearLayout rather than a TextView, unlike the other three fields.
   */
  @NonNull
  public final LinearLayout LLShare;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvShareCount;

  /**
   * Each view is stored once here and never reassigned, since every field is final.
   */
  protected ItemCreateEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLShare,
      TextView TvCount,
      TextView TvName,
      TextView TvShareCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLShare = LLShare;
    this.TvCount = TvCount;
    this.TvName = TvName;
    this.TvShareCount = TvShareCount;
  }

  @NonNull
  public static ItemCreateEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflateInternal together with
    // R.layout.item_create_enterprise.
    return ViewDataBinding.<ItemCreateEnterpriseBinding>inflateInternal(inflater, R.layout.item_create_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the result has no parent until the caller adds
    // it.
    return ViewDataBinding.<ItemCreateEnterpriseBinding>inflateInternal(inflater, R.layout.item_create_enterprise, null, false, component);
  }

  public static ItemCreateEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreateEnterpriseBinding)bind(component, view, R.layout.item_create_enterprise);
  }
}
