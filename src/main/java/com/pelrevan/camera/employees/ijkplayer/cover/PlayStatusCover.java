/*
 * A simpler player cover that shows one status line in mRetry, with the countdown passed in as
 * ready-made text. It tells an optional listener about render start and player errors. Fields are
 * filled in onReceiverBind, which must come before any handleStatus call.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.ijkplayer.listener.LiveDesktopStatusListener;
import com.pelrevan.camera.employees.utils.LLog;

public class PlayStatusCover extends BaseCover {
	protected Unbinder unbinder;
	private LiveDesktopStatusListener liveDesktopStatusListener;

	public PlayStatusCover(Context context) {
        super(context);
    }

	final int STATUS_ERROR = -1;  //距离开课还有
	final int STATUS_UNDEFINE = 0; //准备中
	final int STATUS_MOBILE = 1;
	final int STATUS_NETWORK_ERROR = 2; //距离课件回放

	@BindView(R.id.tv_retry)
	TextView mRetry;
	@BindView(R.id.tv_error_info)
	TextView mInfo;

	@Override
	public void onReceiverBind() {
		super.onReceiverBind();
		unbinder = ButterKnife.bind(this, getView());
	}

	@Override
	public void onReceiverUnBind() {
		super.onReceiverUnBind();
		unbinder.unbind();
	}

	/**
	 * STATUS_ERROR and STATUS_NETWORK_ERROR put the class-start or replay label before errMessage,
	 * STATUS_MOBILE shows it as is, and STATUS_UNDEFINE ignores it. Each matched case then sets
	 * the cover visibility from show, while other codes change nothing.
	 */
	public void handleStatus(boolean show, int status, final String errMessage) {
		switch (status) {
			case STATUS_ERROR:
				mRetry.setText("距离开课还有:"+errMessage);
				setErrorState(show);
				break;
			case STATUS_UNDEFINE:
				mRetry.setText("资料准备中,请稍后...");
				setErrorState(show);
				break;
			case STATUS_MOBILE:
				mRetry.setText(errMessage);
				setErrorState(show);
				break;
			case STATUS_NETWORK_ERROR:
				mRetry.setText("距离回放还有:"+errMessage);
				setErrorState(show);
				break;
		}
	}

	protected void setErrorState(boolean isError) {
		setCoverVisibility(isError ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onReceiverEvent(int eventCode, Bundle bundle) {
	}

	@Override
	public void onPlayerEvent(int eventCode, Bundle bundle) {
		// Only render start is acted on: it reports false to the listener, if one is set.
		switch (eventCode) {
			case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START: //开始渲染画面
				LLog.w("when player start render video stream");
				if (liveDesktopStatusListener != null) {
					liveDesktopStatusListener.onDesktopStatus(false);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onErrorEvent(int eventCode, Bundle bundle) {
		// Every error event reports true, whatever its code.
		if (liveDesktopStatusListener != null) {
			liveDesktopStatusListener.onDesktopStatus(true);
		}
	}

	@Override
	public View onCreateCoverView(Context context) {
		return View.inflate(context, R.layout.layout_play_status_cover, null);
	}


	@Override
	public int getCoverLevel() {
		// Sits in the high level group at priority 1, a different group from the medium level used
		// by PlayStatus2Cover.
		return levelHigh(1);
	}

	public void setLiveDesktopStatusListener(LiveDesktopStatusListener liveDesktopStatusListener) {
		this.liveDesktopStatusListener = liveDesktopStatusListener;
	}

}
