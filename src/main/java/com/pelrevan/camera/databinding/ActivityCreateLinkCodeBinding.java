/*
 * Gives access to the three views of the activity_create_link_code layout, one EditText and two
 * TextViews, as public final fields, and offers static factories that either inflate that layout
 * or attach to a view that is already inflated. Each inflate or bind overload without a component
 * argument fetches DataBindingUtil's default component and forwards to its deprecated twin that
 * takes one, and only that twin calls into ViewDataBinding. The concrete subclass maps the view
 * tree and passes the views to the protected constructor, so this type only stores what it is
 * handed.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ActivityCreateLinkCodeBinding extends ViewDataBinding {
  /**
   * Receives slot 1 of the subclass's mapped bindings array; TvBack and TvCreateCode follow with
   * slots 2 and 3.
   */
  @NonNull
  public final EditText EtLink;

  @NonNull
  public final TextView TvBack;

  @NonNull
  public final TextView TvCreateCode;

  protected ActivityCreateLinkCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtLink,
      TextView TvBack,
      TextView TvCreateCode) {
    // The base class must receive the local field count before any field is set; the subclass
    // passes 0, so no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtLink = EtLink;
    this.TvBack = TvBack;
    this.TvCreateCode = TvCreateCode;
  }

  @NonNull
  public static ActivityCreateLinkCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated root is
    // added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateLinkCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateLinkCodeBinding>inflateInternal(inflater, R.layout.activity_create_link_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateLinkCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateLinkCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // place it in a hierarchy.
    return ViewDataBinding.<ActivityCreateLinkCodeBinding>inflateInternal(inflater, R.layout.activity_create_link_code, null, false, component);
  }

  public static ActivityCreateLinkCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateLinkCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The general lookup returns a base binding for this view and layout id; the cast narrows it
    // to this type.
    return (ActivityCreateLinkCodeBinding)bind(component, view, R.layout.activity_create_link_code);
  }
}
