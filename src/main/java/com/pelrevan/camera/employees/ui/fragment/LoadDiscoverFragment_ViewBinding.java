/*
 * Binds the six row fields of LoadDiscoverFragment by looking up each id in the given root view,
 * and each lookup requires the view to exist with the LinearLayout type. unbind clears the fields
 * and the stored target, so a second call throws because the target is already null.
 */
package com.pelrevan.camera.employees.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class LoadDiscoverFragment_ViewBinding implements Unbinder {
    private LoadDiscoverFragment target;

    @UiThread
    public LoadDiscoverFragment_ViewBinding(LoadDiscoverFragment target, View source) {
        // The target is kept so unbind can later null the same fields.
        this.target = target;

        target.ll_studyrank = Utils.findRequiredViewAsType(source, R.id.ll_studyrank, "field 'll_studyrank'", LinearLayout.class);
        target.ll_discover_scan = Utils.findRequiredViewAsType(source, R.id.ll_discover_scan, "field 'll_discover_scan'", LinearLayout.class);
        target.ll_discover_broswer = Utils.findRequiredViewAsType(source, R.id.ll_discover_broswer, "field 'll_discover_broswer'", LinearLayout.class);
        target.ll_discover_pinglun = Utils.findRequiredViewAsType(source, R.id.ll_discover_pinglun, "field 'll_discover_pinglun'", LinearLayout.class);
        target.ll_service_tele = Utils.findRequiredViewAsType(source, R.id.ll_service_tele, "field 'll_service_tele'", LinearLayout.class);
        target.ll_invite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'll_invite'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadDiscoverFragment target = this.target;
        // Guards against a double unbind. The target is cleared before the fields, so any later
        // call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_studyrank = null;
        target.ll_discover_scan = null;
        target.ll_discover_broswer = null;
        target.ll_discover_pinglun = null;
        target.ll_service_tele = null;
        target.ll_invite = null;
    }
}
