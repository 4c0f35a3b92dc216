/*
 * Base search screen: typing shows a highlighted "查找“…”" prompt and asks the presenter for org
 * entries, using the position and codes from the launching intent, and lists them in orgAdapter. A
 * keyword is returned with result code 100 from the IME search action, the search button or the
 * prompt, and a tapped org entry with code 101; both reuse the launching intent as result data, so
 * its original extras go back too. Voice input requires record-audio and storage permission and
 * writes recognized text into the field, which re-enters the same watcher path. Subclasses hook in
 * through createPresenter, onSearchTextChanged, setupOrgAdapter, getOrgAdapterMode and search.
 */
package com.lorvivan.mapmodule.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.voice.RecordAudioDialogFragment;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.adapter.MapSearchOrgAdapter;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import java.util.List;

import unnamed.AppUtils;
import unnamed.InputLengthFilter;
import unnamed.KeyboardHelper;
import unnamed.OrgListView;
import unnamed.PermissionHelper2;
import unnamed.PoiPresenter;
import unnamed.StatusBarHelper;

/**
 * 搜索页面基类
 */
public abstract class MapSearchBaseActivity extends BaseDefaultActivity implements OrgListView, View.OnClickListener {
    public EditText searchEditText;
    public RecyclerView recyclerView;
    public TextView emptyTextView;
    public PoiPresenter presenter;
    public MapSearchOrgAdapter orgAdapter;
    public View searchLayout;
    public View emptyView;
    public View voiceLayout;

    public void createPresenter() {
        this.presenter = new PoiPresenter(this, this);
    }

    @Override
    public int getActivityLayoutID() {
        // The presenter is created here because initView and initData both use it; a subclass that
        // overrides createPresenter gets its own presenter instead.
        createPresenter();
        return R.layout.map_activity_map_search_base;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing coordinates default to 0, and the city and area codes may be null; all are
        // passed to the presenter unchanged.
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        String cityCode = getIntent().getStringExtra("cityCode");
        String areaCode = getIntent().getStringExtra("areaCode");
        // Only whether the "voice" extra is present matters: a non-empty value opens voice input
        // at once, and its text is not used as the query.
        String keyword = getIntent().getStringExtra("voice");
        presenter.setSearchParams(cityCode, areaCode, "", latitude, longitude);
        orgAdapter = createOrgAdapter();
        // The empty view is set before the adapter is attached, so an empty result list shows the
        // search prompt.
        orgAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(orgAdapter);
        if (!TextUtils.isEmpty(keyword)) {
            startVoice();
        }
    }

    @Override
    public void initView() {
        StatusBarHelper.init(this);

        searchEditText = findViewById(R.id.map_et_search);
        searchEditText.requestFocus();

        voiceLayout = findViewById(R.id.fl_voice);
        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated without a parent because the adapter hosts it as its empty view rather than
        // this layout.
        emptyView = getLayoutInflater().inflate(R.layout.map_search_empty, null);
        emptyTextView = emptyView.findViewById(R.id.tv_empty);

        searchLayout = findViewById(R.id.sc_search);

        // This needs the presenter from getActivityLayoutID, so layout setup has to come before
        // initView.
        presenter.registerKeyboardListener();
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void setListeners() {
        //注册输入框完成搜索点击事件
        searchEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        emptyTextView.setOnClickListener(this);
        addSearchWatcher();
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning true consumes the IME search key; other actions fall through to default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(searchEditText.getText().toString());
            return true;
        }
        return false;
    }

    @Override
    public void showToast(String msg) {
        AppUtils.showToast(this, msg);
    }

    @Override
    public void setRefreshing(Boolean isRefreshing) {
        // The prompt view is visible while the presenter reports refreshing and hidden otherwise.
        emptyView.setVisibility(isRefreshing ? View.VISIBLE : View.GONE);
    }

    /**
     * 加载数据成功
     */
    @Override
    public void showOrgList(List<OrgModel> data) {
        orgAdapter.setNewInstance(data);
    }

