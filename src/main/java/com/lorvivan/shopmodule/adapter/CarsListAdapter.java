/*
 * Shows a list of stores, each row holding a store title, a store checkbox and a nested list of
 * that store's cart products drawn by ProductAdapter. Store-level clicks go straight to the
 * CarsActionListener. Product check and amount events go first to a ProductActionListener that
 * each store row installs, and it relays them to the same outer listener. The editable flag is
 * copied into every ProductAdapter when a store row binds, so setEditable forces a full rebind to
 * pass the new value down. The listener may be absent, and each dispatch checks for null, so
 * events are dropped until setListener is called.
 */
package com.lorvivan.shopmodule.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.widget.AmountView;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.CarsModel;
import com.lorvivan.shopmodule.model.http.entity.ShopsModel;

import java.util.List;

import unnamed.ClickUtils;
import unnamed.AppUtils;

public class CarsListAdapter extends BaseQuickAdapter<ShopsModel, BaseViewHolder> {
    /**
     * Null until setListener is called; both the store-level handlers and the relay from nested
     * product lists read this field at event time, so a listener set after binding still receives
     * events.
     */
    public CarsActionListener listener;
    /**
     * Read only when a store row binds and handed to that row's new ProductAdapter; change it
     * through setEditable so existing rows pick it up.
     */
    public boolean editable; // 是否是编辑模式，编辑模式下全部产品可选择

    /**
     * One sink for all cart actions; product check and amount changes reach it only through the
     * ProductActionListener bridge installed in convert.
     */
    public interface CarsActionListener {

        void onProductCheckChanged(CarsModel productModel, boolean checked);

        /**
         * Fired only when the nested adapter's ClickUtils.isFastClick check on the amount view id
         * returns false.
         */
        void onProductAmountChanged(CarsModel productModel, int amount);

        void onStoreChecked(ShopsModel carStore, boolean selected);

        void onStoreTitleClicked(ShopsModel carStore);

        /**
         * The product is taken by click position from the data of the nested adapter of the store
         * row that was tapped.
         */
        void onProductClicked(CarsModel productModel);
    }

    public CarsListAdapter(@Nullable List<ShopsModel> data) {
        super(R.layout.shop_rv_car_store_item, data);
    }

    /**
     * Each bind builds a new LayoutManager and ProductAdapter for the nested list, so that list
     * always reflects item.getCarts() and the editable value current at bind time.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, ShopsModel item) {
        holder.setText(R.id.tv_car_store_title, item.getStoreName());
        holder.getView(R.id.tv_car_store_title).setOnClickListener(v -> onStoreTitleClick(item, v));
        CheckBox cbStore = holder.getView(R.id.cb_car_store_item);
        // A checked flag of 1 means checked; any other value leaves the box unchecked.
        cbStore.setChecked(item.getChecked() == 1);
        // A click listener fires only on user taps, so the setChecked call above does not trigger
        // it during binding.
        cbStore.setOnClickListener(v -> onStoreCheckClick(item, v));

        RecyclerView rv = holder.getView(R.id.rv_product);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // editable is passed by value here; a later change has no effect on this adapter until the
        // row rebinds.
        ProductAdapter adapter = new ProductAdapter(item.getCarts(), editable);
        rv.setAdapter(adapter);
        // Looks up the outer listener through getListener at event time rather than capturing it,
        // so a listener replaced after binding is the one called.
        adapter.setChildListener(new ProductAdapter.ProductActionListener() {

            @Override
            public void onChildCheckChanged(CarsModel productModel, boolean checked) {
                if (getListener(CarsListAdapter.this) != null)
                    getListener(CarsListAdapter.this).onProductCheckChanged(productModel, checked);
            }

            @Override
            public void onChildAmountChanged(CarsModel productModel, int amount) {
                if (getListener(CarsListAdapter.this) != null)
                    getListener(CarsListAdapter.this).onProductAmountChanged(productModel, amount);
            }
        });
        // position indexes the data of this store's nested adapter, not the outer store list.
        adapter.setOnItemClickListener((adapter1, view, position) -> onProductItemClick(adapter, adapter1, view, position));
    }

    private void onStoreTitleClick(ShopsModel item, View v) {
        if (listener != null)
            listener.onStoreTitleClicked(item);
    }

    private void onStoreCheckClick(ShopsModel item, View v) {
        if (listener != null)
            listener.onStoreChecked(item, item.getChecked() == 1);
    }

    /**
     * adapter and adapter1 refer to the same nested adapter; the captured one is used for the data
     * lookup.
     */
    private void onProductItemClick(ProductAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        if (listener != null) listener.onProductClicked(adapter.getData().get(position));
    }

