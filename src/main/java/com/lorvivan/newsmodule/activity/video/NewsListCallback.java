/*
 * Receives the comment-list response requested when a video is tapped in ChanelActivity, and turns
 * it into that activity's result. The tapped video is put first, with the channel logo set on it,
 * followed by the returned items. The result intent carries the keys "contId", "CURRENT_MODEL_1"
 * and "items_1", and then the activity is finished. Errors are ignored, so the activity stays
 * open.
 */
package com.lorvivan.newsmodule.activity.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.ArrayList;

import unnamed.ApiException;
import unnamed.LoadingObserver;

public class NewsListCallback extends LoadingObserver<NewsListModel> {
    /**
     * Adapter index of the tapped item, captured at click time and used to look the item up again
     * in the adapter's data.
     */
    public final int position;
    public final ChanelActivity activity;

    public NewsListCallback(ChanelActivity activity, Context context, boolean showLoading, int position) {
        super(context, showLoading);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void _onError(ApiException apiException) {
    }

    @Override
    public void _onNext(NewsListModel newsListModel) {
        ArrayList items = new ArrayList();
        // The model in the adapter's data is itself changed by setLogoUrl, not a copy.
        NewsModel newsModel = ChanelActivity.getAdapter(this.activity).getData().get(this.position);
        newsModel.setLogoUrl(ChanelActivity.getLogoUrl(this.activity));
        // The tapped video leads the list, so it becomes the first page of the receiving pager.
        items.add(newsModel);
        items.addAll(newsListModel.getList());
        Intent intent = new Intent();
        // These key names must match what TiktokActivity.onActivityResult reads for request code
        // 10086.
        intent.putExtra("contId", ChanelActivity.getAdapter(this.activity).getData().get(this.position).getContId());
        intent.putExtra("CURRENT_MODEL_1", newsModel);
        intent.putParcelableArrayListExtra("items_1", items);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
