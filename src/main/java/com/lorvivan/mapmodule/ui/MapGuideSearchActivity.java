/*
 * Lets the user pick a place for route planning and hands it back to the caller as the "PoiItem"
 * result extra. Picks come from three sources: a saved history list stored as JSON in preferences,
 * organisation search results shown by orgAdapter, and a "my position" option. A history item or a
 * search result goes through saveHistoryAndReturn, which moves the pick to the front of the saved
 * history, keeps at most 50 entries and finishes with the item. The "my position" choice returns
 * RESULT_OK with no data, and it is refused when the caller sets canSelectMine to false.
 */
package com.lorvivan.mapmodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.adapter.MapSearchOrgAdapter;
import com.lorvivan.mapmodule.adapter.MapSearchSDKAdapter;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.DialogHelper;
import unnamed.MapSearchPresenter;
import unnamed.PrefsHelper;

/**
 * 路径规划，公交，地址搜索
 */
@Route(path = "/map/mapSearch")
public class MapGuideSearchActivity extends MapSearchBaseActivity {

    public RecyclerView historyList;
    public View historyLayout;

    /**
     * 是否可以选择我的位置与起点位置相同
     */
    public boolean canSelectMine;

    @Override
    public int getOrgAdapterMode() {
        return 1;
    }

    @Override
    public int getActivityLayoutID() {
        // initData calls presenter.queryOrgs, so the presenter has to exist before then; it is
        // created here, when the layout ID is requested.
        createPresenter();

        return R.layout.map_activity_map_guide_search1;
    }

