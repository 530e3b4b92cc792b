/*
 * Binds the face capture screen's tips text, title bar and start text into its fields, and routes
 * taps on the start text to onViewClicked through a debouncing listener. unbind clears those
 * fields and the listener; calling it a second time throws, because the target has already been
 * set to null.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

public class BaiduFaceActivity_ViewBinding implements Unbinder {
    private BaiduFaceActivity target;

    private View startView;

    @UiThread
    public BaiduFaceActivity_ViewBinding(BaiduFaceActivity target) {
        // Uses the window's decor view as the root when searching for the views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaiduFaceActivity_ViewBinding(final BaiduFaceActivity target, View source) {
        this.target = target;

        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.Tv_tips, "field 'mTvTips'", TextView.class);
        target.mTbTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'mTbTitleBar'", TitleBar.class);
        // The start view is kept in a field so unbind can detach its click listener later.
        startView = Utils.findRequiredView(source, R.id.Tv_start, "field 'mTvStart' and method 'onViewClicked'");
        target.mTvStart = Utils.castView(startView, R.id.Tv_start, "field 'mTvStart'", TextView.class);
        this.startView = startView;
        startView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaiduFaceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.mTbTitleBar = null;
        target.mTvStart = null;

        startView.setOnClickListener(null);
        startView = null;
    }
}
