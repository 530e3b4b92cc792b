/*
 * Finds the list and placeholder views of a CollectProjectFragment when it is constructed and
 * writes them into the fragment's fields. unbind reverses this and drops the fragment reference,
 * so it can succeed only once.
 */
package com.pelrevan.camera.employees.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class CollectProjectFragment_ViewBinding implements Unbinder {
  private CollectProjectFragment target;

  @UiThread
  public CollectProjectFragment_ViewBinding(CollectProjectFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and the quoted text names the
    // field in that error message.
    target.mRvProject = Utils.findRequiredViewAsType(source, R.id.Rv_project, "field 'mRvProject'", RecyclerView.class);
    target.mIvNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'mIvNoContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectProjectFragment target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProject = null;
    target.mIvNoContent = null;
  }
}
