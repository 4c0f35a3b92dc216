package com.lorvivan.shopmodule.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.shopmodule.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogHelper;
import unnamed.RefundOption;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Grid pickers of RefundOption tags in a shared layout. Both factories return the dialog without
 * showing it.
 */
public class SelectCityDialog {

    /**
     * Multi-select adapter. The highlight comes from each item's own selected flag, so selection
     * state lives in the data list, and the click handler changes that list directly.
     */
    public static class MultiAdapter extends BaseQuickAdapter<RefundOption, BaseViewHolder> {

        public MultiAdapter(@Nullable List<RefundOption> data) {
            super(R.layout.shop_dialog_select_tag, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, RefundOption refundOption) {
            TextView textView = holder.getView(R.id.tv_dialog_tag);
            textView.setText(refundOption.getName());
            if (refundOption.isSelected()) {
                textView.setBackgroundResource(R.drawable.shop_shape_theme_stork_f50_x18);
                textView.setTextColor(getContext().getResources().getColor(R.color.business_color_ff5500));
            } else {
                textView.setBackgroundResource(R.drawable.business_shape_f2f2f2_x18);
                textView.setTextColor(getContext().getResources().getColor(R.color.text_main_color));
            }
        }
    }

    /**
     * Single-select adapter. The choice is kept as a position and item flags are not touched. -1
     * highlights nothing.
     */
    public static class SingleAdapter extends BaseQuickAdapter<RefundOption, BaseViewHolder> {

        public int selectedPosition = -1;

        public SingleAdapter(@Nullable List<RefundOption> data) {
            super(R.layout.shop_dialog_select_tag, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, RefundOption refundOption) {
            TextView textView = holder.getView(R.id.tv_dialog_tag);
            textView.setText(refundOption.getName());
            if (selectedPosition == getItemPosition(refundOption)) {
                textView.setBackgroundResource(R.drawable.shop_shape_theme_stork_f50_x18);
                textView.setTextColor(getContext().getResources().getColor(R.color.business_color_ff5500));
            } else {
                textView.setBackgroundResource(R.drawable.business_shape_f2f2f2_x18);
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

    public interface OnMultiSelectListener {
        void onSelect(List<RefundOption> selectedItems);
    }

    public interface OnSingleSelectListener {
        void onSelect(int position, RefundOption option);
    }

    public static Dialog createMultiDialog(FragmentActivity activity, String title,
                                           List<RefundOption> data, OnMultiSelectListener listener) {
        Dialog dialog = DialogHelper.createLayoutDialog(activity, R.layout.shop_dialog_select_city_or_meal);
        TextView cancel = dialog.findViewById(R.id.tv_dialog_cancel);
        TextView dialogTitle = dialog.findViewById(R.id.tv_dialog_title);
        TextView sure = dialog.findViewById(R.id.tv_dialog_sure);
        RecyclerView rvDialog = dialog.findViewById(R.id.rv_dialog);

        rvDialog.setLayoutManager(new GridLayoutManager(activity, 3));
        MultiAdapter adapter = new MultiAdapter(data);
        rvDialog.setAdapter(adapter);

        // 第一项与其余项互斥
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Item 0 is exclusive with the rest. Tapping it toggles it and clears all others, so
            // with B and C selected, tapping A leaves only A. Tapping any other item clears item 0
            // and toggles only that item.
            if (position == 0) {
                // The list must be non-empty, or get(0) throws.
                data.get(0).setSelected(!(data.get(0).isSelected()));
                for (int i = 1; i < data.size(); i++) {
                    data.get(i).setSelected(false);
                }
            } else {
                data.get(0).setSelected(false);
                if (data.get(position).isSelected()) {
                    data.get(position).setSelected(false);
                } else {
                    data.get(position).setSelected(true);
                }
            }
            // Full refresh, because one tap can change both item 0 and the tapped item.
            adapter.notifyDataSetChanged();
        });

        cancel.setOnClickListener(v -> {
            if (dialog.isShowing()) dialog.dismiss();
        });

        dialogTitle.setText(title);

        sure.setOnClickListener(v -> {
            List<RefundOption> selectedItems = new ArrayList<>();
            for (RefundOption option : data) {
                if (option.isSelected()) {
                    selectedItems.add(option);
                }
            }
            // With no listener or nothing selected, confirm does nothing and the dialog stays
            // open.
            if (listener != null && selectedItems.size() > 0) {
                listener.onSelect(data);
                if (dialog.isShowing()) dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * selectedPosition is the initial highlight. Pass -1 for none.
     */
    public static Dialog createSingleDialog(FragmentActivity activity, String title,
                                            List<RefundOption> data, int selectedPosition,
                                            OnSingleSelectListener listener) {
        Dialog dialog = DialogHelper.createLayoutDialog(activity, R.layout.shop_dialog_select_city_or_meal);
        TextView cancel = dialog.findViewById(R.id.tv_dialog_cancel);
        TextView dialogTitle = dialog.findViewById(R.id.tv_dialog_title);
        TextView sure = dialog.findViewById(R.id.tv_dialog_sure);
        RecyclerView rvDialog = dialog.findViewById(R.id.rv_dialog);

        rvDialog.setLayoutManager(new GridLayoutManager(activity, 3));
        SingleAdapter adapter = new SingleAdapter(data);
        adapter.setSelectedPosition(selectedPosition);
        rvDialog.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void a(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Any tap, including on the current tile, only moves the highlight. There is no
                // way back to no selection.
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }
        });

        cancel.setOnClickListener(v -> {
            if (dialog.isShowing()) dialog.dismiss();
        });

        dialogTitle.setText(title);

        sure.setOnClickListener(v -> {
            // With a listener set, this needs a real selection, because a position of -1 makes
            // data.get throw.
            int position = adapter.getSelectedPosition();
            if (listener != null) {
                listener.onSelect(position, data.get(position));
            }
            // Unlike the multi dialog, this closes even when there is no listener.
            if (dialog.isShowing()) dialog.dismiss();
        });

        return dialog;
    }
}
