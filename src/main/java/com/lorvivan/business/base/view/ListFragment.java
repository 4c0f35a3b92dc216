/*
 * Generic paged list screen: a RecyclerView inside a SmartRefreshLayout, fed by a ListPresenter
 * that the subclass supplies along with the adapter and item-click handling. initData builds the
 * adapter over the shared items list and requests page 1. Pull-to-refresh also reloads page 1,
 * while load-more works out the next page from how many items are held. Results come back through
 * onDataLoaded, which replaces or appends to items and decides when paging stops, or falls back to
 * the empty or error view placed in the adapter's empty slot. The loading flag is set before each
 * guarded request and cleared when a result or error arrives, so a second request is not sent
 * while one is pending.
 */
package com.lorvivan.business.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvivan.business.base.R;
import com.lorvivan.business.base.model.http.entity.ListModel;
import com.lorvivan.business.base.ui.BaseDefaultFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.IView;
import unnamed.ListPresenter;
import unnamed.NetworkUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public abstract class ListFragment<K, V extends ListModel<K>> extends BaseDefaultFragment implements IView {

    /**
     * Built by createAdapter in initAdapter; setData hands it the items list itself, so appendData
     * only has to add to items and notify.
     */
    public BaseQuickAdapter<K, BaseViewHolder> adapter;

    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public ImageView errorImageView;
    public TextView errorTextView;
    public TextView retryTextView;

    public View emptyView;
    public TextView emptyTextView;

    public View errorView;

    /**
     * Single backing list for the rows; item clicks index into it by adapter position and
     * loadNextPage derives the page number from its size.
     */
    public List<K> items = new ArrayList<>();

    public ListPresenter<V> presenter;
    public FragmentActivity activity;
    /**
     * Page size for every request; loadNextPage assumes each full page holds exactly this many
     * items.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * 如果列表为空时，需要提示的内容
     */
    public String emptyMessage = "暂无数据";

    /**
     * True while a request is pending; set by loadData and the refresh and load-more listeners,
     * cleared in onDataLoaded and showError.
     */
    public boolean loading;
    /**
     * Set once the server is judged to have no further pages; only the pull-to-refresh listener
     * clears it again.
     */
    public boolean noMoreData;

    /**
     * Forwarded unchanged to every presenter.loadPage call.
     */
    public boolean descending = false;

    @Override
    public void showMessage(String msg) {

    }

    /**
     * Ends the pending request, empties the list and puts the error view in the adapter's empty
     * slot; the text is msg when the network is up, otherwise a no-network notice.
     */
    @Override
    public void showError(String msg) {
        loading = false;
        stopRefreshing();
        hideLoading();
        if (errorView == null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            // Inflated once and reused. The icon is set below on every call.
            errorView = LayoutInflater.from(activity).inflate(R.layout.business_view_error, null);
            errorTextView = errorView.findViewById(R.id.tv_error);

            errorImageView = errorView.findViewById(R.id.iv_refresh);

            retryTextView = errorView.findViewById(R.id.tv_refresh);
            retryTextView.setText("点击重试");

        }
        // The icon is chosen again on each call so it matches the network state at the time of
        // this error.
        errorImageView.setImageResource(NetworkUtils.isNetworkAvailable(getActivity()) ?
                R.mipmap.business_ic_error : R.mipmap.busiiness_ic_no_network);
        // Both the icon and the retry text retry through loadData, which is skipped with a toast
        // while offline; the listeners are reassigned on each call, replacing the previous ones.
        errorImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    AppUtils.showToast(getActivity(), "网络连接不可用");
                    return;
                }

                loadData();
            }
        });

        retryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    AppUtils.showToast(getActivity(), "网络连接不可用");
                    return;
                }

                loadData();
            }
        });
        // Rows are cleared so the adapter shows its empty slot, which is then filled with the
        // error view while any empty view is hidden.
        if (items != null)
            items.clear();
        adapter.notifyDataSetChanged();
        if (emptyView != null)
            emptyView.setVisibility(View.GONE);

        errorView.setVisibility(View.VISIBLE);
        errorTextView.setText(NetworkUtils.isNetworkAvailable(getActivity()) ? msg : "网络连接不可用");
        adapter.setEmptyView(errorView);
    }

    private void stopRefreshing() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDataLoaded(ListModel result, int page) {
        loading = false;
        stopRefreshing();
        hideLoading();
        if (result != null) {
            if (result.getList() != null && result.getList().size() > 0) {
                // A later request answered with an earlier page number is taken to mean the server
                // has run out, so the rows are dropped and paging stops.
                if (result.getPageNum() < page && page > 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    noMoreData = true;
                    return;
                }
                List<K> appendList = result.getList();
                // Page 1 or below replaces the list, so a refresh discards the old rows; later
                // pages append.
                if (result.getPageNum() <= 1) {
                    setData(appendList);
                } else {
                    appendData(appendList);
                }
                // Example: page 3 of size 20 with total 50 gives 60 > 50, so paging stops; with
                // total 60 it does not, and the next request, returning no rows, ends paging
                // through the branch below.
                if (result.getPageNum() * result.getPageSize() > result.getTotal()) {
                    noMoreData = true;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // An empty later page only ends paging and keeps the rows already shown; an empty
                // first page shows the empty view.
                if (page > 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    noMoreData = true;
                    return;
                }

                showEmpty(emptyMessage);
            }
        } else {
            // A null result is handled as an error, shown with the empty message as its text.
            showError(emptyMessage);
        }
    }

    /**
     * Switches the adapter to no data and shows the shared empty view with msg; the view is
     * inflated on first use and reused afterwards.
     */
    @Override
    public void showEmpty(String msg) {
        stopRefreshing();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        if (emptyView == null) {
            emptyView = LayoutInflater.from(activity).inflate(R.layout.business_view_empty, null);
            emptyTextView = emptyView.findViewById(R.id.tv_empty);
        }

        // Whatever view holds the empty slot, such as the error view, is removed before the empty
        // view is set.
        adapter.removeEmptyView();
        emptyView.setVisibility(View.VISIBLE);
        emptyTextView.setText(msg);

        items.clear();
        adapter.setNewInstance(null);
        adapter.setEmptyView(emptyView);
    }

    /**
     * Same flow as showEmpty with an icon; resId is applied only when this call first inflates the
     * empty view, so after an earlier showEmpty the icon is left as it was.
     */
    public void showEmptyView(String msg, int resId) {
        stopRefreshing();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        if (emptyView == null) {
            emptyView = LayoutInflater.from(activity).inflate(R.layout.business_view_empty, null);
            ImageView imageView = emptyView.findViewById(R.id.iv_refresh);
            imageView.setImageResource(resId);
            emptyTextView = emptyView.findViewById(R.id.tv_empty);
        }

        adapter.removeEmptyView();
        emptyView.setVisibility(View.VISIBLE);
        emptyTextView.setText(msg);

        items.clear();
        adapter.setNewInstance(null);
        adapter.setEmptyView(emptyView);
    }

    abstract public void onItemClick(K item);


    public abstract BaseQuickAdapter<K, BaseViewHolder> createAdapter(List<K> items);

    public abstract ListPresenter<V> createPresenter();

    /**
     * A null or empty list goes to the empty view; otherwise items is refilled and given to the
     * adapter as its data.
     */
    public void setData(List<K> data) {

        if (data == null || data.size() == 0) {
            adapter.setNewInstance(data);
            showEmpty(emptyMessage);
            return;
        }
        items.clear();

        items.addAll(data);
        adapter.setNewInstance(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds to items in place, relying on the adapter already holding items as its data, as setData
     * arranges.
     */
    public void appendData(List<K> list) {
        if (list != null) {
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        // The activity is cached here; bindViews and the lazily inflated error and empty views
        // read this field.
        activity = getActivity();
        return R.layout.business_fragment_list_base;
    }

    @Override
    public void bindViews(View v) {
        refreshLayout = v.findViewById(R.id.refresh_base);
        recyclerView = v.findViewById(R.id.rv_list_base);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // loadData and both refresh listeners call presenter directly, so it has to exist before
        // any of them run.
        initPresenter();
    }

    public void initPresenter() {
        this.presenter = createPresenter();
    }

    @Override
    public void loadData() {
        if (!loading) {
            loading = true;
            // Always page 1; load-more goes through loadNextPage instead.
            this.presenter.loadPage(1, PAGE_SIZE, descending);
        }
    }

    public void loadNextPage() {
        // Examples: 20 items give page 2 and 40 give page 3; with 25 items the quotient 1, plus
        // one, plus the remainder step gives page 3.
        int nextPage = (items.size() / PAGE_SIZE) + 1;
        if (items.size() % PAGE_SIZE != 0) {
            nextPage += 1;
        }
        this.presenter.loadPage(nextPage, PAGE_SIZE, descending);
    }

    public void initAdapter() {
        adapter = createAdapter(items);
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The item is taken from items, not from the adapter, so both must hold the
                    // same rows in the same order.
                    if (position >= 0 && position < items.size()) {
                        ListFragment.this.onItemClick(items.get(position));
                    }
                }
            });
        }
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh clears noMoreData before reloading page 1.
                if (!loading) {
                    loading = true;
                    noMoreData = false;

                    presenter.loadPage(1, PAGE_SIZE, descending);
                }
            }
        });


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Offline load-more is finished as failed at once, without touching loading or
                // sending a request.
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    ListFragment.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                if (!loading) {
                    loading = true;
                    loadNextPage();
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // The adapter has to exist before loadData, since results and errors call adapter methods.
        initAdapter();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
