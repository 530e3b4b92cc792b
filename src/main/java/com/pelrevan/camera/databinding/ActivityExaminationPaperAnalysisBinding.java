/*
 * Gives typed access to the three views with ids in activity_examination_paper_analysis: a
 * LinearLayout, an XTabLayout and a plain View. It also provides the static ways to create a
 * binding. inflate builds the tree from R.layout.activity_examination_paper_analysis through
 * ViewDataBinding.inflateInternal, and bind wraps a tree already inflated from that layout. The
 * component-free overloads forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;

public abstract class ActivityExaminationPaperAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout FlWeb;

  @NonNull
  public final XTabLayout TabWeb;

  @NonNull
  public final View middletitleBack;

  /**
   * Keeps the located views. middletitleBack is typed only as View, so callers cast it if they
   * need a specific widget.
   */
  protected ActivityExaminationPaperAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout FlWeb,
      XTabLayout TabWeb,
      View middletitleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlWeb = FlWeb;
    this.TabWeb = TabWeb;
    this.middletitleBack = middletitleBack;
  }

  @NonNull
  public static ActivityExaminationPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExaminationPaperAnalysisBinding>inflateInternal(inflater, R.layout.activity_examination_paper_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExaminationPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExaminationPaperAnalysisBinding>inflateInternal(inflater, R.layout.activity_examination_paper_analysis, null, false, component);
  }

  public static ActivityExaminationPaperAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExaminationPaperAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree of this layout. The library selects the binding class from the layout
    // id, so the cast holds for trees from this layout.
    return (ActivityExaminationPaperAnalysisBinding)bind(component, view, R.layout.activity_examination_paper_analysis);
  }
}
