/*
 * Exposes the five id-bearing views of item_social_business_card_data, one ImageView and four
 * TextViews, as final public fields. It also offers static factories for getting an instance: the
 * inflate variants build the view tree from R.layout.item_social_business_card_data, and the bind
 * variants wrap a tree that already exists. All of them resolve to the library's inflateInternal
 * or bind, which choose the concrete subclass by that layout id.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemSocialBusinessCardDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgYCountSum;

  @NonNull
  public final TextView TvCountSum;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvYCountState;

  @NonNull
  public final TextView TvYCountSum;

  /**
   * Arguments arrive in the same order as the fields. A subclass that swapped two of the TextViews
   * would still compile, but each field would then point at the wrong view.
   */
  protected ItemSocialBusinessCardDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgYCountSum,
      TextView TvCountSum,
      TextView TvName,
      TextView TvYCountState,
      TextView TvYCountSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgYCountSum = ImgYCountSum;
    this.TvCountSum = TvCountSum;
    this.TvName = TvName;
    this.TvYCountState = TvYCountState;
    this.TvYCountSum = TvYCountSum;
  }

  @NonNull
  public static ItemSocialBusinessCardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the application-wide default component from DataBindingUtil; root is used as
    // described for LayoutInflater, attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialBusinessCardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSocialBusinessCardDataBinding>inflateInternal(inflater, R.layout.item_social_business_card_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSocialBusinessCardDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is neither attached nor given layout parameters from one.
    // Callers that need those should pass a parent to the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialBusinessCardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSocialBusinessCardDataBinding>inflateInternal(inflater, R.layout.item_social_business_card_data, null, false, component);
  }

  public static ItemSocialBusinessCardDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialBusinessCardDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSocialBusinessCardDataBinding)bind(component, view, R.layout.item_social_business_card_data);
  }
}
