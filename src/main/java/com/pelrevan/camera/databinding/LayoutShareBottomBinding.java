/*
 * Offers typed fields for the views of the layout_share_bottom layout: the ImgEdit ImageView, the
 * LLShare LinearLayout and five TextViews. The fields are final, and a subclass fills them through
 * the protected constructor. The static inflate methods inflate R.layout.layout_share_bottom
 * together with its binding, and bind wraps a tree already inflated. Overloads without a component
 * forward DataBindingUtil's default component to the ones that take it.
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

public abstract class LayoutShareBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEdit;

  @NonNull
  public final LinearLayout LLShare;

  @NonNull
  public final TextView TvForm;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvShareCount;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final TextView TvViewCount;

  /**
   * The five TextView parameters share one type, so only their position decides which of TvForm,
   * TvName, TvShareCount, TvTime and TvViewCount each one lands in.
   */
  protected LayoutShareBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEdit,
      LinearLayout LLShare,
      TextView TvForm,
      TextView TvName,
      TextView TvShareCount,
      TextView TvTime,
      TextView TvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEdit = ImgEdit;
    this.LLShare = LLShare;
    this.TvForm = TvForm;
    this.TvName = TvName;
    this.TvShareCount = TvShareCount;
    this.TvTime = TvTime;
    this.TvViewCount = TvViewCount;
  }

  @NonNull
  public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component; root and attachToRoot pass
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareBottomBinding>inflateInternal(inflater, R.layout.layout_share_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned unattached and without parent layout parameters.
    return ViewDataBinding.<LayoutShareBottomBinding>inflateInternal(inflater, R.layout.layout_share_bottom, null, false, component);
  }

  public static LayoutShareBottomBinding bind(@NonNull View view) {
    // Adds the default component; the layout id in the two-argument bind then selects the binding
    // for this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareBottomBinding)bind(component, view, R.layout.layout_share_bottom);
  }
}
