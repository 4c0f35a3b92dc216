/*
 * A StandardGSYVideoPlayer subclass that shows a thumbnail, either a frame Glide loads from a URL
 * or a drawable resource, and keeps the playback controls hidden until the user taps the view or
 * drags the seek bar. The controlsVisible flag links the tap and seek handlers to the UI state
 * callbacks, which would otherwise show the bottom bar and start button. The thumbnail source and
 * the full-animation flag are carried over to the player copies the library creates for
 * fullscreen. setViewShowState never hides the thumbnail layout; the surface callbacks hide it
 * directly.
 */
package com.lorvivan.business.base.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.lorvivan.business.base.R;

import com.bumptech.glide.request.RequestOptions;

public class EPSVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Drawable given to setThumbResource; 0 means none, which startWindowFullscreen checks.
     */
    public int placeholderRes = 0;
    /**
     * Passed by loadThumb to Glide as the placeholder and error resource, so it holds a drawable
     * resource id.
     */
    public int imageSize;
    /**
     * 视频地址
     */
    public String videoUrl;
    /**
     * 加载当前视频的ImageView
     */
    public ImageView thumbImage;
    /**
     * False after changeUiToNormal and true after a tap or seek-bar drag. While false, the
     * buffering and playing states keep the bottom container and start button invisible.
     */
    public boolean controlsVisible;

    public EPSVideoPlayer(Context context) {
        super(context);
    }

    public EPSVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置缩略图
     */
    public void loadThumb(String thumb, int size) {
        // The URL is kept in videoUrl so that startWindowFullscreen can load it again. For a
        // video, Glide decodes the frame at 1,000,000 microseconds (one second) and center-crops
        // it; the request goes through the application context.
        this.videoUrl = thumb;
        this.imageSize = size;
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000000L)
                                .centerCrop()
                                .error(size)
                                .placeholder(size)
                )
                .load(thumb)
                .into(thumbImage);
    }

    /**
     * 设置缩略图
     */
    public void setThumbResource(int picRes, int size) {
        this.placeholderRes = picRes;
        this.imageSize = size;
        thumbImage.setImageResource(picRes);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        controlsVisible = false;
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!controlsVisible) {
            setViewShowState(mBottomContainer, View.INVISIBLE);
            setViewShowState(mStartButton, View.INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!controlsVisible) {
            setViewShowState(mBottomContainer, View.INVISIBLE);
            setViewShowState(mStartButton, View.INVISIBLE);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        // Preparing hides the controls whatever controlsVisible is.
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(mStartButton, View.INVISIBLE);
    }

    @Override
    public void clearFullscreenLayout() {
        // Does nothing while the fullscreen animation is still running.
        if (!mFullAnimEnd) {
            return;
        }
        int delay = 0;
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            // delay is the time backToProtVideo reports for returning to portrait; it becomes 0
            // when the full animation is off, so backToNormal then runs at once.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        if (!mShowFullAnimation) {
            delay = 0;
        }

        // The fullscreen copy sits under the activity's content view with id getFullId(), and its
        // fullscreen flag is cleared first. The cast expects that copy to be an EPSVideoPlayer.
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            EPSVideoPlayer gsyVideoPlayer = (EPSVideoPlayer) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }

        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    @Override
    public int getEnlargeImageRes() {
        return R.mipmap.business_ic_video_expand;
    }

    @Override
    public int getLayoutId() {
        return R.layout.business_view_video;
    }

    @Override
    public int getShrinkImageRes() {
        return R.mipmap.business_ic_video_shrink;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImage = findViewById(R.id.thumbImage);
        // thumbImage comes from R.layout.business_view_video; the thumbnail layout is made visible
        // only for the three listed state values.
        if (null != mThumbImageViewLayout
                && (mCurrentState == -1 || mCurrentState == 0 || mCurrentState == 7)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public void lockTouchLogic() {
        super.lockTouchLogic();
        // The lock icon follows mLockCurScreen as it stands after the superclass call.
        if (mLockCurScreen) {
            mLockScreen.setImageResource(R.mipmap.news_ic_video_un_lock);
        } else {
            mLockScreen.setImageResource(R.mipmap.news_ic_video_lock);
        }
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // In fullscreen with the screen locked, a tap only shows the lock button; the other
        // controls are not toggled and controlsVisible is not set.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        controlsVisible = true;
        super.onClickUiToggle(e);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        controlsVisible = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With TEXTURE rendering the thumbnail stays until onSurfaceUpdated hides it.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Requests to hide the thumbnail layout are ignored, so it is hidden only by the direct
        // setVisibility calls in the surface callbacks.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        EPSVideoPlayer sampleVideo = (EPSVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        // The small-window copy loses its start button: the button is hidden and the reference
        // cleared.
        sampleVideo.mStartButton.setVisibility(GONE);
        sampleVideo.mStartButton = null;
        return sampleVideo;
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Only the bottom progress bar shows after preparation; the bottom container and start
        // button stay hidden until a tap.
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.VISIBLE);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        EPSVideoPlayer sampleVideo = (EPSVideoPlayer) gsyBaseVideoPlayer;

        // The fullscreen player is a separate instance, so the thumbnail is applied again: the URL
        // wins, then a non-zero placeholderRes.
        if (null != videoUrl) {
            sampleVideo.loadThumb(videoUrl, imageSize);
        } else if (placeholderRes != 0) {
            sampleVideo.setThumbResource(placeholderRes, imageSize);
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        EPSVideoPlayer sf = (EPSVideoPlayer) from;
        EPSVideoPlayer st = (EPSVideoPlayer) to;
        // Copied on top of what the superclass clones, so clearFullscreenLayout in the copy
        // follows the same animation delay rule.
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }
}
