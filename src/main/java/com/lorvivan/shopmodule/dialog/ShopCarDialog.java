/*
 * Builds an add-to-cart dialog where the buyer picks a first-level spec and a second-level spec
 * from two wrapping tag grids and a quantity from an AmountView. The first grid lists the
 * product's sku entries. Picking one swaps the second grid to that entry's price entries and
 * preselects the first with stock, and bindSkuInfo shows price, name and image. The chosen indexes
 * and the amount live in AtomicInteger holders because the click lambdas must change them. Confirm
 * requires a chosen second-level entry with stock before passing it and the amount to
 * OnSkuSelectListener.
 */
package com.lorvivan.shopmodule.dialog;

import com.bumptech.glide.Glide;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lorvivan.business.base.widget.AmountView;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.ProductDetailModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AppUtils;
import unnamed.DialogHelper;

/**
 * 加入购物车弹框
 */
public class ShopCarDialog {

    /**
     * 选择回调
     */
    public interface OnSkuSelectListener {
        /**
         * Receives the chosen price entry of the selected first-level spec and the quantity taken
         * from the AmountView.
         */
        void onSelect(
                ProductDetailModel.SkuAndPriceModel option, int amount);
    }

    /**
     * Draws first-level spec names as single-choice tags. Selection is an index, and -1 highlights
     * nothing.
     */
    public static class SingleFirstAdapter extends BaseQuickAdapter<
            ProductDetailModel.SkuListModel, BaseViewHolder> {

        public int selectedPosition = -1;

        public SingleFirstAdapter(@Nullable List<
                ProductDetailModel.SkuListModel> data) {
            super(R.layout.shop_dialog_select_tag, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, ProductDetailModel.SkuListModel option) {
            TextView textView = holder.getView(R.id.tv_dialog_tag);
            textView.setText(option.getFirstClassAttrName());
            // setTextSize with one argument uses sp, while setPadding takes raw pixels.
            textView.setTextSize(14);
            textView.setPadding(24, 30, 24, 30);
            if (selectedPosition == getItemPosition(option)) {
                textView.setBackgroundResource(R.drawable.shop_shape_f50_x4);
                textView.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                textView.setBackgroundResource(R.drawable.shop_shape_f6f7f9_x4);
                textView.setTextColor(getContext().getResources().getColor(R.color.text_main_color));
            }
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }
    }

    /**
     * Draws second-level options of one first-level spec. Selection is an index, and stock decides
     * whether a tag can look chosen at all.
     */
    public static class SingleSecondAdapter extends BaseQuickAdapter<
            ProductDetailModel.SkuAndPriceModel, BaseViewHolder> {

        public int selectedPosition = -1;

        public SingleSecondAdapter(@Nullable List<
                ProductDetailModel.SkuAndPriceModel> data) {
            super(R.layout.shop_dialog_select_tag, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, ProductDetailModel.SkuAndPriceModel option) {
            TextView textView = holder.getView(R.id.tv_dialog_tag);
            textView.setText(option.getSubClassAttrName());
            textView.setTextSize(14);
            textView.setPadding(24, 30, 24, 30);
            // A zero-stock option is disabled and greyed with the hint colour even if its index
            // equals selectedPosition, so it never shows as chosen.
            if (option.getAvailableStock() == 0) {
                textView.setEnabled(false);
                textView.setBackgroundResource(R.drawable.shop_shape_f6f7f9_x4);
                textView.setTextColor(getContext().getResources().getColor(R.color.text_hint_color));
            } else {
                if (selectedPosition == getItemPosition(option)) {
                    textView.setBackgroundResource(R.drawable.shop_shape_f50_x4);
                    textView.setTextColor(getContext().getResources().getColor(R.color.white));
                } else {
                    textView.setBackgroundResource(R.drawable.shop_shape_f6f7f9_x4);
                    textView.setTextColor(getContext().getResources().getColor(R.color.text_main_color));
                }
            }
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }
    }

    /**
     * 创建SKU选择弹窗
     */
    @SuppressLint("SetTextI18n")
    public static Dialog createGoodsCarDialog(FragmentActivity activity, ProductDetailModel mData,
                                              int firstPosition, OnSkuSelectListener listener) {
        // Java lambdas can capture only effectively final locals, so these mutable choices are
        // held in AtomicInteger instances shared by all handlers.
        Dialog dialog = DialogHelper.createLayoutDialog(activity, R.layout.shop_dialog_goods_cars);
        // 选中的位置
        AtomicInteger selectedFirst = new AtomicInteger(firstPosition);
        AtomicInteger selectedSecond = new AtomicInteger(-1);
        // The quantity starts at 1 and changes only through the AmountView listener further down.
        AtomicInteger selectAmount = new AtomicInteger(1);

        ImageView ivGoodCarClose = dialog.findViewById(R.id.iv_car_close);
        ImageView ivGoodCar = dialog.findViewById(R.id.iv_goods_cars);
        TextView tvPrice = dialog.findViewById(R.id.tv_goods_car_price);
        TextView tvStock = dialog.findViewById(R.id.tv_goods_car_arrive_price);
        TextView tvFirst = dialog.findViewById(R.id.tv_cars_first);
        RecyclerView rvFirst = dialog.findViewById(R.id.rv_first);
        TextView tvSecond = dialog.findViewById(R.id.tv_cars_second);
        RecyclerView rvSecond = dialog.findViewById(R.id.rv_second);
        AmountView amountView = dialog.findViewById(R.id.amountView);
        TextView tvSure = dialog.findViewById(R.id.tv_car_sure);

        // 一级规格
        tvFirst.setText(mData.getFirstClassName());

        // 二级规格
        tvSecond.setText(mData.getSubClassName());

        // 默认价格和图片
        bindSkuInfo(activity, tvPrice, tvStock, ivGoodCar,
                mData.getSkuList().get(0).getSkuAndPriceList().get(0),
                mData.getSkuList().get(0).getImgUrlList().size() > 0 ? mData.getSkuList().get(0)
                        .getImgUrlList().get(0) : mData.getMainImgUrl());

        // 设置一级适配器
        FlexboxLayoutManager flexboxLayoutManagerFirst = new FlexboxLayoutManager(activity);
        flexboxLayoutManagerFirst.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManagerFirst.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManagerFirst.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManagerFirst.setJustifyContent(JustifyContent.FLEX_START);
        rvFirst.setLayoutManager(flexboxLayoutManagerFirst);
        SingleFirstAdapter firstAdapter = new SingleFirstAdapter(mData.getSkuList());
        rvFirst.setAdapter(firstAdapter);

        // 设置二级适配器
        FlexboxLayoutManager flexboxLayoutManagerSecond = new FlexboxLayoutManager(activity);
        flexboxLayoutManagerSecond.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManagerSecond.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManagerSecond.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManagerSecond.setJustifyContent(JustifyContent.FLEX_START);
        rvSecond.setLayoutManager(flexboxLayoutManagerSecond);
        // The second grid starts from the prices of the entry at firstPosition.
        SingleSecondAdapter secondAdapter = new SingleSecondAdapter(mData.getSkuList().get(selectedFirst.get()).getSkuAndPriceList());
        rvSecond.setAdapter(secondAdapter);

        // 选中一级单位
        firstAdapter.setSelectedPosition(firstPosition);

        // Picking a first-level spec rebinds price and image to its first price entry and swaps
        // the second grid. It preselects the first in-stock second-level option and its limit.
        firstAdapter.setOnItemClickListener((adapter, view, position) -> {
            firstAdapter.setSelectedPosition(position);
            selectedFirst.set(position);
            // The old second-level index belongs to another spec's list, so it is cleared before
            // the grid is refilled.
            selectedSecond.set(-1);
            secondAdapter.setSelectedPosition(-1);
            if (mData.getSkuList().get(position).getSkuAndPriceList() != null
                    && mData.getSkuList().get(position).getSkuAndPriceList().size() > 0) {
                // Price and name come from the new spec's first price entry, even if that entry
                // has no stock. The image is the spec's first image, or the product main image
                // when the spec has none.
                bindSkuInfo(activity, tvPrice, tvStock, ivGoodCar,
                        mData.getSkuList().get(position).getSkuAndPriceList().get(0),
                        mData.getSkuList().get(position).getImgUrlList().size() > 0
                                ? mData.getSkuList().get(position).getImgUrlList().get(0) : mData.getMainImgUrl());
                // The second grid now shows this spec's list, so later index lookups through
                // secondAdapter.getData() and through mData agree.
                secondAdapter.setNewInstance(mData.getSkuList().get(position).getSkuAndPriceList());
                List<ProductDetailModel.SkuAndPriceModel> prices = mData.getSkuList().get(position).getSkuAndPriceList();
                for (int i = 0; i < prices.size(); i++) {
                    if (prices.get(i).getAvailableStock() > 0) {
                        secondAdapter.setSelectedPosition(i);
                        selectedSecond.set(i);
                        // The quantity limit is the stock capped at 200. For example, stock 350
                        // gives 200 and stock 12 gives 12.
                        amountView.setGoods_storage(Math.min(prices.get(i).getAvailableStock(), 200));
                        break;
                    }
                }
            } else {
                // The grid is emptied and selectedSecond stays -1, so confirm will refuse until
                // another spec is picked.
                secondAdapter.setNewInstance(null);
            }
            // Redraws the first grid to move its highlight.
            firstAdapter.notifyDataSetChanged();
        });

        // Preselects the first in-stock second-level option of entry selectedFirst, which is still
        // firstPosition here. If none has stock, nothing is highlighted and selectedSecond stays -1.
        if (mData.getSkuList().get(selectedFirst.get()).getSkuAndPriceList() != null
                && mData.getSkuList().get(selectedFirst.get()).getSkuAndPriceList().size() > 0) {

            // The loop stops at the first entry with stock above 0. If every entry is at 0,
            // nothing is bound here and the default from sku entry 0 stays on screen.
            for (int i = 0; i < mData.getSkuList().get(selectedFirst.get())
                    .getSkuAndPriceList().size(); i++) {
                if (mData.getSkuList().get(selectedFirst.get())
                        .getSkuAndPriceList().get(i).getAvailableStock() > 0) {
                    secondAdapter.setSelectedPosition(i);
                    selectedSecond.set(i);
                    // secondAdapter.getData() is the same list built from selectedFirst above, so
                    // index i refers to the same entry.
                    amountView.setGoods_storage(Math.min(secondAdapter.getData().get(i).getAvailableStock(), 200));
                    // With exactly one unit in stock, the increase button is turned off so the
                    // amount cannot go past 1.
                    if (secondAdapter.getData().get(i).getAvailableStock() == 1) {
                        amountView.disableIncrease();
                    }
                    bindSkuInfo(activity, tvPrice, tvStock, ivGoodCar,
                            mData.getSkuList().get(selectedFirst.get())
                                    .getSkuAndPriceList().get(i),
                            mData.getSkuList().get(selectedFirst.get()).getImgUrlList().size()
                            > 0 ? mData.getSkuList().get(selectedFirst.get())
                                    .getImgUrlList().get(0) : mData.getMainImgUrl());
                    secondAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        // Taps on zero-stock options are ignored, which keeps the previous choice, limit and
        // price.
        secondAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (secondAdapter.getData().get(position).getAvailableStock() > 0) {
                secondAdapter.setSelectedPosition(position);
                selectedSecond.set(position);
                // Here the limit is the stock with the same 200 cap used for the initial
                // selection.
                amountView.setGoods_storage(Math.min(secondAdapter.getData().get(position).getAvailableStock(), 200));
                // The price comes from the tapped entry, while the image stays the spec's first
                // image or the main image.
                bindSkuInfo(activity, tvPrice, tvStock, ivGoodCar,
                        mData.getSkuList().get(selectedFirst.get()).getSkuAndPriceList().get(position),
                        mData.getSkuList().get(selectedFirst.get()).getImgUrlList().size() > 0
                                ? mData.getSkuList().get(selectedFirst.get()).getImgUrlList().get(0)
                                : mData.getMainImgUrl());
                secondAdapter.notifyDataSetChanged();
            }
        });

        ivGoodCarClose.setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        // Keeps selectAmount in step with the AmountView, so confirm reads the last reported
        // value.
        amountView.setOnAmountChangeListener((view, amount) -> selectAmount.set(amount));

        tvSure.setOnClickListener(v -> {
            // This index always matches selectedFirst, because the first-grid click sets both.
            int position = firstAdapter.getSelectedPosition();
            if (listener != null) {
                // Confirm is refused when no second-level option is chosen or its stock is 0 or
                // less. The toast reports short stock and the dialog stays open.
                if (selectedSecond.get() < 0 || mData.getSkuList().get(position).getSkuAndPriceList()
                        .get(selectedSecond.get()).getAvailableStock() <= 0) {
                    AppUtils.showToast(activity, "商品库存不足");
                    return;
                }
                // Passes the entry read from mData at the current indexes, not from the adapter.
                listener.onSelect(mData.getSkuList().get(position).getSkuAndPriceList().get(selectedSecond.get()), selectAmount.get());
            }
            // Also reached when no listener is set, so the dialog then closes without any check.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Shared by the initial bind and both click handlers to show one price entry and an image.
     */
    public static void bindSkuInfo(FragmentActivity activity, TextView tvPrice, TextView tvStock,
                                   ImageView ivGoodCar, ProductDetailModel.SkuAndPriceModel skuAndPriceModel,
                                   String imgUrl) {
        // The price gets a yen sign in front after AppUtils.trimTrailingZeros formats the selling
        // price.
        tvPrice.setText("¥" + AppUtils.trimTrailingZeros(skuAndPriceModel.getSellingPrice()));
        // Despite the view's name, this field shows the second-level option name, not a stock
        // count.
        tvStock.setText(skuAndPriceModel.getSubClassAttrName());
        // Glide uses the default holder image while loading and also when loading fails, for
        // example for a null or bad URL.
        Glide.with(activity).load(imgUrl).error(R.mipmap.business_ic_default_holder)
                .placeholder(R.mipmap.business_ic_default_holder).into(ivGoodCar);
    }

}
