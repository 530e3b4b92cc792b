/*
 * A player cover that shows either one status line or a day, hour, minute and second countdown
 * over the video, and tells an optional listener about render start and player errors.
 * onReceiverBind must run before handleStatus or getSurplussTime, because it fills the view fields
 * they write to. The long overload resets the countdown rows and lets getSurplussTime show only
 * the units it needs. The String overload hides the countdown and shows the text line. Both end by
 * showing or hiding the whole cover through setErrorState.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.ijkplayer.listener.LiveDesktopStatusListener;
import com.pelrevan.camera.employees.utils.LLog;

public class PlayStatus2Cover extends BaseCover {
	/**
	 * Holds the binding created in onReceiverBind; onReceiverUnBind relies on it having been set.
	 */
	protected Unbinder unbinder;
	/**
	 * Optional; every use is null-checked, so events are not reported when it is unset.
	 */
	private LiveDesktopStatusListener liveDesktopStatusListener;

	public PlayStatus2Cover(Context context) {
        super(context);
    }

	/**
	 * Status codes compared in both handleStatus overloads; any other value matches no case, so
	 * only the visibility resets at the top of each overload take effect.
	 */
	final int STATUS_ERROR = -1;  //距离开课还有
	final int STATUS_UNDEFINE = 0; //准备中
	final int STATUS_MOBILE = 1;
	final int STATUS_NETWORK_ERROR = 2; //距离课件回放

	@BindView(R.id.tv_retry)
	TextView mRetry;
	@BindView(R.id.tv_error_info)
	TextView mInfo;

	@BindView(R.id.ll_bottom_tip_container_msg)
	LinearLayout ll_bottom_tip_container_msg;

	@BindView(R.id.tv_tip_title)
	TextView tv_tip_title;

	@BindView(R.id.ll_tip_day_container)
	LinearLayout ll_tip_day_container;
	@BindView(R.id.tv_tip_day_container)
	TextView tv_tip_day_container;

	@BindView(R.id.ll_tip_time_container)
	LinearLayout ll_tip_time_container;
	@BindView(R.id.tv_tip_time_container)
	TextView tv_tip_time_container;

	@BindView(R.id.ll_tip_branch_container)
	LinearLayout ll_tip_branch_container;
	@BindView(R.id.tv_tip_branch_container)
	TextView tv_tip_branch_container;

	@BindView(R.id.ll_tip_second_container)
	LinearLayout ll_tip_second_container;
	@BindView(R.id.tv_tip_second_container)
	TextView tv_tip_second_container;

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
	 * Text-line mode: shows mRetry and hides the countdown container, then sets the text for the
	 * status. STATUS_ERROR keeps whatever text mRetry already holds, and STATUS_NETWORK_ERROR
	 * leaves the cover's own visibility unchanged.
	 */
	public void handleStatus(boolean show, int status, final String errMessage) {
		mRetry.setVisibility(View.VISIBLE);
		ll_bottom_tip_container_msg.setVisibility(View.GONE);
		switch (status) {
			case STATUS_ERROR:
				setErrorState(show);
				LLog.w("STATUS 距离开课还有:14天0小时15分钟");
				break;
			case STATUS_UNDEFINE:
				mRetry.setText("资料准备中,请稍后...");
				setErrorState(show);
				break;
			case STATUS_MOBILE:
				LLog.w("STATUS 料准备中,STATUS_MOBILE");
				mRetry.setText(errMessage);
				setErrorState(show);
				break;
			case STATUS_NETWORK_ERROR:
				break;
		}
	}

	/**
	 * Splits the value into the largest needed unit and the units below it. For example, 90061000
	 * gives 90061 s: 1 day with 3661 s left, so 1 h, 1 min and 1 s, shown as 01 01 01 01. Rows are
	 * only ever made visible here, so callers must hide them first, as the long handleStatus does.
	 */
	public void getSurplussTime(String title,long millisecond){
		//倒计时展示分
		//1秒钟有1000毫秒
		//1分钟有60秒钟
		//1小时有60分钟
		//1天有24小时
		tv_tip_title.setText(title);
		long surplus_second = millisecond / 1000;
		int second = 0;
		int branch = 0;
		int time = 0;
		// Under a minute only the seconds row is shown, without a leading zero: 5000 gives 5.
		if (surplus_second < 60) {
			ll_tip_second_container.setVisibility(View.VISIBLE);
			tv_tip_second_container.setText(surplus_second + "");
		} else if (surplus_second < 3600) {  //大于60秒
			// Example: 125000 gives 125 s, so 2 min 5 s, padded to 02 and 05; minutes stay below
			// 60 because this branch ends at 3600 s.
			second =(int) (surplus_second % 60);
			branch =(int) (surplus_second / 60);
			tv_tip_branch_container.setText(branch + "");
			tv_tip_second_container.setText(second + "");

			//加零操作
			if (branch<10){
				tv_tip_branch_container.setText("0"+branch);
			}
			if (second<10){
				tv_tip_second_container.setText("0"+second);
			}
			ll_tip_branch_container.setVisibility(View.VISIBLE);
			ll_tip_second_container.setVisibility(View.VISIBLE);
		} else if (surplus_second < 86400) {  //大于60分钟
			second =(int) (surplus_second % 60);
			time =(int) (surplus_second / 3600);
			// Hours are subtracted before dividing by 60 so minutes stay in 0 to 59; for example,
			// 3725 s gives 1 h and (3725 - 3600) / 60 = 2 min.
			branch =(int) ((surplus_second - time*3600) / 60);
			ll_tip_time_container.setVisibility(View.VISIBLE);
			ll_tip_branch_container.setVisibility(View.VISIBLE);
			ll_tip_second_container.setVisibility(View.VISIBLE);
			tv_tip_time_container.setText(time + "");
			tv_tip_branch_container.setText(branch + ""); //分
			tv_tip_second_container.setText(second + ""); //秒

			//加零操作
			if (time<10){
				tv_tip_time_container.setText("0"+time);
			}
			if (branch<10){
				tv_tip_branch_container.setText("0"+branch);
			}
			if (second<10){
				tv_tip_second_container.setText("0"+second);
			}
		} else { //大于24小时
			second =(int) (surplus_second % 60); //秒
			int day =(int) (surplus_second / 86400); //天
			// Removes whole days so hours fall in 0 to 23; days above 99 print all their digits,
			// since padding only applies below 10.
			long dayRemain = surplus_second - day * 24 * 3600;
			time =(int) (dayRemain / 3600);   //时
			branch =(int) ((dayRemain - time*3600) / 60);  //分

			ll_tip_day_container.setVisibility(View.VISIBLE);
			ll_tip_time_container.setVisibility(View.VISIBLE);
			ll_tip_branch_container.setVisibility(View.VISIBLE);
			ll_tip_second_container.setVisibility(View.VISIBLE);
			tv_tip_day_container.setText(day + "");
			tv_tip_time_container.setText(time + ""); //小时
			tv_tip_branch_container.setText(branch + ""); //分
			tv_tip_second_container.setText(second + ""); //秒

			//加零操作
			if (day<10){
				tv_tip_day_container.setText("0"+day);
			}
			if (time<10){
				tv_tip_time_container.setText("0"+time);
			}
			if (branch<10){
				tv_tip_branch_container.setText("0"+branch);
			}
			if (second<10){
				tv_tip_second_container.setText("0"+second);
			}
		}
	}

	/**
	 * Countdown mode: hides mRetry, shows the countdown container and clears every unit row before
	 * STATUS_ERROR or STATUS_NETWORK_ERROR fill it under the class-start or replay title.
	 */
	public void handleStatus(boolean show, int status,long surplus_second) {
		mRetry.setVisibility(View.GONE);
		ll_bottom_tip_container_msg.setVisibility(View.VISIBLE);
		//先全部不显示
		ll_tip_day_container.setVisibility(View.GONE);
		ll_tip_time_container.setVisibility(View.GONE);
		ll_tip_branch_container.setVisibility(View.GONE);
		ll_tip_second_container.setVisibility(View.GONE);
		switch (status) {
			case STATUS_ERROR:
				//显示时间
				getSurplussTime("距离开课还有: ",surplus_second);
				setErrorState(show);
				break;
			case STATUS_UNDEFINE:
				mRetry.setText("资料准备中,请稍后...");
				setErrorState(show);
				break;
			case STATUS_MOBILE:
				setErrorState(show);
				break;
			case STATUS_NETWORK_ERROR:
				getSurplussTime("距离回放还有: ",surplus_second);
				setErrorState(show);

				break;
		}
	}

	/**
	 * Shows the whole cover when true and removes it from layout when false.
	 */
	protected void setErrorState(boolean isError) {
		setCoverVisibility(isError ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onReceiverEvent(int eventCode, Bundle bundle) {
	}

	@Override
	public void onPlayerEvent(int eventCode, Bundle bundle) {
		// Reports false to the listener once video frames start rendering; other player events are
		// ignored.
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
		// Any error event, whatever its code, reports true to the listener.
		if (liveDesktopStatusListener != null) {
			liveDesktopStatusListener.onDesktopStatus(true);
		}
	}

	@Override
	public View onCreateCoverView(Context context) {
		return View.inflate(context, R.layout.layout_play_status2_cover, null);
	}


	@Override
	public int getCoverLevel() {
		// Places this cover in the medium level group at priority 4.
		return levelMedium(4);
	}

	public void setLiveDesktopStatusListener(LiveDesktopStatusListener liveDesktopStatusListener) {
		this.liveDesktopStatusListener = liveDesktopStatusListener;
	}

}
