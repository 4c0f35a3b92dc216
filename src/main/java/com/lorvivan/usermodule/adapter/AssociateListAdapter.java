/*
 * Shows support relations as selectable cards and keeps the selection on the models themselves.
 * Each bind fills in the name, the masked ID number, the masked phone and the relation. It picks a
 * badge icon from the support type code and styles the card from the model's check flag. Tapping a
 * card flips that flag and rebinds the whole list, so the check box and border reflect the model
 * after each tap.
 */
package com.lorvivan.usermodule.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.SupportModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils;

public class AssociateListAdapter extends BaseQuickAdapter<SupportModel, BaseViewHolder> {

    public AssociateListAdapter(@Nullable List<SupportModel> data) {
        super(R.layout.user_layout_associate_list, data);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SupportModel item) {
        getItemPosition(item);
        helper.setText(R.id.tv_ass_name, item.getSupportName());
        // The ID number and phone pass through AppUtils masking before display, so the row shows
        // only the masked forms.
        helper.setText(R.id.tv_ass_idcard, AppUtils.maskIdCard(item.getIdCard()));
        helper.setText(R.id.tv_ass_phone, AppUtils.maskPhone(item.getPhone()));
        helper.setText(R.id.tv_ass_relation, item.getSupRelName());
        ImageView imageView = helper.getView(R.id.iv_ass_zhang);
        // Four type codes each select their own badge. Any other code clears the image, so a
        // recycled row does not keep the previous item's badge.
        if(item.getSupType().equals("01")){
            imageView.setImageResource(R.mipmap.icon_my_support);
        }else if(item.getSupType().equals("02")){
            imageView.setImageResource(R.mipmap.icon_support_my);
        }else if(item.getSupType().equals("11")){
            imageView.setImageResource(R.mipmap.icon_raising_my);
        }else if(item.getSupType().equals("12")){
            imageView.setImageResource(R.mipmap.icon_my_rasing);
        }else {
            imageView.setImageDrawable(null);
        }
        ConstraintLayout constraint_ass = helper.getView(R.id.constraint_ass);
        CheckBox cbBox = helper.getView(R.id.cb_ass_check);
        cbBox.setChecked(item.isCheck());
        // The box is not clickable, so the tap goes to the card listener below, which is the one
        // place the flag changes.
        cbBox.setClickable(false);
        if (item.isCheck()){
            constraint_ass.setBackgroundResource(R.drawable.business_shape_f50_stork_white_x4);
        }else {
            constraint_ass.setBackgroundResource(R.drawable.business_shape_eee_stork_white_x4);
        }
        helper.getView(R.id.constraint_ass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setCheck(!item.isCheck());
                // notifyDataSetChanged rebinds every row rather than just this one, and that
                // rebind is what updates the check box and background after the toggle.
                notifyDataSetChanged();
            }
        });
    }
}
