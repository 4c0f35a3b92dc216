/*
 * Shows one news article in a WebView under a toolbar, with controls to listen to it, seek,
 * collect it and share it, and keeps those controls in step with EventBus messages. The article,
 * its play list, position and colId come from the fragment arguments. A presenter fetches the
 * article detail, and its reply in showNewsDetail either opens the share sheet or, when a collect
 * was deferred, toggles the collect state. Playback follows status values 0, 1 and 2 on the
 * NewsModel: taps move the status and post event codes, while incoming codes update status,
 * progress and duration for the matching article. initView must run before initData, which uses
 * the views it finds.
 */
package com.lorvivan.newsmodule.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.Navigation;

import com.lorvivan.business.base.model.http.entity.ShareEntity;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.business.base.widget.NestedScrollWebView;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.newsmodule.model.http.entity.PlayInfoModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.NetworkUtils;
import unnamed.NewsApi;
import unnamed.NewsDetailView;
import unnamed.NewsFavoritePresenter;
import unnamed.AppUtils;
import unnamed.ShareHelper;
import unnamed.LoginChecker;

/**
 * 资讯详情
 */
public class NewsDetailFragment extends BaseDefaultFragment implements View.OnClickListener, NewsDetailView {
    /**
     * Created in getLayoutId through initPresenter, so it exists before initData or any click uses
     * it; it answers through the NewsDetailView methods below.
     */
    public NewsFavoritePresenter presenter;
    /**
     * True only between a code 10000 event and the next detail reply, since showNewsDetail clears
     * it; while true, a collect tap refetches the detail before toggling.
     */
    public boolean collectPending;

    public TextView titleView;
    public Toolbar toolbar;
    public View playLayout;
    public ImageView playStatusIcon;
    public TextView playText;
    public TextView playTimeView;
    public AppCompatSeekBar seekBar;
    public TextView totalTimeView;
    public View collectLayout;
    public ImageView collectIcon;
    public View shareLayout;
    public NestedScrollWebView webView;
    /**
     * Duration from the latest matching 70021 event, in the same units as the seek bar's max; 0
     * until such an event arrives.
     */
    public long totalTime;
    /**
     * Set while the user drags the seek bar; the 70021 handler reads it so incoming progress does
     * not move the thumb under the finger.
     */
    public boolean seeking;
    /**
     * position, playList and colId are copied from the arguments and sent unchanged with code
     * 70000 when playback starts from status 0; colId also filters incoming play events.
     */
    public int      position;
    public NewsModel newsModel;
    public ArrayList<NewsModel> playList;

    public String colId;
    /**
     * Decides whether the toolbar and key back paths also post code 99996; the dispatcher callback
     * in initView posts it regardless.
     */
    public boolean showMainTab;

    @Override
    public int getLayoutId() {
        // Creates the presenter as a side effect before returning the layout, so the presenter is
        // ready before initData calls it.
        initPresenter();
        return R.layout.news_frgment_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle onFragmentCreateData = getArguments();
        if (onFragmentCreateData != null) {
            position = onFragmentCreateData.getInt("position", 0);
            newsModel = onFragmentCreateData.getParcelable("data");
            colId = onFragmentCreateData.getString("colId");
            showMainTab = onFragmentCreateData.getBoolean("SHOW_MAIN_TAB");
            playList = onFragmentCreateData.getParcelableArrayList("playList");
            // With arguments but no data, nothing is loaded and the screen stays empty, yet the
            // click and event handlers still dereference newsModel.
            if (newsModel != null) {
                // Action "0" means the reply only refreshes the model and the collect icon; the
                // page itself comes from the WebView URL below.
                presenter.loadNewsDetail(newsModel.getContId(), false, "0");
                updatePlayState();
                titleView.setText(newsModel.getTtl());
                // colFlag "1" means collected, the same test toggleCollect and the success
                // callbacks use.
                collectIcon.setImageResource("1".equals(newsModel.getColFlag()) ? R.mipmap.ic_collect : R.mipmap.ic_un_collect);
                String url = NewsApi.APP_DETAIL_URL + newsModel.getContId();
                webView.loadUrl(url);
            }
        } else {
            // With no arguments at all the fragment leaves at once; requireView needs the view to
            // exist by this point.
            Navigation.findNavController(requireView()).navigateUp();
        }
    }

