/*
 * Shows one news column as a refreshable list and coordinates in-list playback with other screens
 * through EventBus. The column name and id come from the newInstance arguments and are passed to
 * NewsColumnPresenter, whose results arrive through the NewsListView callbacks and appendData. The
 * adapter's play button cycles each item's play status and posts events. Incoming events that
 * carry a matching colId refresh the list, load more, reset statuses, or mark the playing item and
 * scroll to it. Scrolling to an item below the visible range is split between scrollToPosition and
 * ScrollListener through the targetPosition and scrollPending fields.
 */
package com.lorvivan.newsmodule.fragment.activist;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.view.ListFragment;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.adapter.NewsListAdapter;
import com.lorvivan.newsmodule.model.http.entity.LatestNewsModel;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.ListPresenter;
import unnamed.NetworkUtils;
import unnamed.NewsColumnPresenter;
import unnamed.NewsListView;
import unnamed.PrefsHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsActivistListFragment extends ListFragment<NewsModel, NewsListModel> implements NewsListView {

    public String colName, colId;
    public NewsListAdapter newsAdapter;

    /**
     * Token from the last latest-news response, passed back on pull to refresh; it stays null
     * until onLatestNewsLoaded stores one.
     */
    public String randStr;

    /**
     * The arguments stored here are read back in createPresenter.
     */
    public static NewsActivistListFragment newInstance(String name,String id) {
        NewsActivistListFragment fragment = new NewsActivistListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("colName",name);
        bundle.putString("colId",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(NewsModel model) {
        // Offline taps show a toast and open nothing.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            AppUtils.showToast(getActivity(), "没有网络");
            return;
        }
        // Items with template type "3" open the video list, with theatreFlag "1" only when
        // contFlag is "2"; all other items open the detail screen.
        if (String.valueOf(3).equals(model.getTempType())) {
            ARouter.getInstance().build("/news/videoList").withParcelable("model", model)
                    .withString("theatreFlag", (model.getContFlag().equals("2")) ? "1" : "")
                    .navigation();
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", model);
            bundle.putString("colId",colId);
            bundle.putBoolean("SHOW_MAIN_TAB", true);
            // The detail screen gets a copy of the whole current list along with this item's index
            // in it.
            bundle.putInt("position", newsAdapter.getItemPosition(model));
            bundle.putParcelableArrayList("playList", new ArrayList<>(adapter.getData()));
            Navigation.findNavController(requireView()).navigate(R.id.news_action_main_fragment_to_detail_fragment, bundle);
            if (newsAdapter != null) {
                // The click count is raised locally after navigating, so the row shows the new
                // count without a reload.
                model.setClikCnt(model.getClikCnt() + 1);
                newsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Written by scrollToPosition and consumed by ScrollListener, which finishes a scroll that
     * could not end with the target at the top in one step.
     */
    public int targetPosition;
    public boolean scrollPending;

    /**
     * 滑动到指定位置
     */
    public final void scrollToPosition(int position) {
        targetPosition = position;

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();

        // Items at or above the first visible row land at the top with a plain scrollToPosition.
        if (position <= first) {
            recyclerView.scrollToPosition(position);
        } else if (position <= last) {
            // A visible item is child (position - first), and scrolling by its top offset lifts it
            // to the top; for example, with first 4, position 6 and child 2's top at 300 px, the
            // list scrolls by 300.
            int top = recyclerView.getChildAt(position - first).getTop();
            recyclerView.scrollBy(0, top);
        } else {
            // An item below the screen only scrolls into view near the bottom, so the flag asks
            // ScrollListener to finish the job once the layout has moved.
            recyclerView.scrollToPosition(position);
            scrollPending = true;
        }
    }
    private void scrollToPositionDeferred(int position) {
        scrollToPosition(position);
    }

    @Override
    public BaseQuickAdapter<NewsModel, BaseViewHolder> createAdapter(List<NewsModel> items) {
        // The play callback walks the status 0 → 1 → 2 → 1. Starting clears every item in the
        // fragment's list and posts 71000 with the playlist, colId and position; the 1→2 step
        // posts 71004 and the 2→1 step posts 71001.
        newsAdapter = new NewsListAdapter(items, true, (model, position) -> {
            if (model.getPlayStatus() == 0) {
                for (NewsModel item : this.items) {
                    item.setPlayStatus(0);
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("playList", new ArrayList<>(items));
                bundle.putString("colId", colId);
                bundle.putInt("position", position);
                model.setPlayStatus(1);
                EventBus.getDefault().post(new EventMessage(71000, bundle));
            } else if (model.getPlayStatus() == 1) {
                model.setPlayStatus(2);
                EventBus.getDefault().post(new EventMessage(71004, null));
            } else if (model.getPlayStatus() == 2) {
                model.setPlayStatus(1);
                EventBus.getDefault().post(new EventMessage(71001, null));
            }
            // One full refresh redraws every status changed above.
            adapter.notifyDataSetChanged();
        });
        return newsAdapter;
    }


    @Override
    public ListPresenter<NewsListModel> createPresenter() {
        // Empty defaults cover the case of no arguments at all; both fields stay empty until this
        // method runs.
        colId = "";
        colName = "";
        if (getArguments() != null) {
            colId = getArguments().getString("colId");
            colName = getArguments().getString("colName");
        }
        return new NewsColumnPresenter(getActivity(), this, colId, colName);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        recyclerView.addOnScrollListener(new ScrollListener());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    NewsActivistListFragment.this.refreshLayout.finishRefresh(false);
                } else {
                    // An empty list resets the presenter and reloads page 1 with 20 items.
                    if (items == null || items.size() == 0) {
                        ((NewsColumnPresenter) presenter).reset();
                        ((NewsColumnPresenter) presenter).loadPage(1, 20, false);
                    } else {
                        // With fewer than 10 items the refresh just ends; from 10 items up it asks
                        // for the latest items using randStr.
                        if (items.size() < 10) {
                            NewsActivistListFragment.this.refreshLayout.finishRefresh();
                            return;
                        }
                        ((NewsColumnPresenter) presenter).loadLatest(randStr);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // 71007 for this column starts the refresh listener above through autoRefresh.
        if (event.getCode() == 71007) {
            Object data = event.getData();
            if (data instanceof Bundle) {
                Bundle bundle = (Bundle) data;
                String uid = bundle.getString("colId");
                if (!TextUtils.isEmpty(colId) && colId.equals(uid)) {
                    refreshLayout.autoRefresh();
                }
            }
        }
        if (event.getCode() == 71006) {
            Object data = event.getData();
            if (data instanceof Bundle) {
                Bundle bundle = (Bundle) data;
                String uid = bundle.getString("colId");

                if (!TextUtils.isEmpty(colId) && colId.equals(uid)) {
                    // 71006 for this column: when no more pages remain, statuses are cleared and
                    // 71010 is posted back with the colId; otherwise the next page is requested.
                    if (noMoreData) {
                        for (NewsModel item : items) {
                            item.setPlayStatus(0);
                        }
                        adapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new EventMessage(71010, uid));
                    } else {
                        refreshLayout.autoLoadMore();
                        loadNextPage();
                    }
                }
            }
        }
        if (event.getCode() == 71005) {
            // 71005 carries the colId as its message text, not in a Bundle.
            String uid = event.getMessage();
            if (!TextUtils.isEmpty(colId) && colId.equals(uid)) {
                for (NewsModel item : items) {
                    item.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
        // The adapter's own 71001 carries null data, so it fails the Bundle check below and
        // changes nothing here.
        if (event.getCode() == 71001 || event.getCode() == 71003) {
            Object data = event.getData();
            if (data instanceof Bundle) {
                Bundle bundle = (Bundle) data;
                String uid = bundle.getString("colId");
                // Every list clears its statuses whatever the colId, so only the matching column
                // can keep a marked item.
                for (NewsModel item : items) {
                    item.setPlayStatus(0);
                }
                if (!TextUtils.isEmpty(colId) && colId.equals(uid)) {
                    NewsModel model = bundle.getParcelable("playModel");
                    int status = (event.getCode() == 71001) ? 1 : 2;
                    // The played item is found with indexOf, so matching depends on NewsModel
                    // equality; a model that is not in this list marks nothing.
                    int index = items.indexOf(model);
                    if (index != -1) {
                        items.get(index).setPlayStatus(status);
                        if (status == 1) {
                            // Only the playing state scrolls (71001 gives status 1, 71003 gives
                            // status 2), after a 1000 ms delay.
                            new Handler().postDelayed(() -> scrollToPositionDeferred(index), 1000);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Finishes a pending scroll so that the item at targetPosition ends up at the top.
     */
    public class ScrollListener extends RecyclerView.OnScrollListener{
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // State 0 is RecyclerView's idle state, so the smooth correction waits until scrolling
            // has stopped.
            if (scrollPending && newState == 0) {
                scrollPending = false;
                // Child index of the target; the range check skips the correction when the target
                // is not laid out.
                int first = targetPosition - ((LinearLayoutManager) NewsActivistListFragment.this.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (first >= 0 && first < NewsActivistListFragment.this.recyclerView.getChildCount()) {
                    int top = NewsActivistListFragment.this.recyclerView.getChildAt(first).getTop();
                    NewsActivistListFragment.this.recyclerView.smoothScrollBy(0, top);
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Whichever callback sees the flag first clears it, so the correction runs once; here
            // it is an immediate scrollBy.
            if (scrollPending) {
                scrollPending = false;
                int first = targetPosition - ((LinearLayoutManager) NewsActivistListFragment.this.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (first >= 0 && first < NewsActivistListFragment.this.recyclerView.getChildCount()) {
                    int top = NewsActivistListFragment.this.recyclerView.getChildAt(first).getTop();
                    NewsActivistListFragment.this.recyclerView.scrollBy(0, top);
                }
            }
        }
    }

    @Override
    public void onLatestNewsLoaded(LatestNewsModel latestNewsModel) {
        // The refresh indicator stops whether or not anything new arrived.
        refreshLayout.finishRefresh();
        if (latestNewsModel != null && latestNewsModel.getArtiDTOList() != null && latestNewsModel.getArtiDTOList().size() > 0) {
            randStr = latestNewsModel.getRandStr();
            // New items go to the front of the list, and only these new items are posted with
            // 71008 and the colId.
            items.addAll(0, latestNewsModel.getArtiDTOList());
            adapter.notifyDataSetChanged();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("playList", new ArrayList<>(latestNewsModel.getArtiDTOList()));
            bundle.putString("colId", colId);
            EventBus.getDefault().post(new EventMessage(71008, bundle));
        }
    }

    @Override
    public void appendData(List<NewsModel> newItems) {
        super.appendData(newItems);
        // Each appended page is also posted with 71009 as a copied list.
        EventBus.getDefault().post(new EventMessage(71009, new ArrayList<>(newItems)));
    }

    @Override
    public void onNewsListLoaded(List<NewsModel> items) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        emptyMessage = "暂无内容";
        // The first page of 20 loads only when PrefsHelper does not report the service as stopped.
        if (!PrefsHelper.isServiceStop(getActivity())) {
            ((NewsColumnPresenter) presenter).loadPage(1, 20, true);
        }
    }

    @Override
    public void onNewsListFailed(ApiException error) {
    }

    @Override
    public void onRefreshEvent(ApiException error) {
        // A failed refresh stops the indicator as failed and shows the error text.
        refreshLayout.finishRefresh(false);
        AppUtils.showToast(getActivity(), error.getMessage());
    }
}
