/*
 * Shows a list of job postings filtered by post name, work area and post type, and loads further
 * pages when the user scrolls to the end. The fragment owns the row list items and hands it to
 * RecruitmentAdapter. RecruitmentPresenter fetches pages and reports back through onDataLoaded or
 * showError, which replace, append or clear items and swap in empty or error views. The area code
 * has its last two characters set to "00" both at start and when a city-change event arrives. A
 * filter event replaces the post type; both events restart at page 1. The loading flag keeps one
 * load-more request in flight at a time.
 */
package com.lorvivan.shopmodule.fragment.recruitment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.RecruitmentFilterModel;
import com.lorvivan.shopmodule.model.http.entity.RecruitmentListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.NetworkUtils;
import unnamed.RecruitmentPresenter;
import unnamed.RecruitmentView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Fragment base plus the RecruitmentView callbacks through which the presenter returns pages and
 * errors.
 */
public class RecruitmentListFragment extends BaseDefaultFragment implements RecruitmentView {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public RecruitmentAdapter adapter;
    /**
     * Rows shown after setFirstPage hands this same list to the adapter. Its size decides the next
     * page number in loadNextPage, so removing rows elsewhere would shift paging.
     */
    public List<RecruitmentListModel.RecruitmentModel> items = new ArrayList<>();
    public RecruitmentPresenter presenter;
    /**
     * Set when a load-more request starts and cleared in onDataLoaded and showError. While it is
     * set, further load-more gestures send nothing.
     */
    public boolean loading;
    /**
     * Inflated lazily by showEmpty and showError, then reused on later calls.
     */
    public View emptyView, errorView;
    public TextView emptyTextView, errorTextView, retryTextView;
    public ImageView errorImageView;
    /**
     * Replaced in initData: one text for search results, another for plain browsing.
     */
    public String emptyMessage = "没有找到相关职位";

    /**
     * Current filters sent with every request. Events replace workArea and postType, while
     * postName stays as passed in.
     */
    public String postName, workArea, postType;
    public boolean isFromSearch;

    @Override
    public int getLayoutId() {
        // Creates the presenter as a side effect of returning the layout. initData and
        // onMessageEvent call it and need it to be non-null by then.
        initPresenter();
        return R.layout.business_fragment_list_base;
    }

