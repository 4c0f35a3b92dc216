/*
 * Binds each support relation record into a single row layout. A row shows the name and relation,
 * an ID number and phone masked through AppUtils, a bound or empty marker, and an icon chosen from
 * the record's type code.
 */
package com.lorvivan.usermodule.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.SupportModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils;

public class SupportListAdapter extends BaseQuickAdapter<SupportModel, BaseViewHolder> {

    public SupportListAdapter(@Nullable List<SupportModel> data) {
        super(R.layout.user_layout_support_all_list, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SupportModel item) {
        helper.setText(R.id.tv_sup_name,item.getSupportName());
        helper.setText(R.id.tv_sup_idcard, AppUtils.maskAccount(item.getIdCard()));
        helper.setText(R.id.tv_sup_phone, AppUtils.maskPhone(item.getPhone()));
        helper.setText(R.id.tv_sup_relation,item.getSupRelName());
        // isFamillyShip 1 hides tv_sup_bind and 0 hides tv_sup_empty; any other value leaves both
        // shown.
        helper.setGone(R.id.tv_sup_bind,item.getIsFamillyShip()==1);
        helper.setGone(R.id.tv_sup_empty,item.getIsFamillyShip()==0);
        ImageView iconImageView = helper.getView(R.id.iv_support_zhang);
        // getSupType must not be null, because equals is called on it. Codes other than 01, 02, 11
        // and 12 clear the icon.
        if(item.getSupType().equals("01")){
            iconImageView.setImageResource(R.mipmap.icon_my_support);
        }else if(item.getSupType().equals("02")){
            iconImageView.setImageResource(R.mipmap.icon_support_my);
        }else if(item.getSupType().equals("11")){
            iconImageView.setImageResource(R.mipmap.icon_raising_my);
        }else if(item.getSupType().equals("12")){
            iconImageView.setImageResource(R.mipmap.icon_my_rasing);
        }else {
            // The icon is cleared because holders are recycled and would otherwise keep the icon
            // of an earlier row.
            iconImageView.setImageDrawable(null);
        }
    }
}
