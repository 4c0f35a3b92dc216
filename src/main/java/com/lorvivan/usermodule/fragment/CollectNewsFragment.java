/*
 * Lists the user's collected news in pages of 20 through CollectNewsPresenter, shown with
 * NewsListAdapter, and handles the same EventBus codes as the map list under the tag NEWS.
 * Checkbox changes rebuild list and selectedItems from the adapter data and post 10105. Pin
 * toggles go through ApiRequests.updateCollects and reload the list on success, and share builds a
 * link from NewsApi.DETAIL_URL. Message 10103 switches the adapter into selection mode, which also
 * stops taps from opening details.
 */
package com.lorvivan.usermodule.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.model.http.entity.ShareEntity;
import com.lorvivan.business.base.view.ListFragment;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.usermodule.adapter.NewsListAdapter;
import com.lorvivan.usermodule.model.http.entity.CollectUpdateModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.ApiRequests;
import unnamed.CollectNewsPresenter;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.LifecycleBinder;
import unnamed.ListPresenter;
import unnamed.LoadingObserver;
import unnamed.NewsApi;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShareHelper;

public class CollectNewsFragment extends ListFragment<NewsModel, NewsListModel> {
    public CollectNewsPresenter collectNewsPresenter;
    public NewsListAdapter newsListAdapter;
    /**
     * Checked news items, rebuilt on each checkbox change; the pin handler's local list of the
     * same name shadows this field.
     */
    public List<NewsModel> list;
    /**
     * Mirrors selection mode from 10103; while true, taps do not open the detail screen.
     */
    public boolean editMode;

    public static Fragment newInstance() {
        CollectNewsFragment fragment = new CollectNewsFragment();
        return fragment;
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        list = new ArrayList();
        //eventbus注册
        EventBus.getDefault().register(this);
        // collectNewsPresenter comes from createPresenter. Page 1 with 20 items per page.
        collectNewsPresenter.setPage(1, 20);
        emptyMessage = "暂无收藏内容";
        loadData();
    }

    @Override
    public BaseQuickAdapter<NewsModel, BaseViewHolder> createAdapter(List<NewsModel> data) {
        newsListAdapter = new NewsListAdapter(data);
        newsListAdapter.setListener(new NewsListAdapter.NewsItemListener() {
            @Override
            public void onTopClick(int position, NewsModel newsModel) {
                List<CollectUpdateModel> list = new ArrayList<>();
                CollectUpdateModel collectUpdateModel = new CollectUpdateModel();
                // News pins are keyed by getColId, whereas the map list sends the office id.
                collectUpdateModel.setColId(newsModel.getColId());
                // Toggle: topFlag 1 sends 0, and any other value sends 1.
                collectUpdateModel.setTopFlag(newsModel.getTopFlag() == 1 ? 0 : 1);
                list.add(collectUpdateModel);
                // _onError does nothing, so a failure or a false result leaves the list unchanged.
                ApiRequests.updateCollects(getActivity(), list).to(LifecycleBinder.bindUntilDestroy(getActivity())).subscribe(new LoadingObserver<Boolean>(getActivity(), true) {
                    @Override
                    public void _onError(ApiException e) {

                    }

                    @Override
                    public void _onNext(Boolean success) {
                        if (success) {
                            loadData();
                        }
                    }

                });
            }

            @Override
            public void onShareClick(int position, NewsModel newsModel) {
                String imageUrl = "";
                // The first image URL, if there is one, becomes the share image; otherwise the
                // image URL stays empty.
                if (newsModel.getImgs() != null && newsModel.getImgs().size() > 0) {
                    imageUrl = newsModel.getImgs().get(0);
                }

                // The link is DETAIL_URL followed directly by contId, with no separator added.
                String url = NewsApi.DETAIL_URL+newsModel.getContId();
                ShareEntity  entity = new ShareEntity();
                entity.setTitle(newsModel.getTtl());
                entity.setUrl(url);
                entity.setImageUrl(imageUrl);
                // orgOfficeId is left empty and articleId carries the news id instead.
                entity.setOrgOfficeId("");
                entity.setArticleId(newsModel.getContId());
                entity.setVideo(false);
                entity.setContent(newsModel.getCutCont());
                ShareHelper.share(getActivity(), entity);

            }

            @Override
            public void onCheckChanged(NewsModel newsModel) {
                // Rebuilt from every adapter item, so afterwards list and selectedItems match the
                // current check flags.
                list.clear();
                selectedItems.clear();
                for(NewsModel model : newsListAdapter.getData()){
                    if(model.isCheck()){
                        list.add(model);
                        selectedItems.put(model, true);
                    }
                }
                EventBus.getDefault().post(
                        new EventMessage(10105, "NEWS", newsListAdapter.getData()));
            }
        });
        return newsListAdapter;
    }

    @Override
    public ListPresenter<NewsListModel> createPresenter() {
        collectNewsPresenter = new CollectNewsPresenter(getActivity(), this,"");
        return collectNewsPresenter;
    }

    @Override
    public void onItemClick(NewsModel item) {
        // Type 3 items never open from here. For other types, contId is overwritten with colId and
        // colFlag set to "1" before the edit-mode check, so these changes happen even when the tap
        // is ignored.
        if (item.getItemType() != 3) {
            item.setContId(item.getColId());
            item.setColFlag("1");
            ArrayList<NewsModel> items = new ArrayList<>();
            // The detail screen receives the item on its own and also as a one-entry playList.
            items.add(item);
            if(!editMode) {
                ARouter.getInstance().build("/news/rumoursDetail").withParcelable("data", item)
                        .withParcelableArrayList("playList", items).navigation(getActivity());
            }
        }
    }

    public Map<NewsModel, Boolean> selectedItems = new HashMap<NewsModel, Boolean>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the subscription made in bindViews.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message.getCode() == 10103) {//改变编辑模式
            if (newsListAdapter != null) {
                editMode = (boolean) message.getData();
                newsListAdapter.setSelectMode((boolean) message.getData());
                newsListAdapter.notifyDataSetChanged();
            }
        }
        if (message.getCode() == 10104) {//全选或全不选
            String type = message.getTag();
            if (newsListAdapter != null) {
                // Only NEWS-tagged select-all messages apply, and the tag must be non-null.
                if (type.equals("NEWS")) {
                    boolean isAllSelect = (boolean) message.getData();
                    List<NewsModel> models = newsListAdapter.getData();
                    for (NewsModel model : models) {
                        model.setCheck(isAllSelect);
                    }
                    newsListAdapter.notifyDataSetChanged();
                }
            }
        }
        if (message.getCode() == 10102) {
            loadData();
        }
    }
}
