/*
 * Lists news items in pages under an inflated header and opens a detail route for a tapped item.
 * createAdapter and createPresenter keep typed references to the objects they hand to the base
 * ListFragment. initData loads the first page only while the stored service-stop flag is off.
 */
package com.lorvivan.newsmodule.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.view.ListFragment;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DateUtils;
import unnamed.ListPresenter;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RumoursPresenter;

public class RumoursNewsFragment extends ListFragment<NewsModel, NewsListModel> {

    public RumoursAdapter rumoursAdapter;

    public static RumoursNewsFragment newInstance() {
        return new RumoursNewsFragment();
    }

    public RumoursPresenter rumoursPresenter;

    @Override
    public BaseQuickAdapter<NewsModel, BaseViewHolder> createAdapter(List<NewsModel> items) {
        // The adapter is also set on recyclerView here and kept in rumoursAdapter for onItemClick.
        rumoursAdapter = new RumoursAdapter(items);
        View header = getLayoutInflater().inflate(R.layout.news_activity_piyao, null);
        rumoursAdapter.addHeaderView(header);
        recyclerView.setAdapter(rumoursAdapter);
        return rumoursAdapter;
    }

    @Override
    public ListPresenter<NewsListModel> createPresenter() {
        rumoursPresenter = new RumoursPresenter(getActivity(),this);
        return rumoursPresenter;
    }


    @Override
    public void onItemClick(NewsModel data) {
        // Sends the tapped item and a copy of the whole adapter list, so the detail screen gets a
        // snapshot; before the adapter exists a tap does nothing.
        if (rumoursAdapter != null) {
            ArrayList<NewsModel> list = new ArrayList<>();
            list.addAll(rumoursAdapter.getData());
            ARouter.getInstance().build("/news/rumoursDetail")
                    .withParcelable("data", data)
                    .withParcelableArrayList("playList", list)
                    .navigation(getActivity());
        }
    }




    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initPresenter();
        // Loading is skipped while PrefsHelper reports the service as stopped.
        if (!PrefsHelper.isServiceStop(getActivity())){
            loadData();
        }
    }


    public static class RumoursAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder> {
        public RumoursAdapter(@Nullable List<NewsModel> data) {
            super(R.layout.news_item_piyao, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, NewsModel item) {
            helper.setText(R.id.tv_py_titls, item.getTtl());
            // The time is written only for a non-null, positive creation time, formatted as
            // yyyy-MM-dd; otherwise the row's time view is left as it was.
            if (item.getCrteTime()!=null&&item.getCrteTime()>0)
                helper.setText(R.id.tv_py_time, DateUtils.format(item.getCrteTime(),"yyyy-MM-dd"));

        }
    }
}
