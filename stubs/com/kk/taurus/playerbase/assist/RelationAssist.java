// Stand-in for playerbase's assist.RelationAssist: a player on android.media.MediaPlayer in a container view, with covers over it.
package com.kk.taurus.playerbase.assist;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kk.taurus.ijkplayer.IjkPlayer;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.GroupValue;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;

public class RelationAssist implements AssistPlay {
    private static final int STATE_ERROR = -1, STATE_IDLE = 0, STATE_PREPARING = 1, STATE_STARTED = 2,
            STATE_PAUSED = 3, STATE_STOPPED = 4, STATE_COMPLETED = 5;

    private final FrameLayout superContainer;
    private final FrameLayout coverContainer;
    private final SurfaceView surfaceView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private SurfaceHolder surfaceHolder;
    private DataSource dataSource;
    private int state = STATE_IDLE;
    private int startPosition;
    private boolean startWhenPrepared;
    private float leftVolume = 1f, rightVolume = 1f, speed = 1f;
    private AspectRatio aspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
    private ReceiverGroup receiverGroup;
    private final java.util.List<BaseCover> attachedCovers = new java.util.ArrayList<>();
    private OnAssistPlayEventHandler eventAssistHandler = new OnAssistPlayEventHandler();
    private OnPlayerEventListener onPlayerEventListener;
    private OnErrorEventListener onErrorEventListener;

    private final BaseCover.Host host = new BaseCover.Host() {
        @Override
        public void onCoverEvent(BaseCover from, int eventCode, Bundle bundle) {
            if (receiverGroup != null) {
                for (BaseCover cover : receiverGroup.getReceivers().values()) {
                    if (cover != from) cover.onReceiverEvent(eventCode, bundle);
                }
            }
            eventAssistHandler.onAssistHandle(RelationAssist.this, eventCode, bundle);
        }

        @Override
        public GroupValue getGroupValue() {
            return receiverGroup != null ? receiverGroup.getGroupValue() : null;
        }
    };

    private final ReceiverGroup.OnReceiverGroupChangeListener groupChangeListener = new ReceiverGroup.OnReceiverGroupChangeListener() {
        @Override
        public void onReceiverAdded(String key, BaseCover receiver) {
            attachCover(receiver);
        }

        @Override
        public void onReceiverRemoved(String key, BaseCover receiver) {
            detachCover(receiver);
        }
    };

