/*
 * Gives typed access to the dialog_livewithgoods layout, exposing ImgClose, a LinearLayout named
 * LLEmpty and an EmptyRecyclerView named RvGoods as final fields. The static inflate overloads
 * create the tree and its binding at once, and bind wraps an existing view from this layout.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding. The fields are assigned once, in the constructor,
 * from views the subclass has already mapped.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class DialogLivewithgoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final LinearLayout LLEmpty;

  @NonNull
  public final EmptyRecyclerView RvGoods;

  /**
   * The argument order must match the subclass's slot order: ImgClose from slot 1, LLEmpty from 2
   * and RvGoods from 3. Swapping the parameters alone would assign mismatched views or fail the
   * casts.
   */
  protected DialogLivewithgoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgClose,
      LinearLayout LLEmpty,
      EmptyRecyclerView RvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.LLEmpty = LLEmpty;
    this.RvGoods = RvGoods;
  }

  @NonNull
  public static DialogLivewithgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivewithgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given with attachToRoot false, the parent only resolves layout params. With true,
    // the tree is attached to it.
    return ViewDataBinding.<DialogLivewithgoodsBinding>inflateInternal(inflater, R.layout.dialog_livewithgoods, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivewithgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivewithgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root is returned detached and without parent layout params.
    return ViewDataBinding.<DialogLivewithgoodsBinding>inflateInternal(inflater, R.layout.dialog_livewithgoods, null, false, component);
  }

  public static DialogLivewithgoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLivewithgoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding for the view under this layout id, and the result is
    // cast to this type.
    return (DialogLivewithgoodsBinding)bind(component, view, R.layout.dialog_livewithgoods);
  }
}
