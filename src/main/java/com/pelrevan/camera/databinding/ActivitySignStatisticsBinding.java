/*
 * Gives typed access to eight views of the sign-statistics layout: a plain View, two RadioButtons,
 * an EmptyRecyclerView and four TextViews. The static inflate and bind methods pass
 * R.layout.activity_sign_statistics to the library. The library creates the concrete subclass,
 * which locates the eight views and hands them, in a fixed order, to the protected constructor.
 * The constructor only stores them in the public final fields.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivitySignStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final View Empty;

  @NonNull
  public final RadioButton Rb1;

  @NonNull
  public final RadioButton Rb2;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final TextView TvStudentSign;

  @NonNull
  public final TextView TvStudentSignTotal;

  @NonNull
  public final TextView TvTeacherSignIn;

  @NonNull
  public final TextView TvTeacherSignInTotal;

  /**
   * The eight views must arrive in the order Empty, Rb1, Rb2, RvData, TvStudentSign,
   * TvStudentSignTotal, TvTeacherSignIn, TvTeacherSignInTotal. This order matches the slot numbers
   * 1 to 8 that the subclass uses.
   */
  protected ActivitySignStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View Empty,
      RadioButton Rb1,
      RadioButton Rb2,
      EmptyRecyclerView RvData,
      TextView TvStudentSign,
      TextView TvStudentSignTotal,
      TextView TvTeacherSignIn,
      TextView TvTeacherSignInTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Empty = Empty;
    this.Rb1 = Rb1;
    this.Rb2 = Rb2;
    this.RvData = RvData;
    this.TvStudentSign = TvStudentSign;
    this.TvStudentSignTotal = TvStudentSignTotal;
    this.TvTeacherSignIn = TvTeacherSignIn;
    this.TvTeacherSignInTotal = TvTeacherSignInTotal;
  }

  @NonNull
  public static ActivitySignStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the hierarchy is added under root. With false, root only shapes
    // layout parameters, per LayoutInflater.
    return ViewDataBinding.<ActivitySignStatisticsBinding>inflateInternal(inflater, R.layout.activity_sign_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivitySignStatisticsBinding>inflateInternal(inflater, R.layout.activity_sign_statistics, null, false, component);
  }

  public static ActivitySignStatisticsBinding bind(@NonNull View view) {
    // Binds to an already-inflated view of this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id, and the result is narrowed to this
    // class.
    return (ActivitySignStatisticsBinding)bind(component, view, R.layout.activity_sign_statistics);
  }
}
