/*
 * Runs the shop search screen. Typed text asks a presenter for suggestion keywords, and hot words
 * arrive as one comma-separated string. A submitted query is saved to a capped JSON history in
 * preferences, then the app routes to the classify page with the query as "name". Voice search
 * hides the keyboard, requests audio and storage permission and opens a recording dialog that
 * writes its result into the input; the recording callback can instead upload a Base64 audio file
 * for speech-to-text. The presenter is created in getActivityLayoutID and the adapters in
 * setupHistory, and the text watcher and click handlers rely on both existing.
 */
package com.lorvivan.shopmodule.activity.shop;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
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
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SearchPresenter;
import unnamed.SearchView;
import unnamed.SpeechApi;
import unnamed.StatusBarHelper;

/**
 * @Describe 搜索页面
 */
@Route(path = "/shop/shopSearch")
public class ShopSearchActivity extends BaseDefaultActivity implements SearchView, TextWatcher {

    public View historyLayout;
    public ClearEditText searchInput;
    public TextView searchButton;
    public TextView deleteHistoryView;
    //    历史与热词标签列表
    public RecyclerView historyRecycler;
    public RecyclerView hotRecycler;
    //    自动提示关键词列表
    public RecyclerView resultRecycler;
    //    默认搜索页面
    public View resultLayout;
    //    搜索历史适配器
    public HistoryAdapter historyAdapter;
    public View voiceLayout;
    //    语音搜索动画
    public WaveView waveView;
    public ImageView voiceIcon;
    public TextView cancelHint;
    //    语音搜索解析loading
    public View voiceLoadingView;
    //    语音搜索悬浮框
    public View voiceButton;
//    搜索提示词适配器
    public AutoKeyAdapter autoKeyAdapter;

    /**
     * Read from the IS_VOICE intent extra in initData, defaulting to false; true opens the voice
     * dialog at start instead of focusing the keyboard.
     */
    public boolean isVoiceInput;
    public SearchPresenter voicePresenter;
    /**
     * Checked when a recording file is finished: false sends the file for recognition, true
     * discards it without a request.
     */
    public boolean recording;

