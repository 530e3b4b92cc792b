/*
 * Typed binding for the activity_live_broadcast layout that gives callers one final field per
 * identified view: frames, relative and linear containers, image views, text views, a fading chat
 * list and two view pagers. It holds no binding logic of its own. The inflate overloads route to
 * inflateInternal with that layout id and the default component, bind wraps an existing view, and
 * a concrete subclass supplies the views to the constructor.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.FadingRecyclerView;

public abstract class ActivityLiveBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FlTop;

  @NonNull
  public final ImageView ImgBuyCar;

  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final ImageView ImgLike;

  @NonNull
  public final ImageView ImgShare;

  /**
   * Declared as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView etMsg;

  @NonNull
  public final ImageView ivBigscreen;

  @NonNull
  public final ImageView ivBottomimage;

  @NonNull
  public final ImageView ivChatswitch;

  @NonNull
  public final LinearLayout llBottomlayout;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llComeperson;

  @NonNull
  public final LinearLayout llLikeshare;

  /**
   * One of two separate ViewPager fields; mviewPager and viewpager come from different ids and are
   * not interchangeable.
   */
  @NonNull
  public final ViewPager mviewPager;

  /**
   * Uses the custom FadingRecyclerView type, so callers get its extra behavior only through this
   * field's declared type.
   */
  @NonNull
  public final FadingRecyclerView recycChat;

  @NonNull
  public final RelativeLayout rlSeelayout;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlViewpager;

  @NonNull
  public final TextView tvLikenum;

  @NonNull
  public final TextView tvPersonnum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * Both horizontal containers are FrameLayouts, distinct views from two ids.
   */
  @NonNull
  public final FrameLayout videoHorizontalCameraContainerR;

  @NonNull
  public final FrameLayout videoHorizontalContainer;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters follow this fixed name order, not layout order. Many of them share a type (five
   * ImageViews, four TextViews, four LinearLayouts, two ViewPagers), so a swapped argument from a
   * subclass would still compile and silently misroute views.
   */
  protected ActivityLiveBroadcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FlTop, ImageView ImgBuyCar, ImageView ImgClose,
      ImageView ImgLike, ImageView ImgShare, TextView etMsg, ImageView ivBigscreen,
      ImageView ivBottomimage, ImageView ivChatswitch, LinearLayout llBottomlayout,
      LinearLayout llChat, LinearLayout llComeperson, LinearLayout llLikeshare, ViewPager mviewPager,
      FadingRecyclerView recycChat, RelativeLayout rlSeelayout, RelativeLayout rlVideo,
      RelativeLayout rlViewpager, TextView tvLikenum, TextView tvPersonnum, TextView tvSave,
      TextView tvShare, FrameLayout videoHorizontalCameraContainerR,
      FrameLayout videoHorizontalContainer, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlTop = FlTop;
    this.ImgBuyCar = ImgBuyCar;
    this.ImgClose = ImgClose;
    this.ImgLike = ImgLike;
    this.ImgShare = ImgShare;
    this.etMsg = etMsg;
    this.ivBigscreen = ivBigscreen;
    this.ivBottomimage = ivBottomimage;
    this.ivChatswitch = ivChatswitch;
    this.llBottomlayout = llBottomlayout;
    this.llChat = llChat;
    this.llComeperson = llComeperson;
    this.llLikeshare = llLikeshare;
    this.mviewPager = mviewPager;
    this.recycChat = recycChat;
    this.rlSeelayout = rlSeelayout;
    this.rlVideo = rlVideo;
    this.rlViewpager = rlViewpager;
    this.tvLikenum = tvLikenum;
    this.tvPersonnum = tvPersonnum;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.videoHorizontalCameraContainerR = videoHorizontalCameraContainerR;
    this.videoHorizontalContainer = videoHorizontalContainer;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree joins root or root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBroadcastBinding>inflateInternal(inflater, R.layout.activity_live_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout params are not applied.
    return ViewDataBinding.<ActivityLiveBroadcastBinding>inflateInternal(inflater, R.layout.activity_live_broadcast, null, false, component);
  }

  public static ActivityLiveBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of activity_live_broadcast and casts it to this
    // type.
    return (ActivityLiveBroadcastBinding)bind(component, view, R.layout.activity_live_broadcast);
  }
}
