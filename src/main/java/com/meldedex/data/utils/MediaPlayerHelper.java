/*
 * Keeps one MediaPlayer behind a lazily created singleton: setUrl resets it and prepares a new
 * source asynchronously, and the registered listener receives prepared, completion and error
 * events. start, pause, seekTo and the position queries all act on that same player, so they
 * follow MediaPlayer's state rules, and start belongs after onPrepared.
 */
package com.meldedex.data.utils;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One MediaPlayer for the whole app; its events go to the listener set last.
 */
public class MediaPlayerHelper {

    private static MediaPlayerHelper instance;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Only one listener at a time: setting a new one replaces the old, and null silences events.
     */
    private OnMeidaPlayerHelperListener listener;

    public interface OnMeidaPlayerHelperListener {
        void onCompletion(MediaPlayer mp);

        void onError(MediaPlayer mp);

        void onPrepared(MediaPlayer mp);
    }

    private MediaPlayerHelper() {
        // The listener is read when an event comes, so it may be set after setUrl.
        mediaPlayer.setOnPreparedListener(mp -> {
            if (listener != null) {
                listener.onPrepared(mp);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onCompletion(mp);
            }
        });
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onError(mp);
            }
            return true;
        });
    }

    /**
     * context is not used; every caller gets the same player.
     */
    public static synchronized MediaPlayerHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MediaPlayerHelper();
        }
        return instance;
    }

    public void setOnMeidaPlayerHelperListener(OnMeidaPlayerHelperListener listener) {
        this.listener = listener;
    }

    /**
     * Prepares asynchronously; onPrepared follows.
     */
    public void setUrl(String url) {
        // reset returns the player to idle from any state, which setDataSource requires before
        // taking a new source.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            // Returns with the player idle and no prepare, so neither onPrepared nor onError
            // follows.
            return;
        }
        mediaPlayer.prepareAsync();
    }

    public void start() {
        mediaPlayer.start();
    }

    public void pause() {
        // The isPlaying check makes pause a no-op when nothing is playing.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(int position) {
        mediaPlayer.seekTo(position);
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * Milliseconds, meaningful only once the source is prepared.
     */
    public int getDuration() {
        return mediaPlayer.getDuration();
    }
}
