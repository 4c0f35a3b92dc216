/*
 * Home tab host that holds a navigation graph and a floating media player driven by EventBus
 * messages. initView binds the player to this fragment's lifecycle and adds a default "position"
 * argument to the graph. initListener registers for events and onDestroy unregisters.
 * onMessageEvent runs on the main thread and switches on the message type to load, pause, resume,
 * extend, seek or close the player. Hiding the tab stops and closes the player.
 */
package cn.gov.melnevia.nepsp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.facecommon.R;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.newsmodule.weidget.MediaFloatingView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;

public class HomeTabFragment extends BaseDefaultFragment {

    public MediaFloatingView floatingView;
    /**
     * Default value given to the graph's "position" argument in initView.
     */
    public int defaultPosition = 1;

    public HomeTabFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_main_content;
    }

    @Override
    public void initView(View view) {

        floatingView = view.findViewById(R.id.media_player);
        floatingView.bindLifecycle(this, false);

        Bundle bundle = new Bundle();
        bundle.putInt("position", defaultPosition);
        addPositionArgument(defaultPosition);
    }

    /**
     * Adds "position" with this default to the graph of the NavController of this fragment's
     * navigation host; does nothing while getView() is null.
     */
    public final void addPositionArgument(int position) {
        // With no root view there is nothing to search for the navigation host, so the call does
        // nothing.
        if (getView() != null) {
            NavController navController = Navigation.findNavController(getView().findViewById(R.id.nav_host_fragment));
            NavGraph navGraph = navController.getGraph();
            NavArgument value = new NavArgument.Builder().setDefaultValue(position).build();
            navGraph.addArgument("position", value);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reads isHidden() rather than the parameter; both reflect the new state after
        // super.onHiddenChanged.
        if(isHidden()){
            floatingView.notifyPlayStop();
            floatingView.closePlayer("hiden");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage messageEvent) {
        // Each type is tested in its own if, not an else chain, so a message is checked against
        // every branch in turn.
        if (messageEvent.getType() == 71000) {
            Object data = messageEvent.getData();
            if (data instanceof Bundle) {
                Bundle bundle = (Bundle) data;
                // Bundle.getInt returns 0 when "position" is absent, so the first playlist item is
                // played; a position outside the list makes get throw.
                int position = bundle.getInt("position");
                ArrayList<NewsModel> playList = bundle.getParcelableArrayList("playList");
                String colId = bundle.getString("colId");
                floatingView.setColId(colId);
                floatingView.setPlayList(playList);
                floatingView.setNotMoreData("88888".equals(colId));
                floatingView.loadAndPlay(playList.get(position));
                floatingView.setVisibility(View.VISIBLE);
            }
        }
        if (messageEvent.getType() == 71004) {
            floatingView.pausePlayback();
        }
        if (messageEvent.getType() == 71001) {
            floatingView.resumePlayback();
        }

        // The toast text says there are no more articles, and playback then stops.
        if (messageEvent.getType() == 71010) {
            AppUtils.showToast(getActivity(),"已经没有更多文章了");
            floatingView.notifyPlayStop();
        }

        if (messageEvent.getType() == 71009) {
            Object data = messageEvent.getData();
            if (data instanceof Bundle) {
                Bundle bundle = (Bundle) data;
                String colId = bundle.getString("colId");
                ArrayList<NewsModel> playList = bundle.getParcelableArrayList("playList");
                floatingView.appendPlayList(playList,colId);
            }
        }

        if (messageEvent.getType() == 71008) {
            Object data = messageEvent.getData();
            if (data instanceof Bundle) {
                Bundle bundle = (Bundle) data;
                String colId = bundle.getString("colId");
                ArrayList<NewsModel> playList = bundle.getParcelableArrayList("playList");
                floatingView.prependPlayList(playList,colId);
            }
        }

        if (messageEvent.getType() == 71022) {
            Object data = messageEvent.getData();
            if (data instanceof Bundle) {
                Bundle bundle = (Bundle) data;
                long seektime = bundle.getLong("seekTime");
                // The long seek time from the bundle is narrowed to int before being passed to the
                // player.
                floatingView.setSeekTime((int)seektime);
            }
        }

        if (messageEvent.getType() == 71012) {
            // Type 71012 is only marked consumed here; the player is not touched.
            messageEvent.consume();
        }

        if (messageEvent.getType() == 71020) {
            if(floatingView != null){
                floatingView.notifyPlayStop();
                floatingView.closePlayer("hiden");
            }
        }
    }
}
