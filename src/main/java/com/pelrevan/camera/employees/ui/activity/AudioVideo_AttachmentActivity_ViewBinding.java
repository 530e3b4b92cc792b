/*
 * Wires the three views of AudioVideo_AttachmentActivity into its fields and later clears them, in
 * the ButterKnife binding style. The one-argument constructor searches the window's decor view,
 * and the two-argument one searches any given root. Each lookup fails with an exception naming the
 * field when its view is absent or of the wrong type. unbind may run only once per binding.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

public class AudioVideo_AttachmentActivity_ViewBinding implements Unbinder {
  private AudioVideo_AttachmentActivity target;

  @UiThread
  public AudioVideo_AttachmentActivity_ViewBinding(AudioVideo_AttachmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioVideo_AttachmentActivity_ViewBinding(AudioVideo_AttachmentActivity target,
      View source) {
    this.target = target;

    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.listView_attachment = Utils.findRequiredViewAsType(source, R.id.listView_attachment, "field 'listView_attachment'", ListView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioVideo_AttachmentActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title_bar = null;
    target.listView_attachment = null;
    target.iv_no_content = null;
  }
}
