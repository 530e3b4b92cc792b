/*
 * Drives the player's control bars from player events and turns taps on them into player requests
 * or receiver events. Player events keep the title, play/pause icon, seek bar and time labels in
 * step, while the seek bar listener and the click handler send seeks, pauses, resumes and events
 * back. controllerShow and trackingTouch are the shared state: the first follows what
 * setControllerState last set, the second blocks timer updates during a drag. Views are bound in
 * onReceiverBind, so any method that touches a view field needs the cover to be bound first.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.ijkplayer.listener.CollectToggleListener;

/**
 * The player's controls: back, title, play/pause, progress, full screen, speed, collect, share and
 * the courseware mapping picture. A tap on the picture shows or hides them.
 */
public class ControllerCover extends BaseCover {
    /**
     * Set by ButterKnife.bind in onReceiverBind and released in onReceiverUnBind.
     */
    protected Unbinder unbinder;
    private CollectToggleListener collectToggleListener;
    /**
     * Starts true, so the first tap on the cover hides the bars.
     */
    private boolean controllerShow = true;
    /**
     * True while the user holds the seek bar thumb; timer updates are skipped meanwhile so the
     * thumb does not jump back to the playing position.
     */
    private boolean trackingTouch;

    public ControllerCover(Context context) {
        super(context);
    }

