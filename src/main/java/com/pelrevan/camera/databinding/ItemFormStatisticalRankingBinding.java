/*
 * Declares the typed handle for the item_form_statistical_ranking layout, exposing three
 * TextViews, TvAnswerCount, TvNum and TvTitle, as final fields set once by the constructor. Static
 * factories either inflate the layout or wrap a view inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to deprecated overloads that call into
 * ViewDataBinding.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemFormStatisticalRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvAnswerCount;

  @NonNull
  public final TextView TvNum;

  @NonNull
  public final TextView TvTitle;

  /**
   * All three parameters are TextViews, so the compiler cannot catch them passed out of order;
   * each lands in the field at the same position.
   */
  protected ItemFormStatisticalRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvAnswerCount,
      TextView TvNum,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvAnswerCount = TvAnswerCount;
    this.TvNum = TvNum;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemFormStatisticalRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default was set, and the deprecated overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormStatisticalRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormStatisticalRankingBinding>inflateInternal(inflater, R.layout.item_form_statistical_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormStatisticalRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormStatisticalRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated view is detached and gets no layout parameters from a container.
    return ViewDataBinding.<ItemFormStatisticalRankingBinding>inflateInternal(inflater, R.layout.item_form_statistical_ranking, null, false, component);
  }

  public static ItemFormStatisticalRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormStatisticalRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormStatisticalRankingBinding)bind(component, view, R.layout.item_form_statistical_ranking);
  }
}
