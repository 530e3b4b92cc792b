/*
 * Abstract binding for the pop_showimg layout that holds a single PhotoView from the xpopup
 * library as ImgPic. The inflate overloads pass this layout id to ViewDataBinding.inflateInternal,
 * and bind wraps an existing tree. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.photoview.PhotoView;
import com.pelrevan.camera.R;

public abstract class PopShowimgBinding extends ViewDataBinding {
  /**
   * ImgPic is a PhotoView from com.lxj.xpopup.photoview, not a plain ImageView, so code using it
   * relies on that class's API.
   */
  @NonNull
  public final PhotoView ImgPic;

  protected PopShowimgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView ImgPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgPic = ImgPic;
  }

  @NonNull
  public static PopShowimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShowimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go through unchanged, and the result is typed by the generic call.
    return ViewDataBinding.<PopShowimgBinding>inflateInternal(inflater, R.layout.pop_showimg, parent, attachToParent, component);
  }

  @NonNull
  public static PopShowimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShowimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout parameters.
    return ViewDataBinding.<PopShowimgBinding>inflateInternal(inflater, R.layout.pop_showimg, null, false, component);
  }

  public static PopShowimgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShowimgBinding bind(@NonNull View view, @Nullable Object component) {
    // view should come from pop_showimg. The cast holds when that layout id maps to this type's
    // implementation.
    return (PopShowimgBinding)bind(component, view, R.layout.pop_showimg);
  }
}
