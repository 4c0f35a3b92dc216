/*
 * Shows the paged search results for a keyword and keeps each row's play status in step with other
 * screens through EventBus. The row callback in createAdapter cycles a tapped item's status and
 * posts code 70000, 70004 or 70001. onMessageEvent listens for codes sent back, then resets or
 * sets statuses on the shared items list, requests more pages or answers with 70010, and scrolls
 * to the matching row. scrollToItem and ScrollSyncListener share pendingScroll and targetPosition,
 * so a scroll that cannot finish at once is completed on the next scroll callback. The search
 * screen drives the keyword through updateKeyword, which reloads only once the adapter exists.
 */
package com.lorvivan.newsmodule.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.view.ListFragment;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.adapter.NewsListAdapter;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.ListPresenter;
import unnamed.NewsListPresenter2;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsResultFragment extends ListFragment<NewsModel, NewsListModel> {
    /**
     * Column id this fragment answers to; events carrying a colId are acted on only when that
     * colId equals this value.
     */
    public String columnId = "999999";
    /**
     * Search term; createAdapter hands it to the new adapter, so a value stored by updateKeyword
     * before the adapter exists is still applied.
     */
    public String keyword;

    /**
     * Set by scrollToItem when the target row lies below the screen; the next onScrolled or idle
     * callback clears it and finishes the alignment.
     */
    public boolean pendingScroll;
    public int targetPosition;

    @Override
    public BaseQuickAdapter<NewsModel, BaseViewHolder> createAdapter(List<NewsModel> list) {
        // Row callback: status 0 becomes 1 and posts 70000, 1 becomes 2 and posts 70004, and 2
        // goes back to 1 and posts 70001. Any other value changes nothing but still refreshes the
        // list.
        NewsListAdapter adapter = new NewsListAdapter(list, false, (data, position) -> {
            if (data.getPlayStatus() == 0) {
                // Clears every row first so the tapped row is the only one left with status 1.
                for (NewsModel model : items) {
                    model.setPlayStatus(0);
                }
                Bundle bundle = new Bundle();
                // Copies the list so receivers get a snapshot that later page loads do not change.
                bundle.putParcelableArrayList("playList", new ArrayList<>(list));
                bundle.putString("colId", columnId);
                bundle.putInt("position", position);
                data.setPlayStatus(1);
                EventBus.getDefault().post(new EventMessage(70000, bundle));
            } else if (data.getPlayStatus() == 1) {
                data.setPlayStatus(2);
                EventBus.getDefault().post(new EventMessage(70004, null));
            } else if (data.getPlayStatus() == 2) {
                data.setPlayStatus(1);
                EventBus.getDefault().post(new EventMessage(70001, null));
            }
            // Qualified because the local variable named adapter shadows the inherited field; the
            // field is the adapter the list shows.
            NewsResultFragment.this.adapter.notifyDataSetChanged();
        });
        adapter.setKeyword(keyword);
        return adapter;

    }

    /**
     * Arguments are an empty bundle; the keyword and column id come from fields set later.
     */
    public static NewsResultFragment newInstance(){
        NewsResultFragment fragment = new NewsResultFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ListPresenter<NewsListModel> createPresenter() {
        return new NewsListPresenter2(getActivity(), this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView.addOnScrollListener(new ScrollSyncListener());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        // Code 70007 is answered with 70010 carrying this fragment's column id, whatever the item
        // statuses are.
        if (message.getCode()== 70007) {
            EventBus.getDefault().post(new EventMessage(70010, columnId));
        }
        // When the sender's column matches: if no pages are left, all statuses reset and 70010 is
        // posted; otherwise the next page is requested, and appendData then announces it with
        // 70009.
        if (message.getCode()== 70006) {
            Object data = message.getData();
            if(data instanceof Bundle){
                String colId = ((Bundle) data).getString("colId");
                if(!TextUtils.isEmpty(columnId) && columnId.equals(colId)){
                    if(noMoreData){
                        for (NewsModel model : items) {
                            model.setPlayStatus(0);
                        }
                        adapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new EventMessage(70010, colId));
                    }else {
                        refreshLayout.autoLoadMore();                      //加载下一页
                        loadNextPage();
                    }
                }
            }
        }
        if(message.getCode()==70005){
            String colId = message.getMessage();
            if(!TextUtils.isEmpty(columnId) && columnId.equals(colId)){
                for (NewsModel model : items) {
                    model.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
        // Both codes reset every row even when the colId belongs to another column. Only a
        // matching column then marks the row equal to playModel, with status 1 for 70001 and 2 for
        // 70003, and it scrolls to that row only for status 1.
        if (message.getCode() == 70001
                ||message.getCode() == 70003) {
            Object data = message.getData();
            if(data instanceof Bundle){
                Bundle bundle = (Bundle) data;
                String colId = bundle.getString("colId");
                for (NewsModel model : items) {
                    model.setPlayStatus(0);
                }
                if(!TextUtils.isEmpty(columnId) && columnId.equals(colId)){
                    NewsModel playModel = bundle.getParcelable("playModel");
                    int status = message.getCode()==70001?1:2;
                    // indexOf relies on NewsModel equality; a model that is not in this list gives
                    // -1, so nothing is marked or scrolled.
                    int index=items.indexOf(playModel);
                    if(index!=-1){
                        items.get(index).setPlayStatus(status);
                        if(status==1){
                            scrollToItem(index);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void appendData(List<NewsModel> data) {
        super.appendData(data);
        // Posts a copy of only the page just appended, not the whole list.
        EventBus.getDefault().post(new EventMessage(70009, new ArrayList<>(data)));
    }

    @Override
    public void onItemClick(NewsModel data) {
        // Items whose tempType is "3" open the video list route, with theatreFlag "1" when
        // contFlag is "2" and "0" otherwise. All other items navigate to the detail screen with a
        // snapshot of the shown list.
        if(String.valueOf(3).equals(data.getTempType())){
            ARouter.getInstance().build("/news/videoList")
                    .withParcelable("model", data)
                    .withString("theatreFlag",data.getContFlag().equals("2")?"1":"0")
                    .navigation();
        }else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", data);
            bundle.putString("colId", columnId);
            bundle.putBoolean("SHOW_MAIN_TAB", false);
            bundle.putParcelableArrayList("playList", new ArrayList<>(adapter.getData()));
            Navigation.findNavController(requireView()).navigate(R.id.news_action_search_fragment_to_detail_fragment, bundle);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Set before initAdapter. Pull-to-refresh is turned off, so new results come from paging
        // and updateKeyword.
        emptyMessage = "没有找到相关资讯\n换个词搜搜看吧";
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        initAdapter();
    }

    /**
     * Completes a scroll that scrollToItem began with scrollToPosition by aligning the target
     * row's top with the list's top. Whichever callback sees pendingScroll first clears it, so the
     * correction runs once and its own scrollBy does not repeat it.
     */
    public class ScrollSyncListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                pendingScroll = false;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int indexInScreen = targetPosition - firstVisibleItemPosition;
                // The range check skips the correction when the target row is not among the
                // laid-out children, where getChildAt would return null.
                if (indexInScreen >= 0 && indexInScreen < recyclerView.getChildCount()) {
                    View targetView = recyclerView.getChildAt(indexInScreen);
                    int offset = targetView.getTop();
                    recyclerView.smoothScrollBy(0, offset);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (pendingScroll) {
                pendingScroll = false;
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int indexInScreen = targetPosition - firstVisibleItemPosition;
                if (indexInScreen >= 0 && indexInScreen < recyclerView.getChildCount()) {
                    View targetView = recyclerView.getChildAt(indexInScreen);
                    int offset = targetView.getTop();
                    recyclerView.scrollBy(0, offset);
                }
            }
        }
    }



    //选中item滚动到指定位置
    public final void scrollToItem(int position) {
        // Handles three cases. A row at or above the first visible one is brought in with
        // scrollToPosition. A visible row is aligned by its top offset: with first visible 3 and
        // target 5 it takes child 2, and a top of 400 px scrolls by 400 px. A row below the screen
        // is brought in by scrollToPosition, and pendingScroll lets ScrollSyncListener align it
        // afterwards.
        targetPosition = position;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        if (position <= firstVisibleItemPosition) {
            recyclerView.scrollToPosition(position);
        } else if (position <= lastVisibleItemPosition) {
            int indexInScreen = position - firstVisibleItemPosition;
            View targetView = recyclerView.getChildAt(indexInScreen);
            // 计算需要滚动的距离
            int offset = targetView.getTop();
            recyclerView.scrollBy(0, offset);
        } else {
            recyclerView.scrollToPosition(position);
            pendingScroll = true;
        }
    }

    /**
     * Always stores the keyword. When the adapter exists it also updates the presenter and adapter
     * and then calls loadData; the casts assume the types built by createPresenter and
     * createAdapter.
     */
    public void updateKeyword(String keyword){
        this.keyword = keyword;
        if(adapter!=null) {
            ((NewsListPresenter2) presenter).setKeyword(keyword);
            ((NewsListAdapter) adapter).setKeyword(keyword);
            loadData();
        }
    }



}
