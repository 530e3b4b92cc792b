/*
 * Assigns each annotated view field of the activity from the view with the same ID under a root
 * view, and clears those fields again on unbind. The one-argument constructor uses the window's
 * decor view as the root. Every lookup is required, so a missing ID or a view of the wrong type
 * throws, and the message names the field. unbind works once.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class LiveDialogNoticeAttachmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards marks the bindings as cleared.
   */
  private LiveDialogNoticeAttachmentActivity target;

  @UiThread
  public LiveDialogNoticeAttachmentActivity_ViewBinding(LiveDialogNoticeAttachmentActivity target) {
    // The decor view holds the whole content layout, so every ID can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDialogNoticeAttachmentActivity_ViewBinding(
      LiveDialogNoticeAttachmentActivity target, View source) {
    this.target = target;

    // Every field is assigned from the given root, so this constructor must run after
    // setContentView.
    target.iv_attachment_rec_back = Utils.findRequiredViewAsType(source, R.id.iv_attachment_rec_back, "field 'iv_attachment_rec_back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ll_top_contianer = Utils.findRequiredViewAsType(source, R.id.ll_top_contianer, "field 'll_top_contianer'", RelativeLayout.class);
    target.listView_attachment = Utils.findRequiredViewAsType(source, R.id.listView_attachment, "field 'listView_attachment'", ListView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.iv_pictures = Utils.findRequiredViewAsType(source, R.id.iv_pictures, "field 'iv_pictures'", ImageView.class);
    target.multi_media_container = Utils.findRequiredViewAsType(source, R.id.multi_media_container, "field 'multi_media_container'", FrameLayout.class);
    target.iv_document_type = Utils.findRequiredViewAsType(source, R.id.iv_document_type, "field 'iv_document_type'", ImageView.class);
    target.tv_document_name = Utils.findRequiredViewAsType(source, R.id.tv_document_name, "field 'tv_document_name'", TextView.class);
    target.bt_document_download = Utils.findRequiredViewAsType(source, R.id.bt_document_download, "field 'bt_document_download'", Button.class);
    target.ll_cant_look_container = Utils.findRequiredViewAsType(source, R.id.ll_cant_look_container, "field 'll_cant_look_container'", LinearLayout.class);
    target.fl_child_container = Utils.findRequiredViewAsType(source, R.id.fl_child_container, "field 'fl_child_container'", FrameLayout.class);
    target.doc_container = Utils.findRequiredViewAsType(source, R.id.doc_container, "field 'doc_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDialogNoticeAttachmentActivity target = this.target;
    // A second unbind throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call hits the guard above.
    this.target = null;

    // Nulling each field drops the activity's references to its views; code using these fields
    // after unbind will see null.
    target.iv_attachment_rec_back = null;
    target.title = null;
    target.ll_top_contianer = null;
    target.listView_attachment = null;
    target.iv_no_content = null;
    target.iv_pictures = null;
    target.multi_media_container = null;
    target.iv_document_type = null;
    target.tv_document_name = null;
    target.bt_document_download = null;
    target.ll_cant_look_container = null;
    target.fl_child_container = null;
    target.doc_container = null;
  }
}