    @BindView(R.id.cover_player_controller_top_container)
    public View mTopContainer;
    @BindView(R.id.cover_player_controller_bottom_container)
    public View mBottomContainer;
    @BindView(R.id.cover_player_controller_image_view_back_icon)
    public ImageView mBackIcon;
    @BindView(R.id.cover_player_controller_text_view_video_title)
    public TextView mTopTitle;
    @BindView(R.id.cover_player_controller_image_view_play_state)
    public ImageView mStateIcon;
    @BindView(R.id.cover_player_controller_text_view_curr_time)
    public TextView mCurrTime;
    @BindView(R.id.cover_player_controller_text_view_total_time)
    public TextView mTotalTime;
    @BindView(R.id.cover_player_controller_image_view_switch_screen)
    public ImageView mSwitchScreen;
    @BindView(R.id.iv_cover_player_controller_image_view_speed)
    public ImageView mSpeed;
    @BindView(R.id.cover_player_controller_image_view_collect_icon)
    public ImageView mCollect;
    @BindView(R.id.cover_player_controller_iv_video_mapping)
    public ImageView mMapping;
    @BindView(R.id.cover_player_controller_image_view_share_icon)
    public ImageView mShare;
    @BindView(R.id.cover_player_controller_seek_bar)
    public SeekBar mSeekBar;

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        unbinder = ButterKnife.bind(this, getView());
        // A tap on the cover view, outside child views that take the click themselves, toggles the
        // bars.
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setControllerState(!controllerShow);
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check skips programmatic setProgress calls, which set the label
                // themselves.
                if (fromUser) mCurrTime.setText(formatTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                trackingTouch = true;
                onSeekStart(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                trackingTouch = false;
                Bundle bundle = new Bundle();
                // Progress is in milliseconds, because the timer update sets the bar's max to the
                // duration and its progress to the position; a drop at 90000 seeks to 1:30.
                bundle.putInt("int_data", seekBar.getProgress());
                requestSeek(bundle);
            }
        });
        // Without a group value the button shows; otherwise it follows the group's
        // screen_switch_enable flag.
        setScreenSwitchEnable(getGroupValue() == null || getGroupValue().getBoolean("screen_switch_enable"));
    }

    /**
     * Called when the user starts dragging the progress bar.
     */
    protected void onSeekStart(SeekBar seekBar) {
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        // Throws if called before onReceiverBind or a second time, since the unbinder is set only
        // there and refuses a second unbind.
        unbinder.unbind();
    }

    @OnClick({R.id.cover_player_controller_image_view_back_icon, R.id.cover_player_controller_image_view_play_state,
            R.id.cover_player_controller_image_view_switch_screen, R.id.cover_player_controller_image_view_collect_icon})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cover_player_controller_image_view_back_icon:
                notifyReceiverEvent(-100, null);
                break;
            case R.id.cover_player_controller_image_view_play_state:
                // A selected icon marks the paused look, set by the pause, stop and complete
                // events below, so a tap resumes; otherwise it pauses.
                if (mStateIcon.isSelected()) requestResume(null);
                else requestPause(null);
                break;
            case R.id.cover_player_controller_image_view_switch_screen:
                notifyReceiverEvent(-104, null);
                break;
            case R.id.cover_player_controller_image_view_collect_icon:
                // With no listener set the tap does nothing; the icon's selected state changes
                // only through setCollectSrc.
                if (collectToggleListener != null) collectToggleListener.onTogglecollect();
                break;
        }
    }

    /** Shows or hides the top and bottom bars. */
    protected void setControllerState(boolean show) {
        // hiddenAll and the cover tap both go through here, so an override sees every change of
        // bar state.
        controllerShow = show;
        mTopContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        mBottomContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setScreenSwitchEnable(boolean enable) {
        mSwitchScreen.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        mTopTitle.setText(title);
    }

    public void setCollectToggleListener(CollectToggleListener collectToggleListener) {
        this.collectToggleListener = collectToggleListener;
    }

    public void setCollectSrc(boolean collect) {
        mCollect.setSelected(collect);
    }

    public ImageView getmSpeed() {
        return mSpeed;
    }

    public ImageView getmCollect() {
        return mCollect;
    }

    public ImageView getmShare() {
        return mShare;
    }

    public ImageView getMapping() {
        return mMapping;
    }

    /** hidden true hides the whole controller. */
    public void hiddenAll(boolean hidden) {
        setControllerState(!hidden);
    }

    /** hidden false keeps the mapping picture out of sight. */
    public void hiddenAllMapping(boolean hidden) {
        mMapping.setVisibility(hidden ? View.VISIBLE : View.GONE);
    }

    /** In landscape the progress bar shows; in portrait it is hidden. */
    public void hiddenPlayerBar(boolean landscape) {
        // Touches only the bottom bar and leaves controllerShow as it was.
        mBottomContainer.setVisibility(landscape ? View.VISIBLE : View.GONE);
    }

    public void hiddenSwitchScreen() {
        mSwitchScreen.setVisibility(View.GONE);
    }

    public void showSwitchScreen() {
        mSwitchScreen.setVisibility(View.VISIBLE);
    }

    public void hiddenBack() {
        mBackIcon.setVisibility(View.GONE);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                // The source arrives as a serializable under serializable_data; a missing bundle
                // or source keeps the old title.
                DataSource dataSource = bundle != null ? (DataSource) bundle.getSerializable("serializable_data") : null;
                if (dataSource != null && dataSource.getTitle() != null) setTitle(dataSource.getTitle());
                // A new source resets the bar and time to zero before the first timer update
                // arrives.
                mSeekBar.setProgress(0);
                mCurrTime.setText(formatTime(0));
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
                mStateIcon.setSelected(false);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE:
            case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                // Stopped and completed also show the paused look, so the next tap calls
                // requestResume.
                mStateIcon.setSelected(true);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:
                // The bundle carries the position in int_arg1 and the duration in int_arg2, both
                // in milliseconds.
                if (bundle != null && !trackingTouch) {
                    int curr = bundle.getInt("int_arg1");
                    int duration = bundle.getInt("int_arg2");
                    // Max is set before progress so the position is not clamped to the old max,
                    // for example a first update of 5000 out of 600000 while max is still the
                    // default 100.
                    mSeekBar.setMax(duration);
                    mSeekBar.setProgress(curr);
                    mCurrTime.setText(formatTime(curr));
                    mTotalTime.setText(formatTime(duration));
                }
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    /**
     * Turns milliseconds into minutes and seconds and drops the remainder: 125500 gives 125 s and
     * "02:05". Minutes are not wrapped into hours, so 3725000 gives "62:05". Locale.US keeps the
     * digits ASCII whatever the device locale.
     */
    protected static String formatTime(int ms) {
        int s = ms / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_controller_cover, null);
    }

    @Override
    public int getCoverLevel() {
        return levelLow(1);
    }
}
