package com.lorvivan.newsmodule.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils;
import unnamed.CountFormatter;
import unnamed.DialogHelper;
import unnamed.NetworkUtils;
import unnamed.PrefsHelper;

/**
 * Binds news items to one of four row layouts by item type, colouring the first match of a search
 * keyword in each title and showing or hiding the summary of type 0 rows by a flag. Images and the
 * audio play control are set from the item as in the home list: the control reflects the item's
 * play status, and a tap passes a network check and an off-Wi-Fi confirmation before the listener
 * gets the item and its position. The keyword is read on each bind, so setKeyword affects only
 * rows bound after it.
 */
public class NewsListAdapter extends BaseMultiItemQuickAdapter<NewsModel, BaseViewHolder> {
    public final OnNewsClickListener listener;
    /**
     * Null or empty turns highlighting off.
     */
    public String keyword;
    /**
     * Fixed at construction; affects type 0 rows only.
     */
    public boolean showContent;

    public NewsListAdapter(@Nullable List<NewsModel> data, boolean showContent, OnNewsClickListener listener) {
        super(data);
        addItemType(0, R.layout.news_rv_find_news_type_1);
        addItemType(1, R.layout.news_rv_find_news_type_2);
        addItemType(2, R.layout.news_rv_find_news_type_3);
        addItemType(3, R.layout.news_rv_find_news_type_4);

        this.listener = listener;
        this.showContent = showContent;
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, NewsModel item) {

        TextView titleView = helper.getView(R.id.tv_title);

        // A null title becomes an empty string so the spannable always has text.
        SpannableString spannableString = new SpannableString(item.getTtl() == null ? "" : item.getTtl());
        // Only the first occurrence is coloured and matching is case-sensitive; for example, title
        // "天气天气" with keyword "天气" gets a span from 0 to 2.
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(item.getTtl()) && item.getTtl().contains(keyword)) {
            int indexOf = item.getTtl().indexOf(keyword);
            if (indexOf != -1) {
                spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.business_get_code_normal)),
                        indexOf, indexOf + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        titleView.setText(spannableString);

        if (getDefItemViewType(getItemPosition(item)) == 0) {
            // With the summary shown the title is limited to one line, otherwise to two.
            titleView.setMaxLines(showContent ? 1 : 2);
            TextView contentView = helper.getView(R.id.tv_content);
            contentView.setVisibility(showContent ? View.VISIBLE : View.GONE);
            contentView.setText(item.getCutCont());
        }

        // The release time is set but the view is then hidden for every type.
        helper.setText(R.id.tv_time, item.getReleasedTime());
        helper.setGone(R.id.tv_time, true);

        helper.setText(R.id.tv_read_num, CountFormatter.formatCount(item.getClikCnt()) + "在看");

        //设置图片
        if (item.getImgs() != null && item.getImgs().size() > 0) {
            // Type 3 uses the background placeholder for loading and error, types 1 and 2 the
            // default holder.
            if (getDefItemViewType(getItemPosition(item)) == 3) {
                //设置图片
                ImageView imageView = helper.getView(R.id.iv_img);
                Glide.with(imageView).load(item.getImgs().get(0)).placeholder(R.mipmap.business_bg_holder).error(R.mipmap.business_bg_holder).into(imageView);
                helper.setGone(R.id.tv_time, true);
            }
            if (getDefItemViewType(getItemPosition(item)) == 1) {
                //设置图片
                ImageView imageView = helper.getView(R.id.iv_img);
                Glide.with(imageView).load(item.getImgs().get(0)).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(imageView);
            }
            if (getDefItemViewType(getItemPosition(item)) == 2) {
                //设置图片
                ImageView imageView0 = helper.getView(R.id.iv_img);
                ImageView imageView1 = helper.getView(R.id.iv_img_1);
                ImageView imageView2 = helper.getView(R.id.iv_img_2);
                Glide.with(imageView0).load(item.getImgs().get(0)).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(imageView0);
                // The second and third images load only when the item has at least three.
                if (item.getImgs().size() > 2) {
                    Glide.with(imageView0).load(item.getImgs().get(1)).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(imageView1);
                    Glide.with(imageView0).load(item.getImgs().get(2)).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(imageView2);
                }
            }

        }

