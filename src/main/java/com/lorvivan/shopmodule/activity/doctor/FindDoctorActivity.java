/*
 * Lists doctors page by page under a grid of departments that filters them, and opens a chosen
 * doctor's page in the in-app web view. initData starts the department request and the first
 * doctor-page request on DoctorPresenter. Results come back through onDepartmentsLoaded,
 * onDoctorsPageLoaded and showEmpty. The doctors list, the loading flag and departmentName are
 * shared by the load-more listener, the department click handler and those callbacks: page 1
 * replaces the list and later pages append to it. The department grid shows at most six entries
 * until toggleDepartments switches it to the full list.
 */
package com.lorvivan.shopmodule.activity.doctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.adapter.DoctorsAdapter;
import com.lorvivan.shopmodule.adapter.HospitalDepartAdapter;
import com.lorvivan.shopmodule.model.http.entity.DoctorModel;
import com.lorvivan.shopmodule.model.http.entity.DoctorsListModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.DepartmentView;
import unnamed.DoctorPresenter;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.NetworkUtils;
import unnamed.ServiceApiRequests;
import unnamed.LoginChecker;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

@Route(path = "/shop/toFindDoctor")
public class FindDoctorActivity extends BaseDefaultActivity implements DepartmentView {
    public TextView filterView;
    public RecyclerView keshiRecycler;
    public HospitalDepartAdapter departAdapter;
    public RecyclerView doctorsRecycler;
    public DoctorsAdapter doctorsAdapter;
    /**
     * Backing list for the doctor adapter once showDoctors hands it over; its size drives the next
     * page number.
     */
    public List<DoctorModel> doctors = new ArrayList<>();

    public String uactId;
    public String tel;
    /**
     * Holds every department plus the leading 全部 entry; displayedDepartments is what the grid
     * shows, either all of them or the first six.
     */
    public List<DoctorModel> allDepartments;
    public List<DoctorModel> displayedDepartments;
    /**
     * True while the grid shows at most six departments.
     */
    public boolean expanded;
    /**
     * The current filter: null before any department click, and the empty string for 全部.
     */
    public String departmentName;
    public SmartRefreshLayout refreshLayout;
    public View emptyView;
    /**
     * Set while a load-more request is pending, so that a second pull does not send an overlapping
     * request and stale later pages can be dropped.
     */
    public boolean loading;
    public TextView emptyText;
    public String emptyHint = "暂无内容";
    public DoctorPresenter presenter;

    @Override
    public int getActivityLayoutID() {
        // The presenter is created alongside the layout lookup; initData and every load handler
        // rely on it being non-null.
        initPresenter();
        return R.layout.shop_activity_find_doctor;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // uactId and tel stay null unless there is a logged-in user with a non-empty account id;
        // both are later sent when binding a doctor page URL.
        UserDataEntity user = LoginChecker.getInstance().getUser(this);
        if (user != null && !TextUtils.isEmpty(user.getUactId())) {
            this.uactId = user.getUactId();
            this.tel = user.getTel();
        }

        allDepartments = new ArrayList<>();
        displayedDepartments = new ArrayList<>();
        presenter.loadDepartments();
        // Requests the first page of 10 with an empty department name, the same value a click on
        // 全部 produces.
        presenter.loadDoctors("", 1, 10);

        setupDoctorList();
    }

