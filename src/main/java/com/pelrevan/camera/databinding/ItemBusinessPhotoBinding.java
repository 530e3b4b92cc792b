/*
 * Gives typed access to the views of the item_business_photo layout, here its single ImgPhoto
 * image view. Callers either inflate the layout or bind an existing view. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the @Deprecated overloads,
 * which hand the layout id to ViewDataBinding. ItemBusinessPhotoBindingImpl finds the view and
 * passes it to the protected constructor.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemBusinessPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgPhoto;

  /**
   * Only subclasses call this; they find ImgPhoto in the inflated hierarchy and pass it in, and
   * the final field keeps it for the binding's life.
   */
  protected ItemBusinessPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgPhoto = ImgPhoto;
  }

  @NonNull
  public static ItemBusinessPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemBusinessPhotoBinding>inflateInternal(inflater, R.layout.item_business_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated view is left detached.
    return ViewDataBinding.<ItemBusinessPhotoBinding>inflateInternal(inflater, R.layout.item_business_photo, null, false, component);
  }

  public static ItemBusinessPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (ItemBusinessPhotoBinding)bind(component, view, R.layout.item_business_photo);
  }
}
