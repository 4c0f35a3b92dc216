package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's manager (the player library and its native engine are not served
 * here): one platform MediaPlayer for the one player that plays at a time.
 */
public class GSYVideoManager {
    private static GSYVideoManager instance;
    private MediaPlayer mediaPlayer;
    private GSYBaseVideoPlayer listener;
    private boolean needMute;
    private int playPosition = -22;
    private String playTag = "";

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** Starts loading url for player; the player that played before goes back to its start. */
    public void prepare(GSYBaseVideoPlayer player, String url) {
        if (listener != null && listener != player) {
            listener.onCompletion();
        }
        releaseMediaPlayer();
        listener = player;
        playTag = player.getPlayTag();
        playPosition = player.getPlayPosition();
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        try {
            mp.setDataSource(url);
            mp.setOnPreparedListener(p -> {
                if (mediaPlayer == p) {
                    p.setVolume(needMute ? 0f : 1f, needMute ? 0f : 1f);
                    p.start();
                    player.startAfterPrepared();
                }
            });
            mp.setOnCompletionListener(p -> player.onAutoCompletion());
            mp.setOnErrorListener((p, what, extra) -> {
                player.onError(what, extra);
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            player.onError(-1, 0);
        }
    }

    public GSYBaseVideoPlayer listener() {
        return listener;
    }

    /**
     * Returns the same player as listener(). The library tracks the player that played before as a
     * separate last listener, so this can differ from listener() there but never here.
     */
    public GSYBaseVideoPlayer lastListener() {
        return listener;
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.start();
            } catch (IllegalStateException ignored) {
            }
        }
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(needMute ? 0f : 1f, needMute ? 0f : 1f);
        }
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** Pauses the playing video (a screen went to the background). */
    public static void onPause() {
        if (instance().listener != null) {
            instance().listener.onVideoPause();
        }
    }

    public static void onResume(boolean seek) {
        if (instance().listener != null) {
            instance().listener.onVideoResume(seek);
        }
    }

    /** Stops the playing video and frees the player. */
    public static void releaseAllVideos() {
        GSYVideoManager m = instance();
        if (m.listener != null) {
            m.listener.onCompletion();
        }
        m.listener = null;
        m.releaseMediaPlayer();
    }

    /** Leaves full screen; false when no video is full screen. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        View full = ((ViewGroup) activity.findViewById(android.R.id.content)).findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (full instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) full).clearFullscreenLayout();
            return true;
        }
        return false;
    }
}
