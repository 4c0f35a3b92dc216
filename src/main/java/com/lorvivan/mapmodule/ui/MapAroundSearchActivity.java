/*
 * Shows a paged list of places around a given organization and lets the user narrow it by
 * distance, type and discount. initData reads the centre point, city and area codes and the origin
 * OrgModel from the launching Intent, configures the presenter and starts the first search.
 * Results come back through showOrgList, which drops the origin organization and either replaces
 * or appends the list depending on page. Pull-to-refresh and load-more share the loading flag, so
 * only one request runs at a time; distance and type choices call autoRefresh, which reaches
 * refreshData through the refresh listener. The search box and voice buttons open
 * MapSearchActivity with request code 88, and its results are passed back to this screen's caller.
 */
package com.lorvivan.mapmodule.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.adapter.DistanceAdapter;
import com.lorvivan.mapmodule.adapter.MapMainAdapter;
import com.lorvivan.mapmodule.adapter.TypeSelectAdapter;
import com.lorvivan.mapmodule.model.http.entity.DistanceDetailModel;
import com.lorvivan.mapmodule.model.http.entity.MapLocalData;
import com.lorvivan.mapmodule.model.http.entity.MapTabEntity;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.PoiType;
import unnamed.PopupHelper;
import unnamed.AppUtils;
import unnamed.OrgListView;
import unnamed.PoiPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StatusBarHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/map/mapSearchAround")
public class MapAroundSearchActivity extends BaseDefaultActivity implements OrgListView, View.OnClickListener {

    /**
     * Both initView and initData call this, so it must exist before either runs;
     * getActivityLayoutID creates it.
     */
    public PoiPresenter presenter;

    /**
     * Items are read back by position in onOrgItemClick.
     */
    public MapMainAdapter orgAdapter;

    public RecyclerView listView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Origin organization from the Intent; its name builds the search hint and its id is filtered
     * out of every result page.
     */
    public OrgModel org;

    /**
     * 防止重复刷新
     */
    public boolean loading;
    public View emptyView;
    public TextView emptyText;
    public TextView searchEdit;
    /**
     * Search centre from the Intent, 0 when the extra is absent; it is also given to
     * MapMainAdapter and forwarded to the search and detail screens.
     */
    public double latitude;
    public double longitude;
    public String cityCode;
    public String areaCode;
    public TextView areaDistanceText;
    public PopupWindow distancePopup;
    public DistanceAdapter distanceAdapter;
    /**
     * Filled by initDistancePopup; onDistanceItemClick indexes it with the adapter position, so it
     * must be the same list the adapter shows.
     */
    public List<DistanceDetailModel> distanceList;
    public TextView discountText;
    public PopupWindow discountPopup;
    public TextView allTypeText;
    public PopupWindow typePopup;
    public TypeSelectAdapter typeAdapter;

    public int pageSize = 20;
    /**
     * Stays 0 until the first refresh; refreshData sets it to 1 and loadMoreData adds 1. Because
     * showOrgList treats 0 and 1 alike, the initial search from initData replaces the list.
     */
    public int page = 0;


    @Override
    public int getActivityLayoutID() {
        // Created here because initView calls presenter methods.
        createPresenter();
        return R.layout.map_activity_map_search_around;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.latitude = getIntent().getDoubleExtra("latitude", 0);
        this.longitude = getIntent().getDoubleExtra("longitude", 0);
        this.cityCode = getIntent().getStringExtra("cityCode");
        this.areaCode = getIntent().getStringExtra("areaCode");
        this.org = getIntent().getParcelableExtra("OrgModel");
        String voice = getIntent().getStringExtra("voice");
        // Needs the OrgModel extra to be present; the hint puts its name in quotes.
        searchEdit.setHint("\"" + this.org.getOrgOfficeName() + "\"" + "附近搜索");
        // initView also sets a radius (50), so whichever of the two runs last decides the radius
        // of the first search.
        presenter.setUseBound(true);
        presenter.setRadius(2);
        // The city and area codes, a fixed pipe-separated list of category keywords and the centre
        // point make up the query that searchOrgsWithPoi runs.
        presenter.setSearchParams(cityCode, areaCode, "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施", latitude, longitude);
        presenter.searchOrgsWithPoi();
        // The adapter starts with an empty list and is also given the centre point.
        orgAdapter = new MapMainAdapter(new ArrayList<>(), new LatLng(latitude, longitude));
        orgAdapter.setOnItemClickListener(this::onOrgItemClick);
        orgAdapter.setEmptyView(emptyView);
        listView.setAdapter(orgAdapter);

        // The type choices are MapTabEntity's curTitles; onTypeItemClick treats position 0 as all
        // types.
        typeAdapter = new TypeSelectAdapter(Arrays.asList(new MapTabEntity().curTitles));
        typeAdapter.setOnItemClickListener(this::onTypeItemClick);
    }

