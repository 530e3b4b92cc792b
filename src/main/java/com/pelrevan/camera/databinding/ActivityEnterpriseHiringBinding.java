/*
 * Exposes the seventeen views of the activity_enterprise_hiring layout: two ImageViews, a title
 * LinearLayout, six numbered LinearLayouts, an EmptyRecyclerView, a SmartRefreshLayout and six
 * numbered TextViews. Static inflate and bind overloads build an instance. The ones without a
 * component fetch DataBindingUtil's default component and forward to the deprecated versions that
 * take one, which pass this layout's id to ViewDataBinding. The subclass supplies every view
 * through the protected constructor, so the parameter order there decides which view ends up in
 * which field, and each field is final and set once.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityEnterpriseHiringBinding extends ViewDataBinding {
  /**
   * Filled from slot 1; ImgSearch follows at slot 2.
   */
  @NonNull
  public final ImageView ImgNodata;

  @NonNull
  public final ImageView ImgSearch;

  /**
   * A plain LinearLayout here, not a BaseTitle_Layout, filled from slot 3.
   */
  @NonNull
  public final LinearLayout LLTitle;

  /**
   * LLType1 to LLType6 take slots 4 to 9, mapped from the ids LL_type_1 to LL_type_6.
   */
  @NonNull
  public final LinearLayout LLType1;

  @NonNull
  public final LinearLayout LLType2;

  @NonNull
  public final LinearLayout LLType3;

  @NonNull
  public final LinearLayout LLType4;

  @NonNull
  public final LinearLayout LLType5;

  @NonNull
  public final LinearLayout LLType6;

  /**
   * The EmptyRecyclerView comes from slot 10.
   */
  @NonNull
  public final EmptyRecyclerView RvEnterprise;

  /**
   * The SmartRefreshLayout comes from slot 11, and the subclass casts it to that class.
   */
  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * TvType1 to TvType6 take slots 12 to 17.
   */
  @NonNull
  public final TextView TvType1;

  @NonNull
  public final TextView TvType2;

  @NonNull
  public final TextView TvType3;

  @NonNull
  public final TextView TvType4;

  @NonNull
  public final TextView TvType5;

  @NonNull
  public final TextView TvType6;

  protected ActivityEnterpriseHiringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgNodata,
      ImageView ImgSearch,
      LinearLayout LLTitle,
      LinearLayout LLType1,
      LinearLayout LLType2,
      LinearLayout LLType3,
      LinearLayout LLType4,
      LinearLayout LLType5,
      LinearLayout LLType6,
      EmptyRecyclerView RvEnterprise,
      SmartRefreshLayout Srf,
      TextView TvType1,
      TextView TvType2,
      TextView TvType3,
      TextView TvType4,
      TextView TvType5,
      TextView TvType6) {
    // The base receives the local field count before any field is set; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgNodata = ImgNodata;
    this.ImgSearch = ImgSearch;
    this.LLTitle = LLTitle;
    this.LLType1 = LLType1;
    this.LLType2 = LLType2;
    this.LLType3 = LLType3;
    this.LLType4 = LLType4;
    this.LLType5 = LLType5;
    this.LLType6 = LLType6;
    this.RvEnterprise = RvEnterprise;
    this.Srf = Srf;
    this.TvType1 = TvType1;
    this.TvType2 = TvType2;
    this.TvType3 = TvType3;
    this.TvType4 = TvType4;
    this.TvType5 = TvType5;
    this.TvType6 = TvType6;
  }

  @NonNull
  public static ActivityEnterpriseHiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot act as they do for LayoutInflater; only the default component is
    // added here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseHiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout id through ViewDataBinding.
    return ViewDataBinding.<ActivityEnterpriseHiringBinding>inflateInternal(inflater, R.layout.activity_enterprise_hiring, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseHiringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseHiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the inflated root detached for the caller to place.
    return ViewDataBinding.<ActivityEnterpriseHiringBinding>inflateInternal(inflater, R.layout.activity_enterprise_hiring, null, false, component);
  }

  public static ActivityEnterpriseHiringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseHiringBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view under this layout id, and the cast narrows
    // the result.
    return (ActivityEnterpriseHiringBinding)bind(component, view, R.layout.activity_enterprise_hiring);
  }
}
