/*
 * Builds two dialogs for a shop coupon screen: a centered dialog that shows a coupon's usage
 * rules, and a coupon list dialog where the user can claim coupons. The list dialog hands a
 * CouponsAdapter the coupon list and reacts to row taps. A tap first checks login, then reports
 * the coupon to the caller's listener and marks it claimed, so the row redraws as claimed. Each
 * row's rule link reopens the rule dialog through the adapter's context.
 */
package com.lorvivan.shopmodule.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.CouponModel;

import java.util.List;

import unnamed.AppUtils;
import unnamed.DialogHelper;
import unnamed.LoginChecker;

public class ShopCouponDialog {

    /**
     * Returns the rule dialog without showing it; the caller must call show(), as showRule does.
     */
    public static Dialog createRuleDialog(FragmentActivity activity, String title, String rule) {
        Dialog dialog = DialogHelper.createCenterDialog(activity, R.layout.shop_dialog_goods_coupons_rule);

        TextView tvClose = dialog.findViewById(R.id.tv_close);
        TextView tvCouponsRule = dialog.findViewById(R.id.tv_coupons_rule);
        TextView tvCouponsTitle = dialog.findViewById(R.id.tv_coupons_title);

        tvCouponsTitle.setText(title);
        // An empty or null rule shows a fixed placeholder text instead of a blank area.
        tvCouponsRule.setText(TextUtils.isEmpty(rule) ? "暂无内容" : rule);

        tvClose.setOnClickListener(v -> {
            dismissRuleDialog(dialog, v);
        });

        return dialog;
    }

    /**
     * Dismisses only while showing, so a repeated tap on a closing dialog does nothing.
     */
    private static void dismissRuleDialog(Dialog dialog, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 优惠券领取回调接口
     */
    public interface OnCouponFetchListener {
        void onCouponFetched(CouponModel coupon);
    }

    /**
     * Returns the list dialog unshown; the listener may be null, in which case taps never claim
     * anything.
     */
    @SuppressLint("SetTextI18n")
    public static Dialog createCouponDialog(FragmentActivity activity, List<CouponModel> couponModels, OnCouponFetchListener listener) {
        Dialog dialog = DialogHelper.createLayoutDialog(activity, R.layout.shop_dialog_goods_coupons);
        ImageView ivCouponsClose = dialog.findViewById(R.id.iv_coupons_close);
        RecyclerView rvCoupons = dialog.findViewById(R.id.rv_coupons);
        rvCoupons.setLayoutManager(new LinearLayoutManager(activity));
        CouponsAdapter couponsAdapter = new CouponsAdapter(couponModels);
        rvCoupons.setAdapter(couponsAdapter);
        couponsAdapter.setOnItemClickListener((adapter, v, position) -> {
            // When the login check passes, the tap may claim the coupon; otherwise the whole
            // dialog closes.
            if (LoginChecker.getInstance().checkLogin(activity, true)) {
                // A received state of 1 means already claimed, so a second tap on the same row
                // fires no callback.
                if (couponModels.get(position).getReceivedState() != 1 && listener != null) {
                    listener.onCouponFetched(couponsAdapter.getData().get(position));
                    // The state is set to 1 after the callback, and the full refresh redraws the
                    // row's label and background as claimed.
                    couponsAdapter.getData().get(position).setReceivedState(1);
                    couponsAdapter.notifyDataSetChanged();
                }
            } else {
                dialog.dismiss();
            }
        });

        ivCouponsClose.setOnClickListener(v -> {
            dismissCouponDialog(dialog, v);
        });
        return dialog;
    }

    private static void dismissCouponDialog(Dialog dialog, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Binds one coupon per row; the price, threshold and claim button all come from fields of
     * CouponModel.
     */
    public static class CouponsAdapter extends BaseQuickAdapter<CouponModel, BaseViewHolder> {

        public CouponsAdapter(@Nullable List<CouponModel> data) {
            super(R.layout.shop_rv_coupons_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, CouponModel item) {
            // Type 0 shows the plain amount; any other type appends the discount suffix, so a
            // denomination trimmed to 8 reads as 8 with that suffix.
            helper.setText(R.id.tv_coupons_item_price, item.getType() == 0 ? (AppUtils.trimTrailingZeros(item.getDenomination())) : (AppUtils.trimTrailingZeros(item.getDenomination()) + "折"));
            // The price label is hidden only for type 1 coupons.
            helper.setGone(R.id.tv_coupons_item_price_label, item.getType() == 1);
            // A threshold flag of 0 shows the no-threshold text; otherwise the trimmed threshold
            // value is wrapped in the spend-to-use text.
            helper.setText(R.id.tv_coupons_item_use, item.getCheckThreshold() == 0 ? "无门槛" : ("满" + AppUtils.trimTrailingZeros(item.getThresholdValue()) + "元可用"));
            helper.setText(R.id.tv_coupon_use_title, item.getName());
            // Every dash inside each time becomes a dot, and a single dash then joins the start
            // and end times.
            helper.setText(R.id.tv_coupons_item_time, (item.getBeginTime().replaceAll("-", ".")) + "-" + (item.getEndTime().replaceAll("-", ".")));
            helper.setText(R.id.tv_fetch_coupon, item.getReceivedState() == 1 ? "已领取" : "立即领取");
            helper.setBackgroundResource(R.id.tv_fetch_coupon, item.getReceivedState() == 1 ? R.drawable.business_gradient_main_theme_enable_x25 : R.drawable.business_gradient_main_theme_x25);
            helper.getView(R.id.tv_coupon_rule)
                    .setOnClickListener(v -> showRule(item, v));
        }

        private void showRule(CouponModel item, View v) {
            // Casts the adapter's context, so the list must live in a FragmentActivity or this
            // throws ClassCastException.
            createRuleDialog((FragmentActivity) getContext(), "使用规则", item.getDescription()).show();
        }
    }
}