    private final Runnable timerUpdate = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_STARTED && player != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("int_arg1", player.getCurrentPosition());
                bundle.putInt("int_arg2", player.getDuration());
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE, bundle);
                handler.postDelayed(this, 1000);
            }
        }
    };

    public RelationAssist(Context context) {
        superContainer = new FrameLayout(context);
        surfaceView = new SurfaceView(context);
        superContainer.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        coverContainer = new FrameLayout(context);
        superContainer.addView(coverContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (player != null) player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (player != null) player.setDisplay(null);
            }
        });
    }

    public FrameLayout getSuperContainer() {
        return superContainer;
    }

    public void attachContainer(ViewGroup container) {
        ViewGroup parent = (ViewGroup) superContainer.getParent();
        if (parent == container) return;
        if (parent != null) parent.removeView(superContainer);
        container.addView(superContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setReceiverGroup(ReceiverGroup group) {
        if (receiverGroup != null) {
            receiverGroup.setOnReceiverGroupChangeListener(null);
            for (BaseCover cover : receiverGroup.getReceivers().values()) detachCover(cover);
        }
        receiverGroup = group;
        if (group != null) {
            for (BaseCover cover : group.getReceivers().values()) attachCover(cover);
            group.setOnReceiverGroupChangeListener(groupChangeListener);
        }
    }

    private void attachCover(BaseCover cover) {
        cover.bindHost(host);
        View view = cover.getView();
        int index = 0;
        while (index < attachedCovers.size() && attachedCovers.get(index).getCoverLevel() <= cover.getCoverLevel()) {
            index++;
        }
        attachedCovers.add(index, cover);
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        coverContainer.addView(view, index, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cover.onReceiverBind();
    }

    private void detachCover(BaseCover cover) {
        cover.onReceiverUnBind();
        attachedCovers.remove(cover);
        coverContainer.removeView(cover.getView());
        cover.bindHost(null);
    }

    public void setEventAssistHandler(OnAssistPlayEventHandler handler) {
        eventAssistHandler = handler != null ? handler : new OnAssistPlayEventHandler();
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        onPlayerEventListener = listener;
    }

    public void setOnErrorEventListener(OnErrorEventListener listener) {
        onErrorEventListener = listener;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        applyAspectRatio();
    }

    private void applyAspectRatio() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        int vw = player != null && state != STATE_ERROR ? player.getVideoWidth() : 0;
        int vh = player != null && state != STATE_ERROR ? player.getVideoHeight() : 0;
        int cw = superContainer.getWidth(), ch = superContainer.getHeight();
        // Only MATCH_PARENT, FILL_PARENT and the fitted case are sized here: AspectRatio_16_9,
        // AspectRatio_4_3 and AspectRatio_ORIGIN all take the fit branch below, unlike playerbase,
        // which gives them a forced 16:9 or 4:3 shape and the video's own size.
        if (aspectRatio == AspectRatio.AspectRatio_MATCH_PARENT || aspectRatio == AspectRatio.AspectRatio_FILL_PARENT
                || vw <= 0 || vh <= 0 || cw <= 0 || ch <= 0) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if ((long) vw * ch > (long) vh * cw) {
            lp.width = cw;
            lp.height = (int) ((long) cw * vh / vw);
        } else {
            lp.width = (int) ((long) ch * vw / vh);
            lp.height = ch;
        }
        lp.gravity = android.view.Gravity.CENTER;
        surfaceView.setLayoutParams(lp);
    }

    @Override
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void play() {
        startPosition = 0;
        open();
    }

    private void open() {
        releasePlayer();
        if (dataSource == null || dataSource.getData() == null) return;
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED, null);
                if (!startWhenPrepared) return;
                mp.start();
                state = STATE_STARTED;
                if (startPosition > 0) mp.seekTo(startPosition);
                if (speed != 1f) setSpeed(speed);
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_START, null);
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_AUDIO_DECODER_START, null);
                handler.post(timerUpdate);
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START, null);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START, null);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END, null);
                }
                return true;
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                applyAspectRatio();
                Bundle bundle = new Bundle();
                bundle.putInt("int_arg1", width);
                bundle.putInt("int_arg2", height);
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_SIZE_CHANGE, bundle);
            }
        });
        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE, null);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                state = STATE_COMPLETED;
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE, null);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                fail(what, extra);
                return true;
            }
        });
        try {
            player.setDataSource(dataSource.getData());
            if (surfaceHolder != null) player.setDisplay(surfaceHolder);
            player.setVolume(leftVolume, rightVolume);
            state = STATE_PREPARING;
            startWhenPrepared = true;
            Bundle source = new Bundle();
            source.putSerializable("serializable_data", dataSource);
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET, source);
            player.prepareAsync();
        } catch (Exception e) {
            fail(0, 0);
        }
    }

    /**
     * Every failure is reported as ERROR_EVENT_COMMON, with the MediaPlayer what and extra values
     * in int_arg1 and int_arg2 (0 and 0 when opening throws); playerbase's own decoder sends some
     * causes under other codes, such as ERROR_EVENT_IO.
     */
    private void fail(int what, int extra) {
        state = STATE_ERROR;
        Bundle bundle = new Bundle();
        bundle.putInt("int_arg1", what);
        bundle.putInt("int_arg2", extra);
        if (receiverGroup != null) {
            for (BaseCover cover : receiverGroup.getReceivers().values()) cover.onErrorEvent(OnErrorEventListener.ERROR_EVENT_COMMON, bundle);
        }
        if (onErrorEventListener != null) onErrorEventListener.onErrorEvent(OnErrorEventListener.ERROR_EVENT_COMMON, bundle);
    }

    private void dispatchPlayerEvent(int eventCode, Bundle bundle) {
        if (receiverGroup != null) {
            for (BaseCover cover : receiverGroup.getReceivers().values()) cover.onPlayerEvent(eventCode, bundle);
        }
        if (onPlayerEventListener != null) onPlayerEventListener.onPlayerEvent(eventCode, bundle);
    }

    @Override
    public void pause() {
        if (state == STATE_STARTED) {
            player.pause();
            state = STATE_PAUSED;
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE, null);
        } else if (state == STATE_PREPARING) {
            startWhenPrepared = false;
        }
    }

    @Override
    public void resume() {
        if (state == STATE_PAUSED || state == STATE_COMPLETED) {
            player.start();
            state = STATE_STARTED;
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_RESUME, null);
            handler.post(timerUpdate);
        } else if (state == STATE_PREPARING) {
            startWhenPrepared = true;
        }
    }

    @Override
    public void stop() {
        if (player != null && state != STATE_IDLE && state != STATE_ERROR) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
        }
        if (state != STATE_IDLE) state = STATE_STOPPED;
        handler.removeCallbacks(timerUpdate);
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_STOP, null);
    }

    @Override
    public void rePlay(int msc) {
        startPosition = msc;
        open();
    }

    @Override
    public void seekTo(int msc) {
        if (isInPlaybackState()) player.seekTo(msc);
        else startPosition = msc;
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_STARTED && player != null && player.isPlaying();
    }

    @Override
    public boolean isInPlaybackState() {
        return state == STATE_STARTED || state == STATE_PAUSED || state == STATE_COMPLETED;
    }

    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? player.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return isInPlaybackState() ? player.getDuration() : 0;
    }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
        IjkPlayer.mLeftVolume = left;
        IjkPlayer.mRightVolume = right;
        if (player != null) player.setVolume(left, right);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (isInPlaybackState() && Build.VERSION.SDK_INT >= 23) {
            try {
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
            } catch (RuntimeException ignored) {
            }
        }
    }

    private void releasePlayer() {
        handler.removeCallbacks(timerUpdate);
        if (player != null) {
            player.release();
            player = null;
        }
        state = STATE_IDLE;
    }

    @Override
    public void destroy() {
        releasePlayer();
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DESTROY, null);
        setReceiverGroup(null);
        ViewGroup parent = (ViewGroup) superContainer.getParent();
        if (parent != null) parent.removeView(superContainer);
    }
}
