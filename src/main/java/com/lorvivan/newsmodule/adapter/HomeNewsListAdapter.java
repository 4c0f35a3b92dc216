/*
 * Binds home-feed news items to one of four row layouts chosen by each item's type, filling title,
 * summary, read count and up to three images. Rows other than type 3 also get an audio play
 * control whose label, icon and colours follow the item's play status. A tap on that control
 * passes a network check and, off Wi-Fi, a confirmation dialog shown until the user first accepts,
 * before the click listener receives the item and its current position.
 */
package com.lorvivan.newsmodule.adapter;

import android.app.Activity;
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

public class HomeNewsListAdapter extends BaseMultiItemQuickAdapter<NewsModel, BaseViewHolder> {
    /**
     * Receives play taps; when null, taps on the play control do nothing.
     */
    public final OnNewsClickListener listener;


    public HomeNewsListAdapter(@Nullable List<NewsModel> data, OnNewsClickListener listener) {
        super(data);
        // Item types 0 to 3 map to these layouts; the type comes from each NewsModel, as
        // BaseMultiItemQuickAdapter requires its items to report one.
        addItemType(0, R.layout.news_rv_home_news_type_1);
        addItemType(1, R.layout.news_rv_home_news_type_2);
        addItemType(2, R.layout.news_rv_home_news_type_3);
        addItemType(3, R.layout.news_rv_find_news_type_4);

        this.listener = listener;
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, NewsModel item) {

        TextView titleView = helper.getView(R.id.tv_title);
        titleView.setText(item.getTtl());

        // The type is read back from the item's position in the data list; only type 0 rows have a
        // summary view.
        if (getDefItemViewType(getItemPosition(item)) == 0) {
            TextView contentView = helper.getView(R.id.tv_content);
            contentView.setText(item.getCutCont());
        }

        // The release time is set but the view is then hidden for every type.
        helper.setText(R.id.tv_time, item.getReleasedTime());
        helper.setGone(R.id.tv_time, true);

        // The formatted read count gets the "在看" suffix.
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
                // The second and third images load only when there are at least three; with
                // exactly two, both extra slots are cleared, so the row shows just the first
                // picture.
                if (item.getImgs().size() > 2) {
                    Glide.with(imageView0).load(item.getImgs().get(1)).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(imageView1);
                    Glide.with(imageView0).load(item.getImgs().get(2)).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(imageView2);
                } else {
                    // Clearing keeps a recycled row from showing the previous item's pictures.
                    clearImage(helper, R.id.iv_img_1);
                    clearImage(helper, R.id.iv_img_2);
                }
            }

        } else {
            // With no images every image view of the row is cleared; type 0 rows have none.
            int type = getDefItemViewType(getItemPosition(item));
            if (type != 0) {
                clearImage(helper, R.id.iv_img);
            }
            if (type == 2) {
                clearImage(helper, R.id.iv_img_1);
                clearImage(helper, R.id.iv_img_2);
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

    private void clearImage(BaseViewHolder helper, int viewId) {
        ImageView imageView = helper.getView(viewId);
        Glide.with(imageView).clear(imageView);
    }

    /**
     * Without network a toast is shown and nothing else happens. On Wi-Fi, or once the user has
     * accepted mobile data, the listener gets the item at once; otherwise a dialog asks first and
     * only its confirm button goes on.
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
     * Receives the tapped item and its position in the adapter's data.
     */
    public interface OnNewsClickListener {
        void onNewsClick(NewsModel model, int position);
    }

}
