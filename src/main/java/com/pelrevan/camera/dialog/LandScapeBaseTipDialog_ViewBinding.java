/*
 * Binds the tip dialog's title, tip and two button views to its fields and wires both buttons to
 * onViewClicked, following the ButterKnife binder pattern. unbind reverses all of this. The dialog
 * calls ButterKnife.bind with its inflated view, so the source passed here is that view and not
 * the window.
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

public class LandScapeBaseTipDialog_ViewBinding implements Unbinder {
    private LandScapeBaseTipDialog target;

    private View view1078;
    private View view1071;

    @UiThread
    public LandScapeBaseTipDialog_ViewBinding(LandScapeBaseTipDialog target) {
        // The single-argument form searches the window's decor view, which holds these ids only
        // once content is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LandScapeBaseTipDialog_ViewBinding(final LandScapeBaseTipDialog target, View source) {
        this.target = target;

        View view;
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.Tv_tip, "field 'mTvTip'", TextView.class);
        // One lookup feeds both the field cast and the listener. The view is also kept so unbind
        // can detach it.
        view = Utils.findRequiredView(source, R.id.Tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.Tv_cancel, "field 'mTvCancel'", TextView.class);
        view1071 = view;
        // Debouncing drops a rapid second tap, so one button cannot dismiss the dialog and fire
        // its listener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Tv_done, "field 'mTvDone' and method 'onViewClicked'");
        target.mTvDone = Utils.castView(view, R.id.Tv_done, "field 'mTvDone'", TextView.class);
        view1078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LandScapeBaseTipDialog target = this.target;
        // target is nulled before anything else, so calling unbind twice throws instead of failing
        // on cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTip = null;
        target.mTvCancel = null;
        target.mTvDone = null;
        target.mTvTitle = null;

        view1071.setOnClickListener(null);
        view1071 = null;
        view1078.setOnClickListener(null);
        view1078 = null;
    }
}
