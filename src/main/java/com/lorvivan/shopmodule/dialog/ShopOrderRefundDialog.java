/*
 * Builds bottom-layout dialogs that let the user pick one refund reason from a list and confirm
 * it. The two builder methods are identical in logic and differ only in the adapter class and
 * listener interface they use. In each one, a row tap stores the index both in the adapter, which
 * drives which checkbox is checked, and in an AtomicInteger that the confirm button reads. Confirm
 * passes the stored index and its item to the listener, then closes the dialog.
 */
package com.lorvivan.shopmodule.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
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

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.DialogHelper;
import unnamed.RefundOption;

public class ShopOrderRefundDialog {

    /**
     * Single-choice adapter: only the row whose index equals selectedPosition shows a checked box.
     */
    public static class SingleAdapterTwo extends BaseQuickAdapter<RefundOption, BaseViewHolder> {

        /**
         * -1 leaves every checkbox unchecked.
         */
        public int selectedPosition = -1;
        public SingleAdapterTwo(@Nullable List<RefundOption> data) {super(R.layout.shop_rv_order_refund_reason_item, data);}
        @Override
        public void convert(@NonNull BaseViewHolder helper, RefundOption item) {
            TextView tvTypeName = helper.getView(R.id.tv_reason_name_item);
            tvTypeName.setText(item.getName());
            CheckBox checkBox = helper.getView(R.id.checkBox);
            // The row index is looked up from the item rather than passed in, then compared with
            // the stored selection.
            int position = getItemPosition(item);
            checkBox.setChecked(position == selectedPosition);
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

    }

    /**
     * Returns the dialog unshown; reasons should be non-empty, since confirming reads an item at
     * the stored index.
     */
    public static Dialog createTwoReasonDialog(FragmentActivity activity, List<RefundOption> reasons, String reasonTitle, int selectPosition, OnReasonSelectListener listener) {
        // AtomicInteger serves as a mutable holder the lambdas can capture. A negative start is
        // clamped to 0, so with selectPosition -1 no box is checked yet confirm would still report
        // item 0.
        AtomicInteger selectedPosition = new AtomicInteger(Math.max(0, selectPosition));
        Dialog dialog = DialogHelper.createLayoutDialog(activity, R.layout.shop_dialog_refund_reason);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        TextView tvDialogSure = dialog.findViewById(R.id.tv_dialog_sure);
        TextView tvReasonTitle = dialog.findViewById(R.id.tv_reason_title);
        RecyclerView rvReasons = dialog.findViewById(R.id.rv_reasons);

        rvReasons.setLayoutManager(new LinearLayoutManager(activity));
        SingleAdapterTwo singleReasonAdapter =  new SingleAdapterTwo(reasons);

        tvReasonTitle.setText(reasonTitle);
        // The adapter gets the raw, unclamped value, so a negative start shows nothing checked.
        singleReasonAdapter.setSelectedPosition(selectPosition);
        rvReasons.setAdapter(singleReasonAdapter);

        //点击事件
        singleReasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            singleReasonAdapter.setSelectedPosition(position);
            selectedPosition.set(position);
            // A full refresh is needed so that the previously checked row is redrawn unchecked.
            singleReasonAdapter.notifyDataSetChanged();
        });

        ivClose.setOnClickListener(v -> dismissTwoReasonDialog(dialog, v));

        tvDialogSure.setOnClickListener(v -> {
            if (listener != null) {
                // Reports the last tapped index, or the clamped starting index if nothing was
                // tapped, together with that item from the adapter's data.
                listener.onReasonSelected(selectedPosition.get(), singleReasonAdapter.getData().get(selectedPosition.get()));
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    private static void dismissTwoReasonDialog(Dialog dialog, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // 选择回调接口：返回选中位置和选中项
    public interface OnReasonSelectListener {
        /**
         * Receives the confirmed index and the option at that index.
         */
        void onReasonSelected(int selectedTypePos, RefundOption selectedSubCategory);
    }

    /**
     * Same binding as SingleAdapterTwo, used by createSingleReasonDialog.
     */
    public static class SingleAdapter extends BaseQuickAdapter<RefundOption, BaseViewHolder> {

        public int selectedPosition = -1;
        public SingleAdapter(@Nullable List<RefundOption> data) {super(R.layout.shop_rv_order_refund_reason_item, data);}
        @Override
        public void convert(@NonNull BaseViewHolder helper, RefundOption item) {
            TextView tvTypeName = helper.getView(R.id.tv_reason_name_item);
            tvTypeName.setText(item.getName());
            CheckBox checkBox = helper.getView(R.id.checkBox);
            int position = getItemPosition(item);
            checkBox.setChecked(position == selectedPosition);
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

    }

    /**
     * Same flow as createTwoReasonDialog, differing only in the adapter and listener types; a
     * change to one usually needs mirroring in the other.
     */
    public static Dialog createSingleReasonDialog(FragmentActivity activity, List<RefundOption> reasons, String reasonTitle, int selectPosition, OnSingleReasonSelectListener listener) {
        AtomicInteger selectedPosition = new AtomicInteger(Math.max(0, selectPosition));
        Dialog dialog = DialogHelper.createLayoutDialog(activity, R.layout.shop_dialog_refund_reason);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        TextView tvDialogSure = dialog.findViewById(R.id.tv_dialog_sure);
        TextView tvReasonTitle = dialog.findViewById(R.id.tv_reason_title);
        RecyclerView rvReasons = dialog.findViewById(R.id.rv_reasons);

        rvReasons.setLayoutManager(new LinearLayoutManager(activity));
        SingleAdapter singleReasonAdapter =  new SingleAdapter(reasons);

        tvReasonTitle.setText(reasonTitle);
        singleReasonAdapter.setSelectedPosition(selectPosition);
        rvReasons.setAdapter(singleReasonAdapter);

        //点击事件
        singleReasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            singleReasonAdapter.setSelectedPosition(position);
            selectedPosition.set(position);
            singleReasonAdapter.notifyDataSetChanged();
        });

        ivClose.setOnClickListener(v -> dismissSingleReasonDialog(dialog, v));

        tvDialogSure.setOnClickListener(v -> {
            if (listener != null) {
                // Without any tap, the clamped start index is sent, so reasons must hold at least
                // one item.
                listener.onSingleReasonSelected(selectedPosition.get(), singleReasonAdapter.getData().get(selectedPosition.get()));
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    private static void dismissSingleReasonDialog(Dialog dialog, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // 选择回调接口：返回选中位置和选中项
    public interface OnSingleReasonSelectListener {
        void onSingleReasonSelected(int selectedTypePos, RefundOption selectedSubCategory);
    }
}
