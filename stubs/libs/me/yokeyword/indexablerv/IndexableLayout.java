package me.yokeyword.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for IndexableRecyclerView's layout (the library is not served here): one list with the
 * headers first, then the items grouped under their first letters (A-Z, others under "#").
 */
public class IndexableLayout extends FrameLayout {
    public static final int MODE_FAST = 0;
    public static final int MODE_ALL_LETTERS = 1;

    private static final int HEADER = 0;
    private static final int TITLE = 1;
    private static final int CONTENT = 2;

    private final RecyclerView recyclerView;
    private final List<IndexableHeaderAdapter<?>> headers = new ArrayList<>();
    private final List<Object[]> rows = new ArrayList<>();
    private IndexableAdapter<? extends IndexableEntity> adapter;
    private int compareMode = MODE_FAST;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the list is built. The library's letter bar down the side, with its overlay showing
        // the touched letter, is absent.
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.setAdapter(new Rows());
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setCompareMode(int mode) {
        this.compareMode = mode;
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        refresh();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter<?> header) {
        header.layout = this;
        headers.add(header);
        refresh();
    }

    /**
     * Takes only the first character of the index text, upper-cased. setFieldPinyinIndexBy is
     * never called here, unlike in the library, which sets each entity's pinyin for it to index
     * by. So text that starts with a Chinese character falls under "#" instead of its pinyin
     * letter.
     */
    private static String letter(IndexableEntity e) {
        String s = e.getFieldIndexBy();
        if (s == null || s.isEmpty()) {
            return "#";
        }
        String c = s.substring(0, 1).toUpperCase(Locale.ROOT);
        return c.charAt(0) >= 'A' && c.charAt(0) <= 'Z' ? c : "#";
    }

    @SuppressWarnings("unchecked")
    void refresh() {
        rows.clear();
        for (IndexableHeaderAdapter<?> h : headers) {
            for (Object d : h.getDatas()) {
                rows.add(new Object[]{HEADER, h, d});
            }
        }
        if (adapter != null) {
            List<IndexableEntity> sorted = new ArrayList<>((List<IndexableEntity>) adapter.datas);
            Comparator<IndexableEntity> byLetter = Comparator.comparing(IndexableLayout::letter);
            if (compareMode == MODE_ALL_LETTERS) {
                byLetter = byLetter.thenComparing(e -> String.valueOf(e.getFieldIndexBy()));
            }
            sorted.sort(byLetter);
            String last = null;
            for (IndexableEntity e : sorted) {
                String l = letter(e);
                if (!l.equals(last)) {
                    rows.add(new Object[]{TITLE, l, null});
                    last = l;
                }
                rows.add(new Object[]{CONTENT, e, adapter.datas.indexOf(e)});
            }
        }
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            Object[] row = rows.get(position);
            int kind = (Integer) row[0];
            return kind == HEADER ? 100 + headers.indexOf(row[1]) : kind;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= 100) {
                return headers.get(viewType - 100).onCreateContentViewHolder(parent);
            }
            return viewType == TITLE ? adapter.onCreateTitleViewHolder(parent) : adapter.onCreateContentViewHolder(parent);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object[] row = rows.get(position);
            int kind = (Integer) row[0];
            if (kind == HEADER) {
                ((IndexableHeaderAdapter) row[1]).onBindContentViewHolder(holder, row[2]);
            } else if (kind == TITLE) {
                adapter.onBindTitleViewHolder(holder, (String) row[1]);
            } else {
                IndexableAdapter a = adapter;
                a.onBindContentViewHolder(holder, (IndexableEntity) row[1]);
                holder.itemView.setOnClickListener(v -> {
                    if (a.itemClickListener != null) {
                        a.itemClickListener.onItemClick(v, (Integer) row[2], holder.getAdapterPosition(), row[1]);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
