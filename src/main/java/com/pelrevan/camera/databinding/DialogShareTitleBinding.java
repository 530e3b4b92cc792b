/*
 * Declares the binding for the dialog_share_title layout, exposing two CheckBoxes, their two
 * LinearLayout rows, the title EditText, TvCount and TvDone as public final fields. Static
 * factories inflate the layout or bind an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants, which call
 * ViewDataBinding with this layout's id.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class DialogShareTitleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox Ck1;

  @NonNull
  public final CheckBox Ck2;

  @NonNull
  public final EditText EtShareTitle;

  @NonNull
  public final LinearLayout LLCk1;

  @NonNull
  public final LinearLayout LLCk2;

  @NonNull
  public final TextView TvCount;

  /**
   * Typed as EditText despite its name, so code that uses it gets EditText methods.
   */
  @NonNull
  public final EditText TvDone;

  /**
   * Stores the seven views in the order given; a subclass must pass them in exactly this sequence.
   */
  protected DialogShareTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox Ck1,
      CheckBox Ck2,
      EditText EtShareTitle,
      LinearLayout LLCk1,
      LinearLayout LLCk2,
      TextView TvCount,
      EditText TvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Ck1 = Ck1;
    this.Ck2 = Ck2;
    this.EtShareTitle = EtShareTitle;
    this.LLCk1 = LLCk1;
    this.LLCk2 = LLCk2;
    this.TvCount = TvCount;
    this.TvDone = TvDone;
  }

  @NonNull
  public static DialogShareTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot follow LayoutInflater's rules for
    // parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareTitleBinding>inflateInternal(inflater, R.layout.dialog_share_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<DialogShareTitleBinding>inflateInternal(inflater, R.layout.dialog_share_title, null, false, component);
  }

  public static DialogShareTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a dialog_share_title inflation, because the layout
    // id picks the binding class.
    return (DialogShareTitleBinding)bind(component, view, R.layout.dialog_share_title);
  }
}
