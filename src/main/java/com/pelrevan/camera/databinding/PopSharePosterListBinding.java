/*
 * Gives typed access to nine views of R.layout.pop_share_poster_list: a GridLayout and eight
 * LinearLayout share entries. All are public final and set once by the subclass constructor. Each
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id; overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class PopSharePosterListBinding extends ViewDataBinding {
  /**
   * GdLayout is typed as android.widget.GridLayout, not the AndroidX one, so the layout must use
   * the platform class for this id.
   */
  @NonNull
  public final GridLayout GdLayout;

  /**
   * These share entries are typed LinearLayout, so the layout must declare each of these ids on a
   * LinearLayout or the subclass cast fails.
   */
  @NonNull
  public final LinearLayout shareCollect;

  @NonNull
  public final LinearLayout shareCopyLink;

  @NonNull
  public final LinearLayout shareDingding;

  @NonNull
  public final LinearLayout shareImgCreate;

  @NonNull
  public final LinearLayout shareMore;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareSina;

  @NonNull
  public final LinearLayout shareWx;

  /**
   * Eight LinearLayout parameters follow the GridLayout, and their order must match the subclass
   * call, since swapping two still compiles but binds the wrong entry.
   */
  protected PopSharePosterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout GdLayout,
      LinearLayout shareCollect,
      LinearLayout shareCopyLink,
      LinearLayout shareDingding,
      LinearLayout shareImgCreate,
      LinearLayout shareMore,
      LinearLayout sharePyq,
      LinearLayout shareSina,
      LinearLayout shareWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GdLayout = GdLayout;
    this.shareCollect = shareCollect;
    this.shareCopyLink = shareCopyLink;
    this.shareDingding = shareDingding;
    this.shareImgCreate = shareImgCreate;
    this.shareMore = shareMore;
    this.sharePyq = sharePyq;
    this.shareSina = shareSina;
    this.shareWx = shareWx;
  }

  /**
   * attachToRoot true adds the inflated tree to root at once; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static PopSharePosterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSharePosterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSharePosterListBinding>inflateInternal(inflater, R.layout.pop_share_poster_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopSharePosterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSharePosterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSharePosterListBinding>inflateInternal(inflater, R.layout.pop_share_poster_list, null, false, component);
  }

  public static PopSharePosterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id, so the view must come from
   * R.layout.pop_share_poster_list.
   */
  @Deprecated
  public static PopSharePosterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopSharePosterListBinding)bind(component, view, R.layout.pop_share_poster_list);
  }
}
