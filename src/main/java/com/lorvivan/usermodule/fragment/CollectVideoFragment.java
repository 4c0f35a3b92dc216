/*
 * Shows the user's collected videos as a paged list loaded by CollectVideoPresenter, with a new
 * CollectVideosAdapter built for each result. Checkbox changes rebuild the selected list and
 * checkedMap, then post event 10105 tagged "VIDEO". Incoming events switch edit mode (10103), set
 * every item's check (10104 with tag "VIDEO") or reload (10102). Tapping an item converts it to a
 * NewsModel and routes it by contFlag, with a two-second guard against repeated taps. Video
 * playback is paused in onPause and released in onDestroy, and the EventBus registration made in
 * bindViews is removed in onDestroy.
 */
package com.lorvivan.usermodule.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lorvivan.business.base.model.http.entity.ShareEntity;
import com.lorvivan.business.base.view.ListFragment;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.newsmodule.model.http.entity.VideoListModel;
import com.lorvivan.newsmodule.model.http.entity.VideoModel;
import com.lorvivan.usermodule.adapter.CollectVideosAdapter;
import com.lorvivan.usermodule.model.http.entity.CollectUpdateModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import unnamed.ApiException;
import unnamed.ApiRequests;
import unnamed.AppUtils;
import unnamed.CollectVideoPresenter;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.ListPresenter;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.NetworkUtils;
import unnamed.NewsApi;
import unnamed.NewsApi2;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShareHelper;

