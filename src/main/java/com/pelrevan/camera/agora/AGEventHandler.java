/*
 * Implemented by each live room and registered through MyEngineEventHandler.addEventHandler. Every
 * method receives the engine's arguments unchanged, and a room must implement all eight even when
 * it ignores some.
 */
package com.pelrevan.camera.agora;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * What a live room hears from the Agora engine, handed on by MyEngineEventHandler.
 */
public interface AGEventHandler {
    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onUserJoined(int uid, int elapsed);

    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

    void onConnectionStateChanged(int state, int reason);

    void onLastmileQuality(int quality);

    void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result);
}
