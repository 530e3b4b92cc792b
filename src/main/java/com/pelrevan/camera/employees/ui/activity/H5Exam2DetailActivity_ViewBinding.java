/*
 * Binds the four annotated views of H5Exam2DetailActivity by ID and clears them again on unbind.
 * The one-argument constructor searches the window's decor view; findRequiredViewAsType throws
 * when a view is missing or has the wrong type. unbind can run once.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

public class  H5Exam2DetailActivity_ViewBinding implements Unbinder {
    private H5Exam2DetailActivity target;

    @UiThread
    public H5Exam2DetailActivity_ViewBinding(H5Exam2DetailActivity target) {
        // The decor view as root lets every ID be found anywhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public H5Exam2DetailActivity_ViewBinding(H5Exam2DetailActivity target, View source) {
        this.target = target;

        target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
        target.fl_webContainer = Utils.findRequiredViewAsType(source, R.id.fl_webContainer, "field 'fl_webContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        H5Exam2DetailActivity target = this.target;
        // A second unbind throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title_bar = null;
        target.iv_back = null;
        target.fl_lodding = null;
        target.fl_webContainer = null;
    }
}
