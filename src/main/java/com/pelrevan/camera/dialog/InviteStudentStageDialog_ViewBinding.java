/*
 * Binds the invite dialog's views to its fields and routes its clicks in the ButterKnife binder
 * pattern. The constructor looks up each required view by id inside the source view and assigns it
 * to the dialog's package-visible fields. It also attaches click listeners to the done and cancel
 * views. unbind later nulls those fields and detaches both listeners, so it is the last call on a
 * binder.
 */
package com.pelrevan.camera.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class InviteStudentStageDialog_ViewBinding implements Unbinder {
    private InviteStudentStageDialog target;

    private View view1078;
    private View view1071;

    @UiThread
    public InviteStudentStageDialog_ViewBinding(InviteStudentStageDialog target) {
        // With no source given, lookups start from the window's decor view, so the dialog's
        // content must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteStudentStageDialog_ViewBinding(final InviteStudentStageDialog target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the error raised when the layout has no view with
        // this id.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.Tv_state, "field 'mTvState'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.Tv_tips, "field 'mTvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Tv_done, "field 'mTvDone' and method 'onViewClicked'");
        target.mTvDone = Utils.castView(view, R.id.Tv_done, "field 'mTvDone'", TextView.class);
        // Kept so unbind can detach this listener later.
        view1078 = view;
        // Both buttons lead into the one onViewClicked, which tells them apart by the clicked
        // view. The debouncing wrapper keeps a rapid double tap from reaching it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.Tv_cancel, "field 'mTvCancel'", TextView.class);
        view1071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteStudentStageDialog target = this.target;
        // target is cleared first, so a second unbind call throws instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvState = null;
        target.mTvTips = null;
        target.mTvDone = null;
        target.mTvCancel = null;

        view1078.setOnClickListener(null);
        view1078 = null;
        view1071.setOnClickListener(null);
        view1071 = null;
    }
}
