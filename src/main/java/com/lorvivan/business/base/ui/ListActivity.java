/*
 * Paged list screen built on a SmartRefreshLayout and a RecyclerView; subclasses supply the
 * presenter, the adapter and the item click action. Pull-to-refresh, onRefresh and load-more all
 * call presenter.loadData with a page size of 10. Results arrive in onDataLoaded, which replaces
 * the list for page 1 and appends for later pages. dataList is the single list behind the adapter,
 * and every data path changes it and then notifies the adapter. isLoading blocks overlapping
 * requests and is cleared on every result path.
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
import com.lorvivan.business.base.R;
import com.lorvivan.business.base.model.http.entity.ListModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.IView;
import unnamed.ListPresenter;
import unnamed.NetworkUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public abstract class ListActivity<K, V extends ListModel<K>> extends CustomTitleActivity implements IView {

    public List<K> dataList = new ArrayList<>();
    public boolean isLoading;
    public ListPresenter<V> presenter;
    public BaseQuickAdapter<K, BaseViewHolder> adapter;
    public View emptyView, errorView;
    public TextView emptyText, errorText;
    public String defaultMessage = "暂无内容";
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * 绑定的布局
     */

    @Override
    public int getActivityLayoutID() {
        // The presenter is created each time the layout id is requested; each call replaces
        // presenter with a new one from createPresenter.
        initPresenter();
        return R.layout.business_fragment_list_base;
    }

    @Override
    public void showMessage(String message) {

    }
    /**
     * 初始化View的代码写在这里
     */
    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.refresh_base);
        recyclerView = findViewById(R.id.rv_list_base);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 初始化数据的代码写在这里
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        setupAdapter();
    }



    /**
     * 初始化 Presenter
     */
    public void initPresenter() {
        presenter = createPresenter();
    }

    public abstract ListPresenter<V> createPresenter();


    /**
     * 给View绑定事件写在这里
     */
    @Override
    public void setListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Set here and cleared only in onDataLoaded, showEmpty or showError, so a second
                // pull while a request is pending sends nothing.
                if (!isLoading) {
                    isLoading = true;

                    // Refresh always asks for page 1 with 10 items; cacheEnabled is passed through
                    // unchanged.
                    presenter.loadData(1, 10,cacheEnabled);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no network, load-more is ended as failed and isLoading is left as it was.
                if (!NetworkUtils.isNetworkAvailable(ListActivity.this)) {
                    ListActivity.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                if (!isLoading) {
                    isLoading = true;
                    int size = dataList.size();
                    // Next page from the item count. 20 items gives 20 / 10 + 1 = 3 with no
                    // remainder, so page 3 is requested. 25 items gives 3 plus 1 for the
                    // remainder, so page 4 is requested.
                    int defPageNum = size / 10 + 1;
                    if (size % 10 != 0) defPageNum += 1;
                    presenter.loadData(defPageNum, 10,cacheEnabled);
                }
            }
        });
    }

    public abstract BaseQuickAdapter<K, BaseViewHolder> createAdapter(List<K> datas);
    /**
     * 加载数据完成时回调
     *
     * @param value   数据结果
     * @param curPage 当前页码
     */
    @Override
    public void onDataLoaded(ListModel value, int curPage) {
        isLoading = false;
        finishRefreshing();
        showContent();
        refreshLayout.setEnableLoadMore(true);
        if (value != null) {
            // A returned page number below the requested one, past page 1, is read as the end. For
            // example, asking for 4 and getting back 3 ends load-more with no more data and leaves
            // the list unchanged.
            if (value.getPageNum() < curPage && curPage > 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            List<K> list = value.getList();
            // Page 1 (or anything lower) replaces the list; later pages append to it.
            if(value.getPageNum()<=1){
              setData(list);
            }else{
              appendData(list);
            }
            // Stops load-more once pageNum * pageSize exceeds total. For example, page 3 of size
            // 10 with total 25 gives 30 > 25. With total exactly 30 the test is false, so one more
            // load is allowed.
            if (value.getPageNum() * value.getPageSize() > value.getTotal()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A null result is shown as the error view with defaultMessage.
            showError(defaultMessage);
        }

    }

    public void appendData(List<K> data) {
        if (data != null) {
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    // 统一结束刷新操作
    public final void finishRefreshing() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
    /**
     * 初始化适配器并设置点击事件
     */
    public void setupAdapter() {
        // createAdapter receives dataList itself. setData later hands the same list to the adapter
        // again through setNewInstance.
        adapter = createAdapter(dataList);
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            // 创建一个局部变量来保存当前的 adapter 实例
            final BaseQuickAdapter<K, BaseViewHolder> currentAdapter = adapter;
           currentAdapter.setOnItemClickListener(new OnItemClickListener() {
               @Override
               public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                   // Positions outside dataList, such as a stale position after the list was
                   // cleared, are ignored.
                   if (position >= 0 && position < dataList.size()) {
                       onItemClicked(dataList.get(position));
                   }
               }
           });

        }
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }


    @Override
    public void onRefresh() {
        // Unlike pull-to-refresh, this path also shows the progress state. It is the target of the
        // error view's refresh link.
        if (!isLoading) {
            isLoading = true;
            showProgress();
            presenter.loadData(1, 10,cacheEnabled);
        }
    }
    /**
     * Defaults to false and is passed to every loadData call.
     */
    public boolean cacheEnabled;
    // 设置适配器数据
    public void setData(List<K> data) {
        // An empty or null page goes to showEmpty, which clears dataList itself and turns off
        // load-more.
        if (data == null || data.size() == 0) {
            showEmpty(defaultMessage);
        } else {
            dataList.clear();
            dataList.addAll(data);
            adapter.setNewInstance(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    public abstract void onItemClicked(K item);


    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void showEmpty(String message) {
        finishRefreshing();
        showContent();
        isLoading = false;
        // Inflated once and reused on later calls.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.business_view_empty, null);
            emptyText = emptyView.findViewById(R.id.tv_empty);
        }
        if (dataList != null) {
            dataList.clear();
            adapter.notifyDataSetChanged();
        }
        adapter.removeEmptyView();
        emptyText.setText(message);
        adapter.setEmptyView(emptyView);
        // Load-more stays off while the empty or error view is shown; the next onDataLoaded turns
        // it back on.
        refreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void showError(String message) {
        isLoading = false;
        finishRefreshing();
        showContent();

        if (errorView == null) {
            // The refresh-link visibility is chosen only on first inflation. The icon and the
            // message text follow connectivity on every call.
            errorView = LayoutInflater.from(this).inflate(R.layout.business_view_error, null);
            errorText = errorView.findViewById(R.id.tv_error);
            TextView refreshView = errorView.findViewById(R.id.tv_refresh);
            refreshView.setVisibility(NetworkUtils.isNetworkAvailable(this) ? View.VISIBLE : View.INVISIBLE);
            refreshView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
        }
        ImageView imageView =  errorView.findViewById(R.id.iv_refresh);
        imageView.setImageResource(NetworkUtils.isNetworkAvailable(this) ? R.mipmap.business_ic_error : R.mipmap.busiiness_ic_no_network);
        if (dataList != null) {
            dataList.clear();
            adapter.notifyDataSetChanged();
        }
        // Offline, a fixed no-network text replaces the given message and the no-network icon is
        // shown.
        errorText.setText(NetworkUtils.isNetworkAvailable(this) ? message : "网络连接不可用");
        adapter.setEmptyView(errorView);
        refreshLayout.setEnableLoadMore(false);
    }

}
