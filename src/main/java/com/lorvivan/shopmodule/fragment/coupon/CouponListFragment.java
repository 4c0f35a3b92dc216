/*
 * Shows a list of coupons passed in as a JSON string and, in selection mode, sends the tapped
 * coupon back to the caller. newInstance packs the JSON and a usable flag into the arguments, and
 * initData parses them, builds a CouponAdapter and falls back to an empty view when nothing was
 * parsed. The same flag drives two things: the adapter's enabled or greyed row styling, and
 * whether a tap posts the coupon on EventBus and finishes the host activity.
 */
package com.lorvivan.shopmodule.fragment.coupon;

import com.bumptech.glide.Glide;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.dialog.ShopCouponDialog;
import com.lorvivan.shopmodule.model.http.entity.CouponModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.AppUtils;

public class CouponListFragment extends BaseDefaultFragment{
    /**
     * Parsed from the argument JSON in initData, or a new empty list when that string is empty.
     */
    public List<CouponModel> coupons;// 数据列表
    public CouponAdapter adapter;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public View emptyView;
    /**
     * Read from the "isCanUse" argument (default false); only when true does a tap return the
     * coupon.
     */
    public boolean canUse;

    /**
     * Stores the raw JSON and the flag under the same keys initData reads back, so the fragment
     * must be created through here for initData to find its arguments.
     */
    public static CouponListFragment newInstance(String couponStr,boolean canUse) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CouponListModel", couponStr);
        bundle.putBoolean("isCanUse", canUse);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.rv_hotel_list);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() returns null if the fragment was not built by newInstance, which would
        // fail here.
        String couponStr = getArguments().getString("CouponListModel");
        if(!TextUtils.isEmpty(couponStr)){
            coupons = parseCoupons(couponStr);
        }else {
            coupons = new ArrayList<>();
        }
        canUse = getArguments().getBoolean("isCanUse",false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CouponAdapter(coupons,canUse);
        recyclerView.setAdapter(adapter);
        // Gson returns null for a JSON literal null, so both null and an empty list lead to the
        // empty view.
        if(coupons == null || coupons.size() == 0){
            showEmptyView();
        }
        adapter.setOnItemClickListener((adapter,view,position)-> onCouponClick(adapter, view, position));
    }

    @Override
    public void initEvents() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_fragment_hotel_list;
    }

    /**
     * 将 JSON 字符串解析为优惠券列表
     */
    public final List<CouponModel> parseCoupons(String jsonStr){
        Gson gson = new Gson();
        return gson.fromJson(jsonStr,new TypeToken<List<CouponModel>>() {}.getType());
    }
    private void onCouponClick(BaseQuickAdapter adapter, View view, int position) {
        if(canUse){
            // 把选中的优惠券发回上一页并关闭当前页
            EventBus.getDefault().post(new EventMessage(8002,this.adapter.getData().get(position)));
            getActivity().finish();
        }
    }
    public void showEmptyView() {
        // Inflated once on first use and reused afterwards.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity())
                    .inflate(com.lorvivan.business.base.R.layout.business_view_empty, null);
            emptyText = emptyView.findViewById(com.lorvivan.business.base.R.id.tv_empty);
        }
        // Clearing the data and dropping any previous empty view before attaching this one leaves
        // the list showing only the empty state.
        adapter.setNewInstance(null);
        adapter.removeEmptyView();
        emptyText.setText("暂无优惠券");
        adapter.setEmptyView(emptyView);
    }
    public static class CouponAdapter extends BaseQuickAdapter<CouponModel, BaseViewHolder> {
        public boolean usable;
        public CouponAdapter(@Nullable List<CouponModel> data,boolean usable) {
            super(R.layout.shop_rv_coupons_list_item, data);
            this.usable = usable;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder,CouponModel item) {
            ImageView iv = holder.getView(R.id.iv_coupons_bg);
            // Usable coupons get the local background image; unusable ones get a remote greyed
            // image.
            com.bumptech.glide.Glide.with(getContext()).load(usable ?R.mipmap.shop_icon_coupons_bg:"https://static.shop.example/static/images/order/icon-disabled.png").into(iv);
            // Type 0 shows the formatted denomination alone; any other type appends the discount
            // suffix, and type 1 also hides the price label on the next line.
            holder.setText(R.id.tv_coupons_item_price,item.getType() == 0?AppUtils.formatAmount(item.getDenomination()):AppUtils.formatAmount( item.getDenomination())+"折");
            holder.setGone(R.id.tv_coupons_item_price_label,item.getType() == 1);
            // A checkThreshold of 0 shows the no-threshold text; otherwise the threshold value is
            // formatted into the "spend at least" text.
            holder.setText(R.id.tv_coupons_item_use,item.getCheckThreshold() == 0 ? "无门槛":"满"+AppUtils.formatAmount( item.getThresholdValue())+"元可用");
            holder.setText(R.id.tv_coupon_use_title,item.getName());
            holder.setTextColorRes(R.id.tv_coupon_use_title,usable ? R.color.text_main_color:R.color.text_hint_color);
            // Each dash inside the begin and end times becomes a dot, and the two times are then
            // joined with a dash.
            holder.setText(R.id.tv_coupons_item_time,item.getBeginTime().replaceAll("-",".")+"-"+item.getEndTime().replaceAll("-","."));
            holder.setBackgroundResource(R.id.tv_fetch_coupon, usable ? R.drawable.business_gradient_main_theme_x25:R.drawable.business_shape_btn_gray_x25);
            holder.setText(R.id.tv_fetch_coupon,usable ?"立即使用":"不可用");
            holder.getView(R.id.tv_coupon_rule).setOnClickListener((v)->showRuleDialog(item, v));
        }
        private void showRuleDialog(CouponModel item, View view) {
            // Casts the adapter context to FragmentActivity, so the adapter must be created with
            // an activity of that type as its context.
            ShopCouponDialog.createRuleDialog((FragmentActivity) getContext(),"使用规则",item.getDescription())
                    .show();
        }
    }
}
