/*
 * Gives direct handles to the share container and three text views of the item_website_page
 * layout. It offers static inflate and bind helpers that return the concrete subclass for that
 * layout. The shorter overloads add the default component and then defer to the overloads marked
 * deprecated. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.item_website_page.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemWebsitePageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLShare;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final TextView TvUrl;

  protected ItemWebsitePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLShare,
      TextView TvCount,
      TextView TvTitle,
      TextView TvUrl) {
    // Only after the base class records root and component are the four given views stored in
    // their final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLShare = LLShare;
    this.TvCount = TvCount;
    this.TvTitle = TvTitle;
    this.TvUrl = TvUrl;
  }

  @NonNull
  public static ItemWebsitePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingUtil component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebsitePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag decides whether the tree joins root now; with it false, root only provides
    // layout params.
    return ViewDataBinding.<ItemWebsitePageBinding>inflateInternal(inflater, R.layout.item_website_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWebsitePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebsitePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflation: no parent is given, so the caller places the returned root.
    return ViewDataBinding.<ItemWebsitePageBinding>inflateInternal(inflater, R.layout.item_website_page, null, false, component);
  }

  public static ItemWebsitePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWebsitePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_website_page tree for this binding to match.
    return (ItemWebsitePageBinding)bind(component, view, R.layout.item_website_page);
  }
}
