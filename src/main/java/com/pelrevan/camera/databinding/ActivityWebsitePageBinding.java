/*
 * Exposes the three views of the activity_website_page layout, an EmptyRecyclerView, a
 * SmartRefreshLayout and an XTabLayout, as typed final fields. Every inflate and bind overload
 * passes the layout id to a ViewDataBinding helper, and the constructor fills the fields once from
 * views already located by a subclass.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWebsitePageBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvWebsitePage;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final XTabLayout TabWeb;

  /**
   * Parameter order matches the slot order the subclass casts: RvWebsitePage, Srf, TabWeb.
   */
  protected ActivityWebsitePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvWebsitePage,
      SmartRefreshLayout Srf,
      XTabLayout TabWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvWebsitePage = RvWebsitePage;
    this.Srf = Srf;
    this.TabWeb = TabWeb;
  }

  /**
   * Delegates with the default binding component; when root is null, nothing is attached.
   */
  @NonNull
  public static ActivityWebsitePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebsitePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebsitePageBinding>inflateInternal(inflater, R.layout.activity_website_page, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static ActivityWebsitePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebsitePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebsitePageBinding>inflateInternal(inflater, R.layout.activity_website_page, null, false, component);
  }

  /**
   * Wraps a root inflated from activity_website_page and casts the found binding to this type.
   */
  public static ActivityWebsitePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebsitePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebsitePageBinding)bind(component, view, R.layout.activity_website_page);
  }
}
