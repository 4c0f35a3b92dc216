/*
 * Searches the user's collected news and keeps a history of recent searches. Typing, the
 * keyboard's editor action, a history tap and a voice result all send a keyword to the presenter's
 * loadNews; the search button only records the text in the history. Page results arrive in
 * showNewsList(NewsListModel), which replaces the list, appends to it or ends it. The history is a
 * JSON list of strings kept in preferences: saveSearchHistory rewrites that list and
 * historyAdapter shows it. The history panel and the result list swap visibility as the text
 * changes, and the loading flag keeps refresh, load-more and onRefresh from starting a second
 * request.
 */
package com.lorvivan.usermodule.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.lorvivan.business.base.model.http.entity.ShareEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.view.ClearEditText;
import com.lorvivan.business.base.voice.RecordAudioDialogFragment;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.adapter.NewsListAdapter;
import com.lorvivan.usermodule.model.http.entity.CollectUpdateModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApiException;
import unnamed.ApiRequests;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import unnamed.EventMessage;
import unnamed.KeyboardHelper;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.NewsListHelper;
import unnamed.NewsView;
import unnamed.PermissionHelper2;
import unnamed.PrefsHelper;
import unnamed.ShareHelper;
import unnamed.StatusBarHelper;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/collectSearch")
public class CollectSearchActivity extends BaseDefaultActivity implements NewsView{

    /**
     * Created in getActivityLayoutID; initView and several listeners call it, so it has to exist
     * before they run.
     */
    public NewsListHelper presenter;
    public View voiceLayout;
    public View voiceIcon;
    public ImageView backButton;

    public ClearEditText searchEditText;

    public TextView searchButton;
    public TextView clearButton;
    public RecyclerView historyRecyclerView;
    public HistoryAdapter historyAdapter;
    public View historyLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView listRecyclerView;
    public View emptyView;
    public NewsListAdapter newsAdapter;

    /**
     * After showNewsList(List) hands this list to newsAdapter, the adapter shares it, so appending
     * here and notifying updates the screen; its size also sets the next load-more page.
     */
    public List<NewsModel> newsList = new ArrayList<>();
    /**
     * Rows per request for refresh, load-more and onRefresh; searchNews passes its own literal 20
     * instead.
     */
    public int pageSize = 20;
    public int pageNum = 1;

    /**
     * Set true before refresh, load-more and onRefresh requests and cleared only in
     * showNewsList(NewsListModel); searchNews neither checks nor sets it.
     */
    public boolean loading;


    @Override
    public int getActivityLayoutID() {
        // Builds the presenter while supplying the layout id, so that it exists before initView
        // calls registerLayoutListener on it, provided the layout id is requested first.
        initPresenter();
        return R.layout.user_activity_collection_search;
    }

