/*
 * Abstract base Activity that shows a paged list of K items in a RecyclerView inside a
 * pull-to-refresh and load-more layout, fed by a ListPresenter. Subclasses supply the adapter, the
 * presenter and the item click handler. Pull-down and the error view's retry link request page 1
 * with 20 rows, and pull-up works out the next page from the list size. The presenter answers
 * through onDataLoaded, showEmpty or showError, and each of these clears the loading flag and
 * stops both refresh animations. dataList is the adapter's backing list, so every change to it is
 * followed by a notify call.
 */
package com.lorvivan.business.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.lorvivan.business.base.R;
import com.lorvivan.business.base.model.http.entity.ListModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.IView;
import unnamed.ListPresenter;
import unnamed.NetworkUtils;

/**
 * 列表白底基类Activity
 */
public abstract class ListWhiteActivity<K, V extends ListModel<K>> extends BaseDefaultActivity implements IView {

    /**
     * Built by createAdapter over dataList in setupAdapter.
     */
    public BaseQuickAdapter<K, BaseViewHolder> adapter;
    public TextView emptyText, errorText;
    public ListPresenter<V> presenter;

    /**
     * Set true when a request is sent and cleared by onDataLoaded, showEmpty and showError; while
     * it is true, refresh, load-more and retry requests are dropped, so one load is outstanding at
     * a time.
     */
    public boolean loading;
    /**
     * Passed unchanged to every loadData call; nothing in this class sets it, so subclasses decide
     * its value.
     */
    public boolean forceRefresh;
    /**
     * Shared with the adapter and cleared or refilled in place rather than reassigned, so the
     * adapter keeps seeing the same list object.
     */
    public List<K> dataList = new ArrayList<>();
    /**
     * Shown by the empty view when page one has no rows, and by the error view when the result is
     * null.
     */
    public String emptyMessage = "还没有数据哦";

