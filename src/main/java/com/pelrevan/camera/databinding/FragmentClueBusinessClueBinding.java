/*
 * Declares the binding type for the fragment_clue_business_clue layout. It exposes no view fields.
 * Its static factories inflate or bind that layout through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, so all four inflate
 * variants end in the same call with the same layout id.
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

public abstract class FragmentClueBusinessClueBinding extends ViewDataBinding {
  protected FragmentClueBusinessClueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no views to keep, the constructor only hands the root and the field count to the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentClueBusinessClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree is attached to root only when attachToRoot is true. Otherwise root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClueBusinessClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClueBusinessClueBinding>inflateInternal(inflater, R.layout.fragment_clue_business_clue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClueBusinessClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClueBusinessClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<FragmentClueBusinessClueBinding>inflateInternal(inflater, R.layout.fragment_clue_business_clue, null, false, component);
  }

  public static FragmentClueBusinessClueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClueBusinessClueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from fragment_clue_business_clue.
    return (FragmentClueBusinessClueBinding)bind(component, view, R.layout.fragment_clue_business_clue);
  }
}