    @Override
    public void initView() {
        StatusBarHelper.setStatusBar(this);
        searchEdit = findViewById(R.id.map_et_search);
        listView = findViewById(R.id.rv_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated without a parent so it can be handed to the adapter as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.business_view_empty, null);
        emptyText = emptyView.findViewById(R.id.tv_empty);
        refreshLayout = findViewById(R.id.sc_search);
        areaDistanceText = findViewById(R.id.tv_area_distance);
        discountText = findViewById(R.id.tv_discount);
        allTypeText = findViewById(R.id.tv_all_type);
        presenter.registerKeyboardListener();
        presenter.setRadius(50);
        // Created here, before setOrgs or appendOrgs can add to it.
        orgList = new ArrayList<>();
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    /**
     * This callback, showEmptyView, setRefreshing and showCount do nothing, so only showOrgList
     * changes the list and the refresh indicators.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void setRefreshing(Boolean action) {

    }

    /**
     * After a non-empty setOrgs the adapter is given this list itself, so appendOrgs can add to it
     * and just notify.
     */
    public List<OrgModel> orgList;

    @Override
    public void showOrgList(List<OrgModel> list) {
        // The guard is cleared and both spinners stop before anything else, so the next pull or
        // load can start even for a null page.
        loading = false;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Finds the first entry whose office id equals the origin's and removes it, so the origin
        // is not listed as its own neighbour. Entries with empty ids never match. Example: ids A,
        // B, C with origin B leaves A, C.
        int keyWordIndex=-1;
        int i=0;
        if (list != null) {
            for (i=0; i<list.size(); i++){
                if(!TextUtils.isEmpty(list.get(i).getOrgOfficeId()) && list.get(i).getOrgOfficeId().equals(org.getOrgOfficeId())){
                    keyWordIndex=i;
                    break;
                }
            }
        }
        if(keyWordIndex!=-1){
            list.remove(keyWordIndex);
        }
        // Page 0 (initial search) and page 1 (refresh) replace the list; page 2 and up append.
        if (page <= 1) {
            this.setOrgs(list);
        } else {
            appendOrgs(list);
        }
        // A null or empty page marks load-more as finished with no more data.
        if (list == null || list.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCount(int count) {

    }


    /**
     * A null page adds nothing.
     */
    public void appendOrgs(List<OrgModel> list) {
        if (list != null) {
            this.orgList.addAll(list);
            orgAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 88 is the search screen opened by openSearch. Result 101 carries a chosen
        // OrgModel, which is put on this activity's own Intent and returned with the same code
        // before this screen closes.
        if (requestCode == 88 && resultCode == 101 && data != null) {
            OrgModel org = data.getParcelableExtra("OrgModel");
            Intent intent = getIntent();
            intent.putExtra("OrgModel", org);
            setResult(101, intent);
            finish();
        }
        // Result 100 carries a keyword, which is forwarded the same way with code 100.
        if (requestCode == 88 && resultCode == 100 && data != null) {
            String keyword = data.getStringExtra("keyword");
            Intent intent = getIntent();
            intent.putExtra("keyword", keyword);
            setResult(100, intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.map_iv_back || v.getId() == R.id.map_iv_tab_close || v.getId() == R.id.tv_cancel) {
            closePage();
        }
        // Both voice controls open the same search screen, with the extra voice set to "1".
        if (v.getId() == R.id.tv_voice_bottom || v.getId() == R.id.map_ic_voice) {
            Intent intent = new Intent();
            intent.putExtra("voice", "1");
            openSearch(intent);
        }
        if (v.getId() == R.id.map_et_search) {
            openSearch(new Intent());
        }

        if (v.getId() == R.id.tv_area_distance) {
            // Each popup is built on first tap and then toggled, so a second tap on the same
            // control dismisses it.
            if (distancePopup == null) {
                initDistancePopup();
            }
            if (distancePopup.isShowing()) {
                distancePopup.dismiss();
            } else {
                distancePopup.showAsDropDown(v);
            }
        }

        if (v.getId() == R.id.tv_discount) {
            if (discountPopup == null) {
                discountPopup = PopupHelper.createDiscountPopup(this, discountText, this::onDiscountItemClick);
            }
            if (discountPopup.isShowing()) {
                discountPopup.dismiss();
            } else {
                discountPopup.showAsDropDown(v);
            }
        }

        if (v.getId() == R.id.tv_all_type) {
            if (typePopup == null) {
                typePopup = PopupHelper.createTypePopup(this, typeAdapter);
            }
            if (typePopup.isShowing()) {
                typePopup.dismiss();
            } else {
                // Anchored to allTypeText, the same view that was tapped.
                typePopup.showAsDropDown(allTypeText);
            }
        }
    }

    /**
     * Builds the list, adapter and popup together so item clicks can index distanceList by
     * position.
     */
    public final void initDistancePopup() {
        distanceList = MapLocalData.getDistanceDetails();
        distanceAdapter = new DistanceAdapter(distanceList);
        distanceAdapter.setOnItemClickListener(this::onDistanceItemClick);
        distancePopup = PopupHelper.createDistancePopup(this, distanceAdapter, null, null);
    }

    public void closePage() {
        // finishAfterTransition exists only from Lollipop on; older versions just finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    @Override
    public void setListeners() {
        emptyText.setOnClickListener(this);
        // Both gestures go through refreshData and loadMoreData, which check loading.
        refreshLayout.setOnRefreshListener(this::refreshData);
        refreshLayout.setOnLoadMoreListener(this::loadMoreData);
    }

    /**
     * Adds the centre and codes to the given Intent, keeping any extras already on it, and waits
     * for a result under request code 88.
     */
    public final void openSearch(Intent intent) {
        intent.setClass(this, MapSearchActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("areaCode", cityCode);
        startActivityForResult(intent, 88);
    }

    /**
     * Null or empty input clears the adapter and attaches the empty view again; otherwise orgList
     * is refilled in place and handed to the adapter.
     */
    public void setOrgs(List<OrgModel> supplySelectDTOS) {
        if (supplySelectDTOS == null || supplySelectDTOS.size() == 0) {
            orgAdapter.setNewInstance(null);
            orgAdapter.setEmptyView(emptyView);
        } else {
            this.orgList.clear();
            this.orgList.addAll(supplySelectDTOS);
            orgAdapter.setNewInstance(this.orgList);
            orgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the detail route only for items that have detail info, passing the centre point, city
     * code and the item; otherwise a toast is shown.
     */
    private void onOrgItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        OrgModel itemOrg = orgAdapter.getItem(position);
        if (itemOrg != null) {
            if (!TextUtils.isEmpty(itemOrg.getOrgOfficeInfoDetail())) {
                ARouter.getInstance().build("/map/mapDetail")
                        .withParcelable("MyPoint", new LatLng(latitude, longitude))
                        .withString("cityCode", cityCode)
                        .withParcelable("orgDetail", itemOrg)
                        .navigation(this);
            } else {
                AppUtils.showToast(this, "暂无详情信息");
            }
        }
    }

    /**
     * Position 0 restores all POI type keywords and clears the tag. Any other position maps its
     * title through MapTabEntity to a service code and label, and the tag "1" marks a type filter
     * as set.
     */
    private void onTypeItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (position == 0) {
            presenter.setPoiType(PoiType.POI_ALL_TYPE.getKeywords());
            allTypeText.setText("全部");
            allTypeText.setTag(null);
        } else {
            MapTabEntity entity = new MapTabEntity();
            String serviceType = entity.serviceCode(typeAdapter.getData().get(position));
            presenter.setPoiType(serviceType);
            allTypeText.setVisibility(View.VISIBLE);
            allTypeText.setText("全部" + entity.serviceName(typeAdapter.getData().get(position)));
            allTypeText.setTag("1");
        }
        // Runs the refresh listener, so the new type is searched from page 1.
        refreshLayout.autoRefresh();
        listView.scrollToPosition(0);
        typeAdapter.setSelectedPosition(position);
        typeAdapter.notifyDataSetChanged();
        // typePopup is set here, because typeAdapter is only shown inside that popup.
        typePopup.dismiss();
    }

    /**
     * Highlights the chosen row, shows its label, marks it set with tag "1", sets the presenter
     * radius from the model and then refreshes from page 1.
     */
    private void onDistanceItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        distanceAdapter.setSelectPosition(position);
        distanceAdapter.notifyDataSetChanged();
        DistanceDetailModel detailModel = distanceList.get(position);
        areaDistanceText.setText(detailModel.getDistanceStr());
        areaDistanceText.setTag("1");
        presenter.setRadius(detailModel.getDistance());
        refreshLayout.autoRefresh();
        listView.scrollToPosition(0);
        if (distancePopup != null) {
            distancePopup.dismiss();
        }
    }

    /**
     * Reset restores the default label. Any other tap shows the building toast, and tapping an
     * option other than confirm also copies its text into the label.
     */
    private void onDiscountItemClick(View v) {
        discountPopup.dismiss();
        if (v.getId() == R.id.tv_reset) {
            discountText.setText("优惠/服务");
        } else {
            if (v.getId() != R.id.tv_confirm && v instanceof TextView) {
                TextView text = (TextView) v;
                discountText.setText(text.getText());
            }
            AppUtils.showToast(this, R.string.business_building);
        }
    }

    /**
     * Does nothing while a request is running. Otherwise it resets page to 1 and passes it to
     * setSortType, sets the page size, then searches.
     */
    private void refreshData(RefreshLayout refresh) {
        if (!loading) {
            loading = true;
            page = 1;
            presenter.setSortType(page);
            presenter.setPageSize(pageSize);
            presenter.searchOrgsWithPoi();
        }
    }

    /**
     * Same guard; moves page on, for example from 1 to 2, so showOrgList appends the results.
     */
    private void loadMoreData(RefreshLayout refresh) {
        if (!loading) {
            loading = true;
            page += 1;
            presenter.setSortType(page);
            presenter.setPageSize(pageSize);
            presenter.searchOrgsWithPoi();
        }
    }

    public void createPresenter() {
        // This activity is passed for both constructor arguments.
        presenter = new PoiPresenter(this, this);
    }
}
