/*
 * Shows one channel's videos in a two-column grid under a header that fades from transparent to
 * white as the page scrolls, and loads the list page by page through VideoPresenter, which reports
 * back through the VideoListView callbacks here. The presenter is created while the layout id is
 * supplied, and initData uses it to request page 1. Each page is appended to newsList, which the
 * adapter wraps as its data. Tapping a video fetches comments and hands the result to
 * NewsListCallback, which reads this activity's adapter and logo and finishes it with a result.
 */
package com.lorvivan.newsmodule.activity.video;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvivan.business.base.model.http.entity.ShareEntity;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.widget.ObservableScrollView;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.adapter.SmallVideoAdapter;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;
import unnamed.LifecycleBinder;
import unnamed.NewsApi2;
import unnamed.ShareHelper;
import unnamed.VideoListView;
import unnamed.VideoPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 频道视频列表
 */
@Route(path = "/news/videoChanel")
public class ChanelActivity extends BaseDefaultActivity implements ObservableScrollView.OnObservableScrollViewListener, VideoListView {
    ObservableScrollView scrollView;
    ConstraintLayout headLayout;
    ImageView headerBg;
    ImageView headerImage;
    ImageView backButton;
    ImageView shareButton;
    TextView titleText;
    TextView categoryText;
    SmartRefreshLayout refreshLayout;
    RecyclerView videoList;

    /**
     * Pixels of scroll over which the header goes from transparent to opaque: background image
     * height minus header bar height, measured once after the first layout.
     */
    private int scrollThreshold;
    private VideoPresenter presenter;
    /**
     * Last page requested; starts at 1, is raised by loadNextPage and lowered again by
     * onLoadFailed.
     */
    private int page = 1;
    /**
     * Used both as the request size and as the full-page test in onChannelVideosLoaded.
     */
    private int pageSize = 10;
    /**
     * The same list instance is handed to the adapter in setupVideoList, so appendNews only has to
     * add to it and notify.
     */
    private List<NewsModel> newsList = new ArrayList<>();
    private String contId, logoUrl;
    private SmallVideoAdapter adapter;
    /**
     * Time of the last accepted item tap; with clickIntervalMs it drops taps that come less than
     * 2000 ms apart.
     */
    private long lastClickTime;
    private long clickIntervalMs = 2000;
    private View emptyView;

    /**
     * Static accessors that let NewsListCallback read the tapped item and the channel logo from
     * this activity.
     */
    public static SmallVideoAdapter getAdapter(ChanelActivity activity) {
        return activity.adapter;
    }

