/*
 * Binds doctor cards showing avatar, name, level, title, hospital and department, acceptance and
 * feedback rates, specialty, average reply time and consultation prices. Each card's tags come
 * from a comma-separated string split by parseTags and are shown in a nested RecyclerView with a
 * FlexboxLayoutManager and DoctorTagAdapter. The picture and phone price strings decide which of
 * the bottom price sections and the divider line are shown.
 */
package com.lorvivan.shopmodule.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lorvivan.base.widget.ShapeImageView;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.DoctorModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DoctorsAdapter extends BaseQuickAdapter<DoctorModel, BaseViewHolder> {
    public DoctorsAdapter(@androidx.annotation.Nullable List<DoctorModel> data) {
        super(R.layout.shop_rv_keshi_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DoctorModel doctorModel) {
        ShapeImageView headerImageView = holder.getView(R.id.iv_header);
        Glide.with(getContext())
                .load(doctorModel.getDoctorFace())
                .placeholder(R.mipmap.business_ic_default_holder)
                .error(R.mipmap.business_ic_default_holder)
                .into(headerImageView);
        holder.setText(R.id.tv_doctor_name, doctorModel.getDoctorName());
        holder.setText(R.id.tv_hospital_star, doctorModel.getLevel());
        holder.setText(R.id.tv_doctor_job, doctorModel.getDoctorTitle());
        // Hospital and department are joined by two spaces; string concatenation turns a null part
        // into the text "null".
        holder.setText(R.id.tv_hospital_name, doctorModel.getHospitalName() + "  " + doctorModel.getDepartmentName());
        holder.setText(R.id.tv_doctor_jzl, doctorModel.getAcceptsRate() + "%");
        holder.setText(R.id.tv_doctor_hpl, doctorModel.getFeedbackRate() + "%");
        holder.setText(R.id.tv_doctor_good_at, "擅长：" + doctorModel.getGoodAt());
        // A null or empty average reply shows the placeholder text 暂无.
        if (TextUtils.isEmpty(doctorModel.getAvgReply())) {
            holder.setText(R.id.tv_doctor_reply, "暂无");
        } else {
            // getAvgReply must hold a plain integer string here; anything else makes parseInt
            // throw from convert.
            int reply = Integer.parseInt(doctorModel.getAvgReply());
            // Values from 1999 upward show the same placeholder as an empty value, so "3" gives
            // "3小时内" and "1999" gives 暂无.
            holder.setText(R.id.tv_doctor_reply, reply < 1999 ? doctorModel.getAvgReply() + "小时内" : "暂无");
        }
        holder.setText(R.id.tv_kb_pic_fee_two, "¥" + doctorModel.getPicPrice());
        holder.setText(R.id.tv_kb_pic_fee, "¥" + doctorModel.getPicPrice());
        holder.setText(R.id.tv_kb_phone_fee_two, "¥" + doctorModel.getPhonePrice());
        RecyclerView recyclerView = holder.getView(R.id.rv_doctor_tag);
        // Flexbox wraps tags onto new lines when a line fills; a new manager and tag adapter are
        // created on every bind.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
        DoctorTagAdapter adapter = new DoctorTagAdapter(parseTags(doctorModel.getAdjustRecord()));
        recyclerView.setAdapter(adapter);
        // The specialty text is still set with its prefix above, then hidden when the raw value is
        // empty.
        holder.setGone(R.id.tv_doctor_good_at, TextUtils.isEmpty(doctorModel.getGoodAt()));
        holder.setVisible(R.id.ll_wz_pic_two, !doctorModel.getPicPrice().equals("0") || TextUtils.isEmpty(doctorModel.getPicPrice()));
        holder.setVisible(R.id.ll_wz_phone_two, !doctorModel.getPhonePrice().equals("0") || TextUtils.isEmpty(doctorModel.getPhonePrice()));
        // equals is called directly on both price strings, so neither may be null here; a price
        // counts as free only when it is exactly "0".
        if (doctorModel.getPicPrice().equals("0") && doctorModel.getPhonePrice().equals("0")){
            holder.setGone(R.id.ll_bottom_two,true);
            holder.setGone(R.id.ll_bottom_one,true);
            holder.setGone(R.id.view_line,true);
        }else {
            holder.setGone(R.id.view_line, false);
            holder.setGone(R.id.ll_bottom_two, !doctorModel.getPicPrice().equals("0") && doctorModel.getPhonePrice().equals("0"));
            holder.setGone(R.id.ll_bottom_one, !doctorModel.getPhonePrice().equals("0"));
        }
    }

    /**
     * Null or empty input gives an empty list. split keeps spaces and drops only trailing empty
     * entries, so "a, b" gives "a" and " b", "a,b," gives two tags and "a,,b" gives an empty
     * middle tag.
     */
    public List<String> parseTags(String tags) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(tags)) return list;
        list.addAll(Arrays.asList(tags.split(",")));
        return list;
    }


    /**
     * Renders each tag string as the text of one blue tag item.
     */
    public static class DoctorTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public DoctorTagAdapter(@Nullable List<String> data) {
            super(R.layout.shop_rv_doctor_blue_tag, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, String tag) {
            holder.setText(R.id.tv_tag, tag);
        }
    }
}
