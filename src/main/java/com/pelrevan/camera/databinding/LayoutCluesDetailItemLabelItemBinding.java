/*
 * Provides typed handles to the delete icon, the two LinearLayout groups and the label text of the
 * layout_clues_detail_item_label_item layout, along with inflate and bind factories. The factories
 * without a component argument use DataBindingUtil.getDefaultComponent() and forward to the
 * variants that take one. Those pass this layout's resource id to ViewDataBinding. The subclass
 * constructor assigns all four fields from one pass over the view tree.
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

public abstract class LayoutCluesDetailItemLabelItemBinding extends ViewDataBinding {
  /**
   * Filled from the view with id Img_del, not ImgDel; the subclass's slot table links the two
   * names.
   */
  @NonNull
  public final ImageView ImgDel;

  /**
   * LLAdd and LLLabel are both LinearLayouts, distinguished only by their ids, LLAdd and LLLabel.
   */
  @NonNull
  public final LinearLayout LLAdd;

  @NonNull
  public final LinearLayout LLLabel;

  @NonNull
  public final TextView TvLabel;

  protected LayoutCluesDetailItemLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgDel,
      LinearLayout LLAdd,
      LinearLayout LLLabel,
      TextView TvLabel) {
    // _localFieldCount is handed to ViewDataBinding to size its observed-field table; 0 is passed
    // here by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgDel = ImgDel;
    this.LLAdd = LLAdd;
    this.LLLabel = LLLabel;
    this.TvLabel = TvLabel;
  }

  @NonNull
  public static LayoutCluesDetailItemLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCluesDetailItemLabelItemBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCluesDetailItemLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root and its parent layout
    // params are not applied.
    return ViewDataBinding.<LayoutCluesDetailItemLabelItemBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_label_item, null, false, component);
  }

  public static LayoutCluesDetailItemLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCluesDetailItemLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives ViewDataBinding.bind this layout's id so it can match the view, then casts the binding
    // it returns.
    return (LayoutCluesDetailItemLabelItemBinding)bind(component, view, R.layout.layout_clues_detail_item_label_item);
  }
}
