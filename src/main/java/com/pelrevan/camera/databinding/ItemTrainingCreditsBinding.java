/*
 * Holds typed references to the views of the item_training_credits layout: ImgHeadPortrait, three
 * further image views, and the text views TvName, TvPosition and TvScore. The static inflate and
 * bind methods request this layout from the data binding library. The library constructs the
 * concrete subclass, which passes each view to the protected constructor to be stored in a final
 * field.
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

public abstract class ItemTrainingCreditsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgHeadPortrait;

  @NonNull
  public final ImageView ImgTop1;

  @NonNull
  public final ImageView ImgTop2;

  @NonNull
  public final ImageView ImgTop3;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvPosition;

  @NonNull
  public final TextView TvScore;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. The concrete class
   * passes 0.
   */
  protected ItemTrainingCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgHeadPortrait,
      ImageView ImgTop1,
      ImageView ImgTop2,
      ImageView ImgTop3,
      TextView TvName,
      TextView TvPosition,
      TextView TvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgHeadPortrait = ImgHeadPortrait;
    this.ImgTop1 = ImgTop1;
    this.ImgTop2 = ImgTop2;
    this.ImgTop3 = ImgTop3;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
    this.TvScore = TvScore;
  }

  /**
   * Uses the default binding component. Root supplies layout parameters, and it becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemTrainingCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainingCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainingCreditsBinding>inflateInternal(inflater, R.layout.item_training_credits, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and has no parent layout parameters.
   */
  @NonNull
  public static ItemTrainingCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainingCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrainingCreditsBinding>inflateInternal(inflater, R.layout.item_training_credits, null, false, component);
  }

  /**
   * Takes a view already inflated from item_training_credits. That view must be the layout's root.
   */
  public static ItemTrainingCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(view), but with an explicit component. The result is cast to this type.
   */
  @Deprecated
  public static ItemTrainingCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrainingCreditsBinding)bind(component, view, R.layout.item_training_credits);
  }
}
