/*
 * Runs the news search screen. Typed text asks the presenter for related words. A search from the
 * button, the keyboard action, history, related words or the hot marquee goes through
 * searchKeyword or doSearch into the child NewsResultFragment. History is a JSON list of strings
 * kept in preferences; saveSearchHistory and the remove handler rewrite it, and histAdapter shows
 * it inside histLayout, which serves as the related list's empty view. suppressSearch is raised
 * around the programmatic setText in searchKeyword so afterTextChanged does not request related
 * words.
 */
package com.lorvivan.newsmodule.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sunfusheng.marqueeview.MarqueeView;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.business.base.view.ClearEditText;
import com.lorvivan.business.base.voice.RecordAudioDialogFragment;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.adapter.NewsSearchHistAdapter;
import com.lorvivan.newsmodule.adapter.SearchRelateAdapter;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.KeyboardHelper;
import unnamed.NewsSearchPresenter;
import unnamed.NewsSearchView;
import unnamed.PermissionHelper2;
import unnamed.PrefsHelper;
import unnamed.SearchInputFilter;
import unnamed.StatusBarHelper;

public class NewsSearchFragment extends BaseDefaultFragment implements NewsSearchView, TextWatcher, View.OnClickListener {


    public ClearEditText searchInput;
    public View backButton;
    public View searchButton;
    public View resultContainer;
    public View voiceLayout;
    public View voiceIcon;
    public NewsSearchPresenter presenter;
    public RecyclerView relateRecycler;
    public MarqueeView<NewsModel> hotMarquee;
    public View clearButton;
    public View histLayout;
    public RecyclerView histRecycler;
    public View histContainer;
    public NewsSearchHistAdapter histAdapter;
    public SearchRelateAdapter relateAdapter;
    public NestedScrollView scrollView;
    /**
     * Child fragment placed in R.id.fragment by initData; doSearch calls into it, so searching
     * needs initData to have run.
     */
    public NewsResultFragment resultFragment;
    /**
     * True only while searchKeyword sets the input text, which makes afterTextChanged clear the
     * related list instead of loading it.
     */
    public boolean suppressSearch;

