/*
 * Holds typed references to the two views of the activity_the_address_book layout, a list and a
 * button, and offers static factories for them. The inflate overloads create a new view tree,
 * while bind wraps one that already exists. The forms without a component argument use the default
 * binding component.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityTheAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvAddressBook;

  @NonNull
  public final Button btnEmpty;

  /**
   * The list comes before the button in the argument order, and the subclass relies on this when
   * it passes its cast views.
   */
  protected ActivityTheAddressBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyRecyclerView RvAddressBook, Button btnEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvAddressBook = RvAddressBook;
    this.btnEmpty = btnEmpty;
  }

  @NonNull
  public static ActivityTheAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTheAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheAddressBookBinding>inflateInternal(inflater, R.layout.activity_the_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTheAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTheAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityTheAddressBookBinding>inflateInternal(inflater, R.layout.activity_the_address_book, null, false, component);
  }

  public static ActivityTheAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_the_address_book, because the lookup is keyed by
    // that layout id before the cast.
    return (ActivityTheAddressBookBinding)bind(component, view, R.layout.activity_the_address_book);
  }
}
