/*
 * Gives typed access to the share clue editing screen: three text inputs, two frame containers,
 * six images, an avatar row, a list and two text views. The static inflate and bind methods
 * resolve through the library with R.layout.activity_share_clue_edit. The concrete subclass
 * supplies the located views to the protected constructor, and the final fields hold them for the
 * binding's life. The overloads that take no component fall back to DataBindingUtil's default
 * component.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityShareClueEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtCompany;

  @NonNull
  public final EditText EtName;

  @NonNull
  public final EditText EtPost;

  @NonNull
  public final FrameLayout FlCardBm;

  @NonNull
  public final FrameLayout FlCardZm;

  @NonNull
  public final ImageView ImgAddInfo;

  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final ImageView ImgBmDel;

  @NonNull
  public final ImageView ImgCardBm;

  @NonNull
  public final ImageView ImgCardZm;

  @NonNull
  public final ImageView ImgZmDel;

  @NonNull
  public final LinearLayout LLAvatar;

  @NonNull
  public final EmptyRecyclerView RvClueInfo;

  @NonNull
  public final TextView TvBack;

  @NonNull
  public final TextView TvSave;

  /**
   * Stores the fifteen views exactly as passed, after super records the component, root and
   * observed-field count. Nothing verifies identity, and several parameters share a type, such as
   * six ImageViews. A reordered call would silently put views in the wrong fields.
   */
  protected ActivityShareClueEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtCompany,
      EditText EtName,
      EditText EtPost,
      FrameLayout FlCardBm,
      FrameLayout FlCardZm,
      ImageView ImgAddInfo,
      ImageView ImgAvatar,
      ImageView ImgBmDel,
      ImageView ImgCardBm,
      ImageView ImgCardZm,
      ImageView ImgZmDel,
      LinearLayout LLAvatar,
      EmptyRecyclerView RvClueInfo,
      TextView TvBack,
      TextView TvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtCompany = EtCompany;
    this.EtName = EtName;
    this.EtPost = EtPost;
    this.FlCardBm = FlCardBm;
    this.FlCardZm = FlCardZm;
    this.ImgAddInfo = ImgAddInfo;
    this.ImgAvatar = ImgAvatar;
    this.ImgBmDel = ImgBmDel;
    this.ImgCardBm = ImgCardBm;
    this.ImgCardZm = ImgCardZm;
    this.ImgZmDel = ImgZmDel;
    this.LLAvatar = LLAvatar;
    this.RvClueInfo = RvClueInfo;
    this.TvBack = TvBack;
    this.TvSave = TvSave;
  }

  @NonNull
  public static ActivityShareClueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareClueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true joins the inflated tree to root. With false, a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityShareClueEditBinding>inflateInternal(inflater, R.layout.activity_share_clue_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareClueEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareClueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching; the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityShareClueEditBinding>inflateInternal(inflater, R.layout.activity_share_clue_edit, null, false, component);
  }

  public static ActivityShareClueEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareClueEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the cast relies on
    // that being this type.
    return (ActivityShareClueEditBinding)bind(component, view, R.layout.activity_share_clue_edit);
  }
}
