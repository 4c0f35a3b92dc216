/*
 * Binds product grid cells showing image, name and a sold-out marker. A product flagged for credit
 * points shows its present price plus a points deduction tag and extra price label; any other
 * product hides both and shows its sale price.
 */
package com.lorvivan.shopmodule.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.ShopProductListModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils;

public class GoodsListAdapter extends BaseQuickAdapter<ShopProductListModel.ESProductModel, BaseViewHolder> {
    public GoodsListAdapter(@Nullable List<ShopProductListModel.ESProductModel> data) {
        super(R.layout.shop_rv_goods_item_grid, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ShopProductListModel.ESProductModel product) {
        ImageView shopItemGoodsPhoto = holder.getView(R.id.iv_shop_item_photo);
        Glide.with(getContext())
                .load(product.getMainImgUrl())
                .placeholder(R.mipmap.business_ic_default_holder)
                .error(R.mipmap.business_ic_default_holder)
                .into(shopItemGoodsPhoto);
        holder.setText(R.id.tv_shop_item_title, product.getName());
        holder.setGone(R.id.iv_shop_sale_out, product.getSoldOut() == 1);
        // Both branches set the tag and label visibility explicitly, so a recycled cell never
        // keeps the other branch's state.
        if (product.getIsCreditPoints() == 1) {
            holder.setGone(R.id.tv_shop_item_jf_tag, false);
            holder.setText(R.id.tv_shop_item_price, AppUtils.trimTrailingZeros(product.getPresentPrice()));
            holder.setGone(R.id.tv_shop_item_price_label_1, false);
            // The deduction amount goes through AppUtils.trimTrailingZeros the same way as the
            // prices.
            holder.setText(R.id.tv_shop_item_jf_tag, "积分抵扣¥" + AppUtils.trimTrailingZeros(product.getCreditPoints()));
        } else {
            holder.setGone(R.id.tv_shop_item_jf_tag, true);
            holder.setGone(R.id.tv_shop_item_price_label_1, true);
            holder.setText(R.id.tv_shop_item_price, AppUtils.trimTrailingZeros(product.getSalePrice()));
        }
    }
}