    /**
     * Listener for recording events; only the finished-file and audio-sample events do work here,
     * and the other five methods are left empty.
     */
    public RecordCallback voiceCallback = new RecordCallback() {
        @Override
        public void onSaveFailed(String error) {

        }

        @Override
        public void onRecordFinished(String path) {
            // The loading view is shown before the branch, and each path below hides it again
            // together with the voice overlay.
            voiceLoadingView.setVisibility(View.VISIBLE);
            if (!recording) {
                //            调用语音识别文字接口
                SpeechApi.decodeVoice(ShopSearchActivity.this, FileUtils.readFileAsBase64(new File(path)))
                        .subscribe(new LoadingObserver<DecordVoiceBean>(ShopSearchActivity.this, false) {
                            @Override
                            public void _onNext(DecordVoiceBean decordVoiceBean) {
                                // The recognized text replaces the input only when non-empty, and
                                // through afterTextChanged that also requests suggestions for it.
                                fillSearchText(decordVoiceBean.getText());
                                // Success and failure both delete the temporary audio file, so it
                                // is removed however recognition ends.
                                FileUtils.deleteFileAt(path);
                                voiceLayout.setVisibility(View.GONE);
                                voiceLoadingView.setVisibility(View.GONE);
                            }

                            @Override
                            public void _onError(ApiException e) {
                                AppUtils.showToast(ShopSearchActivity.this, e.getDisplayMessage());
                                FileUtils.deleteFileAt(path);
                                voiceLayout.setVisibility(View.GONE);
                                voiceLoadingView.setVisibility(View.GONE);
                            }
                        });
            } else {
//                录音尚未结束
                FileUtils.deleteFileAt(path);
                voiceLayout.setVisibility(View.GONE);
                voiceLoadingView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onRecordStart() {

        }

        @Override
        public void onRecordStop() {

        }

        @Override
        public void onVolumeChanged(int volumeLevel) {

        }

        @Override
        public void onAudioData(short[] data, int size) {
            // 每隔 60 个采样点取一个绘制波形
            for (int i = 0; i < size; i += 60) {
                // With size 480 the loop reads indices 0, 60, ..., 420, adding 8 points to the
                // wave.
                waveView.addData(data[i]);
            }
        }

        @Override
        public void onRecordError(int reason, String data) {

        }
    };

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public int getActivityLayoutID() {
        // The presenter is built here, inside the layout-id callback, so it exists when initData
        // calls into it first thing.
        initPresenter();
        return R.layout.shop_activity_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Voice setup and the hot-word request go first; hot words come back later through
        // onHotWordsLoaded.
        voicePresenter.initVoice();
        voicePresenter.loadHotWords();
        isVoiceInput = getIntent().getBooleanExtra("IS_VOICE",false);
        if(isVoiceInput){
            startVoiceSearch();
        }else {
            initFocus();
        }
        // setupHistory creates autoKeyAdapter, which afterTextChanged needs before any text change
        // is handled.
        setupHistory();
        // Permission is requested here with a callback that ignores the result; startVoiceSearch
        // makes its own request and acts on the answer.
        PermissionHelper2.requestRecordAudioAndStoragePermissions(ShopSearchActivity.this, unused -> {
        });

    }

    @Override
    public void initView() {
        StatusBarHelper.applyStatusBar(ShopSearchActivity.this);
        searchInput = findViewById(R.id.et_search);
        voiceButton = findViewById(R.id.fl_voice);
        historyLayout = findViewById(R.id.constraint_search_his);
        resultLayout = findViewById(R.id.constraint_shop_search);
        historyRecycler = findViewById(R.id.rv_shop_search_history);
        deleteHistoryView = findViewById(R.id.tv_shop_search_delete);
        searchButton = findViewById(R.id.tv_search);
        hotRecycler = findViewById(R.id.rv_shop_search_hot);
        resultRecycler = findViewById(R.id.rv_shop_search);
        waveView = findViewById(R.id.wave_view);
        voiceIcon = findViewById(R.id.iv_voice);
        cancelHint = findViewById(R.id.tv_cancel_hint);
        voiceLayout = findViewById(R.id.constraint_voice);
        voiceLoadingView = findViewById(R.id.ll_voice_loading);
    }

    @Override
    public void setListeners() {
        // The activity is its own TextWatcher, so every edit goes through afterTextChanged.
        searchInput.addTextChangedListener(this);

        searchInput.setOnEditorActionListener(this::onEditorAction);

        searchButton.setOnClickListener(v -> ShopSearchActivity.this.search());
        // History is cleared only through the confirmation dialog's callback, not directly by the
        // click.
        deleteHistoryView.setOnClickListener(v -> DialogHelper.showConfirmDialog(ShopSearchActivity.this, "确认删除全部搜索历史？", "", "取消", "删除"
                , null, this::clearHistory));

        findViewById(R.id.iv_back).setOnClickListener(v -> ShopSearchActivity.this.finish());
        findViewById(R.id.iv_voice).setOnClickListener(this::onVoiceIconClick);
        findViewById(R.id.tv_voice_bottom).setOnClickListener(this::onVoiceBottomClick);
    }

    @Override
    public void onAutoKeysLoaded(List<String> list) {
        updateAutoKeys(list);
    }

    @Override
    public void onHotWordsLoaded(String content) {
        if (!TextUtils.isEmpty(content)) {
            // The content is split on commas, so "a,b,c" becomes three tags; empty content leaves
            // the hot list without an adapter.
            String[] hotWordsArray = content.split(",");
            List<String> hotWords = Arrays.asList(hotWordsArray);
            setupHotWords(hotWords);
        }
    }

    @Override
    public void onVoiceStart(int volumeLevel) {
        voiceButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVoiceEnd() {
        // Ending voice input hides both the floating voice button and the full voice overlay.
        voiceButton.setVisibility(View.GONE);
        voiceLayout.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
//        设置输入字符串长度
        searchInput.setFilters(new InputLengthFilter[]{new InputLengthFilter(63, 23)});
        // A fresh filter array replaces the previous one on each edit. The keyword is stored on
        // the adapter before new suggestions arrive, so rows bound afterwards highlight the
        // current text.
        autoKeyAdapter.setKeyword(s.toString());
//        自动补齐关键词
        resultRecycler.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
        // The suggestion list and the default page swap: any text shows suggestions and hides the
        // default page, and empty text does the reverse.
        resultLayout.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
        // Empty text sends no suggestion request, so clearing the box after a search triggers
        // none.
        if (!TextUtils.isEmpty(s.toString())) {
            voicePresenter.loadAutoKeys(s.toString());
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();

        }
        // Returning false after searching leaves the action unconsumed, so the editor's default
        // handling still runs.
        return false;
    }

    public final void search() {
        // The trimmed text must be non-empty; blank or whitespace-only input only shows a toast.
        if (searchInput.getText() != null && !TextUtils.isEmpty(searchInput.getText().toString().trim())) {
            // History gets the trimmed text, and the classify route gets getTrimText() under
            // "name" with fromSearch set true.
            saveHistory(searchInput.getText().toString().trim());
            ARouter.getInstance().build("/shop/shopClassify")
                    .withString("name", searchInput.getTrimText())
                    .withBoolean("fromSearch", true)
                    .navigation();
            KeyboardHelper.hideKeyboard(ShopSearchActivity.this, searchInput);
            // Clearing the input fires afterTextChanged with empty text, which already hides
            // suggestions; the two visibility calls below set the same state directly.
            searchInput.setText("");
            resultRecycler.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);
        } else {
            AppUtils.showToast(ShopSearchActivity.this, "请输入您要搜索的词");
        }
    }

    private void clearHistory(View v) {
//        清除历史
        PrefsHelper.setShopSearchHistory(ShopSearchActivity.this,"");
        historyLayout.setVisibility(View.GONE);
    }

    private void onVoiceIconClick(View v) {
        startVoiceSearch();
    }

    private void onVoiceBottomClick(View v) {
        startVoiceSearch();
    }

    public void initPresenter() {
        voicePresenter = new SearchPresenter(this, ShopSearchActivity.this);
    }



    public void initFocus() {
        //打开键盘
        KeyboardHelper.showKeyboard(this);
        // Focus is requested 300 ms later through the input's message queue, after the keyboard
        // has been asked to show.
        searchInput.postDelayed(this::focusSearchInput, 300L);
    }

    private void focusSearchInput() {
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        searchInput.requestFocus();
        searchInput.findFocus();
    }

    /**
     * Result listener for the recording dialog: empty results leave the input untouched; otherwise
     * the text is replaced and the cursor moved to its end.
     */
    private void setKeyword(String keyword) {
//     语音输入的
        if (!TextUtils.isEmpty(keyword)) {
            searchInput.setText(keyword);
            if (searchInput.getText() != null) {
                searchInput.setSelection(searchInput.getText().length());
            }
        }
    }

    /**
     * Same effect as setKeyword, used for text returned by the speech API: non-empty text replaces
     * the input with the cursor at the end.
     */
    public final void fillSearchText(String text) {
        if (!TextUtils.isEmpty(text)) {
            searchInput.setText(text);
            searchInput.setSelection(text.length());
        }
    }

    /**
     * Builds the history tags from preferences and also creates the suggestion list's adapter,
     * which starts with no data.
     */
    public final void setupHistory() {
        ArrayList<String> data = loadHistory();
        historyAdapter = new HistoryAdapter(data);
        historyRecycler.setLayoutManager(new FlexboxLayoutManager(this));
        historyRecycler.setAdapter(historyAdapter);
        // The history section is hidden when nothing is stored.
        historyLayout.setVisibility(historyAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);
        resultRecycler.setLayoutManager(new LinearLayoutManager(this));
        autoKeyAdapter = new AutoKeyAdapter(null);
        resultRecycler.setAdapter(autoKeyAdapter);
        autoKeyAdapter.setOnItemClickListener(this::onAutoKeyItemClick);

    }

    /**
     * Each hot-word response installs a new layout manager and adapter instead of updating the old
     * ones.
     */
    public final void setupHotWords(List<String> hotWords) {
        hotRecycler.setLayoutManager(new FlexboxLayoutManager(this));
        HotWordAdapter hotWordAdapter = new HotWordAdapter(hotWords);
        hotRecycler.setAdapter(hotWordAdapter);
        hotWordAdapter.setOnItemClickListener(this::onHotWordItemClick);

    }

    /**
     * History is a JSON array of strings in preferences; an empty value or a JSON null yields a
     * new empty list.
     */
    public final ArrayList<String> loadHistory() {
        String json = PrefsHelper.getShopSearchHistory(ShopSearchActivity.this);
        // Gson builds an ArrayList for a List type, which is what the cast below relies on.
        List<String> tempHistory = !TextUtils.isEmpty(json) ? new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType()) : null;
//        可能返回空
        return tempHistory != null ? (ArrayList<String>) tempHistory : new ArrayList<>();
    }

    /**
     * An empty result leaves the adapter rows as they are but hides the suggestion list and shows
     * the default page.
     */
    public final void updateAutoKeys(List<String> list) {
//        自动补齐及即时搜索结果
        if (list.size() > 0 ){
            autoKeyAdapter.setNewInstance(list);
            autoKeyAdapter.notifyDataSetChanged();
        }else {
            resultLayout.setVisibility(View.VISIBLE);
            resultRecycler.setVisibility(View.GONE);
        }

    }


    /**
     * Suggestion, hot-word and history taps all work the same way: the tapped string goes into the
     * input, the cursor moves to its end, and search() runs as if the text were typed.
     */
    private void onAutoKeyItemClick(BaseQuickAdapter adapter, View view, int position) {
        searchInput.setText(adapter.getData().get(position).toString());
        searchInput.setSelection(adapter.getData().get(position).toString().length());
        search();
    }

    private void onHotWordItemClick(BaseQuickAdapter adapter, View view, int position) {
        searchInput.setText(adapter.getData().get(position).toString());
        searchInput.setSelection(adapter.getData().get(position).toString().length());
        search();
    }



    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        searchInput.setText(adapter.getData().get(position).toString());
        searchInput.setSelection(adapter.getData().get(position).toString().length());
        search();
    }

