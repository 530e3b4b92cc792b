/*
 * Holds typed references to the views of the activity_marketing_order_detail layout and provides
 * static factories that either inflate that layout or wrap a view already built from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and both bind
 * overloads end in ViewDataBinding.bind, so the data binding library picks the concrete subclass,
 * not this class. The constructor receives each view already found and only stores it. Because the
 * fields are final, each one refers to the same view for the whole life of the binding.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

/**
 * Callers reach the order detail views through these public fields instead of calling
 * findViewById; the binding's root is available from ViewDataBinding.getRoot.
 */
public abstract class ActivityMarketingOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrTop;

  @NonNull
  public final TextView TvCopy;

  @NonNull
  public final TextView TvLogistics;

  @NonNull
  public final LinearLayout llBuyerinfo;

  @NonNull
  public final LinearLayout llSendlayout;

  @NonNull
  public final TextView tvActualprice;

  @NonNull
  public final TextView tvAllprice;

  @NonNull
  public final TextView tvBuyeraddress;

  @NonNull
  public final TextView tvBuyername;

  @NonNull
  public final TextView tvBuyertele;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderdetail;

  @NonNull
  public final TextView tvOrdername;

  @NonNull
  public final TextView tvOrdersingleprice;

  @NonNull
  public final TextView tvOrdertype;

  @NonNull
  public final TextView tvPaytime;

  @NonNull
  public final TextView tvPaytype;

  @NonNull
  public final TextView tvSendcode;

  @NonNull
  public final TextView tvSendcompany;

  @NonNull
  public final ImageView tvShoppic;

  /**
   * Each argument is matched only by position to the slots the subclass passes in. Two TextViews
   * swapped in either list would still compile, and their text would then show in the wrong view,
   * so this order must stay in step with the subclass.
   */
  protected ActivityMarketingOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrTop,
      TextView TvCopy,
      TextView TvLogistics,
      LinearLayout llBuyerinfo,
      LinearLayout llSendlayout,
      TextView tvActualprice,
      TextView tvAllprice,
      TextView tvBuyeraddress,
      TextView tvBuyername,
      TextView tvBuyertele,
      TextView tvCreatetime,
      TextView tvNum,
      TextView tvOrderdetail,
      TextView tvOrdername,
      TextView tvOrdersingleprice,
      TextView tvOrdertype,
      TextView tvPaytime,
      TextView tvPaytype,
      TextView tvSendcode,
      TextView tvSendcompany,
      ImageView tvShoppic) {
    // The subclass passes 0 for _localFieldCount because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.FrTop = FrTop;
    this.TvCopy = TvCopy;
    this.TvLogistics = TvLogistics;
    this.llBuyerinfo = llBuyerinfo;
    this.llSendlayout = llSendlayout;
    this.tvActualprice = tvActualprice;
    this.tvAllprice = tvAllprice;
    this.tvBuyeraddress = tvBuyeraddress;
    this.tvBuyername = tvBuyername;
    this.tvBuyertele = tvBuyertele;
    this.tvCreatetime = tvCreatetime;
    this.tvNum = tvNum;
    this.tvOrderdetail = tvOrderdetail;
    this.tvOrdername = tvOrdername;
    this.tvOrdersingleprice = tvOrdersingleprice;
    this.tvOrdertype = tvOrdertype;
    this.tvPaytime = tvPaytime;
    this.tvPaytype = tvPaytype;
    this.tvSendcode = tvSendcode;
    this.tvSendcompany = tvSendcompany;
    this.tvShoppic = tvShoppic;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null. As with LayoutInflater, the new
   * root is added to root when attachToRoot is true; when it is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMarketingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketingOrderDetailBinding>inflateInternal(inflater, R.layout.activity_marketing_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root to a
   * hierarchy itself. With no parent, LayoutInflater does not apply the layout parameters declared
   * on the root element.
   */
  @NonNull
  public static ActivityMarketingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketingOrderDetailBinding>inflateInternal(inflater, R.layout.activity_marketing_order_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_marketing_order_detail and uses the
   * default component. The cast in the two-argument form succeeds only if the library maps that
   * view to this layout's binding.
   */
  public static ActivityMarketingOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketingOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMarketingOrderDetailBinding)bind(component, view, R.layout.activity_marketing_order_detail);
  }
}
