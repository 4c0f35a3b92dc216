/*
 * Lists articles under the title "辟谣警示" with a header view, using ListWhiteActivity with
 * RumoursPresenter as its list presenter. Tapping an item opens /news/rumoursDetail with that item
 * and a copy of all loaded items as its play list, so the detail page can play through them.
 */
package com.lorvivan.newsmodule.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.ui.ListWhiteActivity;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DateUtils;
import unnamed.ListPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RumoursPresenter;

@Route(path = "/news/rumoursList")
public class RumoursNewsActivity extends ListWhiteActivity<NewsModel, NewsListModel> {


    public RumoursNewsAdapter rumoursNewsAdapter;

    public RumoursPresenter rumoursPresenter;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // rumoursPresenter is assigned in createPresenter, and this call expects it to be set
        // already.
        rumoursPresenter.requestData();
    }


    @Override
    public void initView() {
        super.initView();
        initPresenter();
        setTitle("辟谣警示");
        onRefresh();
    }

    @Override
    public BaseQuickAdapter<NewsModel, BaseViewHolder> createAdapter(List<NewsModel> mList) {
        // The adapter is kept in a field for onItemClick, set on recyclerView here, and also
        // returned.
        rumoursNewsAdapter = new RumoursNewsActivity.RumoursNewsAdapter(mList);
        View headerView = getLayoutInflater().inflate(R.layout.news_activity_piyao, null);
        rumoursNewsAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(rumoursNewsAdapter);
        return rumoursNewsAdapter;
    }

    @Override
    public ListPresenter<NewsListModel> createPresenter() {
        rumoursPresenter = new RumoursPresenter(this, this);
        return rumoursPresenter;
    }


    /**
     * Does nothing until createAdapter has run. withParcelableArrayList takes an ArrayList, so the
     * adapter's List is copied into one. No colId or position is sent, so the detail page reads
     * null and 0.
     */
    @Override
    public void onItemClick(NewsModel newsModel) {
        if (rumoursNewsAdapter != null) {
            List<NewsModel> mList = rumoursNewsAdapter.getData();
            ArrayList<NewsModel> playList = new ArrayList<>();
            playList.addAll(mList);
            ARouter.getInstance().build("/news/rumoursDetail")
                    .withParcelable("data", newsModel)
                    .withParcelableArrayList("playList", playList)
                    .navigation(this);
        }
    }


    @Override
    public void setListeners() {
        super.setListeners();

    }

    public static class RumoursNewsAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder> {

        public RumoursNewsAdapter(@Nullable List<NewsModel> data) {
            super(R.layout.news_item_piyao, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, NewsModel item) {
            helper.setText(R.id.tv_py_titls, item.getTtl());
            // DateUtils formats crteTime with the pattern yyyy-MM-dd.
            helper.setText(R.id.tv_py_time, DateUtils.formatDate(item.getCrteTime(), "yyyy-MM-dd"));
            View lineView = helper.getView(R.id.view_line_py);
        }
    }
}
