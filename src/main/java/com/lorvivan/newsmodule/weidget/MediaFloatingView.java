/*
 * Floating audio player that plays a list of news items one after another through a single
 * MediaPlayer and reports each change over EventBus. Callers set the column with setColId, fill
 * the list with setPlayList and start an item with loadAndPlay. playNext and playPrevious skip
 * entries of the OLD_STUDY_VIDEO type or without a media URL. When they run past either end they
 * post a request and wait in state 2 until appendPlayList or prependPlayList delivers items for
 * the same column. Event codes come in pairs: 70xxx when bound as the main channel and 71xxx
 * otherwise. While an item plays, a Timer ticks once a second into a UiHandler that posts
 * progress, and bindLifecycle ties pause and resume to the host.
 */
package com.lorvivan.newsmodule.weidget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.lorvivan.base.widget.CircleProgressView;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.newsmodule.model.http.entity.PlayInfoModel;
import com.lorvivan.newsmodule.model.http.entity.VideoModel;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.EventMessage;
import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 音频悬浮球
 */
public class MediaFloatingView extends RelativeLayout implements View.OnClickListener, LifecycleObserver {
    /**
     * Set only by onPause when it stops active playback, so onResume restarts only what the
     * lifecycle paused and leaves a user pause alone.
     */
    private boolean pausedByLifecycle;
    /**
     * Count of consecutive player errors; onPrepared clears it, and the error listener stops
     * playback once it reaches the list size.
     */
    private int failedInARow;

    /**
     * Item now loaded. playNext and playPrevious find it with indexOf, so they depend on NewsModel
     * equality to find their place.
     */
    private NewsModel currentModel;
    private MediaPlayer mediaPlayer;
    private View playBarLayout;
    private View closeLayout;
    private View loadingView;
    private View nextLayout;
    private View playLayout;
    private View preLayout;
    private ImageView closeIcon;
    private ImageView nextIcon;
    private ImageView playIcon;
    private ImageView preIcon;
    private TextView closeText;
    private TextView nextText;
    private TextView playText;
    private TextView preText;
    private TextView titleView;
    private ImageView waveBgImage;
    private LottieAnimationView waveAnimation;
    private View bgView;
    private CircleProgressView progressView;

    private Timer progressTimer;
    private FrameLayout frameContainer;
    private Context context;
    private static final int UPDATE_INTERVAL = 1000;
    /**
     * Queue of items for colId. resetState clears it, so after any stop it must be filled again
     * before next or previous do anything.
     */
    private List<NewsModel> playList;
    /**
     * When true, running past either end stops playback instead of requesting more items.
     */
    private boolean notMoreData;
    /**
     * Picks the event code family: 70xxx when true, 71xxx when false.
     */
    private boolean isMainChannel = true;
    private String colId;
    /**
     * 0 means stopped, 1 means playing or paused, and 2 is set only by showLoading. Only 2 lets
     * appendPlayList and prependPlayList carry on by themselves.
     */
    private int playState;
    /**
     * Recreated on each startProgressTimer call; the timer task uses it to get back to the thread
     * that started playback.
     */
    private UiHandler uiHandler;

    public MediaFloatingView(Context context) {
        this(context, null);
    }

