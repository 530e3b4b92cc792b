/*
 * Gives typed access to the two EmptyRecyclerViews of the social-business-card layout. The static
 * inflate and bind methods pass R.layout.activity_social_business_card to the library. The
 * concrete subclass that the library creates finds both lists and hands them to the protected
 * constructor, which stores them in public final fields.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivitySocialBusinessCardBinding extends ViewDataBinding {
  /**
   * Holds the list found under R.id.Rv_card.
   */
  @NonNull
  public final EmptyRecyclerView RvCard;

  @NonNull
  public final EmptyRecyclerView RvData;

  /**
   * RvCard comes first and RvData second. Both share the same type, so swapping the arguments
   * would compile without error but attach each field to the other list.
   */
  protected ActivitySocialBusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvCard,
      EmptyRecyclerView RvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvCard = RvCard;
    this.RvData = RvData;
  }

  @NonNull
  public static ActivitySocialBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy under root. False only takes layout parameters from
    // root, as LayoutInflater does.
    return ViewDataBinding.<ActivitySocialBusinessCardBinding>inflateInternal(inflater, R.layout.activity_social_business_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller is responsible for attaching the returned
    // root.
    return ViewDataBinding.<ActivitySocialBusinessCardBinding>inflateInternal(inflater, R.layout.activity_social_business_card, null, false, component);
  }

  public static ActivitySocialBusinessCardBinding bind(@NonNull View view) {
    // Attaches a binding to an already-inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialBusinessCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding for this layout id, and the cast narrows it to this class.
    return (ActivitySocialBusinessCardBinding)bind(component, view, R.layout.activity_social_business_card);
  }
}
