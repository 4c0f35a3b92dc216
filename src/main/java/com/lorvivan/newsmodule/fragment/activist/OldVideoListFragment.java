/*
 * Shows a paged list of news videos for one column and lets the user collect, share and like items
 * in place. The column id and name come from the fragment arguments and go into a
 * NewsColumnPresenter. initData asks for the first page unless PrefsHelper reports the service as
 * stopped. Pull-to-refresh either reloads page 1 or calls loadMore with the stored randStr.
 * onLatestNewsLoaded puts new items at the top and posts them over EventBus as a playlist. Collect
 * and like actions call NewsApi2, change the model's flag only when the server returns true, then
 * redraw that row. The EventBus registration made in initListener is dropped in onDestroy, which
 * also releases the video players.
 */
package com.lorvivan.newsmodule.fragment.activist;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.model.http.entity.ShareEntity;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.view.ListFragment;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.adapter.NewsVideoAdapter;
import com.lorvivan.newsmodule.model.http.entity.LatestNewsModel;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import unnamed.ListPresenter;
import unnamed.LoadingObserver;
import unnamed.LifecycleBinder;
import unnamed.NetworkUtils;
import unnamed.NewsApi2;
import unnamed.NewsColumnPresenter;
import unnamed.NewsListView;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.AppUtils;
import unnamed.PrefsHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ShareHelper;
import unnamed.LoginChecker;

/**
 * 视频列表
 */
public class OldVideoListFragment extends ListFragment<NewsModel, NewsListModel> implements NewsListView {

    /**
     * Set in createPresenter from the arguments, or left as an empty string when there are no
     * arguments.
     */
    public String colName;
    public String colId;
    /**
     * Kept as a field so ClickCountCallback can redraw the list after a click is counted.
     */
    public NewsVideoAdapter newsVideoAdapter;
    /**
     * Token from the latest-news response, passed to loadMore on later refreshes; stays null until
     * onLatestNewsLoaded receives a non-empty list.
     */
    public String randStr;

    /**
     * Stores both values under the keys that createPresenter reads back.
     */
    public static OldVideoListFragment newInstance(String colName, String colId) {
        OldVideoListFragment instance = new OldVideoListFragment();
        Bundle args = new Bundle();
        args.putString("colName", colName);
        args.putString("colId", colId);
        instance.setArguments(args);
        return instance;
    }

    @Override public void onLatestNewsLoaded(LatestNewsModel news) {
        // The refresh indicator is finished first, even when the response is empty, so it never
        // keeps spinning.
        refreshLayout.finishRefresh();
        if (news != null && news.getArtiDTOList() != null && news.getArtiDTOList().size() > 0) {
            randStr = news.getRandStr();
            // New items go in at index 0; for example, 3 new items added to 20 existing ones give
            // 23 rows with the new ones at positions 0 to 2. Every position shifts, which is why
            // the whole data set is notified.
            items.addAll(0, news.getArtiDTOList());

            adapter.notifyDataSetChanged();
            Bundle bundle = new Bundle();
            // Copied into an ArrayList because putParcelableArrayList only accepts one; posted
            // with colId under code 71008.
            ArrayList<NewsModel> playList = new ArrayList<>(news.getArtiDTOList());
            bundle.putParcelableArrayList("playList", playList);
            bundle.putString("colId", colId);

            EventBus.getDefault().post(new EventMessage(71008, bundle));
        }
    }

    @Override public void appendData(List<NewsModel> data) {
        super.appendData(data);
        // Each appended page is posted as its own copy with code 71009.
        EventBus.getDefault().post(new EventMessage(71009, new ArrayList<>(data)));
    }

