/*
 * Exposes the views of layout_share_bottom_more as final fields: the LLShare LinearLayout and four
 * TextViews, including TvCancelCollect. A subclass assigns them once through the protected
 * constructor. The inflate overloads inflate R.layout.layout_share_bottom_more with its binding,
 * and bind wraps an existing tree. The shorter overloads add DataBindingUtil's default component
 * and forward the call.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class LayoutShareBottomMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLShare;

  @NonNull
  public final TextView TvCancelCollect;

  @NonNull
  public final TextView TvShareCount;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final TextView TvViewCount;

  /**
   * The four TextView arguments are matched to fields only by position, so their order must follow
   * the parameter list exactly.
   */
  protected LayoutShareBottomMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLShare,
      TextView TvCancelCollect,
      TextView TvShareCount,
      TextView TvTime,
      TextView TvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLShare = LLShare;
    this.TvCancelCollect = TvCancelCollect;
    this.TvShareCount = TvShareCount;
    this.TvTime = TvTime;
    this.TvViewCount = TvViewCount;
  }

  @NonNull
  public static LayoutShareBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: true adds the tree to root, and false
    // uses root only for layout parameters.
    return ViewDataBinding.<LayoutShareBottomMoreBinding>inflateInternal(inflater, R.layout.layout_share_bottom_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here there is no parent, so the tree is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutShareBottomMoreBinding>inflateInternal(inflater, R.layout.layout_share_bottom_more, null, false, component);
  }

  public static LayoutShareBottomMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareBottomMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given the layout id so it can choose the matching binding for the view; the cast
    // relies on that choice.
    return (LayoutShareBottomMoreBinding)bind(component, view, R.layout.layout_share_bottom_more);
  }
}
