/*
 * Lists hotel discount packages through the shared ListFragment flow. createPresenter supplies a
 * HotelMealListPresenter, createAdapter supplies a MealAdapter, and initData starts the load with
 * refresh and load-more turned off. Each row shows a logo, name, price, highlighted description
 * and validity. A tap opens the package detail activity in its non-buy mode.
 */
package com.lorvivan.shopmodule.activity.hotel;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.view.ListFragment;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.HotelMealListModel;
import com.lorvivan.shopmodule.model.http.entity.HotelModel;

import java.util.List;

import unnamed.HotelMealListPresenter;
import unnamed.ListPresenter;
import com.alibaba.android.arouter.launcher.ARouter;

public class HotelMealFragment extends ListFragment<HotelModel, HotelMealListModel> {
    public HotelMealListPresenter mealPresenter;

    /**
     * Trims only when a dot appears after position 0. It strips trailing zeros and then a trailing
     * dot; the $ anchor makes the reluctant 0+? still consume every trailing zero. For example,
     * "12.50" becomes "12.5", "12.00" becomes "12." and then "12", and "1200" stays unchanged.
     */
    public static String trimTrailingZeros(String value) {
        if (value.indexOf(".") > 0) {
            value = value.replaceAll("0+?$", "");
            value = value.replaceAll("[.]$", "");
        }
        return value;
    }

    @Override
    public ListPresenter<HotelMealListModel> createPresenter() {
        // The presenter is kept in a field as well as returned to ListFragment.
        mealPresenter = new HotelMealListPresenter(getActivity(), this);
        return mealPresenter;
    }

    @Override
    public BaseQuickAdapter<HotelModel, BaseViewHolder> createAdapter(List<HotelModel> dataList) {
        return new MealAdapter(dataList);
    }

    public static class MealAdapter extends BaseQuickAdapter<HotelModel, BaseViewHolder> {
        public MealAdapter(@Nullable List<HotelModel> data) {
            super(R.layout.shop_rv_hotel_list_meal, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, HotelModel item) {
            ImageView logo = helper.getView(R.id.iv_hotel_logo);

            Glide.with(getContext())
                    .load(item.getHotelDiscountLogo())
                    .into(logo);
            // The price gets a ￥ prefix after trimTrailingZeros. For example, "99.00" shows as
            // "￥99".
            helper.setText(R.id.tv_hotel_name, item.getHotelDiscountName())
                    .setText(R.id.tv_hotel_price, "￥" + trimTrailingZeros(item.getHotelDiscountPrice()))
                    .setText(R.id.tv_hotel_area, highlightText(item.getHotelDiscountDesc()))
                    .setText(R.id.tv_hotel_time, item.getHotelDiscountValidity());
        }

        /**
         * Uses the same fixed ranges as HotelMealDetailActivity.highlightText: characters 4–5 and
         * 10–11 turn orange. Shorter text makes setSpan throw; the exception is printed and the
         * partly spanned builder is returned.
         */
        public SpannableStringBuilder highlightText(String text) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            try {

                // 从指定位置开始到结束位置高亮
                ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#FF5500"));
                ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#FF5500"));

                builder.setSpan(span1, 4, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(span2, 10, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            } catch (Exception e) {
                e.printStackTrace();

            }
            return builder;
        }
    }

    @Override
    public void onItemClick(HotelModel item) {
        // With IS_CAN_BUY false and FROM_ORDER left at its default, the detail page hides its
        // price and buy bar and puts the applicable-hotels tab first.
        ARouter.getInstance().build("/shop/toHotelMealDetail")
                .withSerializable("HOTEL_MODEL", item)
                .withBoolean("IS_CAN_BUY", false)
                .navigation();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Data is requested once here. With pull-to-refresh and load-more disabled, nothing else
        // in this class asks for more.
        loadData();
        emptyMessage = "暂无数据";
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

    }
}