    @Override public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        emptyMessage = "暂无内容";
        // The first load asks for page 1 with 20 items and passes true; the refresh and event
        // reloads pass false.
        if (!PrefsHelper.isServiceStop(getActivity())) {
            ((NewsColumnPresenter) presenter).loadNews(1, 20, true);
        }
    }

    @Override public BaseQuickAdapter<NewsModel, BaseViewHolder> createAdapter(final List<NewsModel> data) {
        newsVideoAdapter = new NewsVideoAdapter(data);
        // Only these three view ids send clicks to the child listener below.
        newsVideoAdapter.addChildClickViewIds(R.id.tv_video_collect, R.id.tv_video_share, R.id.tv_video_good);

        newsVideoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // data is the list handed to the adapter, so position indexes it directly.
            NewsModel info = data.get(position);
            if (view.getId() == R.id.tv_video_collect) {//收藏
                if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                    // A flag of "0" leads to addCollect, which sets it to "1"; any other value
                    // leads to removeCollect, which sets it back to "0".
                    if (info.getColFlag().equals("0")) addCollect(position, info);
                    else removeCollect(position, info);
                }
            }
            else if (view.getId() == R.id.tv_video_share) {
                if (info != null) {
                    String imgUrl = "";
                    // Only the first image is shared; an empty string is used when there are none.
                    if (info.getImgs() != null && info.getImgs().size() > 0) imgUrl = info.getImgs().get(0);

                    ShareEntity entity = new ShareEntity();
                    entity.setTitle(info.getTtl());
                    entity.setUrl(info.getMediaUrl());
                    entity.setImageUrl(imgUrl);
                    // contId is used for both the office id and the article id.
                    entity.setOrgOfficeId(info.getContId());
                    entity.setArticleId(info.getContId());
                    entity.setVideo(true);
                    entity.setContent(info.getCont());

                    ShareHelper.share(getActivity(), entity);
                }
            }
            else if (view.getId() == R.id.tv_video_good) {//点赞
                if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                    toggleLike(position, info);
                }
            }
        });

        newsVideoAdapter.setListener((info, position) -> recordClick(info, position));

        return newsVideoAdapter;
    }

    // 点赞
    private void toggleLike(int position, NewsModel info) {
        // Sends "1" when the flag is "0" and "0" otherwise. The callers check login before
        // calling, so user data is expected to be present.
        UserDataEntity userData = LoginChecker.getInstance().getUserData(getActivity());
        NewsApi2.likeNews(getActivity(), info.getContId(), info.getGiveAlikeFlag().equals("0") ? "1" : "0",
            userData.getUactId()).to(LifecycleBinder.bindUntilDestroy(getActivity())).subscribe(new LoadingObserver<Boolean>(getActivity(), true) {
            @Override public void _onError(ApiException e) {
                AppUtils.showToast(getActivity(), e.getErrorMessage());
            }

            @Override public void _onNext(Boolean res) {
                if (res) {
                    // The local flag is flipped only after the server confirms. The failure toast
                    // reads the unchanged flag, so it shows whether a like or an unlike failed.
                    if (info.getGiveAlikeFlag().equals("0")) info.setGiveAlikeFlag("1");
                    else info.setGiveAlikeFlag("0");
                    adapter.notifyItemChanged(position, info);
                }
                else {
                    AppUtils.showToast(getActivity(), info.getGiveAlikeFlag().equals("0") ? "点赞失败" : "取消点赞失败");
                }
            }
        });
    }

    // 记录点击
    private void recordClick(NewsModel info, int position) {
        // Errors are ignored; on success ClickCountCallback adds one to the local click count.
        NewsApi2.getConfigValue(getActivity(), info.getContId()).to(LifecycleBinder.bindUntilDestroy(getActivity())).subscribe(new ClickCountCallback(this, getActivity(), false, info));
    }

    // 收藏
    private void addCollect(int position, NewsModel info) {
        // On a true result colFlag becomes "1" and only that row is redrawn.
        NewsApi2.uploadColumnLocation(getActivity(), "5", -1d, -1d, info.getContId()).to(LifecycleBinder.bindUntilDestroy(getActivity())).subscribe(new LoadingObserver<Boolean>(getActivity(), true) {
            @Override public void _onError(ApiException e) {
                AppUtils.showToast(getActivity(), e.getErrorMessage());
            }

            @Override public void _onNext(Boolean res) {
                if (res) {
                    AppUtils.showToast(getActivity(), "收藏成功");
                    info.setColFlag("1");
                    adapter.notifyItemChanged(position, info);
                }
                else {
                    AppUtils.showToast(getActivity(), "收藏失败");
                }
            }
        });
    }

    //取消收藏
    private void removeCollect(int position, NewsModel info) {
        // On a true result colFlag goes back to "0".
        NewsApi2.removeColumns(getActivity(), info.getContId()).to(LifecycleBinder.bindUntilDestroy(getActivity())).subscribe(new LoadingObserver<Boolean>(getActivity(), true) {
            @Override public void _onError(ApiException e) {
                AppUtils.showToast(getActivity(), e.getErrorMessage());
            }

            @Override public void _onNext(Boolean res) {
                if (res) {
                    AppUtils.showToast(getActivity(), "取消收藏");
                    info.setColFlag("0");
                    adapter.notifyItemChanged(position, info);
                }
                else {
                    AppUtils.showToast(getActivity(), "取消收藏失败");
                }
            }
        });
    }

    @Override public void onItemClick(NewsModel info) {
        // Without a network connection a toast is shown and nothing else happens.
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            AppUtils.showToast(getActivity(), "没有网络");
            return;
        }
    }

    @Override public void initListener() {
        super.initListener();
        // greenrobot EventBus throws if the same subscriber is registered twice, so this check
        // makes repeated calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When offline the refresh finishes as failed and no request is sent.
                if (!NetworkUtils.isNetworkConnected(getActivity())) {
                    OldVideoListFragment.this.refreshLayout.finishRefresh(false);
                    return;
                }

                // An empty list clears the presenter and reloads page 1.
                if (items == null || items.size() == 0) {
                    ((NewsColumnPresenter) presenter).clearList();
                    ((NewsColumnPresenter) presenter).loadNews(1, 20, false);
                }
                else {
                    // With fewer than 10 items, for example 8, the refresh just stops without a
                    // request; with 10 or more, loadMore is called with randStr.
                    if (items.size() < 10) {
                        OldVideoListFragment.this.refreshLayout.finishRefresh();
                        return;
                    }

                    ((NewsColumnPresenter) presenter).loadMore(randStr);
                }
            }
        });

    }

    @Override public ListPresenter<NewsListModel> createPresenter() {
        // Defaults are set before reading the arguments; getString gives null for a missing key.
        colId = "";
        colName = "";
        if (getArguments() != null) {
            colId = getArguments().getString("colId");
            colName = getArguments().getString("colName");
        }
        return new NewsColumnPresenter(getActivity(), this, colId, colName);
    }

    @Override public void onNewsListLoaded(List<NewsModel> data) {

    }

    @Override public void onNewsListFailed(ApiException e) {

    }

    @Override public void onRefreshEvent(ApiException e) {
        // The refresh is finished as failed and the exception message is shown.
        refreshLayout.finishRefresh(false);
        AppUtils.showToast(getActivity(), e.getMessage());
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initListener.
        EventBus.getDefault().unregister(this);
        GSYVideoManager.releaseAllVideos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onMessageEvent(EventMessage event) {
        // Either of these event codes reloads page 1 with the false flag.
        if (event.getCode() == 10099 || event.getCode() == 10000) {
            ((NewsColumnPresenter) presenter).loadNews(1, 20, false);
        }
    }

    @Override public void onPause() {
        super.onPause();
        // Pauses the shared player together with the fragment.
        GSYVideoManager.onPause();
    }

    /**
     * Static nested observer holding the fragment and the clicked model explicitly. On success it
     * adds one to the model's click count and redraws the whole list.
     */
    static class ClickCountCallback extends LoadingObserver<String> {
        private final OldVideoListFragment fragment;
        private final NewsModel model;

        public ClickCountCallback(OldVideoListFragment fragment, Context context, boolean showDialog, NewsModel model) {
            super(context, showDialog);
            this.fragment = fragment;
            this.model = model;
        }

        @Override public void _onError(ApiException e) {

        }

        @Override public void _onNext(String msg) {
            model.setClikCnt(model.getClikCnt() + 1L);
            fragment.newsVideoAdapter.notifyDataSetChanged();
        }
    }
}
