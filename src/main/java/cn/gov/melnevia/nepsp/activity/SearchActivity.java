/*
 * Runs the search screen: a text or voice query, a grid of default column groups, and a search
 * history kept in preferences. User actions go to the presenter, and its view callbacks here show
 * the results. Results appear either as a list of groups or, after a group is picked, as that
 * group's items under a header with its icon, name and count. Both result states share one result
 * list by swapping its adapter. They also share one empty view, which must be detached before
 * reuse. All adapters are built in initData before the first refresh request.
 */
package cn.gov.melnevia.nepsp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gov.melnevia.nepsp.adapter.SearchDefaultTypeAdapter;
import cn.gov.melnevia.nepsp.adapter.SearchHistAdapter;
import cn.gov.melnevia.nepsp.adapter.SearchResultGroupAdapter;
import cn.gov.melnevia.nepsp.adapter.SearchTypeAdapter;
import cn.gov.melnevia.nepsp.model.http.entity.ColumnGroupModel;
import cn.gov.melnevia.nepsp.model.http.entity.ColumnItemModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvivan.base.common.ui.BaseLayoutManager;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.voice.RecordAudioDialogFragment;
import com.lorvivan.facecommon.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;
import unnamed.CityLayoutManager;
import unnamed.DialogHelper;
import unnamed.KeyboardHelper;
import unnamed.PermissionHelper2;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SearchPresenter;
import unnamed.SearchView;
import unnamed.StatusBarHelper;
import unnamed.AppUtils;

/**
 * 搜索页面
 *
 */
public class SearchActivity extends BaseDefaultActivity implements View.OnClickListener, SearchView {

    //EditText
    public EditText etSearchInput;

    // 搜索相关类型的布局
    public RecyclerView rvResult;
    /**
     * The default panel with types and history; its visibility marks the idle state, which the
     * cancel button checks.
     */
    public View hotSearchView;

    // 搜索类型,搜索历史
    public View optionView;
    public View headerHistory;
    public RecyclerView mSearchTypeRv, rvHistory;
    public View btnDelHist;

    /**
     * Most recent first and free of duplicates; the same list object backs histAdapter and is
     * stored as JSON in preferences.
     */
    public ArrayList<String> searchHist;
    public SearchHistAdapter histAdapter;
    public SearchResultGroupAdapter searchResultAdapter;
    public SearchDefaultTypeAdapter defaultTypeAdapter;
    public SearchTypeAdapter typeAdapter;
    public SearchPresenter searchPresenter;

    // 语音录入
    public View ibVoice;

    public View headerView;
    public ImageView iv;
    public TextView name;
    public TextView count;
    public View emptyView;
    public View loadingView;

