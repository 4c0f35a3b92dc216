package me.yokeyword.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for IndexableRecyclerView's header (the library is not served here): rows shown above
 * the indexed list under their own index title.
 */
public abstract class IndexableHeaderAdapter<T> {
    final String index;
    final String indexTitle;
    final List<T> datas;
    IndexableLayout layout;

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas;
    }

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** The view type of the header's rows. */
    public int getItemViewType() {
        return 0;
    }

    public List<T> getDatas() {
        return datas;
    }

    /** The header's data changed. */
    public void notifyDataSetChanged() {
        if (layout != null) {
            layout.refresh();
        }
    }
}
