/*
 * Plays one news video at the top of the screen and hosts a VideoListFragment for the same content
 * id below it. getActivityLayoutID creates the presenter, initView reads the NewsModel and theatre
 * flag from the intent, and initData asks the presenter for the detail. showNewsDetail, the
 * NewsDetailView callback, swaps in the fresh model and calls updateView to configure and start
 * the player. EventBus messages drive pausing, releasing, reloading and replaying; they are
 * registered in setListeners and unregistered in onDestroy. Collect and share act on whatever
 * model the news field currently holds, and playback and the error and play-image overlays follow
 * network availability, checked at each step.
 */
package com.lorvivan.newsmodule.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lorvivan.business.base.model.http.entity.ShareEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.view.EPSVideoPlayer;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.fragment.VideoListFragment;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.NetworkUtils;
import unnamed.NewsDetailView;
import unnamed.NewsFavoritePresenter;
import unnamed.ShareHelper;
import unnamed.LoginChecker;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

@Route(path = "/news/videoList")
public class VideoListActivity extends BaseDefaultActivity implements NewsDetailView {

    public EPSVideoPlayer videoPlayer;
    public NewsModel news;
    public ImageView playImage;
    public ImageView collectIcon;
    public ImageView loadingImage;
    public TextView retryText;
    public NewsFavoritePresenter presenter;
    public TextView titleText;
    public LinearLayout networkErrorLayout;
    public ConstraintLayout loadingLayout;
    public TextView shareText;
    public LinearLayout collectLayout;
    /**
     * Passed unchanged from the intent to VideoListFragment.newInstance.
     */
    public String theatreFlag;

    @Override
    public int getActivityLayoutID() {
        // Creating the presenter here puts it in place before initData calls loadNewsDetail on it.
        initPresenter();
        return R.layout.news_activity_video_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (news != null) {
            // The detail request and the fragment both start only when the intent carried a model;
            // with none, neither happens.
            presenter.loadNewsDetail(news.getContId(), false, "0");
            VideoListFragment fragment = VideoListFragment.newInstance(news.getContId(), theatreFlag);
            if (getFragmentManager() != null) {
                // commitAllowingStateLoss lets the replace go through even after the activity
                // state has been saved, accepting that the transaction may not survive a restore.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
            }
        }
        // When offline, the loading layout stays visible with the no-network image. When online it
        // is hidden at once, and showNewsDetail hides it again.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Glide.with(this)
                    .asDrawable()
                    .load(R.mipmap.busiiness_ic_no_network)
                    .into(loadingImage);
        } else {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // May be null. updateView assumes it is not.
        news = getIntent().getParcelableExtra("model");
        theatreFlag = getIntent().getStringExtra("theatreFlag");
        videoPlayer = findViewById(R.id.video_play);
        playImage = findViewById(R.id.iv_image_play);
        collectIcon = findViewById(R.id.iv_collect);
        retryText = findViewById(R.id.tv_video_retry);
        titleText = findViewById(R.id.tv_title);
        shareText = findViewById(R.id.tv_share);
        collectLayout = findViewById(R.id.ll_collect);
        networkErrorLayout = findViewById(R.id.ll_network_error);
        loadingLayout = findViewById(R.id.constraint_video_loading);
        loadingImage = findViewById(R.id.iv_video_loading);
    }

