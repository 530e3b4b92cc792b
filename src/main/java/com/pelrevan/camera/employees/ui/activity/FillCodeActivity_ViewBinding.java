/*
 * Connects FillCodeActivity's five view fields to the views in its layout and routes clicks on
 * Tv_getCode and Tv_submit to onViewClicked. ButterKnife.bind(this) in the activity creates this
 * binder, and unbind undoes every assignment it makes.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

public class FillCodeActivity_ViewBinding implements Unbinder {
    private FillCodeActivity target;

    private View view2131296970;
    private View view2131297114;

    @UiThread
    public FillCodeActivity_ViewBinding(FillCodeActivity target) {
        // With no root given, lookups search the window's decor view, so setContentView must
        // already have run, as it does in onCreate before bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FillCodeActivity_ViewBinding(final FillCodeActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised when the id is not found, so
        // a layout missing one of these ids fails at bind time rather than later.
        target.mTbTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'mTbTitleBar'", TitleBar.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.Tv_phone, "field 'mTvPhone'", TextView.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.Et_code, "field 'mEtCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.Tv_getCode, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(view, R.id.Tv_getCode, "field 'mTvGetCode'", TextView.class);
        // Kept so unbind can remove the listener; view2131297114 holds the Tv_submit view for the
        // same reason.
        view2131296970 = view;
        // DebouncingOnClickListener drops clicks that come in quick succession before passing one
        // on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.Tv_submit, "field 'mTvSubmit'", TextView.class);
        view2131297114 = view;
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
        FillCodeActivity target = this.target;
        // target is cleared before anything else, so a second call throws; the fields and
        // listeners are then nulled so the activity's views are no longer referenced from here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTbTitleBar = null;
        target.mTvPhone = null;
        target.mEtCode = null;
        target.mTvGetCode = null;
        target.mTvSubmit = null;

        view2131296970.setOnClickListener(null);
        view2131296970 = null;
        view2131297114.setOnClickListener(null);
        view2131297114 = null;
    }
}