    /**
     * Ignores empty keys. Otherwise moves the key to the front of the stored history, dropping any
     * earlier copy so each key appears once, and caps the list at 20 entries.
     */
    public final void saveHistory(String searchKey) {
        if (TextUtils.isEmpty(searchKey)) {
            return;
        }
        ArrayList<String> list = loadHistory();
//        如果存在将已有历史删除
        list.remove(searchKey);
//将新历史添加集合第一个
        list.add(0, searchKey);
//        最多保存二十条历史
        if (list.size() > 20) {
            // One removal is enough when the stored list came from this method, since it held at
            // most 20 before one key was added: 20 stored keys plus a new one make 21, and the
            // last, oldest entry is dropped; re-searching a stored key keeps the size unchanged.
            list.remove(list.size() - 1);
        }

//        保存历史
        String json = new Gson().toJson(list);
        PrefsHelper.setShopSearchHistory(ShopSearchActivity.this,json);

//        更新历史列表
        historyAdapter.setNewInstance(list);
        historyAdapter.notifyDataSetChanged();
        // Visibility is recomputed so the section reappears after clearHistory hid it.
        historyLayout.setVisibility(historyAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Both voice buttons and the IS_VOICE start path come here; the dialog opens only when
     * permission is granted.
     */
    public void startVoiceSearch() {
//        打开语音识别弹框
        KeyboardHelper.hideKeyboard(ShopSearchActivity.this, searchInput);
        PermissionHelper2.requestRecordAudioAndStoragePermissions(ShopSearchActivity.this, granted -> {
            showVoiceDialog(granted);
        });
    }

    private void showVoiceDialog(Boolean granted) throws Throwable {
        if (granted){
            RecordAudioDialogFragment recordAudioDialogFragment =RecordAudioDialogFragment.newInstance();
            recordAudioDialogFragment.show(getSupportFragmentManager(), "dialog");
            // The dialog's result goes to setKeyword, which fills the input but starts no search;
            // the text change requests suggestions instead.
            recordAudioDialogFragment.setOnResultListener(this::setKeyword);
        }
    }



    /**
     * Hot words and history share one tag layout and bind only the text.
     */
    public static class HotWordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public HotWordAdapter(@Nullable List<String> data) {
            super(R.layout.shop_rv_search_tab_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_search_tab, item);
        }
    }

    public static class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public HistoryAdapter(@Nullable List<String> data) {
            super(R.layout.shop_rv_search_tab_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_search_tab, item);
        }
    }

    /**
     * Suggestion rows color the typed keyword with the business_color_ff5500 resource.
     */
    public static class AutoKeyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Set from afterTextChanged on each edit; null or empty means no highlight.
         */
        public String keyword;

        public AutoKeyAdapter(@Nullable List<String> data) {
            super(R.layout.shop_rv_secvice_key_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            SpannableString text = new SpannableString(item);
            if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(item) && item.contains(keyword)) {
                // Only the first occurrence is colored: keyword "ab" in "xaby" starts at 1, so the
                // span covers characters 1 up to 3, exclusive.
                int start = item.indexOf(keyword);
                if (start != -1) {
                    text.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.business_color_ff5500)), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }
            helper.setText(R.id.tv_shop_search_auto_key, text);
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
