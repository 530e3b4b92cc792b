/*
 * Binds the three text views of a chat row holder by resource id through Butter Knife's Utils; a
 * missing or wrongly typed view throws during construction. unbind nulls those fields and the
 * stored target, so it works once, and a second call throws IllegalStateException.
 */
package com.pelrevan.camera.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class LittleTalkChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LittleTalkChatAdapter.ViewHolder target;

  @UiThread
  public LittleTalkChatAdapter$ViewHolder_ViewBinding(LittleTalkChatAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.Tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LittleTalkChatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvTime = null;
    target.mTvContent = null;
  }
}
