/*
 * Provides the three id-bearing views of item_spread_data_header, an ImageView and two TextViews,
 * as final fields, along with static factories. The inflate forms create views from
 * R.layout.item_spread_data_header, and the bind forms wrap views that already exist. Each hands
 * the layout id to the library, which returns the matching concrete subclass.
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

public abstract class ItemSpreadDataHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgRes;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvNum;

  /**
   * Fields are assigned once here from views a subclass has already looked up, and they are
   * annotated non-null, so they do not change after construction.
   */
  protected ItemSpreadDataHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgRes,
      TextView TvName,
      TextView TvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgRes = ImgRes;
    this.TvName = TvName;
    this.TvNum = TvNum;
  }

  @NonNull
  public static ItemSpreadDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpreadDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpreadDataHeaderBinding>inflateInternal(inflater, R.layout.item_spread_data_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpreadDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root view gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpreadDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpreadDataHeaderBinding>inflateInternal(inflater, R.layout.item_spread_data_header, null, false, component);
  }

  public static ItemSpreadDataHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpreadDataHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a subclass of this type for
    // R.layout.item_spread_data_header.
    return (ItemSpreadDataHeaderBinding)bind(component, view, R.layout.item_spread_data_header);
  }
}
