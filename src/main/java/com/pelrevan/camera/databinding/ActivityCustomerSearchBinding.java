/*
 * Exposes the six views of the activity_customer_search layout as public final fields: a search
 * EditText, a FrameLayout, two ImageViews, an EmptyRecyclerView and a cancel TextView. The inflate
 * and bind overloads without a component resolve DataBindingUtil's default component and forward
 * to the component-taking versions, which pass this layout's id to ViewDataBinding. The concrete
 * subclass maps the layout and supplies the views through the protected constructor in parameter
 * order.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityCustomerSearchBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, which the subclass keys by the id Et_Search, a spelling that differs from
   * this field's name.
   */
  @NonNull
  public final EditText EtSearch;

  @NonNull
  public final FrameLayout FlSearch;

  @NonNull
  public final ImageView ImgBack;

  @NonNull
  public final ImageView ImgEmpty;

  /**
   * Filled from slot 5 of the subclass mapping.
   */
  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final TextView TvCancel;

  protected ActivityCustomerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtSearch,
      FrameLayout FlSearch,
      ImageView ImgBack,
      ImageView ImgEmpty,
      EmptyRecyclerView RvData,
      TextView TvCancel) {
    // The local field count reaches the base class first; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtSearch = EtSearch;
    this.FlSearch = FlSearch;
    this.ImgBack = ImgBack;
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.TvCancel = TvCancel;
  }

  @NonNull
  public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the given parent and attach choice, and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerSearchBinding>inflateInternal(inflater, R.layout.activity_customer_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCustomerSearchBinding>inflateInternal(inflater, R.layout.activity_customer_search, null, false, component);
  }

  public static ActivityCustomerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of an already inflated view for this layout id and narrows the base result
    // by a cast.
    return (ActivityCustomerSearchBinding)bind(component, view, R.layout.activity_customer_search);
  }
}