    @Override
    public void setListeners() {
        this.filterView.setOnClickListener(v -> toggleDepartments());
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!NetworkUtils.isNetworkAvailable(FindDoctorActivity.this)) {
                    // Without a network, the footer is closed as a failed load and no request is
                    // sent.
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                if (loading) {
                    return;
                }
                loading = true;
                //根据已加载的数量计算下一页页码
                int pageIndex = doctors.size() / 10 + 1;
                // With 20 doctors loaded, the next page is 20 / 10 + 1 = 3. With 25 loaded it is
                // 25 / 10 + 1 = 3, which this step raises to 4.
                if (doctors.size() % 10 != 0) {
                    pageIndex++;
                }
                presenter.loadDoctors(departmentName, pageIndex, 10);
            }
        });
    }

    @Override
    public void initView() {
        setTitle("找名医");
        refreshLayout = findViewById(R.id.refreshLayout);
        filterView = findViewById(R.id.tv_kb_filter);
        keshiRecycler = findViewById(R.id.rv_kb_keshi);
        doctorsRecycler = findViewById(R.id.rv_doctors);
    }

    @Override
    public void onDepartmentsLoaded(List<DoctorModel> remoteDepartments) {
        // The 全部 entry goes first so that grid position 0, which setupDepartments preselects,
        // means no filter.
        allDepartments.add(new DoctorModel("全部"));
        allDepartments.addAll(remoteDepartments);

        displayedDepartments.addAll(allDepartments);
        setupDepartments();
    }

    @Override
    public void onDoctorsPageLoaded(DoctorsListModel doctorsListModel, int requestPage) {
        // A later page arriving while no load-more is pending was asked for before the department
        // changed, so it is dropped.
        if (requestPage > 1 && !loading) {
            return;
        }
        // Any accepted response clears the pending flag and closes the load-more footer before the
        // list is updated.
        loading = false;
        refreshLayout.finishLoadMore();
        showContent();
        refreshLayout.setEnableLoadMore(true);
        if (doctorsListModel != null) {
            // A server page number below the one requested means there is nothing past the last
            // page. For example, asking for page 4 and getting current 3 ends load-more without
            // touching the list.
            if (doctorsListModel.getCurrent() < requestPage && requestPage > 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            List<DoctorModel> list = doctorsListModel.getRecords();
            // A page number of 1 or lower replaces the list, or shows the empty view if it has no
            // records; higher pages append.
            if (doctorsListModel.getCurrent() == 1 || doctorsListModel.getCurrent() <= 1) {
                showDoctors(list);
            } else {
                appendDoctors(list);
            }
            //已加载到最后一页，结束加载更多
            if (doctorsListModel.getCurrent() * doctorsListModel.getSize() > doctorsListModel.getTotal()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A null model is passed to showError with the same empty hint text.
            showError(emptyHint);
        }
    }

    @Override
    public void showEmpty(String content) {
        refreshLayout.finishLoadMore();
        showContent();
        loading = false;
        // The empty view is inflated once and reused for later empty results; only its text
        // changes.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(com.lorvivan.business.base.R.layout.business_view_empty, null);
            emptyText = emptyView.findViewById(com.lorvivan.business.base.R.id.tv_empty);
        }
        if (doctors != null) {
            // Clearing the shared list empties what the adapter shows, because showDoctors gave
            // the adapter this same list.
            doctors.clear();
            doctorsAdapter.notifyDataSetChanged();
        }
        // The old empty view is removed before the new one is set, so only one is attached.
        doctorsAdapter.removeEmptyView();
        emptyText.setText(content);
        doctorsAdapter.setEmptyView(emptyView);
        // An empty result stops load-more until the next accepted page or a department click
        // enables it again.
        refreshLayout.setEnableLoadMore(false);

    }

    public void showDoctors(List<DoctorModel> doctorList) {
        //没有数据时显示空布局
        if (doctorList == null || doctorList.size() == 0) {
            showEmpty(emptyHint);
        } else {
            doctors.clear();
            doctors.addAll(doctorList);
            // The adapter is given this activity's own list, so later appends to and clears of
            // doctors show up after notifyDataSetChanged.
            doctorsAdapter.setNewInstance(doctors);
            doctorsAdapter.notifyDataSetChanged();
        }
    }

    public void appendDoctors(List<DoctorModel> doctorList) {
        if (doctorList != null) {
            doctors.addAll(doctorList);
            doctorsAdapter.notifyDataSetChanged();
        }
    }

    public final void setupDoctorList() {
        doctorsRecycler.setLayoutManager(new LinearLayoutManager(this));
        //初始化时没有数据源
        doctorsAdapter = new DoctorsAdapter(null);
        doctorsRecycler.setAdapter(doctorsAdapter);
        doctorsAdapter.setOnItemClickListener((adapter, view, position) -> onDoctorClick(adapter, view, position));
    }

    private void onDoctorClick(BaseQuickAdapter adapter, View view, int position) {
        // Doctors without a page URL ignore taps.
        if (!TextUtils.isEmpty(doctorsAdapter.getData().get(position).getDoctorUrl())) {
            openDoctorPage(doctorsAdapter.getData().get(position).getDoctorUrl());
        }
    }

    public final void setupDepartments() {
        expanded = true;
        keshiRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Caps the grid at six entries, two rows of three; subList returns a view backed by the
        // list, not a copy.
        displayedDepartments = displayedDepartments.size() > 6 ? displayedDepartments.subList(0, 6) : displayedDepartments;
        departAdapter = new HospitalDepartAdapter(displayedDepartments);
        // Preselects position 0, the 全部 entry, which matches the unfiltered first load.
        departAdapter.setSelectItem(0);
        keshiRecycler.setAdapter(departAdapter);
        departAdapter.setOnItemClickListener((adapter, view, position) -> onDepartmentClick(adapter, view, position));
    }

    private void onDepartmentClick(BaseQuickAdapter adapter, View view, int position) {
        departAdapter.setSelectItem(position);
        departmentName = departAdapter.getData().get(position).getDepartmentName();
        // 全部 maps to the empty name, which is the unfiltered query.
        departmentName = departmentName.equals("全部") ? "" : departmentName;
        refreshLayout.setEnableLoadMore(true);
        // Resets the footer and the pending flag. Page 1 of the new department is then accepted,
        // and a later page still in flight for the old department is dropped by
        // onDoctorsPageLoaded.
        refreshLayout.resetNoMoreData();
        loading = false;
        presenter.loadDoctors(departmentName, 1, 10);
    }

    public final void toggleDepartments() {
        // Does nothing until the departments have loaded and the grid adapter exists.
        if (departAdapter == null) {
            return;
        }
        // While the capped list is showing, this switches to every department; otherwise it
        // refills the list and caps it at six again. The label and arrow below follow the new
        // state.
        if (expanded) {
            displayedDepartments.clear();
            displayedDepartments.addAll(allDepartments);
            expanded = false;
        } else {
            displayedDepartments.clear();
            displayedDepartments.addAll(allDepartments);
            displayedDepartments = displayedDepartments.size() > 6 ? displayedDepartments.subList(0, 6) : displayedDepartments;
            expanded = true;
        }
        departAdapter.setNewInstance(displayedDepartments);
        departAdapter.notifyDataSetChanged();
        filterView.setText(!expanded ? "收起" : "展开全部科室");
        filterView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
            !expanded ? R.mipmap.shop_ic_orange_up : R.mipmap.shop_ic_orange_down, 0);
    }

    public final void openDoctorPage(String url) {
        // Sends uactId, tel and the doctor URL to be bound to the user; the URL that comes back,
        // not the original, is opened through the web view route.
        ServiceApiRequests.bindExternalUser(this, uactId, url, tel)
            .to(LifecycleBinder.bindUntilDestroy(this))
            .subscribe(new LoadingObserver<String>(this, false) {

                @Override
                public void _onNext(String boundUrl) {
                    ARouter.getInstance().build("/web/webview")
                        .withString("url", boundUrl)
                        .withBoolean("showClose", true)
                        .withBoolean("isToHome", false)
                        .navigation();
                }

                @Override
                public void _onError(ApiException e) {
                    // On failure only the server's message is shown, and no page opens.
                    AppUtils.showToast(FindDoctorActivity.this, e.getErrorMessage());
                }
            });

    }

    public void initPresenter() {
        presenter = new DoctorPresenter(this, this);
    }
}