        // Type 3 rows have no play control.
        if (getDefItemViewType(getItemPosition(item)) != 3) {
            View layout = helper.getView(R.id.ll_play);
            ImageView playStatusIcon = helper.getView(R.id.iv_play_status);
            TextView playText = helper.getView(R.id.tv_play);

            if (getDefItemViewType(getItemPosition(item)) == 0) {
                TextView contentView = helper.getView(R.id.tv_content);
                contentView.setTextColor(getContext().getResources().getColor(R.color.business_main_theme_color));
            }

            // Status 2 shows "播放" with the play icon, status 1 shows "暂停" with the pause icon, and
            // any other value gives the idle "听文章" look with a gray border. Title and type 0
            // summary take the theme colour for statuses 1 and 2 and are set back to the main text
            // colour in the idle branch, which recycled rows rely on.
            AtomicInteger status = new AtomicInteger(item.getPlayStatus());
            titleView.setTextColor(getContext().getResources().getColor(R.color.business_main_theme_color));
            if (status.get() == 2) {
                playText.setText("播放");
                playStatusIcon.setImageResource(R.mipmap.ic_find_news_item_play);
                playText.setTextColor(getContext().getResources().getColor(R.color.business_main_theme_color));
                layout.setBackgroundResource(R.drawable.business_shape_stork_theme_color_x24);
            } else if (status.get() == 1) {
                playText.setTextColor(getContext().getResources().getColor(R.color.business_main_theme_color));
                playText.setText("暂停");
                playStatusIcon.setImageResource(R.mipmap.ic_find_news_item_pause);
                layout.setBackgroundResource(R.drawable.business_shape_stork_theme_color_x24);
            } else {
                playText.setText("听文章");
                playText.setTextColor(getContext().getResources().getColor(R.color.text_main_color));
                titleView.setTextColor(getContext().getResources().getColor(R.color.text_main_color));
                if (getDefItemViewType(getItemPosition(item)) == 0) {
                    TextView contentView = helper.getView(R.id.tv_content);
                    contentView.setTextColor(getContext().getResources().getColor(R.color.text_main_color));
                }
                layout.setBackgroundResource(R.drawable.business_shape_stork_gray_x24);
                playStatusIcon.setImageResource(R.mipmap.ic_find_news_sound_play);
            }

            // Set on every bind so the click always refers to the item now in this row.
            layout.setOnClickListener(v -> onPlayClick(item, v));
        }
    }

    /**
     * Does nothing without a listener; without network it only shows a toast. On Wi-Fi, or once
     * mobile data has been accepted, the listener gets the item at once; otherwise a dialog asks
     * and only its confirm button continues.
     */
    private void onPlayClick(NewsModel item, View v) {
        if (listener != null) {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                AppUtils.showToast(getContext(), "没有网络连接");
                return;
            }
            boolean tipPlayWifi = PrefsHelper.isTipPlayWifi(getContext());
            if (NetworkUtils.isWifiConnected(getContext()) || tipPlayWifi) {
                // The position is looked up at tap time, so it matches the data list as it is
                // then.
                listener.onNewsClick(item, getItemPosition(item));
            } else {
                // The adapter's context must be an Activity for this cast to succeed.
                DialogHelper.createButtonsDialog((Activity) getContext(), "当前为非wifi环境，是否使用流量播放", "", "暂停播放", "继续播放",
                        null, (view) -> onConfirmPlay(item, view));
            }
        }
    }

    /**
     * Stores the acceptance so later taps on mobile data skip the dialog, then forwards the tap.
     */
    private void onConfirmPlay(NewsModel item, View view) {
        PrefsHelper.setTipPlayWifi(getContext(), true);
        listener.onNewsClick(item, getItemPosition(item));
    }

    /**
     * Triggers no refresh; visible rows change only when the adapter is notified and rebinds them.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Receives the tapped item and its position in the adapter's data.
     */
    public interface OnNewsClickListener {
        void onNewsClick(NewsModel model, int position);
    }

}
