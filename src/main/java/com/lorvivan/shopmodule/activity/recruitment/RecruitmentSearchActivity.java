/*
 * Job search entry screen that takes a keyword by typing, by tapping a saved history chip, or by
 * voice, and then opens the search result page. Recent keywords are kept as a JSON string array in
 * preferences and shown through SearchTabAdapter in a flexbox list; every save rewrites both the
 * stored string and the adapter data. Typing swaps the visible area between the search list and
 * the hint and history area. Work area and post type come in on the launching intent and are
 * passed through unchanged to the result page. Voice text arrives either from
 * RecordAudioDialogFragment after permissions are granted or from the voiceListener callback,
 * which sends the recorded file to a speech decoding call.
 */
package com.lorvivan.shopmodule.activity.recruitment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvivan.business.base.model.http.entity.DecordVoiceBean;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.view.ClearEditText;
import com.lorvivan.business.base.voice.RecordAudioDialogFragment;
import com.lorvivan.business.base.widget.WaveView;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.RecruitmentListModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.ApiException;
import unnamed.DialogHelper;
import unnamed.FileUtils;
import unnamed.InputLengthFilter;
import unnamed.KeyboardHelper;
import unnamed.LoadingObserver;
import unnamed.PermissionHelper2;
import unnamed.PrefsHelper;
import unnamed.RecordCallback;
import unnamed.RecruitmentPresenter;
import unnamed.RecruitmentView;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SpeechApi;
import unnamed.StatusBarHelper;

@Route(path = "/shop/shopRecruitmentSearch")
public class RecruitmentSearchActivity extends BaseDefaultActivity implements RecruitmentView, TextWatcher {
    
    public ClearEditText     searchEditText;                //搜索框
    public View              voiceButton;                      //语音按钮
    public View              searchHistoryLayout;           //搜索历史布局
    public View              shopSearchLayout;              //搜索提示布局
    public RecyclerView      historyRecycler;               //历史搜索列表
    public TextView          deleteHistoryView;             //删除历史搜索列表
    public SearchTabAdapter  historyAdapter;                //历史记录列表适配器
    public TextView          searchButton;                  //搜索按钮
    public RecyclerView      hotRecycler;                   //热搜列表
    public RecyclerView      searchRecycler;                //搜索列表
    public RecruitmentPresenter presenter;                  //招聘数据处理类对象
    public boolean           isVoiceSearch;                 //是否是语音搜索
    public String            workArea;                      //选择的工作地点
    public String            postType;                      //职位类型
    
    // voice
    public WaveView                         waveView;
    public ImageView                        voiceIcon;
    public TextView                         cancelHintView;
    public View                             voicePanel;
    public View                             voiceLoadingView;
    public boolean                          recording;
    /**
     * Recorder callback whose only active hooks are the waveform feed and the handling of the
     * finished file; the other hooks are left empty.
     */
    public RecordCallback voiceListener = new RecordCallback() {
        @Override
        public void onRecordStart(String s) {
        
        }
        
        @Override
        public void onRecordCancel() {
        
        }
        
        @Override
        public void onAudioData(short[] data, int length) {
            // Feeds every 60th sample to the wave view, so a buffer with length 600 adds the
            // samples at indices 0, 60, … 540, which is ten points.
            for (int i = 0; i < length; i += 60) {
                waveView.addSample(data[i]);
            }
        }
        
        @Override
        public void onRecordError(int statusCode, String errorMsg) {
        
        }
        
        @Override
        public void onRecordStop() {
        
        }
        
        @Override
        public void onProgress(int duration) {
        
        }
        
        @Override
        public void onRecordFinished(String path) {
            voiceLoadingView.setVisibility(View.VISIBLE);
            // While recording is true, a finished file is deleted and the panel is closed without
            // being decoded.
            if (recording) {
                FileUtils.deleteFileAt(path);
                voicePanel.setVisibility(View.GONE);
                voiceLoadingView.setVisibility(View.GONE);
                return;
            }
            File file = new File(path);
            // The whole audio file is read into memory as Base64 and sent in one request.
            String audioBase64 = FileUtils.readFileAsBase64(file);
            SpeechApi.decodeVoice(RecruitmentSearchActivity.this, audioBase64)
                    .subscribe(new LoadingObserver<DecordVoiceBean>(RecruitmentSearchActivity.this, false) {
                        // On success and on error the temporary file is deleted and the panel and
                        // spinner are hidden, so no recording is left on disk either way; only
                        // success fills the search field.
                        @Override
                        public void _onNext(DecordVoiceBean decordVoiceBean) {
                            setSearchText(decordVoiceBean.getText());
                            FileUtils.deleteFileAt(path);
                            voicePanel.setVisibility(View.GONE);
                            voiceLoadingView.setVisibility(View.GONE);
                        }
                        @Override
                        public void _onError(ApiException e) {
                            AppUtils.showToast(RecruitmentSearchActivity.this, e.getErrorMsg());
                            FileUtils.deleteFileAt(path);
                            voicePanel.setVisibility(View.GONE);
                            voiceLoadingView.setVisibility(View.GONE);
                        }
                    });
        }
    };

