/*
 * Fans the Agora engine's callbacks out to any number of listeners. WorkerThread passes
 * mRtcEventHandler to RtcEngine.create. Each override below then loops over the registered
 * AGEventHandlers and calls the same-named method with the same arguments. A room keeps getting
 * events from addEventHandler until removeEventHandler.
 */
package com.pelrevan.camera.agora;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Takes the Agora engine's events and hands each on to every AGEventHandler a room added.
 */
public class MyEngineEventHandler {
    private final Context mContext;
    /**
     * A copy-on-write list lets a room add or remove itself while the engine's thread is looping
     * over it. Each loop walks the snapshot taken when it began, so a handler removed mid-event
     * may still get that event.
     */
    private final CopyOnWriteArrayList<AGEventHandler> mEventHandlers = new CopyOnWriteArrayList<>();

    public MyEngineEventHandler(Context context) {
        this.mContext = context;
    }

    /**
     * Adding the same handler twice registers it twice, and it then gets each event twice.
     */
    public void addEventHandler(AGEventHandler handler) {
        mEventHandlers.add(handler);
    }

    /**
     * Removes one registration of the handler. Nothing happens if it was not registered.
     */
    public void removeEventHandler(AGEventHandler handler) {
        mEventHandlers.remove(handler);
    }

    /**
     * Handed to the engine at creation. Only the eight callbacks overridden here reach the rooms;
     * the rest keep IRtcEngineEventHandler's empty defaults.
     */
    final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            // Listeners are called in registration order, on the thread the engine calls back on.
            for (AGEventHandler handler : mEventHandlers) {
                handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            for (AGEventHandler handler : mEventHandlers) {
                handler.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (AGEventHandler handler : mEventHandlers) {
                handler.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (AGEventHandler handler : mEventHandlers) {
                handler.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            for (AGEventHandler handler : mEventHandlers) {
                handler.onAudioVolumeIndication(speakers, totalVolume);
            }
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            for (AGEventHandler handler : mEventHandlers) {
                handler.onConnectionStateChanged(state, reason);
            }
        }

        @Override
        public void onLastmileQuality(int quality) {
            for (AGEventHandler handler : mEventHandlers) {
                handler.onLastmileQuality(quality);
            }
        }

        @Override
        public void onLastmileProbeResult(LastmileProbeResult result) {
            for (AGEventHandler handler : mEventHandlers) {
                handler.onLastmileProbeResult(result);
            }
        }
    };
}
