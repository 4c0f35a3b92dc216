/*
 * Shows one article from the "data" extra in a WebView, with a play bar that drives a floating
 * audio player and buttons to collect and share. Articles with template type "9" load
 * Config.webBaseUrl plus the jump URL and hide collect and share. Other articles load
 * NewsApi.APP_DETAIL_URL plus the content id and ask NewsFavoritePresenter for the detail, which
 * answers through showNewsDetail, onCollectSuccess or onCancelCollectSuccess. Playback loops
 * through EventBus: onClick posts a code for the next play state, and onMessageEvent in this same
 * activity hands it to mediaPlayer. Progress and state events come back the same way to update the
 * seek bar and play button. The shared state is newsModel's play status: 0 idle, 1 playing, 2
 * paused.
 */
package com.lorvivan.newsmodule.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.lorvivan.business.base.model.http.entity.ShareEntity;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.newsmodule.model.http.entity.PlayInfoModel;
import com.lorvivan.newsmodule.weidget.MediaFloatingView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.NewsApi;
import unnamed.NewsDetailView;
import unnamed.NewsFavoritePresenter;
import unnamed.ShareHelper;
import unnamed.LoginChecker;

/**
 * 文章详情页
 */
@Route(path = "/news/rumoursDetail")
public class RumoursDetailActivity extends BaseDefaultActivity implements NewsDetailView, View.OnClickListener {
    public TextView titleView;
    public View backButton;
    public View playLayout;
    public ImageView playStatusIcon;
    public TextView playText;
    public WebView webView;
    /**
     * Current article. Its colFlag ("1" means collected) and play status drive the collect icon
     * and play bar, and showNewsDetail replaces it with the presenter's copy.
     */
    public NewsModel newsModel;
    public View collectLayout;
    public ImageView collectIcon;
    public View shareLayout;
    /**
     * When true, tapping collect reloads the detail with toggle=true instead of toggling at once.
     * showNewsDetail resets it to false.
     */
    public boolean collected;
    public MediaFloatingView mediaPlayer;
    /**
     * List from the intent, handed to mediaPlayer. onClick looks up the article's index in it.
     */
    public ArrayList<NewsModel> playList;
    public AppCompatSeekBar seekBar;
    public TextView playTimeView;
    public TextView totalTimeView;
    public String colId;
    public int position;

    /**
     * True while the user drags the seek bar. During that time, 70021 progress events leave the
     * thumb and time label alone so they don't fight the drag.
     */
    public boolean seeking;

    /**
     * Last total duration from a 70021 event for this article, used to turn bar progress into a
     * seek time.
     */
    public long totalTime;

    /**
     * Sets the flag before the icon so the next toggleCollect cancels instead of collecting again.
     * Code 10102 is then posted with no data for other subscribers.
     */
    @Override
    public void onCollectSuccess() {
        AppUtils.showToast(this, "收藏成功");
        //收藏状态变为已收藏
        newsModel.setColFlag("1");
        collectIcon.setImageResource(R.mipmap.ic_collect);
        EventBus.getDefault().post(new EventMessage(10102, null));
    }

