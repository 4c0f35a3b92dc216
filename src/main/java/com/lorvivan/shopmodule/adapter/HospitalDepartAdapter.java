/*
 * Shows department tags where at most one position is highlighted with a bold orange style and all
 * others use the plain style. selectedPosition holds the highlighted index, -1 meaning none, and
 * convert compares each item's position against it.
 */
package com.lorvivan.shopmodule.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.DoctorModel;

import java.util.List;

public class HospitalDepartAdapter extends BaseQuickAdapter<DoctorModel, BaseViewHolder> {
    public HospitalDepartAdapter(@Nullable List<DoctorModel> data) {
        super(R.layout.shop_rv_hospital_tag_item, data);
    }

    /**
     * -1 matches no item position, so no tag is highlighted until setSelectItem is called.
     */
    public int selectedPosition = -1;

    @Override
    public void convert(@NonNull BaseViewHolder holder, DoctorModel doctorModel) {
        // Position is looked up from the model in the adapter data rather than from the holder.
        int position = getItemPosition(doctorModel);
        TextView tag = holder.getView(R.id.tv_tag_name);
        // Both branches set background, color and typeface, so a recycled view never keeps an old
        // highlight.
        if (selectedPosition == position) {
            tag.setBackgroundResource(R.drawable.shop_shape_ff4900_x20);
            tag.setTextColor(getContext().getResources().getColor(R.color.business_color_ff5500));
            tag.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tag.setBackgroundResource(R.drawable.shop_shape_eee_x20);
            tag.setTextColor(getContext().getResources().getColor(R.color.text_main_color));
            tag.setTypeface(Typeface.DEFAULT);
        }
        holder.setText(R.id.tv_tag_name, doctorModel.getDepartmentName());
    }

    /**
     * Passing -1 stores the value without refreshing, so a highlight already drawn stays on screen
     * until the next rebind.
     */
    public void setSelectItem(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        if (selectedPosition != -1)
            notifyDataSetChanged();
    }
}
