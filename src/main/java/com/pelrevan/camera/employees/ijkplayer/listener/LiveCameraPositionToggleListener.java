/*
 * Two callbacks without arguments, one to switch camera position and one to toggle WebRTC.
 */
package com.pelrevan.camera.employees.ijkplayer.listener;

/**
 * 摄像头位置切换
 */
public interface LiveCameraPositionToggleListener {
    void onToggleCamera();
    void onToggleWebrtc();
}