    public void addSearchWatcher() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so whitespace-only input counts as empty.
                String text = s.toString().trim();
                // After every edit, the field's filters are replaced with this single
                // InputLengthFilter.
                searchEditText.setFilters(new InputLengthFilter[]{new InputLengthFilter(64, 32)});
                onSearchTextChanged(text);
                // Clearing the field empties the list and hides the results area; non-empty text
                // hides the prompt, shows results and starts a search.
                if (TextUtils.isEmpty(text)) {
                    orgAdapter.setNewInstance(null);
                    searchLayout.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.VISIBLE);
                    showSearchResult(text);
                }
            }
        });
    }

    /**
     * No-op hook that receives the trimmed text on every edit.
     */
    public void onSearchTextChanged(String text) {
    }

    public void finishPage() {
        // finishAfterTransition plays any exit transition and exists from API 21; older devices
        // just finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    public MapSearchOrgAdapter createOrgAdapter() {
        MapSearchOrgAdapter adapter = new MapSearchOrgAdapter(null, getOrgAdapterMode());
        setupOrgAdapter(adapter);
        return adapter;
    }

    /**
     * The adapter gets mode 0 unless a subclass overrides this.
     */
    public int getOrgAdapterMode() {
        return 0;
    }

    public void setupOrgAdapter(MapSearchOrgAdapter orgAdapter) {
        orgAdapter.setOnItemClickListener((adapter, view, position) -> onOrgItemClick(adapter, view, position));
    }

    private void onOrgItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (orgAdapter.getItemCount() > 0) {
            Intent intent = getIntent();
            // The OrgModel goes back as an extra on the launching intent, under code 101.
            intent.putExtra("OrgModel", orgAdapter.getItem(position));
            setResult(101, intent);
            finishPage();
        }
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs, each matching its own ids; back and close both end the page
        // without setting a result.
        if (v.getId() == R.id.map_iv_back || v.getId() == R.id.map_iv_tab_close) {
            finishPage();
        }
        if (v.getId() == R.id.tv_voice_bottom || v.getId() == R.id.ic_voice) {
            startVoice();
        }
        // Tapping the prompt submits the current field text, just like the search button.
        if (v.getId() == R.id.tv_search || v.getId() == R.id.tv_empty) {
            search(searchEditText.getText().toString());
        }
    }

    public void search(String keyword) {
        // The keyword is returned untrimmed, but it must contain something besides whitespace: "
        // " shows a toast and the page stays open.
        if (keyword != null && !TextUtils.isEmpty(keyword.trim())) {
            Intent intent = getIntent();
            intent.putExtra("keyword", keyword);
            setResult(100, intent);
            finishPage();
        } else {
            AppUtils.showToast(this, "请输入搜索内容");
        }
    }

    public void startVoice() {
        // The keyboard is hidden before the permission request and recording dialog appear.
        KeyboardHelper.hideKeyboard(this, searchEditText);
        PermissionHelper2.requestRecordAudioAndStoragePermissions(this, granted -> onVoiceResult(granted));
    }

    private void onVoiceResult(Boolean granted) throws Throwable {
        // If permission is denied, nothing further happens.
        if (granted) {
            RecordAudioDialogFragment dialogFragment = RecordAudioDialogFragment.newInstance();
            dialogFragment.show(getSupportFragmentManager(), "dialog");
            dialogFragment.setOnResultListener(text -> setKeyword(text));
        }
    }

    private void setKeyword(String text) {
        if (!TextUtils.isEmpty(text)) {
            // setText fires the text watcher, so voice text starts the same search as typing; the
            // cursor then moves to the end.
            searchEditText.setText(text);
            searchEditText.setSelection(searchEditText.getText().length());
        }
    }

    public void showSearchResult(String text) {
        if (TextUtils.isEmpty(text)) {
            AppUtils.showToast(this, "请输入搜索内容");
            return;
        }
        String msg = String.format("查找“%s”", text);
        SpannableString ss = new SpannableString(msg);
        // For text "abc" the message is 查找“abc”: the opening quote is at index 2 and the closing
        // one at 6, so the span covers indices 3 to 5, just "abc". Using lastIndexOf keeps the
        // whole query inside the span even if it contains quotes.
        int start = msg.indexOf("“");
        int end = msg.lastIndexOf("”");
        if (start < end) {
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.business_get_code_normal)), start + 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        emptyTextView.setText(ss);
        // The keyword goes to the adapter and the presenter before the search request is sent.
        orgAdapter.setKeyword(text);
        presenter.setAddress(text);
        presenter.searchOrgsWithPoi();
    }

    @Override
    public void showCount(int count) {
        // The voice bar is shown once the presenter reports a count and hidden when it reports no
        // results; the count value itself is not used.
        voiceLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        voiceLayout.setVisibility(View.GONE);
    }
}