    public MediaFloatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaFloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflates the layout into this view itself, so the findViewById calls below search that
        // tree.
        inflate(context, R.layout.news_layout_voice_play_pop, this);
        playBarLayout = findViewById(R.id.cl_play_bar);
        frameContainer = findViewById(R.id.frameLayout);
        waveAnimation = findViewById(R.id.iv_wave_gif);
        loadingView = findViewById(R.id.fl_loading);
        closeLayout = findViewById(R.id.ll_close);
        closeIcon = findViewById(R.id.iv_close);
        closeText = findViewById(R.id.tv_close);
        nextLayout = findViewById(R.id.ll_next);
        nextIcon = findViewById(R.id.iv_next);
        nextText = findViewById(R.id.tv_next);
        playLayout = findViewById(R.id.ll_play);
        playIcon = findViewById(R.id.iv_play);
        playText = findViewById(R.id.tv_play);
        preLayout = findViewById(R.id.ll_pre);
        preIcon = findViewById(R.id.iv_pre);
        preText = findViewById(R.id.tv_pre);
        titleView = findViewById(R.id.tv_title);
        waveBgImage = findViewById(R.id.iv_wave_bg);
        bgView = findViewById(R.id.view_bg);
        progressView = findViewById(R.id.iv_progress);
        waveBgImage.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        nextLayout.setOnClickListener(this);
        playLayout.setOnClickListener(this);
        preLayout.setOnClickListener(this);
        bgView.setOnClickListener(this);
        playList = new ArrayList<>();
        // The only place the player is created; releasePlayer nulls it, and nothing in this class
        // creates another.
        initMediaPlayer();
    }

    /**
     * 添加数据到最新的列表
     */
    public void appendPlayList(List<NewsModel> list, String colId) {
        //播放的列表和当前栏目绑定
        if (!TextUtils.isEmpty(this.colId) && this.colId.equals(colId)) {
            // Items are added before the size check, so an empty page only shows the "last item"
            // toast. A page for another column, or any page while colId is unset, is dropped.
            playList.addAll(list);
            if (list.size() == 0) {
                AppUtils.showToast(context, "已经是最后一条了");
                return;
            }
            // State 2 means playNext asked for this page, so it is called again to continue.
            // Example: list [A,B] with B current, page [C] appended gives [A,B,C], and C is
            // played.
            if (playState == 2) {
                playNext();
            }
        }
    }

    /**
     * 加载原来历史播放栏目的列表
     */
    public void prependPlayList(List<NewsModel> list, String colId) {
        //播放的列表和当前栏目绑定
        if (!TextUtils.isEmpty(this.colId) && this.colId.equals(colId)) {
            // Inserting at 0 shifts every index, but playPrevious finds currentModel again with
            // indexOf. Example: list [C,D] with C current, page [A,B] prepended gives [A,B,C,D]; C
            // is now at index 2, so B is played.
            playList.addAll(0, list);
            if (list.size() == 0) {
                AppUtils.showToast(context, "已经没有最新的了");
                return;
            }
            if (playState == 2) {
                playPrevious();
            }
        }
    }

    public void bindLifecycle(LifecycleOwner owner, boolean isMainChannel) {
        // Registers this view so the annotated onPause, onResume and onDestroy run with the
        // owner's lifecycle; a null owner only sets the channel flag.
        if (owner != null)
            owner.getLifecycle().addObserver(this);
        this.isMainChannel = isMainChannel;
    }

    public String getColId() {
        return colId;
    }

    public PlayInfoModel getCurrentPlayInfo() {
        PlayInfoModel model = new PlayInfoModel();
        if (mediaPlayer != null) {
            // With no player, the model keeps its default times.
            model.setCurrentTime(mediaPlayer.getCurrentPosition());
            model.setTotalTime(mediaPlayer.getDuration());
        }
        return model;
    }

    /**
     * 停止并且释放内存
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            // stop and then release free the native player; nulling the field afterwards is what
            // the null checks elsewhere test.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            cancelProgressTimer();
        }
    }

    /**
     * 继续播放
     */
    public void resumePlayback() {
        if (mediaPlayer != null) {
            // Restarts the current item and shows the pause icon; unlike the button and lifecycle
            // paths, it posts no event.
            mediaPlayer.start();
            showPauseState();
            progressView.resumeProgress();
        }
    }

    /**
     * 关闭播放
     */
    public void closePlayer(String colId) {
        // Acts only while a player exists. The stop event carries the view's own colId, then
        // resetState clears the player and the list before the view hides.
        if (mediaPlayer != null) {
            playState = 0;
            progressView.stopProgress();
            // 70005 / 71005: playback stopped
            EventBus.getDefault().post(new EventMessage(isMainChannel ? 70005 : 71005, this.colId));
            resetState();
            setVisibility(View.GONE);
        }
    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        // onPrepared starts playback when loadAndPlay's prepareAsync finishes, so the loading view
        // stays up until then.
        mediaPlayer.setOnPreparedListener(this::onPrepared);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The end of an item advances to the next one on its own, which may lead playNext
                // to request a page.
                playNext();
            }
        });

        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener. The player then moves on to the next item; after a whole list of
        // failures in a row playback stops.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (++failedInARow >= playList.size()) {
                    failedInARow = 0;
                    notifyPlayStop();
                } else {
                    playNext();
                }
                return true;
            }
        });
    }

    //状态切换到加载中
    private void showLoading() {
        // playState passes through 0 and ends at 2, which is the signal for appendPlayList and
        // prependPlayList to resume. All three buttons stop taking clicks while the request is
        // pending.
        playState = 0;
        titleView.setText("请稍等，加载中...");
        loadingView.setVisibility(View.VISIBLE);
        nextLayout.setClickable(false);
        playLayout.setClickable(false);
        preLayout.setClickable(false);
        progressView.setCurrent(0);
        playState = 2;
        waveAnimation.cancelAnimation();
    }

    /***
     * 外部通知暂停播放
     */
    public void pausePlayback() {
        // Pauses only while playing, so a call during loading or after a pause does nothing. It
        // neither sets playState nor posts an event.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            showPlayState();
            progressView.pauseProgress();
        }
    }

    private void onPrepared(MediaPlayer mp) {
        // A successful prepare ends the error streak, so failedInARow counts only consecutive
        // failures.
        failedInARow = 0;
        showPauseState();
        mediaPlayer.start();
        waveAnimation.playAnimation();
        loadingView.setVisibility(View.GONE);
        playLayout.setClickable(true);
        // The progress ring starts with the duration MediaPlayer reports for the prepared item.
        progressView.startProgress(100, mediaPlayer.getDuration());
    }

    /**
     * 播放下一项
     */
    private void playNext() {
        if (playList.size() == 0)
            return;
        // The next button stays disabled until loadAndPlay enables it, so rapid taps cannot skip
        // several items.
        nextLayout.setClickable(false);
        int index = 0;
        //找到当前播放项在列表中的下标
        if (currentModel != null) {
            waveAnimation.cancelAnimation();
            // indexOf returns -1 if the current item is no longer in the list, for example after
            // setPlayList replaced it; the search then starts as if from index 0.
            index = playList.indexOf(currentModel);
        }
        if (index == -1) index = 0;
        NewsModel model;
        // The scan starts just after the current index. Example: list [A,B,C,D] with B current
        // (index 1) and C lacking a media URL: the loop checks 2, skips C and plays D at 3.
        int start = index + 1;
        index = -1;
        for (int i = start; i < playList.size(); i++) {
            model = playList.get(i);
            // The OLD_STUDY_VIDEO code is compared as the string "3" with tempType; a null item,
            // that type, or an empty URL is passed over.
            if (model != null && !String.valueOf(VideoModel.VideoType.OLD_STUDY_VIDEO).equals(model.getTempType()) && !TextUtils.isEmpty(model.getMediaUrl())) {
                index = i;
                break;
            }
        }

        //没有找到下一项
        if (index == -1) {
            // When no later item is eligible and more data may exist, the next page is asked for;
            // the result arrives through appendPlayList.
            if (!notMoreData) {
                showLoading();
                Bundle bundle = new Bundle();
                bundle.putString("colId", colId);
                // 70006 / 71006: request later items
                EventBus.getDefault().post(new EventMessage(isMainChannel ? 70006 : 71006, bundle));
            } else {
                // When there is no more data, the stop event carries null instead of colId.
                EventBus.getDefault().post(new EventMessage(isMainChannel ? 70005 : 71005, null));
                resetState();
            }
            return;
        }
        loadAndPlay(playList.get(index));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the cover or the dim background shows or hides the control bar and the
        // background together.
        if (id == R.id.iv_wave_bg || id == R.id.view_bg) {
            if (playBarLayout.getVisibility() == View.VISIBLE) {
                playBarLayout.setVisibility(View.GONE);
                bgView.setVisibility(View.GONE);
            } else {
                playBarLayout.setVisibility(View.VISIBLE);
                bgView.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.ll_close) {
            // Same stop sequence as closePlayer, but without its check for a player.
            playState = 0;
            progressView.stopProgress();
            EventBus.getDefault().post(new EventMessage(isMainChannel ? 70005 : 71005, colId));
            resetState();
            setVisibility(View.GONE);
        } else if (id == R.id.ll_next) {
            playNext();
        } else if (id == R.id.ll_play) {//暂停和播放
            // Does nothing when the list is empty, for example after resetState.
            if (playList.size() == 0)
                return;
            int eventCode;
            // Both branches leave playState at 1. The event code tells listeners whether this was
            // a pause (x003) or a start (x001), and the bundle carries colId and the current item.
            if (mediaPlayer.isPlaying()) {
                playState = 1;
                progressView.pauseProgress();
                // 70003 / 71003: playback paused
                eventCode = isMainChannel ? 70003 : 71003;
                mediaPlayer.pause();
                showPlayState();
            } else {
                progressView.resumeProgress();
                playState = 1;
                // 70001 / 71001: playback started
                eventCode = isMainChannel ? 70001 : 71001;
                mediaPlayer.start();
                showPauseState();
            }
            Bundle bundle = new Bundle();
            bundle.putString("colId", colId);
            bundle.putParcelable("playModel", currentModel);
            EventBus.getDefault().post(new EventMessage(eventCode, bundle));
        } else if (id == R.id.ll_pre) {
            playPrevious();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        releasePlayer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Only real playback is paused, and the flag is set only here, so a pause the user made
        // earlier is not undone by onResume.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            playState = 1;
            progressView.pauseProgress();
            mediaPlayer.pause();
            showPlayState();
            Bundle bundle = new Bundle();
            bundle.putString("colId", colId);
            bundle.putParcelable("playModel", currentModel);
            EventBus.getDefault().post(new EventMessage(isMainChannel ? 70003 : 71003, bundle));
            pausedByLifecycle = true;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (pausedByLifecycle) {
            progressView.resumeProgress();
            playState = 1;
            // Restarts the same prepared player without preparing it again.
            MediaFloatingView.this.mediaPlayer.start();
            showPauseState();
            Bundle bundle = new Bundle();
            bundle.putString("colId", colId);
            bundle.putParcelable("playModel", currentModel);
            EventBus.getDefault().post(new EventMessage(isMainChannel ? 70001 : 71001, bundle));
            pausedByLifecycle = false;
        }
    }

    private void playPrevious() {
        if (playList.size() == 0)
            return;
        preLayout.setClickable(false);
        int index = 0;
        //找到当前播放项在列表中的下标
        if (currentModel != null) {
            waveAnimation.cancelAnimation();
            index = playList.indexOf(currentModel);
        }

        // If the current item is missing from the list, index becomes the last position: with 4
        // items that is 3, so the scan below starts at 2.
        if (index == -1) index = playList.size() - 1;
        NewsModel model;
        int start = index - 1;
        index = -1;
        // Scans backwards from just before the current item with the same test as playNext. With
        // no current item, index 0 gives start -1 and the loop does not run.
        for (int i = start; i >= 0; i--) {
            model = playList.get(i);
            if (model != null && !String.valueOf(VideoModel.VideoType.OLD_STUDY_VIDEO).equals(model.getTempType()) && !TextUtils.isEmpty(model.getMediaUrl())) {
                index = i;
                break;
            }
        }

        //没有找到上一项
        if (index == -1) {
            if (!notMoreData) {
                // Otherwise, for a purely numeric colId such as "12", the x007 request carries the
                // current list size, and the earlier items are expected through prependPlayList.
                // The wrapped-to last item passes only loadAndPlay's own check.
                Pattern pattern = Pattern.compile(".*[a-zA-Z]+.*");
                Matcher m = pattern.matcher(colId);
                if (m.matches()) {// colId containing letters: wrap around to the last item
                    loadAndPlay(playList.get(playList.size() - 1));
                } else {
                    showLoading();
                    Bundle bundle = new Bundle();
                    bundle.putString("colId", colId);
                    bundle.putInt("size", playList.size());
                    // 70007 / 71007: request earlier items
                    EventBus.getDefault().post(new EventMessage(isMainChannel ? 70007 : 71007, bundle));
                }
            } else {
                EventBus.getDefault().post(new EventMessage(isMainChannel ? 70005 : 71005, null));
                resetState();
            }
            return;
        }
        loadAndPlay(playList.get(index));
    }

    public void loadAndPlay(NewsModel model) {
        // The control bar is hidden on every call, even when the model is rejected below.
        playBarLayout.setVisibility(View.GONE);
        bgView.setVisibility(View.GONE);
        if (model == null || String.valueOf(VideoModel.VideoType.OLD_STUDY_VIDEO).equals(model.getTempType()))
            return;
        // The start event is posted before the source is prepared, and currentModel is set after
        // the post, so listeners get the new item from the bundle.
        playState = 1;
        startProgressTimer();
        Bundle bundle = new Bundle();
        bundle.putString("colId", colId);
        bundle.putParcelable("playModel", model);
        EventBus.getDefault().post(new EventMessage(isMainChannel ? 70001 : 71001, bundle));
        currentModel = model;
        setVisibility(VISIBLE);
        try {
            // The play icon shows while loading; onPrepared switches to the pause icon and enables
            // the play button again.
            showPlayState();
            loadingView.setVisibility(VISIBLE);
            titleView.setText(model.getTtl());
            playLayout.setClickable(false);
            nextLayout.setClickable(true);
            preLayout.setClickable(true);
            if (model.getImgs() != null && model.getImgs().size() > 0)
                Glide.with(waveBgImage).load(model.getImgs().get(0)).placeholder(R.mipmap.ic_player_holder_default).error(R.mipmap.ic_player_holder_default).into(waveBgImage);
            else
                waveBgImage.setImageResource(R.mipmap.ic_player_holder_default);
            // reset returns the player to its idle state, which setDataSource requires;
            // prepareAsync returns at once, and then onPrepared or the error listener runs.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(model.getMediaUrl());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // A source that cannot be opened stops playback and clears the list through
            // notifyPlayStop.
            notifyPlayStop();
        }
    }

    public void notifyPlayStop() {
        // Posts the stop event with colId and resets everything; the error listener and
        // loadAndPlay use it.
        EventBus.getDefault().post(new EventMessage(isMainChannel ? 70005 : 71005, colId));
        resetState();
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setNotMoreData(boolean notMoreData) {
        this.notMoreData = notMoreData;
    }

    public void setPlayList(List<NewsModel> list) {
        // 70011 / 71011: play list replaced
        EventBus.getDefault().post(new EventMessage(isMainChannel ? 70011 : 71011, this.colId));
        // reset stops any playing item, but currentModel and playState keep their values.
        mediaPlayer.reset();
        playList.clear();
        playList.addAll(list);
    }

    /**
     * 拖动播放位置的另一个位置
     */
    public void setSeekTime(int position) {
        // seekTo takes the position in milliseconds; the ring receives the same number.
        mediaPlayer.seekTo(position);
        progressView.setProgress(position);
    }

    public void showPauseState() {
        // The pause icon means audio is playing. This method also sets playState to 1 and resumes
        // the ring, so it serves as the switch into playing.
        playIcon.setImageResource(R.mipmap.ic_sound_pause);
        playText.setText("暂停");
        waveAnimation.playAnimation();
        playState = 1;
        progressView.resumeProgress();
    }

    public void showPlayState() {
        // The play icon means playback is paused or not started; unlike showPauseState, this
        // leaves playState and the ring alone.
        playIcon.setImageResource(R.mipmap.ic_sound_play);
        playText.setText("播放");
        waveAnimation.pauseAnimation();
    }

    private void startProgressTimer() {
        // The no-argument Handler binds to the calling thread's Looper, so reportPlayInfo runs
        // there, and that thread must have a Looper.
        uiHandler = new UiHandler(this);
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        progressTimer = new Timer();
        // The first tick runs at once, then every UPDATE_INTERVAL (1000 ms). Each call cancels any
        // earlier timer, so only one runs.
        progressTimer.schedule(new ProgressTimerTask(this), 0, UPDATE_INTERVAL);
    }

    public void resetState() {
        // Clears the list, the current item, the UI and the player. The player is reset rather
        // than released, so loadAndPlay can use it again.
        playState = 0;
        playList.clear();
        currentModel = null;
        waveBgImage.setImageResource(R.mipmap.ic_player_holder_default);
        titleView.setText("");
        showPlayState();
        waveAnimation.cancelAnimation();
        waveAnimation.setProgress(0);
        loadingView.setVisibility(GONE);
        progressView.stopProgress();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        cancelProgressTimer();
    }

    private void cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    private void reportPlayInfo() {
        // Progress is posted only while audio plays, so ticks during loading or a pause send
        // nothing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            Bundle bundle = new Bundle();
            PlayInfoModel model = new PlayInfoModel();
            model.setTotalTime(mediaPlayer.getDuration());
            model.setCurrentTime(mediaPlayer.getCurrentPosition());
            bundle.putParcelable("playInfo", model);
            bundle.putString("colId", colId);
            bundle.putParcelable("playModel", currentModel);
            // 70021 / 71021: playback progress
            EventBus.getDefault().post(new EventMessage(isMainChannel ? 70021 : 71021, bundle));
        }
    }

    /**
     * Runs on the Timer's background thread and only forwards a message to the handler. A weak
     * reference keeps the timer from holding the view, and the task cancels itself once the view
     * has been collected.
     */
    static class ProgressTimerTask extends TimerTask {
        private WeakReference<MediaFloatingView> viewRef;

        ProgressTimerTask(MediaFloatingView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            MediaFloatingView view = viewRef.get();
            if (view != null) {
                view.uiHandler.sendEmptyMessage(0);
            } else {
                cancel();
            }
        }
    }

    static final class UiHandler extends Handler {
        private WeakReference<MediaFloatingView> viewRef;

        UiHandler(MediaFloatingView v) {
            viewRef = new WeakReference<>(v);
        }

        @Override
        public void handleMessage(Message msg) {
            MediaFloatingView view = viewRef.get();
            // Message 0 is one progress tick; it is handled on the handler's Looper thread, where
            // the player is read and the event posted.
            if (msg.what == 0) {
                view.reportPlayInfo();
            }
        }
    }
}
