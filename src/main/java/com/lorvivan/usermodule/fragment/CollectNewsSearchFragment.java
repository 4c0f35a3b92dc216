/*
 * Shows the user's collected news items that match a search keyword, as a paged list backed by
 * CollectNewsPresenter through the ListFragment base. bindViews reads the "keyword" argument and
 * calls search, which gives the keyword to the presenter, resets paging and loads. Each result
 * reaches createAdapter, which refills one shared NewsListAdapter and wires its pin and share
 * callbacks, or shows an empty view when nothing matched. A successful pin toggle reloads the
 * list. Tapping an item routes to the news detail screen. The fragment registers with EventBus in
 * bindViews and unregisters in onDestroy.
 */
package com.lorvivan.usermodule.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.R;
import com.lorvivan.business.base.model.http.entity.ShareEntity;
import com.lorvivan.business.base.view.ListFragment;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.usermodule.adapter.NewsListAdapter;
import com.lorvivan.usermodule.model.http.entity.CollectUpdateModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.ApiRequests;
import unnamed.CollectNewsPresenter;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.ListPresenter;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShareHelper;

public class CollectNewsSearchFragment extends ListFragment<NewsModel,NewsListModel> {

    /**
     * Created by createPresenter and used by search to set the keyword and paging, so it must be
     * non-null before search runs.
     */
    public CollectNewsPresenter collectNewsPresenter;
    /**
     * A single adapter that createAdapter refills instead of replacing, so it must exist before
     * the first load result reaches createAdapter.
     */
    public NewsListAdapter newsListAdapter;
    /**
     * Null until bindViews reads the "keyword" argument or search is called.
     */
    public String keyword;
    public View emptyView2;

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        EventBus.getDefault().register(this);
        // search() dereferences collectNewsPresenter, so createPresenter must already have run by this
        // point. Without arguments, no search is started here.
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
            search(keyword);
        }

        // Inflated with no parent; createAdapter attaches it only when a result arrives with no
        // items.
        emptyView2 = LayoutInflater.from(activity).inflate(R.layout.business_view_empty,
                null);

        newsListAdapter = new NewsListAdapter(null);
    }


    @Override
    public BaseQuickAdapter<NewsModel, BaseViewHolder> createAdapter(List<NewsModel> items) {
        // items must be non-null. An empty list only attaches the empty view, and the adapter's
        // current data is not replaced in that branch.
        if (items.size()>0){
            newsListAdapter.setNewInstance(items);
            // The listener is set again on every non-empty result and replaces the previous one.
            newsListAdapter.setListener(new NewsListAdapter.NewsItemListener() {
                @Override
                public void onCheckChanged(NewsModel item) {

                }

                @Override
                public void onTopClick(int position, NewsModel item) {
                    // Toggles the pinned state of the collected item
                    List<CollectUpdateModel> list = new ArrayList<>();
                    CollectUpdateModel collectUpdateModel = new CollectUpdateModel();
                    collectUpdateModel.setColId(item.getColId());
                    // Any flag other than 1 becomes 1, so a flag of 1 becomes 0 and a flag of 0
                    // becomes 1.
                    collectUpdateModel.setTopFlag(item.getTopFlag() == 1 ? 0 : 1);
                    list.add(collectUpdateModel);
                    // The update request is bound to the activity's lifetime and reports whether
                    // the server applied the change.
                    ApiRequests.updateCollects(getActivity(),list).to(LifecycleBinder.bindUntilDestroy(getActivity())
                    ).subscribe(new LoadingObserver<Boolean>(getActivity(),true) {
                        @Override
                        public void _onNext(Boolean success) {
                            if (success){
                                // Reloads so the list shows the new pin state. A false result or
                                // an error leaves the list as it is.
                                loadData();
                            }
                        }

                        @Override
                        public void _onError(ApiException err) {

                        }
                    });
                }

                @Override
                public void onShareClick(int position, NewsModel item) {
                    // Falls back to an empty image URL when the item has no images; otherwise the
                    // first image is shared.
                    String imgUrl = "";
                    if (item.getImgs()!=null&&item.getImgs().size()>0){
                        imgUrl = item.getImgs().get(0);
                    }

                    ShareEntity shareEntity = new ShareEntity();
                    shareEntity.setTitle(item.getTtl());
                    shareEntity.setUrl(item.getMediaUrl());
                    shareEntity.setImageUrl(imgUrl);
                    shareEntity.setOrgOfficeId("");
                    shareEntity.setArticleId(item.getContId());
                    shareEntity.setVideo(false);
                    shareEntity.setContent(item.getCutCont());

                    ShareHelper.share(getActivity(),shareEntity);
                }
            });
        }else{
            newsListAdapter.setEmptyView(emptyView2);
        }

        return newsListAdapter;
    }

    @Override
    public ListPresenter<NewsListModel> createPresenter() {
        // Passes whatever keyword is held at this moment, which is null if the arguments have not
        // been read yet. search later replaces it through setKeyword.
        collectNewsPresenter=new CollectNewsPresenter(getActivity(), this,getKeyword());
        return collectNewsPresenter;
    }

    public String getKeyword() {
        return keyword;
    }


    @Override
    public void onItemClick(NewsModel item) {
        // Copies the collection id into the content id before routing. This also changes the model
        // still held by the list.
        item.setContId(item.getColId());
        // The detail screen receives the item both on its own and as a one-element "playList".
        ArrayList<NewsModel> data = new ArrayList<>();
        data.add(item);
        ARouter.getInstance().build("/news/rumoursDetail")
                .withParcelable("data",item)
                .withParcelableArrayList("playList", data)
                .navigation(getActivity());
    }

    public void search(String keyword) {
        // Resets to page 1 with 20 items per page, so a new keyword starts from the first page
        // instead of continuing the old paging.
        this.keyword = keyword;
        collectNewsPresenter.setKeyword(keyword);
        collectNewsPresenter.setPage(1,20);
        loadData();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {


    }

}