    public static RecruitmentListFragment newInstance(String postName, String workArea, String postType, boolean isSearch) {
        RecruitmentListFragment fragment = new RecruitmentListFragment();
        Bundle args = new Bundle();
        args.putString("postName", postName);
        args.putString("workArea", workArea);
        args.putString("postType", postType);
        args.putBoolean("isFromSearch", isSearch);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindViews(View rootView) {
        // Both views come from the shared base layout, so their ids live in the business base
        // module.
        refreshLayout = rootView.findViewById(com.lorvivan.business.base.R.id.refresh_base);
        recyclerView = rootView.findViewById(com.lorvivan.business.base.R.id.rv_list_base);

        // setEnableLoadMore(false) here is switched to true in onDataLoaded once any response arrives.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    public void initPresenter() {
        presenter = new RecruitmentPresenter(getActivity(), this);
    }

    @Override
    public void initListener() {
        EventBus.getDefault().register(this);
        // Only load-more is wired, since pull-to-refresh is turned off in bindViews.
        refreshLayout.setOnLoadMoreListener(refresh -> onRefresh(refresh));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Code 8004 carries a filter. isClean clears the post type, otherwise the industry id
        // becomes the post type. resetNoMoreData reopens load-more if an earlier page set it to
        // end.
        if (eventMessage.getCode() == 8004) {
            //工作经验
            Object data = eventMessage.getData();
            if (data instanceof RecruitmentFilterModel) {
                refreshLayout.resetNoMoreData();
                RecruitmentFilterModel filterModel = (RecruitmentFilterModel) data;
                if (filterModel.isClean()) {
                    postType = "";
                    presenter.requestJobList(1, 20, postName, workArea, "");
                } else {
                    postType = filterModel.getIndustryId();
                    presenter.requestJobList(1, 20, postName, workArea, postType);
                }
            }
        } else if (eventMessage.getCode() == 80000) {
            //修改城市
            Object data = eventMessage.getData();
            if (data instanceof CityModel) {
                CityModel model = (CityModel) data;
                // regnCode must be non-null and at least two characters long, or the StringBuilder
                // steps below throw.
                workArea = model.getRegnCode();
                StringBuilder areaCode = new StringBuilder(workArea);
                // Overwrites the last two characters, for example "123456" becomes "123400"; the
                // result replaces workArea for all later requests.
                areaCode.replace(areaCode.length() - 2, areaCode.length(), "00");
                workArea = areaCode.toString();
                refreshLayout.resetNoMoreData();
                presenter.requestJobList(1, 20, postName, workArea, postType);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Arguments come from newInstance; workArea must hold at least two characters for the
        // replace below.
        postName = getArguments().getString("postName");
        workArea = getArguments().getString("workArea");
        postType = getArguments().getString("postType");
        isFromSearch = getArguments().getBoolean("isFromSearch", false);

        if (isFromSearch) {
            emptyMessage = "没有找到相关职位";
        } else {
            emptyMessage = "暂无相关职位";
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        // Same normalization as the city-change event, so the first request uses a code ending in
        // "00".
        StringBuilder areaCode = new StringBuilder(workArea);
        areaCode.replace(areaCode.length() - 2, areaCode.length(), "00");
        workArea = areaCode.toString();

        recyclerView.setLayoutManager(linearLayoutManager);
        // Starts with no data. The highlight keyword is postName as it is at this point, and the
        // adapter keeps that value.
        adapter = new RecruitmentAdapter(null, postName);
        recyclerView.setAdapter(adapter);
        // First page of 20 rows with the normalized area.
        presenter.requestJobList(1, 20, postName, workArea, postType);

        adapter.setOnItemClickListener((adapter1, view, position) -> openJobDetail(adapter1, view, position));
    }

    private void onRefresh(RefreshLayout refresh) {

        // When offline, finishLoadMore(false) is called and the loading flag is left unchanged.
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            // Offline, the load-more gesture ends as failed and no page is requested.
            refreshLayout.finishLoadMore(false);
            return;
        }
        if (!loading) {
            loading = true;
            loadNextPage();
        }
    }

    public final void loadNextPage() {
        // Next page from the row count: 40 rows give 40/20+1 = 3, remainder 0, so page 3. 45 rows
        // give 3, then the remainder 5 raises it to 4.
        int nextPage = items.size();
        nextPage = (nextPage / 20) + 1;
        if (items.size() % 20 != 0) {
            nextPage++;
        }
        presenter.requestJobList(nextPage, 20, postName, workArea, postType);
    }

    @Override
    public void onDataLoaded(RecruitmentListModel recruitmentListModel, int requestPage) {
        // Clears the in-flight flag and stops the load-more spinner before the result is applied,
        // so these happen even when the page is rejected below.
        loading = false;
        refreshLayout.finishLoadMore();
        hideLoading();
        refreshLayout.setEnableLoadMore(true);

        if (recruitmentListModel != null) {
            // A response whose pageNum is below the requested page (beyond page 1) calls
            // finishLoadMoreWithNoMoreData() and leaves the rows unchanged.
            if (recruitmentListModel.getPageNum() < requestPage && requestPage > 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            List<RecruitmentListModel.RecruitmentModel> newItems = recruitmentListModel.getList();
            // A pageNum of 1 or less replaces the rows; later pages are appended to items.
            if (recruitmentListModel.getPageNum() <= 1) {
                setFirstPage(newItems);
            } else {
                appendItems(newItems);
            }

            // finishLoadMoreWithNoMoreData() is called once the requested page reaches the page count
            // or the total is under 20.
            if (recruitmentListModel.getPages() <= requestPage || recruitmentListModel.getTotal() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else {
            // A null response is shown as an error view carrying the empty message.
            showError(emptyMessage);
        }
    }

    @Override
    public void showEmpty(String message) {
        // Stops the load-more spinner before the list is swapped for the empty view.
        finishRefresh();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        if (emptyView == null) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            emptyView = inflater.inflate(com.lorvivan.business.base.R.layout.business_view_empty, null);
            emptyTextView = emptyView.findViewById(com.lorvivan.business.base.R.id.tv_empty);
            ImageView emptyImageView = emptyView.findViewById(com.lorvivan.business.base.R.id.iv_refresh);
            emptyImageView.setImageResource(R.mipmap.icon_job_empty);
        }
        // Order: detach the old empty view, set the text, clear items, give the adapter no data,
        // then attach the empty view.
        adapter.removeEmptyView();
        emptyTextView.setText(message);
        emptyView.setVisibility(View.VISIBLE);
        items.clear();
        adapter.setNewInstance(null);
        adapter.setEmptyView(emptyView);
    }

    public final void finishRefresh() {
        refreshLayout.finishLoadMore();
    }

    private void openJobDetail(BaseQuickAdapter adapter1, View view, int position) {
        // Reads the adapter's data, which after setFirstPage is the fragment's items list; this
        // local only shadows that field.
        List<RecruitmentListModel.RecruitmentModel> items = adapter.getData();
        RecruitmentListModel.RecruitmentModel item = items.get(position);

        ARouter.getInstance()
                .build("/shop/shopJobDetail")
                .withString("id",item.getId())
                .navigation();

    }

    @Override
    public void showError(String errorMessage) {
        // Resets the in-flight flag so load-more works again after a retry.
        loading = false;
        finishRefresh();
        hideLoading();

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The error view is inflated once; its icon follows connectivity on every call.
        if (errorView == null) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            errorView = inflater.inflate(com.lorvivan.business.base.R.layout.business_view_error, null);
            errorTextView = errorView.findViewById(com.lorvivan.business.base.R.id.tv_error);
            errorImageView = errorView.findViewById(com.lorvivan.business.base.R.id.iv_refresh);
            retryTextView = errorView.findViewById(com.lorvivan.business.base.R.id.tv_refresh);
            retryTextView.setText("点击重试");
        }
        // The icon is chosen on every call, so it reflects connectivity now, not when the view was
        // inflated.
        errorImageView.setImageResource(NetworkUtils.isNetworkConnected(getActivity()) ? com.lorvivan.business.base.R.mipmap.business_ic_error : com.lorvivan.business.base.R.mipmap.busiiness_ic_no_network);

        // Both retry targets are reassigned on each call. Offline they show a toast; otherwise
        // they call loadData.
        errorImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkConnected(getActivity())) {
                    AppUtils.showToast(getActivity(), "网络连接不可用");
                    return;
                }
                loadData();
            }
        });
        retryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkConnected(getActivity())) {
                    AppUtils.showToast(getActivity(), "网络连接不可用");
                    return;
                }
                loadData();
            }
        });
        // Clears the rows and hides the empty view, so only the error view shows.
        if (items != null) {
            items.clear();
        }
        adapter.notifyDataSetChanged();
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        errorView.setVisibility(View.VISIBLE);

        // Offline, the passed message is replaced by the no-network text.
        errorTextView.setText(NetworkUtils.isNetworkConnected(getActivity()) ? errorMessage : "网络连接不可用");
        adapter.setEmptyView(errorView);

    }

    public void setFirstPage(List<RecruitmentListModel.RecruitmentModel> newItems) {
        // A null or empty first page goes to showEmpty, which also clears items.
        if (newItems == null || newItems.size() == 0) {
            adapter.setNewInstance(newItems);
            showEmpty(emptyMessage);
            return;
        }
        this.items.clear();
        this.items.addAll(newItems);
        // The adapter is given the fragment's own items list, so appendItems only needs to add to
        // it and notify.
        adapter.setNewInstance(items);
        adapter.notifyDataSetChanged();

    }

    public void appendItems(List<RecruitmentListModel.RecruitmentModel> newItems) {
        // A null page adds nothing and leaves the rows unchanged.
        if (newItems != null) {
            items.addAll(newItems);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPageChanged(int page) {

    }

    @Override
    public void onItemSelected(RecruitmentListModel.RecruitmentModel item) {

    }

    @Override
    public void onRequestComplete() {

    }

    /**
     * Binds one posting per row: name with keyword highlight, wage range, company and a row of
     * tags.
     */
    public static class RecruitmentAdapter extends BaseQuickAdapter<RecruitmentListModel.RecruitmentModel, BaseViewHolder> {
        /**
         * Text highlighted inside post names; an empty keyword turns highlighting off.
         */
        public String keyword;

        public RecruitmentAdapter(@Nullable List<RecruitmentListModel.RecruitmentModel> data, String keyword) {
            super(R.layout.shop_rv_recruitment_item, data);
            this.keyword = keyword;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, RecruitmentListModel.RecruitmentModel item) {
            TextView jobNameView = helper.getView(R.id.tv_job_name);

            // 高亮职位名称中的搜索关键字
            SpannableString spannableString = new SpannableString(item.getPostName());
            // Only the first match is coloured. Example: keyword "Java" in "Senior Java Engineer"
            // gives start 7 and end 11.
            if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(item.getPostName()) && item.getPostName().contains(keyword)) {
                int start = item.getPostName().indexOf(keyword);
                if (start != -1) {
                    spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.business_color_ff5500)), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            jobNameView.setText(spannableString);

            // Min and max wages are each formatted and then joined as "min-max" with "k" appended.
            helper.setText(R.id.tv_job_price, AppUtils.formatKilometers(item.getWagesMin()) + "-" + AppUtils.formatKilometers(item.getWagesMax()) + "k");
            helper.setText(R.id.tv_job_company, item.getCompanyName());
            RecyclerView recyclerView = helper.getView(R.id.rv_job_tag);
            // A new layout manager and tag adapter are made on every bind. Tags are city,
            // experience and education, in that order.
            recyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
            List<String> tags = new ArrayList<>();
            tags.add(item.getCityName());
            tags.add(item.getWorkExperience());
            tags.add(item.getEducation());
            TagAdapter tagAdapter = new TagAdapter(tags);
            recyclerView.setAdapter(tagAdapter);
            // Tapping a tag opens the same job detail as tapping the row.
            tagAdapter.setOnItemClickListener((adapter, view, position) -> navigateToDetail(item, adapter, view, position));
        }

        /**
         * Static so the tag click lambda can open the detail with only the bound item.
         */
        public static void navigateToDetail(RecruitmentListModel.RecruitmentModel item, BaseQuickAdapter adapter, View view, int position) {
            ARouter.getInstance()
                    .build("/shop/shopJobDetail")
                    .withString("id",item.getId())
                    .navigation();
        }
    }

    /**
     * Shows each tag string in a single text view.
     */
    public static class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public TagAdapter(@Nullable List<String> data) {
            super(R.layout.shop_rv_doctor_blue_tag, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_tag, item);
        }
    }
}
