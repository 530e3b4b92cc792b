package com.pelrevan.camera.activity.tool.rtcTool;

import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * The RTC tools' shared values: the video sizes a broadcast can be sent in, smallest first.
 */
public class Constants {
    public static final VideoEncoderConfiguration.VideoDimensions[] VIDEO_DIMENSIONS = new VideoEncoderConfiguration.VideoDimensions[]{
            VideoEncoderConfiguration.VD_320x240,
            VideoEncoderConfiguration.VD_480x360,
            VideoEncoderConfiguration.VD_640x360,
            VideoEncoderConfiguration.VD_640x480,
            new VideoEncoderConfiguration.VideoDimensions(960, 540),
            VideoEncoderConfiguration.VD_1280x720
    };
}