    @Override
    public int getActivityLayoutID() {
        // Creates the presenter as a side effect of supplying the layout, and initData calls
        // presenter.loadData, so it relies on this method having run first.
        initPresenter();
        return R.layout.shop_activity_search;

    }

    @Override
    public boolean showTitle() {
        return false;
    }//返回此方法，true显示标题，false隐藏标题栏


    @Override
    public void initView() {
        StatusBarHelper.apply(this);
        searchEditText = findViewById(R.id.et_search);
        voiceButton = findViewById(R.id.fl_voice);
        searchHistoryLayout = findViewById(R.id.constraint_search_his);
        shopSearchLayout = findViewById(R.id.constraint_shop_search);
        historyRecycler = findViewById(R.id.rv_shop_search_history);
        deleteHistoryView = findViewById(R.id.tv_shop_search_delete);
        searchButton = findViewById(R.id.tv_search);
        hotRecycler = findViewById(R.id.rv_shop_search_hot);
        searchRecycler = findViewById(R.id.rv_shop_search);
        waveView = findViewById(R.id.wave_view);
        voiceIcon = findViewById(R.id.iv_voice);
        cancelHintView = findViewById(R.id.tv_cancel_hint);
        voicePanel = findViewById(R.id.constraint_voice);
        voiceLoadingView = findViewById(R.id.ll_voice_loading);
    }

