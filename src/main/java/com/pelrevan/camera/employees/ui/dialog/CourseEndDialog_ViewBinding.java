/*
 * Fills CourseEndDialog's cancel and time fields from views found by id and sends taps on the
 * cancel view to onViewClicked, dropping rapid repeats. The one-argument constructor searches the
 * window's decor view. unbind clears the listener and both fields, and it throws if called twice.
 */
package com.pelrevan.camera.employees.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class CourseEndDialog_ViewBinding implements Unbinder {
    private CourseEndDialog target;
    private View cancelView;

    @UiThread
    public CourseEndDialog_ViewBinding(CourseEndDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseEndDialog_ViewBinding(final CourseEndDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.Tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.Tv_cancel, "field 'mTvCancel'", TextView.class);
        // Kept so unbind can detach the listener.
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A missing Tv_time id throws here, after the cancel listener is already attached.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.Tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseEndDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These fields are cleared only after target was nulled above, so a repeated call fails at
        // the check instead.
        target.mTvCancel = null;
        target.mTvTime = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
