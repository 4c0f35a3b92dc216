/*
 * Hosts the news navigation graph and a floating media player that other screens control through
 * EventBus messages. When the views are bound, the player is tied to this fragment's lifecycle,
 * and a default "position" argument is added to the nested navigation graph. Each EventMessage
 * code maps to one player action: start a play list, pause, resume, stop at the end, append or
 * prepend items, or seek. Hiding the fragment stops and closes the player. Registration happens in
 * initListener and removal in onDestroy, so events arrive only between those two calls.
 */
package cn.gov.melnevia.nepsp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import com.lorvivan.facecommon.R;

import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.newsmodule.weidget.MediaFloatingView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;

public class NewsTabFragment extends BaseDefaultFragment {
    public MediaFloatingView floatingView;
    /**
     * Default value given to the nav graph's "position" argument when the views are bound.
     */
    public int currentPosition = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_tab;
    }

    @Override
    public void bindViews(View rootView) {
        floatingView = rootView.findViewById(R.id.floatingView);
        // Ties the player to this fragment's lifecycle before any event can drive it.
        floatingView.bindLifecycle(this, true);
        Bundle args = new Bundle();
        args.putInt("position", currentPosition);

        addPositionArgument(currentPosition);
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
        if (isHidden()) {
            // When the tab is hidden, playback is stopped and then the player is closed with the
            // tag "hiden".
            floatingView.notifyPlayStop();
            floatingView.closePlayer("hiden");
        }
    }

    /**
     * Returns at once if the fragment has no view yet, because the NavController is found through
     * the host fragment's view.
     */
    public final void addPositionArgument(int position) {
        if (getView() == null) {
            return;
        }
        NavController navController = Navigation.findNavController(getView().findViewById(R.id.news_host_fragment));
        NavGraph graph = navController.getGraph();
        NavArgument arg = new NavArgument.Builder()
                .setDefaultValue(position)
                .build();
        // Adds the position as a graph-level default argument, which destinations of this graph
        // inherit unless they supply their own.
        graph.addArgument("position", arg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Code 70000 starts playback. The Bundle carries the start index, the play list and the
        // column id, and a payload that is not a Bundle is ignored.
        if (event.getCode() == 70000) {
            Object data = event.getData();
            if (data instanceof Bundle) {
                Bundle bd = (Bundle) data;
                int position = bd.getInt("position");
                ArrayList<NewsModel> newsList = bd.getParcelableArrayList("playList");
                String colId = bd.getString("colId");
                floatingView.setColId(colId);
                floatingView.setPlayList(newsList);
                // The player is told there is no more data only when the column id is exactly
                // "88888".
                floatingView.setNotMoreData("88888".equals(colId));
                // "position" indexes into the received list, so with three items only 0 to 2
                // select an entry.
                floatingView.loadAndPlay(newsList.get(position));
                floatingView.setVisibility(View.VISIBLE);
            }
        }
        if (event.getCode() == 70004) {
            floatingView.pausePlayback();
        }
        if (event.getCode() == 70001) {
            floatingView.resumePlayback();
        }
        // Code 70010 means the end of the list: a toast says there are no more articles and
        // playback stops.
        if (event.getCode() == 70010) {
            AppUtils.showToast(getActivity(), "已经没有更多文章了");
            floatingView.notifyPlayStop();
        }
        // Codes 70009 and 70008 add items to the end and the start of the current list for the
        // given column.
        if (event.getCode() == 70009) {
            Object data = event.getData();
            if (data instanceof Bundle) {
                Bundle bd = (Bundle) data;
                String colId = bd.getString("colId");
                ArrayList<NewsModel> newsList = bd.getParcelableArrayList("playList");
                floatingView.appendPlayList(newsList, colId);
            }
        }
        if (event.getCode() == 70008) {
            Object data = event.getData();
            if (data instanceof Bundle) {
                Bundle bd = (Bundle) data;
                String colId = bd.getString("colId");
                ArrayList<NewsModel> newsList = bd.getParcelableArrayList("playList");
                floatingView.prependPlayList(newsList, colId);
            }
        }
        if (event.getCode() == 70022) {
            Object data = event.getData();
            if (data instanceof Bundle) {
                Bundle bd = (Bundle) data;
                long time = bd.getLong("seekTime");
                // The seek time comes as a long and is narrowed to int before it reaches the
                // player.
                floatingView.setSeekTime((int) time);
            }
        }
        if (event.getCode() == 70012) {
            String colId = event.getTag();
            if (!TextUtils.isEmpty(colId)) {
            }
        }
    }

}
