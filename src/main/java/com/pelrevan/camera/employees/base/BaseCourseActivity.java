package com.pelrevan.camera.employees.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dhh.rxlifecycle.RxLifecycle;
import com.dhh.websocket.RxWebSocketUtil;
import com.dhh.websocket.WebSocketSubscriber;
import com.google.gson.Gson;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.ijkplayer.cover.ReconddingControllerCover;
import com.pelrevan.camera.employees.service.NetBroadcastReceiver;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.LiveHelper;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.entity.TalkInitEntity;
import com.pelrevan.camera.entity.TalkLeaveEntity;
import com.pelrevan.camera.entity.TalkLoginEntity;
import com.pelrevan.camera.entity.TalkLoginsEntity;
import com.pelrevan.camera.entity.TalkMsgEntity;
import com.pelrevan.camera.entity.TalkOpenCameraEntity;
import com.pelrevan.camera.entity.TalkSendMsgEntity;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.WebSocket;
import rx.Subscription;

/**
 * Base of the learner's course screens: the course's chat-room socket (login, heartbeat, sending
 * chat, handing each received message to onGetMessage with its parsed entity), the live state
 * the screen moves through, and the timer messages it handles in sHandleMessage.
 */
public abstract class BaseCourseActivity extends BaseEyeActivity {
    private static final int MSG_PING_HEART_PACKET = 0x202;

    /** -1 before the players exist; then 0 not started, 1 live, 2..6 the waiting/review/end states. */
    protected int live_state_current = -1;
    protected int cwid;
    protected String pullBranchUrl_Rtc;
    protected String mMappingUrl;
    protected boolean isStartLive;
    protected boolean bool_isTalking;
    protected TalkInitEntity talkInitEntity;
    protected LiveHelper liveHelper;

    private WebSocket mWebSocket;
    private Subscription subscription;
    private final Gson gson = new Gson();

    private final Handler sHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_PING_HEART_PACKET) {
                // One heartbeat every 30 seconds from the "init" reply on.
                removeMessages(MSG_PING_HEART_PACKET);
                if (mWebSocket != null) {
                    JSONObject ping = new JSONObject();
                    try {
                        ping.put("type", "ping");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mWebSocket.send(ping.toString());
                }
                sendEmptyMessageDelayed(MSG_PING_HEART_PACKET, 30 * 1000);
            } else {
                sHandleMessage(msg.what);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this instanceof NetBroadcastReceiver.NetEvevt) {
            NetBroadcastReceiver.evevt = (NetBroadcastReceiver.NetEvevt) this;
        }
    }

    protected abstract void initView();

    protected abstract void checkUserViewRight();

    protected abstract void getAgoraToken();

    public abstract long getCurrentTime();

    protected abstract int getplayEnd();

    protected abstract int getplayStart();

    public abstract long getServicetTimeStamp();

    protected abstract void sHandleMessage(int msg);

    /**
     * One received chat-room message: its type, and for init/login/leave/groupMsg/open_camera the
     * parsed entity (init is also kept in talkInitEntity before this is called).
     */
    protected abstract void onGetMessage(String tag, Object object);

    /**
     * Opens the courseware's chat-room socket and logs in with the stored token. The socket ends
     * with the screen.
     */
    protected void contectLink() {
        if (cwid == 0) {
            return;
        }
        subscription = RxWebSocketUtil.getInstance().getWebSocketInfo(AppConstant.websocketHost + "student/" + cwid, getApplicationContext())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new WebSocketSubscriber() {
                    @Override
                    public void onOpen(@io.reactivex.annotations.NonNull WebSocket webSocket) {
                        mWebSocket = webSocket;
                        String token = (String) SharePreUtil.getData(BaseCourseActivity.this, AppConstant.TOKEN, "");
                        mWebSocket.send(new TalkLoginEntity(token, "login", "Android app").toJSONObj().toString());
                    }

                    @Override
                    public void onMessage(@io.reactivex.annotations.NonNull String strServer) {
                        handleSocketMessage(strServer);
                    }
                });
    }

    private void handleSocketMessage(String strServer) {
        String type;
        try {
            type = new JSONObject(strServer).optString("type");
        } catch (JSONException e) {
            LLog.w("not a chat-room message: " + strServer);
            return;
        }
        Object object = null;
        switch (type) {
            case "init":
                talkInitEntity = gson.fromJson(strServer, TalkInitEntity.class);
                object = talkInitEntity;
                sHandler.sendEmptyMessage(MSG_PING_HEART_PACKET);
                break;
            case "login":
                object = gson.fromJson(strServer, TalkLoginsEntity.class);
                break;
            case "leave":
                object = gson.fromJson(strServer, TalkLeaveEntity.class);
                break;
            case "groupMsg":
                object = gson.fromJson(strServer, TalkMsgEntity.class);
                break;
            case "open_camera":
                object = gson.fromJson(strServer, TalkOpenCameraEntity.class);
                break;
            case "repeat_login":
                if (subscription != null) {
                    subscription.unsubscribe();
                }
                break;
            default:
                break;
        }
        onGetMessage(type, object);
    }

    /**
     * Sends one chat line to the room; the server sends it back to everyone as "groupMsg".
     */
    public void sendChartMsg(String content) {
        if (mWebSocket != null) {
            mWebSocket.send(new TalkSendMsgEntity(content).toJSONObj().toString());
        } else {
            Log.w("BaseCourseActivity", "chat-room socket not open");
        }
    }

    /**
     * Called when playback starts; screen casting keeps its own time, so the base has nothing to
     * record. A screen that casts overrides it.
     */
    protected void setImapingDuration() {
    }

    @Override
    protected void onDestroy() {
        sHandler.removeCallbacksAndMessages(null);
        if (NetBroadcastReceiver.evevt == this) {
            NetBroadcastReceiver.evevt = null;
        }
        super.onDestroy();
    }

    /**
     * The players' events; recording is true for the review (recorded) player. Playback start
     * starts the casting time.
     */
    protected class PlayerEventListener implements OnPlayerEventListener {
        private final boolean recording;

        public PlayerEventListener(boolean recording) {
            this.recording = recording;
        }

        @Override
        public void onPlayerEvent(int eventCode, Bundle bundle) {
            if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_START) {
                setImapingDuration();
            }
        }
    }

    /**
     * The recording's progress bar: logs where a drag starts.
     */
    public class SeekBarTouchListener implements ReconddingControllerCover.OnStartTrackingTouch {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            LLog.w("seek from " + seekBar.getProgress() + " of " + seekBar.getMax());
        }
    }
}
