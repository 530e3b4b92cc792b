/*
 * Binds the cancel and done text views of DelBaiduFaceDialog from a source view and sends both
 * clicks to the dialog's single onViewClicked, which must tell them apart by the view passed in.
 * The one-argument constructor uses the dialog window's decor view as the source. unbind clears
 * the dialog's fields and the listeners, and it can run only once.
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

/**
 * ButterKnife binding for DelBaiduFaceDialog. The dialog creates it through ButterKnife.bind with
 * customView as the source.
 */
public class DelBaiduFaceDialog_ViewBinding implements Unbinder {
    private DelBaiduFaceDialog target;
    /**
     * Kept so that unbind can remove the listener after the dialog's field has been cleared.
     */
    private View cancelView;
    private View doneView;

    @UiThread
    public DelBaiduFaceDialog_ViewBinding(DelBaiduFaceDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DelBaiduFaceDialog_ViewBinding(final DelBaiduFaceDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if Tv_cancel is not in the source, and the message names the
        // field and the method.
        view = Utils.findRequiredView(source, R.id.Tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.Tv_cancel, "field 'mTvCancel'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's reset
        // has run, so a quick double tap fires only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Tv_done, "field 'mTvDone' and method 'onViewClicked'");
        target.mTvDone = Utils.castView(view, R.id.Tv_done, "field 'mTvDone'", TextView.class);
        doneView = view;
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
        DelBaiduFaceDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a second unbind fails the check above.
        this.target = null;

        target.mTvCancel = null;
        target.mTvDone = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        doneView.setOnClickListener(null);
        doneView = null;
    }
}
