/*
 * Exposes the three views with ids in the activity_enterprise_information_subclasses layout as
 * public final fields: two EmptyRecyclerView lists and a SmartRefreshLayout. It also provides the
 * static ways to obtain a binding. inflate creates a new view tree from
 * R.layout.activity_enterprise_information_subclasses through ViewDataBinding.inflateInternal,
 * while bind wraps a tree that already exists. Overloads without a component argument forward to
 * the deprecated ones with DataBindingUtil.getDefaultComponent(), so both paths end in the same
 * library calls.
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
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityEnterpriseInformationSubclassesBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvClass;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Only stores the views the subclass located. Nothing is bound to them at this point, and the
   * fields cannot be reassigned afterwards.
   */
  protected ActivityEnterpriseInformationSubclassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvClass,
      EmptyRecyclerView RvData,
      SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvClass = RvClass;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivityEnterpriseInformationSubclassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root is not added to root, but root still shapes its
    // layout parameters. Passing a null root and false gives the same result as the
    // single-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseInformationSubclassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseInformationSubclassesBinding>inflateInternal(inflater, R.layout.activity_enterprise_information_subclasses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseInformationSubclassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseInformationSubclassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new hierarchy is detached and the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityEnterpriseInformationSubclassesBinding>inflateInternal(inflater, R.layout.activity_enterprise_information_subclasses, null, false, component);
  }

  public static ActivityEnterpriseInformationSubclassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseInformationSubclassesBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a tree inflated from this layout. The layout id selects which binding
    // class the library creates, and the cast relies on that choice.
    return (ActivityEnterpriseInformationSubclassesBinding)bind(component, view, R.layout.activity_enterprise_information_subclasses);
  }
}
