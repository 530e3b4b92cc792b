/*
 * Typed handle for the fragment_share_coupons_detail layout, exposing an ImageView, an
 * EmptyRecyclerView and a SmartRefreshLayout as public final fields. The static inflate overloads
 * build a new tree and binding from that resource, and the bind overloads wrap an existing tree.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShareCouponsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Views come from a subclass that has already found them in the tree. The final fields keep
   * these references for the binding's whole life.
   */
  protected FragmentShareCouponsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty,
      EmptyRecyclerView RvData,
      SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentShareCouponsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareCouponsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the parent layout parameters. When attachToRoot is true, root also receives the
    // new tree as a child.
    return ViewDataBinding.<FragmentShareCouponsDetailBinding>inflateInternal(inflater, R.layout.fragment_share_coupons_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareCouponsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareCouponsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is not attached and the caller must add it.
    return ViewDataBinding.<FragmentShareCouponsDetailBinding>inflateInternal(inflater, R.layout.fragment_share_coupons_detail, null, false, component);
  }

  public static FragmentShareCouponsDetailBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareCouponsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for fragment_share_coupons_detail being this type.
    return (FragmentShareCouponsDetailBinding)bind(component, view, R.layout.fragment_share_coupons_detail);
  }
}
