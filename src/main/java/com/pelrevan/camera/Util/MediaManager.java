package com.pelrevan.camera.Util;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * Plays one voice clip at a time. Starting another clip stops the one playing and tells that
 * clip's release listener, so its row can show "stopped" again.
 */
public class MediaManager {
    /** The clip playing (its path or address), "" when none. */
    public static String filePath = "";
    private static MediaPlayer mediaPlayer;
    private static OnVoiceReleaseListener releaseListener;

    public interface OnVoiceReleaseListener {
        void onSuccess();
    }

    public static void playSound(String path, MediaPlayer.OnCompletionListener onCompletionListener,
                                 OnVoiceReleaseListener onVoiceReleaseListener) {
        releasenew();
        releaseListener = onVoiceReleaseListener;
        filePath = path;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        mediaPlayer.setOnCompletionListener(onCompletionListener);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            release();
        }
    }

    /** Stops and frees the player. */
    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        releaseListener = null;
    }

    /** Stops the clip playing, if any, and tells its release listener. */
    public static void releasenew() {
        OnVoiceReleaseListener listener = releaseListener;
        boolean playing = mediaPlayer != null;
        release();
        if (playing && listener != null) {
            listener.onSuccess();
        }
    }
}