    public void initPresenter() {
        presenter = new NewsListHelper(this, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Both steps use views and adapters built in initView, so initView must run before
        // initData.
        loadSearchHistory();

        initNewsList();
    }

    @Override
    public void initView() {
        StatusBarHelper.initStatusBar(this);

        voiceLayout = findViewById(com.lorvivan.newsmodule.R.id.fl_voice);
        voiceIcon = findViewById(com.lorvivan.newsmodule.R.id.ic_voice);

        backButton = findViewById(R.id.iv_collect_back);
        searchEditText = findViewById(R.id.et_search);
        searchEditText.setFocusable(true);
        // Focus plus the later showKeyboard call opens the page ready for typing.
        searchEditText.requestFocus();

        searchButton = findViewById(R.id.tv_collect_search);
        clearButton = findViewById(R.id.tv_clear);
        historyRecyclerView = findViewById(R.id.rv_history);
        historyLayout = findViewById(R.id.constraint_history);
        refreshLayout = findViewById(R.id.smartRefresh);
        listRecyclerView = findViewById(R.id.rv_list);

        // Flexbox lets the history chips wrap onto several rows; the adapter starts empty until
        // loadSearchHistory fills it.
        historyRecyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        historyAdapter = new HistoryAdapter(null);
        historyRecyclerView.setAdapter(historyAdapter);

        KeyboardHelper.showKeyboard(this, searchEditText);

        presenter.registerLayoutListener();

    }

    @Override
    public void setListeners() {
        voiceIcon.setOnClickListener(v -> onVoiceClick());

        backButton.setOnClickListener(v -> finish());
        searchButton.setOnClickListener(this::onSearchClick);
        // After confirmation, stores an empty string, which both loadSearchHistory and
        // saveSearchHistory treat as no history, and empties the chips.
        clearButton.setOnClickListener(v -> {
            DialogHelper.createConfirmDialog(this,
                    "是否清空搜索记录？", "", null, dialogView -> {
                PrefsHelper.setCollectSearchHist(this, "");
                historyAdapter.setNewInstance(null);
            });
        });
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit that leaves text starts a fresh page-1 search of the untrimmed text;
                // clearing the field hides the results and shows the history again.
                if (editable.length() > 0) {
                    searchNews(editable.toString());
                } else {
                    historyLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        });

        searchEditText.setOnEditorActionListener(this::onEditorAction);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh asks for page pageNum, which nothing in this class changes from
                // 1, with the trimmed text.
                if(!loading) {
                    loading = true;
                    presenter.loadNews(pageNum, pageSize, searchEditText.getTrimText());
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    loading = true;
                    // Next page from the item count: 40 items give 40/20+1 = 3; 45 items give 2+1
                    // = 3, and the remainder of 5 raises that to 4.
                    int newPageNum = newsList.size()/pageSize+1;
                    if ((newsList.size()%pageSize) != 0)
                        newPageNum += 1;
                    presenter.loadNews(newPageNum, pageSize, searchEditText.getTrimText());
                }
            }
        });
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    public void onVoiceClick() {
        // Hides the keyboard before the permission prompt; onVoiceResult then receives the grant
        // result.
        KeyboardHelper.hideKeyboard(this, searchEditText);

        PermissionHelper2.requestRecordAudioAndStoragePermissions(this, this::onVoiceResult);

    }

    /**
     * Only records the trimmed text in the history; the search itself comes from the text watcher.
     */
    private void onSearchClick(View view) {
        if (!TextUtils.isEmpty(searchEditText.getTrimText())) {

            saveSearchHistory(searchEditText.getTrimText());
        } else {
            AppUtils.showToast(this, "请输入搜索内容");
        }
    }

    /**
     * Runs for any editor action and, like onSearchClick, does nothing for empty text;
     * returning false leaves the event unconsumed.
     */
    private boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
        if (TextUtils.isEmpty(searchEditText.getTrimText())) {
            return false;
        }

        // Searches with the trimmed text, then moves that text to the top of the history.
        searchNews(searchEditText.getTrimText());

        saveSearchHistory(searchEditText.getTrimText());

        return false;
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View v, int position) {
        // setText also fires the text watcher; the selection puts the cursor after the keyword,
        // and the keyword moves to the top of the history.
        String text=historyAdapter.getItem(position);
        searchEditText.setText(text);
        searchEditText.setSelection(text.length());
        saveSearchHistory(text);

        searchNews(text);
    }

    /**
     * Voice result handler: ignores empty text, otherwise sets it, which fires the text watcher
     * and so starts a search, then puts the cursor at the end.
     */
    private void setSearchText(String text) {
        if (!TextUtils.isEmpty(text)) {
            searchEditText.setText(text);
            if (searchEditText.getText() != null) {
                searchEditText.setSelection(searchEditText.getText().length());
            }
        }
    }

    /**
     * Opens the recording dialog only when permission is granted; its result goes to
     * setSearchText, and a denial does nothing.
     */
    private void onVoiceResult(Boolean granted) throws Throwable {
        if (granted) {
            RecordAudioDialogFragment fragment = RecordAudioDialogFragment.newInstance();
            fragment.show(getSupportFragmentManager(), "dialog");
            fragment.setOnResultListener(this::setSearchText);
        }
    }


    /**
     * Always asks for page 1 with a literal size of 20, and swaps the history panel for the
     * results.
     */
    public final void searchNews(String keyword) {
        historyLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);

        presenter.loadNews(1, 20, keyword);
    }


    /**
     * An empty stored string leaves histList null, which the adapter shows as no chips.
     */
    public final void loadSearchHistory() {
        String historyStr = PrefsHelper.getCollectSearchHist(this);
        List<String> histList = null;
        if (!TextUtils.isEmpty(historyStr))
            histList = new Gson().fromJson(historyStr, new TypeToken<List<String>>() {}.getType());
        historyAdapter.setNewInstance(histList);
    }


    /**
     * Reads the stored JSON, moves the keyword to the front and trims the list to 50 before
     * writing it back. For example, stored [b, a, c] with keyword a becomes [a, b, c]; a new
     * keyword on a full list of 50 pushes out the oldest entry, which sits at index 50 after the
     * insert.
     */
    public final void saveSearchHistory(String keyword) {
        String historyStr = PrefsHelper.getCollectSearchHist(this);
        List<String> histList = null;
        if (!TextUtils.isEmpty(historyStr))
            histList = new Gson().fromJson(historyStr, new TypeToken<List<String>>() {}.getType());
        if (histList == null) {
            histList = new ArrayList<>();
        }
        //已存在则去掉
        histList.remove(keyword);
        //加到最上面，并保证最多50条
        histList.add(0, keyword);
        if (histList.size() > 50) {
            histList.subList(50, histList.size()).clear();
        }
        //保存
        PrefsHelper.setCollectSearchHist(this, new Gson().toJson(histList));

        //显示历史记录
        if (historyAdapter != null) {
            // The null check covers a call made before initView has built the adapter.
            historyAdapter.setNewInstance(histList);
        }
    }

    public final void initNewsList() {
        // The empty view is inflated once with no parent and reused whenever a page comes back
        // empty.
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        emptyView = LayoutInflater.from(CollectSearchActivity.this).inflate(com.lorvivan.business.base.R.layout.business_view_empty,null);

        newsAdapter = new NewsListAdapter(null);

        listRecyclerView.setAdapter(newsAdapter);

        newsAdapter.setListener(new NewsListAdapter.NewsItemListener() {
            @Override
            public void onCheckChanged(NewsModel newsModel) {
            }

            @Override
            public void onTopClick(int position, NewsModel news) {
                // Sends a one-item update that flips the top flag: 1 becomes 0 and any other value
                // becomes 1.
                List<CollectUpdateModel> collectList = new ArrayList<>();
                CollectUpdateModel collectUpdateModel = new CollectUpdateModel();
                collectUpdateModel.setColId(news.getColId());
                collectUpdateModel.setTopFlag(news.getTopFlag()==1?0:1); //取反
                collectList.add(collectUpdateModel);

                ApiRequests.updateCollects(CollectSearchActivity.this, collectList)
                        .to(LifecycleBinder.bindUntilDestroy(CollectSearchActivity.this))
                        .subscribe(new LoadingObserver<Boolean>(CollectSearchActivity.this, true) {
                            @Override
                            public void _onNext(Boolean body) {
                                // On success, reloads page 1 through onRefresh and posts an
                                // EventMessage on the default EventBus; a false body or an error
                                // changes nothing.
                                if (body) {
                                    onRefresh();
                                    // 刷新列表
                                    EventBus.getDefault().post(new EventMessage(10102, ""));
                                }
                            }

                            @Override
                            public void _onError(ApiException errorInfo) {

                            }
                        });
            }

            @Override
            public void onShareClick(int position, NewsModel news) {
                // Uses the first image when there is one, else an empty string; the article id
                // comes from contId.
                String shareImageUrl = "";
                if (news.getImgs() != null && news.getImgs().size() > 0) {
                    shareImageUrl = news.getImgs().get(0);
                }
                ShareEntity shareEntity = new ShareEntity();
                shareEntity.setTitle(news.getTtl());
                shareEntity.setUrl(news.getMediaUrl());
                shareEntity.setImageUrl(shareImageUrl);
                shareEntity.setOrgOfficeId("");
                shareEntity.setArticleId(news.getContId());
                shareEntity.setVideo(false); // 视频
                shareEntity.setContent(news.getCutCont()); // 内容
                ShareHelper.share(CollectSearchActivity.this, shareEntity);
            }
        });
        newsAdapter.setOnItemClickListener(this::openNewsDetail);
    }


    private void openNewsDetail(BaseQuickAdapter adapter, View view, int position) {
        // Items of item type 3 do nothing. Other items get colId copied into contId on the
        // adapter's own object, then open the detail route with that item as data and as a
        // one-item playList.
        NewsModel newsModel = newsAdapter.getData().get(position);
        if (newsModel.getItemType() != 3) {
            newsModel.setContId(newsModel.getColId());
            ArrayList<NewsModel> newsModelList = new ArrayList<>();
            newsModelList.add(newsModel);
            ARouter.getInstance().build("/news/rumoursDetail").withParcelable("data", newsModel).withParcelableArrayList("playList", newsModelList).navigation(this);
        }
    }

    @Override
    public void onRefresh() {
        // Unlike pull-to-refresh, shows a progress indicator; like it, asks for page 1 and is
        // skipped while another request is loading.
        if (!loading) {
            loading = true;
            showProgress();
            presenter.loadNews(1, pageSize, searchEditText.getTrimText());
        }
    }

    @Override
    public void onKeyboardShown(int height) {
        voiceLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onKeyboardHidden() {
        voiceLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNewsList(NewsListModel newsListModel) {
        // Clears loading and ends both the refresh and load-more animations before looking at the
        // result, so even a null model releases the flag.
        loading = false;
        finishRefresh();

        showContent();

        refreshLayout.setEnableLoadMore(true);

        if(newsListModel!=null) {
            // An empty later page ends load-more and keeps the shown items; an empty first page
            // resets the list to the empty view.
            if (newsListModel.getList().size() <= 0 && newsListModel.getPageNum() > 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else if (newsListModel.getList().size() <= 0) {
                newsList.clear();
                newsAdapter.setNewInstance(null);
                newsAdapter.setEmptyView(emptyView);
            } else {

                if (newsListModel.getPageNum()<pageNum && pageNum > 1) {
                    //返回的页码小于当前页码，不再加载
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                // Page 1 or below replaces the list; later pages append to it.
                if (newsListModel.getPageNum() <= 1) {
                    showNewsList(newsListModel.getList());
                } else {
                    appendNewsList(newsListModel.getList());
                }

                // Ends load-more once the pages cover the total: page 2 of size 20 with total 35
                // gives 40 > 35 and stops; with total 40 the test fails, so one more load-more
                // runs and its empty page ends it through the first branch.
                if (newsListModel.getPageNum()*newsListModel.getPageSize()> newsListModel.getTotal()) {
                    //没有更多
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }

    }

    public final void finishRefresh() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    public void showNewsList(List<NewsModel> newsList) {
        // An empty list only sets the empty view; items already in newsList stay where they are.
        if (newsList == null || newsList.size() == 0) {
            newsAdapter.setEmptyView(emptyView);
            return;
        }

        // Copies into the field list that the adapter then holds; because setNewInstance skips a
        // list it already has, the explicit notify is what redraws on later calls.
        this.newsList.clear();
        this.newsList.addAll(newsList);
        newsAdapter.setNewInstance(this.newsList);
        newsAdapter.notifyDataSetChanged();
    }

    public void appendNewsList(List<NewsModel> moreList) {
        if (moreList != null) {
            // Adds to the same list the adapter displays, so a notify is enough; a null page is
            // ignored.
            this.newsList.addAll(moreList);
            newsAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Binds each stored keyword string to the one text view in a history chip.
     */
    public static class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public HistoryAdapter(@Nullable List<String> data) {
            super(R.layout.user_rv_search_hist_item, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, String item) {

            baseViewHolder.setText(R.id.user_tv_hist, item);

        }
    }



}
