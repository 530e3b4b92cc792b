/*
 * Declares typed handles for the item_share_clues layout: two buttons, an avatar image, a content
 * LinearLayout and six text views, all fixed at construction. Callers get an instance from the
 * inflate overloads, or attach one to an existing view with bind. Every path ends in
 * ViewDataBinding, which builds the concrete subclass from R.layout.item_share_clues. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so they act like the
 * deprecated ones called with that component.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemShareCluesBinding extends ViewDataBinding {
  @NonNull
  public final Button BtnCheckForm;

  @NonNull
  public final Button BtnDel;

  @NonNull
  public final ImageView ImgClueAvatar;

  @NonNull
  public final LinearLayout LLContent;

  @NonNull
  public final TextView TvClueDescription;

  @NonNull
  public final TextView TvClueEnterprise;

  @NonNull
  public final TextView TvClueName;

  @NonNull
  public final TextView TvCluePosition;

  @NonNull
  public final TextView TvGmtCreate;

  @NonNull
  public final TextView TvSourceDescription;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount tells the
   * base class how many observed fields it tracks; the subclass passes 0.
   */
  protected ItemShareCluesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BtnCheckForm,
      Button BtnDel,
      ImageView ImgClueAvatar,
      LinearLayout LLContent,
      TextView TvClueDescription,
      TextView TvClueEnterprise,
      TextView TvClueName,
      TextView TvCluePosition,
      TextView TvGmtCreate,
      TextView TvSourceDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnCheckForm = BtnCheckForm;
    this.BtnDel = BtnDel;
    this.ImgClueAvatar = ImgClueAvatar;
    this.LLContent = LLContent;
    this.TvClueDescription = TvClueDescription;
    this.TvClueEnterprise = TvClueEnterprise;
    this.TvClueName = TvClueName;
    this.TvCluePosition = TvCluePosition;
    this.TvGmtCreate = TvGmtCreate;
    this.TvSourceDescription = TvSourceDescription;
  }

  @NonNull
  public static ItemShareCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemShareCluesBinding>inflateInternal(inflater, R.layout.item_share_clues, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareCluesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root that takes no layout params from any parent.
    return ViewDataBinding.<ItemShareCluesBinding>inflateInternal(inflater, R.layout.item_share_clues, null, false, component);
  }

  public static ItemShareCluesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareCluesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for a view that was inflated
    // from item_share_clues.
    return (ItemShareCluesBinding)bind(component, view, R.layout.item_share_clues);
  }
}
