// Stand-in for the Agora RTC engine (its native library can't load here): channels are kept in this process; joining, leaving and role changes are reported to the event handlers of the engines in the same channel, as the SDK reports them; no picture or sound is carried.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.video.CameraCapturerConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    /** The engines in each channel, by app id and channel name. */
    private static final Map<String, List<RtcEngine>> CHANNELS = new LinkedHashMap<>();
    private static RtcEngine instance;
    private static int nextUid = 100000;

    private final String appId;
    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private final List<String> publishUrls = new ArrayList<>();

    private RtcEngine(String appId, IRtcEngineEventHandler handler) {
        this.appId = appId;
        this.handler = handler;
    }

    /** One engine per process, as the SDK keeps it. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (instance == null) {
            instance = new RtcEngine(appId, handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /** Joins the channel as uid (0: one is given); the engine reports its own join and the broadcasters already there. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        // The token is not checked: any value, null included, is accepted.
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        List<RtcEngine> others;
        synchronized (CHANNELS) {
            if (channel != null) {
                return -17;
            }
            channel = channelName;
            // A uid of 0 takes the next number counted up from 100000 in this process, not one
            // given out by the SDK.
            uid = optionalUid != 0 ? optionalUid : nextUid++;
            List<RtcEngine> members = CHANNELS.computeIfAbsent(appId + "/" + channelName, k -> new ArrayList<>());
            others = new ArrayList<>(members);
            members.add(this);
        }
        // Reported before joinChannel returns, on the caller's thread, with 0 ms elapsed; the SDK
        // joins asynchronously and calls the handler later on its own thread.
        handler.onJoinChannelSuccess(channelName, uid, 0);
        for (RtcEngine other : others) {
            if (other.clientRole == Constants.CLIENT_ROLE_BROADCASTER) {
                handler.onUserJoined(other.uid, 0);
            }
            if (clientRole == Constants.CLIENT_ROLE_BROADCASTER) {
                other.handler.onUserJoined(uid, 0);
            }
        }
        return 0;
    }

    public int leaveChannel() {
        List<RtcEngine> others;
        synchronized (CHANNELS) {
            if (channel == null) {
                return 0;
            }
            List<RtcEngine> members = CHANNELS.get(appId + "/" + channel);
            members.remove(this);
            others = new ArrayList<>(members);
            channel = null;
        }
        // The leaving engine's own handler hears nothing, where the SDK calls onLeaveChannel.
        if (clientRole == Constants.CLIENT_ROLE_BROADCASTER) {
            for (RtcEngine other : others) {
                other.handler.onUserOffline(uid, Constants.USER_OFFLINE_QUIT);
            }
        }
        return 0;
    }

    /** A broadcaster is seen by the others in the channel; an audience member is not. */
    public int setClientRole(int role) {
        int old = clientRole;
        clientRole = role;
        List<RtcEngine> others = new ArrayList<>();
        synchronized (CHANNELS) {
            if (channel != null) {
                others.addAll(CHANNELS.get(appId + "/" + channel));
                others.remove(this);
            }
        }
        // Only the other engines hear of a role change; the SDK also tells this engine's own
        // handler through onClientRoleChanged, which this stub's handler lacks.
        if (old != role) {
            for (RtcEngine other : others) {
                if (role == Constants.CLIENT_ROLE_BROADCASTER) {
                    other.handler.onUserJoined(uid, 0);
                } else {
                    other.handler.onUserOffline(uid, Constants.USER_OFFLINE_BECOME_AUDIENCE);
                }
            }
        }
        return 0;
    }

    /** The CDN addresses the channel's picture is published to. */
    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        if (url == null || url.isEmpty()) {
            return -2;
        }
        // The URL is only kept; nothing is pushed to it.
        publishUrls.add(url);
        return 0;
    }

    public int removePublishStreamUrl(String url) {
        publishUrls.remove(url);
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int disableAudio() {
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int enableWebSdkInteroperability(boolean enabled) {
        return 0;
    }

    public int setVideoProfile(int profile, boolean swapWidthAndHeight) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setLiveTranscoding(LiveTranscoding transcoding) {
        return 0;
    }

    public int setLocalVideoMirrorMode(int mode) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    /** There is no camera here. */
    public boolean isCameraFocusSupported() {
        return false;
    }

    public int setCameraFocusPositionInPreview(float positionX, float positionY) {
        return 0;
    }

    public int setCameraZoomFactor(float factor) {
        return 0;
    }

    public int setCameraAutoFocusFaceModeEnabled(boolean enabled) {
        return 0;
    }

    public int setCameraCapturerConfiguration(CameraCapturerConfiguration config) {
        return 0;
    }
}
