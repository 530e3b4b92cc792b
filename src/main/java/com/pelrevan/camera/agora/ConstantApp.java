package com.pelrevan.camera.agora;

import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * Settings of the Agora engine wrapper: the video sizes a room can send, smallest first.
 */
public class ConstantApp {
    public static final VideoEncoderConfiguration.VideoDimensions[] VIDEO_DIMENSIONS = new VideoEncoderConfiguration.VideoDimensions[]{
            VideoEncoderConfiguration.VD_160x120,
            VideoEncoderConfiguration.VD_320x180,
            VideoEncoderConfiguration.VD_320x240,
            VideoEncoderConfiguration.VD_640x360,
            VideoEncoderConfiguration.VD_640x480,
            VideoEncoderConfiguration.VD_1280x720
    };
}
