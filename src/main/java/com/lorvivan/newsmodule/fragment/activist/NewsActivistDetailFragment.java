/*
 * Shows one news item's detail page in a WebView, with bottom controls to collect, share and
 * listen to the article. Fragment arguments supply the item, its column id, a play list and a
 * position. initData loads the page and asks the presenter for details, and the presenter's
 * callbacks update the item's colFlag and the collect icon. Playback is not run here: clicks and
 * seek-bar releases post EventBus messages with numeric codes, and onMessageEvent takes progress
 * and state messages back to redraw the play controls. Back navigation has three routes: the
 * dispatcher callback, the key listener and the toolbar button. Each one navigates up and then
 * posts 71024 when isMainTab is set, or 99996 otherwise.
 */
package com.lorvivan.newsmodule.fragment.activist;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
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

import unnamed.NetworkUtils;
import unnamed.LoginChecker;
import unnamed.NewsFavoritePresenter;
import unnamed.NewsApi;
import unnamed.EventMessage;
import unnamed.AppUtils;
import unnamed.ShareHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.NewsDetailView;

/**
 * 详情界面
 */
public class NewsActivistDetailFragment extends BaseDefaultFragment implements View.OnClickListener, NewsDetailView {

    public Toolbar toolbar;
    /**
     * Set when a 10000 event triggers a fresh detail load, and cleared by showNewsDetail or a
     * 10099 event; shareNews passes it on as the isCollect argument.
     */
    public boolean collectPending;
    /**
     * Read from the SHOW_MAIN_TAB argument; it chooses which code back navigation posts, and
     * onDestroy posts 71020 only when it is false.
     */
    public boolean isMainTab;
    public NestedScrollWebView webView;
    public TextView titleView;
    public NewsFavoritePresenter presenter;
    public ImageView collectIcon;
    public View shareLayout;
    public View collectLayout;
    public View playLayout;
    public TextView playText;
    public ImageView playStatusIcon;
    /**
     * Incoming 71021 messages update this page only when their colId equals this value and it is
     * not empty.
     */
    public String colId;
    /**
     * Its playStatus drives the play button: 1 shows the pause label, 2 the play label, and any
     * other value resets the controls.
     */
    public NewsModel news;