    /**
     * Hides the hot search list and its label, then reads the intent extras. IS_VOICE defaults to
     * false, and workArea and postType may be null and are forwarded as they are. Voice mode opens
     * the recorder, and text mode focuses the field.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        searchEditText.setHint("输入要搜索的职位");
        hotRecycler.setVisibility(View.GONE);
        findViewById(R.id.tv_shop_label_1).setVisibility(View.GONE);
        presenter.loadData();
        isVoiceSearch = getIntent().getBooleanExtra("IS_VOICE", false);
        workArea = getIntent().getStringExtra("workArea");
        postType = getIntent().getStringExtra("postType");
        if (isVoiceSearch) {
            startVoiceSearch();
        } else {
            focusSearchDelayed();
        }
        setupHistoryView();
        // Asks for permissions up front with an empty callback, so a denial here changes nothing;
        // startVoiceSearch asks again and acts on the result.
        PermissionHelper2.requestRecordAudioAndStoragePermissions(this, granted -> {});
    }

    public void focusSearchDelayed() {
        KeyboardHelper.showKeyboard(this);
        // The keyboard is shown first, and focus is requested 300 ms later through a post on the
        // field, once the view can take focus.
        this.searchEditText.postDelayed(this::focusSearchEdit, 300L);
    }

    private void focusSearchEdit() {
        this.searchEditText.setFocusable(true);
        this.searchEditText.setFocusableInTouchMode(true);
        this.searchEditText.requestFocus();
        this.searchEditText.findFocus();
    }

    public final void setupHistoryView() {
        ArrayList<String> history = loadSearchHistory();
        historyAdapter = new SearchTabAdapter(history);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        historyRecycler.setLayoutManager(layoutManager);
        historyRecycler.setAdapter(historyAdapter);
        // The whole history block is hidden when no keyword is saved, instead of showing an empty
        // header.
        searchHistoryLayout.setVisibility(historyAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);
    }

    /**
     * Puts the tapped keyword into the field with the cursor at its end and searches at once,
     * which also moves that keyword to the front of the history.
     */
    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.searchEditText.setText(adapter.getData().get(position).toString());
        this.searchEditText.setSelection(adapter.getData().get(position).toString().length());
        performSearch();
    }

    /**
     * Returns an empty list when nothing is stored, when the stored string is empty (as
     * clearHistory leaves it), or when Gson yields null, so callers never receive null.
     */
    public final ArrayList<String> loadSearchHistory() {
        String json = PrefsHelper.getJobSearchHistory(this);
        ArrayList<String> history = null;
        if (!TextUtils.isEmpty(json)) {
            history = new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        }
        if (history == null) {
            history = new ArrayList<>();
        }
        return history;
    }

    /**
     * Keeps the history most-recent-first without duplicates. With the list [a, b, c], saving b
     * gives [b, a, c]. A new keyword added to a list of 20 makes 21 entries, and the last entry is
     * dropped.
     */
    public final void saveSearchHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        ArrayList<String> history = loadSearchHistory();
        history.remove(keyword);
        history.add(0, keyword);
        if (history.size() > 20) {
            history.remove(history.size() - 1);
        }
        PrefsHelper.setJobSearchHistory(this, new Gson().toJson(history));
        this.historyAdapter.setNewInstance(history);
        this.historyAdapter.notifyDataSetChanged();
        this.searchHistoryLayout.setVisibility(this.historyAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setListeners() {
        searchEditText.addTextChangedListener(this);
        searchEditText.setOnEditorActionListener(this::onEditorAction);
        //搜索按钮点击事件，跳转到搜索结果页
        searchButton.setOnClickListener(v -> performSearch());
        deleteHistoryView.setOnClickListener(v -> DialogHelper.createButtonsDialog(RecruitmentSearchActivity.this, "确认删除全部搜索历史？", "", "取消",
                "删除", null, this::clearHistory));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_voice).setOnClickListener(this::onVoiceClick);
        findViewById(R.id.tv_voice_bottom).setOnClickListener(this::onVoiceBottomClick);
    }

    /**
     * Returning false leaves the editor action unconsumed, even after a search has started.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //跳转到对应界面，传递搜索字符串
            performSearch();
        }
        return false;
    }

    /**
     * Writes an empty string, which loadSearchHistory reads back as an empty list, and hides the
     * history block.
     */
    private void clearHistory(View v) {
        PrefsHelper.setJobSearchHistory(this, "");
        this.searchHistoryLayout.setVisibility(View.GONE);
    }

    private void onVoiceClick(View v) {
        startVoiceSearch();
    }

    private void onVoiceBottomClick(View v) {
        startVoiceSearch();
    }

    /**
     * Empty or null text is ignored, so a failed decode leaves whatever the user had typed.
     */
    public final void setSearchText(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.searchEditText.setText(text);
            this.searchEditText.setSelection(text.length());
        }
    }

    public void startVoiceSearch() {
        KeyboardHelper.hideKeyboard(this, searchEditText);
        PermissionHelper2.requestRecordAudioAndStoragePermissions(this, this::showVoiceDialog);
    }

    /**
     * The dialog only opens when permission was granted. Its result listener replaces the field
     * text with the recognized text.
     */
    private void showVoiceDialog(Boolean granted) throws Throwable {
        if (granted) {
            RecordAudioDialogFragment audioDialog = RecordAudioDialogFragment.newInstance();
            audioDialog.show(getSupportFragmentManager(), "dialog");

            audioDialog.setOnResultListener(this::fillSearchText);
        }

    }
    private void fillSearchText(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.searchEditText.setText(text);
            if (this.searchEditText.getText() != null) {
                this.searchEditText.setSelection(this.searchEditText.getText().length());
            }

        }
    }

    /**
     * Rejects input that is blank after trimming and shows a toast. Otherwise the trimmed keyword
     * is saved before navigating, and afterwards the field is cleared and the hint area is
     * restored, so the screen is reset when the user comes back.
     */
    public final void performSearch() {
        if (searchEditText.getText() != null && !TextUtils.isEmpty(searchEditText.getText().toString().trim())) {
            saveSearchHistory(searchEditText.getText().toString().trim());
            ARouter.getInstance().build("/shop/shopRecruitmentSearchResult")
                    .withString("name", searchEditText.getTrimText())
                    .withBoolean("fromSearch", true)
                    .withString("workArea", workArea)
                    .withString("postType", postType)
                    .navigation();
            KeyboardHelper.hideKeyboard(this, searchEditText);
            searchEditText.setText("");
            searchRecycler.setVisibility(View.GONE);
            shopSearchLayout.setVisibility(View.VISIBLE);
        } else {
            AppUtils.showToast(this, "请输入您要搜索的职位");
        }
    }

    public void initPresenter() {
        presenter = new RecruitmentPresenter(this, this);
    }


    //搜索框文字改变之后触发此方法
    //currentString:改变之后的字符串
    //搜索栏加限制字符
    @Override
    public void afterTextChanged(Editable currentString) {
        //搜索框字数限制
        searchEditText.setFilters(new InputLengthFilter[] {new InputLengthFilter(63, 23)});

        // Any non-empty text shows the search list and hides the hint area, and empty text does
        // the reverse, so exactly one of the two is visible.
        searchRecycler.setVisibility(
                currentString.length() == 0 ? View.GONE : View.VISIBLE);
        shopSearchLayout.setVisibility(
                currentString.length() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    /**
     * Binds each keyword string to the tab label in the chip layout.
     */
    public static class SearchTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SearchTabAdapter(@Nullable List<String> data) {
            super(R.layout.shop_rv_search_tab_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String keyword) {
            helper.setText(R.id.tv_search_tab, keyword);
        }
    }

    /**
     * The status argument is ignored, and the voice button is always shown.
     */
    @Override
    public void showVoiceEntry(int status) {
        voiceButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideVoiceEntry() {
        // Hides both the entry button and any open voice panel.
        voiceButton.setVisibility(View.GONE);
        voicePanel.setVisibility(View.GONE);
    }

    @Override
    public void onRecruitmentListLoaded(RecruitmentListModel recruitmentListModel, int searchType) {
        
    }

    @Override
    public void onRecruitmentDetailLoaded(RecruitmentListModel.RecruitmentModel recruitmentModel) {
    
    }
}