    public final void updateView() {
        // Stays null when the model has no images, so loadThumb is called with null.
        String thumb = null;
        titleText.setText(news.getTtl());
        // A colFlag of "1" marks the item as collected; any other value, null included, shows the
        // uncollected icon.
        if ("1".equals(news.getColFlag())) {
            collectIcon.setImageResource(R.mipmap.ic_collect);
        } else {
            collectIcon.setImageResource(R.mipmap.ic_un_collect);
        }
        if (news.getImgs() != null && news.getImgs().size() > 0) {
            thumb = news.getImgs().get(0);
        }
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // 加载封面
        videoPlayer.loadThumb(thumb, 0);
        // The play tag comes from news.hashCode(), so replacing news in showNewsDetail gives
        // the player a new tag.
        videoPlayer.setUpLazy(news.getMediaUrl(), true, null, null, news.getTtl());
        //设置播放tag
        videoPlayer.setPlayTag(String.valueOf(news.hashCode()));
        //锁定横屏
        videoPlayer.setLockLand(true);
        videoPlayer.setPlayPosition(0);
        videoPlayer.setAutoFullWithSize(false);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setNeedLockFull(true);
        //横竖屏切换或者第一次全屏的时候是否显示动画
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // Hidden by default; only the online branch below shows the start button again.
        videoPlayer.getStartButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startWindowFullscreen(VideoListActivity.this, false, true);
            }
        });
        if (NetworkUtils.isNetworkAvailable(this)) {
            videoPlayer.getStartButton().setVisibility(View.VISIBLE);
            networkErrorLayout.setVisibility(View.GONE);
            playImage.setVisibility(View.GONE);
            // If the player is already in a playing state, for example after the pause from event
            // 99991, it resumes instead of restarting from the beginning.
            if (videoPlayer.isInPlayingState()) {
                videoPlayer.onVideoResume();
            } else {
                videoPlayer.startPlayLogic();
            }
        } else {
            videoPlayer.getStartButton().setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.VISIBLE);
            playImage.setVisibility(View.GONE);
            // Offline, the player is released and the error layout is shown; the retry text's
            // listener starts playback again once the network is back.
            videoPlayer.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Pairs with the register call in setListeners, then releases all GSY players when the
        // screen goes away.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    public void initPresenter() {
        presenter = new NewsFavoritePresenter(this, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Reloads the detail for the current content id, which again ends in showNewsDetail and
        // updateView.
        if (event.getCode() == 10099) {
            presenter.loadNewsDetail(news.getContId(), false, "0");
        }
        // While playing, the video is paused and the network error layout shown. Otherwise the
        // player is released and the play image offered instead. In both cases the start button is
        // hidden.
        if (event.getCode() == 99991) {
            videoPlayer.getStartButton().setVisibility(View.GONE);
            if (videoPlayer.isInPlayingState()) {
                networkErrorLayout.setVisibility(View.VISIBLE);
                playImage.setVisibility(View.GONE);
                videoPlayer.onVideoPause();
            } else {
                networkErrorLayout.setVisibility(View.GONE);
                playImage.setVisibility(View.VISIBLE);
                videoPlayer.release();
            }
        }
        // Rebuilds the player from the current model and starts or resumes playback if online.
        if (event.getCode() == 99992) {
            updateView();
        }
        // Stops playback fully and leaves the play image as the way to start again.
        if (event.getCode() == 99993) {
            videoPlayer.getStartButton().setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.GONE);
            playImage.setVisibility(View.VISIBLE);
            videoPlayer.release();
        }
    }

    @Override
    public void setListeners() {

        EventBus.getDefault().register(this);
        // Share uses the first image as the share image, or an empty string when there is none.
        // The media URL serves as the link, and the content id fills both the org office id and
        // the article id.
        shareText.setOnClickListener(view -> {
            if (news == null) {
                return;
            }
            String imageUrl = "";
            if (news.getImgs() != null && news.getImgs().size() > 0) {
                imageUrl = news.getImgs().get(0);
            }
            ShareEntity shareEntity = new ShareEntity();
            shareEntity.setTitle(news.getTtl());
            shareEntity.setUrl(news.getMediaUrl());
            shareEntity.setImageUrl(imageUrl);
            shareEntity.setOrgOfficeId(news.getContId());
            shareEntity.setArticleId(news.getContId());
            shareEntity.setVideo(true);
            shareEntity.setContent(news.getCont());
            ShareHelper.share(this, shareEntity);
        });
        collectLayout.setOnClickListener(view -> {
            // Collecting needs a model and a passing login check. A colFlag of "1" makes the tap
            // cancel the collection; any other value collects.
            if (news != null && LoginChecker.getInstance().checkLogin(this, true)) {
                if ("1".equals(news.getColFlag())) {
                    presenter.cancelCollect(news.getContId());
                } else {
                    presenter.collect(news.getContId(), "5");
                }
            }
        });
        playImage.setOnClickListener(this::onPlayImageClick);
        // The error layout is hidden only when the network is back; offline, the tap just shows a
        // toast and the layout stays up.
        retryText.setOnClickListener(view -> {
            if (NetworkUtils.isNetworkAvailable(VideoListActivity.this)) {
                if (videoPlayer.isInPlayingState()) {
                    videoPlayer.onVideoResume();
                } else {
                    videoPlayer.startPlayLogic();
                }
                networkErrorLayout.setVisibility(View.GONE);
            } else {
                AppUtils.showToast(VideoListActivity.this, "没有网络");
            }
        });
    }

    private void onPlayImageClick(View v) {
        // Offline, it posts event 99994 for other subscribers and still calls updateView, which
        // then shows the error layout and releases the player.
        if (!NetworkUtils.isNetworkAvailable(VideoListActivity.this)) {
            EventBus.getDefault().post(new EventMessage(99994, ""));
        }
        updateView();
    }

    @Override
    public void showNewsDetail(NewsModel model, boolean isListRefresh, String tagId) {
        if (model != null) {
            // The fresh model replaces news but keeps the previous image list, so the cover
            // thumbnail and share image stay the same. A null model keeps the old one and still
            // refreshes the view.
            model.setImgs(news.getImgs());
            news = model;
        }
        updateView();
        // Hiding here also covers the offline start, where initData left the loading layout
        // visible.
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCollectSuccess() {
        AppUtils.showToast(this, "收藏成功");
        // Setting the local flag makes the next tap on the collect layout cancel, without
        // reloading the detail.
        news.setColFlag("1");
        collectIcon.setImageResource(R.mipmap.ic_collect);
    }

    @Override
    public void onCancelCollectSuccess() {
        AppUtils.showToast(this, "已取消收藏");
        news.setColFlag("0");
        collectIcon.setImageResource(R.mipmap.ic_un_collect);
        // Event 10102 goes out only after a cancel; a successful collect posts no event.
        EventBus.getDefault().post(new EventMessage(10102, ""));
    }

}
