/*
 * Connects VpHomworkFragment's two view fields to the views with matching ids under a root view,
 * and sets them back to null on unbind.
 */
package com.pelrevan.camera.employees.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class VpHomworkFragment_ViewBinding implements Unbinder {
  private VpHomworkFragment target;

  @UiThread
  public VpHomworkFragment_ViewBinding(VpHomworkFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.listView_attachment = Utils.findRequiredViewAsType(source, R.id.listView_attachment, "field 'listView_attachment'", ListView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VpHomworkFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView_attachment = null;
    target.iv_no_content = null;
  }
}