    @Override
    public void createPresenter() {
        presenter = new MapSearchPresenter(this, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.queryOrgs("");
        // Defaults to true when the caller passes no flag.
        canSelectMine = getIntent().getBooleanExtra("canSelectMine", true);

        // loadHistory uses historyList and historyLayout, so initView must already have run.
        loadHistory();
    }

    /**
     * 初始化控件以及变量
     */
    @Override
    public void initView() {
        super.initView();

        historyList = findViewById(R.id.rv_hist_list);
        historyLayout = findViewById(R.id.ll_hist);

        historyList.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * 加载搜索历史
     */
    public final void loadHistory() {

        // History is a JSON array of PoiItem; a missing or empty string gives an empty list.
        String json = PrefsHelper.getHistSelectPoint(this);
        ArrayList<PoiItem> poiItems = null;
        if (!TextUtils.isEmpty(json)) {
            poiItems = new Gson().fromJson(json, new TypeToken<List<PoiItem>>() {
            }.getType());
        }
        // Gson's fromJson can return null, so this keeps the adapter from ever getting a null
        // list.
        if (poiItems == null) poiItems = new ArrayList<>();

        MapSearchSDKAdapter adapter = new MapSearchSDKAdapter(poiItems, 2);
        View clearHistView = getLayoutInflater().inflate(R.layout.map_rv_search_hist_footer, null);
        clearHistView.setOnClickListener(v -> confirmClearHistory(adapter, v));
        adapter.setFooterView(clearHistView);
        historyList.setAdapter(adapter);

        // The item count includes the clear-history footer, so one is subtracted. With no entries
        // the count is 1 and the block is hidden; with 3 entries it is 4 and the block is shown.
        historyLayout.setVisibility(adapter.getItemCount() - 1 > 0 ? View.VISIBLE : View.GONE);

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onHistoryItemClick(adapter, baseQuickAdapter, view, position));
    }

    private void onHistoryItemClick(MapSearchSDKAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PoiItem poiItem = adapter.getItem(position);

        saveHistoryAndReturn(poiItem);
    }

    private void confirmClearHistory(MapSearchSDKAdapter adapter, View v) {
        // Asks before clearing; the history is cleared only from the dialog's confirm callback.
        DialogHelper.createConfirmDialog(this, "是否清空选点记录？", "", null, dialogView -> clearHistory(adapter, dialogView));
    }

    private void clearHistory(MapSearchSDKAdapter adapter, View v) {
        // An empty string makes later loads and saves start from an empty list.
        PrefsHelper.setHistSelectPoint(this, "");
        adapter.setNewInstance(null);
        historyLayout.setVisibility(View.GONE);
    }

    /**
     * 添加搜索内容被改变的监听
     */
    @Override
    public void addSearchWatcher() {
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                onSearchTextChanged(s.toString());
            }
        });


    }

    @Override
    public void onSearchTextChanged(String key) {
        // Clearing the text empties and hides the search results.
        if (TextUtils.isEmpty(key)) {
            orgAdapter.setNewInstance(null);
            searchLayout.setVisibility(View.GONE);

        } else if (key.equals("我的位置")) {
            // Typing the literal my-position label acts like tapping that option: it returns
            // RESULT_OK with no data, or only shows a toast when canSelectMine is false.
            if (canSelectMine) {
                setResult(RESULT_OK);
                finish();
            } else AppUtils.showToast(this, "起始位置和终点位置不能相同");
        } else {
            // Any other text hides the empty view and shows results for the key.
            emptyView.setVisibility(View.GONE);
            searchLayout.setVisibility(View.VISIBLE);
            showSearchResult(key);
        }
    }

    @Override
    public void search(String query) {

        if (TextUtils.isEmpty(query)) {

            // After the toast, an empty query still goes on to onSearchTextChanged, which clears
            // the results.
            AppUtils.showToast(this, "请输入搜索内容");
        }


        onSearchTextChanged(query);
    }

    @Override
    public void setupOrgAdapter(MapSearchOrgAdapter orgAdapter) {
        orgAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onSearchItemClick(baseQuickAdapter, view, position));

    }

    private void onSearchItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        OrgModel orgModel = orgAdapter.getItem(position);


        // Turns the organisation into a PoiItem (id, coordinates, name, address) so that search
        // picks and history picks share one save-and-return path.
        PoiItem poiItem = new PoiItem(orgModel.getOrgOfficeId(), new LatLonPoint(orgModel.getOrgOfficeLat(), orgModel.getOrgOfficeLon()), orgModel.getOrgOfficeName(), orgModel.getOrgOfficeAddrDetail());
        saveHistoryAndReturn(poiItem);
    }

    public final void saveHistoryAndReturn(PoiItem poiItem) {
        String json = PrefsHelper.getHistSelectPoint(this);
        ArrayList<PoiItem> poiItems = null;
        if (!TextUtils.isEmpty(json)) {
            poiItems = new Gson().fromJson(json, new TypeToken<List<PoiItem>>() {
            }.getType());
        }
        if (poiItems == null) poiItems = new ArrayList<>();

        // remove uses equals, so an entry equal to the pick is dropped and the pick goes to the
        // front, keeping the newest first with no duplicate.
        poiItems.remove(poiItem);
        poiItems.add(0, poiItem);

        List<PoiItem> savePoiItems = new ArrayList<>();

        // Caps the saved list at 50: with 50 stored plus a new pick there are 51, and the oldest
        // is dropped.
        if (poiItems.size() > 50) savePoiItems.addAll(poiItems.subList(0, 50));
        else savePoiItems.addAll(poiItems);

        PrefsHelper.setHistSelectPoint(this, new Gson().toJson(savePoiItems));

        Intent intent = new Intent();
        // The caller reads the chosen place from this extra; the my-position paths send no intent.
        intent.putExtra("PoiItem", poiItem);
        setResult(RESULT_OK, intent);
        finishPage();
    }


    /**
     * Button点击时触发此方法
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_my_position) {
            if (!canSelectMine) {
                AppUtils.showToast(this, "起始位置和终点位置不能相同");
                return;
            }
            // A result with no data tells the caller to use the current location.
            setResult(RESULT_OK);
            finish();

        }

    }


}
