/*
 * Gives typed access to the views of the item_customer_accurate_traffic row: the inflate overloads
 * build the view tree and its binding in one step, while bind wraps a view tree that already
 * exists. Each public final field holds a view located when the binding was built, so callers set
 * images, text and listeners through these fields instead of searching the tree. The class itself
 * holds only fields and factories; the concrete object the library returns does the view lookup.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.pelrevan.camera.customview.myround.RoundImageView;

public abstract class ItemCustomerAccurateTrafficBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgMobile;

  @NonNull
  public final ImageView ImgRight;

  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final RoundImageView ImgVisitorAvatar;

  @NonNull
  public final LinearLayout LLOpera;

  @NonNull
  public final EmptyRecyclerView RvLabel;

  @NonNull
  public final TextView TvGmtVisitCount;

  @NonNull
  public final TextView TvMobile;

  @NonNull
  public final TextView TvShareCard;

  @NonNull
  public final TextView TvShareLive;

  @NonNull
  public final TextView TvToClues;

  @NonNull
  public final TextView TvVisitorName;

  /**
   * Receives views the subclass has already located and cast; ViewDataBinding uses
   * _localFieldCount to size its table of observed fields.
   */
  protected ItemCustomerAccurateTrafficBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgMobile, ImageView ImgRight, ImageView ImgSex,
      RoundImageView ImgVisitorAvatar, LinearLayout LLOpera, EmptyRecyclerView RvLabel,
      TextView TvGmtVisitCount, TextView TvMobile, TextView TvShareCard, TextView TvShareLive,
      TextView TvToClues, TextView TvVisitorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMobile = ImgMobile;
    this.ImgRight = ImgRight;
    this.ImgSex = ImgSex;
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.LLOpera = LLOpera;
    this.RvLabel = RvLabel;
    this.TvGmtVisitCount = TvGmtVisitCount;
    this.TvMobile = TvMobile;
    this.TvShareCard = TvShareCard;
    this.TvShareLive = TvShareLive;
    this.TvToClues = TvToClues;
    this.TvVisitorName = TvVisitorName;
  }

  @NonNull
  public static ItemCustomerAccurateTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, which stays null unless one
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerAccurateTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, which suits list rows whose container adds them later.
    return ViewDataBinding.<ItemCustomerAccurateTrafficBinding>inflateInternal(inflater, R.layout.item_customer_accurate_traffic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerAccurateTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerAccurateTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the row gets no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ItemCustomerAccurateTrafficBinding>inflateInternal(inflater, R.layout.item_customer_accurate_traffic, null, false, component);
  }

  public static ItemCustomerAccurateTrafficBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; pass the layout root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerAccurateTrafficBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id given here.
    return (ItemCustomerAccurateTrafficBinding)bind(component, view, R.layout.item_customer_accurate_traffic);
  }
}
