/*
 * Fills a two-column staggered grid with twenty fixed entries, and every cell shows the same title
 * with an image tag in front of it. The entry strings only decide how many cells there are and
 * their positions, because convert never reads their text. Which sections of a cell are hidden
 * depends on its position alone. The listener and data hooks are empty, so nothing is loaded or
 * clickable here.
 */
package cn.gov.melnevia.nepsp.fragment;

import cn.gov.melnevia.nepsp.R;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.ui.BaseDefaultFragment;

import java.util.ArrayList;
import java.util.List;

public class ServiceListFragment extends BaseDefaultFragment {

    public RecyclerView recyclerView;
    public List<String> items;

    @Override
    public void initView(View parentView) {
        recyclerView = parentView.findViewById(R.id.rv_service_list);
        // Two vertical columns; with a staggered layout, cells of different heights in the same
        // row are not forced to line up.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        items = new ArrayList<>();
        // Adds "e0" to "e19". The strings are distinct, so getItemPosition in the adapter finds
        // each entry's own index.
        for (int i = 0; i < 20; i++) {
            items.add("e" + i);
        }
        recyclerView.setAdapter(new ServiceListAdapter(items));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_list;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Declared as an inner class so that convert can call the fragment's getResources for the tag
     * drawable.
     */
    public class ServiceListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ServiceListAdapter(@Nullable List<String> data) {
            super(R.layout.shop_rv_service_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
            TextView titleView = baseViewHolder.getView(R.id.tv_it_title);
            // The "1" is a single placeholder character that the ImageSpan below draws over, so
            // the tag image takes the place of index 0 to 1.
            SpannableStringBuilder builder = new SpannableStringBuilder("1");
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_jd_tag);
            // The bounds are 3 px smaller in each dimension than the drawable's natural size; for
            // example, a 48×48 image is drawn at 45×45.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() - 3, drawable.getIntrinsicHeight() - 3);
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
            builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ");
            builder.append("惠老单人影音推拿套餐");
            titleView.setText(builder);
            // Positions 0, 2, 4 and so on hide constraint_jf; odd positions that are also
            // multiples of 5 (5 and 15 of the twenty) hide constraint_coupons; every other odd
            // position hides neither.
            if (getItemPosition(item) % 2 == 0) {
                baseViewHolder.setGone(R.id.constraint_jf, true);
            } else {
                if (getItemPosition(item) % 5 == 0)
                    baseViewHolder.setGone(R.id.constraint_coupons, true);
            }
        }
    }
}
