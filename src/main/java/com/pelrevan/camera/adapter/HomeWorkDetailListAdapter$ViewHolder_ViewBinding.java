/*
 * Connects the four views of a homework detail row to the matching fields of its view holder by
 * id, and clears those fields again when unbound.
 */
package com.pelrevan.camera.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.RoundImageView;

public class HomeWorkDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
	private HomeWorkDetailListAdapter.ViewHolder target;

	@UiThread
	public HomeWorkDetailListAdapter$ViewHolder_ViewBinding(HomeWorkDetailListAdapter.ViewHolder target,
			View source) {
		this.target = target;

		// Each lookup throws an exception naming the field if the id is missing from the row
		// layout or the view has a different type.
		target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.Img_icon, "field 'mImgIcon'", RoundImageView.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
		target.mTvSendTime = Utils.findRequiredViewAsType(source, R.id.Tv_sendTime, "field 'mTvSendTime'", TextView.class);
		target.mImgRightarrow = Utils.findRequiredViewAsType(source, R.id.Img_rightarrow, "field 'mImgRightarrow'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HomeWorkDetailListAdapter.ViewHolder target = this.target;
		// A binding can be cleared only once; a second unbind finds target already null and
		// throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mImgIcon = null;
		target.mTvTitle = null;
		target.mTvSendTime = null;
		target.mImgRightarrow = null;
	}
}
