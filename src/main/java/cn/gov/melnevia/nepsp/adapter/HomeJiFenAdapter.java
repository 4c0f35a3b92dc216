/*
 * Lists shop products in item_home_jf_layout rows, setting each product's name and loading its
 * main image with Glide.
 */
package cn.gov.melnevia.nepsp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.facecommon.R;
import com.lorvivan.shopmodule.model.http.entity.ShopProductModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public class HomeJiFenAdapter extends BaseQuickAdapter<ShopProductModel, BaseViewHolder> {
    public HomeJiFenAdapter(@Nullable List<ShopProductModel> data) {
        // The row layout is fixed here. The list may be null, as the annotation allows.
        super(R.layout.item_home_jf_layout,data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ShopProductModel item) {
        helper.setText(R.id.tv_product_name,item.getName());
        // The main image is loaded from getMainImgUrl(), with business_ic_default_holder as the
        // error image.
        ImageView imageView = helper.getView(R.id.iv_product);

        // The request is tied to the adapter's context rather than to the row view. Any URL that
        // fails to load falls back to the holder image.
        Glide.with(getContext()).load(item.getMainImgUrl()).error(R.mipmap.business_ic_default_holder).into(imageView);

    }
}
