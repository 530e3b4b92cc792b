package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityEnterpriseInformationSubclassesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RvClass;

  @NonNull
  public final RecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  protected ActivityEnterpriseInformationSubclassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RvClass,
      RecyclerView RvData,
      SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvClass = RvClass;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivityEnterpriseInformationSubclassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
    return ViewDataBinding.<ActivityEnterpriseInformationSubclassesBinding>inflateInternal(inflater, R.layout.activity_enterprise_information_subclasses, null, false, component);
  }

  public static ActivityEnterpriseInformationSubclassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseInformationSubclassesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEnterpriseInformationSubclassesBinding)bind(component, view, R.layout.activity_enterprise_information_subclasses);
  }
}
