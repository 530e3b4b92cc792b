/*
 * Presents the ImgEdit image and the TvDetail and TvRecordTime texts of
 * layout_clues_detail_item_info_record_item as public fields. Static factories either inflate that
 * layout or bind to a view already inflated from it. Inflate overloads end in
 * ViewDataBinding.inflateInternal with the record-item layout id, and bind overloads end in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent(),
 * so most callers need only an inflater or a view.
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

public abstract class LayoutCluesDetailItemInfoRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEdit;

  @NonNull
  public final TextView TvDetail;

  @NonNull
  public final TextView TvRecordTime;

  /**
   * The parameter order ImgEdit, TvDetail, TvRecordTime matches slots 1, 2 and 3 of the subclass's
   * mapped array, so reordering must change both places together.
   */
  protected LayoutCluesDetailItemInfoRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEdit,
      TextView TvDetail,
      TextView TvRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEdit = ImgEdit;
    this.TvDetail = TvDetail;
    this.TvRecordTime = TvRecordTime;
  }

  @NonNull
  public static LayoutCluesDetailItemInfoRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true receives the inflated tree. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<LayoutCluesDetailItemInfoRecordItemBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCluesDetailItemInfoRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add
    // somewhere.
    return ViewDataBinding.<LayoutCluesDetailItemInfoRecordItemBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info_record_item, null, false, component);
  }

  public static LayoutCluesDetailItemInfoRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCluesDetailItemInfoRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another
    // class.
    return (LayoutCluesDetailItemInfoRecordItemBinding)bind(component, view, R.layout.layout_clues_detail_item_info_record_item);
  }
}
