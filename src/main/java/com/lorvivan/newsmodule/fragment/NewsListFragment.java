/*
 * Shows one news column as a paged list whose header holds a second "top" list, loading both
 * through NewsColumnPresenter for the column id taken from the fragment arguments. Taps open a
 * detail screen through Navigation with the whole list as a play list, or a video list through
 * ARouter for template type "3". Each item carries a play status (0, 1 or 2) that the row click
 * handler and EventBus messages keep in step; messages are acted on only when their colId matches
 * this column. Refreshes prepend the latest items and load-more appends pages, and both post the
 * new items on EventBus. The fields position and pendingScroll are shared between scrollToIndex
 * and ScrollListener to finish aligning an item after a long scroll.
 */
package com.lorvivan.newsmodule.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.view.ListFragment;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.adapter.NewsListAdapter;
import com.lorvivan.newsmodule.adapter.NewsTopAdapter;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NewsListFragment
        extends ListFragment<NewsModel, NewsListModel> implements NewsListView {

    /**
     * Column id read from the arguments in createPresenter; it stays "" when there are no
     * arguments, and an empty id never matches an event's colId.
     */
    public String colId;
    public RecyclerView topList;
    public NewsTopAdapter topAdapter;
    /**
     * Token returned with the last latest-news response and sent back on the next loadLatest call;
     * null until the first such response.
     */
    public String randStr;
    public NewsListAdapter listAdapter;
    /**
     * Adapter position (headers included) of the last scrollToIndex target, read by
     * ScrollListener.
     */
    public int position;
    /**
     * Set when the target lay below the visible rows; the next scroll callback clears it and
     * aligns the target's top once.
     */
    public boolean pendingScroll;

    /**
     * Puts title and colId into the arguments; createPresenter reads colId back from them.
     */
    public static NewsListFragment newInstance(String title, String id) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("colId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * pos is an index into the header's top list, so both the picked item and the play list come
     * from topAdapter, not the main list.
     */
    private void openDetail(BaseQuickAdapter adapter, View view, int pos) {
        Bundle bundle = new Bundle();

        // 1. 传单个 NewsModel（Parcelable）
        bundle.putParcelable("data", topAdapter.getData().get(pos));

        // 2. 传当前列表的所有 NewsModel（必须全部是 Parcelable）
        bundle.putString("colId", colId);
        // putParcelableArrayList needs an ArrayList, hence the copy of the adapter data below.
        bundle.putInt("position",pos);
        bundle.putBoolean("SHOW_MAIN_TAB", true);
        bundle.putParcelableArrayList("playList", new ArrayList<>(topAdapter.getData()));
        Navigation.findNavController(requireView()).navigate(R.id.news_action_main_fragment_to_detail_fragment, bundle);
    }
    @Override
    public void onItemClick(NewsModel model) {
        // With no connection only a toast is shown and neither navigation nor the click-count bump
        // happens.
        if (!NetworkUtils.isConnected(getActivity())) {
            AppUtils.showToast(getActivity(), "没有网络");
            return;
        }

        // Template type "3" goes to the video list; theatreFlag is "1" when contFlag is "2", else
        // "".
        if (String.valueOf(3).equals(model.getTempType())) {

            ARouter.getInstance().
                    build("/news/videoList").withParcelable("model", model).
                    withString("theatreFlag", model.getContFlag().equals("2") ? "1" : "").
                    navigation();
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", model);


            // 2. 传递colId（用于识别所属列表）
            bundle.putString("colId", colId);
            bundle.putBoolean("SHOW_MAIN_TAB", true);
            // 3. 传递当前模型的位置（作为默认起始位置）
            bundle.putInt("position", listAdapter.getItemPosition(model));

            // 4. 最核心：传递完整列表（playList）
            bundle.putParcelableArrayList("playList", new ArrayList<>(adapter.getData()));

            Navigation.findNavController(requireView()).navigate(R.id.news_action_main_fragment_to_detail_fragment, bundle);

            // Bumps the click count locally and redraws, so the row shows the new count without
            // reloading.
            if (listAdapter != null) {
                model.setClikCnt(model.getClikCnt() + 1);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Picks one of three cases from the visible range; for example with rows 5 to 9 visible, 3 is
     * above and jumps with scrollToPosition, 7 is on screen and scrolls by the top of child 2, and
     * 12 is below and jumps, then sets pendingScroll so ScrollListener can line up its top once it
     * has been laid out.
     */
    public final void scrollToIndex(int position) {
        this.position=position;
        // 1. 获取布局管理器（必须是 LinearLayoutManager，网格/瀑布流需调整逻辑）
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // 2. 获取当前屏幕可见的第一个/最后一个 item 索引
        int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
        // An item equal to firstVisiblePos takes the first branch, so the child-index branch only
        // handles rows strictly after it.
        int lastVisiblePos = layoutManager.findLastVisibleItemPosition();

        // 3. 判断是否已存在（此时 position <= lastVisiblePos 即视为存在）
        if (position <= firstVisiblePos) {
            // 情况 1：目标在屏幕上方（角标小于第一个可见角标）- 向上滚动
            recyclerView.scrollToPosition(position);
        } else if (position <= lastVisiblePos) {
            // 情况 2：目标在当前可见范围内（存在）- 滚动使其顶部对齐
            int offset = recyclerView.getChildAt(position - firstVisiblePos).getTop();
             // getChildAt counts from the first visible child, so position - firstVisiblePos maps
             // the adapter position to a child index; scrolling by its top brings that row to the
             // top edge.
             recyclerView.scrollBy(0, offset);
        } else {
            // 情况 3：目标在屏幕下方（角标大于最后一个可见角标）- 先滚动到该位置
            recyclerView.scrollToPosition(position);
            pendingScroll = true; // 标记：滚动后再执行局部对齐
        }

    }

    @Override
    public BaseQuickAdapter<NewsModel, BaseViewHolder> createAdapter(List<NewsModel> models) {
        // Each tap moves the row's play status in a cycle: 0 resets every item to 0, sets 1 and
        // posts 70000 with the play list, colId and position; 1 sets 2 and posts 70004; 2 sets 1
        // and posts 70001. Tapping a new row while another plays leaves only the new row at 1.
        listAdapter = new NewsListAdapter(models, false, new NewsListAdapter.OnNewsClickListener() {
            @Override
            public void onNewsClick(NewsModel model, int position) {
                if (model.getPlayStatus() == 0) {
                    for (NewsModel item : items) {
                        item.setPlayStatus(0);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("playList", new ArrayList<>(models));

                    // 2. 传递colId（用于识别所属列表）
                    bundle.putString("colId", colId);

                    // 3. 传递当前模型的位置（作为默认起始位置）
                    bundle.putInt("position", position);
                    model.setPlayStatus(1);
                    EventBus.getDefault().post(new EventMessage(70000, bundle));
                } else if (model.getPlayStatus() == 1) {
                    model.setPlayStatus(2);
                    EventBus.getDefault().post(new EventMessage(70004, null));
                } else if (model.getPlayStatus() == 2) {
                    model.setPlayStatus(1);
                    EventBus.getDefault().post(new EventMessage(70001, null));
                }
                // Full redraw because the reset above can change any row's status, not just the
                // tapped one.
                adapter.notifyDataSetChanged();
            }
        });
        return listAdapter;
    }

    @Override
    public void onTopDataLoaded(List<NewsModel> models) {
        // Replaces the header list's contents with the loaded items.
        topAdapter.setList(models);
    }

    @Override
    public ListPresenter<NewsListModel> createPresenter() {

        colId = "";
        if (getArguments() != null) {
            colId = getArguments().getString("colId");
        }
        // The presenter gets this column's id; it must be set before the presenter is built.
        return new NewsColumnPresenter(getActivity(), this, colId, "");
    }

    @Override
    public void onLoadMoreEvent(ApiException exception) {

    }

    @Override
    public void onRefreshEvent(ApiException exception) {
        // Ends the pull-to-refresh indicator as failed.
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        // EventBus throws if a subscriber is registered twice, so registration is guarded in case
        // this runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); // 注册
        }

        // 监听滚动和滚动状态
        recyclerView.addOnScrollListener(new ScrollListener());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout layout) {
                        // Offline refreshes end at once as failed, with no request.
                        if (!NetworkUtils.isConnected(getActivity())) {
                            refreshLayout.finishRefresh(false);
                            return;
                        }
                        // An empty list reloads the top list and the first page of 20 rather than
                        // asking for latest items.
                        if (items == null || items.size() == 0) {
                            ((NewsColumnPresenter)presenter).loadTopList();
                            ((NewsColumnPresenter)presenter).loadPage(1, 20, false);

                            return;
                        }

                        // Only lists of 10 or more items ask for latest items, and
                        // onLatestNewsLoaded ends the refresh; smaller lists just end it.
                        if (items.size()>=10){
                            ((NewsColumnPresenter)presenter).loadLatest(randStr);
                        } else{
                            refreshLayout.finishRefresh();
                        }

                    }
                });
    }
    /**
     * Finishes the alignment left pending by scrollToIndex; both callbacks clear pendingScroll
     * first, so only the first to fire acts, onScrolled with an instant scrollBy, the idle state
     * with a smooth scroll.
     */
    public class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
            super.onScrollStateChanged(view, newState);

            if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                pendingScroll = false;

                // 1. 获取目标在【当前页】的局部位置
                int firstVisiblePos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // For example position 12 with first visible row 8 gives child index 4; the bounds
                // check skips the alignment when the target is not among the laid-out children.
                int localIndex = position - firstVisiblePos;

                if (localIndex >= 0 && localIndex < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(localIndex).getTop();
                    recyclerView.smoothScrollBy(0, top);
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            super.onScrolled(view, dx, dy);

            if (pendingScroll) {
                pendingScroll = false;

                // 计算目标在「当前页的局部位置」
                int firstVisiblePos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int localIndex = position - firstVisiblePos;
                // Same mapping and bounds check as in the idle handler above.
                if (localIndex >= 0 && localIndex < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(localIndex).getTop();
                    recyclerView.scrollBy(0, top);
                }
            }
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener.
        EventBus.getDefault().unregister(this); // 反注册
    }

    /**
     * Handles column events by code; each branch compares the event's colId with this column, so
     * lists of other columns ignore it, except the reset in the 70001/70003 branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message.getCode() == 70007) {
            Object object = message.getData();
            if (object instanceof Bundle) {
                String colId = ((Bundle) object).getString("colId");
                // Code 70007 for this column triggers a refresh as if pulled down.
                if (!TextUtils.isEmpty(this.colId) && this.colId.equals(colId)) {
                    refreshLayout.autoRefresh();
                }
            }
        }
        if (message.getCode() == 70006) {
            Object object = message.getData();
            if (object instanceof Bundle) {
                String colId = ((Bundle) object).getString("colId");
                if (!TextUtils.isEmpty(this.colId) && this.colId.equals(colId)) {
                    // Code 70006: when no pages are left, all statuses are reset and 70010 is
                    // posted with the colId as data; otherwise the next page is loaded.
                    if (noMoreData) {
                        for (NewsModel model : items) {
                            model.setPlayStatus(0);
                        }
                        adapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new EventMessage(70010, colId));
                    } else {
                        refreshLayout.autoLoadMore();
                        loadNextPage();
                    }

                }
            }
        }
        if (message.getCode() == 70005) {
            String colId = message.getMessage();
            // Code 70005 carries the column id in the message text rather than in a Bundle.
            if (!TextUtils.isEmpty(this.colId) && this.colId.equals(colId)) {
                for (NewsModel model : items) {
                    model.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
        if (message.getCode() == 70001 || message.getCode() == 70003) {
            Object object = message.getData();
            if (object instanceof Bundle) {
                Bundle bundle = (Bundle) object;
                String colId = ((Bundle) object).getString("colId");
                // 2. 从 Bundle 中取出 Parcelable 模型
                NewsModel playModel = bundle.getParcelable("playModel");
                // 确保重置所有播放状态
                for (NewsModel model : items) {
                    // This reset runs before the colId check, so every column clears its play
                    // marks, and only the matching column marks a row below.
                    model.setPlayStatus(0);
                }
                if (!TextUtils.isEmpty(this.colId) && this.colId.equals(colId)) {
                    // 70001 marks the found row with status 1 and 70003 with status 2.
                    int state = message.getCode() == 70001 ? 1 : 2;// 1表示播放 2表示暂停
                    // indexOf finds the row through NewsModel.equals; when it finds nothing, only
                    // the reset and redraw happen.
                    int position = items.indexOf(playModel);
                    if (position != -1) {
                        items.get(position).setPlayStatus(state);
                        if (state == 1) {
                            // After a second, scrolls to the playing row; adding the header count
                            // turns a data index into an adapter position, e.g. data index 4 with
                            // one header gives 5.
                            new Handler().postDelayed(() -> {
                                scrollToIndexDeferred(position + adapter.getHeaderLayoutCount());
                            }, 1000);

                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void scrollToIndexDeferred(int position) {
        scrollToIndex(position);
    }

    @Override
    public void onLatestNewsLoaded(LatestNewsModel latestNewsModel) {
        // The refresh indicator ends first, so even an empty response stops it.
        refreshLayout.finishRefresh();
        if (latestNewsModel == null || latestNewsModel.getArtiDTOList() == null || latestNewsModel.getArtiDTOList().size() <= 0) {
            return;
        }

        randStr = latestNewsModel.getRandStr();
        // New items go in front of the current ones, and only those new items are posted with code
        // 70008.
        items.addAll(0, latestNewsModel.getArtiDTOList());
        adapter.notifyDataSetChanged();

        // 2. 构建包含新增列表的 Bundle
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("playList", new ArrayList<>(latestNewsModel.getArtiDTOList()));
        bundle.putString("colId", colId);
        // 4. 发出EventBus 通知新增的列表内容
        EventBus.getDefault().post(new EventMessage(70008,bundle ));
    }

    @Override
    public void appendData(List<NewsModel> modelList) {
        // After the base class appends the page, posts only the appended items with code 70009.
        super.appendData(modelList);
        // 发出EventBus 通知追加的列表内容
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("playList", new ArrayList<>(modelList));
        bundle.putString("colId", colId);
        EventBus.getDefault().post(new EventMessage(70009, bundle));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        emptyMessage = "暂无内容";
        // The refresh task and top-list load start only when PrefsHelper.isServiceStop reports
        // false.
        if (!PrefsHelper.isServiceStop(getActivity())) {
            ((NewsColumnPresenter)presenter).startRefreshTask();
            ((NewsColumnPresenter)presenter).loadTopList();
        }


        View headerView = getLayoutInflater().inflate(R.layout.news_rv_find_news_list_top, null);

        topList = headerView.findViewById(R.id.rv_top_list);
        topList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Adds one header row, which is why scroll targets add getHeaderLayoutCount to data
        // indexes.
        adapter.setHeaderView(headerView);

        // Starts with no data; onTopDataLoaded fills it.
        topAdapter = new NewsTopAdapter(null);
        topList.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener((adapter, view, position) -> openDetail(adapter,view, position));

    }
}
