/*
 * Binds the search screen's views into SchoolSearchActivity's fields and clears them again. The
 * constructor looks up five required views by id in a root view, and unbind() releases them.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

/**
 * Implements ButterKnife's Unbinder. It holds the activity until unbind() is called, and after
 * that the instance can't be reused.
 */
public class SchoolSearchActivity_ViewBinding implements Unbinder {
    private SchoolSearchActivity target;

    @UiThread
    public SchoolSearchActivity_ViewBinding(SchoolSearchActivity target) {
        // Uses the window's decor view as the root, so the activity must already have called
        // setContentView or the lookups will fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolSearchActivity_ViewBinding(SchoolSearchActivity target, View source) {
        this.target = target;

        // Each quoted description names the field in the error that is raised when a view with
        // that id is missing or is not of the expected class.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
        target.rv_choose_school_list = Utils.findRequiredViewAsType(source, R.id.rv_choose_school_list, "field 'rv_choose_school_list'", RecyclerView.class);
        target.ic_content_no_data = Utils.findRequiredViewAsType(source, R.id.ic_content_no_data, "field 'ic_content_no_data'", LinearLayout.class);
        target.iv_search_back = Utils.findRequiredViewAsType(source, R.id.iv_search_back, "field 'iv_search_back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolSearchActivity target = this.target;
        // A second unbind() call fails here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search = null;
        target.tb_title_bar = null;
        target.rv_choose_school_list = null;
        target.ic_content_no_data = null;
        target.iv_search_back = null;
    }
}
