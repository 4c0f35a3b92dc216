/*
 * Full-screen vertical pager that plays one video per page through GSYVideoManager. The list
 * starts either from an intent-supplied list, with locally saved favorites marked and the next
 * page set to 2, or from a single model plus a request for page 1. More pages of 6 are requested
 * when the user reaches the second-to-last page and are appended in onVideosLoaded. Tapping a
 * header opens ChanelActivity for request 10086, and its result rebuilds the list and rebinds the
 * pager. Event 99991 also rebinds, cutting the list at the current page. Favorites are kept both
 * in the local DAO and through the presenter.
 */
package com.lorvivan.newsmodule.activity.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.lorvivan.business.base.model.http.entity.ShareEntity;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.holder.RecyclerItemNormalHolder;
import com.lorvivan.newsmodule.holder.ViewPagerAdapter;
import com.lorvivan.newsmodule.model.http.db.DataNewsDao;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.AppUtils;
import com.lidroid.xutils.exception.DbException;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.NetworkUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShareHelper;
import unnamed.LoginChecker;
import unnamed.VideoListView;
import unnamed.VideoPresenter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 视频播放
 */
@Route(path = "/news/videoTiktok")
public class TiktokActivity extends BaseDefaultActivity implements VideoListView {
    ViewPager2 viewPager;
    /**
     * Backing list of the pager adapter. It is replaced in onMessageEvent and onActivityResult,
     * and each replacement is followed by bindPager so a new adapter wraps the new list.
     */
    private List<NewsModel> items;
    private ArrayList<NewsModel> initialItems;
    private ViewPagerAdapter pagerAdapter;
    private DataNewsDao newsDao;
    /**
     * Locally saved favorites; stays null if the database read throws, in which case no items are
     * marked.
     */
    private List<NewsModel> favorites;
    /**
     * Index of the selected page; -1 until the first onPageSelected.
     */
    private int currentPosition = -1;
    VideoPresenter presenter;
    /**
     * Page number that is incremented and then requested when more items are needed.
     */
    private int page = 1;
    private String contId;
    /**
     * Whether onResume should restart playback of the current page. Set after a share or a rebind
     * from event 99991, and cleared after opening the channel or returning from it.
     */
    private boolean resumePlay = false;
    int scrollPosition = -1;
    private float downX;
    private float downY;
    private float moveX;
    private float moveY;
    private NewsModel currentModel;
    /**
     * Kept so bindPager can unregister the previous callback before it registers a new one.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.news_video_list_tiktok;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        items = new ArrayList<>();
        initialItems = new ArrayList<>();
        newsDao = new DataNewsDao(this);
        try {
            favorites = newsDao.findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        contId = getIntent().getStringExtra("contId");
        currentModel = getIntent().getParcelableExtra("CURRENT_MODEL");
        initialItems = getIntent().getParcelableArrayListExtra("items");
        // A supplied list is taken as the first page, so page is set to 2. Because onPageSelected
        // increments before it requests, the first extra request from here asks for page 3.
        if (initialItems != null && initialItems.size() > 0) {
            page = 2;
            if (favorites != null && favorites.size() > 0) {
                // Marks each supplied item whose contId matches a saved favorite with colFlag "1",
                // checking every item against every favorite.
                for (NewsModel newsModel : initialItems) {
                    for (NewsModel favorite : favorites) {
                        if (newsModel.getContId().equals(favorite.getContId())) {
                            newsModel.setColFlag("1");
                        }
                    }
                }
            }
            items.addAll(initialItems);
        } else {
            // Without a supplied list, the pager starts with the single passed model, and page 1
            // of size 6 is requested to fill the rest.
            page = 1;
            items.add(currentModel);
            loadPage();
        }
        bindPager(0);
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.vp_video);
    }

    @Override
    public void setListeners() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback is restarted only when a player listener exists and resumePlay was set.
        // onResume(false) is then passed on to the player manager.
        if (GSYVideoManager.instance().listener() != null && resumePlay) {
            resumeOrStartPlayback(currentPosition);
        }
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all players and removes the EventBus registration made in setListeners.
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onVideosLoaded(List<NewsModel> newsList) {
        // A null or empty page is ignored, so paging simply stops there.
        if (newsList == null || newsList.size() <= 0) {
            return;
        }
        // Only the new range is announced: with 6 items and 6 new ones, positions 6 to 11 are
        // inserted.
        int start = items.size();
        items.addAll(newsList);
        pagerAdapter.notifyItemRangeInserted(start, newsList.size());
    }

    private void loadPage() {
        presenter.loadVideos(contId, page, 6);
    }

    private void bindPager(int position) {
        // A new adapter is built over the current items on every call, so earlier adapters and
        // their listeners are dropped.
        pagerAdapter = new ViewPagerAdapter(this, items);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setListener(new ViewPagerAdapter.ViewPagerItemClickListener() {
            @Override
            public void onCollectClick(TextView callback, NewsModel item, int position) {
                // The collect toggle runs only when the login check passes.
                if (LoginChecker.getInstance().checkLogin(TiktokActivity.this, true)) {
                    // An item flagged "1" is removed from the local store, a cancel is sent, and
                    // the icon is switched at once; the toast comes later in
                    // onCancelCollectSuccess.
                    if ("1".equals(item.getColFlag())) {
                        try {
                            newsDao.delete(item);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        presenter.cancelCollect(item.getContId(), position);
                        item.setColFlag("0");
                        callback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_video_collection_normal, 0, 0);
                    } else {
                        // Otherwise a collect is sent, the item is saved locally, and the flag and
                        // icon change immediately without waiting for the server.
                        presenter.collect(item.getContId(), position);
                        try {
                            newsDao.save(item);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        item.setColFlag("1");
                        callback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_video_collection_select, 0, 0);
                    }
                }
            }

            @Override
            public void onHeaderClick(NewsModel item, int position) {
                // Without a network the channel page is not opened.
                if (!NetworkUtils.isConnected(TiktokActivity.this)) {
                    AppUtils.showToastDuration(TiktokActivity.this, 1000, "没有网络");
                    return;
                }
                // Request code 10086 ties this navigation to onActivityResult, which replaces the
                // list with the channel's result.
                ARouter.getInstance().build("/news/videoChanel").withString("contId", item.getContId())
                        .withString("logoUrl", item.getLogoUrl())
                        .navigation(TiktokActivity.this, 10086);
                resumePlay = false;
            }

            @Override
            public void onShareClick(NewsModel item, int position) {
                // The first image is used for the share when the item has any; otherwise an empty
                // string.
                String imgUrl = "";
                if (item.getImgs() != null && item.getImgs().size() > 0) {
                    imgUrl = item.getImgs().get(0);
                }
                String url = Config.webBaseUrl + "discovery/video-swiper" +
                        "?logoUrl=" + item.getLogoUrl() +
                        "&contId=" + item.getContId() +
                        "&mediaUrl=" + item.getMediaUrl() +
                        "&imgs=" + imgUrl +
                        "&categoryName=" + item.getCategoryName() +
                        "&ttl=" + item.getTtl();

                ShareEntity shareEntity = new ShareEntity();
                shareEntity.setTitle(item.getTtl());
                shareEntity.setUrl(url);
                shareEntity.setImageUrl(imgUrl);
                shareEntity.setVideoType(1);
                shareEntity.setOrgOfficeId(item.getContId());
                shareEntity.setArticleId(item.getContId());
                shareEntity.setVideo(true);
                // The whole item is sent along with the share as Gson JSON.
                shareEntity.setNewsJson(new Gson().toJson(item));
                shareEntity.setContent(item.getCont());

                ShareHelper.share(TiktokActivity.this, shareEntity);
                presenter.reportShare(item.getContId(), 1, position);
                // Playback resumes when the user comes back from the share screen.
                resumePlay = true;
            }
        });

        // bindPager runs again after the event and the activity result, and without this the old
        // callback would keep firing on the same pager.
        if (pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (!NetworkUtils.isConnected(TiktokActivity.this)) {
                    AppUtils.showToastDuration(TiktokActivity.this, 1000, "没有网络");
                }
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                // A play position below 0 means nothing has played yet; in that case neither the
                // playback switch nor the load-more below runs.
                if (playPosition >= 0) {
                    // If the current player belongs to a pager holder and another page was
                    // selected, that page starts; otherwise the page already playing is resumed.
                    if (GSYVideoManager.instance().getPlayTag().equals("RecyclerItemNormalHolder") && position != playPosition) {
                        resumeOrStartPlayback(position);
                    } else {
                        resumeOrStartPlayback(playPosition);
                    }

                    // 列表播放超出一页数据时需要判断pageNum
                    if (NetworkUtils.isConnected(TiktokActivity.this)) {
                        // Loads the next page when the second-to-last page is reached: with 6
                        // items, selecting index 4 requests the next page of 6.
                        if (position == items.size() - 2) {
                            page++;
                            presenter.loadVideos(contId, page, 6);
                        }
                    }
                }
                currentPosition = position;
            }
        };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Posted so it runs after layout, when the holder for the position exists; before that the
        // holder lookup would return null and nothing would play.
        viewPager.post(() -> schedulePlay(position));
    }

    private void schedulePlay(int position) {
        resumeOrStartPlayback(position);
    }

    private void resumeOrStartPlayback(int position) {
        // ViewPager2 hosts its pages in an internal RecyclerView, its first child, which is used
        // to find the holder for a position.
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        RecyclerView.ViewHolder firstVH = recyclerView.findViewHolderForAdapterPosition(position);
        // A page that is not laid out has no holder, and the call does nothing.
        if (firstVH != null) {
            new StringBuilder().append("playPosition: ").append(position);
            RecyclerItemNormalHolder liveHolder = (RecyclerItemNormalHolder) firstVH;
            // A player that is already playing is resumed; any other player is released and
            // started again from the start.
            if (liveHolder.getVideoPlayer().isInPlayingState()) {
                liveHolder.getVideoPlayer().onVideoResume();
            } else {
                liveHolder.getVideoPlayer().release();
                liveHolder.getVideoPlayer().startAfterPrepared();
                liveHolder.getVideoPlayer().startPlayLogic();
            }
        }
    }

    @Override
    public void onCollectSuccess(int position) {
        AppUtils.showToastDuration(TiktokActivity.this, 1000, "收藏成功");
        // Both collect outcomes post event code 10102 with no payload after the toast.
        EventBus.getDefault().post(new EventMessage(10102, null));
    }

    @Override
    public void onCancelCollectSuccess(int position) {
        AppUtils.showToastDuration(TiktokActivity.this, 1000, "已取消收藏");
        EventBus.getDefault().post(new EventMessage(10102, null));
    }

    @Override
    public void onShareReported(int position) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 99991) {
            // Keeps pages 0 to currentPosition (with currentPosition 3, four items remain),
            // rebinds at that page, and jumps to it without animation. subList returns a view of
            // the old list, not a new list.
            items = items.subList(0, currentPosition + 1);
            bindPager(currentPosition);
            scrollPosition = currentPosition;
            viewPager.setCurrentItem(scrollPosition, false);
            resumePlay = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the channel screen with data are handled. Backing out of it without a
        // result leaves the list as it was.
        if (requestCode == 10086 && data != null) {
            items = new ArrayList<>();
            initialItems = new ArrayList<>();
            contId = null;
            currentModel = null;
            contId = data.getStringExtra("contId");
            currentModel = data.getParcelableExtra("CURRENT_MODEL_1");
            initialItems = data.getParcelableArrayListExtra("items_1");
            if (initialItems != null && initialItems.size() > 0) {
                page = 2;
                try {
                    // Favorites are read again here, since collect toggles may have changed them
                    // since initData.
                    favorites = newsDao.findAll();
                } catch (DbException e) {
                    e.printStackTrace();
                }
                if (favorites != null && favorites.size() > 0) {
                    for (NewsModel newsModel : initialItems) {
                        for (NewsModel favorite : favorites) {
                            if (newsModel.getContId().equals(favorite.getContId())) {
                                newsModel.setColFlag("1");
                            }
                        }
                    }
                }
                items.addAll(initialItems);
            } else {
                page = 1;
                // Same fallback as initData: the single model, then a request for page 1.
                items.add(currentModel);
                loadPage();
            }
            bindPager(0);
            resumePlay = false;
        }
    }

    /**
     * 触摸事件-滑动关闭
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                moveX = ev.getX();
                moveY = ev.getY();
                break;
            case MotionEvent.ACTION_DOWN:
                // DOWN resets the move point to the touch point, so a tap without movement gives a
                // zero delta and triggers neither branch on UP.
                downX = ev.getX();
                downY = ev.getY();
                moveX = downX;
                moveY = downY;
                break;
            case MotionEvent.ACTION_UP:
                // Finger moved down by more than 700 px while on the first page: the activity
                // closes.
                if (moveY - downY > 0) {
                    if (0 == currentPosition) {
                        if (Math.abs(moveY - downY) > 700) {
                            finish();
                        }
                    }
                } else if (moveY - downY < 0) {
                    // Finger moved up by more than 700 px on the last page while offline: a
                    // no-network toast is shown, since no more pages can load.
                    if (!NetworkUtils.isConnected(TiktokActivity.this)) {
                        if (currentPosition == items.size() - 1) {
                            if (Math.abs(moveY - downY) > 700) {
                                AppUtils.showToastDuration(TiktokActivity.this, 1000, "没有网络");
                            }
                        }
                    }
                }
                break;
        }
        // The event is always passed on, so the pager still scrolls normally.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // When GSYVideoManager.backFromWindowFull returns true, the back press is consumed and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Channel paging and the failure callbacks are not used on this screen and do nothing.
     */
    @Override
    public void onChannelVideosLoaded(List<NewsModel> newsModels) {

    }

    @Override
    public void onLoadFailed(ApiException exception) {

    }

    @Override
    public void onRequestFailed(ApiException exception) {

    }

    public void initPresenter() {
        // Called from getActivityLayoutID, so the presenter exists before initData and bindPager
        // use it.
        presenter = new VideoPresenter(this, this);
    }
}
