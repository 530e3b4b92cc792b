/*
 * Exposes the user icon, name and user info views of layout_clues_detail_header as public final
 * fields filled by the protected constructor. The static inflate overloads create a new header
 * tree from that layout, while the static bind overloads wrap a header that was already inflated.
 * Each short overload passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart,
 * and the counterpart calls ViewDataBinding's inflateInternal or bind with the layout id, which
 * picks the concrete subclass.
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

public abstract class LayoutCluesDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgUserIcon;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvUserinfo;

  /**
   * The three views must come in field order, already cast.
   */
  protected LayoutCluesDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgUserIcon,
      TextView TvName,
      TextView TvUserinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgUserIcon = ImgUserIcon;
    this.TvName = TvName;
    this.TvUserinfo = TvUserinfo;
  }

  @NonNull
  public static LayoutCluesDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The header is added to root only when attachToRoot is true; otherwise root only shapes its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCluesDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_clues_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCluesDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot leave the header detached for the caller to place.
    return ViewDataBinding.<LayoutCluesDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_clues_detail_header, null, false, component);
  }

  public static LayoutCluesDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCluesDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so view must be a tree inflated from
    // layout_clues_detail_header.
    return (LayoutCluesDetailHeaderBinding)bind(component, view, R.layout.layout_clues_detail_header);
  }
}