    /**
     * Sent to the player, together with colId and position, when playback starts from status 0.
     */
    public ArrayList<NewsModel> playList;
    public AppCompatSeekBar seekBar;
    public TextView playTimeView;
    public TextView totalTimeView;
    public int position;
    /**
     * True while the user drags the thumb, so that progress messages do not move it under their
     * finger.
     */
    public boolean seeking;
    /**
     * Last total time received in a 71021 message; stays 0 until one arrives.
     */
    public long totalDuration;
    @Override
    public void onCancelCollectSuccess() {
        AppUtils.showToast(getActivity(), "已取消收藏");
        this.news.setColFlag("0");
        collectIcon.setImageResource(R.mipmap.ic_un_collect);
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


        // Runs before initData calls loadUrl, so the page loads with these settings.
        initWebSettings();

        // Both codes are posted each time the view is created.
        EventBus.getDefault().post(new EventMessage(71023, ""));
        EventBus.getDefault().post(new EventMessage(99995, ""));

        // Enabled from the start and registered with this fragment as lifecycle owner, so the
        // dispatcher drops it when the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController controller = Navigation.findNavController(requireView());

                controller.navigateUp();
                if (isMainTab) {
                    EventBus.getDefault().post(new EventMessage(71024, ""));
                } else {
                    EventBus.getDefault().post(new EventMessage(99996, ""));
                }

            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * colFlag "1" means collected; any other value, null included, leads to collect with type "4".
     * The constant-first equals keeps a null flag from throwing.
     */
    public final void toggleCollect() {
        if ("1".equals(this.news.getColFlag())) {
            presenter.cancelCollect(news.getContId());
        } else {
            presenter.collect(news.getContId(), "4");
        }
    }

    @Override
    public void showNewsDetail(NewsModel model, boolean isCollect, String isShare) {
        this.news = model;
        this.collectPending = false;
        collectIcon.setImageResource("1".equals(model.getColFlag()) ? R.mipmap.ic_collect : R.mipmap.ic_un_collect);
        if (isShare.equals("1")) {
            String img = "";
            // Uses the first image, or an empty string when the list is null or empty.
            if (model.getImgs() != null && model.getImgs().size() > 0) {
                img = model.getImgs().get(0);
            }
            ShareEntity shareEntity = new ShareEntity();
            // Shares the DETAIL_URL link, while the WebView itself shows APP_DETAIL_URL.
            String url = NewsApi.DETAIL_URL + news.getContId();
            shareEntity.setTitle(model.getTtl());
            shareEntity.setUrl(url);
            shareEntity.setImageUrl(img);

            shareEntity.setOrgOfficeId("");
            shareEntity.setArticleId(model.getContId());


            shareEntity.setVideo(false);
            shareEntity.setContent(model.getCutCont());
            ShareHelper.share(getActivity(), shareEntity);


        } else {


            if (isCollect) {
                toggleCollect();
            }
        }
    }

    /**
     * Any exception from one setting is printed, and every later step is skipped, initWebView
     * included.
     */
    public final void initWebSettings() {
        try {
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSavePassword(false);
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            webSettings.setAllowFileAccess(false);
            webSettings.setSaveFormData(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setAppCacheEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setDomStorageEnabled(true);
            webSettings.setGeolocationEnabled(true);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setSupportZoom(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            // Removes these three names from the page's JavaScript bridge, so page scripts cannot
            // call objects under them.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibilityTraversal");
            webView.removeJavascriptInterface("accessibility");
            initWebView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        initPresenter();
        return R.layout.news_frgment_detail;
    }

    public final void initWebView() {
        try {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            // A plain WebChromeClient, set so the WebView has a chrome client.
            webView.setWebChromeClient(new WebChromeClient());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initPresenter() {
        presenter = new NewsFavoritePresenter(getActivity(), this);
    }

    /**
     * Does not share directly: it reloads the detail with isShare "1", and showNewsDetail builds
     * the share entity from the result.
     */
    public final void shareNews() {
        presenter.loadNewsDetail(news.getContId(), collectPending, "1");
    }

    @Override
    public void initListener() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        toolbar.setNavigationOnClickListener(this::onNavigateBack);
        collectLayout.setOnClickListener(this);
        playLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            private long lastSeekTime = -1;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seeking) {
                    // Scales progress to the total. Because 71021 sets the max to that same total,
                    // this normally equals progress: progress 90 of max 180 with totalDuration 180
                    // gives 90. Before any 71021 arrives, totalDuration is 0 and the result is 0.
                    lastSeekTime = (long) ((progress * 1.0 / NewsActivistDetailFragment.this.seekBar.getMax()) * totalDuration);
                    playTimeView.setText(AppUtils.formatDuration((int) lastSeekTime));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                // lastSeekTime is reset after each release, so a release without a drag posts
                // nothing.
                if (lastSeekTime != -1) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("seekTime", lastSeekTime);
                    // Sends the chosen position to the player under code 71022.
                    EventBus.getDefault().post(new EventMessage(71022, bundle));
                    lastSeekTime = -1;
                }
            }
        });

    }

    /**
     * Only statuses 1 and 2 leave the seek bar enabled. Any other status resets the time, progress
     * and label, and also recolors the title.
     */
    public final void updatePlayButton() {
        seekBar.setEnabled(true);
        if (news.getPlayStatus() == 2) {
            playText.setText("播放");
            playStatusIcon.setImageResource(R.mipmap.ic_find_news_item_play);
            playText.setTextColor(getContext().getResources().getColor(R.color.business_main_theme_color));
            playLayout.setBackgroundResource(R.drawable.business_shape_white_x24);
        } else if (news.getPlayStatus() == 1) {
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
    public void onClick(View v) {
        // The three id checks are independent ifs, and each one matches only its own view.
        if (v.getId() == R.id.ll_share) {
            shareNews();
        }
        if (v.getId() == R.id.ll_collect) {
            // When the login check fails, nothing else happens for this click.
            if (!LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                return;
            }
            // While a reload is pending, the click reloads the detail with isCollect true.
            // showNewsDetail then toggles against the fresh colFlag.
            if (collectPending) {
                presenter.loadNewsDetail(news.getContId(), true, "0");
            } else {
                toggleCollect();
            }
        }
        if (v.getId() == R.id.ll_play) {


            // Without a network, the status stays as it is and no message is posted.
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                AppUtils.showToast(getContext(), "没有网络连接");
                return;
            }

            // Status cycles 0→1 (start, code 71000), 1→2 (code 71004), 2→1 (code 71001). The local
            // status changes at once, without waiting for the player's reply.
            if (news.getPlayStatus() == 0) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("playList", playList);
                bundle.putString("colId", colId);
                bundle.putInt("position", position);
                news.setPlayStatus(1);
                EventBus.getDefault().post(new EventMessage(71000, bundle));
            } else if (news.getPlayStatus() == 1) {
                news.setPlayStatus(2);
                EventBus.getDefault().post(new EventMessage(71004, null));
            } else if (news.getPlayStatus() == 2) {
                news.setPlayStatus(1);
                EventBus.getDefault().post(new EventMessage(71001, null));
            }
            // Redraws the controls from the status just set.
            updatePlayButton();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (!isMainTab) {
            EventBus.getDefault().post(new EventMessage(71020, ""));
        }
    }

    /**
     * Delivered on the main thread, so each branch can touch views directly. Every code is checked
     * in its own if.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Clears both the pending flag and the collected state.
        if (event.getCode() == 10099) {
            collectPending = false;
            this.news.setColFlag("0");
            collectIcon.setImageResource(R.mipmap.ic_un_collect);
        }
        // Reloads with isCollect false, so showNewsDetail only refreshes the icon from the
        // server's colFlag.
        if (event.getCode() == 10000) {
            collectPending = true;
            presenter.loadNewsDetail(news.getContId(), false, "0");
        }
        // Puts the controls back into their initial, reset state.
        if (event.getCode() == 71005) {
            news.setPlayStatus(0);
            updatePlayButton();
        }
        // Progress update. It applies only when both the column and the item's contId match this
        // page.
        if (event.getCode() == 71021) {
            Bundle bundle = (Bundle) event.getData();
            if (bundle != null) {
                String colId = bundle.getString("colId");
                if (!TextUtils.isEmpty(this.colId) && this.colId.equals(colId)) {
                    NewsModel playModel = bundle.getParcelable("playModel");

                    PlayInfoModel infoModel = bundle.getParcelable("playInfo");
                    if (news.getContId().equals(playModel.getContId())) {
                        totalTimeView.setText(AppUtils.formatDuration((int) infoModel.getTotalTime()));
                        totalTimeView.setTag(infoModel.getTotalTime());
                        totalDuration = infoModel.getTotalTime();
                        // The max is the total itself, so progress is set in the same units as the
                        // reported current time.
                        seekBar.setMax((int) infoModel.getTotalTime());
                        // While dragging, only the total is refreshed, which leaves the thumb and
                        // time label to the user.
                        if (!seeking) {
                            playTimeView.setText(AppUtils.formatDuration((int) infoModel.getCurrentTime()));
                            seekBar.setProgress((int) infoModel.getCurrentTime());
                        }

                    }

                }

            }

        }
        // 71001 sets status 1 and 71003 sets status 2.
        if (event.getCode() == 71001 || event.getCode() == 71003) {
            Object object = event.getData();
            if (object instanceof Bundle) {
                Bundle bundle = (Bundle) object;
                String colId = bundle.getString("colId");
                // Both branches run the same contId check, so a message for this item updates the
                // button whether or not its colId matches.
                if (!TextUtils.isEmpty(this.colId) && this.colId.equals(colId)) {
                    NewsModel playModel = bundle.getParcelable("playModel");
                    if (news.getContId().equals(playModel.getContId())) {
                        news.setPlayStatus(event.getCode() == 71001 ? 1 : 2);
                        updatePlayButton();

                    }

                } else {
                    NewsModel playModel = bundle.getParcelable("playModel");
                    if (news.getContId().equals(playModel.getContId())) {
                        news.setPlayStatus(event.getCode() == 71001 ? 1 : 2);
                        updatePlayButton();

                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        // The view must be focusable and focused to receive the key events handled by onBackKey.
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> onBackKey(v, keyCode, event));
    }

    /**
     * Consumes only the ACTION_DOWN of the back key. The matching up event and all other keys
     * return false.
     */
    private boolean onBackKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                NavController controller = Navigation.findNavController(requireView());

                controller.navigateUp();
                if (isMainTab) {
                    EventBus.getDefault().post(new EventMessage(71024, ""));
                } else {
                    EventBus.getDefault().post(new EventMessage(99996, ""));
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Toolbar navigation button; it does the same work as the back key.
     */
    private void onNavigateBack(View v) {
        Navigation.findNavController(requireView()).navigateUp();
        if (isMainTab) {
            EventBus.getDefault().post(new EventMessage(71024, ""));
        } else {
            EventBus.getDefault().post(new EventMessage(99996, ""));
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position", 0);
            news = bundle.getParcelable("data");
            colId = bundle.getString("colId");
            isMainTab = bundle.getBoolean("SHOW_MAIN_TAB");
            playList = bundle.getParcelableArrayList("playList");
            if (news != null) {
                // A plain load, false and "0", so the reply only refreshes the item and its icon.
                presenter.loadNewsDetail(news.getContId(), false, "0");
                updatePlayButton();
                titleView.setText(news.getTtl());
                // Shows the collect state from the passed-in item until the detail reply replaces
                // it.
                collectIcon.setImageResource("1".equals(news.getColFlag()) ? R.mipmap.ic_collect : R.mipmap.ic_un_collect);
                String url = NewsApi.APP_DETAIL_URL + news.getContId();
                webView.loadUrl(url);


            }


        } else {
            NavController controller = Navigation.findNavController(requireView());

            controller.navigateUp();
        }


    }

    @Override
    public void onCollectSuccess() {
        AppUtils.showToast(getActivity(), "收藏成功");
        news.setColFlag("1");
        collectIcon.setImageResource(R.mipmap.ic_collect);


    }


}
