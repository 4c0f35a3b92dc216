/*
 * Shows one news video passed in through the intent, plays it automatically in an embedded player,
 * and lets the user favourite or share it. getActivityLayoutID creates the presenter and initView
 * binds the views, and both must have run before initData, which reads the model, asks the
 * presenter for the detail and configures the player. The presenter answers through the
 * NewsDetailView callbacks, which keep the model's collect flag and the collect icon in step.
 * Pause, resume and release of playback go through the shared GSYVideoManager from the lifecycle
 * methods.
 */
package com.lorvivan.newsmodule.activity.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lorvivan.business.base.model.http.entity.ShareEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.view.EPSVideoPlayer;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.NetworkUtils;
import unnamed.NewsDetailView;
import unnamed.NewsFavoritePresenter;
import unnamed.ShareHelper;
import unnamed.LoginChecker;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 视频详情页面
 */
@Route(path = "/news/oldVideoDetail")
public class VideoDetailActivity extends BaseDefaultActivity implements NewsDetailView {
    /**
     * Bound in initView; its thumbnail is coverImage and its behaviour is configured in initData.
     */
    public EPSVideoPlayer videoPlayer;
    /**
     * Read from the "CURRENT_MODEL" extra; its collect flag alone decides whether a collect tap
     * adds or cancels.
     */
    public NewsModel newsModel;
    public TextView titleView;

    /**
     * Created in getActivityLayoutID so it already exists when initData calls loadNewsDetail.
     */
    public NewsFavoritePresenter presenter;
    public LinearLayout collectLayout;
    public TextView shareView;
    public ImageView collectIcon;
    /**
     * Built in code rather than taken from the layout and handed to the player as its thumbnail;
     * it stays blank when the model has no images.
     */
    public ImageView coverImage;

    public TextView errorView;
    public TextView retryView;

    @Override
    public int getActivityLayoutID() {
        setStatusBar(false);
        initPresenter();
        return R.layout.news_activity_video_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra must be present, since every step below dereferences the model.
        newsModel = getIntent().getParcelableExtra("CURRENT_MODEL");

        // The reply arrives in showNewsDetail, which takes the collect state from the loaded
        // detail.
        presenter.loadNewsDetail(newsModel.getContId(), false, "0");

        if (newsModel.getImgs() != null && newsModel.getImgs().size() > 0) {
            Glide.with(this).load(newsModel.getImgs().get(0)).into(coverImage);
        }
        titleView.setText(newsModel.getTtl());
        // The page has its own back button and title view, so the player's are hidden.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.setUpLazy(newsModel.getMediaUrl(), true, null, null, newsModel.getTtl());
        // The player's default full-screen handling is replaced by a direct switch to landscape
        // window full screen.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                videoPlayer.startWindowFullscreen(VideoDetailActivity.this, false, true);
            }
        });

        // The tag ties this player to this model instance through its hash code.
        videoPlayer.setPlayTag(String.valueOf(newsModel.hashCode()));
        videoPlayer.setLockLand(true);
        videoPlayer.setAutoFullWithSize(false);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setNeedLockFull(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);

        //自动播放
        videoPlayer.startPlayLogic();
    }


    @Override
    public void initView() {
        videoPlayer = findViewById(R.id.video_play);
        titleView = findViewById(R.id.tv_title);
        shareView = findViewById(R.id.tv_share);
        collectLayout = findViewById(R.id.ll_collect);
        collectIcon = findViewById(R.id.iv_collect);
        coverImage = new ImageView(this);
        videoPlayer.setThumbImageView(coverImage);
        errorView = findViewById(R.id.tv_video_error);
        retryView = findViewById(R.id.tv_video_retry);
        // The error and retry views reflect connectivity once, when the views are bound.
        refreshNetworkState();
    }

    /**
     * Shows the error and retry views when no network is available and hides them otherwise.
     */
    public final void refreshNetworkState() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            errorView.setVisibility(View.GONE);
            retryView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.VISIBLE);
            retryView.setVisibility(View.VISIBLE);
        }
    }

    public void initPresenter() {
        presenter = new NewsFavoritePresenter(this, this);
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Player resources are released through the shared GSYVideoManager after the base class
        // teardown.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the video held by the shared manager while the page is not in the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    public void setListeners() {
        findViewById(R.id.iv_chanel_back).setOnClickListener(view -> finish());
        collectLayout.setOnClickListener(view -> {
            // Nothing happens when the login check fails; a collect flag of "1" means already
            // favourited, so the tap cancels, otherwise it adds with type "5".
            if (LoginChecker.getInstance().checkLogin(this, true)) {
                // The local flag and the icon change only in the success callbacks.
                if ("1".equals(newsModel.getColFlag())) {
                    presenter.cancelCollect(newsModel.getContId());
                } else {
                    presenter.collect(newsModel.getContId(), "5");
                }
            }
        });
        shareView.setOnClickListener(view -> shareNews(view));
    }

    private void shareNews(View view) {
        // Stays an empty string when there is no image, so the share entity never gets a null
        // image URL.
        String imgUrl = "";
        if (newsModel.getImgs() != null && newsModel.getImgs().size() > 0) {
            imgUrl = newsModel.getImgs().get(0);
        }
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.setTitle(newsModel.getTtl());
        shareEntity.setUrl(newsModel.getMediaUrl());
        shareEntity.setImageUrl(imgUrl);
        // The content ID fills both the org office ID and the article ID.
        shareEntity.setOrgOfficeId(newsModel.getContId());
        shareEntity.setArticleId(newsModel.getContId());
        shareEntity.setVideo(true);
        shareEntity.setContent(newsModel.getCont());

        ShareHelper.share(this, shareEntity);
    }

    /**
     * Marks the model favourited, switches the icon and posts the same event code that
     * onCancelCollectSuccess posts.
     */
    @Override
    public void onCollectSuccess() {
        AppUtils.showToast(this, "收藏成功");
        newsModel.setColFlag("1");
        collectIcon.setImageResource(R.mipmap.ic_collect);
        EventBus.getDefault().post(new EventMessage(10102, null));
    }

    @Override
    public void onCancelCollectSuccess() {
        AppUtils.showToast(this, "已取消收藏");
        newsModel.setColFlag("0");
        collectIcon.setImageResource(R.mipmap.ic_un_collect);
        EventBus.getDefault().post(new EventMessage(10102, null));
    }

    @Override
    public void showNewsDetail(NewsModel model, boolean isBuy, String price) {
        newsModel.setColFlag(model.getColFlag());
        collectIcon.setImageResource(model.getColFlag().equals("1") ? R.mipmap.ic_collect : R.mipmap.ic_un_collect);
    }
}
