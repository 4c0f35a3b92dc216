/*
 * Lists bargain goods filtered by price, with a horizontal row of four price tags above a single
 * goods fragment. The starting tag comes from the CURRENT_TAG extra. It both highlights that tag
 * and sets the fragment's first price range through getPriceRange. Later tag taps do not rebuild
 * the fragment. Instead they highlight the tag, centre it in the row and post a ShopListFilter
 * carrying the new range on the default EventBus.
 */
package com.lorvivan.shopmodule.activity.shop;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.fragment.shop.ShopGoodsFragment;
import com.lorvivan.shopmodule.model.http.entity.ServiceMenuModel;
import com.lorvivan.shopmodule.model.http.entity.ShopListFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;

@Route(path = "/shop/shopWorthBuy")
public class WorthBuyActivity extends BaseDefaultActivity {
    /**
     * The tag position that getPriceRange turns into a price range string; 0 means no range.
     */
    public int currentTag = 0;
    public RecyclerView tagRecycler;

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_worth_buy_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // tagRecycler is assigned in initView, so that method must run before this one.
        currentTag = getIntent().getIntExtra("CURRENT_TAG", 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagRecycler.setLayoutManager(layoutManager);
        List<ServiceMenuModel> tags =new ArrayList<>();
        tags.add(new ServiceMenuModel("全部", "0"));
        tags.add(new ServiceMenuModel("50元以下", "1"));
        tags.add(new ServiceMenuModel("50-100元", "2"));
        tags.add(new ServiceMenuModel("100以上", "3"));
        ServiceTagAdapter adapter = new ServiceTagAdapter(tags);
        tagRecycler.setAdapter(adapter);
        adapter.setSelectItem(currentTag);
        // adapter1 and adapter are the same object, so the highlight and the filter both use the
        // tapped index.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.setSelectItem(position);
            scrollToTag(tagRecycler, view);
            ShopListFilter shopListFilter = new ShopListFilter();
            shopListFilter.setPriceRange(getPriceRange(position));
            EventBus.getDefault().post(new EventMessage(8001, "CZG", shopListFilter));
        });

        // A fragment may already be in the frame layout, for example after the activity is
        // recreated. Adding only when the frame is empty keeps a second list from being stacked on
        // top.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frameLayout,
                            ShopGoodsFragment.newInstance("", getPriceRange(currentTag), "", "", "", "", 0, "", null, false))
                    .commit();
        }
    }

    @Override
    public void initView() {
        setTitle("超值购");
        tagRecycler = findViewById(R.id.rv_worth_buy_tags);
    }

    @Override
    public void setListeners() {

    }

    /**
     * 滑动到标签
     */
    public void scrollToTag(RecyclerView recycler, @NonNull View tagView){
        //滚动目标值 = itemView距离recyclerView左边距离 - 需要显示的左边剩余宽度
        int scrollX = tagView.getWidth();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // Scrolls so the tag's centre sits at the screen's centre. With a 1080 px screen, a 200 px
        // tag and left = 600, the shift is 600 - (540 - 100) = 160 px to the right. A tag already
        // left of centre gives a negative value and scrolls back.
        recycler.scrollBy(tagView.getLeft()-(screenWidth/2-scrollX/2),0);
    }

    /**
     * 标签位置对应的价格区间
     */
    public final String getPriceRange(int position) {
        // Positions match the tag list built in initData. Position 0 and any unknown position
        // return "", which means no price filter, and the top band is capped at 10000.
        String priceRange = "";
        if (position != 0) {
            if (position == 1) {
                priceRange = "0-50";
            } else if (position == 2) {
                priceRange = "50-100";
            } else if (position == 3) {
                priceRange = "100-10000";
            }
        }
        return priceRange;
    }

    public static class ServiceTagAdapter extends BaseQuickAdapter<ServiceMenuModel, BaseViewHolder> {

        /**
         * -1 means nothing is highlighted, and no row matches it in convert.
         */
        public int selectedIndex = -1;

        public ServiceTagAdapter(@Nullable List<ServiceMenuModel> data) {
            super(R.layout.shop_rv_shop_common_tag, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ServiceMenuModel item) {
            TextView textView = helper.getView(R.id.tv_tag_name);
            // Each row is compared with the stored index on every bind, so changing selectedIndex
            // needs a full refresh to repaint the old and new tags.
            if (selectedIndex == getItemPosition(item)) {
                textView.setBackgroundResource(R.drawable.shop_shape_ff4900_x20);
                textView.setTextColor(getContext().getResources().getColor(R.color.business_color_ff5500));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setBackgroundResource(R.drawable.shop_shape_eee_x20);
                textView.setTextColor(getContext().getResources().getColor(R.color.text_main_color));
                textView.setTypeface(Typeface.DEFAULT);
            }
            helper.setText(R.id.tv_tag_name, item.getServiceName());
        }

        public void setSelectItem(int position) {
            selectedIndex = position;
            // Setting -1 skips the refresh, so rows drawn as selected keep that look until the
            // next bind.
            if (selectedIndex != -1) {
                notifyDataSetChanged();
            }
        }
    }
}