    public static String getLogoUrl(ChanelActivity activity) {
        return activity.logoUrl;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public int getActivityLayoutID() {
        setStatusBar(false);
        // The presenter is created here, as a side effect of supplying the layout id; initData
        // calls it and would fail if it were still null.
        initPresenter();
        return R.layout.news_activity_video_chanel;
    }

    @Override
    public void initView() {
        scrollView = findViewById(R.id.observableScrollView);
        headLayout = findViewById(R.id.constraint_chanel_head);
        headerBg = findViewById(R.id.iv_header_bg);
        headerImage = findViewById(R.id.iv_chanel_header);
        backButton = findViewById(R.id.iv_chanel_back);
        shareButton = findViewById(R.id.iv_chanel_share);
        titleText = findViewById(R.id.tv_chanel_title);
        categoryText = findViewById(R.id.tv_category_name);
        refreshLayout = findViewById(R.id.refresh);
        videoList = findViewById(R.id.rv_chanel_videos);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pull-to-refresh is turned off; only load-more at the bottom pages the list.
        refreshLayout.setEnableRefresh(false);
        contId = getIntent().getStringExtra("contId");
        logoUrl = getIntent().getStringExtra("logoUrl");
        Glide.with(this).load("https://static.example/static/find/icon_channel_video_header.png").into(headerBg);
        Glide.with(this).load(logoUrl).placeholder(R.mipmap.ic_player_holder_default)
                .error(R.mipmap.ic_player_holder_default)
                .into(headerImage);
        // Heights are zero before layout, so the threshold is read in the first global layout
        // pass. The listener removes itself so the threshold is computed once, and the scroll
        // listener is attached only after that, so onScrollChanged never sees an unmeasured
        // threshold.
        headerBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                scrollThreshold = headerBg.getHeight() - headLayout.getHeight();
                scrollView.setOnObservableScrollViewListener(ChanelActivity.this);
            }
        });
        presenter.loadChannelVideos(contId, page, pageSize);
        setupVideoList();
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The back and share icons switch between light and dark versions, together with the
        // status bar style, at a fixed 120 px of scroll.
        if (y < 120) {
            backButton.setImageResource(R.mipmap.business_ic_back_1);
            shareButton.setImageResource(R.mipmap.ic_share_white);
            setStatusBar(false);
        } else {
            backButton.setImageResource(R.mipmap.business_ic_back_black_1);
            shareButton.setImageResource(R.mipmap.ic_share);
            setStatusBar(true);
        }
        if (y <= 0) {
            titleText.setVisibility(View.GONE);
            headLayout.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
        } else if (y > 0 && y < scrollThreshold) {
            titleText.setVisibility(View.GONE);
            // Only reached when 0 < y < scrollThreshold, so the divisor is positive. With a
            // threshold of 400 and y = 100: scale 0.25, alpha 63, a mostly transparent white
            // header.
            float scale = (float) y / scrollThreshold;
            float alpha = 255 * scale;
            headLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
        } else {
            titleText.setVisibility(View.VISIBLE);
            headLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
    }

    @Override
    public void setListeners() {
        backButton.setOnClickListener((v) -> finish());
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> loadNextPage(refreshLayout));
        shareButton.setOnClickListener((v) -> shareChannel(v));
    }

    /**
     * 下一页
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        // Page advances before the request. onLoadFailed rolls the counter back.
        page = page + 1;
        presenter.loadChannelVideos(contId, page, pageSize);
    }

    /**
     * 加载完成
     */
    private void finishLoading() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    @Override
    public void onLoadFailed(ApiException exception) {
        // Only pages after the first are rolled back. If loading page 3 fails, page becomes 2, so
        // the next load-more asks for page 3 again.
        if (page > 1) {
            page = page - 1;
        }
        finishLoading();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onChannelVideosLoaded(List<NewsModel> newsModels) {
        // The load-more spinner is stopped on every result, including an empty one.
        finishLoading();
        if (newsModels != null && newsModels.size() > 0) {
            // A short page marks the end of the list: with pageSize 10, a response of 7 items
            // turns load-more off.
            if (newsModels.size() < pageSize) {
                refreshLayout.setNoMoreData(true);
            }
            appendNews(newsModels);
        } else {
            // A null or empty response, whether for the first page or a later one, goes to
            // showEmptyView, which also disables load-more.
            showEmptyView();
        }
    }

    public void appendNews(List<NewsModel> newsModels) {
        if (newsModels != null) {
            newsList.addAll(newsModels);
            adapter.notifyDataSetChanged();
            if (newsList.size() > 0) {
                // The channel name comes from the first loaded item and fills both the header
                // label and the collapsed title.
                categoryText.setText(newsList.get(0).getCategoryName());
                titleText.setText(newsList.get(0).getCategoryName());
            }
        }
    }

    /**
     * Collect, share, generic failure and the unpaged video list callbacks are not used on this
     * screen and do nothing.
     */
    @Override
    public void onCancelCollectSuccess(int position) {
    }

    @Override
    public void onRequestFailed(ApiException exception) {
    }

    @Override
    public void onCollectSuccess(int position) {
    }

    @Override
    public void onShareReported(int position) {
    }

    @Override
    public void onVideosLoaded(List<NewsModel> news) {

    }

    /**
     * 频道视频列表
     */
    private void setupVideoList() {
        refreshLayout.setEnableRefresh(false);
        // Two-column grid over newsList; item taps go to onVideoItemClick.
        videoList.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new SmallVideoAdapter(newsList, true);
        videoList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) ->
                onVideoItemClick(adapter, view, position));
    }

    /**
     * 视频点击事件
     */
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first tap always passes. Later taps must come more
        // than 2000 ms after the last accepted one: taps at 10000, 11500 and 12100 ms run the
        // first and the third.
        if (currentTime - lastClickTime > clickIntervalMs) {
            // Requests page 1, three items, for the tapped video's contId. The subscription is
            // tied to this activity's destroy, and NewsListCallback gets the position so it can
            // find the same item again.
            NewsApi2
                    .getContentComments(this, this.adapter.getData().get(position).getContId(), 1, 3)
                    .to(LifecycleBinder.bindUntilDestroy(this))
                    .subscribe(new NewsListCallback(this, this, false, position));
            lastClickTime = currentTime;
        }
    }

    /**
     * 分享
     */
    private void shareChannel(View v) {
        // The share always uses this fixed category label, not the name loaded from the list.
        String categoryName = "反诈视频";
        String url = Config.webBaseUrl + "discovery/small-video-class" +
                "?logoUrl=" + logoUrl +
                "&contId=" + contId +
                "&categoryName=" + categoryName;

        ShareEntity shareEntity = new ShareEntity();
        shareEntity.setTitle("推荐您观看" + categoryName + "的主页");
        shareEntity.setUrl(url);
        shareEntity.setImageUrl(logoUrl);
        shareEntity.setVideoType(1);
        // The channel's contId is sent as both the org office id and the article id.
        shareEntity.setOrgOfficeId(contId);
        shareEntity.setArticleId(contId);
        shareEntity.setVideo(true);
        shareEntity.setContent(categoryName);

        ShareHelper.share(this, shareEntity);
    }

    private void showEmptyView() {
        // The empty view is inflated once and reused on later empty responses.
        if (emptyView == null) {
            emptyView = View.inflate(this, com.lorvivan.business.base.R.layout.business_view_empty, null);
            TextView textView = emptyView.findViewById(com.lorvivan.business.base.R.id.tv_empty);
            textView.setText("暂无频道视频");
        }
        adapter.setEmptyView(emptyView);
        refreshLayout.setEnableLoadMore(false);
    }

    public void initPresenter() {
        presenter = new VideoPresenter(this, this);
    }
}