    public View emptyView, errorView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    //item的点击事件处理
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions that no longer fall inside dataList.
        if (position >= 0 && position < dataList.size()) {
            onItemClick(this.dataList.get(position));
        }
    }

    public abstract BaseQuickAdapter<K, BaseViewHolder> createAdapter(List<K> dataList);

    public abstract ListPresenter<V> createPresenter();

    //获取数据列表的adapter
    public void setupAdapter() {
        // The adapter gets this same dataList, so appendData and replaceData can change the list
        // and then just notify.
        adapter = createAdapter(this.dataList);
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));
        }
    }

    //接收到数据
    @Override
    public void onDataLoaded(ListModel v, int pageNum) {
        // Clearing the flag first lets the next pull or retry start even when this result returns
        // early; re-enabling load more undoes the disable done by showEmpty or showError.
        loading = false;
        finishRefreshing();
        showContent();
        refreshLayout.setEnableLoadMore(true);
        if (v != null) {
            //返回的页码小于请求的页码时视为没有更多数据
            if (v.getPageNum() < pageNum && pageNum > 1) {
                // For example, requesting page 4 and getting pageNum 3 back ends load more without
                // touching the list.
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            List<K> list = v.getList();
            // Page 1 or lower replaces the whole list; later pages are appended.
            if (v.getPageNum() <= 1) {
                replaceData(list);
            } else {
                appendData(list);
            }
            //加载完所有的数据了
            if ((v.getPageNum() * v.getPageSize()) > v.getTotal()) {
                // For example, page 3 with size 20 and total 45 gives 60 > 45, so the no-more-data
                // footer appears; when the product equals the total, load more stays enabled.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A null result is shown as an error using emptyMessage.
            showError(emptyMessage);
        }
    }


    /**
     * 用于提供Layout视图
     */
    @Override
    public int getActivityLayoutID() {
        // 创建presenter
        initPresenter();
        // The presenter is created as part of supplying the layout, and the listeners and
        // onRefresh call presenter.loadData directly.
        return R.layout.business_fragment_list_base;
    }

    /**
     * 用于提供View
     */
    @Override
    public void initView() {
        // 刷新
        refreshLayout = findViewById(R.id.refresh_base);
        recyclerView = findViewById(R.id.rv_list_base);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * 用于处理数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Load more is later turned off by showEmpty and showError and turned back on by
        // onDataLoaded.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // 设置适配器
        setupAdapter();
    }

    public abstract void onItemClick(K k);

    public void appendData(List<K> data) {
        // A null page adds nothing and leaves the adapter untouched.
        if (data != null) {
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    // 结束刷新
    public final void finishRefreshing() {
        // Both animations are stopped because the caller doesn't know whether a pull-down or a
        // pull-up started the load.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showEmpty(String message) {
        finishRefreshing();
        showContent();
        loading = false;
        if (emptyView == null) {
            // Inflated once and reused; later calls only change its text.
            emptyView = LayoutInflater.from(this)
                    .inflate(R.layout.business_view_empty, null);
            emptyText = emptyView.findViewById(R.id.tv_empty);
        }
        // Existing rows are cleared so that only the empty view shows.
        if (this.dataList != null) {
            this.dataList.clear();
            adapter.notifyDataSetChanged();
        }
        adapter.removeEmptyView();
        emptyText.setText(message);
        adapter.setEmptyView(emptyView);
        // Pull-up can't request another page after an empty result until onDataLoaded turns load
        // more on again.
        refreshLayout.setEnableLoadMore(false);

    }


    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showError(String message) {
        loading = false;
        finishRefreshing();
        showContent();
        // The error view is inflated once, so the retry visibility reflects the network state at
        // first inflation only. The icon and the message text are checked again on every call.
        if (errorView == null) {
            errorView = LayoutInflater.from(this).inflate(R.layout.business_view_error, null);
            errorText = errorView.findViewById(R.id.tv_error);
            final TextView tvRefresh = errorView.findViewById(R.id.tv_refresh);
            tvRefresh.setVisibility(NetworkUtils.isNetworkAvailable(this) ? View.VISIBLE : View.INVISIBLE);
            tvRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry reloads page 1 through onRefresh, unless a load is already running.
                    onRefresh();
                }
            });
        }
        ImageView ivRefresh = errorView.findViewById(R.id.iv_refresh);
        // The icon is chosen on every call from the current connectivity.
        ivRefresh.setImageResource(NetworkUtils.isNetworkAvailable(this) ? R.mipmap.business_ic_error : R.mipmap.busiiness_ic_no_network);
        if (this.dataList != null) {
            this.dataList.clear();
            adapter.notifyDataSetChanged();
        }
        // When offline, a fixed no-network text replaces the given message.
        errorText.setText(NetworkUtils.isNetworkAvailable(ListWhiteActivity.this) ? message : "网络连接不可用");
        adapter.setEmptyView(errorView);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void setListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    loading = true;
                    // 从presenter拿新数据
                    presenter.loadData(1, 20, forceRefresh);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                if (!loading) {
                    loading = true;
                    // With 40 items, pageCount is 2 and nextPage is 3; when the size isn't a
                    // multiple of 20, nextPage gets one more, so 45 items gives 4.
                    int pageCount = dataList.size() / 20;
                    int nextPage = pageCount + 1;
                    if (dataList.size() % 20 != 0) {
                        nextPage++;
                    }
                    presenter.loadData(nextPage, 20, forceRefresh);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Same page-1 request as the pull-down path; the error view's retry link uses this.
        if (!loading) {
            loading = true;
            presenter.loadData(1, 20, forceRefresh);
        }
    }

    /**
     * 代表一定是新数据，不用去做其他的判断
     */
    public void replaceData(List<K> data) {
        // A null or empty first page switches to the empty view through showEmpty, which also
        // clears dataList.
        if (data == null || data.size() == 0) {
            showEmpty(emptyMessage);
        } else {
            // The list is refilled in place and passed to setNewInstance as the same object the
            // adapter already holds.
            this.dataList.clear();
            this.dataList.addAll(data);
            // 放新数据
            adapter.setNewInstance(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    public void initPresenter() {
        this.presenter = createPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached from this view when the activity is destroyed; this is skipped
        // if createPresenter returned null.
        if (this.presenter != null) {
            this.presenter.detachView();
        }
    }
}
