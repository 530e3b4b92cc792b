/*
 * Exposes eighteen views of the activity_share_ranking layout. They include three top-place
 * groups, each with an avatar image, a LinearLayout, a name text and a share-count text. There are
 * also a no-data image, two radio buttons, a ranking list, a centre view and an XTabLayout. Static
 * inflate and bind methods mirror the other binding classes: the short overloads add
 * DataBindingUtil.getDefaultComponent(), and the long ones call ViewDataBinding with
 * R.layout.activity_share_ranking.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityShareRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgHeadPortrait1;

  @NonNull
  public final ImageView ImgHeadPortrait2;

  @NonNull
  public final ImageView ImgHeadPortrait3;

  @NonNull
  public final ImageView ImgNodata;

  @NonNull
  public final LinearLayout LLTop1;

  @NonNull
  public final LinearLayout LLTop2;

  @NonNull
  public final LinearLayout LLTop3;

  @NonNull
  public final RadioButton Rb1;

  @NonNull
  public final RadioButton Rb2;

  @NonNull
  public final EmptyRecyclerView RvShareRank;

  @NonNull
  public final TextView TvName1;

  @NonNull
  public final TextView TvName2;

  @NonNull
  public final TextView TvName3;

  @NonNull
  public final TextView TvShareCount1;

  @NonNull
  public final TextView TvShareCount2;

  @NonNull
  public final TextView TvShareCount3;

  /**
   * Plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View ViewCenter;

  @NonNull
  public final XTabLayout xTab;

  /**
   * Eighteen positional view arguments, several of the same type. Swapping two of them, such as
   * TvName1 and TvName2, would still compile but would wire the wrong views.
   */
  protected ActivityShareRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgHeadPortrait1,
      ImageView ImgHeadPortrait2,
      ImageView ImgHeadPortrait3,
      ImageView ImgNodata,
      LinearLayout LLTop1,
      LinearLayout LLTop2,
      LinearLayout LLTop3,
      RadioButton Rb1,
      RadioButton Rb2,
      EmptyRecyclerView RvShareRank,
      TextView TvName1,
      TextView TvName2,
      TextView TvName3,
      TextView TvShareCount1,
      TextView TvShareCount2,
      TextView TvShareCount3,
      View ViewCenter,
      XTabLayout xTab) {
    // The base class must be initialised with the root and field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgHeadPortrait1 = ImgHeadPortrait1;
    this.ImgHeadPortrait2 = ImgHeadPortrait2;
    this.ImgHeadPortrait3 = ImgHeadPortrait3;
    this.ImgNodata = ImgNodata;
    this.LLTop1 = LLTop1;
    this.LLTop2 = LLTop2;
    this.LLTop3 = LLTop3;
    this.Rb1 = Rb1;
    this.Rb2 = Rb2;
    this.RvShareRank = RvShareRank;
    this.TvName1 = TvName1;
    this.TvName2 = TvName2;
    this.TvName3 = TvName3;
    this.TvShareCount1 = TvShareCount1;
    this.TvShareCount2 = TvShareCount2;
    this.TvShareCount3 = TvShareCount3;
    this.ViewCenter = ViewCenter;
    this.xTab = xTab;
  }

  @NonNull
  public static ActivityShareRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the ranking layout to root, while false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityShareRankingBinding>inflateInternal(inflater, R.layout.activity_share_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot give a detached tree.
    return ViewDataBinding.<ActivityShareRankingBinding>inflateInternal(inflater, R.layout.activity_share_ranking, null, false, component);
  }

  public static ActivityShareRankingBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding found or created for activity_share_ranking.
    return (ActivityShareRankingBinding)bind(component, view, R.layout.activity_share_ranking);
  }
}
