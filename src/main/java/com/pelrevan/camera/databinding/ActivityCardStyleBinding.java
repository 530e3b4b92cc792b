/*
 * Gives typed access to seven views of the activity_card_style layout: two ImageViews, a CardStyle
 * view, a FrameLayout, a LinearLayout, a title layout and an EmptyRecyclerView. It has no binding
 * variables. Instances come from inflate, which builds the view tree, or bind, which wraps an
 * existing one. The overloads without a component pass DataBindingUtil.getDefaultComponent() on.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.card.view.CardStyle;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final ImageView ImgClose;

  /**
   * Declared as CardStyle, and LLImg below as FrameLayout, so callers reach them through those
   * types.
   */
  @NonNull
  public final CardStyle LLCardStyle;

  @NonNull
  public final FrameLayout LLImg;

  @NonNull
  public final LinearLayout LLPic;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvCard;

  /**
   * Stores the views as given; the subclass must pass them in this parameter order.
   */
  protected ActivityCardStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAvatar, ImageView ImgClose, CardStyle LLCardStyle, FrameLayout LLImg,
      LinearLayout LLPic, BaseTitle_Layout LLTitle, EmptyRecyclerView RvCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgClose = ImgClose;
    this.LLCardStyle = LLCardStyle;
    this.LLImg = LLImg;
    this.LLPic = LLPic;
    this.LLTitle = LLTitle;
    this.RvCard = RvCard;
  }

  /**
   * Whether the tree is added to root depends on attachToRoot; root may be null when it is false.
   */
  @NonNull
  public static ActivityCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads reach R.layout.activity_card_style either through this method or its
   * sibling below.
   */
  @Deprecated
  @NonNull
  public static ActivityCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardStyleBinding>inflateInternal(inflater, R.layout.activity_card_style, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree with the default component.
   */
  @NonNull
  public static ActivityCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the tree with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static ActivityCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardStyleBinding>inflateInternal(inflater, R.layout.activity_card_style, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout.
   */
  public static ActivityCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks the binding class to create; the cast fails for a view from another
   * layout.
   */
  @Deprecated
  public static ActivityCardStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardStyleBinding)bind(component, view, R.layout.activity_card_style);
  }
}
