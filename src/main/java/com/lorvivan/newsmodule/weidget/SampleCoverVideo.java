package com.lorvivan.newsmodule.weidget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The full-page video player of the short-video swiper: the standard player whose controls
 * start from the idle state for each new item.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Back to the idle controls before the holder binds another video. */
    public void initUIState() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @Override
    public SampleCoverVideo getCurrentPlayer() {
        return this;
    }
}