    @Override
    public void initView(View view) {
        titleView = view.findViewById(R.id.tv_title);
        toolbar = view.findViewById(R.id.toolbar);
        playLayout = view.findViewById(R.id.ll_play);
        playStatusIcon = view.findViewById(R.id.iv_play_status);
        playText = view.findViewById(R.id.tv_play);
        seekBar = view.findViewById(R.id.seek_bar);
        playTimeView = view.findViewById(R.id.tv_play_time);
        totalTimeView = view.findViewById(R.id.tv_total_time);
        collectLayout = view.findViewById(R.id.ll_collect);
        collectIcon = view.findViewById(R.id.iv_collect);
        shareLayout = view.findViewById(R.id.ll_share);
        webView = view.findViewById(R.id.webView);
        webView.setNestedScrollingEnabled(true);
        initWebSettings();
        /**播放特殊处理*/
        EventBus.getDefault().post(new EventMessage(99995, ""));
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed; unlike the toolbar and key
        // paths it posts 99996 on every back press.
        OnBackPressedCallback callback = new OnBackPressedCallback(true){@Override public void handleOnBackPressed(){Navigation.findNavController(requireView()).navigateUp(); EventBus.getDefault().post(new EventMessage(99996,""));}};
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    public final void initWebSettings() {
        // All settings share one try block, so an exception from any setter skips the rest,
        // including initWebChrome, and is only printed.
        try {
            // 关键：设置 WebView 的软件层渲染
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSavePassword(false);
            settings.setMediaPlaybackRequiresUserGesture(false);
            settings.setAllowFileAccess(false);
            settings.setSaveFormData(true);
            settings.setBlockNetworkImage(false);
            settings.setAppCacheEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setDomStorageEnabled(true);
            settings.setGeolocationEnabled(true);
            settings.setBuiltInZoomControls(false);
            settings.setSupportZoom(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Mixed-content mode needs API 21, hence the version check; older releases keep
                // their default.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            // Removes these named JavaScript interfaces in case the platform added them, because
            // JavaScript is enabled above.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibilityTraversal");
            webView.removeJavascriptInterface("accessibility");
            // Setting a client keeps link loads inside this WebView instead of handing them to
            // another app; onPageFinished adds nothing over the default.
            webView.setWebViewClient(new WebViewClient() {@Override public void onPageFinished(WebView view, String url){super.onPageFinished(view, url);
            }});
            initWebChrome();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        // Pairs with unregister in onDestroy; EventBus throws if the same subscriber registers
        // twice, so this must run once per instance.
        EventBus.getDefault().register(this);
        toolbar.setNavigationOnClickListener(this::navigateBack);
        collectLayout.setOnClickListener(this);
        playLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public long seekTime = -1;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seeking) {
                    // Maps the thumb to a time: with max 180000 and totalTime 180000, progress
                    // 90000 gives 0.5 * 180000 = 90000. Because the 70021 handler sets max to
                    // totalTime, the result normally equals progress.
                    seekTime = (long) (progress * 1.0 / NewsDetailFragment.this.seekBar.getMax() * totalTime);
                    playTimeView.setText(AppUtils.formatDuration((int) seekTime));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekTime = -1;
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Cleared first so the next 70021 update may move the thumb again.
                seeking = false;
                // seekTime is reset to -1 at each touch and only changes in onProgressChanged while seeking, so
                // touching the bar without dragging it posts nothing.
                if (seekTime != -1) {
                    Bundle data = new Bundle();
                    data.putLong("seekTime", seekTime);
                    EventBus.getDefault().post(new EventMessage(70022, data));
                }
            }
        });
    }

