/*
 * Shows a video list whose presenter is built from the contId and theatreFlag arguments. Share and
 * collect taps on each row are handled here. Collecting needs a logged-in user and toggles on the
 * item's colFlag, and the presenter's success callbacks flip the flag and redraw. The fragment
 * subscribes to EventBus in initListener and unsubscribes in onDestroy and onDetach, reloading,
 * clearing flags or resetting playback on specific event codes. Pull-to-refresh is turned off, and
 * GSYVideoManager players are paused on onPause and released on onDestroy.
 */
package com.lorvivan.newsmodule.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.model.http.entity.ShareEntity;
import com.lorvivan.business.base.view.ListFragment;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.adapter.VideoListAdapter;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import unnamed.NetworkUtils;
import unnamed.LoginChecker;
import unnamed.NewsCollectView;
import unnamed.ListPresenter;
import unnamed.NewsListPresenter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import unnamed.EventMessage;
import unnamed.AppUtils;
import unnamed.ShareHelper;
import org.greenrobot.eventbus.EventBus;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class VideoListFragment extends ListFragment<NewsModel, NewsListModel> implements NewsCollectView {

    public VideoListAdapter videoListAdapter;

    /**
     * createPresenter reads these two argument keys back.
     */
    public static VideoListFragment newInstance(String contId, String theatreFlag) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("contId", contId);
        bundle.putString("theatreFlag", theatreFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickAdapter<NewsModel, BaseViewHolder> createAdapter(List<NewsModel> items) {
        videoListAdapter = new VideoListAdapter(items);
        // Only views with these ids reach the child-click listener below.
        videoListAdapter.addChildClickViewIds(R.id.ll_collect, R.id.tv_share);
        // The adapter's callback marks the row as playing through updateItemPosition.
        videoListAdapter.setListener((position, item) -> updateItemPosition(position, item));
        videoListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view,
                          int position) {
                if (view.getId() == R.id.tv_share) {
                    NewsModel item = videoListAdapter.getItem(position);
                    String imageUrl = "";
                    // A null or empty image list leaves the share image as "".
                    if (item.getImgs() != null && item.getImgs().size() > 0) {
                        imageUrl = item.getImgs().get(0);
                    }
                    ShareEntity shareEntity = new ShareEntity();
                    shareEntity.setTitle(item.getTtl());
                    shareEntity.setUrl(item.getMediaUrl());
                    shareEntity.setImageUrl(imageUrl);
                    // The content id fills both the org office id and the article id.
                    shareEntity.setOrgOfficeId(item.getContId());
                    shareEntity.setArticleId(item.getContId());
                    shareEntity.setVideo(true);
                    shareEntity.setContent(item.getCont());
                    ShareHelper.share(getActivity(), shareEntity);
                }

                if (view.getId() == R.id.ll_collect) {
                    NewsModel item = videoListAdapter.getItem(position);
                    // checkLogin gates the action; when it returns false nothing is sent.
                    if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                        // "1" marks a collected item, so it is uncollected; any other value,
                        // including null, triggers collect.
                        if ("1".equals(item.getColFlag())) {
                            ((NewsListPresenter) presenter).cancelCollect(item.getContId(), position);
                        } else {
                            ((NewsListPresenter) presenter).collect(item.getContId(), position);
                        }
                    }
                }
            }
        });
        return videoListAdapter;

    }

    @Override
    public ListPresenter<NewsListModel> createPresenter() {
        // These stay "" when the fragment has no arguments.
        String contId = "";
        String theatreFlag = "";
        if (getArguments() != null) {
            contId = getArguments().getString("contId");
            theatreFlag = getArguments().getString("theatreFlag");
        }
        return new NewsListPresenter(getActivity(), this, contId, theatreFlag);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Registered here and unregistered in both onDestroy and onDetach.
        EventBus.getDefault().register(this);
    }

    /**
     * Records the playing row; when offline it also posts event 99993 with an empty payload.
     */
    private void updateItemPosition(int position, NewsModel item) {
        videoListAdapter.setPlayingPosition(position);
        if (!NetworkUtils.isConnected(getActivity())) {
            EventBus.getDefault().post(new EventMessage(99993, ""));
        }
    }

    @Override
    public void onCollectSuccess(int position) {
        AppUtils.showToast(getActivity(), "收藏成功");
        // The position comes back from the presenter and must still index the same item in items.
        items.get(position).setColFlag("1");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelCollectSuccess(int position) {
        AppUtils.showToast(getActivity(), "已取消收藏");
        items.get(position).setColFlag("0");
        adapter.notifyDataSetChanged();
        // Event 10102 is posted only on uncollect, not on collect.
        EventBus.getDefault().post(new EventMessage(10102, ""));
    }

    @Override
    public void onItemClick(NewsModel newsModel) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadData();
        // Refresh is disabled after the first load starts, so this list has no pull-to-refresh.
        refreshLayout.setEnableRefresh(false);
    }

    /**
     * Delivered on the main thread; each code is checked by its own if.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage.getCode() == 10000) {
            loadData();
        }
        if (eventMessage.getCode() == 10099) {
            // 取消全部收藏
            for (NewsModel news : items) {
                // Event 10099 marks every loaded item as uncollected in place.
                news.setColFlag("0");
            }
            adapter.notifyDataSetChanged();
        }
        if (eventMessage.getCode() == 99991 || eventMessage.getCode() == 99992) {
            adapter.notifyDataSetChanged();
        }
        if (eventMessage.getCode() == 99994) {
            // 重置播放位置
            if (videoListAdapter != null) {
                videoListAdapter.setPlayingPosition(-1);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases every player held by GSYVideoManager, not only this list's rows.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

}
