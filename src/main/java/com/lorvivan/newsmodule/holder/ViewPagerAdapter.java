/*
 * Shows a list of NewsModel items, one RecyclerItemNormalHolder each, all of one view type
 * inflated from news_video_list_tiktok_item. Each bind fills the holder and gives it a new
 * listener. That listener finishes the host Activity on back and relays header, share and collect
 * taps to the outer listener when one is set. The list is held by reference, and a null list makes
 * getItemCount throw.
 */
package com.lorvivan.newsmodule.holder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.List;

public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context = null;

    public ViewPagerItemClickListener listener;
    public interface ViewPagerItemClickListener {
        void onHeaderClick(NewsModel model, int postion);//头像点击

        void onShareClick(NewsModel model, int postion);//分享点击

        void onCollectClick(TextView collectSwitch, NewsModel model, int postion);//收藏点击

    }


    public List<NewsModel> newsList = null;

    public ViewPagerAdapter(Context context, List<NewsModel> newsList) {
        this.newsList = newsList;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns 1, so any recycled holder can show any item.
        return 1;
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only RecyclerItemNormalHolder.
        RecyclerItemNormalHolder normalHolder = (RecyclerItemNormalHolder) holder;
        normalHolder.setAdapter(this);
        normalHolder.bindData(position, newsList.get(position));
        normalHolder.setListener(new RecyclerItemNormalHolder.RecyclerItemClickListener() {

            @Override
            public void onBackClick() {
                ((Activity)context).finish();
            }

            @Override
            public void onHeaderClick(NewsModel model, int postion) {
                if (listener != null)
                    listener.onHeaderClick(model, postion);
            }

            @Override
            public void onShareClick(NewsModel model, int postion) {
                if (listener != null)
                    listener.onShareClick(model, postion);
            }

            @Override
            public void onCollectClick(TextView collectSwitch, NewsModel model, int postion) {
                if (listener != null)
                    listener.onCollectClick(collectSwitch, model, postion);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent only supplies layout params and RecyclerView
        // attaches the view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.news_video_list_tiktok_item, parent, false);
        return new RecyclerItemNormalHolder(context, v);
    }


    /**
     * May be set or replaced at any time, because the holder listeners read this field when a tap
     * happens.
     */
    public void setListener(ViewPagerItemClickListener listener) {
        this.listener = listener;
    }
}
