/*
 * Hosts a navigation graph and a floating media player, and turns EventBus messages into player
 * commands. initView parses the "position" intent extra into playPosition (default 1) and attaches
 * it to the graph as a default "position" argument. setListeners registers this activity with
 * EventBus and onDestroy unregisters it. In between, onMessageEvent runs on the main thread and
 * drives mediaPlayer, which is only assigned in initView.
 */
package com.lorvivan.newsmodule.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavArgument;
import androidx.navigation.Navigation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.newsmodule.weidget.MediaFloatingView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;

@Route(path = "/news/newsMain")
public class NewsMainActivity extends BaseDefaultActivity {

    /**
     * Assigned in initView; every event branch below calls it without a null check.
     */
    public MediaFloatingView mediaPlayer;

    public int playPosition = 1;
    @Override
    public int getActivityLayoutID() {
        return R.layout.news_activity_find_content;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Adds an argument named "position", defaulting to the given value, to the graph of the
     * controller that owns nav_host_fragment. findNavController throws if that view is not yet in
     * the content layout.
     */
    public final void addPositionArgument(int position) {
        NavArgument argument = new NavArgument.Builder().setDefaultValue(position).build();
        Navigation.findNavController(this, R.id.nav_host_fragment).getGraph().addArgument("position", argument);
    }
    @Override
    public void initView() {
        mediaPlayer = findViewById(R.id.media_player);
        mediaPlayer.bindLifecycle(this, true);
        // A missing or empty extra falls back to 1. "3" gives playPosition 3, while a non-numeric
        // string makes Integer.parseInt throw NumberFormatException.
        String position = getIntent().getStringExtra("position");
        if (!TextUtils.isEmpty(position)) {
            playPosition = Integer.parseInt(position);
        } else {
            playPosition = 1;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("position", playPosition);
        addPositionArgument(playPosition);

    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each code is tested by its own if, so an event runs only the branch for its code and unknown
     * codes do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        //开始播放
        if(event.getCode()==70000){
            Object object = event.getData();
            if (object instanceof Bundle) {
                Bundle bundle = (Bundle) object;
                // getInt yields 0 when the key is absent, and playList.get below needs a non-null
                // list with position inside its bounds.
                int position = bundle.getInt("position");
                ArrayList<NewsModel> playList = bundle.getParcelableArrayList("playList");
                String colId = bundle.getString("colId");
                mediaPlayer.setColId(colId);
                mediaPlayer.setPlayList(playList);
                // Only the exact colId "88888" marks the list as having no more data; any other
                // value, including null, leaves it open.
                boolean noMoreData = "88888".equals(colId);
                mediaPlayer.setNotMoreData(noMoreData);
                mediaPlayer.loadAndPlay(playList.get(position));
                mediaPlayer.setVisibility(View.VISIBLE);
            }
        }

        if(event.getCode()==70004){
            mediaPlayer.pausePlayback();
        }
        if(event.getCode()==70001){
            mediaPlayer.resumePlayback();
        }
        // Shows a toast and stops the player.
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
                // Adds the bundle's items after the current list, while the 70008 branch puts them
                // before it; both pass the colId along.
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
                // The long from the bundle is narrowed to int, so times above Integer.MAX_VALUE
                // wrap.
                mediaPlayer.setSeekTime((int) time);
            }
        }

        if(event.getCode()==70012){
            event.consume();
        }

    }



    @Override
    public void setListeners() {
        // Paired with unregister in onDestroy; EventBus throws if the same subscriber registers
        // twice, so this must run once per instance.
        EventBus.getDefault().register(this);
    }
}
