/*
 * Binds the ten views of a homework list row to the matching fields of
 * HomeWorkListAdapter.ViewHolder, and later releases them. The constructor runs when the holder
 * calls ButterKnife.bind and looks each view up by id inside the row; unbind undoes this once.
 */
package com.pelrevan.camera.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class HomeWorkListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private HomeWorkListAdapter.ViewHolder target;

  @UiThread
  public HomeWorkListAdapter$ViewHolder_ViewBinding(HomeWorkListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the row or the
    // view has another type, so the layout and the field types must stay in step.
    target.mCkHomeworkState = Utils.findRequiredViewAsType(source, R.id.Ck_homeworkState, "field 'mCkHomeworkState'", CheckBox.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvGmtCreate = Utils.findRequiredViewAsType(source, R.id.Tv_gmtCreate, "field 'mTvGmtCreate'", TextView.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.Img_more, "field 'mImgMore'", ImageView.class);
    target.mTvUserCount = Utils.findRequiredViewAsType(source, R.id.Tv_userCount, "field 'mTvUserCount'", TextView.class);
    target.mPbUser = Utils.findRequiredViewAsType(source, R.id.Pb_user, "field 'mPbUser'", ProgressBar.class);
    target.mLLUser = Utils.findRequiredViewAsType(source, R.id.LL_user, "field 'mLLUser'", LinearLayout.class);
    target.mTvCheckCount = Utils.findRequiredViewAsType(source, R.id.Tv_checkCount, "field 'mTvCheckCount'", TextView.class);
    target.mPbCheck = Utils.findRequiredViewAsType(source, R.id.Pb_check, "field 'mPbCheck'", ProgressBar.class);
    target.mLLCheck = Utils.findRequiredViewAsType(source, R.id.LL_check, "field 'mLLCheck'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkListAdapter.ViewHolder target = this.target;
    // A second unbind is rejected here because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mCkHomeworkState = null;
    target.mTvTitle = null;
    target.mTvGmtCreate = null;
    target.mImgMore = null;
    target.mTvUserCount = null;
    target.mPbUser = null;
    target.mLLUser = null;
    target.mTvCheckCount = null;
    target.mPbCheck = null;
    target.mLLCheck = null;
  }
}