    /**
     * Installed in onResume on the focused root view; acts only on ACTION_DOWN so one press
     * navigates once, and returns false for other keys so they propagate.
     */
    private boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            Navigation.findNavController(requireView()).navigateUp();
            if (showMainTab)EventBus.getDefault().post(new EventMessage(99996,""));
            return true;
        }
        return false;
    }

    /**
     * Toolbar up-arrow handler; takes the same steps as handleBackKey.
     */
    private void navigateBack(View view) {
        Navigation.findNavController(requireView()).navigateUp();
        if (showMainTab)EventBus.getDefault().post(new EventMessage(99996,""));
    }

    @Override
    public void onClick(View v) {
        // The three id checks are separate ifs; each clicked view matches only one of them.
        if (v.getId() == R.id.ll_share) {
            shareNews();
        }
        if (v.getId() == R.id.ll_collect) {
            // The login check runs before any collect work; when it returns false nothing else
            // happens.
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                // A pending collect refetches the detail with collectPending true, so
                // showNewsDetail toggles against the fresh colFlag rather than the local one.
                if (collectPending) {
                    presenter.loadNewsDetail(newsModel.getContId(), true, "0");
                } else {
                    toggleCollect();
                }
            }
        }
        if (v.getId() == R.id.ll_play) {
            // Without network the tap returns before the status or the UI changes.
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                AppUtils.showToast(getContext(), "没有网络连接");
                return;
            }
            // Status cycle: 0 posts 70000 with the play list, colId and position and becomes 1; 1
            // posts 70004 and becomes 2; 2 posts 70001 and becomes 1. Any other value changes
            // nothing but still refreshes the view.
            if (newsModel.getPlayStatus() == 0) {
                Bundle data = new Bundle();
                data.putParcelableArrayList("playList", playList);
                data.putString("colId", colId);
                data.putInt("position", position);
                newsModel.setPlayStatus(1);
                EventBus.getDefault().post(new EventMessage(70000, data));
            } else if (newsModel.getPlayStatus() == 1) {
                newsModel.setPlayStatus(2);
                EventBus.getDefault().post(new EventMessage(70004, null));
            } else if (newsModel.getPlayStatus() == 2) {
                newsModel.setPlayStatus(1);
                // This 70001 carries null data, so when this fragment receives it the Bundle check
                // in onMessageEvent skips it.
                EventBus.getDefault().post(new EventMessage(70001, null));
            }
            updatePlayState();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message.getCode() == 10099) {
            collectPending = false;
            // Code 10099 marks the article uncollected locally and drops any pending collect, with
            // no presenter call.
            newsModel.setColFlag("0");
            collectIcon.setImageResource(R.mipmap.ic_un_collect);
        }
        if (message.getCode() == 10000) {
            // Code 10000 flags a pending collect and refetches with collectPending false, so the
            // reply only refreshes colFlag and clears the flag; a tap before that reply takes the
            // refetch path in onClick.
            collectPending = true;
            presenter.loadNewsDetail(newsModel.getContId(), false, "0");
        }
        if (message.getCode() == 70005) {
            newsModel.setPlayStatus(0);
            updatePlayState();
        }
        if (message.getCode() == 70021) {
            Bundle data = (Bundle) message.getData();
            if (data != null) {
                String colId = data.getString("colId");
                // Progress applies only when colId is non-empty and equal and the contId matches,
                // so updates for other lists or articles leave this screen alone.
                if (!TextUtils.isEmpty(this.colId) && this.colId.equals(colId)) {
                    NewsModel newsModel = data.getParcelable("playModel");
                    PlayInfoModel playInfo = data.getParcelable("playInfo");
                    if (this.newsModel.getContId().equals(newsModel.getContId())) {
                        totalTimeView.setText(AppUtils.formatDuration((int) playInfo.getTotalTime()));
                        totalTimeView.setTag(playInfo.getTotalTime());
                        totalTime = playInfo.getTotalTime();
                        // Max equals the total time, so progress and time share units and the
                        // listener's seekTime maps back one to one.
                        seekBar.setMax((int) playInfo.getTotalTime());
                        // While the user drags, the current time is not written, so the thumb and
                        // label keep the user's choice.
                        if (!seeking) {
                            playTimeView.setText(AppUtils.formatDuration((int) playInfo.getCurrentTime()));
                            seekBar.setProgress((int) playInfo.getCurrentTime());
                        }
                    }
                }
            }
        }
        if (message.getCode() == 70001 || message.getCode() == 70003) {
            Object data = message.getData();
            // Data that is not a Bundle leaves the status unchanged.
            if (data instanceof Bundle) {
                Bundle dataBundle = (Bundle) data;
                String colId = dataBundle.getString("colId");
                if (!TextUtils.isEmpty(this.colId) && this.colId.equals(colId)) {
                    NewsModel newsModel = dataBundle.getParcelable("playModel");
                    if (this.newsModel.getContId().equals(newsModel.getContId())) {
                        // 70001 sets status 1 and 70003 sets status 2; the return skips the reset
                        // below.
                        this.newsModel.setPlayStatus(message.getCode() == 70001 ? 1 : 2);
                        updatePlayState();
                        return;
                    }
                }
                // A Bundle for another list or article returns this article to status 0.
                this.newsModel.setPlayStatus(0);
                updatePlayState();
            }
        }
    }

    public final void updatePlayState() {
        // Enables the seek bar first; only the idle branch, for a status that is neither 1 nor 2,
        // disables it again and resets progress, time label and title color.
        seekBar.setEnabled(true);
        if (newsModel.getPlayStatus() == 2) {
            playText.setText("播放");
            playStatusIcon.setImageResource(R.mipmap.ic_find_news_item_play);
            playText.setTextColor(getContext().getResources().getColor(R.color.business_main_theme_color));
            playLayout.setBackgroundResource(R.drawable.business_shape_white_x24);
        } else if (newsModel.getPlayStatus() == 1) {
            playText.setTextColor(getContext().getResources().getColor(R.color.business_main_theme_color));
            playText.setText("暂停");
            playStatusIcon.setImageResource(R.mipmap.ic_find_news_item_pause);
            playLayout.setBackgroundResource(R.drawable.business_shape_white_x24);
        } else {
            playTimeView.setText("00:00");
            seekBar.setEnabled(false);
            seekBar.setProgress(0);
            playText.setText("听文章");
            playText.setTextColor(getContext().getResources().getColor(R.color.text_main_color));
            titleView.setTextColor(getContext().getResources().getColor(R.color.text_main_color));
            playLayout.setBackgroundResource(R.drawable.business_shape_white_x24);
            playStatusIcon.setImageResource(R.mipmap.ic_find_news_sound_play);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable in touch mode and focused to receive the key events
        // handleBackKey reads; this is redone on every resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(this::handleBackKey);
    }

    public void initPresenter() {
        presenter = new NewsFavoritePresenter(getActivity(), this);
    }

    public final void initWebChrome() {
        try {
            // Repeats the JavaScript and scrollbar settings from initWebSettings, adds a medium
            // default zoom and a plain WebChromeClient; errors are printed and skipped.
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            //去掉WebView中的滚动条
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            webView.setWebChromeClient(new WebChromeClient());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void shareNews() {
        // Action "1" makes showNewsDetail build the share from the fresh reply; the collectPending
        // argument is not read on that path.
        presenter.loadNewsDetail(newsModel.getContId(), collectPending, "1");
    }

    public final void toggleCollect() {
        // colFlag "1" cancels and any other value collects; the success callbacks flip colFlag so
        // the next tap goes the other way.
        if ("1".equals(newsModel.getColFlag())) {
            presenter.cancelCollect(newsModel.getContId());
        } else {
            presenter.collect(newsModel.getContId(), "4");
        }
    }

    @Override
    public void showNewsDetail(NewsModel detail, boolean collectPending, String action) {
        // Replaces the local model with the reply, so later reads see the returned colFlag and
        // fields.
        newsModel = detail;
        // The field is cleared on every reply while the parameter decides whether to toggle, so a
        // deferred collect runs at most once per request.
        this.collectPending = false;
        collectIcon.setImageResource("1".equals(detail.getColFlag()) ? R.mipmap.ic_collect : R.mipmap.ic_un_collect);
        if (action.equals("1")) {
            // Uses the first image, or an empty string when the list is null or empty.
            String imageUrl = detail.getImgs() != null && detail.getImgs().size() > 0 ? detail.getImgs().get(0) : "";
            ShareEntity shareDefaultModel = new ShareEntity();
            // The share link uses DETAIL_URL, not the APP_DETAIL_URL loaded in the WebView.
            String url = NewsApi.DETAIL_URL + newsModel.getContId();
            shareDefaultModel.setTitle(detail.getTtl());
            shareDefaultModel.setUrl(url);
            shareDefaultModel.setImageUrl(imageUrl);
            shareDefaultModel.setOrgOfficeId("");
            shareDefaultModel.setArticleId(detail.getContId());
            shareDefaultModel.setVideo(false);
            shareDefaultModel.setContent(detail.getCutCont());
            ShareHelper.share(getActivity(), shareDefaultModel);
        } else {
            if (collectPending) {
                toggleCollect();
            }
        }
    }

    @Override
    public void onCancelCollectSuccess() {
        AppUtils.showToast(getActivity(), "已取消收藏");
        // The cached flag and icon change only after the presenter reports success.
        newsModel.setColFlag("0");
        collectIcon.setImageResource(R.mipmap.ic_un_collect);
    }

    @Override
    public void onCollectSuccess() {
        AppUtils.showToast(getActivity(), "收藏成功");
        // Setting colFlag to "1" makes the next toggleCollect call cancel.
        newsModel.setColFlag("1");
        collectIcon.setImageResource(R.mipmap.ic_collect);
    }
}
