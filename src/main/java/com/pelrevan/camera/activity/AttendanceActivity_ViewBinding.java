/*
 * Binds the views of an AttendanceActivity. Each view is looked up by id under a source view (the
 * window's decor view by default), cast to its type, and stored in a field of the target. Four
 * clickable views, the back and search images and the date and class rows, get debounced click
 * listeners that all forward to target.onViewClicked. unbind reverses this by nulling the target's
 * fields and detaching those listeners, and it may run only once per binding.
 */
package com.pelrevan.camera.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrevan.camera.R;

public class AttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private AttendanceActivity target;

  /**
   * The four views that received click listeners are kept here so unbind can detach the listeners
   * after the target's fields have been nulled.
   */
  private View mImgBackView;
  private View mImgSearchView;
  private View mLLDateView;
  private View mLLClassView;

  @UiThread
  public AttendanceActivity_ViewBinding(AttendanceActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceActivity_ViewBinding(final AttendanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.Img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.Img_back, "field 'mImgBack'", ImageView.class);
    mImgBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this same method, passing the clicked view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_search, "field 'mImgSearch' and method 'onViewClicked'");
    target.mImgSearch = Utils.castView(view, R.id.Img_search, "field 'mImgSearch'", ImageView.class);
    mImgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no listener are found and cast in one call, and no local reference is kept since
    // unbind only needs to null the target field.
    target.mTabAttendance = Utils.findRequiredViewAsType(source, R.id.Tab_attendance, "field 'mTabAttendance'", XTabLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.Rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSrf = Utils.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
    target.mImgNodata = Utils.findRequiredViewAsType(source, R.id.Img_nodata, "field 'mImgNodata'", ImageView.class);
    target.mImgNodataClass = Utils.findRequiredViewAsType(source, R.id.Img_nodataClass, "field 'mImgNodataClass'", ImageView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.Tv_date, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LL_date, "field 'mLLDate' and method 'onViewClicked'");
    target.mLLDate = Utils.castView(view, R.id.LL_date, "field 'mLLDate'", LinearLayout.class);
    mLLDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.Tv_class, "field 'mTvClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LL_class, "field 'mLLClass' and method 'onViewClicked'");
    target.mLLClass = Utils.castView(view, R.id.LL_class, "field 'mLLClass'", LinearLayout.class);
    mLLClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvSignByClass = Utils.findRequiredViewAsType(source, R.id.Rv_signByClass, "field 'mRvSignByClass'", RecyclerView.class);
    target.mLLContent = Utils.findRequiredViewAsType(source, R.id.LL_content, "field 'mLLContent'", LinearLayout.class);
    target.mLLSignByClass = Utils.findRequiredViewAsType(source, R.id.LL_signByClass, "field 'mLLSignByClass'", LinearLayout.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.Tv_className, "field 'mTvClassName'", TextView.class);
    target.mrecycclassname = Utils.findRequiredViewAsType(source, R.id.recyc_classname, "field 'mrecycclassname'", RecyclerView.class);
    target.mTvSelectClassName = Utils.findRequiredViewAsType(source, R.id.Tv_selectClassName, "field 'mTvSelectClassName'", TextView.class);
    target.mrecycselectclassname = Utils.findRequiredViewAsType(source, R.id.recyc_selectclassname, "field 'mrecycselectclassname'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AttendanceActivity target = this.target;
    // A second unbind fails here instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released before any field is touched.
    this.target = null;

    target.mImgBack = null;
    target.mImgSearch = null;
    target.mTabAttendance = null;
    target.mRvContent = null;
    target.mSrf = null;
    target.mImgNodata = null;
    target.mImgNodataClass = null;
    target.mTvDate = null;
    target.mLLDate = null;
    target.mTvClass = null;
    target.mLLClass = null;
    target.mRvSignByClass = null;
    target.mLLContent = null;
    target.mLLSignByClass = null;
    target.mTvClassName = null;
    target.mrecycclassname = null;
    target.mTvSelectClassName = null;
    target.mrecycselectclassname = null;

    // Each listener is removed before the reference is dropped, so the views no longer call back
    // into the target.
    mImgBackView.setOnClickListener(null);
    mImgBackView = null;
    mImgSearchView.setOnClickListener(null);
    mImgSearchView = null;
    mLLDateView.setOnClickListener(null);
    mLLDateView = null;
    mLLClassView.setOnClickListener(null);
    mLLClassView = null;
  }
}
