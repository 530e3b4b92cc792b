/*
 * Butter Knife binding for H5ExamDetailActivity: it looks up the title bar, back button, loading
 * overlay and web container by id, casts each to its type and stores it in the activity's fields;
 * unbind sets those fields back to null and can run only once.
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

public class H5ExamDetailActivity_ViewBinding implements Unbinder {
    private H5ExamDetailActivity target;

    @UiThread
    public H5ExamDetailActivity_ViewBinding(H5ExamDetailActivity target) {
        // With no source view given, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public H5ExamDetailActivity_ViewBinding(H5ExamDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
        target.fl_webContainer = Utils.findRequiredViewAsType(source, R.id.fl_webContainer, "field 'fl_webContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        H5ExamDetailActivity target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title_bar = null;
        target.iv_back = null;
        target.fl_lodding = null;
        target.fl_webContainer = null;
    }
}