public class CollectVideoFragment extends ListFragment<VideoModel,VideoListModel> {
    public CollectVideoPresenter collectVideoPresenter;
    public CollectVideosAdapter collectVideosAdapter;
    /**
     * Mirrors the last edit-mode value received with event 10103.
     */
    public boolean allChecked;
    /**
     * The items currently checked. onCheckChanged clears and rebuilds it from the adapter data.
     */
    public List<VideoModel> videos;
    /**
     * Holds only true values, one per checked item, and is rebuilt together with videos. Lookups
     * depend on VideoModel's equals and hashCode.
     */
    public Map<VideoModel, Boolean> checkedMap = new HashMap<>();
    /**
     * Starts at 0, so the first tap always passes the interval check.
     */
    public long lastClickTime;
    /**
     * Minimum gap in milliseconds between two handled item taps.
     */
    public long clickIntervalMs = 2000;

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        // Created before EventBus registration and the first load, so check callbacks never see a
        // null list.
        videos=new ArrayList<>();
        EventBus.getDefault().register(this);
        // collectVideoPresenter must already exist here. Paging starts at (1, 20) before the first load.
        collectVideoPresenter.setPage(1, 20);
        // Shown by the base list when the collection is empty.
        emptyMessage = "暂无收藏内容";
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses whatever video is playing while the fragment is not visible.
        GSYVideoManager.onPause();
    }
    @Override
    public BaseQuickAdapter<VideoModel, BaseViewHolder> createAdapter(List<VideoModel> items) {
        // A new adapter on every call. onMessageEvent null-checks collectVideosAdapter because events can
        // arrive before the first call.
        collectVideosAdapter = new CollectVideosAdapter(items);
        collectVideosAdapter.setListener(new CollectVideosAdapter.VideoActionListener() {
            @Override
            public void onShare(int position, VideoModel item) {
                String imgUrl = "";
                if (item.getImgs()!=null&&item.getImgs().size()>0){
                    imgUrl = item.getImgs().get(0);
                }

                // Builds the share link by appending the content id, e.g. content id "42" gives
                // DETAIL_URL followed by "42".
                String baseUrl = NewsApi.DETAIL_URL ;
                String shareUrl = baseUrl+item.getContId();

                ShareEntity shareEntity = new ShareEntity();
                shareEntity.setTitle(item.getTtl());
                shareEntity.setUrl(shareUrl);
                shareEntity.setImageUrl(imgUrl);
                shareEntity.setOrgOfficeId(item.getContId());
                // contFlag must be a numeric string; a null or non-numeric value makes parseInt
                // throw before anything is shared.
                shareEntity.setVideoType(Integer.parseInt(item.getContFlag()));
                shareEntity.setArticleId(item.getContId());
                // The whole item is serialized with Gson so the share target can rebuild it.
                shareEntity.setNewsJson(new Gson().toJson(item));
                shareEntity.setVideo(true);
                shareEntity.setContent(item.getCutCont());

                ShareHelper.share(getActivity(),shareEntity);

            }

            @Override
            public void onCheckChanged(VideoModel item) {
                // Rebuilds the selection from scratch on every change, so unchecking an item drops
                // it from both videos and checkedMap.
                getVideoList(CollectVideoFragment.this).clear();
                checkedMap.clear();
                for (VideoModel model : getAdapter(CollectVideoFragment.this).getData()) {
                    if (model.isCheck()) {
                        getVideoList(CollectVideoFragment.this).add(model);
                        checkedMap.put(model, true);
                    }
                }

                // The event carries the adapter's full data, checked and unchecked alike, and
                // listeners read each item's check flag.
                EventBus.getDefault().post(new EventMessage(10105, "VIDEO", getAdapter(CollectVideoFragment.this).getData()));


            }

            @Override
            public void onTop(int position, VideoModel item) {
                // Toggles the pinned state of the collected item
                List<CollectUpdateModel> list = new ArrayList<>();
                CollectUpdateModel collectUpdateModel = new CollectUpdateModel();
                collectUpdateModel.setColId(item.getColId());
                // Any flag other than 1 becomes 1, so a flag of 1 becomes 0 and a flag of 0
                // becomes 1.
                collectUpdateModel.setTopFlag(item.getTopFlag() == 1 ? 0 : 1);
                list.add(collectUpdateModel);
                ApiRequests.updateCollects(getActivity(),list).to(LifecycleBinder.bindUntilDestroy(getActivity())
                ).subscribe(new LoadingObserver<Boolean>(getActivity(),true) {
                    @Override
                    public void _onNext(Boolean success) {
                        if (success){
                            // Reloads so the list shows the new pin state. A false result or an
                            // error leaves it unchanged.
                            loadData();
                        }
                    }

                    @Override
                    public void _onError(ApiException err) {

                    }
                });
            }
        });


        return collectVideosAdapter;
    }

    @Override
    public ListPresenter<VideoListModel> createPresenter() {
        collectVideoPresenter = new CollectVideoPresenter(getActivity(), this, "");
        return collectVideoPresenter;
    }

    @Override
    public void onItemClick(VideoModel item) {

        // Without a network the tap ends here, before the debounce time is updated.
        if (!NetworkUtils.isConnected(getActivity())) {
            AppUtils.showToast(getActivity(), "没有网络");
            return;
        }

        NewsModel newsModel = new NewsModel();
        // Marks the converted model as collected for the screens it is passed to.
        newsModel.setColFlag("1");
        newsModel.setContId(item.getContId());
        newsModel.setContFlag(item.getContFlag());
        newsModel.setTtl(item.getTtl());
        newsModel.setLogoUrl(item.getLogoUrl());
        newsModel.setCategoryName(item.getCategoryName());
        newsModel.setMediaUrl(item.getMediaUrl());
        newsModel.setImgs(item.getImgs());
        newsModel.setColId(item.getColId());

        long l = System.currentTimeMillis();

        // Ignores repeated clicks within the interval
        if (l - lastClickTime > clickIntervalMs) {
            // contFlag must be non-null. For "1", the first 3 comments (page 1) are fetched before
            // navigation.
            if (item.getContFlag().equals("1")) {
                NewsApi2.getContentComments(getActivity(),
                    item.getContId(), 1, 3).
                    to(LifecycleBinder.bindUntilDestroy(getActivity())).subscribe(new LoadingObserver<NewsListModel>(getActivity(),false) {
                    @Override
                    public void _onNext(NewsListModel comments) {
                        // The tapped video goes first, followed by the fetched comments, so the
                        // target screen opens on the tapped video.
                        ArrayList<NewsModel> newsModels = new ArrayList<>();
                        newsModels.add(newsModel);
                        newsModels.addAll(comments.getList());
                        ARouter.getInstance().build("/news/videoTiktok")
                                .withString("contId", item.getContId())
                                .withParcelable("CURRENT_MODEL", newsModel)
                                .withParcelableArrayList("items", newsModels)
                                .navigation();
                    }

                    @Override
                    public void _onError(ApiException err) {

                    }
                });
            } else if (item.getContFlag().equals("2")) {
                // In this branch contFlag is always "2", so theatreFlag is always "1".
                ARouter.getInstance().build("/news/videoList")
                        .withParcelable("model", newsModel)
                        .withString("theatreFlag", newsModel.getContFlag().equals("2") ? "1" : "0")
                        .navigation();
            }

            // Updated once the interval has passed, whether or not a route matched. For example,
            // with taps at 0, 1500 and 2500 ms after a handled tap, the 1500 ms tap is ignored and
            // the 2500 ms tap is handled. For contFlag "1" the time is set before the comments
            // request finishes.
            lastClickTime = l;
        }

    }


    /**
     * Static accessors used from the adapter callback to reach this fragment's selection list and
     * current adapter.
     */
    public static List getVideoList(CollectVideoFragment collectVideoFragment) {
        return collectVideoFragment.videos;
    }

    public static CollectVideosAdapter getAdapter(CollectVideoFragment collectVideoFragment) {
        return collectVideoFragment.collectVideosAdapter;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Events can arrive before the first createAdapter call, hence the adapter null check. The
        // event data must be a Boolean or the cast throws.
        if(event.getCode() == 10103 && null != collectVideosAdapter){
            allChecked = (Boolean) event.getData();
            collectVideosAdapter.setEditMode((Boolean) event.getData());
            collectVideosAdapter.notifyDataSetChanged();
        }
        if (event.getCode() == 10104) {
            String type = event.getTag();
            // The tag must be non-null. Only "VIDEO" events set the check on every loaded item.
            if (null != collectVideosAdapter&&type.equals("VIDEO")){
                boolean isCheck = (Boolean) event.getData();
                for (VideoModel model : collectVideosAdapter.getData()) {
                    model.setCheck(isCheck);
                }
                collectVideosAdapter.notifyDataSetChanged();
            }
        }
        // Reloads the collection whenever code 10102 is posted, whether or not an adapter exists
        // yet.
        if (event.getCode() == 10102) {
            loadData();
        }
    }
    /**
     * Creates the fragment without arguments; the presenter is built with an empty keyword.
     */
    public static Fragment newInstance() {
        return new CollectVideoFragment();
    }
}