    @Override
    public void onColumnItemsLoaded(List<ColumnItemModel> columnItemModelList, ColumnGroupModel columnGroupModel) {

        showContent();
        // Swaps the shared result list to the item adapter, replacing any group list shown there.
        rvResult.setAdapter(typeAdapter);
        typeAdapter.setNewInstance(columnItemModelList);
        // On an empty list the header and the default panel are left as they were, and only the
        // empty view is attached.
        if (columnItemModelList.size() == 0) {
            detachEmptyView();
            typeAdapter.setEmptyView(emptyView);
        } else {
            name.setText(columnGroupModel.getColName());
            Glide.with(iv).load(columnGroupModel.getAbsoluteUrl()).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(iv);
            // For example, 7 items give the string resource the argument "7".
            count.setText(getString(R.string.nepsp_search_result_count, String.valueOf(columnItemModelList.size())));
            hotSearchView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListeners() {
        btnDelHist.setOnClickListener(this);
        ibVoice.setOnClickListener(this);
        // Every editor action submits, not only the search key, and returning true consumes it.
        etSearchInput.setOnEditorActionListener((v, actionId, event) -> {
            submitSearch();
            return true;
        });
        // Starting the presenter here relies on it having been created in getActivityLayoutID.
        searchPresenter.start();
    }

    @Override
    public int getActivityLayoutID() {
        // The presenter is created as a side effect of asking for the layout ID.
        // getLayoutManager's content view also asks for it, so each such call replaces the
        // presenter.
        initPresenter();
        return R.layout.nepsp_activity_search;
    }

    public void initPresenter() {
        searchPresenter = new SearchPresenter(this, this);
    }

    @Override
    public void showMessage(String msg) {
       AppUtils.showToast(this,msg);
    }

    @Override
    public void onGroupsLoaded(List<ColumnGroupModel> columnGroupModels) {
        showContent();
        hotSearchView.setVisibility(View.GONE);
        // The empty view is detached first, since it may still sit in the item adapter's empty
        // layout.
        detachEmptyView();
        searchResultAdapter.setEmptyView(emptyView);
        searchResultAdapter.setNewInstance(columnGroupModels);
        // The empty view and data are set before the adapter is attached, so the list shows the
        // new state as soon as it is attached.
        rvResult.setAdapter(searchResultAdapter);

    }

    @Override
    public void onError(ApiException e) {
        showError(e.getErrorMessage());
    }

    @Override
    public void onErrorToast(ApiException e) {
        AppUtils.showToast(this,e.getErrorMessage());
    }

    @Override
    public void onDefaultTypesLoaded(List<ColumnGroupModel> columnGroupModels) {
        showContent();
        // Fills only the default type grid and leaves the result list untouched.
        defaultTypeAdapter.setNewInstance(columnGroupModels);
    }

    @Override
    public void initView() {
        StatusBarHelper.initStatusBar(this);
        etSearchInput =  findViewById(R.id.et_input);
        rvResult =  findViewById(R.id.rv_result);
        hotSearchView = findViewById(R.id.include_default_view);
        mSearchTypeRv = findViewById(R.id.rv_search_type);
        optionView = findViewById(R.id.clOption);
        headerHistory = findViewById(R.id.ll_history);
        rvHistory = findViewById(R.id.rv_history);
        btnDelHist = findViewById(R.id.tv_clear);
        ibVoice =  findViewById(R.id.view_voice);
        loadingView = findViewById(R.id.view_loading);


        // The default types use four columns, while history tags flow in rows and wrap.
        mSearchTypeRv.setLayoutManager(new GridLayoutManager(this, 4));
        rvHistory.setLayoutManager(new FlexboxLayoutManager(this, FlexDirection.ROW));
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        // Inflated once without a parent and shared by both result adapters; see detachEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.business_view_empty, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText("未搜索到相关结果");
    }

    @Override
    public BaseLayoutManager getLayoutManager() {
        // Retry reloads the default types. The loading view supplied here is the search title
        // layout, while the in-page loadingView is toggled by showLoading and hideLoading.
        return new CityLayoutManager(this, showTitle(), false) {

            @Override
            public void onRetry() {
                SearchActivity.this.onRefresh();
            }

            @Override
            public View getContentView() {
                return inflater.inflate(SearchActivity.this.getActivityLayoutID(), null);
            }

            @Override
            public View getLoadingView() {
                return SearchActivity.this.getLayoutInflater().inflate(R.layout.activity_search_title, null);
            }
        };
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Every adapter is created before onRefresh, since the load callbacks write into them.
        initHistory();
        initDefaultTypeAdapter();
        initColumnAdapter();
        initResultAdapter();
        onRefresh();
    }


    @Override
    public void showLoading(int request) {
        // The request code is ignored, so every request shows the same loading view.
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        showProgress();
        // Refresh loads only the default types; history comes from preferences.
        searchPresenter.loadDefaultTypes();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both voice ids lead here. The keyboard is hidden first, and the recognised text
            // comes back through fillSearchText only when recording permission is granted.
            case R.id.view_voice:
            case R.id.ib_voice_search:
                KeyboardHelper.hideKeyboard(this, v);
                PermissionHelper2.requestRecordAudioAndStoragePermissions(this, granted -> {
                    if (granted) {
                        RecordAudioDialogFragment fragment = RecordAudioDialogFragment.newInstance();
                        fragment.show(getSupportFragmentManager(), "dialog");
                        fragment.setOnResultListener(this::fillSearchText);
                    }
                });
                break;
            case R.id.tv_cancel:
                // With the default panel showing, cancel leaves the screen. Otherwise it empties
                // both result adapters, clears the input and returns to the default panel.
                if(hotSearchView.getVisibility()==View.VISIBLE){
                    finish();
                }else {
                    showContent();
                    typeAdapter.setNewInstance(new ArrayList<>());
                    searchResultAdapter.setNewInstance(new ArrayList<>());
                    etSearchInput.setText("");
                    hotSearchView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_clear:
                DialogHelper.createConfirmDialog(this, "是否删除搜索历史？", "", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the list, notifying and writing an empty string keep memory,
                        // screen and storage in step; initHistory treats the empty string as no
                        // history.
                        searchHist.clear();
                        histAdapter.notifyDataSetChanged();
                        PrefsHelper.setSearchHist(SearchActivity.this, "");
                        headerHistory.setVisibility(View.GONE);
                    }
                });
                break;
            default:
                break;
        }

    }

