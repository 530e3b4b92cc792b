/*
 * Gives typed access to the popup_publish layout by exposing nine TextViews as final fields. Its
 * static factories either inflate the layout or bind a view that was already inflated. Each
 * factory passes this layout's resource id to the data binding library's inflateInternal or bind,
 * which returns the concrete subclass. The fields are filled once in the constructor and never
 * reassigned. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class PopupPublishBinding extends ViewDataBinding {
  /**
   * Each of the nine TextView fields comes from a fixed slot of the mapped view array, slots 1 to
   * 9, in the order the constructor declares them.
   */
  @NonNull
  public final TextView TvCard;

  @NonNull
  public final TextView TvCreateLive;

  @NonNull
  public final TextView TvDynamic;

  @NonNull
  public final TextView TvInformation;

  @NonNull
  public final TextView TvLink;

  @NonNull
  public final TextView TvMeeting;

  @NonNull
  public final TextView TvPoster;

  @NonNull
  public final TextView TvUploadVideo;

  @NonNull
  public final TextView TvVideo;

  /**
   * The subclass passes the views in this exact parameter order; swapping two parameters of the
   * same TextView type would still compile but would assign the wrong views.
   */
  protected PopupPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvCard,
      TextView TvCreateLive,
      TextView TvDynamic,
      TextView TvInformation,
      TextView TvLink,
      TextView TvMeeting,
      TextView TvPoster,
      TextView TvUploadVideo,
      TextView TvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvCard = TvCard;
    this.TvCreateLive = TvCreateLive;
    this.TvDynamic = TvDynamic;
    this.TvInformation = TvInformation;
    this.TvLink = TvLink;
    this.TvMeeting = TvMeeting;
    this.TvPoster = TvPoster;
    this.TvUploadVideo = TvUploadVideo;
    this.TvVideo = TvVideo;
  }

  /**
   * With attachToRoot true the view joins root's children; with false, root only provides layout
   * params.
   */
  @NonNull
  public static PopupPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupPublishBinding>inflateInternal(inflater, R.layout.popup_publish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static PopupPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupPublishBinding>inflateInternal(inflater, R.layout.popup_publish, null, false, component);
  }

  /**
   * Binds a view that was already inflated from popup_publish; the library's result is cast to
   * this type.
   */
  public static PopupPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupPublishBinding)bind(component, view, R.layout.popup_publish);
  }
}
