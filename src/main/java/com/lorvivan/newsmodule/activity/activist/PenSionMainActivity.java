/*
 * Hosts the navigation fragment container and floating media player of the activist layout, with a
 * bottom image button whose picture and chat target depend on the "type" extra. initView binds the
 * views, reads "position" and "type", and places both as default arguments on the graph of
 * activist_host_fragment. initData loads the button image and setListeners registers with the
 * default EventBus and points the button at a web view. It reads type and bottomButton, so it
 * relies on initView running first. EventBus messages, delivered on the main thread, drive the
 * player and toggle the bottom entry view until onDestroy unregisters.
 */
package com.lorvivan.newsmodule.activity.activist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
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

@Route(path = "/news/newsOldPension")
public class PenSionMainActivity extends BaseDefaultActivity {
    public MediaFloatingView mediaFloatingView;
    public View wqzxView;
    public int position = 0;
    public String type;
    /**
     * Same view as the iv_wqzx_btm entry button; both its image and its click target follow type.
     */
    public ImageView bottomButton;


    @Override
    public int getActivityLayoutID() {
        return R.layout.news_activity_activist_content;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the exact value "pension" picks zx_btn.png; any other value, e.g. "abc", loads
        // yb_btn.png. type must be non-null because equals is called on it.
        Glide.with(this)
                .load("https://static.example"+(type.equals("pension")?"/static/home/zx_btn.png":"/static/home/yb_btn.png")).into(bottomButton);
    }

    @Override
    public void initView() {
        mediaFloatingView = findViewById(R.id.media_player);
        wqzxView = findViewById(R.id.constraint_wqzx);
        bottomButton = findViewById(R.id.iv_wqzx_btm);
        mediaFloatingView.bindLifecycle(this,false);

        // The extra is a String: "3" gives position 3, a missing or empty value gives 0, and a
        // non-numeric value makes parseInt throw.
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
     * Adds the values as default arguments on the host fragment's current graph, so destinations
     * read them when no explicit argument is passed; the host fragment must already be in the
     * inflated layout.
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
        // Matches the register call in setListeners so the default bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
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
                // getInt gives 0 when "position" is missing, so the first entry plays; the column
                // id and list are set before this call.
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
                // The long seek time is narrowed to int, so values above Integer.MAX_VALUE would
                // wrap.
                mediaFloatingView.setSeekTime((int) time);
            }
        }
        if (event.getCode() == 71012) {
            event.getMessage();
        }
        // These codes hide or show the bottom entry view; the null check covers a layout without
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
        // EventBus throws on a second registration of the same subscriber, so this must run once
        // per unregister in onDestroy.
        EventBus.getDefault().register(this);

        // Uses the same "pension" test as the image in initData, so the chat URL always matches
        // the picture shown; type is read at click time.
        bottomButton.setOnClickListener(v -> {
            ARouter.getInstance().build("/web/webview")
                    .withString("url",type.equals("pension")?"https://chat.example/#/web_im_plugin?appId=PENSION_APP_ID":"https://chat.example/#/web_im_plugin?appId=YB_APP_ID").navigation();
        });
    }
}
