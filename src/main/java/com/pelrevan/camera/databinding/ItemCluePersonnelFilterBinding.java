/*
 * Abstract binding for R.layout.item_clue_personnel_filter that exposes four views found by id as
 * public final fields: ImageViews ImgAvatar and ImgSex, and TextViews TvCount and TvName. Callers
 * set these views directly. The concrete class supplies the views from its mapped binding array.
 * The static inflate methods create a binding by inflating the layout, and bind wraps an already
 * inflated view; the overloads without a component forward DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCluePersonnelFilterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the concrete class mapped from R.id.ImgAvatar; it is
   * never reassigned.
   */
  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvName;

  protected ItemCluePersonnelFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAvatar,
      ImageView ImgSex,
      TextView TvCount,
      TextView TvName) {
    // The four views are stored as given, in parameter order, after the base constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgSex = ImgSex;
    this.TvCount = TvCount;
    this.TvName = TvName;
  }

  @NonNull
  public static ItemCluePersonnelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new root view is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCluePersonnelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCluePersonnelFilterBinding>inflateInternal(inflater, R.layout.item_clue_personnel_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCluePersonnelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCluePersonnelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ItemCluePersonnelFilterBinding>inflateInternal(inflater, R.layout.item_clue_personnel_filter, null, false, component);
  }

  public static ItemCluePersonnelFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCluePersonnelFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.item_clue_personnel_filter.
    return (ItemCluePersonnelFilterBinding)bind(component, view, R.layout.item_clue_personnel_filter);
  }
}
