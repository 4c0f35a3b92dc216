/*
 * Shows one news column's short videos, with the column name and id read from the fragment
 * arguments and handed to a NewsColumnPresenter that loads the list. Pull-to-refresh either puts
 * newer items at the top, using the randStr token saved from the last successful refresh, or
 * reloads from scratch when the list is empty. A tap is accepted only when the device is online
 * and more than clickIntervalMillis has passed since the last accepted tap. It records a view,
 * requests a list for the item and then opens the /news/videoTiktok route with the tapped item
 * first.
 */
package com.lorvivan.newsmodule.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.view.ListFragment;
import com.lorvivan.newsmodule.adapter.SmallVideoAdapter;
import com.lorvivan.newsmodule.model.http.entity.LatestNewsModel;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.NetworkUtils;
import unnamed.ListPresenter;
import unnamed.LoadingObserver;
import unnamed.ApiException;
import unnamed.AppUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PrefsHelper;
import unnamed.NewsApi2;
import unnamed.NewsColumnPresenter;
import unnamed.LifecycleBinder;
import unnamed.NewsListView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SmallVideoFragment extends ListFragment<NewsModel, NewsListModel> implements NewsListView {

    /**
     * Replaced on every createAdapter call, so any earlier reference goes stale.
     */
    public SmallVideoAdapter smallVideoAdapter;

    /**
     * Token from the last non-empty onLatestNewsLoaded response, passed back to loadLatest on the
     * next refresh; null until such a response arrives.
     */
    public String randStr;

    public String colId;

    public String colName;

    /**
     * Epoch millis of the last accepted tap; starting at 0 lets the first tap pass, since now - 0
     * is far above 2000.
     */
    public long lastClickTime;

    // 点击间隔（单位毫秒）
    public long clickIntervalMillis = 2000; // 2秒

    /**
     * createPresenter reads these two argument keys, so the names must match there.
     */
    public static SmallVideoFragment newInstance(String colName, String colId) {
        SmallVideoFragment fragment = new SmallVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("colName", colName);
        bundle.putString("colId", colId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fire-and-forget request bound to the activity's destroy; both the result and any error are
     * dropped.
     */
    public final void recordView(String contId) {
        NewsApi2.getConfigValue(getActivity(), contId)
                .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                .subscribe(new LoadingObserver<String>(getActivity(), false) {
                    @Override
                    public void _onError(ApiException e) {

                    }

                    @Override
                    public void _onNext(String result) {

                    }
                });
    }

    /**
     * Picks the layout from the initial data: a non-empty list gets a 2-column grid with 10px side
     * padding, an empty one gets a linear layout and an adapter built with null data.
     */
    @Override
    public BaseQuickAdapter<NewsModel, BaseViewHolder> createAdapter(List<NewsModel> items) {
        if (items.size() > 0) {
            smallVideoAdapter = new SmallVideoAdapter(items, false);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recyclerView.setPadding(10, 0, 10, 0);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            smallVideoAdapter = new SmallVideoAdapter(null, false);
        }
        recyclerView.setAdapter(smallVideoAdapter);
        smallVideoAdapter.notifyDataSetChanged();
        return smallVideoAdapter;
    }

    /**
     * With no arguments colId stays "" and colName stays null; with arguments, a missing key
     * yields null from Bundle.getString.
     */
    @Override
    public ListPresenter<NewsListModel> createPresenter() {
        colId = "";
        if (getArguments() != null) {
            colId = getArguments().getString("colId");
            colName = getArguments().getString("colName");
        }
        return new NewsColumnPresenter(getActivity(), this, colId, colName);
    }

    @Override
    public void initListener() {
        super.initListener();
        recyclerView.addOnScrollListener(new ScrollListener());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A populated list asks only for newer items via randStr; an empty one resets the
                // presenter and calls loadPage(1, 20, false) instead.
                if (items != null && items.size() != 0) {
                    ((NewsColumnPresenter) presenter).loadLatest(randStr);
                } else {
                    ((NewsColumnPresenter) presenter).reset();
                    ((NewsColumnPresenter) presenter).loadPage(1, 20, false);
                }
            }
        });
    }

    /**
     * One-shot flag; whichever ScrollListener callback runs first after it is set clears it and
     * does the alignment.
     */
    public boolean pendingScroll;

    /**
     * Adapter position of the item to bring to the top of the list.
     */
    public int targetPosition;

    // 滚动时将目标位置的item移至顶部
    public class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 第二次滚动，移动目标位置的item至顶部
            if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                pendingScroll = false;
                // Casting to LinearLayoutManager also works for the grid, because
                // GridLayoutManager extends it. The child index is the target minus the first
                // visible position, e.g. target 7 with first visible 4 gives child 3.
                int n = targetPosition - ((LinearLayoutManager) (SmallVideoFragment.this.recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
                // Only a target that is currently laid out can be aligned; off-screen targets are
                // skipped.
                if (0 <= n && n < SmallVideoFragment.this.recyclerView.getChildCount()) {
                    int top = SmallVideoFragment.this.recyclerView.getChildAt(n).getTop();
                    // The child's top offset is the distance to scroll so that its top meets the
                    // list's top edge.
                    SmallVideoFragment.this.recyclerView.smoothScrollBy(0, top);
                }

            }
        }


        /**
         * Same alignment as onScrollStateChanged but as an immediate jump through scrollBy,
         * triggered by any scroll event rather than only by the idle state.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 第一次滚动：将目标位置的item滚动至顶部
            if (pendingScroll) {
                pendingScroll = false;
                int n = targetPosition - ((LinearLayoutManager) (SmallVideoFragment.this.recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
                if (0 <= n && n < SmallVideoFragment.this.recyclerView.getChildCount()) {
                    int top = SmallVideoFragment.this.recyclerView.getChildAt(n).getTop();
                    SmallVideoFragment.this.recyclerView.scrollBy(0, top);
                }

            }
        }

    }

    @Override
    public void onLatestNewsLoaded(LatestNewsModel latestNewsModel) {
        // Ends the refresh animation even when nothing new arrived.
        refreshLayout.finishRefresh();
        // A null or empty response keeps the old randStr and leaves the list untouched.
        if (latestNewsModel != null && latestNewsModel.getArtiDTOList() != null && latestNewsModel.getArtiDTOList().size() > 0) {
            randStr = latestNewsModel.getRandStr();
            // Inserting at index 0 puts the newest items above the ones already shown.
            items.addAll(0, latestNewsModel.getArtiDTOList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNewsListLoaded(List<NewsModel> newsModels) {

    }

    @Override
    public void onLatestNewsFailed(ApiException e) {
        // Passing false reports the refresh as failed.
        refreshLayout.finishRefresh(false);
        AppUtils.showToast(getActivity(), e.getMessage());
    }

    @Override
    public void onNewsListFailed(ApiException e) {

    }

    /**
     * loadInitial is skipped while PrefsHelper.isServiceStop is true. The grid layout is applied
     * whenever a connection exists, separately from the layout createAdapter chose.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        emptyMessage = "暂无内容";
        if (!PrefsHelper.isServiceStop(getActivity())) {
            ((NewsColumnPresenter) presenter).loadInitial();
        }
        if (NetworkUtils.isConnected(getActivity())) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recyclerView.setPadding(10, 0, 10, 0);
        }
    }

    @Override
    public void onItemClick(NewsModel item) {
        // An offline tap returns before lastClickTime changes, so it does not start the cooldown.
        if (!NetworkUtils.isConnected(getActivity())) {
            AppUtils.showToast(getActivity(), "没有网络");
            return;
        }
        long now = System.currentTimeMillis();
        // 限制点击频率
        if (now - lastClickTime > clickIntervalMillis) {
            recordView(item.getContId());
            // lastClickTime is set right after this call starts, so further taps are blocked
            // whether the request succeeds or silently fails.
            NewsApi2.getContentComments(getActivity(), item.getContId(), 1, 3)
                    .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                    .subscribe(new LoadingObserver<NewsListModel>(getActivity(), false) {

                        @Override
                        public void _onNext(NewsListModel newsListModel) {
                            // The screen opened next gets the tapped item at index 0, followed by
                            // the returned list.
                            ArrayList<NewsModel> temp = new ArrayList<>();
                            temp.add(item);
                            temp.addAll(newsListModel.getList());
                            ARouter.getInstance().build("/news/videoTiktok")
                                    .withString("contId", item.getContId())
                                    .withParcelable("CURRENT_MODEL", item)
                                    .withParcelableArrayList("items", temp)
                                    .navigation();

                        }

                        @Override
                        public void _onError(ApiException e) {

                        }
                    });
            // 更新最后一次点击时间
            lastClickTime = now;
        }
    }
}
