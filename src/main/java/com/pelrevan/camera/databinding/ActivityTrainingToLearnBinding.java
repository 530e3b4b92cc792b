/*
 * Exposes typed, final references to twenty-nine views of the activity_training_to_learn layout,
 * along with static entry points that produce a binding for that layout. The inflate overloads
 * build a new view tree, while the bind overloads wrap a tree that already exists. Every one
 * passes R.layout.activity_training_to_learn to ViewDataBinding, so the matching concrete subclass
 * is created and fills the fields through the protected constructor. Those fields are set once and
 * never reassigned, so callers can cache them.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityTrainingToLearnBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so code that needs a specific widget type has to cast it itself.
   */
  @NonNull
  public final View Empty;

  @NonNull
  public final LinearLayout LLAsk;

  @NonNull
  public final LinearLayout LLCourse;

  @NonNull
  public final LinearLayout LLCreditScore;

  @NonNull
  public final LinearLayout LLEmployees;

  @NonNull
  public final LinearLayout LLExamPaper;

  @NonNull
  public final LinearLayout LLLength;

  @NonNull
  public final LinearLayout LLPay;

  @NonNull
  public final LinearLayout LLStudy;

  @NonNull
  public final RadioButton Rb1;

  @NonNull
  public final RadioButton Rb2;

  @NonNull
  public final EmptyRecyclerView RvChart;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final TextView TvAmountSum;

  @NonNull
  public final TextView TvAnswerCount;

  @NonNull
  public final TextView TvAskCount;

  @NonNull
  public final TextView TvCourseCount;

  @NonNull
  public final TextView TvCourseWareCount;

  @NonNull
  public final TextView TvCreditSum;

  @NonNull
  public final TextView TvEmployeeCount;

  @NonNull
  public final TextView TvHomeworkCount;

  @NonNull
  public final TextView TvOrderCount;

  @NonNull
  public final TextView TvQuestionCount;

  @NonNull
  public final TextView TvRvTitle;

  @NonNull
  public final TextView TvScoreSum;

  @NonNull
  public final TextView TvStudyCount;

  @NonNull
  public final TextView TvStudyLengthTotal;

  @NonNull
  public final TextView TvTeacherCount;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Takes the twenty-nine views by position, in the same order as the fields. Because most of them
   * share a type, swapping two LinearLayout or TextView arguments still compiles but binds the
   * wrong view.
   */
  protected ActivityTrainingToLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View Empty,
      LinearLayout LLAsk,
      LinearLayout LLCourse,
      LinearLayout LLCreditScore,
      LinearLayout LLEmployees,
      LinearLayout LLExamPaper,
      LinearLayout LLLength,
      LinearLayout LLPay,
      LinearLayout LLStudy,
      RadioButton Rb1,
      RadioButton Rb2,
      EmptyRecyclerView RvChart,
      EmptyRecyclerView RvData,
      TextView TvAmountSum,
      TextView TvAnswerCount,
      TextView TvAskCount,
      TextView TvCourseCount,
      TextView TvCourseWareCount,
      TextView TvCreditSum,
      TextView TvEmployeeCount,
      TextView TvHomeworkCount,
      TextView TvOrderCount,
      TextView TvQuestionCount,
      TextView TvRvTitle,
      TextView TvScoreSum,
      TextView TvStudyCount,
      TextView TvStudyLengthTotal,
      TextView TvTeacherCount,
      NestedScrollView scroll) {
    // The base constructor receives the root and the local field count before any view field here
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.Empty = Empty;
    this.LLAsk = LLAsk;
    this.LLCourse = LLCourse;
    this.LLCreditScore = LLCreditScore;
    this.LLEmployees = LLEmployees;
    this.LLExamPaper = LLExamPaper;
    this.LLLength = LLLength;
    this.LLPay = LLPay;
    this.LLStudy = LLStudy;
    this.Rb1 = Rb1;
    this.Rb2 = Rb2;
    this.RvChart = RvChart;
    this.RvData = RvData;
    this.TvAmountSum = TvAmountSum;
    this.TvAnswerCount = TvAnswerCount;
    this.TvAskCount = TvAskCount;
    this.TvCourseCount = TvCourseCount;
    this.TvCourseWareCount = TvCourseWareCount;
    this.TvCreditSum = TvCreditSum;
    this.TvEmployeeCount = TvEmployeeCount;
    this.TvHomeworkCount = TvHomeworkCount;
    this.TvOrderCount = TvOrderCount;
    this.TvQuestionCount = TvQuestionCount;
    this.TvRvTitle = TvRvTitle;
    this.TvScoreSum = TvScoreSum;
    this.TvStudyCount = TvStudyCount;
    this.TvStudyLengthTotal = TvStudyLengthTotal;
    this.TvTeacherCount = TvTeacherCount;
    this.scroll = scroll;
  }

  @NonNull
  public static ActivityTrainingToLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that fills in DataBindingUtil's default component and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingToLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root and the binding is still returned. With
    // false the tree stays detached, and root is used only for layout parameters.
    return ViewDataBinding.<ActivityTrainingToLearnBinding>inflateInternal(inflater, R.layout.activity_training_to_learn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainingToLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingToLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached root whose XML layout parameters are not resolved
    // against a parent.
    return ViewDataBinding.<ActivityTrainingToLearnBinding>inflateInternal(inflater, R.layout.activity_training_to_learn, null, false, component);
  }

  public static ActivityTrainingToLearnBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingToLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_training_to_learn and casts the binding found
    // for it to this class.
    return (ActivityTrainingToLearnBinding)bind(component, view, R.layout.activity_training_to_learn);
  }
}
