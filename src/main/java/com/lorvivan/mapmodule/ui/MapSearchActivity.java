/*
 * Search screen that shows saved history and hot keywords until the user types, then relies on the
 * base search flow and returns either a keyword (result code 100) or an org entry (result code
 * 101) to its caller. History is stored in preferences as a JSON list of strings, newest first,
 * and each path that returns a result records its keyword through saveHistory first. The hot list
 * arrives from the presenter through showHotSearch. initView has to run before initData, because
 * loadHistory fills histAdapter and histLayout, which initView creates.
 */
package com.lorvivan.mapmodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.adapter.HistSearchAdapter;
import com.lorvivan.mapmodule.adapter.HotSearchAdapter;
import com.lorvivan.mapmodule.adapter.MapSearchOrgAdapter;
import com.lorvivan.mapmodule.model.http.entity.HotSearchModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.DialogHelper;
import unnamed.HotSearchPresenter;
import unnamed.MapSearchView;
import unnamed.PrefsHelper;

/**
 * 搜索页面
 */
@Route(path = "/map/mapSearch")
public class MapSearchActivity extends MapSearchBaseActivity implements MapSearchView {
    public RecyclerView histRecyclerView;
    public RecyclerView hotRecyclerView;
    public HistSearchAdapter histAdapter;
    public HotSearchAdapter hotAdapter;
    public View defaultLayout;
    public View histLayout;
    public View hotLayout;

    @Override
    public void createPresenter() {
        // HotSearchPresenter is stored in the inherited PoiPresenter field, so base-class calls on
        // presenter reach it too; initData casts it back to call loadHotSearch.
        this.presenter = new HotSearchPresenter(this, this);
    }

    @Override
    public int getActivityLayoutID() {
        // This overrides the base version, so only this createPresenter runs; the presenter must
        // exist before initView, which calls registerKeyboardListener on it.
        createPresenter();
        return R.layout.map_activity_map_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        recyclerView.setAdapter(orgAdapter);

        loadHistory();

        ((HotSearchPresenter) presenter).loadHotSearch();
    }

    @Override
    public void initView() {
        super.initView();
        defaultLayout = findViewById(R.id.ll_deafult);
        histLayout = findViewById(R.id.ll_hist);
        histRecyclerView = findViewById(R.id.rv_hist_list);
        histRecyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        histAdapter = new HistSearchAdapter(null);
        histRecyclerView.setAdapter(histAdapter);
        hotLayout = findViewById(R.id.ll_hot);
        hotRecyclerView = findViewById(R.id.rv_hot_list);
        hotRecyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        hotAdapter = new HotSearchAdapter(null);
        hotRecyclerView.setAdapter(hotAdapter);


        // Clicking a history or hot tag runs search with its text, which moves that text to the
        // front of history and closes the page.
        histAdapter.setOnItemClickListener((adapter, view, position) -> onHistItemClick(adapter, view, position));
        hotAdapter.setOnItemClickListener((adapter, view, position) -> onHotItemClick(adapter, view, position));
    }

    @Override
    public void onClick(View v) {
        // The base handles back, voice and search buttons first; only the clear-history id is
        // checked here.
        super.onClick(v);
        if (v.getId() == R.id.tv_del_hist) {
            DialogHelper.createConfirmDialog(this, "是否清空搜索记录？", "", null, dialogView -> {
                // loadHistory and saveHistory both read an empty string as no history, so writing
                // "" is enough to clear it.
                PrefsHelper.setMapSearchHist(this, "");
                histAdapter.setNewInstance(null);
                histLayout.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showToast(this, message);
    }

    @Override
    public void showHotSearch(List<HotSearchModel> data) {
        hotAdapter.setNewInstance(data);
        // The hot section stays hidden when the presenter returns no entries.
        hotLayout.setVisibility(hotAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSearchTextChanged(String text) {
        super.onSearchTextChanged(text);
        // The base watcher passes trimmed text; empty input brings back the history and hot panel,
        // while any input hides it behind the search results.
        if (TextUtils.isEmpty(text)) {
            defaultLayout.setVisibility(View.VISIBLE);
        } else {
            defaultLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void search(String keyword) {
        // Whitespace-only input such as "  " is rejected here, and history is never written for
        // it.
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.trim())) {
            AppUtils.showToast(this, "请输入搜索内容");
            return;
        }
        // Saved before finishing, so the next visit lists this keyword first.
        saveHistory(keyword);
        Intent intent = getIntent();
        intent.putExtra("keyword", keyword);
        setResult(100, intent);
        finishPage();
    }

    @Override
    public void setupOrgAdapter(MapSearchOrgAdapter orgAdapter) {
        // Replaces the base item listener, so an org tap also records the org name in history
        // before returning; base initData calls this through createOrgAdapter.
        orgAdapter.setOnItemClickListener((adapter, view, position) -> onOrgItemClick2(adapter, view, position));
    }

    private void onOrgItemClick2(BaseQuickAdapter adapter, View view, int position) {
        // The office name becomes a history entry, so tapping it later searches for that name as a
        // keyword.
        saveHistory(orgAdapter.getItem(position).getOrgOfficeName());
        Intent intent = getIntent();
        intent.putExtra("OrgModel", orgAdapter.getItem(position));
        // 101 marks an org pick, as opposed to 100 for a typed keyword.
        setResult(101, intent);
        finishPage();
    }

    public final void loadHistory() {
        String mapSearchHist = PrefsHelper.getMapSearchHist(this);
        List<String> list = null;
        if (!TextUtils.isEmpty(mapSearchHist)) {
            // Parses the stored JSON array; an empty preference leaves list null, so the adapter
            // holds no items and the section is hidden.
            list = new Gson().fromJson(mapSearchHist, new TypeToken<List<String>>() {
            }.getType());
        }
        histAdapter.setNewInstance(list);
        histLayout.setVisibility(histAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void onHistItemClick(BaseQuickAdapter adapter, View view, int position) {
        search(histAdapter.getItem(position));
    }

    private void onHotItemClick(BaseQuickAdapter adapter, View view, int position) {
        search(hotAdapter.getItem(position).getValue());
    }

    public final void saveHistory(String keyword) {
        String mapSearchHist = PrefsHelper.getMapSearchHist(this);
        List<String> list = null;
        if (!TextUtils.isEmpty(mapSearchHist)) {
            list = new Gson().fromJson(mapSearchHist, new TypeToken<List<String>>() {
            }.getType());
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // Removing first keeps entries unique: with ["a","b","c"], saving "b" gives ["b","a","c"].
        list.remove(keyword);
        list.add(0, keyword);
        // 最多保留 50 条记录
        if (list.size() > 50) {
            // The subList view is copied into its own list; with 51 entries, only the oldest one
            // is dropped.
            list = new ArrayList<>(list.subList(0, 50));
        }
        PrefsHelper.setMapSearchHist(this, new Gson().toJson(list));
        // Guards against a call made before initView creates the adapter; the preference is
        // written either way.
        if (histAdapter != null) {
            histAdapter.setNewInstance(list);
        }
    }
}