    /**
     * Mirror of onCollectSuccess: with flag "0", the next toggleCollect collects.
     */
    @Override
    public void onCancelCollectSuccess() {
        AppUtils.showToast(this, "已取消收藏");
        //收藏状态变为未收藏
        newsModel.setColFlag("0");
        collectIcon.setImageResource(R.mipmap.ic_un_collect);
        EventBus.getDefault().post(new EventMessage(10102, null));
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    /**
     * The action picks the follow-up. "1" (from the share button) shares using the fresh data.
     * Otherwise, toggle true collects or cancels based on the new flag, and toggle false, as sent
     * from initData, only refreshes the icon. action must be non-null.
     */
    @Override
    public void showNewsDetail(NewsModel data, boolean toggle, String action) {
        this.newsModel = data;
        collected = false;
        collectIcon.setImageResource("1".equals(data.getColFlag()) ? R.mipmap.ic_collect : R.mipmap.ic_un_collect);
        if (action.equals("1")) {
            share();
        } else {
            if (toggle) {
                toggleCollect();
            }
        }
    }

    @Override
    public int getActivityLayoutID() {
        // Builds the presenter as a side effect of asking for the layout; initData and the click
        // handlers use presenter without a null check.
        createPresenter();
        return R.layout.news_activity_rumours_detail;
    }

    public NewsFavoritePresenter presenter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no extras, or no "data" entry, nothing is loaded and the views keep their defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            newsModel = bundle.getParcelable("data");
            colId = bundle.getString("colId");
            position = bundle.getInt("position", 0);
            playList = bundle.getParcelableArrayList("playList");
            Gson gson= new Gson();
            gson.toJson(playList);
            if (newsModel != null) {
                // getTempType must be non-null here. Type "9" shows the jump URL page and hides
                // share and collect; any other type goes through the presenter.
                if (newsModel.getTempType().equals("9")) {
                    // mediaPlayer and the views come from initView, so initView must have run
                    // before this.
                    mediaPlayer.setPlayList(playList);
                    updatePlayUi();
                    titleView.setText(newsModel.getTtl());
                    shareLayout.setVisibility(View.GONE);
                    collectLayout.setVisibility(View.GONE);
                    String url = Config.webBaseUrl + newsModel.getJumpUrl();
                    webView.loadUrl(url);
                } else {
                    // toggle false with action "0" makes showNewsDetail only refresh the collect
                    // icon.
                    presenter.loadNewsDetail(newsModel.getContId(), false, "0");
                    mediaPlayer.setPlayList(playList);
                    updatePlayUi();
                    titleView.setText(newsModel.getTtl());
                    collectIcon.setImageResource("1".equals(newsModel.getColFlag()) ? R.mipmap.ic_collect : R.mipmap.ic_un_collect);
                    String url = NewsApi.APP_DETAIL_URL + newsModel.getContId();
                    webView.loadUrl(url);
                }
            }

        }
    }

    @Override
    public void initView() {
        mediaPlayer = findViewById(R.id.media_player);
        mediaPlayer.bindLifecycle(this, true);

        titleView = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.news_ic_back);

        playLayout = findViewById(R.id.ll_play);
        playStatusIcon = findViewById(R.id.iv_play_status);
        playText = findViewById(R.id.tv_play);
        seekBar = findViewById(R.id.seek_bar);
        playTimeView = findViewById(R.id.tv_play_time);
        totalTimeView = findViewById(R.id.tv_total_time);

        collectLayout = findViewById(R.id.ll_collect);
        collectIcon = findViewById(R.id.iv_collect);

        shareLayout = findViewById(R.id.ll_share);
        webView = findViewById(R.id.webView);
        initWebView();
    }

    /**
     * Does nothing when colFlag is null. The icon set here still reflects the flag from before the
     * request; onCollectSuccess or onCancelCollectSuccess change flag and icon when the presenter
     * reports the result.
     */
    public final void toggleCollect() {
        if (newsModel.getColFlag() != null) {
            if ("1".equals(newsModel.getColFlag())) {
                presenter.cancelCollect(newsModel.getContId());
            } else {
                presenter.collect(newsModel.getContId(), "4");
            }
            collectIcon.setImageResource("1".equals(newsModel.getColFlag()) ? R.mipmap.ic_collect : R.mipmap.ic_un_collect);
        }
    }

    public void createPresenter() {
        presenter = new NewsFavoritePresenter(this, this);
    }

    /**
     * Any exception during setup is caught and printed, so the WebView may end up partly
     * configured instead of crashing the screen.
     */
    public final void initWebView() {
        try {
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
            settings.setDomStorageEnabled(true);
            settings.setGeolocationEnabled(true); // 启用地理定位
            // setMixedContentMode exists only from API 21, hence the guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibilityTraversal");
            webView.removeJavascriptInterface("accessibility");
            // A plain WebViewClient keeps link navigation inside this WebView instead of opening
            // an external browser.
            webView.setWebViewClient(new WebViewClient());
            configureWebChrome();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ids are checked by separate ifs, but each view has one id, so at most one branch runs per
     * click.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.news_ic_back) {
            finish();
        }
        if (v.getId() == R.id.ll_share) {
            //调用分享
            presenter.loadNewsDetail(newsModel.getContId(), collected, "1");
        }
        if (v.getId() == R.id.ll_collect) {
            // The login check gates both paths. When collected is true, the detail is reloaded
            // with toggle true, so toggleCollect runs against the server's current flag.
            if (LoginChecker.getInstance().checkLogin(this, true)) {
                if (collected) {
                    // 需要走收藏逻辑
                    presenter.loadNewsDetail(newsModel.getContId(), true, "0");
                } else {
                    toggleCollect();
                }
            }
        }
        if (v.getId() == R.id.ll_play) {

            // Status steps 0 to 1 (start, code 70000), 1 to 2 (pause, 70004) and 2 to 1 (resume,
            // 70001). The status is set before the event is posted, and updatePlayUi below shows
            // it at once.
            if (newsModel.getPlayStatus() == 0) {
                //从无到音频播放
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("playList", playList);
                bundle.putString("colId", colId);
                // indexOf relies on NewsModel.equals and yields -1 when the article is not in
                // playList.
                bundle.putInt("position", playList.indexOf(newsModel));
                newsModel.setPlayStatus(1);
                EventBus.getDefault().post(new EventMessage(70000, bundle));

            } else if (newsModel.getPlayStatus() == 1) {
                newsModel.setPlayStatus(2);
                EventBus.getDefault().post(new EventMessage(70004, null));
            } else if (newsModel.getPlayStatus() == 2) {
                newsModel.setPlayStatus(1);
                EventBus.getDefault().post(new EventMessage(70001, null));
            }


            updatePlayUi();

        }

    }

    @Override
    public void onDestroy() {
        // The WebView is stopped and destroyed before the base teardown. Unregistering afterwards
        // ends event delivery to this instance.
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        //开始播放
        if(event.getCode()==70000){
            Object object = event.getData();
            if (object instanceof Bundle) {
                Bundle bundle = (Bundle) object;
                String colId = bundle.getString("colId");
                mediaPlayer.setColId(colId);
                mediaPlayer.setPlayList(playList);
                boolean noMoreData = true;
                mediaPlayer.setNotMoreData(noMoreData);
                mediaPlayer.loadAndPlay(newsModel);
                mediaPlayer.setVisibility(View.VISIBLE);
            }
        }
        if(event.getCode()==70004){
            mediaPlayer.pausePlayback();
        }
        // A 70001 event runs this branch and also the state branch further down. The one posted by
        // onClick carries no data, so only this resume takes effect.
        if(event.getCode()==70001){
            mediaPlayer.resumePlayback();
        }
        if(event.getCode()==70010){
            AppUtils.showToast(this,"已经没有更多文章了");
            mediaPlayer.notifyPlayStop();
        }
        if(event.getCode()==70009){
            Object object = event.getData();
            if (object instanceof Bundle) {
                Bundle bundle = (Bundle) object;
                String colId = bundle.getString("colId");
                ArrayList<NewsModel> playList = bundle.getParcelableArrayList("playList");
                mediaPlayer.appendPlayList(playList,colId);
            }
        }
        if(event.getCode()==70008){
            Object object = event.getData();
            if (object instanceof Bundle) {
                Bundle bundle = (Bundle) object;
                String colId = bundle.getString("colId");
                ArrayList<NewsModel> playList = bundle.getParcelableArrayList("playList");
                mediaPlayer.prependPlayList(playList,colId);
            }
        }
        //拖动进度
        if(event.getCode()==70022){
            Object object = event.getData();
            if (object instanceof Bundle) {
                Bundle bundle = (Bundle) object;
                long time = bundle.getLong("seekTime");
                mediaPlayer.setSeekTime((int) time);
            }
        }
        //播放进度
        if(event.getCode()==70021){
            // The data is cast straight to Bundle and must carry both "playModel" and "playInfo".
            // Events for other articles are ignored.
            Bundle bundle = (Bundle) event.getData();
            if(bundle!=null){
                NewsModel model = bundle.getParcelable("playModel");
                PlayInfoModel infoModel = bundle.getParcelable("playInfo");
                if(newsModel.getContId().equals(model.getContId())){
                    totalTimeView.setText(AppUtils.formatDuration((int) infoModel.getTotalTime()));
                    totalTimeView.setTag(infoModel.getTotalTime());
                    totalTime = infoModel.getTotalTime();
                    // Max is the total time itself, so progress is counted in the same units as
                    // the reported times.
                    seekBar.setMax((int) infoModel.getTotalTime());
                    if(!seeking){
                        playTimeView.setText(AppUtils.formatDuration((int) infoModel.getCurrentTime()));
                        seekBar.setProgress((int) infoModel.getCurrentTime());
                    }
                }

            }
        }

        //播放完成
        if(event.getCode()==70005){
            // Completion returns this page to idle, which also resets the seek bar and time label.
            newsModel.setPlayStatus(0);
            updatePlayUi();
        }
        // When playModel is this article, 70001 maps to status 1 and 70003 to status 2. When it is
        // a different article, this page shows idle.
        if(event.getCode()==70001||event.getCode()==70003){
            Object object = event.getData();
            if (object instanceof Bundle) {
                Bundle bundle = (Bundle) object;
                String colId = bundle.getString("colId");
                NewsModel model = bundle.getParcelable("playModel");
                if(newsModel.getContId().equals(model.getContId())){
                    int currentState = event.getCode()==70001?1:2;
                    newsModel.setPlayStatus(currentState);
                    updatePlayUi();
                }else {
                    newsModel.setPlayStatus(0);
                    updatePlayUi();
                }
            }
        }

    }

    /**
     * Called at the end of initWebView, inside its try. Repeats the JavaScript and scrollbar
     * settings, adds medium default zoom and a default WebChromeClient, and catches its own
     * exceptions separately.
     */
    public final void configureWebChrome() {
        try {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            webView.setWebChromeClient(new WebChromeClient());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the first image as the share picture, or an empty string when imgs is null or empty.
     * The shared URL is the media URL, not the page loaded in the WebView.
     */
    public final void share() {
        NewsModel newsModel = this.newsModel;
        String imageUrl = newsModel.getImgs() != null && newsModel.getImgs().size() > 0 ? newsModel.getImgs().get(0) : "";
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.setTitle(newsModel.getTtl());
        shareEntity.setUrl(newsModel.getMediaUrl());
        shareEntity.setImageUrl(imageUrl);
        shareEntity.setOrgOfficeId("");
        shareEntity.setArticleId(newsModel.getContId());
        shareEntity.setVideo(false);
        shareEntity.setContent(newsModel.getCont());
        ShareHelper.share(this, shareEntity);
    }

    // 播放状态：2 暂停中，1 播放中，其他为未播放
    public final void updatePlayUi(){
        // Enabled first so states 1 and 2 keep a usable bar; only the idle branch disables it.
        seekBar.setEnabled(true);
        if (newsModel.getPlayStatus() == 2) {
            playText.setText("播放");
            playStatusIcon.setImageResource(R.mipmap.ic_find_news_item_play);
            playText.setTextColor(getResources().getColor(R.color.business_main_theme_color));
            playLayout.setBackgroundResource(R.drawable.business_shape_white_x24);
        } else if (newsModel.getPlayStatus() == 1) {
            playText.setTextColor(getResources().getColor(R.color.business_main_theme_color));
            playText.setText("暂停");
            playStatusIcon.setImageResource(R.mipmap.ic_find_news_item_pause);
            playLayout.setBackgroundResource(R.drawable.business_shape_white_x24);
        } else {
            // The idle state resets the time label and thumb to zero and also recolours the title.
            playTimeView.setText("00:00");
            seekBar.setEnabled(false);
            seekBar.setProgress(0);
            playText.setText("听文章");
            playText.setTextColor(getResources().getColor(R.color.text_main_color));
            titleView.setTextColor(getResources().getColor(R.color.text_main_color));
            playLayout.setBackgroundResource(R.drawable.business_shape_white_x24);
            playStatusIcon.setImageResource(R.mipmap.ic_find_news_sound_play);
        }
    }
    @Override
    public void setListeners() {
        EventBus.getDefault().register(this);
        backButton.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        playLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // -1 means no position was chosen during the current drag, so a tap without movement
            // posts nothing.
            public long seekTime = -1;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(seeking){
                    // Maps progress onto totalTime: with max 120000, progress 30000 and totalTime
                    // 120000, the seek time is 0.25 × 120000 = 30000. It only updates while
                    // seeking, so progress set from 70021 events is ignored here.
                    seekTime = (long) (progress*1.0/RumoursDetailActivity.this.seekBar.getMax()*totalTime);
                    playTimeView.setText(AppUtils.formatDuration((int) seekTime));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Clearing seeking first lets progress events move the bar again. The 70022 event
                // posted here reaches onMessageEvent, which calls setSeekTime.
                seeking = false;
                if(seekTime!=-1){
                    //拖动结束 发送事件
                    Bundle bundle = new Bundle();
                    bundle.putLong("seekTime",seekTime);
                    EventBus.getDefault().post(new EventMessage(70022,bundle));
                    seekTime = -1;
                }
            }
        });
    }

}