    /**
     * notifyDataSetChanged rebinds every store row, which builds fresh ProductAdapters carrying
     * the new flag.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    /**
     * Static accessor for the listener field, used by the anonymous bridge in convert to reach the
     * outer instance.
     */
    public static CarsActionListener getListener(CarsListAdapter adapter) {
        return adapter.listener;
    }

    public void setListener(CarsActionListener listener) {
        this.listener = listener;
    }

    /**
     * Binds the products of one store; its editable flag is fixed at construction and replaced
     * only when the parent row rebinds.
     */
    public static class ProductAdapter extends BaseQuickAdapter<CarsModel, BaseViewHolder> {


        public boolean editable;
        /**
         * Set by CarsListAdapter.convert right after construction; while null, check and amount
         * events are not forwarded.
         */
        public ProductActionListener childListener;

        public interface ProductActionListener {

            void onChildCheckChanged(CarsModel productModel, boolean checked);

            void onChildAmountChanged(CarsModel productModel, int amount);

        }

        public ProductAdapter(@Nullable List<CarsModel> data, boolean editable) {
            super(R.layout.shop_rv_car_item, data);
            this.editable = editable;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, CarsModel productModel) {
            holder.setText(R.id.tv_car_item_title, productModel.getProductName());
            holder.setText(R.id.tv_car_item_series, productModel.getSkuName());
            holder.setText(R.id.tv_car_item_price, "￥" + AppUtils.trimTrailingZeros(productModel.getPrice()));
            holder.setTextColorRes(R.id.tv_car_item_title, !productModel.isSoldOut() ? R.color.text_hint_color : R.color.text_main_color);
            holder.setTextColorRes(R.id.tv_car_item_series, !productModel.isSoldOut() ? R.color.text_hint_color : R.color.text_main_color);
            holder.setTextColorRes(R.id.tv_car_item_price, !productModel.isSoldOut() ? R.color.text_hint_color : R.color.business_color_ff5500);
            ImageView iv_car_item = holder.getView(R.id.iv_car_item);
            // The same holder drawable is shown while loading and when the load fails.
            Glide.with(getContext())
                    .load(productModel.getImgUrl())
                    .error(R.mipmap.business_ic_default_holder)
                    .placeholder(R.mipmap.business_ic_default_holder)
                    .into(iv_car_item);

            holder.setGone(R.id.iv_car_item_saleout, productModel.isSoldOut());
            CheckBox checkBox = holder.getView(R.id.cb_car_item);
            checkBox.setChecked(productModel.getChecked() == 1);
            if (editable) {
                checkBox.setEnabled(true);
            } else {
                checkBox.setEnabled(productModel.isSoldOut());
            }
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(productModel, buttonView, isChecked));
            AmountView amountView = holder.getView(R.id.amountView);
            if (!productModel.isSoldOut())
                amountView.disableAll();
            amountView.setGoods_storage(100);
            amountView.setAmount(productModel.getNum());
            // Each bind replaces the amount listener so it reports for the product now shown in
            // this recycled row.
            amountView.setOnAmountChangeListener((view, amount) -> onAmountChanged(productModel, view, amount));
        }

        private void onCheckChanged(CarsModel productModel, CompoundButton buttonView, boolean isChecked) {
            if (childListener != null)
                childListener.onChildCheckChanged(productModel, productModel.getChecked() == 1);
        }

        /**
         * The fast-click check is keyed on the layout id R.id.amountView, which every product row
         * shares, so the throttle applies across rows, not per product.
         */
        private void onAmountChanged(CarsModel productModel, View view, int amount) {
            if (!ClickUtils.isFastClick(R.id.amountView))
                if (childListener != null)
                    childListener.onChildAmountChanged(productModel, amount);
        }

        public void setChildListener(ProductActionListener childListener) {
            this.childListener = childListener;
        }
    }
}
