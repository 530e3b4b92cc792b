/*
 * Fills TxBeautyDialog's three bound view fields from a source view by id, and clears them again
 * on unbind. Each lookup is required and typed, so a missing id or a view of another class throws
 * at bind time. After one unbind the target reference is gone, and a second call throws
 * IllegalStateException instead of clearing anything twice.
 */
package com.pelrevan.camera.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;

public class TxBeautyDialog_ViewBinding implements Unbinder {
  private TxBeautyDialog target;

  @UiThread
  public TxBeautyDialog_ViewBinding(TxBeautyDialog target, View source) {
    this.target = target;

    target.mTabDialogBeauty = Utils.findRequiredViewAsType(source, R.id.Tab_dialog_beauty, "field 'mTabDialogBeauty'", XTabLayout.class);
    target.mVpDialogBeauty = Utils.findRequiredViewAsType(source, R.id.Vp_dialog_beauty, "field 'mVpDialogBeauty'", ViewPager.class);
    target.mLLContent = Utils.findRequiredViewAsType(source, R.id.LL_content, "field 'mLLContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxBeautyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabDialogBeauty = null;
    target.mVpDialogBeauty = null;
    target.mLLContent = null;
  }
}