    @Override
    public void bindViews(View view) {
        StatusBarHelper.init(getActivity());
        searchInput  = view.findViewById(R.id.et_search);
        backButton  = view.findViewById(R.id.iv_back);
        searchButton  = view.findViewById(R.id.tv_search);
        voiceLayout  = view.findViewById(R.id.fl_voice);
        voiceIcon  = view.findViewById(R.id.ic_voice);
        relateRecycler  = view.findViewById(R.id.rv_relate);
        resultContainer  = view.findViewById(R.id.fragment);
        scrollView = view.findViewById(R.id.ll_scroll);
        relateRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Inflated on its own and set as the related list's empty view, so history and hot news
        // show whenever the related list is empty.
        histLayout = getLayoutInflater().inflate(R.layout.news_layout_activity_finde_search_default, null);
        clearButton = histLayout.findViewById(R.id.iv_del);
        hotMarquee =  histLayout.findViewById(R.id.marqueeView);
        histRecycler = histLayout.findViewById(R.id.rv_hist);
        histRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        histContainer = histLayout.findViewById(R.id.cl_hist);
        relateAdapter = new SearchRelateAdapter(null);
        relateAdapter.setEmptyView(histLayout);
        relateRecycler.setAdapter(relateAdapter);
        // Results stay hidden until doSearch shows them.
        resultContainer.setVisibility(View.GONE);
        EventBus.getDefault().post(new EventMessage(99995, ""));
        // A back press navigates up and posts 99996 at once, while the back button posts it 100 ms
        // after navigating.
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Navigation.findNavController(requireView()).navigateUp();
                EventBus.getDefault().post(new EventMessage(99996, ""));
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public int getLayoutId() {
        // Creates the presenter as a side effect of asking for the layout, so presenter is set
        // once the layout has been requested.
        createPresenter();
        return R.layout.news_activity_find_search;
    }

    //读取搜索历史
    public final ArrayList<String> getSearchHistory() {
        // Returns the stored list, or a new empty list when nothing is stored or the JSON yields
        // null, so callers never get null.
        ArrayList<String> list = null;
        String historyJson = PrefsHelper.getHistFindSearch(getActivity());
        if (!TextUtils.isEmpty(historyJson)) {
            Gson gson = new Gson();
            list = gson.fromJson(historyJson, new TypeToken<List<String>>() {
            }.getType());
        }
        return list == null ? new ArrayList<String>() : list;
    }

    @Override
    public void initListener() {
        searchInput.addTextChangedListener(this);
        clearButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        voiceLayout.setOnClickListener(this);
        voiceIcon.setOnClickListener(this);
        // Any editor action runs doSearch; returning false leaves the action's default handling in
        // place.
        searchInput.setOnEditorActionListener(this::onSearchEditorAction);
        relateAdapter.setOnItemClickListener(this::onRelateItemClick);
        hotMarquee.setOnItemClickListener(this::onHotItemClick);


    }

    @Override
    public void onClick(View v) {
         // The checks are independent ifs on the view id; the voice branch accepts the layout, its
         // icon and a bottom voice id.
         if (v.getId() == R.id.iv_back) {
             Navigation.findNavController(requireView()).navigateUp();
             KeyboardHelper.hideSoftInput(getActivity(), searchInput);
             v.postDelayed(NewsSearchFragment::notifySearchExit, 100);
        }
        if (v.getId() == R.id.tv_search) {
            doSearch();
        }
        if (v.getId() == R.id.iv_del) {
            // History is cleared only through the dialog's confirm callback, onClearHistoryClick.
            DialogHelper.createButtonsDialog(getActivity(),
                    "确认删除全部搜索历史？", "", "取消", "删除",
                    null, this::onClearHistoryClick);
        }
        if (v.getId() == R.id.tv_voice_bottom||v.getId() == R.id.ic_voice||v.getId() == R.id.fl_voice) {
            startVoiceSearch();
        }
    }

    private void onClearHistoryClick(View button) {
        // Stores an empty string, which getSearchHistory reads back as an empty list.
        PrefsHelper.setHistFindSearch(getActivity(), "");
        histContainer.setVisibility(View.GONE);
    }


    private void onHotItemClick(int position, TextView v) {
          // The tapped marquee item's title becomes the search term.
          searchKeyword(hotMarquee.getMessages().get(position).getTtl());
    }

    private void onRelateItemClick(BaseQuickAdapter adapter, View view, int position) {
        searchKeyword(relateAdapter.getItem(position));
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        doSearch();
        return false;
    }

    public final void doSearch() {
        // Empty or whitespace-only input shows a toast and changes nothing. Otherwise the trimmed
        // text is saved to history and sent to the result fragment, and the results replace the
        // related list.
        if (searchInput.getText() == null
                || TextUtils.isEmpty(searchInput.getText().toString().trim())) {
            AppUtils.showToast(getContext(), "请输入您要搜索的词");
        } else {
            String keyword = searchInput.getText().toString().trim();
            saveSearchHistory(keyword);
            resultFragment.updateKeyword(keyword);
            resultContainer.setVisibility(View.VISIBLE);
            relateRecycler.setVisibility(View.GONE);
            KeyboardHelper.hideSoftInput(getActivity(), searchInput);
        }
    }

    @Override
    public void showVoiceEntry(int count) {
        voiceLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideVoiceEntry() {
        voiceLayout.setVisibility(View.GONE);
    }

    public final void initHistory() {
        // The remove listener captures this list, edits it and writes it back as JSON, so
        // preferences follow the history on screen.
        final ArrayList<String> historyData = getSearchHistory();
        histAdapter = new NewsSearchHistAdapter(historyData);
        histAdapter.addChildClickViewIds(R.id.iv_remove);
        histAdapter.setOnItemChildClickListener((adapter, view, position) -> onHistRemoveClick(historyData, adapter, view, position));
        histAdapter.setOnItemClickListener(this::onHistItemClick);
        histRecycler.setAdapter(histAdapter);
        histContainer.setVisibility(histAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    private void onHistItemClick(BaseQuickAdapter adapter, View view, int position) {
        searchKeyword(histAdapter.getItem(position));

    }

    private void onHistRemoveClick(
            ArrayList<String> historyData,
            BaseQuickAdapter adapter,
            View view, int position) {

        // iv_remove is the only registered child click id, and this check stops any other child
        // view from deleting entries.
        if (view.getId() == R.id.iv_remove) {
            historyData.remove(position);
            PrefsHelper.setHistFindSearch(getActivity(), new Gson().toJson(historyData));
            histAdapter.notifyDataSetChanged();
            histContainer.setVisibility(histAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        }
    }


    public static void notifySearchExit() {
        EventBus.getDefault().post(new EventMessage(99996,""));
    }

    private void onVoiceResult(Boolean val) throws Throwable {
        // val is the permission outcome; on false nothing happens. Recognised text goes to
        // fillSearchText, which sets the input and so loads related words instead of searching.
        if (val) {
            RecordAudioDialogFragment recordAudioDialogFragment = RecordAudioDialogFragment.newInstance();
            recordAudioDialogFragment.show(getChildFragmentManager(), "dialog");
            recordAudioDialogFragment.setOnResultListener(this::fillSearchText);
        }
    }

    @Override
    public void showRelatedWords(List<String> strings, String input) {
        // Results that arrive after the input was cleared are dropped so they do not cover the
        // history view.
        if (!TextUtils.isEmpty(searchInput.getText())) {
            relateAdapter.setList(strings);
            relateRecycler.setVisibility(View.VISIBLE);
            scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public void showHotNews(List<NewsModel> list) {
        hotMarquee.startWithList(list);
    }

    /**
     * 获取焦点
     */
    private void focusSearchInput() {
        // Called 300 ms after showSoftInput, from showKeyboardForSearch.
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        searchInput.requestFocus();
        searchInput.findFocus();
    }

    public final void loadHotWords() {
        presenter.loadHotNews();
    }


    public final void saveSearchHistory(String keyword) {
        // Keeps the history newest first, without duplicates and at most 20 long. An existing
        // keyword is removed and re-added at index 0. A new keyword added to 20 entries makes 21,
        // and the last one is then removed, leaving 20.
        ArrayList<String> historyData = getSearchHistory();
        //去掉重复数据
        historyData.remove(keyword);
        //新增元素
        historyData.add(0, keyword);
        if (historyData.size() > 20) {
            historyData.remove(historyData.size() - 1);
        }
        Gson gson = new Gson();
        String json = gson.toJson(historyData);
        PrefsHelper.setHistFindSearch(getActivity(), json);
        // histAdapter must already exist, so initHistory has to run before any search saves a
        // keyword.
        histAdapter.setList(historyData);
        histContainer.setVisibility(histAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        // Reuses a result fragment the child manager already holds, for example after recreation,
        // instead of adding a second one. A new one is committed at once so resultFragment is
        // attached before anything calls it.
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.fragment);
        if (existing instanceof NewsResultFragment) {
            resultFragment = (NewsResultFragment) existing;
        } else {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            resultFragment = NewsResultFragment.newInstance();
            transaction.add(R.id.fragment, resultFragment);
            transaction.commitNowAllowingStateLoss();
        }
        presenter.start();
        // A non-empty voice argument starts voice search with the keyboard hidden; other arguments
        // bring up the keyboard; with no arguments neither happens.
        if (getArguments() != null) {
            if (!TextUtils.isEmpty(getArguments().getString("voice"))) {
                startVoiceSearch();
                KeyboardHelper.hideSoftInput(getActivity(), searchInput);
            } else {
                showKeyboardForSearch();
            }
        }
        initHistory();
        loadHotWords();
    }

    public void showKeyboardForSearch() {
        // 唤起软键盘
        KeyboardHelper.showSoftInput(getActivity());
        searchInput.postDelayed(this::focusSearchInput, 300);
    }


    /**
     * ClearEditText 文本输入监听
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    private void fillSearchText(String text) {
        if (!TextUtils.isEmpty(text)) {
            searchInput.setText(text);
            if (searchInput.getText() != null) {
                searchInput.setSelection(searchInput.getText().length());
            }
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        //限制输入字数
        searchInput.setFilters(new SearchInputFilter[]{new SearchInputFilter(63, 23)});
        relateAdapter.setKeyword(s.toString());
        relateRecycler.setVisibility(View.VISIBLE);
        // Empty text, or text set by searchKeyword, clears the related list and so reveals the
        // history empty view; any other text asks the presenter for related words.
        if (!TextUtils.isEmpty(s.toString()) && !suppressSearch)
            presenter.loadRelatedWords(s.toString());
        else
            relateAdapter.setNewInstance(null);
        resultContainer.setVisibility(View.GONE);
    }



    public void createPresenter() {
        presenter = new NewsSearchPresenter(getActivity(), this);
    }

    public final void searchKeyword(String keyword) {
        // Order matters: setText triggers afterTextChanged, which hides the results, so doSearch
        // has to come after it to show them again. The flag is cleared afterwards so typing loads
        // related words again.
        saveSearchHistory(keyword);
        suppressSearch = true;
        searchInput.setText(keyword);
        if (!TextUtils.isEmpty(keyword)) {
            // The cursor moves to the end only for keywords shorter than 23 characters.
            if (keyword.length() < 23)
                searchInput.setSelection(keyword.length());
        }
        doSearch();
        suppressSearch = false;
    }
    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showError(String msg) {

    }
    public void startVoiceSearch() {
        KeyboardHelper.hideSoftInput(getActivity(), searchInput);
        // onVoiceResult receives whether the permissions were granted.
        PermissionHelper2.requestRecordAudioAndStoragePermissions(getActivity(), this::onVoiceResult);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marquee exists only after bindViews, hence the null check; flipping follows the
        // started and stopped lifecycle.
        if (hotMarquee != null) {
            hotMarquee.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (hotMarquee != null) {
            hotMarquee.stopFlipping();
        }
    }
}
