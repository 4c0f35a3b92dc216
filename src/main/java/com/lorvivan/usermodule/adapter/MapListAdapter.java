/*
 * Binds favourited map organisations into a list showing title, pin state, type and price,
 * distance, level and a cover photo. Pin, share and check-box events go to one OrgActionListener,
 * and each position is resolved from the item when the event fires. The public editMode flag is
 * read on each bind: in edit mode the check box shows and the pin and share buttons hide. Each
 * bind also stores the formatted distance text back on the model.
 */
package com.lorvivan.usermodule.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.base.widget.ShapeImageView;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;
import com.lorvivan.usermodule.R;

import java.util.List;

import unnamed.MapUtils2;

/**
 * 收藏-地图模块机构列表
 *
 */
public class MapListAdapter extends BaseQuickAdapter<OrgModel, BaseViewHolder> {

    /**
     * Only read during convert, so rows must be rebound after setEditMode to show the change.
     */
    public boolean editMode;

    public void setEditMode(boolean edit) {
        this.editMode = edit;
    }

    public OrgActionListener listener;

    public MapListAdapter(@Nullable List<OrgModel> data) {
        super(R.layout.user_rv_collect_list, data);
    }

    private void onTopClicked(OrgModel model, View v) {
        if (listener != null) {
            listener.onTop(getItemPosition(model), model);
        }
    }

    private void onShareClicked(OrgModel model, View v) {
        if (listener != null) {
            listener.onShare(getItemPosition(model), model);
        }
    }

    /**
     * The model's check flag changes only while a listener is attached.
     */
    private void onCheckChanged(OrgModel model, CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            model.setCheck(isChecked);
            listener.onCheckChanged(model);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OrgModel item) {
        holder.setText(R.id.tv_collect_title, item.getOrgOfficeName());
        // Any topFlag other than 0 shows the pin label, while the button icon and text below
        // switch only on a value of exactly 1.
        holder.setGone(R.id.tv_collect_top, item.getTopFlag() == 0);

        TextView topTextView = holder.getView(R.id.tv_collect_top_btn);
        topTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getTopFlag() == 1 ? R.mipmap.ic_collect_top_down : R.mipmap.ic_collect_top_top, 0, 0, 0);
        topTextView.setText(item.getTopFlag() == 1 ? "取消置顶" : "置顶");
        // With no price the line shows only the office type. Otherwise it shows the type, two
        // spaces and the price; for example, type "A" with price "50" gives "A  50".
        if (TextUtils.isEmpty(item.getPrice()) || item.getPrice() == null) {
            holder.setText(R.id.tv_collect_price, item.getOrgOfficeType());
        } else {
            MapUtils2.formatDistance(item.getDistance());
            holder.setText(R.id.tv_collect_price, item.getOrgOfficeType() + "  " + item.getPrice());
        }
        holder.setText(R.id.tv_collect_distance, "距您" + MapUtils2.formatDistance(item.getDistance()));
        // The same formatted distance is saved on the model, so the model carries the text the row
        // displays.
        item.setDistanceTxt(MapUtils2.formatDistance(item.getDistance()));
        holder.setGone(R.id.tv_collect_start, TextUtils.isEmpty(item.getLevel()));
        if (!TextUtils.isEmpty(item.getLevel())) {
            holder.setText(R.id.tv_collect_start, item.getLevel());
        }
        // Photos is a comma-separated string, and only the first entry is loaded. "a.jpg,b.jpg"
        // gives "a.jpg", while an empty value or "," gives an empty path.
        String path = TextUtils.isEmpty(item.getPhotos()) &&
                TextUtils.isEmpty(item.getPhotos()) ? "" : item.getPhotos().split(",") != null && item.getPhotos().split(",").length > 0 ? item.getPhotos().split(",")[0] : "";
        Glide.with(getContext())
                .load(path)
                .error(R.mipmap.business_ic_default_holder)
                .into((ShapeImageView) holder.getView(R.id.iv_collect));

        holder.getView(R.id.tv_collect_top_btn).setOnClickListener(v -> onTopClicked(item, v));
        holder.getView(R.id.tv_collect_share).setOnClickListener(v -> onShareClicked(item, v));

        CheckBox checkBox = holder.getView(R.id.cb_collect);
        // Detach the recycled view's listener so it does not change the previous item
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isCheck());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(item, buttonView, isChecked));
        checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.setGone(R.id.view_1, editMode);
        holder.setGone(R.id.tv_collect_top_btn, editMode);
        holder.setGone(R.id.tv_collect_share, editMode);
    }


    public void setListener(OrgActionListener listener) {
        this.listener = listener;
    }

    public interface OrgActionListener {

        void onCheckChanged(OrgModel model);

        void onTop(int position, OrgModel model);

        void onShare(int position, OrgModel model);
    }
}
