/*
 * Holds one remote user's delays, jitter, loss and audio quality, set through its setters.
 * toString formats them with the inherited uid, size, frame rate and qualities as the grid's
 * overlay text.
 */
package com.pelrevan.camera.activity.tool.rtcTool.stats;

import java.util.Locale;

/**
 * A remote user's call statistics.
 */
public class RemoteStatsData extends StatsData {
    private int videoDelay;
    private int audioNetDelay;
    private int audioNetJitter;
    private int audioLoss;
    /**
     * Printed with %s, so until it is set the text shows "null".
     */
    private String audioQuality;

    @Override
    public String toString() {
        // Delays and jitter print in milliseconds and loss with a percent sign; numbers never set
        // print as 0.
        return String.format(Locale.getDefault(),
                "Remote(%d)\n%dx%d %dfps\nVideo delay: %dms\nAudio net delay/jitter: %dms/%dms\n"
                        + "Audio loss/quality: %d%%/%s\nQuality tx/rx: %s/%s",
                getUid(), getWidth(), getHeight(), getFramerate(), videoDelay, audioNetDelay,
                audioNetJitter, audioLoss, audioQuality, getSendQuality(), getRecvQuality());
    }

    public void setVideoDelay(int videoDelay) {
        this.videoDelay = videoDelay;
    }

    public void setAudioNetDelay(int audioNetDelay) {
        this.audioNetDelay = audioNetDelay;
    }

    public void setAudioNetJitter(int audioNetJitter) {
        this.audioNetJitter = audioNetJitter;
    }

    public void setAudioLoss(int audioLoss) {
        this.audioLoss = audioLoss;
    }

    public void setAudioQuality(String audioQuality) {
        this.audioQuality = audioQuality;
    }
}
