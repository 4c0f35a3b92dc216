/*
 * Shows a two-column grid of service entries that ServicePresenter loads for the "serviceId"
 * fragment argument, and opens the entry the user taps. The presenter is created in getLayoutId
 * and is then used by initData and the refresh listener, so that hook must run before them.
 * initData passes the id to the presenter, attaches a ServiceAdapter and starts the first load.
 * The presenter answers through the ServiceView callbacks: onServicesLoaded fills the grid, and
 * onResult reports a failure. Both callbacks stop the pull-to-refresh animation.
 */
package cn.gov.melnevia.nepsp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gov.melnevia.nepsp.adapter.ServiceAdapter;
import cn.gov.melnevia.nepsp.model.http.entity.ServiceModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.facecommon.R;

import java.util.List;

import unnamed.ApiException;
import unnamed.AppUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServicePresenter;
import unnamed.ServiceView;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ServiceFragment extends BaseDefaultFragment implements ServiceView {

    public View emptyView;
    public String serviceId;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ServiceAdapter adapter;

    public ServicePresenter presenter;

    @Override
    public void initView(View parentView) {
        // Inflated with no parent so that initData can hand it to the adapter as the view shown
        // while the list is empty.
        emptyView = getLayoutInflater().inflate(R.layout.business_view_empty, null);
        recyclerView = parentView.findViewById(R.id.rv_list_base);
        refreshLayout = parentView.findViewById(R.id.refresh_base);
        // Each load replaces the whole list, so only pull-to-refresh is enabled and load-more
        // stays off.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.business_bg_color));
    }

    @Override
    public void onResult(ApiException exception, boolean isToast) {
        // The refresh animation is stopped on failure as well, or a failed pull would leave the
        // spinner running; isToast then picks a short toast or the fragment's error state.
        refreshLayout.finishRefresh();
        if (isToast)
            AppUtils.showToast(getContext(), exception.getMsg());
        else
            showError(exception.getMsg());
    }

    public void initPresenter() {
        presenter = new ServicePresenter(getActivity(), this);
    }

    @Override
    public int getLayoutId() {
        // The presenter is built here, not in initData, because initData and the refresh listener
        // both call it and need it to exist already.
        initPresenter();
        return R.layout.business_fragment_list_base;
    }

    @Override
    public void onServicesLoaded(List<ServiceModel> services) {
        refreshLayout.finishRefresh();
        showContent();
        // setNewInstance swaps in the new list instead of appending to it, so a refresh never
        // duplicates entries.
        adapter.setNewInstance(services);
    }

    @Override
    public void loadData() {
        super.loadData();
        showLoading();
        // The first load passes false and the pull-to-refresh path passes true; what the flag
        // changes is decided inside the presenter.
        presenter.loadServices(false);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadServices(true);
            }

        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // getArguments() must not be null here, so the fragment has to be created with a Bundle
        // holding "serviceId"; the id is given to the presenter before init() runs.
        serviceId = getArguments().getString("serviceId");
        presenter.setServiceId(serviceId);
        presenter.init();
        // The adapter starts with no data, so the empty view set on the next line is what shows
        // until onServicesLoaded arrives.
        adapter = new ServiceAdapter(null);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::openService);

        loadData();
    }

    // Web addresses open in the in-app web view, other paths go through the router
    private void openService(BaseQuickAdapter adapter, View view, int position) {
        ServiceModel model = this.adapter.getItem(position);
        // Only entries whose flag equals "1" can be opened; any other value, null included, shows
        // a toast instead.
        if ("1".equals(model.getServFlag())) {
            if (!TextUtils.isEmpty(model.getServTagUrl())) {
                if (model.getServTagUrl().contains("http")) {
                    ARouter.getInstance().build("/web/webview").withString("url", model.getServTagUrl()).navigation();
                } else if (model.getServTagUrl().startsWith("/")) {
                    ARouter.getInstance().build(model.getServTagUrl()).navigation();
                }
            }
        } else {
            AppUtils.showToast(getContext(), "功能建设中，敬请期待。");
        }
    }
}