    public final void initResultAdapter() {
        searchResultAdapter = new SearchResultGroupAdapter(new ArrayList<>());
        // Only taps on a group's tv_all child start loading; taps elsewhere on the row do nothing.
        searchResultAdapter.addChildClickViewIds(R.id.tv_all);
        searchResultAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onGroupItemChildClick(adapter, view, position);
        });

    }
    /**
     * 子项点击，发起搜索请求
     */

    private void onGroupItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ColumnGroupModel columnGroupModel = searchResultAdapter.getItem(position);
        // Asks the presenter for the items of the tapped group.
        searchPresenter.loadColumnItems(columnGroupModel);
    }


    public final void initHistory() {
        searchHist = new ArrayList<>();
        histAdapter = new SearchHistAdapter(searchHist);
        rvHistory.setAdapter(histAdapter);
        // Registered before the first notify, so the header's initial visibility follows the
        // loaded list: hidden when empty, shown otherwise.
        histAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headerHistory.setVisibility(searchHist.size() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        String histStr = PrefsHelper.getSearchHist(this);
        if (!TextUtils.isEmpty(histStr)) {
            // History is stored as a JSON string array; a null parse result is skipped, which
            // leaves the list empty.
            ArrayList<String> histList = new Gson().fromJson(histStr, new TypeToken<List<String>>() {
            }.getType());
            if (histList != null) {
                searchHist.addAll(histList);
            }
        }
        histAdapter.setOnItemClickListener((adapter, view, position) -> {
            onHistoryItemClick(adapter, view, position);
        });
        histAdapter.notifyDataSetChanged();
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        String hist = histAdapter.getItem(position);
        etSearchInput.setText(hist);
        // Re-adding moves the tapped entry to the front: with history [a, b, c], tapping c gives
        // [c, a, b].
        addHistory(hist);
        searchPresenter.search(hist);
    }

    /**
     * 语音识别，填充搜索结果
     *
     * @param text 搜索结果
     */
    private void fillSearchText(String text) {
        if (!TextUtils.isEmpty(text)) {
            etSearchInput.setText(text);
            // The cursor goes to the end of the recognised text before it is submitted.
            etSearchInput.setSelection(etSearchInput.getText().length());
            submitSearch();
        }
    }


    public final void initDefaultTypeAdapter() {
        defaultTypeAdapter = new SearchDefaultTypeAdapter(R.layout.business_item_search_type);
        mSearchTypeRv.setAdapter(defaultTypeAdapter);
        defaultTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            onDefaultTypeItemClick(adapter, view, position);
        });
    }

    /**
     * 提交搜索结果
     */
    public final void submitSearch() {
        // Input is trimmed, so text of only spaces counts as empty and is neither searched nor
        // stored.
        String content = etSearchInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            AppUtils.showToast(this, "请输入要搜索的内容");
            return;
        }
        // The search is sent before the history write, and both use the trimmed text.
        searchPresenter.search(content);
        addHistory(content);
    }


    private void onDefaultTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        ColumnGroupModel columnGroupModel = defaultTypeAdapter.getItem(position);
        searchPresenter.loadColumnItems(columnGroupModel);
    }

    /**
     * 添加/填充搜索历史
     *
     * @param text 历史记录
     */
    public final void addHistory(String text) {
        // Removing first keeps entries unique: adding b to [a, b] yields [b, a], saved as the JSON
        // array ["b","a"].
        searchHist.remove(text);
        searchHist.add(0, text);
        // The header is shown directly, since the list now holds at least one entry.
        headerHistory.setVisibility(View.VISIBLE);
        PrefsHelper.setSearchHist(this, new Gson().toJson(searchHist));
        histAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化栏目子项View
     */
    public final void initColumnAdapter() {
        // The header is inflated once and reused; onColumnItemsLoaded rewrites its icon, name and
        // count for each non-empty group.
        headerView = getLayoutInflater().inflate(R.layout.nepsp_item_header_type, null);
        iv = headerView.findViewById(R.id.iv);
        name = headerView.findViewById(R.id.name);
        count = headerView.findViewById(R.id.count);
        typeAdapter = new SearchTypeAdapter(R.layout.business_item_search_result);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            onColumnItemClick(adapter, view, position);
        });
        // Attaching it to the item adapter puts it above the items whenever that adapter fills the
        // result list.
        typeAdapter.setHeaderView(headerView);
    }

    /**
     * 栏目菜单点击事件
     */
    private void onColumnItemClick(BaseQuickAdapter adapter, View view, int position) {

        ColumnItemModel columnItemModel = typeAdapter.getData().get(position);
//        如果地址为空，不进行跳转
        if (!TextUtils.isEmpty(columnItemModel.getJumpUrl())) {
            ARouter.getInstance().build("/web/webview").withString("url", columnItemModel.getJumpUrl()).navigation();
        }
    }

    /** The shared empty view can sit in only one adapter's empty layout at a time. */
    private void detachEmptyView() {
        // Removes the view from whichever parent holds it, so that setEmptyView on the other
        // adapter can take it.
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
    }
}
