/*
 * Holds final references to the eleven views of the activity_customer_info layout: a FrameLayout,
 * four ImageViews, a BaseTitle_Layout, an EmptyRecyclerView and four TextViews. Static inflate and
 * bind overloads produce an instance. Those without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overload that takes one, and that overload asks
 * ViewDataBinding to inflate the layout or to look up an existing binding. The concrete subclass
 * supplies every view through the protected constructor in exact parameter order after it maps the
 * inflated tree, and each field is assigned once.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityCustomerInfoBinding extends ViewDataBinding {
  /**
   * Receives slot 1 of the subclass mapping; the remaining fields take slots 2 to 11 in the order
   * they are declared here.
   */
  @NonNull
  public final FrameLayout FlTop;

  @NonNull
  public final ImageView ImgClueAvatar;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgPhoto1;

  @NonNull
  public final ImageView ImgPhoto2;

  /**
   * A BaseTitle_Layout from this app's customview package, filled from slot 6.
   */
  @NonNull
  public final BaseTitle_Layout LLTitle;

  /**
   * An EmptyRecyclerView from the same package, filled from slot 7.
   */
  @NonNull
  public final EmptyRecyclerView RvContact;

  @NonNull
  public final TextView TvBirthday;

  @NonNull
  public final TextView TvClueName;

  @NonNull
  public final TextView TvIsKeyman;

  @NonNull
  public final TextView TvSex;

  protected ActivityCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FlTop,
      ImageView ImgClueAvatar,
      ImageView ImgEmpty,
      ImageView ImgPhoto1,
      ImageView ImgPhoto2,
      BaseTitle_Layout LLTitle,
      EmptyRecyclerView RvContact,
      TextView TvBirthday,
      TextView TvClueName,
      TextView TvIsKeyman,
      TextView TvSex) {
    // The base constructor needs the local field count before the fields are assigned; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.FlTop = FlTop;
    this.ImgClueAvatar = ImgClueAvatar;
    this.ImgEmpty = ImgEmpty;
    this.ImgPhoto1 = ImgPhoto1;
    this.ImgPhoto2 = ImgPhoto2;
    this.LLTitle = LLTitle;
    this.RvContact = RvContact;
    this.TvBirthday = TvBirthday;
    this.TvClueName = TvClueName;
    this.TvIsKeyman = TvIsKeyman;
    this.TvSex = TvSex;
  }

  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the new root is
    // added to it; the default component is resolved here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_customer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<ActivityCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_customer_info, null, false, component);
  }

  public static ActivityCustomerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an already inflated view under this layout id; the cast narrows the
    // base result to this type.
    return (ActivityCustomerInfoBinding)bind(component, view, R.layout.activity_customer_info);
  }
}
