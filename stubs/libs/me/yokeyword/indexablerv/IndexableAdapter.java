package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for IndexableRecyclerView's adapter (the library is not served here): the items are
 * sorted and grouped by the first letter of their index text, each group under a title row.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {
    /** Told when an item row is tapped. */
    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    /** Told when the data set is in place. */
    public interface IndexCallback<T> {
        void onFinished(List<T> datas);
    }

    List<T> datas = new ArrayList<>();
    OnItemContentClickListener<T> itemClickListener;
    IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        setDatas(datas, null);
    }

    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        this.datas = new ArrayList<>(datas);
        if (layout != null) {
            layout.refresh();
        }
        if (callback != null) {
            callback.onFinished(Collections.unmodifiableList(this.datas));
        }
    }

    public List<T> getItems() {
        return datas;
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.itemClickListener = listener;
    }
}
