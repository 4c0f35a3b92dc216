/*
 * Hosts a navigation fragment container, a floating media player and a bottom entry view, and
 * drives the player from EventBus messages. initView reads the string extras "position" and
 * "type", parses the position (0 when absent or empty) and attaches both as default arguments on
 * the navigation graph of activist_host_fragment, so destinations of that graph can read them.
 * setListeners registers the activity on the default bus and onDestroy unregisters it. In between,
 * onMessageEvent runs on the main thread and compares the event code against each handled value to
 * load, pause, resume, extend or seek the player's list, or to hide or show the bottom entry view.
 */
package com.lorvivan.newsmodule.activity.activist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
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
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Registered under this path, so other screens open it with a build(path).navigation() call like
 * the one in setListeners.
 */
@Route(path = "/news/newsActivistMain")
public class ActivistMainActivity extends BaseDefaultActivity {
    public MediaFloatingView mediaFloatingView;
    public View wqzxView;
    public int position = 0;
    public String type;


    @Override
    public int getActivityLayoutID() {
        return R.layout.news_activity_activist_content;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mediaFloatingView = findViewById(R.id.media_player);
        wqzxView = findViewById(R.id.constraint_wqzx);
        mediaFloatingView.bindLifecycle(this,false);

        // The extra is read as a String, so a caller passing "3" yields position 3, a missing or
        // empty extra falls back to 0, and a non-numeric string makes parseInt throw.
        String str_position = getIntent().getStringExtra("position");
        type = getIntent().getStringExtra("type");

        if (!TextUtils.isEmpty(str_position)) {
            position = Integer.parseInt(str_position);
        } else {
            position = 0;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("type", type);

        addNavArguments(position,type);

    }


    @Override
    public boolean showTitle() {
        return false;
    }

    /**
     * Adds the values as default arguments on the host fragment's current graph, so a destination
     * reading "position" or "type" without explicit arguments sees them. It needs the layout
     * holding activist_host_fragment to be inflated already, or findNavController finds no
     * controller.
     */
    public final void addNavArguments(int position,String type) {
        NavController controller = Navigation.findNavController(this, R.id.activist_host_fragment);
        NavGraph navGraph = controller.getGraph();
        NavArgument pos = new NavArgument.Builder().setDefaultValue(position).build();
        NavArgument tp = new NavArgument.Builder().setDefaultValue(type).build();
        navGraph.addArgument("position",pos);
        navGraph.addArgument("type",tp);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setListeners; without it the default bus keeps a
        // reference to the destroyed activity and goes on delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode means the view updates below run on the UI thread whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Column id and list are set before loadAndPlay, so the player already knows the list it
        // is playing from.
        if (event.getCode() == 71000) {
            Object data = event.getData();
            if (data instanceof Bundle) {
                Bundle bundle = (Bundle) data;
                int position = bundle.getInt("position");
                ArrayList<NewsModel> playList = bundle.getParcelableArrayList("playList");
                String colId = bundle.getString("colId");
                mediaFloatingView.setColId(colId);
                mediaFloatingView.setPlayList(playList);
                // column 88888 never loads more items
                boolean isNotMoreData = "88888".equals(colId);
                mediaFloatingView.setNotMoreData(isNotMoreData);
                // getInt returns 0 when "position" is absent, so the first entry plays by default;
                // position 2 plays the third entry.
                mediaFloatingView.loadAndPlay(playList.get(position));
                mediaFloatingView.setVisibility(View.VISIBLE);
            }

        }
        if (event.getCode() == 71004) {
            mediaFloatingView.pausePlayback();
        }
        if (event.getCode() == 71001) {
            mediaFloatingView.resumePlayback();
        }
        // Shows a toast that there are no more articles and tells the player playback stopped.
        if (event.getCode() == 71010) {
            AppUtils.showToast(this, "已经没有更多文章了");
            mediaFloatingView.notifyPlayStop();
        }

        // Adds the received items after the current list, whereas the next branch adds them before
        // it.
        if (event.getCode() == 71009) {
            Object data = event.getData();
            if (data instanceof Bundle) {
                Bundle bundle = (Bundle) data;
                String colId = bundle.getString("colId");
                ArrayList<NewsModel> media_list = bundle.getParcelableArrayList("playList");
                mediaFloatingView.appendPlayList(media_list, colId);
            }
        }
        if (event.getCode() == 71008) {
            Object data = event.getData();
            if (data instanceof Bundle) {
                Bundle bundle = (Bundle) data;
                String colId = bundle.getString("colId");
                ArrayList<NewsModel> media_list = bundle.getParcelableArrayList("playList");
                mediaFloatingView.prependPlayList(media_list, colId);
            }
        }
        if (event.getCode() == 71022) {
            Object data = event.getData();
            if (data instanceof Bundle){
                Bundle bundle = (Bundle) data;
                long time = bundle.getLong("seekTime");
                // The long is narrowed to int, so a value above Integer.MAX_VALUE would wrap.
                mediaFloatingView.setSeekTime((int) time);
            }
        }
        if (event.getCode() == 71012) {
            event.getMessage();
        }
        // These two codes toggle the bottom entry view; the null check covers a layout without
        // constraint_wqzx.
        if (event.getCode() == 71023){
            if (wqzxView != null) {
                wqzxView.setVisibility(View.GONE);
            }
        }else if (event.getCode() == 71024){
            if (wqzxView != null) {
                wqzxView.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void setListeners() {
        // EventBus throws if the same subscriber is registered twice, so this call must stay
        // matched one-to-one with the unregister in onDestroy.
        EventBus.getDefault().register(this);


        findViewById(R.id.iv_wqzx_btm).setOnClickListener(v -> ARouter.getInstance().build("/news/newsActivistConsult").navigation());
    }
}
