/*
 * A variant of ControllerCover that inflates its own controller layout and always hides the
 * screen-switch button. It turns two parent hooks into callbacks: seek start goes to
 * OnStartTrackingTouch, and controller state changes go to LiveHideEditTextListener.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.BindView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.ijkplayer.listener.LiveHideEditTextListener;
import com.pelrevan.camera.employees.utils.LLog;

public class ReconddingControllerCover extends ControllerCover {

	public ReconddingControllerCover(Context context) {
        super(context);
    }

	@BindView(R.id.iv_live_video_answer)
	public ImageView mAnswer;  //回答问题
	@BindView(R.id.fl_live_homeWork_button)
	public FrameLayout mHomeWork; //课后作业
	@BindView(R.id.fl_live_homeWork_enclosure_button)
	public FrameLayout mLink; //作业附件
	@BindView(R.id.cover_player_controller_bottom_container)
	public LinearLayout mbottom_container; //底部按钮

	/**
	 * Ignores enable and always hides the button.
	 */
	@Override
	public void setScreenSwitchEnable(boolean enable) {
		//不显示横竖屏切换
		mSwitchScreen.setVisibility(View.GONE);
	}

	@Override
	public View onCreateCoverView(Context context) {
		// The layout must hold the ids bound here and those the parent binding looks up, since
		// both bindings run on it.
		return View.inflate(context, R.layout.layout_controller2_cover, null);
	}

	private OnStartTrackingTouch onStartTrackingTouch;

	/**
	 * Told when the user starts dragging the progress bar.
	 */
	public interface OnStartTrackingTouch {
		void onStartTrackingTouch(SeekBar seekBar);
	}

	public void setOnStartTrackingTouch(OnStartTrackingTouch onStartTrackingTouch) {
		this.onStartTrackingTouch = onStartTrackingTouch;
	}

	@Override
	protected void onSeekStart(SeekBar seekBar) {
		if (onStartTrackingTouch != null) {
			onStartTrackingTouch.onStartTrackingTouch(seekBar);
		}
	}

	private LiveHideEditTextListener hideEditTextListener;

	public void setHideEditTextListener(LiveHideEditTextListener hideEditTextListener) {
		this.hideEditTextListener = hideEditTextListener;
	}

	@Override
	protected void setControllerState(boolean show) {
		LLog.w("setControllerState----");
		if (hideEditTextListener != null){
			hideEditTextListener.onHideEditText();
		}
	}

}
