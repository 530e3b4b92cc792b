/*
 * Binds 24 views of the attachment screen by id from a root view into the activity's fields, and
 * fails with IllegalStateException when an id is missing or a view has the wrong type. It attaches
 * no listeners, so unbind only nulls the same 24 fields and releases the activity. Construct the
 * binding on the UI thread after the content view is set, and call unbind at most once.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class LiveDialogAttachmentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards means the bindings were already
   * released.
   */
  private LiveDialogAttachmentActivity target;

  @UiThread
  public LiveDialogAttachmentActivity_ViewBinding(LiveDialogAttachmentActivity target) {
    // The decor view is the lookup root, so setContentView must already have run when this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDialogAttachmentActivity_ViewBinding(LiveDialogAttachmentActivity target, View source
  ) {
    this.target = target;

    // Only bound here and given no click listener, unlike the field bound from the same id on the
    // answer-sheet screen.
    target.iv_attachment_rec_back = Utils.findRequiredViewAsType(source, R.id.iv_attachment_rec_back, "field 'iv_attachment_rec_back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Bound as a RelativeLayout, although the answer-sheet screen binds the same id as a
    // LinearLayout; each cast must match the layout in use.
    target.ll_top_contianer = Utils.findRequiredViewAsType(source, R.id.ll_top_contianer, "field 'll_top_contianer'", RelativeLayout.class);
    target.listView_attachment = Utils.findRequiredViewAsType(source, R.id.listView_attachment, "field 'listView_attachment'", ListView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.iv_pictures = Utils.findRequiredViewAsType(source, R.id.iv_pictures, "field 'iv_pictures'", ImageView.class);
    target.multi_media_container = Utils.findRequiredViewAsType(source, R.id.multi_media_container, "field 'multi_media_container'", FrameLayout.class);
    target.iv_document_type = Utils.findRequiredViewAsType(source, R.id.iv_document_type, "field 'iv_document_type'", ImageView.class);
    target.tv_document_name = Utils.findRequiredViewAsType(source, R.id.tv_document_name, "field 'tv_document_name'", TextView.class);
    target.bt_document_download = Utils.findRequiredViewAsType(source, R.id.bt_document_download, "field 'bt_document_download'", Button.class);
    target.ll_cant_look_container = Utils.findRequiredViewAsType(source, R.id.ll_cant_look_container, "field 'll_cant_look_container'", LinearLayout.class);
    // Cast to FrameLayout here; if the layout element with this id is some other type, the
    // constructor throws.
    target.fl_child_container = Utils.findRequiredViewAsType(source, R.id.fl_child_container, "field 'fl_child_container'", FrameLayout.class);
    target.doc_container = Utils.findRequiredViewAsType(source, R.id.doc_container, "field 'doc_container'", FrameLayout.class);
    target.ps_attach_loadding = Utils.findRequiredViewAsType(source, R.id.ps_attach_loadding, "field 'ps_attach_loadding'", ProgressBar.class);
    target.btn_attach_switch = Utils.findRequiredViewAsType(source, R.id.btn_attach_switch, "field 'btn_attach_switch'", Button.class);
    // Cast to FrameLayout whatever its name, so the element with this id must be a FrameLayout or
    // a subclass of it.
    target.iv_music = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'iv_music'", FrameLayout.class);
    target.tv_num_left = Utils.findRequiredViewAsType(source, R.id.tv_num_left, "field 'tv_num_left'", TextView.class);
    target.tv_num_left_page = Utils.findRequiredViewAsType(source, R.id.tv_num_left_page, "field 'tv_num_left_page'", TextView.class);
    target.tv_num_right = Utils.findRequiredViewAsType(source, R.id.tv_num_right, "field 'tv_num_right'", TextView.class);
    target.tv_num_right_page = Utils.findRequiredViewAsType(source, R.id.tv_num_right_page, "field 'tv_num_right_page'", TextView.class);
    target.doc_img_contianer = Utils.findRequiredViewAsType(source, R.id.doc_img_contianer, "field 'doc_img_contianer'", ImageView.class);
    target.ll_attach_container = Utils.findRequiredViewAsType(source, R.id.ll_attach_container, "field 'll_attach_container'", FrameLayout.class);
    // Uses android.webkit.WebView, whereas the exams screen binds its web view to a third-party
    // WebView type, so the two layouts are not interchangeable.
    target.web_ppt_container = Utils.findRequiredViewAsType(source, R.id.web_ppt_container, "field 'web_ppt_container'", WebView.class);
    target.ll_num_container = Utils.findRequiredViewAsType(source, R.id.ll_num_container, "field 'll_num_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDialogAttachmentActivity target = this.target;
    // A repeated unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field bound in the constructor; a field added to one method without the other
    // would either keep a view reference alive or leave a field unbound.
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
    target.ps_attach_loadding = null;
    target.btn_attach_switch = null;
    target.iv_music = null;
    target.tv_num_left = null;
    target.tv_num_left_page = null;
    target.tv_num_right = null;
    target.tv_num_right_page = null;
    target.doc_img_contianer = null;
    target.ll_attach_container = null;
    target.web_ppt_container = null;
    target.ll_num_container = null;
  }
}
