/*
 * Binds collected news items into one of four row layouts picked by item type. Each row highlights
 * the first match of keyword in its title, shows its pin state and loads up to three thumbnails
 * with Glide. Pin, share and checkbox actions go to a NewsItemListener; none of them has any
 * effect until setListener has been called. selectMode switches rows between normal mode, with pin
 * and share buttons, and selection mode, with a checkbox. Both selectMode and keyword are read on
 * every bind, so the adapter must be refreshed after either changes.
 */
package com.lorvivan.usermodule.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.usermodule.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DateUtils;

public class NewsListAdapter extends BaseMultiItemQuickAdapter<NewsModel, BaseViewHolder> {

    public boolean selectMode;

    public NewsListAdapter(@Nullable List<NewsModel> data) {
        super(data);
        // The view type comes from NewsModel's item type, and each of the values 0 to 3 gets its
        // own row layout.
        addItemType(0, R.layout.user_rv_find_news_type_1);
        addItemType(1, R.layout.user_rv_find_news_type_2);
        addItemType(2, R.layout.user_rv_find_news_type_3);
        addItemType(3, R.layout.user_rv_find_news_type_4);
    }

    /**
     * Only stores the flag; rows already on screen change after notifyDataSetChanged or a rebind,
     * as CollectNewsFragment does.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NewsModel item) {
        TextView tvTitle = helper.getView(R.id.tv_title);

        SpannableString spannableString = new SpannableString(item.getTtl());
        // Only the first occurrence is coloured: for title "abcabc" and keyword "bc", indexOf
        // gives 1 and the span covers 1 to 3. A null or empty keyword or title leaves the title
        // plain.
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(item.getTtl()) && item.getTtl().contains(keyword)) {
            int start = item.getTtl().indexOf(keyword);
            if (start != -1) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.business_get_code_normal));
                spannableString.setSpan(foregroundColorSpan, start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        tvTitle.setText(spannableString);
        // getColTime must hold text that Long.parseLong accepts; null or non-numeric text makes it
        // throw NumberFormatException and the bind fails.
        helper.setText(R.id.tv_time, DateUtils.formatDate(Long.parseLong(item.getColTime()),"yyyy年MM月dd日"));
        // topFlag 1 means pinned: the pinned badge shows and the button offers unpinning with the
        // down icon. Any other value hides the badge and offers pinning.
        helper.setGone(R.id.tv_collect_top,item.getTopFlag()!=1);

        TextView tvBtnTop = helper.getView(R.id.tv_btn_top);
        tvBtnTop.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getTopFlag()==1? R.mipmap.ic_collect_top_down:R.mipmap.ic_collect_top_top,0,0,0);
        tvBtnTop.setText(item.getTopFlag() == 1? "取消置顶" :"置顶");

        // Listeners are set again on every bind because holders are recycled; each lambda captures
        // the item now shown, so clicks report that item.
        helper.getView(R.id.tv_btn_top).setOnClickListener(v->handleTopClick(item,v));
        helper.getView(R.id.tv_btn_share).setOnClickListener(v->handleShareClick(item,v));
        CheckBox checkBox = helper.getView(R.id.cb_collect);
        // The old listener is removed before setChecked, so restoring this item's check state on a
        // recycled checkbox does not fire handleCheckChanged for the previous item.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isCheck());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> handleCheckChanged(item, buttonView, isChecked));
        checkBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);

        helper.setGone(R.id.view_1,selectMode);
        helper.setGone(R.id.tv_btn_top,selectMode);
        helper.setGone(R.id.tv_btn_share,selectMode);

        // Type 0 loads no image, types 1 and 3 use the first URL, and type 2 fills up to three
        // views. The type is looked up by the item's position, so the item must be in the
        // adapter's data.
        if(item.getImgs() != null && item.getImgs().size()>0){
            if (getDefItemViewType(getItemPosition(item)) == 3) {
                ImageView imageView = helper.getView(R.id.iv_video);
                Glide.with(imageView)
                        .load(item.getImgs().get(0))
                        .placeholder(R.mipmap.business_ic_default_holder)
                        .error(R.mipmap.business_ic_default_holder)
                        .into(imageView);
            }
            if (getDefItemViewType(getItemPosition(item)) == 1) {
                ImageView imageView = helper.getView(R.id.iv_img);
                Glide.with(imageView)
                        .load(item.getImgs().get(0))
                        .placeholder(R.mipmap.business_ic_default_holder)
                        .error(R.mipmap.business_ic_default_holder)
                        .into(imageView);
            }
            if (getDefItemViewType(getItemPosition(item)) == 2) {
                ImageView imageView = helper.getView(R.id.iv_img);
                ImageView imageView1 = helper.getView(R.id.iv_img_1);
                ImageView imageView2 = helper.getView(R.id.iv_img_2);
                Glide.with(imageView)
                        .load(item.getImgs().get(0))
                        .placeholder(R.mipmap.business_ic_default_holder)
                        .error(R.mipmap.business_ic_default_holder)
                        .into(imageView);
                // The second and third images load only when there are at least three entries.
                // With one or two, the second and third views are cleared.
                if( item.getImgs().size()>2) {
                    Glide.with(imageView)
                            .load(item.getImgs().get(1))
                            .placeholder(R.mipmap.business_ic_default_holder)
                            .error(R.mipmap.business_ic_default_holder)
                            .into(imageView1);
                    Glide.with(imageView)
                            .load(item.getImgs().get(2))
                            .placeholder(R.mipmap.business_ic_default_holder)
                            .error(R.mipmap.business_ic_default_holder)
                            .into(imageView2);
                } else {
                    // Clearing also cancels earlier loads into these recycled views, so images
                    // from a previous row do not remain.
                    Glide.with(imageView).clear(imageView1);
                    Glide.with(imageView).clear(imageView2);
                }
            }
        }
    }

    /**
     * The position is looked up at click time rather than captured at bind, so it reflects moves
     * made since the bind.
     */
    private void handleTopClick(NewsModel item, View view) {
        if(listener!=null){
            listener.onTopClick(getItemPosition(item),item);
        }
    }
    private void handleShareClick(NewsModel item, View view) {
        if(listener!=null){
            listener.onShareClick(getItemPosition(item),item);
        }
    }

    /**
     * The model's check flag is written only when a listener is set. Without one, the checkbox
     * changes on screen but the model keeps its old state, and the next bind restores that state.
     */
    private void handleCheckChanged(NewsModel model, CompoundButton button, boolean isChecked) {
        if(listener!=null){
            model.setCheck(isChecked);
            listener.onCheckChanged(model);
        }
    }

    public NewsItemListener listener;
    /**
     * Text to highlight in titles; null or empty turns highlighting off.
     */
    public String keyword;

    public void setListener(NewsItemListener listener) {
        this.listener = listener;
    }

    /**
     * Row action callbacks; each position comes from getItemPosition at the moment of the click.
     */
    public interface NewsItemListener {
        void onTopClick(int position, NewsModel newsModel);
        void onShareClick(int position, NewsModel newsModel);
        void onCheckChanged(NewsModel newsModel);
    }
}
