/*
 * Holds the local user's send and receive figures, filled through its setters. toString formats
 * them, together with the inherited uid, size, frame rate and qualities, as the multi-line text
 * the video grid shows over each video.
 */
package com.pelrevan.camera.activity.tool.rtcTool.stats;

import java.util.Locale;

/**
 * The local user's call statistics.
 */
public class LocalStatsData extends StatsData {
    private int lastMileDelay;
    private int videoSendBitrate;
    private int videoRecvBitrate;
    private int audioSendBitrate;
    private int audioRecvBitrate;
    private double cpuApp;
    private double cpuTotal;
    private int sendLoss;
    private int recvLoss;

    @Override
    public String toString() {
        // Formats with the device locale, so the CPU figures may show a comma as the decimal mark;
        // cpuApp 12.34 prints as 12.3%. Fields never set print as 0, and %% writes a literal
        // percent sign.
        return String.format(Locale.getDefault(),
                "Local(%d)\n%dx%d %dfps\nLastMile delay: %dms\nVideo send/recv: %dkbps/%dkbps\n"
                        + "Audio send/recv: %dkbps/%dkbps\nCPU: app/total %.1f%%/%.1f%%\n"
                        + "Quality tx/rx: %s/%s\nLoss tx/rx: %d%%/%d%%",
                getUid(), getWidth(), getHeight(), getFramerate(), lastMileDelay, videoSendBitrate,
                videoRecvBitrate, audioSendBitrate, audioRecvBitrate, cpuApp, cpuTotal,
                getSendQuality(), getRecvQuality(), sendLoss, recvLoss);
    }

    public void setLastMileDelay(int lastMileDelay) {
        this.lastMileDelay = lastMileDelay;
    }

    public void setVideoSendBitrate(int videoSendBitrate) {
        this.videoSendBitrate = videoSendBitrate;
    }

    public void setVideoRecvBitrate(int videoRecvBitrate) {
        this.videoRecvBitrate = videoRecvBitrate;
    }

    public void setAudioSendBitrate(int audioSendBitrate) {
        this.audioSendBitrate = audioSendBitrate;
    }

    public void setAudioRecvBitrate(int audioRecvBitrate) {
        this.audioRecvBitrate = audioRecvBitrate;
    }

    public void setCpuApp(double cpuApp) {
        this.cpuApp = cpuApp;
    }

    public void setCpuTotal(double cpuTotal) {
        this.cpuTotal = cpuTotal;
    }

    public void setSendLoss(int sendLoss) {
        this.sendLoss = sendLoss;
    }

    public void setRecvLoss(int recvLoss) {
        this.recvLoss = recvLoss;
    }
}
